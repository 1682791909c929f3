package com.ixlanex.brainmusic.huawei.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.preference.PreferenceManager;

import com.ixlanex.brainmusic.huawei.AppServices;
import com.ixlanex.brainmusic.huawei.BrainMusicActivity;
import com.ixlanex.brainmusic.huawei.base.BaseApplicationLike;
import com.ixlanex.brainmusic.huawei.model.MusicPlusBrainListModel;
import com.priteza.cosleep.library.service.AIDL_MUSIC2;

import android.view.KeyEvent;
import android.support.v7.widget.RecyclerView;
import android.widget.SeekBar;

import com.ixlanex.brainmusic.huawei.R;
import com.ixlanex.brainmusic.huawei.model.BrainMusicCollect;
import com.ixlanex.brainmusic.huawei.model.BrainTagModel;
import com.ixlanex.brainmusic.huawei.model.MainMenuAction;
import com.priteza.cosleep.library.base.OttoBus;

import io.realm.Realm;

import java.util.Arrays;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    private StandInServer server;
    private AIDL_MUSIC2 music;
    private ActivityController<BrainMusicActivity> controller;

    @Before
    public void startServer() throws Exception {
        AppServices.resetClickDebounce();
        server = AppServices.startServer();
        BaseApplicationLike.getInstance().sp.edit().putBoolean("HAS_SHOW_PRIVACY_DIALOG", true)
                .putBoolean("cellularDataDownload", true).commit();
        org.robolectric.shadows.ShadowStatFs.registerStats("/", 100000, 100000, 100000);
        BaseApplicationLike.getInstance().initUmengAndMobSDK();
        HumanVoiceFragmentTest.bindServices(m -> music = m);
    }

    @After
    public void stopServer() {
        AppServices.stopDownloads();
        // ButterKnife's debounce re-enables clicks from the looper; the bus outlives the test: the
        // screen and its pages leave it as they close.
        shadowOf(Looper.getMainLooper()).idle();
        controller.pause().stop().destroy();
        server.stop();
        ShadowChoreographer.setPaused(false);
    }

    /**
     * The server names three default sounds: the missing files download, are kept as their qetag
     * matches and load into the three players at the server's volumes; tapped, all three play
     * under the sleep timer of the settings; the mix at a changed volume is saved as a collection
     * and the second tap removes it.
     */
    @Test
    public void theDownloadedDefaultMixPlaysWithItsTimerAndIsSavedAsACollectionAtTheChosenVolume() throws Exception {
        // Unpaused, each frame of the page's endless animations moves the clock on: the one-minute
        // timer would run out early.
        ShadowChoreographer.setPaused(true);
        BaseApplicationLike.getInstance().sp.edit().putInt("brainDefaultPlayTime", 1).commit();
        controller = Robolectric.buildActivity(BrainMusicActivity.class).setup();
        BrainMusicActivity main = controller.get();
        waitForTheDefaultMix();
        Realm realm = Realm.getDefaultInstance();
        for (int id = 1; id <= 3; id++) {
            assertEquals(id, music.playingId(id));
            assertTrue(realm.where(MusicPlusBrainListModel.class).equalTo("id", id).findFirst().isFileExist());
        }
        assertFalse(realm.where(MusicPlusBrainListModel.class).equalTo("id", 4).findFirst().isExist());
        assertEquals("[0.8, 0.5, 0.3]", Arrays.toString(new float[]{music.getVolume(1), music.getVolume(2), music.getVolume(3)}));

        for (int id = 1; id <= 3; id++) {
            OttoBus.getInstance().post(realm.where(MusicPlusBrainListModel.class).equalTo("id", id).findFirst());
        }
        waitForMain(Duration.ofSeconds(1));
        assertTrue(music.isPlay(1) && music.isPlay(2) && music.isPlay(3));
        assertEquals(60 * 1000, music.getBrainTimerDuration());
        assertTrue(music.getBrainTimerProgress() <= 60 * 1000);

        SeekBar volume1 = main.findViewById(R.id.seek_1);
        for (int step = 0; step < 4; step++) {
            volume1.onKeyDown(KeyEvent.KEYCODE_DPAD_LEFT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_LEFT));
        }
        assertEquals(0.6f, music.getVolume(1), 0.001f);
        waitForMain(Duration.ofSeconds(1));

        OttoBus.getInstance().post(new MainMenuAction(MainMenuAction.ACTION_BRAIN_ADD_COLLECT));
        BrainMusicCollect collect = realm.where(BrainMusicCollect.class).findFirst();
        assertEquals(0, collect.getState());
        assertEquals(1, collect.getModels().get(0).getId());
        assertEquals(3, collect.getModels().get(2).getId());
        assertEquals(0.6f, collect.getVolume1(), 0.001f);
        assertTrue(collect.isPlay1() && collect.isPlay3());

        OttoBus.getInstance().post(new MainMenuAction(MainMenuAction.ACTION_BRAIN_ADD_COLLECT));
        waitForMain(Duration.ofSeconds(1));
        assertEquals(1, realm.where(BrainMusicCollect.class).findFirst().getState());
    }

    /** The speed board changes the second player's speed and pitch alone; reset restores them. */
    @Test
    public void theSpeedBoardSetsOnePlayersSpeedAndPitchAndResetRestoresThem() throws Exception {
        BrainMusicActivity main = startWithTheDefaultMixPlaying(121);
        main.findViewById(R.id.bt_edit_speed2).performClick();
        waitForMain(Duration.ofSeconds(2));
        for (int id : new int[]{R.id.img_speed_high, R.id.img_speed_high, R.id.img_pitch_high}) {
            main.findViewById(id).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(music.getMusicSpeed(2) > 1f);
        assertTrue(music.getMusicPitch(2) != 0f);
        assertEquals(1f, music.getMusicSpeed(1), 0.001f);

        main.findViewById(R.id.bt_speed_reset).performClick();
        assertEquals(1f, music.getMusicSpeed(2), 0.001f);
        assertEquals(0f, music.getMusicPitch(2), 0.001f);
    }

    /** A random mix needs six downloaded sounds; then it plays three different ones at half volume. */
    @Test
    public void aRandomMixOfThreeDifferentDownloadedSoundsPlaysAtHalfVolume() throws Exception {
        startWithTheDefaultMixPlaying(121);
        float volume = music.getVolume(1);
        OttoBus.getInstance().post(new MainMenuAction(MainMenuAction.ACTION_BRAIN_RANDOM));
        waitForMain(Duration.ofSeconds(1));
        assertEquals(volume, music.getVolume(1), 0.001f);

        Realm realm = Realm.getDefaultInstance();
        for (int id = 4; id <= 6; id++) {
            assertTrue(new java.io.File(realm.where(MusicPlusBrainListModel.class).equalTo("id", id).findFirst().getRealPath()).createNewFile());
        }
        OttoBus.getInstance().post("reloadBrainList");
        waitForMain(Duration.ofSeconds(1));
        Thread.sleep(1600);
        OttoBus.getInstance().post(new MainMenuAction(MainMenuAction.ACTION_BRAIN_RANDOM));
        waitForMain(Duration.ofSeconds(1));
        java.util.Set<Integer> ids = new java.util.HashSet<>();
        for (int player = 1; player <= 3; player++) {
            ids.add(music.playingId(player));
            assertTrue(music.isPlay(player));
            assertEquals(0.5f, music.getVolume(player), 0.001f);
        }
        assertEquals(3, ids.size());
    }

    /** The home share opens the main screen's share panel with the mix; a share way answers "not installed". */
    @Test
    public void theHomeShareOpensTheSharePanelWithTheMixAndAShareWayReportsTheError() throws Exception {
        AppServices.resetToast();
        BrainMusicActivity main = startWithTheDefaultMixPlaying(121);
        OttoBus.getInstance().post(new MainMenuAction(0));
        assertEquals(android.view.View.VISIBLE, main.findViewById(R.id.layout_share_view).getVisibility());
        String name = ((android.widget.TextView) main.findViewById(R.id.tv_share_set_name)).getText().toString();
        assertTrue(name, name.contains("Rain") && name.contains("Ocean") && name.contains("Fireplace"));

        main.findViewById(R.id.layout_shareWechat).performClick();
        // handle() passes the share through an io thread before it runs on the main looper.
        for (int i = 0; i < 100 && org.robolectric.shadows.ShadowToast.getTextOfLatestToast() == null; i++) {
            waitForMain(Duration.ofMillis(20));
        }
        assertEquals(main.getString(R.string.str_share_error), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals(android.view.View.VISIBLE, main.findViewById(R.id.layout_share_view).getVisibility());
    }

    /** The one-minute sleep timer running out stops the three players and the timer shows it has finished. */
    @Test
    public void theSleepTimerRunningOutStopsTheThreePlayers() throws Exception {
        ShadowChoreographer.setPaused(true);
        BrainMusicActivity main = startWithTheDefaultMixPlaying(1);
        for (int second = 0; second < 61; second++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        assertFalse(music.isPlay(1) || music.isPlay(2) || music.isPlay(3));
        assertEquals(main.getString(R.string.str_timer_finish), ((android.widget.TextView) main.findViewById(R.id.tv_timer)).getText().toString());
    }

    /** The drawer's night-mode row switches the colours in place: the mix plays on under its own timer. */
    @Test
    public void nightModeKeepsTheMixPlayingUnderItsTimer() throws Exception {
        ShadowChoreographer.setPaused(true);
        BrainMusicActivity main = startWithTheDefaultMixPlaying(5);
        main.findViewById(R.id.layout_night_mode).performClick();
        waitForMain(Duration.ofSeconds(2));
        assertTrue(main.findViewById(R.id.img_scale_wheel_center).isShown());
        assertFalse(main.isDestroyed());
        assertTrue(music.isPlay(1) && music.isPlay(2) && music.isPlay(3));
        assertEquals(5 * 60 * 1000, music.getBrainTimerDuration());
    }

    /**
     * A long press opens edit mode: a selected sound pinned goes to the top of the grid, a selected
     * sound deleted leaves the database's list and the grid, and done closes the check boxes.
     */
    @Test
    public void inEditModeASelectedSoundIsPinnedToTheTopAnotherIsDeletedAndDoneEndsIt() throws Exception {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        // The splash seeds the "all" tag; a seventh sound kept from before lets the grid number its order.
        realm.createObject(BrainTagModel.class, -1).setTagTypeLocal(1);
        realm.createObject(MusicPlusBrainListModel.class, 7).setIndex_music_plus(6);
        realm.commitTransaction();
        BrainMusicActivity main = startWithTheDefaultMixPlaying(121);
        RecyclerView grid = main.findViewById(R.id.rv_music_list);
        grid.findViewHolderForAdapterPosition(1).itemView.performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        grid.findViewHolderForAdapterPosition(6).itemView.findViewById(R.id.layout_drag_check).performClick();
        main.findViewById(R.id.layout_set_top).performClick();
        waitForMain(Duration.ofSeconds(1));
        assertEquals("Forest birds", titleAt(grid, 1));
        assertEquals(6, realm.where(MusicPlusBrainListModel.class).findAllSorted("indexFloat").first().getId());

        assertEquals("Alpha waves", titleAt(grid, 5));
        grid.findViewHolderForAdapterPosition(5).itemView.findViewById(R.id.layout_drag_check).performClick();
        main.findViewById(R.id.layout_delete).performClick();
        waitForMain(Duration.ofSeconds(1));
        assertEquals(1, realm.where(MusicPlusBrainListModel.class).equalTo("id", 4).findFirst().getItemState());
        assertEquals("Cafe", titleAt(grid, 5));

        main.findViewById(R.id.layout_exit_edit).performClick();
        waitForMain(Duration.ofSeconds(1));
        assertEquals(android.view.View.GONE, grid.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.layout_drag_check).getVisibility());
    }

    private static String titleAt(RecyclerView grid, int position) {
        return ((android.widget.TextView) grid.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_music_brain_title)).getText().toString();
    }

    /** A sound the server adds since the last visit is marked new and shown in the new-sounds dialog. */
    @Test
    public void aSoundNewSinceTheLastVisitIsMarkedAndShownInTheNewSoundsDialog() throws Exception {
        java.nio.file.Path data = java.nio.file.Files.createTempDirectory("data");
        for (java.io.File f : new java.io.File("stubs/server/data").listFiles()) {
            java.nio.file.Files.copy(f.toPath(), data.resolve(f.getName()));
        }
        com.alibaba.fastjson.JSONArray sounds = com.alibaba.fastjson.JSON.parseArray(new String(java.nio.file.Files.readAllBytes(data.resolve("sounds.json")), "UTF-8"));
        com.alibaba.fastjson.JSONObject wind = (com.alibaba.fastjson.JSONObject) sounds.getJSONObject(5).clone();
        wind.put("id", 8);
        wind.put("musicdesc", "Wind");
        sounds.add(wind);
        java.nio.file.Files.write(data.resolve("sounds.json"), sounds.toJSONString().getBytes("UTF-8"));
        server.stop();
        server = new StandInServer(data.toFile()).start(0);
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("release_server", server.url()).commit();
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        for (int id = 1; id <= 7; id++) {
            realm.createObject(MusicPlusBrainListModel.class, id);
        }
        realm.commitTransaction();

        startWithTheDefaultMixPlaying(121);
        assertTrue(realm.where(MusicPlusBrainListModel.class).equalTo("id", 8).findFirst().isNewItem());
        assertFalse(realm.where(MusicPlusBrainListModel.class).equalTo("id", 7).findFirst().isNewItem());
        android.app.Dialog tips = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        RecyclerView list = tips.findViewById(R.id.rv_brain_new);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Wind", ((android.widget.TextView) list.getChildAt(0).findViewById(R.id.tv_item_brain_new)).getText().toString().replace("\n", ""));
        tips.findViewById(R.id.tv_commit).performClick();
        assertFalse(tips.isShowing());
    }

    /** The default mix of the server, downloaded and playing under the given timer (121: none). */
    private BrainMusicActivity startWithTheDefaultMixPlaying(int minutes) throws Exception {
        BaseApplicationLike.getInstance().sp.edit().putInt("brainDefaultPlayTime", minutes).commit();
        controller = Robolectric.buildActivity(BrainMusicActivity.class).setup();
        waitForTheDefaultMix();
        Realm realm = Realm.getDefaultInstance();
        for (int id = 1; id <= 3; id++) {
            OttoBus.getInstance().post(realm.where(MusicPlusBrainListModel.class).equalTo("id", id).findFirst());
        }
        waitForMain(Duration.ofSeconds(1));
        assertTrue(music.isPlay(1) && music.isPlay(2) && music.isPlay(3));
        return controller.get();
    }

    /** The page loads the default mix, paused, once per list response (two at the start): waits for the last. */
    private void waitForTheDefaultMix() throws Exception {
        HumanVoiceFragmentTest.waitFor(() -> music != null && music.playingId(3) == 3);
        waitForMain(Duration.ofSeconds(2));
    }

    static void waitForMain(Duration duration) throws InterruptedException {
        long end = System.currentTimeMillis() + duration.toMillis();
        while (System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }
}
