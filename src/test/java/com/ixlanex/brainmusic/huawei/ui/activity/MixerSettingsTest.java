/*
 * Each test seeds Realm's default instance inside a transaction and opens one activity through a
 * Robolectric controller. It then drives the screen with taps, text or direct adapter calls and
 * checks the views, the Realm rows or the preferences. Delayed work runs when the main looper is
 * moved on, and each test destroys its controller at the end.
 */
package com.ixlanex.brainmusic.huawei.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.ixlanex.brainmusic.huawei.AppServices;
import com.ixlanex.brainmusic.huawei.R;
import com.ixlanex.brainmusic.huawei.adapter.BottomMenuManageAdapter;
import com.ixlanex.brainmusic.huawei.base.BaseApplicationLike;
import com.ixlanex.brainmusic.huawei.model.BrainTagModel;
import com.ixlanex.brainmusic.huawei.model.MainMenuModel;
import com.ixlanex.brainmusic.huawei.model.MusicPlusBrainListModel;

import io.realm.Realm;

import java.time.Duration;

import org.apache.commons.io.IOUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The mixer's side screens: the tag list and its search, the bottom menu's order, the 3D effect.
 */
@RunWith(RobolectricTestRunner.class)
public class MixerSettingsTest {

    @Test
    public void theTagListShowsTheStoredTagsAndTheSearchFindsSoundsByName() {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        // Two tags and three sounds, created or updated by id, so a repeated seed replaces rows
        // instead of adding new ones.
        realm.createOrUpdateAllFromJson(BrainTagModel.class, "[{\"tag_id\":1,\"tag_name\":\"Sleep\"},{\"tag_id\":2,\"tag_name\":\"Focus\"}]");
        realm.createOrUpdateAllFromJson(MusicPlusBrainListModel.class, "[{\"id\":1,\"musicdesc\":\"Rain\"},{\"id\":2,\"musicdesc\":\"Ocean waves\"},{\"id\":3,\"musicdesc\":\"Brain waves\"}]");
        realm.commitTransaction();
        AppServices.register();
        ActivityController<BrainTagActivity> controller = Robolectric.buildActivity(BrainTagActivity.class).setup();
        BrainTagActivity tags = controller.get();
        // The list shows one row per stored tag.
        assertEquals(2, ((RecyclerView) tags.findViewById(R.id.rv_tag_list)).getAdapter().getItemCount());

        // On this screen, the view with the share id opens the search panel.
        tags.findViewById(R.id.tv_webview_share).performClick();
        assertEquals(View.VISIBLE, tags.findViewById(R.id.layout_search).getVisibility());
        EditText search = tags.findViewById(R.id.et_search);
        search.setText("wave");
        // Moves the looper on 600 ms so that the search posted after the text change runs before
        // the count is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        // English text matches a word start: "Ocean waves" and "Brain waves", not "Rain".
        assertEquals(2, ((RecyclerView) tags.findViewById(R.id.rv_search)).getAdapter().getItemCount());

        search.setText("snow");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals(0, ((RecyclerView) tags.findViewById(R.id.rv_search)).getAdapter().getItemCount());
        // A search with no match shows the empty layout.
        assertEquals(View.VISIBLE, tags.findViewById(R.id.layout_empty).getVisibility());
        controller.pause().stop().destroy();
    }

    @Test
    public void aDraggedBottomMenuOrderIsStoredWhenTheScreenCloses() throws Exception {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        // The menu rows come from the app's main_menu_list.json asset.
        realm.createOrUpdateAllFromJson(MainMenuModel.class, IOUtils.toString(RuntimeEnvironment.getApplication().getAssets().open("main_menu_list.json"), "UTF-8"));
        realm.commitTransaction();
        // The two lowest-index menu items, leaving out id 9, are recorded before the drag so the
        // stored order can be checked against them afterwards.
        int first = realm.where(MainMenuModel.class).notEqualTo("id", 9).findAllSorted("index").first().getId();
        int second = realm.where(MainMenuModel.class).notEqualTo("id", 9).findAllSorted("index").get(1).getId();
        ActivityController<BottomMenuManageActivity> controller = Robolectric.buildActivity(BottomMenuManageActivity.class).setup();
        BottomMenuManageActivity manage = controller.get();
        RecyclerView grid = manage.findViewById(R.id.rv_manage_menu);
        // The grid is measured and laid out at 1080×1920 so that view holders exist for
        // findViewHolderForAdapterPosition.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1920);
        // The person presses the first menu item and drops it on the second.
        manage.onStartDrag(grid.findViewHolderForAdapterPosition(1), 0);
        // onItemMove reports true when it accepts the move; moving position 1 to position 2 swaps
        // the first two menu items.
        assertTrue(((BottomMenuManageAdapter) grid.getAdapter()).onItemMove(1, 2));
        // Leaving with back stores the new order and finishes the screen with RESULT_OK.
        manage.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Activity.RESULT_OK, shadowOf(manage).getResultCode());
        assertTrue(manage.isFinishing());
        // Sorted by index again, the two recorded items now come in swapped order.
        assertEquals(second, realm.where(MainMenuModel.class).notEqualTo("id", 9).findAllSorted("index").first().getId());
        assertEquals(first, realm.where(MainMenuModel.class).notEqualTo("id", 9).findAllSorted("index").get(1).getId());
        controller.pause().stop().destroy();
    }

    @Test
    public void aChosen3DMoodTurnsTheEffectOnInTheServiceAndIsKept() throws Exception {
        AppServices.register();
        ActivityController<Effect3DSettingActivity> controller = Robolectric.buildActivity(Effect3DSettingActivity.class).setup();
        Effect3DSettingActivity effect = controller.get();
        // One second of looper time lets the screen run its start-up posts before the tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        effect.findViewById(R.id.tv_3d_mood2).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertTrue(BaseApplicationLike.getInstance().sp.getBoolean("audioEffect3DEnable", false));
        // Choosing mood 2 turns the effect on and stores level 4.
        assertEquals(4, BaseApplicationLike.getInstance().sp.getInt("audioEffect3DLevel", 0));
        effect.findViewById(R.id.layout_img_3d_switch).performClick();
        // The switch turns the effect off again on the tap itself, with no wait.
        assertEquals(false, BaseApplicationLike.getInstance().sp.getBoolean("audioEffect3DEnable", true));
        controller.pause().stop().destroy();
        // The tips hide after two seconds of real time: let that pass here, not in the next test.
        Thread.sleep(2500);
        // The real-time sleep above is longer than the two-second delay, so this idle runs the
        // hide that is now due.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
