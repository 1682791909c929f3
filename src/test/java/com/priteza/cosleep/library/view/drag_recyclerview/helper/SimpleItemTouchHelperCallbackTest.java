/*
 * Drives SimpleItemTouchHelperCallback directly, without real touches, through a drag of the first
 * row onto the second. The test adapter swaps entries in the shared items list on a move and
 * records onStartDrag and onRelease, while the holder records onItemSelected and onItemClear, all
 * into events. The test expects the swapped list, the four events in start, selected, release,
 * clear order, and the row's X scale at 1 once its view is cleared.
 */
package com.priteza.cosleep.library.view.drag_recyclerview.helper;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SimpleItemTouchHelperCallbackTest {
    /**
     * The adapter's data; a mutable copy because onItemMove and onItemDismiss change it.
     */
    private final List<String> items = new ArrayList<>(Arrays.asList("a", "b", "c"));
    /**
     * Adapter and holder notifications in call order.
     */
    private final List<String> events = new ArrayList<>();

    /**
     * An inner class so it can append to the test's events.
     */
    private class Holder extends RecyclerView.ViewHolder implements ItemTouchHelperViewHolder {
        Holder(View v) {
            super(v);
        }

        @Override
        public void onItemSelected() {
            events.add("selected");
        }

        @Override
        public void onItemClear() {
            events.add("clear");
        }
    }

    /**
     * Implements ItemTouchHelperAdapter so the callback can forward moves, dismissals and the
     * start and release of a drag to it.
     */
    private class Adapter extends RecyclerView.Adapter<Holder> implements ItemTouchHelperAdapter {
        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new Holder(new TextView(parent.getContext()));
        }

        @Override
        public void onBindViewHolder(Holder holder, int position) {
            ((TextView) holder.itemView).setText(items.get(position));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public boolean onItemMove(int fromPosition, int toPosition) {
            // A swap matches a move between neighbouring rows, as in this test.
            Collections.swap(items, fromPosition, toPosition);
            notifyItemMoved(fromPosition, toPosition);
            return true;
        }

        @Override
        public void onItemDismiss(int position) {
            items.remove(position);
            notifyItemRemoved(position);
        }

        @Override
        public void onStartDrag() {
            events.add("start");
        }

        @Override
        public void onRelease() {
            events.add("release");
        }
    }

    @Test
    public void draggedRowMovesInTheAdapterAndTheDragIsReportedFromStartToRelease() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        Adapter adapter = new Adapter();
        list.setAdapter(adapter);
        activity.setContentView(list);
        // Measured and laid out by hand so view holders exist for positions 0 and 1 before the
        // callback is driven.
        list.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 400, 800);
        SimpleItemTouchHelperCallback callback = new SimpleItemTouchHelperCallback(adapter);
        // Non-null because the layout above placed both rows.
        RecyclerView.ViewHolder first = list.findViewHolderForAdapterPosition(0);
        RecyclerView.ViewHolder second = list.findViewHolderForAdapterPosition(1);

        // Starting a drag: the adapter's onStartDrag is recorded before the holder's
        // onItemSelected.
        callback.onSelectedChanged(first, ItemTouchHelper.ACTION_STATE_DRAG);
        // Moving the first row onto the second's place calls onItemMove(0, 1), which swaps a and
        // b.
        callback.onMove(list, first, second);
        // Ending the drag: onRelease on the adapter is recorded, then onItemClear on the holder.
        callback.clearView(list, first);

        assertEquals("[b, a, c]", items.toString());
        assertEquals("[start, selected, release, clear]", events.toString());
        // After clearView the row's X scale must be exactly 1, with zero tolerance.
        assertEquals(1f, first.itemView.getScaleX(), 0f);
    }
}
