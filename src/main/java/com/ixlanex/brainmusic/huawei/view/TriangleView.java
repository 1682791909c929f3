/*
 * Draws three nested equilateral triangles: a translucent outer one, a progress triangle whose
 * three corners each follow their own progress value, and an inner triangle painted over it.
 * updatePaths() rebuilds all three paths from the view size, sizeRatio and the three progress
 * fields. Each setter clamps its value, rebuilds the paths and requests a redraw, and the Anim
 * variants animate a setter over 300 ms. calcColor() picks colors from darkMode and centerColor,
 * and onDraw() only paints the prepared paths.
 */
package com.ixlanex.brainmusic.huawei.view;

import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

public class TriangleView extends View {
    Path basePath = new Path();
    Paint fillPaint = new Paint();
    Paint strokePaint = new Paint();
    Path mainPath = new Path();
    Path progressPath = new Path();

    boolean darkMode = false;

    /**
     * Fraction by which the inner triangle's top corner sits above the outer triangle's vertical
     * midpoint; 0.2 gives an inner triangle a little smaller than half the outer.
     */
    float sizeRatio = 0.2f;
    float progress1 = 1f;
    float progress2 = 0.5f;
    float progress3 = 0f;

    int baseColor;
    int progressColor;
    int strokeColor;
    private int darkColor = Color.parseColor("#131017");

    /**
     * Lower bound the setters apply; no upper bound is applied.
     */
    float minProgress = 0.02f;
    /**
     * 0 is fully transparent, so in light mode the progress triangle shows through the inner
     * triangle until a color is set.
     */
    private int centerColor = 0;

    public TriangleView(Context context) {
        super(context);
        init();
    }

    public TriangleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        fillPaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.STROKE);
        fillPaint.setStrokeWidth(3f);
        fillPaint.setStyle(Paint.Style.FILL);
        strokePaint.setAntiAlias(true);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(3f);
        strokePaint.setStyle(Paint.Style.STROKE);

        baseColor = Color.argb(26, 255, 255, 255);
        progressColor = Color.argb(38, 255, 255, 255);
        strokeColor = Color.argb(26, 255, 255, 255);

        // Before layout, width and height are 0, so these paths are degenerate until
        // onSizeChanged() rebuilds them.
        updatePaths();
    }

    // Rebuilds the outer triangle, the inner (center) triangle and the progress triangle
    private void updatePaths() {
        // Example at 100x100: triangleHeight = round(0.866 * 100) = 87 and y_top = (100 - 87) / 2
        // = 6, so the outer corners are (0,94), (100,94) and (50,6).
        int maxWidth = getWidth();
        int maxHeight = getHeight();

        int x_left = 0;
        int y_left = getHeight();

        int x_right = getWidth();
        int y_right = getHeight();

        int x_top = getWidth() / 2;
        int triangleHeight = Math.round((float) Math.sqrt(3) / 2f * getWidth());
        // vertical offset that centers the triangle in the view
        int y_top = (getHeight() - triangleHeight) / 2;

        basePath.reset();
        basePath.moveTo(x_left, y_left - y_top);
        basePath.lineTo(x_right, y_right - y_top);
        basePath.lineTo(x_top, y_top);
        basePath.close();

        int x_main_top = getWidth() / 2;
        // triangleHeight / 2 is integer division. For 100x100: 43 + 43 * 0.2 = 51.6, rounded to
        // 52, so y_main_top = 100 - 52 - 6 = 42.
        int y_main_top = getHeight() - Math.round(triangleHeight / 2 + triangleHeight / 2 * sizeRatio) - y_top;
        // Continuing the example: x_main_left = round(0.866 * 36) = 31, y_main_bottom = 100 -
        // round(0.577 * 31) - 6 = 76, x_main_right = 69.
        int x_main_left = Math.round((float) Math.sqrt(3) / 2f * (y_main_top - y_top));
        int y_main_bottom = maxHeight - Math.round((float) Math.sqrt(3) / 3f * x_main_left) - y_top;
        int x_main_right = maxWidth - x_main_left;
        mainPath.reset();
        mainPath.moveTo(x_main_left, y_main_bottom);
        mainPath.lineTo(x_main_right, y_main_bottom);
        mainPath.lineTo(x_main_top, y_main_top);
        mainPath.close();

        // h is the distance from the outer top to the inner top (36 in the example). Each progress
        // corner moves from the matching inner corner at 0 to the outer corner at 1, e.g.
        // progress2 = 0.5 gives a left corner of (16,85).
        int h = y_main_top - y_top;
        x_top = getWidth() / 2;
        int y_progress_top = Math.round(h * (1 - progress1)) + y_top;
        x_left = Math.round(h * (1 - progress2) * ((float) Math.sqrt(3) / 2f));
        y_left = getHeight() - Math.round(h * (1 - progress2) / 2f) - y_top;
        x_right = getWidth() - Math.round(h * (1 - progress3) * ((float) Math.sqrt(3) / 2f));
        y_right = getHeight() - Math.round(h * (1 - progress3) / 2f) - y_top;

        progressPath.reset();
        progressPath.moveTo(x_left, y_left);
        progressPath.lineTo(x_right, y_right);
        progressPath.lineTo(x_top, y_progress_top);
        progressPath.close();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // init() also puts back the light-mode colors, so calcColor() restores the colors for
        // the current mode afterwards.
        init();
        calcColor();
    }

    @Override
    protected void onDraw(Canvas canvas) {

        // Paint order matters: the inner triangle is filled after the progress triangle, so it
        // covers the progress area's middle, then gets outlined.
        fillPaint.setColor(baseColor);
        canvas.drawPath(basePath, fillPaint);

        fillPaint.setColor(progressColor);
        canvas.drawPath(progressPath, fillPaint);

        if (darkMode) {
            fillPaint.setColor(darkColor);
        } else {
            fillPaint.setColor(centerColor);
        }
        canvas.drawPath(mainPath, fillPaint);

        strokePaint.setColor(strokeColor);
        canvas.drawPath(mainPath, strokePaint);

        super.onDraw(canvas);
    }

    public void setProgress1(float progress1) {
        // Values below minProgress are raised to it, which keeps each progress corner slightly
        // outside the inner triangle.
        this.progress1 = progress1;
        if (this.progress1 < minProgress) {
            this.progress1 = minProgress;
        }
        updatePaths();
        postInvalidate();
    }


    public void setProgress1Anim(float progress1) {
        // The holder name is only the key used to read the value back in the listener. Each frame
        // goes through setProgress1, so clamping and the path rebuild run every frame, starting
        // from the current value.
        ValueAnimator valueAnimator = ValueAnimator.ofPropertyValuesHolder(
                PropertyValuesHolder.ofFloat("setProgress1", this.progress1, progress1)
        );
        valueAnimator.addUpdateListener(animation -> {
            setProgress1((Float) animation.getAnimatedValue("setProgress1"));
        });
        valueAnimator.setInterpolator(new DecelerateInterpolator());
        valueAnimator.setDuration(300);
        valueAnimator.setTarget(this);
        valueAnimator.start();
    }

    public void setProgress2(float progress2) {
        this.progress2 = progress2;
        if (this.progress2 < minProgress) {
            this.progress2 = minProgress;
        }
        updatePaths();
        postInvalidate();
    }

    public void setProgress2Anim(float progress2) {
        ValueAnimator valueAnimator = ValueAnimator.ofPropertyValuesHolder(
                PropertyValuesHolder.ofFloat("setProgress2", this.progress2, progress2)
        );
        valueAnimator.addUpdateListener(animation -> {
            setProgress2((Float) animation.getAnimatedValue("setProgress2"));
        });
        valueAnimator.setInterpolator(new DecelerateInterpolator());
        valueAnimator.setDuration(300);
        valueAnimator.setTarget(this);
        valueAnimator.start();
    }

    public void setProgress3(float progress3) {
        this.progress3 = progress3;
        if (this.progress3 < minProgress) {
            this.progress3 = minProgress;
        }
        updatePaths();
        postInvalidate();
    }

    public void setProgress3Anim(float progress3) {
        ValueAnimator valueAnimator = ValueAnimator.ofPropertyValuesHolder(
                PropertyValuesHolder.ofFloat("setProgress3", this.progress3, progress3)
        );
        valueAnimator.addUpdateListener(animation -> {
            setProgress3((Float) animation.getAnimatedValue("setProgress3"));
        });
        valueAnimator.setInterpolator(new DecelerateInterpolator());
        valueAnimator.setDuration(300);
        valueAnimator.setTarget(this);
        valueAnimator.start();
    }

    public void setCenterColor(int centerColor) {
        this.centerColor = centerColor;
        calcColor();
    }

    public void setDarkMode(boolean darkMode) {
        this.darkMode = darkMode;
        calcColor();
    }

    public void calcColor() {
        // Dark mode tints with centerColor's RGB and ignores its alpha: 38/255 is about 15% and
        // 178/255 about 70% opacity. Light mode uses fixed white at about 10 to 15%.
        if (darkMode) {
            int r = Color.red(centerColor);
            int g = Color.green(centerColor);
            int b = Color.blue(centerColor);
            baseColor = Color.argb(38, r, g, b);
            progressColor = Color.argb(178, r, g, b);
            strokeColor = Color.argb(38, r, g, b);
        } else {
            baseColor = Color.argb(26, 255, 255, 255);
            progressColor = Color.argb(38, 255, 255, 255);
            strokeColor = Color.argb(26, 255, 255, 255);
        }
        postInvalidate();
    }
}
