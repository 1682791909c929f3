/*
 * Draws a dial with a pitch gauge on its lower half and a speed gauge on its upper half. Each
 * gauge turns its progress value into a signed sweep from a fixed center angle. A size change
 * draws the scale drawable into an offscreen bitmap and canvas. calcProgressPath then rebuilds the
 * stroked track and progress arcs and, once that canvas exists, repaints the bitmap with the
 * drawable plus filled wedges under a PorterDuff mode. onDraw copies the bitmap to the screen and
 * strokes the four arcs over it; the progress setters, direct or animated, recompute, report
 * formatted text to the SpeedChangeListener and invalidate.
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
import com.priteza.cosleep.library.utils.Utils;

public class ClipScaleViewPro extends View {


    /**
     * Index into mModes, read from the porter_duff_model attribute with 0 (DARKEN) as default and
     * used to build porterDuffXfermode.
     */
    private int mode;
    /**
     * Index into mModes for porterDuffXfermode2, the mode applied to the white disk and the wedges
     * painted into the offscreen bitmap.
     */
    private int mode2;
    private Drawable mScaleDrawable = null;
    /**
     * Offscreen buffer the size of the view, rebuilt on every size change and copied to the screen
     * at the start of onDraw.
     */
    private Bitmap bitmap;
    private boolean darkMode = false;
    private int scaleColor = Color.BLACK;


    /**
     * Wraps bitmap; stays null until the first onSizeChanged, and while null calcProgressPath only
     * updates paths and skips painting wedges.
     */
    Canvas canvas;
    //速度
    private float maxSpeed = 100f;
    /**
     * Speed has initializers, unlike pitch, so without XML attributes speed starts at 50 of 100
     * while maxPitch and progressPitch stay 0 until a setter runs.
     */
    private float progressSpeed = 50f;

    //音调
    private float maxPitch;
    private float progressPitch;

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
            PorterDuff.Mode.XOR};


    /**
     * Signed sweep in degrees from the center angle: positive goes clockwise, negative
     * counterclockwise, and 0 means the progress sits at exactly half of the max.
     */
    private float mProgressDegreesPitch;
    private float mProgressDegreesSpeed;
    /**
     * 开始角度
     */
    private float mStartAnglePitch;
    private float mEndAnglePitch;
    /**
     * Android measures angles clockwise from three o'clock, so 90 is straight down and the pitch
     * arc spans the bottom from 18 to 162.
     */
    private float mCenterAnglePitch;

    private float mStartAngleSpeed;
    private float mEndAngleSpeed;
    /**
     * 270 is straight up, so the speed arc spans the top from 198 to 343 with its center at the
     * top.
     */
    private float mCenterAngleSpeed;

    /**
     * 一共有多少角度
     */
    private float mTotalCircleDegreesPitch;
    /**
     * Span of each track arc, computed in initAngle: 144 for pitch and 145 for speed.
     */
    private float mTotalCircleDegreesSpeed;

    //画笔
    private Paint scalePaint;
    private PorterDuffXfermode porterDuffXfermode;
    private PorterDuffXfermode porterDuffXfermode2;
    protected Paint mCirclePaint;
    private int circleRadius;
    private int progressPadding;
    protected Path mCircleProgressPathPitch = new Path();
    private Path mCirclePathPitch = new Path();

    protected Path mCircleProgressPathSpeed = new Path();
    private Path mCirclePathSpeed = new Path();

    /**
     * Covers the whole view and bounds the filled wedges painted into the offscreen bitmap.
     */
    protected RectF scaleRectF = new RectF();
    private int centerX, centerY;

    private Paint mCircleProgressPaint = new Paint();
    /**
     * Square inset by progressPadding inside a circle of circleRadius around the view center; the
     * stroked track and progress arcs are laid on it.
     */
    protected RectF mCircleRectF = new RectF();
    private SpeedChangeListener speedChangeListener;

    public ClipScaleViewPro(Context context) {
        super(context);
        mScaleDrawable = ContextCompat.getDrawable(context, R.mipmap.cosleeppro_velocity_clock_kedu);
        inflateHierarchy(context, null);
        initAngle();
        initPaint();
        // mode comes from the attributes, so an index outside the 15 entries of mModes throws here
        // during construction.
        porterDuffXfermode = new PorterDuffXfermode(mModes[mode]);
        porterDuffXfermode2 = new PorterDuffXfermode(mModes[mode2]);
    }


    public ClipScaleViewPro(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mScaleDrawable = ContextCompat.getDrawable(context, R.mipmap.cosleeppro_velocity_clock_kedu);
        inflateHierarchy(context, attrs);
        initAngle();
        initPaint();
        porterDuffXfermode = new PorterDuffXfermode(mModes[mode]);
        porterDuffXfermode2 = new PorterDuffXfermode(mModes[mode2]);
    }

    /**
     * Draws the drawable into a new bitmap stretched to width by height, using ARGB_8888 unless
     * the drawable reports itself opaque, in which case RGB_565 is used. It also leaves the
     * drawable's bounds set to that size.
     */
    public static Bitmap drawableToBitmap(Drawable drawable, int width, int height) {
        Bitmap.Config config = drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565;
        Bitmap bitmap = Bitmap.createBitmap(width, height, config);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The bitmap holds the scale and wedges painted by calcProgressPath; the track arcs are
        // stroked over it, then the progress arcs over those.
        canvas.drawBitmap(bitmap, 0, 0, null);
        canvas.drawPath(mCirclePathPitch, mCirclePaint);
        canvas.drawPath(mCircleProgressPathPitch, mCircleProgressPaint);

        canvas.drawPath(mCirclePathSpeed, mCirclePaint);
        canvas.drawPath(mCircleProgressPathSpeed, mCircleProgressPaint);
    }

    public void setDarkMode(boolean darkMode) {
        this.darkMode = darkMode;
        // Only stores the wedge color; it shows on the next calcProgressPath, which happens on the
        // next progress change or resize.
        scaleColor = darkMode ? Color.parseColor("#C98C2E") : Color.BLACK;
    }

    /**
     * Without attrs nothing is read, so radius, padding, maxPitch, progressPitch and both mode
     * indices keep their zero defaults.
     */
    private void inflateHierarchy(Context context, @Nullable AttributeSet attrs) {
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.scale_progress);
            try {
                circleRadius = typedArray.getDimensionPixelSize(R.styleable.scale_progress_circle_radius2, getResources().getDimensionPixelSize(R.dimen.dimen150px));
                progressPadding = typedArray.getDimensionPixelSize(R.styleable.scale_progress_progress_padding, getResources().getDimensionPixelSize(R.dimen.dimen10px));
                maxPitch = typedArray.getFloat(R.styleable.scale_progress_circle_max2, 100);
                progressPitch = typedArray.getFloat(R.styleable.scale_progress_circle_speed_progress, 50);


                mode = typedArray.getInteger(R.styleable.scale_progress_porter_duff_model, 0);
                mode2 = typedArray.getInteger(R.styleable.scale_progress_porter_duff_model2, 0);
            } finally {
                typedArray.recycle();
            }
        }
    }

    /**
     * 初始化角度
     */
    private void initAngle() {
        //音调
        mStartAnglePitch = 18;
        mEndAnglePitch = 162;
        mCenterAnglePitch = 90;
        // Pitch: (360 - (18 - 162)) % 360 = 504 % 360 = 144; the modulo keeps a span below 360
        // when the start angle is smaller than the end.
        mTotalCircleDegreesPitch = (360 - (mStartAnglePitch - mEndAnglePitch)) % 360;

        //速度
        mStartAngleSpeed = 198;
        mEndAngleSpeed = 343;
        mCenterAngleSpeed = 270;
        // Speed: (360 - (198 - 343)) % 360 = 505 % 360 = 145.
        mTotalCircleDegreesSpeed = (360 - (mStartAngleSpeed - mEndAngleSpeed)) % 360;
    }

    /**
     * Clamps each progress to [0, max], turns it into a signed sweep of up to half the span,
     * rebuilds the four arc paths and, if the offscreen canvas exists, repaints the bitmap.
     */
    private void calcProgressPath() {

        scaleRectF.set(0, 0, getWidth(), getHeight());

        float pitchProgress;
        if (progressPitch < 0) {
            pitchProgress = 0f;
        } else if (progressPitch > maxPitch) {
            pitchProgress = maxPitch;
        } else {
            pitchProgress = progressPitch;
        }

        // An exact half-of-max value gives sweep 0. Otherwise, with max 100 and progress 75, the
        // sweep is 72 * (25 / 50) = 36 degrees clockwise from 90.
        if (pitchProgress == maxPitch / 2) {
            mProgressDegreesPitch = 0;
        } else {
            mProgressDegreesPitch = (mTotalCircleDegreesPitch / 2) * ((pitchProgress - (maxPitch / 2)) / (maxPitch / 2));
        }

        float speedProgress;
        if (progressSpeed < 0) {
            speedProgress = 0f;
        } else if (progressSpeed > maxSpeed) {
            speedProgress = maxSpeed;
        } else {
            speedProgress = progressSpeed;
        }
        if (speedProgress == maxSpeed / 2) {
            mProgressDegreesSpeed = 0;
        } else {
            // With maxSpeed 100 and speedProgress 25, this is 72.5 * (-25 / 50) = -36.25, a wedge
            // sweeping counterclockwise from the top.
            mProgressDegreesSpeed = (mTotalCircleDegreesSpeed / 2) * ((speedProgress - (maxSpeed / 2)) / (maxSpeed / 2));
        }

        mCirclePathPitch.reset();
        // The full tracks always span the whole arc, while the progress paths start at the center
        // angle and sweep by the signed value.
        mCirclePathPitch.addArc(mCircleRectF, mStartAnglePitch, mTotalCircleDegreesPitch);

        mCirclePathSpeed.reset();
        mCirclePathSpeed.addArc(mCircleRectF, mStartAngleSpeed, mTotalCircleDegreesSpeed);

        mCircleProgressPathPitch.reset();

        mCircleProgressPathPitch.addArc(mCircleRectF, mCenterAnglePitch, mProgressDegreesPitch);

        mCircleProgressPathSpeed.reset();
        mCircleProgressPathSpeed.addArc(mCircleRectF, mCenterAngleSpeed, mProgressDegreesSpeed);
        if (canvas == null) {
            return;
        }
        // Each call paints over the same bitmap, so the dial is restored first and the new
        // wedges are not stacked on the previous ones. The full white disk then uses the chosen transfer mode.
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        mScaleDrawable.draw(canvas);
        scalePaint.setXfermode(porterDuffXfermode2);
        scalePaint.setColor(Color.WHITE);
        canvas.drawArc(scaleRectF, 0, 360, true, scalePaint);
        scalePaint.setColor(scaleColor);
        // Wedges use the same xfermode as the disk and the full view rect as bounds, so they are
        // pie slices from the center, not the inset arcs.
        canvas.drawArc(scaleRectF, mCenterAnglePitch, mProgressDegreesPitch, true, scalePaint);
        canvas.drawArc(scaleRectF, mCenterAngleSpeed, mProgressDegreesSpeed, true, scalePaint);
    }


    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Sets the bounds used when calcProgressPath redraws the drawable onto the offscreen
        // canvas.
        mScaleDrawable.setBounds(0, 0, getWidth(), getHeight());
        bitmap = drawableToBitmap(mScaleDrawable, getWidth(), getHeight());
        canvas = new Canvas(bitmap);
        // centerX and centerY still hold the previous size here; calcPoint recomputes the center
        // and sets this rect again through initRects.
        mCircleRectF.set(centerX - circleRadius + progressPadding,
                centerY - circleRadius + progressPadding,
                centerX + circleRadius - progressPadding,
                centerY + circleRadius - progressPadding);
        calcPoint();
    }


    /**
     * 计算View的中心点
     */
    private void calcPoint() {
        centerX = getWidth() / 2;
        centerY = getHeight() / 2;

        initRects();
        postInvalidate();
    }


    protected void initRects() {
        // Example: width 400, radius 150 and padding 10 give centerX 200, left 60 and right 340.
        mCircleRectF.set(centerX - circleRadius + progressPadding,
                centerY - circleRadius + progressPadding,
                centerX + circleRadius - progressPadding,
                centerY + circleRadius - progressPadding);
        // Runs after the rect is set so the arc paths pick up the new bounds; it also repaints the
        // offscreen bitmap.
        calcProgressPath();
    }


    /**
     * 初始画笔
     */
    private void initPaint() {
        // Paint for the wedges; its color and xfermode are set on each call of calcProgressPath.
        scalePaint = new Paint();
        scalePaint.setAntiAlias(true);

        mCirclePaint = new Paint();
        mCirclePaint.setAntiAlias(true);
        mCirclePaint.setDither(true);
        mCirclePaint.setColor(ContextCompat.getColor(getContext(), R.color.colorWhiteProgressBg));
        mCirclePaint.setStrokeWidth(getResources().getDimensionPixelSize(R.dimen.dimen5px)); // 画笔宽度
        mCirclePaint.setStyle(Paint.Style.STROKE); // 空心效果
        mCirclePaint.setStrokeJoin(Paint.Join.ROUND);
        mCirclePaint.setStrokeCap(Paint.Cap.ROUND);

        mCircleProgressPaint = new Paint();
        mCircleProgressPaint.setAntiAlias(true);
        mCircleProgressPaint.setDither(true);
        mCircleProgressPaint.setColor(ContextCompat.getColor(getContext(), R.color.colorWhiteProgress));
        mCircleProgressPaint.setStrokeWidth(getResources().getDimensionPixelSize(R.dimen.dimen5px)); // 画笔宽度
        mCircleProgressPaint.setStyle(Paint.Style.STROKE); // 空心效果
        mCircleProgressPaint.setStrokeJoin(Paint.Join.ROUND);
        mCircleProgressPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    /**
     * @param maxPitch 设置最大值
     */
    public void setMaxPitch(float maxPitch) {
        // Only stores the max; arcs and text reflect it from the next progress change or resize.
        this.maxPitch = maxPitch;
    }

    /**
     * @param progressPitch 设置进度
     */
    public void setProgressPitch(float progressPitch) {
        // Stored unclamped; only calcProgressPath clamps it to [0, max] for drawing, while
        // getPitch and getPitchText use the raw value.
        this.progressPitch = progressPitch;
        calcProgressPath();
        if (speedChangeListener != null) {
            speedChangeListener.onPitchTextChange(getPitchText());
        }
        postInvalidate();
    }

    /**
     * @param maxSpeed 设置最大值
     */
    public void setMaxSpeed(float maxSpeed) {
        this.maxSpeed = maxSpeed;
    }


    /**
     * @param progressSpeed 设置进度
     */
    public void setProgressSpeed(float progressSpeed) {
        this.progressSpeed = progressSpeed;
        calcProgressPath();
        if (speedChangeListener != null) {
            speedChangeListener.onSpeedTextChange(getSpeedText());
        }
        postInvalidate();
    }

    /**
     * 设置0.7-1.3
     */
    public float getSpeed() {
        if (progressSpeed == maxSpeed / 2) {
            return 1.0f;
        } else {
            return 1f + (0.3f * ((progressSpeed - (maxSpeed / 2f)) / (maxSpeed / 2f)));
        }
    }

    /**
     * 范围 -3 到 3
     */
    public float getPitch() {
        if (progressPitch == maxPitch / 2) {
            return 0f;
        } else {
            return 6f + (3f * ((-progressPitch - (maxPitch / 2)) / (maxPitch / 2)));
        }


    }

    /**
     * 0.7 - 1.3
     */
    public String getSpeedText() {
        if (progressSpeed == maxSpeed / 2) {
            return "1.00x";
        } else {
            float p = 1f + (0.3f * ((progressSpeed - (maxSpeed / 2f)) / (maxSpeed / 2f)));
            return Utils.formatFloat2(p, 2) + "x";
        }

    }

    /**
     * Same mapping as getPitch, passed to Utils.formatFloat2 with 1 as the precision and suffixed
     * with "k"; the exact midpoint returns "0k".
     */
    public String getPitchText() {
        if (progressPitch == maxPitch / 2) {
            return "0k";
        } else {
            float p = 6f + (3f * ((-progressPitch - (maxPitch / 2)) / (maxPitch / 2)));
            return Utils.formatFloat2(p, 1) + "k";
        }
    }

    public SpeedChangeListener getSpeedChangeListener() {
        return speedChangeListener;
    }

    public void setSpeedChangeListener(SpeedChangeListener speedChangeListener) {
        this.speedChangeListener = speedChangeListener;
    }

    public float getMaxPitch() {
        return maxPitch;
    }

    public float getProgressPitch() {
        return progressPitch;
    }

    public float getMaxSpeed() {
        return maxSpeed;
    }

    public float getProgressSpeed() {
        return progressSpeed;
    }

    /**
     * Animates from the current speed progress to f over 300 ms with deceleration. Each frame goes
     * through setProgressSpeed, so paths, listener text and invalidation update on every step.
     */
    public void setProgressSpeedAnim(float f) {

        ValueAnimator animatorV = ValueAnimator.ofPropertyValuesHolder(
                PropertyValuesHolder.ofFloat("setProgress1", getProgressSpeed(), f));
        animatorV.addUpdateListener(animation -> ClipScaleViewPro.this.setProgressSpeed((float) animation.getAnimatedValue("setProgress1")));
        animatorV.setInterpolator(new DecelerateInterpolator());
        animatorV.setDuration(300);
        animatorV.setTarget(this);
        animatorV.start();

    }


    /**
     * Pitch counterpart of setProgressSpeedAnim, stepping setProgressPitch from the current pitch
     * progress to f.
     */
    public void setProgressPitchAnim(float f) {
        ValueAnimator animatorV = ValueAnimator.ofPropertyValuesHolder(
                PropertyValuesHolder.ofFloat("setProgress1", getProgressPitch(), f));
        animatorV.addUpdateListener(animation ->
                ClipScaleViewPro.this.setProgressPitch((float) animation.getAnimatedValue("setProgress1")));
        animatorV.setInterpolator(new DecelerateInterpolator());
        animatorV.setDuration(300);
        animatorV.setTarget(this);
        animatorV.start();
    }


    /**
     * Receives the formatted text after each pitch or speed progress change, including every
     * animation frame.
     */
    public interface SpeedChangeListener {
        void onPitchTextChange(String pitchString);

        void onSpeedTextChange(String speedString);
    }


}
