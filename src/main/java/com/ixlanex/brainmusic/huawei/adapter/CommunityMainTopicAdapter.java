/*
 * Feeds a RecyclerView with one row per topic, followed by one trailing "more" row that opens the
 * full topic list. Position data.size() is the more row; every earlier position shows the topic
 * name and its article's title and content. Tapping either the topic label or the article opens
 * the topic detail screen. Each tap converts the entry to a Serializable TopicModel through a JSON
 * round trip. The list is held by reference and must be non-null.
 */
package com.ixlanex.brainmusic.huawei.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.dinuscxj.ellipsize.EllipsizeTextView;
import com.priteza.cosleep.library.utils.Utils;
import com.priteza.cosleep.library.view.RoundCornerRelativeLayout;
import com.ixlanex.brainmusic.huawei.R;
import com.ixlanex.brainmusic.huawei.model.MainTopicModel;
import com.ixlanex.brainmusic.huawei.model.TopicModel;
import com.ixlanex.brainmusic.huawei.ui.activity.TopicInfoActivity;
import com.ixlanex.brainmusic.huawei.ui.activity.TopicsListActivity;

import java.util.List;

public class CommunityMainTopicAdapter extends RecyclerView.Adapter<CommunityMainTopicAdapter.MyHolder> {

    /**
     * View type ids: 1 is the more row and 2 is a data row.
     */
    private static int TYPE_MORE = 1;
    private static int TYPE_LIST = 2;

    private Context context;
    /**
     * Held by reference; binds and clicks index into it with the adapter position.
     */
    private List<MainTopicModel> data;

    public CommunityMainTopicAdapter(Context context, List<MainTopicModel> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getItemViewType(int position) {
        // The position one past the last topic is the more row. With 4 topics, position 4 is more;
        // with none, position 0 is.
        return position == data.size() ? TYPE_MORE : TYPE_LIST;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_MORE)
            return new MyMoreHolder(LayoutInflater.from(context).inflate(R.layout.item_community_main_topics_more, parent, false));
        return new MyListHolder(LayoutInflater.from(context).inflate(R.layout.item_community_main_topics, parent, false));
    }

    @Override
    public void onBindViewHolder(MyHolder holder, final int position) {
        if (getItemViewType(position) == TYPE_MORE) {
            ((MyMoreHolder) holder).layoutMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    context.startActivity(new Intent(context, TopicsListActivity.class));
                }
            });
        } else {
            // Reset on every bind so that a recycled first row loses its left inset. All data rows
            // keep the same bottom spacing.
            holder.itemView.setPadding(position == 0 ? context.getResources().getDimensionPixelSize(R.dimen.dimen45px) : 0, 0, 0, context.getResources().getDimensionPixelSize(R.dimen.dimen30px));
            MyListHolder h = (MyListHolder) holder;
            // The topic name is wrapped in '#' marks on both sides.
            h.tvTopic.setText("#" + data.get(position).getTopic_name() + "#");
            h.tvArticleTitle.setText(data.get(position).getTopic_article().getArticle_title());
            h.tvArticleContent.setText(data.get(position).getTopic_article().getArticle_content());
            h.tvTopic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The JSON round trip copies the entry's fields by matching names into
                    // TopicModel, the type the detail screen takes. A null result shows an error
                    // toast instead of opening the screen.
                    TopicModel model = JSON.parseObject(JSON.toJSONString(data.get(position)), TopicModel.class);
                    if (model == null) {
                        Utils.showToast(context, "获取话题失败，请稍后重试");
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("topic.info", model);
                        context.startActivity(new Intent(context, TopicInfoActivity.class).putExtras(bundle));
                    }
                }
            });
            h.layoutArticle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same conversion as the topic tap, but this path also sends listType 0. The
                    // topic tap sends no listType, leaving the receiving screen with its own
                    // default.
                    TopicModel model = JSON.parseObject(JSON.toJSONString(data.get(position)), TopicModel.class);
                    if (model == null) {
                        Utils.showToast(context, "获取话题失败，请稍后重试");
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("topic.info", model);
                        bundle.putInt("listType", 0);
                        context.startActivity(new Intent(context, TopicInfoActivity.class).putExtras(bundle));
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Adds one slot for the trailing more row.
        return data.size() + 1;
    }

    /**
     * ButterKnife binds by the runtime class, so each subclass's annotated fields are filled here.
     * They have no initializers that would overwrite the bound values after this constructor
     * returns.
     */
    class MyHolder extends RecyclerView.ViewHolder {
        public MyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class MyListHolder extends MyHolder {
        @Bind(R.id.tv_article_title)
        TextView tvArticleTitle;
        @Bind(R.id.tv_article_content)
        EllipsizeTextView tvArticleContent;
        @Bind(R.id.tv_topic)
        TextView tvTopic;
        @Bind(R.id.layout_article)
        RoundCornerRelativeLayout layoutArticle;

        public MyListHolder(View itemView) {
            super(itemView);
        }
    }

    class MyMoreHolder extends MyHolder {
        @Bind(R.id.tv_topic)
        TextView tvTopic;
        @Bind(R.id.tv_more2)
        TextView tvMore2;
        @Bind(R.id.img_item_arrow2)
        ImageView imgItemArrow2;
        @Bind(R.id.layout_more)
        LinearLayout layoutMore;

        public MyMoreHolder(View itemView) {
            super(itemView);
        }
    }
}
