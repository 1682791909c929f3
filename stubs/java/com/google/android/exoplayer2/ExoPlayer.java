/*
 * Stand-in for ExoPlayer 2.5's com.google.android.exoplayer2.ExoPlayer: a Player that is prepared
 * with a media source, and the older listener name some callers still use.
 */
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.source.MediaSource;

public interface ExoPlayer extends Player {

    /**
     * The older name of {@link Player.EventListener}. Listeners written against it before
     * playback parameters and repeat modes existed need not implement those two.
     */
    @Deprecated
    interface EventListener extends Player.EventListener {

        @Override
        default void onRepeatModeChanged(int repeatMode) {
        }

        @Override
        default void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
        }
    }

    void prepare(MediaSource mediaSource);
}
