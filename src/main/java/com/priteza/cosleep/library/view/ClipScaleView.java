/*
 * Draws a dial: a scale image copied into an offscreen bitmap, a 270-degree background arc, and a
 * progress arc that grows either way from the bottom centre, with progress mapped to a speed
 * factor from 1.3 down to 0.7. onSizeChanged builds the bitmap and its canvas, then calcPoint sets
 * the centre and initRects rebuilds the arcs through calcProgressPath, which also paints the
 * current progress wedge into the bitmap. onDraw only composites the bitmap and the two paths.
 * setProgress and setProgressAnim recompute the paths, notify the SpeedChangeListener and
 * invalidate; before the first size change the bitmap canvas is null, so only the paths are
 * updated.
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

public class ClipScaleView extends View {

    private int circleRadius;
    /**
     * The arc rect is a square of side 2 * (circleRadius - progressPadding) around the centre,
     * e.g. radius 150 and padding 10 give 280.
     */
    private int progressPadding;
    private float max;
    private float progress;
    /**
     * Indexes into mModes, so only 0 to 14 are valid; any other value throws in the constructor.
     */
    private int mode;
    private int mode2;
    private Drawable mScaleDrawable = null;
    private boolean darkMode = false;
    private int scaleColor = Color.BLACK;
    private Bitmap bitmap;
    /**
     * Draws into bitmap, so wedges painted by calcProgressPath stay in it across frames until a
     * size change rebuilds the bitmap.
     */
    Canvas canvas;
    private PorterDuffXfermode porterDuffXfermode;
    private PorterDuffXfermode porterDuffXfermode2;
    private Paint scalePaint;

    public ClipScaleView(Context context) {
        super(context);
        mScaleDrawable = ContextCompat.getDrawable(context, R.mipmap.cosleep_velocity_clock_kedu);
        inflateHierarchy(context, null);
        initAngle();
        initPaint();
        // mModes is a field initializer, so it is filled before this body runs; without attributes
        // mode is 0, which selects DARKEN.
        porterDuffXfermode = new PorterDuffXfermode(mModes[mode]);
        porterDuffXfermode2 = new PorterDuffXfermode(mModes[mode2]);
    }

    public ClipScaleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mScaleDrawable = ContextCompat.getDrawable(context, R.mipmap.cosleep_velocity_clock_kedu);
        inflateHierarchy(context, attrs);
        initAngle();
        initPaint();
        porterDuffXfermode = new PorterDuffXfermode(mModes[mode]);
        porterDuffXfermode2 = new PorterDuffXfermode(mModes[mode2]);
    }

    public static Bitmap drawableToBitmap(Drawable drawable, int width, int height) {
        // 取 drawable 的颜色格式
        Bitmap.Config config = drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565;
        // 建立对应 bitmap
        Bitmap bitmap = Bitmap.createBitmap(width, height, config);
        // 建立对应 bitmap 的画布
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        // 把 drawable 内容画到画布中
        drawable.draw(canvas);
        return bitmap;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The bitmap is drawn first so both arcs sit on top of it; it is null until onSizeChanged
        // has run.
        canvas.drawBitmap(bitmap,0,0,null);
        canvas.drawPath(mCirclePath, mCirclePaint);
        canvas.drawPath(mCircleProgressPath, mCircleProgressPaint);
    }

    public void setDarkMode(boolean darkMode){
        this.darkMode = darkMode;
        // Only stores the colour; the wedge is repainted with it on the next calcProgressPath.
        scaleColor = darkMode ? Color.parseColor("#C98C2E") : Color.BLACK;
    }

    private void inflateHierarchy(Context context, @Nullable AttributeSet attrs) {
        if (attrs != null) {
            // Without attributes every value here stays zero, including radius and max.
            TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.scale_progress);
            try {
                circleRadius = array.getDimensionPixelSize(R.styleable.scale_progress_circle_radius2, getResources().getDimensionPixelSize(R.dimen.dimen150px));
                progressPadding = array.getDimensionPixelSize(R.styleable.scale_progress_progress_padding, getResources().getDimensionPixelSize(R.dimen.dimen10px));
                max = array.getFloat(R.styleable.scale_progress_circle_max2, 100);
                progress = array.getFloat(R.styleable.scale_progress_circle_speed_progress, 50);
                mode = array.getInteger(R.styleable.scale_progress_porter_duff_model, 0);
                mode2 = array.getInteger(R.styleable.scale_progress_porter_duff_model2, 0);
            } finally {
                array.recycle();
            }
        }
    }

    private void initAngle() {
        mStartAngle = 315;
        mEndAngle = 225;
        mCenterAngle = 90;
        // (360 - (315 - 225)) % 360 = 270, so the arc runs clockwise from 315 to 225 with the gap
        // at the top, and 90 is the bottom point.
        mTotalCircleDegrees = ((360 - (mStartAngle - mEndAngle)) % 360);
    }

    private void calcProgressPath() {
        scaleRectF.set(0, 0, getWidth(), getHeight());
        float progress_ = progress;
        // Clamped only for drawing; the stored progress and the speed methods keep the raw value.
        if (progress_ < 0) {
            progress_ = 0;
        } else if (progress_ > max) {
            progress_ = max;
        }
        // With max 0, progress is clamped to 0, which equals max / 2, so this branch avoids
        // dividing by zero.
        if (progress_ == max / 2) {
            mProgressDegrees = 0;
        }else{
            // With max 100 and progress 75, 135 * (25 / 50) = 67.5 degrees clockwise from the
            // bottom; progress 0 gives -135, reaching the start at 315, and 100 gives 135,
            // reaching 225.
            mProgressDegrees = mTotalCircleDegrees / 2 * ((progress_ - (max / 2)) / (max / 2));
        }
        mCirclePath.reset();
        mCirclePath.addArc(mCircleRectF, mStartAngle, mTotalCircleDegrees);
        mCircleProgressPath.reset();
        mCircleProgressPath.addArc(mCircleRectF, mCenterAngle, mProgressDegrees);
        // Null before the first onSizeChanged; the paths above are still rebuilt.
        if(canvas == null){
            return;
        }
        // A full white pie with the second mode goes down first, then the wedge in scaleColor over
        // the same centre and sweep as the progress arc, but over the whole view; the paint keeps
        // mode2 for both.
        scalePaint.setXfermode(porterDuffXfermode2);
        scalePaint.setColor(Color.WHITE);
        canvas.drawArc(scaleRectF,0F,360,true,scalePaint);
        scalePaint.setColor(scaleColor);
        canvas.drawArc(scaleRectF,mCenterAngle,mProgressDegrees,true,scalePaint);
    }

    protected RectF scaleRectF = new RectF();

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mScaleDrawable.setBounds(0,0,getWidth(),getHeight());
        // Rebuilt on every size change, which drops wedges drawn into the old bitmap.
        bitmap = drawableToBitmap(mScaleDrawable,getWidth(),getHeight());
        canvas = new Canvas(bitmap);
        // centerX and centerY still hold the previous layout's values here; calcPoint updates them
        // and initRects sets this rect again.
        mCircleRectF.set(centerX - circleRadius + progressPadding, centerY - circleRadius + progressPadding,
                centerX + circleRadius - progressPadding, centerY + circleRadius - progressPadding);

        calcPoint();
    }

    private void calcPoint() {
        // Integer division, so an odd width puts the centre half a pixel left.
        centerX = getWidth() / 2;
        centerY = getHeight() / 2;

        initRects();
        // postInvalidate also works off the UI thread.
        postInvalidate();
    }

    protected Paint mCirclePaint;
    private Paint mCircleProgressPaint;
    protected RectF mCircleRectF = new RectF();//圆圈的rect
    protected Path mCircleProgressPath = new Path();//圆圈的进度 path
    private Path mCirclePath = new Path();//圆圈bottompath
    private float mStartAngle;//开始的角度
    private float mEndAngle;//结束的角度
    private float mCenterAngle;//绘制进度的中点角度：从中心开始绘制
    private float mTotalCircleDegrees;//圆圈的总角度
    private float mProgressDegrees;//进度的角度
    private int centerX;
    private int centerY;

    protected void initRects() {
        mCircleRectF.set(centerX - circleRadius + progressPadding, centerY - circleRadius + progressPadding,
                centerX + circleRadius - progressPadding, centerY + circleRadius - progressPadding);

        //进行进度的mPath初始化
        calcProgressPath();
    }

    /**
     * Position in this array is the value expected by the porter_duff_model attributes.
     */
    PorterDuff.Mode[] mModes = new PorterDuff.Mode[]{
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

    private void initPaint() {
        // No style is set, so this paint fills, which the pie slices in calcProgressPath need.
        scalePaint = new Paint();
        scalePaint.setAntiAlias(true);

        //白色底圈线（有padding)
        mCirclePaint = new Paint();
        mCirclePaint.setAntiAlias(true);
        mCirclePaint.setDither(true);
        mCirclePaint.setColor(ContextCompat.getColor(getContext(), R.color.colorWhiteProgressBg));
        mCirclePaint.setStrokeWidth(getResources().getDimensionPixelSize(R.dimen.dimen5px));
        mCirclePaint.setStyle(Paint.Style.STROKE);
        mCirclePaint.setStrokeJoin(Paint.Join.ROUND);
        mCirclePaint.setStrokeCap(Paint.Cap.ROUND);

        //进度 path白色
        mCircleProgressPaint = new Paint();
        mCircleProgressPaint.setAntiAlias(true);
        mCircleProgressPaint.setDither(true);
        mCircleProgressPaint.setColor(ContextCompat.getColor(getContext(), R.color.colorWhiteProgress));
        mCircleProgressPaint.setStrokeWidth(getResources().getDimensionPixelSize(R.dimen.dimen5px));
        mCircleProgressPaint.setStyle(Paint.Style.STROKE);
        mCircleProgressPaint.setStrokeJoin(Paint.Join.ROUND);
        mCircleProgressPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setMax(float max) {
        // Paths are not recomputed here; the new max applies on the next setProgress.
        this.max = max;
    }

    public void setProgress(float progress) {
        this.progress = progress;
        // Paths come first so the listener and the redraw both see the new progress.
        calcProgressPath();
        if (speedChangeListener != null) {
            speedChangeListener.onSpeedTextChange(getSpeedText());
        }
        postInvalidate();
    }

    public float getSpeed(){
        // Returns 1 exactly at the midpoint, and also with max 0 when progress is 0.
        if (progress == max / 2) {
            return 1;
        }else{
            // With max 100 and progress 75, 1 - 0.5 * 0.3 = 0.85; over 0 to max the result runs
            // from 1.3 to 0.7, and values outside that range are not clamped.
            return 1f-((progress - (max / 2)) / (max / 2))*0.3f;
        }
    }

    public String getSpeedText() {
        if (progress == max / 2) {
            return "1.00x";
        } else {
            // The same formula as getSpeed, passed to Utils.formatFloat2 with 2 as its second
            // argument and suffixed with x.
            return Utils.formatFloat2(1f-((progress - (max / 2)) / (max / 2))*0.3f, 2) + "x";
        }

    }

    public SpeedChangeListener getSpeedChangeListener() {
        return speedChangeListener;
    }

    private SpeedChangeListener speedChangeListener;

    public void setSpeedChangeListener(SpeedChangeListener speedChangeListener) {
        this.speedChangeListener = speedChangeListener;
    }

    public interface SpeedChangeListener {
        void onSpeedTextChange(String speed);
    }

    public float getMax() {
        return max;
    }

    public float getProgress() {
        return progress;
    }


    public void setProgressAnim(float progress) {

        PropertyValuesHolder topRadiusPropertyValuesHolder =
                PropertyValuesHolder.ofFloat("setProgress1", getProgress(), progress);
        ValueAnimator animator = ValueAnimator.ofPropertyValuesHolder(topRadiusPropertyValuesHolder);
        animator.addUpdateListener(animation -> {
            float topRadius = (float) animation.getAnimatedValue("setProgress1");
            // Every frame goes through setProgress, so the listener is called once per frame.
            setProgress(topRadius);
        });

        animator.setInterpolator(new DecelerateInterpolator());
        // The animation lasts 300 ms and decelerates towards the target.
        animator.setDuration(300);
        animator.setTarget(this);
        animator.start();
    }
}
