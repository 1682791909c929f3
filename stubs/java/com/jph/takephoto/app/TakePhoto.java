/*
 * Stand-in for TakePhoto 4's com.jph.takephoto.app.TakePhoto: takes a photo with the camera or
 * picks one from the gallery, has it cropped into a file, and reports the outcome.
 */
package com.jph.takephoto.app;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.TResult;

public interface TakePhoto {

    /** Takes a photo with the camera and has it cropped into outPutUri (a file URI). */
    void onPickFromCaptureWithCrop(Uri outPutUri, CropOptions options);

    /** Picks a photo from the gallery and has it cropped into outPutUri (a file URI). */
    void onPickFromGalleryWithCrop(Uri outPutUri, CropOptions options);

    /** To be called from the activity's onCreate: takes back a pick in progress from savedInstanceState. */
    void onCreate(Bundle savedInstanceState);

    /** To be called from the activity's onSaveInstanceState: keeps a pick in progress. */
    void onSaveInstanceState(Bundle outState);

    /** To be called from the activity's onActivityResult. */
    void onActivityResult(int requestCode, int resultCode, Intent data);

    interface TakeResultListener {

        void takeSuccess(TResult result);

        void takeFail(TResult result, String msg);

        void takeCancel();
    }
}
