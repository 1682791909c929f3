/*
 * Sends each ValueAnimator frame to the second of the two setDragMode handlers on the captured
 * HomeFragment, with the RelativeLayout.LayoutParams fixed at creation. Apart from the handler it
 * calls, it is built and used exactly like SetDragModeAnimatorListener.
 */
package com.ixlanex.brainmusic.huawei.ui.fragment;

import android.animation.ValueAnimator;
import android.widget.RelativeLayout;

import java.lang.invoke.LambdaForm$Hidden;

final /* synthetic */ class SetDragModeSecondAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    private final HomeFragment homeFragment;
    private final RelativeLayout.LayoutParams layoutParams;

    private SetDragModeSecondAnimatorListener(HomeFragment homeFragment, RelativeLayout.LayoutParams layoutParams) {
        this.homeFragment = homeFragment;
        this.layoutParams = layoutParams;
    }

    private static ValueAnimator.AnimatorUpdateListener get(HomeFragment homeFragment, RelativeLayout.LayoutParams layoutParams) {
        return new SetDragModeSecondAnimatorListener(homeFragment, layoutParams);
    }

    /**
     * Returns a new listener on every call, so each animator gets its own instance holding its own
     * fragment and params references.
     */
    public static ValueAnimator.AnimatorUpdateListener lambdaFactory$(HomeFragment homeFragment, RelativeLayout.LayoutParams layoutParams) {
        return new SetDragModeSecondAnimatorListener(homeFragment, layoutParams);
    }

    @Override
    @LambdaForm$Hidden
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        this.homeFragment._lambda$setDragMode$7(this.layoutParams, valueAnimator);
    }
}
