/*
 * Draws a filled pie slice for a percentage, starting at the top and sweeping clockwise. Styleable
 * attributes supply the radius, ring width, percent, colors and padding. onMeasure either adopts
 * exact width and height or falls back to a square of twice the radius, and stores the size that
 * onDraw uses as the arc bounds. setPercent stores a new value and schedules a redraw.
 */
package com.ixlanex.brainmusic.huawei.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.ixlanex.brainmusic.huawei.R;

public class PieProgressView extends View {
    private float ringWidth;
    private int progressColor;
    private int backgroundColor;
    private int sweepAngle;
    private int percent;

    private float radius;
    private float centerX;
    private float centerY;

    private float padding;
    private int width, height;

    public PieProgressView(Context context) {
        this(context, null);
    }

    public PieProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Indices 0 to 5 are positions in the PieProgressView styleable. Absent attributes fall back
     * to dimension resources or fixed ARGB colors, and percent defaults to 0.
     */
    public PieProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        //获取自定义样式里定义的属性s
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.PieProgressView, defStyleAttr, 0);
        //获取到这些属性值
        ringWidth = array.getDimension(1, getResources().getDimensionPixelOffset(R.dimen.dimen30px));
        percent = array.getInteger(2, 0);
        progressColor = array.getColor(3, 0xffafb4db);
        backgroundColor = array.getColor(4, 0xff6950a1);
        padding = array.getDimensionPixelSize(5, getResources().getDimensionPixelOffset(R.dimen.dimen20px));
        //要有过渡，无论布局大小是多少，都要有默认值
        radius = array.getDimensionPixelSize(0, getResources().getDimensionPixelOffset(R.dimen.dimen100px));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        //如果宽高给的确定的值（match_parent或者确定的数字），那么就采用此宽高
        if (widthSpecMode == MeasureSpec.EXACTLY && heightSpecMode == MeasureSpec.EXACTLY) {
            // The radius uses half the width only, while the centre uses each axis separately.
            radius = (width / 2);
            centerX = width / 2;
            centerY = height / 2;
            this.width = width;
            this.height = height;
        }
        //采用默认的宽高/半径
        else {
            // Otherwise the view is a square twice the radius. Example: radius 50
            // gives 100 x 100, centred at (50, 50).
            this.width = (int) (radius * 2);
            this.height = (int) (radius * 2);
            centerX = radius;
            centerY = radius;
        }
        // The fields this.width and this.height, not the same-named locals, are what onDraw later
        // uses.
        setMeasuredDimension(this.width, this.height);

    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Each percent is 3.6 degrees, so 0 to 100 maps to 0 to 360. Example: 25 percent gives a
        // 90 degree sweep after the int cast.
        sweepAngle = (int) (percent * 3.6);
        Paint ringPaint = new Paint();
        ringPaint.setColor(progressColor);
        ringPaint.setAntiAlias(true);
        // The oval spans the whole measured area, so a non-square view draws an elliptical slice.
        RectF oval = new RectF(0, 0, width, height);
        //一定要开启UseCenter
        canvas.drawArc(oval, 270, sweepAngle, true, ringPaint);
    }

    /**
     * Values above 100 throw, and 100 itself gives a full circle. postInvalidate lets this be
     * called from a non-UI thread.
     */
    public void setPercent(int percent) {
        if (percent > 100) {
            throw new IllegalArgumentException("smallTrianglePercent must less than 100!");
        }
        this.percent = percent;
        //重绘
        postInvalidate();
    }


}
