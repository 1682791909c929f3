/*
 * Runs the collections screen of a brain-music player. It has a three-page pager for the collect,
 * recommend and rank lists, a side drawer, a banner, overlays for editing and sharing, and a
 * two-step play-list flow: the user checks saved sets in a select panel, then watches them play in
 * a list panel. serviceMusic and serviceAlarm come from services bound asynchronously and unbound
 * in onStop, and almost every play action calls through serviceMusic. Fragments and adapters reach
 * this class over the Otto bus with plain strings, handled in subString, or with model objects,
 * handled by the other @Subscribe methods; it posts strings and a DarkMode event back. The flags
 * isOpenPlayList, isOpenPlayListSelect and isPlayListEdit record which panel is showing, and they
 * steer the back key and both cancel controls.
 */
package com.ixlanex.brainmusic.huawei.ui.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.RemoteException;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.priteza.cosleep.library.base.CoSleepConfig;
import com.priteza.cosleep.library.base.OttoBus;
import com.priteza.cosleep.library.model.JsonResult;
import com.priteza.cosleep.library.model.JsonResultSubscriber;
import com.priteza.cosleep.library.model.Member;
import com.priteza.cosleep.library.model.ToastModel;
import com.priteza.cosleep.library.model.ToastModelCollect;
import com.priteza.cosleep.library.service.AIDL_ALARM_PRO;
import com.priteza.cosleep.library.service.AIDL_MUSIC2;
import com.priteza.cosleep.library.utils.ColorUtils;
import com.priteza.cosleep.library.utils.GlideCircleTransform;
import com.priteza.cosleep.library.utils.HttpUtils;
import com.priteza.cosleep.library.utils.ListUtils;
import com.priteza.cosleep.library.utils.NetUtils;
import com.priteza.cosleep.library.utils.ScreenShot;
import com.priteza.cosleep.library.utils.StatusBarUtils;
import com.priteza.cosleep.library.utils.Utils;
import com.priteza.cosleep.library.view.AnimTextView;
import com.priteza.cosleep.library.view.BubbleLayout;
import com.priteza.cosleep.library.view.CircularSeekBar;
import com.priteza.cosleep.library.view.GlideImageLoader;
import com.priteza.cosleep.library.view.MyImageView;
import com.priteza.cosleep.library.view.MyRecyclerView;
import com.priteza.cosleep.library.view.TopCropImageView;
import com.priteza.cosleep.library.view.TriangleView;
import com.priteza.cosleep.library.view.XinChaoRefreshHandler;
import com.priteza.cosleep.library.view.drag_recyclerview.helper.OnStartDragListener;
import com.priteza.cosleep.library.view.drag_recyclerview.helper.SimpleItemTouchHelperCallback;
import com.priteza.cosleep.library.view.refresh.StressRefreshLayout;
import com.ixlanex.brainmusic.huawei.AboutActivity;
import com.ixlanex.brainmusic.huawei.DiscoverActivity;
import com.ixlanex.brainmusic.huawei.R;
import com.ixlanex.brainmusic.huawei.WebViewActivity;
import com.ixlanex.brainmusic.huawei.adapter.CollectViewPagerAdapter;
import com.ixlanex.brainmusic.huawei.adapter.MainDrawerListAdapter;
import com.ixlanex.brainmusic.huawei.adapter.PlayListAdapter;
import com.ixlanex.brainmusic.huawei.adapter.PlayListSelectAdapter;
import com.ixlanex.brainmusic.huawei.base.BaseApplicationLike;
import com.ixlanex.brainmusic.huawei.base.BaseHandlerFragmentActivity;
import com.ixlanex.brainmusic.huawei.model.AlarmRealm;
import com.ixlanex.brainmusic.huawei.model.BrainMusicCollect;
import com.ixlanex.brainmusic.huawei.model.BrainSingleModel;
import com.ixlanex.brainmusic.huawei.model.DarkMode;
import com.ixlanex.brainmusic.huawei.model.DeleteBrainCollect;
import com.ixlanex.brainmusic.huawei.model.EditCollectModel;
import com.ixlanex.brainmusic.huawei.model.MainDrawerModel;
import com.ixlanex.brainmusic.huawei.model.MessageUnread;
import com.ixlanex.brainmusic.huawei.model.MusicPlusBrainListModel;
import com.ixlanex.brainmusic.huawei.model.PlayListPlayPosition;
import com.ixlanex.brainmusic.huawei.model.PlayListSelectCheck;
import com.ixlanex.brainmusic.huawei.model.RecommendPage;
import com.ixlanex.brainmusic.huawei.model.ScrollPic;
import com.ixlanex.brainmusic.huawei.service.AlarmService;
import com.ixlanex.brainmusic.huawei.service.MusicPlusBrainService;
import com.ixlanex.brainmusic.huawei.utils.CoSleepUtils;
import com.ixlanex.brainmusic.huawei.view.ColorfulProgress;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.squareup.otto.Subscribe;
import com.tencent.bugly.beta.Beta;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.xiaomi.mipush.sdk.MiPushClient;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;
import io.realm.Sort;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import jp.wasabeef.blurry.Blurry;

import rx.Observer;

public class CollectActivity extends BaseHandlerFragmentActivity implements OnStartDragListener, UMShareListener {
    /**
     * Message codes and request codes. The message codes all meet in the one switch in
     * handler(int), MGS_SHARE_* included, so each must differ from every other case label there; a
     * duplicate value would not compile as a case label.
     */
    private final static int SHOW_TIPS = 861;
    /**
     * LOGIN_REQUEST and UPDATE_USER_INFO_REQUEST are the request codes onClickUserAvatar passes to
     * startActivityForResult, picked by whether a user is logged in.
     */
    private final static int LOGIN_REQUEST = 383;
    private final static int UPDATE_USER_INFO_REQUEST = 598;
    private final static int MSG_HIDE_LOOP_TIPS = 322;
    private final static int REQUEST_EDIT_COLLECT_KEYBOARD = 234;
    /**
     * Tab headers for the three pages. The selected tab's container has alpha 1 and a visible
     * underline; the other two have alpha 0.75 and hidden underlines. onClickGoCollect,
     * goRecommend and onClickGoRankList keep this consistent with collectPageState.
     */
    @Bind(R.id.tv_toggle_recommend)
    TextView tvToggleRecommend;
    @Bind(R.id.tv_toggle_collect)
    TextView tvToggleCollect;
    @Bind(R.id.tv_toggle_rank_list)
    TextView tvToggleRankList;
    @Bind(R.id.tv_go_recommend)
    LinearLayout layoutGoRecommend;
    @Bind(R.id.tv_go_collect)
    LinearLayout layoutGoCollect;
    @Bind(R.id.tv_go_rank_list)
    LinearLayout layoutGoRankList;
    @Bind(R.id.view_underline_collect)
    View layoutUnderLineCollect;
    @Bind(R.id.view_underline_recommend)
    View layoutUnderLineRecommend;
    @Bind(R.id.view_underline_rank_list)
    View layoutUnderLineRankList;
    @Bind(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @Bind(R.id.vp_collect)
    ViewPager vpCollect;
    @Bind(R.id.tv_tips)
    TextView tvTips;
    @Bind(R.id.img_title_back)
    ImageView imgTitleBack;
    @Bind(R.id.tv_title_back_text)
    TextView tvTitleBack;
    @Bind(R.id.rv_drawer)
    RecyclerView rvDrawer;
    @Bind(R.id.layout_main)
    RelativeLayout rootView;
    /**
     * Blurred snapshot of rootView shown behind the edit and share overlays. toggleNightMode reads
     * its alpha to tell whether a blur is currently up.
     */
    @Bind(R.id.blurring_view)
    ImageView mBlurringView;
    @Bind(R.id.layout_menu)
    RelativeLayout layoutMenu;
    /**
     * Views of the edit overlay. showEdit fills them with the three sound icons, the triangle
     * levels, the blended color and the editable description of one collection.
     */
    @Bind(R.id.img_player1_1_edit)
    MyImageView imgEditCollect1;
    @Bind(R.id.img_player2_1_edit)
    MyImageView imgEditCollect2;
    @Bind(R.id.img_player3_1_edit)
    MyImageView imgEditCollect3;
    @Bind(R.id.triangleView_edit)
    TriangleView triangleViewEdit;
    @Bind(R.id.et_collect_edit_descc)
    EditText etEditDesc;
    @Bind(R.id.bt_collect_edit_delete)
    MyImageView imgCollectEditDelete;
    /**
     * Views of the share card. shareView is the region rendered to an image file when a share
     * target is tapped in onClickShareWay.
     */
    @Bind(R.id.img_player1_1_share)
    MyImageView imgShare1;
    @Bind(R.id.img_player2_1_share)
    MyImageView imgShare2;
    @Bind(R.id.img_player3_1_share)
    MyImageView imgShare3;
    @Bind(R.id.triangleView_share)
    TriangleView triangleViewShare;
    @Bind(R.id.tv_share_set_name)
    TextView tvShareSetName;
    @Bind(R.id.layout_share)
    View layoutShare;
    @Bind(R.id.layout_share_view)
    View shareView;
    @Bind(R.id.layout_share_bg)
    RelativeLayout layoutShareBg;
    @Bind(R.id.img_collect_share_close)
    MyImageView imgShareClose;
    @Bind(R.id.layout_edit)
    RelativeLayout layoutEditCollect;
    @Bind(R.id.layout_close_edit)
    LinearLayout layoutCloseEdit;
    @Bind(R.id.layout_edit_share)
    LinearLayout layoutEditShare;
    @Bind(R.id.layout_edit_home)
    LinearLayout layoutEditHome;
    @Bind(R.id.layout_edit_view)
    RelativeLayout layoutEditView;
    @Bind(R.id.circle_seekbar_edit)
    CircularSeekBar seekBarEdit;
    @Bind(R.id.layout_edit_bg)
    RelativeLayout layoutEditBg;
    @Bind(R.id.layout_close_share)
    LinearLayout layoutCloseShare;
    @Bind(R.id.img_drawer_top)
    MyImageView imgDrawerTop;
    @Bind(R.id.tv_user_name)
    TextView tvUserName;
    @Bind(R.id.img_setting)
    MyImageView imgSetting;
    @Bind(R.id.img_message)
    MyImageView imgMessage;
    @Bind(R.id.tv_message_unread_count)
    TextView tvMessageUnreadCount;
    /**
     * Controls and counters of the playing-list panel. openPlayList fills the animated counters,
     * and runnablePlayList keeps the play/stop icon in step with the service.
     */
    @Bind(R.id.img_menu_left)
    MyImageView imgPlayListMenuLeft;
    @Bind(R.id.img_play_list_group_count)
    MyImageView imgPlayListGroupCount;
    @Bind(R.id.img_play_list_sound_count)
    MyImageView imgPlayListSoundCount;
    @Bind(R.id.img_play_list_time_count)
    MyImageView imgPlayListTimeCount;
    @Bind(R.id.tv_play_list_time_count)
    AnimTextView tvPlayListTimeCount;
    @Bind(R.id.tv_play_list_group_count)
    AnimTextView tvPlayListGroupCount;
    @Bind(R.id.tv_play_list_sound_count)
    AnimTextView tvPlayListSoundCount;
    @Bind(R.id.img_play_list_play)
    MyImageView imgListPlayControl;
    @Bind(R.id.img_play_list_exit)
    MyImageView imgPlayListExit;
    @Bind(R.id.img_play_list_edit)
    MyImageView imgPlayListEdit;
    @Bind(R.id.layout_play_list_bg)
    LinearLayout layoutPlayListBg;
    @Bind(R.id.tv_play_list_exit)
    TextView tvPlayListExit;
    @Bind(R.id.tv_play_list_edit)
    TextView tvPlayListEdit;
    @Bind(R.id.rv_music_brain_play_list)
    RecyclerView rvPlayList;
    /**
     * Select-panel list. Rows are dragged only through mItemTouchHelper, which onStartDrag starts
     * on request from the adapter.
     */
    @Bind(R.id.rv_music_brain_play_list_select)
    MyRecyclerView rvPlayListSelect;
    @Bind(R.id.img_play_list_top)
    TopCropImageView imgPlayListTop;
    @Bind(R.id.layout_bottom_play_list)
    RelativeLayout layoutPlayListSelectBottom;
    @Bind(R.id.layout_play_list_select_cancel)
    TextView tvPlayListSelectCancel;
    @Bind(R.id.refresh_play_list_select)
    StressRefreshLayout refreshPlayListSelect;
    @Bind(R.id.img_play_list_select_is_all)
    MyImageView playListSelectAll;
    @Bind(R.id.tv_play_list_select_all)
    TextView tvPlayListSelectAll;
    @Bind(R.id.view_bottom_line_play_list)
    View wavePlayListSelectBottomLine;
    @Bind(R.id.img_wave_play_list)
    MyImageView imgPlatListWave;
    @Bind(R.id.img_wave_play_list_select)
    MyImageView imgPlatListSelectWave;
    @Bind(R.id.view_bottom_line_play_list_select)
    View wavePlayListBottomLine;
    @Bind(R.id.layout_play_list_bottom)
    RelativeLayout layoutPlayListBottom;
    /**
     * Holds the select list and is sized to the full drawer height when opened.
     * layoutPlayListTopDrag and layoutPlayListBottomDrag together make up the playing list, and
     * all three slide in and out through openPanel/closePanel.
     */
    @Bind(R.id.include_play_list_sliding)
    LinearLayout layoutPlayListDrag;
    @Bind(R.id.img_night_mode)
    MyImageView imgNight;
    @Bind(R.id.img_alarm)
    MyImageView imgAlarm;
    @Bind(R.id.img_play_list_select_top)
    TextView tvPlayListSelectTop;
    /**
     * Hint in the select panel. onResume shows it until the preference key it reads has been set
     * to false by onClickGoAddCollect.
     */
    @Bind(R.id.tips_add_collect)
    RelativeLayout tipsPlayListAddCollect;

    @Bind(R.id.banner)
    Banner banner;

    /**
     * Hint bubble next to the alarm entry, shown while the "show.alarm.bubble.tips" preference is
     * true or absent.
     */
    @Bind(R.id.tv_bubble_alarm)
    TextView tvBubbleAlarm;
    @Bind(R.id.bubble_alarm)
    BubbleLayout bubbleAlarm;

    @Bind(R.id.color_progress)
    ColorfulProgress colorfulProgress;

    @Bind(R.id.tv_alarm_time)
    TextView tvAlarmTime;
    @Bind(R.id.tv_play_list_title)
    TextView tvPlayListTitle;
    @Bind(R.id.tv_night_mode_time)
    TextView tvNightModeTime;

    @Bind(R.id.img_user_icon)
    ImageView imgUserAvatar;

    @Bind(R.id.img_user_sex)
    ImageView imgUserSex;

    @Bind(R.id.include_play_list_bottom_sliding)
    RelativeLayout layoutPlayListBottomDrag;

    @Bind(R.id.include_play_list_top_sliding)
    RelativeLayout layoutPlayListTopDrag;


    /**
     * Drawer menu adapter. It is created with type 1, and onResume feeds it the upgrade flag, the
     * alarm time and the alarm red point.
     */
    private MainDrawerListAdapter drawerListAdapter;
    /**
     * Path of the most recent share image. Every share case in handler(int) overwrites it before
     * handing it to showLocalImage.
     */
    private String savePath;
    private final static int MGS_SHARE_PHOTO_WEIBO = 205;
    private final static int MGS_SHARE_PHOTO_QQ = 3;
    private final static int MGS_SHARE_PHOTO_WECHAT = 5;
    private final static int MGS_SHARE_PHOTO_WECHAT_MOMENT = 4;
    private final static int MGS_SHARE_PHOTO_QZONE = 6;
    /**
     * Attached to rvPlayListSelect in initView. Its callback has swipe and long-press drag turned
     * off, so drags begin only through onStartDrag.
     */
    private ItemTouchHelper mItemTouchHelper;
    /**
     * Set when the user toggles night mode from the drawer. finish then reports RESULT_OK so the
     * caller can react to the theme change.
     */
    private boolean hasChangeDarkMode = false;
    /**
     * Banner data from loadBanner. images stays null until a response with pictures arrives, so
     * onResume starts auto play only after a successful load.
     */
    private ScrollPic scrollPic;
    private List images;
    private boolean darkMode;
    /**
     * Set by setListener for intent type 100. connectionMusic clears it and opens the play list,
     * because that needs serviceMusic.
     */
    private boolean goPlayList = false;
    /**
     * Recommend sub-page to open once serviceMusic connects. The default -2, and any value of 0 or
     * less, means no jump; setListener maps intent types 101, 102 and 103 to pages 2, 1 and 3.
     */
    private int recommendPage = -2;
    /**
     * These values serve both as collectPageState and as the item index given to
     * vpCollect.setCurrentItem, so the pager's page order must match them.
     */
    private static final int COLLECT_PAGE_COLLECT = 0;
    private static final int COLLECT_PAGE_RECOMMEND = 1;
    private static final int COLLECT_PAGE_RANK_LIST = 2;

    /**
     * Both stay null until their binding connects, which happens some time after bindService
     * returns. Most call sites wrap their calls in try/catch, so an early call fails quietly.
     */
    public AIDL_ALARM_PRO serviceAlarm;
    public AIDL_MUSIC2 serviceMusic;

    /**
     * Actions requested by the launching intent are deferred to here, because they need
     * serviceMusic. The service is bound in initView and again in every onResume, and unbound in
     * onStop, so this callback can run many times. goPlayList is cleared so the play list opens
     * once. recommendPage is reset after its jump, so the recommend jump also happens once.
     */
    private ServiceConnection connectionMusic = new ServiceConnection() {
        // recommendPage > 0 skips the -2 default; goRecommend then both switches the tab and
        // forwards the page.
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            System.out.println("connectionMusic绑定成功");
            serviceMusic = AIDL_MUSIC2.Stub.asInterface(service);
            if (recommendPage > 0) {
                goRecommend(recommendPage);
                recommendPage = -2;
            }
            if (goPlayList) {
                goPlayList = false;
                imgTitleBack.setVisibility(View.VISIBLE);
                tvTitleBack.setVisibility(View.VISIBLE);
                selectPlayListOrPlayDirectly();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {

        }
    };

    /**
     * Alarm service binding, made in every onResume. On connect it posts
     * "ServiceConnectionSuccess" so subscribers know serviceAlarm can now be used.
     */
    ServiceConnection connectionAlarm = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            System.out.println("ServiceConnection绑定成功");
            serviceAlarm = AIDL_ALARM_PRO.Stub.asInterface(service);
            OttoBus.getInstance().post("ServiceConnectionSuccess");
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {

        }
    };

    /**
     * Close control of the select panel. In edit mode (the panel was opened from the playing
     * list), it ends list playback: polling stops, the service leaves list mode, "exitPlayList" is
     * posted, and all three panels slide away. Outside edit mode it does the same as the cancel
     * button.
     */
    @OnClick(2131297506)
    public void onClickPlayListSelectBackCollectList() {
        if (isPlayListEdit) {
            isOpenPlayList = false;
            isOpenPlayListSelect = false;
            handler.removeCallbacks(runnablePlayList);
            try {
                serviceMusic.exitBrainListMode();
            } catch (Exception e) {
                e.printStackTrace();
            }
            OttoBus.getInstance().post(new ToastModel(getStringRes(R.string.str_tips_exit_play_list)));
            OttoBus.getInstance().post("exitPlayList");
            isPlayListEdit = false;
            // The bottom panel closes by its own layout height and the top panel by its measured
            // height, matching the offsets openPlayList used to open them.
            closePanel(layoutPlayListBottomDrag, -layoutPlayListBottomDrag.getLayoutParams().height);
            closePanelTop(layoutPlayListTopDrag, -layoutPlayListTopDrag.getHeight());
            isOpenPlayListSelect = false;
            closePanel(layoutPlayListDrag, -drawerLayout.getHeight());
        } else {
            onClickPlayListEditCancel();
        }
    }

    /**
     * Dismisses the add-collection hint for good by storing false under the key onResume reads
     * with a default of true.
     */
    @OnClick(2131296569)
    public void onClickGoAddCollect() {
        BaseApplicationLike.getInstance().sp.edit().putBoolean("play.list.select.tips.user.to.add.collect", false).apply();
        tipsPlayListAddCollect.setVisibility(View.GONE);
    }

    /**
     * The theme must be chosen before setContentView, because themed attributes are resolved when
     * the layout inflates. The bus registration comes before any view work so no early post is
     * missed.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SharedPreferences sp = BaseApplicationLike.getInstance().sp;
        darkMode = sp.getBoolean("AppDarkMode", false);
        if (darkMode) {
            setTheme(R.style.AppTheme_Dark);
        } else {
            setTheme(R.style.AppTheme_Day);
        }
        OttoBus.getInstance().register(this);
        setContentView(R.layout.activity_collect);
        loadBanner();
    }

    /**
     * Sets the status bar from the theme's list background. The music service is started before it
     * is bound, so it keeps running after onStop unbinds; it is bound again in every onResume.
     */
    @Override
    protected void initView() {
        TypedValue bgColorListPage = new TypedValue();
        getTheme().resolveAttribute(R.attr.color_main_list_bg, bgColorListPage, true);
        Utils.setStatusBarColor(this, ContextCompat.getColor(this, bgColorListPage.resourceId));
        StatusBarUtils.statusBarLightMode(this, !darkMode);
        Intent startIntent2 = new Intent(this, MusicPlusBrainService.class);
        startService(startIntent2);
        bindService(startIntent2, connectionMusic, BIND_AUTO_CREATE);
        colorfulProgress.setDarkMode(darkMode);
        CollectViewPagerAdapter collectViewPagerAdapter = new CollectViewPagerAdapter(getSupportFragmentManager());
        banner.setImageLoader(new GlideImageLoader());
        banner.setBannerStyle(1);
        banner.isAutoPlay(true);
        banner.setDelayTime(3000);
        banner.setIndicatorGravity(6);
        vpCollect.setAdapter(collectViewPagerAdapter);
        // Keeps up to three off-screen pages alive, so switching tabs does not rebuild the
        // fragments.
        vpCollect.setOffscreenPageLimit(3);
        // The adapter gets this activity as its OnStartDragListener, which routes drag requests
        // from row handles to onStartDrag.
        playListSelectAdapter = new PlayListSelectAdapter(this, collectListPlayList, this);
        rvPlayListSelect.setAdapter(playListSelectAdapter);
        rvPlayListSelect.setLayoutManager(new LinearLayoutManager(this));
        Utils.setSupportNestedScroll(rvPlayListSelect);
        SimpleItemTouchHelperCallback callback = new SimpleItemTouchHelperCallback(playListSelectAdapter);
        // Swipe is off and long-press drag is off, so a drag starts only when the adapter asks for
        // one.
        callback.setItemViewSwipeEnabled(false);
        callback.setLongPressDragEnabled(false);
        callback.setDragScale(false);
        mItemTouchHelper = new ItemTouchHelper(callback);
        mItemTouchHelper.attachToRecyclerView(rvPlayListSelect);

        playListAdapter = new PlayListAdapter(this, playList);
        rvPlayList.setAdapter(playListAdapter);
        rvPlayList.setLayoutManager(new LinearLayoutManager(this));
        Utils.setSupportNestedScroll(rvPlayList);

        // Pull-to-refresh on the select list calls loadPlayListSelect(true), which also takes the
        // restore snapshot. The spinner runs for at least 2000 ms.
        refreshPlayListSelect.setPtrHandler(playListRefreshHandler);
        refreshPlayListSelect.setLoadingMinTime(2000);

        // Type 1 tags drawer items from this screen. onClickDrawerItem ignores MainDrawerModel
        // events of any other type.
        drawerListAdapter = new MainDrawerListAdapter(this, 1);
        rvDrawer.setAdapter(drawerListAdapter);
        rvDrawer.setLayoutManager(new LinearLayoutManager(this));
        Utils.setSupportNestedScroll(rvDrawer);
        CoSleepUtils.openSystemPushDialog(this);
    }

    /**
     * Stores the new mode, lays a fading snapshot of the old look over the window, switches the
     * theme and recolors the live views. If the blur layer is fully shown, it is cleared and
     * rebuilt 200 ms later, so the blurred image picks up the new colors.
     */
    private void toggleNightMode(boolean isDarkMode) {
        BaseApplicationLike.getInstance().sp.edit().putBoolean("AppDarkMode", isDarkMode).apply();
        darkMode = isDarkMode;
        // The snapshot must be taken before setTheme and toggleThemeSetting change anything;
        // otherwise the fade would start from the new look and show no transition.
        showToggleThemeAnimation();

        if (darkMode) {
            setTheme(R.style.AppTheme_Dark);
        } else {
            setTheme(R.style.AppTheme_Day);
        }
        toggleThemeSetting();

        if (mBlurringView.getAlpha() == 1.0f) {
            mBlurringView.setAlpha(0f);
            Utils.delayLoad(200, new Observer<Long>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onNext(Long aLong) {
                    showBlur();
                }
            });
        }
    }

    /**
     * Views already on screen are not re-inflated when the theme changes. So each themed attribute
     * is resolved from the current theme and pushed into the views by hand. List rows are
     * recolored for attached children, and the recycler caches are flushed so detached rows are
     * rebuilt. The method ends by posting DarkMode so fragments and other subscribers can follow.
     */
    private void toggleThemeSetting() {
        TypedValue bgColorListPage = new TypedValue();
        TypedValue bgMenuColorListPage = new TypedValue();
        TypedValue imgMainTriangle2 = new TypedValue();
        TypedValue imgMainTriangle1 = new TypedValue();
        TypedValue imgMainTriangle3 = new TypedValue();
        TypedValue imgMainTriangle4 = new TypedValue();
        TypedValue tvMainListTitleColor = new TypedValue();
        TypedValue imgDarkSetting = new TypedValue();
        TypedValue imgDarkMode = new TypedValue();
        TypedValue textSecondary = new TypedValue();
        TypedValue whiteColor = new TypedValue();
        TypedValue imgMainListIconStop = new TypedValue();
        TypedValue shareAndEditColorClose = new TypedValue();
        TypedValue playListTopBg = new TypedValue();
        TypedValue playListBg = new TypedValue();
        TypedValue imgMainListWave = new TypedValue();
        TypedValue hunmanListBg = new TypedValue();
        TypedValue playListDivider = new TypedValue();
        TypedValue humanItemShadowUp = new TypedValue();
        TypedValue humanItemShadowDown = new TypedValue();
        TypedValue alphaShadow = new TypedValue();
        TypedValue imgAlarmClock = new TypedValue();
        TypedValue bgViewDarkAndSettingLine = new TypedValue();
        TypedValue bgMainDrawer = new TypedValue();
        TypedValue bubbleBg = new TypedValue();
        TypedValue bubbleText = new TypedValue();
        TypedValue iconAlarm = new TypedValue();
        TypedValue iconNightMode = new TypedValue();

        Resources.Theme theme = getTheme();
        theme.resolveAttribute(R.attr.color_main_list_bg, bgColorListPage, true);
        theme.resolveAttribute(R.attr.color_main_left_right_menu, bgMenuColorListPage, true);
        theme.resolveAttribute(R.attr.img_menu_triangle1, imgMainTriangle1, true);
        theme.resolveAttribute(R.attr.img_menu_triangle2, imgMainTriangle2, true);
        theme.resolveAttribute(R.attr.img_menu_triangle3, imgMainTriangle3, true);
        theme.resolveAttribute(R.attr.img_menu_triangle4, imgMainTriangle4, true);
        theme.resolveAttribute(R.attr.color_main_list_text, tvMainListTitleColor, true);
        theme.resolveAttribute(R.attr.img_dark_mode_button, imgDarkMode, true);
        theme.resolveAttribute(R.attr.img_dark_mode_setting_button, imgDarkSetting, true);
        theme.resolveAttribute(R.attr.textSecondary, textSecondary, true);
        theme.resolveAttribute(R.attr.color_white_text, whiteColor, true);
        theme.resolveAttribute(R.attr.color_main_list_icon_stop, imgMainListIconStop, true);
        theme.resolveAttribute(R.attr.color_share_and_edit_close, shareAndEditColorClose, true);
        theme.resolveAttribute(R.attr.img_play_list_top_bg, playListTopBg, true);
        theme.resolveAttribute(R.attr.color_play_list_select_bg, playListBg, true);
        theme.resolveAttribute(R.attr.img_main_list_wave, imgMainListWave, true);
        theme.resolveAttribute(R.attr.img_human_list_bg, hunmanListBg, true);
        theme.resolveAttribute(R.attr.color_play_list_divider, playListDivider, true);
        theme.resolveAttribute(R.attr.human_item_shadow_up, humanItemShadowUp, true);
        theme.resolveAttribute(R.attr.human_item_shadow_down, humanItemShadowDown, true);
        theme.resolveAttribute(R.attr.alpha_shadow, alphaShadow, true);
        theme.resolveAttribute(R.attr.img_alarm_clock, imgAlarmClock, true);
        theme.resolveAttribute(R.attr.bgViewDarkAndSettingLine, bgViewDarkAndSettingLine, true);
        theme.resolveAttribute(R.attr.main_drawer_bg, bgMainDrawer, true);
        theme.resolveAttribute(R.attr.bubble_bg_color, bubbleBg, true);
        theme.resolveAttribute(R.attr.bubble_text_color, bubbleText, true);
        theme.resolveAttribute(R.attr.icon_alarm, iconAlarm, true);
        theme.resolveAttribute(R.attr.icon_night_mode, iconNightMode, true);

        imgAlarm.setImageResourceGlide(iconAlarm.resourceId);
        imgNight.setImageResourceGlide(iconNightMode.resourceId);
        rootView.setBackgroundResource(bgColorListPage.resourceId);
        tvToggleCollect.setTextColor(ContextCompat.getColor(this, textSecondary.resourceId));
        tvToggleRecommend.setTextColor(ContextCompat.getColor(this, textSecondary.resourceId));
        tvToggleRankList.setTextColor(ContextCompat.getColor(this, textSecondary.resourceId));
        imgPlatListWave.setImageResourceGlide(imgMainListWave.resourceId);
        imgPlatListSelectWave.setImageResourceGlide(imgMainListWave.resourceId);
        wavePlayListBottomLine.setBackgroundResource(bgColorListPage.resourceId);
        wavePlayListSelectBottomLine.setBackgroundResource(bgColorListPage.resourceId);
        layoutPlayListBottom.setBackgroundResource(bgColorListPage.resourceId);
        layoutPlayListSelectBottom.setBackgroundResource(bgColorListPage.resourceId);
        tvPlayListTitle.setTextColor(ContextCompat.getColor(this, textSecondary.resourceId));
        tvPlayListSelectTop.setTextColor(ContextCompat.getColor(this, textSecondary.resourceId));
        imgTitleBack.setColorFilter(ContextCompat.getColor(this, textSecondary.resourceId));
        tvTitleBack.setTextColor(ContextCompat.getColor(this, textSecondary.resourceId));
        tvPlayListSelectCancel.setTextColor(ContextCompat.getColor(this, textSecondary.resourceId));
        tvPlayListSelectAll.setTextColor(ContextCompat.getColor(this, textSecondary.resourceId));
        layoutPlayListDrag.setBackgroundResource(playListBg.resourceId);
        imgPlayListMenuLeft.setColorFilter(ContextCompat.getColor(this, textSecondary.resourceId));
        imgPlayListGroupCount.setColorFilter(ContextCompat.getColor(this, textSecondary.resourceId));
        imgPlayListSoundCount.setColorFilter(ContextCompat.getColor(this, textSecondary.resourceId));
        imgPlayListTimeCount.setColorFilter(ContextCompat.getColor(this, textSecondary.resourceId));
        tvPlayListGroupCount.setTextColor(ContextCompat.getColor(this, textSecondary.resourceId));
        tvPlayListSoundCount.setTextColor(ContextCompat.getColor(this, textSecondary.resourceId));
        tvPlayListTimeCount.setTextColor(ContextCompat.getColor(this, textSecondary.resourceId));
        imgPlayListTop.setImageResource(playListTopBg.resourceId);
        layoutPlayListBg.setBackgroundResource(playListBg.resourceId);
        rvPlayList.setBackgroundResource(playListBg.resourceId);
        imgPlayListExit.setColorFilter(ContextCompat.getColor(this, textSecondary.resourceId));
        imgPlayListEdit.setColorFilter(ContextCompat.getColor(this, textSecondary.resourceId));
        tvPlayListExit.setTextColor(ContextCompat.getColor(this, textSecondary.resourceId));
        tvPlayListEdit.setTextColor(ContextCompat.getColor(this, textSecondary.resourceId));

        bubbleAlarm.setBubbleBackgroundColor(ContextCompat.getColor(this, bubbleBg.resourceId));
        tvBubbleAlarm.setTextColor(ContextCompat.getColor(this, bubbleText.resourceId));

        //drawer
        imgDrawerTop.setImageResource(bgMainDrawer.resourceId);
        tvUserName.setTextColor(ContextCompat.getColor(this, textSecondary.resourceId));
        imgSetting.setColorFilter(ContextCompat.getColor(this, textSecondary.resourceId));
        imgMessage.setColorFilter(ContextCompat.getColor(this, textSecondary.resourceId));

        // The play/stop icon follows whether the service reports anything playing. Only
        // RemoteException is caught around these calls.
        try {
            if (darkMode) {
                imgListPlayControl.setImageResourceGlide(serviceMusic.isBrainAnyPlay() ? R.mipmap.tinysleep_triangle_human_stop_night : R.mipmap.tinysleep_triangle_human_play_night);
            } else {
                imgListPlayControl.setImageResourceGlide(serviceMusic.isBrainAnyPlay() ? R.mipmap.tinysleep_triangle_human_stop : R.mipmap.tinysleep_triangle_human_play);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }


        colorfulProgress.setDarkMode(darkMode);

        // getChildCount covers only rows currently attached. Cached rows are handled by the
        // refreshRecyclerView calls further down, which force them to be rebound.
        int childCountPlayList = rvPlayList.getChildCount();
        for (int i = 0; i < childCountPlayList; i++) {
            ViewGroup viewgroup = (ViewGroup) rvPlayList.getChildAt(i);
            viewgroup.setBackgroundResource(hunmanListBg.resourceId);

            ((TextView) viewgroup.findViewById(R.id.tv_item_play_list_position))
                    .setTextColor(ContextCompat.getColor(this, tvMainListTitleColor.resourceId));
            ((TextView) viewgroup.findViewById(R.id.tv_item_play_list_title))
                    .setTextColor(ContextCompat.getColor(this, tvMainListTitleColor.resourceId));
            ((TextView) viewgroup.findViewById(R.id.tv_item_play_list_timer))
                    .setTextColor(ContextCompat.getColor(this, tvMainListTitleColor.resourceId));
            RoundCornerProgressBar progressBar = (RoundCornerProgressBar) viewgroup.findViewById(R.id.img_item_play_list_progressbar);

            MyImageView shadowUp = (MyImageView) viewgroup.findViewById(R.id.img_shadow_up);
            shadowUp.setImageResourceGlide(humanItemShadowUp.resourceId);
            shadowUp.setAlpha(alphaShadow.getFloat());
            MyImageView shadowDown = (MyImageView) viewgroup.findViewById(R.id.img_shadow_down);
            shadowDown.setImageResourceGlide(humanItemShadowDown.resourceId);
            shadowDown.setAlpha(alphaShadow.getFloat());

            int colorDay = ContextCompat.getColor(this, R.color.colorRoutine);
            int colorNight = ContextCompat.getColor(this, R.color.colorTextDark);

            // Alpha 76 of 255 is about 30 % opacity, which gives a faint track in the same hue as
            // the bar's progress color.
            int alphaNightProgress = Color.argb(76, Color.red(colorNight), Color.green(colorNight), Color.blue(colorNight));
            int alphaDayProgress = Color.argb(76, Color.red(colorDay), Color.green(colorDay), Color.blue(colorDay));
            if (darkMode) {
                progressBar.setProgressBackgroundColor(alphaNightProgress);
                progressBar.setProgressColor(ContextCompat.getColor(this, R.color.colorTextDark));
            } else {
                progressBar.setProgressBackgroundColor(alphaDayProgress);
                progressBar.setProgressColor(ContextCompat.getColor(this, R.color.colorRoutine));
            }
        }
        // The adapter is told the mode, so rows it binds from now on get the same colors as the
        // ones recolored above.
        playListAdapter.setDarkMode(darkMode);

        int childCount = rvPlayListSelect.getChildCount();
        for (int i = 0; i < childCount; i++) {
            ViewGroup viewgroup = (ViewGroup) rvPlayListSelect.getChildAt(i);
            viewgroup.setBackgroundResource(playListBg.resourceId);
            ((TextView) viewgroup.findViewById(R.id.tv_item_play_list)).setTextColor(ContextCompat.getColor(this, textSecondary.resourceId));

            MyImageView add = (MyImageView) viewgroup.findViewById(R.id.img_play_list_select_time_plus);
            MyImageView subtract = (MyImageView) viewgroup.findViewById(R.id.img_play_list_select_time_subtract);
            TextView playListTime = (TextView) viewgroup.findViewById(R.id.tv_play_list_select_timer);
            TextView playListTimeMin = (TextView) viewgroup.findViewById(R.id.tv_play_list_select_timer_min);
            add.setColorFilter(ContextCompat.getColor(this, tvMainListTitleColor.resourceId));
            subtract.setColorFilter(ContextCompat.getColor(this, tvMainListTitleColor.resourceId));
            playListTime.setTextColor(ContextCompat.getColor(this, tvMainListTitleColor.resourceId));
            playListTimeMin.setTextColor(ContextCompat.getColor(this, tvMainListTitleColor.resourceId));

            viewgroup.findViewById(R.id.view_play_list_select_divider).setBackgroundResource(playListDivider.resourceId);

        }

        // Flushing both lists' caches makes every row bound after this point pass through the
        // adapter with the new mode.
        refreshRecyclerView(rvPlayList);
        refreshRecyclerView(rvPlayListSelect);
        rvPlayList.setBackgroundResource(playListBg.resourceId);
        rvPlayListSelect.setBackgroundResource(playListBg.resourceId);

        //改变抽屉颜色、内容
        TypedValue menuBg = new TypedValue();
        getTheme().resolveAttribute(R.attr.color_menu_bg, menuBg, true);
        TypedValue listBg = new TypedValue();
        getTheme().resolveAttribute(R.attr.color_menu_list_bg, listBg, true);
        // Drawer rows get the same treatment: attached rows are recolored here, and the rest are
        // rebuilt after refreshRecyclerView(rvDrawer).
        int childCountDrawer = rvDrawer.getChildCount();
        for (int i = 0; i < childCountDrawer; i++) {
            ViewGroup viewgroup = (ViewGroup) rvDrawer.getChildAt(i);
            ((RelativeLayout) viewgroup.findViewById(R.id.layout_item))
                    .setBackgroundColor(ContextCompat.getColor(this, listBg.resourceId));
            ((TextView) viewgroup.findViewById(R.id.tv_action))
                    .setTextColor(ContextCompat.getColor(this, textSecondary.resourceId));
            ((TextView) viewgroup.findViewById(R.id.tv_info))
                    .setTextColor(ContextCompat.getColor(this, textSecondary.resourceId));
        }
        refreshRecyclerView(rvDrawer);
        layoutMenu.setBackgroundResource(menuBg.resourceId);
        imgShareClose.setColorFilter(ContextCompat.getColor(this, shareAndEditColorClose.resourceId));
        Utils.setStatusBarColor(this, ContextCompat.getColor(this, bgColorListPage.resourceId));
        StatusBarUtils.statusBarLightMode(this, !darkMode);

        OttoBus.getInstance().post(new DarkMode(darkMode));
    }

    /**
     * Empties the RecyclerView's internal Recycler through reflection on the private field
     * mRecycler and its clear method, then clears the recycled view pool. Detached views are then
     * never reused with old colors. If the field or method is missing, the exception is printed
     * and the caches are left as they were.
     */
    public void refreshRecyclerView(RecyclerView recyclerView) {
        try {
            Field recycler = RecyclerView.class.getDeclaredField("mRecycler");
            recycler.setAccessible(true);
            Class<?> recyclerClass = Class.forName(RecyclerView.Recycler.class.getName());
            Method clear = recyclerClass.getDeclaredMethod("clear");
            clear.setAccessible(true);
            clear.invoke(recycler.get(recyclerView));
            recyclerView.getRecycledViewPool().clear();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds a full-window view painted with a bitmap of the current screen on top of the decor view
     * and fades it from 1 to 0 over 500 ms. This reads as a cross-fade from the old theme to the
     * new one. At the end the overlay is removed, its bitmap recycled and a tip names the mode now
     * active. With no snapshot, nothing animates and no tip appears.
     */
    private void showToggleThemeAnimation() {
        final View decorView = getWindow().getDecorView();
        final Bitmap cacheBitmap = getCacheBitmapFromView(decorView);
        if (decorView instanceof ViewGroup && cacheBitmap != null) {
            final View viewAnimate = new View(this);
            viewAnimate.setBackgroundDrawable(new BitmapDrawable(getResources(), cacheBitmap));
            ViewGroup.LayoutParams layoutParam = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            ((ViewGroup) decorView).addView(viewAnimate, layoutParam);
            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(viewAnimate, "alpha", 1f, 0f);
            objectAnimator.setDuration(500);
            objectAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    ((ViewGroup) decorView).removeView(viewAnimate);
                    cacheBitmap.recycle();
                    showTipsShort(darkMode ? getStringRes(R.string.str_tips_dark_mode_enable) : getStringRes(R.string.str_tips_dark_mode_disable));
                }
            });
            objectAnimator.start();
        }
    }

    /**
     * Copies the drawing cache with createBitmap, because the cache belongs to the view and is
     * discarded when caching is switched off. Returns null when no cache could be built.
     */
    private Bitmap getCacheBitmapFromView(View view) {
        Bitmap bitmap = null;
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache(true);
        Bitmap drawingCache = view.getDrawingCache();
        if (drawingCache != null) {
            bitmap = Bitmap.createBitmap(drawingCache);
            view.setDrawingCacheEnabled(false);
        }
        return bitmap;
    }

    /**
     * Turns off every enabled AlarmRealm in a background transaction. Only after it commits does
     * the UI clear the shown time, store the preference and cancel the alarm in the service.
     * Returning true consumes the long press, so the plain click handler for layout_alarm does not
     * also open an alarm screen.
     */
    @OnLongClick(R.id.layout_alarm)
    public boolean onLongClickAlarm() {
        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                if (realm.where(AlarmRealm.class).equalTo("enable", true).findAll().size() > 0) {
                    for (AlarmRealm alarmRealm : realm.where(AlarmRealm.class).equalTo("enable", true).findAll()) {
                        alarmRealm.setEnable(false);
                    }
                }
            }
        }, new Realm.Transaction.OnSuccess() {
            @Override
            public void onSuccess() {
                BaseApplicationLike.getInstance().sp.edit().putBoolean("alarmClockLongPressClose", false).apply();
                tvAlarmTime.setText("");
                try {
                    serviceAlarm.cancelAlarm();
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
                showTipsShort("闹钟已取消");
            }
        });
        return true;
    }

    /**
     * Handles the drawer's fixed entries. The alarm, setting and message entries close the drawer
     * and open their screens. The night-mode entry toggles the theme in place and leaves the
     * drawer open.
     */
    @OnClick({R.id.layout_alarm, R.id.layout_message, R.id.layout_setting, R.id.layout_night_mode})
    public void onViewClickDrawerAction(View view) {
        switch (view.getId()) {
            case R.id.layout_alarm:
                BaseApplicationLike.getInstance().sp.edit().putBoolean("alarmClockNeverUse", false).apply();
                closeMenu();
                try {
                    // A running timer opens the timer screen, and anything else opens the main
                    // alarm screen. Any exception falls back to the main screen, including
                    // serviceAlarm still being null because the binding has not connected yet.
                    if (serviceAlarm.isTimerRunning()) {

                        startActivity(new Intent(this, AlarmTimerActivity.class));
                    } else {
                        startActivity(new Intent(this, AlarmMainActivity.class));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    startActivity(new Intent(this, AlarmMainActivity.class));
                }
                break;
            case R.id.layout_setting:
                startActivity(new Intent(CollectActivity.this, DarkModeSettingActivity.class));
                closeMenu();
                break;
            case R.id.layout_message:
                startActivity(new Intent(CollectActivity.this, MessageActivity.class));
                closeMenu();
                break;
            case R.id.layout_night_mode:
                // The stored flag is read and inverted rather than darkMode, so the toggle follows
                // what was last saved.
                hasChangeDarkMode = true;
                toggleNightMode(!BaseApplicationLike.getInstance().sp.getBoolean("AppDarkMode", false));
                break;
        }
    }

    @Override
    protected void setListener() {
        // Opening the drawer stops the banner's auto play and then calls start again, which
        // restarts it.
        drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(View drawerView) {
                banner.stopAutoPlay();
                banner.start();
            }

            @Override
            public void onDrawerClosed(View drawerView) {

            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
        // Swipes and tab taps go through the same onClickGo* methods. Those return early when the
        // state already matches, and call setCurrentItem only when the pager is elsewhere, so a
        // tap and the listener it triggers don't loop.
        vpCollect.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                switch (position) {
                    case COLLECT_PAGE_COLLECT:
                        onClickGoCollect();
                        break;
                    case COLLECT_PAGE_RECOMMEND:
                        onClickGoRecommend();
                        break;
                    case COLLECT_PAGE_RANK_LIST:
                        onClickGoRankList();
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // brainCollectType picks the starting view and defaults to 3 when missing. Types 3, 4 and
        // 5 switch pages at once; 100 and 101–103 need serviceMusic, so they only set goPlayList
        // or recommendPage for connectionMusic to act on. For 3, onClickGoCollect returns at once
        // because collectPageState already starts at 0.
        int type = getIntent().getIntExtra("brainCollectType", 3);
        switch (type) {
            case 3:
                onClickGoCollect();
                break;
            case 4:
                onClickGoRecommend();
                break;
            case 5:
                onClickGoRankList();
                break;
            case 100:
                goPlayList = true;
                break;
            case 101:
                recommendPage = 2;
                break;
            case 102:
                recommendPage = 1;
                break;
            case 103:
                recommendPage = 3;
                break;
        }

    }

    /**
     * Receives the message codes queued through handle(...): the guide tip, the delayed tip hide,
     * the five share targets and the request to raise the keyboard for the edit field.
     */
    @Override
    protected void handler(int what) {
        switch (what) {
            case SHOW_TIPS:
                // The first-run guide dialog appears only once. The flag is stored right after it
                // is shown, so later SHOW_TIPS messages do nothing.
                if (!BaseApplicationLike.getInstance().sp.getBoolean("hasShowGuideMask", false)) {
                    showTipsInitial();
                    BaseApplicationLike.getInstance().sp.edit().putBoolean("hasShowGuideMask", true).apply();
                }
                break;
            case MSG_HIDE_LOOP_TIPS:
                // Checks the time again because showTipsShort may have shown a newer tip after
                // this hide was queued. Example: tips at 0 ms and 1500 ms queue hides at 2000 ms
                // and 3500 ms. The first hide sees 500 < 1999 and returns; the second sees 2000
                // and slides the tip out.
                if (System.currentTimeMillis() - lastShowTips < 1999) return;
                invisibleView(tvTips, 300);
                Animation animationOut = new TranslateAnimation(0, 0, 0, -tvTips.getHeight());
                animationOut.setDuration(300);
                animationOut.setAnimationListener(new Animation.AnimationListener() {

                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        tvTips.setVisibility(View.INVISIBLE);
                    }
                });
                tvTips.startAnimation(animationOut);
                break;
            // Each share case renders shareView to its drawing cache and saves it under a fresh
            // screenshot name. It then passes the path, with this activity as the share listener,
            // to showLocalImage, and closes the share card and the blur. The result comes back
            // through onResult, onError or onCancel. The five cases differ only in the target
            // platform.
            case MGS_SHARE_PHOTO_WEIBO:
                if (shareView != null) {
                    shareView.setDrawingCacheEnabled(true);
                    shareView.buildDrawingCache();
                    Bitmap bitmap = shareView.getDrawingCache();
                    savePath = ScreenShot.getScreenShotName(CollectActivity.this);
                    Utils.savePic(bitmap, new File(savePath));
                    shareView.setDrawingCacheEnabled(false);
                    bitmap.recycle();
                    showLocalImage(SHARE_MEDIA.SINA, savePath, this);
                    layoutShare.setVisibility(View.GONE);
                    hideBlur();
                }
                break;
            case MGS_SHARE_PHOTO_QQ:
                if (shareView != null) {
                    shareView.setDrawingCacheEnabled(true);
                    shareView.buildDrawingCache();
                    Bitmap bitmap = shareView.getDrawingCache();
                    savePath = ScreenShot.getScreenShotName(CollectActivity.this);
                    Utils.savePic(bitmap, new File(savePath));
                    bitmap.recycle();
                    shareView.setDrawingCacheEnabled(false);
                    showLocalImage(SHARE_MEDIA.QQ, savePath, this);
                    layoutShare.setVisibility(View.GONE);
                    hideBlur();
                }
                break;
            case MGS_SHARE_PHOTO_WECHAT:
                if (shareView != null) {
                    shareView.setDrawingCacheEnabled(true);
                    shareView.buildDrawingCache();
                    Bitmap bitmap = shareView.getDrawingCache();
                    savePath = ScreenShot.getScreenShotName(CollectActivity.this);
                    Utils.savePic(bitmap, new File(savePath));
                    bitmap.recycle();
                    shareView.setDrawingCacheEnabled(false);
                    showLocalImage(SHARE_MEDIA.WEIXIN, savePath, this);
                    layoutShare.setVisibility(View.GONE);
                    hideBlur();
                }
                break;
            case MGS_SHARE_PHOTO_WECHAT_MOMENT:
                if (shareView != null) {
                    shareView.setDrawingCacheEnabled(true);
                    shareView.buildDrawingCache();
                    Bitmap bitmap = shareView.getDrawingCache();
                    savePath = ScreenShot.getScreenShotName(CollectActivity.this);
                    Utils.savePic(bitmap, new File(savePath));
                    bitmap.recycle();
                    shareView.setDrawingCacheEnabled(false);
                    showLocalImage(SHARE_MEDIA.WEIXIN_CIRCLE, savePath, this);
                    layoutShare.setVisibility(View.GONE);
                    hideBlur();
                }
                break;
            case MGS_SHARE_PHOTO_QZONE:
                if (shareView != null) {
                    shareView.setDrawingCacheEnabled(true);
                    shareView.buildDrawingCache();
                    Bitmap bitmap = shareView.getDrawingCache();
                    savePath = ScreenShot.getScreenShotName(CollectActivity.this);
                    Utils.savePic(bitmap, new File(savePath));
                    shareView.setDrawingCacheEnabled(false);
                    bitmap.recycle();
                    showLocalImage(SHARE_MEDIA.QZONE, savePath, this);
                    layoutShare.setVisibility(View.GONE);
                    hideBlur();
                }
                break;
            // The keyboard is raised only while the description field is visible, so a request
            // queued for an overlay that has already closed does nothing.
            case REQUEST_EDIT_COLLECT_KEYBOARD:
                if (etEditDesc.getVisibility() == View.VISIBLE) {
                    etEditDesc.requestFocus();
                    InputMethodManager imm =
                            (InputMethodManager) etEditDesc.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                }
                break;
        }
    }

    /**
     * One-off guide dialog on a transparent window. Tapping outside does not close it; only
     * tapping its marked item does.
     */
    private void showTipsInitial() {
        View v = View.inflate(CollectActivity.this, R.layout.dialog_tips_guide_initial, null);
        final Dialog loadingDialog = new Dialog(CollectActivity.this, R.style.loading_dialog);
        Window window = loadingDialog.getWindow();
        window.setBackgroundDrawableResource(R.color.transparent);
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.loading_dialog_animation);
        loadingDialog.setContentView(v, new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
        v.findViewById(R.id.layout_tips_first_click_item).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadingDialog.dismiss();
            }
        });
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.show();
    }

    /**
     * Commands posted as plain strings on the bus. Each case reacts to one sender, such as a
     * fragment, an adapter or this class itself.
     */
    @Subscribe
    public void subString(String what) {
        switch (what) {
            case "collectFragmentRequestLogin":
                // A fragment asking for login reuses the avatar tap, which opens login or the user
                // screen depending on CoSleepUtils.isLogin.
                onClickUserAvatar();
                break;
            case "loadPlayListSelect":
                // Here the list is opened from inside the screen, so the title back arrow and text
                // are hidden. The goPlayList path in connectionMusic shows them instead.
                imgTitleBack.setVisibility(View.GONE);
                tvTitleBack.setVisibility(View.GONE);
                selectPlayListOrPlayDirectly();
                break;
            case "PlayListSelectAdapterOnStartDrag":
                // Pull-to-refresh on the select list is switched off while a row is being dragged,
                // so the drag is not taken as a pull.
                refreshPlayListSelect.setEnableRefresh(false);
                break;
            case "PlayListSelectAdapterOnRelease":
                // After a drag ends, the rows are rebound 250 ms later rather than immediately.
                Utils.delayLoad(250, new Observer<Long>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Long aLong) {
                        playListSelectAdapter.notifyDataSetChanged();
                    }
                });
                break;
            case "playListPosition":
                playListAdapter.notifyDataSetChanged();

                break;
            case "signOut":
                // Sign-out and login both tear down list playback when it is open. That path posts
                // "onClickCloseCollectList", which also ends in finish; when no list is open the
                // activity finishes directly.
                if (isOpenPlayList) {
                    onClickPlayListExit();
                } else {
                    finish();
                }
                break;
            case "loginSuccess":
                if (isOpenPlayList) {
                    onClickPlayListExit();
                } else {
                    finish();
                }
                break;
            case "onClickCloseCollectList":
                finish();
                break;
            case "tokenErrorInCollectActivity":
                openLoginFailTips();
                break;
        }
    }

    /**
     * Opens the select panel only when at least one collection with state 0 exists; otherwise a
     * tip is shown and nothing moves. The panel is sized to the drawer's full height and slid in
     * from minus that height. The list is loaded 500 ms later with reload false, so no restore
     * snapshot is taken.
     */
    private void onClickOpenPlayListSelect() {
        Realm realm = Realm.getDefaultInstance();
        RealmResults<BrainMusicCollect> collectRealmResults1 = realm.where(BrainMusicCollect.class).equalTo("state", 0).findAllSorted("indexFloat", Sort.ASCENDING, "playListindex", Sort.ASCENDING);
        if (collectRealmResults1.isEmpty()) {
            showTipsShort("请先收藏至少一个组合");
            realm.close();
            return;
        }
        realm.close();
        isOpenPlayListSelect = true;
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) layoutPlayListDrag.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = drawerLayout.getHeight();
        layoutPlayListDrag.setLayoutParams(layoutParams);
        openPanel(layoutPlayListDrag, -drawerLayout.getHeight());
        Utils.delayLoad(500, new Observer<Long>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Long aLong) {
                loadPlayListSelect(false);
            }
        });
    }

    /**
     * Loads state-0 collections, sorted by indexFloat then playListindex, into collectListPlayList
     * and decides the initial checks. The UI part runs in onSuccess. With reload true
     * (pull-to-refresh), collectListPlayListTemp gets a copy of the same rows, which
     * restorePlayListSelect writes back if the user cancels.
     */
    public void loadPlayListSelect(final boolean reload) {
        // This Realm instance is used in onSuccess and closed there on both the empty path and the
        // filled path.
        final Realm realm = Realm.getDefaultInstance();
        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                RealmResults<BrainMusicCollect> collectRealmResults = realm.where(BrainMusicCollect.class).equalTo("state", 0).findAllSorted("indexFloat", Sort.ASCENDING, "playListindex", Sort.ASCENDING);
                if (collectRealmResults.isEmpty()) {
                    return;
                }
                realm.insertOrUpdate(collectRealmResults);
            }
        }, new Realm.Transaction.OnSuccess() {
            @Override
            public void onSuccess() {
                RealmResults<BrainMusicCollect> collectRealmResults = realm.where(BrainMusicCollect.class).equalTo("state", 0).findAllSorted("indexFloat", Sort.ASCENDING, "playListindex", Sort.ASCENDING);
                if (collectRealmResults.isEmpty()) {
                    showTipsShort("请先收藏至少一个组合");
                    realm.close();
                    return;
                }
                collectListPlayList.clear();
                collectListPlayList.addAll(collectRealmResults.subList(0, collectRealmResults.size()));

                if (reload) {
                    collectListPlayListTemp.clear();
                    collectListPlayListTemp.addAll(collectRealmResults.subList(0, collectRealmResults.size()));
                }

                // Choices saved by startPlayList (isRealCheck) are kept when their audio files
                // exist. Each row's minutes are copied into the temp field, so edits in the panel
                // do not change the saved value until play.
                boolean isCheck = false;
                for (BrainMusicCollect nmc : collectListPlayList) {
                    if (nmc.isRealCheck() && nmc.isFileExist()) {
                        nmc.setCheck(true);
                        isCheck = true;
                    }
                    nmc.setPlayListMinuteTemp(nmc.getPlayListMinute());
                }
                // When no saved choice survives, the first six sets whose files exist are checked,
                // and sets without files are skipped. Example: with ten sets where the third and
                // sixth lack files, sets 1, 2, 4, 5, 7 and 8 end up checked.
                if (!isCheck) {
                    int count = 0;
                    for (int i = 0; i < collectListPlayList.size(); i++) {
                        if (count < 6) {
                            if (collectListPlayList.get(i).isFileExist()) {
                                collectListPlayList.get(i).setCheck(true);
                                count++;
                            }
                        }
                    }
                }
                playListSelectAdapter.notifyDataSetChanged();
                // Ends the pull-to-refresh spinner, subject to the 2000 ms minimum set in
                // initView.
                refreshPlayListSelect.refreshComplete();
                realm.close();
            }
        });
    }

    @Subscribe
    public void subPlayListSelectCheck(PlayListSelectCheck collectCheck) {
        if (collectCheck.getCollectModel().isCheck()) {
            checkListIsAllSelect();
        } else {
            playListSelectAll.setImageResourceGlide(R.mipmap.tinysleep_collection_playlist_edit_unselected);
        }
        playListSelectAdapter.notifyDataSetChanged();
    }

    /**
     * True while the select panel is showing. It is cleared on cancel, on exit and by the close
     * control in edit mode.
     */
    boolean isOpenPlayListSelect = false;
    /**
     * Pull-to-refresh reloads the list and takes the restore snapshot used by
     * restorePlayListSelect.
     */
    private XinChaoRefreshHandler playListRefreshHandler = new XinChaoRefreshHandler() {

        @Override
        public void onRefresh(@NonNull final RefreshLayout refreshLayout) {
            loadPlayListSelect(true);
        }
    };

    /**
     * collectListPlayList holds the select-panel rows shared with playListSelectAdapter.
     * collectListPlayListTemp is the snapshot from the last pull-to-refresh reload.
     */
    RealmList<BrainMusicCollect> collectListPlayList = new RealmList<>();
    RealmList<BrainMusicCollect> collectListPlayListTemp = new RealmList<>();

    /**
     * All-selected means every set whose files exist is checked; sets without files are ignored.
     * Example: with three sets where one lacks files, checking the other two shows the selected
     * icon and sets isPlayListAllSelect.
     */
    private void checkListIsAllSelect() {
        if (collectListPlayList.isEmpty()) {
            playListSelectAll.setImageResourceGlide(R.mipmap.tinysleep_collection_playlist_edit_unselected);
            isPlayListAllSelect = false;
        }
        for (BrainMusicCollect nmc : collectListPlayList) {
            if (!nmc.isCheck() && nmc.isFileExist()) {
                playListSelectAll.setImageResourceGlide(R.mipmap.tinysleep_collection_playlist_edit_unselected);
                isPlayListAllSelect = false;
                return;
            }
        }
        playListSelectAll.setImageResourceGlide(R.mipmap.tinysleep_collection_playlist_edit_selected);
        isPlayListAllSelect = true;
    }

    /**
     * Mirrors the select-all icon. checkListIsAllSelect and playListSelectAll both set it, and
     * playListSelectAll toggles from it.
     */
    boolean isPlayListAllSelect = false;

    /**
     * Sets that lack exactly three models, or whose files are missing, always end unchecked. The
     * rest take the opposite of the current flag, because the flag is flipped only after the loop.
     * Does nothing on an empty list.
     */
    @OnClick(R.id.layout_play_list_select_all2)
    public void playListSelectAll() {
        if (collectListPlayList.isEmpty()) return;
        for (BrainMusicCollect nmc : collectListPlayList) {
            if (ListUtils.isEmpty(nmc.getModels()) || nmc.getModels().size() != 3) {
                nmc.setCheck(false);
            } else {
                if (!nmc.isFileExist()) {
                    nmc.setCheck(false);
                } else {
                    nmc.setCheck(!isPlayListAllSelect);
                }
            }
        }
        isPlayListAllSelect = !isPlayListAllSelect;
        if (isPlayListAllSelect) {
            playListSelectAll.setImageResourceGlide(R.mipmap.tinysleep_collection_playlist_edit_selected);
        } else {
            playListSelectAll.setImageResourceGlide(R.mipmap.tinysleep_collection_playlist_edit_unselected);
        }
        playListSelectAdapter.notifyDataSetChanged();
    }

    /**
     * True from openPlayList until exit. The back key's double-press exit, sign-out and login
     * success all branch on it.
     */
    boolean isOpenPlayList = false;

    /**
     * True while the select panel was opened from the playing list. Cancel and back then slide the
     * play panels back in instead of closing the select panel.
     */
    boolean isPlayListEdit = false;

    /**
     * Hides the two play panels and opens the select panel over them. isPlayListEdit is set first,
     * so the cancel and back paths know to return to the play panels.
     */
    @OnClick(R.id.img_play_list_edit)
    public void onClickPlayListEdit() {
        isPlayListEdit = true;
        closePanel(layoutPlayListBottomDrag, -layoutPlayListBottomDrag.getLayoutParams().height);
        closePanelTop(layoutPlayListTopDrag, -layoutPlayListTopDrag.getHeight());
        onClickOpenPlayListSelect();
    }

    /**
     * Main-thread Handler that drives the runnablePlayList polling loop.
     */
    private Handler handler = new Handler();


    private PlayListSelectAdapter playListSelectAdapter;
    /**
     * Sets queued in the service, in play order. colorfulProgress and the header counts read it
     * after openPlayList.
     */
    RealmList<BrainMusicCollect> playList = new RealmList<>();

    /**
     * Entry to the play list. With no collections at all, the select panel path runs, which shows
     * its own tip. With no state-0 collections, a tip is shown. When a saved choice with files
     * exists, it plays at once with auto play off; otherwise the select panel opens for a first
     * pick.
     */
    private void selectPlayListOrPlayDirectly() {
        RealmResults<BrainMusicCollect> all = realm.where(BrainMusicCollect.class).findAll();
        if (all.size() == 0) {
            onClickOpenPlayListSelect();
            return;
        }
        RealmResults<BrainMusicCollect> collectRealmResults = realm.where(BrainMusicCollect.class).equalTo("state", 0).findAllSorted("indexFloat", Sort.ASCENDING, "playListindex", Sort.ASCENDING);
        if (collectRealmResults.isEmpty()) {
            showTipsShort(getStringRes(R.string.str_collect_one_or_more_than_one));
            return;
        }
        collectListPlayList.clear();
        collectListPlayList.addAll(collectRealmResults.subList(0, collectRealmResults.size()));
        boolean isCheck = false;
        for (BrainMusicCollect nmc : collectListPlayList) {
            if (nmc.isRealCheck() && nmc.isFileExist()) {
                nmc.setCheck(true);
                isCheck = true;
            }
            nmc.setPlayListMinuteTemp(nmc.getPlayListMinute());
        }

        if (!isCheck) {
            onClickOpenPlayListSelect();
        } else {
            startPlayList(false);
        }

    }

    /**
     * The select panel's play button starts the list with auto play on, unlike the direct path in
     * selectPlayListOrPlayDirectly.
     */
    @OnClick(R.id.layout_play_list_go_play)
    public void onClickPlayListGoPlay() {
        startPlayList(true);
    }

    /**
     * Turns the checked rows into the service's play list. The previous list mode is left first,
     * the checked rows are copied into playList (at least one is required), and their audio files
     * are checked. One transaction then saves each row's check as realCheck along with its edited
     * minutes. Each chosen set is added to the service. Playback is paused, and 500 ms later the
     * service starts the list and the play panel opens.
     */
    private void startPlayList(final boolean isAutoPlay) {
        if (collectListPlayList.isEmpty()) return;
        isPlayListEdit = false;
        try {
            serviceMusic.exitBrainListMode();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Checked rows are gathered apart from playList, so an empty selection returns before
        // playList is cleared and the running list is left untouched.
        final RealmList<BrainMusicCollect> playListBeforeSet = new RealmList<>();
        for (BrainMusicCollect nmc : collectListPlayList) {
            if (nmc.isCheck()) {
                playListBeforeSet.add(nmc);
            }
        }

        if (playListBeforeSet.isEmpty()) {
            showTipsShort("请至少选中一个组合");
            return;
        }

        playList.clear();
        playList.addAll(playListBeforeSet);

        for (BrainMusicCollect nmc : playList) {
            if (!ListUtils.isEmpty(nmc.getModels()) && nmc.getModels().size() == 3) {
                for (MusicPlusBrainListModel nm : nmc.getModels()) {
                    if (!nm.isFileExist()) {
                        showTipsShort("请下载所需音频");
                        return;
                    }
                }
            } else {
                break;
            }
        }

        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                for (int i = 0; i < collectListPlayList.size(); i++) {
                    collectListPlayList.get(i).setRealCheck(collectListPlayList.get(i).isCheck());
                    // Unset minutes are saved as 10: a temp value of 0 stores 10, and a temp value
                    // of 25 stores 25.
                    collectListPlayList.get(i).setPlayListMinute(collectListPlayList.get(i).getPlayListMinuteTemp() == 0 ? 10 : collectListPlayList.get(i).getPlayListMinuteTemp());
                    realm.insertOrUpdate(collectListPlayList.get(i));
                }
                playListAdapter.notifyDataSetChanged();
                for (int i = 0; i < playList.size(); i++) {
                    try {
                        // Sets are handed to the service one at a time, by id with their saved
                        // minutes, in playList order. A failure on one set is printed and the rest
                        // are still added.
                        serviceMusic.addToPlayList(playList.get(i).getId(), playList.get(i).getPlayListMinute());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // delayLoad(0) runs pauseAll as a separate step after this code, and the 500 ms
                // step follows it with startPlayList, passing isAutoPlay on to the service.
                Utils.delayLoad(0, new Observer<Long>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Long aLong) {
                        try {
                            serviceMusic.pauseAll();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
                Utils.delayLoad(500, new Observer<Long>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Long aLong) {
                        try {
                            serviceMusic.startPlayList(isAutoPlay);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        openPlayList();
                    }

                });
            }
        });
    }

    private PlayListAdapter playListAdapter;
    /**
     * Polls the service every 100 ms while the play panel is open. It copies the playing state,
     * list position, timer and overall progress into the adapter, the progress bar and the
     * play/stop icon. It reschedules itself even when a call throws, so only removeCallbacks stops
     * it (in exit, the edit-mode close, onDestroy and the reset in openPlayList).
     */
    private Runnable runnablePlayList = new Runnable() {
        @Override
        public void run() {
            try {
                playListAdapter.setAnyPlay(serviceMusic.isBrainAnyPlay());
                playListAdapter.setPlayingInListPosition(serviceMusic.getPlayListPosition());
                playListAdapter.setPlayingTime(serviceMusic.getBrainTimerProgress(), serviceMusic.getBrainTimerDuration());
                colorfulProgress.setMax(serviceMusic.getPlayListMax());
                colorfulProgress.setPosition(serviceMusic.getPlayListProgress());
                if (darkMode) {
                    imgListPlayControl.setImageResourceGlide(serviceMusic.isBrainAnyPlay() ? R.mipmap.tinysleep_triangle_human_stop_night : R.mipmap.tinysleep_triangle_human_play_night);
                } else {
                    imgListPlayControl.setImageResourceGlide(serviceMusic.isBrainAnyPlay() ? R.mipmap.tinysleep_triangle_human_stop : R.mipmap.tinysleep_triangle_human_play);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            handler.postDelayed(this, 100);
        }
    };

    @Override
    protected void onDestroy() {
        // The polling loop holds a reference to this activity through its closure, so it is
        // removed before the bus registration is dropped.
        handler.removeCallbacks(runnablePlayList);
        OttoBus.getInstance().unregister(this);
        super.onDestroy();
    }

    /**
     * The bottom panel's height is the drawer's height minus the top panel's: a 1920 px drawer
     * with a 400 px top panel gives 1520 px. Polling is removed before it is posted, so only one
     * loop ever runs. The header counts are filled one second later.
     */
    private void openPlayList() {
        isOpenPlayList = true;
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) layoutPlayListBottomDrag.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = drawerLayout.getHeight() - layoutPlayListTopDrag.getHeight();
        layoutPlayListBottomDrag.setLayoutParams(layoutParams);
        openPanel(layoutPlayListBottomDrag, -layoutParams.height);
        openPanelTop(layoutPlayListTopDrag, -layoutPlayListTopDrag.getHeight());
        colorfulProgress.setCollects(playList);
        handler.removeCallbacks(runnablePlayList);
        handler.postDelayed(runnablePlayList, 100);
        Utils.delayLoad(1000, new Observer<Long>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Long aLong) {
                // Minutes are summed over sets, and sounds are counted over each set's first three
                // models with repeats removed. Example: sets {1,2,3} for 10 min and {3,4,5} for 20
                // min give 2 sets, 30 min and 5 sounds, because the HashSet drops the second 3.
                // Each set must have at least three models here.
                if (playList.isEmpty()) return;
                int time = 0;
                List<Integer> idInPlayList = new ArrayList<>();
                for (BrainMusicCollect nmc : playList) {
                    time += nmc.getPlayListMinute();
                    idInPlayList.add(nmc.getModels().get(0).getId());
                    idInPlayList.add(nmc.getModels().get(1).getId());
                    idInPlayList.add(nmc.getModels().get(2).getId());
                }
                System.out.println("去重前" + idInPlayList.size());
                HashSet<Integer> idSet = new HashSet<>(idInPlayList);
                idInPlayList.clear();
                idInPlayList.addAll(idSet);
                System.out.println("去重后" + idInPlayList.size());
                tvPlayListGroupCount.setNumberText(playList.size(), 1000, "个组合");
                tvPlayListTimeCount.setNumberText(time, 1000, "min");
                tvPlayListSoundCount.setNumberText(idInPlayList.size(), 1000, "种声音");
            }
        });
    }


    /**
     * A tap on a playing-list row moves the service to that position; the next poll of
     * runnablePlayList shows the change.
     */
    @Subscribe
    public void onAdapterClickPlayListPosition(PlayListPlayPosition playListPlayPosition) {
        try {
            serviceMusic.setPlayListPosition(playListPlayPosition.getPosition());
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * 0 > 收藏列表，1>推荐列表，2>排行
     */
    int collectPageState = 0;

    /**
     * Returns at once when the collect page is already current, which also ends the loop between
     * tab taps and the pager listener.
     */
    @OnClick(R.id.tv_go_collect)
    public void onClickGoCollect() {
        if (collectPageState == COLLECT_PAGE_COLLECT) return;
        layoutGoCollect.setAlpha(1f);
        layoutGoRecommend.setAlpha(0.75f);
        layoutGoRankList.setAlpha(0.75f);
        layoutUnderLineCollect.setVisibility(View.VISIBLE);
        layoutUnderLineRecommend.setVisibility(View.INVISIBLE);
        layoutUnderLineRankList.setVisibility(View.INVISIBLE);
        collectPageState = COLLECT_PAGE_COLLECT;
        if (vpCollect.getCurrentItem() != COLLECT_PAGE_COLLECT) {
            vpCollect.setCurrentItem(COLLECT_PAGE_COLLECT, true);
        }
    }

    /**
     * A tab tap passes page 0, so the recommend page is shown without a sub-page jump.
     */
    @OnClick(R.id.tv_go_recommend)
    public void onClickGoRecommend() {
        goRecommend(0);
    }

    /**
     * Page numbers above 0 are forwarded as RecommendPage; page 0 forwards nothing. When recommend
     * is already current, only the page and "startRecommendRunnable" are posted. Otherwise drag
     * mode in the collect page is cancelled, the header and pager move, and then the page is
     * forwarded.
     */
    private void goRecommend(int page) {
        if (collectPageState == COLLECT_PAGE_RECOMMEND) {
            if (page > 0) {
                OttoBus.getInstance().post(new RecommendPage(page));
            }
            OttoBus.getInstance().post("startRecommendRunnable");
            return;
        }
        OttoBus.getInstance().post("cancelCollectDragMode");
        layoutGoRecommend.setAlpha(1f);
        layoutGoCollect.setAlpha(0.75f);
        layoutGoRankList.setAlpha(0.75f);
        layoutUnderLineCollect.setVisibility(View.INVISIBLE);
        layoutUnderLineRankList.setVisibility(View.INVISIBLE);
        layoutUnderLineRecommend.setVisibility(View.VISIBLE);
        collectPageState = COLLECT_PAGE_RECOMMEND;
        if (vpCollect.getCurrentItem() != COLLECT_PAGE_RECOMMEND) {
            vpCollect.setCurrentItem(COLLECT_PAGE_RECOMMEND, true);
        }
        if (page > 0) {
            OttoBus.getInstance().post(new RecommendPage(page));
        }
    }

    /**
     * Unlike the other tabs, this one posts "queryRankList" on every switch, so the rank list is
     * fetched again each time it is opened.
     */
    @OnClick(R.id.tv_go_rank_list)
    public void onClickGoRankList() {
        if (collectPageState == COLLECT_PAGE_RANK_LIST) return;
        OttoBus.getInstance().post("cancelCollectDragMode");
        layoutGoRecommend.setAlpha(0.75f);
        layoutGoCollect.setAlpha(0.75f);
        layoutGoRankList.setAlpha(1f);
        layoutUnderLineCollect.setVisibility(View.INVISIBLE);
        layoutUnderLineRecommend.setVisibility(View.INVISIBLE);
        layoutUnderLineRankList.setVisibility(View.VISIBLE);
        collectPageState = COLLECT_PAGE_RANK_LIST;
        if (vpCollect.getCurrentItem() != COLLECT_PAGE_RANK_LIST) {
            vpCollect.setCurrentItem(COLLECT_PAGE_RANK_LIST, true);
        }
        OttoBus.getInstance().post("queryRankList");
    }

    /**
     * In edit mode this returns to the playing panels and leaves playback running. Otherwise it
     * closes the select panel and writes back the snapshot from the last pull-to-refresh.
     */
    @OnClick(R.id.layout_play_list_select_cancel2)
    public void onClickPlayListEditCancel() {
        if (isPlayListEdit) {
            isPlayListEdit = false;
            openPanel(layoutPlayListBottomDrag, -layoutPlayListBottomDrag.getLayoutParams().height);
            openPanelTop(layoutPlayListTopDrag, -layoutPlayListTopDrag.getHeight());
        } else {
            isOpenPlayListSelect = false;
            closePanel(layoutPlayListDrag, -drawerLayout.getHeight());
            restorePlayListSelect();
        }
    }

    /**
     * Writes the snapshot taken by the last pull-to-refresh reload back to Realm in its own
     * transaction. With no snapshot it writes nothing.
     */
    private void restorePlayListSelect() {
        if (collectListPlayListTemp != null && !collectListPlayListTemp.isEmpty()) {
            Realm defaultInstance = Realm.getDefaultInstance();
            defaultInstance.beginTransaction();
            defaultInstance.insertOrUpdate(collectListPlayListTemp);
            defaultInstance.commitTransaction();
            defaultInstance.close();
        }
    }

    /**
     * Stops polling, leaves list mode in the service, and posts a tip and "exitPlayList". The last
     * post reaches this activity's own subString, which finishes it.
     */
    @OnClick(R.id.img_play_list_exit)
    public void onClickPlayListExit() {
        isOpenPlayList = false;
        isOpenPlayListSelect = false;
        handler.removeCallbacks(runnablePlayList);
        try {
            serviceMusic.exitBrainListMode();
        } catch (Exception e) {
            e.printStackTrace();
        }
        OttoBus.getInstance().post(new ToastModel("已退出列表播放"));
        OttoBus.getInstance().post("exitPlayList");
        OttoBus.getInstance().post("onClickCloseCollectList");
    }

    /**
     * Toggles play and pause in the service. The icon changes on the next poll of
     * runnablePlayList, not here.
     */
    @OnClick(R.id.img_play_list_play)
    public void onClickListPlayControl() {
        try {
            serviceMusic.brainPlayOrPause();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Empty or null tips are dropped. Tips marked always stay visible; the others hide after about
     * two seconds.
     */
    @Subscribe
    public void onToastReceive(ToastModelCollect toastModelCollect) {
        if (toastModelCollect == null || TextUtils.isEmpty(toastModelCollect.getToastString()))
            return;
        if (toastModelCollect.isAlways()) {
            showTipsAlways(toastModelCollect.getToastString());
        } else {
            showTipsShort(toastModelCollect.getToastString());
        }
    }

    /**
     * Refreshes everything that may have changed while away, and binds both services again because
     * onStop unbinds them. Binding connects later, so on the first resume serviceAlarm is still
     * null: checkAlarm is skipped by the empty catch, and the red point falls back to false.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Auto play starts only after loadBanner has filled images.
        if (!ListUtils.isEmpty(images)) {
            banner.startAutoPlay();
        }
        if (CoSleepUtils.isLogin()) {
            checkUnreadCount();
        }
        // Both hints stay visible until their preference keys are set to false.
        tipsPlayListAddCollect.setVisibility(BaseApplicationLike.getInstance().sp.getBoolean("play.list.select.tips.user.to.add.collect", true) ? View.VISIBLE : View.GONE);
        bubbleAlarm.setVisibility(BaseApplicationLike.getInstance().sp.getBoolean("show.alarm.bubble.tips", true) ? View.VISIBLE : View.GONE);
        Intent intentBindAlarmService = new Intent(this, AlarmService.class);
        startService(intentBindAlarmService);
        bindService(intentBindAlarmService, connectionAlarm, BIND_AUTO_CREATE);

        Intent startIntent2 = new Intent(this, MusicPlusBrainService.class);
        startService(startIntent2);
        bindService(startIntent2, connectionMusic, BIND_AUTO_CREATE);

        drawerListAdapter.setHasUpgrade(Beta.getUpgradeInfo() != null);
        if (realm.where(AlarmRealm.class).equalTo("enable", true).findAll().size() > 0) {
            AlarmRealm alarmRealm = realm.where(AlarmRealm.class).equalTo("enable", true).findFirst();
            // Hour and minute are padded to two digits, so 7 and 5 show as "07:05". The first
            // enabled alarm found is the one shown.
            String hourStr = (alarmRealm.getAlarmHour() < 10) ? "0" + String.valueOf(alarmRealm.getAlarmHour()) : String.valueOf(alarmRealm.getAlarmHour());
            String minStr = (alarmRealm.getAlarmMinute() < 10) ? "0" + String.valueOf(alarmRealm.getAlarmMinute()) : String.valueOf(alarmRealm.getAlarmMinute());
            tvAlarmTime.setText(hourStr + ":" + minStr);
            try {
                serviceAlarm.checkAlarm();
            } catch (Exception e) {
            }
        } else {
            drawerListAdapter.setAlarmTime("");
        }
        try {
            drawerListAdapter.setAlarmRedPoint(serviceAlarm.isTimerRunning());
        } catch (Exception e) {
            drawerListAdapter.setAlarmRedPoint(false);
        }

        // With auto night mode on, the saved window is shown, defaulting to 22:00 to 06:00.
        if (!isAutoDarkMode()) {
            tvNightModeTime.setText("");
        } else {
            int nightModeStartHour = BaseApplicationLike.getInstance().sp.getInt("nightModeStartHour", 22);
            int nightModeStartMinute = BaseApplicationLike.getInstance().sp.getInt("nightModeStartMinute", 0);
            int nightModeEndHour = BaseApplicationLike.getInstance().sp.getInt("nightModeEndHour", 6);
            int nightModeEndMinute = BaseApplicationLike.getInstance().sp.getInt("nightModeEndMinute", 0);
            tvNightModeTime.setText(getNightModeTimeString(nightModeStartHour, nightModeStartMinute, nightModeEndHour, nightModeEndMinute));
        }

        loadUserData();
    }

    /**
     * Sex 1 and 2 pick the male and female avatars and badges; any other value picks a neutral
     * avatar and a transparent badge. An empty avatar or the value "/0" loads the default image
     * instead of a URL. Any exception, for example when no member is stored, shows the logged-out
     * avatar and name.
     */
    private void loadUserData() {
        try {
            Member member = BaseApplicationLike.getInstance().getMember();
            int img = R.mipmap.cosleep_user_default_avatar_male;
            int imgResource;
            switch (member.getSex()) {
                case 1:
                    imgResource = R.mipmap.cosleep_user_icon_male;
                    break;
                case 2:
                    img = R.mipmap.cosleep_user_default_avatar_female;
                    imgResource = R.mipmap.cosleep_user_icon_female;
                    break;
                default:
                    img = R.mipmap.cosleep_user_default_avatar_sex_unknow;
                    imgResource = R.color.transparent;
                    break;
            }
            Glide.with(this)
                    .load(TextUtils.isEmpty(member.getAvatar()) || TextUtils.equals("/0", member.getAvatar()) ? img : member.getAvatar())
                    .bitmapTransform(new GlideCircleTransform(this))
                    .placeholder(img)
                    .error(img)
                    .into(new SimpleTarget<GlideDrawable>() {
                        @Override
                        public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                            imgUserAvatar.setImageDrawable(resource);
                        }
                    });
            imgUserSex.setImageResource(imgResource);
            tvUserName.setText(member.getName());
        } catch (Exception e) {
            Glide.with(this)
                    .load(R.mipmap.cosleep_user_default_avatar_no_login)
                    .bitmapTransform(new GlideCircleTransform(this))
                    .into(new SimpleTarget<GlideDrawable>() {
                        @Override
                        public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                            imgUserAvatar.setImageDrawable(resource);
                        }
                    });
            tvUserName.setText("尚未登录");
            imgUserSex.setImageResource(R.color.transparent);
        }

    }

    /**
     * Builds "HH:mm~HH:mm" from the four values, padding each to two digits. Example: 22:00 and
     * 06:00 give "22:00~06:00" plus the next-day suffix, while 01:00 and 05:30 give "01:00~05:30"
     * with none. Equal start and end times get no suffix.
     */
    public String getNightModeTimeString(int nightModeStartHour,
                                         int nightModeStartMinute,
                                         int nightModeEndHour,
                                         int nightModeEndMinute) {
        String starHourStr = (nightModeStartHour < 10) ? "0" + nightModeStartHour : String.valueOf(nightModeStartHour);
        String startMinuteStr = (nightModeStartMinute < 10) ? "0" + nightModeStartMinute : String.valueOf(nightModeStartMinute);
        String endHourStr = (nightModeEndHour < 10) ? "0" + nightModeEndHour : String.valueOf(nightModeEndHour);
        String endMinuteStr = (nightModeEndMinute < 10) ? "0" + nightModeEndMinute : String.valueOf(nightModeEndMinute);
        Calendar startCalendar = Calendar.getInstance();
        startCalendar.set(Calendar.HOUR_OF_DAY, nightModeStartHour);
        startCalendar.set(Calendar.MINUTE, nightModeStartMinute);
        startCalendar.set(Calendar.SECOND, 0);
        startCalendar.set(Calendar.MILLISECOND, 0);
        //结束时间早于开始时间，就是第二天
        Calendar endCalendar = Calendar.getInstance();
        endCalendar.set(Calendar.HOUR_OF_DAY, nightModeEndHour);
        endCalendar.set(Calendar.MINUTE, nightModeEndMinute);
        endCalendar.set(Calendar.SECOND, 0);
        endCalendar.set(Calendar.MILLISECOND, 0);
        return starHourStr +
                ":" +
                startMinuteStr +
                "~" +
                endHourStr +
                ":" +
                endMinuteStr +
                (startCalendar.getTimeInMillis() > endCalendar.getTimeInMillis() ? "（次日）" : "");

    }

    private boolean isAutoDarkMode() {
        return BaseApplicationLike.getInstance().sp.getBoolean("APP_NIGHT_AUTO_MODE", false);
    }

    /**
     * Time of the last back press that only warned about leaving the play list, used for the
     * two-second double-press window.
     */
    private long mExitPlayListTime;

    /**
     * The back key closes one layer per press, in this order: the drawer, edit mode, the share
     * card, the edit overlay, then the playing list after a second press. When none of these
     * applies, the default handling runs.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (drawerLayout.isDrawerOpen(Gravity.START)) {
                drawerLayout.closeDrawer(Gravity.START);
                return true;
            }
            if (isPlayListEdit) {
                isPlayListEdit = false;
                openPanel(layoutPlayListBottomDrag, -layoutPlayListBottomDrag.getLayoutParams().height);
                openPanelTop(layoutPlayListTopDrag, -layoutPlayListTopDrag.getHeight());
                return true;
            }

            if (layoutShare.getVisibility() == View.VISIBLE) {
                layoutShare.setVisibility(View.GONE);
                hideBlur();
                return true;
            }
            if (layoutEditCollect.getVisibility() == View.VISIBLE) {
                layoutEditCollect.setVisibility(View.GONE);
                hideBlur();
                return true;
            }
            if (isOpenPlayList) {
                // The first press warns and records the time. A second press within two seconds
                // exits: presses at 0 s and 1.5 s exit, while a press at 3 s warns again.
                if (System.currentTimeMillis() - mExitPlayListTime > 2 * 1000) {
                    Utils.showToast(this, "再按一次返回键退出播放列表");
                    mExitPlayListTime = System.currentTimeMillis();
                } else {
                    onClickPlayListExit();
                }
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Time of the latest short tip. The hide step in handler(int) compares against it, so only the
     * newest tip's hide takes effect.
     */
    long lastShowTips;

    /**
     * A hidden tip slides down from above its own height over 300 ms. A visible tip has its
     * running animation cleared and only its text swapped. Either way a hide is queued for 2000 ms
     * later.
     */
    private void showTipsShort(String content) {
        lastShowTips = System.currentTimeMillis();
        if (tvTips.getVisibility() != View.VISIBLE) {
            tvTips.setVisibility(View.VISIBLE);
            Animation animation = new TranslateAnimation(0, 0, -tvTips.getHeight(), 0);
            animation.setDuration(300);
            tvTips.startAnimation(animation);
        } else {
            tvTips.clearAnimation();
        }
        tvTips.setText(content);
        handle(MSG_HIDE_LOOP_TIPS, 2000);
    }

    /**
     * Shows the text without queuing any hide.
     */
    private void showTipsAlways(String content) {
        tvTips.setText(content);
        tvTips.setVisibility(View.VISIBLE);
    }

    /**
     * Called by the select adapter when a row's handle is pressed. It starts a manual drag, since
     * long-press dragging is disabled.
     */
    @Override
    public void onStartDrag(RecyclerView.ViewHolder viewHolder, int position) {
        mItemTouchHelper.startDrag(viewHolder);
    }

    @OnClick(R.id.img_menu_left)
    public void onClickMenuLeft() {
        if (!drawerLayout.isDrawerOpen(Gravity.START))
            drawerLayout.openDrawer(Gravity.START);
    }

    /**
     * unbindService throws when the connection is not bound, so each call is wrapped on its own.
     * Both connections are bound again in onResume.
     */
    @Override
    protected void onStop() {
        banner.stopAutoPlay();
        try {
            unbindService(connectionMusic);
        } catch (Exception e) {
        }
        try {
            unbindService(connectionAlarm);
        } catch (Exception e) {
        }
        super.onStop();
    }

    /**
     * RESULT_OK is reported only after a night-mode toggle. The custom transition fades this
     * screen out without animating the one below.
     */
    @Override
    public void finish() {
        if (hasChangeDarkMode) {
            setResult(RESULT_OK);
        }
        super.finish();
        overridePendingTransition(R.anim.anim_activity_no_anim, R.anim.anim_tag_list_activity_fade_out);
    }


    /**
     * Shows the edit overlay for one collection. The collection must hold at least three models
     * with parseable colors. The listeners are attached again on every call, so they act on the
     * newest collectModel. The description is saved when the field loses focus, not on each
     * keystroke.
     */
    @Subscribe
    public void showEdit(final EditCollectModel collectModel) {
        if (collectModel == null) return;

        layoutEditCollect.setVisibility(View.INVISIBLE);
        showView(layoutEditCollect, 500);
        showBlur();
        Glide.with(this)
                .load(collectModel.getCollect().getModels().get(0).getResurlTrue())
                .placeholder(R.mipmap.tinysleep_triangle_fail)
                .override(60, 60)
                .crossFade()
                .into(imgEditCollect1);
        imgEditCollect1.setColorFilter(Color.WHITE);
        Glide.with(this)
                .load(collectModel.getCollect().getModels().get(1).getResurlTrue())
                .placeholder(R.mipmap.tinysleep_triangle_fail)
                .override(60, 60)
                .crossFade()
                .into(imgEditCollect2);
        imgEditCollect2.setColorFilter(Color.WHITE);
        Glide.with(this)
                .load(collectModel.getCollect().getModels().get(2).getResurlTrue())
                .placeholder(R.mipmap.tinysleep_triangle_fail)
                .override(60, 60)
                .crossFade()
                .into(imgEditCollect3);
        imgEditCollect3.setColorFilter(Color.WHITE);
        // Tracks that are not playing show a level of 0, so the triangle reflects only the audible
        // sounds.
        triangleViewEdit.setProgress1(collectModel.getCollect().isPlay1() ? collectModel.getCollect().getVolume1() : 0);
        triangleViewEdit.setProgress2(collectModel.getCollect().isPlay2() ? collectModel.getCollect().getVolume2() : 0);
        triangleViewEdit.setProgress3(collectModel.getCollect().isPlay3() ? collectModel.getCollect().getVolume3() : 0);
        // The background and center color come from ColorUtils.countColor, which is given the
        // three sound colors, their play flags and their volumes. The share button reuses the same
        // value.
        final int color = ColorUtils.countColor(
                Color.parseColor(collectModel.getCollect().getModels().get(0).getColor_music_plus()),
                Color.parseColor(collectModel.getCollect().getModels().get(1).getColor_music_plus()),
                Color.parseColor(collectModel.getCollect().getModels().get(2).getColor_music_plus()), collectModel.getCollect().isPlay1(), collectModel.getCollect().isPlay2(), collectModel.getCollect().isPlay3(),
                collectModel.getCollect().getVolume1(), collectModel.getCollect().getVolume2(), collectModel.getCollect().getVolume3());
        layoutEditBg.setBackgroundColor(color);
        triangleViewEdit.setCenterColor(color);
        etEditDesc.setText(collectModel.getCollect().getCollectDesc());
        // The dial shows a fixed 30 out of 60 and ignores touches.
        seekBarEdit.setProgress(30);
        seekBarEdit.setIsTouchEnabled(false);
        seekBarEdit.setMax(60);

        imgCollectEditDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The delete request carries the collection id and 0. The deletion itself is left
                // to subscribers of DeleteBrainCollect.
                OttoBus.getInstance().post(new DeleteBrainCollect(collectModel.getCollect().getId(), 0));
                hideView(layoutEditCollect, 500);
                hideBlur();
            }
        });
        // Done on the keyboard hides it and takes focus away, which triggers the save in the focus
        // listener below.
        etEditDesc.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    v.setFocusable(false);
                    v.setFocusableInTouchMode(true);
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    }
                    return true;
                }
                return false;
            }
        });
        layoutEditShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The edit overlay hides, but the blur stays, so showShare is called with needBlur
                // false.
                hideView(layoutEditCollect, 500);
                showShare(collectModel.getCollect().getModels().get(0),
                        collectModel.getCollect().getModels().get(1),
                        collectModel.getCollect().getModels().get(2),
                        collectModel.getCollect().isPlay1(),
                        collectModel.getCollect().isPlay2(),
                        collectModel.getCollect().isPlay3(),
                        collectModel.getCollect().getVolume1(),
                        collectModel.getCollect().getVolume2(),
                        collectModel.getCollect().getVolume3(), color, collectModel.getCollect().getTime(), false);
            }
        });
        layoutEditHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OttoBus.getInstance().post("onClickCloseCollectList");
                hideBlur();
                hideView(layoutEditCollect, 500);
            }
        });
        // On focus loss the new text is written in a transaction with needSync set. Then
        // "checkCollect" is posted and a tip confirms the change.
        etEditDesc.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    Realm realm = Realm.getDefaultInstance();
                    realm.beginTransaction();
                    collectModel.getCollect().setCollectDesc(etEditDesc.getText().toString());
                    collectModel.getCollect().setNeedSync(true);
                    realm.insertOrUpdate(collectModel.getCollect());
                    realm.commitTransaction();
                    OttoBus.getInstance().post("checkCollect");
                    showTipsShort(getString(R.string.str_tips_collect_name_update_success));
                    layoutCloseEdit.setVisibility(View.VISIBLE);
                }
            }
        });
        // While the field has focus, a tap only hides the keyboard. A tap without focus closes the
        // overlay and the blur.
        layoutCloseEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (etEditDesc.isFocused()) {
                    v.setFocusable(false);
                    v.setFocusableInTouchMode(true);
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    }
                } else {
                    hideBlur();
                    layoutEditCollect.setVisibility(View.GONE);
                }
            }
        });
        seekBarEdit.setProgress(30);
        // The keyboard request goes through handle, so it is processed after the overlay has been
        // made visible.
        if (collectModel.isShowKeyBoard()) {
            handle(REQUEST_EDIT_COLLECT_KEYBOARD);
        }
    }


    /**
     * 点击空白位置 隐藏软键盘
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The return value is the input method's result, so when a view has focus the touch is
        // consumed and the default handling is skipped.
        if (getCurrentFocus() != null) {
            return ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).
                    hideSoftInputFromWindow(getCurrentFocus()
                            .getWindowToken(), 0);

        }
        return super.onTouchEvent(event);
    }

    /**
     * Blurs a capture of rootView asynchronously (radius 25, sampling 25) into mBlurringView and
     * fades it in over 500 ms.
     */
    private void showBlur() {
        Blurry.with(this).radius(25).sampling(25).async().capture(rootView).into(mBlurringView);
        ObjectAnimator alphaAnimation = ObjectAnimator.ofFloat(mBlurringView, "alpha", 0f, 1f);
        alphaAnimation.setDuration(500);
        alphaAnimation.setInterpolator(new LinearInterpolator());
        alphaAnimation.start();
    }


    /**
     * Fades the blur out over 500 ms and drops its click listener, so taps reach the views
     * underneath.
     */
    private void hideBlur() {
        ObjectAnimator alphaAnimation = ObjectAnimator.ofFloat(mBlurringView, "alpha", 1f, 0f);
        alphaAnimation.setDuration(500);
        alphaAnimation.setInterpolator(new LinearInterpolator());
        alphaAnimation.start();
        mBlurringView.setOnClickListener(null);
        mBlurringView.setClickable(false);
    }

    /**
     * Fills the share card with the three sound icons, their names joined by " • ", the triangle
     * levels and the background color, then shows it. Returns without change if any model is null.
     * needBlur is false when called from the edit overlay, whose blur is already showing.
     */
    private void showShare(MusicPlusBrainListModel model1, MusicPlusBrainListModel model2, MusicPlusBrainListModel
            model3, boolean isPlay1, boolean isPlay2, boolean isPlay3, float percent1, float percent2, float
                                   percent3, int color, int time, boolean needBlur) {
        if (model1 == null || model2 == null || model3 == null) return;
        layoutShare.setVisibility(View.INVISIBLE);
        showView(layoutShare, 500);
        if (needBlur) showBlur();
        Glide.with(this)
                .load(model1.getResurlTrue())
                .placeholder(R.mipmap.tinysleep_triangle_fail)
                .override(60, 60)
                .into(imgShare1);
        imgShare1.setColorFilter(Color.WHITE);
        Glide.with(this)
                .load(model2.getResurlTrue())
                .placeholder(R.mipmap.tinysleep_triangle_fail)
                .override(60, 60)
                .into(imgShare2);
        imgShare2.setColorFilter(Color.WHITE);
        Glide.with(this)
                .load(model3.getResurlTrue())
                .placeholder(R.mipmap.tinysleep_triangle_fail)
                .override(60, 60)
                .into(imgShare3);
        imgShare3.setColorFilter(Color.WHITE);
        tvShareSetName.setText(
                model1.getMusicdesc()
                        + " • " + model2.getMusicdesc()
                        + " • " + model3.getMusicdesc());
        triangleViewShare.setProgress1(percent1);
        triangleViewShare.setProgress2(percent2);
        triangleViewShare.setProgress3(percent3);
        layoutShareBg.setBackgroundColor(color);
        triangleViewShare.setCenterColor(color);
        layoutCloseShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                layoutShare.setVisibility(View.GONE);
                hideBlur();
            }
        });
    }

    private void closeMenu() {
        if (drawerLayout.isDrawerOpen(Gravity.START)) {
            drawerLayout.closeDrawer(Gravity.START);
        }
    }

    /**
     * When the guide dialog's callback runs, the drawer closes and SHOW_TIPS is queued for one
     * second later; handler(int) shows that tip only once ever.
     */
    private void showUserGuideDialog() {
        CoSleepUtils.showUserGuideDialog(this, () -> {
            closeMenu();
            handle(SHOW_TIPS, 1000);
        });
    }

    /**
     * Requests the startup data. Only status 1 with a non-empty picture list updates the banner.
     * Image URLs are copied in list order, so a click's position indexes the same scrollpic list
     * for the id sent in the analytics event and the link opened in WebViewActivity.
     */
    private void loadBanner() {
        String url = CoSleepConfig.getReleaseServer(this) + "startup";
        Map<String, String> params = new HashMap<>();
        Map<String, String> headers = new HashMap<>();
        params.put("a", "a");
        headers.put("ver", "1");
        HttpUtils.getByMap(this, url, params, headers, new JsonResultSubscriber(this) {
            @Override
            public void onCompleted() {
                super.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(JsonResult jsonResult) {
                super.onNext(jsonResult);
                if (jsonResult.getStatus() != 1) return;
                scrollPic = JSON.parseObject(JSON.toJSONString(jsonResult.getData()), ScrollPic.class);
                if (ListUtils.isEmpty(scrollPic.getScrollpic_list())) return;
                images = new ArrayList<>();
                String[] images = new String[scrollPic.getScrollpic_list().size()];
                for (int i = 0; i < scrollPic.getScrollpic_list().size(); i++) {
                    images[i] = scrollPic.getScrollpic_list().get(i).getScrollpic_img();
                }
                List list = Arrays.asList(images);
                CollectActivity.this.images = new ArrayList<>(list);
                banner.update(CollectActivity.this.images);
                banner.setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {
                        HashMap<String, String> mapEvent = new HashMap<>();
                        mapEvent.put("scroll_pic_id", String.valueOf(scrollPic.getScrollpic_list()
                                .get(position).getScrollpic_id()));
                        MobclickAgent.onEvent(CollectActivity.this, "home_scroll_pic_click_count", mapEvent);
                        startActivity(new Intent(CollectActivity.this, WebViewActivity.class).putExtra("webViewUrl", scrollPic.getScrollpic_list()
                                .get(position).getScrollpic_link()));
                    }
                });
                banner.start();
            }
        });
    }

    /**
     * Share callbacks: start is ignored; success, error and cancel each show a tip.
     */
    @Override
    public void onStart(SHARE_MEDIA share_media) {

    }

    @Override
    public void onResult(SHARE_MEDIA share_media) {
        showTipsShort(getStringRes(R.string.str_share_success));
    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
        showTipsShort(getStringRes(R.string.str_share_error));
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {
        showTipsShort(getStringRes(R.string.str_share_cancel));
    }

    /**
     * Only type 1 events, which come from this screen's drawer, are handled. Id 0 opens discover,
     * 1 opens help, 2 the guide, 3 the app's market page, 4 about, and 8 shares the app. Help
     * requires a network; when Utils.isZhLanguage is false it sends a feedback email instead of
     * opening HelpActivity.
     */
    @Subscribe
    public void onClickDrawerItem(MainDrawerModel mainDrawerModel) {
        if (mainDrawerModel.getType() != 1) return;
        switch (mainDrawerModel.getId()) {
            case 0:
                closeMenu();
                startActivity(new Intent(CollectActivity.this, DiscoverActivity.class));
                break;
            case 1:
                if (!NetUtils.isConnected(CollectActivity.this)) {
                    Utils.showToast(CollectActivity.this, R.string.str_detect_step_net_fail);
                    return;
                }
                closeMenu();
                if (!Utils.isZhLanguage(this)) {
                    Utils.sendFeedBackEmail(this);
                } else {
                    startActivity(new Intent(CollectActivity.this, HelpActivity.class));
                }
                break;
            case 2:
                closeMenu();
                showUserGuideDialog();
                break;
            case 3:
                closeMenu();
                Utils.jumpToMarket(CollectActivity.this, "market://details?id=" + CollectActivity.this.getPackageName());
                break;
            case 4:
                closeMenu();
                startActivity(new Intent(CollectActivity.this, AboutActivity.class));
                break;
            case 8:
                showShare();
                break;
        }
    }

    /**
     * Shares the app itself, not a collection, and shows a success tip through the callback.
     */
    public void showShare() {
        CoSleepUtils.shareApp(this, () -> showTipsShort(getStringRes(R.string.str_share_success)));
    }

    /**
     * Logged-in users go to their profile and others to login, each with its own request code. The
     * drawer is closed either way.
     */
    @OnClick(R.id.img_user_icon)
    public void onClickUserAvatar() {
        if (CoSleepUtils.isLogin()) {
            startActivityForResult(new Intent(this, UserInfoActivity.class), UPDATE_USER_INFO_REQUEST);
        } else {
            startActivityForResult(new Intent(this, LoginActivity.class), LOGIN_REQUEST);
        }
        closeMenu();
    }

    /**
     * Dialog shown after "tokenErrorInCollectActivity". Re-login signs out, waits 500 ms and then
     * runs the avatar tap, which routes by CoSleepUtils.isLogin. Sign-out signs out and leaves the
     * list or the screen. Tapping outside does not dismiss it.
     */
    private void openLoginFailTips() {
        View v = View.inflate(this, R.layout.dialog_token_fail, null);
        final Dialog loadingDialog = new Dialog(this, R.style.loading_dialog);
        Window window = loadingDialog.getWindow();
        window.setBackgroundDrawableResource(R.color.transparent);
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.loading_dialog_animation);
        loadingDialog.setContentView(v, new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
        v.findViewById(R.id.tv_relogin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CoSleepUtils.signOut(CollectActivity.this);
                Utils.delayLoad(500, new Observer<Long>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Long aLong) {
                        onClickUserAvatar();
                    }
                });
                loadingDialog.dismiss();
            }
        });
        v.findViewById(R.id.tv_sign_out).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                signOut();
                loadingDialog.dismiss();
            }
        });
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.show();
    }

    /**
     * After signing out, an open play list is exited, which leads to finish through the bus.
     * Otherwise the activity finishes directly.
     */
    private void signOut() {
        CoSleepUtils.signOut(this);
        if (isOpenPlayList) {
            onClickPlayListExit();
        } else {
            finish();
        }
    }

    /**
     * Each share target only queues its message; the capture and hand-off happen in handler(int).
     */
    @OnClick({R.id.layout_shareQQ, R.id.layout_shareQzone, R.id.layout_shareWechat, R.id.layout_shareWechatMoment, R.id.layout_shareWeibo})
    public void onClickShareWay(View view) {
        switch (view.getId()) {
            case R.id.layout_shareQQ:
                handle(MGS_SHARE_PHOTO_QQ);
                break;
            case R.id.layout_shareQzone:
                handle(MGS_SHARE_PHOTO_QZONE);
                break;
            case R.id.layout_shareWechat:
                handle(MGS_SHARE_PHOTO_WECHAT);
                break;
            case R.id.layout_shareWechatMoment:
                handle(MGS_SHARE_PHOTO_WECHAT_MOMENT);
                break;
            case R.id.layout_shareWeibo:
                handle(MGS_SHARE_PHOTO_WEIBO);
                break;
        }
    }

    /**
     * Asks for the count of new messages, sending the stored token in a header; a missing member
     * just leaves the token out. Statuses 3 and 4 post "tokenError", and status 1 updates the
     * unread badge.
     */
    private void checkUnreadCount() {
        String getUrl = CoSleepConfig.getReleaseServer(this) + "message/count/new";
        Map<String, String> params = new HashMap<>();
        Map<String, String> headers = new HashMap<>();
        params.put("updated_at", "0");
        headers.put("ver", "1");
        try {
            headers.put("token", BaseApplicationLike.getInstance().getMember().getToken());
        } catch (Exception e) {
            e.printStackTrace();
        }
        HttpUtils.getByMap(this, getUrl, params, headers, new JsonResultSubscriber(this) {
            @Override
            public void onCompleted() {
                super.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(JsonResult jsonResult) {
                if (jsonResult == null) return;
                if (jsonResult.getStatus() != 1) {
                    switch (jsonResult.getStatus()) {
                        case 3:
                        case 4:
                            try {
                                MiPushClient.unsetUserAccount(CollectActivity.this, CoSleepConfig.isRelease(CollectActivity.this) ? "" : "test" + String.valueOf(BaseApplicationLike.getInstance().getMember().getId()), null);
                                MiPushClient.unsetUserAccount(CollectActivity.this, CoSleepConfig.isRelease(CollectActivity.this) ? "" : "test" + String.valueOf(BaseApplicationLike.getInstance().getMember().getId()) + "_" + BaseApplicationLike.getInstance().getMember().getToken(), null);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            OttoBus.getInstance().post("tokenError");
                            break;
                    }
                }
                if (jsonResult.getStatus() != 1) return;
                MessageUnread unread = JSON.parseObject(JSON.toJSONString(jsonResult.getData()), MessageUnread.class);
                if (unread != null) {
                    setUnReadMessageCount(unread.getMessage_count_new());
                }
                try {
                    MiPushClient.unsetUserAccount(CollectActivity.this, (CoSleepConfig.isRelease(CollectActivity.this) ? "" : "test") + String.valueOf(BaseApplicationLike.getInstance().getMember().getId()), null);
                    MiPushClient.setUserAccount(CollectActivity.this, CoSleepConfig.isRelease(CollectActivity.this) ? "" : "test" + String.valueOf(BaseApplicationLike.getInstance().getMember().getId()) + "_" + BaseApplicationLike.getInstance().getMember().getToken(), null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Counts above 99 show as "99+", and a count of 0 or less hides the badge. Example: 150 shows
     * "99+", 7 shows "7".
     */
    private void setUnReadMessageCount(int count) {
        String i = String.valueOf(count);
        i = count > 99 ? "99+" : i;
        tvMessageUnreadCount.setText(i);
        tvMessageUnreadCount.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }

    //播放收藏<单个>
    @Subscribe
    public void onSetSinglePlay(BrainSingleModel singleModel) {
        // Sends one sound to the service with its id, path, raw-resource flag, description and
        // function type, followed by an empty string.
        try {
            serviceMusic.onlySinglePlay(singleModel.getId(), singleModel.getModel().getRealPath(), singleModel.getModel().isReadRaw(), singleModel.getModel().getMusicdesc(), singleModel.getModel().getFunc_type(), "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
