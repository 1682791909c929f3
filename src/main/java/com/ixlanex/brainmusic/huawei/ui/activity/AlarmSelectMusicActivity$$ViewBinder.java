/*
 * Connects AlarmSelectMusicActivity's layout to its fields and click handlers. bind finds each
 * view by resource id in the source, casts it to the field's type and stores it on the target. It
 * also attaches click listeners that forward to the activity: the three tab labels share
 * onViewClickedTitles, and the back view gets only a listener and is stored in no field. unbind
 * clears the same nine fields that bind set, but it leaves the listeners attached to the views.
 */
package com.ixlanex.brainmusic.huawei.ui.activity;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatSeekBar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixlanex.brainmusic.huawei.R;

/**
 * The type parameter lets the same binder fill fields on AlarmSelectMusicActivity or any subclass
 * of it.
 */
public class AlarmSelectMusicActivity$$ViewBinder<T extends AlarmSelectMusicActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the id is missing, so a layout without
    // one of these ids stops binding there instead of leaving a null field.
    view = finder.findRequiredView(source, R.id.tv_title_close, "field 'tvTitleClose'");
    // castView converts the found view to the field's declared type, which here is LinearLayout
    // despite the tv_ id.
    target.tvTitleClose = finder.castView(view, R.id.tv_title_close, "field 'tvTitleClose'");
    view = finder.findRequiredView(source, R.id.tv_title_title, "field 'tvTitleTitle'");
    target.tvTitleTitle = finder.castView(view, R.id.tv_title_title, "field 'tvTitleTitle'");
    view = finder.findRequiredView(source, R.id.tv_webview_share, "field 'tvWebviewShare'");
    target.tvWebviewShare = finder.castView(view, R.id.tv_webview_share, "field 'tvWebviewShare'");
    view = finder.findRequiredView(source, R.id.layout_general_title_bg, "field 'layoutGeneralTitleBg'");
    target.layoutGeneralTitleBg = finder.castView(view, R.id.layout_general_title_bg, "field 'layoutGeneralTitleBg'");
    // The view is used both as a field and as a click source, which is why the description names
    // both.
    view = finder.findRequiredView(source, R.id.tv_music_star, "field 'tvMusicStar' and method 'onViewClickedTitles'");
    target.tvMusicStar = finder.castView(view, R.id.tv_music_star, "field 'tvMusicStar'");
    // DebouncingOnClickListener drops clicks that arrive while an earlier one is still being
    // handled, so quick repeated taps do not fire several page switches.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onViewClickedTitles(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_music_other, "field 'tvMusicOther' and method 'onViewClickedTitles'");
    target.tvMusicOther = finder.castView(view, R.id.tv_music_other, "field 'tvMusicOther'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onViewClickedTitles(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_music_collect, "field 'tvMusicCollect' and method 'onViewClickedTitles'");
    target.tvMusicCollect = finder.castView(view, R.id.tv_music_collect, "field 'tvMusicCollect'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onViewClickedTitles(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.seek_alarm_volume, "field 'seekBarVolume'");
    target.seekBarVolume = finder.castView(view, R.id.seek_alarm_volume, "field 'seekBarVolume'");
    view = finder.findRequiredView(source, R.id.vp_alarm_music, "field 'vpAlarmMusic'");
    target.vpAlarmMusic = finder.castView(view, R.id.vp_alarm_music, "field 'vpAlarmMusic'");
    // The back view is bound only for its click, so unbind has no field to clear for it.
    view = finder.findRequiredView(source, R.id.tv_title_back, "method 'onClickBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onClickBack();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.tvTitleClose = null;
    target.tvTitleTitle = null;
    target.tvWebviewShare = null;
    target.layoutGeneralTitleBg = null;
    target.tvMusicStar = null;
    target.tvMusicOther = null;
    target.tvMusicCollect = null;
    target.seekBarVolume = null;
    target.vpAlarmMusic = null;
  }
}
