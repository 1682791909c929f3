/*
 * Stand-in for ExoPlayer 2.5's com.google.android.exoplayer2.source.MediaSource.
 */
package com.google.android.exoplayer2.source;

import java.io.IOException;

public interface MediaSource {

    /**
     * Throws the error met when the source's media is opened, if it cannot be read.
     */
    void maybeThrowSourceInfoRefreshError() throws IOException;
}
