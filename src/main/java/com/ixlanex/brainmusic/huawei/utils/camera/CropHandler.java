/*
 * Callback contract for a photo crop flow: supplies crop settings, takes result intents, and
 * reports compressed, cropped, cancelled or failed outcomes.
 */
package com.ixlanex.brainmusic.huawei.utils.camera;

import android.content.Intent;
import android.net.Uri;

public interface CropHandler {

    CropParams getCropParams();

    void handleIntent(Intent intent, int requestCode);

    void onCompressed(Uri uri);

    void onPhotoCropped(Uri uri);

    void onCancel();

    void onFailed(String message);

}
