package com.priteza.cosleep.library.exoplayer;

import android.content.Context;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.TransferListener;

import java.io.IOException;

/**
 * Data sources for encrypted sound files, built per file with its key and IV. Encrypted sounds
 * are not played in this build (their key comes from a native library that is not here), so
 * these sources decode nothing: opening one fails, and the player reports the error to its
 * listeners.
 */
public class AitripDataSourceFactory implements DataSource.Factory {

    public AitripDataSourceFactory(Context context, String userAgent, TransferListener listener, String key, String iv) {
    }

    @Override
    public DataSource createDataSource() {
        return new DataSource() {
            @Override
            public long open(DataSpec dataSpec) throws IOException {
                throw new IOException("Encrypted sounds are not played in this build: " + dataSpec.uri);
            }

            @Override
            public int read(byte[] buffer, int offset, int readLength) throws IOException {
                throw new IOException("Not open");
            }

            @Override
            public void close() {
            }
        };
    }
}
