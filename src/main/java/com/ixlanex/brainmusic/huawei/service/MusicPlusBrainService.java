package com.ixlanex.brainmusic.huawei.service;

import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.media.audiofx.PresetReverb;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;
import android.os.ResultReceiver;
import android.os.SystemClock;
import android.support.annotation.Nullable;
import android.support.v4.app.NotificationCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaButtonReceiver;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.RemoteViews;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.audio.AudioProcessor;
import com.google.android.exoplayer2.ext.gvr.GvrAudioProcessor;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.priteza.cosleep.library.base.OttoBus;
import com.priteza.cosleep.library.base.RxBus;
import com.priteza.cosleep.library.service.AIDL_MUSIC2;
import com.priteza.cosleep.library.utils.CountDownTimer2;
import com.priteza.cosleep.library.utils.ExoPlayerUtils;
import com.priteza.cosleep.library.utils.ListUtils;
import com.priteza.cosleep.library.utils.OSUtils;
import com.priteza.cosleep.library.utils.Utils;
import com.ixlanex.brainmusic.huawei.BrainMusicActivity;
import com.ixlanex.brainmusic.huawei.R;
import com.ixlanex.brainmusic.huawei.base.BaseApplicationLike;
import com.ixlanex.brainmusic.huawei.base.MyActivityManager;
import com.ixlanex.brainmusic.huawei.model.BrainMusicCollect;
import com.ixlanex.brainmusic.huawei.model.HumanListModel;
import com.ixlanex.brainmusic.huawei.model.HumanPlayModel;
import com.ixlanex.brainmusic.huawei.model.MainMenuAction;
import com.ixlanex.brainmusic.huawei.model.MusicBrainPlayModel;
import com.ixlanex.brainmusic.huawei.model.MusicPlusBrainListModel;
import com.ixlanex.brainmusic.huawei.model.PlayCountStatics;
import com.umeng.analytics.MobclickAgent;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import rx.Observer;
import rx.Subscription;

/**
 * Bound service whose state lives in plain fields shared by the binder, the broadcast receivers,
 * the timers and the player listeners; players 1 to 3 are brain layers, player 4 is the voice
 * track and playerSuccess only plays the finish tone.
 */
public class MusicPlusBrainService extends Service {
    private SimpleExoPlayer player;
    private SimpleExoPlayer player2;
    private SimpleExoPlayer player3;
    /**
     * Cached layer volumes from 0 to 1; PlayerTimer scales these during its fade and writes them
     * back to the players when it finishes or is cancelled, so they must hold the user's level,
     * not the faded one.
     */
    private float volume = 1f;
    private float volume2 = 1f;
    private float volume3 = 1f;
    /**
     * Voice-track position and length in ms, written once a second by the initProgress poller;
     * both stay -1 until player 4 has played with a known duration.
     */
    private long currentPosition = -1;
    private long duration = -1;
    private SimpleExoPlayer player4;
    private float volume4 = 1f;
    /**
     * Binder handed out by onBind; each method forwards to a service method or reads a cached
     * field, and only setPlayListPosition and the timer setters hop to the main looper themselves.
     */
    AIDL_MUSIC2.Stub mBinder = new AIDL_MUSIC2.Stub() {
        @Override
        public boolean isBrainAnyPlay() throws RemoteException {
            return isAnyPlay();
        }

        @Override
        public boolean isBrainSinglePlay() throws RemoteException {
            return isSinglePlay();
        }

        @Override
        public void pauseAll() throws RemoteException {
            MusicPlusBrainService.this.pauseAll();
        }

        @Override
        public void humanPlayOrPause() throws RemoteException {
            MusicPlusBrainService.this.humanPlayOrPause();
        }

        @Override
        public void brainPlayOrPause() throws RemoteException {
            MusicPlusBrainService.this.brainPlayOrPause();
        }

        @Override
        public void playSingleMusic(int id, int playerType, String path, boolean repeatMode, boolean defaultState, boolean isRaw, String musicDesc, int funcType, String url) throws RemoteException {
            MusicPlusBrainService.this.playSingleMusic(id, playerType, path, repeatMode, defaultState, isRaw, musicDesc, funcType);
        }

        @Override
        public void playMusicSet(int id1, boolean defaultPlay1, float volume1, int id2, boolean defaultPlay2, float volume2, int id3, boolean defaultPlay3, float volume3, boolean a10) throws RemoteException {
            System.out.println("playMusicSet");
            MusicPlusBrainService.this.playMusicSet(id1, defaultPlay1, volume1,
                    id2, defaultPlay2, volume2,
                    id3, defaultPlay3, volume3);
        }

        @Override
        public void clearListId() throws RemoteException {
            if (playListId == null) {
                return;
            }
            playListId.clear();
            if (playListMinute != null) {
                playListMinute.clear();
            }
        }

        @Override
        public void addToPlayList(int id, int minute) throws RemoteException {
            addIdToList(id, minute);
        }

        @Override
        public void startPlayList(final boolean isPlay) throws RemoteException {

            Utils.delayLoad(500, new Observer<Long>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onNext(Long aLong) {
                    playList(isPlay);
                }
            });

        }

        @Override
        public void setVolumeAndControlPlay(int id, float volume) throws RemoteException {
            MusicPlusBrainService.this.setVolume(id, volume, true);
        }

        @Override
        public void setVolume(int id, float volume) throws RemoteException {
            MusicPlusBrainService.this.setVolume(id, volume, false);
        }

        @Override
        public float getVolume(int id) throws RemoteException {
            switch (id) {
                case 1:
                    return MusicPlusBrainService.this.volume;
                case 2:
                    return MusicPlusBrainService.this.volume2;
                case 3:
                    return MusicPlusBrainService.this.volume3;
                case 4:
                    return MusicPlusBrainService.this.volume4;
            }
            return 0;
        }

        @Override
        public void play(int playerType) throws RemoteException {
            switch (playerType) {
                case 1:
                    MusicPlusBrainService.this.play();
                    isLastPlay1 = true;
                    break;
                case 2:
                    play2();
                    isLastPlay2 = true;
                    break;
                case 3:
                    play3();
                    isLastPlay3 = true;
                    break;
                case 4:
                    play4();
                    break;
            }
        }

        @Override
        public void pause(int playerType) throws RemoteException {
            // Clearing isLastPlay here keeps a manually paused layer silent when the whole mix is
            // toggled back on.
            switch (playerType) {
                case 1:
                    MusicPlusBrainService.this.pause();
                    isLastPlay1 = false;
                    break;
                case 2:
                    pause2();
                    isLastPlay2 = false;
                    break;
                case 3:
                    pause3();
                    isLastPlay3 = false;
                    break;
                case 4:
                    pause4();
                    break;
            }
        }

        @Override
        public boolean isPlay(int playerType) throws RemoteException {
            switch (playerType) {
                case 1:
                    return MusicPlusBrainService.this.isPlay();
                case 2:
                    return isPlay2();
                case 3:
                    return isPlay3();
                case 4:
                    return isPlay4();
            }
            return false;
        }

        @Override
        public int playingId(int playerType) throws RemoteException {
            switch (playerType) {
                case 1:
                    if (model1 != null) {
                        return model1.getId();
                    }
                    break;
                case 2:
                    if (model2 != null) {
                        return model2.getId();
                    }
                    break;
                case 3:
                    if (model3 != null) {
                        return model3.getId();
                    }
                    break;
                case 4:
                    if (model4 != null) {
                        return model4.getId();
                    }
                    return -1;
            }
            return -1;
        }

        @Override
        public void singlePlayOrPause(int id) throws RemoteException {
            MusicPlusBrainService.this.singlePlayOrPause(id);
        }

        @Override
        public void setHumanLoopType(String type) throws RemoteException {
            switch (type) {
                case "HumanLoopSingle":
                    loopState = "HumanLoopSingle";
                    break;
                case "HumanLoopList":
                    loopState = "HumanLoopList";
                    break;
                case "HumanLoopDisable":
                    loopState = "HumanLoopDisable";
                    break;
            }
        }

        @Override
        public void humanSeek(long current) throws RemoteException {
            long max = duration;
            if (player4 == null || max < current) {
                return;
            }
            player4.seekTo(current);
            ExoPlayerUtils.pause(player);
            ExoPlayerUtils.pause(player2);
            ExoPlayerUtils.pause(player3);
        }

        @Override
        public void exitBrainListMode() throws RemoteException {
            isPlayListMode = false;
            cancelTimer();
            playListPositionBaseTime = -1;
            if (playList != null) {
                playList.clear();
            }
            playList = null;
            if (playListId != null) {
                playListId.clear();
            }
            playListId = null;
            if (playListMinute != null) {
                playListMinute.clear();
            }
            playListMinute = null;
            playingListPosition = -1;
            setTimer(30);
            // The saved mix is reloaded only when all three saved slots were filled; each layer is
            // loaded paused, with its saved playing state kept as isLastPlay, so the next brain
            // toggle resumes the layers that were playing before the list.
            if (model1BeforeListPlay != null && model2BeforeListPlay != null && model3BeforeListPlay != null) {
                int id1 = model1BeforeListPlay.getId();
                int id2 = model2BeforeListPlay.getId();
                int id3 = model3BeforeListPlay.getId();
                MusicPlusBrainService.this.playMusicSet(id1, false, isPlay1BeforeListPlay, volume1BeforeListPlay,
                        id2, false, isPlay2BeforeListPlay, volume2BeforeListPlay,
                        id3, false, isPlay3BeforeListPlay, volume3BeforeListPlay);
                model1BeforeListPlay = null;
                model2BeforeListPlay = null;
                model3BeforeListPlay = null;
            } else {
                // Without a complete saved mix every player, the voice track included, is paused
                // instead.
                model1BeforeListPlay = null;
                model2BeforeListPlay = null;
                model3BeforeListPlay = null;
                MusicPlusBrainService.this.pause();
                pause2();
                pause3();
                pause4();
            }
        }

        @Override
        public void setPlayListPosition(final int position) throws RemoteException {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    if (playList == null || playList.isEmpty() || playList.size() <= position) {
                        return;
                    }
                    if (position == playingListPosition) {
                        try {
                            brainPlayOrPause();
                        } catch (RemoteException e) {
                            e.printStackTrace();
                        }
                        return;
                    }
                    playListPosition(position, true);
                }
            });

        }

        @Override
        public void playHumanMusic(int id, boolean isPlay) throws RemoteException {
            MusicPlusBrainService.this.playHumanMusic(id, isPlay);
        }

        @Override
        public void setTimer(int minute) throws RemoteException {
            MusicPlusBrainService.this.setTimer(minute);
        }

        @Override
        public long getBrainTimerDuration() throws RemoteException {
            return musicTimerDuration;
        }

        @Override
        public long getBrainTimerProgress() throws RemoteException {
            return musicTimerProgress;
        }

        @Override
        public void setTimerHuman(int minute) throws RemoteException {
            if (minute <= 0) {
                cancelHumanTimer();
                nowSetTimer = 0;
                humanTime = 0;
                humanMinute = 0;
                return;
            }
            setHumanTimer(minute);
        }

        @Override
        public void resetHumanTimer() throws RemoteException {
            humanMinute = 0;
            humanTime = 0;
            nowSetTimer = 0;
        }

        @Override
        public long getHumanTimerDuration() throws RemoteException {
            return humanMinute;
        }

        @Override
        public long getHumanTimerProgress() throws RemoteException {
            return humanTime;
        }

        @Override
        public long getHumanMusicDuration() throws RemoteException {
            return duration;
        }

        @Override
        public long getHumanMusicProgress() throws RemoteException {
            return currentPosition;
        }

        @Override
        public int getFreePlayer() throws RemoteException {
            return MusicPlusBrainService.this.getFreePlayer();
        }

        @Override
        public void setMusicSpeedAndPitch(int index1, float speed, float pitch) throws RemoteException {
            MusicPlusBrainService.this.setMusicSpeedAndPitch(index1, speed, pitch);
        }

        @Override
        public float getMusicSpeed(int index) throws RemoteException {
            switch (index) {
                case 1:
                    return speed1;
                case 2:
                    return speed2;
                case 3:
                    return speed3;
            }
            return 1.0f;
        }

        @Override
        public float getMusicPitch(int index) throws RemoteException {
            switch (index) {
                case 1:
                    return pitch1;
                case 2:
                    return pitch2;
                case 3:
                    return pitch3;
            }
            return 1.0f;
        }

        @Override
        public int getPlayListPosition() throws RemoteException {
            return playingListPosition;
        }

        @Override
        public long getPlayListMax() throws RemoteException {
            return playListMax;
        }

        @Override
        public long getPlayListProgress() throws RemoteException {
            return playListCurrentProgress;
        }

        @Override
        public void completeBrainTimer() throws RemoteException {
            musicTimerProgress = minuteUnit * 30;
            musicTimerDuration = minuteUnit * 30;
        }

        @Override
        public void closeApp() throws RemoteException {
            cancelTimer();
            cancelHumanTimer();
            pauseAll();
            stopForeground(true);
        }

        @Override
        public void setPresetReverbEnable(boolean enabled) throws RemoteException {
            reverbEnable = enabled;
            if (enabled) {
                if (mSurroundAnimator1 == null || !mSurroundAnimator1.isRunning()) {
                    animSurround();
                }
            } else {
                if (mSurroundAnimator1 != null && mSurroundAnimator1.isRunning()) {
                    mSurroundAnimator1.cancel();
                    closeSurround();
                }
            }
        }

        @Override
        public void setPresetReverbLevel(int level) throws RemoteException {
            reverbLevel = (short) level;
            if (level == 3) {
                randomPoint();
            }
        }

        @Override
        public boolean isPresetReverbEnable() throws RemoteException {
            return reverbEnable;
        }

        @Override
        public int getPresetReverbLevel() throws RemoteException {
            return reverbLevel;
        }

        @Override
        public void set3DOrientation(float level) throws RemoteException {
            if (gvrAudioProcessor1 != null) {
                gvrAudioProcessor1.updateOrientation(1, 0, level, 0);
            }
            if (gvrAudioProcessor2 != null) {
                gvrAudioProcessor2.updateOrientation(1, 0, level, 0);
            }
            if (gvrAudioProcessor3 != null) {
                gvrAudioProcessor3.updateOrientation(1, 0, level, 0);
            }
        }

        @Override
        public void nextMusic(boolean isNext, int musicType) throws RemoteException {
            if (isPlayListMode && musicType == 0) {
                if (isNext) {
                    playListNextPosition();
                } else {
                    playListLastPosition();
                }
            } else {
                MusicPlusBrainService.this.nextMusic(isNext);
            }
        }

        @Override
        public boolean isPlayListMode() throws RemoteException {
            return isPlayListMode && playList != null && playList.size() > 1;
        }

        @Override
        public void onlySinglePlay(int id, String path, boolean isRaw, String musicDesc, int funcType, String url) throws RemoteException {
            setOnlySinglePlay(id, path, isRaw, musicDesc, funcType);
        }

        @Override
        public void addCoaxPlayList(String imgUrl, int mediaId, String collectTitle, String collectDesc, String url, boolean canDown, String musicDesc, int funcType, String collectUrl, String userHeadUrl) throws RemoteException {

        }

        @Override
        public void addRadioPlayList(int mediaId, String imgUrl, String collectTitle, String collectDesc, String url, String musicDesc, String collectUrl, String userHeadUrl) throws RemoteException {

        }

        @Override
        public void clearRadioPlayList() throws RemoteException {

        }

        @Override
        public void setRadioTimer(int timer) throws RemoteException {

        }

        @Override
        public void radioPlay() throws RemoteException {

        }

        @Override
        public void radioPause() throws RemoteException {

        }

        @Override
        public void radioPlayOrPause() throws RemoteException {

        }

        @Override
        public long[] getRadioCurrentTime() throws RemoteException {
            return new long[0];
        }

        @Override
        public long[] getRadioProgress() throws RemoteException {
            return new long[0];
        }

        @Override
        public int getRadioPlayingId() throws RemoteException {
            return 0;
        }

        @Override
        public void setCoaxTimer(int minute) throws RemoteException {

        }

        @Override
        public void nextRadioMusic() throws RemoteException {

        }

        @Override
        public void previousRadioMusic() throws RemoteException {

        }

        @Override
        public void radioSeekTo(int position) throws RemoteException {

        }

        @Override
        public void playCollectId(int id) throws RemoteException {

        }

        @Override
        public void setSleepEnable(boolean enable) throws RemoteException {

        }

        @Override
        public boolean isCollect() throws RemoteException {
            return false;
        }

        @Override
        public void brainPlayListNextOrPrevious(boolean isNext) throws RemoteException {

        }

        @Override
        public void playCoax(String imgUrl, int mediaId, String collectTitle, String collectDesc, String url, boolean canDown, String musicDesc, int funcType, String collectUrl, String userHeadUrl) throws RemoteException {

        }

        @Override
        public boolean coaxIsPlay() throws RemoteException {
            return false;
        }

        @Override
        public void coaxPlayOrPause() throws RemoteException {

        }

        @Override
        public void coaxPlayOrPause2(boolean isPlay) throws RemoteException {

        }

        @Override
        public void coaxSeekTo(long position) throws RemoteException {

        }

        @Override
        public long[] getCoaxPlayPosition() throws RemoteException {
            return new long[0];
        }

        @Override
        public void nextCoaxMusic() throws RemoteException {

        }

        @Override
        public void previousCoaxMusic() throws RemoteException {

        }

        @Override
        public void clearCoaxPlayList() throws RemoteException {

        }

        @Override
        public long[] getCoaxTimerState() throws RemoteException {
            return new long[0];
        }

        @Override
        public int getPlayingMusicType() throws RemoteException {
            return 0;
        }

        @Override
        public int getPlayingCoaxId() throws RemoteException {
            return 0;
        }

        @Override
        public int getCurrentCoaxPlayMode() throws RemoteException {
            return 0;
        }

        @Override
        public String getPlayingCoaxImgUrl() throws RemoteException {
            return null;
        }

        @Override
        public int getCurrentRadioPlayMode() throws RemoteException {
            return 0;
        }

        @Override
        public void toggleRadioPlayMode() throws RemoteException {

        }

        @Override
        public String getPlayingRadioImgUrl() throws RemoteException {
            return null;
        }

        @Override
        public void toggleCoaxPlayMode() throws RemoteException {

        }

        @Override
        public void setPlayListSingleTime(long time) throws RemoteException {

        }

        @Override
        public void reloadBrainPlayListTimer(int timerAction) throws RemoteException {

        }

        @Override
        public int getBrainPlayListId() throws RemoteException {
            return 0;
        }

        @Override
        public void commitPlayListEdit() throws RemoteException {

        }

        @Override
        public int getBrainPlayListSize() throws RemoteException {
            return 0;
        }

        @Override
        public long[] getBrainPlayListTimerProgress() throws RemoteException {
            return new long[0];
        }

        @Override
        public void onClickPlayListPosition(int position, int action) throws RemoteException {

        }

        @Override
        public String getPlayingName() throws RemoteException {
            return null;
        }

        @Override
        public long getMusicStopTime() throws RemoteException {
            return 0;
        }

        @Override
        public boolean isRadioPlay() throws RemoteException {
            return false;
        }

        @Override
        public String sleepFinishAndGetMusicList() throws RemoteException {
            return null;
        }

        @Override
        public int getCurrentHumanCategoryId() throws RemoteException {
            return 0;
        }

        @Override
        public void justClearPlayList() throws RemoteException {

        }

        @Override
        public boolean isPlayingHumanVoice() throws RemoteException {
            return false;
        }

        @Override
        public void reloadPlayList() throws RemoteException {

        }

        @Override
        public long getSingleCollectPlayListDuration() throws RemoteException {
            return 0;
        }
    };

    /**
     * Sends an all-zero orientation to each processor that exists; used both when surround is
     * turned off and on animator frames that arrive after it was disabled.
     */
    private void closeSurround() {
        if (gvrAudioProcessor1 != null) {
            gvrAudioProcessor1.updateOrientation(0, 0, 0, 0);
        }
        if (gvrAudioProcessor2 != null) {
            gvrAudioProcessor2.updateOrientation(0, 0, 0, 0);
        }
        if (gvrAudioProcessor3 != null) {
            gvrAudioProcessor3.updateOrientation(0, 0, 0, 0);
        }
    }

    /**
     * Builds the surround animator after a zero-delay Utils.delayLoad; each frame reads
     * reverbEnable and reverbLevel afresh, so changing them takes effect without restarting it.
     */
    private void animSurround() {
        Utils.delayLoad(0, new Observer<Long>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Long aLong) {
                // The angle runs linearly from 0 to 360 over 30 s and repeats without end
                // (setDuration, setRepeatCount and setInterpolator below), giving one full turn,
                // 12 degrees per second, around the listener.
                PropertyValuesHolder angleProp = PropertyValuesHolder.ofFloat("angle", 0, 360);
                mSurroundAnimator1 = ValueAnimator.ofPropertyValuesHolder(angleProp);
                mSurroundAnimator1.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        // A frame that arrives after surround was disabled zeroes the orientation
                        // instead of moving it.
                        if (!reverbEnable) {
                            closeSurround();
                            return;
                        }
                        // Maps the angle onto a unit circle: at 0 degrees x1 = -1 and y1 = 0, at
                        // 90 degrees x1 = 0 and y1 = 1.
                        float angle = (float) animation.getAnimatedValue("angle");
                        float y1 = (float) (1 * Math.sin(Math.toRadians(angle)));
                        float x1 = -(float) (1 * Math.cos(Math.toRadians(angle)));
                        // Each offset is drawn once from 45 to 314 degrees (nextInt(270) + 45);
                        // since that range never yields 0, the offsets stay fixed for the life of
                        // the service.
                        if (randomOffset2 == 0) {
                            randomOffset2 = random.nextInt(270) + 45;
                        }
                        if (randomOffset3 == 0) {
                            randomOffset3 = random.nextInt(270) + 45;
                        }
                        // Layer 2 trails layer 1 by randomOffset2 and layer 3 by both offsets;
                        // with offsets 90 and 120 the layers sit at angle, angle + 90 and angle +
                        // 210.
                        float y2 = (float) (1 * Math.sin(Math.toRadians(angle + randomOffset2)));
                        float x2 = -(float) (1 * Math.cos(Math.toRadians(angle + randomOffset2)));
                        float y3 = (float) (1 * Math.sin(Math.toRadians(angle + randomOffset2 + randomOffset3)));
                        float x3 = -(float) (1 * Math.cos(Math.toRadians(angle + randomOffset2 + randomOffset3)));
                        // Level 4 sweeps only the y component, level 5 moves x and y around the
                        // full circle, and level 6 ignores the angle and jumps to random
                        // positions.
                        switch (reverbLevel) {
                            case 4:
                                if (gvrAudioProcessor1 != null) {
                                    gvrAudioProcessor1.updateOrientation(1, 0, y1, 0);
                                }
                                if (gvrAudioProcessor2 != null) {
                                    gvrAudioProcessor2.updateOrientation(1, 0, y2, 0);
                                }
                                if (gvrAudioProcessor3 != null) {
                                    gvrAudioProcessor3.updateOrientation(1, 0, y3, 0);
                                }
                                break;
                            case 5:
                                if (gvrAudioProcessor1 != null) {
                                    gvrAudioProcessor1.updateOrientation(1, x1, y1, 0);
                                }
                                if (gvrAudioProcessor2 != null) {
                                    gvrAudioProcessor2.updateOrientation(1, x2, y2, 0);
                                }
                                if (gvrAudioProcessor3 != null) {
                                    gvrAudioProcessor3.updateOrientation(1, x3, y3, 0);
                                }
                                break;
                            case 6:
                                // lastSurroundTime1 starts at 0, so the first level-6 frame jumps
                                // at once and later frames jump only after more than 5,000 ms.
                                if (System.currentTimeMillis() - lastSurroundTime1 > 5000) {
                                    lastSurroundTime1 = System.currentTimeMillis();
                                    randomPoint();
                                }
                                break;
                        }
                    }
                });
                mSurroundAnimator1.setDuration(30000);
                mSurroundAnimator1.setRepeatCount(ValueAnimator.INFINITE);
                mSurroundAnimator1.setInterpolator(new LinearInterpolator());
                mSurroundAnimator1.setTarget(this);
                mSurroundAnimator1.start();
            }
        });
    }

    /**
     * Surround on/off and mode read by the animator frames; the binder's reverb methods set them.
     */
    private boolean reverbEnable;
    private short reverbLevel = 0;
    private long lastSurroundTime1;
    private ValueAnimator mSurroundAnimator1;
    private Random random = new Random();
    private float randomOffset2;
    private float randomOffset3;

    /**
     * Gives each layer random x and y components in (-1, 1] with w = 1, since 1 - nextFloat() * 2
     * covers that range.
     */
    private void randomPoint() {
        if (gvrAudioProcessor1 != null) {
            gvrAudioProcessor1.updateOrientation(1, 1.0f - random.nextFloat() * 2f, 1.0f - random.nextFloat() * 2f, 0);
        }
        if (gvrAudioProcessor2 != null) {
            gvrAudioProcessor2.updateOrientation(1, 1.0f - random.nextFloat() * 2f, 1.0f - random.nextFloat() * 2f, 0);
        }
        if (gvrAudioProcessor3 != null) {
            gvrAudioProcessor3.updateOrientation(1, 1.0f - random.nextFloat() * 2f, 1.0f - random.nextFloat() * 2f, 0);
        }
    }

    /**
     * Each is assigned inside its player's renderer factory and stays null below API 19, which is
     * why every use null-checks it.
     */
    private GvrAudioProcessor gvrAudioProcessor1;
    private GvrAudioProcessor gvrAudioProcessor2;
    private GvrAudioProcessor gvrAudioProcessor3;

    /**
     * Every bind, whatever the intent, receives the same binder instance.
     */
    @Nullable
    @Override
    public IBinder onBind(Intent intent) {

        return mBinder;
    }

    private void initNoisyReceiver() {
        //注册广播
        IntentFilter filter = new IntentFilter("android.intent.action.HEADSET_PLUG");
        registerReceiver(mNoisyReceiver, filter);
    }

    /**
     * Headset plug broadcasts arrive for both plugging and unplugging; the wired-headset check
     * lets only the unplugged state pause playback.
     */
    private BroadcastReceiver mNoisyReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (!am.isWiredHeadsetOn()) {
                pauseAll();
            }
        }
    };

    /**
     * Cached raw speed and pitch per layer, 0 until setMusicSpeedAndPitch first runs for that
     * layer.
     */
    float pitch1;
    float pitch2;
    float pitch3;
    float speed1;
    float speed2;
    float speed3;
    private Handler handler;

    private boolean hunxiangEnable = false;
    private short hunxiangLevel = 0;

    /**
     * Sets up the main-looper handler before anything posts to it and creates all four players
     * before the receivers and audio focus that act on them are registered.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        handler = new Handler(Looper.getMainLooper());
        // Notification display is read once from preferences, defaulting to on;
        // ACTION_STOP_SERVICE later switches it off for the rest of this service instance.
        isShowNotify = BaseApplicationLike.getInstance().sp.getBoolean("OPEN_NOTIFY_CONTROL", true);
        initPlayer1();
        initPlayer2();
        initPlayer3();
        initPlayer4();
        // initProgress already ran inside initPlayer4; because it cancels and replaces mTimer,
        // calling it again still leaves a single polling task.
        initProgress();
        initBus();
        initNoisyReceiver();
        initAudioManager();
        initPlayerPlaySuccess();
        // These actions are the ones the notification buttons broadcast through getPendingIntent,
        // so this receiver carries notification clicks into handleCommandIntent.
        IntentFilter filter = new IntentFilter();
        filter.addAction(ACTION_PLAY_LAST);
        filter.addAction(ACTION_PLAY_NEXT);
        filter.addAction(ACTION_PLAY_TOGGLE);
        filter.addAction(ACTION_STOP_EMPTY);
        filter.addAction(ACTION_STOP_RANDOM);
        filter.addAction(ACTION_STOP_SERVICE);
        filter.addAction("ACTION_CLOSE_ALARM_SHOW_PRO");
        registerReceiver(mIntentReceiver, filter);

        IntentFilter filter1 = new IntentFilter();
        filter1.addAction("ACTION_COSLEEP_MUSIC_RESTART_BY_ALARM_MUSIC_SELECT_PRO");
        filter1.addAction("ACTION_COSLEEP_MUSIC_PAUSE_BY_ALARM_MUSIC_SELECT_PRO");
        registerReceiver(mLocalIntentReceiver, filter1);
    }

    private SimpleExoPlayer playerSuccess;

    /**
     * Player for the completion tone at 0.6 volume; when the tone reaches STATE_ENDED and auto
     * shut-down is enabled with no counted app instances, every activity is finished.
     */
    private void initPlayerPlaySuccess() {
        playerSuccess = ExoPlayerFactory.newSimpleInstance(this, new DefaultTrackSelector()
                , new DefaultLoadControl());
        playerSuccess.setVolume(0.6f);
        playerSuccess.addListener(new Player.EventListener() {
            @Override
            public void onTimelineChanged(Timeline timeline, Object manifest) {

            }

            @Override
            public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

            }

            @Override
            public void onLoadingChanged(boolean isLoading) {

            }

            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                if (Player.STATE_ENDED == playbackState) {
                    if (BaseApplicationLike.getInstance().sp.getBoolean("PLAY.FINISH.AUTO.SHUT.DOWN", false)
                            && BaseApplicationLike.getInstance().getAppCount() == 0) {
                        try {
                            MyActivityManager.getInstance().finishAll();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        try {
                            MyActivityManager.getInstance().getMainActivity().finish();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            @Override
            public void onPlayerError(ExoPlaybackException error) {

            }

            @Override
            public void onPositionDiscontinuity() {

            }

            @Override
            public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

            }

            @Override
            public void onRepeatModeChanged(int repeatMode) {

            }
        });
    }

    /**
     * With the tone enabled, shut-down waits for the tone's end in the playerSuccess listener;
     * without it, shut-down is posted straight to the main looper under the same preference and
     * app-count check.
     */
    private void playSuccessMusic() {
        if (BaseApplicationLike.getInstance().sp.getBoolean("playFinishTone", false)) {
            ExoPlayerUtils.playAssets(this, playerSuccess, "Scene_jingxin.mp3", true);
        } else if (BaseApplicationLike.getInstance().sp.getBoolean("PLAY.FINISH.AUTO.SHUT.DOWN", false)
                && BaseApplicationLike.getInstance().getAppCount() == 0) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    try {
                        MyActivityManager.getInstance().finishAll();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        MyActivityManager.getInstance().getMainActivity().finish();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * Snapshot taken when alarm music selection pauses playback, consumed and cleared by the
     * matching restart action.
     */
    private boolean isPlayBeforeAlarmSelect1;
    private boolean isPlayBeforeAlarmSelect2;
    private boolean isPlayBeforeAlarmSelect3;
    private boolean isPlayBeforeAlarmSelect4;

    /**
     * Central dispatcher for notification buttons, start intents, media buttons and local
     * broadcasts; a null intent or empty action does nothing, and unmatched actions fall through
     * the switch.
     */
    private void handleCommandIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        String action = intent.getAction();
        if (TextUtils.isEmpty(action)) {
            return;
        }
        switch (action) {
            case ACTION_PLAY_TOGGLE:
                // Toggle acts on the voice track when it is the current mode; otherwise it first
                // makes sure a brain timer exists, starting a 30-minute one when none exists or
                // the timer reports it is not running.
                if (isPlayingHumanVoice()) {
                    humanPlayOrPause();
                } else {
                    if (playerTimer == null || !playerTimer.isRunning()) {
                        setTimer(30);
                    }
                    brainPlayOrPause();
                }
                break;
            case "ACTION_COSLEEP_MUSIC_PAUSE_BY_ALARM_MUSIC_SELECT_PRO":
                isPlayBeforeAlarmSelect1 = isPlay();
                isPlayBeforeAlarmSelect2 = isPlay2();
                isPlayBeforeAlarmSelect3 = isPlay3();
                isPlayBeforeAlarmSelect4 = isPlay4();
                pauseAll();
                break;
            case "ACTION_COSLEEP_MUSIC_RESTART_BY_ALARM_MUSIC_SELECT_PRO":
                // If the voice track was playing only it is restored, otherwise each brain layer
                // that was playing; clearing the flags makes a second restart broadcast do
                // nothing.
                if (isPlayBeforeAlarmSelect4) {
                    play4();
                } else {
                    if (isPlayBeforeAlarmSelect1) {
                        play();
                    }
                    if (isPlayBeforeAlarmSelect2) {
                        play2();
                    }
                    if (isPlayBeforeAlarmSelect3) {
                        play3();
                    }
                }

                isPlayBeforeAlarmSelect1 = false;
                isPlayBeforeAlarmSelect2 = false;
                isPlayBeforeAlarmSelect3 = false;
                isPlayBeforeAlarmSelect4 = false;
                break;
            case ACTION_PLAY_NEXT:
                // Next goes to the following playlist entry in list mode and the following voice
                // track in voice mode; otherwise it posts MainMenuAction(1) to the main thread
                // through OttoBus for other code to handle.
                if (isPlayListMode) {
                    playListNextPosition();
                    return;
                }
                if (isPlayingHumanVoice()) {
                    nextMusic(true);
                    return;
                }
                OttoBus.getInstance().postAtMainThread(new MainMenuAction(1));
                break;
            case ACTION_PLAY_LAST:
                if (isPlayListMode) {
                    playListLastPosition();
                    return;
                }
                if (isPlayingHumanVoice()) {
                    nextMusic(false);
                    return;
                }
                OttoBus.getInstance().postAtMainThread(new MainMenuAction(1));
                break;
            case ACTION_STOP_SERVICE:
                // Hides the notification and sets isShowNotify false, so later showNotification
                // calls skip posting it.
                isShowNotify = false;
                stopForeground(true);
                break;
            case ACTION_STOP_RANDOM:
                Utils.showToast(this, "随机");
                break;
            // Stops timers and playback and leaves the foreground state, but keeps the service and
            // its players alive.
            case "closeService":
                cancelTimer();
                cancelHumanTimer();
                pauseAll();
                stopForeground(true);
                break;
            case "ACTION.BRIAN.PAUSE.ALL":
                pauseAll();
                break;
        }
    }

    /**
     * Switches to voice mode before the lookup, so even an id missing from Realm leaves
     * isPlayingHumanVoice true; the lookup itself runs inside the Utils.delayLoad callback.
     */
    private void playHumanMusic(final int id, final boolean isPlay) {
        isPlayingHumanVoice = true;
        Utils.delayLoad(0, new Observer<Long>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Long aLong) {
                Realm realm = Realm.getDefaultInstance();
                int count = realm.where(HumanListModel.class).equalTo("id", id).findAll().size();
                if (count == 0) {
                    realm.close();
                    return;
                }
                HumanListModel tempModel = realm.where(HumanListModel.class).equalTo("id", id).findFirst();
                // The Realm fields are copied into a HumanPlayModel before realm.close(), since
                // the managed tempModel cannot be read after closing.
                model4 = new HumanPlayModel(id,
                        tempModel.getRealPath(),
                        tempModel.getFunc_type(),
                        isPlay, tempModel.getMusicdesc(), tempModel.getResurl());
                realm.close();
                // Remembers the last voice track id in shared preferences so other code can reopen
                // it.
                BaseApplicationLike.getInstance().sp.edit().putInt("LAST_HUMAN_PLAY_ID", model4.getId()).apply();
                ExoPlayerUtils.playFile(MusicPlusBrainService.this, player4, model4.getPath(),
                        model4.isPlay(), "");
                // Brain layers are paused after the voice track is loaded, and checkHumanPause
                // then resumes or pauses the voice timer to match.
                pause();
                pause2();
                pause3();
                checkHumanPause();
                try {
                    updatePlayCount(model4.getId(), model4.getFunc_type());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private AudioManager.OnAudioFocusChangeListener afChangeListener;

    /**
     * The renderer factory replaces the default audio processor chain with a single
     * GvrAudioProcessor on API 19 and later and keeps a reference to it for the surround code.
     */
    private void initPlayer1() {
        DefaultTrackSelector trackSelector = new DefaultTrackSelector();
        DefaultLoadControl loadControl = new DefaultLoadControl();
        player = ExoPlayerFactory.newSimpleInstance(new DefaultRenderersFactory(this) {
            @Override
            protected AudioProcessor[] buildAudioProcessors() {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    gvrAudioProcessor1 = new GvrAudioProcessor();
                    return new AudioProcessor[]{gvrAudioProcessor1};
                } else {
                    return super.buildAudioProcessors();
                }
            }
        }, trackSelector, loadControl);
        player.setVolume(volume);
    }

    private AudioManager am;
    private ComponentName mComponentName;

    /**
     * Requests permanent music focus once; only when it is granted are media buttons routed,
     * through a MediaSession on API 21 and later or the legacy receiver before that.
     */
    public void initAudioManager() {
        am = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        mComponentName = new ComponentName(getPackageName(),
                MediaButtonIntentReceiver.class.getName());
        afChangeListener = new AudioManager.OnAudioFocusChangeListener() {
            @Override
            public void onAudioFocusChange(int focusChange) {
                // Every loss variant, ducking included, snapshots which of the four players are
                // playing and then pauses them all.
                if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
                    System.out.println("AUDIOFOCUS_LOSS");
                    lastFocusIsPlay = isPlay();
                    lastFocusIsPlay2 = isPlay2();
                    lastFocusIsPlay3 = isPlay3();
                    lastFocusIsPlay4 = isPlay4();
                    pause();
                    pause2();
                    pause3();
                    pause4();
                    lastAudioFoucs = focusChange;
                } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
                    System.out.println("AUDIOFOCUS_LOSS_TRANSIENT");
                    lastFocusIsPlay = isPlay();
                    lastFocusIsPlay2 = isPlay2();
                    lastFocusIsPlay3 = isPlay3();
                    lastFocusIsPlay4 = isPlay4();
                    pause();
                    pause2();
                    pause3();
                    pause4();
                    lastAudioFoucs = focusChange;
                } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK) {
                    System.out.println("AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK");
                    lastFocusIsPlay = isPlay();
                    lastFocusIsPlay2 = isPlay2();
                    lastFocusIsPlay3 = isPlay3();
                    lastFocusIsPlay4 = isPlay4();
                    pause();
                    pause2();
                    pause3();
                    pause4();
                } else if (focusChange == AudioManager.AUDIOFOCUS_GAIN) {
                    System.out.println("AUDIOFOCUS_GAIN");
                    if (lastFocusIsPlay) {
                        play();
                    }
                    if (lastFocusIsPlay2) {
                        play2();
                    }
                    if (lastFocusIsPlay3) {
                        play3();
                    }
                    if (lastFocusIsPlay4) {
                        play4();
                    }
                }
            }
        };
        int result = am.requestAudioFocus(afChangeListener,
                // Use the music stream.
                AudioManager.STREAM_MUSIC,
                // Request permanent focus.
                AudioManager.AUDIOFOCUS_GAIN);
        // When focus is refused neither route is set up, so session stays null and updateSession
        // returns without doing anything.
        if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                setMediaButtonEvent();
            } else {
                am.registerMediaButtonEventReceiver(mComponentName);
            }
        }
    }

    /**
     * Called before every start so playback takes focus back after another app held it; the focus
     * listener stays the same one registered at startup.
     */
    private void requestFocus() {
        am.requestAudioFocus(afChangeListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
    }

    /**
     * Plain play/pause keys toggle at once; a headset hook press instead waits 800 ms so later
     * presses can change the action.
     */
    private void mediaButtonPlay() {
        if (!isClickHeadestHook) {
            playType = 1;
            handler.removeCallbacks(runnableToggle);
            handler.postDelayed(runnableToggle, 0);
            return;
        }
        // Headset hook: count presses within 800ms (1 = toggle, 2 = next, 3 = previous)
        System.arraycopy(mHits, 1, mHits, 0, mHits.length - 1);
        // mHits keeps the last three press times, oldest first; presses at 2,000, 10,000 and
        // 10,400 ms give 10,400 - 2,000 ≥ 800 but 10,400 - 10,000 < 800, so playType becomes 2.
        long nowTime = SystemClock.uptimeMillis();
        mHits[mHits.length - 1] = nowTime;
        if (nowTime - mHits[0] < 800) {
            playType = 3;
        } else if (nowTime - mHits[1] < 800) {
            playType = 2;
        } else {
            playType = 1;
        }
        // Removing the pending runnable on each press means only the action for the final count
        // runs, 800 ms after the last press.
        handler.removeCallbacks(runnableToggle);
        handler.postDelayed(runnableToggle, 800);
    }

    private void mediaButtonUp() {
        handleCommandIntent(new Intent().setAction(ACTION_PLAY_NEXT));
    }

    private void mediaButtonDown() {
        handleCommandIntent(new Intent().setAction(ACTION_PLAY_LAST));
    }

    /**
     * onMediaButtonEvent records whether the key was the headset hook or play/pause before super
     * dispatches the key as onPlay, onPause or skip callbacks, which read that flag in
     * mediaButtonPlay.
     */
    @TargetApi(21)
    private void setMediaButtonEvent() {
        session = new MediaSessionCompat(this, "tag");
        session.setFlags(MediaSessionCompat.FLAG_HANDLES_MEDIA_BUTTONS);
        session.setCallback(new MediaSessionCompat.Callback() {
            @Override
            public void onCommand(String command, Bundle extras, ResultReceiver cb) {
                super.onCommand(command, extras, cb);
            }

            @Override
            public boolean onMediaButtonEvent(Intent mediaButtonIntent) {
                if (Intent.ACTION_MEDIA_BUTTON.equals(mediaButtonIntent.getAction())) {
                    KeyEvent event = mediaButtonIntent.getParcelableExtra(Intent.EXTRA_KEY_EVENT);
                    if (event == null) {
                        return super.onMediaButtonEvent(mediaButtonIntent);
                    }
                    int keycode = event.getKeyCode();
                    switch (keycode) {
                        case KeyEvent.KEYCODE_HEADSETHOOK:
                            isClickHeadestHook = true;
                            break;
                        case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
                            isClickHeadestHook = false;
                            break;
                    }
                }
                return super.onMediaButtonEvent(mediaButtonIntent);
            }

            @Override
            public void onPlay() {
                super.onPlay();
                mediaButtonPlay();
            }

            @Override
            public void onPause() {
                super.onPause();
                mediaButtonPlay();
            }

            @Override
            public void onSkipToNext() {
                super.onSkipToNext();
                mediaButtonUp();
            }

            @Override
            public void onSkipToPrevious() {
                super.onSkipToPrevious();
                mediaButtonDown();
            }
        });
        // The session starts as paused with only play/pause allowed; updatePlaybackState replaces
        // this once playback state changes.
        PlaybackStateCompat state = new PlaybackStateCompat.Builder().setActions(PlaybackStateCompat.ACTION_PLAY_PAUSE)
                .setState(PlaybackStateCompat.STATE_PAUSED, 0, 0f, 0).build();
        session.setPlaybackState(state);
        session.setFlags(MediaSessionCompat.FLAG_HANDLES_TRANSPORT_CONTROLS | MediaSessionCompat.FLAG_HANDLES_MEDIA_BUTTONS);
        session.setActive(true);
    }

    /**
     * Returns early when initAudioManager never ran; otherwise removes the legacy receiver and
     * releases the session if one was created.
     */
    @TargetApi(21)
    private void unRegisterMediaButton() {
        if (am == null | mComponentName == null) {
            return;
        }

        am.unregisterMediaButtonEventReceiver(mComponentName);
        if (session != null) {
            session.setCallback(null);
            session.setActive(false);
            session.release();
        }
    }

    private void initPlayer2() {
        DefaultTrackSelector trackSelector = new DefaultTrackSelector();
        DefaultLoadControl loadControl = new DefaultLoadControl();
        player2 = ExoPlayerFactory.newSimpleInstance(new DefaultRenderersFactory(this) {
            @Override
            protected AudioProcessor[] buildAudioProcessors() {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    gvrAudioProcessor2 = new GvrAudioProcessor();
                    return new AudioProcessor[]{gvrAudioProcessor2};
                } else {
                    return super.buildAudioProcessors();
                }
            }
        }, trackSelector, loadControl);
        player2.setVolume(volume2);
    }

    private void initPlayer3() {
        DefaultTrackSelector trackSelector = new DefaultTrackSelector();
        DefaultLoadControl loadControl = new DefaultLoadControl();
        player3 = ExoPlayerFactory.newSimpleInstance(new DefaultRenderersFactory(this) {
            @Override
            protected AudioProcessor[] buildAudioProcessors() {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    gvrAudioProcessor3 = new GvrAudioProcessor();
                    return new AudioProcessor[]{gvrAudioProcessor3};
                } else {
                    return super.buildAudioProcessors();
                }
            }
        }, trackSelector, loadControl);
        player3.setVolume(volume3);
    }

    /**
     * Action chosen by mediaButtonPlay (1 toggle, 2 next, 3 previous) and read when runnableToggle
     * runs on the main handler.
     */
    private int playType;
    private Runnable runnableToggle = new Runnable() {
        @Override
        public void run() {
            switch (playType) {
                case 1:
                    handleCommandIntent(new Intent().setAction(ACTION_PLAY_TOGGLE));
                    break;
                case 2:
                    handleCommandIntent(new Intent().setAction(ACTION_PLAY_NEXT));
                    break;
                case 3:
                    handleCommandIntent(new Intent().setAction(ACTION_PLAY_LAST));
                    break;
            }
        }
    };
    private boolean isClickHeadestHook = false;
    /**
     * Press timestamps in SystemClock.uptimeMillis units; the zero start values are far in the
     * past, so the first press counts as a single one.
     */
    long mHits[] = new long[3];

    /**
     * Loads one brain layer: leaves voice mode, sends AlarmService an action to pause its own
     * background music, then applies the stored speed and pitch in a Utils.delayLoad callback
     * while loading the file on the calling thread.
     */
    private void playSingleMusic(int id, int playerType, String path, boolean defaultPlay, boolean isLastPlay, boolean isReadRaw, String musicDesc, int funcType) {
        isPlayingHumanVoice = false;
        startService(new Intent(MusicPlusBrainService.this, AlarmService.class).setAction("ACTION.TIMER.BG.MUSIC.PAUSE.ALL"));
        Utils.delayLoad(0, new Observer<Long>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(Long aLong) {
                Realm realm = Realm.getDefaultInstance();
                int count = realm.where(MusicPlusBrainListModel.class).equalTo("id", id).findAll().size();
                // Defaults of 1 apply when no record exists; setMusicSpeedAndPitch turns pitch 1
                // into a playback pitch of 1.1, while a stored pitch of 0 gives 1.0.
                float speed = 1;
                float pitch = 1;
                if (count > 0) {
                    speed = realm.where(MusicPlusBrainListModel.class).equalTo("id", id).findFirst().getSpeed();
                    pitch = realm.where(MusicPlusBrainListModel.class).equalTo("id", id).findFirst().getPitch();
                }
                switch (playerType) {
                    case 1:
                        System.out.println("setMusicSpeed1:" + speed);
                        setMusicSpeedAndPitch(1, speed, pitch);
                        break;
                    case 2:
                        System.out.println("setMusicSpeed2:" + speed);
                        setMusicSpeedAndPitch(2, speed, pitch);
                        break;
                    case 3:
                        System.out.println("setMusicSpeed3:" + speed);
                        setMusicSpeedAndPitch(3, speed, pitch);
                        break;
                }
            }
        });

        // A player type outside 1 to 3 still builds the model and increments the play count but
        // loads nothing.
        MusicBrainPlayModel playModel = new MusicBrainPlayModel(id, playerType, path, defaultPlay, isLastPlay, isReadRaw, musicDesc, funcType);
        switch (playerType) {
            case 1:
                model1 = playModel;
                isLastPlay1 = playModel.isLastPlay();
                // Raw tracks come from app assets and others from a file path; both loop, and
                // isDefaultPlay decides whether loading starts playback.
                if (playModel.isReadRaw()) {
                    ExoPlayerUtils.playAssetsLoop(this, player, playModel.getPath(), playModel.isDefaultPlay());
                } else {
                    ExoPlayerUtils.playFileLoop(this, player, playModel.getPath(), playModel.isDefaultPlay(), "");
                }
                pause4();
                break;
            case 2:
                model2 = playModel;
                isLastPlay2 = playModel.isLastPlay();
                if (playModel.isReadRaw()) {
                    ExoPlayerUtils.playAssetsLoop(this, player2, playModel.getPath(), playModel.isDefaultPlay());
                } else {
                    ExoPlayerUtils.playFileLoop(this, player2, playModel.getPath(), playModel.isDefaultPlay(), "");
                }
                pause4();
                break;
            case 3:
                model3 = playModel;
                isLastPlay3 = playModel.isLastPlay();
                if (playModel.isReadRaw()) {
                    ExoPlayerUtils.playAssetsLoop(this, player3, playModel.getPath(), playModel.isDefaultPlay());
                } else {
                    ExoPlayerUtils.playFileLoop(this, player3, playModel.getPath(), playModel.isDefaultPlay(), "");
                }
                pause4();
                break;
        }

        try {
            updatePlayCount(playModel.getId(), playModel.getFunc_type());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Refreshes the notification and lets the brain timer follow the new playing state.
        checkPause();
    }

    /**
     * Each default-play flag also serves as the last-play flag.
     */
    private void playMusicSet(int id1, boolean defaultPlay1, float volume1,
                              int id2, boolean defaultPlay2, float volume2,
                              int id3, boolean defaultPlay3, float volume3) {
        playMusicSet(id1, defaultPlay1, defaultPlay1, volume1,
                id2, defaultPlay2, defaultPlay2, volume2,
                id3, defaultPlay3, defaultPlay3, volume3);
    }

    /**
     * Deferred loader for a whole mix; an id with no MusicPlusBrainListModel record leaves that
     * slot's current track and volume untouched.
     */
    private void playMusicSet(final int id1, final boolean defaultPlay1, final boolean isLastPlay1, final float volume1,
                              final int id2, final boolean defaultPlay2, final boolean isLastPlay2, final float volume2,
                              final int id3, final boolean defaultPlay3, final boolean isLastPlay3, final float volume3) {
        Utils.delayLoad(0, new Observer<Long>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Long aLong) {

                Realm realm = Realm.getDefaultInstance();

                if (realm.where(MusicPlusBrainListModel.class).equalTo("id", id1).findAll().size() > 0) {

                    MusicPlusBrainListModel model = realm.where(MusicPlusBrainListModel.class).equalTo("id", id1).findFirst();
                    playSingleMusic(id1, 1, model.getRealPath(), defaultPlay1, isLastPlay1, model.isReadRaw(), model.getMusicdesc(), model.getFunc_type());
                    // Volume is applied after playSingleMusic so the stored mix level replaces
                    // whatever the player had.
                    setVolume(volume1);
                    System.out.println("Set setPlayer1");
                }
                if (realm.where(MusicPlusBrainListModel.class).equalTo("id", id2).findAll().size() > 0) {
                    MusicPlusBrainListModel model = realm.where(MusicPlusBrainListModel.class).equalTo("id", id2).findFirst();
                    playSingleMusic(id2, 2, model.getRealPath(), defaultPlay2, isLastPlay2, model.isReadRaw(), model.getMusicdesc(), model.getFunc_type());
                    setVolume2(volume2);
                    System.out.println("Set setPlayer2");
                }
                System.out.println("Before Set setPlayer3");
                if (realm.where(MusicPlusBrainListModel.class).equalTo("id", id3).findAll().size() > 0) {
                    MusicPlusBrainListModel model = realm.where(MusicPlusBrainListModel.class).equalTo("id", id3).findFirst();
                    playSingleMusic(id3, 3, model.getRealPath(), defaultPlay3, isLastPlay3, model.isReadRaw(), model.getMusicdesc(), model.getFunc_type());
                    setVolume3(volume3);
                    System.out.println("Set setPlayer3");
                }
                // Recomputes the list offset from isPlayListMode and playingListPosition as they
                // are when this callback runs; outside list mode it becomes -1 and list progress
                // reads 0.
                playListPositionBaseTime = getPlayListPositionBaseTime();
            }
        });
    }

    /**
     * Counts plays per (music_id, func_type) pair in an asynchronous Realm transaction: the first
     * play creates a record with count 1 and each later play adds 1.
     */
    private synchronized void updatePlayCount(final int id, final int funcType) throws Exception {
        final Realm realm = Realm.getDefaultInstance();
        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                if (realm.where(PlayCountStatics.class).equalTo("music_id", id).equalTo("func_type", funcType).findAll().size() == 0) {
                    PlayCountStatics statics = realm.createObject(PlayCountStatics.class);
                    statics.setFunc_type(funcType);
                    statics.setMusic_id(id);
                    statics.setMusic_count(1);
                } else {
                    PlayCountStatics statics = realm.where(PlayCountStatics.class).equalTo("music_id", id).equalTo("func_type", funcType).findFirst();
                    statics.setMusic_count(statics.getMusic_count() + 1);
                }
            }
        });
        realm.close();
    }

    MusicBrainPlayModel model1;
    MusicBrainPlayModel model2;
    MusicBrainPlayModel model3;
    private PresetReverb presetReverb;
    private PresetReverb presetReverb2;
    private PresetReverb presetReverb3;

    /**
     * Media session used for lock-screen metadata and transport controls; null until audio focus
     * is granted on API 21 and later.
     */
    private MediaSessionCompat session;
    int lastAudioFoucs;

    /**
     * Mode switch between the voice track and the brain mix; playHumanMusic and play4 set it,
     * starting any brain layer clears it.
     */
    private boolean isPlayingHumanVoice = false;

    private boolean isPlayingHumanVoice() {
        return isPlayingHumanVoice;
    }

    private static final String CHANNEL_ID = "CoSleepPro.Music";
    private static final String CHANNEL_NAME = "CoSleepPro.Music.Service";
    private static final String ACTION_PLAY_TOGGLE = "com.ixlanex.brainmusic.ACTION.PLAY_TOGGLE";
    private static final String ACTION_PLAY_NEXT = "com.ixlanex.brainmusic.huawei.ACTION.PLAY_NEXT";
    private static final String ACTION_PLAY_LAST = "com.ixlanex.brainmusic.huawei.ACTION.PLAY_LAST";
    private static final String ACTION_STOP_SERVICE = "com.ixlanex.brainmusic.huawei.ACTION.STOP_SERVICE";
    private static final String ACTION_STOP_RANDOM = "com.ixlanex.brainmusic.huawei.ACTION.STOP_RANDOM";
    private static final String ACTION_STOP_EMPTY = "com.ixlanex.brainmusic.huawei.ACTION.STOP.EMPTY";
    private static final int NOTIFICATION_ID = 0x01f3;
    private static final int REQ_PLAY_TOGGLE = 0x0361;
    private static final int REQ_PLAY_NEXT = 0x0260;
    private static final int REQ_PLAY_LAST = 0x000b;
    private static final int REQ_STOP_SERVICE = 0x01f3;
    private static final int REQ_STOP_RANDOM = 0x0128;
    private static final int REQ_STOP_EMPTY = 0x0173;
    private RemoteViews mContentViewBig, mContentViewSmall;
    String GROUP_KEY = "com.ixlanex.brainmusic.huawei.MUSIC_SERVICE";

    /**
     * Keeps the brain timer in step with the layers: a running timer pauses once no layer plays
     * and a paused one resumes when any layer plays, while other states are left alone.
     */
    private void checkPause() {
        showNotification();
        if (playerTimer != null) {
            switch (playerTimer.getCurrentState()) {
                case CountDownTimer2.STATE_RUNNING:
                    if (!isAnyPlay()) {
                        playerTimer.pause();
                    }
                    break;
                case CountDownTimer2.STATE_PAUSE:
                    if (isAnyPlay()) {
                        playerTimer.resume();
                    }
                    break;
            }
        }
    }


    boolean isShowNotify;

    /**
     * Publishes title and artist at once, then again with artwork when Glide delivers the bitmap,
     * so the session updates twice for each call.
     */
    @TargetApi(21)
    private void updateSession() {
        if (session == null) {
            return;
        }
        final MediaMetadataCompat.Builder metadataBuilder = new MediaMetadataCompat.Builder();
        metadataBuilder.putString(MediaMetadataCompat.METADATA_KEY_TITLE, getPlayingName());
        metadataBuilder.putString(MediaMetadataCompat.METADATA_KEY_ARTIST, getResources().getString(R.string.app_real_name));
        // A voice track with an image shows that image, falling back to the default artwork on
        // load error; every other case shows the default artwork.
        if (isPlayingHumanVoice() && model4 != null && !TextUtils.isEmpty(model4.getMusicImg())) {
            Glide.with(this).load(model4.getMusicImg()).asBitmap().error(R.mipmap.cosleep_backstageplay_bg).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                    metadataBuilder.putBitmap(MediaMetadataCompat.METADATA_KEY_ART, resource);
                    session.setMetadata(metadataBuilder.build());
                    updatePlaybackState(isAnyPlay() || isPlay4());
                }
            });
        } else {
            Glide.with(this).load(R.mipmap.cosleep_backstageplay_bg).asBitmap().into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                    metadataBuilder.putBitmap(MediaMetadataCompat.METADATA_KEY_ART, resource);
                    session.setMetadata(metadataBuilder.build());
                    updatePlaybackState(isAnyPlay() || isPlay4());
                }
            });
        }

        session.setMetadata(metadataBuilder.build());
        updatePlaybackState(isAnyPlay() || isPlay4());

    }

    /**
     * Reports playing when any of the four players plays, and offers play, pause, skip and
     * play-from-id actions to controllers.
     */
    private void updatePlaybackState(boolean isPlay) {
        PlaybackStateCompat.Builder playBackState = new PlaybackStateCompat.Builder()
                .setActions(PlaybackStateCompat.ACTION_PLAY | PlaybackStateCompat.ACTION_PLAY_PAUSE
                        | PlaybackStateCompat.ACTION_PLAY_FROM_MEDIA_ID | PlaybackStateCompat.ACTION_PAUSE | PlaybackStateCompat.ACTION_SKIP_TO_NEXT | PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS);
        if (isPlay) {
            playBackState.setState(PlaybackStateCompat.STATE_PLAYING, -1, SystemClock.elapsedRealtime());
        } else {
            playBackState.setState(PlaybackStateCompat.STATE_PAUSED, -1, SystemClock.elapsedRealtime());
        }
        session.setPlaybackState(playBackState.build());
        session.setFlags(MediaSessionCompat.FLAG_HANDLES_TRANSPORT_CONTROLS | MediaSessionCompat.FLAG_HANDLES_MEDIA_BUTTONS);
        session.setActive(true);
    }

    /**
     * The session is updated even when notifications are off; otherwise the channel is registered
     * and the notification posted again through startForeground, which replaces the earlier one
     * with the same id.
     */
    private void showNotification() {
        updateSession();
        if (!isShowNotify) {
            return;
        }
        NotificationChannel notificationChannel = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationChannel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_LOW);
            notificationChannel.enableVibration(false);
            notificationChannel.setSound(null, null);
        }
        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(notificationChannel);
        }
        Intent intent = new Intent(this, BrainMusicActivity.class);
        PendingIntent contentIntent = PendingIntent.getActivity(this, 0, intent, 0);
        Notification notification = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_notification_app_logo)
                .setWhen(System.currentTimeMillis())
                .setContentIntent(contentIntent)
                .setContent(getSmallContentView())
                .setCustomBigContentView(getBigContentView())
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setGroup(GROUP_KEY)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setOngoing(true)
                .build();
        startForeground(NOTIFICATION_ID, notification);
    }

    private boolean isPlayListMode = false;

    /**
     * Each RemoteViews is built once and then refreshed on every call, so button state follows
     * mode changes without rebuilding the layout.
     */
    private RemoteViews getSmallContentView() {
        if (mContentViewSmall == null) {
            mContentViewSmall = new RemoteViews(getPackageName(), R.layout.remote_view_music_player_small);
            setUpRemoteView(mContentViewSmall);
        }
        updateRemoteViews(mContentViewSmall);
        return mContentViewSmall;
    }

    private RemoteViews getBigContentView() {
        if (mContentViewBig == null) {
            mContentViewBig = new RemoteViews(getPackageName(), R.layout.remote_view_music_player);
            setUpRemoteView(mContentViewBig);
        }
        updateRemoteViews(mContentViewBig);
        return mContentViewBig;
    }

    /**
     * Title shown in list mode: the playing entry's description, or a default string when that is
     * empty.
     */
    String listItemName = "";

    /**
     * Previous/next buttons are shown only in voice mode or list mode with more than one entry;
     * when hidden they are wired to ACTION_STOP_EMPTY, which handleCommandIntent has no case for,
     * so a click there does nothing.
     */
    private void setUpRemoteView(RemoteViews remoteView) {
        if (isPlayingHumanVoice || isPlayListMode && playList != null && playList.size() > 1) {
            remoteView.setViewVisibility(R.id.image_view_play_last, View.VISIBLE);
            remoteView.setViewVisibility(R.id.image_view_play_next, View.VISIBLE);
            remoteView.setImageViewResource(R.id.image_view_play_last, R.mipmap.ic_notification_previous);
            remoteView.setImageViewResource(R.id.image_view_play_next, R.mipmap.ic_notification_next);
            remoteView.setOnClickPendingIntent(R.id.button_play_last, getPendingIntent(ACTION_PLAY_LAST, REQ_PLAY_LAST));
            remoteView.setOnClickPendingIntent(R.id.button_play_next, getPendingIntent(ACTION_PLAY_NEXT, REQ_PLAY_NEXT));
        } else {
            remoteView.setViewVisibility(R.id.image_view_play_last, View.INVISIBLE);
            remoteView.setViewVisibility(R.id.image_view_play_next, View.INVISIBLE);
            remoteView.setOnClickPendingIntent(R.id.button_play_last, getPendingIntent(ACTION_STOP_EMPTY, REQ_STOP_EMPTY));
            remoteView.setOnClickPendingIntent(R.id.button_play_next, getPendingIntent(ACTION_STOP_EMPTY, REQ_STOP_EMPTY));
        }
        remoteView.setImageViewResource(R.id.image_view_close, R.mipmap.attention_time_set_close);
        remoteView.setOnClickPendingIntent(R.id.button_close, getPendingIntent(ACTION_STOP_SERVICE, REQ_STOP_SERVICE));
        // These TextViews are never shown; they only load the platform notification text styles so
        // the icons and text can be tinted with matching colors.
        TextView textViewNotificationTitle = new TextView(this);
        TextView textViewNotificationInfo = new TextView(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
                ) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                textViewNotificationTitle.setTextAppearance(android.R.style.TextAppearance_Material_Notification_Title);
                textViewNotificationInfo.setTextAppearance(android.R.style.TextAppearance_Material_Notification_Info);
            } else {
                textViewNotificationTitle.setTextAppearance(this, android.R.style.TextAppearance_Material_Notification_Title);
                textViewNotificationInfo.setTextAppearance(this, android.R.style.TextAppearance_Material_Notification_Info);
            }
        } else {
            textViewNotificationTitle.setTextAppearance(this, android.R.style.TextAppearance_StatusBar_EventContent_Title);
            textViewNotificationInfo.setTextAppearance(this, android.R.style.TextAppearance_StatusBar_EventContent);
        }
        // On EMUI, Flyme and Oppo systems the chosen styles are replaced again depending on
        // whether the API level is above 23.
        if (OSUtils.isEmui() || OSUtils.isFlyme() || OSUtils.isOppo()) {
            if (Build.VERSION.SDK_INT > 23) {
                textViewNotificationTitle.setTextAppearance(android.R.style.TextAppearance_Material_Notification_Title);
                textViewNotificationInfo.setTextAppearance(android.R.style.TextAppearance_Material_Notification_Info);
            } else {
                textViewNotificationTitle.setTextAppearance(this, android.R.style.TextAppearance_StatusBar_EventContent_Title);
                textViewNotificationInfo.setTextAppearance(this, android.R.style.TextAppearance_StatusBar_EventContent_Title);
            }
        }
        int colorTitle = textViewNotificationTitle.getCurrentTextColor();
        int colorInfo = textViewNotificationInfo.getCurrentTextColor();
        remoteView.setInt(R.id.image_view_play_last, "setColorFilter", colorTitle);
        remoteView.setInt(R.id.image_view_play_next, "setColorFilter", colorTitle);
        remoteView.setInt(R.id.image_view_close, "setColorFilter", colorTitle);
        remoteView.setInt(R.id.image_view_play_toggle, "setColorFilter", colorTitle);
        remoteView.setInt(R.id.text_view_name, "setTextColor", colorTitle);
        remoteView.setInt(R.id.text_view_artist, "setTextColor", colorInfo);
        remoteView.setOnClickPendingIntent(R.id.button_play_toggle, getPendingIntent(ACTION_PLAY_TOGGLE, REQ_PLAY_TOGGLE));
    }

    /**
     * All notification PendingIntents use request code 0, but each carries a different action, so
     * the system keeps a separate PendingIntent per button.
     */
    private PendingIntent getPendingIntent(String action, int drawableRes) {
        Intent intent = new Intent(action);
        intent.putExtra("FLAG", "");
        return PendingIntent.getBroadcast(this, 0, intent, 0);
    }

    /**
     * In voice mode returns the voice track name, in list mode the entry title, and otherwise the
     * layer names joined by "+": layers A and C give "A+C", and only layer B gives "+B".
     */
    private String getPlayingName() {
        StringBuilder stringBuilder = new StringBuilder();
        if (isPlayingHumanVoice()) {
            if (model4 != null) {
                stringBuilder.append(model4.getMusicName());
            }
        } else if (isPlayListMode) {
            stringBuilder.append(listItemName);
        } else {
            if (model1 != null) {
                stringBuilder.append(model1.getMusicName());
            }
            if (model2 != null) {
                stringBuilder.append("+");
                stringBuilder.append(model2.getMusicName());
            }
            if (model3 != null) {
                stringBuilder.append("+");
                stringBuilder.append(model3.getMusicName());
            }
        }
        return stringBuilder.toString();
    }

    /**
     * Rewires the buttons, sets the texts and picks the stop or start icon depending on whether
     * any of the four players is playing.
     */
    private void updateRemoteViews(RemoteViews remoteView) {
        setUpRemoteView(remoteView);
        remoteView.setTextViewText(R.id.text_view_name, getResources().getString(R.string.app_real_name));
        remoteView.setTextViewText(R.id.text_view_artist, getPlayingName());
        remoteView.setImageViewResource(R.id.image_view_play_toggle,
                isAnyPlay() || isPlay4() ? R.mipmap.ic_notification_stop :
                        R.mipmap.ic_notification_start);
        remoteView.setImageViewResource(R.id.image_view_album, R.mipmap.cosleep_backstageplay_img_album);
    }

    /**
     * Which players were playing at the last focus loss; read on AUDIOFOCUS_GAIN.
     */
    boolean lastFocusIsPlay;
    boolean lastFocusIsPlay2;
    boolean lastFocusIsPlay3;
    boolean lastFocusIsPlay4;

    /**
     * With isRefeshState set, volume also drives playback: moving layer 2 to 0 while it plays
     * pauses it, and raising it to 0.3 while stopped starts it.
     */
    private void setVolume(int i, float volume, boolean isRefeshState) {
        switch (i) {
            case 1:
                setVolume(volume);
                lastVolume = volume;
                if (isRefeshState) {
                    if (volume <= 0 && isPlay()) {
                        pause();
                    }
                    if (volume > 0 && !isPlay()) {
                        play();
                    }
                }

                break;
            case 2:
                setVolume2(volume);
                lastVolume2 = volume;
                if (isRefeshState) {
                    if (volume <= 0 && isPlay2()) {
                        pause2();
                    }
                    if (volume > 0 && !isPlay2()) {
                        play2();
                    }
                }
                break;
            case 3:
                setVolume3(volume);
                lastVolume3 = volume;
                if (isRefeshState) {
                    if (volume <= 0 && isPlay3()) {
                        pause3();
                    }
                    if (volume > 0 && !isPlay3()) {
                        play3();
                    }
                }
                break;
        }
    }

    /**
     * Covers only the three brain layers; callers that also care about the voice track add isPlay4
     * themselves.
     */
    private boolean isAnyPlay() {
        return isPlay() || isPlay2() || isPlay3();
    }

    /**
     * True when exactly one of the three brain layers plays.
     */
    private boolean isSinglePlay() {
        return isPlay() && !isPlay2() && !isPlay3() ||
                isPlay2() && !isPlay() && !isPlay3() ||
                isPlay3() && !isPlay() && !isPlay2();
    }

    /**
     * Posting "stopMusicPlusService" on RxBus releases all four players, nulls them and stops the
     * service; the nulls make the later releasePlayer call in onDestroy skip them.
     */
    private void initBus() {
        busSubscription = RxBus.getDefault().toObserverable(String.class)
                .subscribe(s -> {
                    if ("stopMusicPlusService".equals(s)) {
                        releasePlayer(player, player2, player3, player4);
                        player = null;
                        player2 = null;
                        player3 = null;
                        player4 = null;
                        stopSelf();
                    }
                });
    }

    /**
     * Null players are skipped and release failures are swallowed so one failing player does not
     * stop the others from being released.
     */
    private void releasePlayer(SimpleExoPlayer... players) {
        for (SimpleExoPlayer player : players) {
            if (player == null) {
                continue;
            }
            try {
                player.release();
            } catch (Exception e) {
            }
        }
    }

    private Subscription busSubscription;

    int lastChangePlayer = 2;

    /**
     * Prefers idle layers in the order 2, 1, 3; when all play it rotates through 2, 1, 3 using
     * lastChangePlayer, so from the initial value 2 successive calls return 2, then 1, then 3.
     */
    private int getFreePlayer() {

        if (!isPlay2()) {
            lastChangePlayer = 1;
            return 2;
        }
        if (!isPlay()) {
            lastChangePlayer = 3;
            return 1;
        }
        if (!isPlay3()) {
            lastChangePlayer = 2;
            return 3;
        }
        switch (lastChangePlayer) {
            case 1:
                lastChangePlayer = 3;
                return 1;
            case 2:
                lastChangePlayer--;
                return 2;
            case 3:
                lastChangePlayer--;
                return 3;

        }
        return -1;
    }

    /**
     * Pausing remembers which layers were playing and also stops the voice track; resuming
     * restarts the remembered layers, or all three when none was remembered.
     */
    private void brainPlayOrPause() {
        if (isAnyPlay()) {
            isLastPlay1 = ExoPlayerUtils.isPlay(player);
            isLastPlay2 = ExoPlayerUtils.isPlay(player2);
            isLastPlay3 = ExoPlayerUtils.isPlay(player3);
            ExoPlayerUtils.pause(player);
            ExoPlayerUtils.pause(player2);
            ExoPlayerUtils.pause(player3);
            ExoPlayerUtils.pause(player4);
            checkPause();
        } else {
            isPlayingHumanVoice = false;
            startService(new Intent(MusicPlusBrainService.this, AlarmService.class).setAction("ACTION.TIMER.BG.MUSIC.PAUSE.ALL"));
            requestFocus();
            if (isLastPlay1 || isLastPlay2 || isLastPlay3) {
                if (isLastPlay1) {
                    ExoPlayerUtils.play(player);
                }
                if (isLastPlay2) {
                    ExoPlayerUtils.play(player2);
                }
                if (isLastPlay3) {
                    ExoPlayerUtils.play(player3);
                }
                pause4();
                checkPause();
                checkHumanPause();
            } else {
                ExoPlayerUtils.play(player);
                ExoPlayerUtils.play(player2);
                ExoPlayerUtils.play(player3);
                isLastPlay1 = true;
                isLastPlay2 = true;
                isLastPlay3 = true;
                pause4();
                checkPause();
            }
        }

    }

    /**
     * Toggles one brain layer and updates its isLastPlay flag to match; id 4 toggles the voice
     * track instead.
     */
    private void singlePlayOrPause(int id) {
        switch (id) {
            case 1:
                if (isPlay()) {
                    isLastPlay1 = false;
                    pause();
                } else {
                    isLastPlay1 = true;
                    play();
                }
                break;
            case 2:
                if (isPlay2()) {
                    isLastPlay2 = false;
                    pause2();
                } else {
                    isLastPlay2 = true;
                    play2();
                }
                break;
            case 3:
                if (isPlay3()) {
                    isLastPlay3 = false;
                    pause3();
                } else {
                    isLastPlay3 = true;
                    play3();
                }
                break;
            case 4:
                humanPlayOrPause();
                break;
        }
    }

    /**
     * Starting the voice track silences the brain layers, while pausing it leaves them as they
     * are.
     */
    private void humanPlayOrPause() {
        if (isPlay4()) {
            pause4();
        } else {
            play4();
            pause();
            pause2();
            pause3();

        }
    }

    /**
     * Calls ExoPlayerUtils directly for layers 1 to 3 and refreshes the timer once at the end;
     * isLastPlay flags are left alone, so a later brain toggle resumes the earlier selection.
     */
    private void pauseAll() {
        ExoPlayerUtils.pause(player);
        ExoPlayerUtils.pause(player2);
        ExoPlayerUtils.pause(player3);
        pause4();
        checkPause();
    }

    /**
     * Steps through existing human-voice entries with state 0, wrapping at both ends. With none or
     * one entry, player 4 restarts from 0 instead. If model4's id is not in the list, nothing
     * plays, and nothing plays while model4 is not set.
     */
    private void nextMusic(boolean isNext) {
        // The final order comes from the indexFloat sort applied to the results.
        Realm realm = Realm.getDefaultInstance();
        RealmResults<HumanListModel> models = realm.where(HumanListModel.class).equalTo("state", 0)
                .findAllSorted("index")
                .sort("indexFloat", Sort.ASCENDING);
        if (ListUtils.isEmpty(models)) {
            return;
        }
        RealmList<HumanListModel> filterModel = new RealmList<>();
        for (HumanListModel model : models) {
            if (model.isExist()) {
                filterModel.add(model);
            }
        }
        if (filterModel.isEmpty() || filterModel.size() == 1) {
            player4.seekTo(0);
            return;
        }
        if (model4 == null) {
            return;
        }

        if (!isNext) {
            for (int i = 0; i < filterModel.size(); i++) {
                HumanListModel temp = filterModel.get(i);
                if (temp.getId() == model4.getId()) {
                    if (i == 0) {
                        playHumanMusic(filterModel.get(filterModel.size() - 1).getId(), true);
                        return;
                    } else {
                        playHumanMusic(filterModel.get(i - 1).getId(), true);
                        return;
                    }
                }
            }
        } else {
            for (int i = 0; i < filterModel.size(); i++) {
                HumanListModel temp = filterModel.get(i);
                if (temp.getId() == model4.getId()) {
                    if (i + 1 >= filterModel.size()) {
                        playHumanMusic(filterModel.get(0).getId(), true);
                        return;
                    } else {
                        playHumanMusic(filterModel.get(i + 1).getId(), true);
                        return;
                    }
                }
            }
        }
    }


    /**
     * Layers a brain toggle resumes; starting true means the first toggle after startup resumes
     * all three.
     */
    boolean isLastPlay1 = true;
    boolean isLastPlay2 = true;
    boolean isLastPlay3 = true;


    private boolean isPlay() {
        return ExoPlayerUtils.isPlay(player);
    }

    private void pause() {
        ExoPlayerUtils.pause(player);
        checkPause();
    }

    /**
     * Every brain start clears voice mode, asks AlarmService to pause its background music,
     * retakes audio focus and pauses the voice track before refreshing the timer.
     */
    private void play() {
        isPlayingHumanVoice = false;
        startService(new Intent(MusicPlusBrainService.this, AlarmService.class).setAction("ACTION.TIMER.BG.MUSIC.PAUSE.ALL"));
        requestFocus();
        ExoPlayerUtils.play(player);
        pause4();
        checkPause();
    }

    private float getVolume() {
        return volume;
    }


    /**
     * The value is cached even when the player is null, so later timer code reapplies it once the
     * player exists.
     */
    private void setVolume(float volume) {
        this.volume = volume;
        if (player != null) {
            player.setVolume(volume);
        }

    }

    private boolean isPlay2() {
        return ExoPlayerUtils.isPlay(player2);
    }

    private void pause2() {
        ExoPlayerUtils.pause(player2);
        checkPause();
    }

    private void play2() {
        isPlayingHumanVoice = false;
        startService(new Intent(MusicPlusBrainService.this, AlarmService.class).setAction("ACTION.TIMER.BG.MUSIC.PAUSE.ALL"));
        requestFocus();
        ExoPlayerUtils.play(player2);
        pause4();
        checkPause();

    }

    private float getVolume2() {
        return volume2;
    }


    private void setVolume2(float volume2) {
        this.volume2 = volume2;
        if (player2 != null) {
            player2.setVolume(volume2);
        }

    }

    private boolean isPlay3() {
        return ExoPlayerUtils.isPlay(player3);
    }

    private void pause3() {
        ExoPlayerUtils.pause(player3);
        checkPause();
    }

    private void play3() {
        isPlayingHumanVoice = false;
        startService(new Intent(MusicPlusBrainService.this, AlarmService.class).setAction("ACTION.TIMER.BG.MUSIC.PAUSE.ALL"));
        requestFocus();
        ExoPlayerUtils.play(player3);
        pause4();
        checkPause();
    }

    private float getVolume3() {
        return volume3;
    }

    private void setVolume3(float volume3) {
        this.volume3 = volume3;
        if (player3 != null) {
            player3.setVolume(volume3);
        }

    }

    /**
     * Unregisters the three receivers, stops both countdowns and the poller, drops the bus
     * subscription, releases all players and gives up audio focus; errors while removing
     * media-button handling are ignored.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver(mLocalIntentReceiver);
        unregisterReceiver(mIntentReceiver);
        unregisterReceiver(mNoisyReceiver);
        cancelTimer();
        cancelHumanTimer();
        mTimer.cancel();
        busSubscription.unsubscribe();
        releasePlayer(player, player2, player3, player4, playerSuccess);
        if (afChangeListener != null) {
            am.abandonAudioFocus(afChangeListener);
        }
        try {
            unRegisterMediaButton();
        } catch (Exception e) {

        }
    }

    /**
     * Media-button intents go to the session first, then every intent goes through the action
     * dispatcher; START_STICKY asks the system to recreate the service if it is killed.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (session != null) {
            MediaButtonReceiver.handleIntent(session, intent);
        }
        handleCommandIntent(intent);
        return START_STICKY;
    }

    /**
     * Milliseconds per minute (60,000) and the tick interval of both countdowns (1,000 ms).
     */
    private int minuteUnit = 1000 * 60;
    private int secondUnit = 1000;
    private PlayerTimer playerTimer;
    private long musicTimerProgress;
    private long musicTimerDuration;
    private boolean timerRunning;
    private float lastVolume = 0;
    private float lastVolume2 = 0;
    private float lastVolume3 = 0;

    /**
     * Brain countdown; its constructor resets the layer volumes to the cached levels, so starting
     * a new timer undoes any fade from an earlier one.
     */
    public class PlayerTimer extends CountDownTimer2 {

        public PlayerTimer(int minute) {
            super(minuteUnit * minute, secondUnit);
            musicTimerDuration = minuteUnit * minute;
            musicTimerProgress = minute * minuteUnit;
            player.setVolume(volume);
            player2.setVolume(volume2);
            player3.setVolume(volume3);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            timerRunning = true;
            musicTimerProgress = millisUntilFinished;
            //最后1分钟渐弱
            if (millisUntilFinished < 1000 * 60 && (!isPlayListMode || (!ListUtils.isEmpty(playList) && getPlayingListPosition() == playList.size() - 1))) {
                player.setVolume(volume * (millisUntilFinished / 1000f / 60f));
                player2.setVolume(volume2 * (millisUntilFinished / 1000f / 60f));
                player3.setVolume(volume3 * (millisUntilFinished / 1000f / 60f));
            }
            // List progress is the entry's start offset plus time elapsed in this entry: offset
            // 1,800,000 ms and 5 minutes gone give 2,100,000 ms.
            playListMax = isPlayListMode ? playListAllTime : 0;
            playListCurrentProgress = playListPositionBaseTime != -1 ? playListPositionBaseTime +
                    (musicTimerDuration - musicTimerProgress) : 0;
        }

        /**
         * Remembers which layers were playing, then either moves to the next list entry or stops
         * the mix, restores full volumes, plays the finish tone or shuts down, and logs an
         * analytics event.
         */
        @Override
        public void onFinish() {
            isLastPlay1 = ExoPlayerUtils.isPlay(player);
            isLastPlay2 = ExoPlayerUtils.isPlay(player2);
            isLastPlay3 = ExoPlayerUtils.isPlay(player3);
            musicTimerProgress = -1;
            if (isPlayListMode && getPlayingListPosition() >= 0) {
                if (getPlayingListPosition() < playList.size() - 1) {
                    playListPosition(getPlayingListPosition() + 1, true);
                } else {
                    // On the last entry a fresh timer for that entry's minutes is posted before
                    // the layers are paused, so list mode keeps a brain timer after the list ends.
                    setTimer(playList.get(playList.size() - 1).getPlayListMinute());
                    MusicPlusBrainService.this.pause();
                    pause2();
                    pause3();
                    player.setVolume(volume);
                    player2.setVolume(volume2);
                    player3.setVolume(volume3);
                    timerRunning = false;
                    playSuccessMusic();
                    try {
                        MobclickAgent.onEvent(MusicPlusBrainService.this, "brain_music_timer_finish");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else {
                MusicPlusBrainService.this.pause();
                pause2();
                pause3();
                player.setVolume(volume);
                player2.setVolume(volume2);
                player3.setVolume(volume3);
                timerRunning = false;
                playSuccessMusic();
                try {
                    MobclickAgent.onEvent(MusicPlusBrainService.this, "brain_music_timer_finish");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Runs on the main looper; any existing timer is cancelled first, 0 or more starts a new
     * countdown, -1 marks progress as -2, and values below -1 only cancel.
     */
    private void setTimer(final int minute) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                cancelTimer();
                if (minute > -1) {
                    playerTimer = new PlayerTimer(minute);
                    playerTimer.start();
                }
                if (minute == -1) {
                    musicTimerProgress = -2;
                }
            }
        });

    }

    /**
     * Minutes of the active voice timer, 0 when none is set; the voice timer pauses player 4 at
     * its end only when this is not 0.
     */
    int nowSetTimer = 0;

    /**
     * Besides stopping the countdown, writes the cached volumes back to the players to undo a fade
     * that was in progress.
     */
    private void cancelTimer() {
        if (playerTimer != null) {
            playerTimer.cancel();
        }
        setVolume(volume);
        setVolume2(volume2);
        setVolume3(volume3);
    }

    private long humanTime;
    private long humanMinute;
    private boolean isHumanTimerRunning;

    /**
     * Voice countdown; it only records remaining time and, at its end, pauses player 4.
     */
    private class HumanTimer extends CountDownTimer2 {

        HumanTimer(int minute) {
            super(minuteUnit * minute, secondUnit);
            humanMinute = minute;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            isHumanTimerRunning = true;
            humanTime = millisUntilFinished;
        }

        @Override
        public void onFinish() {
            isHumanTimerRunning = false;
            humanTime = -1;
            if (nowSetTimer != 0) {
                pause4();
            }
            nowSetTimer = 0;
        }
    }

    /**
     * Runs on the main looper; the checkHumanPause call right after start pauses the new countdown
     * at once if the voice track is not playing.
     */
    private void setHumanTimer(final int minute) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                cancelHumanTimer();
                nowSetTimer = minute;
                humanTimer = new HumanTimer(minute);
                humanTimer.start();
                checkHumanPause();
            }
        });
    }

    private void cancelHumanTimer() {
        if (humanTimer != null) {
            humanTimer.cancel();
        }
    }

    /**
     * Refreshes the notification and keeps the voice timer in step with player 4: paused while it
     * is silent, resumed once it plays.
     */
    private void checkHumanPause() {
        showNotification();
        if (humanTimer != null) {
            switch (humanTimer.getCurrentState()) {
                case CountDownTimer2.STATE_RUNNING:
                    if (!isPlay4()) {
                        humanTimer.pause();
                    }
                    break;
                case CountDownTimer2.STATE_PAUSE:
                    if (isPlay4()) {
                        humanTimer.resume();
                    }
                    break;
            }
        }
    }

    private HumanTimer humanTimer;

    /**
     * Background java.util.Timer that polls player 4 once a second for the voice progress values.
     */
    private Timer mTimer = new Timer();
    HumanPlayModel model4;

    /**
     * Records position and duration only while player 4 plays, a voice model is set and the
     * duration is known, so the last values stay in place while paused.
     */
    private void initProgress() {
        mTimer.cancel();
        mTimer = new Timer();
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (!ExoPlayerUtils.isPlay(player4)) {
                    return;
                }
                if (model4 == null) {
                    return;
                }
                if (player4.getDuration() < 0) {
                    return;
                }
                currentPosition = player4.getCurrentPosition();
                duration = player4.getDuration();
            }
        }, 0, 1000);
    }

    private boolean isPlay4() {
        return ExoPlayerUtils.isPlay(player4);
    }

    private void pause4() {
        ExoPlayerUtils.pause(player4);
        checkHumanPause();
    }

    private void play4() {
        isPlayingHumanVoice = true;
        startService(new Intent(MusicPlusBrainService.this, AlarmService.class).setAction("ACTION.TIMER.BG.MUSIC.PAUSE.ALL"));
        requestFocus();
        ExoPlayerUtils.play(player4);
        checkHumanPause();
    }

    /**
     * Player 4 gets no GvrAudioProcessor, so the surround and 3D orientation settings never affect
     * the voice track.
     */
    private void initPlayer4() {
        player4 = ExoPlayerFactory.newSimpleInstance(this, new DefaultTrackSelector()
                , new DefaultLoadControl());
        player4.setVolume(volume4);
        player4.addListener(listener);
        initProgress();
    }

    ExoPlayer.EventListener listener = new ExoPlayer.EventListener() {
        @Override
        public void onTimelineChanged(Timeline timeline, Object manifest) {

        }

        @Override
        public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

        }

        @Override
        public void onLoadingChanged(boolean isLoading) {

        }

        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            System.out.println("playbackState:" + playbackState);
            // At track end loopState picks the follow-up: replay from the start, move to the next
            // voice track, or rewind and pause.
            if (playbackState == Player.STATE_ENDED) {
                switch (loopState) {
                    case "HumanLoopSingle":
                        player4.seekTo(0);
                        break;
                    case "HumanLoopList":
                        nextMusic(true);
                        break;
                    case "HumanLoopDisable":
                    default:
                        player4.seekTo(0);
                        pause4();
                        break;
                }
            }

        }

        @Override
        public void onPlayerError(ExoPlaybackException error) {

        }

        @Override
        public void onPositionDiscontinuity() {

        }

        @Override
        public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

        }

        @Override
        public void onRepeatModeChanged(int repeatMode) {

        }
    };
    /**
     * Starts as "HumanLoopDisable", so a voice track rewinds and pauses at its end until
     * setHumanLoopType changes it.
     */
    private String loopState = "HumanLoopDisable";

    /**
     * Pending playlist ids and minutes filled through the binder, and the BrainMusicCollect
     * entries built from the ids by playList.
     */
    private List<Integer> playListId;
    private List<Integer> playListMinute;
    private RealmList<BrainMusicCollect> playList;


    /**
     * If either list is missing both are recreated, as after exitBrainListMode set them to null,
     * so the two stay the same length.
     */
    private void addIdToList(int id, int minute) {
        if (playListId == null || playListMinute == null) {
            playListId = new ArrayList<>();
            playListMinute = new ArrayList<>();
        }
        playListId.add(id);
        playListMinute.add(minute);
    }

    /**
     * Mix saved on entry into list mode and restored by exitBrainListMode.
     */
    private float volume1BeforeListPlay;
    private float volume2BeforeListPlay;
    private float volume3BeforeListPlay;
    private boolean isPlay1BeforeListPlay;
    private boolean isPlay2BeforeListPlay;
    private boolean isPlay3BeforeListPlay;
    private MusicBrainPlayModel model1BeforeListPlay;
    private MusicBrainPlayModel model2BeforeListPlay;
    private MusicBrainPlayModel model3BeforeListPlay;

    /**
     * Builds playList from the pending ids, saves the current mix the first time list mode is
     * entered and loads entry 0.
     */
    public void playList(boolean isPlay) {
        if (ListUtils.isEmpty(playListId) || ListUtils.isEmpty(playListMinute)) {
            return;
        }

        List<Integer> temp = new ArrayList<>();
        for (int i = 0; i < playListId.size(); i++) {
            temp.add(playListId.get(i));
        }

        final Realm realm = Realm.getDefaultInstance();
        RealmList<BrainMusicCollect> playListTemp = new RealmList<>();
        // Each id contributes every BrainMusicCollect with that id; ids with no stored record add
        // nothing.
        for (int i = 0; i < temp.size(); i++) {
            if (temp.get(i) == null) {
                continue;
            }
            playListTemp.addAll(realm.where(BrainMusicCollect.class).equalTo("id", temp.get(i)).findAll());
        }
        // When no id matched, the method returns before entering list mode or touching the current
        // mix.
        if (playListTemp.isEmpty()) {
            return;
        }
        if (playList == null) {
            playList = new RealmList<>();
        }
        playList.clear();
        playList.addAll(playListTemp.subList(0, playListTemp.size()));

        //保存之前的

        if (!isPlayListMode) {
            volume1BeforeListPlay = volume;
            volume2BeforeListPlay = volume2;
            volume3BeforeListPlay = volume3;
            isPlay1BeforeListPlay = isPlay();
            isPlay2BeforeListPlay = isPlay2();
            isPlay3BeforeListPlay = isPlay3();
            model1BeforeListPlay = model1;
            model2BeforeListPlay = model2;
            model3BeforeListPlay = model3;
        }
        // Total list length comes from each entry's own minute count: entries of 10 and 20 minutes
        // give 1,800,000 ms.
        playListAllTime = 0;
        for (BrainMusicCollect temp1 : playList) {
            playListAllTime += temp1.getPlayListMinute() * minuteUnit;
        }
        playListPosition(0, isPlay);
    }


    private long playListAllTime;

    /**
     * Loads one entry, whose collect must hold at least three models; isPlay decides whether
     * loading starts all three layers, while the entry's own play flags only become the remembered
     * isLastPlay.
     */
    private void playListPosition(int position, boolean isPlay) {
        if (ListUtils.isEmpty(playList) || playList.size() <= position) {
            return;
        }
        final BrainMusicCollect temp = playList.get(position);
        listItemName = TextUtils.isEmpty(temp.getCollectDesc()) ? getResources().getString(R.string.str_hint_collect_default_title) : temp.getCollectDesc();
        playMusicSet(temp.getModels().get(0).getId(), isPlay, temp.isPlay1(), temp.getVolume1(), temp.getModels().get(1).getId(), isPlay, temp.isPlay2(), temp.getVolume2(), temp.getModels().get(2).getId(), isPlay, temp.isPlay3(), temp.getVolume3());
        // The brain timer is restarted with the entry's minutes, and its finish moves on to the
        // next entry.
        setTimer(temp.getPlayListMinute());
        isPlayListMode = true;
        playingListPosition = position;

    }

    /**
     * Wraps from the last entry to the first; does nothing when no entry has been loaded.
     */
    private void playListNextPosition() {
        if (getPlayingListPosition() == -1) {
            return;
        }
        if (getPlayingListPosition() >= playList.size() - 1) {
            playListPosition(0, true);
        } else {
            playListPosition(getPlayingListPosition() + 1, true);
        }
    }

    /**
     * Wraps from the first entry to the last; does nothing when no entry has been loaded.
     */
    private void playListLastPosition() {
        if (getPlayingListPosition() == -1) {
            return;
        }
        if (getPlayingListPosition() == 0) {
            playListPosition(playList.size() - 1, true);
        } else {
            playListPosition(getPlayingListPosition() - 1, true);
        }
    }

    /**
     * Index of the loaded list entry, -1 when none is loaded.
     */
    private int playingListPosition = -1;

    public int getPlayingListPosition() {
        return playingListPosition;
    }

    /**
     * Finds the first entry whose three ids, per-layer playing states and volumes (compared with
     * Utils.isSameVolume) all match the current mix, or -1.
     */
    public int getPlayListPosition() {
        if (playList == null || playList.isEmpty() || !isPlayListMode) {
            return -1;
        }
        for (int i = 0; i < playList.size(); i++) {
            if (playList.get(i).getModels().get(0).getId() == model1.getId()
                    && playList.get(i).getModels().get(1).getId() == model2.getId()
                    && playList.get(i).getModels().get(2).getId() == model3.getId()
                    && playList.get(i).isPlay1() == isPlay()
                    && playList.get(i).isPlay2() == isPlay2()
                    && playList.get(i).isPlay3() == isPlay3()
                    && Utils.isSameVolume(playList.get(i).getVolume1(), volume)
                    && Utils.isSameVolume(playList.get(i).getVolume2(), volume2)
                    && Utils.isSameVolume(playList.get(i).getVolume3(), volume3)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Start offset of the playing list entry: the minutes of all earlier entries times 60,000.
     * Minutes [10, 20, 15] with the entry at index 2 give 1,800,000 ms. This relies on
     * playListMinute[i] belonging to playList[i]. Returns -1 when no entry is playing.
     */
    public long getPlayListPositionBaseTime() {
        if (playList == null || playList.isEmpty() || !isPlayListMode) {
            return -1;
        }
        long currentTime = 0;
        for (int i = 0; i < playList.size(); i++) {
            if (i == playingListPosition) {
                return currentTime;
            }
            currentTime += playListMinute.get(i) * minuteUnit;
        }
        return -1;
    }

    /**
     * A speed of 0 becomes 1; pitch is stored raw and applied as 1 + pitch / 10, so -5 gives 0.5,
     * 0 gives 1.0 and 5 gives 1.5; an index outside 1 to 3 changes nothing.
     */
    private void setMusicSpeedAndPitch(int index, float speed, float pitch) {
        if (speed == 0) {
            speed = 1f;
        }
        switch (index) {
            case 1:
                speed1 = speed;
                pitch1 = pitch;
                System.out.println("pitch1" + pitch1);
                player.setPlaybackParameters(new PlaybackParameters(speed, 1 + pitch / 10f));
                break;
            case 2:
                speed2 = speed;
                pitch2 = pitch;
                System.out.println("pitch2" + pitch2);
                player2.setPlaybackParameters(new PlaybackParameters(speed, 1 + pitch / 10f));
                break;
            case 3:
                speed3 = speed;
                pitch3 = pitch;
                System.out.println("pitch3" + pitch3);
                player3.setPlaybackParameters(new PlaybackParameters(speed, 1 + pitch / 10f));
                break;
        }
    }

    /**
     * List length, list progress and the start offset of the loaded entry, all in ms; the offset
     * is -1 outside list mode.
     */
    private long playListMax;
    private long playListCurrentProgress;
    private long playListPositionBaseTime;


    /**
     * Legacy media-button route: play/pause toggles at once, the headset hook goes through press
     * counting, and next/previous go straight to the step actions.
     */
    public class MediaButtonIntentReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (Intent.ACTION_MEDIA_BUTTON.equals(intent.getAction())) {
                KeyEvent event = intent.getParcelableExtra(Intent.EXTRA_KEY_EVENT);
                if (null == event) {
                    return;
                }
                int keycode = event.getKeyCode();
                switch (keycode) {
                    case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
                        isClickHeadestHook = false;
                        mediaButtonPlay();
                        break;
                    case KeyEvent.KEYCODE_MEDIA_NEXT:
                        mediaButtonUp();
                        break;
                    case KeyEvent.KEYCODE_MEDIA_PREVIOUS:
                        mediaButtonDown();
                        break;
                    case KeyEvent.KEYCODE_HEADSETHOOK:
                        isClickHeadestHook = true;
                        mediaButtonPlay();
                        break;
                }
            }
        }
    }

    /**
     * Receives the alarm music selection pause and restart actions registered in onCreate.
     */
    private final BroadcastReceiver mLocalIntentReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.d("MusicPlusBrainService", "onreceive" + intent.toURI());
            handleCommandIntent(intent);
        }
    };

    /**
     * Receives the notification button actions and passes them to handleCommandIntent.
     */
    private final BroadcastReceiver mIntentReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            Log.d("MusicPlusBrainService", "onreceive" + intent.toURI());
            handleCommandIntent(intent);
        }

    };

    /**
     * If the id is already loaded in a slot (slot 1 checked first), that layer toggles when it
     * plays alone and is otherwise made the only one playing.
     */
    private void setOnlySinglePlay(int playId, String path, boolean isRaw, String musicDesc, int funcType) {
        if (model1 != null && playId == model1.getId()) {

            try {
                if (!isPlay2() && !isPlay3()) {
                    if (isPlay()) {
                        pause();
                    } else {
                        play();
                    }
                } else {
                    pause2();
                    pause3();
                    play();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (model2 != null && playId == model2.getId()) {
            try {
                if (!isPlay() && !isPlay3()) {
                    if (isPlay2()) {
                        pause2();
                    } else {
                        play2();
                    }
                } else {
                    pause();
                    pause3();
                    play2();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (model3 != null && playId == model3.getId()) {
            try {
                if (!isPlay() && !isPlay2()) {
                    if (isPlay3()) {
                        pause3();
                    } else {
                        play3();
                    }
                } else {
                    pause();
                    pause2();
                    play3();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // An id not loaded anywhere silences layers 2 and 3 and loads the track into slot 1,
            // playing at volume 0.5.
            try {
                pause2();
                pause3();
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                playSingleMusic(playId, 1, path, true, true, isRaw, musicDesc, funcType);
                setVolume(0.5f);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }


}
