package com.priteza.cosleep.library.player;

import android.content.Context;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;

/**
 * Data sources for sounds played from a URL. maxCacheSize bounds the whole download cache and
 * maxFileSize each cached file; the ExoPlayer build here has no cache, so the data is read from
 * the URL every time and the two sizes are not used.
 */
public class CacheDataSourceFactory implements DataSource.Factory {

    private final DefaultDataSourceFactory defaultDataSourceFactory;

    public CacheDataSourceFactory(Context context, long maxCacheSize, long maxFileSize) {
        defaultDataSourceFactory = new DefaultDataSourceFactory(context, Util.getUserAgent(context, ""), new DefaultBandwidthMeter());
    }

    @Override
    public DataSource createDataSource() {
        return defaultDataSourceFactory.createDataSource();
    }
}
