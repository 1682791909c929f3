/*
 * Stand-in for SmartRefreshLayout 1.1's
 * com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator.
 */
package com.scwang.smartrefresh.layout.api;

import android.content.Context;
import android.support.annotation.NonNull;

/**
 * Makes the footer a layout adds when it has none.
 */
public interface DefaultRefreshFooterCreator {

    @NonNull
    RefreshFooter createRefreshFooter(@NonNull Context context, @NonNull RefreshLayout layout);
}
