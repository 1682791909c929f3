/*
 * Stand-in for ExoPlayer 2.5's com.google.android.exoplayer2.LoadControl (buffering policy). The
 * stand-in player buffers nothing, so it has no members.
 */
package com.google.android.exoplayer2;

public interface LoadControl {
}
