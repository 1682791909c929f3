/*
 * Stand-in for ExoPlayer 2.5's com.google.android.exoplayer2.DefaultLoadControl.
 */
package com.google.android.exoplayer2;

public final class DefaultLoadControl implements LoadControl {

    public DefaultLoadControl() {
    }
}
