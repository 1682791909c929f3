/*
 * Stand-in for ExoPlayer 2.5's com.google.android.exoplayer2.source.hls.HlsMediaSource: an HLS
 * stream given by its playlist URI.
 */
package com.google.android.exoplayer2.source.hls;

import android.net.Uri;
import android.os.Handler;

import com.google.android.exoplayer2.source.AdaptiveMediaSourceEventListener;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;

import java.io.IOException;

public final class HlsMediaSource implements MediaSource {

    private final Uri manifestUri;
    private final DataSource.Factory dataSourceFactory;

    /**
     * Unlike ExoPlayer, which reports adaptive loading events through eventHandler and
     * eventListener, this stub ignores both.
     */
    public HlsMediaSource(Uri manifestUri, DataSource.Factory dataSourceFactory, Handler eventHandler,
                          AdaptiveMediaSourceEventListener eventListener) {
        this.manifestUri = manifestUri;
        this.dataSourceFactory = dataSourceFactory;
    }

    /**
     * Opens the playlist.
     */
    @Override
    public void maybeThrowSourceInfoRefreshError() throws IOException {
        // The playlist is only opened, never parsed, unlike ExoPlayer's.
        DataSource dataSource = dataSourceFactory.createDataSource();
        try {
            dataSource.open(new DataSpec(manifestUri));
        } finally {
            dataSource.close();
        }
    }
}
