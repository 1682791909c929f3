package com.ixlanex.brainmusic.huawei.utils;

import android.text.TextUtils;

import java.io.File;

public class FileUtils2 {

    /**
     * True when a file or folder exists at path; an empty path gives false.
     */
    public static boolean pathIsExist(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        return new File(path).exists();
    }
}
