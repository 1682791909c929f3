/*
 * A RecyclerView that halts a running fling as soon as a finger goes down, through an item touch
 * listener added by both constructors.
 */
package com.priteza.cosleep.library.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class MyRecyclerView2 extends RecyclerView {

    FlingEdgeListener flingEdgeListener;

    private float maxY;
    private float unLockPercent;
    private float downX;
    private float downY;

    public MyRecyclerView2(Context context) {
        super(context);
        itemTouch();
    }

    public void setFlingEdgeListener(FlingEdgeListener flingEdgeListener) {
        this.flingEdgeListener = flingEdgeListener;
    }

    public MyRecyclerView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        itemTouch();
    }

    private void itemTouch() {
        addOnItemTouchListener(new OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                // Checking for the settling state means a touch during a fling stops the list in
                // place, while a touch on a still or dragged list is left alone.
                if (e.getAction() == MotionEvent.ACTION_DOWN && rv.getScrollState() == RecyclerView.SCROLL_STATE_SETTLING) {
                    rv.stopScroll();
                }
                // Returning false never claims the gesture, so the event still reaches
                // RecyclerView and its children as usual.
                return false;
            }

            @Override
            public void onTouchEvent(RecyclerView rv, MotionEvent e) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        });
    }

    public interface FlingEdgeListener {
        void onFlingUp();

        void onFlingDown();
    }
}
