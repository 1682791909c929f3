/*
 * Stand-in for ExoPlayer 2.5's com.google.android.exoplayer2.upstream.DefaultDataSource: reads a
 * local file (a path or file:// URI), an asset (asset:///name), a content:// URI or an http(s)
 * URL.
 */
package com.google.android.exoplayer2.upstream;

import android.content.Context;
import android.net.Uri;

import com.google.android.exoplayer2.C;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public final class DefaultDataSource implements DataSource {

    private final Context context;
    private final String userAgent;
    private InputStream stream;
    private HttpURLConnection connection;

    public DefaultDataSource(Context context, String userAgent) {
        this.context = context;
        this.userAgent = userAgent;
    }

    @Override
    public long open(DataSpec dataSpec) throws IOException {
        Uri uri = dataSpec.uri;
        String scheme = uri.getScheme();
        // ExoPlayer reads a file URI whose path starts with /android_asset/ from the app's assets,
        // but this stub opens every such path as a plain file.
        if (scheme == null || "file".equals(scheme)) {
            File file = new File(uri.getPath());
            if (!file.isFile()) {
                throw new FileNotFoundException(file.getPath());
            }
            stream = new FileInputStream(file);
            return file.length();
        }
        if ("asset".equals(scheme)) {
            String path = uri.getPath();
            stream = context.getAssets().open(path.startsWith("/") ? path.substring(1) : path);
            return C.LENGTH_UNSET;
        }
        if ("content".equals(scheme)) {
            stream = context.getContentResolver().openInputStream(uri);
            if (stream == null) {
                throw new FileNotFoundException(uri.toString());
            }
            return C.LENGTH_UNSET;
        }
        if ("http".equals(scheme) || "https".equals(scheme)) {
            connection = (HttpURLConnection) new URL(uri.toString()).openConnection();
            connection.setRequestProperty("User-Agent", userAgent);
            int code = connection.getResponseCode();
            // Here a non-2xx response gives a plain IOException rather than ExoPlayer's
            // InvalidResponseCodeException, which carries the response code.
            if (code < 200 || code > 299) {
                throw new IOException("HTTP " + code + " for " + uri);
            }
            stream = connection.getInputStream();
            return connection.getContentLength() >= 0 ? connection.getContentLength() : C.LENGTH_UNSET;
        }
        throw new IOException("Unsupported URI scheme: " + uri);
    }

    @Override
    public int read(byte[] buffer, int offset, int readLength) throws IOException {
        return stream.read(buffer, offset, readLength);
    }

    @Override
    public void close() throws IOException {
        try {
            if (stream != null) {
                stream.close();
            }
        } finally {
            stream = null;
            if (connection != null) {
                connection.disconnect();
                connection = null;
            }
        }
    }
}
