/*
 * Lazily loads three typefaces from the app's fonts assets and caches each in a static field, so
 * every later call returns the same Typeface and ignores its context.
 */
package com.priteza.cosleep.library.view;

import android.content.Context;
import android.graphics.Typeface;

public class FontCustom {
    static String NotoSerif = "fonts/NotoSerif-Regular.ttf";
    static String fontBebas = "fonts/Bebas-Regular.ttf";
    static String iconFont = "fonts/iconfont.ttf";
    static Typeface tfNum;
    static Typeface tfBebas;
    static Typeface tfIcon;

    public static Typeface setRadioVolFont(Context context) {
        // Only the first call reads the asset, using that call's context for the assets.
        if (tfNum == null) {
            tfNum = Typeface.createFromAsset(context.getAssets(), NotoSerif);
        }
        return tfNum;
    }
    public static Typeface setBebasFont(Context context) {
        if (tfBebas == null) {
            tfBebas = Typeface.createFromAsset(context.getAssets(), fontBebas);
        }
        return tfBebas;
    }
    public static Typeface setIconFont(Context context) {
        if (tfIcon == null) {
            tfIcon = Typeface.createFromAsset(context.getAssets(), iconFont);
        }
        return tfIcon;
    }
}
