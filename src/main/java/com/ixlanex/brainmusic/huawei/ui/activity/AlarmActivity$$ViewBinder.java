/*
 * Connects AlarmActivity's views to its fields and click handlers. bind looks up each required
 * view in the source by resource id, casts it to the field's type and stores it on the target. For
 * four ids it also attaches a debouncing click listener that calls a method on the target. unbind
 * sets the fifteen view fields back to null but leaves the listeners on the views. bind must run
 * before the target reads any of these fields.
 */
package com.ixlanex.brainmusic.huawei.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixlanex.brainmusic.huawei.R;

/**
 * The type parameter lets this binder serve AlarmActivity or any subclass, since it only touches
 * fields and methods that AlarmActivity declares.
 */
public class AlarmActivity$$ViewBinder<T extends com.ixlanex.brainmusic.huawei.ui.activity.AlarmActivity>
    implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is not found in source. The quoted text names the field,
    // so the reported failure points at the binding that broke.
    view = finder.findRequiredView(source, R.id.tv_title_title, "field 'tvAlarmTitle'");
    // castView turns the found View into the field's declared type. A layout widget of a different
    // type makes this step fail, so the field never holds a wrongly typed view.
    target.tvAlarmTitle = finder.castView(view, R.id.tv_title_title, "field 'tvAlarmTitle'");
    view = finder.findRequiredView(source, R.id.tv_title_close, "field 'tvTitleClose'");
    target.tvTitleClose = finder.castView(view, R.id.tv_title_close, "field 'tvTitleClose'");
    view = finder.findRequiredView(source, R.id.tv_webview_share, "field 'tvWebviewShare'");
    target.tvWebviewShare = finder.castView(view, R.id.tv_webview_share, "field 'tvWebviewShare'");
    view = finder.findRequiredView(source, R.id.layout_general_title_bg, "field 'layoutGeneralTitleBg'");
    target.layoutGeneralTitleBg = finder.castView(view, R.id.layout_general_title_bg, "field 'layoutGeneralTitleBg'");
    view = finder.findRequiredView(source, R.id.main_wv, "field 'mainWv'");
    target.mainWv = finder.castView(view, R.id.main_wv, "field 'mainWv'");
    view = finder.findRequiredView(source, R.id.main_wv2, "field 'mainWv2'");
    target.mainWv2 = finder.castView(view, R.id.main_wv2, "field 'mainWv2'");
    view = finder.findRequiredView(source, R.id.layout_alarm_time, "field 'layoutAlarmTime'");
    target.layoutAlarmTime = finder.castView(view, R.id.layout_alarm_time, "field 'layoutAlarmTime'");
    view = finder.findRequiredView(source, R.id.switch_alarm_repeat, "field 'switchAlarmRepeat'");
    target.switchAlarmRepeat = finder.castView(view, R.id.switch_alarm_repeat, "field 'switchAlarmRepeat'");
    view = finder.findRequiredView(source, R.id.weekSelectView, "field 'weekSelectView'");
    target.weekSelectView = finder.castView(view, R.id.weekSelectView, "field 'weekSelectView'");
    view = finder.findRequiredView(source, R.id.tv_alarm_wake_music, "field 'tvAlarmWakeMusic'");
    target.tvAlarmWakeMusic = finder.castView(view, R.id.tv_alarm_wake_music, "field 'tvAlarmWakeMusic'");
    view = finder.findRequiredView(source, R.id.tv_alarm_no_pain_wake, "field 'tvAlarmNoPainWake'");
    target.tvAlarmNoPainWake = finder.castView(view, R.id.tv_alarm_no_pain_wake, "field 'tvAlarmNoPainWake'");
    view = finder.findRequiredView(source, R.id.switch_alarm_timer_mode, "field 'switchAlarmTimerMode'");
    target.switchAlarmTimerMode = finder.castView(view, R.id.switch_alarm_timer_mode, "field 'switchAlarmTimerMode'");
    view = finder.findRequiredView(source, R.id.et_alarm_tag, "field 'etAlarmTag'");
    target.etAlarmTag = finder.castView(view, R.id.et_alarm_tag, "field 'etAlarmTag'");
    view = finder.findRequiredView(source, R.id.switch_alarm_head_phone_mode, "field 'switchAlarmHeadPhoneMode'");
    target.switchAlarmHeadPhoneMode = finder.castView(view, R.id.switch_alarm_head_phone_mode, "field 'switchAlarmHeadPhoneMode'");
    // This id backs both a field and a click handler. The single lookup feeds the cast below and
    // the listener after it, which is why the description mentions both.
    view = finder.findRequiredView(source, R.id.tv_title_right_text, "field 'tvTitleRightText' and method 'onClickAlarmNotWorkingWeb'");
    target.tvTitleRightText = finder.castView(view, R.id.tv_title_right_text, "field 'tvTitleRightText'");
    // DebouncingOnClickListener ignores further clicks until the current one has been dispatched,
    // so rapid taps run the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClickAlarmNotWorkingWeb();
      }
    });
    // Views bound only for a click method are not kept in any field, so unbind has nothing of
    // theirs to clear.
    view = finder.findRequiredView(source, R.id.tv_title_back, "method 'onClickBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClickBack();
      }
    });
    view = finder.findRequiredView(source, R.id.layout_alarm_wake_music, "method 'onClickSelectAlarmMusic'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClickSelectAlarmMusic();
      }
    });
    view = finder.findRequiredView(source, R.id.layout_alarm_no_pain_wake, "method 'onClickNoPainWakeSelect'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClickNoPainWakeSelect();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.tvAlarmTitle = null;
    target.tvTitleClose = null;
    target.tvWebviewShare = null;
    target.layoutGeneralTitleBg = null;
    target.mainWv = null;
    target.mainWv2 = null;
    target.layoutAlarmTime = null;
    target.switchAlarmRepeat = null;
    target.weekSelectView = null;
    target.tvAlarmWakeMusic = null;
    target.tvAlarmNoPainWake = null;
    target.switchAlarmTimerMode = null;
    target.etAlarmTag = null;
    target.switchAlarmHeadPhoneMode = null;
    target.tvTitleRightText = null;
  }
}
