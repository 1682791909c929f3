/*
 * Connects the activity's annotated fields and click methods to the inflated layout. bind looks up
 * each of the ten required views by id and casts it to its field's type. For the back button, the
 * play-state animation and the reload button, it also installs a click listener that calls the
 * matching activity method. unbind nulls the same ten fields so the activity stops referring to
 * the views.
 */
package com.ixlanex.brainmusic.huawei.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.airbnb.lottie.LottieAnimationView;
import com.priteza.cosleep.library.view.FlingBackRelativeLayout;
import com.priteza.cosleep.library.view.MyRecyclerView;
import com.priteza.cosleep.library.view.refresh.StressRefreshLayout;
import com.ixlanex.brainmusic.huawei.R;

public class ArticleCollectActivity$$ViewBinder<T extends ArticleCollectActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description when the id is not found, so every id
    // looked up here must be present in the layout the activity inflates.
    view = finder.findRequiredView(source, R.id.tv_title_back, "field 'tvTitleBack' and method 'onClickBack'");
    target.tvTitleBack = finder.castView(view, R.id.tv_title_back, "field 'tvTitleBack'");
    // DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap runs
    // onClickBack once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
    target.tvTitleTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title_title, "field 'tvTitleTitle'"), R.id.tv_title_title, "field 'tvTitleTitle'");
    view = finder.findRequiredView(source, R.id.anim_play_state, "field 'animPlayState' and method 'onClickPlayState'");
    target.animPlayState = finder.castView(view, R.id.anim_play_state, "field 'animPlayState'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPlayState();
      }
    });
    target.layoutTitleMusicPlaying = finder.castView(finder.findRequiredView(source, R.id.layout_title_music_playing, "field 'layoutTitleMusicPlaying'"), R.id.layout_title_music_playing, "field 'layoutTitleMusicPlaying'");
    target.layoutGeneralTitleBg = finder.castView(finder.findRequiredView(source, R.id.layout_general_title_bg, "field 'layoutGeneralTitleBg'"), R.id.layout_general_title_bg, "field 'layoutGeneralTitleBg'");
    target.rvArticleCollect = finder.castView(finder.findRequiredView(source, R.id.rv_article_collect, "field 'rvArticleCollect'"), R.id.rv_article_collect, "field 'rvArticleCollect'");
    target.layoutEmpty = finder.castView(finder.findRequiredView(source, R.id.layout_empty, "field 'layoutEmpty'"), R.id.layout_empty, "field 'layoutEmpty'");
    target.layoutDisconnect = finder.castView(finder.findRequiredView(source, R.id.layout_disconnect, "field 'layoutDisconnect'"), R.id.layout_disconnect, "field 'layoutDisconnect'");
    target.refreshRvArticleCollect = finder.castView(finder.findRequiredView(source, R.id.refresh_rv_article_collect, "field 'refreshRvArticleCollect'"), R.id.refresh_rv_article_collect, "field 'refreshRvArticleCollect'");
    target.root = finder.castView(finder.findRequiredView(source, R.id.root, "field 'root'"), R.id.root, "field 'root'");
    // The reload button is looked up only to attach its click handler; it is never stored in a
    // field, so unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.tv_disconnect_reload, "method 'onClickReload'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickReload();
      }
    });
  }

  /**
   * Only the fields are cleared here; the click listeners set in bind stay attached to their
   * views.
   */
  @Override public void unbind(T target) {
    target.tvTitleBack = null;
    target.tvTitleTitle = null;
    target.animPlayState = null;
    target.layoutTitleMusicPlaying = null;
    target.layoutGeneralTitleBg = null;
    target.rvArticleCollect = null;
    target.layoutEmpty = null;
    target.layoutDisconnect = null;
    target.refreshRvArticleCollect = null;
    target.root = null;
  }
}
