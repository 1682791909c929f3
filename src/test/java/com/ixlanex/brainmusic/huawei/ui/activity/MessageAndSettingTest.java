/*
 * Robolectric tests for the message list, the dark-mode settings screen and the push settings,
 * each run against a server started before every test and stopped after it. Requests run on
 * background threads, so waitFor polls a condition in real time while it moves the main looper on.
 * logIn drives LoginActivity's phone-code flow by reading the code that the server recorded for
 * MOBILE. The member and token that logIn leaves in BaseApplicationLike are what unreadOnServer
 * and the push test depend on afterwards. counted makes sure the settings screen's delayed count
 * has finished before a test moves on.
 */
package com.ixlanex.brainmusic.huawei.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.ixlanex.brainmusic.huawei.AppServices;
import com.ixlanex.brainmusic.huawei.R;
import com.ixlanex.brainmusic.huawei.base.BaseApplicationLike;
import com.ixlanex.brainmusic.huawei.ui.fragment.MessageFragment;
import com.priteza.cosleep.library.base.CoSleepConfig;
import com.priteza.cosleep.library.utils.HttpUtils;
import com.priteza.cosleep.library.view.WheelView;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class MessageAndSettingTest {
    /**
     * Phone number used for every login; the server's lastCode lookup is keyed by it.
     */
    private static final String MOBILE = "13800001717";
    private StandInServer server;

    /** HttpUtils keeps the first application's preferences in a static: each test has a new one. */
    @Before
    public void startServer() throws Exception {
        // Kept in a field so that stopServer stops this same instance and logIn can read codes
        // from it.
        server = AppServices.startServer();
    }

    /** ButterKnife's click debounce is re-enabled by a message on the main looper: let it run. */
    @After
    public void stopServer() {
        shadowOf(Looper.getMainLooper()).idle();
        // The server is stopped only after the looper has been drained, so callbacks still queued
        // run while it is up.
        server.stop();
    }

    /** Waits in real time, idling the main looper, until the condition holds (requests run on io threads). */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        // The deadline is wall-clock time, 5000 ms from now. Each pass sleeps 20 ms for the
        // background threads, then moves the looper on by 20 ms so that posted results and delayed
        // tasks run. About 250 passes fit before the loop gives up.
        long end = System.currentTimeMillis() + 5000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        // The condition is checked once more after the loop, so one met on the last pass still
        // passes, and a timeout fails with the message "timed out".
        assertTrue("timed out", done.getAsBoolean());
    }

    /**
     * The settings screen once its count of sounds to download is shown: the screen counts them a
     * second after it opens, which would otherwise happen in a later test, on its database.
     */
    public static ActivityController<DarkModeSettingActivity> counted(ActivityController<DarkModeSettingActivity> settings)
            throws InterruptedException {
        TextView count = settings.get().findViewById(R.id.tv_download_count);
        // The count view starts empty, so any text means the count has been written.
        waitFor(() -> count.length() > 0);
        return settings;
    }

    /** The phone-code login of LoginActivity: the code goes through the app's server. */
    private void logIn() throws InterruptedException {
        // setup() takes the activity through create, start, resume and visible before the fields
        // are filled.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_login_phone)).setText(MOBILE);
        // Waits until the screen's useAliDayu flag turns true before asking for a code.
        waitFor(() -> login.useAliDayu);
        login.findViewById(R.id.tv_login_verification).performClick();
        // The server records the code it sends for the number; null means the request hasn't
        // reached it yet.
        waitFor(() -> server.lastCode(MOBILE) != null);
        ((EditText) login.findViewById(R.id.et_login_code)).setText(server.lastCode(MOBILE));
        login.findViewById(R.id.tv_login_submit).performClick();
        // The login screen finishing after submit is taken as the sign that login has completed.
        waitFor(login::isFinishing);
    }

    /**
     * Calls the unread-count endpoint directly with the member's token and returns
     * data.message_count_new from the JSON answer. It needs logIn to have run first, because
     * getMember supplies the token.
     */
    private int unreadOnServer() throws Exception {
        Map<String, String> header = new HashMap<>();
        header.put("ver", "1");
        header.put("token", BaseApplicationLike.getInstance().getMember().getToken());
        String answer = HttpUtils.getByMap(RuntimeEnvironment.getApplication(),
                CoSleepConfig.getReleaseServer(RuntimeEnvironment.getApplication()) + "message/count/new", new HashMap<>(), header);
        return JSON.parseObject(answer).getJSONObject("data").getIntValue("message_count_new");
    }

    /**
     * Returns the message list of the MessageFragment whose pagePosition argument equals position;
     * the test reads page 0 as the system messages.
     */
    private static RecyclerView page(MessageActivity screen, int position) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof MessageFragment && f.getArguments().getInt("pagePosition") == position) {
                return f.getView().findViewById(R.id.rv_message);
            }
        }
        // When no fragment matches, the test fails here instead of getting null back.
        throw new AssertionError("no page " + position);
    }

    @Test
    public void messagesAreListedAndATapMarksOneReadSoTheUnreadCountFalls() throws Exception {
        logIn();
        // A fresh login is expected to have exactly one unread message on the server.
        assertEquals(1, unreadOnServer());
        MessageActivity screen = Robolectric.buildActivity(MessageActivity.class).setup().get();
        TextView badge = screen.findViewById(R.id.tv_unread_count1);
        // The badge stands empty until the count arrives.
        waitFor(() -> badge.length() > 0);
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals("1", badge.getText().toString());

        RecyclerView system = page(screen, 0);
        // Waits until the adapter has bound exactly one row.
        waitFor(() -> system.getChildCount() == 1);
        assertEquals("Welcome", ((TextView) system.getChildAt(0).findViewById(R.id.tv_user_action)).getText().toString());
        // Tapping the row hides the badge at once; the server's count then falls to zero in the
        // background, which is why the check below polls.
        system.getChildAt(0).performClick();

        assertEquals(View.GONE, badge.getVisibility());
        // unreadOnServer throws checked exceptions, which a BooleanSupplier cannot, so they are
        // rethrown as AssertionError.
        waitFor(() -> {
            try {
                return unreadOnServer() == 0;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }

    /** A person turns the wheel to the item and lets go; the wheel snaps and reports it. */
    private static void turn(WheelView wheel, int item) {
        // Row height is read from the first row inside the wheel's first child. Scrolling by item
        // × rowHeight lines that item up; for example, item 23 with 40 px rows scrolls to y = 920.
        int rowHeight = ((ViewGroup) wheel.getChildAt(0)).getChildAt(0).getLayoutParams().height;
        wheel.scrollTo(0, item * rowHeight);
        // An ACTION_UP event acts as the finger lifting. The 300 ms idle lets the snap and its
        // selection callback run.
        wheel.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    @Test
    public void nightModeHoursAreSavedOnLeavingOnlyWhileAutoModeIsOnAndSwitchesAtOnce() throws Exception {
        SharedPreferences sp = BaseApplicationLike.getInstance().sp;
        DarkModeSettingActivity screen = counted(Robolectric.buildActivity(DarkModeSettingActivity.class).setup()).get();
        SwitchCompat auto = screen.findViewById(R.id.switch_dark_mode);
        auto.performClick();
        // Turning auto mode on makes the time layout visible within 100 ms of looper time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.layout_dark_mode_time).getVisibility());
        // The wheels set start hour 23, start minute 30 and end hour 7. The check below reads
        // "23:30~7:0", so the end minute keeps 0.
        turn(screen.findViewById(R.id.main_wv), 23);
        turn(screen.findViewById(R.id.main_wv2), 30);
        turn(screen.findViewById(R.id.main_wv3), 7);
        screen.findViewById(R.id.switch_no_wifi_download).performClick();
        // The cellular-download switch is written to preferences on the tap itself, before the
        // screen is left.
        assertTrue(sp.getBoolean("cellularDataDownload", false));
        screen.findViewById(R.id.tv_title_back).performClick();

        assertTrue(screen.isFinishing());
        assertTrue(sp.getBoolean("APP_NIGHT_AUTO_MODE", false));
        // Unset keys read as -1, so a value that was never saved shows up as -1 in the joined
        // string.
        assertEquals("23:30~7:0", sp.getInt("nightModeStartHour", -1) + ":" + sp.getInt("nightModeStartMinute", -1)
                + "~" + sp.getInt("nightModeEndHour", -1) + ":" + sp.getInt("nightModeEndMinute", -1));

        DarkModeSettingActivity again = counted(Robolectric.buildActivity(DarkModeSettingActivity.class).setup()).get();
        assertTrue(((SwitchCompat) again.findViewById(R.id.switch_no_wifi_download)).isChecked());
        // On the second visit auto mode is turned off and the start wheel moved to 20. On leaving,
        // only the flag is saved and the start hour stays 23.
        again.findViewById(R.id.switch_dark_mode).performClick();
        turn(again.findViewById(R.id.main_wv), 20);
        again.findViewById(R.id.tv_title_back).performClick();
        assertFalse(sp.getBoolean("APP_NIGHT_AUTO_MODE", true));
        assertEquals(23, sp.getInt("nightModeStartHour", -1));
    }

    @Test
    public void pushCategoriesAreSavedToTheServerAndComeBackAtTheNextLogin() throws Exception {
        logIn();
        DarkModeSettingActivity settings = counted(Robolectric.buildActivity(DarkModeSettingActivity.class).setup()).get();
        settings.findViewById(R.id.layout_set_push).performClick();
        // The push row only starts PushSettingActivity; the test builds that screen from the
        // recorded intent.
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(PushSettingActivity.class.getName(), next.getComponent().getClassName());

        PushSettingActivity push = Robolectric.buildActivity(PushSettingActivity.class, next).setup().get();
        // Comment-reply push starts switched on for a fresh login.
        assertTrue(((SwitchCompat) push.findViewById(R.id.switch_push_comment_reply)).isChecked());
        push.findViewById(R.id.switch_push_comment_reply).performClick();
        push.findViewById(R.id.tv_title_back).performClick();
        // The preference turns false asynchronously after the screen is left, so the test waits
        // for it; praise/collect stays true.
        waitFor(() -> !BaseApplicationLike.getInstance().sp.getBoolean("config_comment_reply", true));
        assertTrue(BaseApplicationLike.getInstance().sp.getBoolean("config_praise_collect", false));

        // Logging in again reloads the member, so its push config shows what the server kept: 0
        // for comment reply and 1 for praise/collect.
        logIn();
        assertEquals(0, BaseApplicationLike.getInstance().getMember().getPush_config().getConfig_comment_reply());
        assertEquals(1, BaseApplicationLike.getInstance().getMember().getPush_config().getConfig_praise_collect());
    }
}
