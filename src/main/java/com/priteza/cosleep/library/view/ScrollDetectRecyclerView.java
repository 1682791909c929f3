/*
 * Wraps RecyclerView to report scroll movement through one optional listener and to tell a
 * MyScrollingRecyclerAdapter when a fling is under way. Both constructors attach a single inner
 * scroll listener. That listener forwards every onScrolled call to the registered listener and
 * maps scroll states to setScrolling on the stored adapter.
 */
package com.priteza.cosleep.library.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

public class ScrollDetectRecyclerView extends RecyclerView {
    /**
     * Optional; while it is null, scroll deltas are not forwarded.
     */
    private OnScrolledListener onScrolledLinstener;

    /**
     * Set only by setAdapter when the adapter is of this type; while it is null, state changes are
     * ignored.
     */
    private MyScrollingRecyclerAdapter adapter;

    public ScrollDetectRecyclerView(Context context) {
        super(context);
        addOnScrollListener(new ImageAutoLoadScrollListener());
    }

    public ScrollDetectRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        addOnScrollListener(new ImageAutoLoadScrollListener());
    }

    public void setOnScrollLinstener(OnScrolledListener onScrolledLinstener) {
        this.onScrolledLinstener = onScrolledLinstener;
    }

    private LayoutManager layout;


    @Override
    public void setAdapter(Adapter adapter) {
        // Only this adapter type receives scroll-state callbacks, but any adapter is still passed
        // on to RecyclerView.
        if (adapter instanceof MyScrollingRecyclerAdapter) {
            this.adapter = (MyScrollingRecyclerAdapter) adapter;
        }
        super.setAdapter(adapter);
    }

    public class ImageAutoLoadScrollListener extends OnScrollListener {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            if (onScrolledLinstener != null) {
                onScrolledLinstener.onScrolled(recyclerView, dx, dy);
            }
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            if (adapter == null) {
                return;
            }
            // Only SETTLING, the fling after the finger lifts, sets scrolling to true; dragging
            // and idle both set it to false.
            switch (newState) {
                // 停止滚动时

                case RecyclerView.SCROLL_STATE_IDLE:
                    adapter.setScrolling(false);
                    break;

                // 拖动、惯性滚动中
                case RecyclerView.SCROLL_STATE_DRAGGING:
                    adapter.setScrolling(false);
                    break;
                case RecyclerView.SCROLL_STATE_SETTLING:
                    adapter.setScrolling(true);
                    break;
                default:
                    break;
            }

        }
    }

    public interface OnScrolledListener {
        void onScrolled(RecyclerView recyclerView, int dx, int dy);
    }
}
