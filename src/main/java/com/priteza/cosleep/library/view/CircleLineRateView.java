/*
 * Draws a ring of radial ticks around the view centre whose lengths jitter by a level set through
 * setProgress. A Handler timer, started by startAnim, calls updatePoints every 50 ms to pick
 * random targets, and runAnim moves each ratePoints value linearly from its current value to its
 * target over 200 ms. Each value is a tick's inner end as a fraction of rateHeight, so 1 means
 * zero length and smaller values mean longer ticks. setZeroPoints stops the timer and collapses
 * every tick; detaching from the window stops the timer.
 */
package com.priteza.cosleep.library.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Handler;
import android.support.annotation.ColorInt;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import java.util.Random;

public class CircleLineRateView extends View {
    private int rateHeight = 100;
    private int ratePointCount = 100;
    private float rateLineWidth = 3.0f;
    private float[] ratePoints;
    private float[] ratePointsTarget;

    private Path ratePath = new Path();
    private Paint ratePaint = new Paint();

    private Matrix mMatrix = new Matrix();
    private Rect rect = new Rect();

    /**
     * Created on the constructing thread's Looper, so the timer runnable runs on that thread.
     */
    private Handler handler = new Handler();

    private ValueAnimator valueAnimator;
    private float eachRotationAngle;
    /**
     * Reposts itself after each update, so one post keeps the timer running until removeCallbacks
     * is called.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            updatePoints();
            handler.postDelayed(runnable, 50);
        }
    };
    private float max = 100;

    public CircleLineRateView(Context context) {
        super(context);
        initConfig();
    }

    public CircleLineRateView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initConfig();
    }

    private void initConfig() {
        setLayerType(LAYER_TYPE_SOFTWARE, null);

        ratePaint.setAntiAlias(true);
        ratePaint.setColor(Color.parseColor("#FFFFFF"));
        ratePaint.setStrokeCap(Paint.Cap.ROUND);
        ratePaint.setStrokeWidth(rateLineWidth);
        ratePaint.setStyle(Paint.Style.STROKE);

        ratePoints = new float[ratePointCount];
        ratePointsTarget = new float[ratePointCount];

        // 360 / 100 gives 3.6 degrees per tick, so the ticks cover one full turn.
        eachRotationAngle = 360f / ratePointCount;

        createDefaultPoints();
    }

    public void setColor(@ColorInt int color) {
        ratePaint.setColor(color);
        postInvalidate();
    }

    private void updatePoints() {
        createRandomPoints();

    }

    public void startAnim() {
        // Removing first keeps repeated calls from stacking several timers; the first update comes
        // after one second.
        handler.removeCallbacks(runnable);
        handler.postDelayed(runnable, 1000);
    }

    public void setZeroPoints() {
        handler.removeCallbacks(runnable);
        if (valueAnimator != null) {
            valueAnimator.cancel();
        }
        createZeroPoints();
    }

    public void clearAnim() {
        handler.removeCallbacks(runnable);
    }

    private void setMax(float value) {
        // max only grows: after setProgress(150) it is 150, so a later setProgress(75) gives base
        // 0.5, not 0.75.
        max = Math.max(max, value);
    }

    private float base = 0;

    public void setProgress(float base) {
        setMax(base);
        this.base = base / max;
    }

    private Random random = new Random();
    private Point point = new Point();
    private float[] pts = new float[2];

    private void createRandomPoints() {
        float ratePointTemp;
        float[] ratePointTemps = new float[ratePointsTarget.length];

        for (int i = 0; i < ratePointsTarget.length; i++) {
            // Target lies in (1 - base, 1]: base 0.5 and a random 0.2 give 1 - 0.5*0.8 = 0.6, a
            // tick 40 px long at rateHeight 100. base 0 keeps every tick at zero length.
            ratePointTemp = 1 - (base) * (1 - random.nextFloat());
            ratePointsTarget[i] = ratePointTemp;
            // Delta from the current value, so a new animation starts wherever the previous one
            // left the ticks.
            ratePointTemps[i] = ratePoints[i] - ratePointsTarget[i];
        }
        // The last tick is forced to match the first so the two neighbours at the start of the
        // ring agree.
        ratePointsTarget[ratePointsTarget.length - 1] = ratePointsTarget[0];
        ratePointTemps[ratePointsTarget.length - 1] = ratePoints[ratePointsTarget.length - 1] - ratePointsTarget[ratePointsTarget.length - 1];
        runAnim(ratePointTemps);

    }

    private void createDefaultPoints() {
        for (int i = 0; i < ratePoints.length; i++) {
            // Indices 0, 25, 50 and 75 get 0.7 (30 px ticks) and the rest 0.8 (20 px), marking the
            // quarters; onDraw uses the same test to double those ticks' width.
            if (i % (ratePoints.length / 4) == 0) {
                ratePoints[i] = 0.7f;
            } else {
                ratePoints[i] = 0.8f;
            }
        }
    }

    public void resetPoints() {
        createDefaultPoints();
        postInvalidate();
    }

    private void createZeroPoints() {
        float ratePointTemp;
        float[] ratePointTemps = new float[ratePointsTarget.length];
        for (int i = 0; i < ratePointsTarget.length; i++) {
            ratePointTemp = 1;
            ratePointsTarget[i] = ratePointTemp;
            ratePointTemps[i] = ratePoints[i] - ratePointsTarget[i];
        }
        ratePointsTarget[ratePointsTarget.length - 1] = ratePointsTarget[0];
        ratePointTemps[ratePointsTarget.length - 1] = ratePoints[ratePointsTarget.length - 1] - ratePointsTarget[ratePointsTarget.length - 1];
        runAnim(ratePointTemps);

    }

    private void runAnim(final float[] ratePointsTemp) {
        // The fraction runs from 1 to 0, so each point moves from target + delta, its value at the
        // start, to exactly its target.
        valueAnimator = ValueAnimator.ofFloat(1,0);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                for(int i=0; i<ratePointsTarget.length; i++){

                    ratePoints[i] = ratePointsTarget[i] + ratePointsTemp[i] * (float) animation.getAnimatedValue();
                    postInvalidate();
                }

            }
        });
        valueAnimator.setInterpolator(new LinearInterpolator());
        valueAnimator.setDuration(200);
        valueAnimator.start();

    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mMatrix = new Matrix();
        rect.set(0, 0, getWidth(), getHeight());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        for (int i = 0; i < ratePoints.length; i++) {
            if (i % (ratePoints.length / 4) == 0) {
                ratePaint.setStrokeWidth(rateLineWidth * 2);
            } else {
                ratePaint.setStrokeWidth(rateLineWidth);
            }
            // Each tick is drawn at the top centre from y = rateHeight * value to y = rateHeight,
            // then the canvas is turned for the next one.
            canvas.drawLine(getWidth() / 2, rateHeight * ratePoints[i], getWidth() / 2, rateHeight, ratePaint);
            // Rotations accumulate on the canvas; 100 steps of 3.6 degrees add up to one full
            // turn.
            canvas.rotate(eachRotationAngle, getWidth() / 2, getHeight() / 2);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        clearAnim();
    }

}
