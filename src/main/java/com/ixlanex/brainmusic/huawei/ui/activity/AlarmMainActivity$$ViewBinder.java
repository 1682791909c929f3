/*
 * Wires the alarm screen's layout views into fields of an AlarmMainActivity and routes their
 * clicks to its handler methods. bind looks up each view by id in source, casts it to the field's
 * type and stores it on target. Seven of the views get debounced click listeners that call back
 * into target. unbind later clears the stored fields but leaves the listeners on the views.
 */
package com.ixlanex.brainmusic.huawei.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixlanex.brainmusic.huawei.R;

public class AlarmMainActivity$$ViewBinder<T extends com.ixlanex.brainmusic.huawei.ui.activity.AlarmMainActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, and each listener below is attached to whatever view
    // it holds at that moment, before it is reassigned to the next one.
    View view;
    // findRequiredView fails, quoting the description string, when the id is absent from the
    // inflated layout. Every id here must therefore exist in the layout the activity inflates, or
    // binding stops at that lookup.
    view = finder.findRequiredView(source, R.id.tv_title_back, "field 'tvTitleBack' and method 'onClickBack'");
    target.tvTitleBack = finder.castView(view, R.id.tv_title_back, "field 'tvTitleBack'");
    // DebouncingOnClickListener suppresses rapid repeat clicks before calling doClick, so a quick
    // double tap on back does not call onClickBack twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title_title, "field 'tvTitleTitle'");
    target.tvTitleTitle = finder.castView(view, R.id.tv_title_title, "field 'tvTitleTitle'");
    view = finder.findRequiredView(source, R.id.tv_alarm_time_edit, "field 'tvAlarmTimeEdit'");
    target.tvAlarmTimeEdit = finder.castView(view, R.id.tv_alarm_time_edit, "field 'tvAlarmTimeEdit'");
    view = finder.findRequiredView(source, R.id.laryout_timer1, "field 'laryoutTimer1' and method 'onClickedTimer'");
    target.laryoutTimer1 = finder.castView(view, R.id.laryout_timer1, "field 'laryoutTimer1'");
    // All four timer layouts pass the clicked view itself, so onClickedTimer can pick the
    // quick-nap slot from its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedTimer(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.laryout_timer2, "field 'laryoutTimer2' and method 'onClickedTimer'");
    target.laryoutTimer2 = finder.castView(view, R.id.laryout_timer2, "field 'laryoutTimer2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedTimer(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.laryout_timer3, "field 'laryoutTimer3' and method 'onClickedTimer'");
    target.laryoutTimer3 = finder.castView(view, R.id.laryout_timer3, "field 'laryoutTimer3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedTimer(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.laryout_timer4, "field 'laryoutTimer4' and method 'onClickedTimer'");
    target.laryoutTimer4 = finder.castView(view, R.id.laryout_timer4, "field 'laryoutTimer4'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedTimer(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_general_title_bg, "field 'layoutGeneralTitleBg'");
    target.layoutGeneralTitleBg = finder.castView(view, R.id.layout_general_title_bg, "field 'layoutGeneralTitleBg'");
    view = finder.findRequiredView(source, R.id.tv_rate_1, "field 'tvRate1'");
    target.tvRate1 = finder.castView(view, R.id.tv_rate_1, "field 'tvRate1'");
    view = finder.findRequiredView(source, R.id.tv_rate_2, "field 'tvRate2'");
    target.tvRate2 = finder.castView(view, R.id.tv_rate_2, "field 'tvRate2'");
    view = finder.findRequiredView(source, R.id.tv_rate_3, "field 'tvRate3'");
    target.tvRate3 = finder.castView(view, R.id.tv_rate_3, "field 'tvRate3'");
    view = finder.findRequiredView(source, R.id.tv_rate_4, "field 'tvRate4'");
    target.tvRate4 = finder.castView(view, R.id.tv_rate_4, "field 'tvRate4'");
    view = finder.findRequiredView(source, R.id.layout_alarm_more, "field 'layoutAlarmMore' and method 'onViewClickedTitleButton'");
    target.layoutAlarmMore = finder.castView(view, R.id.layout_alarm_more, "field 'layoutAlarmMore'");
    // layout_alarm_more and layout_alarm_music share onViewClickedTitleButton, which tells them
    // apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickedTitleButton(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.indicator1, "field 'indicator1'");
    target.indicator1 = finder.castView(view, R.id.indicator1, "field 'indicator1'");
    view = finder.findRequiredView(source, R.id.indicator2, "field 'indicator2'");
    target.indicator2 = finder.castView(view, R.id.indicator2, "field 'indicator2'");
    view = finder.findRequiredView(source, R.id.indicator3, "field 'indicator3'");
    target.indicator3 = finder.castView(view, R.id.indicator3, "field 'indicator3'");
    view = finder.findRequiredView(source, R.id.tv_tips, "field 'tvTips'");
    target.tvTips = finder.castView(view, R.id.tv_tips, "field 'tvTips'");
    view = finder.findRequiredView(source, R.id.rv_alarm_main, "field 'rvAlarmMain'");
    target.rvAlarmMain = finder.castView(view, R.id.rv_alarm_main, "field 'rvAlarmMain'");
    // This view is looked up only to attach its click listener. It has no field, which is why
    // unbind has no matching line for it.
    view = finder.findRequiredView(source, R.id.layout_alarm_music, "method 'onViewClickedTitleButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickedTitleButton(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.tvTitleBack = null;
    target.tvTitleTitle = null;
    target.tvAlarmTimeEdit = null;
    target.laryoutTimer1 = null;
    target.laryoutTimer2 = null;
    target.laryoutTimer3 = null;
    target.laryoutTimer4 = null;
    target.layoutGeneralTitleBg = null;
    target.tvRate1 = null;
    target.tvRate2 = null;
    target.tvRate3 = null;
    target.tvRate4 = null;
    target.layoutAlarmMore = null;
    target.indicator1 = null;
    target.indicator2 = null;
    target.indicator3 = null;
    target.tvTips = null;
    target.rvAlarmMain = null;
  }
}
