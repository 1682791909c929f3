/*
 * A Glide transformation that repaints the image at its own size with rounded corners, using a
 * bitmap shader on a round rectangle.
 */
package com.priteza.cosleep.library.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

/**
 * Glide: rounds the image's corners with a radius in dp.
 */
public class RoundedTransform extends BitmapTransformation {

    private float radius;

    public RoundedTransform(Context context, int dp) {
        super(context);
        // Converts dp to pixels once, using the system density; dp 8 on a density-3 screen gives a
        // radius of 24 px.
        this.radius = Resources.getSystem().getDisplayMetrics().density * dp;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // The output keeps the source size and ignores outWidth and outHeight; a matching pool
        // bitmap is reused, otherwise a new one is made.
        Bitmap result = pool.get(toTransform.getWidth(), toTransform.getHeight(), Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(toTransform.getWidth(), toTransform.getHeight(), Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(toTransform, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
        canvas.drawRoundRect(new RectF(0f, 0f, toTransform.getWidth(), toTransform.getHeight()), radius, radius, paint);
        return result;
    }

    @Override
    public String getId() {
        // The rounded radius is part of the id so Glide caches each radius separately, for example
        // the class name followed by 24.
        return getClass().getName() + Math.round(radius);
    }
}
