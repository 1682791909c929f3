/*
 * Stand-in for ExoPlayer 2.5's com.google.android.exoplayer2.extractor.ExtractorsFactory. The
 * stand-in player extracts nothing, so it has no members.
 */
package com.google.android.exoplayer2.extractor;

public interface ExtractorsFactory {
}
