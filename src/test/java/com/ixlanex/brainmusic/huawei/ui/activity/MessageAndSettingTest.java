package com.ixlanex.brainmusic.huawei.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.ixlanex.brainmusic.huawei.R;
import com.ixlanex.brainmusic.huawei.base.BaseApplicationLike;
import com.ixlanex.brainmusic.huawei.ui.fragment.MessageFragment;
import com.priteza.cosleep.library.base.CoSleepConfig;
import com.priteza.cosleep.library.utils.HttpUtils;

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

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class MessageAndSettingTest {
    private static final String MOBILE = "13800001717";
    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = new StandInServer().start(0);
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("release_server", server.url()).commit();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Waits in real time, idling the main looper, until the condition holds (requests run on io threads). */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /** The phone-code login of LoginActivity: the code goes through the app's server. */
    private void logIn() throws InterruptedException {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_login_phone)).setText(MOBILE);
        waitFor(() -> login.useAliDayu);
        login.findViewById(R.id.tv_login_verification).performClick();
        waitFor(() -> server.lastCode(MOBILE) != null);
        ((EditText) login.findViewById(R.id.et_login_code)).setText(server.lastCode(MOBILE));
        login.findViewById(R.id.tv_login_submit).performClick();
        waitFor(login::isFinishing);
    }

    private int unreadOnServer() throws Exception {
        Map<String, String> header = new HashMap<>();
        header.put("ver", "1");
        header.put("token", BaseApplicationLike.getInstance().getMember().getToken());
        String answer = HttpUtils.getByMap(RuntimeEnvironment.getApplication(),
                CoSleepConfig.getReleaseServer(RuntimeEnvironment.getApplication()) + "message/count/new", new HashMap<>(), header);
        return JSON.parseObject(answer).getJSONObject("data").getIntValue("message_count_new");
    }

    private static RecyclerView page(MessageActivity screen, int position) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof MessageFragment && f.getArguments().getInt("pagePosition") == position) {
                return f.getView().findViewById(R.id.rv_message);
            }
        }
        throw new AssertionError("no page " + position);
    }

    @Test
    public void messagesAreListedAndATapMarksOneReadSoTheUnreadCountFalls() throws Exception {
        logIn();
        assertEquals(1, unreadOnServer());
        MessageActivity screen = Robolectric.buildActivity(MessageActivity.class).setup().get();
        TextView badge = screen.findViewById(R.id.tv_unread_count1);
        waitFor(() -> badge.getVisibility() == View.VISIBLE);
        assertEquals("1", badge.getText().toString());

        RecyclerView system = page(screen, 0);
        waitFor(() -> system.getChildCount() == 1);
        assertEquals("Welcome", ((TextView) system.getChildAt(0).findViewById(R.id.tv_user_action)).getText().toString());
        system.getChildAt(0).performClick();

        assertEquals(View.GONE, badge.getVisibility());
        waitFor(() -> {
            try {
                return unreadOnServer() == 0;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }
}
