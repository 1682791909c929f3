/*
 * Shows an integer in a TextView and counts to each new value with a linear ValueAnimator,
 * rewriting the text every frame. The last value shown is kept in nowNumber, so each new count
 * starts where the previous one stopped.
 */
package com.priteza.cosleep.library.view;

import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

public class NumberAnimTextView extends TextView {

    /**
     * The last animator started; whether it is running decides if setNumber accepts a new value.
     */
    ValueAnimator mAnimator;

    /**
     * Starts at 0, so the first count runs from 0 whatever text the view showed before.
     */
    private int nowNumber = 0;

    public NumberAnimTextView(Context context) {
        super(context);
    }

    public NumberAnimTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNumber(int number) {
        setNumber(number, 500);
    }

    public void setNumber(int number, int duration) {
        // A call made while a count is running is dropped, not queued.
        if(mAnimator!=null && mAnimator.isRunning())
            return;
        // For example, with nowNumber 0, number 100 and a duration of 500 ms, the text reads about
        // 50 at 250 ms.
        mAnimator = ValueAnimator.ofPropertyValuesHolder(PropertyValuesHolder.ofInt("number", nowNumber, number));
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (int) animation.getAnimatedValue("number");
                NumberAnimTextView.this.setText(String.valueOf(value));
                nowNumber = value;
            }
        });
        mAnimator.setDuration(duration);
        mAnimator.setInterpolator(new LinearInterpolator());
        mAnimator.setTarget(this);
        mAnimator.start();
    }
}
