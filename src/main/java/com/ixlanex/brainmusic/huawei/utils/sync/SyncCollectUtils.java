/*
 * Two-way sync of saved three-sound mixes (BrainMusicCollect rows in Realm) with the server's
 * "user/music/fav" endpoints. On login, loginSync copies every local collect into
 * BrainMusicCollectTemp so that resetLocalCollect can restore them later, then calls syncCollect.
 * syncCollect fetches the cloud list and picks one of three paths: replace local data with cloud
 * data, merge cloud fields into matching local rows and then upload, or upload local rows.
 * uploadAllCollect posts the rows as built by createOnLineCollectNormal and writes the server
 * reply back by local id. Each path ends in exactly one OnSyncListener callback, except
 * token-error replies, which post an OttoBus event instead.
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
import com.ixlanex.brainmusic.huawei.model.BrainMusicCollect;
import com.ixlanex.brainmusic.huawei.model.BrainMusicCollectTemp;
import com.ixlanex.brainmusic.huawei.model.MusicPlusBrainListModel;
import com.ixlanex.brainmusic.huawei.model.user.UserBrainCollect;
import com.ixlanex.brainmusic.huawei.model.user.UserBrainCollectMusic;
import com.ixlanex.brainmusic.huawei.ui.activity.CollectActivity;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * All methods are static and share no fields; the state they share is the Realm data and the
 * caller's Realm instance. The class-level lock taken by the synchronized methods covers only
 * their synchronous part, not the async transactions and HTTP callbacks they start.
 */
public class SyncCollectUtils {
    /**
     * The realm argument must belong to a thread with a looper, because the async transaction
     * delivers onSuccess there. The snapshot is taken before any cloud data can overwrite local
     * rows.
     */
    public synchronized static void loginSync(final Context context, final OnSyncListener onCollectSyncListener, final Realm realm) {
        // Only an OnSuccess callback is registered here, so if the snapshot transaction fails the
        // listener hears nothing.
        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // The Realm passed to execute is a background instance that hides the outer realm
                // parameter; every query in this block runs on it.
                RealmResults<BrainMusicCollect> brainMusicCollects = realm.where(BrainMusicCollect.class).findAll();
                RealmResults<BrainMusicCollectTemp> brainMusicCollectTemps = realm.where(BrainMusicCollectTemp.class).findAll();
                // The old snapshot is cleared first so that rows deleted since the last snapshot
                // do not survive in the temp table.
                brainMusicCollectTemps.deleteAllFromRealm();
                // Every field, including idOnline, updateTime and needSync, is copied, so the temp
                // row is a full copy that resetLocalCollect can rebuild from.
                for (BrainMusicCollect brainMusicCollect : brainMusicCollects) {
                    realm.copyToRealmOrUpdate(new BrainMusicCollectTemp(brainMusicCollect.getId(),
                            brainMusicCollect.getIdOnline(),
                            brainMusicCollect.getModels(),
                            brainMusicCollect.getVolume1(),
                            brainMusicCollect.getVolume2(),
                            brainMusicCollect.getVolume3(),
                            brainMusicCollect.isPlay1(),
                            brainMusicCollect.isPlay2(),
                            brainMusicCollect.isPlay3(),
                            brainMusicCollect.getTime(),
                            brainMusicCollect.getCollectDesc(),
                            brainMusicCollect.getIndexFloat(),
                            brainMusicCollect.getState(),
                            brainMusicCollect.getPlayListindex(),
                            brainMusicCollect.getPlayListMinute(),
                            brainMusicCollect.isRealCheck(),
                            brainMusicCollect.getUpdateTime(),
                            brainMusicCollect.isNeedSync()
                    ));
                }
            }
        }, new Realm.Transaction.OnSuccess() {
            // Runs on the caller's thread and uses the outer realm captured by the closure, not
            // the background one.
            @Override
            public void onSuccess() {
                // An update time of 0 asks for the full cloud list. Through the four-argument
                // overload this also sets isLogin to true.
                syncCollect(context, 0, onCollectSyncListener, realm);
            }
        });
    }

    /**
     * Convenience overload that always passes isLogin = true, so it takes the login branches in
     * the decision in onNext.
     */
    public synchronized static void syncCollect(Context context, final long update_at, final OnSyncListener onCollectSyncListener, final Realm realm) {
        syncCollect(context, update_at, onCollectSyncListener, realm, true);
    }

    /**
     * Sends a GET with the update time as a query or body parameter. The reply decides whether
     * local data is replaced, merged or uploaded. The listener may be null, and every callback
     * checks for that.
     */
    public synchronized static void syncCollect(final Context context, final long update_at, final OnSyncListener onCollectSyncListener, final Realm realm, final boolean isLogin) {
        String url = CoSleepConfig.getReleaseServer(context) + "user/music/fav";
        Map<String, String> bodyParams = new HashMap<>();
        Map<String, String> headerParams = new HashMap<>();
        // update_at = 0 means "everything"; the branch logic below treats 0 specially, so callers
        // wanting an incremental sync must pass a non-zero time.
        bodyParams.put("updated_at", String.valueOf(update_at));
        headerParams.put("ver", "1");
        // If getting the member or its token throws, the exception is only printed and the request
        // still goes out without a token header.
        try {
            headerParams.put("token", BaseApplicationLike.getInstance().getMember().getToken());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The subscriber's base class handles completion and errors first (the super calls); this
        // class adds the listener calls.
        HttpUtils.getByMap(context, url, bodyParams, headerParams, new JsonResultSubscriber(context) {
            @Override
            public void onCompleted() {
                super.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                // Transport-level failure: the listener gets onError and no local data is touched.
                super.onError(e);
                if (onCollectSyncListener != null)
                    onCollectSyncListener.onError();
            }

            @Override
            public void onNext(JsonResult jsonResult) {
                // A null result counts as failure, the same as a network error.
                if (jsonResult == null) {
                    if (onCollectSyncListener != null)
                        onCollectSyncListener.onError();
                    return;
                }
                // Any status other than 1 is a failed reply; statuses 3 and 4 go to the event bus
                // instead of the listener, so in those cases the listener gets no callback at all.
                if (jsonResult.getStatus() != 1) {
                    if (jsonResult.getStatus() == 3 || jsonResult.getStatus() == 4) {
                        // The event name depends on whether CollectActivity is in front, so that
                        // screen can react to its own event rather than the general one.
                        if (MyActivityManager.getInstance().getCurrentActivity() instanceof CollectActivity) {
                            OttoBus.getInstance().post("tokenErrorInCollectActivity");
                        } else {
                            OttoBus.getInstance().post("tokenError");
                        }
                    } else {
                        if (onCollectSyncListener != null)
                            onCollectSyncListener.onError();
                    }
                    return;
                }
                // The data is serialized back to JSON and parsed again to turn the untyped payload
                // into a typed UserBrainCollect list.
                final List<UserBrainCollect> favList = JSON.parseArray(JSON.toJSONString(jsonResult.getData()), UserBrainCollect.class);
                // Branches in order. With update_at=0 and an empty cloud, every local row is
                // uploaded. With update_at=0, isLogin and a non-empty cloud, local data is
                // replaced and nothing is uploaded. With a non-zero time, isLogin and an empty
                // cloud, only pending rows are uploaded. Otherwise the last branch runs. For
                // example, update_at=0, isLogin=false and 2 cloud items fall to the last branch.
                if (ListUtils.isEmpty(favList) && update_at == 0) {
                    //云端为空，上传所有本地收藏
                    uploadAllCollect(true, context, onCollectSyncListener, realm);
                } else if (update_at == 0 && isLogin) {
                    //登陆，以云端为准
                    overrideAllCloudDataAndNotUpload(favList, onCollectSyncListener, realm);
                } else if (ListUtils.isEmpty(favList) && isLogin) {
                    //登陆模式，云端数据为空，上传待同步的本地收藏
                    uploadAllCollect(false, context, onCollectSyncListener, realm);
                } else {
                    // Reached with cloud data and a non-zero time, or on a non-login call. Cloud
                    // fields are merged into local rows first, and the upload runs only after that
                    // transaction commits.
                    overrideCloudByOnlineIdAndDoUpload(favList, onCollectSyncListener, context, realm);
                }
            }
        });
    }

    /**
     * Cloud items are matched to local rows by idOnline only. A cloud item with no matching local
     * row is skipped, so this path never creates new local rows.
     */
    private static void overrideCloudByOnlineIdAndDoUpload(final List<UserBrainCollect> favList, final OnSyncListener onCollectSyncListener, final Context context, final Realm realm) {
        //执行更新最新线上数据，然后上传本地收藏
        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // Every UserBrainCollect in the list is handled on its own; a skip (continue)
                // affects only that item.
                for (final UserBrainCollect collectBeen : favList) {
                    // Only the first match is updated if several local rows share an idOnline.
                    final RealmResults<BrainMusicCollect> brainMusicCollects = realm.where(BrainMusicCollect.class).equalTo("idOnline", collectBeen.getId()).findAll();
                    if (brainMusicCollects.size() == 0) {
                        continue;
                    }
                    // Name, delete state, sort value and update time are written before the music
                    // list is checked, so they stay committed even when the checks below skip the
                    // rest of the item.
                    brainMusicCollects.get(0).setState(collectBeen.getDelete());
                    brainMusicCollects.get(0).setCollectDesc(collectBeen.getFav_name());
                    brainMusicCollects.get(0).setIndexFloat(collectBeen.getIndex_float());
                    brainMusicCollects.get(0).setUpdateTime(collectBeen.getUpdated_at());
                    // fav_music is a JSON string inside the JSON item; it is parsed separately
                    // into the three sound entries.
                    List<UserBrainCollectMusic> userBrainCollectMusics = JSON.parseArray(collectBeen.getFav_music(), UserBrainCollectMusic.class);
                    // A collect must have exactly three sounds. With 2 or 4 entries the volumes,
                    // play flags, models and needSync flag are left as they were.
                    if (ListUtils.isEmpty(userBrainCollectMusics) || userBrainCollectMusics.size() != 3) {
                        continue;
                    }
                    // Each sound id is resolved against local MusicPlusBrainListModel rows; ids
                    // not found locally add nothing, so the count can drop below 3.
                    RealmList<MusicPlusBrainListModel> musicPlusBrainListModels = new RealmList<>();
                    for (UserBrainCollectMusic userBrainCollectMusic : userBrainCollectMusics) {
                        RealmResults<MusicPlusBrainListModel> musicPlusBrainListModel = realm.where(MusicPlusBrainListModel.class).equalTo("id", userBrainCollectMusic.getId()).findAll();
                        if (musicPlusBrainListModel.size() > 0) {
                            // When the cloud item is not deleted (delete 0), each resolved track's
                            // item state is reset to 0. This write stays committed even if the
                            // count check below skips the item.
                            if (collectBeen.getDelete() == 0) {
                                musicPlusBrainListModel.get(0).setItemState(0);
                            }
                            musicPlusBrainListModels.addAll(musicPlusBrainListModel);
                        }
                    }
                    // For example, if one of the three ids is missing locally, the count is 2 and
                    // the row keeps its old sounds and stays pending for sync.
                    if (musicPlusBrainListModels.size() != 3) {
                        continue;
                    }
                    // Cloud entries 0, 1 and 2 map to slots 1, 2 and 3 in order, which matches the
                    // order createOnLineCollectNormal uses when uploading.
                    brainMusicCollects.get(0).setVolume1(userBrainCollectMusics.get(0).getMusic_volume());
                    brainMusicCollects.get(0).setVolume2(userBrainCollectMusics.get(1).getMusic_volume());
                    brainMusicCollects.get(0).setVolume3(userBrainCollectMusics.get(2).getMusic_volume());
                    brainMusicCollects.get(0).setPlay1(userBrainCollectMusics.get(0).isPlay());
                    brainMusicCollects.get(0).setPlay2(userBrainCollectMusics.get(1).isPlay());
                    brainMusicCollects.get(0).setPlay3(userBrainCollectMusics.get(2).isPlay());
                    brainMusicCollects.get(0).setPlayListindex(collectBeen.getIndex_playlist());
                    brainMusicCollects.get(0).setPlayListMinute(collectBeen.getFav_playlist_time());
                    if (musicPlusBrainListModels.size() == 3) {
                        brainMusicCollects.get(0).setModels(musicPlusBrainListModels);
                    }
                    // Cleared only when the merge fully succeeds, so a skipped row is still picked
                    // up by the needSync query in uploadAllCollect.
                    brainMusicCollects.get(0).setNeedSync(false);
                }
            }
        }, new Realm.Transaction.OnSuccess() {
            @Override
            public void onSuccess() {
                // all=false uploads only rows still marked needSync or never assigned an online id
                // (idOnline 0).
                uploadAllCollect(false, context, onCollectSyncListener, realm);
            }
        }, new Realm.Transaction.OnError() {
            // A failed merge transaction ends the sync with onError, and no upload is attempted.
            @Override
            public void onError(Throwable error) {
                if (onCollectSyncListener != null)
                    onCollectSyncListener.onError();
            }
        });

    }


    /**
     * Used for a full login fetch: the local table is emptied and rebuilt from the cloud, and
     * nothing is uploaded afterwards.
     */
    private static void overrideAllCloudDataAndNotUpload(final List<UserBrainCollect> favList, final OnSyncListener onCollectSyncListener, final Realm realm) {
        //覆盖本地数据
        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // Deletion and rebuild are in one transaction, so if it fails the old rows remain.
                RealmResults<BrainMusicCollect> brainMusicCollectRealmResults = realm.where(BrainMusicCollect.class).findAll();
                brainMusicCollectRealmResults.deleteAllFromRealm();
                // Each cloud item becomes at most one local row; invalid items are skipped, so
                // they are simply absent locally afterwards.
                for (final UserBrainCollect collectBeen : favList) {
                    // Same three-sound rule as in the merge path: anything other than exactly 3
                    // parsed entries drops the item.
                    List<UserBrainCollectMusic> userBrainCollectMusics = JSON.parseArray(collectBeen.getFav_music(), UserBrainCollectMusic.class);
                    if (ListUtils.isEmpty(userBrainCollectMusics) || userBrainCollectMusics.size() != 3) {
                        continue;
                    }
                    // Each sound id must resolve to a local MusicPlusBrainListModel row; the item
                    // is dropped unless all three resolve.
                    RealmList<MusicPlusBrainListModel> musicPlusBrainListModels = new RealmList<>();
                    for (UserBrainCollectMusic model : userBrainCollectMusics) {
                        RealmResults<MusicPlusBrainListModel> musicPlusBrainListModel = realm.where(MusicPlusBrainListModel.class).equalTo("id", model.getId()).findAll();
                        if (musicPlusBrainListModel.size() > 0) {
                            musicPlusBrainListModels.addAll(musicPlusBrainListModel);
                        }
                    }
                    // For example, cloud sounds [5, 9, 12] where 12 is not present locally give 2
                    // models, so this collect is not recreated.
                    if (musicPlusBrainListModels.size() != 3) {
                        continue;
                    }
                    // The cloud's id_local becomes the primary id and its id becomes idOnline, so
                    // later merges and uploads can match the row either way. The fixed constants
                    // and both false flags leave the row not pending for sync.
                    realm.copyToRealmOrUpdate(new BrainMusicCollect(
                            collectBeen.getId_local(),
                            collectBeen.getId(),
                            musicPlusBrainListModels,
                            userBrainCollectMusics.get(0).getMusic_volume(),
                            userBrainCollectMusics.get(1).getMusic_volume(),
                            userBrainCollectMusics.get(2).getMusic_volume(),
                            userBrainCollectMusics.get(0).isPlay(),
                            userBrainCollectMusics.get(1).isPlay(),
                            userBrainCollectMusics.get(2).isPlay(),
                            30,
                            collectBeen.getFav_name(),
                            collectBeen.getIndex_float(),
                            collectBeen.getDelete(),
                            0,
                            10,
                            false,
                            collectBeen.getUpdated_at(),
                            false
                    ));
                }
            }
        }, new Realm.Transaction.OnSuccess() {
            @Override
            public void onSuccess() {
                // Success here means the local table now mirrors the usable cloud items; nothing
                // is uploaded.
                if (onCollectSyncListener != null) {
                    onCollectSyncListener.onSuccess();
                }
            }
        }, new Realm.Transaction.OnError() {
            @Override
            public void onError(Throwable error) {
                if (onCollectSyncListener != null)
                    onCollectSyncListener.onError();
            }
        });
    }


    /**
     * Queries the given realm synchronously, so it must be called on that realm's own thread; the
     * async callbacks above call it from their onSuccess, which runs on that thread.
     */
    public synchronized static void uploadAllCollect(boolean all, final Context context, final OnSyncListener onCollectSyncListener, final Realm realm) {
        RealmResults<BrainMusicCollect> brainMusicCollectRealmResults;
        // all=true uploads every local row, used when the cloud is empty on a full fetch.
        if (all) {
            brainMusicCollectRealmResults = realm.where(BrainMusicCollect.class).findAll();
        } else {
            // Otherwise a row is uploaded if it is marked needSync or has never got an online id
            // (idOnline 0).
            brainMusicCollectRealmResults = realm.where(BrainMusicCollect.class).equalTo("needSync", true).or().equalTo("idOnline", 0).findAll();
        }
        // Results are copied into a RealmList only to match the helper's parameter type; the
        // elements are still the live managed rows.
        RealmList<BrainMusicCollect> brainMusicCollectRealmList = new RealmList<>();
        brainMusicCollectRealmList.addAll(brainMusicCollectRealmResults);
        // Rows without exactly three models are left out, so the list can be empty even when the
        // query found rows.
        List<UserBrainCollect> userBrainCollectList = createOnLineCollectNormal(brainMusicCollectRealmList, realm);
        // When there is nothing to upload, the sync counts as successful at once and no request is
        // sent.
        if (!ListUtils.isEmpty(userBrainCollectList)) {
            final String url = CoSleepConfig.getReleaseServer(context) + "user/music/fav/update";
            Map<String, String> bodyParams = new HashMap<>();
            Map<String, String> headerParams = new HashMap<>();
            // SimplePropertyPreFilter limits the serialized fields of each item to the eight
            // listed names; other fields such as the update time and playlist values are not sent.
            bodyParams.put("music_list", JSON.toJSONString(userBrainCollectList, new SimplePropertyPreFilter(UserBrainCollect.class, "delete", "fav_music", "fav_name", "fav_play_time", "index_float", "id_local", "has_pro", "id")));
            headerParams.put("ver", "1");
            // As in syncCollect, a failure to read the token only prints the exception and the
            // request goes out without it.
            try {
                headerParams.put("token", BaseApplicationLike.getInstance().getMember().getToken());
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The same error and status handling as syncCollect follows: status 3 or 4 posts a
            // token event and gives no listener callback.
            HttpUtils.postFormDataAndSig(context, url, bodyParams, headerParams, new JsonResultSubscriber(context) {
                @Override
                public void onCompleted() {
                    super.onCompleted();
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    if (onCollectSyncListener != null)
                        onCollectSyncListener.onError();
                }

                @Override
                public void onNext(JsonResult jsonResult) {
                    if (jsonResult == null) {
                        if (onCollectSyncListener != null)
                            onCollectSyncListener.onError();
                        return;
                    }
                    // Any status other than 1 is a failed reply.
                    if (jsonResult.getStatus() != 1) {
                        if (jsonResult.getStatus() == 3 || jsonResult.getStatus() == 4) {
                            if (MyActivityManager.getInstance().getCurrentActivity() instanceof CollectActivity) {
                                OttoBus.getInstance().post("tokenErrorInCollectActivity");
                            } else {
                                OttoBus.getInstance().post("tokenError");
                            }
                        } else {
                            if (onCollectSyncListener != null)
                                onCollectSyncListener.onError();
                        }
                        return;
                    }
                    // The server replies with the stored items; they are written back to the
                    // matching local rows below.
                    final List<UserBrainCollect> favList = JSON.parseArray(JSON.toJSONString(jsonResult.getData()), UserBrainCollect.class);
                    // An empty reply after a non-empty upload is treated as failure, not as
                    // "nothing changed".
                    if (ListUtils.isEmpty(favList)) {
                        if (onCollectSyncListener != null)
                            onCollectSyncListener.onError();
                        return;
                    }
                    // The write-back runs in its own async transaction, and the listener result
                    // comes from its success or error callback.
                    realm.executeTransactionAsync(new Realm.Transaction() {
                                                      @Override
                                                      public void execute(Realm realm) {
                                                          for (final UserBrainCollect collectBeen : favList) {
                                                              // Matched by the local primary id (id_local),
                                                              // because freshly uploaded rows may still have
                                                              // idOnline 0.
                                                              final RealmResults<BrainMusicCollect> brainMusicCollects = realm.where(BrainMusicCollect.class).equalTo("id", collectBeen.getId_local()).findAll();
                                                              if (brainMusicCollects.size() == 0) {
                                                                  continue;
                                                              }
                                                              brainMusicCollects.get(0).setState(collectBeen.getDelete());
                                                              brainMusicCollects.get(0).setCollectDesc(collectBeen.getFav_name());
                                                              brainMusicCollects.get(0).setIndexFloat(collectBeen.getIndex_float());
                                                              // This is where a newly uploaded row gets its server
                                                              // id, after which it no longer matches the idOnline
                                                              // = 0 condition of the pending query.
                                                              brainMusicCollects.get(0).setIdOnline(collectBeen.getId());
                                                              brainMusicCollects.get(0).setUpdateTime(collectBeen.getUpdated_at());
                                                              // Unlike the merge path, the models are set only
                                                              // when all three resolve, but volumes, play flags
                                                              // and the sync flag are written as long as there are
                                                              // three entries.
                                                              List<UserBrainCollectMusic> userBrainCollectMusics = JSON.parseArray(collectBeen.getFav_music(), UserBrainCollectMusic.class);
                                                              if (ListUtils.isEmpty(userBrainCollectMusics) || userBrainCollectMusics.size() != 3) {
                                                                  continue;
                                                              }
                                                              RealmList<MusicPlusBrainListModel> musicPlusBrainListModels = new RealmList<>();
                                                              for (UserBrainCollectMusic model : userBrainCollectMusics) {
                                                                  RealmResults<MusicPlusBrainListModel> musicPlusBrainListModel = realm.where(MusicPlusBrainListModel.class).equalTo("id", model.getId()).findAll();
                                                                  if (musicPlusBrainListModel.size() > 0) {
                                                                      musicPlusBrainListModels.addAll(musicPlusBrainListModel);
                                                                  }
                                                              }
                                                              // If a sound id does not resolve locally, the row
                                                              // keeps its existing models while the other fields
                                                              // are still updated.
                                                              if (musicPlusBrainListModels.size() == 3) {
                                                                  brainMusicCollects.get(0).setModels(musicPlusBrainListModels);
                                                              }
                                                              // Entries 0, 1 and 2 fill slots 1, 2 and 3, the same
                                                              // order used to build the upload.
                                                              brainMusicCollects.get(0).setVolume1(userBrainCollectMusics.get(0).getMusic_volume());
                                                              brainMusicCollects.get(0).setVolume2(userBrainCollectMusics.get(1).getMusic_volume());
                                                              brainMusicCollects.get(0).setVolume3(userBrainCollectMusics.get(2).getMusic_volume());
                                                              brainMusicCollects.get(0).setPlay1(userBrainCollectMusics.get(0).isPlay());
                                                              brainMusicCollects.get(0).setPlay2(userBrainCollectMusics.get(1).isPlay());
                                                              brainMusicCollects.get(0).setPlay3(userBrainCollectMusics.get(2).isPlay());
                                                              brainMusicCollects.get(0).setPlayListindex(collectBeen.getIndex_playlist());
                                                              brainMusicCollects.get(0).setPlayListMinute(collectBeen.getFav_playlist_time());
                                                              // Cleared for every row with three cloud entries,
                                                              // even when the model list was not replaced.
                                                              brainMusicCollects.get(0).setNeedSync(false);
                                                          }
                                                      }
                                                  },
                            new Realm.Transaction.OnSuccess() {
                                @Override
                                public void onSuccess() {
                                    // Success is reported only after the server's values are
                                    // committed locally.
                                    if (onCollectSyncListener != null)
                                        onCollectSyncListener.onSuccess();
                                }
                            }, new Realm.Transaction.OnError() {
                                @Override
                                public void onError(Throwable error) {
                                    if (onCollectSyncListener != null)
                                        onCollectSyncListener.onError();
                                }
                            });
                }
            });
        } else {
            // Nothing needed uploading, so this is reported as success.
            if (onCollectSyncListener != null)
                onCollectSyncListener.onSuccess();
        }
    }

    /**
     * Converts local rows into the upload form. The realm parameter is not used in the body. An
     * empty or null input gives an empty list, never null.
     */
    private synchronized static List<UserBrainCollect> createOnLineCollectNormal(RealmList<BrainMusicCollect> allCollect, Realm realm) {
        List<UserBrainCollect> data = new ArrayList<>();
        // An empty input returns the empty ArrayList, and the caller then skips the request.
        if (ListUtils.isEmpty(allCollect)) {
            return data;
        }
        for (BrainMusicCollect brainMusicCollect : allCollect) {
            // Rows whose model list is empty or does not hold exactly three entries are left out
            // of the upload; they stay pending locally.
            if (ListUtils.isEmpty(brainMusicCollect.getModels()) || brainMusicCollect.getModels().size() != 3) {
                continue;
            }
            List<UserBrainCollectMusic> fav_music = new ArrayList<>();
            // Model index i is paired with volume and play flag number i+1. For example, with
            // play1=true and play2=false, the entries are (model0.id, volume1, 1) and (model1.id,
            // volume2, 0).
            for (int i = 0; i < brainMusicCollect.getModels().size(); i++) {
                switch (i) {
                    case 0:
                        fav_music.add(new UserBrainCollectMusic(brainMusicCollect.getModels().get(i).getId(), brainMusicCollect.getVolume1(), brainMusicCollect.isPlay1() ? 1 : 0));
                        break;
                    case 1:
                        fav_music.add(new UserBrainCollectMusic(brainMusicCollect.getModels().get(i).getId(), brainMusicCollect.getVolume2(), brainMusicCollect.isPlay2() ? 1 : 0));
                        break;
                    case 2:
                        fav_music.add(new UserBrainCollectMusic(brainMusicCollect.getModels().get(i).getId(), brainMusicCollect.getVolume3(), brainMusicCollect.isPlay3() ? 1 : 0));
                        break;
                }
            }
            // 1 if any of the three sounds is an HQ (pro) track
            int hasPro = 0;
            // hasPro stays 0 unless at least one of the three models has music_hq equal to 1; for
            // example, sounds with music_hq values 0, 1, 0 give hasPro 1.
            for (MusicPlusBrainListModel musicPlusBrainListModel : brainMusicCollect.getModels()) {
                if (musicPlusBrainListModel.getMusic_hq() == 1) {
                    hasPro = 1;
                    break;
                }
            }
            // fav_music is stored as a JSON string inside the item, so the request body holds JSON
            // within JSON. The fixed 30 is passed for every row, and getIdOnline() fills the
            // item's server id.
            data.add(new UserBrainCollect(brainMusicCollect.getCollectDesc(), JSON.toJSONString(fav_music), 30, brainMusicCollect.getIndexFloat(), brainMusicCollect.getId(), brainMusicCollect.getDelete(), brainMusicCollect.getUpdateTime(), brainMusicCollect.getPlayListindex(), brainMusicCollect.getPlayListMinute(), hasPro, brainMusicCollect.getIdOnline()));
        }
        return data;
    }

    /**
     * Rebuilds the local collects from the snapshot loginSync saved in BrainMusicCollectTemp,
     * discarding whatever the sync wrote.
     */
    public static void resetLocalCollect(final OnSyncListener onCollectSyncListener, final Realm realm) {
        realm.executeTransactionAsync(
                new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        // If loginSync never ran or its snapshot is empty, the delete below still
                        // runs, leaving no local collects.
                        RealmResults<BrainMusicCollectTemp> brainMusicCollectTemps = realm.where(BrainMusicCollectTemp.class).findAll();
                        RealmResults<BrainMusicCollect> brainMusicCollectRealmResults = realm.where(BrainMusicCollect.class).findAll();
                        // The delete and rebuild happen in one transaction, so a failure keeps the
                        // current rows.
                        brainMusicCollectRealmResults.deleteAllFromRealm();
                        // Every temp row is restored; the temp table is not cleared here, so
                        // repeated calls restore the same snapshot.
                        for (BrainMusicCollectTemp brainMusicCollectTemp : brainMusicCollectTemps) {
                            // This constructor does not receive the temp row's online id, update
                            // time or sync flag, so those fields are not restored from the
                            // snapshot.
                            realm.copyToRealmOrUpdate(new BrainMusicCollect(
                                    brainMusicCollectTemp.getId(),
                                    brainMusicCollectTemp.getModels(),
                                    brainMusicCollectTemp.getVolume1(),
                                    brainMusicCollectTemp.getVolume2(),
                                    brainMusicCollectTemp.getVolume3(),
                                    brainMusicCollectTemp.isPlay1(),
                                    brainMusicCollectTemp.isPlay2(),
                                    brainMusicCollectTemp.isPlay3(),
                                    brainMusicCollectTemp.getTime(),
                                    brainMusicCollectTemp.getCollectDesc(),
                                    brainMusicCollectTemp.getIndexFloat(),
                                    brainMusicCollectTemp.getState(),
                                    brainMusicCollectTemp.getPlayListindex(),
                                    brainMusicCollectTemp.getPlayListMinute(),
                                    brainMusicCollectTemp.isRealCheck()));
                        }
                    }
                }, new Realm.Transaction.OnSuccess() {
                    @Override
                    public void onSuccess() {
                        // Reports success once the restored rows are committed.
                        if (onCollectSyncListener != null)
                            onCollectSyncListener.onSuccess();
                    }
                }, new Realm.Transaction.OnError() {
                    @Override
                    public void onError(Throwable error) {
                        if (onCollectSyncListener != null) {
                            onCollectSyncListener.onError();
                        }
                    }
                }
        );
    }
}
