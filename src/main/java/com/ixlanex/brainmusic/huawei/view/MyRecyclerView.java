/*
 * A RecyclerView that reports when the user has scrolled down to the end of the list. A scroll
 * listener installed by both constructors records whether the latest scroll step moved downward.
 * When scrolling stops with the last item fully visible after a downward step, it calls the
 * load-more listener if one is set. A fling-edge listener can also be stored through its setter.
 */
package com.ixlanex.brainmusic.huawei.view;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

public class MyRecyclerView extends RecyclerView {
    LoadMoreListener loadMoreListener;

    public MyRecyclerView(Context context) {
        super(context);
        initScrollListener();
    }

    public MyRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initScrollListener();
    }

    FlingEdgeListener flingEdgeListener;

    public void setFlingEdgeListener(FlingEdgeListener flingEdgeListener) {
        this.flingEdgeListener = flingEdgeListener;
    }

    public interface FlingEdgeListener {
        void onEdgeFling(int topFlag);

    }


    private void initScrollListener() {

        // setOnScrollListener keeps a single listener, so assigning another one the same way would
        // replace this logic.
        this.setOnScrollListener(new RecyclerView.OnScrollListener() {
            boolean upDown = true;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // The cast requires a LinearLayoutManager to be attached.
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();

                // State 0 is idle. Example: with 20 items, the load fires when scrolling stops,
                // position 19 is completely visible, and the last dy was positive.
                if (newState == 0 && manager.findLastCompletelyVisibleItemPosition() == manager.getItemCount() - 1 && upDown) {
                    if (loadMoreListener != null)
                        loadMoreListener.onLoadMore();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The direction is refreshed on every scroll step, so a final upward or zero step
                // blocks the load.
                upDown = dy > 0;
            }
        });
    }

    public LoadMoreListener getOnLoadMoreListener() {
        return loadMoreListener;
    }

    public void setOnLoadMoreListener(LoadMoreListener mOnLoadMoreListener) {
        this.loadMoreListener = mOnLoadMoreListener;
    }

    public interface LoadMoreListener {
        void onLoadMore();
    }
}
