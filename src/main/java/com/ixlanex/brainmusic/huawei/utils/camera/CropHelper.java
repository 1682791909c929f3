/*
 * Runs the photo pick, capture and crop flow through system intents and turns each activity result
 * into a callback on a CropHandler. The build methods create gallery, camera and crop intents that
 * all write their output to the CropParams uri. The caller starts them, and handleResult routes
 * the returned request code back here; it may launch the crop step, which returns again as
 * REQUEST_CROP. Output files live in a PhotoCropper folder at the external storage root, which
 * generateUri creates and the two clear methods empty.
 */
package com.ixlanex.brainmusic.huawei.utils.camera;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;

import java.io.File;

public class CropHelper {

    /**
     * Callers must start the gallery and camera intents with these codes so that handleResult can
     * route their results.
     */
    public static final int REQUEST_CAMERA = 128;
    public static final int REQUEST_CROP = 127;
    public static final int REQUEST_PICK = 129;

    public static final String TAG = "CropHelper";
    public static final String CROP_CACHE_FOLDER = "PhotoCropper";

    /**
     * 获取剪切出来的图片的 Uri
     */
    public static Uri generateUri(Context context) {
        // Only the last folder level is created, and a failure is only logged; the uri is returned
        // either way.
        File folder = new File(Environment.getExternalStorageDirectory()
                + File.separator + CROP_CACHE_FOLDER);
        if (!folder.exists()) {
            try {
                boolean result = folder.mkdir();
                Log.d(TAG, "generateUri " + folder + " result: " + (result ? "succeeded" : "failed"));
            } catch (Exception e) {
                Log.e(TAG, "generateUri failed: " + folder, e);
            }
        }
        // The name comes from the current time in milliseconds, so two calls in the same
        // millisecond give the same file.
        String filename = String.format("image-%d.jpg", System.currentTimeMillis());
        return Uri.fromFile(folder).buildUpon().appendPath(filename).build();
    }

    /**
     * 判断是否已经加载过图片
     */
    public static boolean isPhotoReallyCropped(Uri uri) {
        // File.length gives 0 for a missing file, so a missing output and an empty output both
        // count as not cropped.
        long size = new File(uri.getPath()).length();
        return size > 0;
    }

    /**
     * A null handler drops the result, a cancel calls onCancel, and any result other than OK is
     * ignored with no callback.
     */
    public static void handleResult(Context context, CropHandler handler,
            int requestCode, int resultCode, Intent intent) {
        if (null == handler) {
            return;
        }
        if (Activity.RESULT_CANCELED == resultCode) {
            handler.onCancel();
            return;
        }
        if (Activity.RESULT_OK != resultCode) {
            return;
        }
        CropParams params = handler.getCropParams();
        if (params == null) {
            handler.onFailed("CropHandler's params MUST NOT be null!");
            return;
        }
        switch (requestCode) {
            case REQUEST_CROP:
            case REQUEST_PICK: {
                // A non-empty file at params.uri means the crop app or the picker already wrote
                // there, so that file is delivered as it is.
                if (isPhotoReallyCropped(params.uri)) {
                    Log.d(TAG, "Photo cropped!");
                    onPhotoCropped(context, handler, params);
                    return;
                }
                // 非裁剪情况下, 将文件拷贝到缓存中
                if (context != null) {
                    // Otherwise the picked file named by the result data is copied to the path of
                    // params.uri.
                    Uri sourceUri = intent != null ? intent.getData() : null;
                    if (sourceUri != null) {
                        String filePath = CropFileUtils.getSmartFilePath(
                                context, sourceUri);
                        String targetPath = params.uri.getPath();
                        if (!CropFileUtils.copyFile(filePath, targetPath)) {
                            handler.onFailed("Copy file to cached folder failed");
                            return;
                        }
                    } else {
                        handler.onFailed("Returned data is null " + intent);
                        return;
                    }
                } else {
                    handler.onFailed("CropHandler's context MUST NOT be null!");
                    return;
                }
            }
            // The pick branch falls through to here after its copy, so a picked image takes the
            // same route as a camera shot. With cropping enabled, the crop runs on params.uri and
            // its result comes back as REQUEST_CROP.
            case REQUEST_CAMERA: {
                if (params.enable) {
                    Intent cropIntent = buildCropFromUriIntent(params);
                    handler.handleIntent(cropIntent, REQUEST_CROP);
                } else {
                    Log.d(TAG, "Photo cropped!");
                    onPhotoCropped(context, handler, params);
                }
                break;
            }
            default:
                return;
        }
    }

    /**
     * With compress set, the compressed copy goes to a fresh generateUri file and the handler gets
     * that uri; without it, the handler gets params.uri.
     */
    private static void onPhotoCropped(Context context, CropHandler handler, CropParams params) {
        if (params.compress) {
            Uri uriTemp = params.uri;
            Uri uriDist = generateUri(context);
            CompressImageUtils.compressImageFile(params, uriTemp, uriDist);
            handler.onCompressed(uriDist);
        } else {
            handler.onPhotoCropped(params.uri);
        }
    }

    // Build intents to get system action.
    // -----------------------------------

    public static Intent buildGalleryIntent(CropParams params) {
        if (params.enable) {
            return buildCropIntent(Intent.ACTION_GET_CONTENT, params);
        } else {
            return new Intent(Intent.ACTION_GET_CONTENT)
                    .setType(CropParams.CROP_TYPE)
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    .putExtra(MediaStore.EXTRA_OUTPUT, params.uri);
        }
    }

    public static Intent buildCameraIntent(CropParams params) {
        return new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                .putExtra(MediaStore.EXTRA_OUTPUT, params.uri);
    }

    private static Intent buildCropFromUriIntent(CropParams params) {
        return buildCropIntent("com.android.camera.action.CROP", params);
    }

    /**
     * Data and EXTRA_OUTPUT are both params.uri, so the crop overwrites the image in place, and
     * that is the file isPhotoReallyCropped checks.
     */
    private static Intent buildCropIntent(String action, CropParams params) {
        return new Intent(action)
                .setDataAndType(params.uri, params.type)
                .putExtra("crop", "true")
                .putExtra("scale", params.scale)
                .putExtra("aspectX", params.aspectX)
                .putExtra("aspectY", params.aspectY)
                .putExtra("outputX", params.outputX)
                .putExtra("outputY", params.outputY)
                .putExtra("return-data", params.returnData)
                .putExtra("outputFormat", params.outputFormat)
                .putExtra("noFaceDetection", params.noFaceDetection)
                .putExtra("scaleUpIfNeeded", params.scaleUpIfNeeded)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                .putExtra(MediaStore.EXTRA_OUTPUT, params.uri);
    }

    // ************************ clearCacheDir Methods ************************ //

    /**
     * Delete all cached crop files
     */
    public static boolean clearCacheDir() {
        boolean done = false;
        File folder = new File(Environment.getExternalStorageDirectory()
                + File.separator + CROP_CACHE_FOLDER);
        // A missing or unlistable folder gives false; otherwise the result is true whatever each
        // delete returned, because done only feeds the log.
        if (!folder.exists() || folder.listFiles() == null) {
            return false;
        }
        for (File crop : folder.listFiles()) {
            done = crop.delete();
            Log.d(TAG, "Delete " + crop.getAbsolutePath()
                    + (done ? " succeeded" : " failed"));
        }

        return true;
    }

    /**
     * clear cache file generated after system crop
     */
    public static boolean clearCachedCropFile(Uri uri) {
        // Returns false for a null uri or a missing file, and otherwise the result of the delete.
        boolean done = false;
        if (null == uri) {
            return false;
        }
        File cropFile = new File(uri.getPath());
        if (cropFile.exists()) {
            done = cropFile.delete();
            Log.d(TAG, "Delete " + cropFile.getAbsolutePath()
                    + (done ? " succeeded" : " failed"));
        }
        return done;
    }
}
