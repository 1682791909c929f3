/*
 * Plots the last 150 samples as a scrolling blue line around the view's vertical centre. addData
 * scales each sample by 50, pushes it into a fixed-length list (dropping the oldest) and requests
 * a redraw. onDraw first calls changeData, which removes the mean and a 4-point forward moving
 * average into mPointList2, then joins consecutive points. onSizeChanged supplies the spacing and
 * centre line, so drawing only lines up after layout.
 */
package com.ixlanex.brainmusic.model;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class LineChartView extends View{

    /**
     * Number of samples kept, and also the number of horizontal slots the width is split into.
     */
    private final int MAX_SIZE = 150;
    private Paint mLinePaint;
    /**
     * init fills it with 150 zeros and addData removes one before adding once it is full, so it
     * always holds exactly MAX_SIZE entries, which changeData's get(i) calls rely on.
     */
    private List<Float> mPointList=new ArrayList<>();//List实现绘制
    /**
     * Entries stay null until changeData runs, and indices 147 to 149 are never written.
     */
    private Float[] mPointList2=new Float[MAX_SIZE];//数组实现绘制
    private float perWidth;
    private float mViewWidth;
    private float mViewHeight;

    public LineChartView(Context context) {
        super(context);
        init(context);
    }

    public LineChartView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public LineChartView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mViewWidth=getWidth();
        mViewHeight=getHeight();
        // For example, a 600 px wide view gives 4 px between points.
        perWidth=mViewWidth/MAX_SIZE;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Must run before the loop: the array starts as nulls, and unboxing a null Float would
        // throw.
        changeData();
        // Draws 146 segments, reading indices 0 to 146, which are exactly the ones changeData
        // fills, so the right-most slots stay empty. Subtracting from half the height puts
        // positive values above the centre, because canvas y grows downward.
        for (int i = 0; i < MAX_SIZE - 4; i++) {
            canvas.drawLine(perWidth * i, mViewHeight / 2-mPointList2[i], perWidth * (i+1),
                    mViewHeight / 2-mPointList2[i+1], mLinePaint);
        }//绘制曲线

    }

    private void init(Context context) {
        mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mLinePaint.setColor(Color.BLUE);
        mLinePaint.setStrokeWidth(3);
        for (int i = 0;i<MAX_SIZE;i++ ){
            mPointList.add(0f);
        }
    }

    public void addData(float height){
        if(mPointList.size()==MAX_SIZE){
            mPointList.remove(0);
        }
        // A sample of 0.2 is stored as 10, about 10 px from centre before filtering.
        mPointList.add(height*50);//放大50倍
        invalidate();
    }

    public void changeData(){
        Float[] temp=new Float[MAX_SIZE];
        float avg=0;//求平均值
        for (int i = 0;i<MAX_SIZE;i++) {
            temp[i] = mPointList.get(i);
            avg += mPointList.get(i);
        }
        avg=avg/MAX_SIZE;
        for (int i = 0;i<MAX_SIZE;i++){
            temp[i]-=avg;//减平均值
        }
        for (int i =0 ;i<MAX_SIZE-3;i++){
            // Each point minus the mean of itself and the next three points. For temp values 4, 0,
            // 0, 0 this gives 4 - 1 = 3. The loop stops at MAX_SIZE-3 so that i+3 stays inside the
            // array.
            mPointList2[i] = temp[i] - (temp[i]+temp[i+1]+temp[i+2]+temp[i+3])/4;
        }//减去4点滑动平均
    }

}
