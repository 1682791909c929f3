/*
 * Wires the activity's layout views into its fields and click methods. bind looks up each view by
 * id in the given source, casts it to the field's type and stores it on the target, and adds a
 * debounced click listener where a view also triggers a method. unbind sets the same twenty fields
 * back to null, so these fields hold views only between a bind and the next unbind.
 */
package com.ixlanex.brainmusic.huawei.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.airbnb.lottie.LottieAnimationView;
import com.priteza.cosleep.library.view.FlingBackRelativeLayout;
import com.priteza.cosleep.library.view.observableScrollView.ObservableScrollView;
import com.priteza.cosleep.library.view.refresh.StressRefreshLayout;
import com.ixlanex.brainmusic.huawei.R;

/**
 * The type parameter lets the same binder fill a CommunityMemberHomePageActivity or any subclass
 * of it, since every assignment goes through the target's package-visible fields.
 */
public class CommunityMemberHomePageActivity$$ViewBinder<T extends CommunityMemberHomePageActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused for views that both fill a field and get a click listener, so each of those views is
    // looked up only once.
    View view;
    // findRequiredView fails with this description in its message if the id is absent from the
    // source, which is why the text names both the field and the method that depend on it.
    view = finder.findRequiredView(source, R.id.tv_title_back, "field 'tvTitleBack' and method 'onClickBack'");
    target.tvTitleBack = finder.castView(view, R.id.tv_title_back, "field 'tvTitleBack'");
    // DebouncingOnClickListener drops a click that arrives right after another one, so a quick
    // double tap calls onClickBack only once.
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
    target.imgUserIcon = finder.castView(finder.findRequiredView(source, R.id.img_user_icon, "field 'imgUserIcon'"), R.id.img_user_icon, "field 'imgUserIcon'");
    target.layoutUserIcon = finder.castView(finder.findRequiredView(source, R.id.layout_user_icon, "field 'layoutUserIcon'"), R.id.layout_user_icon, "field 'layoutUserIcon'");
    target.tvArticleUserName = finder.castView(finder.findRequiredView(source, R.id.tv_article_user_name, "field 'tvArticleUserName'"), R.id.tv_article_user_name, "field 'tvArticleUserName'");
    // All four count views, each image and its number, call the same onClickMyArticle and pass the
    // clicked view p0, so the activity picks the destination from that view's id.
    view = finder.findRequiredView(source, R.id.img_article_count, "field 'imgArticleCount' and method 'onClickMyArticle'");
    target.imgArticleCount = finder.castView(view, R.id.img_article_count, "field 'imgArticleCount'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMyArticle(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_article_count, "field 'tvArticleCount' and method 'onClickMyArticle'");
    target.tvArticleCount = finder.castView(view, R.id.tv_article_count, "field 'tvArticleCount'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMyArticle(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_collect_count, "field 'imgCollectCount' and method 'onClickMyArticle'");
    target.imgCollectCount = finder.castView(view, R.id.img_collect_count, "field 'imgCollectCount'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMyArticle(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_collect_count, "field 'tvCollectCount' and method 'onClickMyArticle'");
    target.tvCollectCount = finder.castView(view, R.id.tv_collect_count, "field 'tvCollectCount'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMyArticle(p0);
      }
    });
    target.layoutArticleInfoTop = finder.castView(finder.findRequiredView(source, R.id.layout_article_info_top, "field 'layoutArticleInfoTop'"), R.id.layout_article_info_top, "field 'layoutArticleInfoTop'");
    target.rvRecentList = finder.castView(finder.findRequiredView(source, R.id.rv_recent_list, "field 'rvRecentList'"), R.id.rv_recent_list, "field 'rvRecentList'");
    target.svObservable = finder.castView(finder.findRequiredView(source, R.id.sv_observable, "field 'svObservable'"), R.id.sv_observable, "field 'svObservable'");
    target.stressRefreshLayout = finder.castView(finder.findRequiredView(source, R.id.stressRefreshLayout, "field 'stressRefreshLayout'"), R.id.stressRefreshLayout, "field 'stressRefreshLayout'");
    target.imgUserSex = finder.castView(finder.findRequiredView(source, R.id.img_user_sex, "field 'imgUserSex'"), R.id.img_user_sex, "field 'imgUserSex'");
    target.layoutEmpty = finder.castView(finder.findRequiredView(source, R.id.layout_empty, "field 'layoutEmpty'"), R.id.layout_empty, "field 'layoutEmpty'");
    target.layoutDisconnect = finder.castView(finder.findRequiredView(source, R.id.layout_disconnect, "field 'layoutDisconnect'"), R.id.layout_disconnect, "field 'layoutDisconnect'");
    target.root = finder.castView(finder.findRequiredView(source, R.id.root, "field 'root'"), R.id.root, "field 'root'");
    // The reload button is bound only for its click method and gets no field, which is why unbind
    // has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.tv_disconnect_reload, "method 'onClickReload'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickReload();
      }
    });
  }

  /**
   * Only the field references are cleared; the listeners attached in bind stay on the views
   * themselves.
   */
  @Override
  public void unbind(T target) {
    target.tvTitleBack = null;
    target.tvTitleTitle = null;
    target.animPlayState = null;
    target.layoutTitleMusicPlaying = null;
    target.layoutGeneralTitleBg = null;
    target.imgUserIcon = null;
    target.layoutUserIcon = null;
    target.tvArticleUserName = null;
    target.imgArticleCount = null;
    target.tvArticleCount = null;
    target.imgCollectCount = null;
    target.tvCollectCount = null;
    target.layoutArticleInfoTop = null;
    target.rvRecentList = null;
    target.svObservable = null;
    target.stressRefreshLayout = null;
    target.imgUserSex = null;
    target.layoutEmpty = null;
    target.layoutDisconnect = null;
    target.root = null;
  }
}
