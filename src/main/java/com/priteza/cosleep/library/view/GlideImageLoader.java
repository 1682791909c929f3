/*
 * Supplies the banner library with image views and loads each banner image. Animated PNG paths go
 * to ApngImageLoader, and everything else goes through Glide as a bitmap. The constructor flag
 * decides whether created views get rounded corners.
 */
package com.priteza.cosleep.library.view;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.github.sahasbhop.apngview.ApngImageLoader;
import com.priteza.cosleep.library.R;
import com.youth.banner.loader.ImageLoader;

public class GlideImageLoader extends ImageLoader {
    private boolean isRound = false;
    private static final long serialVersionUID = 1934193973091521609L;


    public GlideImageLoader(boolean isRound) {
        this.isRound = isRound;

    }

    public GlideImageLoader() {
    }

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {

        if (path instanceof String) {
            String _path = (String) path;
            // "apng" prefix marks an animated PNG; the rest is its real path
            if (_path.startsWith("apng")) {
                // Example: "apng/sdcard/a.png" becomes "/sdcard/a.png".
                path = _path.substring(4);
                ApngImageLoader.getInstance().displayApng((String) path, imageView, new ApngImageLoader.ApngConfig(0, true));
                return;
            }
        }


        // Any non-string path, and any string without the prefix, is handed to Glide unchanged.
        // The placeholder shows until the bitmap is decoded.
        Glide.with(context).load(path).asBitmap().format(DecodeFormat.PREFER_ARGB_8888).placeholder(R.mipmap.discover_placeholder).into(imageView);

    }


    @Override
    public SDRoundImageView createImageView(Context context) {


        SDRoundImageView imageView = new SDRoundImageView(context);

        // Without the flag the view keeps SDRoundImageView's own defaults.
        if (isRound) {
            imageView.setCurrMode(2);
            imageView.setCurrRadius(context.getResources().getDimensionPixelSize(R.dimen.dimen10px));
        }

        return imageView;
    }
}
