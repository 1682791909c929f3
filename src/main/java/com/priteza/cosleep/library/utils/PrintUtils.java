package com.priteza.cosleep.library.utils;

/**
 * Prints a line to the console.
 */
public class PrintUtils {

    public static void println(String msg) {
        System.out.println(msg);
    }
}
