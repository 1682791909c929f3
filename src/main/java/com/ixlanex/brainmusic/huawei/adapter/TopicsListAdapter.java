/*
 * Shows a list of TopicModel entries as RecyclerView rows and opens TopicInfoActivity for the
 * tapped topic. onCreateViewHolder inflates item_topics_list, and the MyHolder constructor binds
 * its four views through ButterKnife. onBindViewHolder then fills those views from the list entry
 * at that position. The list given to the constructor is stored as passed, so later changes to it
 * appear only after the caller notifies the adapter.
 */
package com.ixlanex.brainmusic.huawei.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.priteza.cosleep.library.view.MyImageView;
import com.ixlanex.brainmusic.huawei.R;
import com.ixlanex.brainmusic.huawei.model.TopicModel;
import com.ixlanex.brainmusic.huawei.ui.activity.TopicInfoActivity;

import java.io.Serializable;
import java.util.List;

public class TopicsListAdapter extends RecyclerView.Adapter<TopicsListAdapter.MyHolder>{

    /**
     * Used to inflate rows, to start Glide loads, and to launch TopicInfoActivity from a click.
     */
    private Context context;
    private List<TopicModel> data;

    public TopicsListAdapter(Context context, List<TopicModel> data) {
        this.context = context;
        this.data = data;
    }

    class MyHolder extends RecyclerView.ViewHolder
    {
        @Bind(R.id.img_topics_icon)
        MyImageView imgTopicsIcon;
        @Bind(R.id.tv_com_comment_count)
        TextView tvComCommentCount;
        @Bind(R.id.tv_article_title)
        TextView tvArticleTitle;
        @Bind(R.id.img_new_tag)
        MyImageView imgNewTag;

        public MyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(LayoutInflater.from(context).inflate(R.layout.item_topics_list,parent,false));
    }

    @Override
    public void onBindViewHolder(MyHolder holder, final int position) {
        // Only position 0 shows the new tag. The explicit GONE branch matters because a recycled
        // holder keeps the visibility it had for an earlier row.
        holder.imgNewTag.setVisibility(position == 0 ? View.VISIBLE: View.GONE);
        Glide.with(context)
                .load(data.get(position).getTopic_logo())
                .crossFade()
                .into(holder.imgTopicsIcon);
        // A non-empty colour string tints the icon. Clearing the filter otherwise stops a recycled
        // holder from keeping the previous topic's tint.
        if(!TextUtils.isEmpty(data.get(position).getTopic_logo_color()))
            holder.imgTopicsIcon.setColorFilter(Color.parseColor(data.get(position).getTopic_logo_color()));
        else
            holder.imgTopicsIcon.clearColorFilter();
        // A null or empty article count is shown as "0" rather than a blank.
        holder.tvComCommentCount.setText(TextUtils.isEmpty(data.get(position).getTopic_article_count()) ? "0" : data.get(position).getTopic_article_count());
        holder.tvArticleTitle.setText(data.get(position).getTopic_name());
        // The listener is replaced on every bind, so a recycled row opens the topic it currently
        // shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                // The entry goes into the bundle under the key "topic.info" through a cast to
                // Serializable. If a TopicModel did not implement Serializable, this cast would
                // throw when the row is clicked.
                bundle.putSerializable("topic.info",(Serializable) data.get(position));
                context.startActivity(new Intent(context,TopicInfoActivity.class).putExtras(bundle));
            }
        });
    }

    @Override
    public int getItemCount() {
        // One row per list entry. An empty list shows no rows.
        return data.size();
    }

}
