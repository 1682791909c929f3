/*
 * Supplies the three pages of a fragment pager: position 0 is a CollectFragment, 1 a
 * RecommendFragment and 2 a RankListFragment, each built by its newInstance factory when the pager
 * requests that page. Any other position falls back to CollectFragment, while getCount limits the
 * pager to three pages.
 */
package com.ixlanex.brainmusic.huawei.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.ixlanex.brainmusic.huawei.ui.fragment.CollectFragment;
import com.ixlanex.brainmusic.huawei.ui.fragment.RankListFragment;
import com.ixlanex.brainmusic.huawei.ui.fragment.RecommendFragment;

public class CollectViewPagerAdapter extends FragmentPagerAdapter {
    public CollectViewPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return CollectFragment.newInstance();
            case 1:
                return RecommendFragment.newInstance();
            case 2:
                return RankListFragment.newInstance();
            default:
                return CollectFragment.newInstance();
        }
    }

    @Override
    public int getCount() {
        return 3;
    }
}
