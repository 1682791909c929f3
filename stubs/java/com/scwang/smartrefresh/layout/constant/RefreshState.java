/*
 * Stand-in for SmartRefreshLayout 1.1's com.scwang.smartrefresh.layout.constant.RefreshState (the
 * states this stand-in passes through).
 */
package com.scwang.smartrefresh.layout.constant;

public enum RefreshState {
    None,
    PullDownToRefresh,
    ReleaseToRefresh,
    RefreshReleased,
    Refreshing,
    RefreshFinish
}
