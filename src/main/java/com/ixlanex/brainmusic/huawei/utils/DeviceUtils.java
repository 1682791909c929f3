package com.ixlanex.brainmusic.huawei.utils;

import android.app.Activity;
import android.os.Build;

/**
 * 设备相关的工具
 */
public class DeviceUtils {

    /**
     * Sets the window's status bar colour. Before Lollipop the platform has no status bar colour,
     * so nothing changes there.
     */
    public static void setStatusBarColor(Activity activity, int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.getWindow().setStatusBarColor(color);
        }
    }
}
