/*
 * Runs Realm models through transactions on the default Realm: a JSON menu import ordered by
 * index, play counts per music and function type kept in async transactions, and a temp
 * voice-config snapshot replaced wholesale. Before each test, the three tables involved are
 * emptied so each test starts from nothing. Async transactions deliver their success callbacks on
 * the caller's looper, so tests idle the main looper before reading results. One test ties
 * BaseApplicationLike's version code to the build's version code.
 */
package com.ixlanex.brainmusic.huawei.model;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.ixlanex.brainmusic.huawei.BuildConfig;
import com.ixlanex.brainmusic.huawei.base.BaseApplicationLike;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

/**
 * The stored models as the app's code uses them: the menu import of SplashActivity.initList read
 * back as BottomMenuManageActivity does, CoSleepUtils.updatePlayCount and the login snapshot of
 * SyncHumanUtils.loginSync.
 */
@RunWith(RobolectricTestRunner.class)
public class RealmModelsTest {

    @Before
    public void emptyTables() {
        // Realm.init must come before getDefaultInstance. The deletes sit inside one transaction
        // because Realm rejects writes outside a transaction.
        Realm.init(RuntimeEnvironment.getApplication());
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        realm.where(MainMenuModel.class).findAll().deleteAllFromRealm();
        realm.where(PlayCountStatics.class).findAll().deleteAllFromRealm();
        realm.where(HumanVoiceConfigTemp.class).findAll().deleteAllFromRealm();
        realm.commitTransaction();
        realm.close();
    }

    @Test
    public void theSchemaVersionFollowsTheBuildsVersionCode() {
        assertEquals(BuildConfig.VERSION_CODE, BaseApplicationLike.getInstance().getVersionCode(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void menuImportUpdatesByIdKeepsLocalOrderAndPutsId11Last() {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        // Three rows with indexes 1, 2 and 3. createOrUpdateAllFromJson matches existing rows by
        // primary key.
        realm.createOrUpdateAllFromJson(MainMenuModel.class,
                "[{\"id\":9,\"title\":\"a\",\"index\":1},{\"id\":11,\"title\":\"b\",\"index\":2},{\"id\":3,\"title\":\"c\",\"index\":3}]");
        // A later import without "index" renames id 3 but keeps its place.
        realm.createOrUpdateAllFromJson(MainMenuModel.class,
                "[{\"id\":3,\"title\":\"C\"},{\"id\":4,\"title\":\"d\",\"index\":0}]");
        // Trace after both imports: id 4 has index 0, id 9 has 1, id 11 has 2 and id 3 has 3. The
        // highest index belongs to id 3, not 11, so id 11 is moved to 3 + 1 = 4.
        if (realm.where(MainMenuModel.class).findAllSorted("index", Sort.DESCENDING).first().getId() != 11) {
            int maxIndex = realm.where(MainMenuModel.class).findAllSorted("index", Sort.DESCENDING).first().getIndex();
            realm.where(MainMenuModel.class).equalTo("id", 11).findFirst().setIndex(maxIndex + 1);
        }
        realm.commitTransaction();

        JSONArray menu = JSON.parseArray(JSON.toJSONString(
                realm.where(MainMenuModel.class).notEqualTo("id", 9).findAll().sort("index")));
        assertEquals(3, menu.size());
        assertEquals(4, menu.getJSONObject(0).getIntValue("id"));
        assertEquals(3, menu.getJSONObject(1).getIntValue("id"));
        assertEquals("C", menu.getJSONObject(1).getString("title"));
        assertEquals(3, menu.getJSONObject(1).getIntValue("index"));
        assertEquals(11, menu.getJSONObject(2).getIntValue("id"));
        assertEquals(4, menu.getJSONObject(2).getIntValue("index"));
    }

    @Test
    public void playCountsAddUpPerMusicAndTypeOnceTheCallerLooperRuns() {
        final int[] done = {0};
        // Each successful transaction increments done[0]. The one-element array lets the lambda
        // change a captured local.
        Realm.Transaction.OnSuccess counted = () -> done[0]++;
        updatePlayCount(7, 1, counted);
        updatePlayCount(7, 1, counted);
        updatePlayCount(7, 1, counted);
        updatePlayCount(7, 2, counted);
        // Success callbacks are posted to the calling thread's looper, so none has run until the
        // main looper is idled.
        assertEquals(0, done[0]);

        // Runs the posted callbacks. All four must have run for the count to read 4.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(4, done[0]);
        Realm realm = Realm.getDefaultInstance();
        // Three calls for (7, 1): the first creates the row with count 1 and the next two add 1
        // each, giving 3. The (7, 2) call makes a second row, so music 7 has two rows.
        assertEquals(3, realm.where(PlayCountStatics.class).equalTo("music_id", 7).equalTo("func_type", 1)
                .findFirst().getMusic_count());
        assertEquals(2, realm.where(PlayCountStatics.class).equalTo("music_id", 7).findAll().size());
    }

    @Test
    public void aNewLoginSnapshotReplacesTheOldOne() {
        snapshot(new HumanVoiceConfigTemp(1, 0, 1f), new HumanVoiceConfigTemp(2, 0, 2f));
        // This snapshot deletes every row before copying. Once it has run, voice 1 is gone, voice
        // 2 carries delete flag 1 and index 5, and voice 3 is new.
        snapshot(new HumanVoiceConfigTemp(2, 1, 5f), new HumanVoiceConfigTemp(3, 0, 3f));
        shadowOf(Looper.getMainLooper()).idle();

        RealmResults<HumanVoiceConfigTemp> temps = Realm.getDefaultInstance()
                .where(HumanVoiceConfigTemp.class).findAllSorted("voice_id");
        assertEquals(2, temps.size());
        assertEquals(2, temps.get(0).getVoice_id());
        assertEquals(1, temps.get(0).getVoice_delete());
        assertEquals(5f, temps.get(0).getVoice_index_float(), 0f);
        assertEquals(3, temps.get(1).getVoice_id());
    }

    /** The transaction of CoSleepUtils.updatePlayCount, with a callback to see it end. */
    private static void updatePlayCount(final int id, final int funcType, Realm.Transaction.OnSuccess onSuccess) {
        Realm.getDefaultInstance().executeTransactionAsync(realm -> {
            // Looks up the (music, function type) pair. An empty result creates the row with count
            // 1; otherwise the first match gets 1 added.
            RealmResults<PlayCountStatics> results = realm.where(PlayCountStatics.class)
                    .equalTo("music_id", id).equalTo("func_type", funcType).findAll();
            if (results.size() == 0) {
                PlayCountStatics playCountStatics = realm.createObject(PlayCountStatics.class);
                playCountStatics.setFunc_type(funcType);
                playCountStatics.setMusic_id(id);
                playCountStatics.setMusic_count(1);
            } else {
                PlayCountStatics playCountStatics = realm.where(PlayCountStatics.class)
                        .equalTo("music_id", id).equalTo("func_type", funcType).findFirst();
                playCountStatics.setMusic_count(playCountStatics.getMusic_count() + 1);
            }
        }, onSuccess);
    }

    /** The temp snapshot of SyncHumanUtils.loginSync. */
    private static void snapshot(final HumanVoiceConfigTemp... temps) {
        Realm.getDefaultInstance().executeTransactionAsync(realm -> {
            // Deleting first makes each snapshot a full replacement rather than a merge.
            // copyToRealmOrUpdate then writes each given object, updating by primary key.
            realm.where(HumanVoiceConfigTemp.class).findAll().deleteAllFromRealm();
            for (HumanVoiceConfigTemp temp : temps) {
                realm.copyToRealmOrUpdate(temp);
            }
        });
    }
}
