/*
 * Forwards each ValueAnimator frame to an instance handler of the captured HomeFragment along with
 * the RelativeLayout.LayoutParams fixed at creation. It mirrors SwitchMiniMenuAnimatorListener
 * except for the handler it invokes.
 */
package com.ixlanex.brainmusic.huawei.ui.fragment;

import android.animation.ValueAnimator;
import android.widget.RelativeLayout;

import java.lang.invoke.LambdaForm$Hidden;

final /* synthetic */ class SwitchNormalMenuAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    private final HomeFragment homeFragment;
    private final RelativeLayout.LayoutParams layoutParams;

    private SwitchNormalMenuAnimatorListener(HomeFragment homeFragment, RelativeLayout.LayoutParams layoutParams) {
        this.homeFragment = homeFragment;
        this.layoutParams = layoutParams;
    }

    private static ValueAnimator.AnimatorUpdateListener get(HomeFragment homeFragment, RelativeLayout.LayoutParams layoutParams) {
        return new SwitchNormalMenuAnimatorListener(homeFragment, layoutParams);
    }

    /**
     * A new instance per call; the fragment and params are bound once here and never replaced.
     */
    public static ValueAnimator.AnimatorUpdateListener lambdaFactory$(HomeFragment homeFragment, RelativeLayout.LayoutParams layoutParams) {
        return new SwitchNormalMenuAnimatorListener(homeFragment, layoutParams);
    }

    @Override
    @LambdaForm$Hidden
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Runs on every animation frame, so the handler gets the same params object each time
        // while the animator's value changes.
        this.homeFragment._lambda$switchNormalMenu$13(this.layoutParams, valueAnimator);
    }
}
