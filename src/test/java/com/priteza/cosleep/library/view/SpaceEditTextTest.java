/*
 * Checks that SpaceEditText inserts spaces as digits are typed, grouping 11 digits as 3, 4 and 4,
 * and that getTextWithoutSpace returns the digits alone.
 */
package com.priteza.cosleep.library.view;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SpaceEditTextTest {

    @Test
    public void phoneNumberIsGroupedAsTypedAndReadBackWithoutSpaces() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SpaceEditText phone = new SpaceEditText(activity);
        phone.append("1381234");
        // Appended in two pieces, so the grouping must hold across separate edits, not only for a
        // single paste.
        phone.append("5678");
        assertEquals("138 1234 5678", phone.getText().toString());
        assertEquals("13812345678", phone.getTextWithoutSpace());
    }
}
