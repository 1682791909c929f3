/*
 * Checks that JsonResultSubscriber's onNext stays silent for status 1 and toasts the server's
 * message for any other status, using an empty anonymous subclass built on the application
 * context.
 */
package com.priteza.cosleep.library.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class JsonResultSubscriberTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private JsonResultSubscriber subscriber() {
        return new JsonResultSubscriber(context) {
        };
    }

    @Test
    public void aSuccessfulAnswerShowsNoMessage() {
        // Status 1 with a null payload must leave no toast at all.
        subscriber().onNext(new JsonResult(1, "ok", null));
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anyOtherStatusShowsTheServersMessage() {
        // Status 3 represents any non-success status; its message is shown verbatim.
        subscriber().onNext(new JsonResult(3, "token invalid", null));
        assertEquals("token invalid", ShadowToast.getTextOfLatestToast());
    }
}
