/*
 * Supplies three pages of AlarmSelectMusicFragment. Each page gets its own index plus the alarm id
 * and alarm type fixed at construction, so all pages work on the same alarm.
 */
package com.ixlanex.brainmusic.huawei.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.ixlanex.brainmusic.huawei.ui.fragment.AlarmSelectMusicFragment;

public class AlarmSelectMusicPagerAdapter extends FragmentPagerAdapter {
    private int alarmId;
    private int alarmType;
    public AlarmSelectMusicPagerAdapter(FragmentManager fm, int alarmId, int alarmType) {
        super(fm);
        this.alarmId = alarmId;
        this.alarmType = alarmType;
    }

    @Override
    public Fragment getItem(int position) {
        return AlarmSelectMusicFragment.newInstance(position, alarmId, alarmType);
    }

    @Override
    public int getCount() {
        // Because the count is fixed at three, getItem only receives positions 0 to 2.
        return 3;
    }

}
