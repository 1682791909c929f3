/*
 * Forwards every frame of a ValueAnimator to the fragment's _lambda$setDragMode$2 method, passing
 * along one RelativeLayout.LayoutParams that was captured when this listener was created.
 */
package com.ixlanex.brainmusic.huawei.ui.fragment;

import android.animation.ValueAnimator;
import android.widget.RelativeLayout;

import java.lang.invoke.LambdaForm$Hidden;

final class HumanVoiceFragment$$Lambda$3 implements ValueAnimator.AnimatorUpdateListener {
    /**
     * Assigned only in the constructor and final, so all frames of one animator share the same
     * fragment and params object.
     */
    private final HumanVoiceFragment arg$1;
    private final RelativeLayout.LayoutParams arg$2;

    private HumanVoiceFragment$$Lambda$3(HumanVoiceFragment humanVoiceFragment, RelativeLayout.LayoutParams layoutParams) {
        this.arg$1 = humanVoiceFragment;
        this.arg$2 = layoutParams;
    }

    private static ValueAnimator.AnimatorUpdateListener get$Lambda(HumanVoiceFragment humanVoiceFragment, RelativeLayout.LayoutParams layoutParams) {
        return new HumanVoiceFragment$$Lambda$3(humanVoiceFragment, layoutParams);
    }

    /**
     * Gives back a fresh listener per call, bound to the supplied fragment and params.
     */
    public static ValueAnimator.AnimatorUpdateListener lambdaFactory$(HumanVoiceFragment humanVoiceFragment, RelativeLayout.LayoutParams layoutParams) {
        return new HumanVoiceFragment$$Lambda$3(humanVoiceFragment, layoutParams);
    }

    @LambdaForm$Hidden
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The animator that produced this update is passed straight through to the fragment
        // method.
        this.arg$1._lambda$setDragMode$2(this.arg$2, valueAnimator);
    }
}
