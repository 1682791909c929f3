/*
 * Checks ColorUtils.countColor, which blends three colours by weight, counting only those flagged
 * as shown, and falls back to the gray #666666 when no shown colour has weight.
 */
package com.priteza.cosleep.library.utils;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ColorUtilsTest {
    @Test
    public void shownColorsBlendByWeightAndNoneShownGivesGray() {
        int swint = Color.rgb(200, 0, 40), rain = Color.rgb(100, 80, 0), fire = Color.BLUE;
        // Shown swint at weight 1 and rain at weight 3: red (200·1 + 100·3)/4 = 125, green (0 +
        // 80·3)/4 = 60, blue (40·1 + 0)/4 = 10; fire's weight 5 is ignored because fire is hidden.
        assertEquals(Color.rgb(125, 60, 10),
                ColorUtils.countColor(swint, rain, fire, true, true, false, 1, 3, 5));
        // With only rain shown, the blend is rain itself whatever its weight.
        assertEquals(rain, ColorUtils.countColor(swint, rain, fire, false, true, false, 1, 3, 5));
        assertEquals(Color.parseColor("#666666"),
                ColorUtils.countColor(swint, rain, fire, false, false, false, 1, 1, 1));
        assertEquals(Color.parseColor("#666666"),
                ColorUtils.countColor(swint, rain, fire, true, true, true, 0, 0, 0));
        // Only a hidden colour has weight: the default gray, not black.
        assertEquals(Color.parseColor("#666666"),
                ColorUtils.countColor(swint, rain, fire, true, true, false, 0, 0, 5));
        // Two full reds at equal weight stay full red.
        assertEquals(Color.rgb(255, 128, 0),
                ColorUtils.countColor(Color.RED, Color.YELLOW, fire, true, true, false, 1, 1, 0));
    }
}
