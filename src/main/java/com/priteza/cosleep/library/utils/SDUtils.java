package com.priteza.cosleep.library.utils;

import android.text.TextUtils;

import java.io.File;

public class SDUtils {

    /**
     * Whether a file or folder exists at path; false for a null or empty path.
     */
    public static boolean pathIsExist(String path) {
        return !TextUtils.isEmpty(path) && new File(path).exists();
    }
}
