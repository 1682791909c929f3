/*
 * Runs the screen for turning a 3D audio effect on and off and picking one of five moods, which
 * the service stores as levels 3 to 7. initView binds MusicPlusBrainService. Once it is connected,
 * a runnable polls it every 50 ms and redraws the switch and the highlighted mood from what the
 * service reports, so the screen follows the service rather than its own taps. Taps on the switch
 * or a mood write to the service and to shared preferences, and post enable3dSensor or
 * disable3dSensor on the Otto bus. Short tips slide in from the top and are hidden through the
 * base class's message path in handler.
 */
package com.ixlanex.brainmusic.huawei.ui.activity;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.priteza.cosleep.library.base.OttoBus;
import com.priteza.cosleep.library.service.AIDL_MUSIC2;
import com.priteza.cosleep.library.utils.Utils;
import com.priteza.cosleep.library.view.CircularColorRelativeLayout;
import com.priteza.cosleep.library.view.MyImageView;
import com.ixlanex.brainmusic.huawei.R;
import com.ixlanex.brainmusic.huawei.base.BaseApplicationLike;
import com.ixlanex.brainmusic.huawei.base.BaseHandlerActivity;
import com.ixlanex.brainmusic.huawei.service.MusicPlusBrainService;

public class Effect3DSettingActivity extends BaseHandlerActivity {

    @Bind(R.id.img_3d_mood1)
    MyImageView img3dMood1;
    @Bind(R.id.img_3d_mood2)
    MyImageView img3dMood2;
    @Bind(R.id.img_3d_mood3)
    MyImageView img3dMood3;
    @Bind(R.id.img_3d_mood4)
    MyImageView img3dMood4;
    @Bind(R.id.img_3d_mood5)
    MyImageView img3dMood5;
    @Bind(R.id.tv_3d_mood1)
    TextView tvMood1;
    @Bind(R.id.tv_3d_mood2)
    TextView tvMood2;
    @Bind(R.id.tv_3d_mood3)
    TextView tvMood3;
    @Bind(R.id.tv_3d_mood4)
    TextView tvMood4;
    @Bind(R.id.tv_3d_mood5)
    TextView tvMood5;
    @Bind(R.id.tv_3d_introduce)
    TextView tv3dIntroduce;
    @Bind(R.id.img_3d_switch_on)
    ImageView img3dSwitchOn;
    @Bind(R.id.img_3d_switch_off)
    ImageView img3dSwitchOff;
    @Bind(R.id.tv_tips)
    TextView tvTips;
    @Bind(R.id.layout_img_3d_switch)
    RelativeLayout layoutSiwtch;
    @Bind(R.id.bg_mood1)
    CircularColorRelativeLayout bgMood1;
    @Bind(R.id.bg_mood2)
    CircularColorRelativeLayout bgMood2;
    @Bind(R.id.bg_mood3)
    CircularColorRelativeLayout bgMood3;
    @Bind(R.id.bg_mood4)
    CircularColorRelativeLayout bgMood4;
    @Bind(R.id.bg_mood5)
    CircularColorRelativeLayout bgMood5;
    /**
     * Null until onServiceConnected runs. The poll and the click handlers call it inside try
     * blocks, so a call made before connection ends in the catch and is only printed.
     */
    private AIDL_MUSIC2 serviceMusic;
    /**
     * Last enable state the poll read from the service; onClickSwitch toggles from this value, not
     * from the switch icons.
     */
    private boolean isEnable = false;
    private static final int MSG_HIDE_TIPS = 303;
    /**
     * Time in milliseconds of the latest showTipsShort call; handler compares against it so that
     * only the newest tip's hide message takes effect.
     */
    long lastShowTips;

    /**
     * Shows str for a short time. If the tip is hidden, it slides down over 300 ms from one
     * tip-height above its place. If it is already showing, the running animation is cleared and
     * only the text changes.
     */
    private void showTipsShort(String str) {
        lastShowTips = System.currentTimeMillis();
        if (tvTips.getVisibility() != View.VISIBLE) {
            tvTips.setVisibility(View.VISIBLE);
            TranslateAnimation translateAnimation = new TranslateAnimation(
                    Animation.ABSOLUTE, 0,
                    Animation.ABSOLUTE, 0,
                    Animation.ABSOLUTE, -tvTips.getHeight(),
                    Animation.ABSOLUTE, 0);
            translateAnimation.setDuration(300);
            tvTips.startAnimation(translateAnimation);
        } else {
            tvTips.clearAnimation();
        }
        tvTips.setText(str);
        // Queues MSG_HIDE_TIPS through the base class with 2000. If that is delivered after a 2000
        // ms delay, a tip shown at 0 ms and replaced at 1500 ms works like this: the first message
        // arrives at about 2000 ms, finds only 500 ms since lastShowTips and returns. The second
        // message, at about 3500 ms, hides the tip.
        handle(MSG_HIDE_TIPS, 2000);
    }

    /**
     * Sets the text and visibility with no animation and no hide message, so the tip stays until
     * something else hides it.
     */
    private void showTipsAlways(String str) {
        tvTips.setText(str);
        tvTips.setVisibility(View.VISIBLE);
    }

    /**
     * Level last read from the service: 0 when the effect is off, 3 to 7 for the five moods.
     */
    private int level;
    /**
     * Read once in onCreate and passed to Utils.set3DImageResource so that the mood icons match
     * the chosen theme.
     */
    private boolean darkMode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is set before setContentView so the inflated layout uses its attributes; a
        // missing preference falls back to the day theme.
        darkMode = BaseApplicationLike.getInstance().sp.getBoolean("AppDarkMode", false);
        if (darkMode) {
            setTheme(R.style.AppTheme_Dark);
        } else {
            setTheme(R.style.AppTheme_Day);
        }
        setContentView(R.layout.activity_3d_setting);
        // Fills every @Bind field through the generated binder; the views are non-null from here
        // on.
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        // BIND_AUTO_CREATE creates the service if needed. The proxy arrives later in
        // connectionMusic, so no service call can be made here.
        bindService(new Intent(this, MusicPlusBrainService.class), connectionMusic, BIND_AUTO_CREATE);
        Utils.setTranslucent(this);
        // Color strings are #AARRGGBB, so alpha 00 makes every circle fully transparent at start.
        // setLevel later gives the chosen mood alpha 0x26, about 15 percent.
        bgMood1.setCircularColor(Color.parseColor("#0093C2FF"));
        bgMood2.setCircularColor(Color.parseColor("#0093C2FF"));
        bgMood3.setCircularColor(Color.parseColor("#0093C2FF"));
        bgMood4.setCircularColor(Color.parseColor("#0093C2FF"));
        bgMood5.setCircularColor(Color.parseColor("#0093C2FF"));
        // setLevel passes this array with a mood number from 1 to 5, or 0 for none, so the order
        // must run from mood 1 to mood 5.
        moods = new MyImageView[]{
                img3dMood1,
                img3dMood2,
                img3dMood3,
                img3dMood4,
                img3dMood5,
        };
    }

    /**
     * Receives message ids from the base class; only MSG_HIDE_TIPS is acted on.
     */
    @Override
    protected void handler(int msgId) {
        switch (msgId) {
            case MSG_HIDE_TIPS:
                // A newer showTipsShort call has moved lastShowTips forward, so this older message
                // returns and leaves the newer tip showing.
                if (System.currentTimeMillis() - lastShowTips < 1999)
                    return;
                invisibleView(tvTips, 300);
                // Slides the tip up by its own height over 300 ms, the reverse of the entry in
                // showTipsShort.
                TranslateAnimation translateAnimation = new TranslateAnimation(
                        Animation.ABSOLUTE, 0,
                        Animation.ABSOLUTE, 0,
                        Animation.ABSOLUTE, 0,
                        Animation.ABSOLUTE, -tvTips.getHeight());
                translateAnimation.setDuration(300);
                translateAnimation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // INVISIBLE rather than GONE keeps the tip laid out, so getHeight still
                        // gives its height for the next slide-in.
                        tvTips.setVisibility(View.INVISIBLE);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                tvTips.startAnimation(translateAnimation);
                break;
            default:
                break;
        }
    }

    @Override
    protected void setListener() {

    }

    private ServiceConnection connectionMusic = new ServiceConnection() {

        @Override
        public void onServiceDisconnected(ComponentName name) {

        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            // Turns the binder into the AIDL proxy. Nothing is done on disconnect.
            serviceMusic = AIDL_MUSIC2.Stub.asInterface(binder);
            // The first poll runs 50 ms after connection; after that, run reposts itself.
            handler.postDelayed(runnable, 50);
        }
    };

    /**
     * Created while the activity is constructed on the main thread, so it uses the main looper and
     * run can touch views directly.
     */
    private Handler handler = new Handler();

    // Polls the music service and keeps the switch and selected level in sync with it
    private Runnable runnable = new Runnable() {

        // Each tick redraws the switch only when the service's enable flag differs from isEnable;
        // turning off also resets level to 0 and clears the mood highlight. While the effect is
        // on, a changed service level is copied into level and drawn. For example, after a tap on
        // mood 3 the service reports 5, level goes from 0 to 5, and setLevel(5) highlights the
        // third mood.
        @Override
        public void run() {
            try {
                if (isEnable != serviceMusic.isPresetReverbEnable()) {
                    isEnable = serviceMusic.isPresetReverbEnable();
                    // setSwitchEnable also writes the flag back to the service and preferences and
                    // posts a sensor event, so a change made elsewhere is mirrored in those places
                    // too.
                    setSwitchEnable(isEnable);
                    if (!isEnable) {
                        level = 0;
                        setLevel(0);
                    }
                }
                if (isEnable) {
                    if (level != serviceMusic.getPresetReverbLevel()) {
                        level = serviceMusic.getPresetReverbLevel();
                        setLevel(level);
                    }
                }
            } catch (Exception e) {
                // A failing service call skips only the rest of this tick; the repost below still
                // runs.
                e.printStackTrace();
            }
            // Reposts every time, so polling continues until onDestroy removes the callback.
            handler.postDelayed(this, 50);
        }
    };

    /**
     * Updates the switch icons and background, stores the flag under audioEffect3DEnable and
     * pushes it to the service. The sensor event depends on what the service reports afterwards:
     * enable3dSensor only when the level is 7 and the effect is on, otherwise disable3dSensor.
     */
    private void setSwitchEnable(boolean enable) {
        img3dSwitchOn.setVisibility(enable ? View.VISIBLE : View.GONE);
        img3dSwitchOff.setVisibility(!enable ? View.VISIBLE : View.GONE);
        layoutSiwtch.setBackgroundResource(enable ? R.drawable.shape_semi_round_3d_switch_bg_on : R.drawable.shape_semi_round_3d_switch_bg_on2);
        // apply writes the preference asynchronously, so this does not block the UI thread.
        BaseApplicationLike.getInstance().sp.edit().putBoolean("audioEffect3DEnable", enable).apply();
        try {
            serviceMusic.setPresetReverbEnable(enable);
            if (serviceMusic.getPresetReverbLevel() == 7 && serviceMusic.isPresetReverbEnable())
                OttoBus.getInstance().post("enable3dSensor");
            else
                OttoBus.getInstance().post("disable3dSensor");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.layout_img_3d_switch)
    public void onClickSwitch() {
        // Below API 19 the switch is left as it is and only a short tip is shown.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            showTipsShort("3D音效仅支持 Android 4.4 及以上系统");
            return;
        }
        // Toggles from the polled isEnable. The next poll reads the new state back from the
        // service.
        setSwitchEnable(!isEnable);
    }

    @OnClick({
            R.id.img_3d_mood1, R.id.img_3d_mood2, R.id.img_3d_mood3, R.id.img_3d_mood4, R.id.img_3d_mood5,
            R.id.tv_3d_mood1, R.id.tv_3d_mood2, R.id.tv_3d_mood3, R.id.tv_3d_mood4, R.id.tv_3d_mood5
    })
    public void onClickMood(View v) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            showTipsShort("3D音效仅支持 Android 4.4 及以上系统");
            return;
        }
        // Choosing any mood turns the effect on first. setSwitchEnable posts a sensor event based
        // on the level the service still holds, and the case below posts again for the new choice,
        // so the later post matches the tap. With level 7 active, tapping mood 2 posts
        // enable3dSensor and then disable3dSensor.
        setSwitchEnable(true);
        // An id that is not listed keeps newLevel at 0, and 0 is still stored and sent to the
        // service.
        int newLevel = 0;
        switch (v.getId()) {
            case R.id.img_3d_mood1:
            case R.id.tv_3d_mood1:
                newLevel = 3;
                showTipsShort("已生成随机音效");
                OttoBus.getInstance().post("disable3dSensor");
                break;
            case R.id.img_3d_mood2:
            case R.id.tv_3d_mood2:
                newLevel = 4;
                showTipsShort("已生成直线音效");
                OttoBus.getInstance().post("disable3dSensor");
                break;
            case R.id.img_3d_mood3:
            case R.id.tv_3d_mood3:
                newLevel = 5;
                showTipsShort("已生成环绕音效");
                OttoBus.getInstance().post("disable3dSensor");
                break;
            case R.id.img_3d_mood4:
            case R.id.tv_3d_mood4:
                newLevel = 6;
                showTipsShort("已生成动点音效");
                OttoBus.getInstance().post("disable3dSensor");
                break;
            case R.id.img_3d_mood5:
            case R.id.tv_3d_mood5:
                newLevel = 7;
                showTipsShort("已生成空间音效");
                OttoBus.getInstance().post("enable3dSensor");
                break;
        }
        // Stored under audioEffect3DLevel before the service call, so the preference is written
        // even if that call fails.
        BaseApplicationLike.getInstance().sp.edit().putInt("audioEffect3DLevel", newLevel).apply();
        try {
            // The screen is not redrawn here; the next poll reads the new level back and calls
            // setLevel.
            serviceMusic.setPresetReverbLevel(newLevel);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Filled in initView and read only by setLevel.
     */
    private MyImageView[] moods;

    /**
     * Maps a service level to the mood highlight: levels 3 to 7 select moods 1 to 5. For example,
     * level 6 gives mood 4 full label opacity and the 0x26 circle, while the other four labels
     * drop to 0.3 and their circles turn transparent. Level 0 dims all five; any other value
     * leaves the views unchanged.
     */
    private void setLevel(int level) {
        switch (level) {
            case 3:
                Utils.set3DImageResource(moods, 1, darkMode);
                Utils.setViewAlpha(1f, tvMood1);
                Utils.setViewAlpha(0.3f, tvMood2, tvMood3, tvMood4, tvMood5);
                bgMood1.setCircularColor(Color.parseColor("#2693C2FF"));
                bgMood2.setCircularColor(Color.parseColor("#0093C2FF"));
                bgMood3.setCircularColor(Color.parseColor("#0093C2FF"));
                bgMood4.setCircularColor(Color.parseColor("#0093C2FF"));
                bgMood5.setCircularColor(Color.parseColor("#0093C2FF"));
                break;
            case 4:
                Utils.set3DImageResource(moods, 2, darkMode);
                Utils.setViewAlpha(1f, tvMood2);
                Utils.setViewAlpha(0.3f, tvMood1, tvMood3, tvMood4, tvMood5);
                bgMood2.setCircularColor(Color.parseColor("#2693C2FF"));
                bgMood1.setCircularColor(Color.parseColor("#0093C2FF"));
                bgMood3.setCircularColor(Color.parseColor("#0093C2FF"));
                bgMood4.setCircularColor(Color.parseColor("#0093C2FF"));
                bgMood5.setCircularColor(Color.parseColor("#0093C2FF"));
                break;
            case 5:
                Utils.set3DImageResource(moods, 3, darkMode);
                Utils.setViewAlpha(1f, tvMood3);
                Utils.setViewAlpha(0.3f, tvMood1, tvMood2, tvMood4, tvMood5);
                bgMood3.setCircularColor(Color.parseColor("#2693C2FF"));
                bgMood1.setCircularColor(Color.parseColor("#0093C2FF"));
                bgMood2.setCircularColor(Color.parseColor("#0093C2FF"));
                bgMood4.setCircularColor(Color.parseColor("#0093C2FF"));
                bgMood5.setCircularColor(Color.parseColor("#0093C2FF"));
                break;
            case 6:
                Utils.set3DImageResource(moods, 4, darkMode);
                Utils.setViewAlpha(1f, tvMood4);
                Utils.setViewAlpha(0.3f, tvMood1, tvMood2, tvMood3, tvMood5);
                bgMood4.setCircularColor(Color.parseColor("#2693C2FF"));
                bgMood1.setCircularColor(Color.parseColor("#0093C2FF"));
                bgMood2.setCircularColor(Color.parseColor("#0093C2FF"));
                bgMood3.setCircularColor(Color.parseColor("#0093C2FF"));
                bgMood5.setCircularColor(Color.parseColor("#0093C2FF"));
                break;
            case 7:
                Utils.set3DImageResource(moods, 5, darkMode);
                Utils.setViewAlpha(1f, tvMood5);
                Utils.setViewAlpha(0.3f, tvMood1, tvMood2, tvMood3, tvMood4);
                bgMood5.setCircularColor(Color.parseColor("#2693C2FF"));
                bgMood1.setCircularColor(Color.parseColor("#0093C2FF"));
                bgMood2.setCircularColor(Color.parseColor("#0093C2FF"));
                bgMood3.setCircularColor(Color.parseColor("#0093C2FF"));
                bgMood4.setCircularColor(Color.parseColor("#0093C2FF"));
                break;
            case 0:
                Utils.set3DImageResource(moods, 0, darkMode);
                Utils.setViewAlpha(0.3f, tvMood1, tvMood2, tvMood3, tvMood4, tvMood5);
                bgMood1.setCircularColor(Color.parseColor("#0093C2FF"));
                bgMood2.setCircularColor(Color.parseColor("#0093C2FF"));
                bgMood3.setCircularColor(Color.parseColor("#0093C2FF"));
                bgMood4.setCircularColor(Color.parseColor("#0093C2FF"));
                bgMood5.setCircularColor(Color.parseColor("#0093C2FF"));
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Polling stops before unbinding so that run does not fire again on this closing activity.
        handler.removeCallbacks(runnable);
        try {
            // unbindService is wrapped because it throws if this connection is not registered.
            unbindService(connectionMusic);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void finish() {
        super.finish();
        // The exit transition is applied after finish, so it covers the close button and any other
        // call to finish.
        overridePendingTransition(R.anim.anim_activity_no_anim, R.anim.anim_tag_list_activity_fade_out);
    }

    @OnClick(R.id.layout_bottom_close)
    public void onClickClose() {
        finish();
    }
}
