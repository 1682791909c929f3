package com.priteza.cosleep.library.utils;

import android.util.Log;

/**
 * Logs under the calling class's simple name.
 */
public class LogUtils {

    public static void v(Class<?> clazz, String msg) {
        Log.v(clazz.getSimpleName(), msg);
    }

    public static void d(Class<?> clazz, String msg) {
        Log.d(clazz.getSimpleName(), msg);
    }
}
