/*
 * Checks NameLengthFilter with a limit of 4 units, where an ASCII character counts one and a
 * Chinese character two, and the characters an edit replaces do not count against the limit.
 */
package com.priteza.cosleep.library.view;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.text.InputFilter;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NameLengthFilterTest {

    @Test
    public void aFullNameIsReplacedAndAChineseCharacterCountsTwo() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        EditText name = new EditText(activity);
        name.setFilters(new InputFilter[]{new NameLengthFilter(4)});
        name.setText("abcd");
        // Typing over the whole name, as a selection or the keyboard's composing text does.
        name.getText().replace(0, 4, "wxyz");
        assertEquals("wxyz", name.getText().toString());
        name.append("e");
        // Already at 4 units, the appended character is rejected.
        assertEquals("wxyz", name.getText().toString());
        name.setText("ab中文");
        // a and b count one each and 中 two, reaching 4; 文 would make 6 and is dropped.
        assertEquals("ab中", name.getText().toString());
    }
}
