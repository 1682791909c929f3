/*
 * Serves as a pull-to-refresh header for PtrFrameLayout, driving a StressRefreshImageView from the
 * frame's UI callbacks. setUp must run before the frame reports any UI event, because it installs
 * a PtrTensionIndicator on the frame. Every callback except onUIReset reads the over-drag percent
 * from that indicator. Position changes and completion forward the percent as it is, refresh start
 * forces the looping animation, and reset returns to the first still frame.
 */
package com.priteza.cosleep.library.view.refresh;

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

    public StressRefreshHeaderView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // In the layout editor no child is added, so imageView stays null there.
        if (isInEditMode()) {
            return;
        }
        init();
    }

    public StressRefreshHeaderView(Context context) {
        super(context);
        if (isInEditMode()) {
            return;
        }
        init();
    }

    public StressRefreshHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (isInEditMode()) {
            return;
        }
        init();
    }

    private PtrFrameLayout mPtrFrameLayout;

    public void setUp(PtrFrameLayout ptrFrameLayout) {
        mPtrFrameLayout = ptrFrameLayout;
        // The same indicator object is kept here and given to the frame, so the callbacks read the
        // percent the frame itself updates.
        mPtrTensionIndicator = new PtrTensionIndicator();
        mPtrFrameLayout.setPtrIndicator(mPtrTensionIndicator);
    }

    private PtrTensionIndicator mPtrTensionIndicator;

    /**
     * Init view.
     */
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
        // Gravity is applied on each layout pass, centring the image in the header.
        setGravity(Gravity.CENTER);
    }

    @Override
    public void onUIReset(PtrFrameLayout frame) {
        System.out.println("onUIReset");
        // Percent 0 gives progress 0 and the frame tinysleep_appear00010, the first of the drag
        // sequence.
        imageView.setPercent(0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    public void onUIRefreshPrepare(PtrFrameLayout frame) {
        float p = mPtrTensionIndicator.getOverDragPercent();
        System.out.println("onUIRefreshPrepare:" + p);
        imageView.setPercent(p);
    }

    @Override
    public void onUIRefreshBegin(PtrFrameLayout frame) {
        float p = mPtrTensionIndicator.getOverDragPercent();
        System.out.println("onUIRefreshBegin:" + p);
        // Below 1.5 (progress 54) the looping animation is forced, since a percent just above
        // 1.0 still rounds to 36 and would show the last still frame.
        if (p < 1.5f) {
            imageView.setPercent(1.5f);
        } else {
            imageView.setPercent(p);
        }
        this.invalidate();
    }

    @Override
    public void onUIRefreshComplete(PtrFrameLayout frame) {
        float p = mPtrTensionIndicator.getOverDragPercent();
        // If this percent maps to 36 or less, the loop stops and the matching still frame is
        // shown.
        imageView.setPercent(p);
        this.invalidate();
    }

    @Override
    public void onUIPositionChange(PtrFrameLayout frame, boolean isUnderTouch,
                                   byte status, PtrIndicator ptrIndicator) {
        // While loading, position updates are ignored, since a percent near or below 1.0 would
        // stop the looping animation started in onUIRefreshBegin and show a still frame.
        if (status == PtrFrameLayout.PTR_STATUS_LOADING) {
            return;
        }
        float p = mPtrTensionIndicator.getOverDragPercent();
        imageView.setPercent(p);
        this.invalidate();
    }
}
