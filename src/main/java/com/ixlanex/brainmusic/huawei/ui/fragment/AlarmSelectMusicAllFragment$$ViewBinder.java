/*
 * Binds the RecyclerView of the alarm music selection page to AlarmSelectMusicAllFragment. The
 * lookup is required, so a missing id fails during bind.
 */
package com.ixlanex.brainmusic.huawei.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.priteza.cosleep.library.view.MyRecyclerView;
import com.ixlanex.brainmusic.huawei.R;

public class AlarmSelectMusicAllFragment$$ViewBinder<T extends AlarmSelectMusicAllFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.rvAlarmSelectMusicAll = finder.castView(finder.findRequiredView(source, R.id.rv_alarm_select_music_all, "field 'rvAlarmSelectMusicAll'"), R.id.rv_alarm_select_music_all, "field 'rvAlarmSelectMusicAll'");
    }

    @Override
    public void unbind(T target) {
        // Reached through the fragment's onDestroyView, so the field stops holding the destroyed
        // view.
        target.rvAlarmSelectMusicAll = null;
    }
}
