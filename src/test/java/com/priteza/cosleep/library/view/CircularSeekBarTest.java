/*
 * Checks CircularSeekBar's touch handling on a 400 by 400 dial with max 60. The touch angle,
 * measured clockwise from the top, sets progress; listener events arrive in order with each change
 * marked as from the user or from code. Dragging stops at max instead of wrapping past the top,
 * and touches are ignored once touch is disabled.
 */
package com.priteza.cosleep.library.view;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CircularSeekBarTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    /**
     * Listener events in call order, each progress tagged "user" or "code".
     */
    private final List<String> events = new ArrayList<>();

    private CircularSeekBar dial() {
        CircularSeekBar bar = new CircularSeekBar(activity);
        bar.layout(0, 0, 400, 400);
        // With max 60, each step covers 6 degrees.
        bar.setMax(60);
        bar.setOnSeekBarChangeListener(new CircularSeekBar.OnCircularSeekBarChangeListener() {
            @Override
            public void onProgressChanged(CircularSeekBar circularSeekBar, int progress, boolean fromUser) {
                events.add(progress + (fromUser ? " user" : " code"));
            }

            @Override
            public void onStopTrackingTouch(CircularSeekBar seekBar) {
                events.add("stop");
            }

            @Override
            public void onStartTrackingTouch(CircularSeekBar seekBar) {
                events.add("start");
            }
        });
        return bar;
    }

    /**
     * A touch on the ring at an angle clockwise from the top.
     */
    private void touch(CircularSeekBar bar, int action, double degrees) {
        // A radius 12dp inside the dial's half-width, converted to pixels with the screen density.
        float r = 200 - 12 * activity.getResources().getDisplayMetrics().density;
        float x = (float) (200 + r * Math.sin(Math.toRadians(degrees)));
        // Screen y grows downward, so subtracting the cosine puts 0 degrees at the top and 90
        // degrees to the right.
        float y = (float) (200 - r * Math.cos(Math.toRadians(degrees)));
        long t = SystemClock.uptimeMillis();
        // Down time and event time are equal; the meta state is 0.
        bar.onTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0));
    }

    @Test
    public void dragSetsProgressFromTheAngleAndCodeChangesAreNotTheUsers() {
        CircularSeekBar bar = dial();
        touch(bar, MotionEvent.ACTION_DOWN, 90);
        touch(bar, MotionEvent.ACTION_MOVE, 180);
        touch(bar, MotionEvent.ACTION_UP, 180);
        bar.setProgress(45);
        // 90 degrees is a quarter turn, 15 of 60, and 180 is half, 30; setProgress(45) reports
        // fromUser false.
        assertEquals("[start, 15 user, 30 user, stop, 45 code]", events.toString());
    }

    @Test
    public void dragDoesNotWrapOverTheTop() {
        CircularSeekBar bar = dial();
        bar.setProgress(55);
        // Starting at 55, a touch at 348 degrees sits near 58; moving across the top to 12 degrees
        // would read as 2 if it wrapped, but progress stays clamped at 60.
        touch(bar, MotionEvent.ACTION_DOWN, 348);
        touch(bar, MotionEvent.ACTION_MOVE, 12);
        assertEquals(60, bar.getProgress());
        bar.setIsTouchEnabled(false);
        touch(bar, MotionEvent.ACTION_DOWN, 90);
        // With touch disabled, a down at 90 degrees, which would give 15, leaves progress at 60.
        assertEquals(60, bar.getProgress());
    }
}
