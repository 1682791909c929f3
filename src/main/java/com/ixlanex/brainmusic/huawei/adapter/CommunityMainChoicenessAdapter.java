/*
 * Feeds a RecyclerView with one row per editor's-choice entry, followed by one trailing "more"
 * row. getItemViewType marks the position equal to the list size as the more row, and
 * onCreateViewHolder inflates the matching layout. onBindViewHolder fills each data row and
 * attaches click listeners that open the choiceness list, a choiceness detail or an article
 * screen. Models reach those screens as Serializable extras, after a JSON round trip into the
 * class each screen reads. The list is held by reference and read on every bind and click, so it
 * must be non-null.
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
import com.ixlanex.brainmusic.huawei.model.ArticleListBeanWithOutRealm;
import com.ixlanex.brainmusic.huawei.model.ChoicenessListModel;
import com.ixlanex.brainmusic.huawei.model.MainEditorChoiceness;
import com.ixlanex.brainmusic.huawei.ui.activity.ArticleInfoActivity;
import com.ixlanex.brainmusic.huawei.ui.activity.ChoicenessInfoActivity;
import com.ixlanex.brainmusic.huawei.ui.activity.ChoicenessListActivity;

import java.util.List;

public class CommunityMainChoicenessAdapter extends RecyclerView.Adapter<CommunityMainChoicenessAdapter.MyHolder> {

    /**
     * View type ids: 1 is the more row and 2 is a data row. Only getItemViewType and
     * onCreateViewHolder compare them.
     */
    private static int TYPE_MORE = 1;
    private static int TYPE_LIST = 2;
    private Context context;
    /**
     * Held by reference, not copied. Positions index straight into it, so changes the caller makes
     * are seen on the next bind or click.
     */
    private List<MainEditorChoiceness> data;

    public CommunityMainChoicenessAdapter(Context context, List<MainEditorChoiceness> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the slot one past the last entry is the more row. With 3 entries, positions 0 to 2
        // are data rows and position 3 is more; an empty list yields just the more row at position
        // 0.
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
                    context.startActivity(new Intent(context, ChoicenessListActivity.class));
                }
            });
        } else {
            // Padding is set on every bind, not only at position 0, so a recycled holder that was
            // once first gets its left inset reset to 0. Every data row gets the same bottom
            // spacing.
            holder.itemView.setPadding(position == 0 ? context.getResources().getDimensionPixelSize(R.dimen.dimen45px) : 0, 0, 0, context.getResources().getDimensionPixelSize(R.dimen.dimen30px));
            MyListHolder h = (MyListHolder) holder;
            // The label is the title string resource followed directly by the entry's period, with
            // no separator.
            h.tvTopic.setText(String.format("%s%s", context.getResources().getString(R.string.str_community_list_main_choiceness_list_title), data.get(position).getChoice_period()));
            h.tvArticleTitle.setText(data.get(position).getChoice_article_deputy().getArticle_title());
            h.tvArticleContent.setText(data.get(position).getChoice_article_deputy().getArticle_content());
            // Listeners capture the position from bind time; each rebind replaces them.
            h.tvTopic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    // The entry is written to JSON and parsed into ChoicenessListModel, which
                    // copies fields with matching names into the type the detail screen reads
                    // under this key.
                    bundle.putSerializable("article.choiceness.model", JSON.parseObject(JSON.toJSONString(data.get(position)), ChoicenessListModel.class));
                    context.startActivity(new Intent(context, ChoicenessInfoActivity.class).putExtras(bundle));
                }
            });
            h.layoutArticle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the article only when the deputy article exists and its status is 1. A
                    // null deputy or any other status shows the deleted-post toast instead.
                    if (data.get(position).getChoice_article_deputy() != null && data.get(position).getChoice_article_deputy().getArticle_status() == 1) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("ArticleListBean", JSON.parseObject(JSON.toJSONString(data.get(position).getChoice_article_deputy()), ArticleListBeanWithOutRealm.class));
                        context.startActivity(new Intent(context, ArticleInfoActivity.class).putExtras(bundle));
                    } else {
                        Utils.showToast(context, R.string.str_post_deleted);
                    }
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        // One more than the list size, to make room for the trailing more row.
        return data.size() + 1;
    }

    /**
     * ButterKnife picks the binder by the holder's runtime class, so list and more holders each
     * get their own fields filled. The subclass fields have no initializers, which is why values
     * set during this super-constructor call are kept.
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
