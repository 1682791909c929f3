/*
 * Stand-in for lib_zxing's com.uuzuche.lib_zxing.activity.CodeUtils, which is not served here: the keys
 * and values of the result that CaptureActivity hands back in its extras.
 */
package com.uuzuche.lib_zxing.activity;

public class CodeUtils {
    public static final String RESULT_TYPE = "result_type";
    public static final String RESULT_STRING = "result_string";
    public static final int RESULT_SUCCESS = 1;
    public static final int RESULT_FAILED = 2;
}
