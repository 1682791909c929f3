/*
 * Stand-in for ExoPlayer 2.5's com.google.android.exoplayer2.source.TrackGroupArray. The app only
 * receives it in onTracksChanged and reads nothing from it.
 */
package com.google.android.exoplayer2.source;

public final class TrackGroupArray {
}
