/*
 * Scales the drawable uniformly so it covers the padded content area, and anchors it at the
 * top-left so any overflow is cut from the bottom or right. The scale is recomputed from the view
 * and drawable sizes whenever the frame is set or a layout pass runs. It is applied through the
 * image matrix, which only takes effect in MATRIX scale type.
 */
package com.priteza.cosleep.library.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 按比例缩放填满并从顶部对齐的ImageView
 */
public class TopCropImageView extends ImageView {
    public TopCropImageView(Context context) {
        super(context);
        init();
    }

    public TopCropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TopCropImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public TopCropImageView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);


        // Runs again after layout because the earlier call from setFrame still saw the old size.
        recomputeImgMatrix();
    }

    @Override
    protected boolean setFrame(int l, int t, int r, int b) {

        // Runs before super.setFrame, so getWidth and getHeight still report the previous frame
        // here.
        recomputeImgMatrix();
        return super.setFrame(l, t, r, b);
    }

    private void init(){
        // Without MATRIX scale type the matrix passed to setImageMatrix would be ignored.
        setScaleType(ScaleType.MATRIX);
    }

    private void recomputeImgMatrix(){
        final Drawable d = getDrawable();
        if (d == null){
            return;
        }

        final Matrix matrix = getImageMatrix();
        final float scaleFactor;
        final int width = getWidth() - getPaddingLeft() - getPaddingRight();
        final int height = getHeight() - getPaddingTop() - getPaddingBottom();
        final int dwidth = d.getIntrinsicWidth();
        final int dheight = d.getIntrinsicHeight();

        // Compares the aspect ratios by cross-multiplying and picks the larger of the two scales,
        // so both sides cover the view. Example: a 200x100 drawable in a 100x100 area gives 20000
        // > 10000, so the scale is 100/100 = 1 by height, and 100 px of width overflow.
        if (dwidth * height > width * dheight){
            scaleFactor = (float) height / (float) dheight;
        }else{
            scaleFactor = (float) width / (float) dwidth;
        }

        // No translation is set, so the image keeps its top-left corner at the content origin.
        matrix.setScale(scaleFactor, scaleFactor);

        setImageMatrix(matrix);
    }



}
