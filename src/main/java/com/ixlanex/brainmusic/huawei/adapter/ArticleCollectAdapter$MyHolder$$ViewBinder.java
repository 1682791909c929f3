/*
 * Connects the twelve views of one collected-article row to the fields of an
 * ArticleCollectAdapter.MyHolder. bind looks up each view by id in the source, a row inflated from
 * item_article_collect_list, and casts it to the field's declared type. These include the three
 * circular colour layouts, the ellipsizing content text and the author views. unbind clears the
 * same twelve fields, and both methods must cover the same set so that no reference stays behind
 * after unbind.
 */
package com.ixlanex.brainmusic.huawei.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dinuscxj.ellipsize.EllipsizeTextView;
import com.priteza.cosleep.library.view.CircularColorRelativeLayout;
import com.ixlanex.brainmusic.huawei.R;

public class ArticleCollectAdapter$MyHolder$$ViewBinder<T extends ArticleCollectAdapter.MyHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The three sound slots come as image and layout pairs with the suffixes none, 2 and 3. In
        // ArticleCollectAdapter they show indices 0, 1 and 2 of the article's sound list.
        view = finder.findRequiredView(source, R.id.img_recent_target_music, "field 'imgRecentTargetMusic'");
        // castView casts to the field's type, here ImageView; a view of another type under this id
        // fails with an error that names the quoted field.
        target.imgRecentTargetMusic = finder.castView(view, R.id.img_recent_target_music, "field 'imgRecentTargetMusic'");
        view = finder.findRequiredView(source, R.id.layout_recent_target_music, "field 'layoutRecentTargetMusic'");
        // Typed as CircularColorRelativeLayout because the adapter calls setCircularColorAlpha on
        // all three of these layouts.
        target.layoutRecentTargetMusic = finder.castView(view, R.id.layout_recent_target_music, "field 'layoutRecentTargetMusic'");
        view = finder.findRequiredView(source, R.id.img_recent_target_music2, "field 'imgRecentTargetMusic2'");
        target.imgRecentTargetMusic2 = finder.castView(view, R.id.img_recent_target_music2, "field 'imgRecentTargetMusic2'");
        view = finder.findRequiredView(source, R.id.layout_recent_target_music2, "field 'layoutRecentTargetMusic2'");
        target.layoutRecentTargetMusic2 = finder.castView(view, R.id.layout_recent_target_music2, "field 'layoutRecentTargetMusic2'");
        view = finder.findRequiredView(source, R.id.img_recent_target_music3, "field 'imgRecentTargetMusic3'");
        target.imgRecentTargetMusic3 = finder.castView(view, R.id.img_recent_target_music3, "field 'imgRecentTargetMusic3'");
        view = finder.findRequiredView(source, R.id.layout_recent_target_music3, "field 'layoutRecentTargetMusic3'");
        target.layoutRecentTargetMusic3 = finder.castView(view, R.id.layout_recent_target_music3, "field 'layoutRecentTargetMusic3'");
        view = finder.findRequiredView(source, R.id.tv_recent_target_title, "field 'tvRecentTargetTitle'");
        target.tvRecentTargetTitle = finder.castView(view, R.id.tv_recent_target_title, "field 'tvRecentTargetTitle'");
        view = finder.findRequiredView(source, R.id.tv_recent_target_content, "field 'tvRecentTargetContent'");
        // The view under this id must be an EllipsizeTextView, since that is the declared type of
        // the field.
        target.tvRecentTargetContent = finder.castView(view, R.id.tv_recent_target_content, "field 'tvRecentTargetContent'");
        view = finder.findRequiredView(source, R.id.img_recent_target_user_icon, "field 'imgRecentTargetUserIcon'");
        target.imgRecentTargetUserIcon = finder.castView(view, R.id.img_recent_target_user_icon, "field 'imgRecentTargetUserIcon'");
        view = finder.findRequiredView(source, R.id.layout_recent_target_user_icon, "field 'layoutRecentTargetUserIcon'");
        target.layoutRecentTargetUserIcon = finder.castView(view, R.id.layout_recent_target_user_icon, "field 'layoutRecentTargetUserIcon'");
        view = finder.findRequiredView(source, R.id.tv_recent_target_user_name, "field 'tvRecentTargetUserName'");
        target.tvRecentTargetUserName = finder.castView(view, R.id.tv_recent_target_user_name, "field 'tvRecentTargetUserName'");
        // An id missing from the row layout makes findRequiredView fail while the holder is being
        // constructed, before any article data is bound.
        view = finder.findRequiredView(source, R.id.tv_recent_target_time, "field 'tvRecentTargetTime'");
        target.tvRecentTargetTime = finder.castView(view, R.id.tv_recent_target_time, "field 'tvRecentTargetTime'");
    }

    @Override
    public void unbind(T target) {
        // Nulling every field releases the row's views; any field added to bind needs its matching
        // line here.
        target.imgRecentTargetMusic = null;
        target.layoutRecentTargetMusic = null;
        target.imgRecentTargetMusic2 = null;
        target.layoutRecentTargetMusic2 = null;
        target.imgRecentTargetMusic3 = null;
        target.layoutRecentTargetMusic3 = null;
        target.tvRecentTargetTitle = null;
        target.tvRecentTargetContent = null;
        target.imgRecentTargetUserIcon = null;
        target.layoutRecentTargetUserIcon = null;
        target.tvRecentTargetUserName = null;
        target.tvRecentTargetTime = null;
    }
}
