/*
 * Plays a looping heart-sound asset through ExoPlayer and lets bound clients start, pause, set
 * tempo and set volume through an AIDL stub. The player is built in onCreate and released in
 * onDestroy, and start and pause rebuild it if it is null.
 */
package com.ixlanex.brainmusic.huawei.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.RemoteException;
import android.support.annotation.Nullable;

import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.priteza.cosleep.library.service.AIDL_MUSIC_LAB;
import com.priteza.cosleep.library.utils.ExoPlayerUtils;

public class LabHeartSoundService extends Service {

    private SimpleExoPlayer player;

    private AIDL_MUSIC_LAB.Stub mBinder = new AIDL_MUSIC_LAB.Stub() {
        @Override
        public void startHeartSound(int id) throws RemoteException {
            // Rebuilding here covers calls that reach the stub after onDestroy cleared the player;
            // the id argument is not used.
            if(player==null){
                initPlayer();
            }
            if(!ExoPlayerUtils.isPlay(player)){
                player.setPlayWhenReady(true);
            }
        }

        @Override
        public void pause() throws RemoteException {
            if(player==null){
                initPlayer();
            }
            if(ExoPlayerUtils.isPlay(player)){
                player.setPlayWhenReady(false);
            }
        }

        @Override
        public void setHbr(int hbr) throws RemoteException {
            // Speed is beats per minute over 60 with pitch unchanged, so 72 plays at 1.2x and 60
            // at normal speed. hbr must be positive, and the player must already exist because
            // this method does not check for null.
            PlaybackParameters playbackParameters = new PlaybackParameters((float) hbr / 60, 1F);
            player.setPlaybackParameters(playbackParameters);
        }

        @Override
        public void setStep(int step) throws RemoteException {
            if(player!=null){
                // Step 1 means full volume; any other value halves it.
                player.setVolume(step==1? 1F :0.5F);
            }
        }

        @Override
        public int getCurrentHeartId() throws RemoteException {
            return 0;
        }

        @Override
        public boolean isPlay() throws RemoteException {
            return false;
        }

        @Override
        public void setPlayHeartMessage(int id, String title, int stage) throws RemoteException {

        }
    };

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initPlayer();
    }

    @Override
    public void onDestroy() {
        if(player!=null){
            // Releasing frees the player's resources, and nulling the field lets start and pause
            // build a new one.
            player.release();
            player=null;
        }
        super.onDestroy();
    }

    private void initPlayer() {
        DefaultTrackSelector trackSelector = new DefaultTrackSelector();
        DefaultLoadControl loadControl = new DefaultLoadControl();
        DefaultRenderersFactory defaultRenderersFactory = new DefaultRenderersFactory(this);
        player = ExoPlayerFactory.newSimpleInstance(defaultRenderersFactory, trackSelector, loadControl);
        player.setVolume(1);
        // The asset is loaded paused, so playback only begins once startHeartSound sets
        // playWhenReady.
        player.setPlayWhenReady(false);
        ExoPlayerUtils.playAssetsLoop(this,player,"heart_sound2.mp3",false);
    }
}
