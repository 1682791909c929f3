/*
 * Stand-in for SmartRefreshLayout 1.1's com.scwang.smartrefresh.layout.api.RefreshFooter.
 */
package com.scwang.smartrefresh.layout.api;

public interface RefreshFooter extends RefreshInternal {
}
