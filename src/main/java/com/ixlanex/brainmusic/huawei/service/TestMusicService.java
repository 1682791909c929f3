/*
 * Runs a started service that, once created, builds an ExoPlayer at full volume and begins looping
 * playback of one HLS stream, and releases the player when the service is destroyed. playFile
 * holds the whole stop, prepare and play sequence, so it can also switch an existing player to a
 * new source. Binding is not supported.
 */
package com.ixlanex.brainmusic.huawei.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.IBinder;
import android.support.annotation.Nullable;

import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.LoopingMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;

public class TestMusicService extends Service{
    private SimpleExoPlayer player;
    private float volume = 1f;

    @Override
    public void onCreate() {
        super.onCreate();
        initPlayer1();
    }

    private void initPlayer1(){
        // The player is built with the default track selector and load control, and it is kept in
        // the field so onDestroy can release it.
        player = ExoPlayerFactory.newSimpleInstance(this, new DefaultTrackSelector(), new DefaultLoadControl());
        player.setVolume(volume);

        // Both flags are true, so the stream repeats without end and starts as soon as enough of
        // it has buffered.
        TestMusicService.playFile(this, player, "http://media.example/sample/stream", true, true);
    }

    /**
     * 播放音乐
     *
     * @param context
     * @param player
     * @param file
     */
    private static void playFile(Context context, SimpleExoPlayer player, String file, boolean isLooper,boolean playWhenReady) {
        if (null != player) {
            // Stopping first discards whatever source was prepared before the new one replaces it.
            player.stop();
            DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
            DefaultDataSourceFactory dataSourceFactory =
                    new DefaultDataSourceFactory(context, Util.getUserAgent(context, ""), bandwidthMeter);
            Uri uri = Uri.parse(file);
            // The event handler and listener are null, so no load events are reported for this
            // source.
            HlsMediaSource mediaSource = new HlsMediaSource(uri, dataSourceFactory, null, null);
            if (isLooper) {
                player.prepare(new LoopingMediaSource(mediaSource));
            } else {
                player.prepare(mediaSource);
            }
            player.setPlayWhenReady(playWhenReady);
        }
    }

    @Override
    public void onDestroy() {
        if (player != null) {
            player.release();
            // Clearing the field keeps a second onDestroy from releasing the player twice.
            player = null;
        }
        super.onDestroy();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means bindService cannot attach to this service; it only runs through
        // startService.
        return null;
    }
}
