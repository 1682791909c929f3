/*
 * Draws the same circular progress dial as ScaleTimerView, with the two fill colours swapped and
 * without clearing between updates. The image is rendered once into an offscreen bitmap in
 * onSizeChanged. Each calcProgressPath call then paints a full oval and a clockwise wedge from the
 * top straight over whatever the bitmap already holds, through the transfer mode chosen by mode2.
 * onDraw only copies that bitmap. calcProgressPath runs from onSizeChanged through calcPoint and
 * initRects, and from setProgress; setProgressAnim steps setProgress over 300 ms.
 */
package com.priteza.cosleep.library.view;

import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.priteza.cosleep.library.R;

public class ScaleTimerView2 extends View {
    private Drawable mScaleDrawable = null;
    private float progress;
    /**
     * Defaults to 100, so a view built without attributes still has a positive divisor in
     * calcProgressPath; progress starts at 0.
     */
    private float max = 100;
    /**
     * mode and mode2 index this 15-entry table, so attribute values must be 0 to 14; 0 selects
     * DARKEN.
     */
    PorterDuff.Mode[] mModes = {
            PorterDuff.Mode.DARKEN,
            PorterDuff.Mode.DST,
            PorterDuff.Mode.DST_ATOP,
            PorterDuff.Mode.DST_IN,
            PorterDuff.Mode.DST_OUT,
            PorterDuff.Mode.DST_OVER,
            PorterDuff.Mode.LIGHTEN,
            PorterDuff.Mode.MULTIPLY,
            PorterDuff.Mode.SCREEN,
            PorterDuff.Mode.SRC,
            PorterDuff.Mode.SRC_ATOP,
            PorterDuff.Mode.SRC_IN,
            PorterDuff.Mode.SRC_OUT,
            PorterDuff.Mode.SRC_OVER,
            PorterDuff.Mode.XOR
    };
    private int mode;
    private int mode2;
    private int circleRadius;
    /**
     * 进度条距圆圈边界的宽度
     */
    private int progressPadding;

    /**
     * 中心坐标
     */
    private int centerX, centerY;
    /**
     * 进度扇形区域的RectF
     */
    protected RectF scaleRectF = new RectF();

    /**
     * progress的 RectF
     */
    protected RectF mCircleRectF = new RectF();
    private Paint scalePaint;
    /**
     * 绘制进度条的时候的起始弧度
     */
    private float mStartAngle;
    /**
     * 绘制进度条的时候的结束弧度
     */
    private float mEndAngle;

    /**
     * 绘制进度条转过的角度
     */
    private float mProgressDegrees = 0f;

    /**
     * 总共需要转过的角度
     */
    private float mTotalCircleDegrees = 0f;
    private Bitmap bitmap;
    /**
     * Offscreen canvas over bitmap; it stays null until onSizeChanged.
     */
    Canvas canvas;
    private PorterDuffXfermode porterDuffXfermode;
    private PorterDuffXfermode porterDuffXfermode2;

    public ScaleTimerView2(Context context) {
        super(context);
        mScaleDrawable = ContextCompat.getDrawable(context, R.mipmap.cosleep_lab_image_graduation2);
        inflateHierarchy(context, null);
        initAngle();
        initPaint();
        // Created only after inflateHierarchy has set mode and mode2.
        porterDuffXfermode = new PorterDuffXfermode(mModes[mode]);
        porterDuffXfermode2 = new PorterDuffXfermode(mModes[mode2]);
    }

    /**
     * Like the one-argument constructor, but XML attributes supply radius, padding, max, progress
     * and the modes.
     */
    public ScaleTimerView2(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mScaleDrawable = ContextCompat.getDrawable(context, R.mipmap.cosleep_lab_image_graduation2);
        inflateHierarchy(context, attrs);
        initAngle();
        initPaint();
        porterDuffXfermode = new PorterDuffXfermode(mModes[mode]);
        porterDuffXfermode2 = new PorterDuffXfermode(mModes[mode2]);

    }

    /**
     * The bitmap keeps alpha unless the drawable is opaque, which selects RGB_565. This also
     * resets the drawable's bounds. Zero width or height is rejected by Bitmap.createBitmap.
     */
    public static Bitmap drawableToBitmap(Drawable drawable, int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height,
                drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888
                        : Bitmap.Config.RGB_565);

        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Depends on onSizeChanged having assigned bitmap before the first draw.
        canvas.drawBitmap(bitmap, 0, 0, null);
    }

    /**
     * Attributes are read only when attrs is non-null; recycling in finally runs even if a read
     * fails.
     */
    private void inflateHierarchy(Context context, @Nullable AttributeSet attrs) {
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.scale_progress);
            try {
                // 加载半径
                circleRadius = typedArray.getDimensionPixelSize(R.styleable.scale_progress_circle_radius2, getResources().getDimensionPixelSize(R.dimen.dimen150px));
                // 加载进度条距radius的边距
                progressPadding = typedArray.getDimensionPixelSize(R.styleable.scale_progress_progress_padding, getResources().getDimensionPixelSize(R.dimen.dimen10px));
                // 加载圆圈的最大值(默认是100)
                max = typedArray.getFloat(R.styleable.scale_progress_circle_max2, 100);
                // 加载圆圈速度进度(默认是50)
                progress = typedArray.getFloat(R.styleable.scale_progress_circle_speed_progress, 50);
                // 加载测试参数
                mode = typedArray.getInteger(R.styleable.scale_progress_porter_duff_model, 0);
                mode2 = typedArray.getInteger(R.styleable.scale_progress_porter_duff_model2, 0);
            } finally {
                typedArray.recycle();
            }
        }
    }

    /**
     * 初始化起始与结束角度(从270度开始)
     */
    private void initAngle() {
        mStartAngle = 270f;
        mEndAngle = 269.90002f;
        // About 359.9 degrees in total: the end angle is 0.1 degree behind the start at the top
        // (270).
        mTotalCircleDegrees = (360 - (mStartAngle - mEndAngle)) % 360;
    }

    /**
     * 计算进度角度并在位图上绘制进度扇形
     */
    private void calcProgressPath() {
        scaleRectF.set(0, 0, getWidth(), getHeight());
        // Example: progress 120 with max 100 clamps to 100 and gives the full 359.9 degrees; -5
        // clamps to 0 and draws no wedge.
        float clampedProgress = progress < 0 ? 0 : progress > max ? max : progress;
        mProgressDegrees = mTotalCircleDegrees * (clampedProgress / max);
        // Without a canvas, only the angle is stored.
        if (canvas == null) return;
        // Nothing is cleared first, so both arcs are composited over the results of earlier calls
        // as well as the image; whether earlier wedges show depends on the mode2 transfer mode.
        scalePaint.setXfermode(porterDuffXfermode2);
        scalePaint.setColor(Color.parseColor("#3c80c6"));
        canvas.drawArc(scaleRectF, 0, 360, true, scalePaint);
        scalePaint.setColor(Color.parseColor("#E1DDDA"));

        // Wedge from the top, clockwise, sized by the progress fraction.
        canvas.drawArc(scaleRectF, mStartAngle, mProgressDegrees, true, scalePaint);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mScaleDrawable.setBounds(0, 0, getWidth(), getHeight());
        // Rendering the image into a fresh bitmap drops everything drawn by earlier
        // calcProgressPath calls.
        bitmap = drawableToBitmap(mScaleDrawable, getWidth(), getHeight());
        canvas = new Canvas(bitmap);

        mCircleRectF.set(
                centerX - circleRadius + progressPadding,
                centerY - circleRadius + progressPadding,
                centerX + circleRadius - progressPadding,
                centerY + circleRadius - progressPadding);
        // Computes the center, rebuilds the rects, paints the dial and schedules a redraw.
        calcPoint();
    }

    /**
     * 计算中心坐标点
     */
    private void calcPoint() {
        // Integer division rounds odd sizes down: a height of 201 gives centerY 100.
        centerX = getWidth() / 2;
        centerY = getHeight() / 2;

        initRects();
        postInvalidate();
    }

    /**
     * 初始化Rects
     */
    protected void initRects() {
        mCircleRectF.set(
                centerX - circleRadius + progressPadding,
                centerY - circleRadius + progressPadding,
                centerX + circleRadius - progressPadding,
                centerY + circleRadius - progressPadding);
        // Every rect rebuild also repaints the bitmap.
        calcProgressPath();
    }

    /**
     * 初始化Paint
     */
    private void initPaint() {
        scalePaint = new Paint();
        scalePaint.setAntiAlias(true);
    }

    /**
     * Stored only; the dial redraws with it on the next setProgress or size change.
     */
    public void setMax(float max) {
        this.max = max;
    }

    public void setProgress(float progress) {
        this.progress = progress;
        // The bitmap is updated first so the redraw that postInvalidate schedules shows the new
        // wedge.
        calcProgressPath();
        postInvalidate();
    }

    public float getMax() {
        return max;
    }

    public float getProgress() {
        return progress;
    }

    public void setProgressAnim(float progress) {
        // Runs from the current progress to the given one; the name is just the key read back in
        // the listener.
        PropertyValuesHolder progress1 = PropertyValuesHolder.ofFloat("setProgress1",
                this.getProgress(),
                progress);
        ValueAnimator valueAnimator = ValueAnimator.ofPropertyValuesHolder(progress1);
        // Each animated value passes through setProgress and repaints the bitmap.
        valueAnimator.addUpdateListener(valueAnimator1 -> setProgress((float) valueAnimator1.getAnimatedValue("setProgress1")));
        valueAnimator.setInterpolator(new DecelerateInterpolator());
        valueAnimator.setDuration(300);
        valueAnimator.setTarget(ScaleTimerView2.this);
        valueAnimator.start();
    }
}
