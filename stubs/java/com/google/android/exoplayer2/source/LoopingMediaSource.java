/*
 * Stand-in for ExoPlayer 2.5's com.google.android.exoplayer2.source.LoopingMediaSource: repeats the
 * wrapped source without end.
 */
package com.google.android.exoplayer2.source;

import java.io.IOException;

public final class LoopingMediaSource implements MediaSource {

    private final MediaSource childSource;

    public LoopingMediaSource(MediaSource childSource) {
        this.childSource = childSource;
    }

    @Override
    public void maybeThrowSourceInfoRefreshError() throws IOException {
        childSource.maybeThrowSourceInfoRefreshError();
    }
}
