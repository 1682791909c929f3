/*
 * Binds the report menu row holder's label TextView and divider view by id, and clears both on
 * unbind.
 */
package com.ixlanex.brainmusic.huawei.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.ixlanex.brainmusic.huawei.R;

public class ArticleReportAdapter$MyViewHolder$$ViewBinder<T extends ArticleReportAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_article_long_click, "field 'tvArticleLongClick'");
    target.tvArticleLongClick = finder.castView(view, R.id.tv_article_long_click, "field 'tvArticleLongClick'");
    // The divider field is a plain View, so the found view is assigned directly without a cast;
    // the view is still required.
    view = finder.findRequiredView(source, R.id.view_divider, "field 'divider'");
    target.divider = view;
  }

  @Override public void unbind(T target) {
    target.tvArticleLongClick = null;
    target.divider = null;
  }
}
