/*
 * Hosts a three-tab message screen over a ViewPager, with a title bar and an unread badge for each
 * tab. onCreate sets the theme, binds the views and registers with the Otto bus. initView gathers
 * the tab labels, underlines and badges into parallel arrays indexed by page and installs the
 * pager adapter. Tapping a tab moves the pager, and the pager's page-selected callback restyles
 * the tabs, so both paths share one highlight routine. Unread counts arrive as bus events and
 * update the badge at the event's page position.
 */
package com.ixlanex.brainmusic.huawei.ui.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.priteza.cosleep.library.base.OttoBus;
import com.priteza.cosleep.library.utils.StatusBarUtils;
import com.ixlanex.brainmusic.huawei.R;
import com.ixlanex.brainmusic.huawei.adapter.MyMessagePagerAdapter;
import com.ixlanex.brainmusic.huawei.base.BaseApplicationLike;
import com.ixlanex.brainmusic.huawei.base.BaseHandlerFragmentActivity;
import com.ixlanex.brainmusic.huawei.model.MessageUnreadModel;
import com.ixlanex.brainmusic.huawei.utils.CoSleepUtils;
import com.squareup.otto.Subscribe;

public class MessageActivity extends BaseHandlerFragmentActivity {
    @Bind(R.id.tv_title_title)
    TextView tvTitleTitle;
    @Bind(R.id.tv_webview_share)
    LinearLayout tvWebviewShare;
    @Bind(R.id.layout_general_title_bg)
    RelativeLayout layoutGeneralTitleBg;
    @Bind(R.id.tv_tag1)
    TextView tvTag1;
    @Bind(R.id.line_tag1)
    View lineTag1;
    @Bind(R.id.layout_tag1)
    RelativeLayout layoutTag1;
    @Bind(R.id.tv_tag2)
    TextView tvTag2;
    @Bind(R.id.line_tag2)
    View lineTag2;
    @Bind(R.id.layout_tag2)
    RelativeLayout layoutTag2;
    @Bind(R.id.tv_tag3)
    TextView tvTag3;
    @Bind(R.id.line_tag3)
    View lineTag3;
    @Bind(R.id.layout_tag3)
    RelativeLayout layoutTag3;
    @Bind(R.id.vp_message)
    ViewPager vpMessage;
    @Bind(R.id.tv_unread_count1)
    TextView tvUnreadCount1;
    @Bind(R.id.tv_unread_count2)
    TextView tvUnreadCount2;
    @Bind(R.id.tv_unread_count3)
    TextView tvUnreadCount3;

    private View[] lineTags;
    private TextView[] tvTags;
    private TextView[] unReadText;
    private MyMessagePagerAdapter adapter;
    private boolean darkMode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        darkMode = BaseApplicationLike.getInstance().sp.getBoolean("AppDarkMode", false);
        if (darkMode) {
            setTheme(R.style.AppTheme_Dark);
        } else {
            setTheme(R.style.AppTheme_Day);
        }
        setContentView(R.layout.activity_message);
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy, so bus events reach the activity during
        // that span; SubUnReadCount relies on the arrays that initView fills.
        OttoBus.getInstance().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        OttoBus.getInstance().unregister(this);
    }

    @Override
    protected void initView() {
        // The three arrays are parallel, so index i means tab i and page i of the pager; setTag
        // and SubUnReadCount depend on this.
        tvTags = new TextView[]{tvTag1, tvTag2, tvTag3};
        lineTags = new View[]{lineTag1, lineTag2, lineTag3};
        unReadText = new TextView[]{tvUnreadCount1, tvUnreadCount2, tvUnreadCount3};
        StatusBarUtil.setTranslucent(this, 0);
        StatusBarUtils.statusBarLightMode(this, !darkMode);
        tvTitleTitle.setText(R.string.str_my_message_title);
        adapter = new MyMessagePagerAdapter(getSupportFragmentManager());
        // A limit of 3 keeps pages up to three positions from the current one alive, which covers
        // all three tabs, so switching does not rebuild their pages.
        vpMessage.setOffscreenPageLimit(3);
        vpMessage.setAdapter(adapter);
        CoSleepUtils.openSystemPushDialog(this);
    }

    @Override
    protected void setListener() {
        vpMessage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                setTag(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * The selected tab gets full opacity and a visible underline; the others drop to half opacity
     * with the underline gone. An index outside 0 to 2 dims all three.
     */
    private void setTag(int tagIndex) {
        for (int i = 0; i < tvTags.length; i++) {
            tvTags[i].setAlpha(i == tagIndex ? 1f : 0.5f);
            lineTags[i].setVisibility(i == tagIndex ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    protected void handler(int msgType) {

    }

    @OnClick(R.id.tv_title_back)
    public void onClickBack() {
        finish();
    }

    @OnClick({R.id.layout_tag1, R.id.layout_tag2, R.id.layout_tag3})
    public void onClickTag(View v) {
        switch (v.getId()) {
            case R.id.layout_tag1:
                // Scrolls smoothly; when the page changes, onPageSelected does the restyling, so
                // no setTag call is needed here.
                vpMessage.setCurrentItem(0, true);
                break;
            case R.id.layout_tag2:
                vpMessage.setCurrentItem(1, true);
                break;
            case R.id.layout_tag3:
                vpMessage.setCurrentItem(2, true);
                break;
        }
    }

    @Subscribe
    public void SubUnReadCount(MessageUnreadModel model) {
        // Positions at or past the array length are ignored. A count above zero shows the badge
        // with that number, and zero or less hides it while still setting the text; for example,
        // position 1 with count 0 hides the second badge.
        if (model.getPagePosition() < unReadText.length) {
            unReadText[model.getPagePosition()].setVisibility(model.getCount() > 0 ? View.VISIBLE : View.GONE);
            unReadText[model.getPagePosition()].setText(String.valueOf(model.getCount()));
        }
    }
}
