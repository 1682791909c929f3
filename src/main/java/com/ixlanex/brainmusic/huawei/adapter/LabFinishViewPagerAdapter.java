/*
 * Supplies a two-page ViewPager with the lab finish screens: page 0 is LabFinishFragment1 and page
 * 1 is LabFinishFragment2, both built from the LabFinishModel given to the constructor. The count
 * is fixed at 2 whatever the model holds.
 */
package com.ixlanex.brainmusic.huawei.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.priteza.cosleep.library.model.LabFinishModel;
import com.ixlanex.brainmusic.huawei.ui.fragment.LabFinishFragment1;
import com.ixlanex.brainmusic.huawei.ui.fragment.LabFinishFragment2;

public class LabFinishViewPagerAdapter extends FragmentPagerAdapter {
    private LabFinishModel finishModel;

    public LabFinishViewPagerAdapter(FragmentManager fm, LabFinishModel finishModel) {
        super(fm);
        this.finishModel = finishModel;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return LabFinishFragment1.newInstance(finishModel);
            case 1:
                return LabFinishFragment2.newInstance(finishModel);
            // Positions other than 0 and 1 fall back to the first page; with getCount at 2 the
            // pager does not request them.
            default:
                return LabFinishFragment1.newInstance(finishModel);
        }
    }

    @Override
    public int getCount() {
        return 2;
    }
}
