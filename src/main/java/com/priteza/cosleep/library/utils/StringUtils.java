package com.priteza.cosleep.library.utils;

public class StringUtils {

    /**
     * True for null, "" and a string of blanks only.
     */
    public static boolean isEmpty(String str) {
        return str == null || str.trim().length() == 0;
    }

    /**
     * Whether str contains sub; false when either is null.
     */
    public static boolean isHave(String str, String sub) {
        return str != null && sub != null && str.contains(sub);
    }
}
