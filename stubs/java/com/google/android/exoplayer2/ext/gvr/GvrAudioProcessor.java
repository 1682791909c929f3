/*
 * Stand-in for ExoPlayer 2.5's GVR extension com.google.android.exoplayer2.ext.gvr.GvrAudioProcessor
 * (spatial audio through Google VR's native library, which is not here). It keeps the listener's
 * head orientation it is given.
 */
package com.google.android.exoplayer2.ext.gvr;

import com.google.android.exoplayer2.audio.AudioProcessor;

public final class GvrAudioProcessor implements AudioProcessor {

    /** The orientation quaternion, identity until updated. */
    private float w = 1f;
    private float x;
    private float y;
    private float z;

    public GvrAudioProcessor() {
    }

    public synchronized void updateOrientation(float w, float x, float y, float z) {
        this.w = w;
        this.x = x;
        this.y = y;
        this.z = z;
    }
}
