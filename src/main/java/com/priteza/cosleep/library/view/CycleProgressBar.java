/*
 * Draws a circular progress ring: a full background circle and, over it, an arc whose sweep is
 * progress / max × 360 degrees, starting at twelve o'clock. Styled attributes set the colours,
 * stroke width, progress and max in the constructor. The paints are then built from those values,
 * so the attributes must be read first. Both setProgress overloads store the value, request a
 * redraw and notify an optional listener. The two animation methods drive those same setters frame
 * by frame through the shared mAnimator field. The isBackCycle flag turns the arc
 * counter-clockwise.
 */
package com.priteza.cosleep.library.view;

import android.animation.Animator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.priteza.cosleep.library.R;

public class CycleProgressBar extends View {

    /**当前进度**/
    private long progress;

    /**总进度**/
    private long max;

    /**颜色**/
    private int progressColor;

    /**背景**/
    private int progressBgColor;

    /**宽度**/
    private int circleWidth;

    /**半径**/
    private int radius;

    private Paint paint;
    //带有进度的弧形
    private Paint fillPaint;
    private RectF oval;
    private int width;
    private int height;
    /**
     * When true the arc is drawn with a negative sweep, which runs counter-clockwise from the top.
     */
    private boolean isBackCycle;//是否反向绘制进度
    /**
     * Holds whichever animation started last; finishProgress won't start while it runs, and
     * toZeroAnim replaces it.
     */
    ValueAnimator mAnimator;
    /**
     * Set by reset() and cleared again by the next onDraw.
     */
    private boolean reset = false;
    /**
     * 进度及完成监听
     */
    private ProgressChangeListener listener = null;

    /**
     * Called after each setProgress call: onComplete when the stored progress is at or above max,
     * ProgressChange otherwise.
     */
    public interface ProgressChangeListener {
        /**
         * 完成监听
         *
         * @param progress 当前进度
         */
        void onComplete(long progress);

        /**
         * 进度监听
         *
         * @param progress 当前进度
         */
        void ProgressChange(long progress);
    }

    public CycleProgressBar(Context context) {
        this(context, null);
    }

    public CycleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attributes must be read before initPaint, which copies progressColor and progressBgColor
        // into the paints.
        inflateHierarchy(context, attrs);
        initPaint();

    }

    /**
     * Holds the last value passed to setProgress(long) or produced by an animation frame.
     */
    private long nowValue = 0;

    private void inflateHierarchy(Context context, @Nullable AttributeSet attrs) {
        // With no attribute set nothing is read, and every field keeps its Java default of zero.
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.cycleProgress);
            try {
                progress = a.getInt(R.styleable.cycleProgress_circle_progress, 0);
                max = a.getInt(R.styleable.cycleProgress_circle_max, 100);
                circleWidth = a.getDimensionPixelSize(R.styleable.cycleProgress_circle_width, 10);
                radius = a.getDimensionPixelSize(R.styleable.cycleProgress_circle_radius, 50);
                progressColor = a.getColor(R.styleable.cycleProgress_progress_color, 0xFF0000FF);
                progressBgColor = a.getColor(R.styleable.cycleProgress_progress_bg_color, 0x000000);
            } finally {
                // Recycled in finally, so the TypedArray is returned even if a lookup throws.
                a.recycle();

            }
        }
    }


    @Override
    protected void onDraw(Canvas canvas) {
        if (reset){
            canvas.drawColor(Color.TRANSPARENT);
            reset = false;
        }
        //绘制一个完整的空心圆和空心圆进度
        width = getMeasuredWidth();
        height = getMeasuredHeight();
        // The ring is inset from half the width by the stroke width plus a fixed dimension, so the
        // stroke stays inside the view. For example, width 200 and circleWidth 10 give 100 - 10
        // minus that dimension. Only the width is used, so a view taller than it is wide gets a
        // ring sized by its width, centred vertically.
        radius = width / 2 - circleWidth - getResources().getDimensionPixelSize(R.dimen.dimen5px);
        fillPaint.setStrokeCap(Paint.Cap.ROUND);
        //设置画笔的宽度，方便根据宽度调节中间空心圆的大小
        fillPaint.setStrokeWidth(circleWidth);
        paintProgressBg.setStrokeCap(Paint.Cap.ROUND);
        paintProgressBg.setStrokeWidth(circleWidth);
        //绘制圆弧线
        oval.set(width / 2 - radius, height / 2 - radius, width / 2 + radius, height / 2 + radius);
        // The background ring is drawn first, so the progress arc is painted on top of it.
        canvas.drawArc(oval, -90, 360, false, paintProgressBg);
        if (isBackCycle) {
            // A negative sweep runs counter-clockwise: progress 30 of max 100 gives -108 degrees,
            // ending just past nine o'clock.
            canvas.drawArc(oval, -90, (float) progress / (float) max * (-360), false, fillPaint);
        } else {
            // Clockwise: progress 30 of max 100 gives 108 degrees, ending just past three o'clock.
            canvas.drawArc(oval, -90, (float) progress / (float) max * 360, false, fillPaint);
        }
    }


    /**
     * Both drawing paints use STROKE style, so drawArc outlines a ring instead of filling a wedge;
     * stroke width and cap are set on each draw in onDraw.
     */
    private void initPaint() {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setDither(true);
        paint.setStrokeJoin(Paint.Join.ROUND);
        fillPaint = new Paint();
        fillPaint.setColor(progressColor);
        fillPaint.setAntiAlias(true);
        fillPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setStyle(Paint.Style.STROKE);
        fillPaint.setDither(true);
        fillPaint.setStrokeJoin(Paint.Join.ROUND);

        paintProgressBg.setColor(progressBgColor);
        paintProgressBg.setAntiAlias(true);
        paintProgressBg.setFlags(Paint.ANTI_ALIAS_FLAG);
        paintProgressBg.setStyle(Paint.Style.STROKE);
        paintProgressBg.setDither(true);
        paintProgressBg.setStrokeJoin(Paint.Join.ROUND);

        oval = new RectF();

    }

    /**
     * A field initializer runs before the constructor body, so this paint already exists when
     * initPaint configures it.
     */
    private Paint paintProgressBg = new Paint();

    public void setProgressBgColor(int progressBgColor) {
        this.progressBgColor = progressBgColor;
        paintProgressBg.setColor(progressBgColor);
        // postInvalidate lets colour changes be requested from threads other than the UI thread.
        this.postInvalidate();
    }

    public void setProgressColor(int progressColor) {
        this.progressColor = progressColor;
        fillPaint.setColor(progressColor);
        this.postInvalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Takes the spec sizes whatever their mode, so wrap_content fills whatever space the
        // parent offers.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
    }

    /**
     * 进度效果
     *
     * @param progress 新的进度
     */
    public void setProgress(long progress) {
        nowValue = progress;
        // The direction follows the change: moving from 60 to 40 sets isBackCycle and draws
        // counter-clockwise, while an increase or an equal value draws clockwise.
        isBackCycle = this.progress > progress;
        this.progress = progress;
        this.postInvalidate();
        if (listener != null) {
            // Completion is judged on the stored value, so 100 of 100, or anything above max,
            // reports onComplete.
            if (max <= this.progress) {
                listener.onComplete(progress);
            } else {
                listener.ProgressChange(progress);

            }
        }
    }

    /**
     * Same as setProgress(long), but the caller picks the direction and nowValue is left alone;
     * both animations use this overload.
     */
    public void setProgress(long progress, boolean isBackCycle) {
        this.isBackCycle = isBackCycle;
        this.progress = progress;
        this.postInvalidate();
        if (listener != null) {
            if (max <= this.progress) {
                listener.onComplete(progress);
            } else {
                listener.ProgressChange(progress);

            }
        }
    }

    /**
     * 发生变化的最大值
     *
     * @param max 最大值
     */
    public void setMax(long max) {
        this.max = max;
        // Uses invalidate rather than postInvalidate, so it has to run on the UI thread.
        this.invalidate();
    }

    public long getMax() {
        return max;
    }

    /**
     * 重置
     */
    public void reset() {
        // Zeroes progress without notifying the listener.
        reset = true;
        progress = 0;
        invalidate();

    }


    public void setListener(ProgressChangeListener listener) {
        this.listener = listener;
    }


    public boolean isBackCycle() {
        return isBackCycle;
    }

    public long getProgress() {
        return progress;
    }

    public void setIsBackCycle(boolean isBackCycle) {
        this.isBackCycle = isBackCycle;
    }
    /**
     * 完成唤醒铺满动画
     *
     * @param isSuccess 是否成功 true:成功，false:失败
     */

    public void finishProgress(final boolean isSuccess) {
        // Ignores the call while an earlier animation is still running, including the toZeroAnim
        // phase started by an earlier success.
        if (mAnimator != null && mAnimator.isRunning()) {
            return;
        }
        int start;
        int end;
        if (isSuccess) {
            start = (int) getProgress();
            // On success the arc fills to ten units short of max, then onAnimationEnd restarts
            // from max down to zero counter-clockwise. With max 100 and progress 40, the arc grows
            // 40→90 in 1500 ms, then sweeps 100→0 in another 1500 ms. On failure the arc only runs
            // back to 0 clockwise. Both bounds are cast from long to int.
            end = (int) getMax() - 10;
        } else {
            start = (int) getProgress();
            end = 0;
        }
        // The property name only labels the value; the update listener reads it back and pushes it
        // through setProgress, so each frame redraws and notifies the listener.
        PropertyValuesHolder p1 = PropertyValuesHolder.ofInt("progress", start, end);
        mAnimator = ValueAnimator.ofPropertyValuesHolder(p1);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                //获取进度
                int val = (int) animation.getAnimatedValue("progress");
                setProgress(val, false);
                nowValue = val;
            }
        });
        mAnimator.setDuration(1500);
        mAnimator.setInterpolator(new LinearInterpolator());
        //在指定的View中显示动画
        mAnimator.setTarget(this);
        mAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (isSuccess) {
                    // This runs only after a successful fill, which chains the return-to-zero
                    // phase.
                    toZeroAnim((int) getMax(), true);
                }

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        mAnimator.start();


    }

    /**
     * 进度条到0的动画
     *
     * @param from 起始进度
     * @param iscycleBack 是否反向绘制
     */

    public void toZeroAnim(int from, final boolean iscycleBack) {
        //可以指定进度的多组属性
        PropertyValuesHolder p1 = PropertyValuesHolder.ofInt("progress", from, 0);
        // Replaces mAnimator without checking the previous one, so finishProgress's guard then
        // watches this animation.
        mAnimator = ValueAnimator.ofPropertyValuesHolder(p1);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                //获取进度
                int val = (int) animation.getAnimatedValue("progress");
                // Frames go through setProgress, so the listener sees every value, and any frame
                // at or above max reports onComplete.
                setProgress(val, iscycleBack);
                nowValue = val;
            }
        });
        mAnimator.setInterpolator(new LinearInterpolator());
        mAnimator.setDuration(1500);
        //在指定的View中显示动画
        mAnimator.setTarget(this);
        mAnimator.start();

    }
}
