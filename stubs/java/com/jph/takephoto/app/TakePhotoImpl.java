/*
 * Stand-in for TakePhoto 4's com.jph.takephoto.app.TakePhotoImpl, which is not served here: the
 * camera, gallery and crop steps through the system's activities, started from the given activity.
 */
package com.jph.takephoto.app;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;

public class TakePhotoImpl implements TakePhoto {

    private static final int REQUEST_CAPTURE = 0x3001;
    private static final int REQUEST_PICK = 0x3002;
    private static final int REQUEST_CROP = 0x3003;

    private final Activity activity;
    private final TakeResultListener listener;
    private Uri outPutUri;
    private CropOptions cropOptions;

    public TakePhotoImpl(Activity activity, TakeResultListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onPickFromCaptureWithCrop(Uri outPutUri, CropOptions options) {
        this.outPutUri = outPutUri;
        this.cropOptions = options;
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, outPutUri);
        start(intent, REQUEST_CAPTURE);
    }

    @Override
    public void onPickFromGalleryWithCrop(Uri outPutUri, CropOptions options) {
        this.outPutUri = outPutUri;
        this.cropOptions = options;
        Intent intent = new Intent(Intent.ACTION_PICK).setType("image/*");
        start(intent, REQUEST_PICK);
    }

    /**
     * The camera or gallery app may outlive this activity; the output file and crop ratio come
     * back from the saved state.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState == null || savedInstanceState.getParcelable("takephoto.outPutUri") == null) {
            return;
        }
        outPutUri = savedInstanceState.getParcelable("takephoto.outPutUri");
        cropOptions = new CropOptions.Builder()
                .setAspectX(savedInstanceState.getInt("takephoto.aspectX"))
                .setAspectY(savedInstanceState.getInt("takephoto.aspectY"))
                .create();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        if (outPutUri == null) {
            return;
        }
        outState.putParcelable("takephoto.outPutUri", outPutUri);
        outState.putInt("takephoto.aspectX", cropOptions.getAspectX());
        outState.putInt("takephoto.aspectY", cropOptions.getAspectY());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CAPTURE && requestCode != REQUEST_PICK && requestCode != REQUEST_CROP) {
            return;
        }
        if (resultCode != Activity.RESULT_OK) {
            listener.takeCancel();
            return;
        }
        switch (requestCode) {
            case REQUEST_CAPTURE:
                crop(outPutUri);
                break;
            case REQUEST_PICK:
                if (data == null || data.getData() == null) {
                    listener.takeFail(TResult.of(TImage.of(outPutUri.getPath())), "No image was picked");
                } else {
                    crop(data.getData());
                }
                break;
            default:
                listener.takeSuccess(TResult.of(TImage.of(outPutUri.getPath())));
                break;
        }
    }

    private void crop(Uri source) {
        // This stub takes only the aspect ratio from CropOptions and always passes cropping to the
        // system crop activity, whereas TakePhoto can also crop with its own cropper and honour an
        // output size.
        Intent intent = new Intent("com.android.camera.action.CROP")
                .setDataAndType(source, "image/*")
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                .putExtra("crop", "true")
                .putExtra("aspectX", cropOptions.getAspectX())
                .putExtra("aspectY", cropOptions.getAspectY())
                .putExtra("scale", true)
                .putExtra("return-data", false)
                .putExtra(MediaStore.EXTRA_OUTPUT, outPutUri);
        start(intent, REQUEST_CROP);
    }

    private void start(Intent intent, int requestCode) {
        if (intent.resolveActivity(activity.getPackageManager()) == null) {
            listener.takeFail(TResult.of(TImage.of(outPutUri.getPath())), "No app can do this: " + intent.getAction());
            return;
        }
        activity.startActivityForResult(intent, requestCode);
    }
}
