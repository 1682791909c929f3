package com.ixlanex.brainmusic.huawei.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.ixlanex.brainmusic.huawei.ui.fragment.LoginCNMainLandFragment;
import com.ixlanex.brainmusic.huawei.ui.fragment.LoginOtherAreaFragment;

/**
 * The two login pages: 0 mainland China (WeChat, QQ, Weibo), 1 other areas (Google,
 * Facebook). LoginActivity casts instantiateItem at these positions.
 */
public class LoginViewPagerAdapter extends FragmentPagerAdapter {

    public LoginViewPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 1:
                return LoginOtherAreaFragment.newInstance();
            default:
                return LoginCNMainLandFragment.newInstance();
        }
    }

    @Override
    public int getCount() {
        return 2;
    }
}
