package com.priteza.cosleep.library.utils;

import java.util.Comparator;

/**
 * Orders the signed parameters' names by ASCII code, character by character; a name that is the
 * start of another comes first ("a" < "ab" < "b", "Z" < "a").
 */
public class AsciiComparator implements Comparator<String> {

    @Override
    public int compare(String o1, String o2) {
        int n = Math.min(o1.length(), o2.length());
        for (int i = 0; i < n; i++) {
            int d = o1.charAt(i) - o2.charAt(i);
            if (d != 0) {
                return d;
            }
        }
        return o1.length() - o2.length();
    }
}
