/*
 * Checks that CountDownTimer2 can be paused and resumed within a tick without starting a second
 * countdown, counting onTick and onFinish calls while the main looper runs in fake time.
 */
package com.priteza.cosleep.library.utils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CountDownTimer2Test {
    @Test
    public void aPauseAndResumeWithinATickKeepsOneCountdown() {
        // One-element arrays so the anonymous subclass can increment them.
        final int[] ticks = new int[1], finishes = new int[1];
        CountDownTimer2 timer = new CountDownTimer2(3000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                ticks[0]++;
            }

            @Override
            public void onFinish() {
                finishes[0]++;
            }
        }.start();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        timer.pause();
        timer.resume();
        // Five seconds is past the three-second total, so the timer must have finished; a
        // duplicated countdown would show as extra ticks or a second finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // A 3000 ms timer with a 1000 ms interval is expected to tick three times.
        assertEquals(3, ticks[0]);
        assertEquals(1, finishes[0]);
    }
}
