package com.priteza.cosleep.library.view;

import android.support.v7.widget.RecyclerView;

/**
 * Adapter that ScrollDetectRecyclerView tells when a fling runs, so rows can put off heavy work
 * (image loads) until the list settles.
 */
public abstract class MyScrollingRecyclerAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    protected boolean isScrolling;

    public void setScrolling(boolean scrolling) {
        isScrolling = scrolling;
    }
}
