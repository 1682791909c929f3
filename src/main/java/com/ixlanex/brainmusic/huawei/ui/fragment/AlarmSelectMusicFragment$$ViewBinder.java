/*
 * Binds the fragment's single RecyclerView field to its view with id rv_alarm_select_music_all
 * when bind runs, and clears it again in unbind.
 */
package com.ixlanex.brainmusic.huawei.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.ixlanex.brainmusic.huawei.R;

// Generated code from Butter Knife. Do not modify!
public class AlarmSelectMusicFragment$$ViewBinder<T extends AlarmSelectMusicFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_alarm_select_music_all, "field 'rvAlarmSelectMusicAll'");
    target.rvAlarmSelectMusicAll = finder.castView(view, R.id.rv_alarm_select_music_all, "field 'rvAlarmSelectMusicAll'");
  }

  /**
   * Once unbind nulls the field, the fragment must not touch the list until it binds again.
   */
  @Override public void unbind(T target) {
    target.rvAlarmSelectMusicAll = null;
  }
}
