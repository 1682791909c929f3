/*
 * Drives the human-voice page of BrainMusicActivity end to end against a local server started by
 * AppServices.startServer, checking the list, the unlock dialog, downloading, playback and pause.
 * Setup starts the server, seeds shared preferences and fake storage stats, and binds the music
 * service so the test can query its players through AIDL_MUSIC2. Teardown stops downloads,
 * destroys the activity and stops the server, in that order. MixerSoundsTest reuses the static
 * bindServices and waitFor helpers, and waitFor advances both real time and the main looper, which
 * the asynchronous loading, downloads and service binding need.
 */
package com.ixlanex.brainmusic.huawei.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.ixlanex.brainmusic.huawei.AppServices;
import com.ixlanex.brainmusic.huawei.BrainMusicActivity;
import com.ixlanex.brainmusic.huawei.R;
import com.ixlanex.brainmusic.huawei.base.BaseApplicationLike;
import com.ixlanex.brainmusic.huawei.model.HumanListModel;
import com.ixlanex.brainmusic.huawei.service.MusicPlusBrainService;
import com.priteza.cosleep.library.service.AIDL_MUSIC2;

import io.realm.Realm;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class HumanVoiceFragmentTest {
    private StandInServer server;
    /**
     * Set by the service connection, so it stays null until the main looper delivers
     * onServiceConnected.
     */
    private AIDL_MUSIC2 music;
    /**
     * Null until a test builds the activity, which is why teardown checks it.
     */
    private ActivityController<BrainMusicActivity> controller;

    @Before
    public void startServer() throws Exception {
        server = AppServices.startServer();
        // commit rather than apply writes both flags synchronously, so the activity built later
        // already sees the privacy dialog as shown and cellular downloads as allowed.
        BaseApplicationLike.getInstance().sp.edit().putBoolean("HAS_SHOW_PRIVACY_DIALOG", true)
                .putBoolean("cellularDataDownload", true).commit();
        // Registers fake block counts for the root path, so a free-space query made before a
        // download sees room on the filesystem.
        org.robolectric.shadows.ShadowStatFs.registerStats("/", 100000, 100000, 100000);
        BaseApplicationLike.getInstance().initUmengAndMobSDK();
        AppServices.resetClickDebounce();
        // The lambda stores the bound interface in the music field.
        bindServices(m -> music = m);
    }

    /** The app's services (AppServices.register) and a handle on the music service. */
    static void bindServices(java.util.function.Consumer<AIDL_MUSIC2> music) {
        AppServices.register();
        Context app = RuntimeEnvironment.getApplication();
        // BIND_AUTO_CREATE creates MusicPlusBrainService if it is not running; under Robolectric
        // the connection callback is delivered through the main looper.
        app.bindService(new Intent(app, MusicPlusBrainService.class), new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder binder) {
                // Stub.asInterface wraps the binder so callers can ask a player slot whether it
                // plays and which id it holds.
                music.accept(AIDL_MUSIC2.Stub.asInterface(binder));
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
            }
        }, Context.BIND_AUTO_CREATE);
    }

    @After
    public void stopServer() {
        AppServices.stopDownloads();
        // Walks the activity through pause, stop and destroy so its teardown runs before the
        // server goes away.
        if (controller != null) controller.pause().stop().destroy();
        server.stop();
    }

    /**
     * The voices of music/voice fill page 1; the locked story asks payReady and, not unlocked,
     * offers the share with the count still needed; the free body scan downloads on a tap and plays on the next
     * through the service's human player, and the play button pauses it.
     */
    @Test
    public void aLockedVoiceAsksForSharesAndAFreeOneDownloadsAndPlaysAndPauses() throws Exception {
        // setup() carries the activity through create, start and resume, so its fragments are
        // attached when the next line searches them.
        controller = Robolectric.buildActivity(BrainMusicActivity.class).setup();
        BrainMusicActivity main = controller.get();
        HumanVoiceFragment voices = (HumanVoiceFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HumanVoiceFragment).findFirst().get();
        RecyclerView list = voices.getView().findViewById(R.id.rv_music_list);
        // The list loads asynchronously; two rows are expected, a free voice at position 0 and the
        // locked story at position 1.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("Night story", ((TextView) row(list, 1).findViewById(R.id.tv_item_human_title)).getText().toString());

        row(list, 1).findViewById(R.id.item_human).performClick();
        // The dialog can appear after a delay and the latest dialog could be a different one, so
        // both its presence and the share-title view are checked.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_unlock_share_title) != null);
        Dialog unlock = ShadowDialog.getLatestDialog();
        assertEquals(main.getString(R.string.str_human_unlock_share_title), ((TextView) unlock.findViewById(R.id.tv_unlock_share_title)).getText().toString());
        // The dialog shows how many shares are still needed to unlock; here two.
        assertEquals("2", ((TextView) unlock.findViewById(R.id.tv_unlock_share_count)).getText().toString());
        // The locked story is Realm row id 2, and it stays locked because no share has been made.
        assertFalse(Realm.getDefaultInstance().where(HumanListModel.class).equalTo("id", 2).findFirst().isUserUnlock());
        unlock.findViewById(R.id.layout_close).performClick();
        // Player slot 4 is the human-voice player; closing the dialog must not have started it.
        assertFalse(music.isPlay(4));

        row(list, 0).findViewById(R.id.item_human).performClick();
        // The first tap on the free voice only downloads it; isExist on Realm row id 1 turns true
        // once the file is stored.
        waitFor(() -> Realm.getDefaultInstance().where(HumanListModel.class).equalTo("id", 1).findFirst().isExist());
        assertFalse(music.isPlay(4));
        row(list, 0).findViewById(R.id.item_human).performClick();
        waitFor(() -> music.isPlay(4));
        // Player 4 reports the Realm id of the free voice.
        assertEquals(1, music.playingId(4));

        main.findViewById(R.id.img_play).performClick();
        // Runs the posted pause work before the player is queried.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(music.isPlay(4));
    }

    /** The row at this position, scrolled into view. */
    private static android.view.View row(RecyclerView list, int position) {
        // Scrolling first makes the RecyclerView lay the row out; an off-screen position would
        // have no view holder and the return line would throw.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Lets a check throw checked exceptions, such as those from AIDL calls, without wrapping.
     */
    interface Check {
        boolean ok() throws Exception;
    }

    static void waitFor(Check check) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        // The condition is tested before any sleep, so one already true returns at once; the whole
        // wait has a ten-second real-time budget.
        while (!check.ok()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            // The real sleep gives background threads, such as downloads, time to run.
            Thread.sleep(20);
            // Then the paused main looper is advanced by 20 ms of fake time so work posted or
            // delayed there runs too.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }
}
