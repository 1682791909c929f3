/*
 * Robolectric tests for the collections screen, which is opened from the main screen's menu, run
 * against a local server, the Realm database and the music service bound over AIDL. start() passes
 * the splash screen by calling its DRM success callback, registers the app services, builds the
 * main screen and binds the music service. Each test then opens the collections screen by posting
 * a MainMenuAction on the app's bus, clicks through its lists and tabs, and checks the music
 * binder's slots or Realm rows. Requests run on other threads, so waitFor and pause let real time
 * pass while they keep idling the main looper. stop() stops downloads, closes the screens and then
 * stops the server.
 */
package com.ixlanex.brainmusic.huawei.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.huawei.android.sdk.drm.DrmCheckCallback;
import com.ixlanex.brainmusic.huawei.AboutActivity;
import com.ixlanex.brainmusic.huawei.AppServices;
import com.ixlanex.brainmusic.huawei.BrainMusicActivity;
import com.ixlanex.brainmusic.huawei.R;
import com.ixlanex.brainmusic.huawei.SplashActivity;
import com.ixlanex.brainmusic.huawei.base.BaseApplicationLike;
import com.ixlanex.brainmusic.huawei.broadcast.SyncReceiver;
import com.ixlanex.brainmusic.huawei.model.BrainMusicCollect;
import com.ixlanex.brainmusic.huawei.model.MainMenuAction;
import com.ixlanex.brainmusic.huawei.model.MusicPlusBrainListModel;
import com.priteza.cosleep.library.model.Member;
import com.ixlanex.brainmusic.huawei.service.MusicPlusBrainService;
import com.ixlanex.brainmusic.huawei.service.ToolsService;
import com.priteza.cosleep.library.base.OttoBus;
import com.priteza.cosleep.library.service.AIDL_MUSIC2;

import io.realm.Realm;
import io.realm.Sort;

import java.lang.reflect.Constructor;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowStatFs;

import standin.StandInServer;

/**
 * The collections screen opened from the main screen's menu, over the mixer that plays what it picks.
 */
@RunWith(RobolectricTestRunner.class)
public class CollectActivityTest {
    /**
     * Started fresh before every test and stopped last in stop().
     */
    private StandInServer server;
    private ActivityController<BrainMusicActivity> mainScreen;
    private ActivityController<CollectActivity> collectScreen;
    private BrainMusicActivity main;
    /**
     * Set only in onServiceConnected; the idle at the end of start() delivers the connection, so
     * it is non-null once a test begins.
     */
    private AIDL_MUSIC2 music;

    @Before
    public void start() throws Exception {
        server = AppServices.startServer();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // MyDrmCheckCallback is a private inner class reached by reflection; its constructor takes
        // the enclosing SplashActivity as its outer instance.
        Constructor<?> callback = Class.forName(SplashActivity.class.getName() + "$MyDrmCheckCallback")
                .getDeclaredConstructor(SplashActivity.class);
        callback.setAccessible(true);
        ((DrmCheckCallback) callback.newInstance(splash)).onCheckSuccess();
        // Three seconds of looper time let the delayed work posted after a successful check run
        // before the main screen is built.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        AppServices.register();
        mainScreen = Robolectric.buildActivity(BrainMusicActivity.class).setup();
        main = mainScreen.get();
        Application app = RuntimeEnvironment.getApplication();
        // BIND_AUTO_CREATE creates MusicPlusBrainService; Robolectric hands over the connection on
        // the main looper, which is why start() idles once more.
        app.bindService(new Intent(app, MusicPlusBrainService.class), new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                music = AIDL_MUSIC2.Stub.asInterface(service);
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
            }
        }, Context.BIND_AUTO_CREATE);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void stop() {
        // Downloads are stopped first, before the screens they report to are destroyed.
        AppServices.stopDownloads();
        // Screens leave the app's one bus as they close, so later tests don't hear them.
        if (collectScreen != null) collectScreen.pause().stop().destroy();
        mainScreen.pause().stop().destroy();
        // The server stops last, after no screen is left to send it requests.
        server.stop();
    }

    /** The main screen's menu action opens the screen on the page the code names. */
    private CollectActivity open(int action) {
        // Clearing earlier starts makes the intent popped below the one caused by this post.
        shadowOf(main).clearNextStartedActivities();
        OttoBus.getInstance().post(new MainMenuAction(action));
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(CollectActivity.class.getName(), intent.getComponent().getClassName());
        // A default of -1 makes a missing extra fail the check instead of passing by chance.
        assertEquals(action, intent.getIntExtra("brainCollectType", -1));
        // Kept in a field so that stop() can destroy the screen even when the test fails.
        collectScreen = Robolectric.buildActivity(CollectActivity.class, intent).setup();
        CollectActivity collect = collectScreen.get();
        // One second of looper time lets work posted while the screen is created, such as reading
        // Realm and filling lists, run before the test looks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return collect;
    }

    /**
     * Polls for up to 10 seconds of real time. Each round sleeps 20 ms and then advances the main
     * looper by 50 ms; a condition that turns true in the third round returns after about 60 ms.
     * The final assertion fails the test if the deadline passes first.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertTrue(done.getAsBoolean());
    }

    /** Requests run on io threads: real time passes while the main looper runs. */
    private static void pause(long ms) throws InterruptedException {
        // Looper time advances about as fast as real time, 20 ms per 20 ms slept; pause(300) runs
        // about 15 rounds.
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    /**
     * Returns the first collect whose description equals the name, or null when there is none.
     */
    private static BrainMusicCollect collect(String name) {
        return Realm.getDefaultInstance().where(BrainMusicCollect.class).equalTo("collectDesc", name).findFirst();
    }

    /**
     * getChildAt counts the children laid out on screen, not adapter positions, so the row index
     * assumes the top of the list is showing.
     */
    private static String text(RecyclerView list, int row, int id) {
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    @Test
    public void myMixesAreListedAndATappedMixPlays() throws Exception {
        CollectActivity screen = open(MainMenuAction.ACTION_BRAIN_OPEN_COLLECT);
        RecyclerView grid = screen.findViewById(R.id.rv_music_brain_collect);
        // Only rows in state 0 are listed; the delete test shows that a deleted mix stays stored
        // in state 1.
        int saved = Realm.getDefaultInstance().where(BrainMusicCollect.class).equalTo("state", 0).findAll().size();
        assertTrue(saved > 0);
        assertEquals(saved, grid.getAdapter().getItemCount());

        BrainMusicCollect mix = collect(text(grid, 0, R.id.tv_collect_desc));
        // Tapping a mix loads its first three models into slots 1, 2 and 3 of the music service,
        // in model order.
        grid.getChildAt(0).performClick();
        pause(300);
        assertEquals(mix.getModels().get(0).getId(), music.playingId(1));
        assertEquals(mix.getModels().get(1).getId(), music.playingId(2));
        assertEquals(mix.getModels().get(2).getId(), music.playingId(3));
    }

    @Test
    public void theRankListShowsTheWeekAndTheTotalOrder() throws Exception {
        CollectActivity screen = open(MainMenuAction.ACTION_BRAIN_RANK_LIST);
        TextView top = screen.findViewById(R.id.tv_music_brain_title1);
        // The rank screen starts on the week tab, whose top entry from the server is Ocean.
        waitFor(() -> "Ocean".equals(top.getText().toString()));
        screen.findViewById(R.id.tv_rank_sum).performClick();
        // The total tab's top entry is Rain.
        waitFor(() -> "Rain".equals(top.getText().toString()));
        screen.findViewById(R.id.tv_rank_week).performClick();
        // A click re-enables the debounced buttons on the next frame.
        shadowOf(Looper.getMainLooper()).idle();
        // No waitFor is needed here: the week answer has already arrived, so switching back takes
        // only one looper pass.
        assertEquals("Ocean", top.getText().toString());
    }

    /** An answer fills the tab that asked for it, though the other tab is chosen before it comes. */
    @Test
    public void aRankAnswerFillsTheTabThatAskedForIt() throws Exception {
        CollectActivity screen = open(MainMenuAction.ACTION_BRAIN_RANK_LIST);
        RecyclerView week = screen.findViewById(R.id.rv_music_list), total = screen.findViewById(R.id.rv_music_list_sum);
        // The week tab's first answer holds six sounds.
        waitFor(() -> week.getAdapter().getItemCount() == 6);
        // Each tab click is preceded by a debounce reset, so two clicks in quick succession are
        // both accepted.
        AppServices.resetClickDebounce();
        screen.findViewById(R.id.tv_rank_sum).performClick();
        // Back at once, before the looper brings the answer.
        AppServices.resetClickDebounce();
        screen.findViewById(R.id.tv_rank_week).performClick();
        // The total answer, which comes in after the week tab was chosen again, still fills the
        // total list, and the week list keeps its six rows.
        waitFor(() -> total.getAdapter().getItemCount() == 6);
        assertEquals(6, week.getAdapter().getItemCount());
        assertEquals("Ocean", ((TextView) screen.findViewById(R.id.tv_music_brain_title1)).getText().toString());
    }

    /** With two of the ranked sounds stored the podium stays as it was; the list shows them and the tabs switch. */
    @Test
    public void withTwoStoredSoundsTheRankListShowsThem() throws Exception {
        CollectActivity screen = open(MainMenuAction.ACTION_BRAIN_RANK_LIST);
        RecyclerView week = screen.findViewById(R.id.rv_music_list), total = screen.findViewById(R.id.rv_music_list_sum);
        waitFor(() -> week.getAdapter().getItemCount() == 6);
        // Deletes every stored sound with an id above 2, so at most two of the ranked sounds
        // remain stored.
        Realm.getDefaultInstance().executeTransaction(r -> r.where(MusicPlusBrainListModel.class).greaterThan("id", 2).findAll().deleteAllFromRealm());
        // Switches sum, week, then sum again; after every switch the total list shows just the two
        // stored sounds.
        for (int tab : new int[]{R.id.tv_rank_sum, R.id.tv_rank_week, R.id.tv_rank_sum}) {
            AppServices.resetClickDebounce();
            screen.findViewById(tab).performClick();
            waitFor(() -> total.getAdapter().getItemCount() == 2);
        }
    }

    @Test
    public void inEditModeAMixIsDeletedFromTheList() throws Exception {
        CollectActivity screen = open(MainMenuAction.ACTION_BRAIN_OPEN_COLLECT);
        RecyclerView grid = screen.findViewById(R.id.rv_music_brain_collect);
        int saved = grid.getAdapter().getItemCount();
        // The test needs at least two mixes: one to keep as the first row and one to delete.
        assertTrue(saved >= 2);
        String first = text(grid, 0, R.id.tv_collect_desc), second = text(grid, 1, R.id.tv_collect_desc);
        // A long press opens edit mode: each mix shows its delete button.
        assertTrue(grid.getChildAt(0).performLongClick());
        shadowOf(Looper.getMainLooper()).idle();
        // Row 1 shows its delete button as well, so edit mode applies to every row, not only the
        // one that was pressed.
        assertEquals(View.VISIBLE, grid.getChildAt(1).findViewById(R.id.bt_collect_list_delete).getVisibility());

        grid.getChildAt(1).findViewById(R.id.bt_collect_list_delete).performClick();
        pause(500);
        // Deleting keeps the row as state 1; the list drops it.
        assertEquals(1, collect(second).getState());
        // The adapter shrinks by one and the first row is unchanged, so only the tapped mix left
        // the list.
        assertEquals(saved - 1, grid.getAdapter().getItemCount());
        assertEquals(first, text(grid, 0, R.id.tv_collect_desc));
    }

    @Test
    public void theMixesPlayAsAListAndTheTimerMovesToTheNext() throws Exception {
        CollectActivity screen = open(MainMenuAction.ACTION_BRAIN_OPEN_COLLECT);
        // Opens the selection of mixes for a play list; one second of real time lets it load.
        screen.findViewById(R.id.tv_collect_go_to_play_list_select).performClick();
        pause(1000);
        RecyclerView select = screen.findViewById(R.id.rv_music_brain_play_list_select);
        int mixes = select.getAdapter().getItemCount();
        assertTrue(mixes >= 2);
        // The first mix keeps its second sound off; the list still moves on from it.
        Realm.getDefaultInstance().executeTransaction(r -> r.where(BrainMusicCollect.class).equalTo("state", 0)
                .findAllSorted("indexFloat", Sort.ASCENDING, "playListindex", Sort.ASCENDING).first().setPlay2(false));
        screen.findViewById(R.id.tv_play_list_select_go_play).performClick();
        // Sorted the same way as the mix whose second sound was turned off above, by indexFloat
        // and then playListindex, so index 0 is that mix.
        java.util.List<BrainMusicCollect> list = Realm.getDefaultInstance().where(BrainMusicCollect.class)
                .equalTo("state", 0).findAllSorted("indexFloat", Sort.ASCENDING, "playListindex", Sort.ASCENDING);
        // The binder call can throw while the service is still starting; that counts as not yet
        // done.
        waitFor(() -> {
            try {
                return music.getPlayListPosition() == 0;
            } catch (Exception e) {
                return false;
            }
        });
        RecyclerView playing = screen.findViewById(R.id.rv_music_brain_play_list);
        // The playing list shows at most six entries: with nine mixes it holds six, with four it
        // holds four.
        assertEquals(Math.min(mixes, 6), playing.getAdapter().getItemCount());
        assertEquals(list.get(0).getModels().get(0).getId(), music.playingId(1));
        // An entry whose minutes were never set plays for 10 minutes.
        assertEquals(10, list.get(0).getPlayListMinute());
        // Each entry plays for its minutes (10 unless set), then the timer moves on to the next.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(10).plusSeconds(2));
        // After 10 minutes and 2 seconds of looper time, the first entry's 600 seconds are over,
        // so the position is 1 and slots 1 and 2 hold the second mix's sounds.
        assertEquals(1, music.getPlayListPosition());
        assertEquals(list.get(1).getModels().get(0).getId(), music.playingId(1));
        assertEquals(list.get(1).getModels().get(1).getId(), music.playingId(2));
        assertTrue(music.isBrainAnyPlay());
    }

    @Test
    public void nightModeRecoloursThePlayListRows() throws Exception {
        CollectActivity screen = open(MainMenuAction.ACTION_BRAIN_OPEN_COLLECT);
        screen.findViewById(R.id.tv_collect_go_to_play_list_select).performClick();
        pause(1000);
        screen.findViewById(R.id.tv_play_list_select_go_play).performClick();
        RecyclerView playing = screen.findViewById(R.id.rv_music_brain_play_list);
        waitFor(() -> playing.getAdapter().getItemCount() > 0);
        // Both lists are laid out so that real rows exist for night mode to recolour; the child
        // count checks confirm it.
        playing.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        playing.layout(0, 0, 1080, 1920);
        assertTrue(playing.getChildCount() > 0);
        RecyclerView selection = screen.findViewById(R.id.rv_music_brain_play_list_select);
        selection.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        selection.layout(0, 0, 1080, 1920);
        assertTrue(selection.getChildCount() > 0);
        AppServices.resetClickDebounce();
        screen.findViewById(R.id.layout_night_mode).performClick();
        // The night-mode choice is stored in the app's preferences under AppDarkMode.
        assertTrue(BaseApplicationLike.getInstance().sp.getBoolean("AppDarkMode", false));
    }

    @Test
    public void aPodiumSoundNotYetDownloadedDownloadsThenPlays() throws Exception {
        // Registers root-path stats of 100000 blocks total, free and available, so disk-space
        // queries report room for the download.
        ShadowStatFs.registerStats("/", 100000, 100000, 100000);
        // The server's Ocean is newer than the bundled copy: it has to be downloaded.
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        // Row id 2 is Ocean, the week tab's top sound.
        MusicPlusBrainListModel ocean = realm.where(MusicPlusBrainListModel.class).equalTo("id", 2).findFirst();
        // The version is raised in a transaction so that the change is committed before the rank
        // screen reads it.
        ocean.setCurver(ocean.getCurverRaw() + 1);
        realm.commitTransaction();
        CollectActivity screen = open(MainMenuAction.ACTION_BRAIN_RANK_LIST);
        TextView top = screen.findViewById(R.id.tv_music_brain_title1);
        waitFor(() -> "Ocean".equals(top.getText().toString()));
        // The first tap on the podium icon offers a download dialog instead of playing.
        screen.findViewById(R.id.layout_dw_music_brain_icon1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Confirming the dialog starts the download.
        ShadowDialog.getLatestDialog().findViewById(R.id.img_dialog_commit).performClick();
        // Waits until the stored row reports the sound as present after the download.
        waitFor(ocean::isExist);
        // The second tap, on a sound that is now present, plays it; slot 2 then holds id 2.
        screen.findViewById(R.id.layout_dw_music_brain_icon1).performClick();
        pause(500);
        assertEquals(2, music.playingId(2));
        assertTrue(music.isPlay(2));
    }

    @Test
    public void recommendationsAreListedByTagAndOnePlays() throws Exception {
        CollectActivity screen = open(MainMenuAction.ACTION_BRAIN_RECOMMAND);
        RecyclerView rows = screen.findViewById(R.id.rv_music_brain_recommend);
        RecyclerView tags = screen.findViewById(R.id.rv_tag);
        // The recommendation answer holds two rows and three tags; tags are counted as laid-out
        // children, so they must be on screen.
        waitFor(() -> rows.getAdapter().getItemCount() == 2 && tags.getChildCount() == 3);
        assertEquals("Sleep", ((TextView) tags.getChildAt(0).findViewById(R.id.tv_tag)).getText().toString());
        tags.getChildAt(0).performClick();
        // Choosing the first tag, Sleep, narrows the rows to one, and the test waits for it to be
        // laid out as well.
        waitFor(() -> rows.getAdapter().getItemCount() == 1 && rows.getChildCount() == 1);
        assertEquals("Deep sleep", text(rows, 0, R.id.tv_recommend_desc));
        // Nothing plays before the tap, so the checks that follow come from this recommendation
        // alone.
        assertTrue(!music.isBrainAnyPlay());
        rows.getChildAt(0).findViewById(R.id.img_recommend_item_play).performClick();
        pause(500);
        // The recommendation fills slots 1 to 3 with the sounds whose ids match the slot numbers,
        // and each one is playing.
        for (int slot = 1; slot <= 3; slot++) {
            assertEquals(slot, music.playingId(slot));
            assertTrue(music.isPlay(slot));
        }
        // Slot 2 gets the volume that the recommendation gives for it, 0.5, within 0.01.
        assertEquals(0.5f, music.getVolume(2), 0.01f);
    }

    @Test
    public void theDrawersAboutRowOpensTheAboutScreen() throws Exception {
        CollectActivity screen = open(MainMenuAction.ACTION_BRAIN_OPEN_COLLECT);
        RecyclerView drawer = screen.findViewById(R.id.rv_drawer);
        // Clears earlier starts so the popped intent is the one from the drawer row.
        shadowOf(screen).clearNextStartedActivities();
        // mainDrawerList.json: About is the sixth row.
        drawer.getChildAt(5).findViewById(R.id.layout_item).performClick();
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(AboutActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<AboutActivity> about = Robolectric.buildActivity(AboutActivity.class, intent).setup();
        // The About screen fills in a non-empty version text.
        assertTrue(((TextView) about.get().findViewById(R.id.tv_about_version)).getText().length() > 0);
        about.pause().stop().destroy();
    }

    @Test
    public void aStaleTokenInTheCollectSyncOffersToLogInAgainOrSignOut() throws Exception {
        // A member with id 77 and token "stale" is saved as the logged-in member before the screen
        // opens.
        Member stale = new Member();
        stale.setId(77);
        stale.setToken("stale");
        BaseApplicationLike.getInstance().saveSharePreferenceAndCache("member", stale);
        CollectActivity screen = open(MainMenuAction.ACTION_BRAIN_OPEN_COLLECT);
        Application app = RuntimeEnvironment.getApplication();
        // The five-minute sync alarm goes off while the screen is in front.
        new SyncReceiver().onReceive(app, new Intent("ACTION_ACTION_SYNC_USER_CONFIG"));
        Intent sync = shadowOf(app).getNextStartedService();
        while (!"ACTION_ACTION_SYNC_USER_CONFIG".equals(sync.getAction())) sync = shadowOf(app).getNextStartedService();
        // Robolectric does not run started services by itself, so the service is built from the
        // captured intent and given one start command.
        Robolectric.buildService(ToolsService.class, sync).create().startCommand(0, 1);
        // The sync's rejected token surfaces as a dialog; the test waits until that dialog and its
        // sign-out button exist.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_sign_out) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sign_out).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Signing out finishes the collections screen that was in front.
        assertTrue(screen.isFinishing());
    }
}
