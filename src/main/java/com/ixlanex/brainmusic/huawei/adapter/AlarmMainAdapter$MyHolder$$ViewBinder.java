/*
 * Connects the four views of one alarm row to the fields of an AlarmMainAdapter.MyHolder. bind
 * looks up each view by id in the source and casts it into the matching field, and unbind clears
 * the same fields. ButterKnife.bind, called from the holder's constructor, reaches bind through
 * this class, and the quoted descriptions name the field in any error raised for a missing view.
 */
package com.ixlanex.brainmusic.huawei.adapter;

import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixlanex.brainmusic.huawei.R;

public class AlarmMainAdapter$MyHolder$$ViewBinder<T extends AlarmMainAdapter.MyHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails instead of returning null when an id is absent, so the row layout
        // must contain all four ids.
        view = finder.findRequiredView(source, R.id.tv_alarm_time, "field 'tvAlarmTime'");
        target.tvAlarmTime = finder.castView(view, R.id.tv_alarm_time, "field 'tvAlarmTime'");
        view = finder.findRequiredView(source, R.id.switch_alarm_enable, "field 'switchAlarmEnable'");
        target.switchAlarmEnable = finder.castView(view, R.id.switch_alarm_enable, "field 'switchAlarmEnable'");
        view = finder.findRequiredView(source, R.id.tv_alarm_tag, "field 'tvAlarmTag'");
        target.tvAlarmTag = finder.castView(view, R.id.tv_alarm_tag, "field 'tvAlarmTag'");
        view = finder.findRequiredView(source, R.id.tv_alarm_repeat, "field 'tvAlarmRepeat'");
        target.tvAlarmRepeat = finder.castView(view, R.id.tv_alarm_repeat, "field 'tvAlarmRepeat'");
    }

    @Override
    public void unbind(T target) {
        // Dropping every reference set in bind leaves the holder pointing at no row views.
        target.tvAlarmTime = null;
        target.switchAlarmEnable = null;
        target.tvAlarmTag = null;
        target.tvAlarmRepeat = null;
    }
}
