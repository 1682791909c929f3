package com.ixlanex.brainmusic.huawei.utils;

import com.priteza.cosleep.library.utils.SDUtils;

/**
 * The app's name for the library's file checks (pathIsExist).
 */
public class FileUtils2 extends SDUtils {
}
