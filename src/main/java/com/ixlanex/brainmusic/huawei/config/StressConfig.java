/*
 * Builds the app's storage paths on each call: three folders sit under the root path reported by
 * the application object, and the photo folder sits inside the public DCIM directory.
 */
package com.ixlanex.brainmusic.huawei.config;

import android.os.Environment;

import com.ixlanex.brainmusic.huawei.base.BaseApplicationLike;

public class StressConfig {

    /*app 默认icon*/
    public static final String URL_APP_ICON_IMG_LIIKE = "https://res.app-cdn.example/music/ic_launcher.png";

    // app存放音乐的目录
    public static String AUDIO_ROOT_PATH() {
        // The path is rebuilt on every call, so any change in the root path shows up at once; the
        // trailing slash lets file names be appended directly.
        return BaseApplicationLike.getInstance().getRootPath() + "/tinysleep/audio/";
    }

    // app存放截图的目录
    public static String SCREEN_SHOT_ROOT_PATH() {
        return BaseApplicationLike.getInstance().getRootPath() + "/tinysleep/ScreenShot/";
    }
    // app存放缓存的目录
    public static String CACHE_ROOT_PATH() {
        return BaseApplicationLike.getInstance().getRootPath() + "/tinysleep/cache/";
    }

    public static String SAVE_PHOTO_PATH() {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getPath() + "/CoSleep/";
    }

    @Deprecated
    public static String getScreenShotName() {
        // Each call makes a name from the current time in milliseconds, e.g. 1234 gives
        // SAVE_PHOTO_PATH() + "1234.png"; two calls in the same millisecond give the same name.
        return SAVE_PHOTO_PATH() + System.currentTimeMillis() + ".png";
    }

}
