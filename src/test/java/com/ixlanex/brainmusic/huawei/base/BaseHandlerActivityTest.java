/*
 * Tests BaseHandlerActivity's message path: handle(msg) and handle(msg, delay) reach handler(msg)
 * on the main looper. A delayed message arrives only after its delay, and one still pending when
 * the activity is destroyed is never delivered. Screen records each delivered message, so order is
 * compared as the list's string form. waitForMain lets real time pass while draining the main
 * looper.
 */
package com.ixlanex.brainmusic.huawei.base;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class BaseHandlerActivityTest {
    /**
     * Minimal concrete subclass with empty view and listener hooks and a handler that appends each
     * message it gets.
     */
    public static class Screen extends BaseHandlerActivity {
        final List<Integer> handled = new ArrayList<>();

        @Override
        protected void initView() {
        }

        @Override
        protected void setListener() {
        }

        @Override
        protected void handler(int msg) {
            handled.add(msg);
        }
    }

    @Test
    public void messagesReachTheHandlerOnTheMainThreadOnlyWhileTheScreenLives() throws Exception {
        ActivityController<Screen> controller = Robolectric.buildActivity(Screen.class).setup();
        Screen screen = controller.get();
        screen.handle(1);
        screen.handle(2, 300);
        // After 100 ms only the undelayed message has arrived. The 300 ms message lands within the
        // following 500 ms wait, giving [1, 2].
        waitForMain(Duration.ofMillis(100));
        assertEquals("[1]", screen.handled.toString());
        waitForMain(Duration.ofMillis(500));
        assertEquals("[1, 2]", screen.handled.toString());

        screen.handle(3, 300);
        // Message 3 is still 300 ms out when the screen is destroyed. The 600 ms wait covers its
        // delay, so an unchanged list shows it was dropped.
        controller.pause().stop().destroy();
        waitForMain(Duration.ofMillis(600));
        assertEquals("[1, 2]", screen.handled.toString());
    }

    /**
     * handle() emits on an io thread, so real time has to pass before the main looper runs it.
     */
    private static void waitForMain(Duration duration) throws InterruptedException {
        // Sleeps in 20 ms steps and idles the main looper after each one, so anything posted from
        // another thread runs within about one step of arriving.
        long end = System.currentTimeMillis() + duration.toMillis();
        while (System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
