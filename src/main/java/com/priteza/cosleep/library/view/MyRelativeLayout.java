/*
 * A RelativeLayout that can fix its height from its width, or its width from its height, using
 * layout_ratio and layout_ratio2 from the stress styleable or from the setters.
 */
package com.priteza.cosleep.library.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.priteza.cosleep.library.R;

public class MyRelativeLayout extends RelativeLayout {

    /**
     * -1 means unset for both ratios; when both are set, layoutRatio is used.
     */
    private float layoutRatio = -1;
    private float layoutRatio2 = -1;

    public MyRelativeLayout(Context context) {
        super(context);
    }

    public MyRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateHierarchy(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Both dimensions go to RelativeLayout as EXACTLY, so children are laid out within the
        // forced size. A 600 height spec with layoutRatio2 1.5 yields 900x600.
        if (layoutRatio != -1) {
            int parentWidth = MeasureSpec.getSize(widthMeasureSpec);
            super.onMeasure(MeasureSpec.makeMeasureSpec(parentWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec((int) (parentWidth * layoutRatio), MeasureSpec.EXACTLY));
        } else if (layoutRatio2 != -1) {
            int parentHeight = MeasureSpec.getSize(heightMeasureSpec);
            super.onMeasure(MeasureSpec.makeMeasureSpec((int) (parentHeight * layoutRatio2), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(parentHeight, MeasureSpec.EXACTLY));
        } else super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private void inflateHierarchy(Context context, @Nullable AttributeSet attrs) {
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.stress);
            try {
                layoutRatio = a.getFloat(R.styleable.stress_layout_ratio, -1.0f);
                layoutRatio2 = a.getFloat(R.styleable.stress_layout_ratio2, -1.0f);
            } finally {
                // Recycled in finally, so the array is released even if a read throws.
                a.recycle();
            }
        }
    }

    public void setLayoutRatio(float layoutRatio) {
        this.layoutRatio = layoutRatio;
        requestLayout();
    }

    public void setLayoutRatio2(float layoutRatio2) {
        this.layoutRatio2 = layoutRatio2;
        requestLayout();
    }

    /**
     * Does not call requestLayout, so the ratio-based size stays until another layout pass runs.
     */
    public void clearLayoutRatio() {
        this.layoutRatio = -1;
        this.layoutRatio2 = -1;
    }
}
