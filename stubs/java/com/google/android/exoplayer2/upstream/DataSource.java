/*
 * Stand-in for ExoPlayer 2.5's com.google.android.exoplayer2.upstream.DataSource: reads the bytes
 * of a media URI.
 */
package com.google.android.exoplayer2.upstream;

import java.io.IOException;

public interface DataSource {

    interface Factory {

        DataSource createDataSource();
    }

    /**
     * Opens the data at dataSpec.uri and returns its length in bytes, or C.LENGTH_UNSET when it
     * is not known. Throws when the data cannot be opened.
     */
    long open(DataSpec dataSpec) throws IOException;

    /**
     * Reads up to readLength bytes into buffer at offset; returns the count read, or -1 at the
     * end of the data.
     */
    int read(byte[] buffer, int offset, int readLength) throws IOException;

    /**
     * Closes the data if open; closing a source that is not open does nothing.
     */
    void close() throws IOException;
}
