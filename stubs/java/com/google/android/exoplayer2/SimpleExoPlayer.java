/*
 * Stand-in for ExoPlayer 2.5's com.google.android.exoplayer2.SimpleExoPlayer. It renders no sound:
 * it keeps its media source, play/pause intent, volume, stream type and playback parameters,
 * moves its position with the clock while it plays, and reports state changes, playback parameter
 * changes, seeks and a source that cannot be opened (a missing file, a missing asset) to its
 * listeners on the thread that built it. The duration of a source is not known here, so playback
 * does not end by itself; a LoopingMediaSource repeats without end in any case.
 */
package com.google.android.exoplayer2;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.google.android.exoplayer2.audio.AudioProcessor;
import com.google.android.exoplayer2.source.MediaSource;

import java.io.IOException;
import java.util.concurrent.CopyOnWriteArraySet;

public class SimpleExoPlayer implements ExoPlayer {

    private final Handler eventHandler;
    private final CopyOnWriteArraySet<Player.EventListener> listeners = new CopyOnWriteArraySet<>();
    /**
     * Asked of the renderers factory once, as a real player does when it builds its audio renderer.
     */
    private final AudioProcessor[] audioProcessors;
    private MediaSource mediaSource;
    private boolean playWhenReady;
    private int playbackState = STATE_IDLE;
    private float volume = 1f;
    private int audioStreamType = C.STREAM_TYPE_MUSIC;
    private PlaybackParameters playbackParameters = PlaybackParameters.DEFAULT;
    /**
     * The position at positionClockMs (elapsed real time); it advances at the playback speed
     * while the player plays.
     */
    private long positionMs;
    private long positionClockMs;

    SimpleExoPlayer(RenderersFactory renderersFactory) {
        Looper looper = Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper();
        eventHandler = new Handler(looper);
        audioProcessors = renderersFactory instanceof DefaultRenderersFactory
                ? ((DefaultRenderersFactory) renderersFactory).buildAudioProcessors() : new AudioProcessor[0];
    }

    @Override
    public void addListener(Player.EventListener listener) {
        listeners.add(listener);
    }

    /**
     * Opens the source once to learn whether it can be read: READY when it can, otherwise the
     * error goes to the listeners and the player falls back to IDLE.
     */
    @Override
    public void prepare(MediaSource mediaSource) {
        this.mediaSource = mediaSource;
        positionMs = 0;
        positionClockMs = SystemClock.elapsedRealtime();
        setPlaybackState(STATE_BUFFERING);
        try {
            mediaSource.maybeThrowSourceInfoRefreshError();
            setPlaybackState(STATE_READY);
        } catch (IOException e) {
            this.mediaSource = null;
            final ExoPlaybackException error = ExoPlaybackException.createForSource(e);
            eventHandler.post(new Runnable() {
                @Override
                public void run() {
                    for (Player.EventListener listener : listeners) {
                        listener.onPlayerError(error);
                    }
                }
            });
            setPlaybackState(STATE_IDLE);
        }
    }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        if (this.playWhenReady != playWhenReady) {
            positionMs = getCurrentPosition();
            positionClockMs = SystemClock.elapsedRealtime();
            this.playWhenReady = playWhenReady;
            notifyStateChanged();
        }
    }

    @Override
    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    @Override
    public void seekTo(long positionMs) {
        this.positionMs = Math.max(0, positionMs);
        positionClockMs = SystemClock.elapsedRealtime();
        eventHandler.post(new Runnable() {
            @Override
            public void run() {
                for (Player.EventListener listener : listeners) {
                    listener.onPositionDiscontinuity();
                }
            }
        });
    }

    @Override
    public void setPlaybackParameters(PlaybackParameters playbackParameters) {
        positionMs = getCurrentPosition();
        positionClockMs = SystemClock.elapsedRealtime();
        final PlaybackParameters parameters = playbackParameters != null ? playbackParameters : PlaybackParameters.DEFAULT;
        this.playbackParameters = parameters;
        eventHandler.post(new Runnable() {
            @Override
            public void run() {
                for (Player.EventListener listener : listeners) {
                    listener.onPlaybackParametersChanged(parameters);
                }
            }
        });
    }

    /**
     * Drops the source; the player must be prepared again before it plays.
     */
    @Override
    public void stop() {
        mediaSource = null;
        setPlaybackState(STATE_IDLE);
    }

    @Override
    public void release() {
        mediaSource = null;
        playbackState = STATE_IDLE;
        listeners.clear();
        eventHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public long getDuration() {
        return C.TIME_UNSET;
    }

    @Override
    public long getCurrentPosition() {
        if (!playWhenReady || playbackState != STATE_READY) {
            return positionMs;
        }
        long elapsed = SystemClock.elapsedRealtime() - positionClockMs;
        return positionMs + (long) (elapsed * playbackParameters.speed);
    }

    public void setVolume(float volume) {
        this.volume = volume;
    }

    public void setAudioStreamType(int audioStreamType) {
        this.audioStreamType = audioStreamType;
    }

    private void setPlaybackState(int playbackState) {
        if (this.playbackState != playbackState) {
            positionMs = getCurrentPosition();
            positionClockMs = SystemClock.elapsedRealtime();
            this.playbackState = playbackState;
            notifyStateChanged();
        }
    }

    private void notifyStateChanged() {
        final boolean playWhenReady = this.playWhenReady;
        final int playbackState = this.playbackState;
        eventHandler.post(new Runnable() {
            @Override
            public void run() {
                for (Player.EventListener listener : listeners) {
                    listener.onPlayerStateChanged(playWhenReady, playbackState);
                }
            }
        });
    }
}
