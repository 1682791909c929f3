/*
 * Draws a square dial for choosing a playback speed: a 270° track open at the top, a ring of tick
 * marks around it, a progress arc growing from the bottom centre, and a speed label in the middle.
 * Sizes come from XML attributes in the constructor. onSizeChanged then sets the centre, builds
 * the arc rects and paths, renders the ticks once into two offscreen bitmaps, and tints the
 * small-tick bitmap for the current progress. onDraw only composites those layers and draws the
 * text, while setters change progress, max or colors, rebuild the progress arc and invalidate.
 * Progress maps linearly to a speed of 1.3 at 0, 1.0 at the midpoint and 0.7 at max.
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
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.priteza.cosleep.library.R;
import com.priteza.cosleep.library.utils.Utils;

public class ScaleSeekBar extends View {
    private Paint paintScale = new Paint();
    private Paint textPaint = new Paint();
    /**
     * Centre of the view in pixels, set by calcPoint once the size is known; every arc and tick is
     * placed relative to it.
     */
    private int centerX;
    private int centerY;
    /**
     * Radius where the tick marks begin; it stays zero when no XML attributes were given, and then
     * onDraw draws nothing.
     */
    private int circleRadius;
    /**
     * Inset of the track and progress arc inside circleRadius; centerArcPadding does the same for
     * the wide centre ring.
     */
    private int progressPadding;
    private int centerArcPadding;
    private int textPadding;
    private int speedTitlePadding;
    private int colorCenterArc;
    private int scaleBigHeight;
    private int scaleMiddleHeight;
    private int scaleSmallHeight;
    private float progress = 50f;  //当前进度, 取值范围:0~max
    private float max = 100f;      //最大值
    private boolean darkMode = false;  //主题模式
    private int scaleColor = Color.BLACK;  //刻度进度颜色
    private int centerColor = Color.TRANSPARENT;  //中心圆颜色

    /**
     * Offscreen layers built by drawWheel: the base holds the big and middle ticks, whose color
     * never changes, and the other holds the small ticks, which calcProgressPath re-tints.
     */
    private Bitmap bitmapScale;
    private Bitmap bitmapScaleBase;

    private Canvas canvasScale;
    private Canvas canvasScaleBase;

    protected Paint mCirclePaint;
    protected Paint mCenterArcPaint;
    private Paint mCircleProgressPaint;
    private Paint paintCurrentSpeedText;

    protected Path mCircleProgressPath = new Path();
    private Path mCirclePath = new Path();
    protected RectF mCircleRectF = new RectF();
    protected Path mCenterArcPath = new Path();
    protected RectF mCenterArcRectF = new RectF();

    /**
     * Angles in degrees, clockwise from the 3 o'clock direction as the Android canvas measures
     * them; set in calcPath.
     */
    private float mStartAngle;
    private float mEndAngle;
    private float mCenterAngle;
    private float mProgressDegrees;
    private float mTotalCircleDegrees;

    public ScaleSeekBar(Context context) {
        super(context);
        inflateHierarchy(context, null);
        initScalePaint();
        initProgressPaint();
        // calcColor must run after initProgressPaint, since it writes into mCenterArcPaint.
        calcColor();
    }

    public ScaleSeekBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inflateHierarchy(context, attrs);
        initScalePaint();
        initProgressPaint();
        calcColor();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Both dimensions take the width, so the dial is always square.
        super.onMeasure(
                MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY)
        );
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        calcPoint();
        drawWheel();
        // calcPoint already ran calcProgressPath, but canvasScale was then null or still the
        // previous bitmap; running it again tints the small ticks on the bitmap drawWheel just
        // created.
        calcProgressPath();
    }

    //绘制刻度
    private void drawWheel() {
        // Clear the SRC_ATOP mode left by calcProgressPath, otherwise the ticks could only land on
        // pixels already present on the new, empty bitmaps.
        paintScale.setXfermode(null);
        paintScale.setColor(Color.WHITE);
        bitmapScaleBase = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        canvasScaleBase = new Canvas(bitmapScaleBase);
        bitmapScale = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        canvasScale = new Canvas(bitmapScale);
        // Walk the circle in 0.1° steps: each tick is drawn pointing right from the centre and the
        // canvas is then rotated 0.1° clockwise, so the tick ends up at angle i. Angles between
        // 226 and 315, the top of the dial, get no ticks, matching the gap in the track.
        for (float i = 0; i < 360; i += 0.1) {
            if (i > 226 && i < 315) {

            } else {
                // Math.round(i % 45) is 0 whenever the remainder is below 0.5, so several
                // consecutive 0.1° steps pass and each major tick becomes a band of close lines
                // rather than one hairline; the 22.5 test works the same way for middle ticks not
                // already caught here.
                if (Math.round(i % 45) == 0) {
                    canvasScaleBase.drawLine(centerX + circleRadius, centerY,
                            centerX + circleRadius + scaleBigHeight, centerY, paintScale);
                } else if (Math.round(i % 22.5) == 0) {
                    canvasScaleBase.drawLine(centerX + circleRadius, centerY,
                            centerX + circleRadius + scaleMiddleHeight, centerY, paintScale);
                } else if (Math.round(i % 4.5) == 0) {
                }
            }

            canvasScaleBase.rotate(0.1f, getWidth() / 2, getHeight() / 2);
        }

        // Same stepping, but only ticks at multiples of 4.5° that are not multiples of 22.5° are
        // drawn, onto the separate small-tick bitmap.
        for (float i = 0; i < 360; i += 0.1) {
            if (i > 226 && i < 315) {

            } else {
                if (Math.round(i % 45) == 0) {

                } else if (Math.round(i % 22.5) == 0) {

                } else if (Math.round(i % 4.5) == 0) {
                    canvasScale.drawLine(centerX + circleRadius, centerY,
                            centerX + circleRadius + scaleSmallHeight, centerY, paintScale);
                }
            }
            canvasScale.rotate(0.1f, getWidth() / 2, getHeight() / 2);
        }
    }

    private void inflateHierarchy(Context context, @Nullable AttributeSet attrs) {
        if (attrs != null) {
            // Each dimension falls back to a resource default when absent; the array is recycled
            // in finally even if a lookup throws.
            TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.scale_progress);
            try {
                circleRadius = array.getDimensionPixelSize(R.styleable.scale_progress_circle_radius2, getResources().getDimensionPixelSize(R.dimen.dimen150px));
                scaleBigHeight = array.getDimensionPixelSize(R.styleable.scale_progress_scale_big_height, getResources().getDimensionPixelSize(R.dimen.dimen25px));
                scaleMiddleHeight = array.getDimensionPixelSize(R.styleable.scale_progress_scale_middle_height, getResources().getDimensionPixelSize(R.dimen.dimen18px));
                scaleSmallHeight = array.getDimensionPixelSize(R.styleable.scale_progress_scale_small_height, getResources().getDimensionPixelSize(R.dimen.dimen10px));
                textPadding = array.getDimensionPixelSize(R.styleable.scale_progress_text_padding, getResources().getDimensionPixelSize(R.dimen.dimen10px));
                progressPadding = array.getDimensionPixelSize(R.styleable.scale_progress_progress_padding, getResources().getDimensionPixelSize(R.dimen.dimen10px));
                centerArcPadding = array.getDimensionPixelSize(R.styleable.scale_progress_center_arc_padding, getResources().getDimensionPixelSize(R.dimen.dimen50px));
                speedTitlePadding = array.getDimensionPixelSize(R.styleable.scale_progress_speed_title_padding, getResources().getDimensionPixelSize(R.dimen.dimen50px));

                // max and progress default to 100 and 50, so an unconfigured dial starts at the
                // midpoint, speed 1.00x.
                max = array.getFloat(R.styleable.scale_progress_circle_max2, 100);
                progress = array.getFloat(R.styleable.scale_progress_circle_speed_progress, 50);
            } finally {
                array.recycle();
            }
        }
    }

    //温馨提示: 刻度线画笔
    private void initScalePaint() {
        paintScale.setAntiAlias(true);
        paintScale.setStyle(Paint.Style.STROKE);

        textPaint.setColor(Color.WHITE);
        textPaint.setAntiAlias(true);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextSize(getResources().getDimensionPixelSize(R.dimen.dimen24px));
    }

    //进度相关画笔
    private void initProgressPaint() {
        //绘制进度圆环画笔
        mCirclePaint = new Paint();
        mCirclePaint.setAntiAlias(true);
        mCirclePaint.setDither(true);
        // Track and progress arc share width, dither and round caps and differ only in color, so
        // the progress reads as a highlight over the track.
        mCirclePaint.setColor(ContextCompat.getColor(getContext(), R.color.colorWhiteProgressBg));
        mCirclePaint.setStrokeWidth(getResources().getDimensionPixelSize(R.dimen.dimen5px));
        mCirclePaint.setStyle(Paint.Style.STROKE);
        mCirclePaint.setStrokeJoin(Paint.Join.ROUND);
        mCirclePaint.setStrokeCap(Paint.Cap.ROUND);

        mCircleProgressPaint = new Paint();
        mCircleProgressPaint.setAntiAlias(true);
        mCircleProgressPaint.setDither(true);
        mCircleProgressPaint.setColor(ContextCompat.getColor(getContext(), R.color.colorWhiteProgress));
        mCircleProgressPaint.setStrokeWidth(getResources().getDimensionPixelSize(R.dimen.dimen5px));
        mCircleProgressPaint.setStyle(Paint.Style.STROKE);
        mCircleProgressPaint.setStrokeJoin(Paint.Join.ROUND);
        mCircleProgressPaint.setStrokeCap(Paint.Cap.ROUND);

        //绘制中心圆画笔
        mCenterArcPaint = new Paint();
        mCenterArcPaint.setAntiAlias(true);
        mCenterArcPaint.setDither(true);
        mCenterArcPaint.setColor(ContextCompat.getColor(getContext(), R.color.colorWhiteProgressBg));
        // A wide stroke on a full circle forms the centre ring; this color is replaced by
        // calcColor straight after construction.
        mCenterArcPaint.setStrokeWidth(getResources().getDimensionPixelSize(R.dimen.dimen45px));
        mCenterArcPaint.setStyle(Paint.Style.STROKE);
        mCenterArcPaint.setStrokeJoin(Paint.Join.ROUND);
        mCenterArcPaint.setStrokeCap(Paint.Cap.ROUND);

        //绘制当前进度文字画笔
        paintCurrentSpeedText = new Paint();
        paintCurrentSpeedText.setAntiAlias(true);
        paintCurrentSpeedText.setDither(true);
        paintCurrentSpeedText.setColor(Color.WHITE);
        paintCurrentSpeedText.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // circleRadius stays zero when the view was built without attributes, so nothing is drawn.
        if (circleRadius == 0) {
            return;
        }

        // Layers go bottom to top: big and middle ticks, small ticks, centre ring, track, progress
        // arc, then the speed text.
        canvas.drawBitmap(bitmapScaleBase, 0, 0, null);
        canvas.drawBitmap(bitmapScale, 0, 0, null);

        canvas.drawPath(mCenterArcPath, mCenterArcPaint);
        canvas.drawPath(mCirclePath, mCirclePaint);
        canvas.drawPath(mCircleProgressPath, mCircleProgressPaint);

        setCurrentSpeedText(canvas);

    }

    private void calcPoint() {
        centerX = getWidth() / 2;
        centerY = getHeight() / 2;

        initRects();
        postInvalidate();
    }

    protected void initRects() {
        // Track rect is a circle of radius circleRadius - progressPadding, so the arc sits inside
        // the ring of ticks.
        mCircleRectF.set(
                centerX - circleRadius + progressPadding,
                centerY - circleRadius + progressPadding,
                centerX + circleRadius - progressPadding,
                centerY + circleRadius - progressPadding
        );
        mCenterArcRectF.set(
                centerX - circleRadius + centerArcPadding,
                centerY - circleRadius + centerArcPadding,
                centerX + circleRadius - centerArcPadding,
                centerY + circleRadius - centerArcPadding
        );
        // reset before addArc, otherwise each resize would append another circle to the path.
        mCenterArcPath.reset();
        mCenterArcPath.addArc(mCenterArcRectF, 0, 360);

        calcPath();
    }

    private void calcPath() {
        mStartAngle = 315;
        mEndAngle = 225;
        mCenterAngle = 90;
        // Sweep of the track: 360 - (315 - 225) = 270, leaving a 90° gap at the top; the check
        // turns a zero result into a full circle.
        mTotalCircleDegrees = (360 - (mStartAngle - mEndAngle)) % 360;
        if (mTotalCircleDegrees <= 0) {
            mTotalCircleDegrees = 360;
        }

        // A fresh Path replaces the old one, so onDraw sees only the arc for the current rect.
        mCirclePath = new Path();
        mCirclePath.addArc(mCircleRectF, mStartAngle, mTotalCircleDegrees);
        calcProgressPath();
    }

    private void calcProgressPath() {
        float progressTemp;
        // Clamp to 0..max for the arc only; the speed text and getSpeed use the raw progress.
        if (progress < 0) {
            progressTemp = 0;
        } else if (progress > max) {
            progressTemp = max;
        } else {
            progressTemp = progress;
        }

        // The midpoint case sets 0 before any division, which also covers max == 0, where every
        // clamped value equals max / 2 and the formula would divide zero by zero.
        if (progressTemp == max / 2) {
            mProgressDegrees = 0;
        } else {
            // Signed sweep from the bottom: half of 270 scaled by the distance from the midpoint.
            // With max 100 and progress 75: 135 * (25 / 50) = 67.5, clockwise toward the left;
            // progress 0 gives -135, reaching the track start at 315, and max gives 135, reaching
            // its end at 225.
            mProgressDegrees = mTotalCircleDegrees / 2 * ((progressTemp - (max / 2)) / (max / 2));
        }

        mCircleProgressPath.reset();
        mCircleProgressPath.addArc(mCircleRectF, mCenterAngle, mProgressDegrees);

        // Before drawWheel has run there is no bitmap to tint, so only the path is updated.
        if (canvasScale == null) {
            return;
        }

        // With SRC_ATOP, paint only lands where the small-tick bitmap already has pixels, so these
        // arcs can recolor existing marks but never add shapes: first everything under the arc is
        // reset to white, then the progress sweep gets scaleColor.
        paintScale.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP));
        paintScale.setColor(Color.WHITE);
        canvasScale.drawArc(mCircleRectF, 0, 360, true, paintScale);

        paintScale.setColor(scaleColor);
        canvasScale.drawArc(mCircleRectF, mCenterAngle, mProgressDegrees, true, paintScale);
    }

    //温馨提示: 绘制数字
    private void drawNum(Canvas canvas, int num, String text, Paint textPaint) {
        Rect bounds = new Rect();
        textPaint.getTextBounds(text, 0, text.length(), bounds);
        Bitmap textTemp = Bitmap.createBitmap(bounds.width(), bounds.height(), Bitmap.Config.ARGB_8888);
        Canvas canvasTemp = new Canvas(textTemp);
        canvasTemp.drawText(text, 0, 0, textPaint);
        canvasTemp.rotate(-num, canvasTemp.getWidth() / 2, canvasTemp.getHeight() / 2);
        canvas.drawBitmap(textTemp, centerX + circleRadius + textPadding, centerY - bounds.centerY(), textPaint);
        textTemp.recycle();
        canvas.rotate(num, getWidth() / 2, getHeight() / 2);
    }

    private void setCurrentSpeedText(Canvas canvas) {
        String currentSpeed;
        // Same mapping as getSpeed, on the unclamped progress; the midpoint is special-cased to a
        // fixed string.
        if (progress == max / 2) {
            currentSpeed = "1.00x";
        } else {
            currentSpeed = Utils.formatFloat2(1 - ((progress - (max / 2)) / (max / 2)) * 0.3f, 2) + "x";
        }
        // Text size is set on every draw because one paint draws both the larger speed and the
        // smaller title.
        paintCurrentSpeedText.setTextSize(getResources().getDimensionPixelSize(R.dimen.dimen50px));
        Rect mBounds = new Rect();
        paintCurrentSpeedText.getTextBounds(currentSpeed, 0, currentSpeed.length(), mBounds);
        // Text bounds are measured from the baseline, so their centre y is negative; subtracting
        // the centre puts the text's middle on the dial's centre in both directions.
        canvas.drawText(currentSpeed, centerX - mBounds.centerX(), centerY - mBounds.centerY(), paintCurrentSpeedText);

        int speedTextHeight = mBounds.height() / 2;
        // The title baseline sits speedTitlePadding below the lower edge of the centred speed
        // text.
        int titleBaselineY = centerY + speedTextHeight + speedTitlePadding;
        paintCurrentSpeedText.setTextSize(getResources().getDimensionPixelSize(R.dimen.dimen24px));
        Rect mBounds1 = new Rect();
        String speedTitle = "倍 速";
        paintCurrentSpeedText.getTextBounds(speedTitle, 0, speedTitle.length(), mBounds1);
        canvas.drawText(speedTitle, centerX - mBounds1.centerX(), titleBaselineY, paintCurrentSpeedText);
    }

    /**
     * 获取当前的设置的速度
     */
    public float getSpeed() {
        // Linear from 1.3 at progress 0 to 0.7 at max, so higher progress means lower speed: with
        // max 100 and progress 75, 1 - (25 / 50) * 0.3 = 0.85.
        if (progress == max / 2) {
            return 1;
        } else {
            return 1 - ((progress - max / 2) / (max / 2)) * 0.3f;
        }
    }

    /**
     * 设置刻度盘的最大值
     */
    public void setMax(float max) {
        // progress is kept as is, so the same value lands at a different angle and speed under the
        // new max.
        this.max = max;
        calcProgressPath();
        postInvalidate();
    }

    /**
     * 获取刻度盘的最大值
     */
    public float getMax() {
        return max;
    }

    /**
     * 设置进度的结果
     *
     * @param progress 进度必须在刻度盘的范围内
     */
    public void setProgress(float progress) {
        // The value is stored unchecked; only the arc clamps it to 0..max.
        this.progress = progress;
        calcProgressPath();
        postInvalidate();
    }

    /**
     * 以动画方式设置进度
     */
    public void setProgressAnim(float progress) {
        // Animates from the current progress to the target over 300 ms with deceleration; every
        // frame goes through setProgress, so arc, tick tint and text follow each step. The
        // holder's name is only the key read back by getAnimatedValue.
        ValueAnimator valueAnimator = ValueAnimator.ofPropertyValuesHolder(PropertyValuesHolder.ofFloat("setProgress1", getProgress(), progress));
        valueAnimator.addUpdateListener(animation -> setProgress((Float) animation.getAnimatedValue("setProgress1")));
        valueAnimator.setInterpolator(new DecelerateInterpolator());
        valueAnimator.setDuration(300);
        valueAnimator.setTarget(this);
        valueAnimator.start();
    }

    /**
     * 获取当前的进度
     */
    public float getProgress() {
        return progress;
    }

    /**
     * 设置夜间模式
     *
     * @param darkMode true开启， false关闭
     */
    public void setDarkMode(boolean darkMode) {
        this.darkMode = darkMode;
        // calcProgressPath re-tints the small ticks with the new scaleColor, and calcColor's
        // invalidate redraws that change too.
        scaleColor = darkMode ? Color.parseColor("#C98C2E") : Color.BLACK;
        calcProgressPath();
        calcColor();
    }

    /**
     * 设置中心圆的颜色
     */
    public void setCenterColor(int centerColor) {
        // Only shows in dark mode; in light mode calcColor ignores centerColor.
        this.centerColor = centerColor;
        calcColor();
    }

    /**
     * 根据是否是夜间模式，选择不同的中心圆透明度，来保证中心圆颜色为白色还是中心颜色
     */
    public void calcColor() {
        // Dark mode uses centerColor's RGB at alpha 178 of 255; light mode uses white at alpha 38,
        // giving a faint ring.
        if (darkMode) {
            colorCenterArc = Color.argb(178, Color.red(centerColor), Color.green(centerColor), Color.blue(centerColor));
        } else {
            colorCenterArc = Color.argb(38, 255, 255, 255);
        }
        mCenterArcPaint.setColor(colorCenterArc);
        postInvalidate();
    }
}
