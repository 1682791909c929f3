package com.ixlanex.brainmusic.huawei.ui.fragment;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.ServiceConnection;
import android.os.Handler;
import android.support.v7.widget.AppCompatSeekBar;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.airbnb.lottie.LottieAnimationView;
import com.priteza.cosleep.library.service.AIDL_MUSIC2;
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
import com.priteza.cosleep.library.view.refresh.StressRefreshLayout;
import com.priteza.cosleep.library.view.snow.SnowView;
import com.ixlanex.brainmusic.huawei.R;
import com.ixlanex.brainmusic.huawei.adapter.HomeBottomMenuPagerAdapter;
import com.ixlanex.brainmusic.huawei.adapter.MusicPlusBrainGridAdapter;
import com.ixlanex.brainmusic.huawei.base.BaseHandlerFragment;
import com.ixlanex.brainmusic.huawei.model.BrainTagModel;
import com.ixlanex.brainmusic.huawei.model.MainMenuModelRaw;
import com.ixlanex.brainmusic.huawei.model.MusicPlusBrainDefaultModel;
import com.ixlanex.brainmusic.huawei.model.MusicPlusBrainListModel;
import com.ixlanex.brainmusic.huawei.model.MusicPlusBrainModel;
import com.ixlanex.brainmusic.huawei.model.NotifyOrAd;
import com.viewpagerindicator.CirclePageIndicator;
import io.realm.RealmList;
import io.realm.RealmResults;
import java.util.ArrayList;
import java.util.List;
import xyz.matteobattilana.library.WeatherView;

/**
 * Home screen fragment. It also serves as the drag-start listener and the focus-change listener
 * for its own views. Most of its state lives in the fields below.
 */
public class HomeFragment extends BaseHandlerFragment implements OnStartDragListener, View.OnFocusChangeListener {
    /**
     * A blank final, so each constructor must assign it exactly once and it cannot change
     * afterwards.
     */
    private final int CIRCLE_SEEK_PROGRESS_MAX;
    /**
     * These codes are compared against each other, so each must stay distinct from the rest. Two
     * equal values could not be told apart.
     */
    private static final int REQUEST_SET_TAG = 789;
    private static final int REQUEST_BOTTOM_MENU_MANAGE = 12;
    private static final int REQUEST_SET_3D = 39;
    private static final int CHECK_COLOR = 775;
    private static final int LOGIN_REQUEST_BY_COMM = 915;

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
    LinearLayout layoutVolume;
    /**
     * The three seek bars line up by number with playerVolume1..3, isPlay1..3, mode1..3 and
     * layoutPlayer1..3. Keep the numbering consistent if a player is added or removed.
     */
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
    @Bind(R.id.scaleSeekBar)
    ClipScaleViewPro scaleSeekBarSpeedAndPitch;
    @Bind(R.id.tv_speed)
    TextView tvSpeed;
    @Bind(R.id.tv_pitch)
    TextView tvPitch;
    @Bind(R.id.circle_seekbar)
    CircularSeekBar circleSeekBar;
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
    MyImageView imgEditModeDelete;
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
    @Bind(R.id.tv_brain_list_type)
    TextView tvType;
    @Bind(R.id.tv_set_top)
    TextView tvSetTop;
    @Bind(R.id.layout_set_top)
    LinearLayout layoutSetTop;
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
     * Unless set elsewhere, these flags start false and the int fields start at 0, as Java
     * defaults them.
     */
    boolean isOpenSpeed;
    boolean isOpenVolume;
    private boolean isResume;
    private NotifyOrAd adTimerFinish;
    private boolean isPermissionRun;
    private boolean is3dRun;
    private boolean isZzzzRun;
    private ValueAnimator valueAnimator;
    private boolean isSpeedRun;
    private NotifyOrAd notifiOrAd;
    /**
     * Unlike realmList, this one has no initializer and stays null until something assigns it.
     */
    private RealmList<BrainTagModel> tagModels;
    private boolean canShowBottomMenuTips;
    private View lastTagView;
    /**
     * Starts as an empty list rather than null, so it can be added to right away.
     */
    private List<View> toggleBgList = new ArrayList<>();

    /**
     * RealmResults stays tied to the Realm instance and thread it was queried on. It updates live
     * as that Realm changes, so holding it in a field keeps it current without re-querying.
     */
    private RealmResults<MusicPlusBrainListModel> queryList;
    MusicPlusBrainListModel mode1;
    MusicPlusBrainListModel mode2;
    MusicPlusBrainListModel mode3;

    /**
     * A RealmList built with its constructor is unmanaged. It holds plain objects in memory and is
     * not backed by any Realm until copied into one.
     */
    private RealmList<MusicPlusBrainListModel> realmList = new RealmList<>();

    private int newItemId;

    private float playerVolume1;
    private float playerVolume2;
    private float playerVolume3;
    private MusicPlusBrainModel mainModel;
    private int minuteUnit;
    private Runnable runnableSpeed;
    private Runnable checkPlayRunnable;
    private Handler handler;
    private boolean enableGetTime;
    private boolean isPlay1;
    private boolean isPlay3;
    private boolean isPlay2;
    XinChaoRefreshHandler ptrHandler;
    private int timeSet;
    /**
     * Like queryList, these results are live and confined to the querying thread.
     */
    private RealmResults<MusicPlusBrainDefaultModel> defaultModels;
    /**
     * Null until assigned. Any call on it must allow for the service not being connected yet.
     */
    private AIDL_MUSIC2 serviceMusic;
    private ServiceConnection connectionMusic;
    private int speedPlayer;
    /**
     * Click and check timestamps are longs that default to 0 until first written.
     */
    private long lastClickEditSpeed;

    int viewPagerPosition;
    private HomeBottomMenuPagerAdapter mainMenuAdapter;
    private List<List<MainMenuModelRaw>> mainMenuModelList;

    private boolean isDeleteMode;
    private ItemTouchHelper mItemTouchHelper;
    private boolean dogAnimRun;
    private MusicPlusBrainGridAdapter adapter;
    int triangleViewPositionY;
    private boolean listMove;
    int retryCount;
    int bottomMenuHeight;
    boolean lastSnowFinish;
    boolean lastRainFinish;
    private boolean isOpenPanel;
    private ObjectAnimator animatorBullet;
    private String newMusicTopic;
    private Runnable runnableBullet;
    private Runnable runnableUpdateSpeed;
    private boolean imgMenuRightTransparent;
    private long lastClickRandom;
    boolean canCheckColor;
    private boolean lastIsConnect;
    /**
     * Set explicitly to false, which matches the Java default.
     */
    boolean isMiniMenu = false;
    private int currentColor;
    long lastCheckColor;
    private Runnable checkColorRunnable;
    private boolean hasInit;
    boolean bottomMenuOpen;
    int listHeight;
    long lastClickVolume;
    ValueAnimator animatorSpeed;
    /**
     * Also explicitly false, the same as the default.
     */
    boolean darkMode = false;
    boolean alreadyStartTimer;
}
