/*
 * Connects ArticleSelectTopicsActivity's annotated view fields to the views of its inflated layout
 * and clears them again. bind finds each required view by id in source and casts it into the
 * target field. Only the back button and the confirm button get a click listener, and both feed
 * onViewClicked. The back text, title, title background and list are bound as fields only. unbind
 * nulls every field that bind filled.
 */
package com.ixlanex.brainmusic.huawei.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.priteza.cosleep.library.view.MyRecyclerView;
import com.ixlanex.brainmusic.huawei.R;

public class ArticleSelectTopicsActivity$$ViewBinder<T extends com.ixlanex.brainmusic.huawei.ui.activity.ArticleSelectTopicsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The back label is bound as a field without a listener, so clicks reach onViewClicked only
    // through the enclosing tv_title_back view.
    view = finder.findRequiredView(source, R.id.tv_title_back_text, "field 'tvTitleBackText'");
    target.tvTitleBackText = finder.castView(view, R.id.tv_title_back_text, "field 'tvTitleBackText'");
    view = finder.findRequiredView(source, R.id.tv_title_back, "field 'tvTitleBack' and method 'onViewClicked'");
    target.tvTitleBack = finder.castView(view, R.id.tv_title_back, "field 'tvTitleBack'");
    // Debounced forwarding drops rapid repeat clicks and calls target.onViewClicked with the
    // clicked view, and that method switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title_title, "field 'tvTitleTitle'");
    target.tvTitleTitle = finder.castView(view, R.id.tv_title_title, "field 'tvTitleTitle'");
    // This id serves as the confirm button on the topics screen, and its clicks go to the same
    // onViewClicked.
    view = finder.findRequiredView(source, R.id.tv_select_music_next, "field 'tvSelectMusicNext' and method 'onViewClicked'");
    target.tvSelectMusicNext = finder.castView(view, R.id.tv_select_music_next, "field 'tvSelectMusicNext'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_general_title_bg, "field 'layoutGeneralTitleBg'");
    target.layoutGeneralTitleBg = finder.castView(view, R.id.layout_general_title_bg, "field 'layoutGeneralTitleBg'");
    // The list is cast to the field's MyRecyclerView type, which the activity uses for its
    // load-more callback.
    view = finder.findRequiredView(source, R.id.rv_article_select_music, "field 'rvArticleSelectMusic'");
    target.rvArticleSelectMusic = finder.castView(view, R.id.rv_article_select_music, "field 'rvArticleSelectMusic'");
  }

  /**
   * Each field set in bind is reset to null, so the activity holds no view references after
   * unbinding.
   */
  @Override
  public void unbind(T target) {
    target.tvTitleBackText = null;
    target.tvTitleBack = null;
    target.tvTitleTitle = null;
    target.tvSelectMusicNext = null;
    target.layoutGeneralTitleBg = null;
    target.rvArticleSelectMusic = null;
  }
}
