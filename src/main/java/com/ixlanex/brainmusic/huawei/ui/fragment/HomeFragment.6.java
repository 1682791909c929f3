package com.ixlanex.brainmusic.huawei.ui.fragment;

import android.animation.Animator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.os.Handler;
import android.support.v7.widget.AppCompatSeekBar;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import butterknife.Bind;
import butterknife.OnClick;
import com.bumptech.glide.Glide;
import com.priteza.cosleep.library.service.AIDL_MUSIC2;
import com.priteza.cosleep.library.utils.Utils;
import com.priteza.cosleep.library.view.CircularSeekBar;
import com.priteza.cosleep.library.view.ClipScaleViewPro;
import com.priteza.cosleep.library.view.TriangleView;
import com.priteza.cosleep.library.view.drag_recyclerview.helper.OnStartDragListener;
import com.priteza.cosleep.library.view.guide.ScreenUtils;
import com.priteza.cosleep.library.view.snow.SnowView;
import com.ixlanex.brainmusic.huawei.R;
import com.ixlanex.brainmusic.huawei.adapter.MusicPlusBrainGridAdapter;
import com.ixlanex.brainmusic.huawei.base.BaseHandlerFragment;
import com.ixlanex.brainmusic.huawei.model.MusicPlusBrainListModel;

import io.realm.Realm;
import java.util.Random;

import rx.Observer;

/**
 * Home page fragment.
 */
public class HomeFragment extends BaseHandlerFragment implements
        View.OnFocusChangeListener, OnStartDragListener {
    @Bind(R.id.snow_view)
    SnowView snowView;
    @Bind(R.id.triangleView)
    TriangleView triangleView;
    @Bind(R.id.img_star)
    ImageView imgStar;
    @Bind(R.id.img_stroke_cycle1)
    ImageView imgStrokeCycle;
    @Bind(R.id.img_stroke_cycle2)
    ImageView imgStrokeCycle2;
    @Bind(R.id.img_stroke_cycle3)
    ImageView imgStrokeCycle3;
    @Bind(R.id.circle_seekbar)
    CircularSeekBar circleSeekBar;
    @Bind(R.id.layout_volume)
    LinearLayout layoutVolume;
    @Bind(R.id.layout_brain_list)
    RelativeLayout layoutList;
    @Bind(R.id.img_player1)
    ImageView imgIcon1;
    @Bind(R.id.img_player2)
    ImageView imgIcon2;
    @Bind(R.id.img_player3)
    ImageView imgIcon3;
    @Bind(R.id.img_player1_1)
    ImageView imgIcon1_1;
    @Bind(R.id.img_player2_1)
    ImageView imgIcon2_1;
    @Bind(R.id.img_player3_1)
    ImageView imgIcon3_1;
    @Bind(R.id.seek_1)
    AppCompatSeekBar seekBar1;
    @Bind(R.id.seek_2)
    AppCompatSeekBar seekBar2;
    @Bind(R.id.seek_3)
    AppCompatSeekBar seekBar3;
    @Bind(R.id.circle_seekbar_scale)
    CircularSeekBar circleSeekbarPitch;
    @Bind(R.id.circle_seekbar_scale_speed)
    CircularSeekBar circleSeekbarSpeed;
    @Bind(R.id.scaleSeekBar)
    ClipScaleViewPro scaleSeekBarSpeedAndPitch;

    private AIDL_MUSIC2 serviceMusic;

    int listHeight;
    private float playerVolume1, playerVolume2, playerVolume3;
    MusicPlusBrainListModel mode1, mode2, mode3;

    private MusicPlusBrainGridAdapter adapter;

    private int speedPlayer;
    private boolean isPlay1, isPlay2, isPlay3;

    private Handler handler;

    /**
     * Refreshes the grid, stamps lastCheckColor and posts message 775 after 500 ms. A triangle
     * corner shows a channel's volume only while that channel plays, otherwise 0.
     */
    private void checkPlayingState() {
        // A failure to refresh the grid is logged so the triangle and dial updates still run.
        try {
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
        lastCheckColor = System.currentTimeMillis();
        handle(775, 500);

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
     * Shows snow only outside dark mode, at most one burst at a time, hidden again after 5
     * seconds.
     */
    private void showSnow() {
        if (darkMode) {
            return;
        }
        if (lastSnowFinish) {
            lastSnowFinish = false;
            showView(snowView, 500);
            snowView.flyEnable(true);
            Utils.delayLoad(5 * 1000, new Observer<Long>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onNext(Long aLong) {
                    // If the view is gone when the timer fires, the method returns before
                    // lastSnowFinish is reset, so snow stays blocked afterward.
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
     * Starts false, so showSnow does nothing until this is set true.
     */
    boolean lastSnowFinish;

    /**
     * Debounces colour checks: each call cancels the pending one, so the check runs 500 ms after
     * the last volume change.
     */
    private void checkColor() {
        handler.removeCallbacks(checkColorRunnable);
        handler.postDelayed(checkColorRunnable, 500);
    }

    long lastCheckColor;

    private Runnable checkColorRunnable;

    private Runnable runnableUpdateSpeed;

    boolean darkMode = false;

    /**
     * Loads the sound for channel 1 by id. If no row matches, only playerVolume1 changes and the
     * rest of the row keeps its previous state.
     */
    private void setPlayer1(int id, float volume, boolean isPlay) {
        playerVolume1 = volume;
        ImageView imgBg = imgIcon1;
        SeekBar seekBar = seekBar1;
        ImageView imgIcon = imgIcon1_1;

        // A query is made on every call, so calling this again with a different id rebinds the row
        // and replaces its listener.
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

            seekBar.setMax(100);
            // Volume 0..1 maps to progress 0..100 with truncation: 0.35 gives 35, 0.999 gives 99.
            // The listener from an earlier call is still attached here and runs with fromUser
            // false.
            seekBar.setProgress((int) (playerVolume1 * 100));

            // The triangle follows the isPlay1 field, while the alpha below follows the isPlay
            // parameter. The two can differ.
            if (this.isPlay1) {
                triangleView.setProgress1(playerVolume1);
            } else {
                triangleView.setProgress1(0);
            }

            cycleScaleAnimation(imgStrokeCycle);

            seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // Progress 42 gives volume 0.42.
                    playerVolume1 = seekBar.getProgress() / 100.0f;
                    // Only drags by the user reach the service, so setting progress from code
                    // never sends volume back.
                    if (fromUser) {
                        try {
                            // Channel index 1. A failure is logged and the UI still updates.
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
                    // Colour is recomputed only while some channel is playing.
                    if (isAnyPlay()) {
                        checkColor();
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    // Runs once when the drag ends, not on every step.
                    checkCollect();
                }
            });

            // A channel that is not playing is shown at 0.3 alpha.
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
     * Defaults to shown as playing.
     */
    private void setPlayer1(int id, float volume) {
        setPlayer1(id, volume, true);
    }

    /**
     * Same steps as setPlayer1 for channel 2, bound to the second row and imgStrokeCycle2.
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

    /**
     * Defaults to shown as playing.
     */
    private void setPlayer2(int id, float volume) {
        setPlayer2(id, volume, true);
    }

    /**
     * Defaults to shown as playing.
     */
    private void setPlayer3(int id, float volume) {
        setPlayer3(id, volume, true);
    }

    /**
     * Same steps as setPlayer1 for channel 3, bound to the third row and imgStrokeCycle3.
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
     * Runs only in dark mode. On each call the star flies with a 3 in 10 chance, since nextInt(10)
     * <= 2 accepts 0, 1 and 2.
     */
    private void runFlyStar() {
        if (!darkMode)
            return;

        Random r = new Random();
        if (r.nextInt(10) <= 2) {
            // Vertical travel lies in [H/8, H/8 + H/4) of the screen height. For example, H = 1920
            // gives 240 to 719 px.
            int height = r.nextInt(ScreenUtils.getScreenHeight(getActivity()) / 4) + ScreenUtils
                    .getScreenHeight(getActivity()) / 8;
            // This is the starting Y, not X: it is the third TranslateAnimation argument
            // (fromYDelta). Starting one star width above moves the image in from just above its
            // own position.
            int offsetXStart = -imgStar.getWidth();
            System.out.println(height);
            // The start X lies in [W/4, W). Integer division applies first: W = 1080 gives
            // 1080/4*3 = 810, so 270 to 1079.
            int startX = r.nextInt(ScreenUtils.getScreenWidth(getContext()) / 4 * 3)
                    + ScreenUtils.getScreenWidth(getContext()) / 4;
            // X moves left by sqrt(3) times the height and Y moves down by that height, giving a
            // fixed slant. For example, height 400 moves X left by 693 px.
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
            // 1950 ms is half of the 3900 ms set by the set on this animation.
            alphaAnimation.setStartTime(1950);
            as.addAnimation(alphaAnimation);
            as.addAnimation(translateAnimation);
            as.setInterpolator(new LinearInterpolator());
            as.setDuration(3900);
            translateAnimation.setFillAfter(true);
            imgStar.startAnimation(as);
        }
    }

    long lastClickVolume;

    boolean bottomMenuOpen;

    /**
     * Taps within 500 ms of the last accepted one are ignored, as are taps in edit mode. An open
     * speed panel is closed instead of toggling volume.
     */
    @OnClick(2131296699)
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
            // Opening the volume panel closes the bottom menu so both are not open together.
            if (bottomMenuOpen) {
                onClickCloseBottomMenu();
            }
        }
    }

    @OnClick(2131296988)
    public void onClickVolumeClose() {
        closeVolume();
    }

    private void openVolume() {
        int location[] = new int[2];
        // The panel's left and right margins both use the screen X of the second player's icon.
        // The top margin is dimen50px.
        imgIcon2_1.getLocationOnScreen(location);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) layoutVolume
                .getLayoutParams();
        layoutParams.setMargins(location[0], getResources().getDimensionPixelOffset(R.dimen
                .dimen50px), location[0], 0);
        layoutVolume.setLayoutParams(layoutParams);

        isOpenVolume = true;
        // Drops any view animation still running on the panel before it becomes visible again.
        layoutVolume.clearAnimation();
        layoutVolume.setVisibility(View.VISIBLE);

        // These new params (MATCH_PARENT width, WRAP_CONTENT height) replace whatever layoutList
        // had, so only the bottom rule added below applies.
        RelativeLayout.LayoutParams LayoutParams = new RelativeLayout.LayoutParams(-1, -2);
        // The list height animates from listHeight to dimen180px over 300 ms with a linear
        // interpolator.
        PropertyValuesHolder degree = PropertyValuesHolder.ofInt
                ("degree", listHeight, getResources().getDimensionPixelOffset(R.dimen.dimen180px));
        ValueAnimator animator = ValueAnimator.ofPropertyValuesHolder(degree);
        //监听动画帧
        animator.addUpdateListener(animation -> {
            LayoutParams.height = (int) animation
                    .getAnimatedValue("degree");
            // 12 is ALIGN_PARENT_BOTTOM and -1 is TRUE, so the list stays pinned to the bottom as
            // its height animates.
            LayoutParams.addRule(12, -1);
            layoutList.setLayoutParams(LayoutParams);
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

    boolean isOpenVolume, isOpenSpeed;

    /**
     * Each tap cancels the pending runnableUpdateSpeed and reposts it 500 ms later, so it runs
     * once, after the last tap in a burst.
     */
    @OnClick({R.id.img_speed_low, R.id.img_speed_high, R.id.img_pitch_high, R.id.img_pitch_low})
    public void onClickSpeedControl(View v){
        handler.removeCallbacks(runnableUpdateSpeed);
        switch (v.getId()) {
            case R.id.img_speed_low:
                // Both dials move one step per tap and stay within -33..133. A tap at a bound
                // changes nothing, but the service is still sent the current values.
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
            // speedPlayer selects the player. A failing service call is only logged.
            serviceMusic.setMusicSpeedAndPitch(speedPlayer,scaleSeekBarSpeedAndPitch.getSpeed(), scaleSeekBarSpeedAndPitch.getPitch());
        } catch (Exception e) {
            e.printStackTrace();
        }
        handler.postDelayed(runnableUpdateSpeed, 500);
    }
}
