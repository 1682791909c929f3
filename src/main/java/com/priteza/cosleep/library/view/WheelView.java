/*
 * setItems builds the rows, blank padding included, fixes the row height and the wheel's height,
 * and selects the first item; select then recolours the rows and notifies the listener. Scrolling
 * is left to ScrollView. After the finger lifts, onTouchEvent posts snapTask, which waits for the
 * scroll to stop before aligning and selecting. setOffset only takes effect at the next setItems,
 * since the padding rows are made there.
 */
package com.priteza.cosleep.library.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical wheel of text items built on a ScrollView. offset blank rows above and below let the
 * first and last items reach the middle row, so 2 x offset + 1 rows show. The middle row is the
 * selection; after a scroll the wheel snaps to a row and reports it. Indexes the listener gets and
 * setSeletion takes count the blank rows: item i of the list is index i + offset.
 */
public class WheelView extends ScrollView {

    private LinearLayout views;
    private final List<String> items = new ArrayList<>();
    private int offset = 1;
    private int itemHeight;
    private int selectedIndex = 1;
    private int textColor = Color.GRAY;
    private int selectedTextColor = Color.WHITE;
    private float textSize;
    private ScrollView parentScrollView;
    private OnWheelViewListener onWheelViewListener;

    private final Runnable snapTask = new Runnable() {
        // The value -1 marks no previous reading, so the first run always polls again.
        int lastY = -1;

        @Override
        public void run() {
            int y = getScrollY();
            // Polls every 50 ms until two readings match, so a fling finishes before the wheel
            // snaps.
            if (y != lastY) {
                lastY = y;
                postDelayed(this, 50);
                return;
            }
            lastY = -1;
            // Row height is 0 until setItems runs, and without rows there is nothing to snap to.
            if (itemHeight == 0) {
                return;
            }
            // With row height 72 and scroll 190, 190/72 = 2.64 rounds to row 3, which is scrolled
            // to 216; the middle row then holds index 3 + offset.
            int row = Math.round((float) y / itemHeight);
            smoothScrollTo(0, row * itemHeight);
            select(row + offset);
        }
    };

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVerticalScrollBarEnabled(false);
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, getResources().getDisplayMetrics());
        views = new LinearLayout(context);
        views.setOrientation(LinearLayout.VERTICAL);
        addView(views);
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setItems(List<String> list) {
        items.clear();
        items.addAll(list);
        views.removeAllViews();
        for (int i = 0; i < offset; i++) {
            views.addView(createRow(""));
        }
        for (String item : items) {
            views.addView(createRow(item));
        }
        for (int i = 0; i < offset; i++) {
            views.addView(createRow(""));
        }
        // Each row is twice the text size high (18 sp by default); the height is taken from the
        // first row's layout params.
        itemHeight = views.getChildAt(0).getLayoutParams().height;
        ViewGroup.LayoutParams lp = getLayoutParams();
        if (lp != null) {
            // The wheel shows exactly 2 x offset + 1 rows, for example 3 rows for the default
            // offset 1; if there are no layout params yet, the height is left to the layout.
            lp.height = itemHeight * (offset * 2 + 1);
            setLayoutParams(lp);
        }
        select(offset);
    }

    private TextView createRow(String text) {
        TextView tv = new TextView(getContext());
        tv.setText(text);
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        int h = (int) (textSize * 2);
        tv.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, h));
        return tv;
    }

    /**
     * Puts the list item at position in the middle row.
     */
    public void setSeletion(int position) {
        // Out-of-range positions are clamped to the first or last item.
        final int row = Math.max(0, Math.min(position, items.size() - 1));
        post(new Runnable() {
            @Override
            public void run() {
                // Posted so that the scroll runs after pending layout; the selection colour and
                // the listener call happen at once.
                scrollTo(0, row * itemHeight);
            }
        });
        select(row + offset);
    }

    public void setParentScrollView(ScrollView parentScrollView) {
        this.parentScrollView = parentScrollView;
    }

    public void setOnWheelViewListener(OnWheelViewListener onWheelViewListener) {
        this.onWheelViewListener = onWheelViewListener;
    }

    private void select(int index) {
        selectedIndex = index;
        for (int i = 0; i < views.getChildCount(); i++) {
            ((TextView) views.getChildAt(i)).setTextColor(i == index ? selectedTextColor : textColor);
        }
        // Indexes of the blank rows do not reach the listener.
        if (onWheelViewListener != null && index - offset >= 0 && index - offset < items.size()) {
            onWheelViewListener.onSelected(index, items.get(index - offset));
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (parentScrollView != null) {
            // The parent scroll view may not intercept while the finger is down, and it is
            // released on up or cancel.
            parentScrollView.requestDisallowInterceptTouchEvent(ev.getAction() != MotionEvent.ACTION_UP
                    && ev.getAction() != MotionEvent.ACTION_CANCEL);
        }
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            post(snapTask);
        }
        return super.onTouchEvent(ev);
    }

    public interface OnWheelViewListener {
        void onSelected(int selectedIndex, String item);
    }
}
