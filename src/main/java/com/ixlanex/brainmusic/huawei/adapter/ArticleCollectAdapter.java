/*
 * Shows a RecyclerView list of collected community articles, one row per
 * CommunityModel.ArticleListBean. Binding a row computes one tint colour from the article's first
 * three sounds and their playing state and volume, and applies it to the three sound circles. It
 * then loads the sound icons and the author's avatar with Glide and fills in the title, the
 * content, the author name and the post time. Tapping a row copies the bean through a JSON round
 * trip into an ArticleListBeanWithOutRealm and opens ArticleInfoActivity with that copy as a
 * serializable extra. The list is held by reference, so getItemCount follows its current size.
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
import com.ixlanex.brainmusic.huawei.model.CommunityModel;
import com.ixlanex.brainmusic.huawei.model.MusicPlusBrainListModel;
import com.ixlanex.brainmusic.huawei.ui.activity.ArticleInfoActivity;
import com.ixlanex.brainmusic.huawei.utils.CoSleepUtils;

import java.util.List;

public class ArticleCollectAdapter extends RecyclerView.Adapter<ArticleCollectAdapter.MyHolder> {

    private Context context;
    /**
     * Articles in display order. Each one needs at least three entries in both getRealmList and
     * getRawMusic, because binding reads indices 0 to 2 of each.
     */
    private List<CommunityModel.ArticleListBean> data;

    public ArticleCollectAdapter(Context context, List<CommunityModel.ArticleListBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(LayoutInflater.from(context).inflate(R.layout.item_article_collect_list, parent, false));
    }

    @Override
    public void onBindViewHolder(final MyHolder holder, final int position) {
        // CoSleepUtils.getColor combines the three sound entries with the playing flag and volume
        // of the raw-music entry at the same index into one colour. An article with fewer than
        // three of either fails here, before any view is touched.
        int color = CoSleepUtils.getColor(
                data.get(position).getRealmList().get(0),
                data.get(position).getRealmList().get(1),
                data.get(position).getRealmList().get(2),
                data.get(position).getRawMusic().get(0).isPlaying(),
                data.get(position).getRawMusic().get(1).isPlaying(),
                data.get(position).getRawMusic().get(2).isPlaying(),
                data.get(position).getRawMusic().get(0).getMusic_volume(),
                data.get(position).getRawMusic().get(1).getMusic_volume(),
                data.get(position).getRawMusic().get(2).getMusic_volume());
        // Without author info, the default avatar and the placeholder name are shown.
        if (data.get(position).getArticle_author_info() != null) {
            // An empty avatar or the exact value "/0" both fall back to the default avatar
            // resource, which is also the placeholder while loading and the image on error;
            // GlideCircleTransform crops the result to a circle.
            Glide.with(context)
                    .load(TextUtils.isEmpty(data.get(position).getArticle_author_info().getAvatar()) || TextUtils.equals("/0", data.get(position).getArticle_author_info().getAvatar()) ? R.mipmap.cosleep_user_default_avatar_sex_unknow : data.get(position).getArticle_author_info().getAvatar())
                    .bitmapTransform(new GlideCircleTransform(context))
                    .placeholder(R.mipmap.cosleep_user_default_avatar_sex_unknow)
                    .error(R.mipmap.cosleep_user_default_avatar_sex_unknow)
                    .into(holder.imgRecentTargetUserIcon);
            // An empty author name shows the same placeholder text as the branch without author
            // info.
            holder.tvRecentTargetUserName.setText(TextUtils.isEmpty(data.get(position).getArticle_author_info().getName()) ? "未命名" : data.get(position).getArticle_author_info().getName());
        } else {
            // In this branch the local default resource is loaded directly, cropped to a circle,
            // with no placeholder or error image set.
            Glide.with(context)
                    .load(R.mipmap.cosleep_user_default_avatar_sex_unknow)
                    .bitmapTransform(new GlideCircleTransform(context))
                    .into(holder.imgRecentTargetUserIcon);
            holder.tvRecentTargetUserName.setText("未命名");
        }
        // All three circles share the single colour computed above, so they always match.
        holder.layoutRecentTargetMusic.setCircularColorAlpha(color);
        holder.layoutRecentTargetMusic2.setCircularColorAlpha(color);
        holder.layoutRecentTargetMusic3.setCircularColorAlpha(color);
        // Each sound icon is loaded from getResurlTrue of its entry and then painted white by
        // setColorFilter, whose default SRC_ATOP mode keeps only the icon's shape.
        Glide.with(context)
                .load(data.get(position).getRealmList().get(0).getResurlTrue())
                .into(holder.imgRecentTargetMusic);
        holder.imgRecentTargetMusic.setColorFilter(Color.WHITE);

        Glide.with(context)
                .load(data.get(position).getRealmList().get(1).getResurlTrue())
                .into(holder.imgRecentTargetMusic2);
        holder.imgRecentTargetMusic2.setColorFilter(Color.WHITE);
        Glide.with(context)
                .load(data.get(position).getRealmList().get(2).getResurlTrue())
                .into(holder.imgRecentTargetMusic3);
        holder.imgRecentTargetMusic3.setColorFilter(Color.WHITE);
        holder.tvRecentTargetTitle.setText(data.get(position).getArticle_title());
        holder.tvRecentTargetContent.setText(data.get(position).getArticle_content());
        // The raw getCreated_at value goes to Utils.getCommunityPostTime, which produces the
        // displayed time text using the context.
        holder.tvRecentTargetTime.setText(Utils.getCommunityPostTime(context, data.get(position).getCreated_at()));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Writing the bean to JSON and parsing it into ArticleListBeanWithOutRealm builds
                // a separate object; only properties whose JSON names match are carried over. The
                // position used is the one captured when this row was bound.
                ArticleListBeanWithOutRealm readyToSend = JSON.parseObject(JSON.toJSONString(data.get(position)), ArticleListBeanWithOutRealm.class);
                Bundle b = new Bundle();
                b.putSerializable("ArticleListBean", readyToSend);
                // The article travels under the extra key "ArticleListBean", so any reader of this
                // Intent must use that same key.
                context.startActivity(new Intent(context, ArticleInfoActivity.class).putExtras(b));
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class MyHolder extends RecyclerView.ViewHolder {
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
        @Bind(R.id.img_recent_target_user_icon)
        ImageView imgRecentTargetUserIcon;
        @Bind(R.id.layout_recent_target_user_icon)
        LinearLayout layoutRecentTargetUserIcon;
        @Bind(R.id.tv_recent_target_user_name)
        TextView tvRecentTargetUserName;
        @Bind(R.id.tv_recent_target_time)
        TextView tvRecentTargetTime;

        public MyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
