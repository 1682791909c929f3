/*
 * Drives the alarm screens under Robolectric. It edits an alarm on AlarmActivity and checks what
 * is stored and scheduled, checks the lead-in picker's labels, and sends a scheduled trigger
 * through the receiver into AlarmService to ring it and post a missed-alarm notice. Each test
 * starts the server from AppServices and afterwards stops downloads and the server. prepare()
 * seeds alarm music from assets and takes the AlarmService instance AppServices registered. Work
 * done by Rx timers and Realm's async transactions is awaited with waitForMain, and lists are laid
 * out at a fixed 1080x1920 so their row holders exist.
 */
package com.ixlanex.brainmusic.huawei.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.NumberPicker;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.ixlanex.brainmusic.huawei.AppServices;
import com.ixlanex.brainmusic.huawei.R;
import com.ixlanex.brainmusic.huawei.model.AlarmMusicRealm;
import com.ixlanex.brainmusic.huawei.model.AlarmRealm;
import com.ixlanex.brainmusic.huawei.service.AlarmService;
import com.priteza.cosleep.library.utils.FileUtils;
import com.priteza.cosleep.library.utils.Utils;
import com.wx.wheelview.widget.WheelView;

import io.realm.Realm;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Calendar;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class AlarmActivityTest {
    private Application app;
    /**
     * Set by prepare(). The ringing tests call onStartCommand on it directly and read its private
     * player field.
     */
    private AlarmService service;
    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        app = RuntimeEnvironment.getApplication();
        server = AppServices.startServer();
    }

    @After
    public void stopServer() {
        AppServices.stopDownloads();
        // Downloads are stopped before the server they use is stopped.
        server.stop();
    }

    /**
     * The alarm music as SplashActivity seeds it, the bound services, and the one AlarmService
     * instance both the screens' binding and the receiver's startService reach.
     */
    private void prepare() {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        // Seeding through createOrUpdate keys each music row by id, so the alarms can later refer
        // to ids such as 101.
        realm.createOrUpdateAllFromJson(AlarmMusicRealm.class, FileUtils.readFromAssets(app, "alarmMusicList.json"));
        realm.commitTransaction();
        // The same instance the screens bind to, so state it holds is what the tests inspect.
        service = (AlarmService) AppServices.register().get(AlarmService.class);
    }

    @Test
    public void anAlarmSetOnItsScreenIsScheduledAtItsNextTriggerAndSwitchedOn() throws Exception {
        prepare();
        ActivityController<AlarmMainActivity> mainController = Robolectric.buildActivity(AlarmMainActivity.class).setup();
        AlarmMainActivity main = mainController.get();
        waitForMain(300);
        RecyclerView list = main.findViewById(R.id.rv_alarm_main);
        // prepare adds no AlarmRealm rows, so these three rows come from opening the main screen,
        // and alarm id 1 exists afterwards.
        assertEquals(3, list.getAdapter().getItemCount());
        // Until it is measured and laid out, the RecyclerView has bound no holders and
        // findViewHolderForAdapterPosition returns null.
        layout(list);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent edit = shadowOf(main).getNextStartedActivity();
        assertEquals(AlarmActivity.class.getName(), edit.getComponent().getClassName());

        AlarmActivity screen = Robolectric.buildActivity(AlarmActivity.class, edit).setup().get();
        // Gives the screen's background loading time to land on the main thread before its wheels
        // are changed.
        waitForMain(1100);
        Calendar now = Calendar.getInstance();
        // Picks a time twelve hours from now. For example, at 14:xx, (14 + 12) % 24 = 2, so wheel
        // row 2 is selected.
        int hour = (now.get(Calendar.HOUR_OF_DAY) + 12) % 24;
        ((WheelView) screen.findViewById(R.id.main_wv)).setSelection(hour);
        ((WheelView) screen.findViewById(R.id.main_wv2)).setSelection(40);
        // Only the weekday three days ahead; cell 0 is Monday.
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, 3);
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday). Adding 5 and taking mod 7 maps Monday
        // (2) to 0 and Sunday (1) to 6.
        int cell = (day.get(Calendar.DAY_OF_WEEK) + 5) % 7;
        ((ViewGroup) screen.findViewById(R.id.weekSelectView)).getChildAt(cell).performClick();
        // 13 Chinese characters count 26 against the limit of 24.
        EditText tag = screen.findViewById(R.id.et_alarm_tag);
        tag.setText("一二三四五六七八九十一二三");
        // The input limit drops the thirteenth character, leaving twelve, which count 24.
        assertEquals("一二三四五六七八九十一二", tag.getText().toString());
        screen.findViewById(R.id.layout_alarm_no_pain_wake).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        // Picker position 2 is saved as a lead-in of 5 minutes, as asserted below. The confirm
        // button is then found by climbing two parents from the NumberPicker and taking child 2 of
        // the first child, which depends on the dialog's nesting.
        find(picker.getWindow().getDecorView(), NumberPicker.class).setValue(2);
        ((Button) ((ViewGroup) ((ViewGroup) ((ViewGroup) find(picker.getWindow().getDecorView(),
                NumberPicker.class).getParent()).getParent()).getChildAt(0)).getChildAt(2)).performClick();

        // Leaving with back saves the alarm. The 2600 ms wait covers the saving and scheduling
        // that finish on other threads.
        screen.onBackPressed();
        waitForMain(2600);
        assertTrue(screen.isFinishing());
        AlarmRealm alarm = Realm.getDefaultInstance().where(AlarmRealm.class).equalTo("id", 1).findFirst();
        assertTrue(alarm.isEnable());
        assertEquals(5, alarm.getNoPainWakeTime());
        assertEquals("一二三四五六七八九十一二", alarm.getUserTag());
        assertTrue(alarm.isDayEnable(day));
        // Exactly one weekday is on: the clicked cell, with no default days left enabled.
        assertEquals(1, countDays(alarm));

        day.set(Calendar.HOUR_OF_DAY, hour);
        day.set(Calendar.MINUTE, 40);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        // Expected trigger is the chosen day at hour:40:00.000 minus the 5-minute lead-in. For
        // example, 02:40 gives 02:35.
        day.add(Calendar.MINUTE, -5);
        ShadowAlarmManager.ScheduledAlarm next = alarms().getNextScheduledAlarm();
        assertNotNull(next);
        assertEquals(AlarmManager.RTC_WAKEUP, next.type);
        assertEquals(day.getTimeInMillis(), next.triggerAtTime);

        // Switched off on the main screen's list: nothing stays scheduled.
        mainController.pause().resume();
        // The pause and resume above let the list reload from Realm. The row must be laid out
        // again before its switch is clicked.
        layout(list);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.switch_alarm_enable).performClick();
        waitForMain(2800);
        assertFalse(Realm.getDefaultInstance().where(AlarmRealm.class).equalTo("id", 1).findFirst().isEnable());
        // Once the alarm is switched off, AlarmManager's shadow holds nothing scheduled.
        assertNull(alarms().getNextScheduledAlarm());
    }

    @Test
    public void theLeadInPickerNamesItsChoices() throws Exception {
        prepare();
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        // An alarm with only id 1 set is enough for the screen to open on it.
        AlarmRealm alarm = new AlarmRealm();
        alarm.setId(1);
        realm.insertOrUpdate(alarm);
        realm.commitTransaction();
        Intent edit = new Intent(app, AlarmActivity.class).putExtra("id", 1);
        AlarmActivity screen = Robolectric.buildActivity(AlarmActivity.class, edit).setup().get();
        waitForMain(1100);
        screen.findViewById(R.id.layout_alarm_no_pain_wake).performClick();
        NumberPicker wheel = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), NumberPicker.class);
        // The label at position 2 equals the one Utils gives for 5 minutes, which ties position 2
        // to the stored value of 5.
        assertEquals(Utils.getNoPainWakeTime(app, 5), wheel.getDisplayedValues()[2]);
    }

    /**
     * A one-shot alarm at this minute, switched on from the list, is scheduled for tomorrow; its
     * trigger, fired now, goes through AlarmReceiver to AlarmService, which plays the alarm's music
     * and switches the one-shot alarm off.
     */
    @Test
    public void theTriggerReachesTheServiceThroughTheReceiverAndRingsTheAlarmMusic() throws Exception {
        ringAtThisMinute(1);
        // player1 is private, so it is read by reflection. playWhenReady being true means playback
        // was requested.
        SimpleExoPlayer player1 = (SimpleExoPlayer) field(service, "player1");
        assertTrue(player1.getPlayWhenReady());
        assertFalse(Realm.getDefaultInstance().where(AlarmRealm.class).equalTo("id", 1).findFirst().isEnable());
    }

    /** The second alarm rang and was left ringing: its time-out tells of that alarm. */
    @Test
    public void aMissedSecondAlarmIsNamedInTheTimeOutNotice() throws Exception {
        ringAtThisMinute(2);
        // Sends the time-out action straight to the service after alarm 2 has rung. Start id 2
        // follows the ringing start's id of 1.
        service.onStartCommand(new Intent("ACTION_COSLEEP_ALARM_TIME_OUT_PRO"), 0, 2);
        String time = Realm.getDefaultInstance().where(AlarmRealm.class).equalTo("id", 2).findFirst().getTimeString2();
        List<Notification> notices = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        // The expected text is built around alarm 2's getTimeString2(), so a notice naming another
        // alarm's time does not match.
        assertTrue(notices.stream().anyMatch(n -> ("您已错过" + time + "的小睡眠闹钟").equals(String.valueOf(shadowOf(n).getContentText()))));
    }

    /**
     * Sets the alarm of this id to this minute, switches it on from the list and fires its
     * scheduled trigger into the service.
     */
    private void ringAtThisMinute(int id) throws Exception {
        prepare();
        ActivityController<AlarmMainActivity> mainController = Robolectric.buildActivity(AlarmMainActivity.class).setup();
        waitForMain(300);
        // After second 45, sleeps past the next minute boundary. For example, at :50 it sleeps 61
        // - 50 = 11 s and wakes at :01. This keeps the minute read below valid through the seconds
        // of work before the trigger is compared.
        if (Calendar.getInstance().get(Calendar.SECOND) > 45) {
            Thread.sleep((61 - Calendar.getInstance().get(Calendar.SECOND)) * 1000L);
        }
        final Calendar now = Calendar.getInstance();
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        AlarmRealm alarm = realm.where(AlarmRealm.class).equalTo("id", id).findFirst();
        alarm.setAlarmHour(now.get(Calendar.HOUR_OF_DAY));
        alarm.setAlarmMinute(now.get(Calendar.MINUTE));
        // With no lead-in, the trigger falls exactly at hour:minute:00. Music 101 gives the ring
        // something to play.
        alarm.setNoPainWakeTime(0);
        alarm.setMusicRealm(realm.where(AlarmMusicRealm.class).equalTo("id", 101).findFirst());
        realm.commitTransaction();
        mainController.pause().resume();
        RecyclerView list = mainController.get().findViewById(R.id.rv_alarm_main);
        // Scrolls first so that a later row has a holder after layout.
        list.scrollToPosition(id - 1);
        layout(list);
        list.findViewHolderForAdapterPosition(id - 1).itemView.findViewById(R.id.switch_alarm_enable).performClick();
        waitForMain(2800);
        assertTrue(realm.where(AlarmRealm.class).equalTo("id", id).findFirst().isEnable());
        ShadowAlarmManager.ScheduledAlarm next = alarms().getNextScheduledAlarm();
        // This minute has already started today, so the next trigger is the same minute tomorrow
        // at second 0.
        now.add(Calendar.DAY_OF_MONTH, 1);
        now.set(Calendar.SECOND, 0);
        now.set(Calendar.MILLISECOND, 0);
        assertEquals(now.getTimeInMillis(), next.triggerAtTime);

        // Cleared so the next started service read is the one this trigger causes.
        shadowOf(app).clearStartedServices();
        // Firing the PendingIntent and idling lets the receiver run on the main looper and start
        // the service.
        next.operation.send();
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(AlarmService.class.getName(), started.getComponent().getClassName());
        // The shadow only records startService, so the recorded intent is handed to the registered
        // instance by hand.
        service.onStartCommand(started, 0, 1);
        waitForMain(300);
    }

    /**
     * Shadow of the system AlarmManager, which reports what is still scheduled after set and
     * cancel calls.
     */
    private ShadowAlarmManager alarms() {
        return shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
    }

    /**
     * Looks only at fields declared on the object's own class, so a field inherited from a
     * superclass throws NoSuchFieldException.
     */
    private static Object field(Object owner, String name) throws Exception {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    private static int countDays(AlarmRealm alarm) {
        // Counts the true entries in the alarm's weekday enable array.
        int n = 0;
        for (boolean b : alarm.getWeekEnableArray()) {
            if (b) n++;
        }
        return n;
    }

    /**
     * Depth-first search that returns the first view of the given type, including the root itself,
     * or null if there is none.
     */
    private static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Exact 1080x1920 specs let containers such as RecyclerView create and place their children.
     */
    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    /**
     * Rx timers and Realm's async transactions run on other threads: real time has to pass.
     */
    static void waitForMain(long millis) throws InterruptedException {
        // Sleeps in 20 ms steps and idles the main looper after each, so callbacks posted from
        // other threads run within about one step.
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
