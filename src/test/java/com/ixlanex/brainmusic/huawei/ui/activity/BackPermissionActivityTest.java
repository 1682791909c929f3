/*
 * Robolectric tests that drive the background-permission guide, its detail page and the permission
 * request dialog through their real views. Each test builds an activity with an
 * ActivityController, lays out its RecyclerView by hand so that rows exist, clicks those rows, and
 * then reads the intents that the shadow activity records. The application instance is the only
 * shared state, along with the app's click debounce, which is reset before each test so that every
 * test starts with clicks accepted.
 */
package com.ixlanex.brainmusic.huawei.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.ixlanex.brainmusic.huawei.AppServices;
import com.ixlanex.brainmusic.huawei.R;
import com.ixlanex.brainmusic.huawei.view.PermissionRequestDialogActivity;



import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class BackPermissionActivityTest {
    /**
     * The application of the Robolectric environment, used as the context for the explicit intents
     * that the tests build.
     */
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // The guide's rows and buttons go through the app's click debounce, so a click from an
        // earlier test must not block the first click here.
        AppServices.resetClickDebounce();
    }

    /**
     * On a device without a known maker's settings pages the guide lists the default steps; a
     * step's red dot goes once tapped, the app-info step opens the system page, and another step
     * opens its detail page, whose button closes it.
     */
    @Test
    public void theGuideListsTheDefaultStepsAndOpensTheirPages() {
        // setup() takes the guide through create, start and resume, so its list and adapter exist
        // before the test looks them up.
        ActivityController<BackPermissionActivity> controller = Robolectric.buildActivity(BackPermissionActivity.class).setup();
        BackPermissionActivity guide = controller.get();
        RecyclerView list = guide.findViewById(R.id.rv_back_permission);
        // A RecyclerView binds view holders only when it is laid out; without this,
        // findViewHolderForAdapterPosition returns null and the row clicks below fail.
        layout(list);
        // No maker-specific settings pages are known under Robolectric, so the adapter holds the
        // three default steps.
        assertEquals(3, list.getAdapter().getItemCount());
        View appInfo = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals(View.VISIBLE, appInfo.findViewById(R.id.view_red_point).getVisibility());
        appInfo.performClick();
        assertEquals(View.GONE, appInfo.findViewById(R.id.view_red_point).getVisibility());
        // getNextStartedActivity removes the intent it returns, so the next call at the
        // recent-apps step sees only the detail page's intent.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(guide).getNextStartedActivity().getAction());

        View recent = list.findViewHolderForAdapterPosition(2).itemView;
        recent.performClick();
        Intent detail = shadowOf(guide).getNextStartedActivity();
        assertEquals(PermissionDetailActivity.class.getName(), detail.getComponent().getClassName());
        // Building the detail page from the captured intent passes the step's extras, which decide
        // the title that is checked next.
        ActivityController<PermissionDetailActivity> detailController = Robolectric.buildActivity(PermissionDetailActivity.class, detail).setup();
        PermissionDetailActivity page = detailController.get();
        assertEquals("Keep in recent apps", text(page, R.id.tv_title_title));
        assertEquals(page.getString(R.string.str_permission_got_it), text(page, R.id.tv_permission_submit));
        page.findViewById(R.id.tv_permission_submit).performClick();
        // The close triggered by the button's click is checked only after the main looper has run
        // its queued work.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(page.isFinishing());
        // Both controllers are destroyed so that neither activity outlives the test.
        detailController.pause().stop().destroy();
        controller.pause().stop().destroy();
    }

    /**
     * A type no step has closes the detail page at once.
     */
    @Test
    public void aDetailPageForAnUnknownTypeCloses() {
        // The detail page reads its step from the "type" extra, and 77 matches none of the guide's
        // steps.
        ActivityController<PermissionDetailActivity> controller = Robolectric.buildActivity(PermissionDetailActivity.class,
                new Intent(app, PermissionDetailActivity.class).putExtra("type", 77)).setup();
        assertTrue(controller.get().isFinishing());
        controller.destroy();
    }

    /**
     * The permission dialog lists the asked permission; granting it from its row marks the row,
     * and once all are granted the dialog closes with RESULT_OK.
     */
    @Test
    public void thePermissionDialogAsksAndClosesOnceGranted() {
        // permissionType 2 selects a set whose first row asks for RECORD_AUDIO, as the requested
        // names confirm below.
        ActivityController<PermissionRequestDialogActivity> controller = Robolectric.buildActivity(PermissionRequestDialogActivity.class,
                new Intent(app, PermissionRequestDialogActivity.class).putExtra("permissionType", 2)).setup();
        PermissionRequestDialogActivity dialog = controller.get();
        RecyclerView list = dialog.findViewById(R.id.rv_permission);
        layout(list);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("允许录音权限", ((TextView) row.findViewById(R.id.tv_title)).getText().toString());
        TextView grant = row.findViewById(R.id.tv_go_grant);
        assertEquals("去授权", grant.getText().toString());
        grant.performClick();
        // Idling runs the click's posted work, so the permission request has been started before
        // the shadow is asked for it.
        shadowOf(Looper.getMainLooper()).idle();
        // The system's permission prompt, as the platform starts it for the asking fragment.
        ShadowActivity.IntentForResult asked = shadowOf(dialog).getNextStartedActivityForResult();
        // The platform's permission-request intent carries the asked names in this extra, and the
        // same order is used again in the result.
        String[] names = asked.intent.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
        assertEquals(Manifest.permission.RECORD_AUDIO, names[0]);
        // The permission is granted in the shadow application first, so any check the dialog makes
        // after the result already sees it as granted.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // The result is delivered to the pending request as the platform would deliver it, with
        // parallel name and result arrays, index 0 to index 0.
        shadowOf(dialog).receiveResult(asked.intent, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[]{PackageManager.PERMISSION_GRANTED}));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("已授权", grant.getText().toString());

        // Pausing and resuming lets the dialog check again on resume; with every listed permission
        // granted, it finishes and sets RESULT_OK.
        controller.pause().resume();
        assertTrue(dialog.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(dialog).getResultCode());
        controller.pause().stop().destroy();
    }

    /**
     * Reads the text of a TextView found by id on the given activity.
     */
    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Measures and lays out a view at an exact 1080 by 1920 size, so that a RecyclerView creates
     * and binds the rows the tests click.
     */
    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }
}
