/*
 * A RelativeLayout that can size itself from a width or height ratio and turns a long vertical
 * drag into up or down callbacks. onInterceptTouchEvent records the down point and takes the
 * gesture from children once the finger has moved more than 100 px vertically. After that,
 * onTouchEvent tracks the drag against half the view's height, or half the height set through
 * setHeightRaw. On release it reports the direction if the drag reached that threshold.
 */
package com.priteza.cosleep.library.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.support.v4.view.GestureDetectorCompat;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import com.priteza.cosleep.library.R;

public class MyFlingRelativeLayout extends RelativeLayout {

    GestureDetectorCompat gestureDetector;
    FlingEdgeListener flingEdgeListener;

    /**
     * Both ratios use -1 as "not set"; any other value, including 0, puts onMeasure into ratio
     * mode.
     */
    private float layoutRatio = -1;
    private float layoutRatio2 = -1;

    int screenWidth;
    private float maxY;
    /**
     * Signed drag progress in [-1, 1]: positive when the finger has moved up from downY, negative
     * when it has moved down, and reset to 0 on each down and release.
     */
    private float unLockPercent;
    private float downX;
    private float downY;

    private int interDownX;
    private int interDownY;

    public MyFlingRelativeLayout(Context context) {
        super(context);
        gestureDetector = new GestureDetectorCompat(getContext(), new MyGestureListener());
    }

    public void setFlingEdgeListener(FlingEdgeListener flingEdgeListener) {
        this.flingEdgeListener = flingEdgeListener;
    }

    public MyFlingRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestureDetector = new GestureDetectorCompat(getContext(), new MyGestureListener());
        inflateHierarchy(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // layoutRatio wins when both are set. A 1080 width spec with layoutRatio 0.5 measures
        // exactly 1080x540, and a 600 height spec with layoutRatio2 1.5 measures 900x600. getSize
        // returns the spec's size whatever its mode.
        if (layoutRatio != -1) {
            int parentWidth = MeasureSpec.getSize(widthMeasureSpec);
            super.onMeasure(MeasureSpec.makeMeasureSpec(parentWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec((int) (parentWidth * layoutRatio), MeasureSpec.EXACTLY));
        } else if (layoutRatio2 != -1) {
            int parentHeight = MeasureSpec.getSize(heightMeasureSpec);
            super.onMeasure(MeasureSpec.makeMeasureSpec((int) (parentHeight * layoutRatio2), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(parentHeight, MeasureSpec.EXACTLY));
        } else super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private void inflateHierarchy(Context context, @Nullable AttributeSet attrs) {
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.stress);
            try {
                layoutRatio = a.getFloat(R.styleable.stress_layout_ratio, -1.0f);
                layoutRatio2 = a.getFloat(R.styleable.stress_layout_ratio2, -1.0f);
            } finally {
                a.recycle();
            }
        }
    }

    public void setLayoutRatio(float layoutRatio) {
        this.layoutRatio = layoutRatio;
        requestLayout();
    }

    public void setLayoutRatio2(float layoutRatio2) {
        this.layoutRatio2 = layoutRatio2;
        requestLayout();
    }

    public void clearLayoutRatio() {
        this.layoutRatio = -1;
        this.layoutRatio2 = -1;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Reached only when no child consumed the down event; returning true keeps the rest of the
        // gesture coming here.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            int height = this.height == -1 ? getHeight() : this.height;
            // The integer division happens before the cast, so a height of 1001 gives 500. A
            // height of 0 makes maxY 0, so any nonzero drag divides to an infinity that the clamp
            // below turns into ±1.
            maxY = (float) (height / 2);
            downX = event.getX();
            downY = event.getY();
            unLockPercent = 0;
            return true;
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            float y = event.getY();
            float disY = downY - y;
            // Example: a height of 1000 gives maxY 500, and moving from y 800 to y 250 gives 550 /
            // 500 = 1.1, which is clamped to 1.0.
            unLockPercent = disY / maxY;
            if (unLockPercent >= 1.0f) unLockPercent = 1.0f;
            if (unLockPercent <= -1.0f) unLockPercent = -1.0f;
            return true;
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            // The clamp makes the exact comparison with ±1 dependable: only a drag of at least
            // half the height fires a callback, and a shorter one is dropped on release.
            if (unLockPercent == 1.0f && flingEdgeListener != null) {
                flingEdgeListener.onFlingUp();
            }
            if (unLockPercent == -1.0f && flingEdgeListener != null) {
                flingEdgeListener.onFlingDown();
            }
            unLockPercent = 0;
        }
        return super.onTouchEvent(event);
    }

    private class MyGestureListener implements GestureDetector.OnGestureListener {

        @Override
        public boolean onDown(MotionEvent event) {
            return false;
        }

        @Override
        public void onShowPress(MotionEvent event) {

        }

        @Override
        public boolean onSingleTapUp(MotionEvent event) {
            return false;
        }

        @Override
        public boolean onScroll(MotionEvent event, MotionEvent event1, float distanceX, float distanceY) {
            return false;
        }

        @Override
        public void onLongPress(MotionEvent event) {

        }

        /**
         * A negative velocityY means upward motion, since screen y grows downward. A speed beyond
         * 600 px per second in either direction maps to the same callbacks as a full drag.
         */
        @Override
        public boolean onFling(MotionEvent event1, MotionEvent event2, float velocityX, float velocityY) {
            if (velocityY < -600 && flingEdgeListener != null) {
                flingEdgeListener.onFlingUp();
            }
            if (velocityY > 600 && flingEdgeListener != null) {
                flingEdgeListener.onFlingDown();
            }
            return true;
        }
    }

    /**
     * Receives the direction of a completed vertical drag or fling; up means the finger moved
     * toward the top.
     */
    public interface FlingEdgeListener {
        void onFlingUp();

        void onFlingDown();
    }

    /**
     * Height used for the drag threshold in place of getHeight; -1 means use the laid-out height.
     */
    private int height = -1;

    public void setHeightRaw(int height) {
        this.height = height;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // The down point and maxY are set here as well as in onTouchEvent. When a child consumes
        // the down event, onTouchEvent only sees the events that follow interception, so these
        // values must already be in place.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            interDownX = (int) event.getX();
            interDownY = (int) event.getY();

            int height = this.height == -1 ? getHeight() : this.height;
            maxY = (float) (height / 2);
            downX = event.getX();
            downY = event.getY();
            unLockPercent = 0;
            return false;
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            float y = event.getY();
            float disY = Math.abs(interDownY - y);
            // Returning true sends a cancel to the child and routes the rest of the gesture to
            // onTouchEvent. Horizontal movement alone is never intercepted.
            if (disY > 100) {
                return true;
            }
        }
        return false;
    }

}
