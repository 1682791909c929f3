/*
 * Feeds a ViewPager one HomeBottomMenuFragment per inner list of menu entries, passing the slice
 * and its page index to newInstance. updateData swaps the outer list and calls
 * notifyDataSetChanged, which makes the pager call getItemPosition on each live fragment. That
 * hook pushes the new slice into the fragment in place.
 */
package com.ixlanex.brainmusic.huawei.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.Log;
import android.view.ViewGroup;

import com.ixlanex.brainmusic.huawei.model.MainMenuModelRaw;
import com.ixlanex.brainmusic.huawei.ui.fragment.HomeBottomMenuFragment;

import java.util.List;

public class HomeBottomMenuPagerAdapter extends FragmentPagerAdapter {
    private List<List<MainMenuModelRaw>> data;

    public HomeBottomMenuPagerAdapter(FragmentManager fm, List<List<MainMenuModelRaw>> data) {
        super(fm);
        this.data = data;
    }

    /**
     * Leaves data null, so updateData must run before the pager asks for the count or a page.
     */
    public HomeBottomMenuPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return HomeBottomMenuFragment.newInstance(data.get(position),position);
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
        Log.d("HomeBottomMenuPager", "destroyItem(" + position + ")");
    }

    public void updateData(List<List<MainMenuModelRaw>> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public int getItemPosition(Object object) {
        // Any exception, such as a stored position beyond the new list's size, is swallowed. The
        // inherited result, POSITION_UNCHANGED for PagerAdapter, keeps the fragment rather than
        // recreating it.
        try {
            ((HomeBottomMenuFragment) object).updateData(data.get(((HomeBottomMenuFragment) object).getPosition()));
        } catch (Exception e) {
        }
        return super.getItemPosition(object);
    }
}
