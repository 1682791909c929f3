/*
 * Shows saved three-sound collections as selectable rows and reports taps on the event bus instead
 * of changing the selection itself. onBindViewHolder fills each row from the RealmList with a
 * title, three tinted icons, a tint colour worked out from the sounds, their play flags and
 * volumes, and the triangle's three volume values. Rows whose files are missing are dimmed. A tap
 * posts an ArticleSelectMusicCheckModel carrying the collection id, and the selected mark moves
 * only when setCheckId is called, which redraws every row.
 */
package com.ixlanex.brainmusic.huawei.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.priteza.cosleep.library.base.OttoBus;
import com.priteza.cosleep.library.view.MyImageView;
import com.priteza.cosleep.library.view.TriangleView;
import com.ixlanex.brainmusic.huawei.R;
import com.ixlanex.brainmusic.huawei.model.ArticleSelectMusicCheckModel;
import com.ixlanex.brainmusic.huawei.model.BrainMusicCollect;
import com.ixlanex.brainmusic.huawei.model.MusicPlusBrainListModel;
import com.ixlanex.brainmusic.huawei.utils.CoSleepUtils;

import io.realm.RealmList;

public class ArticleSelectMusicAdapter extends RecyclerView.Adapter<ArticleSelectMusicAdapter.MyCollectHolder> {

    private Context context;
    /**
     * Starts at -1, so no row shows as selected unless a collection has that id.
     */
    private int checkId = -1;

    public ArticleSelectMusicAdapter(Context context, RealmList<BrainMusicCollect> data) {
        this.context = context;
        this.dataCollect = data;
    }

    /**
     * The constructor stores the caller's list reference, so getItemCount and each bind read that
     * list as it is at that moment.
     */
    private RealmList<BrainMusicCollect> dataCollect;

    @Override
    public MyCollectHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyCollectHolder(LayoutInflater.from(context).inflate(R.layout.item_article_select_music, parent, false));
    }

    @Override
    public void onBindViewHolder(MyCollectHolder holder, int position) {
        final BrainMusicCollect collect = dataCollect.get(position);
        // TextUtils.isEmpty treats null and "" alike, so either falls back to the default
        // collection title.
        holder.tvItemPlayList.setText(TextUtils.isEmpty(collect.getCollectDesc()) ? context.getResources().getString(R.string.str_hint_collect_default_title) : collect.getCollectDesc());
        // Assumes every collection holds at least three models, because indexes 0, 1 and 2 are
        // read directly.
        Glide.with(context).load(collect.getModels().get(0).getResurlTrue()).into(holder.imgIcon1);
        holder.imgIcon1.setColorFilter(Color.WHITE);
        Glide.with(context).load(collect.getModels().get(1).getResurlTrue()).into(holder.imgIcon2);
        holder.imgIcon2.setColorFilter(Color.WHITE);
        Glide.with(context).load(collect.getModels().get(2).getResurlTrue()).into(holder.imgIcon3);
        holder.imgIcon3.setColorFilter(Color.WHITE);
        // One colour, derived from the three models with their play flags and volumes, is used
        // both as the cover tint and as the triangle's centre colour, so the two always match.
        int color = CoSleepUtils.getPlayColor(collect.getModels().get(0), collect.getModels().get(1), collect.getModels().get(2)
                , collect.isPlay1(), collect.isPlay2(), collect.isPlay3()
                , collect.getVolume1(), collect.getVolume2(), collect.getVolume3());
        // A single empty state set matches every view state, so the tint stays the same whether
        // the view is pressed, focused or idle.
        ColorStateList list = new ColorStateList(new int[][]{new int[]{}}, new int[]{color});
        ViewCompat.setBackgroundTintList(holder.layoutCover, list);

        holder.triangleView.setProgress1(collect.getVolume1());
        holder.triangleView.setProgress2(collect.getVolume2());
        holder.triangleView.setProgress3(collect.getVolume3());
        holder.triangleView.setCenterColor(color);
        // Rows with missing files are drawn at half opacity but still accept taps.
        holder.itemView.setAlpha(collect.isFileExist() ? 1f : 0.5f);
        // Only the row whose collection id equals checkId gets the selected icon; every other row
        // is reset to unselected, which matters because recycled holders keep their old image.
        if (checkId == collect.getId()) {
            holder.imgPlayListSelect.setImageResource(R.mipmap.tinysleep_collection_playlist_edit_selected);
        } else {
            holder.imgPlayListSelect.setImageResource(R.mipmap.tinysleep_collection_playlist_edit_unselected);
        }
        // The click changes nothing locally; it only posts the id, and checkId stays unchanged
        // until setCheckId is called.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OttoBus.getInstance().post(new ArticleSelectMusicCheckModel(collect.getId()));
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataCollect.size();
    }

    public int getCheckId() {
        return checkId;
    }

    /**
     * Redraws every row, because both the previously selected row and the newly selected row need
     * their icons swapped.
     */
    public void setCheckId(int checkId) {
        this.checkId = checkId;
        notifyDataSetChanged();
    }

    /**
     * Its fields are filled by the matching ViewBinder from item_article_select_music when the
     * holder is constructed.
     */
    public class MyCollectHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.img_icon_1)
        MyImageView imgIcon1;
        @Bind(R.id.triangle_view_play_list)
        TriangleView triangleView;
        @Bind(R.id.img_icon_2)
        MyImageView imgIcon2;
        @Bind(R.id.img_icon_3)
        MyImageView imgIcon3;
        @Bind(R.id.layout_cover_bg)
        RelativeLayout layoutCover;
        @Bind(R.id.layout_item_music_cover)
        LinearLayout layoutItemMusicCover;
        @Bind(R.id.tv_item_play_list)
        TextView tvItemPlayList;
        @Bind(R.id.img_play_list_select)
        MyImageView imgPlayListSelect;
        @Bind(R.id.layout_img_play_list_select)
        LinearLayout layoutImgPlayListSelect;
        @Bind(R.id.view_play_list_select_divider)
        View viewPlayListSelectDivider;

        public MyCollectHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
