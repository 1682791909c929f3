package com.priteza.cosleep.library.view.drag_recyclerview.helper;

import android.support.v7.widget.RecyclerView;

/**
 * Asked by an adapter to start dragging a row; flag tells the listener which list or handle asked.
 */
public interface OnStartDragListener {

    void onStartDrag(RecyclerView.ViewHolder viewHolder, int flag);
}
