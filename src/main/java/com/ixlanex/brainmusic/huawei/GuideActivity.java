/*
 * Runs a three-page first-launch guide. A ViewPager of image fragments is kept in step with a dot
 * tab strip and with previous/next buttons. Tab taps move the pager and page changes move the tab,
 * and both then call checkButton to show or hide the direction buttons. The last page's start
 * button records that the guide was seen, starts the music service and hands over to the main
 * activity. The page count comes from tabTitles, while button limits use the icon arrays and
 * images come from imgRes. All of these hold three entries and must stay the same length.
 */
package com.ixlanex.brainmusic.huawei;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.priteza.cosleep.library.view.LoopAnimLinearLayout;
import com.priteza.cosleep.library.view.TabEntity;
import com.ixlanex.brainmusic.huawei.base.BaseApplicationLike;
import com.ixlanex.brainmusic.huawei.base.BaseHandlerFragment;
import com.ixlanex.brainmusic.huawei.base.BaseHandlerFragmentActivity;
import com.ixlanex.brainmusic.huawei.service.MusicPlusBrainService;

import java.util.ArrayList;

public class GuideActivity extends BaseHandlerFragmentActivity {
    @Bind(R.id.vp_guide)
    ViewPager vpGuide;
    @Bind(R.id.tl_1)
    CommonTabLayout segmentTabLayout;
    private MyPagerAdapter adapter;
    @Bind(R.id.layout_front_button)
    LoopAnimLinearLayout layoutFrontButton;
    @Bind(R.id.layout_next_button)
    LoopAnimLinearLayout layoutNextButton;

    /**
     * One entry per page. Its length sets the tab count and the upper limit of the next button.
     */
    private int[] mIconUnselectIds = {
            R.drawable.shape_cycle_unselect, R.drawable.shape_cycle_unselect,
            R.drawable.shape_cycle_unselect};
    private int[] mIconSelectIds = {
            R.drawable.shape_cycle_selected, R.drawable.shape_cycle_selected,
            R.drawable.shape_cycle_selected};
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        ButterKnife.bind(this);
    }

    @Override
    protected void handler(int what) {

    }

    @Override
    protected void setListener() {
    }

    @Override
    protected void initView() {
        adapter = new MyPagerAdapter(getSupportFragmentManager());
        vpGuide.setAdapter(adapter);
        // The limit of 5 exceeds the three pages, so every page stays alive once created.
        vpGuide.setOffscreenPageLimit(5);

        for (int i = 0; i < mIconUnselectIds.length; i++) {
            // Titles are empty, so each tab shows only the selected or unselected dot.
            mTabEntities.add(new TabEntity("", mIconSelectIds[i], mIconUnselectIds[i]));
        }
        segmentTabLayout.setTabData(mTabEntities);
        segmentTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Switches pages with animation. onPageSelected then sets the same tab again,
                // which keeps tab and pager in agreement whichever side started the change.
                vpGuide.setCurrentItem(position, true);
                checkButton();
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        vpGuide.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {


            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                segmentTabLayout.setCurrentTab(position);
                checkButton();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @OnClick({R.id.layout_front_button, R.id.layout_next_button})
    public void onClickDirection(View view) {
        switch (view.getId()) {
            case R.id.layout_front_button:
                // Moves back only above index 0. Moves forward only below the last index, 2 with
                // three pages, so taps at either end just refresh the buttons.
                if (vpGuide.getCurrentItem() > 0) {
                    vpGuide.setCurrentItem(vpGuide.getCurrentItem() - 1);
                }
                checkButton();
                break;
            case R.id.layout_next_button:
                if (vpGuide.getCurrentItem() < mIconUnselectIds.length - 1) {
                    vpGuide.setCurrentItem(vpGuide.getCurrentItem() + 1);
                }
                checkButton();
                break;
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Runs once the window is shown, so on the first page the previous button starts hidden
        // without any page change.
        checkButton();
    }

    // Hides "next" on the last page and "previous" on the first page
    private void checkButton() {
        if (vpGuide.getCurrentItem() == mIconUnselectIds.length - 1) {
            layoutNextButton.setVisibility(View.GONE);
        } else {
            layoutNextButton.setVisibility(View.VISIBLE);
        }
        if (vpGuide.getCurrentItem() == 0) {
            layoutFrontButton.setVisibility(View.GONE);
        } else {
            layoutFrontButton.setVisibility(View.VISIBLE);
        }
    }

    public static class MyFragment extends BaseHandlerFragment {

        /**
         * Stores the page index in the arguments so it survives the fragment being recreated.
         * onCreate then reads it back.
         */
        public static MyFragment newInstance(int num) {
            MyFragment myFragment = new MyFragment();

            Bundle args = new Bundle();
            args.putInt("num", num);
            myFragment.setArguments(args);

            return myFragment;
        }

        private int num;
        @Bind(R.id.img_guide)
        ImageView imgGuide;
        @Bind(R.id.img_start)
        ImageView imgStart;

        /**
         * Indexed by page number, so page 0 shows guide_bg1, page 1 guide_bg3 and page 2
         * guide_bg2.
         */
        int[] imgRes = new int[]{R.mipmap.guide_bg1, R.mipmap.guide_bg3, R.mipmap.guide_bg2};

        @Override
        protected void initView() {
            // Needs num from onCreate and the views bound in onCreateView. A num of 3 or more
            // would throw ArrayIndexOutOfBoundsException.
            imgGuide.setImageResource(imgRes[num]);
            // Only the final page, index 2, offers the start button.
            if (num == imgRes.length - 1) {
                imgStart.setVisibility(View.VISIBLE);
            } else {
                imgStart.setVisibility(View.GONE);
            }
        }

        @OnClick(R.id.img_start)
        void onClickStart() {
            // Clears the first-launch flag, so the stored value records that the guide was
            // completed.
            BaseApplicationLike.getInstance().sp.edit().putBoolean("isFirstLaunchApp", false).apply();
            Intent musicServiceIntent = new Intent(getActivity(), MusicPlusBrainService.class);
            getActivity().startService(musicServiceIntent);
            Intent intent = new Intent(getActivity(), BrainMusicActivity.class);
            startActivity(intent);
            // Finishing the host activity removes the guide from the back stack, so Back from the
            // main screen does not return here.
            getActivity().finish();
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Without arguments the page falls back to index 1, the middle image.
            num = getArguments() != null ? getArguments().getInt("num") : 1;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View view = super.onCreateView(inflater, container, savedInstanceState);
            // Binds against the view returned by the base class, so the fields are set before they
            // are used.
            ButterKnife.bind(this, view);
            return view;
        }

        @Override
        public void onDestroyView() {
            super.onDestroyView();
        }

        @Override
        public int initLayoutRes() {
            return R.layout.fragment_guide;
        }

        @Override
        protected void handler(int what) {

        }

        @Override
        protected void setListener() {

        }
    }

    public class MyPagerAdapter extends FragmentPagerAdapter {
        private String tabTitles[] = new String[]{"tab1", "tab2", "tab3"};

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return tabTitles.length;
        }

        /**
         * FragmentPagerAdapter calls this only when no fragment exists for the position, and each
         * page gets its index as num.
         */
        @Override
        public Fragment getItem(int position) {
            return MyFragment.newInstance(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }
    }
}
