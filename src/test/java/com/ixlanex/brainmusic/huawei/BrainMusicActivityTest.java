/*
 * Exercises the main screen under Robolectric: the drawer and its rows, the startup advertising
 * dialog, the night-mode alarm, on-screen tips, sign-out and the QR scan flow. Every test calls
 * AppServices.register before building a BrainMusicActivity, and checks the views, dialogs and
 * intents that result. Work that finishes on background threads is awaited by sleeping in real
 * time and idling the main looper in a loop, through waitForDialog or
 * MessageAndSettingTest.waitFor. The drawer's slide is stepped by settle. Singletons such as
 * OttoBus, the shared preferences and ShadowDialog's record of dialogs persist across activities
 * within one test.
 */
package com.ixlanex.brainmusic.huawei;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.hardware.Camera;
import android.net.Uri;
import android.view.View;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.ixlanex.brainmusic.huawei.model.MainDrawerModel;
import com.ixlanex.brainmusic.huawei.utils.CoSleepUtils;
import com.priteza.cosleep.library.base.OttoBus;
import com.priteza.cosleep.library.model.Member;
import com.priteza.cosleep.library.model.ToastModel;
import com.uuzuche.lib_zxing.activity.CaptureActivity;
import java.lang.reflect.Field;
import java.util.Arrays;
import android.app.AlarmManager;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.ixlanex.brainmusic.huawei.base.BaseApplicationLike;
import com.ixlanex.brainmusic.huawei.ui.activity.DarkModeSettingActivity;
import com.ixlanex.brainmusic.huawei.ui.activity.MessageActivity;
import com.ixlanex.brainmusic.huawei.ui.activity.MessageAndSettingTest;
import com.ixlanex.brainmusic.huawei.ui.fragment.HumanVoiceFragment;

import java.time.Duration;
import java.util.Calendar;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowSystem;
import org.robolectric.shadows.ShadowSystemClock;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class BrainMusicActivityTest {
    /**
     * Runs after every test, whether it passes or fails.
     */
    @After
    public void stopDownloads() {
        AppServices.stopDownloads();
    }

    @Test
    public void theMenuOpensTheDrawerWithTheUserRowAndItsActions() {
        AppServices.register();
        // setup() takes the activity through create, start, postCreate, resume and visible, so its
        // views exist and can be clicked.
        BrainMusicActivity main = Robolectric.buildActivity(BrainMusicActivity.class).setup().get();
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));

        // The click only starts the drawer's opening animation; settle steps it to the end so
        // isDrawerOpen reports the final state.
        main.findViewById(R.id.layout_img_menu_right2).performClick();
        settle(drawer);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        assertEquals(main.getString(R.string.str_not_login), ((TextView) main.findViewById(R.id.tv_user_name)).getText().toString());
        // The drawer list is expected to hold exactly six rows.
        assertEquals(6, ((RecyclerView) main.findViewById(R.id.rv_drawer)).getAdapter().getItemCount());

        // The message entry both starts MessageActivity and closes the drawer; settle again lets
        // the closing slide finish before the drawer is checked.
        main.findViewById(R.id.layout_message).performClick();
        settle(drawer);
        assertEquals(MessageActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
    }

    @Test
    public void aNewStartupNoticeShowsTheAdvertisingDialogOnceAndItsCoverOpensTheLink() throws Exception {
        AppServices.register();
        // The server's url is written into the "release_server" preference before any activity is
        // built, so the screen reads it from its first launch.
        StandInServer server = new StandInServer().start(0);
        try {
            PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                    .putString("release_server", server.url()).commit();
            // The notice, id 7, points its cover and its link at files on this server and is
            // handed to the server under the "activity_notify2" key.
            JSONObject notice = new JSONObject();
            notice.put("id", 7);
            notice.put("activity_cover", server.url() + "files/banner.png");
            notice.put("activity_link", server.url() + "files/banner.html");
            server.notice("activity_notify2", notice);

            ActivityController<BrainMusicActivity> first = Robolectric.buildActivity(BrainMusicActivity.class).setup();
            // The startup answer arrives off the main thread, so the dialog is polled for rather
            // than expected at once.
            Dialog dialog = waitForDialog();
            assertTrue(dialog.isShowing());
            // Tapping the cover dismisses the dialog and starts a page whose "webViewUrl" extra is
            // the notice's link.
            dialog.findViewById(R.id.img_ad).performClick();
            assertFalse(dialog.isShowing());
            assertEquals(notice.getString("activity_link"), shadowOf(first.get()).getNextStartedActivity().getStringExtra("webViewUrl"));
            first.pause().stop().destroy();

            // Clearing ShadowDialog's record means a dialog found after this point belongs to the
            // second launch; null after the full wait shows the same notice is not shown twice.
            ShadowDialog.reset();
            ActivityController<BrainMusicActivity> second = Robolectric.buildActivity(BrainMusicActivity.class).setup();
            assertTrue(waitForDialog() == null);
            second.pause().stop().destroy();
        } finally {
            // The server is stopped even when an assertion above fails.
            server.stop();
        }
    }

    @Test
    public void theNightModeSwitchedOnInSettingsTurnsTheOpenMainScreenDarkAtItsStartTime() throws Exception {
        StandInServer server = AppServices.startServer();
        // With auto-scheduling on, Robolectric fires alarms whose time the clock passes, which the
        // step near the end relies on.
        ShadowAlarmManager.setAutoSchedule(true);
        // The app's Calendar reads the real date, its System.currentTimeMillis Robolectric's clock (1970): bring that up.
        ShadowSystemClock.advanceBy(Duration.ofMillis(System.currentTimeMillis() - ShadowSystem.currentTimeMillis()));
        try {
            AppServices.register();
            ActivityController<BrainMusicActivity> controller = Robolectric.buildActivity(BrainMusicActivity.class).setup();
            BrainMusicActivity main = controller.get();
            // The settings entry starts DarkModeSettingActivity; its intent is taken and built
            // here, since Robolectric does not launch it by itself.
            main.findViewById(R.id.layout_setting).performClick();
            ActivityController<DarkModeSettingActivity> settings = MessageAndSettingTest.counted(Robolectric.buildActivity(
                    DarkModeSettingActivity.class, shadowOf(main).getNextStartedActivity()).setup());
            settings.get().findViewById(R.id.switch_dark_mode).performClick();
            settings.get().findViewById(R.id.tv_title_back).performClick();
            settings.destroy();
            // The main screen goes through stop and restart as it would on coming back from
            // settings, and picks up the changed setting there.
            controller.pause().stop().restart().start().resume();
            // A filled voice list in HumanVoiceFragment marks the reload as finished, so the
            // alarms are read only after the screen has scheduled them.
            RecyclerView voices = main.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof HumanVoiceFragment)
                    .findFirst().get().getView().findViewById(R.id.rv_music_list);
            MessageAndSettingTest.waitFor(() -> voices.getChildCount() > 0);
            shadowOf(Looper.getMainLooper()).idle();

            // Every scheduled alarm is scanned for the night-mode start action; if several match,
            // the last one is kept.
            ShadowAlarmManager.ScheduledAlarm start = null;
            for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf(main.getSystemService(AlarmManager.class)).getScheduledAlarms()) {
                if ("ACTION_COSLEEP_NIGHT_MODE_START_PRO".equals(shadowOf(alarm.operation).getSavedIntent().getAction())) start = alarm;
            }
            // The trigger time is read in the default time zone and is expected at 22:00.
            Calendar at = Calendar.getInstance();
            at.setTimeInMillis(start.triggerAtTime);
            assertEquals("22:00", String.format("%02d:%02d", at.get(Calendar.HOUR_OF_DAY), at.get(Calendar.MINUTE)));
            // Before the trigger the night-only wheel centre is hidden.
            assertFalse(main.findViewById(R.id.img_scale_wheel_center).isShown());
            // Moving the clock exactly to the trigger time and idling fires the alarm.
            ShadowSystemClock.advanceBy(Duration.ofMillis(start.triggerAtTime - ShadowSystem.currentTimeMillis()));
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(BaseApplicationLike.getInstance().sp.getBoolean("AppDarkMode", false));
            // The open screen takes the night theme in place.
            assertTrue(main.findViewById(R.id.img_scale_wheel_center).isShown());
            controller.pause().stop().destroy();
        } finally {
            // Auto-scheduling is a static Robolectric setting, so it is switched back off for
            // later tests.
            ShadowAlarmManager.setAutoSchedule(false);
            server.stop();
        }
    }

    @Test
    public void theHomePageSizesItsSoundListOnceTheWindowHasFocus() {
        AppServices.register();
        // windowFocusChanged(true) delivers the focus callback; the list's height is checked only
        // after it.
        BrainMusicActivity main = Robolectric.buildActivity(BrainMusicActivity.class).setup().windowFocusChanged(true).get();
        assertTrue(main.findViewById(R.id.layout_brain_list).getLayoutParams().height > 0);
    }

    @Test
    public void pageTipsShowOnTheMainScreenBrieflyOrUntilTheNextOne() {
        AppServices.register();
        BrainMusicActivity main = Robolectric.buildActivity(BrainMusicActivity.class).setup().get();
        TextView tips = main.findViewById(R.id.tv_tips);
        // A tip posted with true stays on screen: after 5 seconds it is still visible with its
        // text.
        OttoBus.getInstance().post(new ToastModel("Loading, please wait", true));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(View.VISIBLE, tips.getVisibility());
        assertEquals("Loading, please wait", tips.getText().toString());

        // A new tip replaces the text as soon as it is posted, and one without the flag hides
        // within 3 seconds.
        OttoBus.getInstance().post(new ToastModel("Timer set: 15 minutes"));
        assertEquals("Timer set: 15 minutes", tips.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(View.GONE, tips.getVisibility());
    }

    @Test
    public void theDrawerRowsGuideRateAndShareOpenTheGuideTheMarketAndTheSharePanel() {
        AppServices.register();
        BrainMusicActivity main = Robolectric.buildActivity(BrainMusicActivity.class).setup().get();
        // Row 2 opens a guide dialog, row 3 the market, row 8 the share panel; each is posted as a
        // drawer row click would be.
        drawerRow(2);
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.layout_menu_guide_all) != null);
        ShadowDialog.getLatestDialog().dismiss();

        // No market is installed: the main screen tells so; with one, the app's page opens there.
        drawerRow(3);
        assertEquals(View.VISIBLE, main.findViewById(R.id.tv_tips).getVisibility());
        // Registering a ResolveInfo for this exact market intent lets the package manager resolve
        // it, so the second tap starts it.
        Intent market = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + main.getPackageName()));
        ResolveInfo store = new ResolveInfo();
        store.activityInfo = new ActivityInfo();
        store.activityInfo.packageName = "store";
        store.activityInfo.name = "store.Market";
        store.activityInfo.applicationInfo = new ApplicationInfo();
        shadowOf(main.getPackageManager()).addResolveInfoForIntent(market, store);
        drawerRow(3);
        assertEquals(market.getData(), shadowOf(main).getNextStartedActivity().getData());

        drawerRow(8);
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.rv_menu) != null);
    }

    /**
     * Posts a MainDrawerModel carrying the row id on OttoBus, then idles the main looper so the
     * screen's handler runs before the caller checks.
     */
    private static void drawerRow(int id) {
        MainDrawerModel row = new MainDrawerModel();
        row.setId(id);
        OttoBus.getInstance().post(row);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void signingOutShowsTheSignedOutUserRow() throws Exception {
        // The member is saved before the activity is built so the user row shows its name from the
        // start.
        Member member = new Member();
        member.setId(5);
        member.setName("Sleeper");
        member.setToken("t");
        BaseApplicationLike.getInstance().saveSharePreferenceAndCache("member", member);
        AppServices.register();
        BrainMusicActivity main = Robolectric.buildActivity(BrainMusicActivity.class).setup().get();
        TextView name = main.findViewById(R.id.tv_user_name);
        assertEquals("Sleeper", name.getText().toString());
        // The name updates asynchronously after sign-out, so the test waits for the not-logged-in
        // text.
        CoSleepUtils.signOut(main, false);
        MessageAndSettingTest.waitFor(() -> main.getString(R.string.str_not_login).equals(name.getText().toString()));
    }

    @Test
    public void aScannedLinkOpensInTheWebPageAndAFailedScanShowsTheFailureTip() throws Exception {
        AppServices.register();
        // The granted camera permission lets the scan button start the capture screen without a
        // permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        BrainMusicActivity main = Robolectric.buildActivity(BrainMusicActivity.class).setup().get();
        main.findViewById(R.id.layout_scan_qrcode).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The capture screen is started for a result; its intent is kept to send the result back
        // under the same request.
        Intent scan = shadowOf(main).getNextStartedActivityForResult().intent;
        CaptureActivity capture = Robolectric.buildActivity(CaptureActivity.class, scan).setup().get();
        // The private camera field is read by reflection to learn the preview size and to reach
        // its shadow.
        Field field = CaptureActivity.class.getDeclaredField("camera");
        field.setAccessible(true);
        Camera camera = (Camera) field.get(capture);
        Camera.Size size = camera.getParameters().getPreviewSize();
        // An NV21 frame: the luminance of a QR code on white, then neutral colour.
        String link = "http://127.0.0.1:8090/files/share.html";
        // The QR code is a square whose side is the preview height, so it fits in every row.
        BitMatrix code = new QRCodeWriter().encode(link, BarcodeFormat.QR_CODE, size.height, size.height);
        // An NV21 frame holds width times height luminance bytes followed by half as many
        // interleaved colour bytes; a 640×480 preview gives 307200 + 153600 = 460800 bytes.
        byte[] frame = new byte[size.width * size.height * 3 / 2];
        // 128 is neutral in the colour bytes, so only the luminance carries the image.
        Arrays.fill(frame, (byte) 128);
        for (int y = 0; y < size.height; y++) {
            for (int x = 0; x < size.width; x++) {
                // Dark modules become 0 and all else 255; columns past the code's width stay
                // white.
                frame[y * size.width + x] = x < code.getWidth() && code.get(x, y) ? 0 : (byte) 255;
            }
        }
        // Delivering the frame to the preview callback lets the decoder read it; a successful
        // decode finishes the capture screen.
        shadowOf(camera).invokePreviewCallback(frame);
        assertTrue(capture.isFinishing());
        // The capture screen's result code and intent are handed to the main screen as the answer
        // to the scan request.
        shadowOf(main).receiveResult(scan, shadowOf(capture).getResultCode(), shadowOf(capture).getResultIntent());
        Intent page = shadowOf(main).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(link, page.getStringExtra("webViewUrl"));

        // A cancelled scan with no data shows the scan-failure string in the tip view.
        shadowOf(main).receiveResult(scan, Activity.RESULT_CANCELED, null);
        assertEquals(main.getString(R.string.str_scan_fail), ((TextView) main.findViewById(R.id.tv_tips)).getText().toString());
    }

    /**
     * The startup answer comes on an io thread; waits a few seconds of real time for the ad dialog.
     */
    private static Dialog waitForDialog() throws InterruptedException {
        // Polls 150 times with 20 ms sleeps, about 3 seconds, idling the looper each time; returns
        // the first shown dialog holding the ad image, or null once time runs out.
        for (int i = 0; i < 150; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog.findViewById(R.id.img_ad) != null) return dialog;
            }
        }
        return null;
    }

    /**
     * The drawer slides as it is drawn, which Robolectric does not do by itself.
     */
    private static void settle(DrawerLayout drawer) {
        // 60 steps of 16 ms, about one second; computeScroll advances the drawer's drag animation
        // once per step.
        for (int frame = 0; frame < 60; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            drawer.computeScroll();
        }
    }
}
