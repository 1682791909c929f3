/*
 * Wires the nine view fields of a comment row holder to views in its inflated layout, and clears
 * them again. bind looks up each id in the source view with findRequiredView and casts the result
 * to the field's type with castView. unbind sets every field back to null. The description string
 * in each call names the field, and ButterKnife puts it in the error it throws when an id is
 * missing or the view has the wrong type.
 */
package com.ixlanex.brainmusic.huawei.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.ixlanex.brainmusic.huawei.R;

public class ArticleCommentListAdapter$MyCommentViewHolder$$ViewBinder<T extends ArticleCommentListAdapter.MyCommentViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs once per holder, from ButterKnife.bind in the holder's base constructor. Every view is
   * required, so the row layout must contain all nine ids or binding fails before the holder can
   * be used.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_user_icon, "field 'imgUserIcon'");
    target.imgUserIcon = finder.castView(view, R.id.img_user_icon, "field 'imgUserIcon'");
    view = finder.findRequiredView(source, R.id.layout_user_icon, "field 'layoutUserIcon'");
    target.layoutUserIcon = finder.castView(view, R.id.layout_user_icon, "field 'layoutUserIcon'");
    view = finder.findRequiredView(source, R.id.tv_comment_user_name, "field 'tvCommentUserName'");
    target.tvCommentUserName = finder.castView(view, R.id.tv_comment_user_name, "field 'tvCommentUserName'");
    view = finder.findRequiredView(source, R.id.tv_comment_post_time, "field 'tvCommentPostTime'");
    target.tvCommentPostTime = finder.castView(view, R.id.tv_comment_post_time, "field 'tvCommentPostTime'");
    view = finder.findRequiredView(source, R.id.tv_comment, "field 'tvComment'");
    target.tvComment = finder.castView(view, R.id.tv_comment, "field 'tvComment'");
    view = finder.findRequiredView(source, R.id.img_com_like, "field 'imgComLike'");
    target.imgComLike = finder.castView(view, R.id.img_com_like, "field 'imgComLike'");
    view = finder.findRequiredView(source, R.id.tv_com_like_count, "field 'tvComLikeCount'");
    target.tvComLikeCount = finder.castView(view, R.id.tv_com_like_count, "field 'tvComLikeCount'");
    view = finder.findRequiredView(source, R.id.layout_article_comment, "field 'layoutArticleComment'");
    target.layoutArticleComment = finder.castView(view, R.id.layout_article_comment, "field 'layoutArticleComment'");
    view = finder.findRequiredView(source, R.id.tv_comment_parent, "field 'tvCommentParent'");
    target.tvCommentParent = finder.castView(view, R.id.tv_comment_parent, "field 'tvCommentParent'");
  }

  /**
   * Drops each view reference so the holder no longer points at the row's views after unbinding.
   */
  @Override public void unbind(T target) {
    target.imgUserIcon = null;
    target.layoutUserIcon = null;
    target.tvCommentUserName = null;
    target.tvCommentPostTime = null;
    target.tvComment = null;
    target.imgComLike = null;
    target.tvComLikeCount = null;
    target.layoutArticleComment = null;
    target.tvCommentParent = null;
  }
}
