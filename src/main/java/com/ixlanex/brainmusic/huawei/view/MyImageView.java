/*
 * An ImageView that can lock its aspect ratio. With a width-based ratio set, the height becomes
 * the width times that ratio. Otherwise, with a height-based ratio set, the width becomes the
 * height times it. Both ratios come from the stress styleable during inflation or from the
 * setters, and -1 marks a ratio as unset.
 */
package com.ixlanex.brainmusic.huawei.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.ixlanex.brainmusic.huawei.R;

public class MyImageView extends ImageView {


    /**
     * This is a height-per-width factor, and it wins over layoutRatio2 when both are set.
     */
    private float layoutRatio = -1;
    private float layoutRatio2 = -1;

    public MyImageView(Context context) {
        super(context);
    }

    public MyImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateHierarchy(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The incoming spec mode is discarded and both sides become EXACTLY. Example: a width spec
        // of 400 with ratio 0.5 measures as 400 x 200.
        if (layoutRatio != -1) {
            int viewWith = View.MeasureSpec.getSize(widthMeasureSpec);
            super.onMeasure(View.MeasureSpec.makeMeasureSpec(viewWith, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec((int) (viewWith * layoutRatio), View.MeasureSpec.EXACTLY));
        } else if (layoutRatio2 != -1) {
            int viewWith = View.MeasureSpec.getSize(heightMeasureSpec);
            super.onMeasure(View.MeasureSpec.makeMeasureSpec((int) (viewWith * layoutRatio2), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(viewWith, View.MeasureSpec.EXACTLY));
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    private void inflateHierarchy(Context context, @Nullable AttributeSet attrs) {
        if (attrs != null) {
            // Indices 0 and 1 are positions in the stress styleable array, and absent attributes
            // leave the default of -1.
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.stress);
            try {
                layoutRatio = a.getFloat(0, -1);
                layoutRatio2 = a.getFloat(1, -1);

            } finally {
                a.recycle();
            }
        }
    }


    /**
     * requestLayout makes onMeasure run again with the new ratio.
     */
    public void setLayoutRatio(float ratio) {
        layoutRatio = ratio;
        requestLayout();
    }

    public void setLayoutRatio2(float ratio) {
        layoutRatio2 = ratio;
        requestLayout();
    }


}
