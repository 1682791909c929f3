/*
 * Connects RecyclerView's ItemTouchHelper to an ItemTouchHelperAdapter. The helper asks
 * getMovementFlags which gestures a row allows and reports moves and swipes by adapter position.
 * It opens each gesture with onSelectedChanged and closes it with clearView. When a drag starts,
 * the row is scaled and the adapter is told; clearView puts the scale back to 1 and calls
 * onRelease. The flags are read each time the helper asks, so a setter affects the next gesture.
 */
package com.priteza.cosleep.library.view.drag_recyclerview.helper;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;

/**
 * ItemTouchHelper callback that hands drags and swipes to an ItemTouchHelperAdapter. Grids drag in
 * four directions, lists up and down; lists swipe to either side. Long-press drag and swipe are on
 * until turned off; the picked-up row is scaled up unless setDragScale(false).
 */
public class SimpleItemTouchHelperCallback extends ItemTouchHelper.Callback {

    /**
     * Scale factor for both axes of the dragged row. A value of 1.1 makes it 10% larger until
     * clearView resets it.
     */
    private static final float DRAG_SCALE = 1.1f;

    private final ItemTouchHelperAdapter mAdapter;
    private boolean longPressDragEnabled = true;
    private boolean itemViewSwipeEnabled = true;
    private boolean dragScale = true;

    public SimpleItemTouchHelperCallback(ItemTouchHelperAdapter adapter) {
        mAdapter = adapter;
    }

    public void setLongPressDragEnabled(boolean longPressDragEnabled) {
        this.longPressDragEnabled = longPressDragEnabled;
    }

    public void setItemViewSwipeEnabled(boolean itemViewSwipeEnabled) {
        this.itemViewSwipeEnabled = itemViewSwipeEnabled;
    }

    public void setDragScale(boolean dragScale) {
        this.dragScale = dragScale;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return longPressDragEnabled;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return itemViewSwipeEnabled;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Grids pass 0 as swipe flags, so grid rows never swipe even when swiping is enabled.
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
            return makeMovementFlags(dragFlags, 0);
        }
        int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        int swipeFlags = ItemTouchHelper.START | ItemTouchHelper.END;
        return makeMovementFlags(dragFlags, swipeFlags);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        // The adapter's return value tells the helper whether the move happened. Positions are
        // read at call time, so they already include earlier moves of the same drag.
        return mAdapter.onItemMove(source.getAdapterPosition(), target.getAdapterPosition());
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        mAdapter.onItemDismiss(viewHolder.getAdapterPosition());
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // When a gesture ends, the helper calls this with a null holder and ACTION_STATE_IDLE.
        // That call goes straight to super.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE && viewHolder != null) {
            // The adapter's onStartDrag and the scale apply only to drags; a swipe reaches only
            // onItemSelected below.
            if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
                mAdapter.onStartDrag();
                if (dragScale) {
                    viewHolder.itemView.setScaleX(DRAG_SCALE);
                    viewHolder.itemView.setScaleY(DRAG_SCALE);
                }
            }
            if (viewHolder instanceof ItemTouchHelperViewHolder) {
                ((ItemTouchHelperViewHolder) viewHolder).onItemSelected();
            }
        }
        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // The reset runs whatever dragScale is, so a row scaled before dragScale was turned off
        // still returns to 1.
        viewHolder.itemView.setScaleX(1f);
        viewHolder.itemView.setScaleY(1f);
        // onRelease follows swipes as well as drags, because clearView ends both kinds of gesture.
        mAdapter.onRelease();
        if (viewHolder instanceof ItemTouchHelperViewHolder) {
            ((ItemTouchHelperViewHolder) viewHolder).onItemClear();
        }
    }
}
