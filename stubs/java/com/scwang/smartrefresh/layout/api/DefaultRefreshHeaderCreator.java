/*
 * Stand-in for SmartRefreshLayout 1.1's
 * com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator.
 */
package com.scwang.smartrefresh.layout.api;

import android.content.Context;
import android.support.annotation.NonNull;

/**
 * Makes the header a layout adds when it has none.
 */
public interface DefaultRefreshHeaderCreator {

    @NonNull
    RefreshHeader createRefreshHeader(@NonNull Context context, @NonNull RefreshLayout layout);
}
