/*
 * Shows the rows of a selectable, reorderable play list built from BrainMusicCollect items in a
 * Realm list, each item mixing three sounds. Binding a row draws the three icons and tints the
 * cover and triangle with one color computed from the sounds' play flags and volumes. It also
 * wires the select toggle, the drag handle and the minus/plus minute buttons, whose handlers
 * change the item in place and report to the OttoBus. Dragging goes through onItemMove, which
 * reorders the list and rewrites each item's 1-based index in a Realm transaction. A preference
 * flag limits a long-press hint to one showing, after three fast taps.
 */
package com.ixlanex.brainmusic.huawei.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.SystemClock;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.priteza.cosleep.library.base.OttoBus;
import com.priteza.cosleep.library.model.ToastModel;
import com.priteza.cosleep.library.model.ToastModelCollect;
import com.priteza.cosleep.library.view.LongClickLinearLayout;
import com.priteza.cosleep.library.view.TriangleView;
import com.priteza.cosleep.library.view.drag_recyclerview.helper.ItemTouchHelperAdapter;
import com.priteza.cosleep.library.view.drag_recyclerview.helper.OnStartDragListener;
import com.ixlanex.brainmusic.huawei.R;
import com.ixlanex.brainmusic.huawei.base.BaseApplicationLike;
import com.ixlanex.brainmusic.huawei.model.BrainMusicCollect;
import com.ixlanex.brainmusic.huawei.model.PlayListSelectCheck;
import com.ixlanex.brainmusic.huawei.utils.CoSleepUtils;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.Collections;

public class PlayListSelectAdapter extends RecyclerView.Adapter<PlayListSelectAdapter.MyViewHolder> implements ItemTouchHelperAdapter {

    /**
     * Backing list shown as-is; the handlers, saveTime and onItemMove all read and change items by
     * adapter position, so list order is row order.
     */
    private RealmList<BrainMusicCollect> data;
    private Context context;
    private OnStartDragListener dragStartListener;
    /**
     * Shared by every row. Once true, the minus and plus clicks skip tap counting and act on every
     * click. It is loaded from, and persisted to, the same preference key.
     */
    private boolean alreadyTipsLongClick = false;

    public PlayListSelectAdapter(Context context, RealmList<BrainMusicCollect> data, OnStartDragListener dragStartListener) {
        this.context = context;
        this.data = data;
        this.dragStartListener = dragStartListener;
        alreadyTipsLongClick = BaseApplicationLike.getInstance().sp.getBoolean("PLAY_LIST_SELECT_ALREADY_TIPS_LONG_CLICK", false);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_play_list_select, parent, false));
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final BrainMusicCollect collect = data.get(position);
        holder.tvItemPlayList.setText(TextUtils.isEmpty(collect.getCollectDesc()) ? context.getResources().getString(R.string.str_hint_collect_default_title) : collect.getCollectDesc());
        // Reads models 0, 1 and 2 unconditionally, so every item must hold at least three models
        // or binding throws. The white color filter after each load tints that icon white.
        Glide.with(context)
                .load(collect.getModels().get(0).getResurlTrue())
                .crossFade()
                .into(holder.imgIcon1);
        holder.imgIcon1.setColorFilter(Color.WHITE);
        Glide.with(context)
                .load(collect.getModels().get(1).getResurlTrue())
                .crossFade()
                .into(holder.imgIcon2);
        holder.imgIcon2.setColorFilter(Color.WHITE);
        Glide.with(context)
                .load(collect.getModels().get(2).getResurlTrue())
                .crossFade()
                .into(holder.imgIcon3);
        holder.imgIcon3.setColorFilter(Color.WHITE);
        // One color derived from the three models, their play flags and volumes; it fills both the
        // cover tint and the triangle's center, so the two always match.
        int playColor = CoSleepUtils.getPlayColor(collect.getModels().get(0), collect.getModels().get(1), collect.getModels().get(2), collect.isPlay1(), collect.isPlay2(), collect.isPlay3(), collect.getVolume1(), collect.getVolume2(), collect.getVolume3());
        // A single empty state set matches every view state, so the tint stays the same whether
        // pressed or not.
        final ColorStateList csl = new ColorStateList(
                new int[][]{new int[0]}, new int[]{playColor}
        );
        ViewCompat.setBackgroundTintList(holder.layoutCover, csl);
        holder.triangleView.setProgress1(collect.getVolume1());
        holder.triangleView.setProgress2(collect.getVolume2());
        holder.triangleView.setProgress3(collect.getVolume3());
        holder.triangleView.setCenterColor(playColor);
        holder.tvTimer.setText(String.valueOf(collect.getPlayListMinuteTemp()));
        // Rows whose sound files are missing are drawn at half opacity, and the select handler
        // refuses them.
        holder.itemView.setAlpha(collect.isFileExist() ? 1.0f : 0.5f);
        // Only checked rows show the minute controls.
        if (collect.isCheck()) {
            holder.imgPlayListSelect.setImageResource(R.mipmap.tinysleep_collection_playlist_edit_selected);
            holder.layoutTime.setVisibility(View.VISIBLE);
        } else {
            holder.imgPlayListSelect.setImageResource(R.mipmap.tinysleep_collection_playlist_edit_unselected);
            holder.layoutTime.setVisibility(View.GONE);
        }
        holder.layoutImgPlayListSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time rather than captured at bind, because drags
                // move rows without rebinding. NO_POSITION means the row is being removed or is
                // not laid out yet.
                int position = holder.getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                // A missing file blocks selection and posts a ToastModelCollect message instead.
                if (!data.get(position).isFileExist()) {
                    OttoBus.getInstance().post(new ToastModelCollect("请返回收藏列表下载此收藏所需音频"));
                    return;
                }
                // With the file present, this just flips the check flag. The row is not refreshed
                // here, so its image and time controls change only when it is bound again.
                data.get(position).setCheck(data.get(position).isFileExist()&&!data.get(position).isCheck());
                OttoBus.getInstance().post(new PlayListSelectCheck(data.get(position)));
            }
        });
        holder.imgDragLogo.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Fires on every touch event on the handle, not just the press. Each event posts
                // the drag-start string and asks the listener to drag this holder. Returning false
                // leaves the event to the handle's own handling.
                OttoBus.getInstance().post("PlayListSelectAdapterOnStartDrag");
                dragStartListener.onStartDrag(holder,0);
                return false;
            }
        });
        // Three quick taps within 1.5s show the long-press hint once
        final long[] mHits = new long[3];
        holder.layoutSub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!alreadyTipsLongClick) {
                    // Shifts the last three click times left and appends now. For example, clicks
                    // at 1000, 1500 and 2200 ms give [1000,1500,2200], and 1000 >= 2200-1500=700
                    // shows the hint; that third click then returns without changing the minutes.
                    // The array starts as zeros, so fewer than three clicks never trigger once
                    // uptime exceeds 1.5 s.
                    System.arraycopy(mHits, 1, mHits, 0, mHits.length - 1);
                    mHits[mHits.length - 1] = SystemClock.uptimeMillis();
                    if (mHits[0] >= (SystemClock.uptimeMillis() - 1500)) {
                        BaseApplicationLike.getInstance().sp.edit().putBoolean("PLAY_LIST_SELECT_ALREADY_TIPS_LONG_CLICK", true).apply();
                        alreadyTipsLongClick = true;
                        OttoBus.getInstance().post(new ToastModel("长按可加速调整"));
                        return;
                    }
                }
                int position = holder.getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                // Steps down by one with a floor of 1: 5 becomes 4, and 1 stays 1.
                int min = 1;
                if (data.get(position).getPlayListMinuteTemp() > 1) {
                    min = data.get(position).getPlayListMinuteTemp() - 1;
                }
                saveTime(data, position, min);
                holder.tvTimer.setText(String.valueOf(min));
            }
        });
        // A held press repeats the same one-minute decrement, with 200 passed as the layout's
        // repeat parameter; this path skips tap counting.
        holder.layoutSub.setLongClickRepeatListener(new LongClickLinearLayout.LongClickRepeatListener() {
            @Override
            public void repeatAction() {
                int position = holder.getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                int min = 1;
                if (data.get(position).getPlayListMinuteTemp() > 1) {
                    min = data.get(position).getPlayListMinuteTemp() - 1;
                }
                saveTime(data, position, min);
                holder.tvTimer.setText(String.valueOf(min));
            }
        }, 200);
        holder.layoutPlus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same tap counting as the minus button, and it shares that row's mHits array, so
                // minus and plus clicks count together.
                if (!alreadyTipsLongClick) {
                    System.arraycopy(mHits, 1, mHits, 0, mHits.length - 1);
                    mHits[mHits.length - 1] = SystemClock.uptimeMillis();
                    if (mHits[0] >= (SystemClock.uptimeMillis() - 1500)) {
                        BaseApplicationLike.getInstance().sp.edit().putBoolean("PLAY_LIST_SELECT_ALREADY_TIPS_LONG_CLICK", true).apply();
                        alreadyTipsLongClick = true;
                        OttoBus.getInstance().post(new ToastModel("长按可加速调整"));
                        return;
                    }
                }
                int position = holder.getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                // Steps up by one with a ceiling of 60: 59 becomes 60, and 60 stays 60.
                int min = 60;
                if (data.get(position).getPlayListMinuteTemp() < 60) {
                    min = data.get(position).getPlayListMinuteTemp() + 1;
                }
                saveTime(data, position, min);
                holder.tvTimer.setText(String.valueOf(min));
            }
        });
        // Held-press counterpart of the plus click, with the same ceiling of 60.
        holder.layoutPlus.setLongClickRepeatListener(new LongClickLinearLayout.LongClickRepeatListener() {
            @Override
            public void repeatAction() {
                int position = holder.getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                int min = 60;
                if (data.get(position).getPlayListMinuteTemp() < 60) {
                    min = data.get(position).getPlayListMinuteTemp() + 1;
                }
                saveTime(data, position, min);
                holder.tvTimer.setText(String.valueOf(min));
            }
        }, 200);
    }

    private void saveTime(RealmList<BrainMusicCollect> data, int position, int playListMinuteTemp) {
        // A value below 1 is stored as 10; the callers' 1..60 range never produces one.
        data.get(position).setPlayListMinuteTemp(playListMinuteTemp<1?10:playListMinuteTemp);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Moves the item by adjacent swaps, shifting the items in between by one. Moving 1 to 3 swaps
     * (1,2) then (2,3), so the old items 2 and 3 end up at 1 and 2.
     */
    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(data, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(data, i, i - 1);
            }
        }
        notifyItemMoved(fromPosition, toPosition);
        // Renumbers every item from 1 in its new order and writes the whole list back in one
        // transaction on the default Realm. That Realm is opened and closed for each move step.
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        for (int i = 0; i < data.size(); i++) {
            data.get(i).setPlayListindex(i + 1);
        }
        realm.insertOrUpdate(data);
        realm.commitTransaction();
        realm.close();
        return true;
    }

    /**
     * Swipe dismiss does nothing, so rows are never removed through this adapter.
     */
    @Override
    public void onItemDismiss(int position) {

    }

    /**
     * Drag start and release are only relayed as string events on the bus, and are also printed to
     * stdout.
     */
    @Override
    public void onStartDrag() {
        System.out.println("PlayListSelectAdapterOnStartDrag");
        OttoBus.getInstance().post("PlayListSelectAdapterOnStartDrag");
    }

    @Override
    public void onRelease() {
        System.out.println("PlayListSelectAdapterOnRelease");
        OttoBus.getInstance().post("PlayListSelectAdapterOnRelease");
    }

    /**
     * Holds one row's views; ButterKnife.bind fills the annotated fields once when the holder is
     * created, and onBindViewHolder reuses them for each item shown.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.img_icon_1)
        ImageView imgIcon1;
        @Bind(R.id.img_icon_2)
        ImageView imgIcon2;
        @Bind(R.id.img_icon_3)
        ImageView imgIcon3;
        @Bind(R.id.layout_cover_bg)
        RelativeLayout layoutCover;
        @Bind(R.id.tv_item_play_list)
        TextView tvItemPlayList;
        @Bind(R.id.img_play_list_select)
        ImageView imgPlayListSelect;
        @Bind(R.id.img_drag_logo)
        LinearLayout imgDragLogo;
        @Bind(R.id.layout_play_list_select_time)
        LinearLayout layoutTime;
        @Bind(R.id.layout_play_list_subtract)
        LongClickLinearLayout layoutSub;
        @Bind(R.id.layout_play_list_plus)
        LongClickLinearLayout layoutPlus;
        @Bind(R.id.tv_play_list_select_timer)
        TextView tvTimer;
        @Bind(R.id.layout_img_play_list_select)
        LinearLayout layoutImgPlayListSelect;
        @Bind(R.id.triangle_view_play_list)
        TriangleView triangleView;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
