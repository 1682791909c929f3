/*
 * Shows an article's comment list in a RecyclerView, mixing header rows and comment rows in one
 * list of ArticleComment items. Each item's type value picks the row kind: 1 inflates a header
 * that shows only the item's content, and 0 or any other value inflates a comment row. Comment
 * rows load an avatar with Glide and render replies with the parent author and text. They turn
 * taps into events posted on the OttoBus singleton: like taps, row taps and long presses each post
 * their own model object. The adapter itself never changes the list.
 */
package com.ixlanex.brainmusic.huawei.adapter;

import android.content.Context;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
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
import com.priteza.cosleep.library.base.OttoBus;
import com.priteza.cosleep.library.utils.GlideCircleTransform;
import com.priteza.cosleep.library.utils.Utils;
import com.ixlanex.brainmusic.huawei.R;
import com.ixlanex.brainmusic.huawei.base.BaseApplicationLike;
import com.ixlanex.brainmusic.huawei.model.ArticleComment;
import com.ixlanex.brainmusic.huawei.model.ArticleReply;
import com.ixlanex.brainmusic.huawei.model.CommentLikeModel;
import com.ixlanex.brainmusic.huawei.model.CommentLongClick;

import java.util.ArrayList;
import java.util.List;

public class ArticleCommentListAdapter extends RecyclerView.Adapter<ArticleCommentListAdapter.MyViewHolder> {
    /**
     * The constructor replaces this default with the caller's list and keeps that reference, so
     * the list must not be null and later changes by the caller are read directly.
     */
    protected List<ArticleComment> data = new ArrayList<>();
    private Context context;

    public ArticleCommentListAdapter(Context context,List<ArticleComment> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getItemViewType(int position) {
        // Uses the item's own type value as the view type, so onCreateViewHolder and
        // onBindViewHolder agree on which holder each position gets.
        return data.get(position).getType();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType){
            case 1:
                return new MyHeaderViewHolder(LayoutInflater.from(context).inflate(R.layout.item_article_comment_header,parent,false));
            case 0:
                return new MyCommentViewHolder(LayoutInflater.from(context).inflate(R.layout.item_article_comment_list,parent,false));
        }
        // Types other than 0 and 1 also get a comment row, but onBindViewHolder leaves such rows
        // unbound because its switch has no matching case.
        return new MyCommentViewHolder(LayoutInflater.from(context).inflate(R.layout.item_article_comment_list,parent,false));
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        switch (getItemViewType(position)){
            case 0:
                // A null avatar, an empty one or the literal "/0" loads the bundled default avatar
                // instead of a URL. An empty user name shows the same fixed placeholder name that
                // is used when there is no comment user at all.
                if (data.get(position).getComment_user()!=null) {
                    Glide.with(context)
                            .load(TextUtils.isEmpty(data.get(position).getComment_user().getAvatar()) || TextUtils.equals("/0",data.get(position).getComment_user().getAvatar()) ? R.mipmap.cosleep_user_default_avatar_sex_unknow :data.get(position).getComment_user().getAvatar())
                            .bitmapTransform(new GlideCircleTransform(context))
                            .placeholder(R.mipmap.cosleep_user_default_avatar_sex_unknow)
                            .error(R.mipmap.cosleep_user_default_avatar_sex_unknow)
                            .into(((MyCommentViewHolder) holder).imgUserIcon);
                    ((MyCommentViewHolder) holder).tvCommentUserName.setText(TextUtils.isEmpty(data.get(position).getComment_user().getName()) ? "未命名" : data.get(position).getComment_user().getName());
                } else {
                    // With no comment user, the default avatar gets the same circle transform but
                    // no placeholder or error image.
                    Glide.with(context).load(R.mipmap.cosleep_user_default_avatar_sex_unknow).bitmapTransform(new GlideCircleTransform(context)).into(((MyCommentViewHolder) holder).imgUserIcon);
                    ((MyCommentViewHolder) holder).tvCommentUserName.setText("未命名");
                }
                ((MyCommentViewHolder) holder).imgComLike.setImageResource(data.get(position).getHas_praised() == 1 ? R.mipmap.cosleep_social_buttom_unlike : R.mipmap.cosleep_social_buttom_like);
                ((MyCommentViewHolder) holder).tvComLikeCount.setText(data.get(position).getComment_praise());
                // A comment with no parent shows its text as it is, and the parent quote line is
                // hidden.
                if (data.get(position).getComment_parent() == null) {
                    ((MyCommentViewHolder) holder).tvComment.setText(data.get(position).getComment_content());
                    ((MyCommentViewHolder) holder).tvCommentParent.setVisibility(View.GONE);
                } else {
                    // When the parent comment has no user, the item is logged as JSON and the
                    // comment is shown as plain text without a parent line.
                    if (data.get(position).getComment_parent().getComment_user()==null){
                        System.out.println("空值："+ JSON.toJSONString(data.get(position)));
                        ((MyCommentViewHolder) holder).tvComment.setText(data.get(position).getComment_content());
                        ((MyCommentViewHolder) holder).tvCommentParent.setVisibility(View.GONE);
                    } else {
                    String reply;
                    // The reply prefix comes from a string resource filled with the parent user's
                    // name. The escaped comment text is appended and the whole string is parsed
                    // as HTML.
                    reply = context.getResources().getString(R.string.str_comment_reply, TextUtils.htmlEncode(String.valueOf(data.get(position).getComment_parent().getComment_user().getName())));
                    // The name and the content both pass through String.valueOf, so a null shows
                    // as the word null. Both are also escaped with htmlEncode, so a comment like
                    // a<b displays literally instead of being read as a tag, and only the resource
                    // string can add markup.
                    reply += TextUtils.htmlEncode(String.valueOf(data.get(position).getComment_content()));
                    // API 24 and later use the two-argument fromHtml with legacy mode; older
                    // releases only offer the one-argument form.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        ((MyCommentViewHolder) holder).tvComment.setText(Html.fromHtml(reply, Html.FROM_HTML_MODE_LEGACY));
                    } else {
                        ((MyCommentViewHolder) holder).tvComment.setText(Html.fromHtml(reply));
                    }
                    ((MyCommentViewHolder) holder).tvCommentParent.setVisibility(View.VISIBLE);
                    ((MyCommentViewHolder) holder).tvCommentParent.setText(data.get(position).getComment_parent().getComment_user().getName() + "： " + data.get(position).getComment_parent().getComment_content());
                    }
                }
                ((MyCommentViewHolder) holder).imgComLike.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The like icon and the like count post the same CommentLikeModel, which
                        // carries only the comment id.
                        OttoBus.getInstance().post(new CommentLikeModel(data.get(position).getComment_id()));
                    }
                });
                ((MyCommentViewHolder) holder).tvComLikeCount.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        OttoBus.getInstance().post(new CommentLikeModel(data.get(position).getComment_id()));
                    }
                });
                ((MyCommentViewHolder) holder).tvCommentPostTime.setText(Utils.getCommunityPostTime(context, data.get(position).getCreated_at()));
                ((MyCommentViewHolder) holder).itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        // isMine stays false if the comment user is null, the member lookup fails
                        // or the comparison throws for any other reason; the stack trace is
                        // printed and the long click still posts its event.
                        boolean isMine = false;
                        try {
                            isMine = data.get(position).getComment_user().getId() == BaseApplicationLike.getInstance().getMember().getId();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        OttoBus.getInstance().post(new CommentLongClick(data.get(position).getComment_id(),data.get(position).getComment_content(),isMine));
                        // Returning true consumes the long press, so the row's click listener,
                        // which posts a reply event, does not also fire.
                        return true;
                    }
                });
                ((MyCommentViewHolder) holder).itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A normal tap on the row posts an ArticleReply for this comment's id.
                        OttoBus.getInstance().post(new ArticleReply(data.get(position).getComment_id()));
                    }
                });
                break;
            // Header rows show the item's content as the section title and get no listeners.
            case 1:
                ((MyHeaderViewHolder)holder).tvArticleListTitle.setText(data.get(position).getComment_content());
                break;
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Shared base holder. ButterKnife resolves the binder from the runtime class of this, so
     * binding here in the constructor fills the subclass's annotated fields.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Comment row holder; item_article_comment_list must contain every one of these ids, because
     * each is bound as required.
     */
    public class MyCommentViewHolder extends MyViewHolder{
        @Bind(R.id.img_user_icon)
        ImageView imgUserIcon;
        @Bind(R.id.layout_user_icon)
        LinearLayout layoutUserIcon;
        @Bind(R.id.tv_comment_user_name)
        TextView tvCommentUserName;
        @Bind(R.id.tv_comment_post_time)
        TextView tvCommentPostTime;
        @Bind(R.id.tv_comment)
        TextView tvComment;
        @Bind(R.id.img_com_like)
        ImageView imgComLike;
        @Bind(R.id.tv_com_like_count)
        TextView tvComLikeCount;
        @Bind(R.id.layout_article_comment)
        RelativeLayout layoutArticleComment;
        @Bind(R.id.tv_comment_parent)
        TextView tvCommentParent;
        public MyCommentViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Header row holder for item_article_comment_header, holding only the title view.
     */
    public class MyHeaderViewHolder extends MyViewHolder{
        @Bind(R.id.tv_article_list_title)
        TextView tvArticleListTitle;
        public MyHeaderViewHolder(View itemView) {
            super(itemView);
        }
    }
}
