/*
 * Connects CommunityListActivity's layout to its view fields and click handlers. bind looks up
 * each view by id, casts it into the matching field, and for clickable views attaches a
 * DebouncingOnClickListener that forwards the tap to an activity method. unbind sets the same
 * fields back to null. Every lookup is required, so the activity's content view must already hold
 * all these ids when bind runs.
 */
package com.ixlanex.brainmusic.huawei.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixlanex.brainmusic.huawei.R;

/**
 * Because T is bounded by CommunityListActivity, the binder can assign the activity's
 * package-private fields and call its handler methods directly. It also accepts subclasses of the
 * activity.
 */
public class CommunityListActivity$$ViewBinder<T extends CommunityListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The view local is reused for each id that needs both a field and a click listener, so each
    // listener is attached to the view that was just stored.
    View view;
    // findRequiredView fails when the id is absent from source. The description string names both
    // the field and the handler method, so the failure message points at both.
    view = finder.findRequiredView(source, R.id.tv_title_back, "field 'tvTitleBack' and method 'onClickBack'");
    // castView converts the found view to the declared field type. The id and the field
    // description are passed again so a type mismatch can be reported.
    target.tvTitleBack = finder.castView(view, R.id.tv_title_back, "field 'tvTitleBack'");
    // Only doClick is overridden, and the DebouncingOnClickListener base drops rapid repeat taps
    // before they reach it. A quick double tap on back therefore calls onClickBack once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title_title, "field 'tvTitleTitle' and method 'onClickTitle'");
    target.tvTitleTitle = finder.castView(view, R.id.tv_title_title, "field 'tvTitleTitle'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTitle();
      }
    });
    // This view is bound only to a field and has no handler, so lookup and cast fit in one
    // statement and no listener is attached.
    target.imgUserIcon = finder.castView(finder.findRequiredView(source, R.id.img_user_icon, "field 'imgUserIcon'"), R.id.img_user_icon, "field 'imgUserIcon'");
    view = finder.findRequiredView(source, R.id.layout_user_icon, "field 'layoutUserIcon' and method 'onClickIcon'");
    target.layoutUserIcon = finder.castView(view, R.id.layout_user_icon, "field 'layoutUserIcon'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickIcon();
      }
    });
    target.layoutTitleMusicPlaying = finder.castView(finder.findRequiredView(source, R.id.layout_title_music_playing, "field 'layoutTitleMusicPlaying'"), R.id.layout_title_music_playing, "field 'layoutTitleMusicPlaying'");
    target.layoutGeneralTitleBg = finder.castView(finder.findRequiredView(source, R.id.layout_general_title_bg, "field 'layoutGeneralTitleBg'"), R.id.layout_general_title_bg, "field 'layoutGeneralTitleBg'");
    target.rvCommunityList = finder.castView(finder.findRequiredView(source, R.id.rv_community_list, "field 'rvCommunityList'"), R.id.rv_community_list, "field 'rvCommunityList'");
    target.refreshCommunityList = finder.castView(finder.findRequiredView(source, R.id.refresh_community_list, "field 'refreshCommunityList'"), R.id.refresh_community_list, "field 'refreshCommunityList'");
    view = finder.findRequiredView(source, R.id.img_write_community_share, "field 'imgWriteCommunityShare' and method 'onClickPostNewArticle'");
    target.imgWriteCommunityShare = finder.castView(view, R.id.img_write_community_share, "field 'imgWriteCommunityShare'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPostNewArticle();
      }
    });
    view = finder.findRequiredView(source, R.id.anim_play_state, "field 'animPlayState' and method 'onClickPlayState'");
    target.animPlayState = finder.castView(view, R.id.anim_play_state, "field 'animPlayState'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPlayState();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_new_count, "field 'tvNewCount' and method 'onClickNewCount'");
    target.tvNewCount = finder.castView(view, R.id.tv_new_count, "field 'tvNewCount'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNewCount();
      }
    });
    target.rvTopicsList = finder.castView(finder.findRequiredView(source, R.id.rv_topics_list, "field 'rvTopicsList'"), R.id.rv_topics_list, "field 'rvTopicsList'");
    // The layout id include_top is stored in the field layoutTouch, so here the field name and the
    // id do not match.
    target.layoutTouch = finder.castView(finder.findRequiredView(source, R.id.include_top, "field 'layoutTouch'"), R.id.include_top, "field 'layoutTouch'");
    target.layoutDisconnect = finder.castView(finder.findRequiredView(source, R.id.layout_disconnect, "field 'layoutDisconnect'"), R.id.layout_disconnect, "field 'layoutDisconnect'");
    // This arrow is both a field and a member of the shared "more" handler. Unlike the no-argument
    // handlers, it passes the clicked view p0, because onViewClickedMore decides what to open by
    // the view's id.
    view = finder.findRequiredView(source, R.id.img_item_arrow, "field 'imgItemArrow' and method 'onViewClickedMore'");
    target.imgItemArrow = finder.castView(view, R.id.img_item_arrow, "field 'imgItemArrow'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickedMore(p0);
      }
    });
    target.root = finder.castView(finder.findRequiredView(source, R.id.root, "field 'root'"), R.id.root, "field 'root'");
    target.svObservable = finder.castView(finder.findRequiredView(source, R.id.sv_observable, "field 'svObservable'"), R.id.sv_observable, "field 'svObservable'");
    target.layoutList = finder.castView(finder.findRequiredView(source, R.id.layout_list, "field 'layoutList'"), R.id.layout_list, "field 'layoutList'");
    target.rvChoicenessList = finder.castView(finder.findRequiredView(source, R.id.rv_choiceness_list, "field 'rvChoicenessList'"), R.id.rv_choiceness_list, "field 'rvChoicenessList'");
    // The reload text is bound only for its click. It has no field, so unbind has nothing to clear
    // for it.
    view = finder.findRequiredView(source, R.id.tv_disconnect_reload, "method 'onClickReload'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickReload();
      }
    });
    // tv_more1, tv_more2, tv_more3, img_item_arrow2, img_item_arrow3 and layout_show_more each get
    // their own listener instance. All of them route to onViewClickedMore with the tapped view.
    view = finder.findRequiredView(source, R.id.tv_more1, "method 'onViewClickedMore'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickedMore(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_more2, "method 'onViewClickedMore'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickedMore(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_item_arrow2, "method 'onViewClickedMore'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickedMore(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_show_more, "method 'onViewClickedMore'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickedMore(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_more3, "method 'onViewClickedMore'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickedMore(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_item_arrow3, "method 'onViewClickedMore'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickedMore(p0);
      }
    });
  }

  /**
   * Nulls exactly the nineteen fields that bind assigned, so the activity stops referencing those
   * views. Any activity code that reads them after this call sees null.
   */
  @Override
  public void unbind(T target) {
    target.tvTitleBack = null;
    target.tvTitleTitle = null;
    target.imgUserIcon = null;
    target.layoutUserIcon = null;
    target.layoutTitleMusicPlaying = null;
    target.layoutGeneralTitleBg = null;
    target.rvCommunityList = null;
    target.refreshCommunityList = null;
    target.imgWriteCommunityShare = null;
    target.animPlayState = null;
    target.tvNewCount = null;
    target.rvTopicsList = null;
    target.layoutTouch = null;
    target.layoutDisconnect = null;
    target.imgItemArrow = null;
    target.root = null;
    target.svObservable = null;
    target.layoutList = null;
    target.rvChoicenessList = null;
  }
}
