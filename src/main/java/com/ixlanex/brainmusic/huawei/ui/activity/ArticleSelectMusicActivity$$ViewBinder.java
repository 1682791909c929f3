/*
 * Connects ArticleSelectMusicActivity's annotated view fields to the views of its inflated layout
 * and removes those links again. bind looks up each required view by id in source, casts it into
 * the matching target field, and attaches click forwarding for the back button and the next
 * button. unbind clears every field that bind set.
 */
package com.ixlanex.brainmusic.huawei.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixlanex.brainmusic.huawei.R;

public class ArticleSelectMusicActivity$$ViewBinder<T extends com.ixlanex.brainmusic.huawei.ui.activity.ArticleSelectMusicActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description text if source has no view with this id,
    // so every id listed here must exist in the layout the activity inflates.
    view = finder.findRequiredView(source, R.id.tv_title_back, "field 'tvTitleBack' and method 'onViewClicked'");
    target.tvTitleBack = finder.castView(view, R.id.tv_title_back, "field 'tvTitleBack'");
    // The debouncing listener filters rapid repeated clicks and hands the rest to
    // target.onViewClicked, which tells the buttons apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title_title, "field 'tvTitleTitle'");
    target.tvTitleTitle = finder.castView(view, R.id.tv_title_title, "field 'tvTitleTitle'");
    // The next button shares onViewClicked with the back button, so both clicks go through one
    // switch on the view id.
    view = finder.findRequiredView(source, R.id.tv_select_music_next, "field 'tvSelectMusicNext' and method 'onViewClicked'");
    target.tvSelectMusicNext = finder.castView(view, R.id.tv_select_music_next, "field 'tvSelectMusicNext'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rv_article_select_music, "field 'rvArticleSelectMusic'");
    target.rvArticleSelectMusic = finder.castView(view, R.id.rv_article_select_music, "field 'rvArticleSelectMusic'");
    view = finder.findRequiredView(source, R.id.tv_empty_view, "field 'tvEmptyView'");
    target.tvEmptyView = finder.castView(view, R.id.tv_empty_view, "field 'tvEmptyView'");
  }

  /**
   * unbind sets every field bound in bind back to null, so the target keeps no references to views
   * after it is unbound.
   */
  @Override
  public void unbind(T target) {
    target.tvTitleBack = null;
    target.tvTitleTitle = null;
    target.tvSelectMusicNext = null;
    target.rvArticleSelectMusic = null;
    target.tvEmptyView = null;
  }
}
