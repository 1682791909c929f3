/*
 * Shows a list of topics as tappable tags in a RecyclerView. Each row is inflated from the tag
 * item layout and its text is set from the topic's name. A tap wraps that topic in a
 * TopicSelectModel and posts it on the shared OttoBus, so subscribers elsewhere can react to the
 * choice.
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

import com.priteza.cosleep.library.base.OttoBus;
import com.ixlanex.brainmusic.huawei.R;
import com.ixlanex.brainmusic.huawei.model.TopicModel;
import com.ixlanex.brainmusic.huawei.model.TopicSelectModel;

import java.util.List;

public class SendArticleTopicTagAdapter extends RecyclerView.Adapter<SendArticleTopicTagAdapter.MyHolder> {

    private Context context;
    /**
     * Holds the list passed to the constructor; the item count and every bind read it directly.
     */
    private List<TopicModel> data;

    public SendArticleTopicTagAdapter(Context context, List<TopicModel> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(LayoutInflater.from(context).inflate(R.layout.item_send_article_topic_tag, parent, false));
    }

    @Override
    public void onBindViewHolder(MyHolder holder, final int position) {
        holder.tvTopicTag.setText(data.get(position).getTopic_name());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The topic is read from data at tap time, using the position captured when the
                // row was bound.
                OttoBus.getInstance().post(new TopicSelectModel(data.get(position)));
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class MyHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_topic_tag)
        TextView tvTopicTag;
        @Bind(R.id.topic_tag_layout)
        LinearLayout topicTagLayout;

        public MyHolder(View itemView) {
            super(itemView);
            // Fills tvTopicTag and topicTagLayout from itemView through the generated binder.
            ButterKnife.bind(this, itemView);
        }
    }
}
