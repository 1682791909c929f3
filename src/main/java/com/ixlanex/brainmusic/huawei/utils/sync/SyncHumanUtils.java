/*
 * Keeps the local Realm HumanListModel records (state, float index, update time and needSync flag)
 * in step with the server's list of voice settings. loginSync first copies every local record into
 * HumanVoiceConfigTemp and then calls syncHumanConfig with updated_at 0. That method fetches the
 * server list and, depending on whether the list is empty and whether it is a login fetch, either
 * uploads pending local changes directly or first writes the server values into local records and
 * then uploads. uploadAllHumanConfig sends the records still flagged needSync and, on success,
 * writes them back with the flag cleared; resetLocalHumanConfig restores the saved copy. Each step
 * runs in an async Realm transaction, and the next step starts from its OnSuccess callback so it
 * sees the committed writes.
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
import com.ixlanex.brainmusic.huawei.model.HumanListModel;
import com.ixlanex.brainmusic.huawei.model.HumanVoiceConfigTemp;
import com.ixlanex.brainmusic.huawei.model.user.UserHumanVoice;
import com.ixlanex.brainmusic.huawei.ui.activity.CollectActivity;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 同步人声
 */
public class SyncHumanUtils {

    /**
     * 登录同步
     * 先临时保存本地的人声配置，再以更新时间0与云端同步
     */
    public static synchronized void loginSync(final Context context, final OnSyncListener onHumanSyncListener, Realm realm) {
        // The copy runs asynchronously, and the fetch is started only from OnSuccess, so the copy
        // is committed before any server values overwrite the records.
        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                //先临时保存本地的登录前数据用于恢复
                RealmResults<HumanListModel> models = realm.where(HumanListModel.class).findAll();
                // Old copies are removed first so the table holds only this login's records;
                // copyToRealmOrUpdate alone would leave rows for ids no longer present locally.
                realm.where(HumanVoiceConfigTemp.class).findAll().deleteAllFromRealm();
                for (HumanListModel model : models) {
                    realm.copyToRealmOrUpdate(new HumanVoiceConfigTemp(model.getId(), model.getState(), model.getIndexFloat()));
                }
            }
        }, new Realm.Transaction.OnSuccess() {
            @Override
            public void onSuccess() {
                // An updated_at of 0 is what makes syncHumanConfig take its login branches.
                syncHumanConfig(context, 0, onHumanSyncListener, realm);
            }
        });
    }

    /**
     * Fetches the server settings changed since updated_at and reports the outcome through the
     * listener, except for status 3 or 4, which post a bus event instead and leave the listener
     * uncalled.
     */
    public static synchronized void syncHumanConfig(final Context context, long updated_at, final OnSyncListener onHumanSyncListener, final Realm realm) {
        String uri = CoSleepConfig.getReleaseServer(context) + "user/music/voice";
        Map<String, String> params = new HashMap<>();
        Map<String, String> heards = new HashMap<>();
        params.put("updated_at", String.valueOf(updated_at));
        heards.put("ver", "1");
        try {
            // If there is no member or token, the exception is caught and the request is sent
            // without a token header.
            heards.put("token", BaseApplicationLike.getInstance().getMember().getToken());
        } catch (Exception e) {
            e.printStackTrace();
        }
        HttpUtils.getByMap(context, uri, params, heards, new JsonResultSubscriber(context) {
            @Override
            public void onCompleted() {
                super.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (onHumanSyncListener != null)
                    onHumanSyncListener.onError();
            }

            @Override
            public void onNext(JsonResult jsonResult) {
                // A null result is treated as a failure.
                if (jsonResult == null) {
                    if (onHumanSyncListener != null)
                        onHumanSyncListener.onError();
                    return;
                }
                if (jsonResult.getStatus() == 1) {
                    //成功
                    List<UserHumanVoice> humanVoices = JSON.parseArray(JSON.toJSONString(jsonResult.getData()), UserHumanVoice.class);
                    // An empty server list on a login fetch leads to an upload with clearCloud set
                    // to true.
                    if (ListUtils.isEmpty(humanVoices) && updated_at == 0) {
                        //在云端不存在声音配置，上传本地需要同步的配置
                        uploadAllHumanConfig(true, context, onHumanSyncListener, realm);
                    } else if (ListUtils.isEmpty(humanVoices)) {
                        // An empty list on an incremental fetch means nothing changed on the
                        // server, so only the local pending records are uploaded.
                        uploadAllHumanConfig(false, context, onHumanSyncListener, realm);
                    } else if (updated_at == 0) {
                        //登录时的情况，先用index重置indexFloat，再按照云端的数据覆盖
                        realm.executeTransactionAsync(new Realm.Transaction() {
                            @Override
                            public void execute(Realm realm) {
                                // On login, every local indexFloat is first reset from index, so
                                // records the server does not list fall back to their default
                                // order before the server values are applied.
                                RealmResults<HumanListModel> models = realm.where(HumanListModel.class)
                                        .findAll();
                                for (HumanListModel model : models) {
                                    model.setIndexFloat(model.getIndex());
                                }
                            }
                        }, new Realm.Transaction.OnSuccess() {
                            @Override
                            public void onSuccess() {
                                overrideCloudByOnlineIdAndDoUpload(humanVoices, onHumanSyncListener, context, realm);
                            }
                        });
                    } else {
                        // An incremental fetch with data applies the server values directly, with
                        // no reset.
                        overrideCloudByOnlineIdAndDoUpload(humanVoices, onHumanSyncListener, context, realm);
                    }
                } else if (jsonResult.getStatus() == 3 || jsonResult.getStatus() == 4) {
                    // Status 3 or 4 posts one of two token-error events, chosen by whether
                    // CollectActivity is in front; the listener gets no callback on this path.
                    if (MyActivityManager.getInstance().getCurrentActivity() instanceof CollectActivity) {
                        OttoBus.getInstance().post("tokenErrorInCollectActivity");
                    } else {
                        OttoBus.getInstance().post("tokenError");
                    }
                } else if (onHumanSyncListener != null) {
                    // Any other status counts as failure.
                    onHumanSyncListener.onError();
                }
            }
        });
    }

    /**
     * Copies the server state, float index and update time into local records with a matching id
     * and clears their needSync flag, then uploads. Because matched records are unflagged, the
     * upload sends only flagged records the server did not list; for example, with local ids 1 and
     * 2 flagged and a server list holding 1, only 2 is uploaded.
     */
    private static void overrideCloudByOnlineIdAndDoUpload(final List<UserHumanVoice> humanVoices,
                                                           final OnSyncListener onHumanSyncListener,
                                                           final Context context,
                                                           final Realm realm) {
        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                for (UserHumanVoice humanVoice : humanVoices) {
                    RealmResults<HumanListModel> localHumans
                            = realm.where(HumanListModel.class).equalTo("id", humanVoice.getVoice_id()).findAll();
                    // Server entries with no local record are skipped rather than created.
                    if (localHumans.size() == 0) continue;
                    // The server's voice_delete value is stored as the local state.
                    localHumans.get(0).setState(humanVoice.getVoice_delete());
                    localHumans.get(0).setIndexFloat(humanVoice.getVoice_index_float());
                    localHumans.get(0).setUpdated_at(humanVoice.getUpdated_at());
                    localHumans.get(0).setNeedSync(false);
                }
            }
        }, new Realm.Transaction.OnSuccess() {
            @Override
            public void onSuccess() {
                //更新本地数据成功
                uploadAllHumanConfig(false, context, onHumanSyncListener, realm);
            }
        }, new Realm.Transaction.OnError() {
            @Override
            public void onError(Throwable error) {
                //更新本地数据失败
                if (onHumanSyncListener != null)
                    onHumanSyncListener.onError();
            }
        });
    }

    /**
     * Uploads every local record flagged needSync and, on success, marks them synced with the
     * update time from the response. The needSync query runs synchronously on the given realm, so
     * it must be called on that realm's thread. In this class it is called from that method's own
     * callbacks and from transaction OnSuccess callbacks.
     */
    public synchronized static void uploadAllHumanConfig(final boolean clearCloud, final Context context, final OnSyncListener onHumanSyncListener, final Realm realm) {
        RealmResults<HumanListModel> modelNeedUploads = realm.where(HumanListModel.class)
                .equalTo("needSync", true)
                .findAll();
        // With nothing pending, success is reported without any request.
        if (modelNeedUploads.size() == 0) {
            if (onHumanSyncListener != null)
                onHumanSyncListener.onSuccess();
            return;
        }
        // The query results are copied into a RealmList because that is the type
        // createOnLineHumanConfig accepts.
        final RealmList<HumanListModel> realmList = new RealmList<>();
        realmList.addAll(modelNeedUploads);
        final List<UserHumanVoice> userHumanVoices = createOnLineHumanConfig(realmList, realm);
        if (!ListUtils.isEmpty(userHumanVoices)) {
            String uri = CoSleepConfig.getReleaseServer(context) + "user/music/voice/update";
            Map<String, String> params = new HashMap<>();
            Map<String, String> heards = new HashMap<>();
            // The filter keeps only voice_delete, voice_index_float and voice_id, so music_list is
            // a JSON array of objects with just those three fields.
            params.put("music_list", JSON.toJSONString(userHumanVoices, new SimplePropertyPreFilter(UserHumanVoice.class,
                    "voice_delete", "voice_index_float", "voice_id")));
            heards.put("ver", "1");
            try {
                // The token is handled in the same way as in syncHumanConfig.
                heards.put("token", BaseApplicationLike.getInstance().getMember().getToken());
            } catch (Exception e) {
                e.printStackTrace();
            }
            HttpUtils.postFormDataAndSig(context, uri, params, heards, new JsonResultSubscriber(context) {
                @Override
                public void onCompleted() {
                    super.onCompleted();
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    if (onHumanSyncListener != null)
                        onHumanSyncListener.onError();
                }

                @Override
                public void onNext(JsonResult jsonResult) {
                    if (jsonResult == null) {
                        if (onHumanSyncListener != null)
                            onHumanSyncListener.onError();
                        return;
                    }
                    if (jsonResult.getStatus() == 1) {
                        // The response carries a single object whose only field used here is
                        // updated_at.
                        final UserHumanVoice userHumanVoice = JSON.parseObject(JSON.toJSONString(
                                jsonResult.getData()), UserHumanVoice.class);
                        // A response that parses to null counts as failure, and no record is
                        // marked synced.
                        if (userHumanVoice == null) {
                            if (onHumanSyncListener != null)
                                onHumanSyncListener.onError();
                            return;
                        }
                        // Writes back the values that were sent, not values from the server, and
                        // clears needSync so the same records are not uploaded again.
                        realm.executeTransactionAsync(new Realm.Transaction() {
                            @Override
                            public void execute(Realm realm) {
                                for (UserHumanVoice musicData : userHumanVoices) {
                                    RealmResults<HumanListModel> localHumans
                                            = realm.where(HumanListModel.class)
                                            .equalTo("id", musicData.getVoice_id()).findAll();
                                    if (localHumans.size() == 0) continue;
                                    localHumans.get(0).setState(musicData.getVoice_delete());
                                    localHumans.get(0).setIndexFloat(musicData.getVoice_index_float());
                                    // Every uploaded record gets the same update time, taken from
                                    // the single response object.
                                    localHumans.get(0).setUpdated_at(userHumanVoice.getUpdated_at());
                                    localHumans.get(0).setNeedSync(false);
                                }
                            }
                        }, new Realm.Transaction.OnSuccess() {
                            @Override
                            public void onSuccess() {
                                if (onHumanSyncListener != null)
                                    onHumanSyncListener.onSuccess();
                            }
                        }, new Realm.Transaction.OnError() {
                            @Override
                            public void onError(Throwable error) {
                                if (onHumanSyncListener != null)
                                    onHumanSyncListener.onError();
                            }
                        });

                    } else if (jsonResult.getStatus() == 3 || jsonResult.getStatus() == 4) {
                        // This has the same token-error handling as syncHumanConfig, again with no
                        // listener callback.
                        if (MyActivityManager.getInstance().getCurrentActivity() instanceof CollectActivity) {
                            OttoBus.getInstance().post("tokenErrorInCollectActivity");
                        } else {
                            OttoBus.getInstance().post("tokenError");
                        }
                    } else {
                        if (onHumanSyncListener != null)
                            onHumanSyncListener.onError();
                    }
                }
            });
        } else {
            // An empty upload list is also reported as success.
            if (onHumanSyncListener != null)
                onHumanSyncListener.onSuccess();
        }
    }


    /**
     * 根据列表的情况来生成在线上的记录
     */
    private synchronized static List<UserHumanVoice> createOnLineHumanConfig(RealmList<HumanListModel> realmList, Realm realm) {
        // Builds one UserHumanVoice from each record's id, state and indexFloat, in list order; a
        // null or empty list gives an empty result.
        List<UserHumanVoice> musics = new ArrayList<>();

        if (ListUtils.isEmpty(realmList)) return musics;
        for (HumanListModel model : realmList) {
            musics.add(new UserHumanVoice(model.getId(),model.getState(), model.getIndexFloat()));
        }
        return musics;
    }

    /**
     * 恢复登录前临时保存的本地人声配置，并设置为不需要同步
     */
    public static void resetLocalHumanConfig(final OnSyncListener onHumanSyncListener, Realm realm) {
        // Writes the saved state and float index back onto each record with a matching id and
        // clears needSync; updated_at is left unchanged, and saved ids with no local record are
        // skipped. The saved rows are not deleted here, and loginSync clears them before writing a
        // new copy.
        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                RealmResults<HumanVoiceConfigTemp> localHumanResult = realm.where(HumanVoiceConfigTemp.class).findAll();
                for (HumanVoiceConfigTemp temp : localHumanResult) {
                    RealmResults<HumanListModel> localHumans = realm.where(HumanListModel.class).equalTo("id", temp.getVoice_id()).findAll();
                    if (localHumans.size() == 0) continue;
                    localHumans.get(0).setState(temp.getVoice_delete());
                    localHumans.get(0).setIndexFloat(temp.getVoice_index_float());
                    localHumans.get(0).setNeedSync(false);
                    realm.copyToRealmOrUpdate(localHumans);
                }
            }
        }, new Realm.Transaction.OnSuccess() {
            @Override
            public void onSuccess() {
                if (onHumanSyncListener != null)
                    onHumanSyncListener.onSuccess();
            }
        }, new Realm.Transaction.OnError() {
            @Override
            public void onError(Throwable error) {
                if (onHumanSyncListener != null)
                    onHumanSyncListener.onError();
            }
        });
    }
}
