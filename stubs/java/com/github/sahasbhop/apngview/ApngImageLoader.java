/*
 * Stand-in for apng-view's com.github.sahasbhop.apngview.ApngImageLoader, which is not served
 * here. Glide (served) loads the image; it shows an animated PNG's first frame, without the
 * animation.
 */
package com.github.sahasbhop.apngview;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class ApngImageLoader {

    private static final ApngImageLoader INSTANCE = new ApngImageLoader();

    public static ApngImageLoader getInstance() {
        return INSTANCE;
    }

    /**
     * Shows the image at uri (a URL, a file path or a content/file URI) in imageView.
     */
    public void displayApng(String uri, ImageView imageView, ApngConfig config) {
        Glide.with(imageView.getContext()).load(uri).into(imageView);
    }

    /**
     * How an animation plays: numPlays times (0 for without end), starting at once if autoPlay.
     */
    public static class ApngConfig {

        public final int numPlays;
        public final boolean autoPlay;

        public ApngConfig(int numPlays, boolean autoPlay) {
            this.numPlays = numPlays;
            this.autoPlay = autoPlay;
        }
    }
}
