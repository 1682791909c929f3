/*
 * Copies the four views of a topic list row into the fields of a TopicsListAdapter.MyHolder, then
 * clears them again. bind looks up each view by its resource id under source through the finder
 * and casts it to the field's type. The quoted field description is only text for the finder's
 * error when an id is missing. unbind nulls the same four fields, so the holder stops referencing
 * those views.
 */
package com.ixlanex.brainmusic.huawei.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.ixlanex.brainmusic.huawei.R;

public class TopicsListAdapter$MyHolder$$ViewBinder<T extends TopicsListAdapter.MyHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_article_title, "field 'tvArticleTitle'");
    target.tvArticleTitle = finder.castView(view, R.id.tv_article_title, "field 'tvArticleTitle'");
    view = finder.findRequiredView(source, R.id.img_topics_icon, "field 'imgTopicsIcon'");
    target.imgTopicsIcon = finder.castView(view, R.id.img_topics_icon, "field 'imgTopicsIcon'");
    view = finder.findRequiredView(source, R.id.tv_com_comment_count, "field 'tvComCommentCount'");
    target.tvComCommentCount = finder.castView(view, R.id.tv_com_comment_count, "field 'tvComCommentCount'");
    view = finder.findRequiredView(source, R.id.img_new_tag, "field 'imgNewTag'");
    target.imgNewTag = finder.castView(view, R.id.img_new_tag, "field 'imgNewTag'");
  }

  @Override public void unbind(T target) {
    target.tvArticleTitle = null;
    target.imgTopicsIcon = null;
    target.tvComCommentCount = null;
    target.imgNewTag = null;
  }
}
