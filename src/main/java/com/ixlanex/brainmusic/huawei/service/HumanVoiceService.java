/*
 * Plays voice tracks in the background with an ExoPlayer, driven by bus events rather than by
 * binding. Otto subscriptions handle play, pause and loop-mode strings, seeks, volume, sleep-timer
 * changes and new tracks, while an RxBus string makes the service release the player and stop. A
 * one-second Timer publishes a HumanProgress snapshot during playback, and the player listener
 * applies the loop mode when a track ends. Audio-focus changes and headset broadcasts pause or
 * duck playback. A SleepTimer pauses playback when it expires, and checkPause holds that countdown
 * still whenever playback is not running.
 */
package com.ixlanex.brainmusic.huawei.service;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.os.IBinder;
import android.support.annotation.Nullable;

import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.ixlanex.brainmusic.huawei.base.BaseApplicationLike;
import com.ixlanex.brainmusic.huawei.base.EventBusHolder;
import com.ixlanex.brainmusic.huawei.base.RxBus;
import com.ixlanex.brainmusic.huawei.model.HumanListModel;
import com.ixlanex.brainmusic.huawei.model.HumanProgress;
import com.ixlanex.brainmusic.huawei.model.PlayCountStatics;
import com.ixlanex.brainmusic.huawei.model.MusicPlayStateEvent;
import com.ixlanex.brainmusic.huawei.model.SleepTimerEvent;
import com.ixlanex.brainmusic.huawei.model.PlayHumanEvent;
import com.ixlanex.brainmusic.huawei.model.PlayingIdEvent;
import com.ixlanex.brainmusic.huawei.model.SeekEvent;
import com.ixlanex.brainmusic.huawei.model.TimerChangedEvent;
import com.ixlanex.brainmusic.huawei.model.VolumeEvent;
import com.ixlanex.brainmusic.huawei.utils.CountDownTimerHelper;
import com.ixlanex.brainmusic.huawei.utils.PlayerUtils;
import com.ixlanex.brainmusic.huawei.utils.CollectionUtils;
import com.squareup.otto.Subscribe;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import rx.Subscription;

import java.util.Timer;
import java.util.TimerTask;

public class HumanVoiceService extends Service {
    private AudioManager audioManager;
    private AudioManager.OnAudioFocusChangeListener afChangeListener;
    /**
     * Set in onCreate and cleared in onDestroy, so other code sees null whenever the service is
     * not running.
     */
    public static HumanVoiceService instance = null;
    private SleepTimer playerTimer;
    private HumanProgress progress;
    /**
     * Both stay -1 until the progress task first samples a playing track; subscribeSeek compares
     * against duration.
     */
    private long currentPosition = -1;
    private long duration = -1;
    /**
     * Kept apart from the player, so the level is applied when the player is created and can be
     * restored after ducking.
     */
    private float volume = 1f;
    private SimpleExoPlayer player;
    private PlayHumanEvent currentModel;

    /**
     * Record the last focus change, whether audio was playing before a loss, and the volume before
     * ducking, so a later focus gain can undo that change.
     */
    private float lastFocusVolume;
    int lastAudioFoucs;
    boolean lastFocusIsPlay;

    /**
     * Holds one of the three loop-mode strings set by subString; the end-of-track switch reads it.
     */
    private String loopState = "HumanLoopDisable";

    ExoPlayer.EventListener listener = new ExoPlayer.EventListener() {
        @Override
        public void onTimelineChanged(Timeline manifest, Object o) {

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
            // Only the end of a track is acted on. Disabled looping rewinds and pauses, list
            // looping moves to the next existing track, and single looping rewinds without pausing
            // so the track plays again. Any other value behaves like disabled.
            if (playbackState == ExoPlayer.STATE_ENDED) {
                switch (loopState) {
                    case "HumanLoopDisable":
                        player.seekTo(0);
                        pause();
                        break;
                    case "HumanLoopList":
                        nextMusic();
                        break;
                    case "HumanLoopSingle":
                        player.seekTo(0);
                        break;
                    default:
                        player.seekTo(0);
                        pause();
                }
            }
        }

        @Override
        public void onPlayerError(ExoPlaybackException error) {

        }

        @Override
        public void onPositionDiscontinuity() {

        }
    };

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        EventBusHolder.getInstance().register(this);
        initPlayer1();
        initBus();
        initNoisyReceiver();
        initAudioManager();
    }


    @Override
    public void onDestroy() {
        // Cancels both timers and the RxBus subscription before releasing the player, so no
        // further ticks are scheduled, then gives up audio focus.
        super.onDestroy();
        EventBusHolder.getInstance().unregister(this);
        cancelTimer();
        mTimer.cancel();
        busSubscription.unsubscribe();
        releasePlayer(player);
        instance = null;
        if (afChangeListener != null)
            audioManager.abandonAudioFocus(afChangeListener);
    }

    @Subscribe
    public void subString(String controlStr) {
        // Strings other than these six are ignored; the loop cases only change loopState and take
        // effect when the current track ends.
        switch (controlStr) {
            case "HumanPause":
                pause();
                break;
            case "HumanPlay":
                play();
                break;
            case "HumanPlayOrPause":
                if (isPlay())
                    pause();
                else
                    play();
                break;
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

    @Subscribe
    public void subscribeSeek(SeekEvent event) {
        long duration = this.duration;
        long seekTo = event.getSeekTo();
        // Drops any seek past the last sampled duration. Since duration is -1 until the first
        // progress tick, a seek to 5000 made before then is ignored.
        if (player != null && duration >= seekTo) {
            player.seekTo(event.getSeekTo());
        }
    }

    public void initAudioManager() {
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        afChangeListener = new AudioManager.OnAudioFocusChangeListener() {
            @Override
            public void onAudioFocusChange(int focusChange) {
                // A full or transient loss records whether audio was playing and then pauses; a
                // duckable loss saves the volume and drops it to 0.1. On regaining focus, playback
                // resumes only if it was playing before, or the saved volume comes back after
                // ducking.
                if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
                    lastFocusIsPlay = isPlay();
                    pause();
                    lastAudioFoucs = focusChange;
                } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
                    lastFocusIsPlay = isPlay();
                    pause();
                    lastAudioFoucs = focusChange;
                } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK) {
                    lastFocusVolume = getVolume();
                    setVolume(0.1f);
                    lastAudioFoucs = focusChange;
                } else if (focusChange == AudioManager.AUDIOFOCUS_GAIN) {
                    if (lastAudioFoucs == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT || lastAudioFoucs == AudioManager.AUDIOFOCUS_LOSS) {
                        if (lastFocusIsPlay)
                            play();
                    } else if (lastAudioFoucs == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK) {
                        setVolume(lastFocusVolume);
                    }
                }
            }
        };

        int result = audioManager.requestAudioFocus(afChangeListener, AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN);

        if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
        }
    }

    public float getVolume() {
        return volume;
    }

    public void setVolume(float volume) {
        this.volume = volume;
        if (player != null)
            player.setVolume(volume);
    }

    private void initNoisyReceiver() {
        // Every headset plug broadcast pauses playback, whether a headset was attached or removed;
        // because this broadcast is sticky, registering can deliver the last one at once.
        IntentFilter filter = new IntentFilter(Intent.ACTION_HEADSET_PLUG);
        registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                pause();
            }
        }, filter);
    }

    private Timer mTimer = new Timer();

    private void initPlayer1() {
        progress = new HumanProgress();
        // The stored volume is applied at creation so an earlier setting carries over;
        // initProgress then starts polling.
        player = ExoPlayerFactory.newSimpleInstance(this, new DefaultTrackSelector(), new DefaultLoadControl());
        player.setVolume(volume);
        player.addListener(listener);
        initProgress();
    }

    private void initProgress() {
        mTimer = new Timer();
        // Runs on the Timer's own thread every 1000 ms from time zero and posts to the main
        // thread. The same HumanProgress object is updated on each tick, and nothing is posted
        // while paused or before a track is chosen.
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (PlayerUtils.isPlay(player) && currentModel != null) {
                    currentPosition = player.getCurrentPosition();
                    duration = player.getDuration();
                    progress.setPlayerCurrentPosition(currentPosition);
                    progress.setPlayerDuration(duration);
                    progress.setFilePath(currentModel.getPath());
                    EventBusHolder.getInstance().postAtMainThread(progress);
                }
            }
        }, 0, 1000);
    }

    public boolean isPlay() {
        return PlayerUtils.isPlay(player);
    }

    public void pause() {
        // The state event goes out before the player changes, and checkPause then pauses or
        // resumes the sleep countdown to match.
        EventBusHolder.getInstance().post(new MusicPlayStateEvent(false));
        PlayerUtils.pause(player);
        checkPause();
    }

    public void play() {
        EventBusHolder.getInstance().post(new MusicPlayStateEvent(true));
        PlayerUtils.play(player);
        checkPause();
    }

    private Subscription busSubscription;

    private void initBus() {
        busSubscription = RxBus.getDefault().toObserverable(String.class)
                .subscribe(s -> {
                    // The player is released and set to null before stopSelf, so onDestroy's own
                    // release skips it.
                    if ("stopHumanService".equals(s)) {
                        releasePlayer(player);
                        player = null;
                        stopSelf();
                    }
                });
    }

    private void releasePlayer(SimpleExoPlayer... player) {
        // Null entries are skipped and release errors are ignored, so teardown carries on.
        for (SimpleExoPlayer player_ : player) {
            if (player_ != null) {
                try {
                    player_.release();
                } catch (Exception e) {
                }
            }
        }
    }

    private void setTimer(int minute) {
        // Cancelling first means only one countdown runs at a time.
        cancelTimer();
        nowSetTimer = minute;
        playerTimer = new SleepTimer(minute);
        playerTimer.start();
    }

    @Subscribe
    public void subscribeTimer(TimerChangedEvent event) {
        if (event != null) {
            // Negative minutes cancel the countdown; zero or more starts a new one of that length.
            if (event.getMinute() < 0) {
                cancelTimer();
            } else {
                setTimer(event.getMinute());
            }
        }
    }

    private void cancelTimer() {
        if (playerTimer != null) {
            playerTimer.cancel();
        }
    }

    private int minuteUnit = 1000 * 60;
    private int secondUnit = 1000;

    int nowSetTimer = 0;

    public int getNowSetTimer() {
        return nowSetTimer;
    }

    @Subscribe
    public void playModel(PlayHumanEvent model) {
        currentModel = model;
        // Stores the track id under LAST_HUMAN_PLAY_ID, then hands the file to the player along
        // with the event's play flag.
        BaseApplicationLike.getInstance().sp.edit().putInt("LAST_HUMAN_PLAY_ID", model.getId()).apply();
        EventBusHolder.getInstance().post(new MusicPlayStateEvent(model.isPlay()));
        PlayerUtils.playFile(this, player, model.getPath(), model.isPlay());
        checkPause();
        // A counting failure is printed and does not stop playback.
        try {
            updatePlayCount(model.getId(), model.getFunc_type());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe
    public void initPlayControlBus(VolumeEvent event) {
        setVolume(event.getVolume());
    }

    public PlayingIdEvent getHumanPlayingId() {
        // Null until a track has been played.
        return currentModel == null ? null : new PlayingIdEvent(currentModel.getId(), isPlay());
    }

    private void nextMusic() {
        Realm realm = Realm.getDefaultInstance();
        // Takes the stored list sorted by index and keeps the entries whose isExist is true. It
        // finds the current id and plays the next entry, wrapping to the first after the last:
        // with ids 3, 7, 9 and 9 playing, it selects 3. With zero or one existing entries the
        // track is rewound instead, and if the current id isn't found nothing changes.
        RealmResults<HumanListModel> humanListModels = realm.where(HumanListModel.class).findAllSorted("index");
        if (!CollectionUtils.isEmpty(humanListModels)) {
            RealmList<HumanListModel> arr = new RealmList<>();
            for (HumanListModel humanListModel : humanListModels) {
                if (humanListModel.isExist()) {
                    arr.add(humanListModel);
                }
            }
            if (!arr.isEmpty() && arr.size() != 1) {
                for (int i = 0; i < arr.size(); i++) {
                    if (arr.get(i).getId() == currentModel.getId()) {
                        if (i + 1 >= arr.size()) {
                            EventBusHolder.getInstance().post(arr.get(0));
                            playModel(new PlayHumanEvent(arr.get(0).getId(), arr.get(0).getRealPath(), arr.get(0).getFunc_type(), arr.get(0).getMusicdesc()));
                            return;
                        } else {
                            EventBusHolder.getInstance().post(arr.get(i + 1));
                            playModel(new PlayHumanEvent(arr.get(i + 1).getId(), arr.get(i + 1).getRealPath(), arr.get(i + 1).getFunc_type(), arr.get(i + 1).getMusicdesc()));
                            return;
                        }
                    }
                }
            } else {
                player.seekTo(0);
            }
        }
    }

    private synchronized void updatePlayCount(final int musicId, final int funcType) throws Exception {
        Realm realm = Realm.getDefaultInstance();
        // Runs on Realm's background thread: the first play of a music_id creates a row with count
        // 1, and later plays increment that row's count.
        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                if (realm.where(PlayCountStatics.class).equalTo("music_id", musicId).findAll().size() == 0) {
                    PlayCountStatics playCountStatics = realm.createObject(PlayCountStatics.class);
                    playCountStatics.setFunc_type(funcType);
                    playCountStatics.setMusic_id(musicId);
                    playCountStatics.setMusic_count(1);
                } else {
                    PlayCountStatics playCountStatics = realm.where(PlayCountStatics.class).equalTo("music_id", musicId).findFirst();
                    playCountStatics.setMusic_count(playCountStatics.getMusic_count() + 1);
                }
            }
        });
    }

    /**
     * Keeps the sleep countdown running only while audio plays: a counting timer pauses once
     * playback stops, and a paused timer resumes when playback runs again.
     */
    private void checkPause() {
        if (playerTimer != null) {
            // 1: 计时中, 3: 已暂停
            switch (playerTimer.getCurrentState()) {
                case 1:
                    if (!isPlay()) {
                        playerTimer.pause();
                    }
                    break;
                case 3:
                    if (isPlay()) {
                        playerTimer.resume();
                    }
                    break;
            }
        }
    }

    private class SleepTimer extends CountDownTimerHelper {

        SleepTimer(int minute) {
            // The total is the minutes times 60,000 ms, ticking every 1000 ms; 30 minutes gives
            // 1,800,000 ms.
            super(minuteUnit * minute, secondUnit);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Rounds up to whole minutes, so 90,000 ms left shows 2 and 60,000 ms shows 1.
            int minute = (int) Math.ceil(millisUntilFinished / (float) minuteUnit);
            EventBusHolder.getInstance().post(new SleepTimerEvent(minute, millisUntilFinished));
        }

        @Override
        public void onFinish() {
            // Posts -1 to signal expiry, pauses playback and resets nowSetTimer to 0.
            EventBusHolder.getInstance().post(new SleepTimerEvent(-1));
            pause();
            nowSetTimer = 0;
        }
    }
}
