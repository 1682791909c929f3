/*
 * Turns a horizontal drag on this layout into a fling callback. onInterceptTouchEvent records the
 * down position and takes over the gesture once the finger moves far enough sideways. onTouchEvent
 * then tracks the drag as a fraction of a fifth of the view's height and calls the listener on
 * release if the drag reached the full rightward limit. Both methods reset the same down state, so
 * either one can start a gesture.
 */
package com.priteza.cosleep.library.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class FlingBackRelativeLayout extends MyRelativeLayout {

    private float downX;
    private float unLockPercent;
    private float maxX;
    private int interDownX;
    private FlingBackListener flingEdgeListener;

    public FlingBackListener getFlingEdgeListener() {
        return flingEdgeListener;
    }

    public void setFlingEdgeListener(FlingBackListener flingEdgeListener) {
        this.flingEdgeListener = flingEdgeListener;
    }

    public FlingBackRelativeLayout(Context context) {
        super(context);
    }

    public FlingBackRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // getHeight() / 5 is integer division, so a view 1003 px tall gives maxX 200.
            maxX = getHeight() / 5;
            downX = event.getX();
            unLockPercent = 0;
            return true;
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            // Positive values mean a leftward drag and negative values a rightward one. Example:
            // with maxX 200 and the finger 250 px to the right of downX, this gives -1.25, which
            // is clamped to -1.
            unLockPercent = (downX - event.getX()) / maxX;
            if (unLockPercent >= 1.0f) unLockPercent = 1.0f;
            if (unLockPercent <= -1f) unLockPercent = -1.0f;
            return true;
        }else if (event.getAction() == MotionEvent.ACTION_UP) {

            // Only an exactly clamped -1, a rightward drag of at least maxX, triggers the
            // callback.
            if(unLockPercent == -1.0f && flingEdgeListener!= null){
                flingEdgeListener.onFling();
            }
            unLockPercent = 0;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        boolean flag = false;
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_MOVE:
                // 如果移动大于一定的距离的时候啊,就拦截抬头事件,否则不拦截
                float disX = Math.abs(interDownX - event.getX());
                if (disX > 100) {
                    flag = true;
                }
                break;
            case MotionEvent.ACTION_DOWN: {
                interDownX = (int) event.getX();
                maxX = getHeight() / 5;
                downX = event.getX();
                unLockPercent = 0;
            }
            break;
            default:
                break;
        }
        return flag;
    }
    public interface FlingBackListener{
        public void onFling();
    }
}
