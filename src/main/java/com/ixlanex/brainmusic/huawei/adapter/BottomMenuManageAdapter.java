/*
 * Backs a drag-to-reorder grid of bottom-menu entries kept in one shared list, where entries with
 * id -1 are headers and the rest are menu items. Items are styled in blocks of nine positions, and
 * each item's corner radii depend on its position modulo 9 and on how many entries fill the last
 * partial block. A touch-down on a non-last item can start a drag, onItemMove reorders the list
 * while dragging, and onRelease shifts entries around headers and schedules a full refresh.
 */
package com.ixlanex.brainmusic.huawei.adapter;

import android.content.Context;
import android.support.annotation.DimenRes;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.MotionEventCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.priteza.cosleep.library.utils.ResourceUtil;
import com.priteza.cosleep.library.utils.Utils;
import com.priteza.cosleep.library.view.MyImageView;
import com.priteza.cosleep.library.view.RoundCornerRelativeLayout;
import com.priteza.cosleep.library.view.drag_recyclerview.helper.ItemTouchHelperAdapter;
import com.priteza.cosleep.library.view.drag_recyclerview.helper.OnStartDragListener;
import com.ixlanex.brainmusic.huawei.R;
import com.ixlanex.brainmusic.huawei.model.MainMenuModelRaw;

import java.util.Collections;
import java.util.List;

import rx.Observer;

public class BottomMenuManageAdapter extends RecyclerView.Adapter<BottomMenuManageAdapter.MyViewHolder> implements ItemTouchHelperAdapter {
    public static final int TYPE_TITLE = 0;
    public static final int TYPE_ITEM = 1;
    /**
     * Time in milliseconds of the last drag release; a touch-down within 300 ms of it does not
     * start a drag.
     */
    private long lastDragRelease = 0;

    public void setDarkMode(boolean darkMode) {
        this.darkMode = darkMode;
    }

    private boolean darkMode;

    class MyViewHolder extends RecyclerView.ViewHolder {
        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class MyTitleHolder extends MyViewHolder {
        @Bind(R.id.tv_main_menu_title)
        TextView tvMainMenuTitle;

        public MyTitleHolder(View itemView) {
            super(itemView);
        }
    }

    class MyItemHolder extends MyViewHolder {
        @Bind(R.id.tv_main_menu_title)
        TextView tvMainMenuTitle;
        @Bind(R.id.dw_main_menu_icon)
        MyImageView dwMainMenuIcon;

        public MyItemHolder(View itemView) {
            super(itemView);
        }
        @Bind(R.id.layout_bg)
        RoundCornerRelativeLayout layoutBg;
    }

    private Context context;
    private List<MainMenuModelRaw> data;
    private final OnStartDragListener mDragStartListener;
    private int radius;

    public BottomMenuManageAdapter(Context context, List<MainMenuModelRaw> data, OnStartDragListener mDragStartListener) {
        super();
        this.context = context;
        this.data = data;
        this.mDragStartListener = mDragStartListener;
        // getDimen reads resources through context, so context must be assigned before this line.
        this.radius = getDimen(R.dimen.dimen30px);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_TITLE) {
            return new MyTitleHolder(LayoutInflater.from(context).inflate(R.layout.item_main_menu_manage_title, parent, false));
        } else {
            return new MyItemHolder(LayoutInflater.from(context).inflate(R.layout.item_main_menu_manage, parent, false));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // An id of -1 marks a header; every other entry is a menu item.
        return data.get(position).getId() == -1 ? TYPE_TITLE : TYPE_ITEM;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        if (getItemViewType(position) == TYPE_TITLE) {
            MyTitleHolder titleHolder = (MyTitleHolder) holder;
            // The header label is one-based: index 0 shows 1.
            titleHolder.tvMainMenuTitle.setText(String.valueOf(data.get(position).getIndex() + 1));
            return;
        }
        MyItemHolder itemHolder = (MyItemHolder) holder;
        // The listener keeps the position from this bind; a drag starts only for entries before
        // the last and at least 300 ms after the last release, and returning false lets the event
        // reach other handlers.
        holder.itemView.setOnTouchListener((v, event) -> {
            if (MotionEventCompat.getActionMasked(event) == MotionEvent.ACTION_DOWN) {
                if (position < data.size() - 1 && System.currentTimeMillis() - lastDragRelease > 300) {
                    mDragStartListener.onStartDrag(holder, MotionEvent.ACTION_DOWN);
                }
            }
            return false;
        });
        // The last entry, which can neither be dragged nor moved over, is drawn at 30% opacity.
        itemHolder.tvMainMenuTitle.setAlpha(position == data.size() - 1 ? 0.3f : 1f);
        itemHolder.dwMainMenuIcon.setAlpha(position == data.size() - 1 ? 0.3f : 1f);
        itemHolder.dwMainMenuIcon.setImageResourceGlide(ResourceUtil.getMipMapId(context, data.get(position).getIcon()));
        itemHolder.tvMainMenuTitle.setText(data.get(position).getTitleText(context));
        if (darkMode) {
            itemHolder.dwMainMenuIcon.setColorFilter(ContextCompat.getColor(context, R.color.colorTextDark));
        } else {
            itemHolder.dwMainMenuIcon.setColorFilter(0);
        }

        // In a full block of nine, positions 1, 4, 5 and 8 (mod 9) get the top-left, top-right,
        // bottom-left and bottom-right corner respectively.
        int topLeft = 0;
        int topRight = 0;
        int bottomLeft = 0;
        int bottomRight = 0;
        // The final partial block is rounded so that its last entry closes the shape. Example: 23
        // entries give remainder 5, so positions 18 to 22 take this branch; 19 (mod 9 is 1) rounds
        // both left corners and 22, the last, rounds both right corners.
        if (position >= data.size() - remainder && remainder != 0) {
            if (remainder <= 5) {
                if (position % 9 == 1) {
                    topRight = position == data.size() - 1 ? radius : 0;
                    topLeft = radius;
                    bottomRight = position == data.size() - 1 ? radius : 0;
                    bottomLeft = radius;
                } else {
                    if (position == data.size() - 1) {//最后一排并到最后一个
                        topRight = radius;
                        bottomRight = radius;
                    }
                }
            } else {
                // More than five left over: 16 entries give remainder 7 and positions 9 to 15; 10
                // rounds top-left, 13 both right corners, 14 bottom-left, and 15, the last,
                // bottom-right.
                switch (position % 9) {
                    case 1:
                        topLeft = radius;
                        break;
                    case 4:
                        topRight = radius;
                        bottomRight = radius;
                        break;
                    case 5:
                        bottomRight = position == data.size() - 1 ? radius : 0;
                        bottomLeft = radius;
                        break;
                    default:
                        if (position == data.size() - 1) {
                            bottomRight = radius;
                        }
                        break;
                }
            }
        } else {
            switch (position % 9) {
                case 1:
                    topLeft = radius;
                    break;
                case 4:
                    topRight = radius;
                    break;
                case 5:
                    bottomLeft = radius;
                    break;
                case 8:
                    bottomRight = radius;
                    break;
            }
        }
        // setRadius takes the corners clockwise from top-left.
        itemHolder.layoutBg.setRadius(topLeft, topRight, bottomRight, bottomLeft);
    }

    private int getDimen(@DimenRes int id) {
        return context.getResources().getDimensionPixelSize(id);
    }

    /**
     * Size modulo 9, recomputed in getItemCount; onBindViewHolder reads it and relies on that call
     * having happened first.
     */
    int remainder;

    @Override
    public int getItemCount() {
        remainder = data.size() % 9;
        return data.size();
    }

    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        // Refusing moves from or onto the last entry keeps it fixed at the end.
        if (fromPosition == data.size() - 1 || toPosition == data.size() - 1) {
            return false;
        }
        move(fromPosition, toPosition);
        return true;
    }

    /**
     * item拖动到最上排 自动填补空位
     */
    @Override
    public void onRelease() {
        // For each header after index 0: one beyond index 9 swaps entries 9 and 10, one before
        // index 9 swaps 9 and 8, and a header exactly at 9 causes no move.
        lastDragRelease = System.currentTimeMillis();
        for (int i = 0; i < data.size(); i++) {
            if (i != 0 && data.get(i).getId() == -1) {
                if (i > 9) {
                    move(9, 10);
                } else if (i < 9) {
                    move(9, 8);
                }
            }
        }
        // After 300 ms every row is rebound so opacity, corners and header numbers match the new
        // order.
        Utils.delayLoad(300, new Observer<Long>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Long aLong) {
                notifyDataSetChanged();
            }
        });
    }

    private void move(int fromPosition, int toPosition) {
        // Adjacent swaps shift the entries in between by one: move(2, 5) puts entry 2 at 5 and
        // entries 3 to 5 at 2 to 4.
        notifyItemMoved(fromPosition, toPosition);
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(data, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(data, i, i - 1);
            }
        }
    }

    @Override
    public void onItemDismiss(int position) {
    }

    @Override
    public void onStartDrag() {
    }

}
