/*
 * Main screen, driven largely by the Otto bus. onCreate picks the day or dark theme from the
 * AppDarkMode preference and registers for bus events. initView wires the two-page pager, the
 * drawer list and the start-up request. Subscribers then react to drawer rows, string commands,
 * tips, dark-mode changes and share requests. A share button posts a message code; handler(int)
 * renders the share panel to an image and passes it to the share SDK. The night-mode schedule is
 * sent to NightModeService on each resume, and onDestroy leaves the bus.
 */
package com.ixlanex.brainmusic.huawei;

import android.Manifest;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.IBinder;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.GravityCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.ixlanex.brainmusic.huawei.adapter.MainDrawerListAdapter;
import com.ixlanex.brainmusic.huawei.base.BaseApplicationLike;
import com.ixlanex.brainmusic.huawei.base.BaseHandlerFragmentActivity;
import com.ixlanex.brainmusic.huawei.model.ActionJump;
import com.ixlanex.brainmusic.huawei.model.AlarmRealm;
import com.ixlanex.brainmusic.huawei.model.DarkMode;
import com.ixlanex.brainmusic.huawei.model.MainDrawerModel;
import com.ixlanex.brainmusic.huawei.model.MusicPlusBrainListModel;
import com.ixlanex.brainmusic.huawei.model.NotifyOrAd;
import com.ixlanex.brainmusic.huawei.model.ScrollPic;
import com.ixlanex.brainmusic.huawei.model.ShareMusicSet;
import com.ixlanex.brainmusic.huawei.service.NightModeService;
import com.ixlanex.brainmusic.huawei.ui.activity.AlarmMainActivity;
import com.ixlanex.brainmusic.huawei.ui.activity.DarkModeSettingActivity;
import com.ixlanex.brainmusic.huawei.ui.activity.HelpActivity;
import com.ixlanex.brainmusic.huawei.ui.activity.LoginActivity;
import com.ixlanex.brainmusic.huawei.ui.activity.MessageActivity;
import com.ixlanex.brainmusic.huawei.ui.activity.UserInfoActivity;
import com.ixlanex.brainmusic.huawei.ui.fragment.HomeFragment;
import com.ixlanex.brainmusic.huawei.ui.fragment.HumanVoiceFragment;
import com.ixlanex.brainmusic.huawei.utils.CoSleepUtils;
import com.ixlanex.brainmusic.huawei.utils.IntentUtils;
import com.priteza.cosleep.library.base.CoSleepConfig;
import com.priteza.cosleep.library.base.GlobalConstants;
import com.priteza.cosleep.library.base.InterFacePath;
import com.priteza.cosleep.library.base.OttoBus;
import com.priteza.cosleep.library.model.JsonResult;
import com.priteza.cosleep.library.model.JsonResultSubscriber;
import com.priteza.cosleep.library.model.Member;
import com.priteza.cosleep.library.model.ToastModel;
import com.priteza.cosleep.library.service.AidlNightMode;
import com.priteza.cosleep.library.utils.GlideCircleTransform;
import com.priteza.cosleep.library.utils.HttpUtils;
import com.priteza.cosleep.library.utils.ScreenShot;
import com.priteza.cosleep.library.utils.Utils;
import com.priteza.cosleep.library.view.BubbleLayout;
import com.priteza.cosleep.library.view.TriangleView;
import com.squareup.otto.Subscribe;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.uuzuche.lib_zxing.activity.CaptureActivity;
import com.uuzuche.lib_zxing.activity.CodeUtils;
import com.youth.banner.Banner;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The main screen: the pager of the home pages (vp_main) with its page indicators, the drawer
 * (user row, alarm, night mode, settings, messages and the drawer list), the share panel of the
 * current mix and the QR-code scan entry.
 */
public class BrainMusicActivity extends BaseHandlerFragmentActivity {
    View mBlurringView;
    TextView tvTestTips;
    DrawerLayout drawerLayout;
    Banner banner;
    TextView tvAlarmTime;
    TextView tvNightModeTime;
    ImageView imgDrawerTop;
    ImageView imgSetting;
    BubbleLayout bubbleAlarm;
    TextView tvBubbleAlarm;
    ImageView imgMessage;
    ImageView imgMenuRight2;
    RelativeLayout layoutMenuRight2;
    ImageView imgShareClose;
    ImageView imgAlarm;
    ImageView imgNight;
    View shareView;
    RelativeLayout rootView;
    ViewPager vpMain;
    RecyclerView rvDrawer;
    FrameLayout layoutDecor;
    LinearLayout layoutIndicator;
    ImageView imgIndicator1;
    ImageView imgIndicator2;
    TextView tvTips;
    RelativeLayout layoutMenu;
    LinearLayout layoutCloseShare;
    TextView tvShareSetName;
    View layoutShare;
    ImageView imgShare1;
    ImageView imgShare2;
    ImageView imgShare3;
    TriangleView triangleViewShare;
    RelativeLayout layoutShareBg;
    LinearLayout layoutQrCode;
    ImageView imgUserAvatar;
    TextView tvUserName;
    ImageView imgUserSex;
    ImageView imgLeftFling;
    LinearLayout layoutFlingLeft;
    TextView tvMessageUnreadCount;

    /**
     * Share messages, posted from onClickShareWay to handler(int).
     */
    private static final int MSG_SHARE_WECHAT = 1;
    private static final int MSG_SHARE_WECHAT_MOMENT = 2;
    private static final int MSG_SHARE_QQ = 3;
    private static final int MSG_SHARE_QZONE = 4;
    private static final int MSG_SHARE_WEIBO = 5;
    /**
     * Request code for the QR scanner. onActivityResult ignores results for any other request.
     */
    private static final int REQUEST_SCAN_QR_CODE = 1;

    /**
     * The pages of vp_main, in order: the mixer home and the human voices; each has an indicator.
     */
    private final List<Fragment> pages = new ArrayList<>(Arrays.asList(HomeFragment.newInstance(), HumanVoiceFragment.newInstance()));
    /**
     * Kept as a field so toggleNightMode can switch its colours and set it on the list again.
     */
    private MainDrawerListAdapter drawerListAdapter;
    /**
     * The theme now applied. Incoming DarkMode events are compared with it, so a mode already in
     * place is not applied twice.
     */
    private boolean darkMode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        darkMode = BaseApplicationLike.getInstance().sp.getBoolean("AppDarkMode", false);
        // The theme must be set before setContentView so the inflated views take its attributes.
        setTheme(darkMode ? R.style.AppTheme_Dark : R.style.AppTheme_Day);
        setContentView(R.layout.activity_brain_music);
        OttoBus.getInstance().register(this);
        // A start from a link (jumpId) opens its screen; a start by an action code while the app
        // was not running hands the code on to the pages, as IntentUtils does when it runs.
        int jumpId = getIntent().getIntExtra("jumpId", -1);
        int code = getIntent().getIntExtra("code", -1);
        // Any exception from opening the target is printed and swallowed, so a bad extra does not
        // stop the main screen from starting.
        try {
            // jumpId wins when both extras are present. Both -1 (absent) and 0 count as none.
            if (jumpId > 0) {
                IntentUtils.openIntent(this, jumpId, false);
            } else if (code > 0) {
                OttoBus.getInstance().postAtMainThread(new ActionJump(code));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initView() {
        drawerListAdapter = new MainDrawerListAdapter(this, 0);
        drawerListAdapter.setNightMode(darkMode);
        rvDrawer.setLayoutManager(new LinearLayoutManager(this));
        rvDrawer.setAdapter(drawerListAdapter);
        vpMain.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Returns the fixed fragment instances from the list rather than creating new ones
                // per request.
                return pages.get(position);
            }

            @Override
            public int getCount() {
                return pages.size();
            }
        });
        // The indicator row shows only when there is more than one page, which holds with the
        // current two.
        layoutIndicator.setVisibility(pages.size() > 1 ? View.VISIBLE : View.GONE);
        // Marks the first indicator before any swipe, matching the pager's starting page 0.
        selectIndicator(0);
        refreshLogInfo();
        loadStartup();
        // The launch screen is gone once the pages are up: the home page may now tint by the mix
        // and tell of sounds new since the last visit.
        vpMain.post(() -> OttoBus.getInstance().post(GlobalConstants.SPLASH_CLEAR));
    }

    @Override
    protected void setListener() {
        vpMain.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectIndicator(position);
            }
        });
        imgShareClose.setOnClickListener(v -> closeShare());
        layoutCloseShare.setOnClickListener(v -> closeShare());
    }

    private void selectIndicator(int position) {
        // Only two indicators exist, so a position beyond 1 would leave both unselected.
        imgIndicator1.setSelected(position == 0);
        imgIndicator2.setSelected(position == 1);
    }

    /**
     * Shows the signed-in member's avatar, name and sex in the drawer, or the signed-out row.
     */
    public void refreshLogInfo() {
        Member member = null;
        // A failure while reading login state or the member is printed, and the screen then shows
        // the signed-out row.
        try {
            if (CoSleepUtils.isLogin())
                member = BaseApplicationLike.getInstance().getMember();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (member == null) {
            tvUserName.setText(R.string.str_not_login);
            imgUserAvatar.setImageResource(R.mipmap.cosleep_user_default_avatar_no_login);
            // The transparent colour hides the sex icon.
            imgUserSex.setImageResource(R.color.transparent);
            return;
        }
        tvUserName.setText(member.getName());
        // Sex 1 shows the male icon, 2 the female icon, and any other value nothing.
        imgUserSex.setImageResource(member.getSex() == 1 ? R.mipmap.cosleep_user_icon_male
                : member.getSex() == 2 ? R.mipmap.cosleep_user_icon_female : R.color.transparent);
        // A remote avatar is loaded cropped to a circle; without one, CoSleepUtils fills in the
        // member icon.
        if (!TextUtils.isEmpty(member.getAvatar())) {
            Glide.with(this).load(member.getAvatar()).bitmapTransform(new GlideCircleTransform(this)).into(imgUserAvatar);
        } else {
            CoSleepUtils.loadMemberIcon(this, imgUserAvatar);
        }
    }

    private void closeMenu() {
        drawerLayout.closeDrawer(GravityCompat.START);
    }

    public void onClickMenu2() {
        drawerLayout.openDrawer(GravityCompat.START);
    }

    public void onClickUserAvatar() {
        startActivity(new Intent(this, CoSleepUtils.isLogin() ? UserInfoActivity.class : LoginActivity.class));
        closeMenu();
    }

    public void onViewClickDrawerAction(View view) {
        switch (view.getId()) {
            case R.id.layout_alarm:
                // Opening the alarm screen clears the alarmClockNeverUse flag.
                BaseApplicationLike.getInstance().sp.edit().putBoolean("alarmClockNeverUse", false).apply();
                startActivity(new Intent(this, AlarmMainActivity.class));
                break;
            case R.id.layout_setting:
                startActivity(new Intent(this, DarkModeSettingActivity.class));
                break;
            case R.id.layout_message:
                startActivity(new Intent(this, MessageActivity.class));
                break;
            case R.id.layout_night_mode:
                // The new mode is saved, then applied, then posted so the pages recolour. Because
                // toggleNightMode has already flipped darkMode, the posted event carries the new
                // value, and this screen's own subDarkMode finds nothing to change. The return
                // keeps the drawer open so the change is seen in place.
                BaseApplicationLike.getInstance().sp.edit().putBoolean("AppDarkMode", !darkMode).apply();
                toggleNightMode(!darkMode);
                OttoBus.getInstance().post(new DarkMode(darkMode));
                return;
        }
        closeMenu();
    }

    /**
     * A long press on the alarm row switches every alarm off.
     */
    public boolean onLongClickAlarm() {
        // realm comes from the base activity. Every enabled alarm is switched off inside one
        // transaction, so either all change or none do.
        realm.executeTransaction(r -> {
            for (AlarmRealm alarmRealm : r.where(AlarmRealm.class).equalTo("enable", true).findAll()) {
                alarmRealm.setEnable(false);
            }
        });
        // Clears the drawer's alarm time, since no alarm is set any more.
        tvAlarmTime.setText("");
        Utils.showToast(this, R.string.str_alarm_cancel);
        // Returning true consumes the long press, so no click follows it.
        return true;
    }

    /**
     * Drawer list rows of this screen (type 0).
     */
    @Subscribe
    public void onClickDrawerItem(MainDrawerModel mainDrawerModel) {
        // Rows of any other type belong to other screens and are ignored here.
        if (mainDrawerModel.getType() != 0) return;
        switch (mainDrawerModel.getId()) {
            case 0:
                startActivity(new Intent(this, DiscoverActivity.class));
                break;
            case 1:
                startActivity(new Intent(this, HelpActivity.class));
                break;
            case 2:
                // The guide dialog closes the drawer through its callback, and the drawer is
                // closed again after the switch.
                CoSleepUtils.showUserGuideDialog(this, this::closeMenu);
                break;
            case 3:
                // Opens this app's own page in the app market.
                Utils.jumpToMarket(this, "market://details?id=" + getPackageName());
                break;
            case 8:
                CoSleepUtils.shareApp(this, () -> showTips(getString(R.string.str_share_success), false));
                break;
            case 4:
                startActivity(new Intent(this, AboutActivity.class));
                break;
            // Unknown ids return without closing the drawer.
            default:
                return;
        }
        closeMenu();
    }

    @Subscribe
    public void subString(String what) {
        // Other strings posted on the bus, such as onWindowFocusChange, match no case and are
        // ignored.
        switch (what) {
            case "onClickMenuLeft":
            case "onClickMenuLeft2":
                drawerLayout.openDrawer(GravityCompat.START);
                break;
            case "openMessageActivity":
                startActivity(new Intent(this, MessageActivity.class));
                break;
            case "tokenError":
                // Signing out comes first, so the refresh that follows shows the signed-out row.
                CoSleepUtils.signOut(this);
                refreshLogInfo();
                break;
            case "loginSuccess":
            case "signOut":
                refreshLogInfo();
                break;
        }
    }

    public void onClickScanQRCode() {
        new RxPermissions(this).request(Manifest.permission.CAMERA)
                .subscribe(ScanQrCodePermissionAction.create(this));
    }

    /**
     * A granted camera opens lib_zxing's scanner, a refused one asks for it.
     */
    public void handleScanQRCodePermission(Boolean granted) {
        // Boolean.TRUE.equals treats a null result as refused.
        if (Boolean.TRUE.equals(granted)) {
            startActivityForResult(new Intent(this, CaptureActivity.class), REQUEST_SCAN_QR_CODE);
        } else {
            Utils.showToast(this, R.string.str_camera_permission_denied);
        }
    }

    /**
     * A scanned link opens in the web page, other text shows as a tip; a failed or cancelled scan
     * shows the failure tip.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_SCAN_QR_CODE) return;
        Bundle result = data == null ? null : data.getExtras();
        // The text counts only when the result type is RESULT_SUCCESS. A missing intent, missing
        // extras or any other type leaves it null.
        String text = result == null || result.getInt(CodeUtils.RESULT_TYPE) != CodeUtils.RESULT_SUCCESS ? null : result.getString(CodeUtils.RESULT_STRING);
        if (TextUtils.isEmpty(text)) {
            showTips(getString(R.string.str_scan_fail), false);
        } else if (text.startsWith("http://") || text.startsWith("https://")) {
            startActivity(new Intent(this, WebViewActivity.class).putExtra("webViewUrl", text));
        } else {
            showTips(text, false);
        }
    }

    /**
     * The pages' tips (timer set, added to collections, share results): shown on the main screen.
     */
    @Subscribe
    public void onToastReceive(ToastModel toastModel) {
        if (toastModel != null && !TextUtils.isEmpty(toastModel.getToastString()))
            showTips(toastModel.getToastString(), toastModel.isAlways());
    }

    private final Runnable hideTips = () -> tvTips.setVisibility(View.GONE);

    /**
     * A tip shows for two seconds, or until the next one when always is set.
     */
    private void showTips(String text, boolean always) {
        // Removes any pending hide first, so the previous tip's timer cannot cut the new tip
        // short. An always tip stays until a later tip's own timer hides it.
        tvTips.removeCallbacks(hideTips);
        tvTips.setText(text);
        tvTips.setVisibility(View.VISIBLE);
        // 2000 ms is the two seconds.
        if (!always) tvTips.postDelayed(hideTips, 2000);
    }

    /**
     * The night-mode start or end (AlarmReceiver) and the collections page's row switch the theme,
     * as the drawer's night-mode row does.
     */
    @Subscribe
    public void subDarkMode(DarkMode mode) {
        // Skips a mode equal to the current one, which also stops this screen's own post from
        // re-theming it twice.
        if (mode.isDarkMode() != darkMode) toggleNightMode(mode.isDarkMode());
    }

    /**
     * Switches the theme in place, as CollectActivity does, so that what plays goes on: this
     * screen recolours its own views, the pages recolour themselves from DarkMode.
     */
    private void toggleNightMode(boolean isDarkMode) {
        darkMode = isDarkMode;
        // setTheme here changes only the theme used to resolve the attributes below. Views already
        // inflated keep their colours, so each one is recoloured by hand.
        setTheme(darkMode ? R.style.AppTheme_Dark : R.style.AppTheme_Day);
        TypedValue bgColorListPage = new TypedValue();
        TypedValue menuBg = new TypedValue();
        TypedValue textSecondary = new TypedValue();
        TypedValue iconAlarm = new TypedValue();
        TypedValue iconNightMode = new TypedValue();
        getTheme().resolveAttribute(R.attr.color_main_list_bg, bgColorListPage, true);
        getTheme().resolveAttribute(R.attr.color_menu_bg, menuBg, true);
        getTheme().resolveAttribute(R.attr.textSecondary, textSecondary, true);
        getTheme().resolveAttribute(R.attr.icon_alarm, iconAlarm, true);
        getTheme().resolveAttribute(R.attr.icon_night_mode, iconNightMode, true);
        imgAlarm.setImageResource(iconAlarm.resourceId);
        imgNight.setImageResource(iconNightMode.resourceId);
        rootView.setBackgroundResource(bgColorListPage.resourceId);
        // The drawer panel is the list's parent, so its background covers the whole drawer.
        View drawer = (View) rvDrawer.getParent();
        drawer.setBackgroundResource(menuBg.resourceId);
        // Every text view in the top menu and in the drawer takes textSecondary, found by
        // setTextColor's recursive walk.
        setTextColor(layoutMenu, ContextCompat.getColor(this, textSecondary.resourceId));
        setTextColor(drawer, ContextCompat.getColor(this, textSecondary.resourceId));
        drawerListAdapter.setNightMode(darkMode);
        // Setting the adapter again rebinds every row, so each row picks up the new colours.
        rvDrawer.setAdapter(drawerListAdapter);
    }

    /**
     * Walks the tree depth-first: a TextView is coloured, a ViewGroup's children are visited in
     * turn, and any other view is left alone.
     */
    private static void setTextColor(View view, int color) {
        if (view instanceof TextView) ((TextView) view).setTextColor(color);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                setTextColor(((ViewGroup) view).getChildAt(i), color);
        }
    }

    /**
     * The home page's share button: the panel shows the mix's three sounds and their names, on the
     * mix's colour, for the share.
     */
    @Subscribe
    public void onShareMusicSet(ShareMusicSet set) {
        // Up to three sounds. A null one hides its image and is left out of the name.
        MusicPlusBrainListModel[] modes = {set.getMode1(), set.getMode2(), set.getMode3()};
        ImageView[] images = {imgShare1, imgShare2, imgShare3};
        StringBuilder name = new StringBuilder();
        for (int i = 0; i < modes.length; i++) {
            images[i].setVisibility(modes[i] == null ? View.GONE : View.VISIBLE);
            if (modes[i] == null) continue;
            Glide.with(this).load(modes[i].getResurl()).into(images[i]);
            // Names are joined with " + ". For example, modes A, null and C give "A + C".
            name.append(name.length() == 0 ? "" : " + ").append(modes[i].getMusicdesc());
        }
        tvShareSetName.setText(name);
        // The panel takes the mix's colour, so the saved image keeps it.
        layoutShareBg.setBackgroundColor(set.getColor());
        shareView.setVisibility(View.VISIBLE);
    }

    private void closeShare() {
        shareView.setVisibility(View.GONE);
    }

    public void onClickShareWay(View view) {
        // Views other than the five share rows do nothing.
        switch (view.getId()) {
            case R.id.layout_shareWechat:
                handle(MSG_SHARE_WECHAT);
                break;
            case R.id.layout_shareWechatMoment:
                handle(MSG_SHARE_WECHAT_MOMENT);
                break;
            case R.id.layout_shareQQ:
                handle(MSG_SHARE_QQ);
                break;
            case R.id.layout_shareQzone:
                handle(MSG_SHARE_QZONE);
                break;
            case R.id.layout_shareWeibo:
                handle(MSG_SHARE_WEIBO);
                break;
        }
    }

    @Override
    protected void handler(int msg) {
        SHARE_MEDIA platform;
        // Any message other than the five share codes returns before the screenshot is taken.
        switch (msg) {
            case MSG_SHARE_WECHAT:
                platform = SHARE_MEDIA.WEIXIN;
                break;
            case MSG_SHARE_WECHAT_MOMENT:
                platform = SHARE_MEDIA.WEIXIN_CIRCLE;
                break;
            case MSG_SHARE_QQ:
                platform = SHARE_MEDIA.QQ;
                break;
            case MSG_SHARE_QZONE:
                platform = SHARE_MEDIA.QZONE;
                break;
            case MSG_SHARE_WEIBO:
                platform = SHARE_MEDIA.SINA;
                break;
            default:
                return;
        }
        // The panel is drawn into an image file, which is what is shared.
        shareView.setDrawingCacheEnabled(true);
        shareView.buildDrawingCache();
        // ScreenShot supplies the file path, which is both where the bitmap is saved and what is
        // shared.
        String path = ScreenShot.getScreenShotName(this);
        Utils.savePic(shareView.getDrawingCache(), new File(path));
        // The drawing cache is turned off once the bitmap is saved, so it is not kept for later
        // draws.
        shareView.setDrawingCacheEnabled(false);
        showLocalImage(platform, path, new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
            }

            // Only a successful share closes the panel. Errors and cancels leave it open for
            // another try.
            @Override
            public void onResult(SHARE_MEDIA share_media) {
                Utils.showToast(BrainMusicActivity.this, R.string.str_share_success);
                closeShare();
            }

            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                Utils.showToast(BrainMusicActivity.this, R.string.str_share_error);
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media) {
                Utils.showToast(BrainMusicActivity.this, R.string.str_share_cancel);
            }
        });
    }

    /**
     * The start-up data: the pages take it from the bus (the home page's ads), the drawer shows the
     * unread message count, and a new second notice (activity_notify2) shows the advertising dialog.
     */
    private void loadStartup() {
        Map<String, String> params = new HashMap<>();
        Map<String, String> headers = new HashMap<>();
        params.put("a", "a");
        headers.put("ver", "1");
        HttpUtils.getByMap(this, CoSleepConfig.getReleaseServer(this) + InterFacePath.SCROLL_BANNER_GET, params, headers, new JsonResultSubscriber(this) {
            @Override
            public void onNext(JsonResult jsonResult) {
                super.onNext(jsonResult);
                // Any status other than 1 is ignored, so neither the pages nor the badge update.
                if (jsonResult.getStatus() != 1) return;
                ScrollPic scrollPic = JSON.parseObject(JSON.toJSONString(jsonResult.getData()), ScrollPic.class);
                OttoBus.getInstance().post(scrollPic);
                int count = scrollPic.getMessage_new_count();
                // The badge caps at 99: 150 shows "99+", and 0 hides the badge.
                tvMessageUnreadCount.setText(count > 99 ? "99+" : String.valueOf(count));
                tvMessageUnreadCount.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
                NotifyOrAd ad = scrollPic.getActivity_notify2();
                // An ad shows only when it has a cover and an id above the last shown id (0 before
                // any). So each new notice appears once, and an older or equal id stays hidden.
                if (ad != null && !TextUtils.isEmpty(ad.getActivity_cover())
                        && ad.getId() > BaseApplicationLike.getInstance().sp.getInt(GlobalConstants.LAST_MAIN_DIALOG_AD_ID2, 0)) {
                    showAdvertisingDialog(ad);
                }
            }
        });
    }

    private void showAdvertisingDialog(NotifyOrAd ad) {
        // The id is saved before the dialog shows, so the notice counts as seen even if it is
        // closed at once.
        BaseApplicationLike.getInstance().sp.edit().putInt(GlobalConstants.LAST_MAIN_DIALOG_AD_ID2, ad.getId()).apply();
        View dialogView = View.inflate(this, R.layout.dialog_ad, null);
        Dialog dialog = new Dialog(this, R.style.loading_dialog);
        // -1 is MATCH_PARENT, so the content fills the dialog in both directions.
        dialog.setContentView(dialogView, new RelativeLayout.LayoutParams(-1, -1));
        ImageView imgContent = (ImageView) dialogView.findViewById(R.id.img_ad);
        Glide.with(this).load(ad.getActivity_cover()).into(imgContent);
        imgContent.setOnClickListener(AdvertisingDialogClickListener.create(this, ad, dialog));
        dialogView.findViewById(R.id.layout_close).setOnClickListener(AdvertisingDialogDismissListener.create(dialog));
        // Touching outside the content also closes the dialog, alongside the close control.
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    /**
     * The advertising dialog's cover opens the ad's link.
     */
    public void onAdvertisingDialogClick(NotifyOrAd ad, Dialog dialog, View view) {
        startActivity(new Intent(this, WebViewActivity.class).putExtra("webViewUrl", ad.getActivity_link()));
        dialog.dismiss();
    }

    public static void dismissAdvertisingDialog(Dialog dialog, View view) {
        dialog.dismiss();
    }

    @Override
    public void onBackPressed() {
        // Back closes the drawer first, then the share panel, and leaves the screen only when
        // neither is open.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            closeMenu();
        } else if (shareView.getVisibility() == View.VISIBLE) {
            closeShare();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * The night-mode row's schedule (DarkModeSettingActivity's switch and hours, 22:00~06:00 when
     * none are saved) goes to NightModeService on every resume; it reschedules only what changed.
     */
    private final ServiceConnection connectionNightMode = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            SharedPreferences sp = BaseApplicationLike.getInstance().sp;
            try {
                // With auto mode off, any scheduled night mode is cancelled, so turning the switch
                // off takes effect on the next resume.
                if (sp.getBoolean("APP_NIGHT_AUTO_MODE", false)) {
                    AidlNightMode.Stub.asInterface(service).startNightMode(sp.getInt("nightModeStartHour", 22),
                            sp.getInt("nightModeStartMinute", 0), sp.getInt("nightModeEndHour", 6), sp.getInt("nightModeEndMinute", 0));
                } else {
                    AidlNightMode.Stub.asInterface(service).cancelNightMode();
                }
            } catch (Exception e) {
                // A failed remote call is printed, and the next resume binds and tries again.
                e.printStackTrace();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    };

    /**
     * Positions and heights are real once the window has focus: the pages lay out their lists then.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) OttoBus.getInstance().post("onWindowFocusChange");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Binding on every resume passes on settings changed on DarkModeSettingActivity while this
        // screen was away.
        bindService(new Intent(this, NightModeService.class), connectionNightMode, BIND_AUTO_CREATE);
    }

    @Override
    protected void onStop() {
        try {
            // Pairs with onResume's bind. Any exception, such as when no bind happened, is ignored
            // so onStop always completes.
            unbindService(connectionNightMode);
        } catch (Exception e) {
        }
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Leaves the bus joined in onCreate, so no further events reach a destroyed screen.
        OttoBus.getInstance().unregister(this);
        super.onDestroy();
    }
}
