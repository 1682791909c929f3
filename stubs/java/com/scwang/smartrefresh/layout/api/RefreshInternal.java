/*
 * Stand-in for SmartRefreshLayout 1.1's com.scwang.smartrefresh.layout.api.RefreshInternal: what a
 * refresh header or footer is told by its layout.
 */
package com.scwang.smartrefresh.layout.api;

import android.support.annotation.ColorInt;
import android.support.annotation.NonNull;
import android.view.View;

import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

public interface RefreshInternal {

    /** The view the layout shows. */
    @NonNull
    View getView();

    /** How the view moves as the content is pulled. */
    SpinnerStyle getSpinnerStyle();

    void setPrimaryColors(@ColorInt int... colors);

    /** Once, when the layout has measured it. */
    void onInitialized(RefreshKernel kernel, int height, int maxDragHeight);

    /** While the content is pulled; percent is offset / height. */
    void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight);

    /** When the user lets go past the height, before the refresh starts. */
    void onReleased(@NonNull RefreshLayout layout, int height, int maxDragHeight);

    /** When the refresh starts. */
    void onStartAnimator(RefreshLayout layout, int height, int maxDragHeight);

    /** When the refresh finishes; returns how long (ms) to keep showing before closing. */
    int onFinish(RefreshLayout layout, boolean success);

    void onHorizontalDrag(float percentX, int offsetX, int offsetMax);

    boolean isSupportHorizontalDrag();

    void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState);
}
