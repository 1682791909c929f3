package com.priteza.cosleep.library.utils;

import android.content.Context;

import com.priteza.cosleep.library.base.CoSleepConfig;

public class ScreenShot {

    /**
     * A new file path for a screenshot in the photo folder, named after the current millisecond.
     */
    public static String getScreenShotName(Context context) {
        return CoSleepConfig.SAVE_PHOTO_PATH() + System.currentTimeMillis() + ".png";
    }
}
