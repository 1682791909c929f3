/*
 * Spins its image using the R.anim.anim_rotate animation at a chosen duration. isRunning tracks
 * whether a spin is active, so repeat calls don't restart it.
 */
package com.priteza.cosleep.library.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import com.priteza.cosleep.library.R;

public class RotateAnimationImageView extends ImageView {

    Animation animation;

    private boolean isRunning = false;

    public RotateAnimationImageView(Context context) {
        super(context);
    }

    public RotateAnimationImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void rotate(int duration) {
        // -1 is the stop signal, not a duration.
        if (duration == -1) {
            isRunning = false;
            clearAnimation();
            return;
        }
        if (isRunning) return;
        // clearAnimation resets isRunning, so it must run before isRunning is set to true.
        clearAnimation();
        isRunning = true;
        animation = AnimationUtils.loadAnimation(getContext(),R.anim.anim_rotate);
        animation.setInterpolator(new LinearInterpolator());
        animation.setDuration(duration);
        startAnimation(animation);
    }

    @Override
    public void clearAnimation() {
        super.clearAnimation();
        // Any outside call that clears the animation also resets the flag, which lets the next
        // rotate call start again.
        isRunning = false;
    }

}
