/*
 * Stand-in for ExoPlayer 2.5's com.google.android.exoplayer2.DefaultRenderersFactory. Subclasses
 * add audio processors by overriding buildAudioProcessors(); the player asks for them when it is
 * built.
 */
package com.google.android.exoplayer2;

import android.content.Context;

import com.google.android.exoplayer2.audio.AudioProcessor;

public class DefaultRenderersFactory implements RenderersFactory {

    public DefaultRenderersFactory(Context context) {
    }

    /**
     * Audio processors applied after decoding, none by default.
     */
    protected AudioProcessor[] buildAudioProcessors() {
        return new AudioProcessor[0];
    }
}
