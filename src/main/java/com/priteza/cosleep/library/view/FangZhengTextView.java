/*
 * A TextView that applies a cached serif typeface when created and can count its displayed integer
 * up or down to a new value with a linear animation. setNumber keeps the last animated value in
 * nowNumber, so each count starts where the previous one ended.
 */
package com.priteza.cosleep.library.view;

import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

public class FangZhengTextView extends TextView {

    public FangZhengTextView(Context context) {
        super(context);
        // Layout previews skip the typeface, so no font asset is loaded in the editor.
        if (isInEditMode()) {
            return;
        }
        initTypeFace();
    }

    public FangZhengTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (isInEditMode()) {
            return;
        }
        initTypeFace();
    }

    public FangZhengTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setUltraLitaFont() {
    }

    private void initTypeFace() {
        setTypeface(FontCustom.setRadioVolFont(getContext()));
    }

    private int nowNumber = 0;
    ValueAnimator mAnimator;


    public void setNumber(int number) {
        setNumber(number, 500);
    }

    /**
     * A call made while a count is still running is dropped, not queued. Example: with 0 shown,
     * setNumber(100, 500) steps the text through 0 to 100 over 500 ms, and a second call halfway
     * through is ignored.
     */
    public void setNumber(int number, int duration) {

        if (mAnimator != null && mAnimator.isRunning()) {
            return;
        }
        mAnimator = ValueAnimator.ofPropertyValuesHolder(PropertyValuesHolder.ofInt("number", nowNumber, number));
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int updateNum = (int) animation.getAnimatedValue("number");
                setText(String.valueOf(updateNum));
                nowNumber = updateNum;
            }
        });
        mAnimator.setDuration(duration);
        mAnimator.setInterpolator(new LinearInterpolator());
        mAnimator.setTarget(this);
        mAnimator.start();
    }
}
