/*
 * Blends up to three colors into one display color, using only those whose show flag is set,
 * weighted by their float weights. Cases are tried in order: none shown gives the default gray,
 * one shown gives that color made opaque, equal shown colors give that color as is, and otherwise
 * the channels are averaged by weight.
 */
package com.priteza.cosleep.library.utils;

import android.graphics.Color;

public class ColorUtils {
    /**
     * Returned when nothing is shown or when no shown color has a positive weight.
     */
    private static final int defaultColor = Color.parseColor("#666666");

    public static synchronized int countColor(int swintColor, int rainColor, int fireColor,
                                              boolean showSwint, boolean showRain,
                                              boolean showFire, float swintWeight,
                                              float rainWeight, float fireWeight) {
        if (!showSwint && !showRain && !showFire) {
            return defaultColor;
        }

        // With one flag set, its weight is ignored; OR-ing 0xFF000000 sets the alpha byte to 255.
        if (showSwint && !showRain && !showFire) {
            return swintColor | 0xFF000000;
        }

        if (!showSwint && showRain && !showFire) {
            return rainColor | 0xFF000000;
        }

        if (!showSwint && !showRain && showFire) {
            return fireColor | 0xFF000000;
        }

        // Matching shown colors skip blending, even when a third shown color differs but has zero
        // weight; alpha is not forced here.
        if (showSwint && showRain && (!showFire||fireWeight==0) && swintColor==rainColor ||
                showSwint && showFire && (!showRain||rainWeight==0) && swintColor==fireColor ||
                showFire && showRain && (!showSwint||swintWeight==0) && fireColor==rainColor ||
                showSwint && showRain && showFire && swintColor==rainColor && rainColor==fireColor) {
            if (showSwint) return swintColor;
            if (showRain) return rainColor;
            if (showFire) return fireColor;
        }

        // Each channel is the sum of color times weight over the total shown weight: red 200 at
        // weight 1 and red 100 at weight 3 give 50 + 75 = 125. Rounding each part can exceed 255,
        // as 255 at two equal weights gives 128 + 128, so the sums are capped.
        if (showSwint && swintWeight > 0 || showRain && rainWeight > 0 || showFire && fireWeight > 0) {
            float allWeight = 0;
            if (showSwint) allWeight += swintWeight;
            if (showRain) allWeight += rainWeight;
            if (showFire) allWeight += fireWeight;
            int red = 0;
            red += showSwint ? Math.round(Color.red(swintColor) * (swintWeight / allWeight)) : 0;
            red += showRain ? Math.round(Color.red(rainColor) * (rainWeight / allWeight)) : 0;
            red += showFire ? Math.round(Color.red(fireColor) * (fireWeight / allWeight)) : 0;

            int green = 0;
            green += showSwint ? Math.round(Color.green(swintColor) * (swintWeight / allWeight)) : 0;
            green += showRain ? Math.round(Color.green(rainColor) * (rainWeight / allWeight)) : 0;
            green += showFire ? Math.round(Color.green(fireColor) * (fireWeight / allWeight)) : 0;

            int blue = 0;
            blue += showSwint ? Math.round(Color.blue(swintColor) * (swintWeight / allWeight)) : 0;
            blue += showRain ? Math.round(Color.blue(rainColor) * (rainWeight / allWeight)) : 0;
            blue += showFire ? Math.round(Color.blue(fireColor) * (fireWeight / allWeight)) : 0;
            return Color.rgb(Math.min(red, 255), Math.min(green, 255), Math.min(blue, 255));

        } else {
            return defaultColor;
        }
    }

}
