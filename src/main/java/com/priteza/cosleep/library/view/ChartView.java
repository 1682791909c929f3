/*
 * Animates a scrolling sine wave. A background thread shifts a sample buffer left by nMove samples
 * about every 16 ms, appends one full sine cycle (or a short flat run when num is 0) whenever too
 * few samples remain, and posts a redraw. onDraw turns the first width/2 samples into a path, two
 * pixels per sample, centred vertically. setData sets cycle length and amplitude; start must run
 * after measurement, because it derives nSecLength from width.
 */
package com.priteza.cosleep.library.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * 呼吸波形动画。
 */
public class ChartView extends View {
    /**
     * Sample buffer; entries before last are the valid samples, each drawn as a vertical offset
     * from the middle, where positive values go down.
     */
    private double data[] = new double[1320 * 75]; // 动画数据
    private int num = 0;  // 播放呼吸率
    private float range; // 幅度
    private int nMove = 2; // 搬移像素点
    private int last = 0;
    private int nSecLength; // 每秒对应的长度
    private int nShowSecNum = 5;
    private Paint paint; //画笔
    private int width = 0;
    private int height = 0;
    private int color = -1; // 白色

    private Path path;

    private int nthreadstate = 0;
    Thread mThread = null;
    public ChartView(Context context) {
        super(context);
        init();
    }

    public ChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }


    private void init() {
        setLayerType(LAYER_TYPE_HARDWARE, null);
        paint = new Paint();
        paint.setStrokeWidth(5);
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
        paint.setColor(color);
        path = new Path();

    }

    public void setData(int num, float range){
        this.num = num;
        this.range = range;
    }

    // 开始播放
    public void start(){
        if(nthreadstate == 0){
            nthreadstate = 1;
            last = getWidth()/2;
            // Half the width holds nShowSecNum seconds of samples: width 1000 gives nSecLength
            // 1000/5/2 = 100.
            nSecLength = width/nShowSecNum/2;
            mThread  = new Thread(new WaveThread());
            mThread.start();
        }
    }

    // 停止播放
    public void stop(){
        // Only clears the flag; the worker exits after finishing its current loop pass.
        nthreadstate = 0;
        mThread = null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        width=getMeasuredWidth();
        height=getMeasuredHeight();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawCurve();
        canvas.drawPath(path, paint);
    }

    private void drawCurve() {
        path.reset();
        path.moveTo(0,0);
        for (int i = 0; i < width/2;i++) {

            path.quadTo(2*i, (int)(height/2 + data[i]), 2 * (i + 1), (int)(height/2 + data[i + 1]));

            path.moveTo(2 * (i + 1), (int)(height/2 + data[i + 1]));
        }
        path.close();
    }

    // 添加呼吸数据
    private void addwave() {
        if(num == 0){
            for(int i = last;i < last +nMove*10;i++ ){
                data[i] = 0;
            }
            last = last +nMove*10;
        }else {
            // Samples per cycle: nSecLength 100 and num 15 give 60*100/15 = 400, one cycle per
            // four seconds of screen; the sine is scaled by data_/2, so peak to peak is
            // height*range.
            int nlen = 60*nSecLength/num;
            double data_ =  height * range;
            for(int i = last;i < last + nlen;i++)
            {
                data[i] = Math.sin( Math.PI * 2 * (i - last + 1)/nlen)*data_/2;
            }
            last = last +nlen;

        }
    }

    class WaveThread implements Runnable{
        @Override
        public void run() {
            while (nthreadstate == 1){
                // 添加数据， 副本重新布数据
                if(last - nMove < width/2){
                    addwave();
                }

                // Copies each valid sample down by nMove, scrolling the wave left by 2*nMove
                // pixels per frame.
                for(int i = 0; i< last;i++){
                    data[i] = data[ nMove + i];
                }
                last = last - nMove;
                postInvalidate();
                try{
                    Thread.sleep(16);
                }catch (InterruptedException e){
                    e.printStackTrace();
                }
            }
        }
    };

}
