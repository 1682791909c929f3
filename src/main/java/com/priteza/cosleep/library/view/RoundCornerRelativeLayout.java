/*
 * A RelativeLayout that paints its own background as a rounded rectangle, filled with a solid
 * color or a horizontal gradient. It can also fix its height from its width, or its width from its
 * height. Corner radii, ratios and color come from XML attributes in inflateHierarchy.
 * onSizeChanged builds the rounded path and any pending gradient from the new size, and onDraw
 * fills that path beneath the children.
 */
package com.priteza.cosleep.library.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.os.Build;
import android.support.annotation.ColorInt;
import android.support.annotation.ColorRes;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.priteza.cosleep.library.R;

public class RoundCornerRelativeLayout extends RelativeLayout {

    /**
     * Fill for the rounded path. It stays transparent unless a color comes from XML or a setter.
     */
    private Paint paint = new Paint();
    /**
     * -1 marks a ratio as unset. Ratios are read in the constructors that take attributes;
     * otherwise they stay unset.
     */
    private float layoutRatio = -1;
    private float layoutRatio2 = -1;
    private Path pathTop = new Path();


    /**
     * Holds all four corners as eight radii, in the order Path.addRoundRect takes them: x and y
     * for top-left, top-right, bottom-right and bottom-left. Each corner gets equal x and y
     * values, so the corners are circular.
     */
    private float[] topRadiusArray = {0, 0, 0, 0, 0, 0, 0, 0};
    private float[] bottomRadiusArray = {0, 0, 0, 0, 0, 0, 0, 0};

    /**
     * Null until the first size change. setBgGradientColor checks it to tell whether the size is
     * known.
     */
    private RectF rectF;
    /**
     * Kept so that a gradient set before layout, or before a resize, can be rebuilt at the new
     * size. Null means a solid color.
     */
    private Integer startColor;
    private Integer endColor;

    public RoundCornerRelativeLayout(Context context) {
        super(context);
        init();
    }

    public RoundCornerRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
        inflateHierarchy(context, attrs);
    }

    public RoundCornerRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
        inflateHierarchy(context, attrs);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public RoundCornerRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
        inflateHierarchy(context, attrs);
    }

    private void init() {
        // A background, even a transparent one, lets this ViewGroup's onDraw run.
        setBackgroundColor(Color.TRANSPARENT);
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.TRANSPARENT);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // layoutRatio wins when both ratios are set: a width of 400 with a ratio of 0.5 gives 400
        // × 200. layoutRatio2 sets the width from the height instead, so a height of 300 with a
        // ratio of 2 gives 600 × 300.
        if (layoutRatio != -1) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec((int) (width * layoutRatio), MeasureSpec.EXACTLY));
        } else if (layoutRatio2 != -1) {
            int height = MeasureSpec.getSize(heightMeasureSpec);
            super.onMeasure(MeasureSpec.makeMeasureSpec((int) (height * layoutRatio2), MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }


    private void inflateHierarchy(Context context, @Nullable AttributeSet attrs) {
        if (attrs == null) {
            return;
        }
        // Attributes absent from XML keep their defaults: -1 for the ratios, zero radii and a
        // white fill.
        TypedArray stress = context.obtainStyledAttributes(attrs, R.styleable.stress);
        try {
            layoutRatio = stress.getFloat(R.styleable.stress_layout_ratio, -1);
            layoutRatio2 = stress.getFloat(R.styleable.stress_layout_ratio2, -1);

            float left_top = stress.getDimension(R.styleable.stress_layout_left_top_radius, 0);
            float left_bottom = stress.getDimension(R.styleable.stress_layout_left_bottom_radius, 0);
            float right_top = stress.getDimension(R.styleable.stress_layout_right_top_radius, 0);
            float right_bottom = stress.getDimension(R.styleable.stress_layout_right_bottom_radius, 0);


            topRadiusArray[0] = left_top;
            topRadiusArray[1] = left_top;
            topRadiusArray[2] = right_top;
            topRadiusArray[3] = right_top;

            topRadiusArray[4] = right_bottom;
            topRadiusArray[5] = right_bottom;
            topRadiusArray[6] = left_bottom;
            topRadiusArray[7] = left_bottom;

            try {
                // If reading the color throws, the paint keeps the transparent color set in init.
                int color = stress.getColor(R.styleable.stress_layout_bg_color, Color.WHITE);
                paint.setColor(color);
            } catch (Exception e) {
            }
        } finally {
            // recycle runs in finally, so the TypedArray is returned even when a read throws.
            stress.recycle();
        }
    }

    public void setBgColor(@ColorInt int color) {
        paint.setColor(color);
        // Clearing the stored gradient colors stops onSizeChanged from putting the gradient back.
        paint.setShader(null);
        startColor = null;
        endColor = null;
        postInvalidate();
    }

    public void setBgColorRes(@ColorRes int colorRes) {
        paint.setColor(ContextCompat.getColor(getContext(), colorRes));
        paint.setShader(null);
        startColor = null;
        endColor = null;
        postInvalidate();
    }

    public void setBgGradientColor(int startColor, int endColor) {
        this.startColor = startColor;
        this.endColor = endColor;
        if(rectF!=null){
            // Both ends sit at rectF.top, so the gradient runs left to right across the width.
            LinearGradient linearGradient = new LinearGradient(0, 0, rectF.right, rectF.top, new int[]{startColor, endColor}, null, Shader.TileMode.CLAMP);
            paint.setShader(linearGradient);
        }
        postInvalidate();
    }


    public void setRadius(float left_top, float right_top, float right_bottom, float left_bottom) {
        topRadiusArray[0] = left_top;
        topRadiusArray[1] = left_top;
        topRadiusArray[2] = right_top;
        topRadiusArray[3] = right_top;

        topRadiusArray[4] = right_bottom;
        topRadiusArray[5] = right_bottom;
        topRadiusArray[6] = left_bottom;
        topRadiusArray[7] = left_bottom;

        // Uses the current size. Before the first layout that size is zero, and onSizeChanged
        // later rebuilds the path from the stored radii.
        pathTop.reset();
        pathTop.addRoundRect(new RectF(0, 0, getWidth(), getHeight()), topRadiusArray, Path.Direction.CW);

        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        pathTop.reset();
        rectF = new RectF(0, 0, getWidth(), getHeight());
        pathTop.addRoundRect(rectF, topRadiusArray, Path.Direction.CW);
        // Rebuilds a gradient that was set before the size was known, or resizes one set earlier.
        if(startColor!=null && endColor!=null)
            setBgGradientColor(startColor,endColor);

    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Drawn after super.onDraw, so the path covers anything super draws. Children are drawn
        // later and appear on top.
        canvas.drawPath(pathTop, paint);
    }
}
