/*
 * Stand-in for ExoPlayer 2.5's com.google.android.exoplayer2.extractor.DefaultExtractorsFactory.
 */
package com.google.android.exoplayer2.extractor;

/**
 * ExoPlayer's DefaultExtractorsFactory creates extractors for many container formats, but this
 * stub has no members and creates none.
 */
public final class DefaultExtractorsFactory implements ExtractorsFactory {

    public DefaultExtractorsFactory() {
    }
}
