/*
 * Binds the hot-article screen's views to the fields of the given activity. Each view is looked up
 * in the source by its id, cast to the field's type and stored. Five of them also get a click
 * listener that calls the matching activity method. unbind clears the same twelve fields to null,
 * so the activity keeps no views through them afterwards.
 */
package com.ixlanex.brainmusic.huawei.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixlanex.brainmusic.huawei.R;

public class ArticleHotListActivity$$ViewBinder<T extends com.ixlanex.brainmusic.huawei.ui.activity.ArticleHotListActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails for any id that is missing from the source, and the quoted text names
   * the field and method that needed it. The one local view is reused for every lookup, so each
   * listener has to be attached right after its own lookup, before view is reassigned.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title_back, "field 'tvTitleBack' and method 'onClickBack'");
    target.tvTitleBack = finder.castView(view, R.id.tv_title_back, "field 'tvTitleBack'");
    // ButterKnife's debouncing listener ignores repeat clicks that come in quick succession. A
    // burst of taps on back therefore calls onClickBack once instead of several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickBack();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title_title, "field 'tvTitleTitle' and method 'onClickTitle'");
    target.tvTitleTitle = finder.castView(view, R.id.tv_title_title, "field 'tvTitleTitle'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickTitle();
      }
    });
    // Only the field is bound here. Clicks for the user icon are wired on layout_user_icon just
    // below.
    view = finder.findRequiredView(source, R.id.img_user_icon, "field 'imgUserIcon'");
    target.imgUserIcon = finder.castView(view, R.id.img_user_icon, "field 'imgUserIcon'");
    view = finder.findRequiredView(source, R.id.layout_user_icon, "field 'layoutUserIcon' and method 'onClickIcon'");
    target.layoutUserIcon = finder.castView(view, R.id.layout_user_icon, "field 'layoutUserIcon'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickIcon();
      }
    });
    view = finder.findRequiredView(source, R.id.anim_play_state, "field 'animPlayState' and method 'onClickPlayState'");
    target.animPlayState = finder.castView(view, R.id.anim_play_state, "field 'animPlayState'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickPlayState();
      }
    });
    // The remaining views from here on are field-only, except tv_disconnect_reload, which forwards
    // clicks to onClickReload.
    view = finder.findRequiredView(source, R.id.layout_title_music_playing, "field 'layoutTitleMusicPlaying'");
    target.layoutTitleMusicPlaying = finder.castView(view, R.id.layout_title_music_playing, "field 'layoutTitleMusicPlaying'");
    view = finder.findRequiredView(source, R.id.layout_general_title_bg, "field 'layoutGeneralTitleBg'");
    target.layoutGeneralTitleBg = finder.castView(view, R.id.layout_general_title_bg, "field 'layoutGeneralTitleBg'");
    view = finder.findRequiredView(source, R.id.rv_community_list, "field 'rvCommunityList'");
    target.rvCommunityList = finder.castView(view, R.id.rv_community_list, "field 'rvCommunityList'");
    view = finder.findRequiredView(source, R.id.refresh_community_list, "field 'refreshCommunityList'");
    target.refreshCommunityList = finder.castView(view, R.id.refresh_community_list, "field 'refreshCommunityList'");
    view = finder.findRequiredView(source, R.id.tv_disconnect_reload, "field 'tvDisconnectReload' and method 'onClickReload'");
    target.tvDisconnectReload = finder.castView(view, R.id.tv_disconnect_reload, "field 'tvDisconnectReload'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickReload();
      }
    });
    view = finder.findRequiredView(source, R.id.layout_disconnect, "field 'layoutDisconnect'");
    target.layoutDisconnect = finder.castView(view, R.id.layout_disconnect, "field 'layoutDisconnect'");
    view = finder.findRequiredView(source, R.id.root, "field 'root'");
    target.root = finder.castView(view, R.id.root, "field 'root'");
  }

  /**
   * Nulls each field that bind set. Listeners that bind attached to those views are not removed
   * here.
   */
  @Override public void unbind(T target) {
    target.tvTitleBack = null;
    target.tvTitleTitle = null;
    target.imgUserIcon = null;
    target.layoutUserIcon = null;
    target.animPlayState = null;
    target.layoutTitleMusicPlaying = null;
    target.layoutGeneralTitleBg = null;
    target.rvCommunityList = null;
    target.refreshCommunityList = null;
    target.tvDisconnectReload = null;
    target.layoutDisconnect = null;
    target.root = null;
  }
}
