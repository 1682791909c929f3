/*
 * Measures a ViewPager as tall as its tallest current child whenever the parent leaves the height
 * open, and uses two flags to block touch-driven paging. onMeasure rewrites any height spec that
 * is not EXACTLY into an EXACTLY spec before the pager's own measuring runs. Each touch override
 * checks both flags before the pager sees the event.
 */
package com.priteza.cosleep.library.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * ViewPager as tall as its tallest page when its height is wrap_content. The user can swipe pages
 * only while both paging and scrolling are enabled; setCurrentItem works either way.
 */
public class WrapContentHeightViewPager extends ViewPager {

    /**
     * If either flag is false, both touch overrides return false and never pass the event on.
     */
    private boolean pagingEnabled = true;
    private boolean canScroll = true;

    public WrapContentHeightViewPager(Context context) {
        super(context);
    }

    public WrapContentHeightViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPagingEnabled(boolean pagingEnabled) {
        this.pagingEnabled = pagingEnabled;
    }

    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            int height = 0;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                // With an UNSPECIFIED height, each child reports its natural height. Only pages
                // the pager has already added as children count toward the result.
                child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                height = Math.max(height, child.getMeasuredHeight());
            }
            // Example: children measuring 300 and 450 px give an EXACTLY spec of 450. With no
            // children the spec is 0.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The && short-circuits, so a false flag keeps the pager's own handling from running at
        // all.
        return pagingEnabled && canScroll && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return pagingEnabled && canScroll && super.onTouchEvent(ev);
    }
}
