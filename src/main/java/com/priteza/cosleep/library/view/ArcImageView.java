/*
 * Shows a ring-shaped progress indicator by revealing a scale image only inside a pie wedge whose
 * sweep tracks progress over max. When the size changes, the drawable is rendered into a source
 * bitmap and a same-sized target bitmap and canvas are allocated. onDraw then clears the target,
 * paints the wedge, draws the source over it with SRC_IN so only the wedge area keeps the image,
 * and copies the result to the screen. setProgress and the animated setProgressAnim recompute the
 * sweep through calcProgressPath and request a redraw.
 */
package com.priteza.cosleep.library.view;

import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.priteza.cosleep.library.R;

/**
 * 做圆形进度条的控件，使用了xfermode按进度裁剪刻度图
 * 使用方式：setMax()    设置最大值
 * setProgress() 设置进度值,也可以直接getProgress
 */
public class ArcImageView extends View {

    private float progress = 40;
    private float max = 100;

    /**
     * Sweep angle of the visible wedge, derived from progress in calcProgressPath.
     */
    private float mProgressDegrees;
    private float mTotalCircleDegrees;

    private float mStartAngle;
    private float mEndAngle;
    private int mWidth;
    private int mHeight;
    private RectF rectF;
    private Drawable mScaleDrawable = null;

    private Paint mTargetPaint;         // 用于处理混合模式PorterDuff
    private Paint mPaint;
    private Bitmap mTargetBitmap;       // 处理过的图
    private Bitmap mSourceBitmap;       // 原图
    private Canvas mTargetCanvas;

    public ArcImageView(Context context) {
        this(context, null);
    }

    public ArcImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ArcImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        mScaleDrawable = ContextCompat.getDrawable(context, R.mipmap.cosleep_lab_image_graduation2);
        init();

        initAngle();
    }

    private void initAngle() {
        mStartAngle = 270;
        mEndAngle = 269.90002f;
        // 360 - (270 - 269.90002) is about 359.9, so full progress sweeps just under a whole
        // circle starting at 270 degrees, the top of the view.
        mTotalCircleDegrees = (360 - (mStartAngle - mEndAngle)) % 360;
    }

    private void init() {
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(Color.WHITE);

        mTargetPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTargetPaint.setColor(Color.TRANSPARENT);
        mTargetPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
    }

    public static Bitmap drawableToBitmap(Drawable drawable, int mWidth, int mHeight) {
        // Opaque drawables get the smaller RGB_565 config; anything with transparency gets
        // ARGB_8888 so its alpha is kept.
        Bitmap bitmap = Bitmap.createBitmap(mWidth, mHeight, drawable.getOpacity() != PixelFormat.OPAQUE ?
                Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, mWidth, mHeight);
        drawable.draw(canvas);
        return bitmap;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        mWidth = w;
        mHeight = h;
        rectF = new RectF(0, 0, mWidth, mHeight);
        mScaleDrawable.setBounds(0, 0, getWidth(), getHeight());

        mSourceBitmap = drawableToBitmap(mScaleDrawable, getWidth(), getHeight());
        //初始化目标图和目标Bitmap
        mTargetBitmap = Bitmap.createBitmap(mSourceBitmap.getWidth(), mSourceBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        mTargetCanvas = new Canvas(mTargetBitmap);

        calcProgressPath();

        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The target canvas exists only after the first onSizeChanged, so nothing is drawn before
        // the view has a size.
        if (mTargetCanvas != null) {
            mTargetCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
            // useCenter true makes a filled pie slice, which serves as the mask for the SRC_IN
            // draw on the next line.
            mTargetCanvas.drawArc(rectF, mStartAngle, mProgressDegrees, true, mPaint);
            mTargetCanvas.drawBitmap(mSourceBitmap, 0, 0, mTargetPaint);
            canvas.drawBitmap(mTargetBitmap, 0f, 0f, null);
        }
    }

    public void setMax(float max) {
        // Does not recompute the sweep or redraw; the new max takes effect at the next setProgress
        // or size change.
        this.max = max;
    }

    public void setProgress(float progress) {
        this.progress = progress;
        calcProgressPath();

        postInvalidate();
    }

    public float getMax() {
        return this.max;
    }

    public float getProgress() {
        return this.progress;
    }

    public void setProgressAnim(float end) {

        // Each call starts a new 300 ms decelerating animation from the current progress to end
        // and calls setProgress on every frame.
        ValueAnimator animator = ValueAnimator.ofPropertyValuesHolder(PropertyValuesHolder.ofFloat("setProgress1", getProgress(), end));
        animator.addUpdateListener((ValueAnimator valueAnimator) -> {
            float number = (Float) valueAnimator.getAnimatedValue("setProgress1");
            setProgress(number);
        });
        animator.setInterpolator(new DecelerateInterpolator());
        animator.setDuration(300);
        animator.setTarget(this);

        animator.start();
    }

    private void calcProgressPath() {
        // 进度限制在 [0, max] 内计算角度，不改写 progress 本身
        float clamped;
        if (this.progress < 0) {
            clamped = 0;
        } else if (this.progress > this.max) {
            clamped = this.max;
        } else {
            clamped = this.progress;
        }

        // With max 100 and progress 40 the sweep is about 359.9 × 0.4 ≈ 143.96 degrees; a progress
        // of -5 or 150 is drawn as empty or full, while getProgress still returns the value given.
        mProgressDegrees = mTotalCircleDegrees * (clamped / this.max);
    }
}
