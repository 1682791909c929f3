/*
 * Keeps the local music tag order in Realm in step with the server copy. loginSync first snapshots
 * each local tag's position into BrainTagTemp, and then syncTagConfig fetches the server list.
 * Server values overwrite matching local tags, and uploadAllTagConfig sends whatever is still
 * flagged needSync, then clears the flag using the server's timestamp. resetLocalTagConfig copies
 * the snapshot back. Each step is an async Realm transaction or an HTTP call that starts the next
 * step from its success callback; statuses 3 and 4 post only an event bus message.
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
import com.ixlanex.brainmusic.huawei.model.BrainTagModel;
import com.ixlanex.brainmusic.huawei.model.BrainTagTemp;
import com.ixlanex.brainmusic.huawei.model.user.UserBrainTag;
import com.ixlanex.brainmusic.huawei.ui.activity.CollectActivity;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SyncBrainTagUtils {

    /**
     * The snapshot is taken before anything from the server is applied, so resetLocalTagConfig can
     * restore the order from before the sync. Old snapshot rows are deleted first, so the snapshot
     * holds only the current tags. Passing updated_at 0 tells syncTagConfig this is the first sync
     * after login; only a success callback is registered on this transaction.
     */
    public static synchronized void loginSync(final Context context, final OnSyncListener onTagSyncListener, final Realm realm) {
        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                RealmResults<BrainTagModel> brainTagModels = realm.where(BrainTagModel.class).findAll();
                RealmResults<BrainTagTemp> brainTagTemps = realm.where(BrainTagTemp.class).findAll();
                brainTagTemps.deleteAllFromRealm();
                for (BrainTagModel model : brainTagModels) {
                    realm.copyToRealmOrUpdate(new BrainTagTemp(model.getTag_id(), model.getIndexFloat()));
                }
            }
        }, new Realm.Transaction.OnSuccess() {
            @Override
            public void onSuccess() {
                syncTagConfig(context, 0, onTagSyncListener, realm);
            }
        });
    }

    /**
     * synchronized guards only the building of the request; the response and any Realm work arrive
     * later in callbacks, outside the lock. updated_at goes out as a query parameter, and 0 marks
     * the first sync after login.
     */
    public static synchronized void syncTagConfig(final Context context, final long updated_at, final OnSyncListener onTagSyncListener, final Realm realm) {
        String url = CoSleepConfig.getReleaseServer(context) + "user/music/tag";
        Map<String, String> map = new HashMap<>();
        Map<String, String> header = new HashMap<>();
        map.put("updated_at", String.valueOf(updated_at));
        header.put("ver", "1");
        try {
            // Any exception while reading the member's token is printed, and the request then goes
            // out without a token header.
            header.put("token", BaseApplicationLike.getInstance().getMember().getToken());
        } catch (Exception e) {
            e.printStackTrace();
        }
        HttpUtils.getByMap(context, url, map, header, new JsonResultSubscriber(context) {

            @Override
            public void onCompleted() {
                super.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (onTagSyncListener != null) {
                    onTagSyncListener.onError();
                }
            }

            @Override
            public void onNext(JsonResult jsonResult) {
                if (jsonResult == null) {
                    if (onTagSyncListener != null) {
                        onTagSyncListener.onError();
                    }
                } else if (jsonResult.getStatus() == 1) {
                    // The data field is serialized back to JSON and parsed again as a list of
                    // UserBrainTag.
                    final List<UserBrainTag> list = JSON.parseArray(JSON.toJSONString(jsonResult.getData()), UserBrainTag.class);
                    // There are four cases. An empty server list leads straight to the upload,
                    // flagged as a first sync when updated_at is 0. Server data on the first sync
                    // first resets every local indexFloat from tag_index and then applies the
                    // server values. Server data on a later sync is applied directly.
                    if (ListUtils.isEmpty(list) && updated_at == 0) {
                        uploadAllTagConfig(true, context, onTagSyncListener, realm);
                    } else if (ListUtils.isEmpty(list)) {
                        uploadAllTagConfig(false, context, onTagSyncListener, realm);
                    } else if (updated_at == 0) {
                        // Each local tag is set to its tag_index position first, so tags missing
                        // from the server list end at that position, while tags in the list are
                        // overwritten in the next step.
                        realm.executeTransactionAsync(new Realm.Transaction() {
                            @Override
                            public void execute(Realm realm) {
                                RealmResults<BrainTagModel> actions = realm.where(BrainTagModel.class).findAll();
                                for (BrainTagModel model : actions) {
                                    model.setIndexFloat(model.getTag_index());
                                }
                            }
                        }, new Realm.Transaction.OnSuccess() {
                            @Override
                            public void onSuccess() {
                                overrideCloudByOnlineIdAndDoUpload(list, onTagSyncListener, context, realm);
                            }
                        });
                    } else {
                        overrideCloudByOnlineIdAndDoUpload(list, onTagSyncListener, context, realm);
                    }

                } else if (jsonResult.getStatus() == 3 || jsonResult.getStatus() == 4) {
                    if (MyActivityManager.getInstance().getCurrentActivity() instanceof CollectActivity) {
                        OttoBus.getInstance().post("tokenErrorInCollectActivity");
                    } else {
                        OttoBus.getInstance().post("tokenError");
                    }
                } else {
                    if (onTagSyncListener != null) {
                        onTagSyncListener.onError();
                    }
                }
            }
        });
    }

    /**
     * Each server tag overwrites the local tag with the same tag_id, taking its index and
     * updated_at and clearing needSync so that it is not uploaded back. Server tags unknown
     * locally are skipped, and local tags still flagged are uploaded afterwards.
     */
    private static void overrideCloudByOnlineIdAndDoUpload(final List<UserBrainTag> list, final OnSyncListener onTagSyncListener, final Context context, final Realm realm) {
        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                for (UserBrainTag tag : list) {
                    RealmResults<BrainTagModel> results = realm.where(BrainTagModel.class)
                            .equalTo("tag_id", tag.getTag_id())
                            .findAll();
                    if (results.size() == 0) continue;
                    results.get(0).setIndexFloat(tag.getTag_index_float());
                    results.get(0).setUpdated_at(tag.getUpdated_at());
                    results.get(0).setNeedSync(false);
                }
            }
        }, new Realm.Transaction.OnSuccess() {
            @Override
            public void onSuccess() {
                uploadAllTagConfig(false, context, onTagSyncListener, realm);
            }
        }, new Realm.Transaction.OnError() {
            @Override
            public void onError(Throwable error) {
                if (onTagSyncListener != null) {
                    onTagSyncListener.onError();
                }
            }
        });
    }


    /**
     * Reads the flagged tags synchronously through the outer realm, so it has to be called on the
     * thread that owns that realm. With nothing flagged, it reports success without sending a
     * request.
     */
    public static synchronized void uploadAllTagConfig(boolean isFirstSync, final Context context, final OnSyncListener onTagSyncListener, final Realm realm) {
        RealmResults<BrainTagModel> brainTagTemps = realm.where(BrainTagModel.class).equalTo("needSync", true).findAll();
        if (brainTagTemps.size() == 0) {
            if (onTagSyncListener != null) {
                onTagSyncListener.onSuccess();
            }
            return;
        }
        RealmList<BrainTagModel> realmList = new RealmList<>();
        realmList.addAll(brainTagTemps);
        final List<UserBrainTag> userTag = createOnLineTagConfig(realmList);
        if (ListUtils.isEmpty(userTag)) {
            if (onTagSyncListener != null) {
                onTagSyncListener.onSuccess();
            }
            return;
        }
        String url = CoSleepConfig.getReleaseServer(context) + "user/music/tag/update";
        Map<String, String> map = new HashMap<>();
        Map<String, String> header = new HashMap<>();
        // The property filter serializes only tag_id and tag_index_float of each tag into the
        // tag_list form field.
        map.put("tag_list", JSON.toJSONString(userTag, new SimplePropertyPreFilter(UserBrainTag.class, "tag_id", "tag_index_float")));
        header.put("ver", "1");
        try {
            header.put("token", BaseApplicationLike.getInstance().getMember().getToken());
        } catch (Exception e) {
            e.printStackTrace();
        }
        HttpUtils.postFormDataAndSig(context, url, map, header, new JsonResultSubscriber(context) {

            @Override
            public void onCompleted() {
                super.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (onTagSyncListener != null) {
                    onTagSyncListener.onError();
                }
            }

            @Override
            public void onNext(JsonResult jsonResult) {
                if (jsonResult == null) {
                    if (onTagSyncListener != null) {
                        onTagSyncListener.onError();
                    }
                } else if (jsonResult.getStatus() == 1) {
                    // A success response carries one UserBrainTag, whose updated_at is stamped on
                    // every uploaded tag; if that object is missing, the run counts as an error.
                    final UserBrainTag userBrainTag = JSON.parseObject(JSON.toJSONString(jsonResult.getData()), UserBrainTag.class);
                    if (userBrainTag == null) {
                        if (onTagSyncListener != null) {
                            onTagSyncListener.onError();
                        }
                        return;
                    }
                    realm.executeTransactionAsync(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            // Iterates over the list built before the request rather than running
                            // a fresh query, so only the tags actually sent are marked as synced;
                            // a tag flagged only after the query keeps needSync.
                            for (UserBrainTag tag : userTag) {
                                RealmResults<BrainTagModel> results = realm.where(BrainTagModel.class)
                                        .equalTo("tag_id", tag.getTag_id())
                                        .findAll();
                                if (results.size() == 0) continue;
                                results.get(0).setIndexFloat(tag.getTag_index_float());
                                results.get(0).setUpdated_at(userBrainTag.getUpdated_at());
                                results.get(0).setNeedSync(false);
                            }
                        }
                    }, new Realm.Transaction.OnSuccess() {
                        @Override
                        public void onSuccess() {
                            if (onTagSyncListener != null) {
                                onTagSyncListener.onSuccess();
                            }
                        }
                    }, new Realm.Transaction.OnError() {
                        @Override
                        public void onError(Throwable error) {
                            if (onTagSyncListener != null) {
                                onTagSyncListener.onError();
                            }
                        }
                    });
                } else if (jsonResult.getStatus() == 3 || jsonResult.getStatus() == 4) {
                    if (MyActivityManager.getInstance().getCurrentActivity() instanceof CollectActivity) {
                        OttoBus.getInstance().post("tokenErrorInCollectActivity");
                    } else {
                        OttoBus.getInstance().post("tokenError");
                    }
                } else {
                    if (onTagSyncListener != null) {
                        onTagSyncListener.onError();
                    }
                }
            }
        });
    }

    /**
     * Maps each model to a UserBrainTag made of its tag_id and current indexFloat. An empty input
     * gives an empty list, which the caller treats as nothing to upload.
     */
    private static synchronized List<UserBrainTag> createOnLineTagConfig(RealmList<BrainTagModel> realmList) {
        List<UserBrainTag> tagConfigs = new ArrayList<>();
        if (ListUtils.isEmpty(realmList)) {
            return tagConfigs;
        }
        for (BrainTagModel model : realmList) {
            tagConfigs.add(new UserBrainTag(model.getTag_id(), model.getIndexFloat()));
        }
        return tagConfigs;
    }


    /**
     * Restores each local tag's indexFloat from the BrainTagTemp snapshot taken by loginSync and
     * clears needSync, so the restored order is not uploaded. Snapshot entries with no local match
     * are skipped.
     */
    public static void resetLocalTagConfig(final OnSyncListener onTagSyncListener, final Realm realm) {
        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                RealmResults<BrainTagTemp> tagSave = realm.where(BrainTagTemp.class).findAll();
                for (final BrainTagTemp tagSavedItem : tagSave) {
                    RealmResults<BrainTagModel> results = realm.where(BrainTagModel.class)
                            .equalTo("tag_id", tagSavedItem.getTag_id())
                            .findAll();
                    if (results.size() == 0) continue;
                    results.get(0).setIndexFloat(tagSavedItem.getTag_index_float());
                    results.get(0).setNeedSync(false);
                    realm.copyToRealmOrUpdate(results);
                }
            }
        }, new Realm.Transaction.OnSuccess() {
            @Override
            public void onSuccess() {
                if (onTagSyncListener != null) {
                    onTagSyncListener.onSuccess();
                }
            }
        }, new Realm.Transaction.OnError() {
            @Override
            public void onError(Throwable error) {
                if (onTagSyncListener != null) {
                    onTagSyncListener.onError();
                }
            }
        });
    }
}
