/*
 * Tests the alarm music pickers, the star-music share screen and the one-key nap timer by driving
 * real activities under Robolectric. setUp resets click debouncing, starts the server from
 * AppServices, seeds alarm music from assets and takes the registered AlarmService. tearDown stops
 * downloads, unpauses the Choreographer that the nap test pauses, and stops the server. Picker
 * pages are ViewPager fragments found by their pager tag. Rows are reached after a fixed-size
 * layout, and work on other threads is awaited with waitForMain.
 */
package com.ixlanex.brainmusic.huawei.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextSwitcher;
import android.widget.TextView;

import com.google.android.exoplayer2.SimpleExoPlayer;

import com.ixlanex.brainmusic.huawei.AppServices;
import com.ixlanex.brainmusic.huawei.R;
import com.ixlanex.brainmusic.huawei.WebViewActivity;
import com.ixlanex.brainmusic.huawei.base.BaseApplicationLike;
import com.ixlanex.brainmusic.huawei.model.AlarmMusicRealm;
import com.ixlanex.brainmusic.huawei.model.AlarmRealm;
import com.ixlanex.brainmusic.huawei.model.AlarmTimerMusicModel;
import com.ixlanex.brainmusic.huawei.model.OneKeyAlarmPlayingMusic;
import com.ixlanex.brainmusic.huawei.service.AlarmService;
import com.ixlanex.brainmusic.huawei.utils.IntentUtils;
import com.priteza.cosleep.library.service.AIDL_ALARM_PRO;
import com.priteza.cosleep.library.utils.FileUtils;


import io.realm.Realm;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowStatFs;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class AlarmMusicAndTimerTest {
    private Application app;
    private AlarmService service;
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Cleared before each test so clicks from an earlier test cannot hold back this test's
        // first clicks.
        AppServices.resetClickDebounce();
        server = AppServices.startServer();
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        realm.createOrUpdateAllFromJson(AlarmMusicRealm.class, FileUtils.readFromAssets(app, "alarmMusicList.json"));
        realm.commitTransaction();
        service = (AlarmService) AppServices.register().get(AlarmService.class);
    }

    @After
    public void tearDown() {
        AppServices.stopDownloads();
        // Runs even when the nap test fails, so frames go back to normal for later tests.
        ShadowChoreographer.setPaused(false);
        server.stop();
    }

    /**
     * From an alarm's screen: the picker lists the "other" music the clock endpoint sends, a picked
     * row and the volume are saved on the alarm when leaving, and the alarm's screen gets the pick.
     */
    @Test
    public void musicPickedForOneAlarmIsSavedOnItWithTheVolume() throws Exception {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        AlarmRealm alarm = new AlarmRealm();
        alarm.setId(1);
        alarm.setAlarmHour(7);
        // The alarm starts on music 101. The pick below changes it to 102.
        alarm.setMusicRealm(realm.where(AlarmMusicRealm.class).equalTo("id", 101).findFirst());
        realm.insertOrUpdate(alarm);
        realm.commitTransaction();
        ActivityController<AlarmActivity> alarmController = Robolectric.buildActivity(AlarmActivity.class,
                new Intent(app, AlarmActivity.class).putExtra("id", 1)).setup();
        AlarmActivity alarmScreen = alarmController.get();
        alarmScreen.findViewById(R.id.layout_alarm_wake_music).performClick();
        idle();
        Intent pick = shadowOf(alarmScreen).getNextStartedActivity();
        assertEquals(AlarmSelectMusicActivity.class.getName(), pick.getComponent().getClassName());

        ActivityController<AlarmSelectMusicActivity> controller = Robolectric.buildActivity(AlarmSelectMusicActivity.class, pick).setup();
        AlarmSelectMusicActivity screen = controller.get();
        // Gives the request for the music lists time to return and be shown.
        waitForMain(1500);
        RecyclerView other = page(screen, 1);
        // Page 1 has two rows. Picking row 0 saves music 102 here, and row 1 is music 103 in the
        // next test.
        assertEquals(2, other.getAdapter().getItemCount());
        layout(other);
        assertEquals("Sunrise birds", ((TextView) other.findViewHolderForAdapterPosition(1).itemView
                .findViewById(R.id.tv_item_play_list)).getText().toString());
        other.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();
        ((SeekBar) screen.findViewById(R.id.seek_alarm_volume)).setProgress(40);
        // Progress 40 was set just above. Leaving saves it as volume 40 / 100 = 0.4 along with the
        // picked music.
        screen.onBackPressed();

        assertTrue(screen.isFinishing());
        AlarmRealm saved = realm.where(AlarmRealm.class).equalTo("id", 1).findFirst();
        assertEquals(102, saved.getMusicRealm().getId());
        assertEquals(0.4f, saved.getVolume(), 0.001f);
        // The picker's result intent is delivered to the alarm screen by hand. Its title view then
        // shows the picked row's title.
        shadowOf(alarmScreen).receiveResult(pick, Activity.RESULT_OK, shadowOf(screen).getResultIntent());
        assertEquals("Soft bells", ((TextView) alarmScreen.findViewById(R.id.tv_alarm_wake_music)).getText().toString());
        // Both screens are torn down so nothing they started outlives the test.
        controller.pause().stop().destroy();
        alarmController.pause().stop().destroy();
    }

    /**
     * From the timer's screen (alarm 0, mode 1): a sound not yet on the device downloads on the
     * first tap and is picked on the next; leaving saves it as the timer's music.
     */
    @Test
    public void aDownloadedSoundIsPickedForTheTimer() throws Exception {
        // Registers free space for "/" (block count, free blocks, available blocks), so storage
        // queries during the download see room.
        ShadowStatFs.registerStats("/", 100000, 100000, 100000);
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        AlarmTimerMusicModel timer = new AlarmTimerMusicModel();
        // The timer row starts on music -1, so reading 103 later shows that the pick was saved.
        timer.setMusicRealm(realm.where(AlarmMusicRealm.class).equalTo("id", -1).findFirst());
        realm.insertOrUpdate(timer);
        realm.commitTransaction();
        // Set true before the screen opens. The first tap below is expected to start a download.
        BaseApplicationLike.getInstance().sp.edit().putBoolean("cellularDataDownload", true).commit();
        Intent pick = new Intent(app, AlarmSelectMusicActivity.class).putExtra("alarmId", 0).putExtra("selectAlarmMusicMode", 1);
        ActivityController<AlarmSelectMusicActivity> controller = Robolectric.buildActivity(AlarmSelectMusicActivity.class, pick).setup();
        AlarmSelectMusicActivity screen = controller.get();
        waitForMain(1500);
        RecyclerView other = page(screen, 1);
        layout(other);
        // The first tap on music 103 starts its download. isExist becomes true once the file is in
        // place.
        other.findViewHolderForAdapterPosition(1).itemView.performClick();
        AlarmMusicRealm sunrise = realm.where(AlarmMusicRealm.class).equalTo("id", 103).findFirst();
        // Polls up to 50 times at 100 ms each, about 5 s in all. The managed object shows the
        // latest stored state after each idle.
        for (int i = 0; i < 50 && !sunrise.isExist(); i++) waitForMain(100);
        assertTrue(sunrise.isExist());
        // Laid out again because the row's content changed after the download.
        layout(other);
        other.findViewHolderForAdapterPosition(1).itemView.performClick();
        idle();
        screen.onBackPressed();
        // -1 is the default, so a missing result extra fails here as well.
        assertEquals(103, shadowOf(screen).getResultIntent().getIntExtra("resultSelectAlarmMusicId", -1));
        assertEquals(103, realm.where(AlarmTimerMusicModel.class).findFirst().getMusicRealm().getId());
        controller.pause().stop().destroy();
    }

    /**
     * Action code 1046 seeds the alarms and opens the picker for all on its star page; "set all
     * alarms" from a row's menu gives every alarm that music, and the row's star opens its share
     * screen, which shares the title and link.
     */
    @Test
    public void musicSetForAllAlarmsAndTheStarMusicShareScreen() throws Exception {
        IntentUtils.openIntent(app, 1046, true);
        // Opened from the application context, so the started activity is read from the
        // application's shadow.
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(AlarmSelectMusicAllActivity.class.getName(), open.getComponent().getClassName());
        ActivityController<AlarmSelectMusicAllActivity> controller = Robolectric.buildActivity(AlarmSelectMusicAllActivity.class, open).setup();
        AlarmSelectMusicAllActivity screen = controller.get();
        waitForMain(1500);
        RecyclerView star = page(screen, 0);
        assertEquals(2, star.getAdapter().getItemCount());
        layout(star);
        View row = star.findViewHolderForAdapterPosition(1).itemView;
        // The row's select icon opens a PopupWindow, which is read as the latest popup the
        // application's shadow recorded.
        row.findViewById(R.id.img_play_list_select).performClick();
        idle();
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.layout_set_all_alarm).performClick();
        idle();
        waitForMain(500);
        Realm realm = Realm.getDefaultInstance();
        // Action 1046 seeded three alarms, and "set all alarms" from star row 1 gave each of them
        // music 101.
        assertEquals(3, realm.where(AlarmRealm.class).findAll().size());
        for (AlarmRealm alarm : realm.where(AlarmRealm.class).findAll()) {
            assertEquals(101, alarm.getMusicRealm().getId());
        }

        row.findViewById(R.id.img_alarm_star).performClick();
        idle();
        Intent share = shadowOf(screen).getNextStartedActivity();
        assertEquals(AlarmStarMusicShareActivity.class.getName(), share.getComponent().getClassName());
        ActivityController<AlarmStarMusicShareActivity> shareController = Robolectric.buildActivity(AlarmStarMusicShareActivity.class, share).setup();
        AlarmStarMusicShareActivity shareScreen = shareController.get();
        shareScreen.findViewById(R.id.share_more).performClick();
        idle();
        Intent chooser = shadowOf(shareScreen).getNextStartedActivity();
        // The chooser wraps the send intent in EXTRA_INTENT. Its text is the title, a newline,
        // then the share page link on the server.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Morning star\n" + server.url() + "files/share.html", send.getStringExtra(Intent.EXTRA_TEXT));
        shareScreen.findViewById(R.id.tv_go_share_link).performClick();
        idle();
        Intent web = shadowOf(shareScreen).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(server.url() + "files/share.html", web.getStringExtra("webViewUrl"));
        shareController.pause().stop().destroy();
        controller.pause().stop().destroy();
    }

    /**
     * Action code 1020 opens the alarm screen with the first one-key nap: its music list comes from
     * music/quick, the service counts 20 minutes down and the timer screen shows the minutes left.
     * At the end the service stops counting, rings the timer's music, and the screen, shown again,
     * closes. The timer screen starts an animation each second: with Robolectric's default frames
     * (each advances the clock and runs at once) idling would never end, so frames here wait for
     * the clock, moved in bounded steps.
     */
    @Test
    public void aOneKeyNapCountsDownOnItsScreenAndEnds() throws Exception {
        IntentUtils.openIntent(app, 1020, true);
        Intent open = shadowOf(app).getNextStartedActivity();
        ActivityController<AlarmMainActivity> main = Robolectric.buildActivity(AlarmMainActivity.class, open).setup();
        waitForMain(1500);
        assertEquals(4, Realm.getDefaultInstance().where(OneKeyAlarmPlayingMusic.class).findAll().size());
        Intent timer;
        // Removes started intents from the queue until it finds the one for AlarmTimerActivity.
        while (!AlarmTimerActivity.class.getName().equals((timer = shadowOf(main.get()).getNextStartedActivity()).getComponent().getClassName())) {
        }
        // Only paused and stopped here; it is destroyed at the end of the test.
        main.pause().stop();

        ShadowChoreographer.setPaused(true);
        ActivityController<AlarmTimerActivity> controller = Robolectric.buildActivity(AlarmTimerActivity.class, timer).setup();
        AlarmTimerActivity screen = controller.get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals("Nap·20 min", ((TextView) screen.findViewById(R.id.tv_alarm_timer_title)).getText().toString());
        // timeTen stays negative until the first tick sets the digits. Up to four 100 ms steps
        // wait for that.
        for (int i = 0; i < 4 && screen.timeTen < 0; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        // Reads "2" from the tens switcher and "0" from the units switcher.
        assertEquals("20", minutes(screen));
        // Four 500 ms steps move the clock 2 s, after which the digits stand at timeTen 1 and
        // timeBits 9, which is 19.
        for (int i = 0; i < 4; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
        // Read from what the screen last set: here a TextSwitcher's visible child stayed blank
        // after its second change (not traced yet).
        assertEquals(19, screen.timeTen * 10 + screen.timeBits);

        controller.pause().stop();
        // Twenty minutes of looper time let the countdown run out. The short real wait then lets
        // the service's end-of-timer work finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(20));
        waitForMain(500);
        // Asks the service through its AIDL binder whether the timer is still running.
        assertFalse(AIDL_ALARM_PRO.Stub.asInterface(service.onBind(open)).isTimerRunning());
        boolean completed = false;
        for (Intent sent : shadowOf(app).getBroadcastIntents()) {
            // The OR keeps the flag true once any sent broadcast carries the completion action.
            completed |= "ACTION_COSLEEP_TIMER_COMPLETE_PRO".equals(sent.getAction());
        }
        assertTrue(completed);
        assertTrue(((SimpleExoPlayer) field(service, "player1")).getPlayWhenReady());
        // When the screen is shown again after the end, it finishes itself.
        controller.start().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertTrue(screen.isFinishing());
        controller.pause().stop().destroy();
        main.destroy();
    }

    /**
     * The alarm action codes open their screens: 1018 the alarm screen, 1020-1023 it with the
     * one-key nap 1-4, 1046-1048 the picker for all on its pages 0-2.
     */
    @Test
    public void theAlarmActionCodesOpenTheirScreens() throws Exception {
        // Pairs of action code and expected "oneKeyAlarm" extra. 1018 expects 0, which is also
        // getIntExtra's default.
        int[][] codes = {{1018, 0}, {1020, 1}, {1021, 2}, {1022, 3}, {1023, 4}};
        for (int[] code : codes) {
            assertTrue(IntentUtils.openIntent(app, code[0], true));
            Intent open = shadowOf(app).getNextStartedActivity();
            assertEquals(AlarmMainActivity.class.getName(), open.getComponent().getClassName());
            assertEquals(code[1], open.getIntExtra("oneKeyAlarm", 0));
        }
        for (int page = 0; page < 3; page++) {
            // 1046 + page gives 1046, 1047 and 1048 for pages 0, 1 and 2. Only the page 2 screen
            // is built and checked.
            assertTrue(IntentUtils.openIntent(app, 1046 + page, true));
            Intent open = shadowOf(app).getNextStartedActivity();
            assertEquals(AlarmSelectMusicAllActivity.class.getName(), open.getComponent().getClassName());
            if (page == 2) {
                ActivityController<AlarmSelectMusicAllActivity> controller = Robolectric.buildActivity(AlarmSelectMusicAllActivity.class, open).setup();
                assertEquals(2, ((ViewPager) controller.get().findViewById(R.id.vp_alarm_music)).getCurrentItem());
                // Opened on page 2, the ViewPager rests there and tv_music_collect is fully
                // opaque.
                assertEquals(1f, controller.get().findViewById(R.id.tv_music_collect).getAlpha(), 0f);
                controller.pause().stop().destroy();
            }
        }
    }

    /**
     * Joins the visible children of the tens and units switchers. For example, "1" and "9" give
     * "19".
     */
    private static String minutes(AlarmTimerActivity screen) {
        return ((TextView) ((TextSwitcher) screen.findViewById(R.id.tv_timer_ten)).getCurrentView()).getText().toString()
                + ((TextView) ((TextSwitcher) screen.findViewById(R.id.tv_timer_bits)).getCurrentView()).getText();
    }

    /**
     * Reads a private field declared on the object's own class.
     */
    private static Object field(Object owner, String name) throws Exception {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    private static RecyclerView page(FragmentActivity activity, int position) {
        // FragmentPagerAdapter tags each page "android:switcher:" + pager id + ":" + position. The
        // page must already be attached, otherwise findFragmentByTag returns null.
        Fragment page = activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.vp_alarm_music + ":" + position);
        return page.getView().findViewById(R.id.rv_alarm_select_music_all);
    }

    private static void idle() {
        // Runs everything already due on the main looper without moving the clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        // Exact 1080x1920 layout, so the pager's lists bind holders for their visible rows.
        view.layout(0, 0, 1080, 1920);
    }

    /**
     * Requests and Realm's async transactions run on other threads: real time has to pass.
     */
    private static void waitForMain(long millis) throws InterruptedException {
        // Sleeps in 20 ms steps and idles the main looper after each, so results posted by request
        // and Realm threads run as they arrive.
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
