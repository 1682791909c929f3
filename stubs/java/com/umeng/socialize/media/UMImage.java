// Stand-in for UMeng share's UMImage: an image to share, from a URL, a resource, or a file. Nothing is
// shared here, so it keeps nothing.
package com.umeng.socialize.media;

import android.content.Context;

import java.io.File;

public class UMImage {

    public UMImage(Context context, String url) {
    }

    public UMImage(Context context, int resId) {
    }

    public UMImage(Context context, File file) {
    }

    public void setThumb(UMImage thumb) {
    }
}
