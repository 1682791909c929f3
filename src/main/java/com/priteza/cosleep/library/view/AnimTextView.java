/*
 * Counts a TextView's displayed integer from its last shown value to a target with a linear
 * ValueAnimator. The three setter families build the same animator and differ only in how each
 * frame's value is rendered: as a bare number, with a fixed suffix, or through a format string
 * resource. Each frame also writes the value back to nowNumber, where the next animation starts. A
 * call made while an animation is still running is ignored rather than queued.
 */
package com.priteza.cosleep.library.view;

import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

//TextView数字变化动画
public class AnimTextView extends TextView {

    ValueAnimator mAnimator;//属性动画
    /**
     * Starts at 0, so the first animation counts from zero; afterwards it holds the last value
     * shown on screen.
     */
    private int nowNumber = 0;//现在的数字

    public AnimTextView(Context context) {
        super(context);
        if (isInEditMode()) return;
    }

    public AnimTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (isInEditMode()) return;
    }

    public AnimTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setNumber(int endNumber) {
        // Uses a default duration of 500 ms.
        setNumber(endNumber, 500);
    }

    public void setNumber(int endNumber, int duration) {
        // Returns without effect while an animation runs, so a target passed mid-animation is
        // dropped and the text settles on the earlier target.
        if (mAnimator != null && mAnimator.isRunning()) {
            return;
        }
        //属性动画
        mAnimator = ValueAnimator.ofPropertyValuesHolder(PropertyValuesHolder.ofInt("number", nowNumber, endNumber));
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int number = (Integer) animation.getAnimatedValue("number");
                setText(String.valueOf(number));
                nowNumber = number;
            }
        });
        mAnimator.setDuration(duration);
        mAnimator.setInterpolator(new LinearInterpolator());
        mAnimator.setTarget(this);
        //开始动画
        mAnimator.start();
    }

    public void setNumberText(int endNumber, final String text) {
        setNumberText(endNumber, 500, text);
    }

    public void setNumberText(int endNumber, int duration, @NonNull final String text) {
        if (mAnimator != null && mAnimator.isRunning()) {
            return;
        }
        //属性动画
        mAnimator = ValueAnimator.ofPropertyValuesHolder(PropertyValuesHolder.ofInt("number", nowNumber, endNumber));
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int number = (Integer) animation.getAnimatedValue("number");
                // The suffix is appended on every frame, so a text of "%" turns 42 into "42%".
                setText(String.valueOf(number) + text);
                nowNumber = number;
            }
        });
        mAnimator.setDuration(duration);
        mAnimator.setInterpolator(new LinearInterpolator());
        mAnimator.setTarget(this);
        //开始动画
        mAnimator.start();
    }

    public void setNumberTextRes(int endNumber, int duration, @StringRes final int textRes) {
        if (mAnimator != null && mAnimator.isRunning()) {
            return;
        }
        //属性动画
        mAnimator = ValueAnimator.ofPropertyValuesHolder(PropertyValuesHolder.ofInt("number", nowNumber, endNumber));
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int number = (Integer) animation.getAnimatedValue("number");
                // textRes must be a format string that takes one integer argument, because each
                // frame passes the current number to getString as that argument.
                setText(getResources().getString(textRes, number));
                nowNumber = number;
            }
        });
        mAnimator.setDuration(duration);
        mAnimator.setInterpolator(new LinearInterpolator());
        mAnimator.setTarget(this);
        //开始动画
        mAnimator.start();
    }
}
