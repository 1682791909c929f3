/*
 * Drives the human-voice playback screen. It binds to MusicPlusBrainService through the
 * AIDL_MUSIC2 interface, keeps a track list in Realm that is synced from the server, and mirrors
 * the service's playback and sleep-timer state into the views. Once the service connects, getList
 * shows the cached rows, fetches the server list, upserts it into Realm, flags newly added ids and
 * re-reads the rows into humanList, which the adapter shares. A Runnable re-posted every 500 ms
 * through handler calls checkPlayState and follows track changes until the view is gone or its
 * callbacks are removed. Otto bus events link it to the adapter and other screens for play
 * requests, edit mode, theme switches, sharing and unlocking.
 */
package com.ixlanex.brainmusic.huawei.ui.fragment;

import android.animation.Animator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.res.Resources;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.priteza.cosleep.library.base.CoSleepConfig;
import com.priteza.cosleep.library.base.OttoBus;
import com.priteza.cosleep.library.model.JsonResult;
import com.priteza.cosleep.library.model.JsonResultSubscriber;
import com.priteza.cosleep.library.model.ToastModel;
import com.priteza.cosleep.library.service.AIDL_MUSIC2;
import com.priteza.cosleep.library.utils.GlideCircleTransform;
import com.priteza.cosleep.library.utils.HttpUtils;
import com.priteza.cosleep.library.utils.ListUtils;
import com.priteza.cosleep.library.utils.NetUtils;
import com.priteza.cosleep.library.utils.RoundedTransform;
import com.priteza.cosleep.library.utils.Utils;
import com.priteza.cosleep.library.view.CircularSeekBar;
import com.priteza.cosleep.library.view.MyImageView;
import com.priteza.cosleep.library.view.MyRecyclerView;
import com.priteza.cosleep.library.view.MyRelativeLayout;
import com.priteza.cosleep.library.view.RotateAnimationImageView;
import com.priteza.cosleep.library.view.RotateImageView;
import com.priteza.cosleep.library.view.XinChaoRefreshHandler;
import com.priteza.cosleep.library.view.drag_recyclerview.helper.OnStartDragListener;
import com.priteza.cosleep.library.view.drag_recyclerview.helper.SimpleItemTouchHelperCallback;
import com.priteza.cosleep.library.view.guide.ScreenUtils;
import com.priteza.cosleep.library.view.refresh.StressRefreshLayout;
import com.priteza.cosleep.library.view.snow.SnowView;
import com.ixlanex.brainmusic.huawei.DiscoverActivity;
import com.ixlanex.brainmusic.huawei.R;
import com.ixlanex.brainmusic.huawei.WebViewActivity;
import com.ixlanex.brainmusic.huawei.adapter.HumanVoiceRecyclerAdapter;
import com.ixlanex.brainmusic.huawei.base.BaseApplicationLike;
import com.ixlanex.brainmusic.huawei.base.BaseHandlerFragment;
import com.ixlanex.brainmusic.huawei.model.DarkMode;
import com.ixlanex.brainmusic.huawei.model.HumanGoUnlock;
import com.ixlanex.brainmusic.huawei.model.HumanListModel;
import com.ixlanex.brainmusic.huawei.model.HumanShareContent;
import com.ixlanex.brainmusic.huawei.model.HumanShareModel;
import com.ixlanex.brainmusic.huawei.model.HumanUnlock;
import com.ixlanex.brainmusic.huawei.model.NotifyOrAd;
import com.ixlanex.brainmusic.huawei.service.MusicPlusBrainService;
import com.ixlanex.brainmusic.huawei.utils.CoSleepUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.squareup.otto.Subscribe;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;
import io.realm.Sort;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import rx.Observer;

/**
 * Acts as the adapter's OnStartDragListener, so a row's drag starts through mItemTouchHelper,
 * which loadMusic creates. Playback, the sleep timer and the loop mode live in the bound service.
 * This class only sends commands through serviceMusic and redraws from what the service reports.
 */
public class HumanVoiceFragment extends BaseHandlerFragment implements OnStartDragListener {
    /**
     * Loop modes. onClickLoop cycles them as SINGLE_PLAY to SINGLE_LOOP to LIST_LOOP and back to
     * SINGLE_PLAY. switchLoopState maps each one to the string sent to the service and stores the
     * number under humanLoopState. onServiceConnected reads that number back, so the values must
     * stay stable or stored preferences will be misread.
     */
    private static final int LOOP_STATE_SINGLE_LOOP = 1;
    private static final int LOOP_STATE_SINGLE_PLAY = 2;
    private static final int LOOP_STATE_LIST_LOOP = 3;
    /**
     * Timer states are minute counts. setTimerTime passes the value straight to setTimerHuman and
     * puts it in the tip text. checkPlayState matches the service's timer duration against the
     * same numbers to choose the icon, so a new state needs a case in both switches and in
     * onClickTimer.
     */
    private static final int TIMER_STATE_OFF = 0;
    private static final int TIMER_STATE_30 = 30;
    private static final int TIMER_STATE_60 = 60;
    private static final int SHOW_TIPS = 156;
    private static final int TIMER_STATE_120 = 120;
    @Bind(R.id.rv_music_list)
    MyRecyclerView rvMusicList;
    @Bind(R.id.img_play)
    MyImageView imgPlay;
    @Bind(R.id.img_volume_close)
    ImageView imgVolumeClose;
    @Bind(R.id.tv_human_progress)
    TextView tvProgress;
    @Bind(R.id.tv_human_desc)
    TextView tvHumanDesc;
    @Bind(R.id.layout_music_brain_root)
    RelativeLayout layoutMusicBrainRoot;
    @Bind(R.id.tv_timer)
    TextView nowTime;
    @Bind(R.id.img_repeat)
    MyImageView imgRepeat;
    @Bind(R.id.img_timer)
    MyImageView imgTimer;
    @Bind(R.id.img_brain_share)
    ImageView imgBrainShare;
    @Bind(R.id.circle_seekbar)
    CircularSeekBar circleSeekbar;
    @Bind(R.id.id_round_img)
    ImageView idRoundImg;
    @Bind(R.id.refresh_grid)
    StressRefreshLayout refreshGrid;
    @Bind(R.id.tv_empty_view_main)
    LinearLayout emptyViewMain;
    @Bind(R.id.img_menu_left)
    ImageView imgMenuLeft;
    @Bind(R.id.layout_exit_edit)
    LinearLayout layoutExitEdit;
    @Bind(R.id.img_star)
    RotateImageView imgStar;
    @Bind(R.id.layout_delete)
    LinearLayout layoutDelete;
    @Bind(R.id.snow_view)
    SnowView snowView;
    @Bind(R.id.img_edit_mode_delete)
    MyImageView imgEditModeDelete;
    @Bind(R.id.tv_edit_mode_delete)
    TextView tvEditModeDelete;
    @Bind(R.id.img_traingle_first)
    MyImageView imgTraingleFirst;
    @Bind(R.id.img_traingle_second)
    MyImageView imgTraingleSecond;
    @Bind(R.id.img_wave)
    MyImageView imgWave;
    @Bind(R.id.layout_wave)
    MyRelativeLayout layoutWave;
    @Bind(R.id.layout_board)
    LinearLayout layoutBoard;
    @Bind(R.id.layout_volume_close)
    LinearLayout layoutVolumeClose;
    @Bind(R.id.layout_human_list)
    RelativeLayout layoutHumanList;
    @Bind(R.id.layout_volume)
    LinearLayout layoutVolume;
    @Bind(R.id.layout_recycle)
    LinearLayout layoutRecycle;
    @Bind(R.id.layout_edit_mode)
    LinearLayout layoutEditMode;
    /**
     * Built in initView over humanList. The TOGGLE_SERVER bus message replaces it with a fresh
     * instance on the emptied list.
     */
    private HumanVoiceRecyclerAdapter adapter;
    /**
     * Highest record id held in Realm before the latest server sync, or -1 when the table was
     * empty or the query failed. It is written inside the background transaction in getList and
     * read in that transaction's onSuccess callback, which passes it to checkNewItem.
     */
    private int lastId;
    /**
     * Track whose art and description are shown. It stays null until a row is tapped, or until
     * queryList or the polling runnable adopts the id the service reports. onClickPlay treats null
     * as "nothing chosen yet".
     */
    private HumanListModel model;
    /**
     * Backing list shared with the adapter. queryList and queryDeleteList clear and refill it in
     * place, so the adapter keeps the same reference and only needs notifyDataSetChanged.
     */
    private RealmList<HumanListModel> humanList;
    /**
     * Starts at single play and is replaced by the stored humanLoopState value once the service
     * connects.
     */
    private int nowLoopState = LOOP_STATE_SINGLE_PLAY;
    private int timerState = TIMER_STATE_OFF;
    private ItemTouchHelper mItemTouchHelper;
    /**
     * True while the list shows state-0 rows and the edit bar's action is delete. False after
     * onClickRecycle switches to the state-1 rows and relabels the action as recycle.
     * onClickExitEdit and reloadHumanList use it to choose which query refills the list.
     */
    private boolean isDeleteMode = true;
    /**
     * Makes loadMusic attach the ItemTouchHelper only on its first call, so repeated track changes
     * do not stack helpers on the RecyclerView.
     */
    private boolean firstLoad = true;
    /**
     * Tracks which way the last height animation of layoutHumanList went, so onClickSetVolume can
     * alternate between openVolume and closeVolume.
     */
    boolean isOpenVolume = false;
    /**
     * Result of the activity request in loadAd. It is null when the request failed, the status was
     * not 1 or parsing gave nothing. onClickMenu falls back to DiscoverActivity in that case.
     */
    private NotifyOrAd notifiOrAd;
    private boolean imgMenuRightTransparent = false;
    /**
     * Pull-to-refresh on refreshGrid re-runs the full fetch. Every getList path ends with
     * refreshComplete so the spinner stops, including the offline path.
     */
    private XinChaoRefreshHandler ptrHandler = new XinChaoRefreshHandler() {
        @Override
        public void onRefresh(@NonNull RefreshLayout refreshlayout) {
            getList();
        }
    };
    public static HumanVoiceFragment newInstance() {
        return new HumanVoiceFragment();
    }

    /**
     * Time of the last accepted tap on layoutVolume. Taps within 500 ms of it are dropped, which
     * is longer than the 300 ms height animation.
     */
    long lastClickVolume = 0;
    /**
     * Height that layoutHumanList fills below the board, measured once in onWindowFocusChanged.
     * Before that it is 0, so a volume toggle at that point animates from or to zero height.
     */
    int listHeight = 0;
    /**
     * Zero means the board has not been measured yet. onWindowFocusChanged uses it as a run-once
     * guard, and a non-zero value keeps listHeight fixed afterwards.
     */
    int triangleViewPositionY = 0;

    /**
     * Advances 0 to 30 to 60 to 120 and back to 0 minutes, swaps the icon, then pushes the new
     * value to the service. For example, two taps from off end at TIMER_STATE_60 with the timer60
     * icon.
     */
    @OnClick(R.id.img_timer)
    void onClickTimer() {
        switch (timerState) {
            case TIMER_STATE_OFF:
                timerState = TIMER_STATE_30;
                imgTimer.setImageResourceGlide(R.mipmap.tinysleep_triangle_human_timer30);
                break;
            case TIMER_STATE_30:
                timerState = TIMER_STATE_60;
                imgTimer.setImageResourceGlide(R.mipmap.tinysleep_triangle_human_timer60);
                break;
            case TIMER_STATE_60:
                timerState = TIMER_STATE_120;
                imgTimer.setImageResourceGlide(R.mipmap.tinysleep_triangle_human_timer120);
                break;
            case TIMER_STATE_120:
                timerState = TIMER_STATE_OFF;
                imgTimer.setImageResourceGlide(R.mipmap.tinysleep_triangle_human_timerno);
                break;
            default:
                break;
        }
        setTimerTime();
    }

    /**
     * Last play state read by checkPlayState. toggleThemeSetting uses it to choose the play or
     * stop icon without calling the service.
     */
    boolean isPlay = false;

    /**
     * Theme switch event from the bus. Only the flag is taken from the event; the colors come from
     * the activity theme in toggleThemeSetting, so that theme must already reflect the new mode.
     */
    @Subscribe
    public void subDarkMode(DarkMode darkMode) {
        this.darkMode = darkMode.isDarkMode();
        toggleThemeSetting();
    }

    /**
     * Initialised from the AppDarkMode preference in initView and selects the night variants of
     * the play and stop icons.
     */
    boolean darkMode;

    /**
     * Sends the minute count to the service. Any exception, including the NullPointerException
     * raised while serviceMusic is still null before binding, is printed, and the tip is still
     * shown.
     */
    private void setTimerTime() {
        try {
            serviceMusic.setTimerHuman(timerState);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (timerState == TIMER_STATE_OFF) {
            showTipsShort("关闭定时器");
        } else {
            showTipsShort("已设置定时" + timerState + "分钟");
        }
    }

    /**
     * Advances the loop mode one step and applies it with a tip. The actual switch to the service
     * happens in switchLoopState.
     */
    @OnClick(R.id.img_repeat)
    void onClickLoop() {
        switch (nowLoopState) {
            case LOOP_STATE_SINGLE_LOOP:
                nowLoopState = LOOP_STATE_LIST_LOOP;
                break;
            case LOOP_STATE_SINGLE_PLAY:
                nowLoopState = LOOP_STATE_SINGLE_LOOP;
                break;
            case LOOP_STATE_LIST_LOOP:
                nowLoopState = LOOP_STATE_SINGLE_PLAY;
                break;
            default:
                break;
        }
        switchLoopState(true);
    }

    /**
     * Applies nowLoopState in three places: the repeat icon, the loop-type string sent to the
     * service, and the humanLoopState preference. Restoring on connect passes showTips false, so
     * no toast appears at startup. An unknown value changes neither icon nor service but is still
     * stored.
     */
    private void switchLoopState(boolean showTips) {
        switch (nowLoopState) {
            case LOOP_STATE_SINGLE_LOOP:
                imgRepeat.setImageResourceGlide(R.mipmap.tinysleep_triangle_human_repeat);
                try {
                    serviceMusic.setHumanLoopType("HumanLoopSingle");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case LOOP_STATE_SINGLE_PLAY:
                try {
                    serviceMusic.setHumanLoopType("HumanLoopDisable");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                imgRepeat.setImageResourceGlide(R.mipmap.tinysleep_triangle_human_single);
                break;
            case LOOP_STATE_LIST_LOOP:
                try {
                    serviceMusic.setHumanLoopType("HumanLoopList");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                imgRepeat.setImageResourceGlide(R.mipmap.tinysleep_triangle_human_list);
                break;

            default:
                break;
        }
        // Stored after the service call, so the next bind restores the mode even if the remote
        // call threw.
        BaseApplicationLike.getInstance().sp.edit().putInt("humanLoopState", nowLoopState).apply();
        if (showTips) {
            showLoopTips();
        }

    }

    /**
     * Toast text for the new mode. An unknown state shows nothing.
     */
    private void showLoopTips() {
        switch (nowLoopState) {
            case LOOP_STATE_SINGLE_LOOP:
                showTipsShort("单曲循环");
                break;
            case LOOP_STATE_SINGLE_PLAY:
                showTipsShort("单曲一次");
                break;
            case LOOP_STATE_LIST_LOOP:
                showTipsShort("列表循环");
                break;
            default:
                break;
        }
    }

    /**
     * Toasts are not shown here. A ToastModel is posted on the Otto bus, and whichever subscriber
     * handles ToastModel displays it.
     */
    private void showTipsShort(String text) {
        OttoBus.getInstance().post(new ToastModel(text));
    }

    @Override
    public int initLayoutRes() {
        return R.layout.fragment_human_voice;
    }

    /**
     * On API levels above KITKAT the root gets top padding equal to the status-bar height. The
     * service is bound with BIND_AUTO_CREATE, but no list is loaded here: loading waits for
     * onServiceConnected, so serviceMusic is set before queryList reads the playing id. The
     * adapter receives the still-empty humanList, and change animations are disabled so the
     * frequent play-state updates redraw rows without a cross-fade.
     */
    @Override
    protected void initView() {
        if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.KITKAT) {
            layoutMusicBrainRoot.setPadding(0, ScreenUtils.getStatusBarHeight(getActivity()), 0, 0);
        }
        Intent intent = new Intent(getActivity(), MusicPlusBrainService.class);
        getActivity().bindService(intent, connectionMusic, Context.BIND_AUTO_CREATE);
        darkMode = BaseApplicationLike.getInstance().sp.getBoolean("AppDarkMode", false);
        circleSeekbar.setDarkMode2(darkMode);
        humanList = new RealmList<>();
        adapter = new HumanVoiceRecyclerAdapter(getContext(), humanList, this);
        rvMusicList.setAdapter(adapter);
        rvMusicList.setLayoutManager(new LinearLayoutManager(getContext()));
        ((SimpleItemAnimator) rvMusicList.getItemAnimator()).setSupportsChangeAnimations(false);
        // The activity request runs independently of the service binding.
        loadAd();
    }

    /**
     * Leaves edit mode. If the recycle view was showing, switches back to delete mode and reloads
     * the state-0 rows, so leaving edit always ends on the normal list.
     */
    @OnClick(R.id.layout_exit_edit)
    void onClickExitEdit() {
        showTipsShort(R.string.str_tips_edit_success);
        setDragMode(false);
        if (!isDeleteMode) {
            isDeleteMode = true;
            queryList();
        }

    }

    /**
     * Applies the adapter's current selection as delete or recycle, depending on the mode. The
     * button is dimmed and disabled until the adapter posts HumanHasSelectDelete again.
     */
    @OnClick(R.id.layout_delete)
    void onClickSetDelete() {
        showTipsShort(isDeleteMode ? R.string.str_tips_delete_success : R.string.str_tips_recycle_success);
        adapter.deleteOrRecycleSelect(isDeleteMode);
        layoutDelete.setAlpha(0.5f);
        layoutDelete.setClickable(false);
    }

    /**
     * Works only from delete mode. It switches the edit bar to recycle, disables the action until
     * a row is selected, hides the recycle button over 500 ms and loads the state-1 rows. A second
     * tap while already in recycle mode does nothing.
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
            invisibleView(layoutRecycle, 500);
            queryDeleteList();
        }
    }

    /**
     * Resource-id variant of the toast helper. It resolves the text through getStringRes before
     * posting.
     */
    private void showTipsShort(@StringRes int stringRes) {
        OttoBus.getInstance().post(new ToastModel(getStringRes(stringRes)));
    }

    /**
     * Called every 500 ms by runnable. The whole body sits in one try, so a null service or a
     * failing remote call skips the rest of the refresh silently. The timer icon follows the
     * service's duration; a value outside 0, 30, 60 and 120 leaves the icon unchanged.
     */
    private void checkPlayState() {
        try {
            switch ((int) serviceMusic.getHumanTimerDuration()) {
                case TIMER_STATE_OFF:
                    imgTimer.setImageResourceGlide(R.mipmap.tinysleep_triangle_human_timerno);
                    break;
                case TIMER_STATE_30:
                    imgTimer.setImageResourceGlide(R.mipmap.tinysleep_triangle_human_timer30);
                    break;
                case TIMER_STATE_60:
                    imgTimer.setImageResourceGlide(R.mipmap.tinysleep_triangle_human_timer60);
                    break;
                case TIMER_STATE_120:
                    imgTimer.setImageResourceGlide(R.mipmap.tinysleep_triangle_human_timer120);
                    break;
            }

            // A timer progress of -1 is the service's signal that the timer ran out. This resets
            // the service timer, tells the user, clears the countdown text and returns the local
            // state and icon to off.
            if (serviceMusic.getHumanTimerProgress() == -1) {
                serviceMusic.resetHumanTimer();
                showTipsShort("定时结束，已停止播放");
                nowTime.setText("");
                timerState = TIMER_STATE_OFF;
                imgTimer.setImageResourceGlide(R.mipmap.tinysleep_triangle_human_timerno);
            } else {
                // The countdown text is shown only while a timer duration is set. A zero duration
                // hides it.
                if (serviceMusic.getHumanTimerDuration() > 0) {
                    nowTime.setText(Utils.getTimeString(serviceMusic.getHumanTimerProgress()));
                    nowTime.setVisibility(View.VISIBLE);
                } else {
                    nowTime.setVisibility(View.GONE);

                }
            }
            // The list highlight is updated before the negative-value check below, so rows stay in
            // sync even when no track is prepared.
            adapter.setPlayingId(serviceMusic.playingId(4));
            adapter.setPlay(serviceMusic.isPlay(4));

            // Negative duration or progress means the service has no usable track position.
            // Returning here leaves the seek bar, the time text and the play icon as they were.
            if (serviceMusic.getHumanMusicDuration() < 0 || serviceMusic.getHumanMusicProgress() < 0) {
                return;
            }
            // The circular seek bar uses the track duration as its maximum. For example, duration
            // 600000 and progress 150000 put the thumb a quarter of the way round, with the same
            // two values formatted by getTimeString for the text.
            circleSeekbar.setMax((int) serviceMusic.getHumanMusicDuration());
            circleSeekbar.setProgress((int) serviceMusic.getHumanMusicProgress());
            tvProgress.setText(Utils.getTimeString(serviceMusic.getHumanMusicProgress()) + "/" + Utils.getTimeString(serviceMusic.getHumanMusicDuration()));
            // isPlay is cached for toggleThemeSetting. The icon below asks the service again
            // instead of reading the cache.
            if (serviceMusic.isPlay(4)) {
                isPlay = true;
            } else {
                isPlay = false;
            }
            if (darkMode) {
                imgPlay.setImageResourceGlide(serviceMusic.isPlay(4) ? R.mipmap.tinysleep_triangle_human_stop_night : R.mipmap.tinysleep_triangle_human_play_night);
            } else {
                imgPlay.setImageResourceGlide(serviceMusic.isPlay(4) ? R.mipmap.tinysleep_triangle_human_stop : R.mipmap.tinysleep_triangle_human_play);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shares a generic page built from the package id and the slogan and description strings, with
     * a fixed launcher image as thumbnail. CoSleepUtils.shareWeb shows the platform choice, and
     * only a successful result raises a toast.
     */
    public void showShare() {
        UMImage image = new UMImage(getActivity(), "https://res.cdn.example/music/ic_launcher.png");
        UMWeb web = new UMWeb("https://share.app.example/?packageid=" + getResources().getString(R.string.PACKAGE_ID));
        web.setTitle(getStringRes(R.string.str_tinysleep_slogan));
        web.setThumb(image);
        web.setDescription(getStringRes(R.string.str_share_content));
        CoSleepUtils.shareWeb(getActivity(), web, new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }

            @Override
            public void onResult(SHARE_MEDIA share_media) {
                showTipsShort(getStringRes(R.string.str_share_success));
            }

            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {

            }

            @Override
            public void onCancel(SHARE_MEDIA share_media) {

            }
        });
    }

    /**
     * Shows the current model on the player. It swaps the first triangle image for the second,
     * loads the cover as a circle into idRoundImg through a SimpleTarget, and sets the
     * description. model must be non-null before this is called. Drag reordering is set up only on
     * the first call, so it becomes available once a track has been loaded.
     */
    private void loadMusic() {
        imgTraingleFirst.setVisibility(View.GONE);
        imgTraingleSecond.setVisibility(View.VISIBLE);
        Glide.with(this).load(model.getResurl())
                .bitmapTransform(new GlideCircleTransform(getContext()))
                .placeholder(R.mipmap.test_human_list)
                .into(new SimpleTarget<GlideDrawable>() {
                    @Override
                    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                        idRoundImg.setImageDrawable(resource);
                    }
                });
        tvHumanDesc.setText(model.getResdesc());
        if (firstLoad) {
            // Long-press drag is on and swipe is off, so rows can be reordered but not dismissed
            // by swiping.
            SimpleItemTouchHelperCallback callback = new SimpleItemTouchHelperCallback(adapter);
            callback.setItemViewSwipeEnabled(false);
            callback.setLongPressDragEnabled(true);
            mItemTouchHelper = new ItemTouchHelper(callback);
            mItemTouchHelper.attachToRecyclerView(rvMusicList);
            adapter.setDragEnable(true);
        }
        firstLoad = false;
    }

    /**
     * Animates layoutHumanList's height from listHeight to the dimen180px size over 300 ms with a
     * linear interpolator. Each frame rebuilds bottom-aligned params, so the list stays pinned to
     * the bottom of the root. For example, with listHeight 900 and a 180 px dimension the list
     * shrinks from 900 to 180.
     */
    private void openVolume() {
        isOpenVolume = true;
        // clearAnimation drops any view animation still running on layoutVolume, such as the hide
        // started by closeVolume, before it is made visible again.
        layoutVolume.clearAnimation();
        layoutVolume.setVisibility(View.VISIBLE);
        final RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // "degree" is only the key for reading the animated value back in the update listener; no
        // property of that name is set on any view.
        PropertyValuesHolder pvhCircleProgress = PropertyValuesHolder.ofInt("degree", listHeight, getResources().getDimensionPixelOffset(R.dimen.dimen180px) /*人声列表区域高度*/);
        ValueAnimator animator = ValueAnimator.ofPropertyValuesHolder(pvhCircleProgress);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                layoutParams.height = (int) valueAnimator.getAnimatedValue("degree");
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
                layoutHumanList.setLayoutParams(layoutParams);
            }
        });
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(300);
        animator.addListener(new Animator.AnimatorListener() {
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
        animator.setTarget(layoutHumanList);
        animator.start();
    }


    /**
     * Reverses openVolume. layoutVolume is hidden over the same 300 ms while the list height
     * animates from the dimen180px size back to listHeight.
     */
    private void closeVolume() {
        isOpenVolume = false;
        final RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        hideView(layoutVolume, 300);
        PropertyValuesHolder pvhCircleProgress = PropertyValuesHolder.ofInt("degree", getResources().getDimensionPixelOffset(R.dimen.dimen180px) /*人声列表区域高度*/, listHeight);
        ValueAnimator animator = ValueAnimator.ofPropertyValuesHolder(pvhCircleProgress);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                layoutParams.height = (int) valueAnimator.getAnimatedValue("degree");
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
                layoutHumanList.setLayoutParams(layoutParams);
            }
        });
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(300);
        animator.addListener(new Animator.AnimatorListener() {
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
        animator.setTarget(layoutHumanList);
        animator.start();
    }

    /**
     * Hooks pull-to-refresh and the seek bar. While the thumb is being dragged, playback is paused
     * and the polling runnable is removed, so checkPlayState cannot move the thumb under the
     * finger. On release the service seeks to the thumb's progress, resumes, and polling restarts
     * 500 ms later.
     */
    @Override
    protected void setListener() {
        refreshGrid.setPtrHandler(ptrHandler);
        circleSeekbar.setOnSeekBarChangeListener(new CircularSeekBar.OnCircularSeekBarChangeListener() {
            @Override
            public void onProgressChanged(CircularSeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(CircularSeekBar seekBar) {
                //拖动进度开始
                try {
                    serviceMusic.pause(4);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                handler.removeCallbacks(runnable);
            }

            @Override
            public void onStopTrackingTouch(CircularSeekBar seekBar) {
                //拖动进度结束
                try {
                    serviceMusic.humanSeek(seekBar.getProgress());
                    serviceMusic.play(4);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Polling restarts even when the seek or play call threw, so the display recovers
                // from whatever state the service is in.
                handler.postDelayed(runnable, 500);
            }
        });
    }

    /**
     * Debounced toggle. For example, taps at 0 ms and 300 ms open and then ignore, while a tap at
     * 600 ms closes.
     */
    @OnClick(R.id.layout_volume)
    public void onClickSetVolume() {
        if (System.currentTimeMillis() - lastClickVolume < 500) return;
        lastClickVolume = System.currentTimeMillis();
        if (isOpenVolume) {
            closeVolume();
        } else {
            openVolume();
        }
    }

    /**
     * Always closes, even if the panel is already closed, which re-runs the shrink-back animation
     * and the hide.
     */
    @OnClick(R.id.layout_volume_close)
    public void onClickVolumeClose() {
        closeVolume();
    }

    /**
     * Runs on the onWindowFocusChange bus message, and does its work only while
     * triangleViewPositionY is 0, because real sizes exist only after layout. listHeight is the
     * screen height minus the board's bottom edge on screen, minus three quarters of the wave
     * height using integer division. For example, screen 1920, board top 600 and height 300, and
     * wave 200 give 1920 - 900 - 150 = 870.
     */
    private void onWindowFocusChanged() {
        if (triangleViewPositionY == 0) {
            try {
                // Exceptions from this refresh are swallowed so the measurement below still runs.
                adapter.notifyDataSetChanged();
            } catch (Exception e) {

            }
            int[] locations = new int[2];


            layoutBoard.getLocationOnScreen(locations);
            triangleViewPositionY = locations[1] + layoutBoard.getHeight();
            listHeight = Math.round(ScreenUtils.getScreenHeight(getActivity())) - triangleViewPositionY - layoutWave.getHeight() / 4 * 3;
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, listHeight);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
            layoutHumanList.setLayoutParams(layoutParams);
        }
    }


    /**
     * -1 means no download is requested once the list has been reloaded.
     */
    private void getList() {
        getList(-1);
    }

    /**
     * Shows the cached Realm rows first through queryList, so the list appears even when offline,
     * then requests the server list with p=0 and c=100 and header ver=1. Without a network it
     * stops after a tip and ends the refresh. downLoadid is passed through to the final queryList
     * so that, after the sync, the matching row is scrolled to and downloaded.
     */
    private void getList(final int downLoadid) {
        queryList();
        if (!NetUtils.isConnected(getContext())) {
            showTipsShort("当前网络不可用，请检查网络设置");
            refreshGrid.refreshComplete();
            return;
        }
        String dev_type = CoSleepConfig.getReleaseServer(getContext()) + "music/voice";
        Map<String, String> params = new HashMap<String, String>();
        Map<String, String> headers = new HashMap<>();
        params.put("p", "0");
        params.put("c", "100");
        headers.put("ver", "1");
        HttpUtils.getByMap(getContext(), dev_type, params, headers, new JsonResultSubscriber(getContext()) {
            @Override
            public void onCompleted() {
                super.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                refreshGrid.refreshComplete();
            }

            @Override
            public void onNext(final JsonResult jsonResult) {
                super.onNext(jsonResult);
                // The response can arrive after the fragment's view is destroyed. Returning avoids
                // touching unbound views.
                if (getView() == null) {
                    return;
                }
                refreshGrid.refreshComplete();
                // Only status 1 is stored. Any other status just ends the refresh.
                if (jsonResult.getStatus() == 1) {
                    final Realm realm = Realm.getDefaultInstance();
                    realm.executeTransactionAsync(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            try {
                                // An empty table sets lastId to -1, which makes checkNewItem skip
                                // marking, so the very first sync does not flag every record as
                                // new.
                                if (realm.where(HumanListModel.class).findAll().size() == 0) {
                                    lastId = -1;
                                } else {
                                    lastId = realm.where(HumanListModel.class).findAllSorted("id", Sort.DESCENDING).first().getId();
                                }
                            } catch (Exception e) {
                                lastId = -1;
                            }
                            // The response data is serialised back to JSON with fastjson, and
                            // Realm creates or updates one HumanListModel per element inside the
                            // same background transaction that captured lastId.
                            realm.createOrUpdateAllFromJson(HumanListModel.class, JSON.toJSONString(jsonResult.getData()));
                        }
                    }, new Realm.Transaction.OnSuccess() {
                        @Override
                        public void onSuccess() {
                            // onSuccess runs back on the thread that started the transaction, so
                            // Realm is queried from there. Each record's getRealPath is called
                            // before new items are flagged and the list is re-read.
                            RealmResults<HumanListModel> humanListResults = realm.where(HumanListModel.class).findAll();
                            for (HumanListModel listModel : humanListResults) {
                                listModel.getRealPath();
                            }
                            checkNewItem(lastId);
                            queryList(downLoadid);
                        }
                    });
                }
            }
        });
    }

    private void queryList() {
        queryList(-1);
    }

    /**
     * 执行垃圾筒查询
     */
    private void queryDeleteList() {
        RealmResults<HumanListModel> results = Realm.getDefaultInstance().where(HumanListModel.class)
                .equalTo("state", 1)
                .findAllSorted("index")
                .sort("indexFloat", Sort.ASCENDING);
        humanList.clear();
        // subList over the whole result copies the managed records into humanList, so the adapter
        // reads a plain list rather than the live results.
        humanList.addAll(results.subList(0, results.size()));
        adapter.notifyDataSetChanged();
        if (humanList.isEmpty()) {
            emptyViewMain.setVisibility(View.VISIBLE);
        } else {
            emptyViewMain.setVisibility(View.GONE);
        }
    }

    /**
     * A background transaction first makes sure every record has an ordering value in indexFloat.
     * Then, on success, humanList is refilled with the state-0 rows, the adapter's play markers
     * are synced, an optional download is started, and the shown track is restored from the
     * service or from the last played id. The empty view is hidden up front and nothing here shows
     * it again.
     */
    private void queryList(final int downLoadid) {
        emptyViewMain.setVisibility(View.GONE);
        final Realm realm = Realm.getDefaultInstance();
        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                RealmResults<HumanListModel> realmResults = realm.where(HumanListModel.class).findAll();
                // If every stored record still has indexFloat 0, the whole table gets indexFloat =
                // index + 1. For example, indexes 0, 1, 2 become 1, 2, 3. Adding 1 keeps the
                // values non-zero, so the next run takes the other branch.
                boolean changedVersion = false;
                for (HumanListModel listModel : realmResults) {
                    if (listModel.getIndexFloat() != 0) {
                        changedVersion = true;
                        break;
                    }
                }
                if (!changedVersion) {
                    RealmResults<HumanListModel> list = realm.where(HumanListModel.class).findAll();
                    for (HumanListModel listModel : list) {
                        listModel.setIndexFloat(listModel.getIndex() + 1);
                        realm.insertOrUpdate(listModel);
                    }
                } else {
                    // Otherwise, records still at indexFloat 0 (for example, ones just inserted by
                    // a sync) and state-0 records whose indexFloat equals 1000000f are appended
                    // after the current order. Each gets the largest indexFloat below 1000000 plus
                    // its position plus 1. For example, a maximum of 7.5 and two such records give
                    // 8.5 and 9.5, ordered by index with the zero ones first.
                    RealmResults<HumanListModel> results = realm.where(HumanListModel.class)
                            .equalTo("indexFloat", 0f)
                            .findAllSorted("index", Sort.ASCENDING);
                    RealmResults<HumanListModel> giveUpResult = realm.where(HumanListModel.class)
                            .equalTo("state", 0)
                            .equalTo("indexFloat", 1000000f)
                            .findAllSorted("index", Sort.ASCENDING);


                    RealmList<HumanListModel> mList = new RealmList<>();
                    mList.addAll(results);
                    mList.addAll(giveUpResult);
                    if (!mList.isEmpty()) {

                        float minIndex = realm.where(HumanListModel.class).lessThan("indexFloat", 1000000f).findAllSorted("indexFloat", Sort.DESCENDING).first().getIndexFloat();
                        for (int i = 0; i < mList.size(); i++) {
                            mList.get(i).setIndexFloat(minIndex + i + 1);
                            realm.insertOrUpdate(mList.get(i));
                        }
                    }
                }

            }
        }, new Realm.Transaction.OnSuccess() {
            @Override
            public void onSuccess() {
                // Only state-0 rows are shown, ordered by indexFloat. If none exist, the method
                // returns before clearing, so humanList and the adapter keep their previous
                // contents and no play state or model is restored.
                RealmResults<HumanListModel> humanListResults = realm.where(HumanListModel.class).equalTo("state", 0).findAllSorted("index").sort("indexFloat", Sort.ASCENDING);
                if (humanListResults.isEmpty()) {
                    return;
                }
                humanList.clear();
                humanList.addAll(humanListResults.subList(0, humanListResults.size()));
                adapter.notifyDataSetChanged();
                try {
                    // The play markers are set after notifyDataSetChanged. If the service is not
                    // yet bound the exception is printed and the rows keep their previous markers.
                    adapter.setPlayingId(serviceMusic.playingId(4));
                    adapter.setPlay(serviceMusic.isPlay(4));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // A non-negative downLoadid comes from the unlock dialog. The matching row is
                // smooth-scrolled into view and then either reports that the file already exists
                // or starts its download through the adapter. Only the first match is used.
                if (downLoadid >= 0) {
                    for (int i = 0; i < humanList.size(); i++) {
                        if (humanList.get(i).getId() == downLoadid) {
                            rvMusicList.smoothScrollToPosition(i);
                            if (humanList.get(i).isExist()) {
                                OttoBus.getInstance().post(new ToastModel("文件已存在，无需重复下载"));
                                adapter.notifyDataSetChanged();
                            } else {
                                adapter.downLoadById(humanList.get(i).getId());
                            }
                            break;
                        }
                    }
                }
                try {
                    // When no track is shown yet but the service already reports a playing id,
                    // that row becomes model. Its art is loaded and playHumanMusic is called with
                    // false while the adapter is marked as not playing.
                    if (model == null && serviceMusic.playingId(4) != -1) {
                        int thisId = serviceMusic.playingId(4);
                        for (HumanListModel listModel : humanList) {
                            if (thisId == listModel.getId()) {
                                model = listModel;
                                loadMusic();
                                serviceMusic.playHumanMusic(listModel.getId(), false);
                                adapter.setPlayingId(listModel.getId());
                                adapter.setPlay(false);
                                break;
                            }
                        }
                    } else if (model == null && serviceMusic.playingId(4) == -1) {
                        // When the service reports no track, the LAST_HUMAN_PLAY_ID preference is
                        // used instead, and only if that row's file exists locally. A missing
                        // preference returns, and a row whose file is missing is skipped, leaving
                        // model null.
                        int id = BaseApplicationLike.getInstance().sp.getInt("LAST_HUMAN_PLAY_ID", -1);
                        if (id == -1) {
                            return;
                        } else {
                            for (HumanListModel listModel : humanList) {
                                if (id == listModel.getId()) {
                                    if (!listModel.isExist()) {
                                        break;
                                    }
                                    model = listModel;
                                    loadMusic();
                                    serviceMusic.playHumanMusic(listModel.getId(), false);
                                    adapter.setPlayingId(listModel.getId());
                                    adapter.setPlay(false);
                                    break;
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 查询是否已存在新的item
     *
     * @param lastId
     */
    private void checkNewItem(int lastId) {
        Realm realm = Realm.getDefaultInstance();
        // -1 means there was nothing to compare against, so no record is marked.
        if (lastId == -1) {
            return;
        }
        final int currentLastId = realm.where(HumanListModel.class).findAllSorted("id", Sort.DESCENDING).first().getId();
        RealmList<HumanListModel> scanList = new RealmList<>();
        RealmResults<HumanListModel> realmResults = realm.where(HumanListModel.class).lessThanOrEqualTo("id", lastId).findAll();
        scanList.addAll(realmResults.subList(0, realmResults.size()));
        RealmList<HumanListModel> already = new RealmList<>();
        RealmResults<HumanListModel> realmResults1 = realm.where(HumanListModel.class).greaterThan("id", lastId).findAll();
        already.addAll(realmResults1.subList(0, realmResults1.size()));
        if (currentLastId > lastId) { //发现新项目
            // Each record is written in its own begin and commit transaction, one per row.
            for (HumanListModel scan : scanList) {
                realm.beginTransaction();
                scan.setNewItem(false);
                realm.insertOrUpdate(scan);
                realm.commitTransaction();
            }
            for (HumanListModel already1 : already) {
                if (already1.isExist()) {//如果是已经下载的则不做已显示动画
                    continue;
                }
                realm.beginTransaction();
                already1.setNewItem(true);
                realm.insertOrUpdate(already1);
                realm.commitTransaction();
            }
        }
    }

    /**
     * Play request for a row, posted on the bus. The same id as the service's current track
     * toggles play and pause; any other id starts that track with true. The finally block always
     * loads the art and schedules a poll 50 ms later, even when serviceMusic is null, so model is
     * adopted and shown regardless of the remote call.
     */
    @Subscribe
    public void subHumanModel(HumanListModel model) {
        if (model == null) return;
        try {
            this.model = model;
            if (model.getId() == serviceMusic.playingId(4)) {
                try {
                    serviceMusic.humanPlayOrPause();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                try {
                    serviceMusic.playHumanMusic(model.getId(), true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            loadMusic();
            handler.postDelayed(runnable, 50);
        }

    }

    /**
     * String commands from the bus. They start edit mode, stop polling, trigger the one-time list
     * measurement, record the pager position, reload after login or sign-out, enable or disable
     * the delete action depending on the adapter's selection, reload whichever list the current
     * mode shows, and reset the adapter when the server is toggled.
     */
    @Subscribe
    public void subString(String msg) {
        switch (msg) {
            case "startHumanGridEditMode":
                setDragMode(true);
                break;
            case "REMOVE_ALL_CALLBACKS":
                handler.removeCallbacks(runnable);
                break;
            case "onWindowFocusChange":
                onWindowFocusChanged();
                break;
            case "vpMainAt1":
                viewPagerPosition = 1;
                break;
            case "vpMainAt0":
                viewPagerPosition = 0;
                break;
            case "loginSuccess":
            case "signOut":
                getList();
                break;
            case "HumanHasSelectDelete":
                layoutDelete.setAlpha(1f);
                layoutDelete.setClickable(true);
                break;
            case "HumanNoSelectDelete":
                layoutDelete.setAlpha(0.5f);
                layoutDelete.setClickable(false);
                break;
            case "reloadHumanList":
                if (isDeleteMode) {
                    getList();
                } else {
                    queryDeleteList();
                }
                break;
            // Clears the rows and attaches a brand-new adapter over the same humanList. The
            // matching TOGGLE_SERVER_RELOAD message then refetches the list.
            case "TOGGLE_SERVER":
                humanList.clear();
                adapter = new HumanVoiceRecyclerAdapter(getContext(), humanList, this);
                rvMusicList.setAdapter(adapter);
                break;
            case "TOGGLE_SERVER_RELOAD":
                getList();
                break;
            case "humanNext":
                break;
            default:
                break;
        }
    }

    /**
     * Does nothing when the adapter is already in the requested mode, so repeated start or exit
     * messages are harmless. adapter.setEditMode is called last, so the check at the top compares
     * against the previous mode for the whole method.
     */
    private void setDragMode(boolean isDragMode) {
        if (adapter.isEditMode() == isDragMode) return;

        if (isDragMode) {
            // Entering edit mode announces HumanDragModeStart on the bus, resets the action to
            // delete, shows the recycle button, disables the action until a row is selected, and
            // grows the edit bar from 0 to the dimen98px height over 500 ms.
            OttoBus.getInstance().post("HumanDragModeStart");
            imgEditModeDelete.setImageResourceGlide(R.mipmap.tinysleep_triangle_editing_delete);
            tvEditModeDelete.setText(getStringRes(R.string.str_delete));
            layoutRecycle.setVisibility(View.VISIBLE);
            showTipsShort(getStringRes(R.string.str_tips_start_edit));
            layoutDelete.setAlpha(0.5f);
            layoutDelete.setClickable(false);
            layoutEditMode.setVisibility(View.VISIBLE);


            final RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            PropertyValuesHolder pvhCircleProgress = PropertyValuesHolder.ofInt("degree", 0, getResources().getDimensionPixelOffset(R.dimen.dimen98px) /*编辑按钮区域高度*/);
            ValueAnimator animator = ValueAnimator.ofPropertyValuesHolder(pvhCircleProgress);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    layoutParams.height = (int) valueAnimator.getAnimatedValue("degree");
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
                    layoutEditMode.setLayoutParams(layoutParams);
                }
            });
            animator.setInterpolator(new LinearInterpolator());
            animator.setDuration(500);
            animator.setTarget(layoutEditMode);
            animator.start();

            // Pull-to-refresh is turned off while editing, so a drag cannot also start a reload.
            refreshGrid.setEnableRefresh(false);
        } else {
            // Leaving edit mode re-enables pull-to-refresh and shrinks the edit bar back to 0 over
            // 500 ms. The bar's visibility is left as it was.
            OttoBus.getInstance().post("HumanDragModeEnd");
            refreshGrid.setEnableRefresh(true);
            final RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            PropertyValuesHolder pvhCircleProgress = PropertyValuesHolder.ofInt("degree", getResources().getDimensionPixelOffset(R.dimen.dimen98px) /*编辑按钮区域高度*/, 0);
            ValueAnimator animator = ValueAnimator.ofPropertyValuesHolder(pvhCircleProgress);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    layoutParams.height = (int) valueAnimator.getAnimatedValue("degree");
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
                    layoutEditMode.setLayoutParams(layoutParams);
                }
            });
            animator.setInterpolator(new LinearInterpolator());
            animator.setDuration(500);
            animator.setTarget(layoutEditMode);
            animator.start();
        }

        adapter.setEditMode(isDragMode);

    }

    /**
     * With no chosen track: an empty list triggers a fetch, otherwise the first downloaded row is
     * played through subHumanModel, and if no row is downloaded the adapter downloads the first
     * one. With a chosen track it toggles play and pause. Each play path schedules a poll 50 ms
     * later so the icon updates quickly.
     */
    @OnClick(R.id.img_play)
    public void onClickPlay() {
        if (model == null) {
            if (ListUtils.isEmpty(humanList)) //没有元素的时候，先尝试下载
            {
                getList();
            } else {
                for (HumanListModel listModel : humanList) {
                    if (listModel.isExist()) {//找到已经下载的项目
                        subHumanModel(listModel);
                        handler.postDelayed(runnable, 50);
                        return;
                    }
                }
                //没找到已下载的。
                adapter.downLoadFirst();
            }
        } else {
            //延时后检查播放状态
            try {
                serviceMusic.humanPlayOrPause();
            } catch (Exception e) {
                e.printStackTrace();
            }
            handler.postDelayed(runnable, 50);
        }
    }

    /**
     * Updated only by the vpMainAt0 and vpMainAt1 bus messages.
     */
    int viewPagerPosition = 0;
    /**
     * Polling loop. It returns without re-posting once the view is gone, which ends the loop.
     * Otherwise it refreshes the display and re-posts itself every 500 ms. REMOVE_ALL_CALLBACKS, a
     * seek-bar drag and onDestroyView remove it.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if(getView()==null)
            {
                return;
            }
            checkPlayState();

            try {
                // When the service has moved to another track, for example through list looping,
                // the displayed model is replaced by that record from Realm and its art is loaded.
                // The Realm instance is closed only when no record was found, because model then
                // holds a managed object from it.
                if (model == null || model.getId() != serviceMusic.playingId(4)) {
                    Realm realm = Realm.getDefaultInstance();
                    HumanListModel listModel = realm.where(HumanListModel.class).equalTo("id", serviceMusic.playingId(4)).findFirst();
                    if (listModel != null) {
                        model = listModel;
                        loadMusic();
                    } else {
                        realm.close();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                handler.postDelayed(this, 500);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    };

    @OnClick(R.id.img_menu_left)
    void onClickMenuLeft() {
        OttoBus.getInstance().post("onClickMenuLeft2");
    }

    /**
     * Plain Handler used only to schedule runnable, bound to the looper of the thread that creates
     * the fragment.
     */
    private Handler handler = new Handler();

    /**
     * Recolours the screen for the current theme. Eleven theme attributes are resolved from the
     * activity's theme and applied to the fixed views, then to each row currently attached to
     * rvMusicList. Those rows are cast to ViewGroup and must contain every id looked up below.
     * Finally refreshRecyclerView drops cached row views, so rows created later are inflated and
     * bound again.
     */
    private void toggleThemeSetting() {
        TypedValue topBg = new TypedValue();
        TypedValue firstTriangle = new TypedValue();
        TypedValue text_secondary = new TypedValue();
        TypedValue humanListWave = new TypedValue();
        TypedValue humanListBg = new TypedValue();
        TypedValue color_main_left_right_menu = new TypedValue();
        TypedValue color_main_list_text = new TypedValue();
        TypedValue alpha_shadow = new TypedValue();
        TypedValue shadowUp = new TypedValue();
        TypedValue shadowDown = new TypedValue();
        TypedValue humanTriangle = new TypedValue();
        Resources.Theme theme = getActivity().getTheme();
        theme.resolveAttribute(R.attr.img_human_top_bg, topBg, true);
        theme.resolveAttribute(R.attr.img_human_first_triangle, firstTriangle, true);
        theme.resolveAttribute(R.attr.textSecondary, text_secondary, true);
        theme.resolveAttribute(R.attr.img_human_list_wave, humanListWave, true);
        theme.resolveAttribute(R.attr.img_human_list_bg, humanListBg, true);
        theme.resolveAttribute(R.attr.color_main_left_right_menu, color_main_left_right_menu, true);
        theme.resolveAttribute(R.attr.color_main_list_text, color_main_list_text, true);
        theme.resolveAttribute(R.attr.alpha_shadow, alpha_shadow, true);
        theme.resolveAttribute(R.attr.human_item_shadow_up, shadowUp, true);
        theme.resolveAttribute(R.attr.human_item_shadow_down, shadowDown, true);
        theme.resolveAttribute(R.attr.human_triangle, humanTriangle, true);
        layoutMusicBrainRoot.setBackgroundResource(topBg.resourceId);
        circleSeekbar.setDarkMode2(darkMode);
        imgTraingleFirst.setImageResourceGlide(firstTriangle.resourceId);
        tvHumanDesc.setTextColor(ContextCompat.getColor(getContext(), text_secondary.resourceId));
        imgVolumeClose.setColorFilter(ContextCompat.getColor(getContext(), text_secondary.resourceId));
        imgMenuLeft.setColorFilter(ContextCompat.getColor(getContext(), text_secondary.resourceId));
        imgWave.setImageResourceGlide(humanListWave.resourceId);
        refreshGrid.setBackgroundResource(humanListBg.resourceId);
        rvMusicList.setBackgroundResource(humanListBg.resourceId);
        // The play icon comes from the cached isPlay rather than the service, so the theme can
        // switch without a remote call.
        if (darkMode) {
            imgPlay.setImageResourceGlide(isPlay ? R.mipmap.tinysleep_triangle_human_stop_night : R.mipmap.tinysleep_triangle_human_play_night);
        } else {
            imgPlay.setImageResourceGlide(isPlay ? R.mipmap.tinysleep_triangle_human_stop : R.mipmap.tinysleep_triangle_human_play);
        }
        imgRepeat.setColorFilter(ContextCompat.getColor(getActivity(), color_main_left_right_menu.resourceId));
        imgTimer.setColorFilter(ContextCompat.getColor(getActivity(), color_main_left_right_menu.resourceId));
        imgBrainShare.setColorFilter(ContextCompat.getColor(getActivity(), text_secondary.resourceId));
        nowTime.setTextColor(ContextCompat.getColor(getActivity(), text_secondary.resourceId));
        imgTraingleSecond.setImageResourceGlide(humanTriangle.resourceId);
        // Only the rows that are attached right now are recoloured by hand. Off-screen rows are
        // handled by clearing the caches afterwards.
        int childcount = rvMusicList.getChildCount();
        for (int i = 0; i < childcount; i++) {
            ViewGroup item = (ViewGroup) rvMusicList.getChildAt(i);
            item.setBackgroundResource(humanListBg.resourceId);
            TextView tvListTitle = ((TextView) item.findViewById(R.id.tv_item_human_title));
            tvListTitle.setTextColor(ContextCompat.getColor(getContext(), color_main_list_text.resourceId));
            TextView tvItemTime = (TextView) item.findViewById(R.id.tv_item_time);
            tvItemTime.setTextColor(ContextCompat.getColor(getContext(), text_secondary.resourceId));
            TextView tvListen = (TextView) item.findViewById(R.id.tv_human_item_listen_rate);
            tvListen.setTextColor(ContextCompat.getColor(getContext(), text_secondary.resourceId));
            ImageView headPhone = (ImageView) item.findViewById(R.id.img_head_phone);
            headPhone.setColorFilter(ContextCompat.getColor(getContext(), text_secondary.resourceId));

            RotateAnimationImageView download = (RotateAnimationImageView) item.findViewById(R.id.tv_item_download);
            download.setColorFilter(ContextCompat.getColor(getContext(), color_main_list_text.resourceId));
            ImageView share = (ImageView) item.findViewById(R.id.tv_item_share);
            share.setColorFilter(ContextCompat.getColor(getContext(), color_main_list_text.resourceId));
            MyImageView itemUp = (MyImageView) item.findViewById(R.id.img_shadow_up);
            itemUp.setImageResourceGlide(shadowUp.resourceId);
            // alpha_shadow is read with getFloat, so that attribute has to be defined as a float
            // in both themes.
            itemUp.setAlpha(alpha_shadow.getFloat());
            MyImageView itemDown = (MyImageView) item.findViewById(R.id.img_shadow_down);
            itemDown.setImageResourceGlide(shadowDown.resourceId);
            itemDown.setAlpha(alpha_shadow.getFloat());
            TextView index = (TextView) item.findViewById(R.id.tv_item_human_position);
            index.setTextColor(ContextCompat.getColor(getContext(), text_secondary.resourceId));
        }

        refreshRecyclerView(rvMusicList);
    }

    /**
     * Reaches RecyclerView's private mRecycler field by reflection and calls Recycler.clear on it,
     * then clears the shared RecycledViewPool. Cached and scrapped row views are dropped instead
     * of being reused with old colours. Any reflection failure is printed, and because the pool
     * clear is in the same try, it is skipped too.
     */
    @Override
    public void refreshRecyclerView(RecyclerView recyclerView) {
        Field mRecycler = null;
        try {
            mRecycler = RecyclerView.class.getDeclaredField("mRecycler");
            mRecycler.setAccessible(true);
            Method method = Class.forName(RecyclerView.Recycler.class.getName()).getDeclaredMethod("clear");
            method.setAccessible(true);
            method.invoke(mRecycler.get(recyclerView));
            recyclerView.getRecycledViewPool().clear();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Share texts for the open unlock dialog. It is reset at the start of each showShareDialog
     * call and replaced when the model has share_content. The dialog's click listeners read this
     * field rather than a local copy.
     */
    HumanShareContent shareContent = new HumanShareContent();

    /**
     * Asks the payReady endpoint about access to the tapped item's func_type and func_id behind a
     * loading dialog, then builds the unlock and share dialog. A null event or model returns
     * before any request. On error only the loading dialog is dismissed; a non-1 status dismisses
     * it and shows nothing.
     */
    @Subscribe
    public void showShareDialog(final HumanShareModel shareModel) {
        shareContent = new HumanShareContent();
        if (shareModel == null || shareModel.getModel() == null) {
            return;
        }
        String dev_type = CoSleepConfig.getReleaseServer(getContext()) + "payReady";
        Map<String, String> params = new HashMap<String, String>();
        Map<String, String> headers = new HashMap<>();
        params.put("func_type", String.valueOf(shareModel.getModel().getFunc_type()));
        params.put("func_id", String.valueOf(shareModel.getModel().getFunc_id()));
        headers.put("ver", "1");
        showLoadingDialog();
        HttpUtils.getByMap(getContext(), dev_type, params, headers, new JsonResultSubscriber(getContext()) {
            @Override
            public void onCompleted() {
                super.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dismissLoadingDialog();
            }

            @Override
            public void onNext(JsonResult jsonResult) {
                super.onNext(jsonResult);
                if (getView() == null) {
                    return;
                }
                dismissLoadingDialog();
                if (jsonResult.getStatus() == 1) {
                    HumanUnlock unlock = JSON.parseObject(JSON.toJSONString(jsonResult.getData()), HumanUnlock.class);
                    if (unlock == null) {
                        return;
                    }
                    // With hava_auth 1 the record's userUnlock flag is set in Realm
                    // asynchronously. The dialog below is built without waiting for that write.
                    if (unlock.getHava_auth() == 1) {
                        final int id = shareModel.getModel().getId();
                        Realm.getDefaultInstance().executeTransactionAsync(new Realm.Transaction() {
                            @Override
                            public void execute(Realm realm) {
                                RealmResults<HumanListModel> realmResults = realm.where(HumanListModel.class).equalTo("id", id).findAll();
                                if (realmResults.size() > 0) {
                                    HumanListModel listModel = realm.where(HumanListModel.class).equalTo("id", id).findFirst();
                                    listModel.setUserUnlock(true);
                                }
                            }
                        }, new Realm.Transaction.OnSuccess() {
                            @Override
                            public void onSuccess() {
                            }
                        });
                    }
                    View view = View.inflate(getActivity(), R.layout.dialog_human_share_unlock, null);
                    final Dialog loadingDialog = new Dialog(getActivity(), R.style.loading_dialog);
                    Window window = loadingDialog.getWindow();
                    window.setBackgroundDrawableResource(R.color.transparent);
                    window.setGravity(Gravity.CENTER); //此处可以设置dialog显示的位置
                    window.setWindowAnimations(R.style.loading_dialog_animation);

                    loadingDialog.setContentView(view, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

                    TextView tv_unlock_share_title = (TextView) view.findViewById(R.id.tv_unlock_share_title);
                    // The title and share-count row depend on hava_auth: 1 shows the unlocked
                    // title and hides the count, anything else shows the share title and the count
                    // row.
                    tv_unlock_share_title.setText(unlock.getHava_auth() == 1 ? getStringRes(R.string.str_already_unlock) : getStringRes(R.string.str_human_unlock_share_title));
                    TextView tv_unlock_share_count = (TextView) view.findViewById(R.id.tv_unlock_share_count);
                    TextView tv_unlock_download = (TextView) view.findViewById(R.id.tv_unlock_download);
                    TextView tv_go_share_link = (TextView) view.findViewById(R.id.tv_go_share_link);
                    view.findViewById(R.id.layout_unlock_share_count).setVisibility(unlock.getHava_auth() == 1 ? View.INVISIBLE : View.VISIBLE);

                    final MyImageView dialog_unlock_item_exist = (MyImageView) view.findViewById(R.id.dialog_unlock_item_exist);

                    // Once unlocked, the download button is shown only if the file is not yet on
                    // disk, and the exists marker only if it is. When locked both are hidden.
                    if (unlock.getHava_auth() == 1) {
                        tv_unlock_download.setVisibility(shareModel.getModel().isExist() ? View.GONE : View.VISIBLE);
                        dialog_unlock_item_exist.setVisibility(shareModel.getModel().isExist() ? View.VISIBLE:View.GONE);
                    } else {
                        tv_unlock_download.setVisibility(View.GONE);
                        dialog_unlock_item_exist.setVisibility(View.GONE);
                    }
                    // share_content is parsed as JSON into shareContent. An empty value keeps the
                    // fresh default from the start of the method.
                    if (!TextUtils.isEmpty(shareModel.getModel().getShare_content())) {
                        shareContent = JSON.parseObject(shareModel.getModel().getShare_content(), HumanShareContent.class);
                    }
                    // The needed share count is filled in only when locked and share_info is
                    // present. Otherwise the text view keeps its layout value.
                    if (unlock.getHava_auth() == 0 && unlock.getShare_info() != null) {
                        tv_unlock_share_count.setText(String.valueOf(unlock.getShare_info().getShare_need_count()));
                    }
                    // API 24 and later take the flags overload of Html.fromHtml. Older releases
                    // only have the single-argument form.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        tv_go_share_link.setText(Html.fromHtml("分享  <b><tt><font color=\"#065784\">试听链接</font></tt></b>  至", Html.FROM_HTML_MODE_LEGACY));
                    } else {
                        tv_go_share_link.setText(Html.fromHtml("分享  <b><tt><font color=\"#065784\">试听链接</font></tt></b>  至"));
                    }
                    tv_go_share_link.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startActivity(new Intent(getActivity(), WebViewActivity.class).putExtra("webViewUrl", shareContent.getLink()));
                            loadingDialog.dismiss();
                        }
                    });
                    tv_unlock_download.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // With a music URL the row is found in humanList, scrolled to, and
                            // either reports that the file already exists or starts its download.
                            // Without one, getList reloads from the server with this id, so the
                            // download happens once queryList finds the row.
                            if (!TextUtils.isEmpty(shareModel.getModel().getMusicurl())) {
                                for (int i = 0; i < humanList.size(); i++) {
                                    if (humanList.get(i).getId() == shareModel.getModel().getId()) {
                                        rvMusicList.smoothScrollToPosition(i);
                                        if (shareModel.getModel().isExist()) {
                                            OttoBus.getInstance().post(new ToastModel("文件已存在，无需重复下载"));
                                            adapter.notifyDataSetChanged();
                                        } else {
                                            adapter.downLoadById(shareModel.getModel().getId());
                                        }
                                        break;
                                    }
                                }
                                loadingDialog.dismiss();
                            } else {
                                getList(shareModel.getModel().getId());
                                loadingDialog.dismiss();
                            }

                        }
                    });
                    view.findViewById(R.id.share_wechat).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            shareHuman(SHARE_MEDIA.WEIXIN, shareContent);
                            loadingDialog.dismiss();
                        }
                    });
                    view.findViewById(R.id.share_moment).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            shareHuman(SHARE_MEDIA.WEIXIN_CIRCLE, shareContent);
                            loadingDialog.dismiss();
                        }
                    });
                    view.findViewById(R.id.share_qq).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            shareHuman(SHARE_MEDIA.QQ, shareContent);
                            loadingDialog.dismiss();
                        }
                    });
                    view.findViewById(R.id.share_qzone).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            shareHuman(SHARE_MEDIA.QZONE, shareContent);
                            loadingDialog.dismiss();
                        }
                    });
                    view.findViewById(R.id.share_weibo).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            shareHuman(SHARE_MEDIA.SINA, shareContent);
                            loadingDialog.dismiss();
                        }
                    });
                    view.findViewById(R.id.share_favourite).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Falls back to the slogan, the share description and the package-id
                            // page for any empty field, then hands "title newline link" to the
                            // system share sheet.
                            if (shareContent != null) {
                                String title = TextUtils.isEmpty(shareContent.getTitle()) ? getStringRes(R.string.str_tinysleep_slogan) : shareContent.getTitle();
                                String desc = TextUtils.isEmpty(shareContent.getDesc()) ? getStringRes(R.string.str_share_content) : shareContent.getDesc();
                                String link = TextUtils.isEmpty(shareContent.getLink()) ? "https://share.app.example/?packageid=" + getResources().getString(R.string.PACKAGE_ID) : shareContent.getLink();
                                Utils.shareBySystemWay(getActivity(), title + "\n" + link);
                                loadingDialog.dismiss();
                            }
                        }
                    });
                    view.findViewById(R.id.layout_close).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            loadingDialog.dismiss();
                        }
                    });
                    loadingDialog.setCanceledOnTouchOutside(true);
                    // Any dismissal, whether by a button or by touching outside, refreshes the
                    // adapter so rows reflect an unlock or a started download.
                    loadingDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialogInterface) {
                            adapter.notifyDataSetChanged();
                        }
                    });
                    loadingDialog.show();
                }
            }
        });
    }


    /**
     * Builds a web share for one platform from content, falling back to the launcher image, the
     * package-id page, the slogan and the share description for empty fields. The chosen image URL
     * is kept in shareLink and sent with the platform to updateShareStatics on success with final
     * argument 1 and on cancel with 2; errors only toast.
     */
    private void shareHuman(SHARE_MEDIA platform, HumanShareContent content) {
        if (shareContent == null) {
            shareContent = new HumanShareContent();
        }
        String shareImage = TextUtils.isEmpty(content.getImgUrl()) ? "https://res.cdn.example/music/ic_launcher.png" : content.getImgUrl();
        UMImage image = new UMImage(getContext(), shareImage);
        UMWeb web = new UMWeb(TextUtils.isEmpty(content.getLink()) ? "https://share.app.example/?packageid=" + getResources().getString(R.string.PACKAGE_ID) : content.getLink());
        web.setTitle(TextUtils.isEmpty(content.getTitle()) ? getStringRes(R.string.str_tinysleep_slogan) : content.getTitle());
        web.setThumb(image);
        web.setDescription(TextUtils.isEmpty(content.getDesc()) ? getStringRes(R.string.str_share_content) : content.getDesc());
        final String shareLink=shareImage;
        new ShareAction(getActivity()).setPlatform(platform)
                .withMedia(web)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {
                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        OttoBus.getInstance().post(new ToastModel(getStringRes(R.string.str_share_success)));
                        try {
                            Utils.updateShareStatics(getContext(),share_media,1,shareLink,1);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        OttoBus.getInstance().post(new ToastModel(getStringRes(R.string.str_share_error)));
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                        OttoBus.getInstance().post(new ToastModel(getStringRes(R.string.str_share_cancel)));
                        try {
                            Utils.updateShareStatics(getContext(),share_media,1,shareLink,2);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                })
                .share();
    }

    /**
     * Null until onServiceConnected. Every call in this class sits inside a try block, so calls
     * made before binding are printed and skipped.
     */
    private AIDL_MUSIC2 serviceMusic;
    private ServiceConnection connectionMusic = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            serviceMusic = AIDL_MUSIC2.Stub.asInterface(service);
            getList();
            nowLoopState = BaseApplicationLike.getInstance().sp.getInt("humanLoopState", nowLoopState);
            switchLoopState(false);
        }

        // Disconnection leaves serviceMusic in place. Later calls through it fail inside their try
        // blocks.
        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    };

    /**
     * The base class's message hook. No message is handled here.
     */
    @Override
    protected void handler(int what) {
    }

    /**
     * Polling is removed before unbinding, so no queued run calls the service after the binding is
     * gone. unbindService throws IllegalArgumentException if the connection is not bound, so it is
     * wrapped.
     */
    @Override
    public void onDestroyView() {
        handler.removeCallbacks(runnable);
        try {
            getActivity().unbindService(connectionMusic);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroyView();
    }

    /**
     * Called by the adapter for a drag handle. It uses the helper that loadMusic attaches.
     */
    @Override
    public void onStartDrag(RecyclerView.ViewHolder viewHolder, int position) {
        mItemTouchHelper.startDrag(viewHolder);
    }

    ///广告api
    private void loadAd() {
        String url = CoSleepConfig.getReleaseServer(getContext()) + "notify/activity";
        Map<String, String> params = new HashMap<String, String>();
        Map<String, String> headers = new HashMap<>();
        params.put("a", "a");
        headers.put("ver", "1");
        HttpUtils.getByMap(getContext(), url, params, headers, new JsonResultSubscriber(getContext()) {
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
                if (getView() == null) {
                    return;
                }
                if (jsonResult == null || jsonResult.getStatus() != 1) {
                    notifiOrAd = null;
                    return;
                }
                notifiOrAd = JSON.parseObject(JSON.toJSONString(jsonResult.getData()), NotifyOrAd.class);
                if (notifiOrAd == null) return;
                if (!TextUtils.isEmpty(notifiOrAd.getActivity_icon())) {
                    Glide.with(getActivity()).load(notifiOrAd.getActivity_icon()).placeholder(R.mipmap.cosleep_bottom_note).error(R.mipmap.cosleep_bottom_note).crossFade(500).into(new SimpleTarget<GlideDrawable>() {
                        @Override
                        public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                            imgBrainShare.setImageDrawable(resource);
                            imgBrainShare.setColorFilter(0);
                            imgMenuRightTransparent = true;
                        }
                    });
                }
                // activity_frequency 0 always stops here. Values 2, 3 and 4 stop when the last
                // opening, stored under AdLastOpen by showAdvertisingDialog, is within 1, 3 or 7
                // days. For example, 7 days is 604800000 ms, which still fits in int arithmetic.
                // Other values pass through.
                long lastTime = BaseApplicationLike.getInstance().sp.getLong("AdLastOpen", 0);
                switch (notifiOrAd.getActivity_frequency()) {
                    case 0:
                        return;
                    case 2:
                        if (System.currentTimeMillis() - lastTime < 24 * 60 * 60 * 1000) {
                            return;
                        }
                        break;
                    case 3:
                        if (System.currentTimeMillis() - lastTime < 24 * 60 * 60 * 1000 * 3) {
                            return;
                        }
                        break;
                    case 4:
                        if (System.currentTimeMillis() - lastTime < 24 * 60 * 60 * 1000 * 7) {
                            return;
                        }
                        break;
                }
                if (TextUtils.isEmpty(notifiOrAd.getActivity_cover())) {

                } else {
                }
            }
        });
    }

    /**
     * Records the opening time under AdLastOpen and the entry's id under
     * LAST_MAIN_DIALOG_AD_LINK_ID, then builds a full-screen dialog. The dialog is shown only
     * after the cover image has loaded with rounded corners, and the show event is logged at that
     * point, so a failed image load shows nothing. Tapping the image logs a click and opens
     * activity_link in WebViewActivity.
     */
    private void showAdvertisingDialog() {
        BaseApplicationLike.getInstance().saveSharePreferenceLong("AdLastOpen",System.currentTimeMillis());
        if (notifiOrAd != null) {
            BaseApplicationLike.getInstance().sp.edit().putInt("LAST_MAIN_DIALOG_AD_LINK_ID", notifiOrAd.getId()).apply();
        }
        View view = View.inflate(getContext(), R.layout.dialog_ad, null);
        final Dialog loadingDialog = new Dialog(getActivity(), R.style.loading_dialog);
        Window window = loadingDialog.getWindow();
        window.setBackgroundDrawableResource(R.color.transparent);
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.loading_dialog_animation_right_top);
        loadingDialog.setContentView(view, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        final ImageView imgContent = (ImageView) view.findViewById(R.id.img_ad);
        LinearLayout layoutClose = (LinearLayout) view.findViewById(R.id.layout_close);
        layoutClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadingDialog.dismiss();
            }
        });
        imgContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HashMap<String, String> map = new HashMap<>();
                map.put("dialog_ad_id", String.valueOf(notifiOrAd.getId()));
                MobclickAgent.onEvent(getContext(), "home_dialog_ad_click_count", map);
                startActivity(new Intent(getContext(), WebViewActivity.class).putExtra("webViewUrl", notifiOrAd.getActivity_link()));
                loadingDialog.dismiss();
            }
        });
        loadingDialog.setCanceledOnTouchOutside(true);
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
     * Without an activity entry it opens DiscoverActivity. An entry without a cover opens its link
     * directly, logging a click, or falls back to DiscoverActivity when the link is empty. An
     * entry with a cover shows the dialog.
     */
    @OnClick(R.id.img_brain_share)
    public void onClickMenu() {
        if (notifiOrAd == null) {
            startActivity(new Intent(getContext(), DiscoverActivity.class));
        } else {
            if (TextUtils.isEmpty(notifiOrAd.getActivity_cover())) {
                if (!TextUtils.isEmpty(notifiOrAd.getActivity_link())) {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("dialog_ad_id", String.valueOf(notifiOrAd.getId()));
                    MobclickAgent.onEvent(getContext(), "home_dialog_ad_click_count", map);
                    startActivity(new Intent(getContext(), WebViewActivity.class).putExtra("webViewUrl", notifiOrAd.getActivity_link()));
                } else {
                    startActivity(new Intent(getContext(), DiscoverActivity.class));
                }
            } else {
                showAdvertisingDialog();
            }
        }
    }


    /**
     * Finds the row with the requested id, jumps to it without smooth scrolling, and after a 1000
     * ms delay asks the adapter to act on that row's lock, so the row has been scrolled into view
     * first. An empty list, a null event or an unknown id does nothing.
     */
    @Subscribe
    public void subHumanGoUnlock(final HumanGoUnlock humanGoUnlock) {
        if (ListUtils.isEmpty(this.humanList)) {
            return;
        }
        if (humanGoUnlock==null)
        {
            return;
        }
        for (int i = 0; i < this.humanList.size(); i++) {
            if (this.humanList.get(i).getId() == humanGoUnlock.getId()) {
                rvMusicList.scrollToPosition(i);
                Utils.delayLoad(1000, new Observer<Long>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Long aLong) {

                        adapter.clickItemLock(humanGoUnlock.getId()
                        );
                    }
                });
                return;
            }
        }
    }
}
