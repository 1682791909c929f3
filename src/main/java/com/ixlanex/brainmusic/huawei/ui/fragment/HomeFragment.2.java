package com.ixlanex.brainmusic.huawei.ui.fragment;
import android.animation.ObjectAnimator;
import android.content.ComponentName;
import android.content.ServiceConnection;
import android.graphics.Color;
import android.os.Handler;
import android.os.IBinder;
import android.os.RemoteException;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatSeekBar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.fastjson.JSON;
import com.priteza.cosleep.library.base.GlobalConstants;
import com.priteza.cosleep.library.service.AIDL_MUSIC2;
import com.priteza.cosleep.library.utils.ColorUtils;
import com.priteza.cosleep.library.utils.NetUtils;
import com.priteza.cosleep.library.utils.Utils;
import com.priteza.cosleep.library.view.CircularSeekBar;
import com.priteza.cosleep.library.view.ClipScaleViewPro;
import com.priteza.cosleep.library.view.XinChaoRefreshHandler;
import com.priteza.cosleep.library.view.drag_recyclerview.helper.OnStartDragListener;
import com.ixlanex.brainmusic.huawei.R;
import com.ixlanex.brainmusic.huawei.adapter.MusicPlusBrainGridAdapter;
import com.ixlanex.brainmusic.huawei.base.BaseApplicationLike;
import com.ixlanex.brainmusic.huawei.base.BaseHandlerFragment;
import com.ixlanex.brainmusic.huawei.model.BrainTagModel;
import com.ixlanex.brainmusic.huawei.model.MainMenuModelRaw;
import com.ixlanex.brainmusic.huawei.model.MusicAnim;
import com.ixlanex.brainmusic.huawei.model.MusicPlusBrainListModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import io.realm.Realm;
import io.realm.RealmList;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Home screen for three sound slots. Once the music service is bound, it polls the service every
 * 500 ms and mirrors each slot's track, play state and volume, the timer and the 3D effect toggle
 * into the views.
 */
public class HomeFragment extends BaseHandlerFragment implements OnStartDragListener, View.OnFocusChangeListener {

    @Bind(R.id.img_player1)
    ImageView imgIcon1;
    @Bind(R.id.img_player1_1)
    ImageView imgIcon1_1;
    @Bind(R.id.img_player2_1)
    ImageView imgIcon2_1;
    @Bind(R.id.img_player2)
    ImageView imgIcon2;
    @Bind(R.id.img_player3_1)
    ImageView imgIcon3_1;
    @Bind(R.id.img_player3)
    ImageView imgIcon3;

    @Bind(R.id.seek_1)
    AppCompatSeekBar seekBar1;
    @Bind(R.id.seek_2)
    AppCompatSeekBar seekBar2;
    @Bind(R.id.seek_3)
    AppCompatSeekBar seekBar3;

    @Bind(R.id.tv_timer)
    TextView nowTime;

    @Bind(R.id.circle_seekbar)
    CircularSeekBar circleSeekBar;
    @Bind(R.id.circle_seekbar_scale)
    CircularSeekBar circleSeekbarPitch;
    @Bind(R.id.circle_seekbar_scale_speed)
    CircularSeekBar circleSeekbarSpeed;
    @Bind(R.id.scaleSeekBar)
    ClipScaleViewPro scaleSeekBarSpeedAndPitch;

    @Bind(R.id.layout_root)
    LinearLayout layoutRoot;
    @Bind(R.id.layout_bullet_screen)
    LinearLayout layoutBullet;
    @Bind(R.id.bt_3d_entry)
    LottieAnimationView anim3DEntry;

    private boolean isResume;
    private AIDL_MUSIC2 serviceMusic;
    private MusicPlusBrainGridAdapter adapter;
    boolean darkMode = false;
    private final int CIRCLE_SEEK_PROGRESS_MAX = 60;
    MusicPlusBrainListModel mode1;
    MusicPlusBrainListModel mode2;
    MusicPlusBrainListModel mode3;
    private float playerVolume1;
    private float playerVolume2;
    private float playerVolume3;
    /**
     * Slot (1-3) whose speed and pitch the speed controls show and edit. The default 0 matches no
     * slot.
     */
    private int speedPlayer = 0;
    private long lastClickEditSpeed = 0;
    private String newMusicTopic = "";
    private List<List<MainMenuModelRaw>> mainMenuModelList = new ArrayList<>();
    private boolean enableGetTime = true;

    private Runnable runnableSpeed = new Runnable() {
        @Override
        public void run() {
            // Runnables posted to the handler can run after the view is destroyed. The bound views
            // must not be touched then.
            if (getView() == null) return;
            try {
                float speed = serviceMusic.getMusicSpeed(speedPlayer);
                if (speed == 1) {
                    circleSeekbarSpeed.setProgress(50);
                    scaleSeekBarSpeedAndPitch.setProgressSpeed(50);
                }

                // map the speed range 0.7..1.3 onto the seek bars' 0..max range
                float scaleSpeed = (speed - 1) / 0.3f;
                // Example with a max of 100: speed 1.15 gives a scaleSpeed of 0.5, so 50 * 0.5 +
                // 50 = 75.
                scaleSeekBarSpeedAndPitch.setProgressSpeed(Math.round((scaleSeekBarSpeedAndPitch.getMaxSpeed() / 2f) * (scaleSpeed) + scaleSeekBarSpeedAndPitch.getMaxSpeed() / 2f));
                circleSeekbarSpeed.setProgress(Math.round((circleSeekbarSpeed.getMax() / 2) * (scaleSpeed) + circleSeekbarSpeed.getMax() / 2));
                float pitch = serviceMusic.getMusicPitch(speedPlayer);
                // A pitch of exactly 0 is treated as neutral and centres both pitch controls at
                // 50.
                if (pitch == 0.f) {
                    circleSeekbarPitch.setProgress(50);
                    scaleSeekBarSpeedAndPitch.setProgressPitch(50);
                } else {
                    float pitchjsss = -(((pitch - 6) / 3) * (scaleSeekBarSpeedAndPitch.getMaxPitch() / 2f) + scaleSeekBarSpeedAndPitch.getMaxPitch() / 2f);
                    System.out.println("runnable pitch:" + pitchjsss);
                    scaleSeekBarSpeedAndPitch.setProgressPitch(pitchjsss);
                    // The circular bar takes an int, so the fractional part of the pitch progress
                    // is dropped.
                    circleSeekbarPitch.setProgress((int) pitchjsss);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Last play state seen per slot. Effects and alpha change only when the service reports a
     * different state or the slot's track was rebound.
     */
    private boolean isPlay1 = true;
    private boolean isPlay2 = true;
    private boolean isPlay3 = true;
    boolean alreadyStartTimer = false;
    private int timeSet = 0;
    /**
     * Milliseconds per minute: 60,000.
     */
    private int minuteUnit = 1000 * 60;
    XinChaoRefreshHandler ptrHandler = new XinChaoRefreshHandler() {
        @Override
        public void onRefresh(@NonNull RefreshLayout refreshLayout) {
            initList(true);
        }
    };
    private Runnable checkPlayRunnable = new Runnable() {
        @Override
        public void run() {
            // Returning here ends the polling loop, because only the finally block below reposts
            // it. onServiceConnected starts it again.
            if (getView() == null) return;
            if (!isResume) return;

            try {
                // The 3D entry shows only while preset reverb is on. It is fully opaque and
                // animating only while some track plays.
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
                            // Rewind to the first frame so the stopped entry does not freeze
                            // mid-animation.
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
                boolean needRefresh = false;
                boolean needReloadBg1 = false, needReloadBg2 = false, needReloadBg3 = false;
                // Rebind a slot only when the service reports a different track. An id of -1 means
                // the slot is empty and leaves the current model in place.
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
                // The later steps read all three models, so they wait until each slot is bound.
                // This return is inside the try, so the finally block still reschedules the poll.
                if (mode1 == null || mode2 == null || mode3 == null) return;

                if (isPlay1 != serviceMusic.isPlay(1) || needReloadBg1) {
                    isPlay1 = serviceMusic.isPlay(1);
                    imgIcon1.setAlpha(isPlay1 ? 1 : 0.3f);
                    imgIcon1_1.setAlpha(isPlay1 ? 1 : 0.3f);
                    seekBar1.setAlpha(!isPlay1 ? 0.3f : 1);
                    if (isPlay1) {
                        // Effect priority while playing: a music_animation of type 1 starts rain;
                        // otherwise the snow string in the description shows snow; then any of the
                        // three listed characters shows a bullet text; otherwise stars fly. An
                        // animation of another type shows nothing.
                        if (!TextUtils.isEmpty(mode1.getMusic_animation())) {
                            MusicAnim musicAnim = JSON.parseObject(mode1.getMusic_animation(), MusicAnim.class);
                            if (musicAnim != null && musicAnim.getAnimation_type() == 1) {
                                startRain(musicAnim);
                            }
                        } else if (mode1.getMusicdesc().contains(getStringRes(R.string.str_snow))) {
                            showSnow();
                        } else if (mode1.getMusicdesc().contains("狗") || mode1.getMusicdesc().contains("犬") || mode1.getMusicdesc().contains("猫")) {
                            // Random.nextInt throws on a bound of 0, so bulletTexts must not be
                            // empty. The outer catch would swallow that and skip the rest of this
                            // tick.
                            showBulletScreen(GlobalConstants.bulletTexts[new Random().nextInt(GlobalConstants.bulletTexts.length)]);
                        } else {
                            runFlyStar();
                        }
                    }
                    needRefresh = true;
                }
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
                // Service volume 0..1 maps to progress 0..100 and is truncated. For example, 0.35
                // gives 35 and 0.999 gives 99.
                seekBar1.setProgress((int) (serviceMusic.getVolume(1) * 100));
                seekBar2.setProgress((int) (serviceMusic.getVolume(2) * 100));
                seekBar3.setProgress((int) (serviceMusic.getVolume(3) * 100));
                if (needRefresh) {
                    checkPlayingState();
                }

                // -1: the timer has run out; -2: playing without a time limit
                if (serviceMusic.getBrainTimerProgress() == -1) {
                    showTipsShort(getStringRes(R.string.str_tips_timer_finish));
                    nowTime.setText(R.string.str_timer_finish);
                    alreadyStartTimer = false;
                    // Default play time in minutes, 30 if unset. The value 121 stands for
                    // unlimited: it fills the circle and passes -1 to setTimer. For example, 30
                    // resets to 30 * 60 * 1000 = 1,800,000 ms.
                    int brainDefaultPlayTime = BaseApplicationLike.getInstance().sp.getInt("brainDefaultPlayTime", 30);
                    circleSeekBar.setProgressAnim(brainDefaultPlayTime == 121 ? circleSeekBar.getMax() : getRealTimeProgress(brainDefaultPlayTime * 60 * 1000));
                    int time = brainDefaultPlayTime == 121 ? -1 : brainDefaultPlayTime;
                    // Its own try, so a failed timer reset still shows the finish dialog.
                    try {
                        serviceMusic.setTimer(time);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    showBrainTimerFinishDialog();
                    // This skips the time display and adapter sync for this tick. The finally
                    // block still reschedules.
                    return;
                }

                // While enableGetTime is false, the timer text and circle keep whatever they show.
                if (enableGetTime && serviceMusic.getBrainTimerProgress() == -2) {
                    nowTime.setText("∞");
                    circleSeekBar.setProgress(circleSeekBar.getMax());
                } else if (isAnyPlay() && enableGetTime) {
                    nowTime.setText(Utils.getTimeString(serviceMusic.getBrainTimerProgress()));
                    circleSeekBar.setProgress(getRealTimeProgress(serviceMusic.getBrainTimerProgress()));
                }
                nowTime.setVisibility(View.VISIBLE);

                adapter.setPlay(serviceMusic.isPlay(1), serviceMusic.isPlay(2), serviceMusic.isPlay(3));
                adapter.setNowPlayIds(serviceMusic.playingId(1), serviceMusic.playingId(2), serviceMusic.playingId(3));
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Poll every 500 ms only while resumed. Otherwise the loop stops here.
                if (isResume)
                    handler.postDelayed(checkPlayRunnable, 500);
            }
        }
    };
    private Handler handler = new Handler();
    boolean lastSnowFinish = true;
    private Runnable checkColorRunnable = new Runnable() {
        @Override
        public void run() {

            if (getView() == null) return;

            // Each model's color string must be one Color.parseColor accepts. It throws otherwise,
            // and nothing here catches that.
            if (mode1 != null && mode2 != null && mode3 != null && canCheckColor) {
                int newColor = ColorUtils.countColor(Color.parseColor(mode1.getColor_music_plus()),
                        Color.parseColor(mode2.getColor_music_plus()), Color.parseColor(mode3.getColor_music_plus()),
                        isPlay1, isPlay2, isPlay3, playerVolume1, playerVolume2, playerVolume3);
                try {
                    if (darkMode) {
                        layoutRoot.setBackgroundResource(R.mipmap.tinysleep_triangle_nightmode_bg);
                    }
                } catch (Exception e) {
                    layoutRoot.setBackgroundResource(R.mipmap.tinysleep_triangle_nightmode_bg);
                }
                // Fade to the color mixed from the playing slots and their volumes over 300 ms.
                startColorAnimation(newColor, 300);
            }

        }
    };
    long lastClickVolume = 0;

    private Runnable runnableUpdateSpeed = new Runnable() {

        @Override
        public void run() {
            if (getView() == null) return;
            // Stays -1 when speedPlayer is not 1-3 or the slot is unbound. The transaction then
            // looks up id -1.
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
            // The lambda needs an effectively final copy of the id.
            int finalSpeedId = id;
            // The transaction runs on a Realm background thread. The speed is read from the bar
            // when the transaction executes, not when this runnable ran.
            Realm.getDefaultInstance().executeTransactionAsync(realm -> {
                // findFirst is reached only after the size check has found a match.
                if (realm.where(MusicPlusBrainListModel.class).equalTo("id", finalSpeedId).findAll().size() > 0)
                    realm.where(MusicPlusBrainListModel.class).equalTo("id", finalSpeedId).findFirst().setSpeed(scaleSeekBarSpeedAndPitch.getSpeed());
            });
        }
    };
    boolean isOpenSpeed = false;
    boolean isOpenVolume = false;
    boolean canCheckColor = false;
    private boolean lastIsConnect = true;
    int viewPagerPosition = 0;
    private long lastClickRandom = 0;
    private int newItemId = -1;
    int retryCount = 1;
    private RealmList<BrainTagModel> tagModels = new RealmList<>();
    private boolean isDeleteMode = true;
    int triangleViewPositionY = 0;
    boolean bottomMenuOpen = false;
    private boolean hasInit = false;
    private ServiceConnection connectionMusic = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName arg0, IBinder binder) {
            serviceMusic = AIDL_MUSIC2.Stub.asInterface(binder);
            // The list load and default music happen only on the first connection. Reconnects just
            // reapply the 3D settings and restart polling.
            if (!hasInit) {
                initList(false);
                loadDefaultMusic(NetUtils.isConnected(getContext()));
            }
            hasInit = true;
            // Separate try blocks, so a failure setting the enable flag still applies the level.
            // The defaults are disabled and level 5.
            try {
                serviceMusic.setPresetReverbEnable(BaseApplicationLike.getInstance().sp.getBoolean("audioEffect3DEnable", false));
            } catch (RemoteException e) {
                e.printStackTrace();
            }
            try {
                serviceMusic.setPresetReverbLevel(BaseApplicationLike.getInstance().sp.getInt("audioEffect3DLevel", 5));
            } catch (RemoteException e) {
                e.printStackTrace();
            }
            // Starts the polling loop in checkPlayRunnable.
            handler.postDelayed(checkPlayRunnable, 500);
        }

        @Override
        public void onServiceDisconnected(ComponentName arg0) {

        }
    };
    private ObjectAnimator animatorBullet;
    private boolean imgMenuRightTransparent = false;
    boolean lastRainFinish = true;
    private boolean isOpenPanel = false;
    int bottomMenuHeight = 0;
    boolean isMiniMenu = false;

    public HomeFragment() {
    }

    private Runnable runnableBullet = new Runnable() {
        @Override
        public void run() {
            if (getView() == null) return;
            // Random vertical offset within the top 40% of the root. For example, a height of 1000
            // gives 0..399. A height of 0 or 1 px rounds the bound to 0, which nextInt rejects.
            layoutBullet.setTranslationY(new Random().nextInt(Math.round(layoutRoot.getHeight() * 0.4f)));
            // Slides from just past the left edge to just past the right edge. For example, a 200
            // px bullet over a 1080 px root moves from -200 to 1280 over 10 s.
            animatorBullet = ObjectAnimator.ofFloat(layoutBullet, "TranslationX", new float[]{-layoutBullet.getWidth(), layoutRoot.getWidth() + layoutBullet.getWidth()});
            animatorBullet.setDuration(10000);
            animatorBullet.start();
        }
    };
}
