/*
 * Stand-in for ExoPlayer 2.5's com.google.android.exoplayer2.RenderersFactory. The stand-in player
 * renders nothing, so it has no members.
 */
package com.google.android.exoplayer2;

public interface RenderersFactory {
}
