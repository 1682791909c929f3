/*
 * Shows an image rotated by degree, which is 150 by default, with the measure and size passes done
 * with width and height swapped. setDegree redraws at once, while setDegreeAnim animates from the
 * current degree to a target with an overshoot.
 */
package com.priteza.cosleep.library.view;

import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;

public class RotateImageView extends ImageView {


    ValueAnimator mAnimator;
    private int degree = 150;

    public RotateImageView(Context context) {
        super(context);
        if (isInEditMode()) {
            return;
        }
    }

    public RotateImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (isInEditMode()) {
            return;
        }
    }

    public RotateImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (isInEditMode()) {
            return;
        }
    }


    // width and height are swapped because the content is drawn rotated
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(h, w, oldh, oldw);
    }


    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The spec axes are swapped for the image measure and the results are swapped back. A
        // wrap_content image that would measure 50 × 80 makes the view 80 × 50 when the specs
        // allow it.
        super.onMeasure(heightMeasureSpec, widthMeasureSpec);
        setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The rotation is applied to the canvas before the image draws, so the whole bitmap turns
        // on screen.
        canvas.rotate(degree, getHeight() / 2, getHeight() / 2);
        super.onDraw(canvas);
    }


    public void setDegree(int degree) {
        this.degree = degree;
        postInvalidate();
    }

    public void setDegreeAnim(int targetDegree){
        // A call made while an animation is running is ignored.
        if(mAnimator!=null && mAnimator.isRunning())
            return;
        mAnimator = ValueAnimator.ofPropertyValuesHolder(PropertyValuesHolder.ofInt("degree", degree, targetDegree));
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (int) animation.getAnimatedValue("degree");
                // Each frame goes through setDegree, so every step redraws.
                RotateImageView.this.setDegree(value);
                degree = value;
            }
        });
        // A tension of 3 carries the angle past the target before it settles there, over 500 ms.
        mAnimator.setInterpolator(new OvershootInterpolator(3));
        mAnimator.setDuration(500);
        mAnimator.setTarget(this);
        mAnimator.start();
    }
}
