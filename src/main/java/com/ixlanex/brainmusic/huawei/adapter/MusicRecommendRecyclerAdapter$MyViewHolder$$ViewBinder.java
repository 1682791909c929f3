/*
 * Connects the recommendation row's views to the fields of
 * MusicRecommendRecyclerAdapter.MyViewHolder, which the holder's ButterKnife.bind call relies on.
 * bind looks up thirteen views by resource id in the row's view, casts each one to its field's
 * declared type and stores it. unbind sets the same thirteen fields back to null.
 */
package com.ixlanex.brainmusic.huawei.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.priteza.cosleep.library.view.RotateAnimationImageView;
import com.ixlanex.brainmusic.huawei.R;

/**
 * The type parameter allows the binder to fill any MyViewHolder subtype, because every assignment
 * goes through fields declared on MyViewHolder.
 */
public class MusicRecommendRecyclerAdapter$MyViewHolder$$ViewBinder<T extends MusicRecommendRecyclerAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * Every lookup uses findRequiredView, so a layout that lacks any of these ids makes binding
     * fail rather than leave a null field. The quoted field name is the text used in that failure
     * message.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, T target, Object source) {
        target.dwItemRecommendImg = finder.castView(finder.findRequiredView(source, R.id.dw_item_recommend_img, "field 'dwItemRecommendImg'"), R.id.dw_item_recommend_img, "field 'dwItemRecommendImg'");
        target.tvRecommendDesc = finder.castView(finder.findRequiredView(source, R.id.tv_recommend_desc, "field 'tvRecommendDesc'"), R.id.tv_recommend_desc, "field 'tvRecommendDesc'");
        target.dwRecommendMusic1 = finder.castView(finder.findRequiredView(source, R.id.dw_recommend_music1, "field 'dwRecommendMusic1'"), R.id.dw_recommend_music1, "field 'dwRecommendMusic1'");
        target.dwRecommendMusic2 = finder.castView(finder.findRequiredView(source, R.id.dw_recommend_music2, "field 'dwRecommendMusic2'"), R.id.dw_recommend_music2, "field 'dwRecommendMusic2'");
        target.dwRecommendMusic3 = finder.castView(finder.findRequiredView(source, R.id.dw_recommend_music3, "field 'dwRecommendMusic3'"), R.id.dw_recommend_music3, "field 'dwRecommendMusic3'");
        target.progressItemRecommendTimer = finder.castView(finder.findRequiredView(source, R.id.progress_item_recommend_timer, "field 'progressItemRecommendTimer'"), R.id.progress_item_recommend_timer, "field 'progressItemRecommendTimer'");
        // The field name and the resource id differ here: progressFill is filled from
        // img_item_recommend_cover. castView checks that this view really is the field's
        // RoundCornerProgressBar type, so the layout must declare that id with that widget.
        target.progressFill = finder.castView(finder.findRequiredView(source, R.id.img_item_recommend_cover, "field 'progressFill'"), R.id.img_item_recommend_cover, "field 'progressFill'");
        target.tvItemRecommendTimer = finder.castView(finder.findRequiredView(source, R.id.tv_item_recommend_timer, "field 'tvItemRecommendTimer'"), R.id.tv_item_recommend_timer, "field 'tvItemRecommendTimer'");
        target.imgRecommendItemCollect = finder.castView(finder.findRequiredView(source, R.id.img_recommend_item_collect, "field 'imgRecommendItemCollect'"), R.id.img_recommend_item_collect, "field 'imgRecommendItemCollect'");
        target.imgRecommendItemPlay = finder.castView(finder.findRequiredView(source, R.id.img_recommend_item_play, "field 'imgRecommendItemPlay'"), R.id.img_recommend_item_play, "field 'imgRecommendItemPlay'");
        target.imgHeadPhone = finder.castView(finder.findRequiredView(source, R.id.img_head_phone, "field 'imgHeadPhone'"), R.id.img_head_phone, "field 'imgHeadPhone'");
        target.tvRate = finder.castView(finder.findRequiredView(source, R.id.tv_item_listen_rate, "field 'tvRate'"), R.id.tv_item_listen_rate, "field 'tvRate'");
        target.imgItemRecommendCoverBg = finder.castView(finder.findRequiredView(source, R.id.img_item_recommend_cover_bg, "field 'imgItemRecommendCoverBg'"), R.id.img_item_recommend_cover_bg, "field 'imgItemRecommendCoverBg'");
    }

    /**
     * Clears exactly the fields that bind assigns, in the same order, so the holder no longer
     * keeps references to the row's views.
     */
    @Override
    public void unbind(T target) {
        target.dwItemRecommendImg = null;
        target.tvRecommendDesc = null;
        target.dwRecommendMusic1 = null;
        target.dwRecommendMusic2 = null;
        target.dwRecommendMusic3 = null;
        target.progressItemRecommendTimer = null;
        target.progressFill = null;
        target.tvItemRecommendTimer = null;
        target.imgRecommendItemCollect = null;
        target.imgRecommendItemPlay = null;
        target.imgHeadPhone = null;
        target.tvRate = null;
        target.imgItemRecommendCoverBg = null;
    }
}
