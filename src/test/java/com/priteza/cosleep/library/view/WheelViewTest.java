/*
 * Checks that WheelView with an offset of 1 reports a selection to its listener with the index
 * shifted by that offset, while the item passed is the list's own entry.
 */
package com.priteza.cosleep.library.view;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WheelViewTest {

    @Test
    public void selectionIsReportedOnePastTheListIndexPerOffsetRow() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> hours = new ArrayList<>();
        for (int i = 0; i < 24; i++) {
            hours.add(String.valueOf(i));
        }
        final List<String> picked = new ArrayList<>();
        WheelView wheel = new WheelView(activity);
        wheel.setOffset(1);
        // The offset is set before the items, the order this test relies on.
        wheel.setItems(hours);
        wheel.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                picked.add(selectedIndex + "=" + item);
            }
        });
        // List index 22 holds "22"; the listener receives index 23, one past it for the single
        // offset row.
        wheel.setSeletion(22);
        assertEquals("[23=22]", picked.toString());
    }
}
