/*
 * Stand-in for ExoPlayer 2.5's com.google.android.exoplayer2.trackselection.TrackSelector. The
 * stand-in player has one audio track and selects nothing.
 */
package com.google.android.exoplayer2.trackselection;

public abstract class TrackSelector {
}
