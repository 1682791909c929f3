package com.ixlanex.brainmusic.huawei.utils.camera;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Log;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Shrinks a cropped image to the size and quality set in CropParams.
 */
public class CompressImageUtils {

    public static final String TAG = "CompressImageUtils";

    /**
     * Reads the image at originUri, scales it to fit within compressWidth x compressHeight
     * (keeping its ratio, never enlarging) and writes it as JPEG at compressQuality to
     * compressUri. The origin file is left as it is. False when the image can't be read or
     * written.
     */
    public static boolean compressImageFile(CropParams params, Uri originUri, Uri compressUri) {
        String originPath = originUri.getPath();
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(originPath, options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            Log.d(TAG, "compressImageFile: not an image " + originPath);
            return false;
        }
        // Power-of-two subsampling first, so a large photo is never decoded at full size.
        int sampleSize = 1;
        while (options.outWidth / (sampleSize * 2) >= params.compressWidth
                && options.outHeight / (sampleSize * 2) >= params.compressHeight) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(originPath, options);
        if (bitmap == null) {
            return false;
        }
        float ratio = Math.min((float) params.compressWidth / bitmap.getWidth(),
                (float) params.compressHeight / bitmap.getHeight());
        if (ratio < 1f) {
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap,
                    Math.max(1, Math.round(bitmap.getWidth() * ratio)),
                    Math.max(1, Math.round(bitmap.getHeight() * ratio)), true);
            if (scaled != bitmap) {
                bitmap.recycle();
            }
            bitmap = scaled;
        }
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(compressUri.getPath());
            return bitmap.compress(Bitmap.CompressFormat.JPEG, params.compressQuality, out);
        } catch (IOException e) {
            Log.e(TAG, "compressImageFile failed: " + compressUri, e);
            return false;
        } finally {
            bitmap.recycle();
            try {
                if (out != null) {
                    out.close();
                }
            } catch (IOException e) {
                Log.e(TAG, "compressImageFile close failed", e);
            }
        }
    }
}
