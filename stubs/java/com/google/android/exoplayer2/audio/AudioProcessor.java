/*
 * Stand-in for ExoPlayer 2.5's com.google.android.exoplayer2.audio.AudioProcessor. The stand-in
 * player decodes no audio, so a processor receives none.
 */
package com.google.android.exoplayer2.audio;

public interface AudioProcessor {
}
