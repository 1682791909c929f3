/*
 * Runs the home screen of a three-slot sound mixer. It binds to MusicPlusBrainService through the
 * AIDL_MUSIC2 interface and polls it every 500 ms while resumed, copying each slot's track, play
 * state, volume, timer and 3D-effect state into the views. User changes from the volume sliders,
 * speed and pitch dials, timer dial and grid taps go back to the service. Tracks and tags live in
 * Realm: initList and initBrainList fetch them from the server, and queryBrainList rebuilds the
 * tag-grouped grid from the database and the local audio folder. The slot fields mode1-3,
 * playerVolume1-3 and isPlay1-3 feed the theme color blend, collections, saved defaults and
 * sharing, while Otto bus events drive edit mode, menu actions, dark mode, ads and reloads.
 */
package com.ixlanex.brainmusic.huawei.ui.fragment;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.RemoteException;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatSeekBar;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.value.LottieFrameInfo;
import com.airbnb.lottie.value.SimpleLottieValueCallback;
import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.ixlanex.brainmusic.huawei.DiscoverActivity;
import com.ixlanex.brainmusic.huawei.R;
import com.ixlanex.brainmusic.huawei.WebViewActivity;
import com.ixlanex.brainmusic.huawei.adapter.HomeBottomMenuPagerAdapter;
import com.ixlanex.brainmusic.huawei.adapter.MusicPlusBrainGridAdapter;
import com.ixlanex.brainmusic.huawei.adapter.NewItemTipsRecyclerAdapter;
import com.ixlanex.brainmusic.huawei.base.BaseApplicationLike;
import com.ixlanex.brainmusic.huawei.base.BaseHandlerFragment;
import com.ixlanex.brainmusic.huawei.config.StressConfig;
import com.ixlanex.brainmusic.huawei.model.ActionJump;
import com.ixlanex.brainmusic.huawei.model.BrainMusicCollect;
import com.ixlanex.brainmusic.huawei.model.BrainMusicSet;
import com.ixlanex.brainmusic.huawei.model.BrainTagModel;
import com.ixlanex.brainmusic.huawei.model.DarkMode;
import com.ixlanex.brainmusic.huawei.model.DeleteBrainCollect;
import com.ixlanex.brainmusic.huawei.model.MainMenuAction;
import com.ixlanex.brainmusic.huawei.model.MainMenuModel;
import com.ixlanex.brainmusic.huawei.model.MainMenuModelRaw;
import com.ixlanex.brainmusic.huawei.model.MainMenuSetCollect;
import com.ixlanex.brainmusic.huawei.model.MainMenuSetTagOpen;
import com.ixlanex.brainmusic.huawei.model.MusicAnim;
import com.ixlanex.brainmusic.huawei.model.MusicBrainVolumeModel;
import com.ixlanex.brainmusic.huawei.model.MusicPlusBrainDefaultModel;
import com.ixlanex.brainmusic.huawei.model.MusicPlusBrainListModel;
import com.ixlanex.brainmusic.huawei.model.MusicPlusBrainModel;
import com.ixlanex.brainmusic.huawei.model.MusicPlusSetTimer;
import com.ixlanex.brainmusic.huawei.model.MusicfBrainSaveDefault;
import com.ixlanex.brainmusic.huawei.model.NotifyOrAd;
import com.ixlanex.brainmusic.huawei.model.PanelOpen;
import com.ixlanex.brainmusic.huawei.model.ScrollPic;
import com.ixlanex.brainmusic.huawei.model.ShareMusicSet;
import com.ixlanex.brainmusic.huawei.model.TagListClickId;
import com.ixlanex.brainmusic.huawei.service.MusicPlusBrainService;
import com.ixlanex.brainmusic.huawei.ui.activity.BottomMenuManageActivity;
import com.ixlanex.brainmusic.huawei.ui.activity.BrainTagActivity;
import com.ixlanex.brainmusic.huawei.ui.activity.CollectActivity;
import com.ixlanex.brainmusic.huawei.ui.activity.CommunityListActivity;
import com.ixlanex.brainmusic.huawei.ui.activity.Effect3DSettingActivity;
import com.ixlanex.brainmusic.huawei.ui.activity.SoundLabPrepareActivity;
import com.ixlanex.brainmusic.huawei.utils.CoSleepUtils;
import com.ixlanex.brainmusic.huawei.utils.PermissionUtils;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadQueueSet;
import com.liulishuo.filedownloader.FileDownloader;
import com.priteza.cosleep.library.base.CoSleepConfig;
import com.priteza.cosleep.library.base.GlobalConstants;
import com.priteza.cosleep.library.base.OttoBus;
import com.priteza.cosleep.library.base.XinChaoFileDownloadListener;
import com.priteza.cosleep.library.model.DownLoadModel;
import com.priteza.cosleep.library.model.JsonResult;
import com.priteza.cosleep.library.model.JsonResultSubscriber;
import com.priteza.cosleep.library.model.ToastModel;
import com.priteza.cosleep.library.service.AIDL_MUSIC2;
import com.priteza.cosleep.library.utils.ColorUtils;
import com.priteza.cosleep.library.utils.HttpUtils;
import com.priteza.cosleep.library.utils.ListUtils;
import com.priteza.cosleep.library.utils.NetUtils;
import com.priteza.cosleep.library.utils.RoundedTransform;
import com.priteza.cosleep.library.utils.Utils;
import com.priteza.cosleep.library.view.BubbleLayout;
import com.priteza.cosleep.library.view.CircularSeekBar;
import com.priteza.cosleep.library.view.ClipScaleViewPro;
import com.priteza.cosleep.library.view.MyFlingRelativeLayout;
import com.priteza.cosleep.library.view.MyImageView;
import com.priteza.cosleep.library.view.MyRelativeLayout;
import com.priteza.cosleep.library.view.ScrollDetectRecyclerView;
import com.priteza.cosleep.library.view.TriangleView;
import com.priteza.cosleep.library.view.WrapContentHeightViewPager;
import com.priteza.cosleep.library.view.XinChaoRefreshHandler;
import com.priteza.cosleep.library.view.drag_recyclerview.helper.OnStartDragListener;
import com.priteza.cosleep.library.view.drag_recyclerview.helper.SimpleItemTouchHelperCallback;
import com.priteza.cosleep.library.view.guide.ScreenUtils;
import com.priteza.cosleep.library.view.refresh.StressRefreshLayout;
import com.priteza.cosleep.library.view.snow.SnowView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.squareup.otto.Subscribe;
import com.umeng.analytics.MobclickAgent;
import com.viewpagerindicator.CirclePageIndicator;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;
import io.realm.Sort;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.TimeUnit;
import rx.Observer;
import xyz.matteobattilana.library.Common.Constants;
import xyz.matteobattilana.library.WeatherView;

/**
 * OnStartDragListener lets the grid adapter ask this fragment to begin an item drag; the
 * View.OnFocusChangeListener callback is implemented with an empty body.
 */
public class HomeFragment extends BaseHandlerFragment implements OnStartDragListener, View.OnFocusChangeListener {
    /**
     * The timer dial has 61 steps, 0 to 60. Steps up to 30 are one minute each, steps 31 to 59
     * stretch from 30 to 120 minutes (see getRealTimeProgress and setTimer), and 60, the maximum,
     * is the unlimited position.
     */
    private final int CIRCLE_SEEK_PROGRESS_MAX = 60;
    /**
     * Request codes for startActivityForResult. onActivityResult handles REQUEST_SET_TAG,
     * REQUEST_BOTTOM_MENU_MANAGE and LOGIN_REQUEST_BY_COMM; a result for REQUEST_SET_3D reaches no
     * case and is ignored.
     */
    private static final int REQUEST_SET_TAG = 789;
    private static final int REQUEST_BOTTOM_MENU_MANAGE = 12;
    private static final int REQUEST_SET_3D = 39;
    /**
     * Message code passed to handle(...) by checkPlayingState; the handler(int) override turns it
     * into a debounced checkColor call.
     */
    private static final int CHECK_COLOR = 775;
    private static final int LOGIN_REQUEST_BY_COMM = 915;

    /**
     * Views injected by ButterKnife from R.layout.fragment_home, the layout returned by
     * initLayoutRes. They are only valid while the view exists, which is why delayed callbacks in
     * this class check getView() before touching them.
     */
    @Bind(R.id.img_wave)
    MyImageView imgWave;
    @Bind(R.id.layout_wave)
    MyRelativeLayout layoutWave;
    @Bind(R.id.img_scale_wheel)
    MyImageView imgScaleWheel;
    @Bind(R.id.img_scale_wheel_center)
    MyImageView imgWheelCenter;
    @Bind(R.id.img_speed_low)
    MyImageView imgSpeedMinus;
    @Bind(R.id.img_speed_high)
    MyImageView imgSpeedPlus;
    @Bind(R.id.img_stroke_cycle1)
    ImageView imgStrokeCycle;
    @Bind(R.id.img_stroke_cycle2)
    ImageView imgStrokeCycle2;
    @Bind(R.id.img_stroke_cycle3)
    ImageView imgStrokeCycle3;
    @Bind(R.id.layout_volume)
    LinearLayout layoutVolume;//音量条
    @Bind(R.id.seek_1)
    AppCompatSeekBar seekBar1;
    @Bind(R.id.seek_2)
    AppCompatSeekBar seekBar2;
    @Bind(R.id.seek_3)
    AppCompatSeekBar seekBar3;
    @Bind(R.id.img_volume_close)
    ImageView imgVolumeClose;
    @Bind(R.id.layout_volume_close)
    LinearLayout layoutVolumeClose;
    /**
     * Holds the working speed and pitch values: the circular dials and step buttons write progress
     * into it, and its getSpeed and getPitch results are what gets sent to the service and saved
     * in Realm.
     */
    @Bind(R.id.scaleSeekBar)
    ClipScaleViewPro scaleSeekBarSpeedAndPitch;
    @Bind(R.id.tv_speed)
    TextView tvSpeed;
    @Bind(R.id.tv_pitch)
    TextView tvPitch;
    /**
     * Timer dial. Its progress of 0 to 60 encodes the play duration, tapping its pointer toggles
     * all playback, and dragging it sets the service timer on release.
     */
    @Bind(R.id.circle_seekbar)
    CircularSeekBar circleSeekBar;
    /**
     * Pitch and speed dials; initView gives both a maximum of 100 with 50 as the neutral position
     * that resetSpeed returns to.
     */
    @Bind(R.id.circle_seekbar_scale)
    CircularSeekBar circleSeekbarPitch;
    @Bind(R.id.circle_seekbar_scale_speed)
    CircularSeekBar circleSeekbarSpeed;
    @Bind(R.id.tv_close_speed_board)
    TextView tvCloseSpeedBoard;
    @Bind(R.id.layout_board)
    RelativeLayout layoutBoard;
    @Bind(R.id.img_menu_left)
    ImageView imgMenuLeft;
    @Bind(R.id.img_menu_bottom)
    ImageView imgMenuBottomButton;
    @Bind(R.id.img_menu_right)
    ImageView imgMenuRight;
    @Bind(R.id.img_main_bottom_menu_button)
    MyImageView imgBottomMenuButton;
    @Bind(R.id.layout_main_bottom_bg_shadow)
    MyFlingRelativeLayout layoutMainBottomBgShadow;
    /**
     * Track grid, four columns wide, with tag title rows spanning the full width; its scroll
     * listener drives the sticky tvType header.
     */
    @Bind(R.id.rv_music_list)
    ScrollDetectRecyclerView rvMusicList;
    @Bind(R.id.tv_empty_view_main)
    LinearLayout emptyViewMain;
    @Bind(R.id.id_circle_indicator)
    CirclePageIndicator indicatorBottomMenu;
    @Bind(R.id.refresh_grid)
    StressRefreshLayout refreshLayout;
    @Bind(R.id.img_set_volume)
    ImageView imgSetVolume;
    @Bind(R.id.tv_timer)
    TextView nowTime;
    @Bind(R.id.snow_view)
    SnowView snowView;
    @Bind(R.id.weather_view)
    WeatherView weatherView;
    @Bind(R.id.img_star)
    ImageView imgStar;
    @Bind(R.id.bt_3d_entry)
    LottieAnimationView anim3DEntry;
    @Bind(R.id.anim_speed)
    LottieAnimationView animSpeed;
    @Bind(R.id.anim_zzzz)
    LottieAnimationView animZzzz;
    @Bind(R.id.bt_permission)
    LottieAnimationView btPermission;
    @Bind(R.id.layout_bt_permission)
    LinearLayout layoutPermission;
    @Bind(R.id.img_dialog_ad_has_new)
    ImageView redPointAD;
    @Bind(R.id.bubble_bottom_menu)
    BubbleLayout bubbleBottomMenu;
    @Bind(R.id.tv_bubble_bottom_menu)
    TextView tvBubbleBottomMenu;
    @Bind(R.id.layout_bubble_new_message)
    BubbleLayout layoutNewMessage;
    @Bind(R.id.tv_bubble_new_message)
    TextView tvNewMessage;
    @Bind(R.id.root_layout_main_bottom_menu)
    RelativeLayout layoutMenuBottomRoot;
    @Bind(R.id.layout_open_main_bottom_menu)
    RelativeLayout layoutOpenBottomMenu;
    @Bind(R.id.triangleView)
    TriangleView triangleView;
    @Bind(R.id.img_main_bottom_menu_close)
    ImageView imgMainBottomMenuClose;
    @Bind(R.id.vp_main_bottom_menu)
    WrapContentHeightViewPager vpBottomMenu;
    @Bind(R.id.tv_player_speed)
    TextView tvSpeedEdit;
    @Bind(R.id.img_player_speed)
    MyImageView imgSpeedEdit;
    @Bind(R.id.layout_speed_seek)
    RelativeLayout layoutSpeed;
    @Bind(R.id.img_edit_mode_delete)
    MyImageView imgEditModeDelete;//删除
    @Bind(R.id.layout_edit_mode)
    LinearLayout layoutEditMode;
    @Bind(R.id.layout_delete)
    LinearLayout layoutDelete;
    @Bind(R.id.tv_edit_mode_delete)
    TextView tvEditModeDelete;
    @Bind(R.id.layout_exit_edit)
    LinearLayout layoutExitEdit;
    @Bind(R.id.bt_speed_reset)
    MyImageView imgSpeedReset;
    @Bind(R.id.layout_recycle)
    LinearLayout layoutRecycle;
    @Bind(R.id.layout_root)
    LinearLayout layoutRoot;
    /**
     * Sticky header above the grid showing the tag of the first visible item; it is only visible
     * in tag mode.
     */
    @Bind(R.id.tv_brain_list_type)
    TextView tvType;
    @Bind(R.id.tv_set_top)
    TextView tvSetTop;//文字 置顶
    @Bind(R.id.layout_set_top)
    LinearLayout layoutSetTop;//置顶
    @Bind(R.id.layout_brain_list)
    RelativeLayout layoutList;
    @Bind(R.id.tv_bullet_screen)
    TextView tvBullet;
    @Bind(R.id.layout_bullet_screen)
    LinearLayout layoutBullet;
    @Bind(R.id.img_player2)
    ImageView imgIcon2;
    @Bind(R.id.img_player2_1)
    ImageView imgIcon2_1;
    @Bind(R.id.img_player3)
    ImageView imgIcon3;
    @Bind(R.id.img_player3_1)
    ImageView imgIcon3_1;
    @Bind(R.id.layout_player3)
    LinearLayout layoutPlayer3;
    @Bind(R.id.img_player1)
    ImageView imgIcon1;
    @Bind(R.id.img_player1_1)
    ImageView imgIcon1_1;
    @Bind(R.id.layout_player1)
    LinearLayout layoutPlayer1;
    @Bind(R.id.layout_player2)
    LinearLayout layoutPlayer2;

    /**
     * Which overlay above the grid is open. onClickSetVolume checks the speed board first and
     * closes it together with the volume bar before it would toggle the volume bar alone.
     */
    boolean isOpenSpeed = false;
    boolean isOpenVolume = false;
    /**
     * Set in onResume and cleared in onPause; checkPlayRunnable reschedules itself only while this
     * is true.
     */
    private boolean isResume;
    /**
     * Ad to show when the play timer runs out. It is filled from ScrollPic events, and
     * showBrainTimerFinishDialog does nothing while it is null.
     */
    private NotifyOrAd adTimerFinish;
    /**
     * Lottie running states captured in onStop before the animations are cancelled, so onResume
     * restarts only those that were running.
     */
    private boolean isPermissionRun;
    private boolean is3dRun;
    private boolean isZzzzRun;
    //主题色动画
    private ValueAnimator valueAnimator;
    private boolean isSpeedRun;
    /**
     * Notice or ad from the latest ScrollPic event; while it is null the right menu button opens
     * DiscoverActivity directly.
     */
    private NotifyOrAd notifiOrAd;
    /**
     * Like realmList, this starts as an empty list rather than null.
     */
    private RealmList<BrainTagModel> tagModels = new RealmList<>();
    /**
     * Reloaded from the Main.ShowBottomMenuTips preference on each resume. The scroll listener
     * clears it when it shows the tip bubble, so the bubble appears at most once per resume.
     */
    private boolean canShowBottomMenuTips;
    /**
     * Grid row whose inline tag title was hidden because the sticky header covers it; the scroll
     * listener makes that title visible again once a non-title row is first.
     */
    private View lastTagView;
    /**
     * Views that receive the theme background in toggleThemeSetting.
     */
    private List<View> toggleBgList = new ArrayList<>();

    /**
     * RealmResults stays tied to the Realm instance and thread it was queried on. It updates live
     * as that Realm changes, so holding it in a field keeps it current without re-querying.
     */
    //home列表数据库查询出的数据
    private RealmResults<MusicPlusBrainListModel> queryList;
    /**
     * Track bound to each player slot, looked up in Realm by the service's playing id in
     * setPlayer1/2/3. Each is null until the poll sees a real playing id for its slot, and
     * collect, save-default, color blending and the rest of the poll wait until all three are set.
     */
    MusicPlusBrainListModel mode1;
    MusicPlusBrainListModel mode2;
    MusicPlusBrainListModel mode3;

    /**
     * A RealmList built with its constructor is unmanaged. It holds plain objects in memory and is
     * not backed by any Realm until copied into one.
     */
    //home列表集合
    private RealmList<MusicPlusBrainListModel> realmList = new RealmList<>();

    /**
     * Holds the pre-update maximum track id when the server list arrives before the splash is gone
     * (canCheckColor false). The SplashClear event then runs checkNewItem with it; -1 means
     * nothing is pending.
     */
    private int newItemId = -1;

    /**
     * Volume per slot in the range 0 to 1, set from the service in setPlayer* and from the slider
     * listeners. It feeds the triangle, the color blend, collections, defaults and sharing.
     */
    private float playerVolume1;
    private float playerVolume2;
    private float playerVolume3;
    /**
     * Last successful server response for the track list, holding the track JSON, the default-play
     * JSON and the topic text shown in the new-item dialog.
     */
    private MusicPlusBrainModel mainModel;
    /**
     * Milliseconds in one minute, used to turn dial minutes into the millisecond values that
     * getRealTimeProgress and Utils.getTimeString take.
     */
    private int minuteUnit = 1000 * 60;
    /**
     * Reads the speed and pitch of the slot in speedPlayer from the service and moves the speed
     * dial, pitch dial and scale view to match. It is posted when the speed board opens and 100 ms
     * after a dial drag ends, and removed when a drag starts so it cannot pull the dial away from
     * the finger.
     */
    private Runnable runnableSpeed = new Runnable() {
        @Override
        public void run() {
            // Posted runnables can run after the view is destroyed; the bound views are unusable
            // then, so the run stops here.
            if (getView() == null) return;
            try {
                float speed = serviceMusic.getMusicSpeed(speedPlayer);
                if (speed == 1) {
                    circleSeekbarSpeed.setProgress(50);
                    scaleSeekBarSpeedAndPitch.setProgressSpeed(50);
                }

                // map the speed range 0.7..1.3 onto the seek bars' 0..max range
                float scaleSpeed = (speed - 1) / 0.3f;
                // Same mapping for the scale view, using float halves of its own speed maximum.
                scaleSeekBarSpeedAndPitch.setProgressSpeed(Math.round((scaleSeekBarSpeedAndPitch.getMaxSpeed() / 2f) * (scaleSpeed) + scaleSeekBarSpeedAndPitch.getMaxSpeed() / 2f));
                // Example with the circle's maximum of 100: speed 1.15 gives scaleSpeed 0.5 and
                // progress round(50 * 0.5 + 50) = 75; speed 0.7 gives -1 and progress 0.
                circleSeekbarSpeed.setProgress(Math.round((circleSeekbarSpeed.getMax() / 2) * (scaleSpeed) + circleSeekbarSpeed.getMax() / 2));
                // Pitch 0 is neutral and maps straight to 50. Other pitches use a negated mapping,
                // so a higher pitch gives a lower progress value.
                float pitch = serviceMusic.getMusicPitch(speedPlayer);
                if (pitch == 0.f) {
                    circleSeekbarPitch.setProgress(50);
                    scaleSeekBarSpeedAndPitch.setProgressPitch(50);
                } else {
                    // Example with a pitch maximum of 100: pitch 3 gives -((-3 / 3) * 50 + 50) =
                    // 0, and pitch 6 gives -(0 + 50) = -50.
                    float pitchjsss = -(((pitch - 6) / 3) * (scaleSeekBarSpeedAndPitch.getMaxPitch() / 2f) + scaleSeekBarSpeedAndPitch.getMaxPitch() / 2f);
                    System.out.println("runnable pitch:" + pitchjsss);
                    scaleSeekBarSpeedAndPitch.setProgressPitch(pitchjsss);
                    circleSeekbarPitch.setProgress((int) pitchjsss);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };
    /**
     * Polling loop that keeps the screen in step with the service. It syncs the 3D button, rebinds
     * any slot whose playing id changed, refreshes alpha and visual effects when a play state
     * changes, copies volumes into the sliders and updates the timer display. The finally block
     * reposts it even after a remote call throws, so one failure does not end polling.
     */
    private Runnable checkPlayRunnable = new Runnable() {
        @Override
        public void run() {
            if (getView() == null) return;
            // onPause clears isResume and removes the callback; this check covers a run that was
            // already queued.
            if (!isResume) return;

            try {
                // The 3D button shows only while the preset reverb is on. It animates at full
                // alpha while any slot plays and sits at 0.4 alpha, reset to its first frame,
                // while all are paused.
                if (serviceMusic.isPresetReverbEnable()) {
                    if (serviceMusic.isBrainAnyPlay()) {
                        anim3DEntry.setAlpha(1f);
                        if (!anim3DEntry.isAnimating()) {
                            anim3DEntry.playAnimation();
                        }
                    } else {
                        anim3DEntry.setAlpha(0.4f);
                        if (anim3DEntry.isAnimating()) {
                            anim3DEntry.cancelAnimation();
                            anim3DEntry.setProgress(0);
                        }
                    }
                    anim3DEntry.setVisibility(View.VISIBLE);
                } else {
                    if (anim3DEntry.isAnimating()) {
                        anim3DEntry.cancelAnimation();
                        anim3DEntry.setProgress(0);
                    }
                    anim3DEntry.setVisibility(View.GONE);
                }
                // needRefresh gathers every change made in this tick, so the heavier
                // checkPlayingState runs at most once per tick.
                boolean needRefresh = false;
                boolean needReloadBg1 = false, needReloadBg2 = false, needReloadBg3 = false;
                // A slot is rebound when its track is unknown or differs from the service's
                // playing id, but only when the service reports a real id rather than -1. The
                // matching needReloadBg flag forces that slot's effect block below to run even if
                // its play state did not change.
                if ((mode1 == null || mode1.getId() != serviceMusic.playingId(1)) && (serviceMusic.playingId(1) != -1)) {
                    setPlayer1(serviceMusic.playingId(1), serviceMusic.getVolume(1));
                    needReloadBg1 = true;
                    needRefresh = true;
                }
                if ((mode2 == null || mode2.getId() != serviceMusic.playingId(2)) && (serviceMusic.playingId(2) != -1)) {
                    setPlayer2(serviceMusic.playingId(2), serviceMusic.getVolume(2));
                    needReloadBg2 = true;
                    needRefresh = true;
                }
                if ((mode3 == null || mode3.getId() != serviceMusic.playingId(3)) && (serviceMusic.playingId(3) != -1)) {
                    setPlayer3(serviceMusic.playingId(3), serviceMusic.getVolume(3));
                    needReloadBg3 = true;
                    needRefresh = true;
                }
                // Until all three slots are bound, nothing below runs, not even the timer display;
                // the finally block still schedules the next tick.
                if (mode1 == null || mode2 == null || mode3 == null) return;

                // Runs only on a play-state change or a rebind. When the slot starts playing, one
                // effect is picked from its track: rain when music_animation is set and its type
                // is 1 (no effect for other types), snow when the description contains the snow
                // string, a bullet-screen line when it contains one of three fixed characters,
                // otherwise a shooting star.
                if (isPlay1 != serviceMusic.isPlay(1) || needReloadBg1) {
                    isPlay1 = serviceMusic.isPlay(1);
                    imgIcon1.setAlpha(isPlay1 ? 1 : 0.3f);
                    imgIcon1_1.setAlpha(isPlay1 ? 1 : 0.3f);
                    seekBar1.setAlpha(!isPlay1 ? 0.3f : 1);
                    if (isPlay1) {
                        if (!TextUtils.isEmpty(mode1.getMusic_animation())) {
                            MusicAnim musicAnim = JSON.parseObject(mode1.getMusic_animation(), MusicAnim.class);
                            if (musicAnim != null && musicAnim.getAnimation_type() == 1) {
                                startRain(musicAnim);
                            }
                        } else if (mode1.getMusicdesc().contains(getStringRes(R.string.str_snow))) {
                            showSnow();
                        } else if (mode1.getMusicdesc().contains("狗") || mode1.getMusicdesc().contains("犬") || mode1.getMusicdesc().contains("猫")) {
                            showBulletScreen(GlobalConstants.bulletTexts[new Random().nextInt(GlobalConstants.bulletTexts.length)]);
                        } else {
                            runFlyStar();
                        }
                    }
                    needRefresh = true;
                }
                // Same rules as slot 1, with the play check folded into each branch instead of
                // wrapping them; the outcome is the same.
                if (isPlay2 != serviceMusic.isPlay(2) || needReloadBg2) {
                    isPlay2 = serviceMusic.isPlay(2);
                    imgIcon2.setAlpha(isPlay2 ? 1 : 0.3f);
                    imgIcon2_1.setAlpha(isPlay2 ? 1 : 0.3f);
                    seekBar2.setAlpha(!isPlay2 ? 0.3f : 1);
                    if (!TextUtils.isEmpty(mode2.getMusic_animation())) {
                        MusicAnim musicAnim = JSON.parseObject(mode2.getMusic_animation(), MusicAnim.class);
                        if (musicAnim != null && musicAnim.getAnimation_type() == 1 && isPlay2) {
                            startRain(musicAnim);
                        }
                    } else if (isPlay2) {
                        if (mode2.getMusicdesc().contains(getStringRes(R.string.str_snow))) {
                            showSnow();
                        } else if (mode2.getMusicdesc().contains("狗") || mode2.getMusicdesc().contains("犬") || mode2.getMusicdesc().contains("猫")) {
                            showBulletScreen(GlobalConstants.bulletTexts[new Random().nextInt(GlobalConstants.bulletTexts.length)]);
                        } else {
                            runFlyStar();
                        }
                    }
                    needRefresh = true;
                }
                // Same rules again for slot 3.
                if (isPlay3 != serviceMusic.isPlay(3) || needReloadBg3) {
                    isPlay3 = serviceMusic.isPlay(3);
                    imgIcon3.setAlpha(isPlay3 ? 1 : 0.3f);
                    imgIcon3_1.setAlpha(isPlay3 ? 1 : 0.3f);
                    seekBar3.setAlpha(!isPlay3 ? 0.3f : 1);
                    if (!TextUtils.isEmpty(mode3.getMusic_animation())) {
                        MusicAnim musicAnim = JSON.parseObject(mode3.getMusic_animation(), MusicAnim.class);
                        if (musicAnim != null && musicAnim.getAnimation_type() == 1 && isPlay3) {
                            startRain(musicAnim);
                        }
                    } else if (isPlay3) {
                        if (mode3.getMusicdesc().contains(getStringRes(R.string.str_snow))) {
                            showSnow();
                        } else if (mode3.getMusicdesc().contains("狗") || mode3.getMusicdesc().contains("犬") || mode3.getMusicdesc().contains("猫")) {
                            showBulletScreen(GlobalConstants.bulletTexts[new Random().nextInt(GlobalConstants.bulletTexts.length)]);
                        } else {
                            runFlyStar();
                        }
                    }
                    needRefresh = true;
                }
                // The sliders follow the service volume on every tick. setProgress fires the
                // slider listeners, which update playerVolume and the triangle but call the
                // service only when fromUser is true, so this does not loop back.
                seekBar1.setProgress((int) (serviceMusic.getVolume(1) * 100));
                seekBar2.setProgress((int) (serviceMusic.getVolume(2) * 100));
                seekBar3.setProgress((int) (serviceMusic.getVolume(3) * 100));
                // checkPlayingState redraws the grid, triangle, colors and collect state, so it
                // runs only when a slot actually changed.
                if (needRefresh) {
                    checkPlayingState();
                }

                // -1: the timer has run out; -2: playing without a time limit
                if (serviceMusic.getBrainTimerProgress() == -1) {
                    showTipsShort(getStringRes(R.string.str_tips_timer_finish));
                    nowTime.setText(R.string.str_timer_finish);
                    alreadyStartTimer = false;
                    int brainDefaultPlayTime = BaseApplicationLike.getInstance().sp.getInt("brainDefaultPlayTime", 30);
                    // Example: a saved default of 45 minutes gives getRealTimeProgress of round(15
                    // / 90 * 29) + 30 = 35.
                    circleSeekBar.setProgressAnim(brainDefaultPlayTime == 121 ? circleSeekBar.getMax() : getRealTimeProgress(brainDefaultPlayTime * 60 * 1000));
                    int time = brainDefaultPlayTime == 121 ? -1 : brainDefaultPlayTime;
                    try {
                        serviceMusic.setTimer(time);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    showBrainTimerFinishDialog();
                    return;
                }

                // enableGetTime is false while the timer dial is being dragged, so the poll does
                // not overwrite the value the user is choosing.
                if (enableGetTime && serviceMusic.getBrainTimerProgress() == -2) {
                    nowTime.setText("∞");
                    circleSeekBar.setProgress(circleSeekBar.getMax());
                } else if (isAnyPlay() && enableGetTime) {
                    nowTime.setText(Utils.getTimeString(serviceMusic.getBrainTimerProgress()));
                    circleSeekBar.setProgress(getRealTimeProgress(serviceMusic.getBrainTimerProgress()));
                }
                nowTime.setVisibility(View.VISIBLE);

                // The grid adapter highlights playing items from these flags and ids.
                adapter.setPlay(serviceMusic.isPlay(1), serviceMusic.isPlay(2), serviceMusic.isPlay(3));
                adapter.setNowPlayIds(serviceMusic.playingId(1), serviceMusic.playingId(2), serviceMusic.playingId(3));
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Reposting stops once paused; after the next resume, the new binding's
                // onServiceConnected starts the loop again.
                if (isResume)
                    handler.postDelayed(checkPlayRunnable, 500);
            }
        }
    };
    /**
     * Handler bound to the looper of the thread that constructs the fragment; it carries every
     * delayed UI runnable here. onPause, onDestroyView and the REMOVE_ALL_CALLBACKS event each
     * remove some of them.
     */
    private Handler handler = new Handler();
    /**
     * Cleared while the timer dial is dragged and set again on release or a pointer tap; the poll
     * writes the timer display only while it is true.
     */
    private boolean enableGetTime = true;
    /**
     * Last play state seen per slot. Effects and alpha change only when the service reports a
     * different state or the slot's track was rebound.
     *
     * These are the playing states of channels 1 to 3.
     */
    private boolean isPlay1 = true;
    private boolean isPlay3 = true;
    private boolean isPlay2 = true;
    /**
     * Pull-to-refresh reloads tags and tracks from the server with isReload true, which skips the
     * default-play seeding in initBrainList.
     */
    XinChaoRefreshHandler ptrHandler = new XinChaoRefreshHandler() {
        @Override
        public void onRefresh(@NonNull RefreshLayout refreshLayout) {
            initList(true);
        }
    };
    /**
     * Holds the saved default minutes from initView (-1 for unlimited), the dial progress after
     * setTimer, 0 after an unlimited choice, and 30 after a music set; onClickShare sends it
     * along.
     */
    private int timeSet = 0; //设置的时间
    /**
     * Like queryList, these results are live and confined to the querying thread.
     *
     * This stays null until loadDefaultMusic queries it.
     */
    private RealmResults<MusicPlusBrainDefaultModel> defaultModels;
    /**
     * AIDL proxy to the music service, null until onServiceConnected. Most calls on it sit in try
     * blocks that catch Exception, so a call made before connection is printed and skipped.
     */
    private AIDL_MUSIC2 serviceMusic;
    /**
     * Bound in every onResume and unbound in onStop, so this callback fires again after each
     * return to the screen.
     */
    private ServiceConnection connectionMusic = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName arg0, IBinder binder) {
            serviceMusic = AIDL_MUSIC2.Stub.asInterface(binder);
            // Only the first connection loads the lists and default tracks; later reconnects after
            // a resume just reapply the 3D settings and restart polling.
            if (!hasInit) {
                initList(false);
                loadDefaultMusic(NetUtils.isConnected(getContext()));
            }
            hasInit = true;
            try {
                // 3D effect preferences are pushed on every connection; their defaults are
                // disabled and level 5.
                serviceMusic.setPresetReverbEnable(BaseApplicationLike.getInstance().sp.getBoolean("audioEffect3DEnable", false));
            } catch (RemoteException e) {
                e.printStackTrace();
            }
            try {
                serviceMusic.setPresetReverbLevel(BaseApplicationLike.getInstance().sp.getInt("audioEffect3DLevel", 5));
            } catch (RemoteException e) {
                e.printStackTrace();
            }
            // Starts the poll loop, which then keeps rescheduling itself while resumed.
            handler.postDelayed(checkPlayRunnable, 500);
        }

        @Override
        public void onServiceDisconnected(ComponentName arg0) {

        }
    };
    /**
     * Slot (1-3) whose speed and pitch the speed controls show and edit. The default 0 matches no
     * slot.
     *
     * The player index (1, 2 or 3) whose speed and pitch the dials edit. resetSpeed persists
     * nothing for any other value.
     *
     * Selects which of mode1, mode2 or mode3 the speed board shows; only 1, 2 and 3 update it, and
     * any other value leaves the image and text as they were.
     */
    private int speedPlayer = 0;
    /**
     * Time of the last speed-edit tap, for a one-second debounce.
     */
    private long lastClickEditSpeed = 0;

    /**
     * Set to 0 or 1 by the vpMainAt0 and vpMainAt1 bus events; nothing else in this class reads
     * it.
     */
    int viewPagerPosition = 0;
    /**
     * Bottom-menu pager adapter fed with mainMenuModelList, the menu entries split into pages of
     * eight by loadBottomMenu.
     */
    private HomeBottomMenuPagerAdapter mainMenuAdapter;
    private List<List<MainMenuModelRaw>> mainMenuModelList = new ArrayList<>();

    /**
     * true means edit mode works on the live list (delete); false means recycle mode, which shows
     * items with itemState 1. adapter.deleteOrRecycleSelect receives this flag to pick the action.
     */
    private boolean isDeleteMode = true;
    /**
     * Attached to the grid in initView; onStartDrag starts drags through it.
     */
    private ItemTouchHelper mItemTouchHelper;
    /**
     * Refreshed on each resume from Utils.checkDogAnimDate; showBulletScreen does nothing while it
     * is false.
     */
    private boolean dogAnimRun;
    private MusicPlusBrainGridAdapter adapter;
    /**
     * Zero until onWindowFocusChange has measured the layout, and that method does its sizing only
     * while this is zero.
     */
    int triangleViewPositionY = 0;
    /**
     * Set by moveToPosition when the target lies below the visible range; the next scroll callback
     * consumes it for a one-off extra scroll.
     */
    private boolean listMove;
    /**
     * queryBrainList retries once when the audio folder cannot be listed: 1 allows a retry, 2
     * marks the retry in progress, and a successful listing resets it to 1.
     */
    int retryCount = 1;
    /**
     * Full height of the bottom menu, recorded the first time the mini menu opens so
     * switchNormalMenu can grow back to it.
     */
    int bottomMenuHeight = 0;
    /**
     * Guards so snow and rain do not restart while running; each is set back to true when its
     * timed stop runs. startRain also waits for snow to finish.
     */
    boolean lastSnowFinish = true;
    boolean lastRainFinish = true;
    /**
     * Updated from PanelOpen events; startRain does nothing while a panel is open.
     */
    private boolean isOpenPanel = false;
    /**
     * Current bullet-screen flight; showBulletScreen ignores new text while it is running.
     */
    private ObjectAnimator animatorBullet;
    /**
     * Topic text from the last server list, shown in the new-item dialog only when
     * Utils.isZhLanguage is true.
     */
    private String newMusicTopic = "";
    /**
     * Flies the bullet text across the screen at a random height within the top 40% of the root
     * layout, from just off the left edge to just off the right edge, over 10 seconds.
     */
    private Runnable runnableBullet = new Runnable() {
        @Override
        public void run() {
            if (getView() == null) return;
            layoutBullet.setTranslationY(new Random().nextInt(Math.round(layoutRoot.getHeight() * 0.4f)));
            animatorBullet = ObjectAnimator.ofFloat(layoutBullet, "TranslationX", new float[]{-layoutBullet.getWidth(), layoutRoot.getWidth() + layoutBullet.getWidth()});
            animatorBullet.setDuration(10000);
            animatorBullet.start();
        }
    };
    /**
     * Saves the current speed of the slot in speedPlayer to its Realm row. The step buttons post
     * it 500 ms after a tap and remove any pending copy first, so a burst of taps writes once.
     */
    private Runnable runnableUpdateSpeed = new Runnable() {

        @Override
        public void run() {
            if (getView() == null) return;
            int id = -1;
            switch (speedPlayer) {
                case 1:
                    if (mode1 != null)
                        id = mode1.getId();
                    break;
                case 2:
                    if (mode2 != null)
                        id = mode2.getId();
                    break;
                case 3:
                    if (mode3 != null)
                        id = mode3.getId();
                    break;
            }
            // id stays -1 when the slot is unbound or speedPlayer is outside 1-3; the transaction
            // writes only when a row with that id exists.
            int finalSpeedId = id;
            // The write runs on Realm's background worker with its own instance, so this instance
            // can be closed right away.
            Realm db = Realm.getDefaultInstance();
            db.executeTransactionAsync(realm -> {
                if (realm.where(MusicPlusBrainListModel.class).equalTo("id", finalSpeedId).findAll().size() > 0)
                    realm.where(MusicPlusBrainListModel.class).equalTo("id", finalSpeedId).findFirst().setSpeed(scaleSeekBarSpeedAndPitch.getSpeed());
            });
            db.close();
        }
    };
    /**
     * Set once an ad icon has loaded into the right menu button; theme changes then leave that
     * button untinted.
     */
    private boolean imgMenuRightTransparent = false;
    /**
     * Time of the last random-mix request, for a 1.5-second debounce.
     */
    private long lastClickRandom = 0;
    /**
     * False until the SplashClear event; the color blend and the new-item dialog wait for it.
     */
    boolean canCheckColor = false;
    /**
     * Last connectivity state seen, so phoneNetChange reacts only to real transitions.
     */
    private boolean lastIsConnect = true;
    /**
     * Whether the bottom menu is in its shrunken form; the fling handlers and the tip bubble check
     * it.
     */
    boolean isMiniMenu = false;
    //当前主题色
    private int currentColor;
    /**
     * Stamped by checkPlayingState just before it queues CHECK_COLOR; handler(int) compares
     * against it to drop stale messages.
     */
    long lastCheckColor;
    /**
     * Computes a blended theme color with ColorUtils.countColor from the three slots' track
     * colors, play flags and volumes, and animates toward it over 300 ms. It runs only once all
     * slots are bound and the splash is gone.
     */
    private Runnable checkColorRunnable = new Runnable() {
        @Override
        public void run() {

            if (getView() == null) return;

            if (mode1 != null && mode2 != null && mode3 != null && canCheckColor) {
                int newColor = ColorUtils.countColor(Color.parseColor(mode1.getColor_music_plus()),
                        Color.parseColor(mode2.getColor_music_plus()), Color.parseColor(mode3.getColor_music_plus()),
                        isPlay1, isPlay2, isPlay3, playerVolume1, playerVolume2, playerVolume3);
                try {
                    // In dark mode the root keeps a fixed night background image; the color
                    // animation then tints only the triangle center and the wheel center.
                    if (darkMode) {
                        layoutRoot.setBackgroundResource(R.mipmap.tinysleep_triangle_nightmode_bg);
                    }
                } catch (Exception e) {
                    layoutRoot.setBackgroundResource(R.mipmap.tinysleep_triangle_nightmode_bg);
                }
                startColorAnimation(newColor, 300);
            }

        }
    };
    /**
     * Guards the first-connection work in onServiceConnected.
     */
    private boolean hasInit = false;
    /**
     * True while the full bottom menu is open; hideBottomMenu picks which panel to slide away from
     * it.
     */
    boolean bottomMenuOpen = false;
    /**
     * Resting height of the list area, computed in onWindowFocusChange. openVolume shrinks the
     * list from it to dimen180px and closeVolume grows it back.
     */
    int listHeight;
    /**
     * Time of the last volume-button tap, for a 500 ms debounce.
     */
    long lastClickVolume = 0;
    /**
     * Drives the speed-board intro animation; closeSpeed cancels it if it is still running.
     */
    ValueAnimator animatorSpeed;
    /**
     * Also explicitly false, the same as the default.
     *
     * Whether dark mode is active
     */
    boolean darkMode = false;
    /**
     * Set by setTimer when the user releases the dial and cleared when the timer runs out;
     * initialTimer acts only while it is false.
     */
    boolean alreadyStartTimer = false; //是否开启过闹钟,这个用来在开启音乐播放的同时开启定时播放,只自动开启一次

    /**
     * Fragments need a public no-argument constructor so the system can recreate them.
     */
    public HomeFragment() {
    }

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    /**
     * Opens the speed and pitch board for the tapped slot: it records the slot, hides the volume
     * bar, starts that slot playing and makes sure a timer is running. A tap within one second of
     * the previous one is ignored.
     */
    @OnClick({R.id.bt_edit_speed1, R.id.bt_edit_speed2, R.id.bt_edit_speed3})
    public void onClickEditSpeed(View v) {
        if (System.currentTimeMillis() - lastClickEditSpeed < 1000) return;
        lastClickEditSpeed = System.currentTimeMillis();
        switch (v.getId()) {
            case R.id.bt_edit_speed1:
                // speedPlayer has to be set before openSpeed, which reads it to show the slot's
                // icon and name and to fetch its speed and pitch.
                speedPlayer = 1;
                hideView(layoutVolume, 500);
                openSpeed();
                try {
                    serviceMusic.play(1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                initialTimer();
                break;
            case R.id.bt_edit_speed2:
                speedPlayer = 2;
                hideView(layoutVolume, 500);
                openSpeed();
                try {
                    serviceMusic.play(2);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                initialTimer();
                break;
            case R.id.bt_edit_speed3:
                speedPlayer = 3;
                hideView(layoutVolume, 500);
                openSpeed();
                try {
                    serviceMusic.play(3);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                initialTimer();
                break;
        }
    }

    /**
     * Receives messages queued through handle(...). lastCheckColor is stamped just before
     * CHECK_COLOR is queued with a 500 ms delay, so a message passes only if no newer
     * checkPlayingState has stamped it within the last 500 ms.
     */
    @Override
    protected void handler(int what) {
        switch (what) {
            case CHECK_COLOR:
                if (System.currentTimeMillis() - lastCheckColor < 500) return;
                checkColor();
                break;
        }
    }

    /**
     * The left menu tap is posted on the bus as the plain string onClickMenuLeft for another
     * subscriber to handle.
     */
    @OnClick(R.id.layout_img_menu)
    void onClickMenuLeft() {
        OttoBus.getInstance().post("onClickMenuLeft");
    }

    /**
     * Sets up dials, theme, grid and bottom menu from saved preferences; service-dependent state
     * arrives later through the poll.
     */
    @Override
    protected void initView() {
        // Above API 19 the root is padded down by the status bar height.
        if (Build.VERSION.SDK_INT > 19) {
            layoutRoot.setPadding(0, ScreenUtils.getStatusBarHeight(getActivity()), 0, 0);
        }
        // Speed and pitch dials run from 0 to 100 with 50 as neutral.
        circleSeekbarSpeed.setMax(100);
        circleSeekbarSpeed.setProgress(50);
        circleSeekbarPitch.setMax(100);
        circleSeekbarPitch.setProgress(50);
        // Dark mode is read from the AppDarkMode preference here and later changed by DarkMode
        // events.
        darkMode = BaseApplicationLike.getInstance().sp.getBoolean("AppDarkMode", false);
        scaleSeekBarSpeedAndPitch.setDarkMode(darkMode);
        toggleBgList.add(rvMusicList);
        toggleBgList.add(refreshLayout);
        // The color blend starts from mid gray, so the first startColorAnimation animates from it.
        currentColor = Color.parseColor("#666666");
        circleSeekBar.setMax(CIRCLE_SEEK_PROGRESS_MAX);
        // The adapter keeps a reference to tagModels, so queryBrainList and queryDeleteList refill
        // that same list in place instead of replacing it.
        adapter = new MusicPlusBrainGridAdapter(getContext(), tagModels, this);
        // Four columns; getSpanSize gives tag title rows the full span count so each title takes
        // its own line.
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 4);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int i) {
                return adapter.isTagTitlePosition(i) ? gridLayoutManager.getSpanCount() : 1;
            }
        });

        rvMusicList.setLayoutManager(gridLayoutManager);
        ((SimpleItemAnimator) rvMusicList.getItemAnimator()).setSupportsChangeAnimations(false);
        rvMusicList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // After moveToPosition jumps to an item below the screen, this one-off scrollBy
                // moves the list by its height plus half the header height, minus the first
                // visible position.
                if (listMove) {
                    listMove = false;
                    int move = rvMusicList.getHeight() + tvType.getHeight() / 2 - ((GridLayoutManager) rvMusicList.getLayoutManager()).findFirstVisibleItemPosition();
                    rvMusicList.scrollBy(0, move);
                } else {
                    int firstVisibilityItem = gridLayoutManager.findFirstVisibleItemPosition();
                    // The bottom-menu tip bubble appears once the list is scrolled past item 60,
                    // and only while the menu is closed and full size.
                    if (firstVisibilityItem > 60 && canShowBottomMenuTips && !bottomMenuOpen && !isMiniMenu) {
                        canShowBottomMenuTips = false;
                        bubbleBottomMenu.setVisibility(View.VISIBLE);
                    }
                    // With no tags there is nothing to put in the sticky header, so the rest of
                    // the callback is skipped.
                    if (ListUtils.isEmpty(tagModels)) return;
                    // When a tag title row is first, its inline title is hidden so the sticky
                    // header does not show it twice; the row is remembered so its title can be
                    // shown again later.
                    if (adapter.isTagTitlePosition(firstVisibilityItem)) {
                        View view = rvMusicList.getChildAt(0);
                        TextView textTitle = (TextView) view.findViewById(R.id.tv_brain_list_type);
                        if (textTitle != null) {
                            textTitle.setVisibility(View.INVISIBLE);
                            lastTagView = view;
                        }
                    } else {
                        if (lastTagView != null && lastTagView.findViewById(R.id.tv_brain_list_type) != null) {
                            lastTagView.findViewById(R.id.tv_brain_list_type).setVisibility(View.VISIBLE);
                        }
                    }
                    // The item under the sticky header decides whether the header gets pushed up
                    View view = recyclerView.findChildViewUnder(tvType.getMeasuredWidth() / 2, tvType.getMeasuredHeight() + 1);
                    // For a row tagged 2 whose top is still below the screen top, the header moves
                    // by top minus header height, so the incoming row pushes it up. Example:
                    // header height 40 and row top 25 give a translation of -15. A row tagged 3,
                    // or a 2 row already at the top, puts the header back at 0.
                    if (view != null && view.getTag() != null) {
                        int type = (Integer) view.getTag();
                        int dis = view.getTop() - tvType.getMeasuredHeight();
                        if (type == 2) {
                            if (view.getTop() > 0) {
                                tvType.setTranslationY(dis);
                            } else {
                                tvType.setTranslationY(0);
                            }
                        } else if (type == 3) {
                            tvType.setTranslationY(0);
                        }
                    }

                    // The header text is the tag that owns the first visible item, found through
                    // the first entry returned by adapter.getRealTagPosition.
                    tvType.setText(tagModels.get(adapter.getRealTagPosition(firstVisibilityItem)[0]).getTag_name());
                }
            }
        });

        rvMusicList.setAdapter(adapter);

        // SimpleItemTouchHelperCallback applies drag moves to the adapter; onStartDrag is where a
        // drag is actually started.
        ItemTouchHelper.Callback callback =
                new SimpleItemTouchHelperCallback(adapter);
        mItemTouchHelper = new ItemTouchHelper(callback);
        mItemTouchHelper.attachToRecyclerView(rvMusicList);
        // Restores the saved default duration: 121 means unlimited and puts the dial at its
        // maximum with ∞ shown. Otherwise minutes go through getRealTimeProgress; for example, 30
        // gives progress 30 and a 30-minute label.
        timeSet = BaseApplicationLike.getInstance().sp.getInt("brainDefaultPlayTime", 30);
        circleSeekBar.setProgress(timeSet == 121 ? circleSeekBar.getMax() : getRealTimeProgress(timeSet * 60 * 1000));
        if (timeSet == 121) timeSet = -1;
        nowTime.setText(timeSet != -1 ? Utils.getTimeString(timeSet * minuteUnit) : "∞");
        adapter.setDarkMode(darkMode);
        triangleView.setDarkMode(darkMode);
        circleSeekBar.setDarkMode(darkMode);
        // The pager adapter starts with the empty page list; loadBottomMenu fills it from Realm.
        mainMenuAdapter = new HomeBottomMenuPagerAdapter(getFragmentManager(), mainMenuModelList);
        vpBottomMenu.setAdapter(mainMenuAdapter);
        loadBottomMenu();
        toggleThemeSetting();
        loadAnimZzzz();
    }

    /**
     * Reads menu entries except id 9 and sorts them by index. A JSON round trip turns them into
     * plain MainMenuModelRaw objects that stay usable after db.close(), and Utils.splitList cuts
     * them into chunks of eight. An empty result leaves the current pages untouched.
     */
    private void loadBottomMenu() {
        Realm db = Realm.getDefaultInstance();
        RealmResults<MainMenuModel> menus = db.where(MainMenuModel.class).notEqualTo("id", 9).findAll();
        List<MainMenuModelRaw> list = JSON.parseArray(JSON.toJSONString(menus.sort("index")), MainMenuModelRaw.class);
        if (!ListUtils.isEmpty(list)) {
            mainMenuModelList.clear();
            mainMenuModelList = Utils.splitList(list, 8);
            mainMenuAdapter.updateData(mainMenuModelList);
        }
        db.close();
    }

    /**
     * The looping Zzzz hint plays until the sound lab has been opened once; menu action 10 turns
     * the showAnimZzzzLab flag off.
     */
    private void loadAnimZzzz() {
        if (BaseApplicationLike.getInstance().sp.getBoolean("showAnimZzzzLab", true)) {
            animZzzz.setAnimation("zzzz.json");
            animZzzz.loop(true);
            animZzzz.playAnimation();
        }
    }

    /**
     * While the background-permission reminder is on, the button opens the whitelist guidance;
     * once it is off, a tap just hides the button.
     */
    @OnClick(R.id.bt_permission)
    public void onClickBtPermission() {
        if (BaseApplicationLike.getInstance().sp.getBoolean("backgroundPermissionRemind", true)) {
            PermissionUtils.whiteListMatters(getActivity());
        } else {
            btPermission.setVisibility(View.GONE);
        }
    }

    @Override
    protected void setListener() {
        // Pull-to-refresh goes through ptrHandler and stays visible for a minimum loading time of
        // 3000 ms.
        refreshLayout.setPtrHandler(ptrHandler);
        refreshLayout.setLoadingMinTime(3000);
        // Tapping the dial's pointer toggles all playback in the service, re-enables the timer
        // display and posts SendCheckTimer, which this fragment's own subString handles by calling
        // initialTimer.
        circleSeekBar.setOnPointerClickListener(new CircularSeekBar.OnPointerClickListener() {
            @Override
            public void onClick(CircularSeekBar circularSeekBar) {
                try {
                    serviceMusic.brainPlayOrPause();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                enableGetTime = true;
                OttoBus.getInstance().post("SendCheckTimer");
            }
        });
        circleSeekBar.setOnSeekBarChangeListener(new CircularSeekBar.OnCircularSeekBarChangeListener() {

            @Override
            public void onProgressChanged(CircularSeekBar circularSeekBar, int i, boolean b) {
                // Only user drags act here; the poll's programmatic setProgress calls are ignored.
                if (!b) {
                    return;
                }
                try {
                    // During a drag the service timer is set to -2; onStopTrackingTouch sets the
                    // final value through setTimer.
                    serviceMusic.setTimer(-2);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
                long time = 0;
                // Example: progress 20 shows 20 minutes; progress 45 gives 30 + 15 / 29 * 90 =
                // 76.55, rounded to 77 minutes.
                if (i <= 30) {
                    time = i * minuteUnit;
                } else {
                    // Progress above 30 is spread over the range from 30 to 120 units
                    float modeChange = 30 + (((float) i - 30) / 29) * 90;
                    time = Math.round(modeChange) * minuteUnit;
                }
                // The last step shows ∞ and a tip, matching setTimer, which sends -1 for it.
                if (i == circularSeekBar.getMax()) {
                    showTipsShort(getStringRes(R.string.str_tips_ultimate_timer));
                    nowTime.setText("∞");
                } else {
                    nowTime.setText(Utils.getTimeString(time));
                }
            }

            @Override
            public void onStopTrackingTouch(CircularSeekBar circularSeekBar) {
                // Releasing the dial commits its value to the service and lets the poll update the
                // display again.
                setTimer();
                enableGetTime = true;
            }

            @Override
            public void onStartTrackingTouch(CircularSeekBar circularSeekBar) {
                // Freezes the poll's timer display while the finger is on the dial.
                enableGetTime = false;
            }
        });
        // The scale view reports formatted speed and pitch text, which goes straight into the two
        // labels.
        scaleSeekBarSpeedAndPitch.setSpeedChangeListener(new ClipScaleViewPro.SpeedChangeListener() {
            @Override
            public void onSpeedTextChange(String text) {
                tvSpeed.setText(text);
            }

            @Override
            public void onPitchTextChange(String text) {
                tvPitch.setText(text);
            }
        });
        // A drag moves the scale view and sends speed and pitch together to the edited slot's
        // player, so the service always gets both current values.
        circleSeekbarSpeed.setOnSeekBarChangeListener(new CircularSeekBar.OnCircularSeekBarChangeListener() {
            @Override
            public void onProgressChanged(CircularSeekBar circularSeekBar, int i, boolean b) {
                if (b) {
                    scaleSeekBarSpeedAndPitch.setProgressSpeed(i);
                    try {
                        serviceMusic.setMusicSpeedAndPitch(speedPlayer, scaleSeekBarSpeedAndPitch.getSpeed(), scaleSeekBarSpeedAndPitch.getPitch());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(CircularSeekBar circularSeekBar) {
                // Keeps runnableSpeed from resetting the dial while it is being dragged.
                handler.removeCallbacks(runnableSpeed);
            }

            @Override
            public void onStopTrackingTouch(CircularSeekBar circularSeekBar) {
                // On release the new speed is saved to the slot's Realm row and marked for sync;
                // runnableSpeed then reads the values back from the service after 100 ms.
                int speedId = -1;
                switch (speedPlayer) {
                    case 1:
                        if (mode1 != null) {
                            speedId = mode1.getId();
                        }
                        break;
                    case 2:
                        if (mode2 != null) {
                            speedId = mode2.getId();
                        }
                        break;
                    case 3:
                        if (mode3 != null) {
                            speedId = mode3.getId();
                        }
                        break;
                }
                final int finalSpeedId = speedId;
                Realm db = Realm.getDefaultInstance();
                db.executeTransactionAsync(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        if (realm.where(MusicPlusBrainListModel.class).equalTo("id", finalSpeedId).findAll().size() > 0) {
                            MusicPlusBrainListModel model = realm.where(MusicPlusBrainListModel.class).equalTo("id", finalSpeedId).findFirst();
                            model.setSpeed(scaleSeekBarSpeedAndPitch.getSpeed());
                            model.setNeedSync(true);
                        }
                    }
                });
                db.close();
                // Reading the values back after the write shows whatever the service actually
                // applied.
                handler.postDelayed(runnableSpeed, 100);
            }
        });
        // Same flow as the speed dial, but it saves pitch instead of speed.
        circleSeekbarPitch.setOnSeekBarChangeListener(new CircularSeekBar.OnCircularSeekBarChangeListener() {
            @Override
            public void onProgressChanged(CircularSeekBar circularSeekBar, int i, boolean b) {
                if (b) {
                    scaleSeekBarSpeedAndPitch.setProgressPitch(i);
                    System.out.println("getPitch:" + scaleSeekBarSpeedAndPitch.getPitch());
                    try {
                        serviceMusic.setMusicSpeedAndPitch(speedPlayer, scaleSeekBarSpeedAndPitch.getSpeed(), scaleSeekBarSpeedAndPitch.getPitch());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(CircularSeekBar circularSeekBar) {
                handler.removeCallbacks(runnableSpeed);
            }

            @Override
            public void onStopTrackingTouch(CircularSeekBar circularSeekBar) {
                int speedId = -1;
                switch (speedPlayer) {
                    case 1:
                        if (mode1 != null) {
                            speedId = mode1.getId();
                        }
                        break;
                    case 2:
                        if (mode2 != null) {
                            speedId = mode2.getId();
                        }
                        break;
                    case 3:
                        if (mode3 != null) {
                            speedId = mode3.getId();
                        }
                        break;
                }
                final int finalSpeedId = speedId;
                Realm db = Realm.getDefaultInstance();
                db.executeTransactionAsync(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        if (realm.where(MusicPlusBrainListModel.class).equalTo("id", finalSpeedId).findAll().size() > 0) {
                            MusicPlusBrainListModel model = realm.where(MusicPlusBrainListModel.class).equalTo("id", finalSpeedId).findFirst();
                            model.setPitch(scaleSeekBarSpeedAndPitch.getPitch());
                            model.setNeedSync(true);
                        }
                    }
                });
                db.close();
                handler.postDelayed(runnableSpeed, 100);
            }
        });

        // A fling up restores the full bottom menu and a fling down shrinks it. Either way the
        // Zzzz hint is then placed over the menu's eighth item again, and any failure there is
        // only printed.
        layoutMainBottomBgShadow.setFlingEdgeListener(new MyFlingRelativeLayout.FlingEdgeListener() {
            @Override
            public void onFlingUp() {
                switchNormalMenu();
                try {
                    startZzzzTranslation();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFlingDown() {
                switchMiniMenu();
                try {
                    startZzzzTranslation();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Runs bottom-menu actions posted on the bus, keyed by action type; types with no case here do
     * nothing.
     */
    @Subscribe
    public void onClickMainMenu(MainMenuAction action) {
        switch (action.getActionType()) {
            case 0:
                onClickShare();
                break;
            case 1:
                onClickRandom();
                break;
            case 2:
                onClickCollect();
                break;
            // The collections screen opens on the page these codes name (its brainCollectType).
            case 3:
            case 4:
            case 5:
            case 100:
            case 101:
            case 102:
            case 103:
                // The collections screen receives the action type as its brainCollectType extra.
                startActivity(new Intent(getActivity(), CollectActivity.class).putExtra("brainCollectType", action.getActionType()));
                break;
            case 6:
                onClickGoListType();
                break;
            case 7:
                onClickGoEffect3D();
                break;
            case 8:
                onClickBrainCommunity();
                break;
            // Opening the sound lab turns the Zzzz hint off for good and, through the bus, tells
            // this fragment to hide it now.
            case 10:
                startActivity(new Intent(getActivity(), SoundLabPrepareActivity.class));
                BaseApplicationLike.getInstance().sp.edit().putBoolean("showAnimZzzzLab", false).apply();
                OttoBus.getInstance().post("HomeFragmentCloseAnimZzzz");
                break;
            // The management screen returns RESULT_OK to make onActivityResult reload the menu.
            case 11:
                Intent intent = new Intent(getContext(), BottomMenuManageActivity.class);
                startActivityForResult(intent, REQUEST_BOTTOM_MENU_MANAGE);
                break;
        }
    }

    /**
     * Also reached from onActivityResult after a successful login requested with
     * LOGIN_REQUEST_BY_COMM.
     */
    private void onClickBrainCommunity() {
        startActivity(new Intent(getContext(), CommunityListActivity.class));
    }

    /**
     * Resets the edited slot to speed 1 and pitch 0 in the service, animates both dials and the
     * scale view to the neutral 50, and saves the reset in Realm with needSync set.
     */
    @OnClick(R.id.bt_speed_reset)
    public void resetSpeed() {
        try {
            serviceMusic.setMusicSpeedAndPitch(speedPlayer, 1f, 0f);
        } catch (Exception e) {
            e.printStackTrace();
        }
        circleSeekbarSpeed.setProgressAnim(50);
        scaleSeekBarSpeedAndPitch.setProgressSpeedAnim(50);

        circleSeekbarPitch.setProgressAnim(50);
        scaleSeekBarSpeedAndPitch.setProgressPitchAnim(50);
        // speedId stays -1 when the slot is unbound or speedPlayer is outside 1-3; the write below
        // then applies only if a row with that id exists.
        int speedId = -1;
        switch (speedPlayer) {

            case 1:
                if (mode1 != null) {
                    speedId = mode1.getId();
                }
                break;
            case 2:
                if (mode2 != null) {
                    speedId = mode2.getId();
                }
                break;
            case 3:
                if (mode3 != null) {
                    speedId = mode3.getId();
                }
                break;
        }
        // Unlike the dial handlers, this write runs on the calling thread, so the row is updated
        // before the method returns.
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        if (realm.where(MusicPlusBrainListModel.class).equalTo("id", speedId).findAll().size() > 0) {
            MusicPlusBrainListModel realmModel = realm.where(MusicPlusBrainListModel.class).equalTo("id", speedId).findFirst();
            realmModel.setSpeed(1f);
            realmModel.setPitch(0f);
            realmModel.setNeedSync(true);
            realm.insertOrUpdate(realmModel);
        }
        realm.commitTransaction();
        realm.close();

    }

    /**
     * Slides away whichever bottom panel is showing, the open menu or its open button, and hides
     * the Zzzz hint; bottomMenuOpen is cleared in both cases.
     */
    private void hideBottomMenu() {
        if (bottomMenuOpen) {
            closePanel(layoutMenuBottomRoot,
                    getResources().getDimensionPixelSize(R.dimen.negative_dimen450px),
                    -getResources().getDimensionPixelSize(R.dimen.negative_dimen10px));
        } else {
            closePanel(layoutOpenBottomMenu,
                    getResources().getDimensionPixelSize(R.dimen.negative_dimen150px),
                    getResources().getDimensionPixelSize(R.dimen.negative_dimen10px));
        }
        animZzzz.clearAnimation();
        animZzzz.setVisibility(View.GONE);
        bottomMenuOpen = false;
    }

    /**
     * Brings back the collapsed menu button, not the full menu, and replays the Zzzz hint while it
     * is still enabled.
     */
    private void showBottomMenu() {
        if (BaseApplicationLike.getInstance().sp.getBoolean("showAnimZzzzLab", true)) {
            animZzzz.playAnimation();
            animZzzz.setVisibility(View.VISIBLE);
        }
        openPanel(layoutOpenBottomMenu,
                getResources().getDimensionPixelSize(R.dimen.negative_dimen150px),
                getResources().getDimensionPixelSize(R.dimen.negative_dimen10px));
    }

    /**
     * Reapplies colors and images from attributes of the activity's current theme to every themed
     * view, rows already on screen included. It runs at start-up and on each DarkMode event;
     * darkMode itself only picks a few hard-coded images and alpha values.
     */
    private void toggleThemeSetting() {
        // Also schedules a color blend, which runs 500 ms later.
        checkColor();
        TypedValue colorMainBackground = new TypedValue();
        TypedValue imgMainListWave = new TypedValue();
        TypedValue colorMainListLeftRight = new TypedValue();
        TypedValue imgMainListTriangle1 = new TypedValue();
        TypedValue imgMainListTriangle2 = new TypedValue();
        TypedValue imgMainListTriangle3 = new TypedValue();
        TypedValue imgMainListTriangle4 = new TypedValue();
        TypedValue colorTextPrimary = new TypedValue();
        TypedValue img_dark_mode_button = new TypedValue();
        TypedValue img_dark_mode_setting_button = new TypedValue();
        TypedValue textColorSecondary = new TypedValue();
        TypedValue colorWhiteText = new TypedValue();
        TypedValue colorMainListIconStop = new TypedValue();

        TypedValue progress_drawable_white = new TypedValue();
        TypedValue progress_thumb_white = new TypedValue();
        TypedValue share_icon_friend = new TypedValue();
        TypedValue share_icon_wechat = new TypedValue();
        TypedValue share_icon_qzone = new TypedValue();
        TypedValue share_icon_qq = new TypedValue();
        TypedValue share_icon_weibo = new TypedValue();
        TypedValue color_share_and_edit_close = new TypedValue();

        TypedValue img_main_bottom_img = new TypedValue();
        TypedValue img_main_bottom_bg = new TypedValue();

        TypedValue color_main_bottom_close_button = new TypedValue();
        TypedValue bubble_bg_color = new TypedValue();
        TypedValue bubble_text_color = new TypedValue();
        // resolveAttribute with true follows references, so resourceId holds the color or drawable
        // that each attribute points to.
        Resources.Theme theme = getActivity().getTheme();

        theme.resolveAttribute(R.attr.color_main_list_bg, colorMainBackground, true);
        theme.resolveAttribute(R.attr.img_main_list_wave, imgMainListWave, true);
        theme.resolveAttribute(R.attr.color_main_left_right_menu, colorMainListLeftRight, true);
        theme.resolveAttribute(R.attr.img_menu_triangle1, imgMainListTriangle1, true);
        theme.resolveAttribute(R.attr.img_menu_triangle2, imgMainListTriangle2, true);
        theme.resolveAttribute(R.attr.img_menu_triangle3, imgMainListTriangle3, true);
        theme.resolveAttribute(R.attr.img_menu_triangle4, imgMainListTriangle4, true);
        theme.resolveAttribute(R.attr.color_main_list_text, colorTextPrimary, true);
        theme.resolveAttribute(R.attr.img_dark_mode_button, img_dark_mode_button, true);
        theme.resolveAttribute(R.attr.img_dark_mode_setting_button, img_dark_mode_setting_button, true);
        theme.resolveAttribute(R.attr.textSecondary, textColorSecondary, true);
        theme.resolveAttribute(R.attr.color_white_text, colorWhiteText, true);
        theme.resolveAttribute(R.attr.progress_drawable_white, progress_drawable_white, true);
        theme.resolveAttribute(R.attr.progress_thumb_white, progress_thumb_white, true);
        theme.resolveAttribute(R.attr.color_main_list_icon_stop, colorMainListIconStop, true);

        theme.resolveAttribute(R.attr.color_share_and_edit_close, color_share_and_edit_close, true);
        theme.resolveAttribute(R.attr.img_main_bottom_img, img_main_bottom_img, true);
        theme.resolveAttribute(R.attr.img_main_bottom_bg, img_main_bottom_bg, true);

        theme.resolveAttribute(R.attr.color_main_bottom_close_button, color_main_bottom_close_button, true);
        theme.resolveAttribute(R.attr.bubble_bg_color, bubble_bg_color, true);
        theme.resolveAttribute(R.attr.bubble_text_color, bubble_text_color, true);
        // KeyPath ** matches every layer, so the whole Zzzz animation is tinted with the
        // close-button color using SRC_ATOP.
        animZzzz.addValueCallback(new KeyPath("**"), LottieProperty.COLOR_FILTER, new SimpleLottieValueCallback<ColorFilter>() {
            @Override
            public ColorFilter getValue(LottieFrameInfo<ColorFilter> frameInfo) {
                return new PorterDuffColorFilter(ContextCompat.getColor(getContext(), color_main_bottom_close_button.resourceId), PorterDuff.Mode.SRC_ATOP);
            }
        });

        imgMainBottomMenuClose.setColorFilter(ContextCompat.getColor(getContext(), color_main_bottom_close_button.resourceId));
        imgMenuBottomButton.setColorFilter(ContextCompat.getColor(getContext(), color_main_bottom_close_button.resourceId));
        // The bottom-menu icon and background are swapped for the theme's versions.
        imgBottomMenuButton.setImageResourceGlide(img_main_bottom_img.resourceId);
        layoutMenuBottomRoot.setBackgroundResource(img_main_bottom_bg.resourceId);

        seekBar1.setProgressDrawable(ContextCompat.getDrawable(getContext(), progress_drawable_white.resourceId));
        seekBar1.setThumb(ContextCompat.getDrawable(getContext(), progress_thumb_white.resourceId));
        seekBar2.setProgressDrawable(ContextCompat.getDrawable(getContext(), progress_drawable_white.resourceId));
        seekBar2.setThumb(ContextCompat.getDrawable(getContext(), progress_thumb_white.resourceId));
        seekBar3.setProgressDrawable(ContextCompat.getDrawable(getContext(), progress_drawable_white.resourceId));
        seekBar3.setThumb(ContextCompat.getDrawable(getContext(), progress_thumb_white.resourceId));
        imgMenuLeft.setColorFilter(ContextCompat.getColor(getContext(), colorMainListLeftRight.resourceId));

        bubbleBottomMenu.setBubbleBackgroundColor(ContextCompat.getColor(getContext(), bubble_bg_color.resourceId));
        tvBubbleBottomMenu.setTextColor(ContextCompat.getColor(getContext(), bubble_text_color.resourceId));
        layoutNewMessage.setBubbleBackgroundColor(ContextCompat.getColor(getContext(), bubble_bg_color.resourceId));
        tvNewMessage.setTextColor(ContextCompat.getColor(getContext(), bubble_text_color.resourceId));

        theme.resolveAttribute(R.attr.share_icon_weibo, share_icon_weibo, true);
        theme.resolveAttribute(R.attr.share_icon_qq, share_icon_qq, true);
        theme.resolveAttribute(R.attr.share_icon_qzone, share_icon_qzone, true);
        theme.resolveAttribute(R.attr.share_icon_wechat, share_icon_wechat, true);
        theme.resolveAttribute(R.attr.share_icon_friend, share_icon_friend, true);
        // The sticky header is fully opaque in dark mode and half transparent in light mode; title
        // rows on screen get the same alpha below.
        tvType.setAlpha(darkMode ? 1f : .5f);
        for (View view : toggleBgList) {
            view.setBackgroundResource(colorMainBackground.resourceId);
        }

        // Rows already on screen are recoloured directly. A row lacking one of these child views
        // throws, and the empty catch skips it; the second try is separate so a failure in the
        // first block does not stop the title alpha.
        for (int i = 0, childCount = rvMusicList.getChildCount(); i < childCount; i++) {
            try {
                ViewGroup childAt = (ViewGroup) rvMusicList.getChildAt(i);
                ((ImageView) childAt.findViewById(R.id.dw_music_brain_icon)).setColorFilter(ContextCompat.getColor(getContext(), colorMainListIconStop.resourceId));
                ((ImageView) childAt.findViewById(R.id.img_drag_check)).setColorFilter(ContextCompat.getColor(getContext(), colorTextPrimary.resourceId));
                ((TextView) childAt.findViewById(R.id.tv_music_brain_title)).setTextColor(ContextCompat.getColor(getContext(), colorTextPrimary.resourceId));
                childAt.setBackgroundResource(colorMainBackground.resourceId);
            } catch (Exception e) {
            }
            try {
                ViewGroup childAt = (ViewGroup) rvMusicList.getChildAt(i);
                TextView tvType = (TextView) childAt.findViewById(R.id.tv_brain_list_type);
                tvType.setAlpha(darkMode ? 1f : .5f);
            } catch (Exception e) {
            }
        }

        int color = ContextCompat.getColor(getContext(), colorTextPrimary.resourceId);
        // Pager dots use the text color at alpha 20 for pages and alpha 60 for the current page.
        // Example: text color 0xFF333333 gives 0x14333333 and 0x3C333333.
        int pageColor = Color.argb(20, Color.red(color), Color.green(color), Color.blue(color));
        int fillColor = Color.argb(60, Color.red(color), Color.green(color), Color.blue(color));
        indicatorBottomMenu.setPageColor(pageColor);
        indicatorBottomMenu.setFillColor(fillColor);
        indicatorBottomMenu.setStrokeColor(Color.TRANSPARENT);
        // The indicator must be attached to the pager to draw its dots.
        indicatorBottomMenu.setViewPager(vpBottomMenu);
        adapter.setDarkMode(darkMode);
        // Drops cached and pooled rows so later rows are created again and pick up the new colors.
        refreshRecyclerView(rvMusicList);

        scaleSeekBarSpeedAndPitch.setDarkMode(darkMode);
        imgWave.setImageResourceGlide(imgMainListWave.resourceId);

        // A loaded ad icon in this button keeps its own colors.
        if (!imgMenuRightTransparent) {
            imgMenuRight.setColorFilter(ContextCompat.getColor(getContext(), colorMainListLeftRight.resourceId));
        }
        imgVolumeClose.setColorFilter(ContextCompat.getColor(getContext(), colorMainListLeftRight.resourceId));

        triangleView.setDarkMode(darkMode);
        circleSeekBar.setDarkMode(darkMode);

        imgIcon1.setColorFilter(ContextCompat.getColor(getContext(), colorWhiteText.resourceId));
        imgIcon2.setColorFilter(ContextCompat.getColor(getContext(), colorWhiteText.resourceId));
        imgIcon3.setColorFilter(ContextCompat.getColor(getContext(), colorWhiteText.resourceId));
        imgIcon1_1.setColorFilter(ContextCompat.getColor(getContext(), colorWhiteText.resourceId));
        imgIcon2_1.setColorFilter(ContextCompat.getColor(getContext(), colorWhiteText.resourceId));
        imgIcon3_1.setColorFilter(ContextCompat.getColor(getContext(), colorWhiteText.resourceId));
        imgSpeedPlus.setColorFilter(ContextCompat.getColor(getContext(), colorWhiteText.resourceId));
        imgSpeedMinus.setColorFilter(ContextCompat.getColor(getContext(), colorWhiteText.resourceId));
        imgSpeedEdit.setColorFilter(ContextCompat.getColor(getContext(), colorWhiteText.resourceId));
        nowTime.setTextColor(ContextCompat.getColor(getContext(), colorWhiteText.resourceId));
        tvSpeedEdit.setTextColor(ContextCompat.getColor(getContext(), colorWhiteText.resourceId));

        // Dark mode shows the tinted wheel center and switches the scale wheel image.
        imgWheelCenter.setVisibility(darkMode ? View.VISIBLE : View.GONE);
        imgScaleWheel.setImageResourceGlide(darkMode ? R.mipmap.cosleeppro_velocity_clock_night : R.mipmap.cosleeppro_velocity_clock_day);

    }

    /**
     * Stores the new mode and repaints everything from the theme.
     */
    @Subscribe
    public void subDarkMode(DarkMode darkMode) {
        this.darkMode = darkMode.isDarkMode();
        toggleThemeSetting();
    }

    /**
     * Toggles slot 1 and starts the default timer if none was set yet; the poll then picks up the
     * new state.
     */
    @OnClick({R.id.img_player1, R.id.img_player1_1})
    void onClickImg1() {
        try {
            serviceMusic.singlePlayOrPause(1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        initialTimer();
    }

    /**
     * Same as onClickImg1, for slot 2.
     */
    @OnClick({R.id.img_player2, R.id.img_player2_1})
    void onClickImg2() {
        try {
            serviceMusic.singlePlayOrPause(2);
        } catch (Exception e) {
            e.printStackTrace();
        }
        initialTimer();
    }

    /**
     * Same as onClickImg1, for slot 3.
     */
    @OnClick({R.id.img_player3, R.id.img_player3_1})
    void onClickImg3() {
        try {
            serviceMusic.singlePlayOrPause(3);
        } catch (Exception e) {
            e.printStackTrace();
        }
        initialTimer();
    }

    /**
     * Starts the default timer when playback begins, but only while the user has not set one and
     * the dial reads zero. alreadyStartTimer is left unchanged here.
     */
    private synchronized void initialTimer() {
        if (!alreadyStartTimer) {
            if (circleSeekBar.getProgress() == 0) {
                int minute = BaseApplicationLike.getInstance().sp.getInt("brainDefaultPlayTime", 30);
                // Example: a saved 90 minutes gives round(60 / 90 * 29) + 30 = 49.
                int progress = minute == 121 ? circleSeekBar.getMax() : getRealTimeProgress(minute * 60 * 1000);
                circleSeekBar.setProgress(progress);
                try {
                    serviceMusic.setTimer(minute);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            System.out.println("initialTimer setTimer");
        }
    }

    /**
     * 设置闹钟
     * 对闹钟页面显示的时间做处理, 第一段分钟数直接显示, 第二段需要换算
     */
    private void setTimer() {
        // Marks the timer as chosen by the user, so initialTimer stops starting it automatically.
        alreadyStartTimer = true;
        // Both ends of the dial mean no limit, and the service receives -1.
        if (circleSeekBar.getProgress() == circleSeekBar.getMax() || circleSeekBar.getProgress() == 0) {
            try {
                serviceMusic.setTimer(-1);//无限
            } catch (Exception e) {
                e.printStackTrace();
            }
            nowTime.setText("∞");
            timeSet = 0;
        } else {
            int minuteInteger2;
            // Example: progress 59 gives round(29 / 29 * 90 + 30) = 120 minutes, and progress 31
            // gives round(33.1) = 33.
            if (circleSeekBar.getProgress() > 30) {
                minuteInteger2 = Math.round((circleSeekBar.getProgress() - 30) / 29f * 90 + 30);
            } else {
                minuteInteger2 = circleSeekBar.getProgress();
            }
            try {
                serviceMusic.setTimer(minuteInteger2);
            } catch (Exception e) {
                e.printStackTrace();
            }
            toastTimer(true);
            // timeSet keeps the dial progress, not the minutes.
            timeSet = circleSeekBar.getProgress();
        }

    }

    /**
     * Opens DiscoverActivity unless a notice is loaded. A notice with a cover opens the ad dialog.
     * One with only a link is opened in WebViewActivity, a click event is logged, and its id is
     * saved as seen so the red dot hides.
     */
    @OnClick(R.id.layout_img_menu_right)
    public void onClickMenu() {
        if (notifiOrAd == null) {
            startActivity(new Intent(getContext(), DiscoverActivity.class));
            return;
        }
        if (!TextUtils.isEmpty(notifiOrAd.getActivity_cover())) {
            showAdvertisingDialog();
        } else {
            if (!TextUtils.isEmpty(notifiOrAd.getActivity_link())) {
                HashMap<String, String> map = new HashMap<>();
                map.put("dialog_ad_id", String.valueOf(notifiOrAd.getId()));
                MobclickAgent.onEvent(getContext(), "home_dialog_ad_click_count", map);
                startActivity(new Intent(getContext(), WebViewActivity.class).putExtra("webViewUrl", notifiOrAd.getActivity_link()));
                if (notifiOrAd != null) {
                    BaseApplicationLike.getInstance().sp.edit().putInt("LAST_MAIN_DIALOG_AD_LINK_ID", notifiOrAd.getId()).apply();
                    redPointAD.setVisibility(View.GONE);
                }
            } else {
                startActivity(new Intent(getContext(), DiscoverActivity.class));
            }
        }

    }

    /**
     * Toasts travel on the bus as ToastModel for another subscriber to show; the Always variants
     * add true as a second argument.
     */
    private void showTipsShort(String msg) {
        OttoBus.getInstance().post(new ToastModel(msg));
    }

    private void showTipsShort(@StringRes int msgRes) {
        OttoBus.getInstance().post(new ToastModel(getStringRes(msgRes)));
    }

    private void showTipsAlways(String msg) {
        OttoBus.getInstance().post(new ToastModel(msg, true));
    }

    private void showTipsAlways(@StringRes int msgRes) {
        OttoBus.getInstance().post(new ToastModel(getStringRes(msgRes), true));
    }

    /**
     * Announces the dial's duration as minutes below an hour, as whole hours, or as hours and
     * minutes. Example: progress 40 gives round(10 / 29 * 90 + 30) = 61, reported as 1 hour and 1
     * minute; with false it reports cancellation instead.
     */
    private void toastTimer(boolean setTimer) {
        if (setTimer) {
            int minute;
            if (circleSeekBar.getProgress() > 30) {
                minute = Math.round((circleSeekBar.getProgress() - 30) / 29f * 90 + 30);
            } else {
                minute = circleSeekBar.getProgress();
            }
            if (minute < 60) {
                showTipsShort(getStringRes(R.string.str_tips_already_set_minute, " " + minute + " "));
            } else {
                int remainder = minute % 60;
                if (remainder == 0) {
                    showTipsShort(getStringRes(R.string.str_tips_already_set_hour, " " + minute / 60 + " "));
                } else {
                    showTipsShort(getStringRes(R.string.str_tips_already_set_hour, " " + minute / 60 + " ", " " + remainder + " "));
                }
            }
        } else {
            showTipsShort(getStringRes(R.string.str_tips_already_cancel));
        }
    }

    /**
     * Remembers the minutes of a timer set elsewhere under lastSetTime; a null event is ignored.
     */
    @Subscribe
    public void onSubMusicPlusSetTimer(MusicPlusSetTimer musicPlusSetTimer) {
        if (musicPlusSetTimer == null) return;
        BaseApplicationLike.getInstance().sp.edit().putInt("lastSetTime", musicPlusSetTimer.getMinute()).apply();
    }

    /**
     * Soft-deletes a collection, then asks the collection and recommendation lists to refresh.
     * These posts run before the async write finishes; checkCollect posts them again after it
     * succeeds.
     */
    @Subscribe
    public void deleteCollect(DeleteBrainCollect id) {
        deleteCollect(id.getId());
        OttoBus.getInstance().post("collectAdapterNotifyDataSetChanged");
        OttoBus.getInstance().post("recommendAdapterNotifyDataSetChanged");
    }

    /**
     * Deletion only sets state 1 and needSync, so the row stays in Realm; checkCollect counts only
     * state 0. The success callback runs after the background write.
     */
    private void deleteCollect(final int id) {
        Realm.getDefaultInstance().executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                BrainMusicCollect brainMusicCollect = realm.where(BrainMusicCollect.class).equalTo("id", id).findFirst();
                brainMusicCollect.setState(1);
                brainMusicCollect.setNeedSync(true);
            }
        }, new Realm.Transaction.OnSuccess() {
            @Override
            public void onSuccess() {
                checkCollect();
                showTipsShort(getStringRes(R.string.str_tips_delete_collect));
            }
        });
    }

    /**
     * 点击收藏
     */
    private void onClickCollect() {
        // Works as a toggle. If the current tracks, volumes and play flags already form a
        // collection, that one is deleted; otherwise a new one is saved, as long as at least one
        // slot plays.
        if (mode1 == null || mode2 == null || mode3 == null) return;
        int containCollectId = checkCollect();

        if (containCollectId != -1) {
            deleteCollect(containCollectId);
            return;
        }

        if (!isPlay1 && !isPlay2 && !isPlay3) {
            showTipsShort(getStringRes(R.string.str_tips_play_at_least_one));
            return;
        }
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        BrainMusicCollect brainMusicCollect = new BrainMusicCollect();
        RealmList<MusicPlusBrainListModel> list = new RealmList<>();
        BrainMusicCollect lastCollect = null;
        int id;
        float BrainMusicCollectIndexFloat;
        try {
            // New ids and order values continue from the current maxima. On an empty table first()
            // throws, the catch keeps lastCollect null and both values start at 0. Example:
            // highest id 7 and highest indexFloat 3.5 give id 8 and indexFloat 4.5.
            lastCollect = realm.where(BrainMusicCollect.class).findAllSorted("id", Sort.DESCENDING).first();
        } catch (Exception e) {
            e.printStackTrace();
        }
        id = lastCollect == null ? 0 : lastCollect.getId() + 1;
        try {
            lastCollect = realm.where(BrainMusicCollect.class).findAllSorted("indexFloat", Sort.DESCENDING).first();
        } catch (Exception e) {
            e.printStackTrace();
        }
        BrainMusicCollectIndexFloat = lastCollect == null ? 0f : lastCollect.getIndexFloat() + 1f;
        brainMusicCollect.setId(id);
        brainMusicCollect.setIndexFloat(BrainMusicCollectIndexFloat);
        brainMusicCollect.setPlay1(isPlay1);
        brainMusicCollect.setPlay2(isPlay2);
        brainMusicCollect.setPlay3(isPlay3);
        brainMusicCollect.setVolume1(playerVolume1);
        brainMusicCollect.setVolume2(playerVolume2);
        brainMusicCollect.setVolume3(playerVolume3);
        // Tracks are stored in slot order 1, 2, 3; checkCollect compares volumes and play flags by
        // this position.
        list.add(mode1);
        list.add(mode2);
        list.add(mode3);
        // The stored time is always 30, whatever the dial shows.
        brainMusicCollect.setTime(30);
        brainMusicCollect.setModels(list);
        brainMusicCollect.setState(0);
        brainMusicCollect.setNeedSync(true);
        realm.insert(brainMusicCollect);
        realm.commitTransaction();
        realm.close();
        checkCollect();
        showTipsShort(getStringRes(R.string.str_tips_collect_success));
    }

    //返回收藏对应的id,-1为没有收藏
    private int checkCollect() {
        // Besides finding a match, this refreshes the other lists, gives the adapter the ids of
        // every track in live collections (redrawing it only in edit mode), and posts
        // MainMenuSetCollect with the result.
        OttoBus.getInstance().post("recommendAdapterNotifyDataSetChanged");
        OttoBus.getInstance().post("collectAdapterNotifyDataSetChanged");
        boolean isCollect = false;
        int id = -1;
        Realm realm = Realm.getDefaultInstance();
        // Only live collections (state 0) are read. The loop overwrites id on every match, so the
        // last match in this order is returned.
        RealmResults<BrainMusicCollect> realmResults = realm.where(BrainMusicCollect.class).equalTo("state", 0).findAllSorted("id", Sort.DESCENDING).sort("index", Sort.ASCENDING);
        RealmList<BrainMusicCollect> brainMusicCollects = new RealmList<>();
        brainMusicCollects.addAll(realmResults.subList(0, realmResults.size()));
        List<Integer> listCollectId = new ArrayList<>();
        for (BrainMusicCollect tmpCollect : brainMusicCollects) {
            for (MusicPlusBrainListModel listModel : tmpCollect.getModels()) {
                listCollectId.add(listModel.getId());
            }
        }
        adapter.setListCollectId(listCollectId);
        if (adapter.isEditMode()) {
            adapter.notifyDataSetChanged();
        }
        // With no collections, or with an unbound slot, -1 comes back. Only the empty case also
        // tells the menu that nothing is collected.
        if (realmResults.size() <= 0) {
            realm.close();
            OttoBus.getInstance().post(new MainMenuSetCollect(isCollect));
            return id;
        }
        if (mode1 == null || mode2 == null || mode3 == null) {
            realm.close();
            return id;
        }
        //realmResults是有顺序的
        for (BrainMusicCollect collect : realmResults) {
            // A collection matches when each current slot's track appears in it with the same
            // volume (Utils.isSameVolume) and play flag as stored at that position. Example: mode2
            // found at j = 0 is compared with the collection's volume1 and play1. Tracks stored
            // beyond position 2 never match.
            boolean mode1Exist = false;
            boolean mode2Exist = false;
            boolean mode3Exist = false;
            for (int j = 0; j < collect.getModels().size(); j++) {
                if (collect.getModels().get(j).getId() == mode1.getId()) {
                    switch (j) {
                        case 0:
                            mode1Exist = Utils.isSameVolume(collect.getVolume1(), playerVolume1) && collect.isPlay1() == isPlay1;
                            break;
                        case 1:
                            mode1Exist = Utils.isSameVolume(collect.getVolume2(), playerVolume1) && collect.isPlay2() == isPlay1;
                            break;
                        case 2:
                            mode1Exist = Utils.isSameVolume(collect.getVolume3(), playerVolume1) && collect.isPlay3() == isPlay1;
                            break;
                        default:
                            mode1Exist = false;
                            break;
                    }
                } else if (collect.getModels().get(j).getId() == mode2.getId()) {
                    switch (j) {
                        case 0:
                            mode2Exist = Utils.isSameVolume(collect.getVolume1(), playerVolume2) && collect.isPlay1() == isPlay2;
                            break;
                        case 1:
                            mode2Exist = Utils.isSameVolume(collect.getVolume2(), playerVolume2) && collect.isPlay2() == isPlay2;
                            break;
                        case 2:
                            mode2Exist = Utils.isSameVolume(collect.getVolume3(), playerVolume2) && collect.isPlay3() == isPlay2;
                            break;
                        default:
                            mode2Exist = false;
                            break;
                    }
                } else if (collect.getModels().get(j).getId() == mode3.getId()) {
                    switch (j) {
                        case 0:
                            mode3Exist = Utils.isSameVolume(collect.getVolume1(), playerVolume3) && collect.isPlay1() == isPlay3;
                            break;
                        case 1:
                            mode3Exist = Utils.isSameVolume(collect.getVolume2(), playerVolume3) && collect.isPlay2() == isPlay3;
                            break;
                        case 2:
                            mode3Exist = Utils.isSameVolume(collect.getVolume3(), playerVolume3) && collect.isPlay3() == isPlay3;
                            break;
                        default:
                            mode3Exist = false;
                            break;
                    }
                }
            }
            if (mode1Exist && mode2Exist && mode3Exist) {
                id = collect.getId();
                isCollect = true;
            }

        }
        OttoBus.getInstance().post(new MainMenuSetCollect(isCollect));
        realm.close();
        return id;
    }

    /**
     * 把当前选中的脑波设置为默认
     */
    private void saveDefault() {
        // Replaces every saved default with the three current slots, copying each track's fields
        // plus the slot's volume and play flag as defaults 1 to 3; it returns early while any slot
        // is unbound.
        if (mode1 == null || mode2 == null || mode3 == null) return;
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        // The old rows are deleted first so exactly three remain; loadDefaultMusic looks for a
        // count of three.
        realm.where(MusicPlusBrainDefaultModel.class).findAll().deleteAllFromRealm();
        MusicPlusBrainDefaultModel default1 = new MusicPlusBrainDefaultModel(mode1.getId(), mode1.getCurver(), 1, mode1.getMtype(), playerVolume1, mode1.getMusicdesc(), mode1.getMusicurl(), mode1.getResurlTrue(),
                mode1.getNeedcoin(), mode1.getLastMusicurl(), mode1.getLastCurver(), isPlay1, mode1.getMusicurl_etag(), mode1.getResurlRaw(), mode1.getMusicurlRaw(), mode1.getCurverRaw(), mode1.getSpeed(), mode1.getPitch());
        MusicPlusBrainDefaultModel default2 = new MusicPlusBrainDefaultModel(mode2.getId(), mode2.getCurver(), 2, mode2.getMtype(), playerVolume2, mode2.getMusicdesc(), mode2.getMusicurl(), mode2.getResurlTrue(),
                mode2.getNeedcoin(), mode2.getLastMusicurl(), mode2.getLastCurver(), isPlay2, mode2.getMusicurl_etag(), mode2.getResurlRaw(), mode2.getMusicurlRaw(), mode2.getCurverRaw(), mode2.getSpeed(), mode2.getPitch());
        MusicPlusBrainDefaultModel default3 = new MusicPlusBrainDefaultModel(mode3.getId(), mode3.getCurver(), 3, mode3.getMtype(), playerVolume3, mode3.getMusicdesc(), mode3.getMusicurl(), mode3.getResurlTrue(),
                mode3.getNeedcoin(), mode3.getLastMusicurl(), mode3.getLastCurver(), isPlay3, mode3.getMusicurl_etag(), mode3.getResurlRaw(), mode3.getMusicurlRaw(), mode3.getCurverRaw(), mode3.getSpeed(), mode3.getPitch());
        realm.insertOrUpdate(default1);
        realm.insertOrUpdate(default2);
        realm.insertOrUpdate(default3);
        realm.commitTransaction();
        realm.close();
        // Builds a list of id and volume pairs for the three slots, passed to a
        // MusicfBrainSaveDefault instance.
        List<MusicfBrainSaveDefault.DefaultPlayBean> defaultPlayBeanList = new ArrayList<>();
        defaultPlayBeanList.add(new MusicfBrainSaveDefault.DefaultPlayBean(mode1.getId(), playerVolume1));
        defaultPlayBeanList.add(new MusicfBrainSaveDefault.DefaultPlayBean(mode2.getId(), playerVolume2));
        defaultPlayBeanList.add(new MusicfBrainSaveDefault.DefaultPlayBean(mode3.getId(), playerVolume3));
        new MusicfBrainSaveDefault(defaultPlayBeanList);
    }

    /**
     * Shows the timer-finish ad no more often than its frequency code allows: 0 never, 2 once a
     * day, 3 every three days, 4 once a week, any other code every time. It also needs a cover
     * image.
     */
    private void showBrainTimerFinishDialog(){
        if(adTimerFinish==null){
            return;
        }
        long lastOpenTime=BaseApplicationLike.getInstance()
                .sp.getLong("AdLastOpen.Brain.Timer.Finish",0);
        switch (adTimerFinish.getActivity_frequency()){
            case 0:
                return;
            case 2:
                // The day products are int arithmetic; 7 * 24 * 60 * 60 * 1000 is 604,800,000,
                // below the int limit, so none of them overflow.
                if(System.currentTimeMillis()-lastOpenTime<24*60*60*1000){
                    return;
                }
                break;
            case 3:
                if(System.currentTimeMillis()-lastOpenTime<3*24*60*60*1000){
                    return;
                }
                break;
            case 4:
                if(System.currentTimeMillis()-lastOpenTime<7*24*60*60*1000){
                    return;
                }
                break;
        }
        if(TextUtils.isEmpty(adTimerFinish.getActivity_cover())){
            return;
        }
        // The show time and id are saved before the cover loads, so a failed image load still
        // counts as a showing.
        BaseApplicationLike.getInstance().saveSharePreferenceLong("AdLastOpen.Brain.Timer.Finish",System.currentTimeMillis());
        BaseApplicationLike.getInstance().sp.edit().putInt("LAST_BRAIN_TIMER_FINISH_DIALOG_AD_LINK_ID",
                adTimerFinish.getId()).apply();
        adTimerFinish.setActivity_notice(0);
        final View view = View.inflate(getActivity(), R.layout.dialog_ad, null);
        final Dialog dialog = new Dialog(getActivity(), R.style.loading_dialog);
        Window window = dialog.getWindow();
        window.setBackgroundDrawableResource(R.color.transparent);
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.loading_dialog_animation_right_top);
        dialog.setContentView(view, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        final ImageView imgContent = (ImageView) view.findViewById(R.id.img_ad);
        //make sure the ad_layout close the dialog
        LinearLayout layoutClose = (LinearLayout) view.findViewById(R.id.layout_close);
        layoutClose.setOnClickListener(v -> dialog.dismiss());
        //click ad_layout jump to webView&close the dialog
        imgContent.setOnClickListener(v -> {
            HashMap<String, String> map = new HashMap<String, String>();
            map.put("dialog_ad_id", String.valueOf(adTimerFinish.getId()));
            MobclickAgent.onEvent(getActivity(), "brain_timer_finish_dialog_ad_click_count", map);
            startActivity(new Intent(getActivity(), WebViewActivity.class).putExtra("webViewUrl", adTimerFinish.getActivity_link()));
            dialog.dismiss();
        });
        dialog.setCanceledOnTouchOutside(true);
        // The dialog appears from Glide's callback, only after the cover has loaded with its
        // corners rounded by RoundedTransform.
        Glide.with(getActivity())
                .load(adTimerFinish.getActivity_cover())
                .transform(new RoundedTransform(getActivity(), 10))
                .into(new SimpleTarget<GlideDrawable>() {
                    @Override
                    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                        imgContent.setImageDrawable(resource);
                        dialog.show();
                        HashMap<String, String> map = new HashMap<String, String>();
                        map.put("dialog_ad_id", String.valueOf(adTimerFinish.getId()));
                        MobclickAgent.onEvent(getActivity(), "brain_timer_finish_dialog_ad_show_count", map);
                    }
                });

    }

    /**
     * 把毫秒换算成圆形进度条的进度: 30分钟以内一分钟一格, 之后每90分钟换算为29格
     */
    private int getRealTimeProgress(long timeCircle) {
        // Integer division keeps whole minutes only, so 89,999 ms counts as 1. Example: 120
        // minutes gives round(90 / 90 * 29) + 30 = 59, one step below the unlimited position.
        long minutes = timeCircle / 60 / 1000;

        if (minutes <= 30) {
            return Math.round(minutes);
        } else {
            return Math.round((minutes - 30) / 90f * 29) + 30;
        }

    }

    /**
     * 50毫秒后执行播放状态检查
     */
    private void startCheckPlay() {
        // Gives the view a quick sync after default tracks start, instead of waiting for the
        // normal 500 ms tick.
        handler.postDelayed(checkPlayRunnable, 50);
    }

    /**
     * Redraws everything derived from slot state: the grid, a queued color blend, triangle levels
     * (zero for paused slots), the dial's playing look and the collect status.
     */
    private void checkPlayingState() {
        try {
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
        lastCheckColor = System.currentTimeMillis();
        handle(CHECK_COLOR, 500);

        if (isPlay1) {
            triangleView.setProgress1Anim(playerVolume1);
        } else {
            triangleView.setProgress1Anim(0);
        }
        if (isPlay2) {
            triangleView.setProgress2Anim(playerVolume2);
        } else {
            triangleView.setProgress2Anim(0);
        }
        if (isPlay3) {
            triangleView.setProgress3Anim(playerVolume3);
        } else {
            triangleView.setProgress3Anim(0);
        }

        circleSeekBar.setPlaying(isAnyPlay());
        checkCollect();
    }

    /**
     * Light mode only. Snow shows for 5 seconds and cannot start again until that stop has run.
     */
    private void showSnow() {
        if (darkMode) {
            return;
        }
        if (lastSnowFinish) {
            lastSnowFinish = false;
            showView(snowView, 500);
            snowView.flyEnable(true);
            // After the 5-second delay the snow fades out and the guard opens again; if the view
            // is gone by then, nothing is touched.
            Utils.delayLoad(5 * 1000, new Observer<Long>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onNext(Long aLong) {
                    if (getView() == null) {
                        return;
                    }
                    hideView(snowView, 500);
                    snowView.flyEnable(false);
                    lastSnowFinish = true;
                }
            });
        }
    }

    /**
     * Debounce: every call pushes the color blend 500 ms further out, so a burst of slider changes
     * runs it once.
     */
    private void checkColor() {
        handler.removeCallbacks(checkColorRunnable);
        handler.postDelayed(checkColorRunnable, 500);
    }

    /**
     * Binds slot 1 to the Realm track with this id. It loads the icon into both slot images, sets
     * the slider, draws the triangle corner, pulses the ring and installs a slider listener. If no
     * row has that id, mode1 becomes null and only playerVolume1 changes.
     */
    private void setPlayer1(int id, float volume, boolean isPlay) {
        playerVolume1 = volume;
        ImageView imgBg = imgIcon1;
        SeekBar seekBar = seekBar1;
        ImageView imgIcon = imgIcon1_1;

        // Returns a live object tied to this thread's default Realm instance.
        mode1 = Realm.getDefaultInstance().where(MusicPlusBrainListModel.class).equalTo("id", id)
                .findFirst();
        if (mode1 != null) {
            Glide.with(this).load(mode1.getResurlTrue())
                    .placeholder(R.mipmap.tinysleep_triangle_fail)
                    .override(60, 60).into(imgBg);
            imgBg.setColorFilter(0xffffffff);

            Glide.with(this).load(mode1.getResurlTrue())
                    .placeholder(R.mipmap.tinysleep_triangle_fail)
                    .override(60, 60).into(imgIcon);
            imgIcon.setColorFilter(0xffffffff);

            // A volume of 0 to 1 shows as 0 to 100; the int cast truncates, so 0.505 becomes 50.
            seekBar.setMax(100);
            seekBar.setProgress((int) (playerVolume1 * 100));

            // The triangle uses the last known play state, while the isPlay argument only drives
            // the alpha below.
            if (this.isPlay1) {
                triangleView.setProgress1(playerVolume1);
            } else {
                triangleView.setProgress1(0);
            }

            // Pulses the ring around slot 1 one second after binding.
            cycleScaleAnimation(imgStrokeCycle);

            // Every rebind replaces the previous listener. It updates playerVolume1 on any change
            // but sends the volume to the service only for user drags.
            seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    playerVolume1 = seekBar.getProgress() / 100.0f;
                    if (fromUser) {
                        try {
                            serviceMusic.setVolumeAndControlPlay(1, playerVolume1);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    if (isPlay1) {
                        triangleView.setProgress1(seekBar.getProgress() / 100.0f);
                    } else {
                        triangleView.setProgress1(0);
                    }
                    if (isAnyPlay()) {
                        checkColor();
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    // Releasing the slider checks again whether the mix now matches a collection.
                    checkCollect();
                }
            });

            if (isPlay) {
                seekBar.setAlpha(1f);
                imgBg.setAlpha(1f);
                imgIcon.setAlpha(1f);
            } else {
                seekBar.setAlpha(0.3f);
                imgBg.setAlpha(0.3f);
                imgIcon.setAlpha(0.3f);
            }
        }
    }

    /**
     * The poll binds with isPlay true; its own play-state block then sets the real alpha.
     */
    private void setPlayer1(int id, float volume) {
        setPlayer1(id, volume, true);
    }

    /**
     * Same steps as setPlayer1, for slot 2 and its views.
     */
    private void setPlayer2(int id, float volume, boolean isPlay) {
        playerVolume2 = volume;
        ImageView imgBg = imgIcon2;
        AppCompatSeekBar seekBar = seekBar2;
        ImageView imgIcon = imgIcon2_1;

        mode2 = Realm.getDefaultInstance().where(MusicPlusBrainListModel.class)
                .equalTo("id", id).findFirst();
        if (mode2 != null) {
            Glide.with(this).load(mode2.getResurlTrue())
                    .placeholder(R.mipmap.tinysleep_triangle_fail)
                    .override(60, 60).into(imgBg);
            imgBg.setColorFilter(0xffffffff);

            Glide.with(this).load(mode2.getResurlTrue())
                    .placeholder(R.mipmap.tinysleep_triangle_fail)
                    .override(60, 60).into(imgIcon);
            imgIcon.setColorFilter(0xffffffff);

            seekBar.setMax(100);
            seekBar.setProgress((int) (playerVolume2 * 100));
            if (isPlay2) {
                triangleView.setProgress2(playerVolume2);
            } else {
                triangleView.setProgress2(0);
            }

            cycleScaleAnimation(imgStrokeCycle2);

            seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    playerVolume2 = seekBar.getProgress() / 100.0f;
                    if (fromUser) {
                        try {
                            serviceMusic.setVolumeAndControlPlay(2, playerVolume2);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    if (isPlay2) {
                        triangleView.setProgress2(seekBar.getProgress() / 100.0f);
                    } else {
                        triangleView.setProgress2(0);
                    }
                    if (isAnyPlay()) {
                        checkColor();
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    checkCollect();
                }
            });

            if (isPlay) {
                seekBar.setAlpha(1f);
                imgBg.setAlpha(1f);
                imgIcon.setAlpha(1f);
            } else {
                seekBar.setAlpha(0.3f);
                imgBg.setAlpha(0.3f);
                imgIcon.setAlpha(0.3f);
            }
        }
    }

    private void setPlayer2(int id, float volume) {
        setPlayer2(id, volume, true);
    }

    private void setPlayer3(int id, float volume) {
        setPlayer3(id, volume, true);
    }

    /**
     * Same steps as setPlayer1, for slot 3 and its views.
     */
    private void setPlayer3(int id, float volume, boolean isPlay) {
        playerVolume3 = volume;
        ImageView imgBg = imgIcon3;
        AppCompatSeekBar seekBar = seekBar3;
        ImageView imgIcon = imgIcon3_1;

        mode3 = Realm.getDefaultInstance().where(MusicPlusBrainListModel.class).equalTo("id", id)
                .findFirst();

        if (mode3 != null) {
            Glide.with(this).load(mode3.getResurlTrue())
                    .placeholder(R.mipmap.tinysleep_triangle_fail)
                    .override(60, 60).into(imgBg);
            imgBg.setColorFilter(0xffffffff);

            Glide.with(this).load(mode3.getResurlTrue())
                    .placeholder(R.mipmap.tinysleep_triangle_fail)
                    .override(60, 60).into(imgIcon);
            imgIcon.setColorFilter(0xffffffff);

            seekBar.setMax(100);
            seekBar.setProgress((int) (playerVolume3 * 100));
            if (isPlay3) {
                triangleView.setProgress3(playerVolume3);
            } else {
                triangleView.setProgress3(0);
            }

            cycleScaleAnimation(imgStrokeCycle3);

            seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    playerVolume3 = seekBar.getProgress() / 100.0f;
                    if (fromUser) {
                        try {
                            serviceMusic.setVolumeAndControlPlay(3, playerVolume3);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    if (isPlay3) {
                        triangleView.setProgress3(seekBar.getProgress() / 100.0f);
                    } else {
                        triangleView.setProgress3(0);
                    }
                    if (isAnyPlay()) {
                        checkColor();
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    checkCollect();
                }
            });

            if (isPlay) {
                seekBar.setAlpha(1f);
                imgBg.setAlpha(1f);
                imgIcon.setAlpha(1f);
            } else {
                seekBar.setAlpha(0.3f);
                imgBg.setAlpha(0.3f);
                imgIcon.setAlpha(0.3f);
            }
        }
    }

    /**
     * Dark mode only. On 3 of every 10 calls on average (nextInt(10) giving 0, 1 or 2), the star
     * crosses part of the screen on a straight path, moving left by √3 times its drop, and fades
     * within the same 3.9-second set.
     */
    private void runFlyStar() {
        if (!darkMode)
            return;

        Random r = new Random();
        if (r.nextInt(10) <= 2) {
            // The drop is random between one eighth and three eighths of the screen height; the
            // start x lies in the right three quarters of the screen width.
            int height = r.nextInt(ScreenUtils.getScreenHeight(getActivity()) / 4) + ScreenUtils
                    .getScreenHeight(getActivity()) / 8;
            int offsetXStart = -imgStar.getWidth();
            System.out.println(height);
            int startX = r.nextInt(ScreenUtils.getScreenWidth(getContext()) / 4 * 3)
                    + ScreenUtils.getScreenWidth(getContext()) / 4;
            // Example: a drop of 300 px moves the star about 520 px left while y goes from minus
            // the star's width to 300.
            final Animation translateAnimation = new TranslateAnimation(startX,
                    startX - Math.round((float) Math.sqrt(3) * height), offsetXStart,
                    (float) height);
            translateAnimation.setInterpolator(new LinearInterpolator());
            translateAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {

                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            AlphaAnimation alphaAnimation = new AlphaAnimation(1f, 0f);
            AnimationSet as = new AnimationSet(true);
            alphaAnimation.setStartTime(1950);
            as.addAnimation(alphaAnimation);
            as.addAnimation(translateAnimation);
            as.setInterpolator(new LinearInterpolator());
            as.setDuration(3900);
            translateAnimation.setFillAfter(true);
            imgStar.startAnimation(as);
        }
    }

    /**
     * Ignored within 500 ms of the last tap and in edit mode. With the speed board open, it closes
     * the board and the volume bar together; otherwise it toggles the volume bar, closing the
     * bottom menu when the bar opens.
     */
    @OnClick(R.id.img_set_volume)
    public void onClickSetVolume() {
        if (System.currentTimeMillis() - lastClickVolume < 500) {
            return;
        }
        lastClickVolume = System.currentTimeMillis();
        if (adapter.isEditMode()) {
            return;
        }
        if (isOpenSpeed) {
            closeSpeed(true);
            return;
        }
        if (isOpenVolume) {
            closeVolume();
        } else {
            openVolume();
            if (bottomMenuOpen) {
                onClickCloseBottomMenu();
            }
        }
    }

    @OnClick(R.id.layout_volume_close)
    public void onClickVolumeClose() {
        closeVolume();
    }

    /**
     * Lines the volume bar up with slot 2's icon, shows it, and shrinks the list from listHeight
     * to dimen180px over 300 ms.
     */
    private void openVolume() {
        int location[] = new int[2];
        // The icon's x position on screen is used for both the left and right margins.
        imgIcon2_1.getLocationOnScreen(location);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) layoutVolume
                .getLayoutParams();
        layoutParams.setMargins(location[0], getResources().getDimensionPixelOffset(R.dimen
                .dimen50px), location[0], 0);
        layoutVolume.setLayoutParams(layoutParams);

        isOpenVolume = true;
        layoutVolume.clearAnimation();
        layoutVolume.setVisibility(View.VISIBLE);

        RelativeLayout.LayoutParams listParams = new RelativeLayout.LayoutParams(-1, -2);
        PropertyValuesHolder degree = PropertyValuesHolder.ofInt
                ("degree", listHeight, getResources().getDimensionPixelOffset(R.dimen.dimen180px));
        ValueAnimator animator = ValueAnimator.ofPropertyValuesHolder(degree);
        //监听动画帧
        animator.addUpdateListener(animation -> {
            listParams.height = (int) animation
                    .getAnimatedValue("degree");
            // Rule 12 is RelativeLayout.ALIGN_PARENT_BOTTOM and -1 is RelativeLayout.TRUE, the
            // same rule the other animators add by name.
            listParams.addRule(12, -1);
            layoutList.setLayoutParams(listParams);
        });
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(300);
        animator.addListener(new ValueAnimator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {

            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        animator.setTarget(layoutList);
        animator.start();
    }

    /**
     * Each button moves a dial by one step and sends speed and pitch to the service at once; the
     * speed is saved 500 ms after the last tap through runnableUpdateSpeed.
     */
    @OnClick({R.id.img_speed_low, R.id.img_speed_high, R.id.img_pitch_high, R.id.img_pitch_low})
    public void onClickSpeedControl(View v){
        handler.removeCallbacks(runnableUpdateSpeed);
        switch (v.getId()) {
            case R.id.img_speed_low:
                if(circleSeekbarSpeed.getProgress()>-33){
                    circleSeekbarSpeed.setProgress(circleSeekbarSpeed.getProgress() - 1);
                    scaleSeekBarSpeedAndPitch.setProgressSpeed(circleSeekbarSpeed.getProgress());
                    System.out.println("speedProgress:" + circleSeekbarSpeed.getProgress() + "");
                }
                break;
            case R.id.img_speed_high:
                if(circleSeekbarSpeed.getProgress()<133){
                    circleSeekbarSpeed.setProgress(circleSeekbarSpeed.getProgress() + 1);
                    scaleSeekBarSpeedAndPitch.setProgressSpeed(circleSeekbarSpeed.getProgress());
                }
                System.out.println("speedProgress:" + circleSeekbarSpeed.getProgress() + "");
                break;
            case R.id.img_pitch_high:
                // Pitch progress runs opposite to pitch (see the negated formula in
                // runnableSpeed), so img_pitch_high subtracts a step and img_pitch_low adds one.
                if(circleSeekbarPitch.getProgress()>-33){
                    circleSeekbarPitch.setProgress(circleSeekbarPitch.getProgress() - 1);
                    scaleSeekBarSpeedAndPitch.setProgressPitch(circleSeekbarPitch.getProgress());
                    System.out.println("circleSeekbarPitch:" + circleSeekbarPitch.getProgress() + "");
                }
                break;
            case R.id.img_pitch_low:
                if(circleSeekbarPitch.getProgress()<133){
                    circleSeekbarPitch.setProgress(circleSeekbarPitch.getProgress() + 1);
                    scaleSeekBarSpeedAndPitch.setProgressPitch(circleSeekbarPitch.getProgress());
                    System.out.println("circleSeekbarPitch:" + circleSeekbarPitch.getProgress() + "");
                }
                break;
        }
        try {
            serviceMusic.setMusicSpeedAndPitch(speedPlayer,scaleSeekBarSpeedAndPitch.getSpeed(), scaleSeekBarSpeedAndPitch.getPitch());
        } catch (Exception e) {
            e.printStackTrace();
        }
        handler.postDelayed(runnableUpdateSpeed, 500);
    }

    /**
     * Opens the board for the slot in speedPlayer. It fetches the slot's values, plays the intro
     * to 90% over 1.2 seconds before fading in the controls, hides the bottom menu, shows the
     * slot's icon and name, and slides the list down by dimen350px.
     */
    private void openSpeed() {
        handler.postDelayed(runnableSpeed, 0);
        tvCloseSpeedBoard.setVisibility(View.VISIBLE);
        showView(imgSpeedReset, 300);
        showView(imgSpeedEdit, 300);
        showView(tvSpeedEdit, 300);
        animSpeed.setVisibility(View.VISIBLE);
        // The intro file matches the current theme.
        animSpeed.setAnimation(darkMode ? "pro_night_android.json" : "pro_day_android.json");
        // Lottie progress is driven from this animator rather than from playAnimation, so the
        // intro stops at 0.9 of its length.
        animatorSpeed = ValueAnimator.ofFloat(0f, 0.9f).setDuration(1200);
        animatorSpeed.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                animSpeed.setProgress((float) animation.getAnimatedValue());
            }
        });
        animatorSpeed.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            // When the intro ends, it fades out and the speed controls fade in.
            @Override
            public void onAnimationEnd(Animator animation) {
                invisibleView(animSpeed, 500);
                showView(layoutSpeed, 500);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animatorSpeed.start();

        hideBottomMenu();

        switch (speedPlayer) {
            case 1:
                if (mode1 != null) {
                    Glide.with(this)
                            .load(mode1.getResurlTrue())
                            .placeholder(R.mipmap.tinysleep_triangle_fail)
                            .override(60, 60)
                            .into(imgSpeedEdit);
                    imgSpeedEdit.setColorFilter(Color.WHITE);
                    tvSpeedEdit.setText(mode1.getMusicdesc());
                }
                break;
            case 2:
                if (mode2 != null) {
                    Glide.with(this)
                            .load(mode2.getResurlTrue())
                            .placeholder(R.mipmap.tinysleep_triangle_fail)
                            .override(60, 60)
                            .into(imgSpeedEdit);
                    imgSpeedEdit.setColorFilter(Color.WHITE);
                    tvSpeedEdit.setText(mode2.getMusicdesc());
                }
                break;
            case 3:
                if (mode3 != null) {
                    Glide.with(this)
                            .load(mode3.getResurlTrue())
                            .placeholder(R.mipmap.tinysleep_triangle_fail)
                            .override(60, 60)
                            .into(imgSpeedEdit);
                    imgSpeedEdit.setColorFilter(Color.WHITE);
                    tvSpeedEdit.setText(mode3.getMusicdesc());
                }
                break;
        }
        isOpenSpeed = true;
        final RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.height = getResources().getDimensionPixelOffset(R.dimen.dimen180px);
        // A bottom margin going from 0 to minus dimen350px pushes the bottom-aligned list down and
        // out of view.
        PropertyValuesHolder holder = PropertyValuesHolder.ofInt("margin", 0, -getResources().getDimensionPixelOffset(R.dimen.dimen350px));
        ValueAnimator margAnimator = ValueAnimator.ofPropertyValuesHolder(holder);
        margAnimator.addUpdateListener(animation -> {
            int margin = (int) animation.getAnimatedValue("margin");
            params.setMargins(0, 0, 0, margin);
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
            layoutList.setLayoutParams(params);
        });
        margAnimator.setInterpolator(new LinearInterpolator());
        margAnimator.setDuration(300);
        margAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        margAnimator.setTarget(layoutList);
        margAnimator.start();
    }

    /**
     * Reverses openSpeed: stops the speed refresh, hides the board, shows the collapsed menu
     * button and slides the list back up. With needCloseVolume the volume bar stays hidden and
     * closeVolume(false) restores the list height after the slide; otherwise the volume bar fades
     * back in.
     */
    private void closeSpeed(boolean needCloseVolume) {
        handler.removeCallbacks(runnableSpeed);
        tvCloseSpeedBoard.setVisibility(View.GONE);
        imgSpeedReset.setVisibility(View.GONE);
        imgSpeedEdit.setVisibility(View.GONE);
        tvSpeedEdit.setVisibility(View.GONE);
        // Cancelling a running animator also calls its end listener, which would fade layoutSpeed
        // in. The clearAnimation and hideView calls that follow undo that, so this order matters.
        if (animatorSpeed != null && animatorSpeed.isRunning())
            animatorSpeed.cancel();
        animSpeed.clearAnimation();
        animSpeed.setVisibility(View.INVISIBLE);

        layoutSpeed.clearAnimation();
        hideView(layoutSpeed, 300);
        showBottomMenu();
        if (!needCloseVolume)
            showView(layoutVolume, 300);

        isOpenSpeed = false;
        final RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.height = getResources().getDimensionPixelOffset(R.dimen.dimen180px);
        PropertyValuesHolder holder = PropertyValuesHolder.ofInt("margin", -getResources().getDimensionPixelOffset(R.dimen.dimen350px), 0);
        ValueAnimator margAnimator = ValueAnimator.ofPropertyValuesHolder(holder);
        margAnimator.addUpdateListener(animation -> {
            int margin = (int) animation.getAnimatedValue("margin");
            params.setMargins(0, 0, 0, margin);
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
            layoutList.setLayoutParams(params);
        });
        margAnimator.setInterpolator(new LinearInterpolator());
        margAnimator.setDuration(300);
        margAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (needCloseVolume)
                    closeVolume(false);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        margAnimator.setTarget(layoutList);
        margAnimator.start();
    }

    /**
     * Closing the board from its own button brings the volume bar back.
     */
    @OnClick(R.id.tv_close_speed_board)
    public void onClickCloseSpeedBoard() {
        closeSpeed(false);
    }

    /**
     * needHide false is used when the bar was already hidden; in both cases the list grows back
     * from dimen180px to listHeight.
     */
    private void closeVolume() {
        closeVolume(true);
    }

    private void closeVolume(boolean needHide) {
        isOpenVolume = false;
        final RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        if (needHide)
            hideView(layoutVolume, 300);
        PropertyValuesHolder holder = PropertyValuesHolder.ofInt("degree", getResources().getDimensionPixelOffset(R.dimen.dimen180px), listHeight);
        ValueAnimator valueAnimator = ValueAnimator.ofPropertyValuesHolder(holder);
        valueAnimator.addUpdateListener(animation -> {
            int height = (int) animation.getAnimatedValue("degree");
            params.height = height;
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
            layoutList.setLayoutParams(params);
        });
        valueAnimator.setInterpolator(new LinearInterpolator());
        valueAnimator.setDuration(300);
        valueAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });
        valueAnimator.setTarget(layoutList);
        valueAnimator.start();
    }

    @Override
    public void onStartDrag(RecyclerView.ViewHolder viewHolder, int position) {
        if (position == 847)
            mItemTouchHelper.startDrag(viewHolder);
    }

    /**
     * Empties the list's scrap and cached views by calling the private Recycler.clear() through
     * reflection on the mRecycler field, then clears the shared pool, so rows are created and
     * bound again. Both steps share one try, so a reflection failure also skips the pool clear.
     */
    @Override
    public void refreshRecyclerView(RecyclerView recyclerView) {
        try {
            Field mRecycler = RecyclerView.class.getDeclaredField("mRecycler");
            mRecycler.setAccessible(true);
            Method clear = Class
                    .forName(RecyclerView.Recycler.class.getName()).getDeclaredMethod("clear");
            clear.setAccessible(true);
            clear.invoke(mRecycler.get(recyclerView));
            RecyclerView.RecycledViewPool recycledViewPool = recyclerView.getRecycledViewPool();
            recycledViewPool.clear();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 编辑列表控制
     *
     * @param enable 是否开启编辑模式
     */
    private void setDragMode(boolean enable) {
        // Does nothing when already in the requested mode. Entering closes the volume bar and
        // bottom menu, grows the edit bar to dimen98px over 500 ms, turns off pull-to-refresh and
        // starts with delete dimmed until a selection event. Leaving reverses this, and the
        // adapter's flag is set last.
        if (adapter.isEditMode() == enable)
            return;
        if (enable) {
            if (isOpenVolume)
                closeVolume();
            hideBottomMenu();
            OttoBus.getInstance().post("HomeDragModeStart");
            imgEditModeDelete.setImageResourceGlide(R.mipmap.tinysleep_triangle_editing_delete);
            tvEditModeDelete.setText(getStringRes(R.string.str_delete));
            layoutRecycle.setVisibility(View.VISIBLE);
            showTipsShort(getStringRes(R.string.str_tips_start_edit));

            layoutDelete.setAlpha(0.5f);
            layoutDelete.setClickable(false);

            layoutEditMode.setVisibility(View.VISIBLE);
            // The set-top option is hidden while tag mode is on.
            layoutSetTop.setVisibility(BaseApplicationLike.getInstance().sp.getBoolean("brainTagModeIsOpen", false) ? View.GONE : View.VISIBLE);
            tvSetTop.setText("置顶已下载");
            final RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            PropertyValuesHolder holder = PropertyValuesHolder.ofInt("degree", 0, getResources().getDimensionPixelOffset(R.dimen.dimen98px));
            ValueAnimator valueAnimator = ValueAnimator.ofPropertyValuesHolder(holder);
            valueAnimator.addUpdateListener(animation -> {
                int height = (int) animation.getAnimatedValue("degree");
                params.height = height;
                params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
                layoutEditMode.setLayoutParams(params);
            });
            valueAnimator.setInterpolator(new LinearInterpolator());
            valueAnimator.setDuration(500);
            valueAnimator.setTarget(layoutEditMode);
            valueAnimator.start();
            refreshLayout.setEnableRefresh(false);
        } else {
            showBottomMenu();
            OttoBus.getInstance().post("HomeDragModeEnd");
            refreshLayout.setEnableRefresh(true);

            final RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            PropertyValuesHolder holder = PropertyValuesHolder.ofInt("degree", getResources().getDimensionPixelOffset(R.dimen.dimen98px), 0);
            ValueAnimator valueAnimator = ValueAnimator.ofPropertyValuesHolder(holder);
            valueAnimator.addUpdateListener(animation -> {
                int height = (int) animation.getAnimatedValue("degree");
                params.height = height;
                params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
                layoutEditMode.setLayoutParams(params);
            });
            valueAnimator.setInterpolator(new LinearInterpolator());
            valueAnimator.setDuration(500);
            valueAnimator.setTarget(layoutEditMode);
            valueAnimator.start();

        }
        adapter.setEditMode(enable);
    }

    /**
     * 点击定时显示
     */
    @OnClick(R.id.tv_timer)
    void onClickNowTime() {
        showTipsShort(getStringRes(R.string.str_tips_timer_seek_drag));
    }

    /**
     * Handles plain string commands posted on the bus, some from elsewhere in the app and some,
     * such as SendCheckTimer and HomeFragmentCloseAnimZzzz, from this fragment.
     */
    @Subscribe
    public void subString(String msg) {
        switch (msg) {
            case "startBrainGridEditMode":
                setDragMode(true);
                break;
            // After the guide ends, the permission button follows its preference and the Zzzz hint
            // starts.
            case "mainClickGuideAll":
                if (BaseApplicationLike.getInstance().sp.getBoolean("backgroundPermissionRemind", true)) {
                    btPermission.setVisibility(View.VISIBLE);
                    btPermission.playAnimation();
                } else {
                    btPermission.setVisibility(View.GONE);
                    btPermission.clearAnimation();
                }
                loadAnimZzzz();
                break;
            case "PermissionDialogDismiss":
                if (BaseApplicationLike.getInstance().sp.getBoolean("backgroundPermissionRemind", true)) {
                    btPermission.setVisibility(View.VISIBLE);
                    btPermission.playAnimation();
                } else {
                    btPermission.setVisibility(View.GONE);
                    btPermission.clearAnimation();
                }
                break;
            case "home.bottom.menu.reload":
                loadBottomMenu();
                break;
            // Once the splash is gone, color blending is allowed, a deferred new-item check runs,
            // and the notice ad may open.
            case "SplashClear":
                canCheckColor = true;
                checkColor();
                if (newItemId >= 0)
                    checkNewItem(newItemId);
                checkShowAdvertising();
                newItemId = -1;
                break;
            // One second later, resets the dial and the service timer to the saved default; 121 is
            // shown as ∞ and sent as -1.
            case "exitPlayList":
                Utils.delayLoad(1000L, new Observer<Long>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Long aLong) {
                        if (getView() == null)
                            return;
                        int defaultTime = BaseApplicationLike.getInstance().sp.getInt("brainDefaultPlayTime", 30);
                        circleSeekBar.setProgress(defaultTime == 121 ? circleSeekBar.getMax() : getRealTimeProgress(minuteUnit * defaultTime));
                        if (defaultTime == 121) {
                            nowTime.setText("∞");
                            defaultTime = -1;
                        } else
                            nowTime.setText(Utils.getTimeString(minuteUnit * defaultTime));
                        try {
                            serviceMusic.setTimer(defaultTime);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
                break;
            // Reacts only to a change in connectivity. On reconnect, a list holding fewer than ten
            // tracks is fetched again.
            case "phoneNetChange":
                if (lastIsConnect == NetUtils.isConnected(getContext())) return;
                lastIsConnect = NetUtils.isConnected(getContext());
                if (NetUtils.isConnected(getContext())) {
                    //网络由无变有
                    if (realmList.size() < 10) {
                        initList(false);
                    }
                    showTipsShort(getStringRes(R.string.str_tips_reconnected));
                    return;
                }
                showTipsShort(R.string.str_tips_disconnect);
                break;
            case "SendCheckTimer":
                initialTimer();
                break;
            case "vpMainAt0":
                viewPagerPosition = 0;
                checkColor();
                break;
            case "vpMainAt1":
                viewPagerPosition = 1;
                break;
            // Stops the speed, speed-save, poll and bullet runnables.
            case "REMOVE_ALL_CALLBACKS":
                handler.removeCallbacks(runnableSpeed);
                handler.removeCallbacks(runnableUpdateSpeed);
                handler.removeCallbacks(checkPlayRunnable);
                handler.removeCallbacks(runnableBullet);
                break;
            // Reloads the list that edit mode is showing: the live list or the recycled one.
            case "reloadBrainList":

                if (isDeleteMode) {
                    queryBrainList();
                } else {
                    queryDeleteList();
                }
                break;
            case "deletePlayingItemBlock":
                showTipsShort(R.string.str_tips_already_in_play_list);
                break;
            case "deleteCollectingItemBlock":
                showTipsShort(R.string.str_tips_already_in_collect_list);
                break;
            case "checkCollect":
                checkCollect();
                break;
            case "recommendCollect":
                checkCollect();
                showTipsShort(R.string.str_tips_recommecd_to_collect_success);
                break;
            case "onWindowFocusChange":
                onWindowFocusChange();
                break;
            // Login and sign-out both rebuild the grid from Realm.
            case "loginSuccess":
            case "signOut":
                queryBrainList();
                break;
            // Selection events in edit mode: any selection makes delete usable and relabels the
            // set-top button.
            case "CollectHasSelectTop":
                layoutDelete.setAlpha(1f);
                layoutDelete.setClickable(true);
                tvSetTop.setText("置顶所选");
                break;
            case "CollectNoSelectTop":
                layoutDelete.setAlpha(0.5f);
                layoutDelete.setClickable(false);
                tvSetTop.setText("置顶已下载");
                break;
            case "newPushMessage":
                layoutNewMessage.setVisibility(View.VISIBLE);
                break;
            case "clearNewMessageBubble":
                layoutNewMessage.setVisibility(View.GONE);
                break;
            case "HomeFragmentCloseAnimZzzz":
                animZzzz.clearAnimation();
                animZzzz.setVisibility(View.GONE);
                break;
            // A server switch empties the track list and gives the grid a fresh adapter over the
            // same tagModels; TOGGLE_SERVER_RELOAD then fetches lists, defaults and collect state
            // again.
            case "TOGGLE_SERVER":
                realmList.clear();
                adapter = new MusicPlusBrainGridAdapter(
                        getContext(),
                        tagModels,
                        HomeFragment.this);
                rvMusicList.setAdapter(adapter);
                break;
            case "TOGGLE_SERVER_RELOAD":
                initList(false);
                loadDefaultMusic(true);
                checkCollect();
                break;
        }
    }

    /**
     * Posts a ShareMusicSet with the three slots, their play flags and volumes, the current
     * blended color and timeSet for the share subscriber.
     */
    private void onClickShare() {
        OttoBus.getInstance().post(new ShareMusicSet(mode1, mode2, mode3,
                isPlay1, isPlay2, isPlay3,
                playerVolume1, playerVolume2, playerVolume3, currentColor, timeSet, true));
    }

    /**
     * Picks three different downloaded tracks and plays them at half volume; it needs at least six
     * downloaded tracks and is debounced by 1.5 seconds.
     */
    private void onClickRandom() {
        if (System.currentTimeMillis() - lastClickRandom < 1500) {
            return;
        }
        lastClickRandom = System.currentTimeMillis();
        RealmList<MusicPlusBrainListModel> exist = new RealmList<>();
        int size = 0;
        for (MusicPlusBrainListModel m : realmList) {
            if (m.isFileExist()) {
                size++;
                exist.add(m);
            }
        }
        if (size < 6) {
            showTipsShort(R.string.str_tips_wait_load_data);
            exist.clear();
            return;
        }
        showTipsShort(R.string.str_tips_random_play);
        Random random = new Random();
        int random1 = random.nextInt(exist.size());
        MusicPlusBrainListModel model1 = exist.get(random1);
        System.out.println("Random id1:" + model1.getId());
        // Each pick is removed before the next draw, which keeps the three tracks distinct.
        exist.remove(random1);
        int random2 = random.nextInt(exist.size());
        MusicPlusBrainListModel model2 = exist.get(random2);
        System.out.println("Random id2:" + model2.getId());
        exist.remove(random2);
        int random3 = random.nextInt(exist.size());
        MusicPlusBrainListModel model3 = exist.get(random3);
        System.out.println("Random id3:" + model3.getId());
        exist.remove(random3);
        // Goes through onMusicSet like a set from the bus, with the timer toast turned off.
        onMusicSet(new BrainMusicSet(model1, model2, model3,
                true, true, true, 0.5f, 0.5f, 0.5f).setToastTimeEnable(false));
    }

    /**
     * Shows local data first when fewer than six tracks are held. Online, it then fetches tags,
     * stores them with createOrUpdateAllFromJson and continues to initBrainList, also after a
     * request error or a non-1 status. Offline, it ends the refresh with a tip.
     */
    private void initList(final boolean isReload) {
        if (realmList.size() < 6) {
            queryBrainList();
        }

        if (!NetUtils.isConnected(getContext())) {
            showTipsShort(R.string.str_tips_disconnect);
            refreshLayout.refreshComplete();
            return;
        }
        String url = CoSleepConfig.getReleaseServer(getActivity()) + "music/tag";
        Map<String, String> params = new HashMap<>();
        Map<String, String> headers = new HashMap<>();
        params.put("a", "a");
        headers.put("ver", "1");
        HttpUtils.getByMap(getActivity(), url, params, headers, new JsonResultSubscriber(getActivity()) {
            @Override
            public void onCompleted() {
                super.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                //引用Null不处理
                if (getView() == null) {
                    return;
                }
                initBrainList(isReload);
            }

            @Override
            public void onNext(final JsonResult jsonResult) {
                super.onNext(jsonResult);
                if (jsonResult.getStatus() == 1) {
                    // Tags are written on Realm's worker thread and the success callback continues
                    // with tracks. OnError is empty, so a failed tag write ends the chain without
                    // fetching tracks.
                    Realm.getDefaultInstance().executeTransactionAsync(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            realm.createOrUpdateAllFromJson(BrainTagModel.class,
                                    JSON.toJSONString(jsonResult.getData()));
                        }
                    }, new Realm.Transaction.OnSuccess() {
                        @Override
                        public void onSuccess() {
                            initBrainList(isReload);
                        }
                    }, new Realm.Transaction.OnError() {
                        @Override
                        public void onError(Throwable error) {
                        }
                    });
                } else {
                    initBrainList(isReload);
                }
            }
        });
    }

    /**
     * Fetches up to 500 tracks from page 0, stores them, detects new ones and rebuilds the list.
     * On a first load rather than a refresh, it also seeds the server's default tracks and plays
     * them.
     */
    private void initBrainList(final boolean isReload) {
        String url = CoSleepConfig.getReleaseServer(getActivity()) + "music";
        Map<String, String> params = new HashMap<>();
        Map<String, String> headers = new HashMap<>();
        headers.put("ver", "1");
        params.put("p", "0");
        params.put("c", "500");
        HttpUtils.getByMap(getContext(), url, params, headers, new JsonResultSubscriber(getContext()) {
            @Override
            public void onCompleted() {
                super.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                //引用Null不处理
                if (getView() == null) {
                    return;
                }
                if (refreshLayout != null && refreshLayout.isRefreshing()) {
                    refreshLayout.refreshComplete();
                }
            }

            @Override
            public void onNext(JsonResult jsonResult) {
                super.onNext(jsonResult);
                //引用Null不处理
                if (getView() == null) {
                    return;
                }
                if (refreshLayout != null && refreshLayout.isRefreshing()) {
                    refreshLayout.refreshComplete();
                }
                // A non-1 status falls back to locally saved defaults while any slot is still
                // unbound.
                if (1 != jsonResult.getStatus()) {
                    if (mode1 == null || mode2 == null || mode3 == null) {
                        loadDefaultMusic(false);
                    }
                    return;
                }
                mainModel = JSON.parseObject(JSON.toJSONString(jsonResult.getData()), MusicPlusBrainModel.class);
                if (mainModel == null) {
                    return;
                }
                newMusicTopic = mainModel.getMusic_topic();
                Realm realm = Realm.getDefaultInstance();
                int currentMaxId = -1;
                // Normal path: the pre-update maximum id is taken first (only when more than six
                // tracks exist, otherwise -1 so checkNewItem skips), the rows are upserted, and
                // the new-item check runs now or waits for SplashClear. If an id is already
                // pending, it is reused instead.
                if (newItemId == -1) {
                    //记录该update前的最大id
                    try {
                        if (realm.where(MusicPlusBrainListModel.class).findAll().size() > 6) {
                            currentMaxId = realm.where(MusicPlusBrainListModel.class).findAllSorted("id", Sort.DESCENDING).first().getId();
                        }
                    } catch (Exception e) {
                        currentMaxId = -1;
                    }

                    if (!TextUtils.isEmpty(mainModel.getMusicList())) {
                        realm.beginTransaction();
                        realm.createOrUpdateAllFromJson(MusicPlusBrainListModel.class, mainModel.getMusicList());
                        realm.commitTransaction();
                        if (canCheckColor) {
                        checkNewItem(currentMaxId);
                        newItemId=-1;
                        }else {
                            newItemId=currentMaxId;
                        }
                    }
                } else {
                    if (!TextUtils.isEmpty(mainModel.getMusicList())) {
                        realm.beginTransaction();
                        realm.createOrUpdateAllFromJson(MusicPlusBrainListModel.class, mainModel.getMusicList());
                        realm.commitTransaction();
                        if (canCheckColor) {
                            checkNewItem(newItemId);
                            newItemId = -1;
                        }
                    }
                }
                // The grid is rebuilt after the write so new rows appear.
                queryBrainList();

                if (!isReload) {
                    if (!TextUtils.isEmpty(mainModel.getDefaultPlay())) {
                        // Server defaults replace local ones only when fewer than three are
                        // stored, so a full saved set survives reloads.
                        RealmResults<MusicPlusBrainDefaultModel> defaultModels = realm.where(MusicPlusBrainDefaultModel.class).findAll();
                        if (defaultModels.size() < 3) {
                            realm.beginTransaction();
                            defaultModels.deleteAllFromRealm();
                            realm.createOrUpdateAllFromJson(MusicPlusBrainDefaultModel.class, mainModel.getDefaultPlay());
                            realm.commitTransaction();
                        }
                    }

                    //是否有默认推荐音乐
                    if (realm.where(MusicPlusBrainDefaultModel.class).findAll().size() == 3) {
                        //播放默认音乐
                        loadDefaultMusic(true);
                    }
                }
                realm.close();
            }
        });
    }

    /**
     * 读取该次list更新的new item
     */
    private void checkNewItem(int oldMaxId) {
        // -1 means there is no baseline; initBrainList passes it when six or fewer tracks existed.
        if (oldMaxId == -1) {
            return;
        }
        Realm realm = Realm.getDefaultInstance();
        //获取最大id的数据
        int maxId = realm.where(MusicPlusBrainListModel.class).findAllSorted("id", Sort.DESCENDING).first().getId();
        RealmList<MusicPlusBrainListModel> oldRealmList = new RealmList<>();
        RealmResults<MusicPlusBrainListModel> oldList = realm.where(MusicPlusBrainListModel.class).lessThanOrEqualTo("id", oldMaxId).findAll();
        oldRealmList.addAll(oldList.subList(0, oldList.size()));
        RealmList<MusicPlusBrainListModel> newRealmList = new RealmList<>();
        RealmResults<MusicPlusBrainListModel> newList = realm.where(MusicPlusBrainListModel.class).greaterThan("id", oldMaxId).findAll().sort("id", Sort.DESCENDING);
        newRealmList.addAll(newList.subList(0, newList.size()));
        RealmList<MusicPlusBrainListModel> showNewItemList = new RealmList<>();
        // Tracks at or below the old maximum lose the new flag. Tracks above it that are not yet
        // downloaded get the flag and are listed in the dialog, newest first. Example: old max 120
        // and new rows 121 to 123 list 123, 122, 121.
        if (maxId > oldMaxId) {
            //将old更新
            for (MusicPlusBrainListModel model : oldRealmList) {
                realm.beginTransaction();
                model.setNewItem(false);
                realm.insertOrUpdate(model);
                realm.commitTransaction();
            }
            //读取new中的数据
            for (MusicPlusBrainListModel model : newRealmList) {
                if (!model.isExist()) {
                    realm.beginTransaction();
                    model.setNewItem(true);
                    realm.insertOrUpdate(model);
                    realm.commitTransaction();

                    showNewItemList.add(model);
                }
            }
            if (!showNewItemList.isEmpty()) {
                try {
                    showNewItemDialog(showNewItemList);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        realm.close();
    }

    /**
     * Shows the new tracks in a horizontal list under the topic text; confirming scrolls the grid
     * to the first track flagged new.
     */
    private void showNewItemDialog(RealmList<MusicPlusBrainListModel> showNewItemList) throws Exception {
        View viewDialog = View.inflate(getActivity(), R.layout.dialog_brain_new_item, null);
        final Dialog loadingDialog = new Dialog(getActivity(), R.style.loading_dialog);
        Window window = loadingDialog.getWindow();
        window.setBackgroundDrawableResource(R.color.transparent);
        window.setGravity(Gravity.CENTER);  //此处可以设置dialog显示的位置为居中
        window.setWindowAnimations(R.style.loading_dialog_animation);  //添加动画
        loadingDialog.setContentView(viewDialog, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
        RecyclerView rvBrainNew = (RecyclerView) viewDialog.findViewById(R.id.rv_brain_new);
        TextView tvCommit = (TextView) viewDialog.findViewById(R.id.tv_commit);
        TextView musicTopic = (TextView) viewDialog.findViewById(R.id.tv_music_topic);
        // The topic is shown only when it is non-empty and Utils.isZhLanguage is true; otherwise
        // the field is blank.
        musicTopic.setText(!TextUtils.isEmpty(newMusicTopic) ? Utils.isZhLanguage(getContext()) ? newMusicTopic : "" : "");
        NewItemTipsRecyclerAdapter adapter = new NewItemTipsRecyclerAdapter(getActivity(), showNewItemList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvBrainNew.setLayoutManager(linearLayoutManager);
        rvBrainNew.setAdapter(adapter);
        tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //找到第一个isNewItem
                if (!ListUtils.isEmpty(tagModels)) {
                    loop0:
                    {
                        // step counts each track before comparing and adds one per tag after its
                        // tracks, so if each tag's title row comes first this is the item's
                        // adapter position. Tags with empty lists add nothing. Example: a first
                        // tag with 3 tracks and a match at the second track of the next tag gives
                        // 6.
                        int step = 0;
                        for (BrainTagModel brainTagModel : tagModels) {
                            if (!ListUtils.isEmpty(brainTagModel.getList())) {
                                for (MusicPlusBrainListModel model : brainTagModel.getList()) {
                                    step++;
                                    if (model.isNewItem()) {
                                        try {
                                            rvMusicList.scrollToPosition(step);
                                        } catch (Exception e) {
                                        }
                                        break loop0;
                                    }
                                }
                                step++;
                            }
                        }
                    }
                    loadingDialog.dismiss();
                } else {
                    loadingDialog.dismiss();
                }
            }
        });
        viewDialog.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadingDialog.dismiss();
            }
        });

        // The dialog closes only through its buttons.
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.show();

    }

    /**
     * Plays a three-track set in the service. Play-list sets only refresh the color; other sets
     * also reset the dial and service timer to the saved default, may toast it, set timeSet to 30
     * and recheck the collection.
     */
    @Subscribe
    public void onMusicSet(BrainMusicSet musicSet) {
        try {
            // A null model in the set throws here; the catch prints it and nothing is played.
            serviceMusic.playMusicSet(musicSet.getModel().getId(), musicSet.isPlay1(), musicSet.getVolume1(), musicSet.getModel2().getId(), musicSet.isPlay2(), musicSet.getVolume2(), musicSet.getModel3().getId(), musicSet.isPlay3(), musicSet.getVolume3(), true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (musicSet.isPlayList()) {
            checkColor();
        } else {
            try {
                int timeSelect = BaseApplicationLike.getInstance().sp.getInt("brainDefaultPlayTime", 30);
                circleSeekBar.setProgress(timeSelect == 121 ? circleSeekBar.getMax() : getRealTimeProgress(timeSelect * minuteUnit));
                if (timeSelect == 121) {
                    nowTime.setText("∞");
                    timeSelect = -1;
                } else {
                    nowTime.setText(Utils.getTimeString(timeSelect * minuteUnit));
                }
                serviceMusic.setTimer(timeSelect);

            } catch (Exception e) {
                e.printStackTrace();
            }
            if (musicSet.getToastTimeEnable()) {
                toastTimer(true);
            }
            timeSet = 30;
            checkColor();
            checkCollect();
        }
    }

    /**
     * Rebuilds the grid from Realm. A background transaction marks which tracks exist as files,
     * normalizes order values and attaches tracks to tags; the success callback then fills
     * tagModels, queryList and realmList and redraws.
     */
    private void queryBrainList() {
        emptyViewMain.setVisibility(View.GONE);
        Realm realm = Realm.getDefaultInstance();
        File file = new File(StressConfig.AUDIO_ROOT_PATH());
        String[] strings = file.list();
        // file.list() is null when the folder is missing or unreadable. The folder is created and
        // the query retried once, guarded by retryCount.
        if (strings == null) {
            try {
                CoSleepUtils.initDirectory();
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (retryCount == 1) {
                retryCount = 2;
                queryBrainList();
            }
            return;
        }
        retryCount = 1;
        List<String> audioList = Arrays.asList(file.list());
        if (ListUtils.isEmpty(audioList)) {
            audioList = new ArrayList<>();
        }
        List<String> finalAudioList = audioList;
        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                RealmResults<MusicPlusBrainListModel> allSorted = realm.where(MusicPlusBrainListModel.class)
                        .findAllSorted("index_music_plus", Sort.ASCENDING);
                // needAdjust becomes true once any track has a nonzero indexFloat, meaning an
                // order already exists. Without one, and with more than six tracks, every track
                // gets indexFloat 1, 2, 3 and so on in index_music_plus order.
                boolean needAdjust = false;
                for (MusicPlusBrainListModel model : allSorted) {
                    if (model.getIndexFloat() != 0) {
                        needAdjust = true;
                        break;
                    }
                }
                for (MusicPlusBrainListModel musicsBrainModel : allSorted) {
                    // Tracks read from raw resources count as present without a file; other tracks
                    // need their file name in the audio folder.
                    boolean realExist = musicsBrainModel.isReadRaw() || finalAudioList.contains(musicsBrainModel.getFileName());
                    musicsBrainModel.setRealExist(realExist);
                }
                if (allSorted.size() > 6) {
                    if (!needAdjust) {
                        for (int i = 0; i < allSorted.size(); i++) {
                            allSorted.get(i).setIndexFloat(i + 1);
                            realm.insertOrUpdate(allSorted.get(i));
                        }
                    } else {
                        //更新历史音乐index
                        RealmResults<MusicPlusBrainListModel> historyList = realm.where(MusicPlusBrainListModel.class)
                                .equalTo("indexFloat", 0f)
                                .findAllSorted("index_music_plus", Sort.ASCENDING);

                        //更新新音乐index
                        RealmResults<MusicPlusBrainListModel> newList = realm.where(MusicPlusBrainListModel.class)
                                .equalTo("itemState", 0)
                                .equalTo("indexFloat", 1000000f)
                                .findAllSorted("index_music_plus", Sort.ASCENDING);
                        // Tracks with indexFloat 0 and live tracks with indexFloat 1000000 are
                        // appended after the largest indexFloat below 1000000. Example: a largest
                        // value of 42 with three rows to place gives 43, 44 and 45.
                        final RealmList<MusicPlusBrainListModel> updateList = new RealmList<>();
                        updateList.addAll(historyList);
                        updateList.addAll(newList);
                        if (!updateList.isEmpty()) {
                            final RealmResults<MusicPlusBrainListModel> firstList = realm.where(MusicPlusBrainListModel.class)
                                    .lessThan("indexFloat", 1000000f)
                                    .findAllSorted("indexFloat", Sort.DESCENDING);

                            final MusicPlusBrainListModel firstModel = firstList.first();
                            final float firstLastIndex = firstModel.getIndexFloat();
                            for (int i = 0; i < updateList.size(); i++) {
                                updateList.get(i).setIndexFloat(firstLastIndex + i + 1);
                                realm.insertOrUpdate(updateList.get(i));
                            }
                        }
                    }
                }
                //更新Tag的排列顺序
                if (realm.where(BrainTagModel.class).equalTo("tagTypeLocal", 0).findAll().size() > 0) {
                    // Tags take indexFloat from tag_index: all of them on the first run, later
                    // only those still at 0, which are also marked for sync. needSortTag starts
                    // from needAdjust.
                    boolean needSortTag = needAdjust;
                    for (BrainTagModel model : realm.where(BrainTagModel.class).findAll()) {
                        if (model.getIndexFloat() != 0) {
                            needSortTag = true;
                            break;
                        }
                    }
                    if (!needSortTag) {
                        for (BrainTagModel brainTagModel : realm.where(BrainTagModel.class).findAll()) {
                            brainTagModel.setIndexFloat(brainTagModel.getTag_index());
                            realm.insertOrUpdate(brainTagModel);
                        }
                    } else {
                        RealmResults<BrainTagModel> allSortedTag = realm.where(BrainTagModel.class)
                                .equalTo("indexFloat", 0f)
                                .findAllSorted("tag_index", Sort.ASCENDING);
                        for (BrainTagModel model : allSortedTag) {
                            model.setIndexFloat(model.getTag_index());
                            model.setNeedSync(true);
                            realm.insertOrUpdate(model);
                        }
                    }
                    //给Tag的list绑定
                    RealmResults<BrainTagModel> tagList = realm.where(BrainTagModel.class).equalTo("tagTypeLocal", 0).findAll();
                    // Each regular tag (tagTypeLocal 0) gets its live tracks (itemState 0) whose
                    // music_tag_smallsleep matches its tag id, in indexFloat order.
                    for (BrainTagModel tagModel : tagList) {
                        RealmList<MusicPlusBrainListModel> realmList = new RealmList<>();
                        RealmResults<MusicPlusBrainListModel> list = realm.where(MusicPlusBrainListModel.class)
                                .equalTo("itemState", 0)
                                .equalTo("music_tag_smallsleep", tagModel.getTag_id())
                                .findAll();
                        realmList.addAll(list.sort("indexFloat", Sort.ASCENDING));
                        tagModel.setList(realmList);
                    }
                }
                //根据tag获取数据并赋值给music
                RealmResults<BrainTagModel> findAllMood = realm.where(BrainTagModel.class).equalTo("tagTypeLocal", 1).findAll();
                // The first type-1 tag receives every live track and backs the view used when tag
                // mode is off.
                if (findAllMood.size() > 0) {
                    RealmList<MusicPlusBrainListModel> realmList = new RealmList<>();
                    RealmResults<MusicPlusBrainListModel> list = realm.where(MusicPlusBrainListModel.class)
                            .equalTo("itemState", 0).findAll();
                    realmList.addAll(list.sort("indexFloat", Sort.ASCENDING));
                    BrainTagModel fistModel = realm.where(BrainTagModel.class).equalTo("tagTypeLocal", 1).findFirst();
                    fistModel.setList(realmList);
                }
            }
        }, new Realm.Transaction.OnSuccess() {
            // Runs on the calling thread and reads through the outer realm, so queryList stays a
            // live result on that instance.
            @Override
            public void onSuccess() {
                if (getView() == null) return;
                RealmResults<BrainTagModel> findAll;
                // Tag mode shows the regular tags with the sticky header; otherwise the single
                // type-1 group shows without one. An empty result keeps the previous tagModels.
                if (BaseApplicationLike.getInstance().sp.getBoolean("brainTagModeIsOpen", false)) {
                    findAll = realm.where(BrainTagModel.class)
                            .equalTo("tagTypeLocal", 0)
                            .findAll()
                            .sort("indexFloat", Sort.ASCENDING);
                    if (findAll.size() > 0) {
                        tvType.setVisibility(View.VISIBLE);
                        OttoBus.getInstance().post(new MainMenuSetTagOpen(true));
                        tvType.setText(findAll.get(0).getTag_name());
                    }
                } else {
                    findAll = realm.where(BrainTagModel.class).equalTo("tagTypeLocal", 1).findAll();
                    tvType.setVisibility(View.GONE);
                    OttoBus.getInstance().post(new MainMenuSetTagOpen(false));
                }

                if (findAll.size() > 0) {
                    tagModels.clear();
                    tagModels.addAll(findAll);
                }
                queryList = realm.where(MusicPlusBrainListModel.class)
                        .equalTo("itemState", 0)
                        .findAll()
                        .sort("indexFloat", Sort.ASCENDING);
                //初始化音乐列表list
                realmList.clear();
                realmList.addAll(queryList.subList(0, queryList.size()));

                adapter.setRestoreMode(false);
                adapter.notifyDataSetChanged();
                if (realmList != null && !realmList.isEmpty()) {
                    // defaultModels is null until loadDefaultMusic has queried it. When it is
                    // empty and the device is offline, the first listed tracks are saved as
                    // defaults.
                    if (null != defaultModels && defaultModels.isEmpty() && !NetUtils.isConnected(getContext())) {
                        loadDefaultMusic(false);
                    }
                }
            }
        });
    }

    /**
     * Builds the recycle-mode list by attaching tracks with itemState 1 to the type-1 tag, and
     * shows the empty view when there are none.
     */
    private void queryDeleteList() {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                //根据tag获取数据并赋值给music
                RealmResults<BrainTagModel> mood = realm.where(BrainTagModel.class).equalTo("tagTypeLocal", 1).findAll();
                if (mood.size() > 0) {
                    RealmList<MusicPlusBrainListModel> modelRealmList = new RealmList<>();
                    RealmResults<MusicPlusBrainListModel> mineList = realm.where(MusicPlusBrainListModel.class)
                            .equalTo("itemState", 1).findAll();
                    modelRealmList.addAll(mineList.sort("indexFloat", Sort.ASCENDING));
                    BrainTagModel brainTagModel = realm.where(BrainTagModel.class)
                            .equalTo("tagTypeLocal", 1)
                            .findFirst();
                    brainTagModel.setList(modelRealmList);
                }
            }
        }, new Realm.Transaction.OnSuccess() {
            @Override
            public void onSuccess() {
                RealmResults<BrainTagModel> findAll = realm.where(BrainTagModel.class).equalTo("tagTypeLocal", 1).findAll();
                tvType.setVisibility(View.GONE);
                tagModels.clear();
                tagModels.addAll(findAll);

                adapter.setRestoreMode(true);
                adapter.notifyDataSetChanged();
                if (ListUtils.isEmpty(tagModels) || ListUtils.isEmpty(tagModels.get(0).getList())) {
                    emptyViewMain.setVisibility(View.VISIBLE);
                } else {
                    emptyViewMain.setVisibility(View.GONE);
                }
                realm.close();
            }
        });
    }

    /**
     * Switches edit mode into recycle mode once; onClickExitEdit switches back.
     */
    @OnClick(R.id.layout_recycle)
    public void onClickRecycle() {
        if (isDeleteMode) {
            showTipsShort(R.string.str_tips_recycle_mode);
            isDeleteMode = false;
            imgEditModeDelete.setImageResourceGlide(R.mipmap.tinysleep_triangle_editing_recycle);
            tvEditModeDelete.setText(R.string.str_recycle);
            layoutDelete.setAlpha(0.5f);
            layoutDelete.setClickable(false);
            layoutSetTop.setVisibility(View.GONE);
            invisibleView(layoutRecycle, 500);
            queryDeleteList();
        }
    }

    /**
     * Loads the saved default tracks; with exactly three, it checks their files and plays them.
     * Only when not both online and taidu, with no saved defaults and a non-empty list, does it
     * first save the first three listed tracks as defaults.
     */
    private void loadDefaultMusic(boolean taidu) {
        Realm defaultInstance = Realm.getDefaultInstance();
        defaultModels = defaultInstance.where(MusicPlusBrainDefaultModel.class)
                .findAllSorted("index_music_plus");
        if ((NetUtils.isConnected(getContext()) && taidu) || !defaultModels.isEmpty() || realmList.isEmpty()) {
            if (defaultModels.size() == 3) {
                checkDefaultExist(taidu);
            }
            return;
        }
        int i = 0;
        for (MusicPlusBrainListModel model : realmList) {
            // Takes the first three tracks of realmList in order; with fewer than three listed,
            // the remaining slots keep their earlier values and saveDefault returns early if any
            // is null.
            if (++i > 3) break;
            if (i == 1) mode1 = model; else if (i == 2) mode2 = model; else mode3 = model;
        }
        saveDefault();
        defaultModels = defaultInstance.where(MusicPlusBrainDefaultModel.class)
                .findAllSorted("index_music_plus");
        if (defaultModels.size() == 3) {
            checkDefaultExist(taidu);
        }
    }

    /**
     * Queues downloads for default tracks missing on disk and disables the dial and the list until
     * they finish. With nothing missing, or when offline with taidu false, it plays at once.
     */
    private void checkDefaultExist(boolean taidu) {
        List<DownLoadModel> downLoadModels = new ArrayList<>();
        for (MusicPlusBrainDefaultModel model : defaultModels) {
            if (!model.isExist()) {
                downLoadModels.add(new DownLoadModel(model.getMusicurl(), model.getRealPath(), model.getMusicurl_etag()));
            }
        }
        if (!ListUtils.isEmpty(downLoadModels) && (NetUtils.isConnected(getContext()) || taidu)) {
            circleSeekBar.setEnabled(false);
            rvMusicList.setEnabled(false);
            showTipsAlways(R.string.str_tips_wait_load_data);
            downLoadMulti(downLoadModels);
        } else {
            playDefaultMusic(defaultModels);
        }
    }

    /**
     * Sets each slot's volume, passes each default's id, path, isLastPlay, isReadRaw and
     * description to playSingleMusic for slots 1 to 3, and applies the default timer, with 121
     * sent as -1. A quick poll then syncs the view.
     */
    private void playDefaultMusic(RealmResults<MusicPlusBrainDefaultModel> defaultModels) {
        if (defaultModels.size() == 3) {
            try {
                serviceMusic.setVolume(1, defaultModels.get(0).getMusic_volume());
                serviceMusic.setVolume(2, defaultModels.get(1).getMusic_volume());
                serviceMusic.setVolume(3, defaultModels.get(2).getMusic_volume());

                serviceMusic.playSingleMusic(defaultModels.get(0).getId(), 1, defaultModels.get(0).getRealPath()
                        , false, defaultModels.get(0).isLastPlay(), defaultModels.get(0).isReadRaw(), defaultModels.get(0).getMusicdesc(), 4, "");
                serviceMusic.playSingleMusic(defaultModels.get(1).getId(), 2, defaultModels.get(1).getRealPath()
                        , false, defaultModels.get(1).isLastPlay(), defaultModels.get(1).isReadRaw(), defaultModels.get(1).getMusicdesc(), 4, "");
                serviceMusic.playSingleMusic(defaultModels.get(2).getId(), 3, defaultModels.get(2).getRealPath()
                        , false, defaultModels.get(2).isLastPlay(), defaultModels.get(2).isReadRaw(), defaultModels.get(2).getMusicdesc(), 4, "");
                int time = BaseApplicationLike.getInstance().sp.getInt("brainDefaultPlayTime", 30);
                if (time == 121) {
                    time = -1;
                }
                serviceMusic.setTimer(time);
            } catch (Exception e) {
                e.printStackTrace();
            }
            circleSeekBar.setPlaying(false);
            startCheckPlay();
        }
    }

    /**
     * On mobile data without permission it asks first; accepting stores the permission and calls
     * this method again. The files download in parallel with one automatic retry.
     */
    private void downLoadMulti(final List<DownLoadModel> downLoadModels) {
        if (NetUtils.isConnected(getActivity()) && !NetUtils.isWifi(getActivity()) && !BaseApplicationLike.getInstance().sp.getBoolean("cellularDataDownload", false)) {
            Utils.showSettingCellularDataDownloadDialog(getActivity(), new Utils.OnDialogCommitClick() {
                @Override
                public void onClick() {
                    BaseApplicationLike.getInstance().sp.edit().putBoolean("cellularDataDownload", true).apply();
                    downLoadMulti(downLoadModels);
                }
            });
            return;
        }
        XinChaoFileDownloadListener downloadListener = new XinChaoFileDownloadListener(getContext(), downLoadModels) {
            @Override
            protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                Log.e("Download", "pending:" + soFarBytes + "/" + totalBytes);
            }

            @Override
            protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                System.out.println("progress:" + soFarBytes + "/" + totalBytes);
            }

            @Override
            protected void blockComplete(BaseDownloadTask task) {

            }

            @Override
            protected void connected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {

            }

            @Override
            protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {

            }

            @Override
            protected void retry(BaseDownloadTask task, Throwable ex, int retryingTimes, int soFarBytes) {

            }

            @Override
            protected void warn(BaseDownloadTask task) {

            }

            @Override
            public void totalProgress(float percent) {

            }

            @Override
            public void onCompleteAndEtagTrue(BaseDownloadTask task) {
                //保存到数据库
                boolean isSuccess = true;
                // This runs for each completed file. Only when every default file exists are the
                // list rows updated, the dial and list enabled again, and playback started.
                for (MusicPlusBrainDefaultModel model : defaultModels) {
                    if (!model.isExist()) {
                        isSuccess = false;
                    }
                }
                if (isSuccess) {
                    Realm defaultInstance = Realm.getDefaultInstance();
                    defaultInstance.beginTransaction();
                    for (MusicPlusBrainDefaultModel model : defaultModels) {
                        MusicPlusBrainListModel first = defaultInstance.where(MusicPlusBrainListModel.class)
                                .equalTo("id", model.getId()).findFirst();
                        first.setRealExist(first.isExist());
                        defaultInstance.insertOrUpdate(first);
                    }
                    defaultInstance.commitTransaction();
                    defaultInstance.close();
                    showTipsShort(R.string.str_tips_load_success);
                    circleSeekBar.setEnabled(true);
                    rvMusicList.setEnabled(true);
                    adapter.notifyDataSetChanged();
                    playDefaultMusic(defaultModels);
                }
            }

            @Override
            public void onDownloadEtagNotEquals(BaseDownloadTask task) {
                showTipsShort(R.string.str_tips_download_fail);
            }

            @Override
            public void checkEtagError(BaseDownloadTask task) {
                //etag校验出错
                showTipsShort(R.string.str_tips_download_file_etag_fail);
            }
        };
        FileDownloadQueueSet queueSet = new FileDownloadQueueSet(downloadListener);
        List<BaseDownloadTask> tasks = new ArrayList<>();
        for (DownLoadModel downLoadModel : downLoadModels) {
            BaseDownloadTask task = FileDownloader.getImpl().create(downLoadModel.getUrl())
                    .setPath(downLoadModel.getFileName());
            tasks.add(task);
        }
        queueSet.setAutoRetryTimes(1);
        queueSet.downloadTogether(tasks);
        queueSet.start();
    }

    /**
     * 主题色动画
     *
     * @param newColor 新的颜色
     */
    private void startColorAnimation(final int newColor, long duration) {
        //如果上一个动画还在继续，先取消
        if (valueAnimator != null) {
            valueAnimator.cancel();
        }
        // Interpolates each ARGB channel on its own. currentColor is set to the target as soon as
        // an animation starts, so a cancelled one is replaced by an animation from its target, not
        // from the color on screen. Example at fraction 0.5 from 0xFF666666 to 0xFFAA8844:
        // 0xFF887755.
        valueAnimator = ValueAnimator.ofObject(new TypeEvaluator() {
            @Override
            public Object evaluate(float fraction, Object startValue, Object endValue) {
                int start = (int) startValue;//start color
                int a = start >> 24 & 0xff;
                int r = start >> 16 & 0xff;
                int g = start >> 8 & 0xff;
                int b = start & 0xff;

                int end = (int) endValue;//end color
                int aa = end >> 24 & 0xff;
                int rr = end >> 16 & 0xff;
                int gg = end >> 8 & 0xff;
                int bb = end & 0xff;

                a = a + (int) (fraction * (aa - a));
                r = r + (int) (fraction * (rr - r));
                g = g + (int) (fraction * (gg - g));
                b = b + (int) (fraction * (bb - b));
                return (a << 24) | (r << 16) | (g << 8) | b;
            }
        }, currentColor, newColor);
        currentColor = newColor;
        valueAnimator.setDuration(duration);
        valueAnimator.setInterpolator(new LinearInterpolator());
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                try {
                    int color = (int) animation.getAnimatedValue();
                    // In dark mode the root keeps its night image; only the triangle center and
                    // the wheel center are tinted.
                    if (!darkMode) {
                        layoutRoot.setBackgroundColor(color);
                    }
                    triangleView.setCenterColor(color);
                    //刻度中心的背景图片
                    imgWheelCenter.setColorFilter(color);
                } catch (Exception e) {
                }
            }
        });
        valueAnimator.start();
    }

    private boolean isAnyPlay() {
        return isPlay1 || isPlay2 || isPlay3;
    }

    //首次获得焦点时计算列表高度和音量栏边距
    private void onWindowFocusChange() {
        // listHeight is the screen height minus dimen320px, dimen150px, dimen10px and the wave
        // area height; closeVolume returns the list to this height.
        if (triangleViewPositionY == 0) {
            int[] location = new int[2];
            layoutBoard.getLocationOnScreen(location);
            triangleViewPositionY = location[1] + layoutBoard.getHeight();
            listHeight = Math.round(ScreenUtils.getScreenHeight(getActivity()))
                    - getResources().getDimensionPixelOffset(R.dimen.dimen320px)
                    - getResources().getDimensionPixelOffset(R.dimen.dimen150px)
                    - getResources().getDimensionPixelOffset(R.dimen.dimen10px)
                    - layoutWave.getHeight();
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-1, listHeight);
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
            layoutList.setLayoutParams(params);
            int[] iconLocation = new int[2];
            imgIcon2_1.getLocationOnScreen(iconLocation);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) layoutVolume.getLayoutParams();
            layoutParams.setMargins(iconLocation[0], getResources().getDimensionPixelOffset(R.dimen.dimen50px), iconLocation[0], 0);
            layoutVolume.setLayoutParams(layoutParams);
            Math.round((ScreenUtils.getScreenWidth(getContext()) / 4.0f - imgIcon1_1.getWidth()) / 2.0f);
        }
    }

    /**
     * One second after a slot is bound, its ring scales from 0 to 1.4 times around its center and
     * fades, in a two-second set.
     */
    private void cycleScaleAnimation(final View view) {
        Utils.delayLoad(1000, new Observer<Long>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(Long aLong) {
                if (getView() == null) {
                    return;
                }
                AlphaAnimation alphaAnimation = new AlphaAnimation(
                        1f, 0f);
                ScaleAnimation scaleAnimation = new ScaleAnimation(
                        0f, 1.4f, 0f, 1.4f,
                        Animation.RELATIVE_TO_SELF, 0.5f,
                        Animation.RELATIVE_TO_SELF, 0.5f);
                AnimationSet set = new AnimationSet(true);
                alphaAnimation.setStartTime(1500);
                set.addAnimation(alphaAnimation);
                set.addAnimation(scaleAnimation);
                set.setInterpolator(new LinearInterpolator());
                set.setDuration(2000);
                view.startAnimation(set);
            }
        });
    }

    /**
     * Saves the current mix as the default before the views go away, and removes pending runnables
     * that touch views.
     */
    @Override
    public void onDestroyView() {
        saveDefault();
        handler.removeCallbacks(checkPlayRunnable);
        handler.removeCallbacks(runnableSpeed);
        handler.removeCallbacks(checkColorRunnable);
        handler.removeCallbacks(runnableBullet);
        super.onDestroyView();
    }

    /**
     * A tapped grid item toggles the slot that already plays it. Otherwise a downloaded item is
     * loaded into the service's free slot, and with no free slot a tip asks the user to pause one.
     * Items not on disk are ignored here.
     */
    @Subscribe
    public void onClickItem(MusicPlusBrainListModel model) {
        try {
            if (model.getId() == serviceMusic.playingId(1)) {
                serviceMusic.singlePlayOrPause(1);
            } else if (model.getId() == serviceMusic.playingId(2)) {
                serviceMusic.singlePlayOrPause(2);
            } else if (model.getId() == serviceMusic.playingId(3)) {
                serviceMusic.singlePlayOrPause(3);
            } else if (model.isExist()) {
                int index = serviceMusic.getFreePlayer();
                if (index != -1) {
                    switch (index) {
                        case 1:
                            try {
                                serviceMusic.playSingleMusic(model.getId(), 1, model.getRealPath(), true, true, model.isReadRaw(), model.getMusicdesc(), model.getFunc_type(), "");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                        case 2:
                            try {
                                serviceMusic.playSingleMusic(model.getId(), 2, model.getRealPath(), true, true, model.isReadRaw(), model.getMusicdesc(), model.getFunc_type(), "");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                        case 3:
                            try {
                                serviceMusic.playSingleMusic(model.getId(), 3, model.getRealPath(), true, true, model.isReadRaw(), model.getMusicdesc(), model.getFunc_type(), "");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                    }
                } else {
                    showTipsShort(R.string.str_tips_pause_one);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Leaving edit mode from recycle mode also switches back to the live list.
     */
    @OnClick(R.id.layout_exit_edit)
    void onClickExitEdit() {
        //完成
        showTipsShort(R.string.str_tips_edit_success);
        setDragMode(false);
        if (!isDeleteMode) {
            isDeleteMode = true;
            queryBrainList();
        }
    }

    @OnClick(R.id.layout_set_top)
    void onClickSetTop() {
        //置顶
        showTipsShort(R.string.str_tips_set_top_success);
        // Both set-top and delete reset the delete button to its disabled look and the label until
        // the next selection event.
        adapter.saveTopSelect();
        layoutDelete.setAlpha(0.5f);
        layoutDelete.setClickable(false);
        tvSetTop.setText("置顶下载音频");
    }

    @OnClick(R.id.layout_delete)
    void onClickSetDelete() {
        //删除
        showTipsShort(isDeleteMode
                ? R.string.str_tips_delete_success
                : R.string.str_tips_recycle_success);
        adapter.deleteOrRecycleSelect(isDeleteMode);
        layoutDelete.setAlpha(0.5f);
        layoutDelete.setClickable(false);
        tvSetTop.setText("置顶下载音频");
    }

    /**
     * Moves a slot's slider to a volume pushed from elsewhere; the slider listener then updates
     * playerVolume and the triangle without calling the service.
     */
    @Subscribe
    public void initPlayControlBus(MusicBrainVolumeModel model) {
        switch (model.getPlayer()) {
            case 1:
                seekBar1.setProgress((int) (model.getVolume() * 100));
                break;
            case 2:
                seekBar2.setProgress((int) (model.getVolume() * 100));
                break;
            case 3:
                seekBar3.setProgress((int) (model.getVolume() * 100));
                break;
        }
    }

    //打开底部菜单
    @OnClick(R.id.layout_open_main_bottom_menu)
    public void onClickOpenBottomMenu() {
        // Opening the full menu hides the tip bubble for good through Main.ShowBottomMenuTips,
        // swaps the open button for the menu, and moves the Zzzz hint over the menu.
        BaseApplicationLike.getInstance().sp.edit().putBoolean("Main.ShowBottomMenuTips", false).apply();
        canShowBottomMenuTips = false;
        bubbleBottomMenu.setVisibility(View.GONE);
        bottomMenuOpen = true;
        openPanel(layoutMenuBottomRoot, getResources().getDimensionPixelSize(R.dimen.negative_dimen450px));
        closePanel(layoutOpenBottomMenu, getResources().getDimensionPixelSize(R.dimen.negative_dimen150px), getResources().getDimensionPixelOffset(R.dimen.negative_dimen10px));
        try {
            startZzzzTranslation();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //开始移动Zzzz
    private void startZzzzTranslation() throws Exception {
        // After 500 ms, centers the Zzzz animation on the eighth item (position 7) of the first
        // menu page, as offsets from the screen's horizontal center and from its bottom edge.
        final HomeBottomMenuFragment someFragment = (HomeBottomMenuFragment) mainMenuAdapter.instantiateItem(vpBottomMenu, 0);
        if (someFragment == null) {
            return;
        }
        Utils.delayLoad(500, new Observer<Long>() {
            @Override
            public void onCompleted() {
            }
            @Override
            public void onError(Throwable e) {
            }
            @Override
            public void onNext(Long aLong) {
                if (getView() == null) {
                    return;
                }
                int[] location = new int[2];
                someFragment.getRVMainBottomMenu().getLayoutManager().findViewByPosition(7).getLocationInWindow(location);
                animZzzz.setTranslationX(location[0] - ScreenUtils.getScreenWidth(getContext()) / 2 + someFragment.getRVMainBottomMenu().getLayoutManager().findViewByPosition(7).getWidth() / 2);
                animZzzz.setTranslationY(location[1] - ScreenUtils.getScreenHeight(getContext()) + someFragment.getRVMainBottomMenu().getLayoutManager().findViewByPosition(7).getHeight() / 2);
            }
        });
    }

    /**
     * Puts the Zzzz hint back at its own position 500 ms after the menu closes.
     */
    private void resetZzzzTranslation() {
        Utils.delayLoad(500, new Observer<Long>() {
            @Override
            public void onCompleted() {
            }
            @Override
            public void onError(Throwable e) {
            }
            @Override
            public void onNext(Long aLong) {
                if (getView() == null) {
                    return;
                }
                animZzzz.setTranslationX(0);
                animZzzz.setTranslationY(0);
            }
        });
    }

    //关闭底部菜单
    @OnClick(R.id.img_main_bottom_menu_close)
    public void onClickCloseBottomMenu() {
        // Slides the full menu away, brings back its open button and moves the Zzzz hint home.
        bottomMenuOpen = false;
        closePanel(layoutMenuBottomRoot, getResources().getDimensionPixelSize(R.dimen.negative_dimen450px));
        openPanel(layoutOpenBottomMenu, getResources().getDimensionPixelSize(R.dimen.negative_dimen150px), getResources().getDimensionPixelSize(R.dimen.negative_dimen10px));
        //移动Zzzz
        resetZzzzTranslation();
    }

    /**
     * Slides a panel in by animating its bottom margin over 300 ms. The panel must sit in a
     * FrameLayout, since its params are cast to FrameLayout.LayoutParams.
     */
    private void openPanel(View menu, int height) {
        openPanel(menu, height, 0);
    }

    private void openPanel(final View menu, int height, int close) {
        //底部边距从 height 变化到 -close
        final FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) menu.getLayoutParams();
        ValueAnimator animator = ValueAnimator.ofPropertyValuesHolder(PropertyValuesHolder.ofInt("degree", height, 0 - close));
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int degree = (Integer) animation.getAnimatedValue("degree");
                layoutParams.setMargins(0, 0, 0, degree);
                menu.setLayoutParams(layoutParams);
            }
        });
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(300);
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }
            @Override
            public void onAnimationEnd(Animator animation) {
            }
            @Override
            public void onAnimationCancel(Animator animation) {
            }
            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        animator.setTarget(menu);
        animator.start();

    }

    private void closePanel(View menu, int height) {
        closePanel(menu, height, 0);
    }

    /**
     * Reverse of openPanel, with the same FrameLayout requirement.
     */
    private void closePanel(final View menu, int height, int open) {
        //底部边距从 -open 变化到 height
        final FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) menu.getLayoutParams();
        ValueAnimator animator = ValueAnimator.ofPropertyValuesHolder(PropertyValuesHolder.ofInt("margin", 0 - open, height));
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int margin = (Integer) animation.getAnimatedValue("margin");
                layoutParams.setMargins(0, 0, 0, margin);
                menu.setLayoutParams(layoutParams);
            }
        });
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(300);
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }
            @Override
            public void onAnimationEnd(Animator animation) {
            }
            @Override
            public void onAnimationCancel(Animator animation) {
            }
            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        animator.setTarget(menu);
        animator.start();
    }

    /**
     * Stores the timer-finish ad when present, then the notice. The notice's icon replaces the
     * right button image untinted, and a red dot shows while its id is above the last id stored
     * under LAST_MAIN_DIALOG_AD_LINK_ID.
     */
    @Subscribe
    public void onLoadScrollPic(ScrollPic model) {
        if (model.getActivity_music_end() != null) {
            adTimerFinish = model.getActivity_music_end();
        }
        // An event without a notice keeps the earlier notice and icon.
        if (model.getActivity_notify() == null) {
            return;
        }
        notifiOrAd = model.getActivity_notify();
        if (!TextUtils.isEmpty(notifiOrAd.getActivity_icon())) {
            //glide 加载
            Glide.with(getActivity()).load(notifiOrAd.getActivity_icon())
                    .placeholder(R.mipmap.cosleep_bottom_note)
                    .error(R.mipmap.cosleep_bottom_note)
                    .crossFade(500)
                    .into(new SimpleTarget<GlideDrawable>() {
                        @Override
                        public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                            imgMenuRight.setImageDrawable(resource);
                            imgMenuRight.setColorFilter(0);
                            imgMenuRightTransparent = true;
                        }
                    });
        }
        //消息红点
        if (notifiOrAd.getId() > BaseApplicationLike.getInstance().sp.getInt("LAST_MAIN_DIALOG_AD_LINK_ID", 0)) {
            redPointAD.setVisibility(View.VISIBLE);
        } else {
            redPointAD.setVisibility(View.GONE);
        }
    }

    /**
     * Same frequency rules as showBrainTimerFinishDialog, timed from the AdLastOpen preference: 0
     * never, 2 daily, 3 every three days, 4 weekly, other codes every time; a notice without a
     * cover is never shown.
     */
    private void checkShowAdvertising() {
        if (notifiOrAd == null) {
            return;
        }
        long adLastOpen = BaseApplicationLike.getInstance().sp.getLong("AdLastOpen", 0);
        switch (notifiOrAd.getActivity_frequency()) {
            case 0:
                //不弹窗
                return;
            case 2:
                //每天弹窗一次
                if (System.currentTimeMillis() - adLastOpen < TimeUnit.DAYS.toMillis(1)) {
                    return;
                }
                break;
            case 3:
                //每三天弹窗
                if (System.currentTimeMillis() - adLastOpen < TimeUnit.DAYS.toMillis(3)) {
                    return;
                }
                break;
            case 4:
                //每周弹窗
                if (System.currentTimeMillis() - adLastOpen < TimeUnit.DAYS.toMillis(7)) {
                    return;
                }
                break;
        }
        //无封面不展示弹窗
        if (TextUtils.isEmpty(notifiOrAd.getActivity_cover())) {
            return;
        }
        showAdvertisingDialog();
    }

    private void showAdvertisingDialog() {
        showAdvertisingDialog(notifiOrAd, 1);
    }

    /**
     * from 1 is the main notice: its id is stored under LAST_MAIN_DIALOG_AD_LINK_ID and the red
     * dot hides. Other values use the key ending in 2. The open time is saved before the image
     * loads.
     */
    private void showAdvertisingDialog(final NotifyOrAd notifiOrAd, int from) {
        if (notifiOrAd == null) {
            return;
        }
        BaseApplicationLike.getInstance().saveSharePreferenceLong("AdLastOpen", System.currentTimeMillis());
        BaseApplicationLike.getInstance().sp.edit().putInt(from == 1 ? "LAST_MAIN_DIALOG_AD_LINK_ID" : "LAST_MAIN_DIALOG_AD_LINK_ID2", notifiOrAd.getId()).apply();
        if (from == 1) {
            redPointAD.setVisibility(View.GONE);
        }
        notifiOrAd.setActivity_notice(0);
        View dialog_view = View.inflate(getContext(), R.layout.dialog_ad, null);
        final Dialog loadingDialog = new Dialog(getActivity(), R.style.loading_dialog);
        Window window = loadingDialog.getWindow();
        window.setBackgroundDrawableResource(R.color.transparent);
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.loading_dialog_animation_right_top);
        loadingDialog.setContentView(dialog_view, new RelativeLayout.LayoutParams(-1, -1));
        final ImageView imgContent = (ImageView) dialog_view.findViewById(R.id.img_ad);
        LinearLayout layoutClose = (LinearLayout) dialog_view.findViewById(R.id.layout_close);
        layoutClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadingDialog.dismiss();
            }
        });
        imgContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HashMap<String, String> map = new HashMap<>();
                map.put("dialog_ad_id", String.valueOf(notifiOrAd.getId()));
                MobclickAgent.onEvent(getContext(), "home_dialog_ad_click_count", map);
                startActivity(new Intent(getContext(), WebViewActivity.class).putExtra("webViewUrl", notifiOrAd.getActivity_link()));
                loadingDialog.dismiss();
            }
        });
        loadingDialog.setCanceledOnTouchOutside(true);
        //glide 圆角图片
        Glide.with(getContext()).load(notifiOrAd.getActivity_cover())
                .transform(new RoundedTransform(getContext(), 10))
                .into(new SimpleTarget<GlideDrawable>() {
                    @Override
                    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                        imgContent.setImageDrawable(resource);
                        loadingDialog.show();
                        HashMap<String, String> map = new HashMap<>();
                        map.put("dialog_ad_id", String.valueOf(notifiOrAd.getId()));
                        MobclickAgent.onEvent(getContext(), "home_dialog_ad_show_count", map);
                    }
                });
    }

    /**
     * Action codes from the bus: 1036 opens the tag list and 1033 opens the 3D settings.
     */
    @Subscribe
    public void onBindActionJump(ActionJump actionJump) {
        switch (actionJump.getAction()) {
            case 1036:
                onClickGoListType();
                break;
            case 1033:
                onClick3DEntry();
                break;
        }
    }

    /**
     * unbindService throws when the service is not bound, and the catch absorbs that. Lottie
     * running states are saved before cancelling so onResume can restore them.
     */
    @Override
    public void onStop() {
        try {
            getActivity().unbindService(connectionMusic);
        } catch (Exception e) {
            e.printStackTrace();
        }
        is3dRun = anim3DEntry.isAnimating();
        isZzzzRun = animZzzz.isAnimating();
        isSpeedRun = animSpeed.isAnimating();
        isPermissionRun = btPermission.isAnimating();

        anim3DEntry.cancelAnimation();
        animZzzz.cancelAnimation();
        animSpeed.cancelAnimation();
        btPermission.cancelAnimation();
        super.onStop();
    }

    /**
     * Stops polling while the screen is not in the foreground.
     */
    @Override
    public void onPause() {
        handler.removeCallbacks(checkPlayRunnable);
        isResume = false;
        super.onPause();
    }

    /**
     * Binds the service on every resume; onServiceConnected then restarts polling. Saved
     * animations resume, and the permission button and bottom-menu tip flag are refreshed from
     * preferences.
     */
    @Override
    public void onResume() {
        super.onResume();
        isResume = true;

        dogAnimRun = Utils.checkDogAnimDate();
        Intent musicService = new Intent(getActivity(), MusicPlusBrainService.class);
        getActivity().bindService(musicService, connectionMusic, Context.BIND_AUTO_CREATE);

        if (is3dRun) anim3DEntry.playAnimation();
        if (isZzzzRun) animZzzz.playAnimation();
        if (isSpeedRun) animSpeed.playAnimation();
        if (isPermissionRun) btPermission.playAnimation();


        if (BaseApplicationLike.getInstance().sp.getBoolean("backgroundPermissionRemind", true)) {
            layoutPermission.setVisibility(View.VISIBLE);
            btPermission.playAnimation();
        } else {
            layoutPermission.setVisibility(View.GONE);
            btPermission.clearAnimation();
        }

        canShowBottomMenuTips = BaseApplicationLike.getInstance().sp.getBoolean("Main.ShowBottomMenuTips", true);
    }

    @OnClick(R.id.bt_3d_entry)
    public void onClick3DEntry() {
        onClickGoEffect3D();
    }

    @OnClick(R.id.tv_brain_list_type)
    public void onClickGoListType() {
        // The tag screen returns RESULT_OK to make onActivityResult rebuild the grid.
        startActivityForResult(new Intent(getContext(), BrainTagActivity.class), REQUEST_SET_TAG);
        getActivity().overridePendingTransition(R.anim.anim_tag_list_activity_fade_in, R.anim.anim_activity_no_anim);
    }

    public void onClickGoEffect3D() {
        startActivityForResult(new Intent(getContext(), Effect3DSettingActivity.class), REQUEST_SET_3D);
        getActivity().overridePendingTransition(R.anim.anim_tag_list_activity_fade_in, R.anim.anim_activity_no_anim);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_SET_TAG:
                if (resultCode == Activity.RESULT_OK) {
                    queryBrainList();
                }
                break;
            case REQUEST_BOTTOM_MENU_MANAGE:
                if (resultCode == Activity.RESULT_OK) {
                    loadBottomMenu();
                }
                break;
            case LOGIN_REQUEST_BY_COMM:
                if (resultCode == Activity.RESULT_OK) {
                    onClickBrainCommunity();
                }
                break;

        }
    }

    @Subscribe
    public void onSubOpenPanel(PanelOpen panelOpen) {
        isOpenPanel = panelOpen.isPanelOpen();
    }

    /**
     * Rain runs for two seconds with parameters taken from the track's animation data, but only
     * when no snow or rain is running and no panel is open.
     */
    private void startRain(MusicAnim animInfo) {
        if (animInfo == null || animInfo.getAnimation_type() != 1 || animInfo.getAnimation_params() == null)
            return;
        if (lastSnowFinish && !isOpenPanel && lastRainFinish) {
            lastRainFinish = false;
            weatherView.setWeather(Constants.WeatherStatus.RAIN)
                    .setCurrentLifeTime(animInfo.getAnimation_params().getLeft_time())
                    .setCurrentFadeOutTime(animInfo.getAnimation_params().getFadeout_time())
                    .setCurrentParticles(animInfo.getAnimation_params().getParticles())
                    .setFPS(animInfo.getAnimation_params().getFps())
                    .setCurrentAngle(animInfo.getAnimation_params().getAngle())
                    .setOrientationMode(Constants.OrientationStatus.DISABLE)
                    .startAnimation();
            Utils.delayLoad(2000, new Observer<Long>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onNext(Long aLong) {
                    if (getView() == null) return;
                    weatherView.stopAnimation();
                    lastRainFinish = true;
                }
            });
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {

    }

    /**
     * Shrinks the bottom menu to dimen60px and hides the pager dots and close button. The first
     * call records the full height for switchNormalMenu.
     */
    private void switchMiniMenu() {
        if (isMiniMenu) return;
        isMiniMenu = true;
        if (bottomMenuHeight == 0) bottomMenuHeight = layoutMainBottomBgShadow.getHeight();

        layoutMainBottomBgShadow.clearLayoutRatio();
        indicatorBottomMenu.setVisibility(View.GONE);
        RelativeLayout.LayoutParams layoutParams = ((RelativeLayout.LayoutParams) layoutMainBottomBgShadow.getLayoutParams());
        PropertyValuesHolder pvh = PropertyValuesHolder.ofInt("height", layoutMainBottomBgShadow.getHeight(), getContext().getResources().getDimensionPixelSize(R.dimen.dimen60px));
        layoutMainBottomBgShadow.setHeightRaw(getContext().getResources().getDimensionPixelSize(R.dimen.dimen60px));
        ValueAnimator animatorBottom = ValueAnimator.ofPropertyValuesHolder(pvh);
        animatorBottom.addUpdateListener(valueAnimator -> {
            layoutParams.height = (Integer) valueAnimator.getAnimatedValue("height");
            layoutMainBottomBgShadow.setLayoutParams(layoutParams);
        });
        animatorBottom.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // After the shrink, paging is turned off while the pager jumps to page 0; 300 ms
                // later paging is turned back on and setCanScroll(false) is applied.
                vpBottomMenu.setPagingEnabled(false);
                vpBottomMenu.setCurrentItem(0, true);
                Utils.delayLoad(300, new Observer<Long>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Long aLong) {
                        if (getView() == null) return;
                        vpBottomMenu.setPagingEnabled(true);
                        vpBottomMenu.setCanScroll(false);
                    }
                });


            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animatorBottom.setInterpolator(new LinearInterpolator());
        animatorBottom.setDuration(300);
        animatorBottom.setTarget(layoutMainBottomBgShadow);
        animatorBottom.start();

        hideView(imgMainBottomMenuClose, 300);
    }

    /**
     * Grows the menu back to bottomMenuHeight and allows scrolling again; setHeightRaw follows the
     * animation on every frame.
     */
    private void switchNormalMenu() {
        if (!isMiniMenu) return;
        isMiniMenu = false;
        indicatorBottomMenu.setVisibility(View.VISIBLE);
        vpBottomMenu.setCanScroll(true);

        RelativeLayout.LayoutParams layoutParams = ((RelativeLayout.LayoutParams) layoutMainBottomBgShadow.getLayoutParams());

        PropertyValuesHolder pvh = PropertyValuesHolder.ofInt("height", layoutMainBottomBgShadow.getHeight(), bottomMenuHeight);
        layoutMainBottomBgShadow.setHeightRaw(bottomMenuHeight);
        ValueAnimator animatorBottom = ValueAnimator.ofPropertyValuesHolder(pvh);
        animatorBottom.addUpdateListener(valueAnimator -> {
            layoutParams.height = (Integer) valueAnimator.getAnimatedValue("height");
            layoutMainBottomBgShadow.setLayoutParams(layoutParams);
            layoutMainBottomBgShadow.setHeightRaw((Integer) valueAnimator.getAnimatedValue("height"));
        });
        animatorBottom.setInterpolator(new LinearInterpolator());
        animatorBottom.setDuration(300);
        animatorBottom.setTarget(layoutMainBottomBgShadow);
        animatorBottom.start();


        showView(imgMainBottomMenuClose, 300);
    }

    /**
     * Closes the menu, then after 500 ms scrolls to the tapped tag's title row. The position
     * counts, for each earlier tag with tracks, its tracks plus its title row. Example: earlier
     * tags with 4 and 2 tracks put the third tag at 4 + 1 + 2 + 1 = 8.
     */
    @Subscribe
    public void onBindTagClick(TagListClickId clickId) {
        if (clickId == null) return;
        onClickCloseBottomMenu();
        Utils.delayLoad(500, new Observer<Long>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Long aLong) {
                if (getView() == null) return;
                if (ListUtils.isEmpty(tagModels)) return;
                int position = 0;
                for (BrainTagModel model : tagModels) {
                    if (model.getTag_id() == clickId.getId()) {
                        try {
                            moveToPosition(position);
                        } catch (Exception ignored) {

                        }
                        return;
                    } else if (!ListUtils.isEmpty(model.getList())) {
                        for (MusicPlusBrainListModel ignored : model.getList()) {
                            position++;
                        }
                        position++;
                    }
                }
            }
        });
    }

    private void moveToPosition(int n) {
        //先从RecyclerView的LayoutManager中获取第一项和最后一项的Position
        int firstItem = ((GridLayoutManager) rvMusicList.getLayoutManager()).findFirstVisibleItemPosition();
        int lastItem = ((GridLayoutManager) rvMusicList.getLayoutManager()).findLastVisibleItemPosition();

        //然后区分情况
        if (n <= firstItem) {
            //当要置顶的项在当前显示的第一个项的前面时
            rvMusicList.scrollToPosition(n);
        } else if (n <= lastItem) {
            //当要置顶的项已经在屏幕上显示时
            int top = rvMusicList.getChildAt(n - firstItem).getTop();
            // Scrolling by the child's top puts it at the top edge. Example: firstItem 10 and n 14
            // use child index 4.
            rvMusicList.scrollBy(0, top);
        } else {
            //当要置顶的项在当前显示的最后一项的后面时
            rvMusicList.scrollToPosition(n);
            //这里这个变量是用在RecyclerView滚动监听里面的
            listMove = true;
        }
    }

    /**
     * Needs dogAnimRun and is ignored while a bullet is flying. The flight starts 500 ms later,
     * and a newer call within that time replaces the text and restarts the delay.
     */
    private void showBulletScreen(String txt) {
        if (!dogAnimRun) return;
        if (animatorBullet != null && animatorBullet.isRunning()) return;
        tvBullet.setText(txt);
        handler.removeCallbacks(runnableBullet);
        handler.postDelayed(runnableBullet, 500);
    }

    /**
     * The new-message bubble asks another subscriber on the bus to open the message screen, then
     * hides itself.
     */
    @OnClick(R.id.layout_bubble_new_message)
    public void onClickNewMessage() {
        OttoBus.getInstance().post("openMessageActivity");
        layoutNewMessage.setVisibility(View.GONE);

    }

    @Override
    public int initLayoutRes() {
        return R.layout.fragment_home;
    }
}
