/*
 * Stand-in for SmartRefreshLayout 1.1's com.scwang.smartrefresh.layout.api.RefreshKernel: the
 * layout's handle given to its header and footer.
 */
package com.scwang.smartrefresh.layout.api;

/**
 * The app's header ignores it, so it has no members.
 */
public interface RefreshKernel {
}
