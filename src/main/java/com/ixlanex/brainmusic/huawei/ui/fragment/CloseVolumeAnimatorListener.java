/*
 * Passes every update of a ValueAnimator to an instance handler on the captured HomeFragment,
 * along with the RelativeLayout.LayoutParams fixed at creation. Its shape matches
 * CloseSpeedAnimatorListener, but it routes to a different handler, so the two are not
 * interchangeable.
 */
package com.ixlanex.brainmusic.huawei.ui.fragment;

import android.animation.ValueAnimator;
import android.widget.RelativeLayout;

final /* synthetic */ class CloseVolumeAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    private final HomeFragment homeFragment;
    /**
     * Held for the listener's lifetime and handed over unchanged on every frame.
     */
    private final RelativeLayout.LayoutParams layoutParams;

    private CloseVolumeAnimatorListener(HomeFragment homeFragment, RelativeLayout.LayoutParams layoutParams) {
        this.homeFragment = homeFragment;
        this.layoutParams = layoutParams;
    }

    private static ValueAnimator.AnimatorUpdateListener get(HomeFragment homeFragment, RelativeLayout.LayoutParams layoutParams) {
        return new CloseVolumeAnimatorListener(homeFragment, layoutParams);
    }

    public static ValueAnimator.AnimatorUpdateListener lambdaFactory$(HomeFragment homeFragment, RelativeLayout.LayoutParams layoutParams) {
        return new CloseVolumeAnimatorListener(homeFragment, layoutParams);
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        this.homeFragment._lambda$closeVolume$5(this.layoutParams, valueAnimator);
    }
}
