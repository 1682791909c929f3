/*
 * Draws a closed, spiky ring around the view centre that trembles by a level set through
 * setProgress. Vertices alternate inside and outside a base circle: createRandomPoints picks
 * mirrored random pairs, runAnim moves ratePoints to them over 50 ms, and a Handler timer started
 * by startAnim repeats this every 50 ms. onDraw rotates each vertex from the top centre by its
 * index times the step angle and joins them into one path. setZeroPoints stops the timer and
 * settles the ring into a plain circle.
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

public class CircleRateView extends View {
    private int rateHeight = 50;
    /**
     * The count is odd, so the pairing loops fill indices 0 to 99 and the last vertex is copied
     * from the first.
     */
    private int ratePointCount = 101;
    private float rateLineWidth = 1.5f;
    private float[] ratePoints;
    private float[] ratePointsTarget;

    private Path ratePath = new Path();
    private Paint ratePaint = new Paint();

    private Matrix mMatrix = new Matrix();
    private Rect rect = new Rect();

    private Handler handler = new Handler();

    private ValueAnimator valueAnimator;
    private float eachRotationAngle;
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            updatePoints();
            handler.postDelayed(runnable, 50);
        }
    };
    private float max = 100;

    public CircleRateView(Context context) {
        super(context);
        initConfig();
    }

    public CircleRateView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initConfig();
    }

    private void initConfig() {
        setLayerType(LAYER_TYPE_SOFTWARE, null);

        ratePaint.setAntiAlias(true);
        ratePaint.setColor(Color.parseColor("#FF3FA8F4"));
        ratePaint.setStrokeCap(Paint.Cap.ROUND);
        ratePaint.setStrokeWidth(rateLineWidth);
        ratePaint.setStyle(Paint.Style.STROKE);

        ratePoints = new float[ratePointCount];
        ratePointsTarget = new float[ratePointCount];

        eachRotationAngle = 360f / ratePointCount;
        // base is still 0 here, so every target is 1 and the zero-initialised points animate out
        // to a plain circle.
        createRandomPoints();
    }

    public void setColor(@ColorInt int color) {
        ratePaint.setColor(color);
        postInvalidate();
    }

    private void updatePoints() {
        createRandomPoints();
    }

    /**
     * Removing first keeps repeated calls from stacking timers; updates begin after one second,
     * then repeat every 50 ms.
     */
    public void startAnim() {
        handler.removeCallbacks(runnable);
        handler.postDelayed(runnable, 1000);
    }

    /**
     * Cancelling the running animator before the settle animation keeps it from writing over
     * ratePoints.
     */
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
        max = Math.max(max, value);
    }

    private float base = 0;

    /**
     * base is progress divided by the running max, which starts at 100 and never drops below an
     * earlier value.
     */
    public void setProgress(float base) {
        setMax(base);
        this.base = base / max;
    }

    private Random random = new Random();
    private Point point = new Point();
    private float[] pts = new float[2];

    private void createRandomPoints() {
        float ratePointTemp = 0;
        float[] ratePointTemps = new float[ratePointsTarget.length];

        for (int i = 0; i < ratePointsTarget.length / 2; i++) {
            // base 0.4 and a random 0.5 give 1 - 0.4*0.5 = 0.8, so the even vertex sits 40 px from
            // the top and its odd partner at 2 - 0.8 = 1.2, 60 px.
            ratePointTemp = 1 - (base) * (1 - random.nextFloat());
            ratePointsTarget[2 * i] = ratePointTemp;
            // Mirroring around 1 puts each pair the same distance on either side of the base
            // circle, which gives the zigzag edge.
            ratePointsTarget[2 * i + 1] = 2 - ratePointTemp;
            ratePointTemps[2 * i] = ratePoints[2 * i] - ratePointsTarget[2 * i];
            ratePointTemps[2 * i + 1] = ratePoints[2 * i + 1] - ratePointsTarget[2 * i + 1];
        }

        // The pair loop never reaches index 100; copying index 0 makes the vertex next to the
        // start match it so the closed path joins evenly.
        ratePointsTarget[ratePointsTarget.length - 1] = ratePointsTarget[0];
        ratePointTemps[ratePointsTarget.length - 1] = ratePoints[ratePointsTarget.length - 1] - ratePointsTarget[ratePointsTarget.length - 1];
        runAnim(ratePointTemps);

    }

    private void createZeroPoints() {
        float[] ratePointTemps = new float[ratePointsTarget.length];

        for (int i = 0; i < ratePointsTarget.length / 2; i++) {

            // A target of 1 for every vertex puts all of them rateHeight from the top before
            // rotation, forming a circle.
            ratePointsTarget[2 * i] = 1;
            ratePointsTarget[2 * i + 1] = 1;

            ratePointTemps[2 * i] = ratePoints[2 * i] - ratePointsTarget[2 * i];
            ratePointTemps[2 * i + 1] = ratePoints[2 * i + 1] - ratePointsTarget[2 * i + 1];
        }

        ratePointsTarget[ratePointsTarget.length - 1] = ratePointsTarget[0];
        ratePointTemps[ratePointsTarget.length - 1] = ratePoints[ratePointsTarget.length - 1] - ratePointsTarget[ratePointsTarget.length - 1];
        runAnim(ratePointTemps);

    }

    private void runAnim(final float[] ratePointsTemp) {
        valueAnimator = ValueAnimator.ofFloat(1,0);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                for(int i=0; i<ratePointsTarget.length; i++){

                    // The value runs from 1 to 0, taking each vertex from its value at the start
                    // to its target.
                    ratePoints[i] = ratePointsTarget[i] + ratePointsTemp[i] * (float) animation.getAnimatedValue();
                    postInvalidate();
                }

            }
        });
        valueAnimator.setInterpolator(new LinearInterpolator());
        // 50 ms matches the timer period, so each move about ends as the next targets are chosen.
        valueAnimator.setDuration(50);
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

        ratePath.reset();

        // Starts at vertex 0 unrotated, the same spot the first lineTo lands on.
        ratePath.moveTo(getWidth() / 2, rateHeight * ratePoints[0]);
        for (int i = 0; i < ratePoints.length; i++) {
            // setRotate replaces the matrix each time, so each vertex is rotated from the top
            // centre on its own rather than cumulatively.
            mMatrix.setRotate(eachRotationAngle * i, getWidth() / 2, getHeight() / 2);
            // Vertex before rotation: larger values sit lower, nearer the centre, and the int cast
            // truncates to a whole pixel.
            point.set(getWidth() / 2, (int) (rateHeight * ratePoints[i]));
            pts[0] = point.x;
            pts[1] = point.y;
            mMatrix.mapPoints(pts);
            ratePath.lineTo(pts[0], pts[1]);
        }
        ratePath.close();
        canvas.drawPath(ratePath, ratePaint);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the periodic updates once the view leaves the window.
        clearAnim();
    }

}
