/*
 * Forwards each animation frame to a static HomeFragment handler with the FrameLayout.LayoutParams
 * and View fixed at creation plus the current ValueAnimator. It mirrors ClosePanelAnimatorListener
 * in fields and flow but targets a different handler, so attaching the wrong one to an animator
 * changes which handler runs.
 */
package com.ixlanex.brainmusic.huawei.ui.fragment;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.FrameLayout;

import java.lang.invoke.LambdaForm$Hidden;

final /* synthetic */ class OpenPanelAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    private final FrameLayout.LayoutParams layoutParams;
    private final View view;

    private OpenPanelAnimatorListener(FrameLayout.LayoutParams layoutParams, View view) {
        this.layoutParams = layoutParams;
        this.view = view;
    }

    private static ValueAnimator.AnimatorUpdateListener get(FrameLayout.LayoutParams layoutParams, View view) {
        return new OpenPanelAnimatorListener(layoutParams, view);
    }

    public static ValueAnimator.AnimatorUpdateListener lambdaFactory$(FrameLayout.LayoutParams layoutParams, View view) {
        return new OpenPanelAnimatorListener(layoutParams, view);
    }

    @Override
    @LambdaForm$Hidden
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        HomeFragment._lambda$openPanel$8(this.layoutParams, this.view, valueAnimator);
    }
}
