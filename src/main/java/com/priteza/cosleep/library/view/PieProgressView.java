/*
 * Draws a filled pie wedge whose sweep follows a percentage. The constructor reads size, colors
 * and percent from XML attributes. onMeasure fixes the view's size and centre, and onDraw turns
 * mCurPercent into a wedge inside the measured bounds. setPercent changes the percent and requests
 * a redraw.
 */
package com.priteza.cosleep.library.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.priteza.cosleep.library.R;

public class PieProgressView extends View {

    private int mWidth;
    private int mHeight;
    private int mPercent;
    private int mEndAngle;

    private float x;
    private float y;

    private float mRadius;

    private float mStripeWidth;


    private int mCurPercent;
    private int mSmallColor;
    private int mBigColor;

    private float mCenterTextSize;


    public PieProgressView(Context context) {
        this(context, null);
    }

    public PieProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PieProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PieProgressView, defStyleAttr, 0);
        // Each attribute falls back to a library dimension or a fixed ARGB color when it is absent
        // from XML.
        mStripeWidth = typedArray.getDimension(R.styleable.PieProgressView_stripeWidth, getResources().getDimensionPixelOffset(R.dimen.dimen30px));
        mCurPercent = typedArray.getInteger(R.styleable.PieProgressView_percent, 0);
        mSmallColor = typedArray.getColor(R.styleable.PieProgressView_smallColor, 0xffafb4db);
        mBigColor = typedArray.getColor(R.styleable.PieProgressView_bigColor, 0xff6950a1);
        mCenterTextSize = typedArray.getDimensionPixelSize(R.styleable.PieProgressView_centerTextSize, getResources().getDimensionPixelOffset(R.dimen.dimen20px));
        // The radius read from XML only sizes the view when onMeasure gets specs that are not
        // EXACTLY on both axes.
        mRadius = typedArray.getDimensionPixelSize(R.styleable.PieProgressView_radius, getResources().getDimensionPixelOffset(R.dimen.dimen100px));
        typedArray.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        // With both sizes fixed, the radius becomes half the width by integer division, so a width
        // of 301 px gives 150. This overwrites any radius read from XML, so a later non-exact
        // measure uses this value.
        if (widthMode == MeasureSpec.EXACTLY && heightMode == MeasureSpec.EXACTLY) {
            mRadius = widthSize / 2;
            x = widthSize / 2;
            y = heightSize / 2;

            mWidth = widthSize;
            mHeight = heightSize;
        }

        // Otherwise, the view becomes a square of side 2 × mRadius, e.g. a radius of
        // 100 px gives 200 × 200.
        if (!(widthMode == MeasureSpec.EXACTLY && heightMode == MeasureSpec.EXACTLY)) {
            mWidth = (int) (mRadius * 2);
            mHeight = (int) (mRadius * 2);

            x = mRadius;
            y = mRadius;
        }
        // Every mix of modes sets mWidth and mHeight in one of the branches above.
        setMeasuredDimension(mWidth, mHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // sweep starts at 12 o'clock, 3.6 degrees per percent
        mEndAngle = (int) (mCurPercent * 3.6);
        Paint smallPaint = new Paint();
        smallPaint.setColor(mSmallColor);
        smallPaint.setAntiAlias(true);
        RectF rectF = new RectF(0, 0, mWidth, mHeight);
        // useCenter set to true closes the arc through the centre, so a wedge is drawn rather than
        // a stroke. The oval is the whole measured box, so a non-square exact size gives an
        // elliptical wedge.
        canvas.drawArc(rectF, 270, mEndAngle, true, smallPaint);
    }

    public void setPercent(int percent) {
        // Only values above 100 are rejected. The postInvalidate below lets this method be called
        // off the UI thread.
        if (percent > 100) {
            throw new IllegalArgumentException("smallTrianglePercent must less than 100!");
        }

        mCurPercent = percent;
        postInvalidate();
    }
}
