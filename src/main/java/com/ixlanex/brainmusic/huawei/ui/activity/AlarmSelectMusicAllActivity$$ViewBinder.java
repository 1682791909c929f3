/*
 * Binds each view field of the alarm music picker activity from its layout and attaches click
 * handlers, in the form ButterKnife expects for a generated binder. bind looks up every required
 * view in the source, casts it into the matching target field, and for the back button and the
 * three tab labels installs a debouncing listener that forwards to the activity's handler. unbind
 * clears the same fields.
 */
package com.ixlanex.brainmusic.huawei.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixlanex.brainmusic.huawei.R;

public class AlarmSelectMusicAllActivity$$ViewBinder<T extends AlarmSelectMusicAllActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each listener must be attached right after its own
    // findRequiredView and before the next lookup overwrites view.
    View view;
    // The description string becomes part of the error ButterKnife raises when the id is absent
    // from the inflated layout, so a missing view fails the bind instead of leaving a null field.
    view = finder.findRequiredView(source, R.id.tv_title_back, "field 'tvTitleBack' and method 'onClickBack'");
    target.tvTitleBack = finder.castView(view, R.id.tv_title_back, "field 'tvTitleBack'");
    // DebouncingOnClickListener filters rapid repeat taps, so a double tap on back does not call
    // onClickBack twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title_close, "field 'tvTitleClose'");
    target.tvTitleClose = finder.castView(view, R.id.tv_title_close, "field 'tvTitleClose'");
    view = finder.findRequiredView(source, R.id.tv_title_title, "field 'tvTitleTitle'");
    target.tvTitleTitle = finder.castView(view, R.id.tv_title_title, "field 'tvTitleTitle'");
    view = finder.findRequiredView(source, R.id.img_title_right_button, "field 'imgTitleRightButton'");
    target.imgTitleRightButton = finder.castView(view, R.id.img_title_right_button, "field 'imgTitleRightButton'");
    view = finder.findRequiredView(source, R.id.tv_webview_share, "field 'tvWebviewShare'");
    target.tvWebviewShare = finder.castView(view, R.id.tv_webview_share, "field 'tvWebviewShare'");
    view = finder.findRequiredView(source, R.id.tv_title_right_text, "field 'tvTitleRightText'");
    target.tvTitleRightText = finder.castView(view, R.id.tv_title_right_text, "field 'tvTitleRightText'");
    view = finder.findRequiredView(source, R.id.layout_add_shortcut_alarm, "field 'layoutAddShortcutAlarm'");
    target.layoutAddShortcutAlarm = finder.castView(view, R.id.layout_add_shortcut_alarm, "field 'layoutAddShortcutAlarm'");
    view = finder.findRequiredView(source, R.id.layout_general_title_bg, "field 'layoutGeneralTitleBg'");
    target.layoutGeneralTitleBg = finder.castView(view, R.id.layout_general_title_bg, "field 'layoutGeneralTitleBg'");
    // All three tab labels forward to the same onViewClickedTitles and pass the clicked view,
    // because that method picks the page by switching on the view's id.
    view = finder.findRequiredView(source, R.id.tv_music_star, "field 'tvMusicStar' and method 'onViewClickedTitles'");
    target.tvMusicStar = finder.castView(view, R.id.tv_music_star, "field 'tvMusicStar'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickedTitles(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_music_other, "field 'tvMusicOther' and method 'onViewClickedTitles'");
    target.tvMusicOther = finder.castView(view, R.id.tv_music_other, "field 'tvMusicOther'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickedTitles(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_music_collect, "field 'tvMusicCollect' and method 'onViewClickedTitles'");
    target.tvMusicCollect = finder.castView(view, R.id.tv_music_collect, "field 'tvMusicCollect'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickedTitles(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.vp_alarm_music, "field 'vpAlarmMusic'");
    target.vpAlarmMusic = finder.castView(view, R.id.vp_alarm_music, "field 'vpAlarmMusic'");
    view = finder.findRequiredView(source, R.id.root, "field 'root'");
    target.root = finder.castView(view, R.id.root, "field 'root'");
  }

  /**
   * Only the field references are cleared; listeners set in bind stay on the views, which are
   * released along with the activity's layout.
   */
  @Override
  public void unbind(T target) {
    target.tvTitleBack = null;
    target.tvTitleClose = null;
    target.tvTitleTitle = null;
    target.imgTitleRightButton = null;
    target.tvWebviewShare = null;
    target.tvTitleRightText = null;
    target.layoutAddShortcutAlarm = null;
    target.layoutGeneralTitleBg = null;
    target.tvMusicStar = null;
    target.tvMusicOther = null;
    target.tvMusicCollect = null;
    target.vpAlarmMusic = null;
    target.root = null;
  }
}
