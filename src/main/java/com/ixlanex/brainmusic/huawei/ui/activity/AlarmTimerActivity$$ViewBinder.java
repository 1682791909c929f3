/*
 * Wires the views of the AlarmTimerActivity layout into the activity's fields and click methods,
 * and later clears those fields. bind looks up each view by resource id through the Finder, casts
 * it to the field's declared type and stores it on the target. Four of the views also get a
 * DebouncingOnClickListener that forwards the click to one activity method. unbind nulls each of
 * the fields that bind assigned, so the activity no longer holds the views once binding ends.
 */
package com.ixlanex.brainmusic.huawei.ui.activity;

import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.priteza.cosleep.library.view.CycleProgressBar;
import com.priteza.cosleep.library.view.MyImageView;
import com.ixlanex.brainmusic.huawei.R;

/**
 * T is bounded by AlarmTimerActivity so the binder can write the activity's package-private fields
 * directly, and it also works for subclasses.
 */
public class AlarmTimerActivity$$ViewBinder<T extends com.ixlanex.brainmusic.huawei.ui.activity.AlarmTimerActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws instead of returning null when the id is absent. The description
    // names both the field and the click method that depend on this view, so the error points at
    // both.
    view = finder.findRequiredView(source, R.id.layout_alarm_timer_muisc_select, "field 'layoutAlarmTimerMuiscSelect' and method 'onClickSelectAlarm'");
    // The local view is reused after the cast so that the same instance stored in the field also
    // receives the click listener below.
    target.layoutAlarmTimerMuiscSelect = finder.castView(view, R.id.layout_alarm_timer_muisc_select, "field 'layoutAlarmTimerMuiscSelect'");
    // The debouncing listener suppresses rapid repeated clicks, so a double tap does not open the
    // music picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSelectAlarm();
      }
    });
    view = finder.findRequiredView(source, R.id.layout_alarm_timer_home, "field 'layoutAlarmTimerHome' and method 'onClickBack'");
    target.layoutAlarmTimerHome = finder.castView(view, R.id.layout_alarm_timer_home, "field 'layoutAlarmTimerHome'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
    // Views without a click method are found and cast in one expression, because no listener needs
    // the View reference afterwards.
    target.progressMusicPlusDownload = finder.castView(finder.findRequiredView(source, R.id.progress_music_plus_download, "field 'progressMusicPlusDownload'"), R.id.progress_music_plus_download, "field 'progressMusicPlusDownload'");
    target.layoutTimer = finder.castView(finder.findRequiredView(source, R.id.layout_timer, "field 'layoutTimer'"), R.id.layout_timer, "field 'layoutTimer'");
    target.tvAlarmTimerTitle = finder.castView(finder.findRequiredView(source, R.id.tv_alarm_timer_title, "field 'tvAlarmTimerTitle'"), R.id.tv_alarm_timer_title, "field 'tvAlarmTimerTitle'");
    target.tvAlarmTimerDesc = finder.castView(finder.findRequiredView(source, R.id.tv_alarm_timer_desc, "field 'tvAlarmTimerDesc'"), R.id.tv_alarm_timer_desc, "field 'tvAlarmTimerDesc'");
    target.layoutAlarmTimerRoot = finder.castView(finder.findRequiredView(source, R.id.layout_alarm_timer_root, "field 'layoutAlarmTimerRoot'"), R.id.layout_alarm_timer_root, "field 'layoutAlarmTimerRoot'");
    target.tvDeepBreatheTimerTen = finder.castView(finder.findRequiredView(source, R.id.tv_timer_ten, "field 'tvDeepBreatheTimerTen'"), R.id.tv_timer_ten, "field 'tvDeepBreatheTimerTen'");
    target.tvDeepBreatheTimerBits = finder.castView(finder.findRequiredView(source, R.id.tv_timer_bits, "field 'tvDeepBreatheTimerBits'"), R.id.tv_timer_bits, "field 'tvDeepBreatheTimerBits'");
    target.tvTimerMusic = finder.castView(finder.findRequiredView(source, R.id.tv_alarm_timer_muisic, "field 'tvTimerMusic'"), R.id.tv_alarm_timer_muisic, "field 'tvTimerMusic'");
    target.layoutDrop = finder.castView(finder.findRequiredView(source, R.id.layout_drop, "field 'layoutDrop'"), R.id.layout_drop, "field 'layoutDrop'");
    target.sandProgress = finder.castView(finder.findRequiredView(source, R.id.img_sand_progress, "field 'sandProgress'"), R.id.img_sand_progress, "field 'sandProgress'");
    target.layoutAlarmTimerMinute = finder.castView(finder.findRequiredView(source, R.id.layout_alarm_timer_minute, "field 'layoutAlarmTimerMinute'"), R.id.layout_alarm_timer_minute, "field 'layoutAlarmTimerMinute'");
    target.tvMusicTitle = finder.castView(finder.findRequiredView(source, R.id.tv_music_title, "field 'tvMusicTitle'"), R.id.tv_music_title, "field 'tvMusicTitle'");
    target.tvMusicDesc = finder.castView(finder.findRequiredView(source, R.id.tv_music_desc, "field 'tvMusicDesc'"), R.id.tv_music_desc, "field 'tvMusicDesc'");
    target.switchMusic = finder.castView(finder.findRequiredView(source, R.id.switch_music, "field 'switchMusic'"), R.id.switch_music, "field 'switchMusic'");
    target.layoutTimerMusic = finder.castView(finder.findRequiredView(source, R.id.layout_timer_music, "field 'layoutTimerMusic'"), R.id.layout_timer_music, "field 'layoutTimerMusic'");
    // Cancel is both a field and a click target; its click ends in onCancelClicked, which cancels
    // the service timer and closes the screen.
    view = finder.findRequiredView(source, R.id.tv_alarm_timer_cancel, "field 'tvAlarmTimerCancel' and method 'onCancelClicked'");
    target.tvAlarmTimerCancel = finder.castView(view, R.id.tv_alarm_timer_cancel, "field 'tvAlarmTimerCancel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClicked();
      }
    });
    // The headphone icon forwards to onClickAlarmHeadphoneMode, which flips the stored headphone
    // preference.
    view = finder.findRequiredView(source, R.id.img_alarm_headphone_mode, "field 'imgHeadphoneMode' and method 'onClickAlarmHeadphoneMode'");
    target.imgHeadphoneMode = finder.castView(view, R.id.img_alarm_headphone_mode, "field 'imgHeadphoneMode'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAlarmHeadphoneMode();
      }
    });
  }

  /**
   * Clears the fields in the same order bind set them. After this call the activity's view fields
   * are null, so any code that reads them must run before unbind.
   */
  @Override public void unbind(T target) {
    target.layoutAlarmTimerMuiscSelect = null;
    target.layoutAlarmTimerHome = null;
    target.progressMusicPlusDownload = null;
    target.layoutTimer = null;
    target.tvAlarmTimerTitle = null;
    target.tvAlarmTimerDesc = null;
    target.layoutAlarmTimerRoot = null;
    target.tvDeepBreatheTimerTen = null;
    target.tvDeepBreatheTimerBits = null;
    target.tvTimerMusic = null;
    target.layoutDrop = null;
    target.sandProgress = null;
    target.layoutAlarmTimerMinute = null;
    target.tvMusicTitle = null;
    target.tvMusicDesc = null;
    target.switchMusic = null;
    target.layoutTimerMusic = null;
    target.tvAlarmTimerCancel = null;
    target.imgHeadphoneMode = null;
  }
}
