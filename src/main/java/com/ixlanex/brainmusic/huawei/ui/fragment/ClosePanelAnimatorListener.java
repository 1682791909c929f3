/*
 * Relays each animation frame to a static HomeFragment handler, handing it the
 * FrameLayout.LayoutParams and View captured at creation along with the running ValueAnimator. The
 * same LayoutParams and View are passed on every frame, so one listener serves one view for the
 * whole animation.
 */
package com.ixlanex.brainmusic.huawei.ui.fragment;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.FrameLayout;

final /* synthetic */ class ClosePanelAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    private final FrameLayout.LayoutParams layoutParams;
    private final View view;

    private ClosePanelAnimatorListener(FrameLayout.LayoutParams layoutParams, View view) {
        this.layoutParams = layoutParams;
        this.view = view;
    }

    private static ValueAnimator.AnimatorUpdateListener get(FrameLayout.LayoutParams layoutParams, View view) {
        return new ClosePanelAnimatorListener(layoutParams, view);
    }

    public static ValueAnimator.AnimatorUpdateListener lambdaFactory$(FrameLayout.LayoutParams layoutParams, View view) {
        return new ClosePanelAnimatorListener(layoutParams, view);
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The handler is static, so no fragment reference is needed here.
        HomeFragment._lambda$closePanel$9(this.layoutParams, this.view, valueAnimator);
    }
}
