/*
 * Stand-in for ExoPlayer 2.5's com.google.android.exoplayer2.trackselection.DefaultTrackSelector.
 */
package com.google.android.exoplayer2.trackselection;

public class DefaultTrackSelector extends TrackSelector {

    public DefaultTrackSelector() {
    }
}
