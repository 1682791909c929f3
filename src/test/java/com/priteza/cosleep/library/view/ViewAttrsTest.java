/*
 * Checks custom attributes of library views built from Robolectric attribute sets or in code.
 * CycleProgressBar reads circle_max and notifies its listener, and MyLinearLayout derives its
 * height from its width by layout_ratio. MyFlingRelativeLayout and MyImageView keep the measured
 * height until a ratio is set in code, after which they ask for a new layout.
 */
package com.priteza.cosleep.library.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ViewAttrsTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void cycleProgressBarReadsMaxAndReportsCompletionAtMax() {
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(com.priteza.cosleep.library.R.attr.circle_max, "200")
                .addAttribute(com.priteza.cosleep.library.R.attr.circle_width, "4dp")
                .build();
        CycleProgressBar bar = new CycleProgressBar(activity, attrs);
        assertEquals(200, bar.getMax());

        final List<String> events = new ArrayList<>();
        bar.setListener(new CycleProgressBar.ProgressChangeListener() {
            @Override
            public void onComplete(long progress) {
                events.add("complete " + progress);
            }

            @Override
            public void ProgressChange(long progress) {
                events.add("change " + progress);
            }
        });
        // Below max the listener gets ProgressChange; at max it gets onComplete instead, with no
        // change event for 200.
        bar.setProgress(50);
        bar.setProgress(200);
        assertEquals("[change 50, complete 200]", events.toString());
    }

    @Test
    public void ratioLayoutsTakeTheirHeightFromTheWidth() {
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(com.priteza.cosleep.library.R.attr.layout_ratio, "0.5")
                .build();
        MyLinearLayout layout = new MyLinearLayout(activity, attrs);
        layout.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        assertEquals(200, layout.getMeasuredHeight());

        // Made in code, they have no ratio until one is set, and setting one asks for a new layout.
        MyFlingRelativeLayout fling = new MyFlingRelativeLayout(activity);
        MyImageView image = new MyImageView(activity);
        for (View plain : new View[]{fling, image}) {
            plain.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
            plain.layout(0, 0, 400, 300);
            // Without a ratio the exact height of 300 passes through unchanged.
            assertEquals(300, plain.getMeasuredHeight());
        }
        fling.setLayoutRatio(0.5f);
        image.setLayoutRatio2(2f);
        // The layout pass above cleared the request flag, so true here shows that each setter
        // asked for a new layout.
        assertTrue(fling.isLayoutRequested() && image.isLayoutRequested());
    }
}
