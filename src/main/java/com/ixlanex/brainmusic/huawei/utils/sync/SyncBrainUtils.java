/*
 * Keeps each locally stored track configuration (item state, float index, speed and pitch) in step
 * with the server's `user/music` endpoints. `loginSync` first copies every local record into the
 * `BrainMusicTemp` table as a snapshot, then calls `syncBrainConfig` with timestamp 0. That pull
 * applies server values to matching local records in `overrideCloudByOnlineIdAndDoUpload`, then
 * pushes the records still flagged `needSync` through `uploadAllBrainConfig`.
 * `resetLocalBrainConfig` writes the snapshot back over the local records. Results go to the
 * `OnSyncListener`, except for token failures, which are posted as bus events instead.
 */
package com.ixlanex.brainmusic.huawei.utils.sync;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SimplePropertyPreFilter;
import com.priteza.cosleep.library.base.CoSleepConfig;
import com.priteza.cosleep.library.base.OttoBus;
import com.priteza.cosleep.library.model.JsonResult;
import com.priteza.cosleep.library.model.JsonResultSubscriber;
import com.priteza.cosleep.library.utils.HttpUtils;
import com.priteza.cosleep.library.utils.ListUtils;
import com.ixlanex.brainmusic.huawei.base.BaseApplicationLike;
import com.ixlanex.brainmusic.huawei.base.MyActivityManager;
import com.ixlanex.brainmusic.huawei.model.BrainMusicTemp;
import com.ixlanex.brainmusic.huawei.model.MusicPlusBrainListModel;
import com.ixlanex.brainmusic.huawei.model.user.UserBrain;
import com.ixlanex.brainmusic.huawei.ui.activity.CollectActivity;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stateless helper: every method works on the Realm passed in, and the Realm tables plus each
 * record's `needSync` flag are the only state shared between steps.
 */
public class SyncBrainUtils {

    /**
     * Snapshots local settings, then starts a full sync. `synchronized` holds the class lock only
     * while the transaction is scheduled, not while it runs.
     */
    public static synchronized void loginSync(final Context context, final OnSyncListener onBrainSyncListener, final Realm realm) {

        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                //将本地的所有配置 转换为 存储临时存储和本地需要同步的 Model
                RealmResults<MusicPlusBrainListModel> allUnder = realm.where(MusicPlusBrainListModel.class)
                        .findAll();
                // Empties the snapshot table first. Without this, `copyToRealmOrUpdate` would
                // leave rows from earlier snapshots beside the new ones.
                realm.where(BrainMusicTemp.class).findAll().deleteAllFromRealm();
                for (MusicPlusBrainListModel item : allUnder) {
                    // A speed of zero or below is saved as 1 in the snapshot. For example, 0 or
                    // -0.5 becomes 1, while 1.5 is kept.
                    BrainMusicTemp brainMusicTemp = new BrainMusicTemp(item.getId(), item.getItemState()
                            , item.getIndexFloat(),
                            item.getSpeed() <= 0 ? 1 : item.getSpeed(), item.getPitch());
                    realm.copyToRealmOrUpdate(brainMusicTemp);
                }
            }
        }, new Realm.Transaction.OnSuccess() {
            @Override
            public void onSuccess() {
                //本地组装完成加上需要同步的列表后，开始同步配置
                syncBrainConfig(context, 0, onBrainSyncListener, realm);
            }
        });
    }

    /**
     * 同步脑模式配置
     */
    public static synchronized void syncBrainConfig(final Context context, final long updated_at, final OnSyncListener onBrainSyncListener, final Realm realm) {

        // The class lock covers only building and dispatching this request; the response arrives
        // later in the subscriber, outside the lock.
        String url = CoSleepConfig.getReleaseServer(context) + "user/music";
        Map<String, String> paramsMap = new HashMap<>();
        Map<String, String> signMap = new HashMap<>();
        // The caller's timestamp is sent as a query parameter. In `onNext`, 0 selects the
        // first-sync handling.
        paramsMap.put("updated_at", String.valueOf(updated_at));
        signMap.put("ver", "1");
        // If reading the member's token throws, the stack trace is printed and the request is sent
        // without a `token` entry.
        try {
            signMap.put("token", BaseApplicationLike.getInstance().getMember().getToken());
        } catch (Exception e) {
            e.printStackTrace();
        }
        HttpUtils.getByMap(context, url, paramsMap, signMap, new JsonResultSubscriber(context) {

            @Override
            public void onCompleted() {
                super.onCompleted();

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Transport failures reach the listener after the base subscriber's own error
                // handling.
                if (onBrainSyncListener != null)
                    onBrainSyncListener.onError();
            }

            @Override
            public void onNext(JsonResult jsonResult) {
                // A missing body counts as a failure, so the listener still gets exactly one
                // callback.
                if (jsonResult == null) {
                    if (onBrainSyncListener != null)
                        onBrainSyncListener.onError();
                    return;
                }
                if (jsonResult.getStatus() == 1) {
                    // The payload is serialized and parsed again so that whatever structure
                    // `getData()` returns becomes a list of `UserBrain` objects.
                    final List<UserBrain> list = JSON.parseArray(JSON.toJSONString(jsonResult.getData()), UserBrain.class);
                    // Branch choice, for example: timestamp 0 with an empty list uploads with
                    // `true`; timestamp 1000 with an empty list uploads with `false`; timestamp 0
                    // with entries resets indices and then overrides; any other timestamp with
                    // entries overrides directly.
                    if (ListUtils.isEmpty(list) && updated_at == 0) {//第一次同步，整体上传
                        uploadAllBrainConfig(true, context, onBrainSyncListener, realm);
                    } else if (ListUtils.isEmpty(list)) {
                        uploadAllBrainConfig(false, context, onBrainSyncListener, realm);
                    } else if (updated_at == 0) {//登陆过的第一次同步
                        // Sets every local float index back to its `index_music_plus` value.
                        // Records that the server list then overwrites take the server index; all
                        // others keep this reset value.
                        realm.executeTransactionAsync(new Realm.Transaction() {
                            @Override
                            public void execute(Realm realm) {
                                RealmResults<MusicPlusBrainListModel> list = realm.where(MusicPlusBrainListModel.class).findAll();
                                //第一次同步，重置一遍本地数据
                                for (MusicPlusBrainListModel listModel : list) {
                                    listModel.setIndexFloat(listModel.getIndex_music_plus());
                                }
                            }
                        }, new Realm.Transaction.OnSuccess() {
                            @Override
                            public void onSuccess() {
                                // `list` holds plain parsed objects, not Realm-managed ones, so it
                                // can be handed into the next background transaction.
                                overrideCloudByOnlineIdAndDoUpload(list, onBrainSyncListener, context, realm);
                            }
                        });
                    } else {
                        overrideCloudByOnlineIdAndDoUpload(list, onBrainSyncListener, context, realm);
                    }
                } else if (jsonResult.getStatus() == 3 || jsonResult.getStatus() == 4) {
                    if (MyActivityManager.getInstance().getCurrentActivity() instanceof CollectActivity) {//当前若是 收藏夹界面
                        OttoBus.getInstance().post("tokenErrorInCollectActivity");
                    } else {
                        OttoBus.getInstance().post("tokenError");
                    }
                } else {
                    if (onBrainSyncListener != null)
                        onBrainSyncListener.onError();
                }
            }
        });
    }


    /**
     * 重写本地
     * 服务端设备数据覆写本地配置
     */
    private static void overrideCloudByOnlineIdAndDoUpload(final List<UserBrain> list, final OnSyncListener onBrainSyncListener, final Context context, final Realm realm) {
        // Server values win for every id that exists locally. Clearing `needSync` on those records
        // keeps them out of the upload that follows.
        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                //重置删除的状态
                for (UserBrain userBrain : list) {
                    RealmResults<MusicPlusBrainListModel> allUnder = realm.where(MusicPlusBrainListModel.class)
                            .equalTo("id", userBrain.getMusic_id()).findAll();
                    // Server entries with no local record of the same id are ignored.
                    if (allUnder.size() == 0) {
                        continue;
                    }
                    allUnder.get(0).setItemState(userBrain.getMusic_delete());
                    allUnder.get(0).setIndexFloat(userBrain.getMusic_index_float());
                    allUnder.get(0).setSpeed(userBrain.getMusic_rate());
                    allUnder.get(0).setPitch(userBrain.getMusic_tone());
                    allUnder.get(0).setUpdated_at(userBrain.getUpdated_at());
                    allUnder.get(0).setNeedSync(false);
                }
            }
        }, new Realm.Transaction.OnSuccess() {
            @Override
            public void onSuccess() {
                // Uploads whatever is still flagged after the server values are applied, typically
                // local edits to records the server did not return.
                uploadAllBrainConfig(false, context, onBrainSyncListener, realm);
            }
        }, new Realm.Transaction.OnError() {
            @Override
            public void onError(Throwable error) {
                if (onBrainSyncListener != null) {
                    onBrainSyncListener.onError();
                }
            }
        });
    }

    /**
     * 上传所有配置
     */
    public static synchronized void uploadAllBrainConfig(final boolean firstSyncSuccess, final Context context, final OnSyncListener onBrainSyncListener, final Realm realm) {
        // This query runs synchronously on the thread that owns `realm`, which must therefore be
        // usable from the calling thread.
        RealmResults<MusicPlusBrainListModel> realmResults = realm.where(MusicPlusBrainListModel.class)
                .equalTo("needSync", true).findAll();
        // Nothing is pending, so success is reported without any network call.
        if (realmResults.size() == 0) {
            if (onBrainSyncListener != null)
                onBrainSyncListener.onSuccess();
            return;
        }
        // A `RealmList` built without a Realm is unmanaged; here it only carries the query results
        // into the converter.
        RealmList<MusicPlusBrainListModel> brainMusics = new RealmList<>();
        brainMusics.addAll(realmResults);

        // Converts each record into a plain `UserBrain`. Unlike the managed results, these objects
        // can be read inside the background transaction after the upload.
        final List<UserBrain> userBrain = createOnLineBrainConfig(brainMusics);
        //最终上传前若依然没有数据，则直接返回成功
        if (ListUtils.isEmpty(userBrain)) {
            if (onBrainSyncListener != null)
                onBrainSyncListener.onSuccess();
            return;
        }

        String url = CoSleepConfig.getReleaseServer(context) + "user/music/update";
        Map<String, String> paramsMap = new HashMap<>();
        Map<String, String> signMap = new HashMap<>();
        // The property filter serializes only the six named fields of each entry, so fields such
        // as `updated_at` are not sent.
        paramsMap.put("music_list", JSON.toJSONString(userBrain
                , new SimplePropertyPreFilter(UserBrain.class
                        , "music_delete", "music_id", "music_index_float"
                        , "music_playing" , "music_rate" , "music_tone")));
        signMap.put("ver", "1");
        try {
            signMap.put("token", BaseApplicationLike.getInstance().getMember().getToken());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Sent as a signed form POST, using the same `ver`/`token` signing map as the pull.
        HttpUtils.postFormDataAndSig(context, url, paramsMap, signMap, new JsonResultSubscriber(context) {

            @Override
            public void onCompleted() {
                super.onCompleted();

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (onBrainSyncListener != null)
                    onBrainSyncListener.onError();
            }

            @Override
            public void onNext(JsonResult jsonResult) {
                if (jsonResult == null) {
                    if (onBrainSyncListener != null)
                        onBrainSyncListener.onError();
                    return;
                }
                if (jsonResult.getStatus() == 1) {
                    // The response is parsed as a single object, and only its `updated_at` is used
                    // below.
                    final UserBrain updateResult = JSON.parseObject(JSON.toJSONString(jsonResult.getData()), UserBrain.class);
                    if (updateResult == null) {
                        if (onBrainSyncListener != null)
                            onBrainSyncListener.onError();
                        return;
                    }
                    realm.executeTransactionAsync(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            // Walks the uploaded list, not the response. Each matched local record
                            // receives the values it was uploaded with, the one timestamp from the
                            // server, and a cleared `needSync`.
                            for (UserBrain userBrain1 : userBrain) {
                                RealmResults<MusicPlusBrainListModel> allUnder = realm.where(MusicPlusBrainListModel.class)
                                        .equalTo("id", userBrain1.getMusic_id()).findAll();
                                // Records deleted locally since the upload was built are skipped.
                                if (allUnder.size() == 0)
                                    continue;
                                allUnder.get(0).setItemState(userBrain1.getMusic_delete());
                                allUnder.get(0).setIndexFloat(userBrain1.getMusic_index_float());
                                allUnder.get(0).setUpdated_at(updateResult.getUpdated_at());
                                allUnder.get(0).setSpeed(userBrain1.getMusic_rate());
                                allUnder.get(0).setPitch(userBrain1.getMusic_tone());
                                allUnder.get(0).setNeedSync(false);
                            }
                        }
                    }, new Realm.Transaction.OnSuccess() {
                        @Override
                        public void onSuccess() {
                            if (onBrainSyncListener != null) {
                                onBrainSyncListener.onSuccess();
                            }
                        }
                    }, new Realm.Transaction.OnError() {
                        @Override
                        public void onError(Throwable error) {
                            if (onBrainSyncListener != null) {
                                onBrainSyncListener.onError();
                            }
                        }
                    });
                } else if (jsonResult.getStatus() == 3 || jsonResult.getStatus() == 4) {
                    if (MyActivityManager.getInstance().getCurrentActivity() instanceof CollectActivity) {//当前若是 收藏夹界面
                        OttoBus.getInstance().post("tokenErrorInCollectActivity");
                    } else {
                        OttoBus.getInstance().post("tokenError");
                    }
                } else {
                    if (onBrainSyncListener != null)
                        onBrainSyncListener.onError();
                }
            }
        });

    }

    /**
     * Returns an empty list for empty input; otherwise one `UserBrain` per record, in the same
     * order. Unlike the snapshot, speed is copied as stored, with no adjustment for values of zero
     * or below.
     */
    private static synchronized List<UserBrain> createOnLineBrainConfig(RealmList<MusicPlusBrainListModel> realmResults) {
        List<UserBrain> listModels = new ArrayList<>();
        if (ListUtils.isEmpty(realmResults)) {
            return listModels;
        }
        for (MusicPlusBrainListModel model : realmResults) {
            listModels.add(new UserBrain(model.getId(), model.getItemState()
                    , model.getIndexFloat(), model.getSpeed(), model.getPitch()));
        }
        return listModels;
    }

    /**
     * Undoes changes by copying the snapshot fields back onto matching local records and clearing
     * `needSync`. Each record's `updated_at` is left as it is.
     */
    public static void resetLocalBrainConfig(final OnSyncListener onBrainSyncListener, final Realm realm) {
        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                RealmResults<BrainMusicTemp> findAll = realm.where(BrainMusicTemp.class)
                        .findAll();
                for (BrainMusicTemp temp : findAll) {
                    RealmResults<MusicPlusBrainListModel> allUnder = realm.where(MusicPlusBrainListModel.class)
                            .equalTo("id", temp.getMusic_id()).findAll();
                    // Snapshot rows whose record no longer exists locally are skipped.
                    if (allUnder.size() == 0)
                        continue;
                    allUnder.get(0).setItemState(temp.getMusic_delete());
                    allUnder.get(0).setIndexFloat(temp.getMusic_index_float());
                    allUnder.get(0).setSpeed(temp.getMusic_rate());
                    allUnder.get(0).setPitch(temp.getMusic_tone());
                    allUnder.get(0).setNeedSync(false);
                    // The setters above already change the managed record inside this open
                    // transaction; this call writes the same results back.
                    realm.copyToRealmOrUpdate(allUnder);
                }
            }
        }, new Realm.Transaction.OnSuccess() {
            @Override
            public void onSuccess() {
                // Reached only after the restore transaction commits; any failure in it goes to
                // `onError` instead.
                if (onBrainSyncListener != null) {
                    onBrainSyncListener.onSuccess();
                }
            }
        }, new Realm.Transaction.OnError() {
            @Override
            public void onError(Throwable error) {
                if (onBrainSyncListener != null) {
                    onBrainSyncListener.onError();
                }
            }
        });
    }
}
