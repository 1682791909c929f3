/*
 * Holds the settings for one pick, capture or crop run. Each field becomes an extra of the crop
 * intent or steers CropHelper's branching, and the constructor fills in defaults and a fresh
 * output uri.
 */
package com.ixlanex.brainmusic.huawei.utils.camera;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

public class CropParams {

    /**
     * These compression defaults matter only when compress is set, since CropHelper reaches the
     * compression step only then.
     */
    public static final int DEFAULT_COMPRESS_WIDTH = 640;
    public static final int DEFAULT_COMPRESS_HEIGHT = 854;
    public static final int DEFAULT_COMPRESS_QUALITY = 90;
    public static final int DEFAULT_OUTPUT = 300;
    public static final int DEFAULT_ASPECT = 1;
    public static final String CROP_TYPE = "image/*";
    public static final String OUTPUT_FORMAT = Bitmap.CompressFormat.JPEG.toString();
    /**
     * The one output file shared by the camera, picker, crop and compression steps; all of them
     * read or write this path.
     */
    public Uri uri;
    public String type;
    public int aspectX; // 裁剪框比例，需要为整数
    public int aspectY;
    public int outputX; // 输出图片大小
    public int outputY;
    public int compressQuality;
    public int compressWidth;
    public int compressHeight;
    /**
     * The output format to use when the image is saved. Default is
     * CompressFormat.JPEG
     */
    public String outputFormat;
    public String crop;
    public boolean scale;
    /**
     * 把剪切的图片返回
     */
    public boolean returnData;
    public boolean noFaceDetection;
    public boolean scaleUpIfNeeded;
    /**
     * 是否启用裁剪
     */
    public boolean enable;
    /**
     * 是否将剪切后的图片旋转到正确的方向
     */
    public boolean rotateToCorrectDirection;
    /**
     * 是否压缩裁剪后的图片
     */
    public boolean compress;
    public Context context;

    public CropParams(Context context) {
        this.context = context;
        this.type = CROP_TYPE;
        this.outputFormat = OUTPUT_FORMAT;
        this.crop = "true";
        this.scale = true;
        this.returnData = false;
        this.noFaceDetection = true;
        this.scaleUpIfNeeded = true;
        this.enable = true;
        this.rotateToCorrectDirection = false;
        this.compress = false;
        this.compressQuality = DEFAULT_COMPRESS_QUALITY;
        this.compressWidth = DEFAULT_COMPRESS_WIDTH;
        this.compressHeight = DEFAULT_COMPRESS_HEIGHT;
        this.aspectX = DEFAULT_ASPECT;
        this.aspectY = DEFAULT_ASPECT;
        this.outputX = DEFAULT_OUTPUT;
        this.outputY = DEFAULT_OUTPUT;

        // Each instance starts with its own timestamped file. Call refreshUri before reusing the
        // instance, so the next run does not write into the previous output.
        refreshUri(context);
    }

    /**
     * 生成新的输出 Uri
     */
    public void refreshUri(Context context) {
        uri = CropHelper.generateUri(context);
    }
}
