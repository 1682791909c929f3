package com.ixlanex.brainmusic.huawei.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.ixlanex.brainmusic.huawei.ui.fragment.ArticleHotFragment;
import com.ixlanex.brainmusic.huawei.ui.fragment.ArticleNewFragment;

/**
 * The two pages of the article list: 0 the newest articles, 1 the hot ones (listType 0 and 1 of
 * ArticleListActivity).
 */
public class ArticleViewPagerAdapter extends FragmentPagerAdapter {

    public ArticleViewPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 1:
                return ArticleHotFragment.newInstance();
            default:
                return ArticleNewFragment.newInstance();
        }
    }

    @Override
    public int getCount() {
        return 2;
    }
}
