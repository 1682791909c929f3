/*
 * Acts as a pull-to-refresh header that turns the frame's over-drag into a percent for a child
 * StressRefreshImageView. setUp() must run before any callback, because every callback except
 * onUIReset reads the tension indicator it creates. The callbacks then pass the current over-drag
 * percent to the image, which shows a frame for it or loops an animation.
 */
package com.ixlanex.brainmusic.huawei.view.refresh;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrUIHandler;
import in.srain.cube.views.ptr.indicator.PtrIndicator;
import in.srain.cube.views.ptr.indicator.PtrTensionIndicator;

public class StressRefreshHeaderView extends LinearLayout implements PtrUIHandler {
    StressRefreshImageView imageView;
    private PtrTensionIndicator mPtrTensionIndicator;
    private PtrFrameLayout mPtrFrameLayout;

    public StressRefreshHeaderView(Context context, AttributeSet attrs,
                                   int defStyle) {
        super(context, attrs, defStyle);
        // In the layout editor no image child is created, so imageView stays null there.
        if (!isInEditMode()) {
            init();
        }
    }

    public StressRefreshHeaderView(Context context) {
        super(context);
        if (!isInEditMode()) {
            init();
        }
    }

    public StressRefreshHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode()) {
            init();
        }
    }

    public void setUp(PtrFrameLayout ptrFrameLayout) {
        mPtrFrameLayout = ptrFrameLayout;
        mPtrTensionIndicator = new PtrTensionIndicator();
        // The frame now reports drag through this tension indicator, and getOverDragPercent()
        // below reads from the same object.
        mPtrFrameLayout.setPtrIndicator(mPtrTensionIndicator);
    }

    private void init() {
        imageView = new StressRefreshImageView(getContext());
        addView(imageView);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // The child image is centered horizontally and vertically, and gravity is set again on
        // every layout pass.
        setGravity(Gravity.CENTER);
    }

    @Override
    public void onUIReset(PtrFrameLayout frame) {
        System.out.println("onUIReset");
        // Percent 0 resets the image to its first static frame.
        imageView.setPercent(0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    public void onUIRefreshPrepare(PtrFrameLayout frame) {
        float percent = mPtrTensionIndicator.getOverDragPercent();
        System.out.println("onUIRefreshPrepare:" + percent);
        imageView.setPercent(percent);
    }

    @Override
    public void onUIRefreshBegin(PtrFrameLayout frame) {

        float percent = mPtrTensionIndicator.getOverDragPercent();
        System.out.println("onUIRefreshBegin:" + percent);

        // A refresh started before a full pull is forced to 1.5, which is above the image's static
        // range, so the looping animation plays during loading.
        if (percent < 1f) {
            imageView.setPercent(1.5f);
        } else {
            imageView.setPercent(percent);
        }

        invalidate();
    }

    @Override
    public void onUIRefreshComplete(PtrFrameLayout frame) {
        float percent = mPtrTensionIndicator.getOverDragPercent();
        imageView.setPercent(percent);
        invalidate();
    }

    @Override
    public void onUIPositionChange(PtrFrameLayout frame, boolean isUnderTouch,
                                   byte status, PtrIndicator ptrIndicator) {
        float percent = mPtrTensionIndicator.getOverDragPercent();
        imageView.setPercent(percent);
        invalidate();
    }
}
