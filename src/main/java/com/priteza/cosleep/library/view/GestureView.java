/*
 * A RelativeLayout that reports fast horizontal flings to a listener as a direction code.
 * onInterceptTouchEvent takes the gesture from children once sideways movement since the down
 * event exceeds vertical movement. onTouchEvent then passes every event to a
 * GestureDetectorCompat, whose listener checks the fling velocity. The listener is optional, and
 * nothing is reported while it is null.
 */
package com.priteza.cosleep.library.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.view.GestureDetectorCompat;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import com.priteza.cosleep.library.view.guide.ScreenUtils;

public class GestureView extends RelativeLayout {
    /**
     * Field initializers run after the super constructor, so getContext() is already set here.
     */
    GestureDetectorCompat gestureDetector = new GestureDetectorCompat(getContext(), new MyGestureListener());

    public GestureView(Context context) {
        super(context);
    }

    public GestureView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestureDetector.onTouchEvent(event);
    }

    FlingEdgeListener flingEdgeListener;

    int screenWidth;

    private class MyGestureListener implements GestureDetector.OnGestureListener {

        @Override
        public boolean onDown(MotionEvent event) {
            return true;
        }

        @Override
        public void onShowPress(MotionEvent e) {
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            return false;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            return false;
        }

        @Override
        public void onLongPress(MotionEvent motionEvent) {
        }

        @Override
        public boolean onFling(MotionEvent motionEvent1, MotionEvent motionEvent2, float velocityX, float velocityY) {
            if (screenWidth == 0)
                screenWidth = ScreenUtils.getScreenWidth(getContext());
            // Velocities are in pixels per second. A leftward fling faster than 1200 reports 2, a
            // rightward one reports 1, and anything from -1200 to 1200 reports nothing.
            if (velocityX < -1200 && flingEdgeListener != null) {
                flingEdgeListener.onEdgeFling(2);
            }
            if (velocityX > 1200 && flingEdgeListener != null) {
                flingEdgeListener.onEdgeFling(1);
            }
            return true;
        }
    }

    int mLastMotionX;
    int mLastMotionY;

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        final int y = (int) ev.getRawY();
        final int x = (int) ev.getRawX();
        boolean intercepted = false;
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                mLastMotionY = y;
                mLastMotionX = x;
                intercepted = false;
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                // Deltas are measured from the down point, not from the previous move, because
                // mLastMotionX and mLastMotionY are set only on ACTION_DOWN. Raw coordinates keep
                // both points in screen space.
                final int deltaX = x - mLastMotionX;
                final int deltaY = y - mLastMotionY;
                if (Math.abs(deltaX) > Math.abs(deltaY)) {
                    intercepted = true;
                } else {
                    intercepted = false;
                }
                break;
            }
            case MotionEvent.ACTION_UP: {
                intercepted = false;
                break;
            }
        }
        return intercepted;
    }

    public void setFlingEdgeListener(FlingEdgeListener flingEdgeListener) {
        this.flingEdgeListener = flingEdgeListener;
    }

    public interface FlingEdgeListener {
        public void onEdgeFling(int direction);
    }
}
