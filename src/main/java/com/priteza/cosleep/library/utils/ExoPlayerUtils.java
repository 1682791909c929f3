/*
 * Creates SimpleExoPlayer instances and loads audio into them from three kinds of source: app
 * assets, file paths and URLs. File paths take one of two data source factories: a shared default
 * one when the secret is empty, or an AitripDataSourceFactory given key and iv strings derived
 * from the secret. The play and loop overloads all funnel into a few private loaders. Each loader
 * builds an ExtractorMediaSource, wraps it in a LoopingMediaSource when looping is asked for, and
 * prepares the player with it. Playback then starts or waits according to the play-when-ready
 * flag.
 */
package com.priteza.cosleep.library.utils;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.LoopingMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.priteza.cosleep.library.exoplayer.AitripDataSourceFactory;
import com.priteza.cosleep.library.player.CacheDataSourceFactory;
import com.ixlanex.brainmusic.utils.Base;

public class ExoPlayerUtils {

    /**
     * These static instances are shared by every file-path load; the asset and URL loaders create
     * their own.
     */
    private static final DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
    private static final ExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
    /**
     * Created lazily by the first unencrypted file load and reused afterwards, so it keeps the
     * Context passed to that first call.
     */
    private static DataSource.Factory dataSourceFactory;
    /**
     * Shared by every secret-based load to derive key and iv strings.
     */
    private static Base base = new Base();
    /**
     * The volume and listener are applied before the player is returned; the caller owns the
     * player and chooses its source through the play methods below.
     */
    public static SimpleExoPlayer initPlayer(Context ctx, float volume, Player.EventListener listener) {
        SimpleExoPlayer result = ExoPlayerFactory.newSimpleInstance(ctx, new DefaultTrackSelector(), new DefaultLoadControl());
        result.setVolume(volume);
        result.addListener(listener);
        return result;
    }

    public static void play(SimpleExoPlayer player){
        if (player!=null) player.setPlayWhenReady(true);
    }

    public static boolean isPlay(SimpleExoPlayer player){
        if (player!=null) return player.getPlayWhenReady();
        else return false;
    }

    public static void pause(SimpleExoPlayer player){
        if (player!=null) player.setPlayWhenReady(false);
    }

    /**
     * When isAssets is true, the secret is not used and the path is treated as a name under the
     * audio asset folder.
     */
    public static void playFileOrAssets(Context ctx, SimpleExoPlayer player,String path, boolean isLoop, boolean isPlay, boolean isAssets,int streamType,String secret){
        if (isAssets)
            playAssets(ctx, player, path, isLoop, isPlay,streamType);
        else
            playFile(ctx,player,path,isLoop,isPlay,streamType,secret);
    }
    /**
     * Both the key and the iv come from the secret's default-charset bytes; a null secret never
     * reaches here because playFile routes only non-empty secrets this way.
     */
    private static void playEncryptionFileBySecret(Context ctx, SimpleExoPlayer player,String filePath, boolean isLoop, boolean isPlay,int streamType,String secret){
        String keyStr = base.GetKey(secret.getBytes());
        String ivStr = base.Getiv(secret.getBytes());
        playEncryptionFile(ctx,player,filePath,isLoop,isPlay,streamType,keyStr,ivStr);
    }
    /**
     * A null player makes this a no-op. A new AitripDataSourceFactory is built on each call,
     * because the key and iv can differ from one file to the next.
     */
    private static void playEncryptionFile(Context ctx, SimpleExoPlayer player,String filePath, boolean isLoop, boolean isPlay, int streamType,String keyStr,String ivStr){
        if (player!=null){
            AitripDataSourceFactory aitripDataSourceFactory = new AitripDataSourceFactory(ctx, Util.getUserAgent(ctx,""), bandwidthMeter,keyStr,ivStr);
            ExtractorMediaSource mediaSource = new ExtractorMediaSource(Uri.parse(filePath), aitripDataSourceFactory, extractorsFactory, null, null);
            // Stops the current playback before the new source is prepared, and the play flag is
            // set both before and after prepare.
            player.stop();
            player.setPlayWhenReady(isPlay);
            if (isLoop){
                final LoopingMediaSource loopingMediaSource = new LoopingMediaSource(mediaSource);
                player.prepare(loopingMediaSource);
            }else{
                player.prepare(mediaSource);
            }
            player.setPlayWhenReady(isPlay);
            player.setAudioStreamType(streamType);
        }
    }
    /**
     * An empty or null secret selects the plain path; any other secret sends the file through the
     * key and iv path.
     */
    private static void playFile(Context ctx, SimpleExoPlayer player,String filePath, boolean isLoop, boolean isPlay, int streamType,String secret){
        if (!TextUtils.isEmpty(secret)){
            playEncryptionFileBySecret(ctx,player,filePath,isLoop,isPlay,streamType,secret);
        }else {

            if (player!=null){
                if (dataSourceFactory==null){
                    dataSourceFactory = new DefaultDataSourceFactory(ctx, Util.getUserAgent(ctx,""), bandwidthMeter);
                }
                ExtractorMediaSource mediaSource = new ExtractorMediaSource(Uri.parse(filePath), dataSourceFactory, extractorsFactory, null, null);
                player.stop();
                player.setPlayWhenReady(isPlay);
                if (isLoop){
                    final LoopingMediaSource loopingMediaSource = new LoopingMediaSource(mediaSource);
                    player.prepare(loopingMediaSource);
                }else{
                    player.prepare(mediaSource);
                }
                player.setPlayWhenReady(isPlay);
                player.setAudioStreamType(streamType);
            }
        }
    }

    /**
     * Fixes the stream type to music; the public overloads below add the loop and play defaults on
     * top of it.
     */
    private static void playFile(Context ctx, SimpleExoPlayer player, String assetsName, boolean isLoop, boolean isPlay,String secret){
        playFile(ctx,player,assetsName,isLoop,isPlay, C.STREAM_TYPE_MUSIC,secret);
    }

    /**
     * Plays once and starts immediately.
     */
    public static void playFile(Context ctx, SimpleExoPlayer player,String assetsName,String secret){
        playFile(ctx,player,assetsName,false,true,secret);
    }

    public static void playFile(Context ctx, SimpleExoPlayer player, String assetsName, boolean isPlay,String secret){
        playFile(ctx, player, assetsName, false, isPlay,secret);
    }

    /**
     * Loops without end because LoopingMediaSource is created with no count; isPlay only chooses
     * whether playback starts at once.
     */
    public static void playFileLoop(Context ctx, SimpleExoPlayer player, String assetsName, boolean isPlay,String secret){
        playFile(ctx, player, assetsName, true, isPlay,secret);
    }
    public static void playFileLoop(Context ctx, SimpleExoPlayer player, String assetsName,String secret){
        playFile(ctx, player, assetsName, true, true,secret);
    }

    private static void playAssets(Context ctx, SimpleExoPlayer player, String assetsName, boolean isLoop, boolean isPlay){
        playAssets(ctx,player,assetsName,isLoop,isPlay, C.STREAM_TYPE_MUSIC);
    }

    /**
     * Unlike playFile, this builds a fresh bandwidth meter and factories on each call instead of
     * using the static ones.
     */
    private static void playAssets(Context ctx, SimpleExoPlayer player, String assetsName, boolean isLoop, boolean isPlay,int streamType){
        if (player!=null){
            player.stop();
            DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
            DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(ctx, Util.getUserAgent(ctx,""), bandwidthMeter);
            DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
            Uri uri = Uri.parse("asset:///audio/" + assetsName);
            ExtractorMediaSource mediaSource = new ExtractorMediaSource(uri, dataSourceFactory, extractorsFactory, null, null);
            player.setPlayWhenReady(isPlay);
            if (isLoop){
                final LoopingMediaSource loopingMediaSource = new LoopingMediaSource(mediaSource);
                player.prepare(loopingMediaSource);
            }else{
                player.prepare(mediaSource);
            }
            player.setAudioStreamType(streamType);
        }
    }

    public static void playAssets(Context ctx, SimpleExoPlayer player, String assetsName, boolean isPlay){
        playAssets(ctx,player,assetsName,false,isPlay);
    }

    public static void playAssetsLoop(Context ctx, SimpleExoPlayer player, String assetsName, boolean isPlay){
        playAssets(ctx,player,assetsName,true,isPlay);
    }

    /**
     * Unlike the other loaders, this does not stop the player first. The two size arguments are
     * 1073741824 bytes (1 GiB) and 524288 bytes (512 KiB), and a new cache factory is built on
     * each call.
     */
    public static void playUrlLoop(Context ctx, SimpleExoPlayer player,String url, boolean isPlay){
        CacheDataSourceFactory dataSourceFactory=new CacheDataSourceFactory(ctx,1024*1024*1024, 512*1024);
        ExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
        MediaSource mediaSource = new ExtractorMediaSource(Uri.parse(url), dataSourceFactory, extractorsFactory, null, null);
        player.setPlayWhenReady(isPlay);
        LoopingMediaSource loopingMediaSource = new LoopingMediaSource(mediaSource);
        player.prepare(loopingMediaSource);
    }

    /**
     * Same as playUrlLoop except that the source plays once without a LoopingMediaSource wrapper.
     */
    public static void playUrl(Context ctx, SimpleExoPlayer player,String url, boolean isPlay){
        CacheDataSourceFactory dataSourceFactory=new CacheDataSourceFactory(ctx,1024*1024*1024, 512*1024);
        ExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
        MediaSource mediaSource = new ExtractorMediaSource(Uri.parse(url), dataSourceFactory, extractorsFactory, null, null);
        player.setPlayWhenReady(isPlay);
        player.prepare(mediaSource);
    }
}
