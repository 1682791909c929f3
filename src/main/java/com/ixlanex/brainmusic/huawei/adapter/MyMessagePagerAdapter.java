/*
 * Supplies three pages, each a MessageFragment built by newInstance from its page index 0, 1 or 2.
 * FragmentPagerAdapter calls getItem only when the FragmentManager does not already hold that
 * page's fragment.
 */
package com.ixlanex.brainmusic.huawei.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.ixlanex.brainmusic.huawei.ui.fragment.MessageFragment;

public class MyMessagePagerAdapter extends FragmentPagerAdapter {
    public MyMessagePagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return MessageFragment.newInstance(position);
    }

    @Override
    public int getCount() {
        return 3;
    }
}
