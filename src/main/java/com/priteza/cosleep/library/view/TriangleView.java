/*
 * Draws three nested equilateral-shaped triangles. The outer one spans the view's width and is
 * centred vertically, a fixed small one sits inside it, and each of the middle one's three
 * vertices slides along the line from a small-triangle vertex to the matching outer corner.
 * calculatePoint turns the view size and the three transform percents into the three paths, and
 * the progress setters, their animated forms and onSizeChanged call it and then redraw. The colour
 * setters pick fills through calcColor, and onDraw paints the paths in a fixed order so later
 * fills lie over earlier ones.
 */
package com.priteza.cosleep.library.view;

import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.priteza.cosleep.library.R;

public class TriangleView extends View {

    /**
     * Outer triangle; path2 holds the small inner triangle and path3 the moving middle one.
     */
    Path path = new Path();
    Paint paint = new Paint();
    Paint paintCenter = new Paint();
    Path path2 = new Path();
    Path path3 = new Path();

    int colorOutside;
    int colorMidium;
    int colorInside;
    boolean darkMode = false;

    /**
     * Places the small triangle: its apex sits (1 - this) / 2 of the outer height below the outer
     * apex, so 0.2 puts it 0.4 of the height down, and its other vertices lie the same distance
     * from their outer corners.
     */
    float smallTrianglePercent = 0.2f;

    /**
     * Per-vertex progress of the middle triangle: 1 drives the apex, 2 the bottom-left and 3 the
     * bottom-right vertex; 0 puts a vertex on the small triangle, 1 on the outer corner.
     */
    float transformPercent1 = 0.0f;
    float transformPercent2 = 0.0f;
    float transformPercent3 = 0.0f;
    private int colorDarkCenter = Color.parseColor("#131017");
    /**
     * Floor the progress setters apply after clamping, so a vertex set through them never sits
     * exactly on the small triangle.
     */
    float minPercent = 0.02f;
    /**
     * Fills the small triangle when not in dark mode, and is the colour calcColor derives its
     * tints from.
     */
    private int centerColor = Color.parseColor("#666666");

    private static final int MODE_NORMAL = 0;
    private static final int MODE_SHARE = 1;
    /**
     * Read only from the XML attribute, so a view built with the Context-only constructor stays
     * MODE_NORMAL.
     */
    private int mode;

    public TriangleView(Context context) {
        super(context);
        // inflateHierarchy must run before init because init branches on mode.
        inflateHierarchy(context, null);
        init();
    }

    public TriangleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateHierarchy(context, attrs);
        init();
    }

    private void inflateHierarchy(Context context, @Nullable AttributeSet attrs) {
        if (null != attrs) {
            // 解析属性
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.stress);
            try {
                // Falls back to MODE_NORMAL when the attribute is absent; recycling in finally
                // releases the TypedArray even if reading throws.
                mode = ta.getInteger(R.styleable.stress_triangle_view_mode, MODE_NORMAL);
            } finally {
                ta.recycle();
            }
        }
    }

    private void init() {
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(3);
        // The later setStyle call wins, so both paints fill their paths.
        paint.setStyle(Paint.Style.FILL);

        paintCenter.setAntiAlias(true);
        paintCenter.setStyle(Paint.Style.STROKE);
        paintCenter.setStrokeWidth(3);
        paintCenter.setStyle(Paint.Style.FILL);

        if (mode == MODE_SHARE) {
            // Alpha 26 and 38 out of 255 give about 10% and 15% white; these stay in effect until
            // setCenterColor or setDarkMode runs calcColor.
            colorOutside = Color.argb(26, 255, 255, 255);
            colorMidium = Color.argb(38, 255, 255, 255);
            colorInside = Color.argb(26, 255, 255, 255);
        } else {
            colorOutside = Color.argb(26, 255, 255, 255);
            colorMidium = Color.argb(38, 255, 255, 255);
            colorInside = Color.argb(26, 255, 255, 255);
        }

        // At construction the view has no size yet, so these paths collapse to points;
        // onSizeChanged rebuilds them once the size is known.
        calculatePoint();

    }

    /**
     * Works in integer pixels. Example with width 300 and height 400: the triangle height is
     * round(0.866 × 300) = 260 and the vertical margin is (400 − 260) / 2 = 70, so the outer
     * triangle is (0,330), (300,330), (150,70).
     */
    private void calculatePoint() {
        // big triangle
        int x = 0;
        int height = getHeight();
        int y = height;
        int x2 = getWidth();
        int y2 = getHeight();
        int triangleHeight = Math.round((float) Math.sqrt(3) / 2 * getWidth());

        int x3 = getWidth() / 2;
        int y3 = (getHeight() - triangleHeight) / 2;

        path.reset();
        path.moveTo(x, y - y3);
        path.lineTo(x2, y2 - y3);
        path.lineTo(x3, y3);
        path.close();

        //small triangle
        x3 = getWidth() / 2;
        // Small apex; th / 2 is integer division. In the example: 400 − round(130 + 26) − 70 =
        // 174, which is d = 104 below the outer apex.
        y3 = getHeight() - Math.round(triangleHeight / 2 + triangleHeight / 2 * smallTrianglePercent) - (getHeight() - triangleHeight) / 2;
        // Moving d along a median from a bottom corner shifts x by √3/2·d and y by d/2, so all
        // three small vertices lie d from their outer corners; here round(0.866 × 104) = 90.
        int width = Math.round((float) Math.sqrt(3) / 2 * (y3 - (getHeight() - triangleHeight) / 2));

        x = width;
        // The y shift is width / √3, about d / 2; the example gives 400 − 52 − 70 = 278, so the
        // small triangle is (90,278), (210,278), (150,174).
        y = getHeight() - Math.round((float) Math.sqrt(3) / 3 * width) - (getHeight() - triangleHeight) / 2;

        x2 = getWidth() - width;
        y2 = y;

        path2.reset();
        path2.moveTo(x, y);
        path2.lineTo(x2, y2);
        path2.lineTo(x3, y3);
        path2.close();

        //medium triangle
        int smallHeight = y3 - (getHeight() - triangleHeight) / 2;
        // Each middle vertex lies (1 − percent) × d from its outer corner along the same median.
        // Example: transformPercent1 0.5 gives apex y = 70 + round(0.5 × 104) = 122.
        x3 = getWidth() / 2;
        y3 = (getHeight() - triangleHeight) / 2 + Math.round((1 - transformPercent1) * smallHeight);
        x = Math.round((1 - transformPercent2) * smallHeight * ((float) Math.sqrt(3) / 2));
        y = getHeight() - Math.round((1 - transformPercent2) * smallHeight / 2) - (getHeight() - triangleHeight) / 2;
        x2 = getWidth() - Math.round(smallHeight * (1 - transformPercent3) * ((float) Math.sqrt(3) / 2));
        y2 = getHeight() - Math.round(smallHeight * (1 - transformPercent3) / 2) - (getHeight() - triangleHeight) / 2;
        path3.reset();
        path3.moveTo(x, y);
        path3.lineTo(x2, y2);
        path3.lineTo(x3, y3);
        path3.close();

    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Recomputes the paths for the new size; the three colours are kept.
        calculatePoint();
    }

    @Override
    protected void onDraw(Canvas canvas) {

        // Outer triangle first, then the middle one over it, so where they overlap both
        // translucent fills show.
        paint.setColor(colorOutside);
        canvas.drawPath(path, paint);

        paint.setColor(colorMidium);
        canvas.drawPath(path3, paint);

        // The small triangle gets a base fill, colorDarkCenter in dark mode and centerColor
        // otherwise, and is then overlaid with colorInside; drawn last, it paints over the part of
        // the middle triangle beneath it.
        if (darkMode) {
            paint.setColor(colorDarkCenter);
        } else {
            paint.setColor(centerColor);
        }
        canvas.drawPath(path2, paint);

        paintCenter.setColor(colorInside);
        canvas.drawPath(path2, paintCenter);

        super.onDraw(canvas);
    }

    /**
     * Clamps to [0, 1], then raises anything below minPercent to it, so both 0.01 and −3 become
     * 0.02; then it rebuilds the paths and asks for a redraw. setProgress2 and setProgress3 do the
     * same for the bottom-left and bottom-right vertices.
     */
    public void setProgress1(float progress) {
        if (progress > 1) {
            progress = 1;
        }
        if (progress < 0) {
            progress = 0;
        }
        transformPercent1 = progress;
        if (transformPercent1 < minPercent) {
            transformPercent1 = minPercent;
        }
        calculatePoint();
        invalidate();
    }

    /**
     * Animates from the current transformPercent1 to the target over 300 ms with deceleration.
     * Each frame goes through setProgress1, so clamping and redraw happen on every frame. The name
     * string only serves as the key for reading the animated value back.
     */
    public void setProgress1Anim(float progress) {
        ValueAnimator animation = ValueAnimator.ofPropertyValuesHolder(PropertyValuesHolder.ofFloat("setProgress1", transformPercent1, progress));
        animation.addUpdateListener(animation1 -> setProgress1((float) animation1.getAnimatedValue("setProgress1")));
        animation.setInterpolator(new DecelerateInterpolator());
        animation.setDuration(300);
        animation.setTarget(this);
        animation.start();
    }

    public void setProgress2(float progress) {
        if (progress > 1) {
            progress = 1;
        }
        if (progress < 0) {
            progress = 0;
        }
        transformPercent2 = progress;
        if (transformPercent2 < minPercent) {
            transformPercent2 = minPercent;
        }
        calculatePoint();
        invalidate();
    }

    /**
     * Same as setProgress1Anim, driving the bottom-left vertex.
     */
    public void setProgress2Anim(float progress) {
        ValueAnimator animation = ValueAnimator.ofPropertyValuesHolder(PropertyValuesHolder.ofFloat("setProgress2", transformPercent2, progress));
        animation.addUpdateListener(animation1 -> setProgress2((float) animation1.getAnimatedValue("setProgress2")));
        animation.setInterpolator(new DecelerateInterpolator());
        animation.setDuration(300);
        animation.setTarget(this);
        animation.start();
    }

    public void setProgress3(float progress) {
        if (progress > 1) {
            progress = 1;
        }
        if (progress < 0) {
            progress = 0;
        }
        transformPercent3 = progress;
        if (transformPercent3 < minPercent) {
            transformPercent3 = minPercent;
        }
        calculatePoint();
        invalidate();
    }

    /**
     * Same as setProgress1Anim, driving the bottom-right vertex.
     */
    public void setProgress3Anim(float progress) {
        ValueAnimator animation = ValueAnimator.ofPropertyValuesHolder(PropertyValuesHolder.ofFloat("setProgress3", transformPercent3, progress));
        animation.addUpdateListener(animation1 -> setProgress3((float) animation1.getAnimatedValue("setProgress3")));
        animation.setInterpolator(new DecelerateInterpolator());
        animation.setDuration(300);
        animation.setTarget(this);
        animation.start();
    }

    /**
     * Both colour setters re-derive all three translucent fills from centerColor, darkMode and
     * mode and redraw; the paths are left as they are.
     */
    public void setCenterColor(int centerColor) {
        this.centerColor = centerColor;
        calcColor();
    }

    public void setDarkMode(boolean darkMode) {
        this.darkMode = darkMode;
        calcColor();
    }

    /**
     * In share mode the outer fill stays 10% white, and the middle and inner fills take
     * centerColor's RGB at alpha 178 (about 70%) and 38 (about 15%), whatever darkMode is. In
     * normal mode, dark mode tints all three fills from centerColor, and light mode restores the
     * init defaults. centerColor's own alpha is never carried into these fills.
     */
    private void calcColor() {
        int red = 0;
        int green = 0;
        int blue = 0;
        if (mode == MODE_SHARE) {
            red = Color.red(centerColor);
            green = Color.green(centerColor);
            blue = Color.blue(centerColor);
            colorOutside = Color.argb(26, 255, 255, 255);
            colorMidium = Color.argb(178, red, green, blue);
            colorInside = Color.argb(38, red, green, blue);
            invalidate();
            return;
        } else {
            if (darkMode) {
                red = Color.red(centerColor);
                green = Color.green(centerColor);
                blue = Color.blue(centerColor);
                colorOutside = Color.argb(38, red, green, blue);
                colorMidium = Color.argb(178, red, green, blue);
                colorInside = Color.argb(38, red, green, blue);
            } else {
                colorOutside = Color.argb(26, 255, 255, 255);
                colorMidium = Color.argb(38, 255, 255, 255);
                colorInside = Color.argb(26, 255, 255, 255);
            }
        }
        invalidate();
    }

}
