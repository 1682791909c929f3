/*
 * Stand-in for ExoPlayer 2.5's com.google.android.exoplayer2.C (the constants the app uses).
 * ExoPlayer is not served here; see README "Stand-ins".
 */
package com.google.android.exoplayer2;

import android.media.AudioManager;

public final class C {

    /** A duration or position that is not known. */
    public static final long TIME_UNSET = Long.MIN_VALUE + 1;

    /** A length that is not known. */
    public static final long LENGTH_UNSET = -1;

    public static final int STREAM_TYPE_MUSIC = AudioManager.STREAM_MUSIC;

    private C() {
    }
}
