/*
 * A LinearLayout whose height can be pinned to its width times a ratio read from the stress
 * styleable at inflation. Without that attribute it measures like a plain LinearLayout.
 */
package com.ixlanex.brainmusic.huawei.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.ixlanex.brainmusic.huawei.R;

public class MyLinearLayout extends LinearLayout {


    private float layoutRatio = -1;

    public MyLinearLayout(Context context) {
        super(context);
    }

    public MyLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateHierarchy(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Children are measured first with the original specs, and then only this layout's own
        // size is overridden. Example: a width spec of 300 with ratio 1.5 gives 300 x 450.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (layoutRatio != -1){
            int viewWith = View.MeasureSpec.getSize(widthMeasureSpec);
            setMeasuredDimension(viewWith, (int) (viewWith * layoutRatio));
        }
    }

    private void inflateHierarchy(Context context, @Nullable AttributeSet attrs) {
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.stress);
            try {
                // Only index 0 is read here, and this is the only place the ratio is assigned.
                layoutRatio = a.getFloat(0, -1);
            } finally {
                a.recycle();
            }
        }
    }


}
