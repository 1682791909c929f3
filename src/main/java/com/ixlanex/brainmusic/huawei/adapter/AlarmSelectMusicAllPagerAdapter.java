/*
 * Supplies a fixed three pages to a ViewPager, each an AlarmSelectMusicAllFragment built from its
 * page index 0, 1 or 2. FragmentPagerAdapter calls getItem only when that page's fragment is not
 * already held by the FragmentManager.
 */
package com.ixlanex.brainmusic.huawei.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.ixlanex.brainmusic.huawei.ui.fragment.AlarmSelectMusicAllFragment;

public class AlarmSelectMusicAllPagerAdapter extends FragmentPagerAdapter {
    public AlarmSelectMusicAllPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return AlarmSelectMusicAllFragment.newInstance(position);
    }

    @Override
    public int getCount() {
        return 3;
    }

}
