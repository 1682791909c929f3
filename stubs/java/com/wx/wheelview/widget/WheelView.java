/*
 * Stand-in for WheelView 1.3's com.wx.wheelview.widget.WheelView, which is not served here. It
 * shows wheelSize rows of items with the selected one in the middle; dragging moves the selection
 * a row per row height, a tap on a row selects it, and with loop on the items wrap round. Every
 * change of selection (setSelection included) is reported to the listener.
 */
package com.wx.wheelview.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wx.wheelview.adapter.ArrayWheelAdapter;
import com.wx.wheelview.adapter.BaseWheelAdapter;

import java.util.List;

public class WheelView<T> extends LinearLayout {

    /** The wheel's decoration; this stand-in draws none for any skin. */
    public enum Skin {
        Common, Holo, None
    }

    /** Colours, and text sizes in px (-1 keeps the adapter's). */
    public static class WheelViewStyle {

        public int backgroundColor = Color.TRANSPARENT;
        public int textColor = Color.GRAY;
        public int selectedTextColor = Color.BLACK;
        public int textSize = -1;
        public int selectedTextSize = -1;
    }

    public interface OnWheelItemSelectedListener<T> {

        void onItemSelected(int position, T t);
    }

    private final int touchSlop;
    private BaseWheelAdapter<T> adapter;
    private OnWheelItemSelectedListener<T> listener;
    private WheelViewStyle style = new WheelViewStyle();
    private Skin skin = Skin.None;
    private int wheelSize = 3;
    private boolean loop;
    private int currentPosition;
    private float downY;
    private int movedRows;
    private boolean dragged;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        adapter = new ArrayWheelAdapter<>(context);
    }

    public void setWheelAdapter(BaseWheelAdapter<T> adapter) {
        this.adapter = adapter;
        refresh();
    }

    /** How many rows show; an even count is raised to the next odd one. */
    public void setWheelSize(int wheelSize) {
        this.wheelSize = Math.max(1, wheelSize | 1);
        refresh();
    }

    public void setSkin(Skin skin) {
        this.skin = skin;
    }

    public void setStyle(WheelViewStyle style) {
        this.style = style;
        refresh();
    }

    public void setLoop(boolean loop) {
        this.loop = loop;
        refresh();
    }

    public void setWheelData(List<T> list) {
        adapter.setData(list);
        if (currentPosition >= adapter.getCount()) {
            currentPosition = 0;
        }
        refresh();
    }

    public void setOnWheelItemSelectedListener(OnWheelItemSelectedListener<T> listener) {
        this.listener = listener;
    }

    /** Selects the item at position: wrapped round with loop on, else kept within the items. */
    public void setSelection(int position) {
        int count = adapter.getCount();
        if (count == 0) {
            return;
        }
        currentPosition = loop ? ((position % count) + count) % count : Math.max(0, Math.min(count - 1, position));
        refresh();
        if (listener != null) {
            listener.onItemSelected(currentPosition, adapter.getItem(currentPosition));
        }
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int rowHeight = Math.max(1, getHeight() / wheelSize);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                movedRows = 0;
                dragged = false;
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(ev.getY() - downY) > touchSlop) {
                    dragged = true;
                }
                // Dragging up brings the next items into the middle.
                int rows = (int) ((downY - ev.getY()) / rowHeight);
                if (dragged && rows != movedRows) {
                    setSelection(currentPosition + rows - movedRows);
                    movedRows = rows;
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!dragged) {
                    int row = Math.min(wheelSize - 1, (int) (ev.getY() / rowHeight));
                    setSelection(currentPosition + row - wheelSize / 2);
                }
                return true;
            default:
                return true;
        }
    }

    /** Rebuilds the rows around the selected item. */
    private void refresh() {
        setBackgroundColor(style.backgroundColor);
        int count = adapter.getCount();
        while (getChildCount() > wheelSize) {
            removeViewAt(getChildCount() - 1);
        }
        for (int row = 0; row < wheelSize; row++) {
            int position = currentPosition + row - wheelSize / 2;
            if (loop && count > 0) {
                position = ((position % count) + count) % count;
            }
            View old = row < getChildCount() ? getChildAt(row) : null;
            View view;
            if (position >= 0 && position < count) {
                view = adapter.getView(position, old, this);
                view.setVisibility(VISIBLE);
            } else {
                view = old != null ? old : new TextView(getContext());
                view.setVisibility(INVISIBLE);
            }
            boolean selected = row == wheelSize / 2;
            if (view instanceof TextView) {
                TextView text = (TextView) view;
                text.setTextColor(selected ? style.selectedTextColor : style.textColor);
                int size = selected ? style.selectedTextSize : style.textSize;
                if (size > 0) {
                    text.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
                }
            }
            if (view != old) {
                if (old != null) {
                    removeViewAt(row);
                }
                addView(view, row, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
            }
        }
    }
}
