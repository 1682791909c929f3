/*
 * Tests phone-code login and account sync against a local test server that is started before each
 * test and stopped after it. logIn() opens the login screen, waits for its useAliDayu flag, opens
 * the phone panel of the LoginCNMainLandFragment page, asks for a code, reads it back from the
 * server, submits it and waits for the screen to finish. The sync tests put a small catalogue into
 * Realm, mark records needSync, and let fireSyncTimer() replay the alarm chain that ends in
 * ToolsService's sync command. waitUntil() polls for up to 10 s, idling the main looper between 20
 * ms sleeps. logIn, click, startedService and waitUntil are public and static, so other tests can
 * call them.
 */
package com.ixlanex.brainmusic.huawei.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import com.ixlanex.brainmusic.huawei.base.BaseApplicationLike;
import com.ixlanex.brainmusic.huawei.model.BrainMusicCollect;
import com.ixlanex.brainmusic.huawei.model.BrainTagModel;
import com.ixlanex.brainmusic.huawei.model.MusicPlusBrainListModel;
import com.priteza.cosleep.library.model.Member;
import io.realm.Realm;
import io.realm.RealmList;
import org.robolectric.shadows.ShadowAlarmManager;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.widget.EditText;
import android.widget.TextView;

import com.ixlanex.brainmusic.huawei.AppServices;
import com.ixlanex.brainmusic.huawei.BrainMusicActivity;
import com.ixlanex.brainmusic.huawei.R;
import com.ixlanex.brainmusic.huawei.service.ToolsService;
import com.ixlanex.brainmusic.huawei.ui.fragment.LoginCNMainLandFragment;
import com.ixlanex.brainmusic.huawei.utils.CoSleepUtils;

import com.priteza.cosleep.library.utils.HttpUtils;


import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        // Cleared first so a toast from an earlier test cannot satisfy a toast wait here.
        AppServices.resetToast();
        server = AppServices.startServer();
    }

    @After
    public void stopServer() {
        AppServices.stopDownloads();
        server.stop();
    }

    @Test
    public void aPhoneCodeLogsInAndTheDrawerShowsTheMember() throws Exception {
        // Services are registered before the main screen, which is started so its drawer can show
        // the member after login.
        AppServices.register();
        BrainMusicActivity main = Robolectric.buildActivity(BrainMusicActivity.class).setup().get();

        LoginActivity login = logIn(server, "13800138000");

        assertTrue(login.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        assertTrue(CoSleepUtils.isLogin());
        // The login asks ToolsService to start the sync timer; startedService() returns the last
        // such start.
        assertEquals("ACTION_SYNC_USER_START_TIMER", startedService(ToolsService.class).getAction());
        assertEquals("User8000", ((TextView) main.findViewById(R.id.tv_user_name)).getText().toString());
    }

    @Test
    public void anEmptyOrWrongCodeIsRefused() throws Exception {
        LoginActivity login = openPhoneLogin();
        ((EditText) login.findViewById(R.id.et_login_phone)).setText("13800138000");
        click(login, R.id.tv_login_verification);
        // The code request's success toast shows the server has issued a code.
        waitUntil(() -> "发送成功".equals(ShadowToast.getTextOfLatestToast()));

        // The submit button is disabled while the code is empty, yet performClick() still runs its
        // listener, so the screen's own empty-code toast is reached.
        assertFalse(login.findViewById(R.id.tv_login_submit).isEnabled());
        click(login, R.id.tv_login_submit);
        assertEquals("请填写验证码", ShadowToast.getTextOfLatestToast());

        // Chooses a code sure to differ from the issued one: "1111" if the server sent "0000",
        // otherwise "0000".
        String wrong = server.lastCode("13800138000").equals("0000") ? "1111" : "0000";
        ((EditText) login.findViewById(R.id.et_login_code)).setText(wrong);
        click(login, R.id.tv_login_submit);
        // The server's error message is shown as a toast, and the screen stays open and logged
        // out.
        waitUntil(() -> "wrong verify code".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        assertFalse(CoSleepUtils.isLogin());
    }


    @Test
    public void theFiveMinuteSyncUploadsChangesAndTheNextLoginDownloadsThem() throws Exception {
        Realm realm = Realm.getDefaultInstance();
        // The catalogue must exist first, because the favourite and the edits below look up sounds
        // 1 to 3 and tag 1.
        catalogue(realm);
        logIn(server, "13300133000");
        // Every change is flagged needSync, which is what the sync uploads.
        realm.executeTransaction(r -> {
            pendingFavourite(r);
            MusicPlusBrainListModel mix = r.where(MusicPlusBrainListModel.class).equalTo("id", 2).findFirst();
            mix.setIndexFloat(7.5f);
            mix.setSpeed(1.5f);
            mix.setNeedSync(true);
            MusicPlusBrainListModel slower = r.where(MusicPlusBrainListModel.class).equalTo("id", 3).findFirst();
            slower.setSpeed(0.75f);
            slower.setNeedSync(true);
            BrainTagModel tag = r.where(BrainTagModel.class).equalTo("tag_id", 1).findFirst();
            tag.setIndexFloat(3.5f);
            tag.setNeedSync(true);
        });

        fireSyncTimer();
        // Sync is done once the favourite has an online id and no sound or tag is left flagged.
        waitUntil(() -> realm.where(BrainMusicCollect.class).findFirst().getIdOnline() != 0
                && realm.where(MusicPlusBrainListModel.class).equalTo("needSync", true).findAll().isEmpty()
                && realm.where(BrainTagModel.class).equalTo("needSync", true).findAll().isEmpty());
        // Each uploaded mix keeps its own speed.
        assertEquals(1.5f, realm.where(MusicPlusBrainListModel.class).equalTo("id", 2).findFirst().getSpeed(), 0.001f);
        assertEquals(0.75f, realm.where(MusicPlusBrainListModel.class).equalTo("id", 3).findFirst().getSpeed(), 0.001f);

        // Signing out clears the local favourites; the wait proves the favourite is really gone
        // before the next login brings it back.
        CoSleepUtils.signOut(RuntimeEnvironment.getApplication(), false);
        waitUntil(() -> realm.where(BrainMusicCollect.class).findAll().isEmpty());
        logIn(server, "13300133000");
        // The next login downloads the favourite and the index values uploaded before the
        // sign-out.
        waitUntil(() -> realm.where(BrainMusicCollect.class).findAll().size() == 1);
        BrainMusicCollect favourite = realm.where(BrainMusicCollect.class).findFirst();
        assertEquals("Rainy night", favourite.getCollectDesc());
        // 0.5 is the second of the three volumes given to the favourite's constructor.
        assertEquals(0.5f, favourite.getVolume2(), 0.001f);
        assertEquals(7.5f, realm.where(MusicPlusBrainListModel.class).equalTo("id", 2).findFirst().getIndexFloat(), 0.001f);
        assertEquals(3.5f, realm.where(BrainTagModel.class).equalTo("tag_id", 1).findFirst().getIndexFloat(), 0.001f);
    }

    @Test
    public void aTokenTheServerNoLongerKnowsSignsOutOnTheMainScreen() throws Exception {
        AppServices.register();
        BrainMusicActivity main = Robolectric.buildActivity(BrainMusicActivity.class).setup().get();
        Realm realm = Realm.getDefaultInstance();
        catalogue(realm);
        logIn(server, "13200132000");
        Member member = BaseApplicationLike.getInstance().getMember();
        // The member is saved with a token the server does not know, so the sync request is
        // refused.
        member.setToken("stale");
        BaseApplicationLike.getInstance().saveSharePreferenceAndCache("member", member);
        realm.executeTransaction(LoginActivityTest::pendingFavourite);

        fireSyncTimer();
        // The refused sync signs the member out, and the main screen's drawer falls back to the
        // not-logged-in text.
        waitUntil(() -> !CoSleepUtils.isLogin());
        assertEquals(main.getString(R.string.str_not_login), ((TextView) main.findViewById(R.id.tv_user_name)).getText().toString());
    }

    /** Three sounds and a tag, as the catalogue download leaves them. */
    private static void catalogue(Realm realm) {
        realm.executeTransaction(r -> {
            // Only ids are set: sounds 1, 2 and 3, and tag 1.
            for (int id = 1; id <= 3; id++) {
                MusicPlusBrainListModel sound = new MusicPlusBrainListModel();
                sound.setId(id);
                r.copyToRealmOrUpdate(sound);
            }
            BrainTagModel tag = new BrainTagModel();
            tag.setTag_id(1);
            r.copyToRealmOrUpdate(tag);
        });
    }

    private static void pendingFavourite(Realm r) {
        RealmList<MusicPlusBrainListModel> three = new RealmList<>();
        // Links the favourite to the three managed sound rows, so the catalogue must already hold
        // them.
        for (int id = 1; id <= 3; id++) three.add(r.where(MusicPlusBrainListModel.class).equalTo("id", id).findFirst());
        BrainMusicCollect favourite = new BrainMusicCollect(1, three, 0.8f, 0.5f, 0.3f, true, true, false, 30,
                "Rainy night", 1f, 0, 0, 0, false);
        favourite.setNeedSync(true);
        r.copyToRealmOrUpdate(favourite);
    }

    /**
     * The timer the login started is armed five minutes ahead; its alarm reaches SyncReceiver,
     * which hands the sync to ToolsService.
     */
    private static void fireSyncTimer() {
        // Replays the login's timer start into a fresh ToolsService, which arms the alarm.
        Intent start = startedService(ToolsService.class);
        Robolectric.buildService(ToolsService.class, start).create().startCommand(0, 1);
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf((AlarmManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm();
        // Armed 5 × 60 × 1000 = 300000 ms ahead, allowing 2 s of drift.
        assertEquals(5 * 60 * 1000, alarm.triggerAtTime - System.currentTimeMillis(), 2000);
        try {
            // Fires the alarm's PendingIntent at once; idling the looper delivers it, and the
            // receiver then starts ToolsService with the sync action.
            alarm.operation.send();
        } catch (PendingIntent.CanceledException e) {
            throw new AssertionError(e);
        }
        shadowOf(Looper.getMainLooper()).idle();
        Intent sync = startedService(ToolsService.class);
        assertEquals("ACTION_ACTION_SYNC_USER_CONFIG", sync.getAction());
        // The sync start is replayed into another fresh ToolsService with start id 2 to run the
        // upload.
        Robolectric.buildService(ToolsService.class, sync).create().startCommand(0, 2);
    }

    /**
     * Opens the login screen, asks the stand-in server for a code through the phone panel and
     * logs in with it; returns once the screen has finished its sync chain.
     */
    public static LoginActivity logIn(StandInServer server, String mobile) throws Exception {
        LoginActivity login = openPhoneLogin();
        ((EditText) login.findViewById(R.id.et_login_phone)).setText(mobile);
        click(login, R.id.tv_login_verification);
        // The code is read back from the server, which keeps the last code it issued for each
        // number.
        waitUntil(() -> server.lastCode(mobile) != null);
        ((EditText) login.findViewById(R.id.et_login_code)).setText(server.lastCode(mobile));
        click(login, R.id.tv_login_submit);
        // Finishing the login screen marks the end of login for the caller.
        waitUntil(login::isFinishing);
        return login;
    }

    /** The screen once it knows the code platform, with the phone panel of the mainland page open. */
    private static LoginActivity openPhoneLogin() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Waits until the screen sets useAliDayu before the phone panel is opened.
        waitUntil(() -> login.useAliDayu);
        for (Fragment page : login.getSupportFragmentManager().getFragments()) {
            if (page instanceof LoginCNMainLandFragment) {
                // Only the LoginCNMainLandFragment page has its phone panel opened.
                page.getView().findViewById(R.id.layout_login_phone).performClick();
            }
        }
        // Idling lets the panel's views show before the caller types.
        shadowOf(Looper.getMainLooper()).idle();
        return login;
    }

    /** A tap as a person makes it: ButterKnife takes the next tap only after the main looper ran. */
    public static void click(Activity screen, int id) {
        // Unlike CommunityTest's click, the return value is ignored, so a view with no listener
        // does not fail here.
        screen.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The last start of this service since the last call. */
    public static Intent startedService(Class<?> service) {
        Intent found = null;
        // Drains every queued service start: the last match wins, other services' starts are
        // dropped, and the result is null if none matched.
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
            if (service.getName().equals(i.getComponent().getClassName())) found = i;
        }
        return found;
    }

    /** Requests answer on io threads: lets real time pass, running the main looper, until done. */
    public static void waitUntil(BooleanSupplier done) throws InterruptedException {
        // A 10 s deadline, checked before each sleep, so a condition that never turns true fails
        // with "timed out".
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
