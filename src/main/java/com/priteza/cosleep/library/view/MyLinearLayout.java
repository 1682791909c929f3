/*
 * A LinearLayout whose height can follow its width through the layout_ratio attribute.
 */
package com.priteza.cosleep.library.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.priteza.cosleep.library.R;

public class MyLinearLayout extends LinearLayout {

    /**
     * -1 means no ratio; the value is set only from XML.
     */
    private float layoutRatio = -1.0f;

    public MyLinearLayout(Context context) {
        super(context);
    }

    public MyLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateHierarchy(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent first measures the children against the original specs, and only this view's
        // own size is replaced afterwards, so children are not remeasured to the new height. A 720
        // width spec with ratio 0.75 gives 720x540.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (layoutRatio != -1) {
            int parentWidth = MeasureSpec.getSize(widthMeasureSpec);
            setMeasuredDimension(parentWidth, (int) (parentWidth * layoutRatio));
        }
    }

    private void inflateHierarchy(Context context, @Nullable AttributeSet attrs) {
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.stress);
            try {
                layoutRatio = a.getFloat(R.styleable.stress_layout_ratio, -1.0f);
            } finally {
                a.recycle();
            }
        }
    }

}
