/*
 * Shows a member's timeline in a RecyclerView, one row per TimelineListBean from the list given to
 * the constructor. onBindViewHolder first resets the article block and the parent-comment text. It
 * then picks the action label, date, like-count text and comment visibility from timeline_type.
 * After that it fills a block shared by all types with the related article: author avatar and
 * name, three music icons on circles tinted by CoSleepUtils.getColor, title, content, and a
 * deleted-state toggle. Tapping a row shows a toast when the article status is 0. Otherwise it
 * copies the article into a serializable bean through a JSON round trip and opens
 * ArticleInfoActivity with it.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.dinuscxj.ellipsize.EllipsizeTextView;
import com.priteza.cosleep.library.utils.GlideCircleTransform;
import com.priteza.cosleep.library.utils.Utils;
import com.priteza.cosleep.library.view.CircularColorRelativeLayout;
import com.ixlanex.brainmusic.huawei.R;
import com.ixlanex.brainmusic.huawei.model.ArticleListBeanWithOutRealm;
import com.ixlanex.brainmusic.huawei.model.MemberRecentModel;
import com.ixlanex.brainmusic.huawei.ui.activity.ArticleInfoActivity;
import com.ixlanex.brainmusic.huawei.utils.CoSleepUtils;

import java.util.List;

public class MemberRecentListAdapter extends RecyclerView.Adapter<MemberRecentListAdapter.MyHolder> {

    /**
     * The constructor stores the caller's list itself, not a copy, so later changes by the caller
     * show up here. It must not be null, because getItemCount calls size() on it.
     */
    private List<MemberRecentModel.TimelineListBean> data;
    private Context context;

    public MemberRecentListAdapter(Context context, List<MemberRecentModel.TimelineListBean> list) {
        this.context = context;
        this.data = list;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against parent with attachToRoot false applies the parent's layout params
        // while leaving the attaching to RecyclerView.
        return new MyHolder(LayoutInflater.from(context).inflate(R.layout.item_comm_member_recent_list, parent, false));
    }

    @Override
    public void onBindViewHolder(MyHolder holder, final int position) {
        // Holders are recycled, so these two views are reset on every bind. Without this, a holder
        // last used for a reply row would keep the article block hidden and show a stale parent
        // comment.
        holder.layoutArticle.setVisibility(View.VISIBLE);
        holder.tvCommentParent.setVisibility(View.GONE);

        // Types 1 and 2 differ only in the fixed action label. Types 3 and 5 are comment rows that
        // switch to a reply layout when the comment has a parent. Type 4 dates the row from the
        // article rather than the timeline entry. Any other value changes none of the date,
        // action, like-count or comment-content views, so they keep whatever this recycled holder
        // showed before.
        switch (data.get(position).getTimeline_type()) {
            case 1:
                holder.tvRecentDate.setText(Utils.getCommunityPostTime(context, data.get(position).getTimeline_detail().getCreated_at()));
                holder.tvCommentContent.setVisibility(View.GONE);
                // The like count is cleared explicitly because a recycled holder may still hold
                // text from a type 4 or 5 row.
                holder.tvRecentLikeCount.setText("");
                holder.tvRecentAction.setText("收藏了");
                break;
            case 2:
                holder.tvRecentDate.setText(Utils.getCommunityPostTime(context, data.get(position).getTimeline_detail().getCreated_at()));
                holder.tvCommentContent.setVisibility(View.GONE);
                holder.tvRecentLikeCount.setText("");
                holder.tvRecentAction.setText("点赞了");
                break;
            case 3:
                holder.tvRecentDate.setText(Utils.getCommunityPostTime(context, data.get(position).getTimeline_detail().getCreated_at()));
                holder.tvCommentContent.setVisibility(View.VISIBLE);
                holder.tvCommentContent.setText(data.get(position).getTimeline_detail().getComment_detail().getComment_content());
                holder.tvRecentLikeCount.setText("");
                // A comment with a parent is treated as a reply. The parent's content is shown,
                // prefixed with its author's name, a full-width colon and a space when the parent
                // has a user. For example, name N and content C give "N： C", and a parent without
                // a user gives just "C". The article block is then hidden and the replied label is
                // used.
                if (data.get(position).getTimeline_detail().getComment_detail().getComment_parent() != null) {
                    holder.tvCommentParent.setVisibility(View.VISIBLE);
                    String author = "";
                    if(data.get(position).getTimeline_detail().getComment_detail().getComment_parent().getComment_user() != null){
                        author = data.get(position).getTimeline_detail().getComment_detail().getComment_parent().getComment_user().getName() + "： ";
                    }
                    holder.tvCommentParent.setText(author + data.get(position).getTimeline_detail().getComment_detail().getComment_parent().getComment_content());
                    holder.layoutArticle.setVisibility(View.GONE);

                    holder.tvRecentAction.setText(context.getResources().getString(R.string.str_user_replied));
                } else {
                    holder.tvRecentAction.setText(context.getResources().getString(R.string.str_user_commented));
                    holder.layoutArticle.setVisibility(View.VISIBLE);
                }
                break;
            case 4:
                holder.tvRecentAction.setText("发表了");
                // The date for this type comes from article_detail.created_at, not from
                // timeline_detail.created_at as in the other types.
                holder.tvRecentDate.setText(Utils.getCommunityPostTime(context, data.get(position).getTimeline_detail().getArticle_detail().getCreated_at()));
                holder.tvCommentContent.setVisibility(View.GONE);
                // TextUtils.isEmpty is true for null as well as "", so a null, empty or "0" praise
                // count shows nothing. Any other value, for example "12", is placed inside the
                // fixed phrase with no numeric parsing.
                holder.tvRecentLikeCount.setText(
                        TextUtils.isEmpty(data.get(position).getTimeline_detail().getArticle_detail().getArticle_praise()) || "0".equals(data.get(position).getTimeline_detail().getArticle_detail().getArticle_praise()) ? "" : "已有" + data.get(position).getTimeline_detail().getArticle_detail().getArticle_praise() + "人点赞");
                break;
            case 5:
                holder.tvRecentDate.setText(Utils.getCommunityPostTime(context, data.get(position).getTimeline_detail().getCreated_at()));
                // Likes for type 5 come from the comment's praise count, using the same empty/"0"
                // rule as type 4.
                holder.tvRecentLikeCount.setText(
                        TextUtils.isEmpty(data.get(position).getTimeline_detail().getComment_detail().getComment_praise()) || "0".equals(data.get(position).getTimeline_detail().getComment_detail().getComment_praise()) ? "" : "已有" + data.get(position).getTimeline_detail().getComment_detail().getComment_praise() + "人点赞");
                // This second assignment replaces the date set two lines above, so type 5 rows
                // show the comment's own created_at.
                holder.tvRecentDate.setText(Utils.getCommunityPostTime(context, data.get(position).getTimeline_detail().getComment_detail().getCreated_at()));
                holder.tvCommentContent.setVisibility(View.VISIBLE);
                holder.tvCommentContent.setText(data.get(position).getTimeline_detail().getComment_detail().getComment_content());
                if (data.get(position).getTimeline_detail().getComment_detail().getComment_parent() != null) {
                    holder.tvCommentParent.setVisibility(View.VISIBLE);
                    String author = "";
                    if(data.get(position).getTimeline_detail().getComment_detail().getComment_parent().getComment_user() != null){
                        author = data.get(position).getTimeline_detail().getComment_detail().getComment_parent().getComment_user().getName() + "： ";
                    }
                    holder.tvCommentParent.setText(author + data.get(position).getTimeline_detail().getComment_detail().getComment_parent().getComment_content());
                    holder.layoutArticle.setVisibility(View.GONE);

                    holder.tvRecentAction.setText(context.getResources().getString(R.string.str_user_replied));
                } else {
                    holder.tvRecentAction.setText(context.getResources().getString(R.string.str_user_commented));
                    holder.layoutArticle.setVisibility(View.VISIBLE);

                }
                break;
            default:

                break;
        }
        // This line and everything below it run for every type, including the default branch.
        // Every entry therefore needs a non-null timeline_detail.article_detail.
        holder.tvRecentTargetTime.setText(Utils.getCommunityPostTime(context, data.get(position).getTimeline_detail().getArticle_detail().getCreated_at()));
        // The tint is computed from the first three realm list entries together with the playing
        // flag and volume of the first three raw music entries. Both lists need at least three
        // elements, or get(2) throws.
        int color = CoSleepUtils.getColor(
                data.get(position).getTimeline_detail().getArticle_detail().getRealmList().get(0),
                data.get(position).getTimeline_detail().getArticle_detail().getRealmList().get(1),
                data.get(position).getTimeline_detail().getArticle_detail().getRealmList().get(2),
                data.get(position).getTimeline_detail().getArticle_detail().getRawMusic().get(0).isPlaying(),
                data.get(position).getTimeline_detail().getArticle_detail().getRawMusic().get(1).isPlaying(),
                data.get(position).getTimeline_detail().getArticle_detail().getRawMusic().get(2).isPlaying(),
                data.get(position).getTimeline_detail().getArticle_detail().getRawMusic().get(0).getMusic_volume(),
                data.get(position).getTimeline_detail().getArticle_detail().getRawMusic().get(1).getMusic_volume(),
                data.get(position).getTimeline_detail().getArticle_detail().getRawMusic().get(2).getMusic_volume()
        );
        // When author info is null, the default avatar and the placeholder name are shown.
        if (data.get(position).getTimeline_detail().getArticle_detail().getArticle_author_info() != null) {
            // An avatar that is empty, null or exactly "/0" loads the bundled default drawable
            // instead of a URL. The same drawable also serves as placeholder and error image, and
            // every avatar is cropped to a circle.
            Glide.with(context).load(
                    TextUtils.isEmpty(data.get(position).getTimeline_detail().getArticle_detail().getArticle_author_info().getAvatar())
                            || TextUtils.equals("/0", data.get(position).getTimeline_detail().getArticle_detail().getArticle_author_info().getAvatar()) ? R.mipmap.cosleep_user_default_avatar_sex_unknow : data.get(position).getTimeline_detail().getArticle_detail().getArticle_author_info().getAvatar())
                    .bitmapTransform(new GlideCircleTransform(context))
                    .placeholder(R.mipmap.cosleep_user_default_avatar_sex_unknow)
                    .error(R.mipmap.cosleep_user_default_avatar_sex_unknow)
                    .into(holder.imgRecentTargetUserIcon);
            // An empty or null author name falls back to a fixed placeholder name, the same text
            // as the null-author branch below.
            holder.tvRecentTargetUserName.setText(TextUtils.isEmpty(data.get(position).getTimeline_detail().getArticle_detail().getArticle_author_info().getName()) ? "未命名" : data.get(position).getTimeline_detail().getArticle_detail().getArticle_author_info().getName());
        } else {
            Glide.with(context)
                    .load(R.mipmap.cosleep_user_default_avatar_sex_unknow)
                    .bitmapTransform(new GlideCircleTransform(context))
                    .into(holder.imgRecentTargetUserIcon);
            holder.tvRecentTargetUserName.setText("未命名");
        }
        // All three circles get the same colour, so the three music slots of one article always
        // share one tint.
        holder.layoutRecentTargetMusic.setCircularColorAlpha(color);
        holder.layoutRecentTargetMusic2.setCircularColorAlpha(color);
        holder.layoutRecentTargetMusic3.setCircularColorAlpha(color);
        // Each icon URL comes from getResurlTrue of realm list entries 0, 1 and 2 in turn.
        // setColorFilter(int) uses SRC_ATOP, so every opaque pixel of the icon is drawn white over
        // the tinted circle.
        Glide.with(context).load(data.get(position).getTimeline_detail().getArticle_detail().getRealmList().get(0).getResurlTrue()).into(holder.imgRecentTargetMusic);
        holder.imgRecentTargetMusic.setColorFilter(Color.WHITE);
        Glide.with(context).load(data.get(position).getTimeline_detail().getArticle_detail().getRealmList().get(1).getResurlTrue()).into(holder.imgRecentTargetMusic2);
        holder.imgRecentTargetMusic2.setColorFilter(Color.WHITE);
        Glide.with(context).load(data.get(position).getTimeline_detail().getArticle_detail().getRealmList().get(2).getResurlTrue()).into(holder.imgRecentTargetMusic3);
        holder.imgRecentTargetMusic3.setColorFilter(Color.WHITE);
        holder.tvRecentTargetTitle.setText(data.get(position).getTimeline_detail().getArticle_detail().getArticle_title());
        holder.tvRecentTargetContent.setText(data.get(position).getTimeline_detail().getArticle_detail().getArticle_content());
        // Only status 1 shows the article info. Every other value, including 0, hides it and shows
        // the deleted tip on the next line instead.
        holder.layoutArticleInfo.setVisibility(data.get(position).getTimeline_detail().getArticle_detail().getArticle_status() == 1 ? View.VISIBLE : View.GONE);
        holder.tvArticleDeletedTips.setVisibility(data.get(position).getTimeline_detail().getArticle_detail().getArticle_status() == 1 ? View.GONE : View.VISIBLE);
        // position is captured when the row is bound. At tap time the handler reads whatever entry
        // sits at that index in data.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only status 0 produces the deleted-article toast. Any other status opens the
                // detail screen.
                if (data.get(position).getTimeline_detail().getArticle_detail().getArticle_status() == 0) {
                    Utils.showToast(context, "该分享已被删除");
                } else {
                    // fastjson serialises article_detail and parses it back as
                    // ArticleListBeanWithOutRealm. This copies the properties whose names match
                    // into a class that putSerializable accepts, which requires it to implement
                    // Serializable.
                    ArticleListBeanWithOutRealm articleListBeanWithOutRealm = JSON.parseObject(JSON.toJSONString(data.get(position).getTimeline_detail().getArticle_detail()), ArticleListBeanWithOutRealm.class);

                    Bundle bundle = new Bundle();
                    // The receiving activity must read the bean under this exact key.
                    bundle.putSerializable("ArticleListBean", articleListBeanWithOutRealm);
                    // No new-task flag is added, so context needs to be an Activity context for
                    // startActivity to launch from here.
                    context.startActivity(new Intent(context, ArticleInfoActivity.class).putExtras(bundle));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // One row per list element. An empty list shows no rows.
        return data.size();
    }


    /**
     * ButterKnife writes these fields directly from the binder class in the same package, so they
     * must stay non-private. Each field's declared type must match the view type in the layout,
     * because the binder casts to it. tvCommentContent, tvRecentTargetContent and tvCommentParent
     * are EllipsizeTextView, not plain TextView.
     */
    class MyHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.tv_recent_date)
        TextView tvRecentDate;
        @Bind(R.id.tv_recent_action)
        TextView tvRecentAction;
        @Bind(R.id.tv_recent_like_count)
        TextView tvRecentLikeCount;
        @Bind(R.id.tv_comment_content)
        EllipsizeTextView tvCommentContent;

        @Bind(R.id.img_recent_target_music)
        ImageView imgRecentTargetMusic;
        @Bind(R.id.layout_recent_target_music)
        CircularColorRelativeLayout layoutRecentTargetMusic;

        @Bind(R.id.img_recent_target_music2)
        ImageView imgRecentTargetMusic2;
        @Bind(R.id.layout_recent_target_music2)
        CircularColorRelativeLayout layoutRecentTargetMusic2;

        @Bind(R.id.img_recent_target_music3)
        ImageView imgRecentTargetMusic3;
        @Bind(R.id.layout_recent_target_music3)
        CircularColorRelativeLayout layoutRecentTargetMusic3;

        @Bind(R.id.tv_recent_target_title)
        TextView tvRecentTargetTitle;
        @Bind(R.id.tv_recent_target_content)
        EllipsizeTextView tvRecentTargetContent;
        @Bind(R.id.tv_recent_target_comment_parent)
        EllipsizeTextView tvCommentParent;
        @Bind(R.id.img_recent_target_user_icon)
        ImageView imgRecentTargetUserIcon;
        @Bind(R.id.layout_recent_target_user_icon)
        LinearLayout layoutRecentTargetUserIcon;
        @Bind(R.id.tv_recent_target_user_name)
        TextView tvRecentTargetUserName;
        @Bind(R.id.tv_recent_target_time)
        TextView tvRecentTargetTime;
        @Bind(R.id.layout_article)
        RelativeLayout layoutArticle;
        @Bind(R.id.layout_recent_content)
        RelativeLayout layoutRecentContent;
        @Bind(R.id.tv_article_deleted_tips)
        TextView tvArticleDeletedTips;
        @Bind(R.id.layout_article_info)
        RelativeLayout layoutArticleInfo;

        public MyHolder(View itemView) {
            super(itemView);
            // The binding happens in the constructor, so every field is set before
            // onBindViewHolder first touches the holder.
            ButterKnife.bind(this, itemView);
        }
    }
}
