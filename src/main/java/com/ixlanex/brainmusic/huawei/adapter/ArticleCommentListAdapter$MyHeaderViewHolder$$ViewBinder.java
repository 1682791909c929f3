/*
 * Binds the header row holder's single title field to its TextView by id and nulls it on unbind;
 * ButterKnife fails if the id is missing or the view is not a TextView.
 */
package com.ixlanex.brainmusic.huawei.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.ixlanex.brainmusic.huawei.R;

public class ArticleCommentListAdapter$MyHeaderViewHolder$$ViewBinder<T extends ArticleCommentListAdapter.MyHeaderViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_article_list_title, "field 'tvArticleListTitle'");
    target.tvArticleListTitle = finder.castView(view, R.id.tv_article_list_title, "field 'tvArticleListTitle'");
  }

  @Override public void unbind(T target) {
    target.tvArticleListTitle = null;
  }
}
