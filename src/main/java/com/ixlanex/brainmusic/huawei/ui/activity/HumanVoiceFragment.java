/*
 * Shows a list of voice tracks stored in a local Realm database and controls their playback, which
 * runs in MusicPlusBrainService and is reached through the Otto bus from EventBusHolder. Button
 * handlers post String commands or event objects on the bus, and the @Subscribe methods update the
 * screen from progress, play-state, timer, theme and page events. refreshHumanList first shows the
 * rows Realm already holds, then fetches from the server, merges the response into Realm in an
 * async transaction, flags newly added rows and reloads the list. The volume panel grows and
 * shrinks the list frame between listHeight, measured once by initListHeight, and a fixed
 * dimension. Loop mode is saved to shared preferences, and the theme flag is read from them.
 */
package com.ixlanex.brainmusic.huawei.ui.activity;

import android.animation.Animator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.content.res.Resources;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.ixlanex.brainmusic.huawei.R;
import com.ixlanex.brainmusic.huawei.adapter.HumanVoiceRecyclerAdapter;
import com.ixlanex.brainmusic.huawei.base.BaseApplicationLike;
import com.ixlanex.brainmusic.huawei.base.BaseFragment;
import com.ixlanex.brainmusic.huawei.base.EventBusHolder;
import com.ixlanex.brainmusic.huawei.base.HttpResponseCallback;
import com.ixlanex.brainmusic.huawei.config.ServerConfig;
import com.ixlanex.brainmusic.huawei.model.HumanListModel;
import com.ixlanex.brainmusic.huawei.model.HumanListResponse;
import com.ixlanex.brainmusic.huawei.model.HumanProgress;
import com.ixlanex.brainmusic.huawei.model.MusicPlusBrainListModel;
import com.ixlanex.brainmusic.huawei.model.DarkModeEvent;
import com.ixlanex.brainmusic.huawei.model.MusicPlayStateEvent;
import com.ixlanex.brainmusic.huawei.model.PlayHumanEvent;
import com.ixlanex.brainmusic.huawei.model.SeekEvent;
import com.ixlanex.brainmusic.huawei.model.SleepTimerEvent;
import com.ixlanex.brainmusic.huawei.model.TimerChangedEvent;
import com.ixlanex.brainmusic.huawei.model.ToastEvent;
import com.ixlanex.brainmusic.huawei.service.MusicPlusBrainService;
import com.ixlanex.brainmusic.huawei.utils.CollectionUtils;
import com.ixlanex.brainmusic.huawei.utils.DeviceUtils;
import com.ixlanex.brainmusic.huawei.utils.HttpUtils;
import com.ixlanex.brainmusic.huawei.utils.NetworkUtils;
import com.ixlanex.brainmusic.huawei.utils.RoundBitmapTransform;
import com.ixlanex.brainmusic.huawei.utils.StatusBarUtils;
import com.ixlanex.brainmusic.huawei.view.CircularSeekBar;
import com.ixlanex.brainmusic.huawei.view.MyRecyclerView;
import com.ixlanex.brainmusic.huawei.view.MyRelativeLayout;
import com.ixlanex.brainmusic.huawei.view.RefreshHandler;
import com.ixlanex.brainmusic.huawei.view.RotateAnimationImageView;
import com.ixlanex.brainmusic.huawei.view.RotateImageView;
import com.ixlanex.brainmusic.huawei.view.guide.ScreenUtils;
import com.ixlanex.brainmusic.huawei.view.refresh.StressRefreshLayout;
import com.ixlanex.brainmusic.huawei.view.snow.SnowView;
import com.squareup.otto.Subscribe;

import in.srain.cube.views.ptr.PtrFrameLayout;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;
import io.realm.Sort;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HumanVoiceFragment extends BaseFragment {
    @Bind(R.id.circle_seekbar)
    CircularSeekBar circleSeekbar;
    @Bind(R.id.id_round_img)
    ImageView idRoundImg;
    @Bind(R.id.img_traingle_second)
    ImageView imgTraingleSecond;
    @Bind(R.id.img_traingle_first)
    ImageView imgTraingleFirst;
    @Bind(R.id.img_repeat)
    ImageView imgRepeat;
    @Bind(R.id.img_play)
    ImageView imgPlay;
    @Bind(R.id.img_timer)
    ImageView imgTimer;
    @Bind(R.id.img_volume_close)
    ImageView imgVolumeClose;
    @Bind(R.id.layout_volume_close)
    LinearLayout layoutVolumeClose;
    @Bind(R.id.layout_volume)
    LinearLayout layoutVolume;
    @Bind(R.id.layout_board)
    LinearLayout layoutBoard;
    @Bind(R.id.layout_brain_top_half)
    LinearLayout layoutBrainTopHalf;
    @Bind(R.id.img_star)
    RotateImageView imgStar;
    @Bind(R.id.snow_view)
    SnowView snowView;
    @Bind(R.id.img_wave)
    ImageView imgWave;
    @Bind(R.id.layout_wave)
    MyRelativeLayout layoutWave;
    @Bind(R.id.rv_music_list)
    MyRecyclerView rvMusicList;
    @Bind(R.id.refresh_grid)
    StressRefreshLayout refreshGrid;
    @Bind(R.id.layout_human_list)
    RelativeLayout layoutHumanList;
    @Bind(R.id.img_brain_share)
    ImageView imgBrainShare;
    @Bind(R.id.layout_music_brain_root)
    RelativeLayout layoutMusicBrainRoot;
    @Bind(R.id.tv_human_desc)
    TextView tvHumanDesc;
    @Bind(R.id.tv_human_progress)
    TextView tvProgress;
    @Bind(R.id.img_menu_left)
    ImageView imgMenuLeft;

    private HumanVoiceRecyclerAdapter adapter;
    /**
     * Backing list handed to the adapter. It is refilled in place with clear and addAll so the
     * adapter keeps seeing the same instance; only TOGGLE_SERVER builds a new adapter, and that
     * adapter wraps this same list.
     */
    private RealmList<HumanListModel> humanList;
    /**
     * Track shown in the header. It stays null until a row is chosen, the service reports a
     * playing track, or LAST_HUMAN_PLAY_ID matches a downloaded row. showCurrentHuman relies on it
     * being non-null.
     */
    private HumanListModel currentHuman;
    /**
     * Loop mode: 1 posts HumanLoopSingle, 2 posts HumanLoopDisable, 3 posts HumanLoopList. The
     * value 2 is also the default when no preference is stored.
     */
    private int loopState = 2;
    @Bind(R.id.tv_timer)
    TextView nowTime;
    /**
     * Sleep timer in minutes. The code here sets only 0 (off), 30, 60 or 120.
     */
    private int timerMinutes = 0;
    boolean volumePanelOpen = false;
    /**
     * Collapsed height of the list frame in pixels. It stays 0 until initListHeight runs; if the
     * panel closes before that, the list animates down to zero height.
     */
    int listHeight = 0;
    /**
     * Screen y of the bottom edge of layoutBoard. A nonzero value marks that the one-time
     * measurement in initListHeight is done.
     */
    int boardBottom = 0;
    boolean isPlaying = false;
    /**
     * Set to 1 by vpMainAt1 and to 0 by vpMainAt0. applyTheme recolors the status bar only while
     * this is 1.
     */
    int pagerPosition = 0;
    /**
     * Highest row id before the latest merge, or -1 when the table was empty or the query threw.
     * It is written inside the async transaction and read in its onSuccess callback.
     */
    private int lastHumanId;
    boolean darkMode;
    /**
     * Realm instance opened by the latest loadLocalHumanList. It stays open so the managed rows
     * copied into humanList remain readable, and it is closed when the next load replaces it.
     */
    private Realm listRealm;


    public HumanVoiceFragment() {

    }


    public static HumanVoiceFragment newInstance() {
        HumanVoiceFragment fragment = new HumanVoiceFragment();
        return fragment;
    }


    @OnClick(R.id.img_timer)
    void onClickTimer() {
        // Each tap moves to the next step of the cycle 0 → 30 → 60 → 120 → 0 and swaps the icon to
        // match. For example, at 60 a tap sets 120 and posts TimerChangedEvent(120).
        switch (timerMinutes) {
            case 0:
                timerMinutes = 30;
                imgTimer.setImageResource(R.mipmap.tinysleep_triangle_human_timer30);
                break;
            case 30:
                timerMinutes = 60;
                imgTimer.setImageResource(R.mipmap.tinysleep_triangle_human_timer60);
                break;
            case 60:
                timerMinutes = 120;
                imgTimer.setImageResource(R.mipmap.tinysleep_triangle_human_timer120);
                break;
            case 120:
                timerMinutes = 0;
                imgTimer.setImageResource(R.mipmap.tinysleep_triangle_human_timerno);
                break;
        }
        postTimerChange();

    }

    @Subscribe
    public void subDarkMode(DarkModeEvent event) {
        // Only records the new flag; applyTheme then restyles every themed view and also the rows
        // already on screen.
        darkMode = event.isDarkMode();
        applyTheme();
    }

    /**
     * Tells the timer owner through TimerChangedEvent, then posts one of two toast texts: the
     * switch-off text for 0, or a text that includes the minute count.
     */
    private void postTimerChange() {
        EventBusHolder.getInstance().post(new TimerChangedEvent(timerMinutes));
        if (timerMinutes == 0) {
            postToast("关闭定时器");
        } else {
            postToast("已设置定时" + timerMinutes + "分钟");
        }
    }

    @Subscribe
    public void subGetTimer(SleepTimerEvent event) {
        // A minute value of -1 marks the timer's expiry. Resetting to 0 makes the next tap start
        // the cycle again at 30. Other values are handled by busTimer, which receives the same
        // event type.
        if (event.getMinute() == -1) {
            postToast("定时结束");
            timerMinutes = 0;
            imgTimer.setImageResource(R.mipmap.tinysleep_triangle_human_timerno);
        }
    }

    @OnClick(R.id.img_repeat)
    void onClickLoop() {
        // Each tap advances the mode in the order 2 → 1 → 3 → 2.
        switch (loopState) {
            case 1:
                loopState = 3;
                break;
            case 2:
                loopState = 1;
                break;
            case 3:
                loopState = 2;
        }
        applyLoopState(true);
    }

    /**
     * Applies loopState three ways: swaps the icon, tells the player through a bus string, and
     * saves the value. showToast is false at start-up so that restoring the saved mode does not
     * show a toast.
     */
    private void applyLoopState(boolean showToast) {
        switch (loopState) {
            case 1:
                imgRepeat.setImageResource(R.mipmap.tinysleep_triangle_human_repeat);
                EventBusHolder.getInstance().post("HumanLoopSingle");
                break;
            case 2:
                EventBusHolder.getInstance().post("HumanLoopDisable");
                imgRepeat.setImageResource(R.mipmap.tinysleep_triangle_human_single);
                break;
            case 3:
                EventBusHolder.getInstance().post("HumanLoopList");
                imgRepeat.setImageResource(R.mipmap.tinysleep_triangle_human_list);
                break;
        }
        // apply() writes in the background. initData reads the value back under the same key
        // humanLoopState.
        BaseApplicationLike.getInstance().sp.edit().putInt("humanLoopState", loopState).apply();
        if (showToast) {
            showLoopToast();
        }
    }

    private void showLoopToast() {
        switch (loopState) {
            case 1:
                postToast("单曲循环");
                break;
            case 2:
                postToast("单曲一次");
                break;
            case 3:
                postToast("列表循环");
                break;
        }
    }

    /**
     * The toast is not shown here; it is shown by whichever subscriber handles ToastEvent.
     */
    private void postToast(String s) {
        EventBusHolder.getInstance().post(new ToastEvent(s));
    }

    @Override
    public int initLayoutRes() {
        return R.layout.fragment_human_voice;
    }

    @Override
    protected void initData() {
        // The status bar follows the stored theme flag: a dark color with light-mode icons off
        // when dark, white with light-mode icons on otherwise.
        darkMode = BaseApplicationLike.getInstance().sp.getBoolean("AppDarkMode", false);
        DeviceUtils.setStatusBarColor(getActivity(), ContextCompat.getColor(getContext(), darkMode ? R.color.color_dark_status_bar : R.color.white));
        StatusBarUtils.statusBarLightMode(getActivity(), !darkMode);
        // The list and adapter must exist before refreshHumanList, because loadLocalHumanList
        // fills humanList and notifies the adapter.
        humanList = new RealmList<>();
        adapter = new HumanVoiceRecyclerAdapter(getContext(), humanList);
        rvMusicList.setAdapter(adapter);
        rvMusicList.setLayoutManager(new LinearLayoutManager(getContext()));
        refreshHumanList();
        // The preference is read after refreshHumanList, using the field's current value 2 as the
        // fallback when nothing is stored.
        loopState = BaseApplicationLike.getInstance().sp.getInt("humanLoopState", loopState);
        applyLoopState(false);
        // The icon and the click cycle follow the service's current timer here.
        if (MusicPlusBrainService.instance != null) {
            // When the service reports a value outside 0, 30, 60 and 120, timerMinutes and the
            // icon keep their previous state.
            int timerMinute = MusicPlusBrainService.instance.getNowSetTimer();
            switch (timerMinute) {
                case 0:
                    timerMinutes = 0;
                    imgTimer.setImageResource(R.mipmap.tinysleep_triangle_human_timerno);
                    break;
                case 30:
                    timerMinutes = 30;
                    imgTimer.setImageResource(R.mipmap.tinysleep_triangle_human_timer30);
                    break;
                case 60:
                    timerMinutes = 60;
                    imgTimer.setImageResource(R.mipmap.tinysleep_triangle_human_timer60);
                    break;
                case 120:
                    timerMinutes = 120;
                    imgTimer.setImageResource(R.mipmap.tinysleep_triangle_human_timer120);
                    break;
            }
        }

    }

    @OnClick(R.id.layout_menu_share)
    public void onClickShare() {
        showShare();
    }

    /**
     * Calls ShareSDK.initSDK on every invocation, then builds a one-key share with a fixed title,
     * text, link and image. Only a completed share gives feedback, a toast; onError and onCancel
     * do nothing.
     */
    public void showShare() {
        ShareSDK.initSDK(getContext());
        OnekeyShare oks = new OnekeyShare();
        String title;
        title = "小睡眠，给你一个婴儿般的好睡眠";

        String url = "https://app.example";
        oks.setTitle(title);
        oks.setTitleUrl(url);
        String text = "细雨春风，伴你入眠";
        oks.setText(text);
        oks.setUrl(url);
        oks.setImageUrl("https://res.example/music/ic_launcher-NST1RHzTvaGQEPP0Dcm9.png");
        oks.setCallback(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                postToast("分享成功");
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {

            }

            @Override
            public void onCancel(Platform platform, int i) {

            }
        });
        oks.show(getContext());
    }

    /**
     * Requires currentHuman to be non-null. Hides the first triangle and shows the second, loads
     * the cover image rounded by RoundBitmapTransform into a SimpleTarget that sets idRoundImg,
     * and fills the description text. Glide.with(this) ties the request to this fragment's
     * lifecycle.
     */
    private void showCurrentHuman() {
        imgTraingleFirst.setVisibility(View.GONE);
        imgTraingleSecond.setVisibility(View.VISIBLE);
        Glide.with(this).load(currentHuman.getResurl())
                .bitmapTransform(new RoundBitmapTransform(getContext()))
                .placeholder(R.mipmap.test_human_list).into(new SimpleTarget<GlideDrawable>() {
            @Override
            public void onResourceReady(GlideDrawable glideDrawable, GlideAnimation<? super GlideDrawable> glideAnimation) {
                idRoundImg.setImageDrawable(glideDrawable);
            }
        });
        tvHumanDesc.setText(currentHuman.getResdesc());

    }


    @OnClick(R.id.img_traingle_point)
    public void onClickSetVolume() {
        // volumePanelOpen decides the direction, so taps alternate between opening and closing.
        if (volumePanelOpen) {
            closeVolumePanel();
        } else {
            openVolumePanel();
        }
    }


    /**
     * Shows the panel and animates the list frame's height from listHeight to the dimen180px size
     * over 300 ms at a linear rate. Every frame goes through expandListFrame. The property name
     * "degree" is only the key used to read the animated value back; the attached AnimatorListener
     * methods are empty.
     */
    private void openVolumePanel() {
        volumePanelOpen = true;
        // clearAnimation cancels any view Animation still attached to the panel before it is made
        // visible again.
        layoutVolume.clearAnimation();
        layoutVolume.setVisibility(View.VISIBLE);
        // One LayoutParams object is reused for every frame. Reassigning it through
        // setLayoutParams is what asks the layout to update.
        final RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        ValueAnimator ANscale = ValueAnimator.ofPropertyValuesHolder(
                PropertyValuesHolder.ofInt("degree", listHeight,getResources().getDimensionPixelOffset(R.dimen.dimen180px)));
        ANscale.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            public void onAnimationUpdate(ValueAnimator anim) {
                expandListFrame(param, anim);
            }

        });
        ANscale.setInterpolator(new LinearInterpolator());
        ANscale.setDuration(300);
        ANscale.addListener(new Animator.AnimatorListener() {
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
        ANscale.setTarget(layoutHumanList);
        ANscale.start();
    }
    /**
     * With a linear interpolator, at 150 ms of the 300 ms run the height is halfway between the
     * start and end values. The bottom-alignment rule is reapplied each frame so the frame grows
     * upward from the parent's bottom.
     */
    final void expandListFrame(RelativeLayout.LayoutParams param, ValueAnimator ANscale) {
        param.height = (int) ANscale.getAnimatedValue("degree");
        param.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        layoutHumanList.setLayoutParams(param);
    }

    /**
     * The reverse of openVolumePanel: it fades the panel out through hideView over 300 ms while
     * the list frame shrinks from the dimen180px size back to listHeight.
     */
    private void closeVolumePanel() {
        volumePanelOpen = false;
        final RelativeLayout.LayoutParams param2 = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        hideView(layoutVolume, 300);
        ValueAnimator ANscale = ValueAnimator.ofPropertyValuesHolder(
                PropertyValuesHolder.ofInt("degree", getResources().getDimensionPixelOffset(R.dimen.dimen180px), listHeight));
        ANscale.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            public void onAnimationUpdate(ValueAnimator anim) {
                collapseListFrame(param2, anim);
            }

        });
        ANscale.setInterpolator(new LinearInterpolator());
        ANscale.setDuration(300);
        ANscale.addListener(new Animator.AnimatorListener() {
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
        ANscale.setTarget(layoutHumanList);
        ANscale.start();
    }

    final void collapseListFrame(RelativeLayout.LayoutParams param2, ValueAnimator ANscale) {
        // Same per-frame step as expandListFrame, applied to the collapse animation's own
        // LayoutParams object.
        param2.height = (int) ANscale.getAnimatedValue("degree");
        param2.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        layoutHumanList.setLayoutParams(param2);
    }


    @OnClick(R.id.layout_volume_close)
    public void onClickVolumeClose() {
        // Closes the panel without checking volumePanelOpen, so the collapse animation runs even
        // if the panel is already closed.
        closeVolumePanel();
    }

    @Override
    protected void initListeners() {
        // Pull-to-refresh runs the same path as the initial load; refreshGrid.refreshComplete is
        // called on each branch of refreshHumanList.
        refreshGrid.setPtrHandler(new RefreshHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                refreshHumanList();
            }
        });
        circleSeekbar.setOnSeekBarChangeListener(new CircularSeekBar.OnCircularSeekBarChangeListener() {
            @Override
            public void onProgressChanged(CircularSeekBar circularSeekBar, int progress, boolean fromUser) {

            }

            // The seek bar's range is the player duration set in subProgressTimer, so getProgress
            // is a position in the same units.
            @Override
            public void onStopTrackingTouch(CircularSeekBar seekBar) {
                //移动结束后，开始播放
                EventBusHolder.getInstance().post(new SeekEvent(seekBar.getProgress()));
                // Posted after the SeekEvent so the new position is sent before playback is asked
                // to resume.
                EventBusHolder.getInstance().post("HumanPlay");
            }

            @Override
            public void onStartTrackingTouch(CircularSeekBar seekBar) {
                // Playback pauses while the user drags the seek bar.
                EventBusHolder.getInstance().post("HumanPause");
            }
        });
    }


    @Override
    protected void onVisibilityChanged(int visible) {
    }

    private void initListHeight() {
            // Runs only once, triggered by the onWindowFocusChange string, because view sizes are
            // valid only after layout. The free height is the screen height minus the board's
            // bottom edge minus three quarters of the wave height; the division by 4 happens
            // before the multiply by 3. Example: screen 1920, board bottom 900, wave 200 gives
            // 1920 − 900 − 150 = 870.
            if (boardBottom == 0) {
                try {
                    // Any exception thrown by the adapter refresh is swallowed, so the measurement
                    // still runs.
                    adapter.notifyDataSetChanged();
                } catch (Exception e) {
                }
                int[] location = new int[2];
                layoutBoard.getLocationOnScreen(location);
                boardBottom = location[1] + layoutBoard.getHeight();
                listHeight = Math.round(ScreenUtils.getScreenHeight(getContext())) - boardBottom - (layoutWave.getHeight() / 4 * 3);
                RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT, listHeight);
                param.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
                layoutHumanList.setLayoutParams(param);
            }
    }

    private void refreshHumanList() {
        // Shows the stored rows at once, before any network result arrives.
        loadLocalHumanList();
        if (!NetworkUtils.isConnected(getContext())) {
            postToast("当前网络不可用，请检查网络设置");
            // Offline: shows a toast and stops the refresh spinner, and the stored rows remain on
            // screen.
            refreshGrid.refreshComplete();
        } else {
            String url = ServerConfig.getReleaseServer() + "migrate/stress/smallsleep/music/voice";
            Map<String, String> map = new HashMap<>();
            Map<String, String> headers = new HashMap<>();

            // Sends query parameters p=0 and c=100 together with a header ver=1.
            map.put("p", "0");
            map.put("c", "100");
            headers.put("ver", "1");
            HttpUtils.getByMap(getContext(), url, map, headers, new HttpResponseCallback<HumanListResponse>(getContext()) {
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
                public void onNext(final HumanListResponse humanListResponse) {
                    super.onNext(humanListResponse);
                    // The spinner stops on every response, before the status is checked.
                    refreshGrid.refreshComplete();
                    // Only a response with status 1 is merged; any other status leaves the stored
                    // rows unchanged.
                    if (humanListResponse.getStatus() == 1) {
                        // This instance is opened on the calling thread, used in onSuccess, and
                        // closed there.
                        final Realm defaultInstance = Realm.getDefaultInstance();
                        defaultInstance.executeTransactionAsync(new Realm.Transaction() {
                            @Override
                            public void execute(Realm realm) {
                                try {
                                    RealmResults<HumanListModel> results = realm.where(HumanListModel.class).findAll();
                                    // An empty table gives -1, so updateNewItemFlags flags nothing
                                    // on the first load.
                                    if(results.size()==0){
                                        lastHumanId=-1;
                                    }else{
                                        // Sorting by id in descending order makes first() the row
                                        // with the largest id.
                                        RealmResults<HumanListModel> newResults = realm.where(HumanListModel.class).findAllSorted("id", Sort.DESCENDING);
                                        HumanListModel model = newResults.first();
                                        lastHumanId = model.getId();
                                    }
                                } catch (Exception e) {
                                    // A failed query is treated like an empty table.
                                    lastHumanId = -1;
                                }

                                // createOrUpdateAllFromJson matches rows by primary key, so
                                // existing rows are updated and new ones inserted. Rows absent
                                // from the response stay in the table.
                                realm.createOrUpdateAllFromJson(HumanListModel.class, JSON.toJSONString(humanListResponse.getData()));

                            }
                        }, new Realm.Transaction.OnSuccess() {
                            @Override
                            public void onSuccess() {
                                // Calls getRealPath on every stored row and discards the return
                                // value, so only the call's own effect matters here.
                                RealmResults<HumanListModel> list = defaultInstance.where(HumanListModel.class).findAll();
                                for (HumanListModel model : list) {
                                    model.getRealPath();
                                }
                                // The flags are written before the reload so the adapter shows
                                // them.
                                updateNewItemFlags(lastHumanId);
                                loadLocalHumanList();
                                defaultInstance.close();

                            }
                        });

                    }


                }
            });

        }
    }

    private void loadLocalHumanList() {
        // A new default instance is obtained before the previous listRealm is closed. The results
        // come from the new instance, so the rows placed in humanList belong to the realm that
        // stays open.
        Realm realm = Realm.getDefaultInstance();
        // Rows are shown in the order of their index field.
        RealmResults<HumanListModel> realmResults = realm.where(HumanListModel.class).findAllSorted("index");
        if (listRealm != null) {
            listRealm.close();
        }
        listRealm = realm;
        // When the query returns nothing, the list and currentHuman are left unchanged.
        if (!realmResults.isEmpty()) {
            humanList.clear();
            // subList copies the managed rows into the plain RealmList held by the adapter.
            List<HumanListModel> lastHumans = realmResults.subList(0, realmResults.size());
            humanList.addAll(lastHumans);
            adapter.notifyDataSetChanged();

            // First source for currentHuman: the id the running service reports as playing. This
            // step runs only while nothing is selected.
            if (currentHuman == null && MusicPlusBrainService.instance != null && MusicPlusBrainService.instance.getHumanPlayingId() != null) {
                int humanId = MusicPlusBrainService.instance.getHumanPlayingId().getId();
                for (HumanListModel model : humanList) {
                    if (humanId == model.getId()) {
                        currentHuman = model;
                        showCurrentHuman();
                        break;
                    }
                }
            }
            // Because && binds tighter than ||, this reads as (currentHuman null and no service)
            // or (service running with nothing playing). With a running idle service, the stored
            // id is applied even when currentHuman is already set.
            if (currentHuman == null && MusicPlusBrainService.instance == null || MusicPlusBrainService.instance != null && MusicPlusBrainService.instance.getHumanPlayingId() == null) {
                int lastPlayId = BaseApplicationLike.getInstance().sp.getInt("LAST_HUMAN_PLAY_ID", -1);
                // -1 is the fallback when no track id was saved.
                if (lastPlayId != -1) {
                    for (HumanListModel model : humanList) {
                        if (lastPlayId == model.getId()) {
                            // Only a downloaded row is restored and sent to the player. A matching
                            // row that is not downloaded ends the search without selecting
                            // anything.
                            if (model.isExist()) {
                                currentHuman = model;
                                showCurrentHuman();
                                EventBusHolder.getInstance().post(new PlayHumanEvent(model.getId(), model.getRealPath(), model.getFunc_type(), false, model.getMusicdesc()));
                            }
                            break;
                        }
                    }
                }
            }

        }
    }

    /**
     * Runs only after a merge that found earlier rows (lastMaxId != -1), and only when the merge
     * added rows with id above lastMaxId. Rows with id up to lastMaxId lose the new
     * flag. Rows above it get the flag if their file is not downloaded. Example: lastMaxId 40,
     * server adds 41 and 42: ids 1..40 are cleared and 41, 42 are flagged. Each row
     * is written in its own transaction.
     */
    private void updateNewItemFlags(int lastMaxId) {
        Realm realm = Realm.getDefaultInstance();
        if (lastMaxId != -1) {
            RealmResults<MusicPlusBrainListModel> results2 = realm.where(MusicPlusBrainListModel.class).findAllSorted("id", Sort.DESCENDING);
            int musicMaxId = results2.isEmpty() ? -1 : results2.first().getId();
            RealmList<HumanListModel> oldList = new RealmList<>();
            // Old rows are those with an id up to lastMaxId; new rows are those above it.
            RealmResults<HumanListModel> oldResults = realm.where(HumanListModel.class).lessThanOrEqualTo("id", lastMaxId).findAll();
            oldList.addAll(oldResults.subList(0, oldResults.size()));
            RealmList<HumanListModel> newList = new RealmList<>();
            RealmResults<HumanListModel> newResults = realm.where(HumanListModel.class).greaterThan("id", lastMaxId).findAll();
            newList.addAll(newResults.subList(0, newResults.size()));
            // When the merge added no rows, no flag changes at all.
            if (!newResults.isEmpty()) {
                for (HumanListModel item : oldList) {
                    realm.beginTransaction();
                    item.setNewItem(false);
                    // insertOrUpdate writes the managed row back inside the same transaction in
                    // which its flag was changed.
                    realm.insertOrUpdate(item);
                    realm.commitTransaction();
                }
                for (HumanListModel item : newList) {
                    // New rows that are already downloaded keep whatever flag they already had.
                    if (!item.isExist()) {
                        realm.beginTransaction();
                        item.setNewItem(true);
                        realm.insertOrUpdate(item);
                        realm.commitTransaction();
                    }

                }
            }
        }
        // Closes the instance opened at the top of this method, on every path.
        realm.close();
    }

    @Subscribe
    public void subProgressTimer(HumanProgress humanProgress) {
        // Progress with a negative duration or position is ignored. Both values are cast to int
        // for the seek bar, and the label shows position/duration formatted by
        // DeviceUtils.getTimeString.
        if (humanProgress.getPlayerDuration() >= 0 && humanProgress.getPlayerCurrentPosition() >= 0) {
            circleSeekbar.setMax((int) humanProgress.getPlayerDuration());
            circleSeekbar.setProgress((int) humanProgress.getPlayerCurrentPosition());
            tvProgress.setText(DeviceUtils.getTimeString(humanProgress.getPlayerCurrentPosition()) + "/" + DeviceUtils.getTimeString(humanProgress.getPlayerDuration()));
        }
    }

    @Subscribe
    public void subMusicControl(MusicPlayStateEvent event) {
        // Stored so applyTheme can later pick the play or stop icon that matches the current
        // state.
        isPlaying = event.isPlay();
        if (darkMode) {
            imgPlay.setImageResource(event.isPlay() ? R.mipmap.tinysleep_triangle_human_stop_night : R.mipmap.tinysleep_triangle_human_play_night);
        } else {
            imgPlay.setImageResource(event.isPlay() ? R.mipmap.tinysleep_triangle_human_stop : R.mipmap.tinysleep_triangle_human_play);
        }

        // Refreshes every row so the list can reflect the new play state.
        adapter.notifyDataSetChanged();
    }


    @Subscribe
    public void subHumanModel(HumanListModel event) {
        // If the service is not running, this only starts it; the selected track is not played by
        // this tap.
        if (MusicPlusBrainService.instance == null) {
            Intent service1 = new Intent(getContext(), MusicPlusBrainService.class);
            getContext().startService(service1);
        } else if (MusicPlusBrainService.instance.getHumanPlayingId() == null || currentHuman == null || currentHuman.getId() != event.getId()) {
            currentHuman = event;
            EventBusHolder.getInstance().post(new PlayHumanEvent(currentHuman.getId(), currentHuman.getRealPath(), currentHuman.getFunc_type(), currentHuman.getMusicdesc()));
            showCurrentHuman();
        } else {
            //判断是否是已显示播放的歌曲，如果是则切换播放或暂停
            EventBusHolder.getInstance().post("HumanPlayOrPause");
        }
    }

    @Subscribe
    public void subString(String event) {
        // Dispatches the bus strings this screen reacts to; humanNext is accepted and does
        // nothing.
        switch (event) {
            case "humanNext":
                break;
            case "vpMainAt1":
                pagerPosition = 1;
                // When this page becomes the visible pager page, the status bar is recolored to
                // match the theme.
                DeviceUtils.setStatusBarColor(getActivity(), ContextCompat.getColor(getContext(), darkMode ? R.color.color_dark_status_bar : R.color.white));
                StatusBarUtils.statusBarLightMode(getActivity(), !darkMode);
                break;
            case "vpMainAt0":
                pagerPosition = 0;
                break;
            case "TOGGLE_SERVER"://切换服务器时，清空列表
                humanList.clear();
                // A new adapter over the now-empty list replaces the old one on the RecyclerView.
                adapter = new HumanVoiceRecyclerAdapter(getContext(), humanList);
                rvMusicList.setAdapter(adapter);
                break;
            case "TOGGLE_SERVER_RELOAD":
                refreshHumanList();
                break;
            case "onWindowFocusChange":
                // The first focus change after layout is when initListHeight can measure real
                // sizes.
                initListHeight();
                break;
        }
    }

    @OnClick(R.id.img_play)
    public void onClickPlay() {
        // With nothing selected, the first downloaded row is played. If no row is downloaded, the
        // first row's download is started. If the list is empty, a refresh is started instead.
        if (currentHuman == null) {
            if (!CollectionUtils.isEmpty(humanList)) {
                for (HumanListModel object : humanList) {
                    if (object.isExist()) {
                        // Posting the row sends it to subHumanModel, the same handler that
                        // receives HumanListModel events, so this follows the normal selection
                        // path.
                        EventBusHolder.getInstance().post(object);
                        return;
                    }
                }
                //如果没有已下载的音频，则下载第一个
                adapter.downLoadFirst();
            } else {
                refreshHumanList();
            }
        } else {
            EventBusHolder.getInstance().post("HumanPlayOrPause");
        }
    }

    @OnClick(R.id.layout_img_menu)
    void onClickMenuLeft() {
        // Only posts a string; the menu itself is opened by whichever subscriber handles
        // onClickMenuLeft2.
        EventBusHolder.getInstance().post("onClickMenuLeft2");
    }

    /**
     * Resolves every themed value from the activity's current theme. It then applies them to the
     * header, the controls, the list background, and the status bar when this page is visible, and
     * restyles the row views that are currently attached.
     */
    private void applyTheme() {
        TypedValue tvBrainTopBg = new TypedValue();
        TypedValue tvFirstTraingle = new TypedValue();
        TypedValue tvTextSecondary = new TypedValue();
        TypedValue tvListWave=new TypedValue();
        TypedValue tvListBg=new TypedValue();
        TypedValue tvMainLeftRightMenuColor=new TypedValue();
        TypedValue tvMainListTextColor=new TypedValue();
        TypedValue tvAlphaShadow=new TypedValue();
        TypedValue tvItemShadowUp=new TypedValue();
        TypedValue tvItemShadowDown=new TypedValue();
        TypedValue tvSecondTraingle=new TypedValue();

        // resolveAttribute with resolveRefs true follows references, so resourceId holds the final
        // color or drawable id.
        Resources.Theme theme = getActivity().getTheme();
        theme.resolveAttribute(R.attr.img_human_top_bg, tvBrainTopBg, true);
        theme.resolveAttribute(R.attr.img_human_first_triangle, tvFirstTraingle, true);
        theme.resolveAttribute(R.attr.textSecondary, tvTextSecondary, true);
        theme.resolveAttribute(R.attr.img_human_list_wave, tvListWave,true);
        theme.resolveAttribute(R.attr.img_human_list_bg, tvListBg,true);
        theme.resolveAttribute(R.attr.color_main_left_right_menu, tvMainLeftRightMenuColor,true);
        theme.resolveAttribute(R.attr.color_main_list_text, tvMainListTextColor,true);
        theme.resolveAttribute(R.attr.alpha_shadow, tvAlphaShadow,true);
        theme.resolveAttribute(R.attr.human_item_shadow_up, tvItemShadowUp,true);
        theme.resolveAttribute(R.attr.human_item_shadow_down, tvItemShadowDown,true);
        theme.resolveAttribute(R.attr.human_triangle,tvSecondTraingle,true);

        layoutBrainTopHalf.setBackgroundResource(tvBrainTopBg.resourceId);
        circleSeekbar.setDarkMode2(darkMode);
        imgTraingleFirst.setImageResource(tvFirstTraingle.resourceId);
        tvHumanDesc.setTextColor(ContextCompat.getColor(getContext(), tvTextSecondary.resourceId));
        imgVolumeClose.setColorFilter(ContextCompat.getColor(getContext(), tvTextSecondary.resourceId));
        imgMenuLeft.setColorFilter(ContextCompat.getColor(getContext(), tvTextSecondary.resourceId));
        imgWave.setImageResource(tvListWave.resourceId);
        refreshGrid.setBackgroundResource(tvListBg.resourceId);
        rvMusicList.setBackgroundResource(tvListBg.resourceId);

        if(darkMode){
            // isPlaying, kept by subMusicControl, decides between the play and stop icon in the
            // theme's icon set.
            imgPlay.setImageResource(isPlaying ? R.mipmap.tinysleep_triangle_human_stop_night : R.mipmap.tinysleep_triangle_human_play_night);
        }else{
            imgPlay.setImageResource(isPlaying ? R.mipmap.tinysleep_triangle_human_stop : R.mipmap.tinysleep_triangle_human_play);
        }
        imgRepeat.setColorFilter(ContextCompat.getColor(getActivity(), tvMainLeftRightMenuColor.resourceId));
        imgTimer.setColorFilter(ContextCompat.getColor(getActivity(), tvMainLeftRightMenuColor.resourceId));
        imgBrainShare.setColorFilter(ContextCompat.getColor(getActivity(), tvTextSecondary.resourceId));
        nowTime.setTextColor(ContextCompat.getColor(getActivity(), tvTextSecondary.resourceId));
        imgTraingleSecond.setImageResource(tvSecondTraingle.resourceId);

        if(pagerPosition==1){
            DeviceUtils.setStatusBarColor(getActivity(), ContextCompat.getColor(getContext(), darkMode ? R.color.color_dark_status_bar : R.color.white));
            StatusBarUtils.statusBarLightMode(getActivity(), !darkMode);
        }

        // Only the rows currently attached are restyled. Each child is cast to ViewGroup and
        // looked up by these ids, so every child must be a row layout that contains them all.
        int count = rvMusicList.getChildCount();
        for (int i = 0; i < count; i++) {
            ViewGroup childView = (ViewGroup) rvMusicList.getChildAt(i);
            childView.setBackgroundResource(tvListBg.resourceId);
            TextView tvHumanTitle=(TextView)childView.findViewById(R.id.tv_item_human_title);
            tvHumanTitle.setTextColor(ContextCompat.getColor(getContext(), tvMainListTextColor.resourceId));
            TextView tvItemTime=(TextView)childView.findViewById(R.id.tv_item_time);
            tvItemTime.setTextColor(ContextCompat.getColor(getContext(), tvTextSecondary.resourceId));
            TextView tvListenRate=(TextView)childView.findViewById(R.id.tv_human_item_listen_rate);
            tvListenRate.setTextColor(ContextCompat.getColor(getContext(), tvTextSecondary.resourceId));
            ImageView imgHeadPhone=(ImageView)childView.findViewById(R.id.img_head_phone);
            imgHeadPhone.setColorFilter(ContextCompat.getColor(getContext(), tvTextSecondary.resourceId));
            RotateAnimationImageView imgItemDownload=(RotateAnimationImageView)childView.findViewById(R.id.tv_item_download);
            imgItemDownload.setColorFilter(ContextCompat.getColor(getContext(), tvMainListTextColor.resourceId));
            ImageView imgShadowUp=(ImageView) childView.findViewById(R.id.img_shadow_up);
            imgShadowUp.setImageResource(tvItemShadowUp.resourceId);
            // getFloat reads the resolved value as a float, so the alpha_shadow attribute must
            // hold a float.
            imgShadowUp.setAlpha(tvAlphaShadow.getFloat());
            ImageView imgShadowDown=(ImageView) childView.findViewById(R.id.img_shadow_down);
            imgShadowDown.setImageResource(tvItemShadowDown.resourceId);
            imgShadowDown.setAlpha(tvAlphaShadow.getFloat());
            TextView tvHumanItemPosition=(TextView)childView.findViewById(R.id.tv_item_human_position);
            tvHumanItemPosition.setTextColor(ContextCompat.getColor(getContext(),tvTextSecondary.resourceId));
        }
        // Detached and pooled row views were not restyled by the loop, so the caches are emptied
        // to make the list create or rebind those views with the new theme.
        refreshRecyclerView(rvMusicList);
    }


    @Subscribe
    public void busTimer(SleepTimerEvent event) {
        // Receives the same SleepTimerEvent as subGetTimer. At -1 it clears the label and posts
        // its own toast; otherwise it shows event.getTime() formatted and makes the label visible.
        if (event.getMinute() == -1) {
            this.postToast("定时结束，已停止播放");
            nowTime.setText("");
        } else {
            nowTime.setText(DeviceUtils.getTimeString(event.getTime()));
            nowTime.setVisibility(View.VISIBLE);
        }

    }
    /**
     * 刷新RecyclerView缓存
     *
     * @param recyclerView 要刷新缓存的RecyclerView
     */

    public  void refreshRecyclerView (final RecyclerView recyclerView) {
        try {
            // Reads RecyclerView's private mRecycler field by reflection and calls the Recycler's
            // non-public clear method, which empties its cached views. If any of these internal
            // names cannot be found, the exception is printed and getRecycledViewPool().clear() is
            // skipped as well.
            Field recycler = RecyclerView.class.getDeclaredField("mRecycler");
            recycler.setAccessible(true);
            // Class.forName on the class's own name returns the same class as
            // RecyclerView.Recycler.class.
            Method clear = Class.forName(RecyclerView.Recycler.class.getName()).getDeclaredMethod("clear");
            clear.setAccessible(true);
            clear.invoke(recycler.get(recyclerView));
            recyclerView.getRecycledViewPool().clear();
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

}
