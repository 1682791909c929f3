/*
 * Connects the views of ChoicenessListActivity's layout to the activity's fields and wires two
 * click handlers for ButterKnife.bind, which passes in a Finder and the source to search. bind
 * looks up each required view by id, casts it to the field's type and stores it. For the back
 * button and the play-state animation it also attaches a listener that forwards taps to
 * onClickBack and onClickPlayState. unbind clears the same seven fields so the activity stops
 * holding the views.
 */
package com.ixlanex.brainmusic.huawei.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.airbnb.lottie.LottieAnimationView;
import com.ixlanex.brainmusic.huawei.R;

public class ChoicenessListActivity$$ViewBinder<T extends com.ixlanex.brainmusic.huawei.ui.activity.ChoicenessListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string names both the field and the method, so a failure to find the view
    // reports which binding lacks it; the same View is then used for the cast and the listener.
    view = finder.findRequiredView(source, R.id.tv_title_back, "field 'tvTitleBack' and method 'onClickBack'");
    target.tvTitleBack = finder.castView(view, R.id.tv_title_back, "field 'tvTitleBack'");
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a quick double tap calls onClickBack only once.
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
    target.layoutMore = finder.castView(finder.findRequiredView(source, R.id.layout_more, "field 'layoutMore'"), R.id.layout_more, "field 'layoutMore'");
    target.layoutGeneralTitleBg = finder.castView(finder.findRequiredView(source, R.id.layout_general_title_bg, "field 'layoutGeneralTitleBg'"), R.id.layout_general_title_bg, "field 'layoutGeneralTitleBg'");
    target.rvChoicenessList = finder.castView(finder.findRequiredView(source, R.id.rv_choiceness_list, "field 'rvChoicenessList'"), R.id.rv_choiceness_list, "field 'rvChoicenessList'");
  }

  @Override
  public void unbind(T target) {
    // Every field assigned in bind is cleared here, so a field added to bind needs a matching null
    // in this method.
    target.tvTitleBack = null;
    target.tvTitleTitle = null;
    target.animPlayState = null;
    target.layoutTitleMusicPlaying = null;
    target.layoutMore = null;
    target.layoutGeneralTitleBg = null;
    target.rvChoicenessList = null;
  }
}
