/*
 * Stand-in for ExoPlayer 2.5's com.google.android.exoplayer2.source.AdaptiveMediaSourceEventListener.
 * The app passes none, so it has no members.
 */
package com.google.android.exoplayer2.source;

public interface AdaptiveMediaSourceEventListener {
}
