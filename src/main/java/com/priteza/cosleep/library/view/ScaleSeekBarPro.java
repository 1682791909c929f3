/*
 * Draws a square circular dial with two tick-mark arcs, each with a progress arc swept from its
 * midpoint, plus a tinted filled circle in the middle and centred text showing a speed multiplier
 * and a pitch value. The lower arc, spanning 18° to 162°, is for pitch, and the upper arc,
 * spanning 198° to 342°, is for speed. Attributes and paints are set up in the constructors. The
 * geometry (centre, arc rectangles and paths) is built once the size is known, through
 * onSizeChanged, calcPoint, initRects and calcPath, and onDraw only reads those paths plus the
 * live progress fields. The progress setters and their animated variants rebuild just the affected
 * progress path and post a redraw, while max, dark mode and centre colour post their own redraws.
 * A progress of max/2 is neutral everywhere: 1x speed, 0 pitch, no progress sweep and no
 * highlighted ticks.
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
import android.graphics.Rect;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.priteza.cosleep.library.R;
import com.priteza.cosleep.library.utils.Utils;

public class ScaleSeekBarPro extends View {

    /**
     * Centre of the view in pixels, set in calcPoint from the laid-out size; every tick, arc and
     * text position is measured from it.
     */
    private int centerX;
    private int centerY;
    private Paint paintScale = new Paint();
    /**
     * Inner radius of the tick ring: each tick starts at this distance from the centre and extends
     * outward by one of the three tick heights, while the progress arcs and centre circle are
     * inset from it.
     */
    private int circleRadius;
    private int scaleBigHeight;//大刻度的长度
    private int scaleMiddleHeight;
    private int scaleSmallHeight;
    private Paint textPaint = new Paint();
    /**
     * Horizontal offset of the "Pro" label from the left edge of the pitch title.
     */
    private int textPadding;
    private int centerArcPadding;
    /**
     * Vertical gap used to put the speed value above centre and the pitch value below the pitch
     * title.
     */
    private int speedTitlePadding;
    private int colorCenterArc;


    protected Paint mCirclePaint;
    private Paint mCircleProgressPaint = new Paint();
    /**
     * The progress paths are reset and refilled in place, whereas calcPath replaces the two
     * background arc paths with new objects.
     */
    protected Path mSpeedCircleProgressPath = new Path();
    protected Path mPitchCircleProgressPath = new Path();
    private Path mSpeedCirclePath = new Path();
    private Path mPitchCirclePath = new Path();

    protected RectF mCircleRectF = new RectF();
    protected Path mCenterArcPath = new Path();
    protected RectF mCenterArcRectF = new RectF();
    /**
     * Angles follow Android's arc convention, degrees clockwise from 3 o'clock, so 90 is the
     * bottom of the dial and 270 the top.
     */
    private float mSpeedStartAngle;//开始角度
    private float mSpeedEndAngle;//结束角度
    private float mSpeedCenterAngle;
    private float mSpeedTotalCircleDegrees;//经过的角度。
    private float mSpeedProgressDegrees;//进度的角度


    private float mPitchStartAngle;//开始角度
    private float mPitchEndAngle;//结束角度
    private float mPitchCenterAngle;
    private float mPitchTotalCircleDegrees;//经过的角度。
    private float mPitchProgressDegrees;//进度的角度


    private Paint paintCurrentProgressText;//进度文字

    /**
     * Kept unclamped: only the progress paths clamp it to 0..max, while the ticks, the text and
     * getSpeed use the raw value.
     */
    private float progressSpeed = 50.0f;//当前进度
    private float max = 100;//最大进度
    private int progressPadding;

    protected Paint mCenterArcPaint;

    private float progressPitch = 50f;//当前进度
    private boolean darkMode = false;
    /**
     * Colour of the small ticks lying between the neutral angle and the current value; black, or a
     * fixed colour in dark mode.
     */
    private int scaleColor = Color.BLACK;
    /**
     * Source of the centre circle's RGB in dark mode; calcColor ignores its alpha.
     */
    private int centerColor = 0;

    /**
     * Order matters here: calcColor writes to mCenterArcPaint, which exists only after
     * initProgressPaint has run.
     */
    public ScaleSeekBarPro(Context context) {
        super(context);
        inflateHierarchy(context, null);
        initScalePaint();
        initProgressPaint();
        calcColor();
    }

    public ScaleSeekBarPro(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inflateHierarchy(context, attrs);
        initScalePaint();
        initProgressPaint();
        calcColor();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int mWidthSize = MeasureSpec.getSize(widthMeasureSpec);

        int widthSpec = View.MeasureSpec.makeMeasureSpec(mWidthSize, MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(mWidthSize, MeasureSpec.EXACTLY);

        super.onMeasure(widthSpec, heightSpec);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // Geometry depends on getWidth and getHeight, so it can only be built here, once the size
        // is known.
        calcPoint();
    }

    /**
     * 读取自定义属性。
     */
    private void inflateHierarchy(Context context, @Nullable AttributeSet attrs) {
        {
            TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.scale_progress);

            // The finally block recycles the TypedArray even if reading an attribute throws.
            try {
                circleRadius = arr.getDimensionPixelSize(R.styleable.scale_progress_circle_radius2, getResources().getDimensionPixelSize(R.dimen.dimen150px));
                scaleBigHeight = arr.getDimensionPixelSize(R.styleable.scale_progress_scale_big_height, getResources().getDimensionPixelSize(R.dimen.dimen25px));
                scaleMiddleHeight = arr.getDimensionPixelSize(R.styleable.scale_progress_scale_middle_height, getResources().getDimensionPixelSize(R.dimen.dimen18px));
                scaleSmallHeight = arr.getDimensionPixelSize(R.styleable.scale_progress_scale_small_height, getResources().getDimensionPixelSize(R.dimen.dimen10px));
                textPadding = arr.getDimensionPixelSize(R.styleable.scale_progress_text_padding, getResources().getDimensionPixelSize(R.dimen.dimen10px));
                progressPadding = arr.getDimensionPixelSize(R.styleable.scale_progress_progress_padding, getResources().getDimensionPixelSize(R.dimen.dimen10px));
                centerArcPadding = arr.getDimensionPixelSize(R.styleable.scale_progress_center_arc_padding, getResources().getDimensionPixelSize(R.dimen.dimen50px));
                speedTitlePadding = arr.getDimensionPixelSize(R.styleable.scale_progress_speed_title_padding, getResources().getDimensionPixelSize(R.dimen.dimen50px));
                max = arr.getFloat(R.styleable.scale_progress_circle_max2, 100);
                progressSpeed = arr.getFloat(R.styleable.scale_progress_circle_speed_progress, 50);
                progressPitch = arr.getFloat(R.styleable.scale_progress_circle_pitch_progress, 50);

            } finally {
                arr.recycle();
            }
        }
    }

    /**
     * 初始化刻度画笔
     */
    private void initScalePaint() {
        paintScale.setAntiAlias(true);
        paintScale.setStyle(Paint.Style.STROKE);

        textPaint.setColor(Color.WHITE);
        textPaint.setAntiAlias(true);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextSize(getResources().getDimensionPixelSize(R.dimen.dimen24px));
    }

    /**
     * 初始化进度条画笔
     */
    private void initProgressPaint() {
        //背景
        mCirclePaint = new Paint();
        mCirclePaint.setAntiAlias(true);
        mCirclePaint.setDither(true);
        // This colour and the centre paint's colour below are overwritten by calcColor, which the
        // constructors call straight after.
        mCirclePaint.setColor(ContextCompat.getColor(getContext(), R.color.colorWhiteProgressBg));
        mCirclePaint.setStrokeWidth(getResources().getDimensionPixelSize(R.dimen.dimen5px));
        mCirclePaint.setStyle(Paint.Style.STROKE);
        mCirclePaint.setStrokeJoin(Paint.Join.ROUND);
        mCirclePaint.setStrokeCap(Paint.Cap.ROUND);

        //进度
        mCircleProgressPaint = new Paint();
        mCircleProgressPaint.setAntiAlias(true);
        mCircleProgressPaint.setDither(true);
        mCircleProgressPaint.setColor(ContextCompat.getColor(getContext(), R.color.colorWhiteProgress));
        mCircleProgressPaint.setStrokeWidth(getResources().getDimensionPixelSize(R.dimen.dimen5px));
        mCircleProgressPaint.setStyle(Paint.Style.STROKE);
        mCircleProgressPaint.setStrokeJoin(Paint.Join.ROUND);
        mCircleProgressPaint.setStrokeCap(Paint.Cap.ROUND);

        //中心圆背景
        mCenterArcPaint = new Paint();
        mCenterArcPaint.setAntiAlias(true);
        mCenterArcPaint.setDither(true);
        mCenterArcPaint.setColor(ContextCompat.getColor(getContext(), R.color.colorWhiteProgressBg));
        mCenterArcPaint.setStrokeWidth(getResources().getDimensionPixelSize(R.dimen.dimen200px));
        mCenterArcPaint.setStyle(Paint.Style.FILL);
        mCenterArcPaint.setStrokeJoin(Paint.Join.ROUND);
        mCenterArcPaint.setStrokeCap(Paint.Cap.ROUND);

        //进度文字
        paintCurrentProgressText = new Paint();
        paintCurrentProgressText.setAntiAlias(true);
        paintCurrentProgressText.setDither(true);
        paintCurrentProgressText.setColor(Color.WHITE);
        paintCurrentProgressText.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // If the radius resolves to 0, nothing is drawn.
        if (circleRadius == 0) {
            return;
        }
        //绘制刻度
        paintScale.setColor(Color.WHITE);
        for (float i = 0; i < 360; i += 0.1) {

            //音调
            float progressCurrentPitch = 90 + (((progressPitch - max / 2) * 72) / (max / 2));
            if (i <= 163 && i >= 18) {
                // Math.round of the remainder is 0 only for remainders below 0.5, so each tick is
                // stroked over about five consecutive 0.1° steps (18.0 to 18.4, for example). Big
                // ticks fall every 24°, middle ones every 12° and small ones every 2.4°, with
                // earlier branches taking precedence.
                if (Math.round((i - 18) % 24) == 0) {
                    canvas.drawLine(centerX + circleRadius, centerY, centerX + circleRadius + scaleBigHeight, centerY, paintScale);
                } else if (Math.round((i - 18) % 12) == 0) {
                    canvas.drawLine(centerX + circleRadius, centerY, centerX + circleRadius + scaleMiddleHeight, centerY, paintScale);
                } else if (Math.round((i - 18) % 2.4) == 0) {
                    canvas.drawLine(centerX + circleRadius, centerY, centerX + circleRadius + scaleSmallHeight, centerY, paintScale);
                    // Each small tick is drawn white first, then redrawn in scaleColor when it
                    // lies between 90 and the current value on either side; the paint keeps that
                    // colour until the reset below.
                    paintScale.setColor(scaleColor);
                    if (i > 90 && i < progressCurrentPitch) {
                        canvas.drawLine(centerX + circleRadius, centerY, centerX + circleRadius + scaleSmallHeight, centerY, paintScale);
                    }
                    if (progressCurrentPitch >= 0) {
                        if (i < 90 && i > progressCurrentPitch) {
                            canvas.drawLine(centerX + circleRadius, centerY, centerX + circleRadius + scaleSmallHeight, centerY, paintScale);
                        }
                    } else if ((i < 90 && i > 0) || (i <= 360 && i > progressCurrentPitch + 360)) {
                        canvas.drawLine(centerX + circleRadius, centerY, centerX + circleRadius + scaleSmallHeight, centerY, paintScale);
                    }
                }
            }

            // The reset is needed because a pitch small tick leaves the paint in scaleColor, which
            // would otherwise tint the following speed ticks.
            paintScale.setColor(Color.WHITE);

            //速度
            float progressCurrentSpeed = 270 + (((progressSpeed - max / 2) * 72) / (max / 2));
            if (i <= 343 && i >= 198) {
                if (Math.round((i - 18 - 180) % 24) == 0||i==342) {
                    canvas.drawLine(centerX + circleRadius, centerY, centerX + circleRadius + scaleBigHeight, centerY, paintScale);
                } else if (Math.round((i - 18 - 180) % 12) == 0) {
                    canvas.drawLine(centerX + circleRadius, centerY, centerX + circleRadius + scaleMiddleHeight, centerY, paintScale);
                } else if (Math.round((i - 18 - 180) % 2.4) == 0) {
                    canvas.drawLine(centerX + circleRadius, centerY, centerX + circleRadius + scaleSmallHeight, centerY, paintScale);
                    paintScale.setColor(scaleColor);
                    if (i > 270 && i < progressCurrentSpeed) {
                        canvas.drawLine(centerX + circleRadius, centerY, centerX + circleRadius + scaleSmallHeight, centerY, paintScale);
                    }
                    if (progressCurrentSpeed >= 0) {
                        if (i < 270 && i > progressCurrentSpeed) {
                            canvas.drawLine(centerX + circleRadius, centerY, centerX + circleRadius + scaleSmallHeight, centerY, paintScale);
                        }
                    } else if ((i < 270 && i > 0) || (i <= 360 && i > progressCurrentSpeed + 360)) {
                        canvas.drawLine(centerX + circleRadius, centerY, centerX + circleRadius + scaleSmallHeight, centerY, paintScale);
                    }
                }


            }


            // The pivot equals centerX and centerY, so each line rotates about the dial centre.
            canvas.rotate(0.1f, getWidth() / 2, getHeight() / 2); // 旋转角度

        }


        // Draw order layers the centre circle first, then the background arcs, then the progress
        // arcs over them, and the text last so it sits on top of the filled circle.
        canvas.drawPath(mCenterArcPath, mCenterArcPaint);
        //绘制底部进度条
        canvas.drawPath(mSpeedCirclePath, mCirclePaint);
        canvas.drawPath(mPitchCirclePath, mCirclePaint);
        //绘制进度条
        canvas.drawPath(mSpeedCircleProgressPath, mCircleProgressPaint);
        canvas.drawPath(mPitchCircleProgressPath, mCircleProgressPaint);
        //绘制当前进度值

        setCurrentSpeedText(canvas);
    }


    private void calcPoint() {
        centerX = getWidth() / 2;
        centerY = getHeight() / 2;
        initRects();
        this.postInvalidate();
    }

    /**
     * 初始化绘制区域
     */
    protected void initRects() {
        // The progress arcs sit inside the tick ring; a radius of 150 with padding 10 puts them on
        // a 140-pixel radius.
        mCircleRectF.set(centerX - circleRadius + progressPadding, centerY - circleRadius + progressPadding,
                centerX + circleRadius - progressPadding, centerY + circleRadius - progressPadding);

        // The filled centre circle has radius circleRadius - centerArcPadding, for example 150 -
        // 50 = 100.
        mCenterArcRectF.set(centerX - circleRadius + centerArcPadding, centerY - circleRadius + centerArcPadding,
                centerX + circleRadius - centerArcPadding, centerY + circleRadius - centerArcPadding);
        mCenterArcPath.reset();
        mCenterArcPath.addArc(mCenterArcRectF, 0, 360);

        calcPath();
    }

    /**
     * 重新计算path
     */
    private void calcPath() {
        //开始角度(XY坐标轴与圆的交点：0度)
        mSpeedStartAngle = 198;
        //结束角度
        mSpeedEndAngle = 342;
        //中心角度
        mSpeedCenterAngle = 270;


        //经过的角度。
        mSpeedTotalCircleDegrees = (360 - (mSpeedStartAngle - mSpeedEndAngle)) % 360;
        // Worked value: (360 - (198 - 342)) % 360 = 504 % 360 = 144. The fallback to 360 applies
        // only when the result is 0 or less, for example when start and end are equal.
        if (mSpeedTotalCircleDegrees <= 0) {
            mSpeedTotalCircleDegrees = 360;
        }
        //背景画笔路劲
        mSpeedCirclePath = new Path();
        // Starting at 198 and sweeping 144° clockwise ends the background arc at 342.
        mSpeedCirclePath.addArc(mCircleRectF, mSpeedStartAngle, mSpeedTotalCircleDegrees);


        //开始角度
        mPitchStartAngle = 18;
        //结束角度
        mPitchEndAngle = 162;
        //中心角度
        mPitchCenterAngle = 90;


        //经过的角度。
        mPitchTotalCircleDegrees = (360 - (mPitchStartAngle - mPitchEndAngle)) % 360;
        // Same computation for pitch: (360 - (18 - 162)) % 360 = 144.
        if (mPitchTotalCircleDegrees <= 0) {
            mPitchTotalCircleDegrees = 360;
        }
        mPitchCirclePath = new Path();
        mPitchCirclePath.addArc(mCircleRectF, mPitchStartAngle, mPitchTotalCircleDegrees);

        //进度画笔路劲
        calcSpeedProgressPath();
        calcPitchProgressPath();
    }


    /**
     * 速度
     */
    private void calcSpeedProgressPath() {

        float currentProgress = progressSpeed;

        // The clamp keeps the sweep within ±72°, whatever value was stored.
        if (currentProgress < 0) {
            currentProgress = 0;
        } else if (currentProgress > max) {
            currentProgress = max;
        }

        if (currentProgress == (max / 2)) {
            mSpeedProgressDegrees = 0;
        } else {
            // Half the arc (72°) is scaled by the signed offset from the midpoint. With max 100,
            // progress 75 gives 36, so the arc runs clockwise from 270 to 306, and progress 25
            // gives -36, a counter-clockwise sweep to 234.
            mSpeedProgressDegrees = mSpeedTotalCircleDegrees / 2.0f * ((currentProgress - max / 2) / (max / 2));
        }

        mSpeedCircleProgressPath.reset();
        mSpeedCircleProgressPath.addArc(mCircleRectF, mSpeedCenterAngle, mSpeedProgressDegrees);
    }


    /**
     * 音调
     */
    private void calcPitchProgressPath() {

        float currentProgress = progressPitch;

        if (currentProgress < 0) {
            currentProgress = 0;
        } else if (currentProgress > max) {
            currentProgress = max;
        }

        if (currentProgress == (max / 2)) {
            mPitchProgressDegrees = 0;
        } else {
            // Same rule from 90: with max 100, progress 0 gives -72, sweeping back to 18, and
            // progress 100 gives 72, reaching 162.
            mPitchProgressDegrees = mPitchTotalCircleDegrees / 2.0f * ((currentProgress - max / 2) / (max / 2));
        }

        mPitchCircleProgressPath.reset();
        mPitchCircleProgressPath.addArc(mCircleRectF, mPitchCenterAngle, mPitchProgressDegrees);
    }


    /**
     * 绘制中间进度
     */
    private void setCurrentSpeedText(Canvas canvas) {


        //绘制中间进度
        paintCurrentProgressText.setColor(Color.WHITE);
        paintCurrentProgressText.setTextSize(getResources().getDimensionPixelSize(R.dimen.dimen24px));

        //速度
        Rect textBounds = new Rect();
        String speedTitle = "倍 速";
        paintCurrentProgressText.getTextBounds(speedTitle, 0, speedTitle.length(), textBounds);
        // Subtracting the bounds' centerX centres the text horizontally, and a baseline half a
        // text height above centre puts the speed title in the upper half.
        canvas.drawText(speedTitle, centerX - textBounds.centerX(), centerY - textBounds.height() / 2, paintCurrentProgressText);

        String speedStr;
        int speedTop = centerY - speedTitlePadding;

        // The neutral case uses a fixed string instead of going through the formatting helper.
        if (progressSpeed == (max / 2)) {
            speedStr = "1.00x";

        } else {
            // Maps progress linearly to 0.7..1.3 over 0..max; with max 100, progress 75 gives 1 +
            // 0.5 * 0.3 = 1.15, passed to the helper with 2 as its second argument.
            speedStr = Utils.formatFloat2(1 + (((progressSpeed - max / 2) / (max / 2)) * 0.3f), 2) + "x";
        }

        paintCurrentProgressText.setTextSize(getResources().getDimensionPixelSize(R.dimen.dimen50px));
        Rect textBounds3 = new Rect();
        paintCurrentProgressText.getTextBounds(speedStr, 0, speedStr.length(), textBounds3);

        canvas.drawText(speedStr, centerX - textBounds3.centerX(), speedTop, paintCurrentProgressText);


        //音调标题
        paintCurrentProgressText.setTextSize(getResources().getDimensionPixelSize(R.dimen.dimen24px));
        Rect textBounds4 = new Rect();
        String proStr = "音 调";
        paintCurrentProgressText.getTextBounds(proStr, 0, proStr.length(), textBounds4);
        // The pitch title's baseline is one text height below centre, mirroring the speed title
        // into the lower half.
        canvas.drawText(proStr, centerX - textBounds4.centerX(), centerY + textBounds4.height(), paintCurrentProgressText);

        paintCurrentProgressText.setColor(Color.parseColor("#EBA723"));
        // "Pro" uses the pitch title's baseline and starts textPadding pixels right of the title's
        // left edge.
        canvas.drawText("Pro", centerX - textBounds4.centerX() + textPadding, centerY + textBounds4.height(), paintCurrentProgressText);

        //音调
        paintCurrentProgressText.setColor(Color.WHITE);
        int pitchTop = centerY + textBounds4.height() + speedTitlePadding;

        String pitchStr;
        // The neutral branch avoids the formula, whose leading minus would yield -0.0 for a zero
        // offset.
        if (progressPitch == (max / 2)) {
            pitchStr = "0k";
        } else {
            // Higher progress gives a lower value; with max 100, progress 75 gives -(0.5 * 3) =
            // -1.5 and progress 0 gives 3.0.
            pitchStr = Utils.formatFloat2(-(((progressPitch - max / 2) / (max / 2)) * 3f), 1) + "k";
        }

        // The text size is switched on every call because one paint draws both the small titles
        // and the large values.
        paintCurrentProgressText.setTextSize(getResources().getDimensionPixelSize(R.dimen.dimen50px));
        Rect textBounds5 = new Rect();
        paintCurrentProgressText.getTextBounds(pitchStr, 0, pitchStr.length(), textBounds5);
        canvas.drawText(pitchStr, centerX - textBounds5.centerX(), pitchTop, paintCurrentProgressText);

    }


    /**
     * 获取速度
     */
    public float getSpeed() {
        // Mirrors the speed text formula on the unclamped progress, so values outside 0..max give
        // speeds outside 0.7..1.3.
        if (progressSpeed == (max / 2)) {
            return 1;
        }

        return 1 + (((progressSpeed - max / 2) / (max / 2)) * 0.3f);

    }


    /**
     * 获取音调
     */
    public float getPitch() {
        // Returning 0 here avoids the -0.0 that the formula below would give.
        if (progressPitch == (max / 2)) {
            return 0;
        }

        return -(((progressPitch - max / 2) / (max / 2)) * 3f);

    }

    /**
     * 设置最大进度
     */
    public void setMax(float max) {
        // Only the progress paths are rebuilt, since the background arc angles do not depend on
        // max; the ticks and text read the new max at the next draw.
        this.max = max;
        //重新设置进度路劲
        calcSpeedProgressPath();
        calcPitchProgressPath();
        this.postInvalidate();
    }

    public float getMax() {
        return this.max;
    }

    /**
     * 设置速度进度
     */
    public void setProgressSpeed(float progressSpeed) {
        // Before the first layout, mCircleRectF is still all zeros, so the path built here is
        // empty until onSizeChanged rebuilds every path.
        this.progressSpeed = progressSpeed;
        //重新设置进度路劲
        calcSpeedProgressPath();
        this.postInvalidate();
    }


    /**
     * 设置音调进度
     */
    public void setProgressPitch(float progressPitch) {
        this.progressPitch = progressPitch;
        //重新设置进度路劲
        calcPitchProgressPath();
        this.postInvalidate();
    }


    /**
     * 设置速度动画
     */
    public void setProgressSpeedAnim(float progressSpeed) {

        // A plain ValueAnimator sets nothing on its target, so "setProgress1" is only the key read
        // back in the listener. Each frame goes through setProgressSpeed, decelerating from the
        // current progress to the target over 300 ms.
        ValueAnimator mValueAnimator = ValueAnimator.ofPropertyValuesHolder(PropertyValuesHolder.ofFloat("setProgress1", getProgressSpeed(), progressSpeed));
        mValueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setProgressSpeed((float) animation.getAnimatedValue("setProgress1"));
            }
        });

        mValueAnimator.setInterpolator(new DecelerateInterpolator());
        mValueAnimator.setDuration(300);
        mValueAnimator.setTarget(this);
        mValueAnimator.start();

    }



    /**
     * 设置音调动画
     */
    public void setProgressPitchAnim(float progressPitch) {

        // Works like the speed animation, with each frame going through setProgressPitch so that
        // only the pitch path is rebuilt.
        ValueAnimator mValueAnimator = ValueAnimator.ofPropertyValuesHolder(PropertyValuesHolder.ofFloat("setProgress1", getProgressPitch(), progressPitch));
        mValueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setProgressPitch((float) animation.getAnimatedValue("setProgress1"));
            }
        });

        mValueAnimator.setInterpolator(new DecelerateInterpolator());
        mValueAnimator.setDuration(300);
        mValueAnimator.setTarget(this);
        mValueAnimator.start();

    }


    /**
     * 当前速度进度
     */
    public float getProgressSpeed() {
        return progressSpeed;
    }


    /**
     * 当前音调进度
     */
    public float getProgressPitch() {
        return progressPitch;
    }

    public void setDarkMode(boolean darkMode) {
        this.darkMode = darkMode;

        // Takes effect on the next draw, because onDraw reads scaleColor for every highlighted
        // small tick.
        this.scaleColor = darkMode ? Color.parseColor("#C98C2E") : Color.BLACK;
        calcColor();
    }

    public void setCenterColor(int centerColor) {
        // Only affects the display in dark mode, since the light-mode branch of calcColor ignores
        // it.
        this.centerColor = centerColor;

        calcColor();
    }

    public void calcColor() {
        if (darkMode) {
            // The alpha is (int) (0.7 * 255) = 178 in dark mode, while light mode uses white at
            // (int) (0.15 * 255) = 38.
            this.colorCenterArc = Color.argb((int) (0.7 * 255), Color.red(centerColor), Color.green(centerColor), Color.blue(centerColor));
        } else {
            this.colorCenterArc = Color.argb((int) (0.15 * 255), 255, 255, 255);
        }

        mCenterArcPaint.setColor(colorCenterArc);
        this.postInvalidate();
    }
}
