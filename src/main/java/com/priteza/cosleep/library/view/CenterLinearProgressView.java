/*
 * Draws a horizontal bar centred in the view whose foreground segment shrinks evenly from both
 * ends toward the middle as progress falls, over a full-length background track. Values come from
 * XML attributes, read by inflateHierarchy before initPaint configures the two paints, or from the
 * public setters. Each setter updates the stored value and any affected paint, then requests a
 * redraw. onDraw works out both segments from the current width and height on every pass.
 */
package com.priteza.cosleep.library.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.priteza.cosleep.library.R;

/**
 * 在控件中心，从两边往中心减少的进度条
 */
public class CenterLinearProgressView extends View {
    private static final int DEFAULT_MAX = 100;
    private static final int DEFAULT_PROGRESS = 20;
    /**
     * Paint for the progress segment; paintBg draws the full-length track beneath it, and both
     * share the stroke width and round caps.
     */
    private Paint paint = new Paint();
    private Paint paintBg = new Paint();
    public CenterLinearProgressView(Context context) {
        super(context);
        initPaint();
    }

    public CenterLinearProgressView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Attributes must be read before initPaint, because initPaint copies progressColor,
        // progressBgColor and lineHeight into the paints; the one-argument constructor skips this,
        // so those fields keep their Java default of zero.
        inflateHierarchy(context, attrs);
        initPaint();
    }

    private void initPaint() {
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        paint.setAntiAlias(true);
        paint.setAntiAlias(true);
        paint.setColor(progressColor);
        // Round caps extend each end of a line by half the stroke width, so each segment looks
        // lineHeight/2 longer on both sides than its endpoints.
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(lineHeight);
        paint.setStyle(Paint.Style.FILL);

        paintBg.setAntiAlias(true);
        paintBg.setAntiAlias(true);
        paintBg.setColor(progressBgColor);
        paintBg.setStrokeCap(Paint.Cap.ROUND);
        paintBg.setStrokeWidth(lineHeight);
        paintBg.setStyle(Paint.Style.FILL);
    }

    /**
     * max and progress are stored without clamping and onDraw uses their ratio directly, so a
     * progress above max makes the foreground longer than the track.
     */
    private float max;
    private float progress;
    private int progressBgColor;
    private int progressColor;
    private int lineHeight;


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The track spans 90% of the width with a 5% margin on each side; getHeight() / 2 is
        // integer division, so the line sits on a whole-pixel row.
        float lineW = getWidth() * 0.9f;
        float space = getWidth() * 0.05f;

        //先画最底层的bg的线
        canvas.drawLine(space, getHeight() / 2, space + lineW, getHeight() / 2, paintBg);
        //再画bg上的前景线
        float spaceProgress = (lineW - (progress / max) * lineW) / 2.0f;
        // Worked example: width 200 gives lineW 180 and space 10; progress 20 of max 100 gives
        // spaceProgress (180 - 36) / 2 = 72, so the foreground runs from x 82 to 118 around the
        // centre at 100. Full progress gives spaceProgress 0 and covers the track exactly.
        canvas.drawLine(spaceProgress + space, getHeight() / 2, space + lineW - spaceProgress, getHeight() / 2, paint);
    }

    /**
     * 设置最大值
     *
     * @param max
     */
    public void setMax(float max) {
        this.max = max;
        // postInvalidate schedules the redraw, so these setters can also be called from a non-UI
        // thread.
        postInvalidate();
    }

    /**
     * 进度条当前值
     *
     * @param progress
     */
    public void setProgress(float progress) {
        this.progress = progress;
        postInvalidate();
    }

    /**
     * 当前进度的颜色
     *
     * @param progressColor
     */
    public void setProgressColor(int progressColor) {
        this.progressColor = progressColor;
        // The paint is already configured, so the colour must also be pushed into it here;
        // updating only the field would not change what is drawn.
        paint.setColor(progressColor);
        postInvalidate();
    }

    /**
     * 进度条背景色
     *
     * @param progressBgColor
     */
    public void setProgressBgColor(int progressBgColor) {
        this.progressBgColor = progressBgColor;
        paintBg.setColor(progressBgColor);
        postInvalidate();
    }

    /**
     * 直线高度
     *
     * @param lineHeight
     */
    public void setLineHeight(int lineHeight) {
        this.lineHeight = lineHeight;
        // Both paints get the new width so the track and foreground stay the same thickness.
        paintBg.setStrokeWidth(lineHeight);
        paint.setStrokeWidth(lineHeight);
        postInvalidate();
    }

    private void inflateHierarchy(Context context, @Nullable AttributeSet attrs) {
        if (attrs != null) {
            // Unset attributes fall back to max 100, progress 20, colours 0 (fully transparent)
            // and a line height of 0.
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.stress);
            try {
                max = a.getFloat(R.styleable.stress_xcmax, DEFAULT_MAX);
                progress = a.getFloat(R.styleable.stress_xcprogress, DEFAULT_PROGRESS);
                progressBgColor = a.getColor(R.styleable.stress_line_bg_color, 0);
                progressColor = a.getColor(R.styleable.stress_line_progress_color, 0);
                lineHeight = a.getDimensionPixelSize(R.styleable.stress_line_height, 0);
            } finally {
                // Recycling in finally returns the TypedArray even if one of the reads throws.
                a.recycle();
            }
        }
    }

}
