/*
 * Makes the layout blink with an endless alpha fade whenever it becomes visible. Every
 * setVisibility call stops any running loop and restarts it only for VISIBLE. The isAnimation flag
 * stops a second animation from starting while one runs.
 */
package com.priteza.cosleep.library.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.LinearLayout;

public class LoopAnimLinearLayout extends LinearLayout {


    public LoopAnimLinearLayout(Context context) {
        super(context);
    }

    public LoopAnimLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    private boolean isAnimation = false;
    AlphaAnimation animation;


    public void startLoopAlphaAnim(){
        if(isAnimation) return;
        animation = new AlphaAnimation(0.0f, 1.0f);
        // REVERSE with INFINITE fades 0 to 1, then 1 to 0, forever, taking 500 ms each way.
        animation.setRepeatMode(Animation.REVERSE);
        animation.setRepeatCount(Animation.INFINITE);
        animation.setDuration(500);
        animation.setFillEnabled(false);
        animation.setFillAfter(true);
        this.startAnimation(animation);
        isAnimation = true;
    }

    public void stopLoopAlphaAnim(){
        isAnimation = false;
        if(animation == null) return;
        animation.cancel();
        this.clearAnimation();
    }

    @Override
    public void setVisibility(int visibility) {
        // Stopping first clears isAnimation, so the following restart is not skipped when a loop
        // was already running.
        this.stopLoopAlphaAnim();
        if(visibility == VISIBLE){
            this.startLoopAlphaAnim();
        }
        super.setVisibility(visibility);
    }
}
