package com.priteza.cosleep.library.view.drag_recyclerview.helper;

/**
 * A view holder told when its item is picked up for a drag or swipe and when it is let go.
 */
public interface ItemTouchHelperViewHolder {

    void onItemSelected();

    void onItemClear();
}
