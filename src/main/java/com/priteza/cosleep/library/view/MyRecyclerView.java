/*
 * A RecyclerView that turns scrolling into listener callbacks. The scroll listener that init
 * installs from each constructor reports the last visible position and a load-more request when
 * scrolling stops. It also reports the visible item position during horizontal scrolls, and a hide
 * or show signal for a bottom view when the vertical direction flips. A gesture detector fed from
 * onTouchEvent reports fast horizontal flings, and setInterceptTouch makes the view ask its parent
 * not to intercept.
 */
package com.priteza.cosleep.library.view;

import android.content.Context;
import android.support.v4.view.GestureDetectorCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.priteza.cosleep.library.view.guide.ScreenUtils;

public class MyRecyclerView extends RecyclerView {

    OnLoadMoreListener listener;
    FlingEdgeListener flingEdgeListener;

    /**
     * Set only when the layout manager is a LinearLayoutManager; while it is null, onScrolled
     * skips the visible-item reports.
     */
    private LinearLayoutManager linearLayoutManager;
    private OnVisibleItemChangeListener onVisibleItemChangeListener;
    private OnLastVisibleItemPositionChangeListener lastVisibleItemPositionChangeListener;

    public OnHideBottomViewListener getOnHideBottomViewListener() {
        return onHideBottomViewListener;
    }

    public void setOnHideBottomViewListener(OnHideBottomViewListener onHideBottomViewListener) {
        this.onHideBottomViewListener = onHideBottomViewListener;
    }

    public OnHideBottomViewListener onHideBottomViewListener;
    /**
     * Whether the bottom view was last reported hidden. It lets each direction change fire the
     * listener once rather than on every scroll step.
     */
    private boolean isHideBottom;
    /**
     * Field initializers run after super(context) returns, so getContext() is already available
     * here.
     */
    GestureDetectorCompat gestureDetector = new GestureDetectorCompat(getContext(), new MyGestureListener());
    int screenWidth;

    public MyRecyclerView(Context context) {
        super(context);
        init();

    }

    public void setFlingEdgeListener(FlingEdgeListener flingEdgeListener) {
        this.flingEdgeListener = flingEdgeListener;
    }

    @Override
    public void setLayoutManager(LayoutManager layout) {
        super.setLayoutManager(layout);
        if (layout instanceof LinearLayoutManager) {
            linearLayoutManager = (LinearLayoutManager) layout;
        }
    }

    public MyRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() { //加载更多
        setOnScrollListener(new OnScrollListener() {
            // Rewritten on every onScrolled call, so a load-more fires only if the most recent
            // scroll step moved toward the end.
            boolean isSlidingToLast = true;//是否在向末尾滑动

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // The cast requires a LinearLayoutManager or one of its subclasses.
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (lastVisibleItemPositionChangeListener != null) {
                        int lastVisibleItemPosition = manager.findLastVisibleItemPosition();
                        lastVisibleItemPositionChangeListener.currentPosition(lastVisibleItemPosition);
                    }
                    // 判断是否滚动到底部
                    if (manager.findLastCompletelyVisibleItemPosition() == manager.getItemCount() - 1) {
                        // Reached when the last item is fully visible. With an empty adapter both
                        // sides of that check are -1 (NO_POSITION and 0 - 1), so an empty list
                        // also requests more if the last step moved toward the end.
                        if (isSlidingToLast && listener != null) {
                            //加载更多功能的代码
                            listener.onLoadMore();
                        }
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Runs only on horizontal movement. Example: with 10 items and positions 7 to 9 on
                // screen, 9 is reported when it is fully visible, and otherwise 7, the first
                // visible one.
                if (Math.abs(dx) > 0 && linearLayoutManager != null && onVisibleItemChangeListener != null) {
                    int itemCount = linearLayoutManager.getItemCount();
                    if (itemCount - 1 == linearLayoutManager.findLastCompletelyVisibleItemPosition()) //最后一项完全可见时返回最后一项
                        onVisibleItemChangeListener.currentPosition(linearLayoutManager.findLastCompletelyVisibleItemPosition());
                    else //否则返回第一个可见项
                        onVisibleItemChangeListener.currentPosition(linearLayoutManager.findFirstVisibleItemPosition());
                }

                // When both axes can scroll, the vertical test runs last and wins. A zero delta on
                // the tested axis counts as not moving toward the end.
                if (getLayoutManager().canScrollHorizontally()) {
                    isSlidingToLast = dx > 0;
                }
                if (getLayoutManager().canScrollVertically()) {
                    isSlidingToLast = dy > 0;
                }

                // A positive dy scrolls toward later items and reports the bottom view as hidden;
                // a negative dy reports it shown again.
                if (dy > 0 && !isHideBottom) {
                    isHideBottom = true;
                    if (onHideBottomViewListener != null)
                        onHideBottomViewListener.onStateChange(true);
                }
                if (dy < 0 && isHideBottom) {
                    isHideBottom = false;
                    if (onHideBottomViewListener != null)
                        onHideBottomViewListener.onStateChange(false);
                }

            }
        });
    }

    public OnLastVisibleItemPositionChangeListener getLastVisibleItemPositonChangeListener() {
        return lastVisibleItemPositionChangeListener;
    }

    public void setLastVisibleItemPositonChangeListener(OnLastVisibleItemPositionChangeListener lastVisibleItemPositonChangeListener) {
        this.lastVisibleItemPositionChangeListener = lastVisibleItemPositonChangeListener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detector sees every event, but its result is ignored, so RecyclerView's own
        // scrolling still handles the gesture.
        gestureDetector.onTouchEvent(event);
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

        @Override
        public boolean onFling(MotionEvent event1, MotionEvent event2, float velocityX, float velocityY) {
            if (screenWidth == 0) {
                screenWidth = ScreenUtils.getScreenWidth(getContext());
            }
            // Velocities are in pixels per second, and a negative velocityX means the finger moved
            // left. A fling slower than 1200 in either direction reports nothing.
            if (velocityX < -1200 && flingEdgeListener != null) {
                flingEdgeListener.onEdgeFling(2);
            }
            if (velocityX > 1200 && flingEdgeListener != null) {
                flingEdgeListener.onEdgeFling(1);
            }

            System.out.println("onFling,velocityX:" + velocityX);
            return true;
        }
    }

    public interface OnLoadMoreListener { //加载更多
        void onLoadMore();
    }

    public interface FlingEdgeListener { //滑动监听
        void onEdgeFling(int direction); //1右,2左
    }

    public interface OnVisibleItemChangeListener {
        void currentPosition(int position);
    }

    public interface OnLastVisibleItemPositionChangeListener {
        void currentPosition(int position);
    }

    public interface OnHideBottomViewListener { //底部视图隐藏状态
        void onStateChange(boolean hide);
    }

    public OnLoadMoreListener getOnLoadMoreListener() {
        return listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        this.listener = listener;
    }

    public OnVisibleItemChangeListener getOnVisibleItemChangeListener() {
        return onVisibleItemChangeListener;
    }

    public void setOnVisibleItemChangeListener(OnVisibleItemChangeListener onVisibleItemChangeListener) {
        this.onVisibleItemChangeListener = onVisibleItemChangeListener;
    }

    boolean interceptTouch = false;

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Both branches return RecyclerView's own decision; they differ only in the request sent
        // to the parent.
        if (!interceptTouch) {
            return super.onInterceptTouchEvent(ev);
        } else {
            if (getParent() != null) {
                // Sent on every intercept pass, including the down event, so the request is
                // renewed for each new gesture.
                getParent().requestDisallowInterceptTouchEvent(true);
            }
            return super.onInterceptTouchEvent(ev);
        }
    }

    public void setInterceptTouch(boolean setInterceptTouch) {
        this.interceptTouch = setInterceptTouch;
    }
}
