/*
 * Robolectric test that runs Drm.check from a freshly set-up activity. It expects the failure
 * callback and a started DrmDialogActivity whose dialog extra is 1. The callbacks append to one
 * StringBuilder, so the equality check also catches a success or both callbacks firing.
 */
package com.huawei.android.sdk.drm;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DrmCheckTest {
    @Test
    public void theLicenceServiceRefusesSoTheCheckFailsAndShowsTheFailureDialog() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final StringBuilder result = new StringBuilder();
        Drm.check(activity, activity.getPackageName(), "id", "key", new DrmCheckCallback() {
            @Override
            public void onCheckSuccess() {
                result.append("success");
            }

            @Override
            public void onCheckFailed() {
                result.append("failed");
            }
        });
        // Callbacks posted to the main looper run only when it is idled, so this must happen
        // before the assertions.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("failed", result.toString());
        Intent dialog = shadowOf(activity).getNextStartedActivity();
        assertEquals(DrmDialogActivity.class.getName(), dialog.getComponent().getClassName());
        // The default of 0 makes this assertion fail when the extra is missing.
        assertEquals(1, dialog.getIntExtra("drm_key_extra_dialog", 0));
    }
}
