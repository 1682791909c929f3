/*
 * Stand-in for ExoPlayer 2.5's com.google.android.exoplayer2.Timeline. The app only receives it in
 * onTimelineChanged and reads nothing from it.
 */
package com.google.android.exoplayer2;

public abstract class Timeline {
}
