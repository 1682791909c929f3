/*
 * Binds ChoicenessInfoActivity's views to its fields and releases them again. bind looks up each
 * view by id in the source, casts it to the field's type and stores it on the target, and unbind
 * nulls those same thirteen fields. The back view also gets a debouncing click listener that calls
 * onClickBack. Every lookup uses findRequiredView, so bind fails if the layout lacks any of these
 * ids; the description string is the text used in that failure.
 */
package com.ixlanex.brainmusic.huawei.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixlanex.brainmusic.huawei.R;

/**
 * T is bounded to the activity type so the binder can write the activity's package-private fields
 * and call onClickBack directly.
 */
public class ChoicenessInfoActivity$$ViewBinder<T extends com.ixlanex.brainmusic.huawei.ui.activity.ChoicenessInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // This single lookup serves both the field and the click handler, which is why the description
    // names both.
    view = finder.findRequiredView(source, R.id.tv_title_back, "field 'tvTitleBack' and method 'onClickBack'");
    target.tvTitleBack = finder.castView(view, R.id.tv_title_back, "field 'tvTitleBack'");
    // DebouncingOnClickListener ignores clicks that arrive while an earlier one is still being
    // handled, so a quick double tap calls onClickBack once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title_title, "field 'tvTitleTitle'");
    target.tvTitleTitle = finder.castView(view, R.id.tv_title_title, "field 'tvTitleTitle'");
    view = finder.findRequiredView(source, R.id.anim_play_state, "field 'animPlayState'");
    target.animPlayState = finder.castView(view, R.id.anim_play_state, "field 'animPlayState'");
    view = finder.findRequiredView(source, R.id.layout_title_music_playing, "field 'layoutTitleMusicPlaying'");
    target.layoutTitleMusicPlaying = finder.castView(view, R.id.layout_title_music_playing, "field 'layoutTitleMusicPlaying'");
    view = finder.findRequiredView(source, R.id.layout_more, "field 'layoutMore'");
    target.layoutMore = finder.castView(view, R.id.layout_more, "field 'layoutMore'");
    view = finder.findRequiredView(source, R.id.layout_general_title_bg, "field 'layoutGeneralTitleBg'");
    target.layoutGeneralTitleBg = finder.castView(view, R.id.layout_general_title_bg, "field 'layoutGeneralTitleBg'");
    view = finder.findRequiredView(source, R.id.img_choiceness_list_number, "field 'imgChoicenessListNumber'");
    target.imgChoicenessListNumber = finder.castView(view, R.id.img_choiceness_list_number, "field 'imgChoicenessListNumber'");
    view = finder.findRequiredView(source, R.id.tv_choiceness_list_title, "field 'tvChoicenessListTitle'");
    target.tvChoicenessListTitle = finder.castView(view, R.id.tv_choiceness_list_title, "field 'tvChoicenessListTitle'");
    view = finder.findRequiredView(source, R.id.tv_intro, "field 'tvIntro'");
    target.tvIntro = finder.castView(view, R.id.tv_intro, "field 'tvIntro'");
    view = finder.findRequiredView(source, R.id.rv_article_list, "field 'rvArticleList'");
    target.rvArticleList = finder.castView(view, R.id.rv_article_list, "field 'rvArticleList'");
    view = finder.findRequiredView(source, R.id.sv_observable, "field 'svObservable'");
    target.svObservable = finder.castView(view, R.id.sv_observable, "field 'svObservable'");
    view = finder.findRequiredView(source, R.id.img_choiceness_info_bg, "field 'imgChoicenessInfoBg'");
    target.imgChoicenessInfoBg = finder.castView(view, R.id.img_choiceness_info_bg, "field 'imgChoicenessInfoBg'");
    view = finder.findRequiredView(source, R.id.refresh_community_list, "field 'refreshCommunityList'");
    target.refreshCommunityList = finder.castView(view, R.id.refresh_community_list, "field 'refreshCommunityList'");
  }

  @Override
  public void unbind(T target) {
    target.tvTitleBack = null;
    target.tvTitleTitle = null;
    target.animPlayState = null;
    target.layoutTitleMusicPlaying = null;
    target.layoutMore = null;
    target.layoutGeneralTitleBg = null;
    target.imgChoicenessListNumber = null;
    target.tvChoicenessListTitle = null;
    target.tvIntro = null;
    target.rvArticleList = null;
    target.svObservable = null;
    target.imgChoicenessInfoBg = null;
    target.refreshCommunityList = null;
  }
}
