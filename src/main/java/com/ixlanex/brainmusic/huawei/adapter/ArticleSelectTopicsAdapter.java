/*
 * Lists topics as "#name#" rows and keeps a single selection inside the adapter. A tap toggles
 * checkId between that topic's id and -1, then redraws every row. Only rows whose topic id equals
 * checkId show the selected mark, so with distinct ids at most one row shows it. Callers read the
 * chosen topic through getCheckId.
 */
package com.ixlanex.brainmusic.huawei.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.priteza.cosleep.library.view.MyImageView;
import com.ixlanex.brainmusic.huawei.R;
import com.ixlanex.brainmusic.huawei.model.TopicModel;

import java.util.List;

public class ArticleSelectTopicsAdapter extends RecyclerView.Adapter<ArticleSelectTopicsAdapter.MyCollectHolder> {

    private Context context;
    /**
     * -1 means no topic is selected, and it is also what a second tap on the selected topic sets
     * it back to.
     */
    private int checkId = -1;

    public ArticleSelectTopicsAdapter(Context context, List<TopicModel> data) {
        this.context = context;
        this.data = data;
    }

    private List<TopicModel> data;

    @Override
    public MyCollectHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyCollectHolder(LayoutInflater.from(context).inflate(R.layout.item_article_topics_select, parent, false));
    }

    @Override
    public void onBindViewHolder(MyCollectHolder holder, final int position) {
        if (checkId == data.get(position).getTopic_id()) {
            holder.imgPlayListSelect.setImageResource(R.mipmap.tinysleep_collection_playlist_edit_selected);
        } else {
            holder.imgPlayListSelect.setImageResource(R.mipmap.tinysleep_collection_playlist_edit_unselected);
        }
        // For example, a topic named "sleep" is shown as "#sleep#".
        holder.tvItemPlayList.setText("#" + data.get(position).getTopic_name() + "#");
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggle: clicking the selected topic clears the selection
                checkId = checkId == data.get(position).getTopic_id() ? -1 : data.get(position).getTopic_id();
                // For example, with checkId 5, tapping topic 5 sets it to -1 and tapping topic 7
                // sets it to 7. The full redraw removes the mark from the old row as well.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Returns -1 when nothing is selected.
     */
    public int getCheckId() {
        return checkId;
    }


    public class MyCollectHolder extends RecyclerView.ViewHolder {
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
