package com.priteza.cosleep.library.view.drag_recyclerview.helper;

/**
 * An adapter whose items can be dragged to a new place or swiped away through
 * SimpleItemTouchHelperCallback.
 */
public interface ItemTouchHelperAdapter {

    /**
     * An item was dragged from fromPosition onto toPosition. Returns true if the adapter moved it.
     */
    boolean onItemMove(int fromPosition, int toPosition);

    /**
     * The item at position was swiped away.
     */
    void onItemDismiss(int position);

    /**
     * A drag has begun.
     */
    void onStartDrag();

    /**
     * The dragged item was let go.
     */
    void onRelease();
}
