/*
 * Draws a row of 41 vertical bars that scroll outward from the centre, with the latest voice level
 * entering in the middle. startAnim schedules a runnable that calls updateRandomPoints every 50
 * ms, after an initial 1 s delay. updateRandomPoints builds the shifted target row in datasTarget
 * and starts a 50 ms animator that moves datas toward it. onDraw reads only datas, and
 * setCurrentVoice just stores the level that the next tick places in the centre.
 */
package com.priteza.cosleep.library.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.support.annotation.ColorInt;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

public class RecordVoiceLinesView extends View {

    /**
     * The count is odd, so one bar sits exactly in the middle, at index (lineCount - 1) / 2 = 20.
     */
    private int lineCount = 41;
    private int max = 100;

    private float lineWidth = 5;
    private float linePadding = 5;

    /**
     * Bar heights as percentages of max, drawn every frame. datasTarget holds the row the current
     * tick is heading toward.
     */
    private int[] datas = new int[lineCount];
    private int[] datasTarget = new int[lineCount];

    private int currentVoice;

    private ValueAnimator valueAnimator;

    private Paint linePaint = new Paint();
    private Handler handler = new Handler();

    public RecordVoiceLinesView(Context context) {
        super(context);
        initConfig();
    }

    public RecordVoiceLinesView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initConfig();
    }

    private void initConfig() {
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        linePaint.setAntiAlias(true);
        linePaint.setColor(Color.parseColor("#FF3FA8F4"));
        linePaint.setStrokeCap(Paint.Cap.ROUND);
        linePaint.setStrokeWidth(lineWidth);
        linePaint.setStyle(Paint.Style.STROKE);
    }

    public void setColor(@ColorInt int color){
        linePaint.setColor(color);
        postInvalidate();
    }

    private void setDatas(int[] datas) {
        if(datas.length!=datasTarget.length)
            return;
        this.datasTarget = datas.clone();
        updateRandomPoints();
    }

    public void setCurrentVoice(int currentVoice) {
        this.currentVoice = currentVoice;
    }

    private void updateRandomPoints() {
        // Cancelling first leaves only one animator writing datas in each tick.
        if(valueAnimator!=null) valueAnimator.cancel();
        // shift both halves outward from the centre and put the current voice in the middle
        System.arraycopy(datas,0,datasTarget,0,datas.length-1);
        // After the first copy, the values at indexes 20 to 39 move one step right into 21 to 40.
        // The next copy moves indexes 1 to 20 one step left into 0 to 19. So the old centre value
        // lands at both 19 and 21, and the outer values at 0 and 40 drop off.
        System.arraycopy(datasTarget,(lineCount-1)/2,datasTarget,(lineCount-1)/2+1,(lineCount-1)/2);
        System.arraycopy(datasTarget,1,datasTarget,0,(lineCount-1)/2);
        datasTarget[(lineCount-1)/2] = currentVoice;

        final float[] ratePointsTemp = new float[datasTarget.length];
        for(int i = 0;i<datasTarget.length;i++){
            // The offset from the target is scaled from 1 to 0 below, so each bar starts at its
            // drawn height and ends at its target.
            ratePointsTemp[i] = datas[i]-datasTarget[i];
        }
        valueAnimator = ValueAnimator.ofFloat(1f, 0f);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                for (int i = 0; i < datasTarget.length; i++) {
                    datas[i] = Math.round(datasTarget[i] + ratePointsTemp[i] * (float) animation.getAnimatedValue());
                    postInvalidate();
                }
            }
        });
        valueAnimator.setInterpolator(new LinearInterpolator());
        valueAnimator.setDuration(50);
        valueAnimator.start();
    }

    public void clearAnim(){
        handler.removeCallbacks(runnable);
    }

    public void startAnim() {
        handler.removeCallbacks(runnable);
        // The first tick comes after 1 s. Removing the callback first keeps a single chain of
        // ticks.
        handler.postDelayed(runnable,1000);
    }

    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            updateRandomPoints();
            // The runnable reposts itself, so ticks continue until clearAnim or detaching removes
            // the callback.
            handler.postDelayed(runnable,50);
        }
    };

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float height = getHeight() * 0.9F;
        for (int i = 0; i < datas.length; i++) {
            // Clamping writes back into datas and keeps every bar between 1 and 100, so a zero
            // level still draws a short bar.
            if (datas[i] > 100) {
                datas[i] = 100;
            }
            if (datas[i] <= 0) {
                datas[i] = 1;
            }
            float lineHeight = ((float) datas[i]) / max * height;
            // The step between bars is lineWidth + linePadding = 10 px: bar 0 is centred at x = 2.5,
            // bar 1 at 12.5, bar 2 at 22.5.
            float x = (i) * lineWidth + (i) * linePadding + lineWidth / 2;
            // Bars are centred in the top 90% of the height. A height of 200 gives 180, and a
            // level of 50 draws from y = 45 to y = 135.
            float y = (height - lineHeight) / 2;
            canvas.drawLine(x, y, x, y + lineHeight, linePaint);
        }
    }

    private int calcWidth() {
        int count = lineCount;
        int restWidth = count - 1;
        // 41 bars of 5 px plus 40 gaps of 5 px give 405 px.
        return Math.round((count * lineWidth + linePadding * restWidth));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width is always forced to the bars' total width, while the height spec passes
        // through unchanged.
        widthMeasureSpec = MeasureSpec.makeMeasureSpec(calcWidth(), MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        clearAnim();
    }
}
