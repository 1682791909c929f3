/*
 * Shows each BrainMusicCollect as a row with its 1-based position, a title, its total minutes,
 * three sound icons, a tint from CoSleepUtils.getPlayColor and a triangle of its three volumes.
 * One row, chosen by playingInListPosition, is shown as playing: its cover, shadows and progress
 * bar appear, and its disc spins while isAnyPlay is true. That row's holder is kept in
 * viewHolderPlaying, so setPlayingTime can update its bar and timer without a rebind. Tapping a
 * row posts its index on the OttoBus and starts MusicPlusBrainService.
 */
package com.ixlanex.brainmusic.huawei.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.bumptech.glide.Glide;
import com.priteza.cosleep.library.base.OttoBus;
import com.priteza.cosleep.library.utils.Utils;
import com.priteza.cosleep.library.view.MyRelativeLayout;
import com.priteza.cosleep.library.view.RotateAnimationImageView;
import com.priteza.cosleep.library.view.TriangleView;
import com.ixlanex.brainmusic.huawei.R;
import com.ixlanex.brainmusic.huawei.model.BrainMusicCollect;
import com.ixlanex.brainmusic.huawei.model.MusicPlusBrainListModel;
import com.ixlanex.brainmusic.huawei.model.PlayListPlayPosition;
import com.ixlanex.brainmusic.huawei.service.MusicPlusBrainService;
import com.ixlanex.brainmusic.huawei.utils.CoSleepUtils;

import io.realm.RealmList;

public class PlayListAdapter extends RecyclerView.Adapter<PlayListAdapter.MyViewHolder> {

    private Context context;
    private RealmList<BrainMusicCollect> data;
    /**
     * Read only for the playing row, where it decides whether the disc is shown and rotated.
     */
    private boolean isAnyPlay;
    private boolean darkMode = false;
    /**
     * playTime and playMax stay -1 until setPlayingTime first runs; after that onBindViewHolder
     * reapplies them to a freshly bound playing row.
     */
    private long playTime = -1;
    private long playMax = -1;
    /**
     * Holder currently showing playingInListPosition, or null. It is set and cleared only in
     * onBindViewHolder.
     */
    private MyViewHolder viewHolderPlaying;
    /**
     * -1 means no row is marked as playing.
     */
    private int playingInListPosition = -1;
    private int progressBgDark;
    private int progressBg;
    public PlayListAdapter(Context context, RealmList<BrainMusicCollect> data) {
        this.context = context;
        this.data = data;
        int primaryDarkColor = ContextCompat.getColor(context, R.color.colorTextDark);
        int primaryRoutineColor = ContextCompat.getColor(context, R.color.colorRoutine);
        // Alpha 76 of 255 is about 30 percent opacity with the RGB of colorTextDark kept, giving a
        // faint track behind the solid progress colour; the next line does the same for
        // colorRoutine.
        progressBgDark = Color.argb(76, Color.red(primaryDarkColor), Color.green(primaryDarkColor), Color.blue(primaryDarkColor));
        progressBg = Color.argb(76, Color.red(primaryRoutineColor), Color.green(primaryRoutineColor), Color.blue(primaryRoutineColor));
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MyViewHolder holder = new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_play_list, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final BrainMusicCollect brainMusicCollect = data.get(position);
        String collectDesc = brainMusicCollect.getCollectDesc();
        holder.tvItemPlayList.setText(TextUtils.isEmpty(collectDesc) ?
                context.getResources().getString(R.string.str_hint_collect_default_title) : collectDesc);
        holder.tvItemPlayListPosition.setText(String.valueOf(position + 1));
        // The stored value is in minutes and is turned into milliseconds, e.g. 30 becomes
        // 1,800,000 before Utils.getTimeString formats it.
        holder.tvTimer.setText(Utils.getTimeString(brainMusicCollect.getPlayListMinute() * 60 * 1000));
        // Indexes 0 to 2 of getModels are read here and again for getPlayColor, so each collect
        // needs at least three models or get throws.
        Glide.with(context).load(brainMusicCollect.getModels().get(0).getResurlTrue()).crossFade().into(holder.imgIcon1);
        holder.imgIcon1.setColorFilter(0xffffffff);
        Glide.with(context).load(brainMusicCollect.getModels().get(1).getResurlTrue()).crossFade().into(holder.imgIcon2);
        holder.imgIcon2.setColorFilter(0xffffffff);
        Glide.with(context).load(brainMusicCollect.getModels().get(2).getResurlTrue()).crossFade().into(holder.imgIcon3);
        holder.imgIcon3.setColorFilter(0xffffffff);
        // Progress is reset on every bind because holders are recycled; otherwise a reused holder
        // would keep the bar of the row it showed before.
        holder.imgItemPlayListProgressbar.setRadius(0);
        holder.imgItemPlayListProgressbar.setProgress(0);
        if (darkMode) {
            holder.imgItemPlayListProgressbar.setProgressBackgroundColor(progressBgDark);
            holder.imgItemPlayListProgressbar.setProgressColor(ContextCompat.getColor(context, R.color.colorTextDark));
        } else {
            holder.imgItemPlayListProgressbar.setProgressBackgroundColor(progressBg);
            holder.imgItemPlayListProgressbar.setProgressColor(ContextCompat.getColor(context, R.color.colorRoutine));
        }
        int playColor = CoSleepUtils.getPlayColor(
                brainMusicCollect.getModels().get(0),
                brainMusicCollect.getModels().get(1),
                brainMusicCollect.getModels().get(2),
                brainMusicCollect.isPlay1(),
                brainMusicCollect.isPlay2(),
                brainMusicCollect.isPlay3(),
                brainMusicCollect.getVolume1(),
                brainMusicCollect.getVolume2(),
                brainMusicCollect.getVolume3());
        // One state set that is empty matches every view state, so the cover background is tinted
        // playColor whatever state it is in.
        ColorStateList colorStateList = new ColorStateList(new int[][]{new int[]{}}, new int[]{playColor});
        ViewCompat.setBackgroundTintList(holder.layoutCoverBg, colorStateList);
        holder.triangleView.setProgress1(brainMusicCollect.getVolume1());
        holder.triangleView.setProgress2(brainMusicCollect.getVolume2());
        holder.triangleView.setProgress3(brainMusicCollect.getVolume3());
        holder.triangleView.setCenterColor(playColor);

        // Every branch sets visibility both ways, because a recycled holder may come from the
        // playing row or go to it.
        if (playingInListPosition != -1 && playingInListPosition == position) {
            holder.layoutCover.setVisibility(View.VISIBLE);
            holder.layoutShadowUp.setVisibility(View.VISIBLE);
            holder.layoutShadowDown.setVisibility(View.VISIBLE);
            holder.imgItemPlayListProgressbar.setVisibility(View.VISIBLE);
            viewHolderPlaying = holder;
            if (isAnyPlay) {
                holder.imgDisc.setVisibility(View.VISIBLE);
                // The disc is rotated only while something is playing; the other branch hides it
                // and passes -1.
                holder.imgDisc.rotate(3000);
            } else {
                holder.imgDisc.setVisibility(View.INVISIBLE);
                holder.imgDisc.rotate(-1);
            }
            // Reapplies the last known time, because the bind above reset the progress to 0.
            if (playTime != -1 && playMax != -1) {
                setPlayingTime(playTime, playMax);
            }
        } else {
            holder.layoutCover.setVisibility(View.INVISIBLE);
            holder.imgDisc.setVisibility(View.INVISIBLE);
            holder.imgItemPlayListProgressbar.setVisibility(View.INVISIBLE);
            // Once this holder shows another row it must stop being the playing holder, or
            // setPlayingTime would write the playing time into a non-playing row.
            if (viewHolderPlaying == holder) {
                viewHolderPlaying = null;
            }
            holder.imgDisc.clearAnimation();
            holder.layoutShadowUp.setVisibility(View.GONE);
            holder.layoutShadowDown.setVisibility(View.GONE);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The index is the one captured at this bind. Subscribers of PlayListPlayPosition
                // pick the collect, and startService launches MusicPlusBrainService or hands it a
                // new start if it is already running.
                OttoBus.getInstance().post(new PlayListPlayPosition(position));
                context.startService(new Intent(context, MusicPlusBrainService.class));
            }
        });
    }

    public boolean isDarkMode() {
        return darkMode;
    }

    public void setDarkMode(boolean darkMode) {
        this.darkMode = darkMode;
        // Rebinds every row so the progress colours switch at once.
        notifyDataSetChanged();
    }

    /**
     * The bar gets max - time while the timer text shows time. For example, max 600,000 and time
     * 450,000 give progress 150,000 and a 450,000 ms label. The values are stored before the views
     * are touched, and any exception is caught and dropped, so the stored values can change even
     * when the views do not.
     */
    public void setPlayingTime(long time, long max) {
        try {
            playTime = time;
            playMax = max;
            if (viewHolderPlaying != null) {
                viewHolderPlaying.imgItemPlayListProgressbar.setMax(max);
                viewHolderPlaying.imgItemPlayListProgressbar.setProgress((int) (max - time));
                viewHolderPlaying.tvTimer.setText(Utils.getTimeString(time));
            }
        } catch (Exception e) {
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public boolean isAnyPlay() {
        return isAnyPlay;
    }

    public void setAnyPlay(boolean anyPlay) {
        // Notifies only on a real change, so repeated calls with the same value do not rebind the
        // whole list.
        if (isAnyPlay != anyPlay) {
            isAnyPlay = anyPlay;
            notifyDataSetChanged();
        }
    }

    public int getPlayingInListPosition() {
        return playingInListPosition;
    }

    public void setPlayingInListPosition(int playingInListPosition) {
        // As with setAnyPlay, a full rebind runs only when the position changes. It moves the
        // playing look and viewHolderPlaying to the new row.
        if (this.playingInListPosition != playingInListPosition) {
            this.playingInListPosition = playingInListPosition;
            notifyDataSetChanged();
        }
    }

    /**
     * Row views bound by ButterKnife in the constructor; onBindViewHolder and setPlayingTime read
     * these fields directly.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.img_disc)
        RotateAnimationImageView imgDisc;
        @Bind(R.id.img_icon_1)
        ImageView imgIcon1;
        @Bind(R.id.img_icon_2)
        ImageView imgIcon2;
        @Bind(R.id.img_icon_3)
        ImageView imgIcon3;
        @Bind(R.id.layout_cover_bg)
        RelativeLayout layoutCoverBg;
        @Bind(R.id.triangle_view_play_list)
        TriangleView triangleView;
        @Bind(R.id.layout_item_play_list_cover)
        LinearLayout layoutCover;
        @Bind(R.id.tv_item_play_list_title)
        TextView tvItemPlayList;
        @Bind(R.id.tv_item_play_list_timer)
        TextView tvTimer;
        @Bind(R.id.img_item_play_list_progressbar)
        RoundCornerProgressBar imgItemPlayListProgressbar;
        @Bind(R.id.tv_item_play_list_position)
        TextView tvItemPlayListPosition;
        @Bind(R.id.layout_item_alpha)
        RelativeLayout layoutItemAlpha;
        @Bind(R.id.img_shadow_down)
        ImageView imgShadowDown;
        @Bind(R.id.layout_shadow_down)
        MyRelativeLayout layoutShadowDown;
        @Bind(R.id.img_shadow_up)
        ImageView imgShadowUp;
        @Bind(R.id.layout_shadow_up)
        MyRelativeLayout layoutShadowUp;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
