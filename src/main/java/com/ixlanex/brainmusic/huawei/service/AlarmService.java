/*
 * Schedules alarms stored in Realm, plays their ringtones with a fade-in, runs one nap countdown
 * timer with its own background track, and keeps an ongoing foreground notification current.
 * Clients drive it through the AIDL stub returned by onBind. Scheduled wakeups come back as
 * intents to onStartCommand, either through AlarmManager pending intents aimed at AlarmReceiver or
 * through in-service CountDownTimers. Per-alarm state lives in three-slot arrays indexed by id
 * minus 1. OttoBus string events move notification work onto the main thread, and checkWakeLock
 * re-evaluates a partial wake lock after each scheduling change.
 */
package com.ixlanex.brainmusic.huawei.service;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioManager;
import android.os.Build;
import android.os.Build.VERSION;
import android.os.Build.VERSION_CODES;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.PowerManager;
import android.os.RemoteException;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.priteza.cosleep.library.base.OttoBus;
import com.priteza.cosleep.library.service.AIDL_ALARM_PRO;
import com.priteza.cosleep.library.utils.ExoPlayerUtils;
import com.priteza.cosleep.library.utils.FileUtils;
import com.priteza.cosleep.library.utils.ListUtils;
import com.priteza.cosleep.library.utils.LogUtils;
import com.priteza.cosleep.library.utils.Utils;
import com.ixlanex.brainmusic.huawei.R;
import com.ixlanex.brainmusic.huawei.broadcast.AlarmReceiver;
import com.ixlanex.brainmusic.huawei.model.AlarmMusicRealm;
import com.ixlanex.brainmusic.huawei.model.AlarmRealm;
import com.ixlanex.brainmusic.huawei.model.AlarmTimerConfigModel;
import com.ixlanex.brainmusic.huawei.model.AlarmTimerMusicModel;
import com.ixlanex.brainmusic.huawei.model.BrainMusicCollect;
import com.ixlanex.brainmusic.huawei.model.PlayCountStatics;
import com.ixlanex.brainmusic.huawei.ui.activity.AlarmMainActivity;
import com.ixlanex.brainmusic.huawei.ui.activity.AlarmTimerActivity;
import com.squareup.otto.Subscribe;

import io.realm.Realm;
import io.realm.RealmResults;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import rx.Observer;

/**
 * Fields are shared by binder calls, main-looper runnables, Utils.delayLoad callbacks and
 * CountDownTimer callbacks. The slot-based fields declared further down (lastAlarmWeekDay,
 * shortNoPainWake, lastShowAlarmRealm and the countdown triples) all assume alarm ids 1, 2 or 3.
 */
public class AlarmService extends Service {

    /**
     * On Android O and later, the ongoing status notification uses CHANNEL_ID, and both
     * missed-ring notices share CHANNEL_ID_ALARM_TIME_OUT.
     */
    private static final String CHANNEL_NAME = "CoSleepPro.Alarm.Service";
    private static final String CHANNEL_ID = "CoSleepPro.Alarm";
    private static final String CHANNEL_ID_ALARM_UNLOCK = "CoSleepPro.Alarm.Unlock";
    private static final String CHANNEL_ID_ALARM_TIMER_UNLOCK = "CoSleepPro.AlarmTimer.Unlock";
    private static final String CHANNEL_ID_ALARM_TIME_OUT = "CoSleepPro.Alarm.Time.Out";
    /**
     * Each notification has its own id: the foreground status notification, the missed-alarm
     * notice and the missed-timer notice. Posting one therefore never replaces another.
     */
    private static final int NOTIFICATION_ID = 737;
    private static final int ALARM_TIME_OUT_NOTIFICATION_ID = 671;
    private static final int TIMER_TIME_OUT_NOTIFICATION_ID = 674;
    /**
     * There are separate AlarmManager handles for regular rings, the timer timeout and the alarm
     * timeout. The two timeout handles stay null until first use, which is why their cancel calls
     * sit inside try blocks.
     */
    private AlarmManager alarmManager;
    private AlarmManager alarmManagerTimerTimeOut;
    private AlarmManager alarmManagerAlarmTimeOut;

    /**
     * Wall-clock time of the last setAlarm call that was accepted. Calls arriving within one
     * second of it are dropped.
     */
    private long lastSetAlarm = 0;
    private PowerManager powerManager;
    private PowerManager.WakeLock wakeLock;

    /**
     * The three ringtone layers. A single track uses player1 only. A collection maps its first
     * three models onto player1, player2 and player3 in order.
     */
    private SimpleExoPlayer player1;
    private SimpleExoPlayer player2;
    private SimpleExoPlayer player3;
    /**
     * Last value passed to setVolume; it is applied to all three ringtone players.
     */
    private float alarmVolume;
    /**
     * Separate player for the nap timer's background track. It is created in onCreate, and again
     * lazily by pauseTimerMusic or isTimerPlaying if it is null.
     */
    private SimpleExoPlayer timerMusic;
    /**
     * True while the timer track should be playing. stopAll and pauseAll read it to resume
     * timerMusic after the ringtone stops, so any path that wants the timer track to stay silent
     * must clear it first.
     */
    private boolean timerMusicMode = false;
    /**
     * Fade-in countdown of the ringing alarm. Cancelling it leaves the player volumes at whatever
     * level they had reached.
     */
    private NoPainTimer timerNoPain;
    private AlarmTimerMusicModel musicModel;
    /**
     * Non-null while a nap timer has been set and not yet completed or cancelled.
     * showAlarmNotification, cancelNotification and checkWakeLock all read it as "a timer is
     * active".
     */
    private AlarmTimerConfigModel timerConfigModel;

    /**
     * AIDL entry points for clients. Unqualified calls such as checkAlarm(), stopAll() or
     * pauseTimerMusic() inside this stub resolve to the stub's own methods. The outer versions
     * must be called as AlarmService.this.x(), as checkAlarm and cancelTimer do.
     */
    AIDL_ALARM_PRO.Stub mBinder = new AIDL_ALARM_PRO.Stub() {

        @Override
        public void startAlarm() throws RemoteException {

        }

        @Override
        public void resetAlarm() throws RemoteException {

        }

        @Override
        public void setAlarm(long timeInMinute) throws RemoteException {
            // Debounced full reschedule: a call is handled only when more than 1000 ms have passed
            // since the last handled one. Calls at t=0, t=600 and t=1200 ms handle the first and
            // third only, because lastSetAlarm moves only on an accepted call. Resetting the
            // per-slot ring days lets an alarm that already rang today be scheduled for today
            // again.
            if (System.currentTimeMillis() - lastSetAlarm > 1000) {
                lastAlarmWeekDay[0] = -1;
                lastAlarmWeekDay[1] = -1;
                lastAlarmWeekDay[2] = -1;
                lastAlarmWeekOfMonth[0] = -1;
                lastAlarmWeekOfMonth[1] = -1;
                lastAlarmWeekOfMonth[2] = -1;
                lastSetAlarm = System.currentTimeMillis();
                // With these cleared, a later snooze request for any slot finds no alarm to delay.
                lastShowAlarmRealm = null;
                lastShowAlarmRealm2 = null;
                lastShowAlarmRealm3 = null;
                // Pending snoozes are dropped first. checkAlarm then reschedules the rings after
                // its 2 s delay, and finally any outstanding ten-minute missed-alarm timeout is
                // cancelled.
                cancelDelayAlarm();
                checkAlarm();
                cancelAlarmTimeOut();
            }
        }

        @Override
        public void checkAlarm() throws RemoteException {
            AlarmService.this.checkAlarm();
        }

        @Override
        public void cancelAlarm() throws RemoteException {
            // Cancelling works by re-reading Realm through checkAlarm, so the alarm must already
            // be disabled there for this call to stop it.
            checkAlarm();
        }

        // Preview path: it always plays through the alarm stream (phone mode false) at the given
        // volume. A repeated tap on the same id toggles playback off.
        @Override
        public void testAlarmMusic(int type, int id, float volume) throws RemoteException {
            playTestAlarmMusic(false, type, id, volume);
        }

        // Stops all three ringtone layers and forgets the current preview, so the next
        // testAlarmMusic starts fresh. It resumes the timer track if timer music mode is on, and
        // halts the fade so it can no longer raise the volume.
        @Override
        public void stopAll() throws RemoteException {
            ExoPlayerUtils.pause(player1);
            ExoPlayerUtils.pause(player2);
            ExoPlayerUtils.pause(player3);
            player1.stop();
            player2.stop();
            player3.stop();
            currentTestType = -1;
            currentTestId = -1;

            if (timerMusicMode) {
                ExoPlayerUtils.play(timerMusic);
            }

            if (timerNoPain != null) {
                timerNoPain.cancel();
            }
        }

        // If a fade is still running, its next 500 ms tick overwrites this volume with its own
        // ramp value.
        @Override
        public void setVolume(float volume) throws RemoteException {
            alarmVolume = volume;

            if (player1 != null) {
                player1.setVolume(alarmVolume);
            }
            if (player2 != null) {
                player2.setVolume(alarmVolume);
            }
            if (player3 != null) {
                player3.setVolume(alarmVolume);
            }
            LogUtils.v(getClass(), "volume:" + volume);
        }

        // Finishes a ringing alarm. It silences it and forgets the slot's last rung alarm, so a
        // later delayAlarm for that id finds nothing. It then drops snoozes, reschedules, cancels
        // the missed-alarm timeout and broadcasts that background music may restart. Ids other
        // than 1 to 3 run every step except clearing a slot.
        @Override
        public void completeAlarm(int id) throws RemoteException {
            stopAll();
            if (id == 1) {
                lastShowAlarmRealm = null;
            }
            if (id == 2) {
                lastShowAlarmRealm2 = null;
            }
            if (id == 3) {
                lastShowAlarmRealm3 = null;
            }
            cancelDelayAlarm();
            checkAlarm();
            cancelAlarmTimeOut();
            sendBroadcast(new Intent().setAction("ACTION_COSLEEP_MUSIC_RESTART_BY_ALARM_MUSIC_SELECT_PRO"));
        }

        // Snooze: silences the ring and reschedules the regular rings. It then arms a one-off ring
        // delayMinutes from now for the alarm last rung in slot id, and cancels the missed-alarm
        // timeout because the user has acted.
        @Override
        public void delayAlarm(int delayMinutes, int id) throws RemoteException {
            stopAll();
            checkAlarm();
            AlarmService.this.delayAlarm(delayMinutes, id);
            cancelAlarmTimeOut();
            sendBroadcast(new Intent().setAction("ACTION_COSLEEP_MUSIC_RESTART_BY_ALARM_MUSIC_SELECT_PRO"));
        }

        // Looks up the nap preset whose id equals type in the bundled alarmTimerConfig.json list.
        // Preset times are minutes, so a preset of 20 starts a 1,200,000 ms countdown. With no
        // match, nothing starts and timerConfigModel keeps its previous value. With an empty list,
        // the method returns before the wake lock check.
        @Override
        public void setCountDownTimer(int type) throws RemoteException {
            List<AlarmTimerConfigModel> models = JSON.parseArray(FileUtils.readFromAssets(AlarmService.this,"alarmTimerConfig.json"), AlarmTimerConfigModel.class);
            if (ListUtils.isEmpty(models)) {
                return;
            }
            for (AlarmTimerConfigModel model : models) {
                if (model.getId() == type) {
                    timerConfigModel = model;
                    setTimer(timerConfigModel.getTime() * 60000L);
                    OttoBus.getInstance().postAtMainThread("showAlarmNotification");
                    break;
                }
            }
            checkWakeLock();
        }

        @Override
        public void startTimer() throws RemoteException {
        }

        // Only zeroes the reported duration and progress. A running countdown keeps going, and its
        // next tick writes progress again.
        @Override
        public void resetTimer() throws RemoteException {
            timerDuration = 0;
            timerProgress = 0;
        }

        @Override
        public void pauseTimer() throws RemoteException {

        }

        @Override
        public void resumeTimer() throws RemoteException {

        }

        @Override
        public boolean isTimerRunning() throws RemoteException {
            return AlarmService.this.isTimerRunning();
        }

        // Duration is stored when a countdown is created, and progress is the remaining
        // milliseconds from the last one-second tick. Elapsed time is therefore duration minus
        // progress.
        @Override
        public long getTimerDuration() throws RemoteException {
            return timerDuration;
        }

        @Override
        public long getTimerProgress() throws RemoteException {
            return timerProgress;
        }

        // Calls the stub's pauseTimerMusic, which also clears timerMusicMode, before the outer
        // cancelTimer tears down the countdown.
        @Override
        public void cancelTimer() throws RemoteException {
            pauseTimerMusic();
            AlarmService.this.cancelTimer();
        }

        @Override
        public long getAlarmTime() throws RemoteException {
            return 0;
        }

        @Override
        public boolean isAlarmRunning() throws RemoteException {
            return false;
        }

        // Returns -1 when no nap timer is configured; otherwise returns the id of the preset
        // chosen in setCountDownTimer.
        @Override
        public int getTimerConfigId() throws RemoteException {
            if (timerConfigModel == null) {
                return -1;
            } else {
                return timerConfigModel.getId();
            }
        }

        // stopAll may restart the timer track because timerMusicMode is still set. The
        // pauseTimerMusic that follows clears the mode and pauses the track, so this order leaves
        // everything silent. timerConfigModel is cleared before the cancelNotification event, so
        // that handler drops the timer text and checkWakeLock can release the lock.
        @Override
        public void completeTimer() throws RemoteException {
            stopAll();
            pauseTimerMusic();
            timerConfigModel = null;
            cancelTimerTimeOut();
            OttoBus.getInstance().postAtMainThread("cancelNotification");
            checkWakeLock();
        }

        // Restarts the countdown for delayMinutes only while a timer is configured; 5 minutes
        // gives 300,000 ms. The restart broadcast is sent either way.
        @Override
        public void delayTimer(int delayMinutes) throws RemoteException {
            stopAll();
            pauseTimerMusic();
            if (timerConfigModel != null) {
                setTimer(delayMinutes * 60000L);
                OttoBus.getInstance().postAtMainThread("showAlarmNotification");
                checkWakeLock();
            }
            sendBroadcast(new Intent().setAction("ACTION_COSLEEP_MUSIC_RESTART_BY_ALARM_MUSIC_SELECT_PRO"));
        }

        @Override
        public int getTimerPlayingId() throws RemoteException {
            return timerPlayingId;
        }

        // If the timer player was never created, it is created here and false is returned, since a
        // fresh player is not playing.
        @Override
        public boolean isTimerPlaying() throws RemoteException {
            if (timerMusic == null) {
                initPlayerTimer();
                return false;
            } else {
                return ExoPlayerUtils.isPlay(timerMusic);
            }
        }

        // Sets timer music mode before starting playback, so later stopAll or pauseAll calls
        // resume this track. It then starts MusicPlusBrainService with its pause-all action.
        @Override
        public void playTimerMusic(int id, String filePath) throws RemoteException {
            timerPlayingId = id;
            timerMusicMode = true;
            ExoPlayerUtils.playFile(AlarmService.this, timerMusic, filePath, true, "");
            Intent intent = new Intent(AlarmService.this, MusicPlusBrainService.class);
            intent.setAction("ACTION.BRIAN.PAUSE.ALL");
            startService(intent);
        }

        @Override
        public void pauseTimerMusic() throws RemoteException {
            timerMusicMode = false;
            AlarmService.this.pauseTimerMusic();
        }

        // Stores the headphone mode for slots 1 to 3; other ids are ignored. playNoPainWakeAlarm
        // reads this value to choose the music stream instead of the alarm stream.
        @Override
        public void setAlarmHeadPhoneMode(boolean isHeadPhoneMode, int alarmId) throws RemoteException {
            if (alarmId == 1) {
                alarmPhoneMode[0] = isHeadPhoneMode;
            }
            if (alarmId == 2) {
                alarmPhoneMode[1] = isHeadPhoneMode;
            }
            if (alarmId == 3) {
                alarmPhoneMode[2] = isHeadPhoneMode;
            }
        }

        // Read when the nap countdown finishes, to pick the stream for the timer ringtone.
        @Override
        public void setTimerHeadPhoneMode(boolean isHeadPhoneMode) throws RemoteException {
            timerPhoneMode = isHeadPhoneMode;
        }
    };

    /**
     * Indexed by id minus 1. A true entry plays that alarm's ringtone on
     * AudioManager.STREAM_MUSIC.
     */
    private boolean[] alarmPhoneMode = new boolean[]{false, false, false};
    private boolean timerPhoneMode = false;
    /**
     * Id from the last playTimerMusic call, reported through getTimerPlayingId. It is not cleared
     * when the track stops.
     */
    private int timerPlayingId = 0;

    /**
     * Pauses the timer track without touching timerMusicMode, so a later stopAll can still resume
     * it. Callers that want the track to stay off clear the mode themselves, as cancelTimer and
     * cancelTimerTimeOut do.
     */
    private void pauseTimerMusic() {
        if (timerMusic == null) {
            initPlayerTimer();
        }
        if (ExoPlayerUtils.isPlay(timerMusic)) {
            timerMusic.setPlayWhenReady(false);
        }
    }

    /**
     * Builds the timer player with default track selection and buffering at volume 0.85. It stays
     * idle until a file is handed to it.
     */
    private void initPlayerTimer() {
        DefaultTrackSelector trackSelector = new DefaultTrackSelector();
        DefaultLoadControl loadControl = new DefaultLoadControl();
        timerMusic = ExoPlayerFactory.newSimpleInstance(new DefaultRenderersFactory(this), trackSelector, loadControl);
        timerMusic.setVolume(0.85f);
        timerMusic.setPlayWhenReady(false);
    }

    @Override
    @Nullable
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    /**
     * Shared by previews, rings and timer completion. Type 0 plays one AlarmMusicRealm track on
     * player1; any other type plays a BrainMusicCollect on up to three layered players. A request
     * starts playback when its type or id differs or nothing is playing, and its record exists. A
     * repeat of the playing id stops playback instead. Rings pass volume 0 so that NoPainTimer can
     * ramp up from silence.
     */
    private void playTestAlarmMusic(final boolean isPhoneMode, final int type, final int id, final float volume) {
        Utils.delayLoad(0, new Observer<Long>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable throwable) {

            }

            @Override
            public void onNext(Long aLong) {
                // A Realm instance is opened for each callback and closed at the end, including on
                // the early return for short collections.
                Realm realm = Realm.getDefaultInstance();
                if (type == 0) {
                    // Example: previewing id 7 while id 7 plays on player1 falls to the else
                    // branch. Previewing id 8, or id 7 after its playback ended, restarts
                    // playback.
                    if ((currentTestType != type || currentTestId != id || !ExoPlayerUtils.isPlay(player1)) && realm.where(AlarmMusicRealm.class).equalTo("id", id).findAll().size() > 0) {
                        ExoPlayerUtils.pause(player1);
                        ExoPlayerUtils.pause(player2);
                        ExoPlayerUtils.pause(player3);
                        AlarmMusicRealm offLineMusic = realm.where(AlarmMusicRealm.class).equalTo("id", id).findFirst();
                        // isPhoneMode picks the stream: STREAM_MUSIC for headphone mode,
                        // STREAM_ALARM otherwise.
                        ExoPlayerUtils.playFileOrAssets(AlarmService.this, player1, offLineMusic.getRealPath(),
                                true, true, offLineMusic.isReadRaw(), isPhoneMode ? AudioManager.STREAM_MUSIC : AudioManager.STREAM_ALARM, "");
                        try {
                            // The play count is bumped in its own async transaction. A failure
                            // there is only printed and does not stop playback.
                            updatePlayCount(offLineMusic.getId(), offLineMusic.getFunc_type());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // The timer track is paused but timerMusicMode stays set, so stopping this
                        // ringtone later resumes it.
                        pauseTimerMusic();
                    } else {
                        // Reached when the request matches the current one while player1 plays, or
                        // when the record is missing. Only a matching id counts as a second tap:
                        // it pauses the ringtone and resumes the timer track if timer music mode
                        // is on.
                        if (currentTestId == id) {
                            //如果当前的测试ID和传进来的ID一致，那么认为是重复点击
                            ExoPlayerUtils.pause(player2);
                            ExoPlayerUtils.pause(player3);
                            if (ExoPlayerUtils.isPlay(player1)) {
                                ExoPlayerUtils.pause(player1);
                            }

                            if (timerMusicMode) {
                                ExoPlayerUtils.play(timerMusic);
                            }
                        }
                    }
                } else {
                    if ((currentTestType != type || currentTestId != id || !(ExoPlayerUtils.isPlay(player1) || ExoPlayerUtils.isPlay(player2) || ExoPlayerUtils.isPlay(player3))) && realm.where(BrainMusicCollect.class).equalTo("id", id).findAll().size() > 0) {
                        pauseTimerMusic();

                        BrainMusicCollect collect = realm.where(BrainMusicCollect.class).equalTo("id", id).findFirst();
                        // Each layer reads model 0, 1 or 2 by index, so a collection needs at
                        // least three models. With fewer, nothing plays and the current preview is
                        // left unchanged.
                        if (collect.getModels().size() < 3) {
                            realm.close();
                            return;
                        }
                        LogUtils.v(getClass(), "player1:" + ExoPlayerUtils.isPlay(player1) + "   player2:" + ExoPlayerUtils.isPlay(player2) + "    play3:" + ExoPlayerUtils.isPlay(player3));
                        LogUtils.v(getClass(), "collect1:" + collect.isPlay1() + "   collect2:" + collect.isPlay2() + "    collect3:" + collect.isPlay3());
                        ExoPlayerUtils.pause(player1);
                        ExoPlayerUtils.pause(player2);
                        ExoPlayerUtils.pause(player3);
                        // isPlay1 to isPlay3 choose which layers sound, and disabled layers stay
                        // paused. A collection with only layer 2 enabled plays on player2 alone.
                        if (collect.isPlay1()) {
                            ExoPlayerUtils.playFileOrAssets(AlarmService.this, player1, collect.getModels().get(0).getRealPath(), true, true, collect.getModels().get(0).isReadRaw(), isPhoneMode ? AudioManager.STREAM_MUSIC : AudioManager.STREAM_ALARM, "");
                        }
                        if (collect.isPlay2()) {
                            ExoPlayerUtils.playFileOrAssets(AlarmService.this, player2, collect.getModels().get(1).getRealPath(), true, true, collect.getModels().get(1).isReadRaw(), isPhoneMode ? AudioManager.STREAM_MUSIC : AudioManager.STREAM_ALARM, "");
                        }
                        if (collect.isPlay3()) {
                            ExoPlayerUtils.playFileOrAssets(AlarmService.this, player3, collect.getModels().get(2).getRealPath(), true, true, collect.getModels().get(2).isReadRaw(), isPhoneMode ? AudioManager.STREAM_MUSIC : AudioManager.STREAM_ALARM, "");
                        }
                    } else {
                        // Unlike the single-track branch, this toggle also requires at least one
                        // layer to be playing.
                        if (currentTestId == id && (ExoPlayerUtils.isPlay(player1) || ExoPlayerUtils.isPlay(player2) || ExoPlayerUtils.isPlay(player3))) {
                            //如果当前的测试ID和传进来的ID一致，那么认为是重复点击
                            ExoPlayerUtils.pause(player1);
                            ExoPlayerUtils.pause(player2);
                            ExoPlayerUtils.pause(player3);

                            if (timerMusicMode) {
                                ExoPlayerUtils.play(timerMusic);
                            }

                            currentTestId = -1;
                        }
                    }
                }

                // Applied after playback starts, so a ring begins at the requested level, which is
                // 0 for rings that then fade in.
                if (player1 != null) {
                    player1.setVolume(volume);
                }
                if (player2 != null) {
                    player2.setVolume(volume);
                }
                if (player3 != null) {
                    player3.setVolume(volume);
                }
                // Recorded even when nothing started, so the next request for the same id is
                // compared against it.
                currentTestType = type;
                currentTestId = id;
                realm.close();
            }
        });
    }

    /**
     * Upserts a PlayCountStatics row keyed by music id and func type. The first play creates the
     * row with count 1, and each later play adds 1. The transaction is asynchronous, so the count
     * may be written after this method returns.
     */
    private synchronized void updatePlayCount(final int id, final int func_type) throws Exception {
        Realm realm = Realm.getDefaultInstance();

        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                if (realm.where(PlayCountStatics.class).equalTo("music_id", id).equalTo("func_type", func_type).findAll().size() == 0) {
                    PlayCountStatics statics = realm.createObject(PlayCountStatics.class);
                    statics.setFunc_type(func_type);
                    statics.setMusic_id(id);
                    statics.setMusic_count(1);
                } else {
                    PlayCountStatics statics = realm.where(PlayCountStatics.class).equalTo("music_id", id).equalTo("func_type", func_type).findFirst();
                    statics.setMusic_count(statics.getMusic_count() + 1);
                }
            }
        });
    }

    /**
     * Creates the timer player and the three ringtone players at full volume, then registers for
     * OttoBus events. The player listeners ignore every callback. All four players must exist
     * before any binder call, because stopAll and the close action call stop() on the ringtone
     * players directly.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        initPlayerTimer();
        OttoBus.getInstance().register(this);
        player1 = ExoPlayerUtils.initPlayer(this, 1f, new Player.EventListener() {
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

            }

            @Override
            public void onRepeatModeChanged(int repeatMode) {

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
        });
        player2 = ExoPlayerUtils.initPlayer(this, 1f, new Player.EventListener() {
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

            }

            @Override
            public void onRepeatModeChanged(int repeatMode) {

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
        });
        player3 = ExoPlayerUtils.initPlayer(this, 1f, new Player.EventListener() {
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

            }

            @Override
            public void onRepeatModeChanged(int repeatMode) {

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
        });
    }

    /**
     * Releases all four players, drops the wake lock, and stops the timer and fade countdowns.
     * AlarmManager entries scheduled earlier remain registered with the system.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        OttoBus.getInstance().unregister(this);
        player1.release();
        player2.release();
        player3.release();
        timerMusic.release();
        cancelWakeLock();
        if (timerCountDown != null) {
            timerCountDown.cancel();
        }
        if (timerNoPain != null) {
            timerNoPain.cancel();
        }
    }

    /**
     * Receives strings posted through OttoBus.postAtMainThread, so notification building and
     * stopForeground run on the main thread. Unknown strings are ignored.
     */
    @Subscribe
    public void onSubString(String action) {
        switch (action) {
            case "showAlarmNotification":
                showAlarmNotification();
                break;
            case "cancelNotification":
                cancelNotification();
                break;
            default:
                break;
        }
    }

    /**
     * Waits 2000 ms through Utils.delayLoad, then reads the enabled alarms from Realm. With none,
     * every slot's last ring day is reset, and the notification and AlarmManager ring entries are
     * cancelled. Otherwise startAlarmManager recomputes each enabled alarm and the notification is
     * refreshed.
     */
    private void checkAlarm() {
        Utils.delayLoad(2000, new Observer<Long>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable throwable) {

            }

            @Override
            public void onNext(Long aLong) {
                Realm realm = Realm.getDefaultInstance();
                if (realm.where(AlarmRealm.class).equalTo("enable", true).findAll().size() == 0) {
                    LogUtils.v(getClass(), "checkAlarm:+没闹钟");
                    lastAlarmWeekDay[0] = -1;
                    lastAlarmWeekDay[1] = -1;
                    lastAlarmWeekDay[2] = -1;
                    lastAlarmWeekOfMonth[0] = -1;
                    lastAlarmWeekOfMonth[1] = -1;
                    lastAlarmWeekOfMonth[2] = -1;
                    unBindTimeTick();
                } else {
                    RealmResults<AlarmRealm> alarms = realm.where(AlarmRealm.class).equalTo("enable", true).findAll();
                    for (AlarmRealm alarm : alarms) {
                        if (!alarm.isEnable() && alarm.getId() - 1 < lastAlarmWeekDay.length) {
                            lastAlarmWeekDay[alarm.getId() - 1] = -1;
                            lastAlarmWeekOfMonth[alarm.getId() - 1] = -1;
                        }
                    }
                    LogUtils.v(getClass(), "checkAlarm:+有闹钟");
                    bindReceiver();
                }
            }
        });
    }

    /**
     * Posts cancelNotification before cancelling the AlarmManager entries. Exceptions from either
     * step are caught and ignored, so a failed cancel does not abort checkAlarm.
     */
    private void unBindTimeTick() {
        try {
            OttoBus.getInstance().postAtMainThread("cancelNotification");
            cancelAlarmManager();
        } catch (Exception e) {

        }
    }

    /**
     * Schedules first and only then requests the notification. That way notificationShowAlarmId
     * already names the earliest alarm when showAlarmNotification builds its text.
     */
    private void bindReceiver() {
        try {
            startAlarmManager();
            OttoBus.getInstance().postAtMainThread("showAlarmNotification");
        } catch (Exception e) {

        }
    }


    /**
     * Builds the ongoing foreground notification. An active timer takes precedence: the text and
     * tap target are the timer screen. Otherwise the alarm picked by startAlarmManager is shown,
     * or the first enabled alarm if that id is no longer enabled. With neither a timer nor an
     * enabled alarm, nothing is posted and any existing foreground notification stays as it was.
     */
    private void showAlarmNotification() {
        Realm realm = Realm.getDefaultInstance();
        boolean showTimer = timerConfigModel != null;
        if (realm.where(AlarmRealm.class).equalTo("enable", true).findAll().size() == 0 && !showTimer) {
            return;
        }
        AlarmRealm nextAlarm = null;
        if (realm.where(AlarmRealm.class).equalTo("id", notificationShowAlarmId).equalTo("enable", true).findAll().size() > 0) {
            nextAlarm = realm.where(AlarmRealm.class).equalTo("id", notificationShowAlarmId).equalTo("enable", true).findFirst();
        } else {
            nextAlarm = realm.where(AlarmRealm.class).equalTo("enable", true).findFirst();
        }

        // Low-importance channel with sound and vibration switched off, because this notification
        // only reports status. Creating a channel again with the same id does not add a second
        // channel.
        NotificationChannel channel = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            channel = new NotificationChannel(CHANNEL_ID, AlarmService.CHANNEL_NAME, NotificationManager.IMPORTANCE_LOW);
            channel.enableVibration(false);
            channel.setSound(null, null);
        }
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(channel);
        }
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder = new Notification.Builder(this, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(this);
        }
        PendingIntent intent;
        builder.setContentTitle("小睡眠Pro 闹钟服务");
        if (showTimer) {
            intent = PendingIntent.getActivity(this, 0, new Intent(AlarmService.this, AlarmTimerActivity.class), 0);
            builder.setContentText("一键小睡眠正在运行，点击前往");
        } else {
            if (nextAlarm == null) {
                return;
            }
            intent = PendingIntent.getActivity(this, 0, new Intent(AlarmService.this, AlarmMainActivity.class), 0);
            builder.setContentText("下个闹钟时间为" + nextAlarm.getTimeString2() + "，点击前往设置");
        }
        // Not auto-cancelled and marked ongoing, so a tap or a swipe does not remove the status
        // entry.
        builder.setAutoCancel(false);
        builder.setOngoing(true);
        builder.setWhen(System.currentTimeMillis());
        builder.setPriority(Notification.PRIORITY_MAX);
        builder.setContentIntent(intent);
        if (VERSION.SDK_INT >= VERSION_CODES.KITKAT_WATCH) {
            builder.setGroup(GROUP_KEY);
        }
        if (VERSION.SDK_INT >= VERSION_CODES.LOLLIPOP) {
            builder.setVisibility(Notification.VISIBILITY_PUBLIC);
            builder.setSmallIcon(R.mipmap.ic_launcher);
            builder.setColor(Color.parseColor("#31AAF0"));
        } else {
            builder.setSmallIcon(R.mipmap.ic_launcher);
        }
        // Calling startForeground again with the same NOTIFICATION_ID replaces the earlier
        // content, which is how each refresh updates the text.
        startForeground(NOTIFICATION_ID, builder.build());
    }

    /**
     * Removes the foreground notification, then immediately posts a fresh one if an enabled alarm
     * or an active timer remains. This event both clears and refreshes: after completeTimer with
     * an alarm still enabled, it switches the text from the timer to the next alarm.
     */
    private void cancelNotification() {
        Realm realm = Realm.getDefaultInstance();
        boolean showTimer = timerConfigModel != null;
        stopForeground(true);
        if (realm.where(AlarmRealm.class).equalTo("enable", true).findAll().size() != 0 || showTimer) {
            showAlarmNotification();
        }
    }

    /**
     * Decides whether the calendar's hour and minute are this alarm's ring time. Disabled alarms
     * never match, and one-shot alarms compare hour and minute only. Repeating alarms also need
     * the calendar's weekday to be enabled, and that day must differ from the slot's last recorded
     * ring day (DAY_OF_WEEK plus WEEK_OF_MONTH). A Monday 07:30 alarm that already rang that
     * Monday will not match again within the same minute.
     */
    private boolean isSameTime(Calendar calendar, AlarmRealm realm) {
        int currentHour = calendar.get(Calendar.HOUR_OF_DAY);
        if (!realm.isEnable()) {
            return false;
        }
        if (realm.isRepeat()) {
            if ((calendar.get(Calendar.DAY_OF_WEEK) == Calendar.MONDAY && realm.isDay1Enable()) ||
                    (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.TUESDAY && realm.isDay2Enable()) ||
                    (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.WEDNESDAY && realm.isDay3Enable()) ||
                    (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.THURSDAY && realm.isDay4Enable()) ||
                    (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.FRIDAY && realm.isDay5Enable()) ||
                    (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY && realm.isDay6Enable()) ||
                    (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY && realm.isDay7Enable())
                    ) {
                // Ids beyond the slot arrays compare against 0, a value DAY_OF_WEEK never takes,
                // so their last ring day never blocks them.
                int lastWeekDay = 0;
                int lastWeekOfMonth = 0;
                if (realm.getId() - 1 < lastAlarmWeekDay.length) {
                    lastWeekDay = lastAlarmWeekDay[realm.getId() - 1];
                    lastWeekOfMonth = lastAlarmWeekOfMonth[realm.getId() - 1];
                }
                if (calendar.get(Calendar.DAY_OF_WEEK) != lastWeekDay || calendar.get(Calendar.WEEK_OF_MONTH) != lastWeekOfMonth) {
                    return (currentHour == realm.getAlarmHour()) && (calendar.get(Calendar.MINUTE) == realm.getAlarmMinute());
                } else {
                    return false;
                }
            } else {
                return false;
            }
        } else {
            return (currentHour == realm.getAlarmHour()) && (calendar.get(Calendar.MINUTE) == realm.getAlarmMinute());
        }
    }

    /**
     * Starts an alarm's ringtone at volume 0 and fades it up to the alarm's stored volume. The
     * fade length is 0 when the alarm has no fade, the passed noPainTime when positive, otherwise
     * fade minutes times 60000. A zero result becomes 10 s. A 10-minute fade ringing on schedule
     * lasts 600,000 ms, while snoozes and short starts pass 10000. The missed-alarm timeout is set
     * to fade length plus ten minutes.
     */
    private void playNoPainWakeAlarm(AlarmRealm alarmRealm, long noPainTime) {
        LogUtils.v(getClass(), "播放音频");
        boolean isPhoneMode = false;
        // Headphone mode is read from the alarm's slot; ids beyond the slots use the alarm stream.
        if (alarmRealm.getId() - 1 < alarmPhoneMode.length) {
            isPhoneMode = alarmPhoneMode[alarmRealm.getId() - 1];
        }
        // A single track takes precedence over a collection. With neither, nothing plays, but the
        // fade and the timeout still start.
        if (alarmRealm.getMusicRealm() != null) {
            playTestAlarmMusic(isPhoneMode, 0, alarmRealm.getMusicRealm().getId(), 0);
        } else if (alarmRealm.getMusicCollect() != null) {
            playTestAlarmMusic(isPhoneMode, 1, alarmRealm.getMusicCollect().getId(), 0);
        }
        if (timerNoPain != null) {
            timerNoPain.cancel();
        }
        if (alarmRealm.getNoPainWakeTime() == 0) {
            noPainTime = 0;
        } else if (noPainTime <= 0) {
            noPainTime = alarmRealm.getNoPainWakeTime() * 60000L;
        }
        LogUtils.v(getClass(), "正在开始倒计时" + noPainTime);

        if (noPainTime == 0) {
            noPainTime = 10 * 1000;
        }
        // Remembered so the missed-alarm notice can name this alarm's time.
        timeOutAlarmRealm = alarmRealm;
        startAlarmTimeOut(noPainTime);
        timerNoPain = new NoPainTimer(noPainTime, 500, alarmRealm.getVolume());
        timerNoPain.start();
    }

    /**
     * Raises the volume of all three players linearly, every 500 ms, from 0 toward the target
     * volume over the countdown length.
     */
    private class NoPainTimer extends CountDownTimer {

        float volume;
        long targetTime;

        public NoPainTimer(long millisInFuture, long countDownInterval, float volume) {
            super(millisInFuture, countDownInterval);
            this.volume = volume;
            this.targetTime = millisInFuture;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Fraction elapsed: with targetTime 10000 and 7500 ms left, percel is 0.25 and each
            // player gets a quarter of the target volume. onFinish does nothing, so the ramp ends
            // at the level of the last tick.
            float percel = 1 - (float) millisUntilFinished / (float) targetTime;
            LogUtils.v(getClass(), "音量百分比：" + percel);
            if (player1 != null) {
                player1.setVolume(volume * percel);
            }
            if (player2 != null) {
                player2.setVolume(volume * percel);
            }
            if (player3 != null) {
                player3.setVolume(volume * percel);
            }
        }

        @Override
        public void onFinish() {
        }
    }

    /**
     * Per slot (id minus 1), the DAY_OF_WEEK and WEEK_OF_MONTH on which the alarm last rang; -1
     * means no record. startAlarmManager uses the pair to skip today, and isSameTime uses it to
     * refuse a second ring on the same day.
     */
    private int[] lastAlarmWeekDay = new int[]{-1, -1, -1};
    private int[] lastAlarmWeekOfMonth = new int[]{-1, -1, -1};

    /**
     * Nap timer length and remaining milliseconds as reported to clients. The running flag is set
     * by setTimer and by ticks, and cleared when the countdown finishes or is cancelled.
     */
    private long timerDuration = 0;
    private long timerProgress = 0;
    private boolean isTimerRunning = false;

    /**
     * The single active nap countdown; setTimer cancels and replaces it.
     */
    private TimerCountDown timerCountDown;


    /**
     * Nap countdown that ticks once per second. The constructor records the full length in
     * timerDuration, and each tick stores the remaining time.
     */
    private class TimerCountDown extends CountDownTimer {

        public TimerCountDown(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
            timerDuration = millisInFuture;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            isTimerRunning = true;
            timerProgress = millisUntilFinished;
        }

        /**
         * When the nap ends, this broadcasts completion and pauses the timer track. It then plays
         * the ringtone stored in the first AlarmTimerMusicModel row, using the timer headphone
         * mode and the row's volume with no fade, and arms the ten-minute timer timeout. If no row
         * exists, only the broadcast, pause and timeout happen.
         */
        @Override
        public void onFinish() {
            //倒计时结束，发一个timer完成的广播
            sendBroadcast(new Intent().setAction("ACTION_COSLEEP_TIMER_COMPLETE_PRO"));
            pauseTimerMusic();
            //将自己的音乐设置成新的
            Utils.delayLoad(0, new Observer<Long>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable throwable) {

                }

                @Override
                public void onNext(Long aLong) {
                    Realm realm = Realm.getDefaultInstance();

                    // A single track takes precedence over a collection, as in
                    // playNoPainWakeAlarm.
                    if (!realm.where(AlarmTimerMusicModel.class).findAll().isEmpty()) {
                        musicModel = realm.where(AlarmTimerMusicModel.class).findFirst();
                        if (musicModel.getMusicRealm() != null) {
                            playTestAlarmMusic(timerPhoneMode, 0, musicModel.getMusicRealm().getId(), musicModel.getVolume());
                        } else if (musicModel.getCollect() != null) {
                            playTestAlarmMusic(timerPhoneMode, 1, musicModel.getCollect().getId(), musicModel.getVolume());
                        }
                        //这里要暂停一键小睡眠后台音乐
                        sendBroadcast(new Intent().setAction("ACTION_COSLEEP_MUSIC_PAUSE_BY_ALARM_MUSIC_SELECT_PRO"));
                    }
                    if (timerCountDown != null) {
                        timerCountDown.cancel();
                    }
                }
            });
            // Armed synchronously, before the delayed ringtone work runs. It fires ten minutes
            // from now unless setTimer, delayTimer or completeTimer cancels it first.
            startTimerTimeOut();
            isTimerRunning = false;
        }
    }

    /**
     * True only once a countdown object exists and setTimer or a tick has set the flag; false
     * after it finishes or is cancelled.
     */
    private boolean isTimerRunning() {
        return timerCountDown != null && isTimerRunning;
    }

    /**
     * Stops the countdown and resets every timer field. Clearing timerMusicMode first keeps
     * stopAll and pauseAll from resuming the timer track later. The cancelNotification event then
     * rebuilds or removes the notification without the timer.
     */
    private void cancelTimer() {
        if (timerCountDown != null) {
            timerCountDown.cancel();
        }
        timerMusicMode = false;
        pauseTimerMusic();
        timerDuration = 0;
        timerProgress = 0;
        isTimerRunning = false;
        timerConfigModel = null;
        //取消notification
        OttoBus.getInstance().postAtMainThread("cancelNotification");
        checkWakeLock();
    }

    /**
     * The fields and the countdown are set inside a main-looper post, because CountDownTimer
     * delivers its callbacks through a Handler that needs a Looper on the constructing thread. The
     * getters therefore return the old values until the post runs. Any earlier countdown is
     * cancelled so only one can finish. The pending timer timeout is also cancelled, which turns
     * timer music off too.
     */
    private void setTimer(final long duration) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                timerDuration = duration;
                timerProgress = duration;
                isTimerRunning = true;
                if (timerCountDown != null) {
                    timerCountDown.cancel();
                }
                timerCountDown = new TimerCountDown(duration, 1000);
                timerCountDown.start();
                cancelTimerTimeOut();
            }
        });
    }


    /**
     * Broadcast to AlarmReceiver carrying the ring action and the alarm id. The id is also the
     * request code, so each alarm owns one pending intent: FLAG_UPDATE_CURRENT refreshes it, and
     * cancel can find it again.
     */
    private PendingIntent getAlarmRangPendingIntent(int id) {
        Intent intent = new Intent(this, AlarmReceiver.class);
        intent.setAction("ACTION_COSLEEP_ALARM_COMPLETE_PRO");
        intent.putExtra("id", id);
        return PendingIntent.getBroadcast(AlarmService.this, id, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * Differs from the ring intent only in its action. That is enough for Android to treat the two
     * as separate pending intents for the same id.
     */
    private PendingIntent getAlarmDelayPendingIntent(int id) {
        Intent intent = new Intent(this, AlarmReceiver.class);
        intent.setAction("ACTION_COSLEEP_ALARM_DELAY_PRO");
        intent.putExtra("id", id);
        return PendingIntent.getBroadcast(AlarmService.this, id, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * Created lazily in delayAlarm. While it is null, cancelDelayAlarm skips the AlarmManager
     * part.
     */
    private AlarmManager delayAlarmManager;

    /**
     * Cancels the ring pending intent of every stored alarm, enabled or not, then cancels the
     * alarmTimer countdown on the main looper. Returns early when the table is empty.
     */
    private void cancelAlarmManager() {
        Realm realm = Realm.getDefaultInstance();
        RealmResults<AlarmRealm> list = realm.where(AlarmRealm.class).findAll();
        if (list.isEmpty()) {
            return;
        }
        for (AlarmRealm alarm : list) {
            try {
                if (alarmManager != null) {
                    alarmManager.cancel(getAlarmRangPendingIntent(alarm.getId()));
                }
            } catch (Exception e) {

            }
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (alarmTimer != null) {
                    alarmTimer.cancel();
                }
            }
        });
    }

    /**
     * In-service ring countdowns for slots 1 to 3, used when an alarm's timer type is 0.
     */
    private AlarmCountDown alarmTimer;
    private AlarmCountDown alarmTimer2;
    private AlarmCountDown alarmTimer3;
    /**
     * Id of the alarm with the earliest trigger from the last startAlarmManager pass, or 0 when
     * none was enabled. showAlarmNotification prefers this alarm for its text.
     */
    private int notificationShowAlarmId;

    /**
     * Computes each enabled alarm's next trigger: the ring time moved earlier by its fade minutes,
     * so the fade ends at the ring time. Each trigger is armed either as an in-service countdown
     * (timer type 0) or as an AlarmManager RTC_WAKEUP window. It also records per slot whether the
     * fade must be shortened, and tracks the earliest trigger for the notification.
     */
    private void startAlarmManager() {
        Realm realm = Realm.getDefaultInstance();
        RealmResults<AlarmRealm> alarms = realm.where(AlarmRealm.class).equalTo("enable", true).findAll();
        if (alarms.size() == 0) {
            notificationShowAlarmId = 0;
            return;
        }
        // 0 means no minimum yet. A strict less-than keeps the earlier alarm in query order on a
        // tie.
        long minTargetTime = 0;
        for (AlarmRealm alarm : alarms) {
            Calendar nextAlarmTime = Calendar.getInstance();
            nextAlarmTime.set(Calendar.HOUR_OF_DAY, alarm.getAlarmHour());
            nextAlarmTime.set(Calendar.MINUTE, alarm.getAlarmMinute());
            nextAlarmTime.set(Calendar.SECOND, 0);
            nextAlarmTime.set(Calendar.MILLISECOND, 0);
            int currentWeekDay = 0;
            int currentWeekOfMonth = 0;
            int index = 0;
            // Only ids 1 to 3 read their slot; other ids keep day 0 and index 0.
            if (alarm.getId() - 1 < lastAlarmWeekDay.length) {
                currentWeekDay = lastAlarmWeekDay[alarm.getId() - 1];
                currentWeekOfMonth = lastAlarmWeekOfMonth[alarm.getId() - 1];
                index = alarm.getId() - 1;
            }
            long nextAlarmTimeInMillis = 0;
            // Today's ring time has passed, or the slot already rang today. One-shot alarms move
            // to tomorrow minus the fade. Repeating alarms scan the next 1 to 7 days for the first
            // enabled weekday: a daily 07:30 alarm with a 10-minute fade that rang this morning
            // triggers tomorrow at 07:20.
            if (System.currentTimeMillis() > nextAlarmTime.getTimeInMillis() || (nextAlarmTime.get(Calendar.DAY_OF_WEEK) == currentWeekDay && nextAlarmTime.get(Calendar.WEEK_OF_MONTH) == currentWeekOfMonth)) {
//                今天的闹钟时间已过，或今天已经响过
                shortNoPainWake[index] = false;
                if (!alarm.isRepeat()) {
                    nextAlarmTime.add(Calendar.DAY_OF_MONTH, 1);
                    nextAlarmTime.add(Calendar.MINUTE, -alarm.getNoPainWakeTime());
                    nextAlarmTimeInMillis = nextAlarmTime.getTimeInMillis();
                    LogUtils.v(getClass(), "闹钟模式1");
                } else {
                    // Scanning up to i = 7 lets a weekly alarm that rang today find the same
                    // weekday next week.
                    for (int i = 1; i <= 7; i++) {
                        nextAlarmTime.add(Calendar.DAY_OF_MONTH, 1);
                        if (alarm.isDayEnable(nextAlarmTime)) {
                            nextAlarmTime.add(Calendar.MINUTE, -alarm.getNoPainWakeTime());
                            nextAlarmTimeInMillis = nextAlarmTime.getTimeInMillis();
                            LogUtils.v(getClass(), "闹钟模式2");
                            break;
                        }
                    }
                }
            } else {
//                今天的闹钟时间还没到，先提前无痛唤醒的时长
                nextAlarmTime.add(Calendar.MINUTE, -alarm.getNoPainWakeTime());
                // The fade should already have started, because now lies between fade start and
                // ring time. The trigger becomes the ring time itself, and the flag makes
                // startAlarmMusic check the current minute and play a 10 s fade. For example, ring
                // 07:30, fade 10, now 07:25 gives a 07:30 trigger.
                if (nextAlarmTime.getTimeInMillis() <= System.currentTimeMillis()) {
                    shortNoPainWake[index] = true;
                    nextAlarmTime.add(Calendar.MINUTE, alarm.getNoPainWakeTime());
                    if (!alarm.isRepeat()) {
                        nextAlarmTimeInMillis = nextAlarmTime.getTimeInMillis();
                        LogUtils.v(getClass(), "闹钟模式5");
                    } else {
                        // Each pass adds i days and, if that weekday is off, subtracts them again,
                        // so iteration i tests today plus i. A match on a later day gets the full
                        // fade back and clears the short flag, because that day's fade window lies
                        // ahead.
                        for (int i = 0; i < 7; i++) {
                            nextAlarmTime.add(Calendar.DAY_OF_MONTH, i);
                            if (alarm.isDayEnable(nextAlarmTime)) {
                                if (i > 0) {
                                    nextAlarmTime.add(Calendar.MINUTE, -alarm.getNoPainWakeTime());
                                    shortNoPainWake[index] = false;
                                }
                                nextAlarmTimeInMillis = nextAlarmTime.getTimeInMillis();
                                LogUtils.v(getClass(), "闹钟模式6");
                                break;
                            } else {
                                nextAlarmTime.add(Calendar.DAY_OF_MONTH, -i);
                            }
                        }
                    }
                } else {
                    // The fade start is still ahead, so the trigger is the fade start: ring 07:30,
                    // fade 10, now 06:00 gives 07:20. Repeating alarms use the same today-plus-i
                    // scan, keeping the fade offset already applied.
                    shortNoPainWake[index] = false;
                    if (!alarm.isRepeat()) {
                        nextAlarmTimeInMillis = nextAlarmTime.getTimeInMillis();
                        LogUtils.v(getClass(), "闹钟模式3");
                    } else {
                        for (int i = 0; i < 7; i++) {
                            nextAlarmTime.add(Calendar.DAY_OF_MONTH, i);
                            if (alarm.isDayEnable(nextAlarmTime)) {
                                nextAlarmTimeInMillis = nextAlarmTime.getTimeInMillis();
                                LogUtils.v(getClass(), "闹钟模式4");
                                break;
                            } else {
                                nextAlarmTime.add(Calendar.DAY_OF_MONTH, -i);
                            }
                        }
                    }
                }
            }
            if (minTargetTime == 0) {
                minTargetTime = nextAlarmTimeInMillis;
                notificationShowAlarmId = alarm.getId();
            } else {
                if (nextAlarmTimeInMillis < minTargetTime) {
                    notificationShowAlarmId = alarm.getId();
                    minTargetTime = nextAlarmTimeInMillis;
                }
            }
            // A zero trigger arises when a repeating alarm has no enabled weekday in the scan. It
            // ends the whole pass, so alarms later in the query are not scheduled in this run.
            if (nextAlarmTimeInMillis == 0) {
                //设置不了闹钟
                LogUtils.v(getClass(), "闹钟没有启动");
                return;
            } else {
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                LogUtils.v(getClass(), "目标时间在" + format.format(new Date(nextAlarmTimeInMillis)));
                // 0：用服务内的倒计时触发闹钟
                if (alarm.getAlarmTimerType() == 0) {
                    // An in-service countdown only advances while the CPU runs, so
                    // isAlarmManagerMode is cleared before checkWakeLock decides on the lock. The
                    // flag is shared by all alarms, so the last alarm armed in a pass sets it.
                    LogUtils.v(getClass(), "闹钟计时器模式2");
                    isAlarmManagerMode = false;
                    checkWakeLock();
                    final int id = alarm.getId();
                    final long finalNextAlarmTimeInMillis = nextAlarmTimeInMillis;
                    // The delay is computed inside the post, just before the countdown is built.
                    // The slot's earlier countdown is cancelled first, so a reschedule never
                    // leaves two running.
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            cancelAlarmByTimer(id);
                            startAlarmByTimer(finalNextAlarmTimeInMillis - System.currentTimeMillis(), id);
                        }
                    });
                    // The loop goes on, so the remaining enabled alarms are scheduled in this pass.
                    continue;
                } else {
                    // RTC_WAKEUP alarms wake the device themselves, so checkWakeLock may release
                    // the lock in this mode. On KitKat and later, setWindow with a 100 ms window
                    // requests near-exact delivery.
                    isAlarmManagerMode = true;
                    checkWakeLock();
                    LogUtils.v(getClass(), "闹钟计时器模式1");
                    if (alarmManager == null) {
                        alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
                    }
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        alarmManager.setWindow(AlarmManager.RTC_WAKEUP, nextAlarmTimeInMillis, 100L, getAlarmRangPendingIntent(alarm.getId()));
                    } else {
                        alarmManager.set(AlarmManager.RTC_WAKEUP, nextAlarmTimeInMillis, getAlarmRangPendingIntent(alarm.getId()));
                    }
                }
            }
        }
    }

    /**
     * Only slots 1 to 3 are armed. A delay already at or below zero makes the countdown finish
     * right away.
     */
    private void startAlarmByTimer(long timerCount, int id) {
        if (id == 1) {
            alarmTimer = new AlarmCountDown(timerCount, 60000, id);
            alarmTimer.start();
        }
        if (id == 2) {
            alarmTimer2 = new AlarmCountDown(timerCount, 60000, id);
            alarmTimer2.start();
        }
        if (id == 3) {
            alarmTimer3 = new AlarmCountDown(timerCount, 60000, id);
            alarmTimer3.start();
        }

    }

    /**
     * Alarm last rung in each slot, set by startAlarmMusic and read by delayAlarm and
     * playDelayMusic. Null means the slot has nothing to snooze.
     */
    private AlarmRealm lastShowAlarmRealm;
    private AlarmRealm lastShowAlarmRealm2;
    private AlarmRealm lastShowAlarmRealm3;

    /**
     * In-service ring trigger for one slot; its per-minute ticks do nothing.
     */
    private class AlarmCountDown extends CountDownTimer {
        private int id;

        public AlarmCountDown(long millisInFuture, long countDownInterval, int id) {
            super(millisInFuture, countDownInterval);
            this.id = id;
        }

        @Override
        public void onTick(long millisUntilFinished) {

        }

        /**
         * Sends the ring action with the id as a broadcast identified by action alone. The
         * AlarmManager path and AlarmDelayCountDown instead address AlarmReceiver by class.
         */
        @Override
        public void onFinish() {
            //倒计时结束，发送闹钟响铃的广播
            sendBroadcast(new Intent().setAction("ACTION_COSLEEP_ALARM_COMPLETE_PRO").putExtra("id", id));
        }
    }

    /**
     * Cancels only the countdown of the given slot; ids outside 1 to 3 do nothing.
     */
    private void cancelAlarmByTimer(int id) {
        if (id == 1 && alarmTimer != null) {
            alarmTimer.cancel();
        }
        if (id == 2 && alarmTimer2 != null) {
            alarmTimer2.cancel();
        }
        if (id == 3 && alarmTimer3 != null) {
            alarmTimer3.cancel();
        }
    }

    /**
     * Re-evaluates the partial wake lock after a delayLoad hop. The lock is released when nothing
     * is scheduled, or when alarms use AlarmManager and no timer is active. It is held while a
     * timer is active or an in-service alarm or snooze countdown must keep counting. It is
     * acquired without a timeout.
     */
    private void checkWakeLock() {
        Utils.delayLoad(0, new Observer<Long>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable throwable) {

            }

            @Override
            public void onNext(Long aLong) {
                Realm realm = Realm.getDefaultInstance();
                boolean showTimer = timerConfigModel != null;
                if (realm.where(AlarmRealm.class).equalTo("enable", true).findAll().size() == 0 && !showTimer) {
                    // With no enabled alarm and no timer, the lock is kept only for an in-service
                    // snooze still counting down.
                    if (!isdelayAlarmRunning || isAlarmManagerMode) {
                        cancelWakeLock();
                    }
                    return;
                }
                AlarmRealm nextAlarm = realm.where(AlarmRealm.class).equalTo("enable", true).findFirst();
                if (!showTimer && ((nextAlarm == null && !isdelayAlarmRunning) || isAlarmManagerMode)) {
                    cancelWakeLock();
                } else {
                    // Each newWakeLock call creates a separate lock object, so any held lock is
                    // released first to keep just one held.
                    if (wakeLock != null && wakeLock.isHeld()) {
                        wakeLock.release();
                    }
                    powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
                    wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "CoSleepAlarmWakeLock");
                    wakeLock.acquire();
                    System.out.println("Alarm Wake Lock");
                }
            }
        });
    }

    /**
     * Does nothing when no lock exists or it is not held.
     */
    private void cancelWakeLock() {
        System.out.println("Cancel Wake Lock");
        if (wakeLock != null && wakeLock.isHeld()) {
            wakeLock.release();
        }

    }

    /**
     * Clears the snooze flag and cancels the snooze pending intent of every stored alarm, then
     * cancels alarmDelayCountDown on the main looper. With no stored alarms, it returns before
     * that post.
     */
    private void cancelDelayAlarm() {
        isdelayAlarmRunning = false;
        Realm realm = Realm.getDefaultInstance();
        RealmResults<AlarmRealm> list = realm.where(AlarmRealm.class).findAll();
        if (list.isEmpty()) {
            return;
        }
        for (AlarmRealm alarm : list) {
            try {
                if (delayAlarmManager != null) {
                    delayAlarmManager.cancel(getAlarmDelayPendingIntent(alarm.getId()));
                }
            } catch (Exception e) {

            }
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (alarmDelayCountDown != null) {
                    alarmDelayCountDown.cancel();
                }
            }
        });
    }

    /**
     * Arms a one-off snooze delayMinutes from now for the alarm last rung in slot id. Existing
     * snoozes are cleared first, and the running flag is set before the slot lookup. At 07:30:20
     * with 5 minutes, the target is 07:35:20: seconds are kept, unlike regular rings, which fall
     * on whole minutes.
     */
    private void delayAlarm(final int delayMinutes, final int id) {
        Utils.delayLoad(0, new Observer<Long>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable throwable) {

            }

            @Override
            public void onNext(Long aLong) {
                cancelDelayAlarm();
                isdelayAlarmRunning = true;
                // Starts from slot 1, so an id outside 1 to 3 snoozes the slot 1 alarm.
                AlarmRealm alarmRealm = lastShowAlarmRealm;
                if (id == 1) {
                    alarmRealm = lastShowAlarmRealm;
                }
                if (id == 2) {
                    alarmRealm = lastShowAlarmRealm2;
                }
                if (id == 3) {
                    alarmRealm = lastShowAlarmRealm3;
                }
                if (alarmRealm == null) {
                    return;
                }
                Calendar cal = Calendar.getInstance();
                cal.setTime(new Date());
                cal.add(Calendar.MINUTE, delayMinutes);
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

                LogUtils.v(getClass(), "延长" + delayMinutes + "分钟，目标时间在" + format.format(cal.getTime()));
                // 0：用服务内的倒计时触发延迟闹钟
                if (alarmRealm.getAlarmTimerType() == 0) {
                    LogUtils.v(getClass(), "延迟闹钟计时器模式2");
                    isAlarmManagerMode = false;
                    checkWakeLock();
                    final int alarmId = alarmRealm.getId();
                    // Built on the main looper because of the Handler-backed CountDownTimer.
                    // delayMinutes * 60 * 1000 turns 5 into 300,000 ms.
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            cancelDelayAlarmByTimer(alarmId);
                            startDelayAlarmByTimer(delayMinutes * 60 * 1000, alarmId);
                        }
                    });
                } else {
                    isAlarmManagerMode = true;
                    checkWakeLock();
                    LogUtils.v(getClass(), "延迟闹钟计时器模式1");
                    if (delayAlarmManager == null) {
                        delayAlarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
                    }
                    // setExactAndAllowWhileIdle on M and later lets the snooze fire during Doze.
                    // setExact is used from KitKat, and plain set below that.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        delayAlarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, cal.getTimeInMillis(), getAlarmDelayPendingIntent(alarmRealm.getId()));
                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        delayAlarmManager.setExact(AlarmManager.RTC_WAKEUP, cal.getTimeInMillis(), getAlarmDelayPendingIntent(alarmRealm.getId()));
                    } else {
                        delayAlarmManager.set(AlarmManager.RTC_WAKEUP, cal.getTimeInMillis(), getAlarmDelayPendingIntent(alarmRealm.getId()));
                    }

                }
            }
        });

    }

    private class AlarmDelayCountDown extends CountDownTimer {

        private int id;

        public AlarmDelayCountDown(long millisInFuture, long countDownInterval, int id) {
            super(millisInFuture, countDownInterval);
            this.id = id;
        }

        @Override
        public void onTick(long millisUntilFinished) {

        }

        /**
         * Sends the snooze action to AlarmReceiver by class, the same intent the AlarmManager
         * snooze delivers, so both modes arrive at the same handling.
         */
        @Override
        public void onFinish() {
            //倒计时结束播放音乐
            Intent intent = new Intent(AlarmService.this, AlarmReceiver.class);
            intent.setAction("ACTION_COSLEEP_ALARM_DELAY_PRO");
            intent.putExtra("id", id);
            sendBroadcast(intent);
        }
    }

    private AlarmDelayCountDown alarmDelayCountDown;
    private AlarmDelayCountDown alarmDelayCountDown2;
    private AlarmDelayCountDown alarmDelayCountDown3;

    /**
     * Ids outside 1 to 3 arm nothing; the one-minute ticks are unused.
     */
    private void startDelayAlarmByTimer(long timerCount, int id) {
        if (id == 1) {
            alarmDelayCountDown = new AlarmDelayCountDown(timerCount, 60000, id);
            alarmDelayCountDown.start();
        }
        if (id == 2) {
            alarmDelayCountDown2 = new AlarmDelayCountDown(timerCount, 60000, id);
            alarmDelayCountDown2.start();
        }
        if (id == 3) {
            alarmDelayCountDown3 = new AlarmDelayCountDown(timerCount, 60000, id);
            alarmDelayCountDown3.start();
        }
    }

    private void cancelDelayAlarmByTimer(int id) {
        if (id == 1 && alarmDelayCountDown != null) {
            alarmDelayCountDown.cancel();
        }
        if (id == 2 && alarmDelayCountDown2 != null) {
            alarmDelayCountDown2.cancel();
        }
        if (id == 3 && alarmDelayCountDown3 != null) {
            alarmDelayCountDown3.cancel();
        }
    }

    /**
     * Handles a ring trigger for one enabled id. After broadcasting a music pause, it confirms the
     * alarm is really due. A normal trigger fires at fade start, so the fade minutes are added to
     * now: fired at 07:20 with a 10-minute fade, 07:30 is checked. A short trigger checks now. On
     * a match it plays, disables one-shot alarms, remembers the alarm for snoozing and records
     * today as rung.
     */
    private void startAlarmMusic(int id) {
        Realm realm = Realm.getDefaultInstance();
        RealmResults<AlarmRealm> alarms = realm.where(AlarmRealm.class).equalTo("enable", true).equalTo("id", id).findAll();
        if (alarms.size() == 0) {
            return;
        }
        sendBroadcast(new Intent().setAction("ACTION_COSLEEP_MUSIC_PAUSE_BY_ALARM_MUSIC_SELECT_PRO"));
        for (AlarmRealm alarm : alarms) {
            Calendar cal = Calendar.getInstance();
            cal.setTime(new Date());
            boolean isShort = true;
            int index = 0;
            if (alarm.getId() - 1 < shortNoPainWake.length) {
                isShort = shortNoPainWake[alarm.getId() - 1];
                index = alarm.getId() - 1;
            }
            cal.add(Calendar.MINUTE, isShort ? 0 : alarm.getNoPainWakeTime());
            if (isSameTime(cal, alarm)) {
                LogUtils.v(getClass(), "id" + alarm.getId() + ":闹钟时间！！！");
                // Short starts pass 10000 for a 10 s fade. Normal starts pass 0, so
                // playNoPainWakeAlarm uses the alarm's full fade.
                playNoPainWakeAlarm(alarm, isShort ? 10000 : 0);
                realm.beginTransaction();
                // One-shot alarms are disabled in Realm right after they sound, while repeating
                // ones stay enabled. The transaction commits even when nothing changed.
                if (!alarm.isRepeat()) {
                    alarm.setEnable(false);
                }
                realm.commitTransaction();
                if (id == 1) {
                    lastShowAlarmRealm = alarm;
                }
                if (id == 2) {
                    lastShowAlarmRealm2 = alarm;
                }
                if (id == 3) {
                    lastShowAlarmRealm3 = alarm;
                }
                // Shifting back to the trigger moment means the recorded day is the day the
                // trigger fired.
                cal.add(Calendar.MINUTE, isShort ? 0 : -alarm.getNoPainWakeTime());
                lastAlarmWeekDay[index] = cal.get(Calendar.DAY_OF_WEEK);
                lastAlarmWeekOfMonth[index] = cal.get(Calendar.WEEK_OF_MONTH);
                break;
            }
        }
    }

    /**
     * Snooze ring: replays the alarm last rung in slot id with a 10 s fade. The pause broadcast
     * goes out even when the slot is empty and nothing plays; ids outside 1 to 3 find nothing.
     */
    private void playDelayMusic(int id) {
        AlarmRealm alarmRealm = null;
        if (id == 1) {
            alarmRealm = lastShowAlarmRealm;
        }
        if (id == 2) {
            alarmRealm = lastShowAlarmRealm2;
        }
        if (id == 3) {
            alarmRealm = lastShowAlarmRealm3;
        }
        sendBroadcast(new Intent().setAction("ACTION_COSLEEP_MUSIC_PAUSE_BY_ALARM_MUSIC_SELECT_PRO"));

        if (alarmRealm == null) {
            return;
        }
        LogUtils.v(getClass(), "id" + alarmRealm.getId() + ":闹钟时间！！！");
        playNoPainWakeAlarm(alarmRealm, 10000);
    }

    /**
     * Per slot, true when startAlarmManager set the trigger at the ring time itself because the
     * fade window had already begun. startAlarmMusic then checks the current minute and uses a 10
     * s fade.
     */
    private boolean[] shortNoPainWake = new boolean[]{false, false, false};

    /**
     * True when the last alarm or snooze armed used AlarmManager. checkWakeLock then releases the
     * lock unless a timer needs it.
     */
    private boolean isAlarmManagerMode = false;
    /**
     * True from a snooze request until cancelDelayAlarm runs. It keeps the wake lock held while no
     * alarm is enabled.
     */
    private boolean isdelayAlarmRunning = false;

    /**
     * Type and id of the current preview or ring, -1 when none. playTestAlarmMusic compares
     * against them to detect a repeated tap.
     */
    private int currentTestType = -1;
    private int currentTestId = -1;


    /**
     * Dispatches on the action of each start intent; a null intent or an empty action does
     * nothing. START_NOT_STICKY is returned on every path, so the system does not restart a killed
     * service with a null intent.
     */
    @Override
    public int onStartCommand(final Intent intent, int flags, int startId) {

        if (intent == null || TextUtils.isEmpty(intent.getAction())) {
            return START_NOT_STICKY;
        }

        switch (intent.getAction()) {
            // Ring and snooze actions run through delayLoad(0); a missing id extra defaults to
            // slot 1.
            case "ACTION_COSLEEP_ALARM_COMPLETE_PRO":

                Utils.delayLoad(0, new Observer<Long>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable throwable) {

                    }

                    @Override
                    public void onNext(Long aLong) {
                        startAlarmMusic(intent.getIntExtra("id", 1));
                    }
                });
                break;
            case "ACTION_COSLEEP_ALARM_DELAY_PRO":
                Utils.delayLoad(0, new Observer<Long>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable throwable) {

                    }

                    @Override
                    public void onNext(Long aLong) {
                        playDelayMusic(intent.getIntExtra("id", 1));
                    }
                });
                break;
            // Ten minutes after the fade should have ended, with no user action: the missed-alarm
            // notice is posted and a close broadcast is sent.
            case "ACTION_COSLEEP_ALARM_TIME_OUT_PRO":
                showAlarmTimeOutNotification();
                sendBroadcast(new Intent().setAction("ACTION_CLOSE_ALARM_SHOW_WHEN_TIME_OUT_PRO"));
                break;
            // The extra carries the time the timer finished, shown as HH:mm in the notice; the
            // current time is the fallback.
            case "ACTION_COSLEEP_ALARM_TIMER_TIME_OUT_PRO":
                showTimerTimeOutNotification(intent.getLongExtra("AlarmTimerTimeOutTime", System.currentTimeMillis()));
                sendBroadcast(new Intent().setAction("ACTION_CLOSE_ALARM_TIMER_SHOW_WHEN_TIME_OUT_PRO"));
                break;
            // Stops ringing and cancels the fade. Unlike stopAll, it leaves the timer music alone.
            case "ACTION_CLOSE_ALARM_SHOW_PRO":
                ExoPlayerUtils.pause(player1);
                ExoPlayerUtils.pause(player2);
                ExoPlayerUtils.pause(player3);
                player1.stop();
                player2.stop();
                player3.stop();
                currentTestType = -1;
                currentTestId = -1;
                if (timerNoPain != null) {
                    timerNoPain.cancel();
                }
                break;
            case "ACTION.TIMER.BG.MUSIC.PAUSE.ALL":
                pauseTimerMusic();
                break;
        }

        return START_NOT_STICKY;
    }

    /**
     * Group shared by the status notification and both missed notices on API 20 and later.
     */
    String GROUP_KEY = "com.ixlanex.brainmusic.huawei.ALARM_SERVICE";

    /**
     * Arms a wakeup ten minutes (600,000 ms) after the nap ends, carrying the end time. Request
     * code 0 with FLAG_UPDATE_CURRENT means a new call replaces the previous one. The alarm
     * timeout also uses request code 0, but its different action keeps the two separate.
     */
    private void startTimerTimeOut() {
        Intent intent = new Intent(this, AlarmReceiver.class);
        intent.setAction("ACTION_COSLEEP_ALARM_TIMER_TIME_OUT_PRO");
        intent.putExtra("AlarmTimerTimeOutTime", System.currentTimeMillis());
        alarmTimerDelayPendingIntent = PendingIntent.getBroadcast(AlarmService.this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        alarmManagerTimerTimeOut = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        long time = System.currentTimeMillis() + 1000 * 60 * 10;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            alarmManagerTimerTimeOut.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, time, alarmTimerDelayPendingIntent);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            alarmManagerTimerTimeOut.setExact(AlarmManager.RTC_WAKEUP, time, alarmTimerDelayPendingIntent);
        } else {
            alarmManagerTimerTimeOut.set(AlarmManager.RTC_WAKEUP, time, alarmTimerDelayPendingIntent);
        }
    }

    private PendingIntent alarmTimerDelayPendingIntent;

    /**
     * Besides cancelling the timeout, it turns timer music mode off and pauses the track, so
     * callers such as setTimer and completeTimer also silence the timer track.
     */
    private void cancelTimerTimeOut() {
        try {
            alarmManagerTimerTimeOut.cancel(alarmTimerDelayPendingIntent);
        } catch (Exception e) {
            //还没设置过超时提醒时忽略
        }
        timerMusicMode = false;
        pauseTimerMusic();
    }

    /**
     * Replaces any earlier alarm timeout with one at now + 10 minutes + delayMillis, i.e. ten
     * minutes after the fade would have reached full volume. A 600,000 ms fade sets it 20 minutes
     * out.
     */
    private void startAlarmTimeOut(long delayMillis) {
        cancelAlarmTimeOut();
        Intent intent = new Intent(this, AlarmReceiver.class);
        intent.setAction("ACTION_COSLEEP_ALARM_TIME_OUT_PRO");
        alarmDelayPendingIntent = PendingIntent.getBroadcast(AlarmService.this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        alarmManagerAlarmTimeOut = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        long time = System.currentTimeMillis() + 1000 * 60 * 10 + delayMillis;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            alarmManagerAlarmTimeOut.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, time, alarmDelayPendingIntent);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            alarmManagerAlarmTimeOut.setExact(AlarmManager.RTC_WAKEUP, time, alarmDelayPendingIntent);
        } else {
            alarmManagerAlarmTimeOut.set(AlarmManager.RTC_WAKEUP, time, alarmDelayPendingIntent);
        }
    }

    private PendingIntent alarmDelayPendingIntent;
    /**
     * Alarm whose time the missed-alarm notice names. It is set on each ring and not cleared
     * afterwards.
     */
    private AlarmRealm timeOutAlarmRealm;

    private void cancelAlarmTimeOut() {
        try {
            alarmManagerAlarmTimeOut.cancel(alarmDelayPendingIntent);
        } catch (Exception e) {
            //还没设置过超时提醒时忽略
        }
    }

    /**
     * Gives up on an alarm nobody dismissed: it reschedules through checkAlarm and pauses the
     * ringtone layers, resuming timer music if its mode is on. It then posts an auto-cancelling
     * notice naming the missed alarm time. DEFAULT_ALL asks for sound and vibration, but on
     * Android O and later the channel's settings apply, and they switch both off.
     */
    private void showAlarmTimeOutNotification() {
        //时间过去10分钟仍未进行操作。取消闹钟
        checkAlarm();
        pauseAll();
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationChannel channel = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            channel = new NotificationChannel(CHANNEL_ID_ALARM_TIME_OUT, CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT);
            channel.enableVibration(false);
            channel.setSound(null, null);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(channel);
        }
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder = new Notification.Builder(this, CHANNEL_ID_ALARM_TIME_OUT);
        } else {
            builder = new Notification.Builder(this);
        }
        // Tapping the notice sends a broadcast to AlarmReceiver with no action.
        PendingIntent intent = PendingIntent.getBroadcast(AlarmService.this, 0, new Intent(this, AlarmReceiver.class), PendingIntent.FLAG_UPDATE_CURRENT);
        builder.setContentTitle("小睡眠Pro 闹钟服务");
        builder.setContentText("您已错过" + timeOutAlarmRealm.getTimeString2() + "的小睡眠闹钟");
        builder.setAutoCancel(true);
        builder.setOngoing(false);
        builder.setWhen(System.currentTimeMillis());
        builder.setPriority(Notification.PRIORITY_MAX);
        builder.setDefaults(Notification.DEFAULT_ALL);
        builder.setContentIntent(intent);
        if (VERSION.SDK_INT >= VERSION_CODES.KITKAT_WATCH) {
            builder.setGroup(GROUP_KEY);
        }
        if (VERSION.SDK_INT >= VERSION_CODES.LOLLIPOP) {
            builder.setVisibility(Notification.VISIBILITY_PUBLIC);
            builder.setSmallIcon(R.mipmap.ic_launcher);
            builder.setColor(Color.parseColor("#31AAF0"));
        } else {
            builder.setSmallIcon(R.mipmap.ic_launcher);
        }
        manager.notify(ALARM_TIME_OUT_NOTIFICATION_ID, builder.build());
    }

    private void cancelAlarmTimeOutNotification() {
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        manager.cancel(ALARM_TIME_OUT_NOTIFICATION_ID);
    }

    /**
     * Same as the alarm version, but for the nap timer. It does not reschedule alarms, and it
     * names the missed time by formatting the passed end time as HH:mm, so a timer that ended at
     * 14:05 reads 14:05.
     */
    private void showTimerTimeOutNotification(long delayTimerTime) {
        //时间过去10分钟仍未进行操作。取消闹钟
        pauseAll();
        SimpleDateFormat format = new SimpleDateFormat("HH:mm");
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationChannel channel = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            channel = new NotificationChannel(CHANNEL_ID_ALARM_TIME_OUT, CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT);
            channel.enableVibration(false);
            channel.setSound(null, null);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(channel);
        }
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder = new Notification.Builder(this, CHANNEL_ID_ALARM_TIME_OUT);
        } else {
            builder = new Notification.Builder(this);
        }
        PendingIntent intent = PendingIntent.getBroadcast(AlarmService.this, 0, new Intent(this, AlarmReceiver.class), PendingIntent.FLAG_UPDATE_CURRENT);
        builder.setContentTitle("小睡眠Pro 闹钟服务");
        builder.setContentText("您已错过" + format.format(new Date(delayTimerTime)) + "的一键小睡眠闹钟");
        builder.setAutoCancel(true);
        builder.setOngoing(false);
        builder.setWhen(System.currentTimeMillis());
        builder.setPriority(Notification.PRIORITY_MAX);
        builder.setDefaults(Notification.DEFAULT_ALL);
        builder.setContentIntent(intent);
        if (VERSION.SDK_INT >= VERSION_CODES.KITKAT_WATCH) {
            builder.setGroup(GROUP_KEY);
        }
        if (VERSION.SDK_INT >= VERSION_CODES.LOLLIPOP) {
            builder.setVisibility(Notification.VISIBILITY_PUBLIC);
            builder.setSmallIcon(R.mipmap.ic_launcher);
            builder.setColor(Color.parseColor("#31AAF0"));
        } else {
            builder.setSmallIcon(R.mipmap.ic_launcher);
        }
        manager.notify(TIMER_TIME_OUT_NOTIFICATION_ID, builder.build());
    }

    private void cancelTimerTimeOutNotification() {
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        manager.cancel(TIMER_TIME_OUT_NOTIFICATION_ID);
    }

    /**
     * Pauses the ringtone layers without calling stop() or cancelling the fade, forgets the
     * current preview, and resumes the timer track if its mode is on.
     */
    private void pauseAll() {
        ExoPlayerUtils.pause(player1);
        ExoPlayerUtils.pause(player2);
        ExoPlayerUtils.pause(player3);
        currentTestType = -1;
        currentTestId = -1;
        if (timerMusicMode) {
            ExoPlayerUtils.play(timerMusic);
        }
    }
}
