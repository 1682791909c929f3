/*
 * Checks the mixer's three players and its sound store against the music service, bound through
 * HumanVoiceFragmentTest's helpers. One test runs offline, with only sounds seeded into Realm, and
 * expects the default mix to be derived from their stored order. The other starts the local
 * server, triggers the settings screen's one-key download and verifies every stored file against
 * its qetag. Setup marks the privacy dialog as shown and binds the service; teardown stops
 * downloads and destroys the activity the test built.
 */
package com.ixlanex.brainmusic.huawei.ui.fragment;

import static com.ixlanex.brainmusic.huawei.ui.fragment.HumanVoiceFragmentTest.bindServices;
import static com.ixlanex.brainmusic.huawei.ui.fragment.HumanVoiceFragmentTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.TextView;

import com.ixlanex.brainmusic.huawei.AppServices;
import com.ixlanex.brainmusic.huawei.R;
import com.ixlanex.brainmusic.huawei.service.DownloadService;
import com.ixlanex.brainmusic.huawei.ui.activity.DarkModeSettingActivity;
import com.qiniu.android.utils.Etag;

import com.ixlanex.brainmusic.huawei.BrainMusicActivity;
import com.ixlanex.brainmusic.huawei.base.BaseApplicationLike;
import com.ixlanex.brainmusic.huawei.model.MusicPlusBrainDefaultModel;
import com.ixlanex.brainmusic.huawei.model.MusicPlusBrainListModel;
import com.ixlanex.brainmusic.huawei.utils.CoSleepUtils;
import com.priteza.cosleep.library.service.AIDL_MUSIC2;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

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
public class MixerSoundsTest {
    private AIDL_MUSIC2 music;
    private ActivityController<?> controller;

    @Before
    public void setUp() {
        BaseApplicationLike.getInstance().sp.edit().putBoolean("HAS_SHOW_PRIVACY_DIALOG", true).commit();
        bindServices(m -> music = m);
    }

    @After
    public void tearDown() {
        AppServices.stopDownloads();
        if (controller != null) controller.pause().stop().destroy();
    }

    /**
     * Offline, with sounds stored but no saved default mix, the mixer home saves the first three
     * sounds of its list as the default and loads them into the three players.
     */
    @Test
    public void offlineWithNoSavedDefaultTheFirstThreeSoundsAreSavedAndLoadedIntoThePlayers() throws Exception {
        // Sound ids 1 to 4 get these names and places; sorted by place the ids come out 2, 3, 4,
        // 1, since id 2 has place 1, id 3 place 2, id 4 place 3 and id 1 place 4.
        String[] files = {"rain", "ocean", "fire", "bells"};
        float[] place = {4, 1, 2, 3};
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        for (int id = 1; id <= 4; id++) {
            MusicPlusBrainListModel sound = new MusicPlusBrainListModel(1, id, id, 1, files[id - 1], "#3A6EA5",
                    files[id - 1] + "cover.png", files[id - 1] + ".wav", 1, 1f, 0f, 1);
            // The place set here, not the id, decides the order the mixer reads the sounds in.
            sound.setIndexFloat(place[id - 1]);
            realm.insertOrUpdate(sound);
        }
        realm.commitTransaction();
        // Creates the app's storage directories before the activity looks for sound files.
        CoSleepUtils.initDirectory();
        // With no active network the activity takes its offline path; this test starts no server.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);

        controller = Robolectric.buildActivity(BrainMusicActivity.class).setup();
        // Player 3 reaching id 4 means all three players were loaded; the null check covers a
        // service connection not yet delivered.
        waitFor(() -> music != null && music.playingId(3) == 4);
        List<Integer> saved = new ArrayList<>();
        // Sorting by index_music_plus gives the saved default mix in player order.
        for (MusicPlusBrainDefaultModel model : realm.where(MusicPlusBrainDefaultModel.class).findAllSorted("index_music_plus")) {
            saved.add(model.getId());
        }
        // The first three sounds by place, 2, 3 and 4, were saved; id 1, last by place, was left
        // out.
        assertEquals("[2, 3, 4]", saved.toString());
        // Players 1 and 2 hold the first two sounds of the saved mix, and the wait above already
        // saw the third in player 3.
        assertEquals(2, music.playingId(1));
        assertEquals(3, music.playingId(2));
    }

    /**
     * The settings' one-key download starts DownloadService, which fetches every sound still
     * missing from the server; each file passes its qetag check and is kept, and the screen then
     * counts nothing left to download and the service stops.
     */
    @Test
    public void theOneKeyDownloadFetchesEveryMissingSoundAndKeepsTheCheckedFiles() throws Exception {
        // Started here rather than in setUp because the offline test needs no server; the finally
        // block stops it even when an assertion fails.
        StandInServer server = AppServices.startServer();
        try {
            BaseApplicationLike.getInstance().sp.edit().putBoolean("cellularDataDownload", true).commit();
            org.robolectric.shadows.ShadowStatFs.registerStats("/", 100000, 100000, 100000);
            controller = Robolectric.buildActivity(BrainMusicActivity.class).setup();
            waitFor(() -> music != null && music.playingId(3) == 3);
            Realm realm = Realm.getDefaultInstance();
            // Assumes the three sounds loaded into the players are the only ones stored so far, so
            // every other row counts as missing.
            int missing = realm.where(MusicPlusBrainListModel.class).findAll().size() - 3;
            assertTrue(missing > 0);

            ActivityController<DarkModeSettingActivity> settings = Robolectric.buildActivity(DarkModeSettingActivity.class).setup();
            TextView count = settings.get().findViewById(R.id.tv_download_count);
            // The screen shows the missing count followed by a unit character; the wait ends once
            // it matches the Realm count.
            waitFor(() -> count.getText().toString().startsWith(missing + "首"));
            settings.get().findViewById(R.id.img_all_download).performClick();
            Intent start;
            // The settings screen may have started other services first, so started intents are
            // consumed until the one for DownloadService comes up.
            do {
                start = shadowOf(settings.get()).getNextStartedService();
            } while (!DownloadService.class.getName().equals(start.getComponent().getClassName()));
            // Robolectric does not run a started service by itself, so the service is built from
            // the captured intent and given one start command with start id 1.
            DownloadService service = Robolectric.buildService(DownloadService.class, start).create().startCommand(0, 1).get();
            // The service stops itself once nothing is left to fetch.
            waitFor(() -> shadowOf(service).isStoppedBySelf());
            // Lets the settings screen process what the service posted before its text is read.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("已下载", count.getText().toString());
            for (MusicPlusBrainListModel sound : realm.where(MusicPlusBrainListModel.class).findAll()) {
                // The qetag computed from each file's bytes on disk must equal the qetag stored
                // for that sound.
                assertEquals(Etag.file(sound.getRealPath()), sound.getMusicurl_etag());
            }
            // Torn down here because the controller field only holds the main activity.
            settings.pause().stop().destroy();
        } finally {
            server.stop();
        }
    }
}
