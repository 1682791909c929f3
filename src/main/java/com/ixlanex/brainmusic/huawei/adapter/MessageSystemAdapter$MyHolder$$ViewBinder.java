/*
 * Fills the five views that every message row has: the avatar, the action line, the unread dot,
 * the body text and the time. Each id is found with findRequiredView, which fails with the quoted
 * field name when the view is missing, and then cast to the field's type. unbind nulls the same
 * five fields so the holder no longer keeps the views.
 */
package com.ixlanex.brainmusic.huawei.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.ixlanex.brainmusic.huawei.R;

public class MessageSystemAdapter$MyHolder$$ViewBinder<T extends MessageSystemAdapter.MyHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {

        View view;
        // All five lookups use the required form, so a row layout without any one of these ids
        // stops the bind.
        view = finder.findRequiredView(source, R.id.img_user_icon, "field 'imgUserIcon'");
        target.imgUserIcon = finder.castView(view, R.id.img_user_icon, "field 'imgUserIcon'");
        view = finder.findRequiredView(source, R.id.tv_user_action, "field 'tvUserAction'");
        target.tvUserAction = finder.castView(view, R.id.tv_user_action, "field 'tvUserAction'");
        view = finder.findRequiredView(source, R.id.img_red_point, "field 'imgRedPoint'");
        target.imgRedPoint = finder.castView(view, R.id.img_red_point, "field 'imgRedPoint'");
        view = finder.findRequiredView(source, R.id.tv_article_info, "field 'tvArticleInfo'");
        target.tvArticleInfo = finder.castView(view, R.id.tv_article_info, "field 'tvArticleInfo'");
        view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
        target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    }

    @Override
    public void unbind(T target) {
        target.imgUserIcon = null;
        target.tvUserAction = null;
        target.imgRedPoint = null;
        target.tvArticleInfo = null;
        target.tvTime = null;
    }
}
