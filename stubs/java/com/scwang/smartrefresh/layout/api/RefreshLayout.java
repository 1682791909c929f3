/*
 * Stand-in for SmartRefreshLayout 1.1's com.scwang.smartrefresh.layout.api.RefreshLayout.
 */
package com.scwang.smartrefresh.layout.api;

import android.support.annotation.ColorRes;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public interface RefreshLayout {

    /** Passes these colours (resource ids) on to the header and footer. */
    RefreshLayout setPrimaryColorsId(@ColorRes int... primaryColorId);

    RefreshLayout setEnableRefresh(boolean enabled);

    RefreshLayout setOnRefreshListener(OnRefreshListener listener);

    /** Starts a refresh as if the user had pulled; false when refresh is off or one is running. */
    boolean autoRefresh();

    /** Ends the running refresh; the header closes after the delay its onFinish returns. */
    RefreshLayout finishRefresh();
}
