/*
 * Static helpers shared by the player's screens. They cover one-time dialogs (push prompt, user
 * guide, share picker), Realm bookkeeping for play counts and saved three-track mixes, login
 * checks and sign-out teardown, lock and colour rules for tracks, audio folder housekeeping, and
 * fetching the track list from the server. Saving a mix first asks getCollectId for an identical
 * stored mix, then resets the track models through restoreModel, then writes a new
 * BrainMusicCollect. Sign-out clears push aliases and third-party logins, empties the stored
 * member, then chains four Realm resets through OnSyncListener callbacks on one shared Realm,
 * which the last step closes before posting "signOut". Every share path ends in shareWeb, which
 * shows a platform grid and hands the chosen platform to the private overload.
 */
package com.ixlanex.brainmusic.huawei.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.priteza.cosleep.library.base.CoSleepConfig;
import com.priteza.cosleep.library.base.OttoBus;
import com.priteza.cosleep.library.model.JsonResult;
import com.priteza.cosleep.library.model.JsonResultSubscriber;
import com.priteza.cosleep.library.model.Member;
import com.priteza.cosleep.library.utils.ColorUtils;
import com.priteza.cosleep.library.utils.GlideCircleTransform;
import com.priteza.cosleep.library.utils.HttpUtils;
import com.priteza.cosleep.library.utils.ListUtils;
import com.priteza.cosleep.library.utils.StringUtils;
import com.priteza.cosleep.library.utils.Utils;
import com.ixlanex.brainmusic.huawei.R;
import com.ixlanex.brainmusic.huawei.WebViewActivity;
import com.ixlanex.brainmusic.huawei.adapter.ShareWayAdapter;
import com.ixlanex.brainmusic.huawei.base.BaseApplicationLike;
import com.ixlanex.brainmusic.huawei.base.MyActivityManager;
import com.ixlanex.brainmusic.huawei.config.StressConfig;
import com.ixlanex.brainmusic.huawei.model.BrainMusicCollect;
import com.ixlanex.brainmusic.huawei.model.CommunityModel;
import com.ixlanex.brainmusic.huawei.model.MusicPlusBrainListModel;
import com.ixlanex.brainmusic.huawei.model.MusicPlusBrainModel;
import com.ixlanex.brainmusic.huawei.model.PlayCountStatics;
import com.ixlanex.brainmusic.huawei.service.ToolsService;
import com.ixlanex.brainmusic.huawei.ui.activity.HelpActivity;
import com.ixlanex.brainmusic.huawei.utils.sync.OnSyncListener;
import com.ixlanex.brainmusic.huawei.utils.sync.SyncBrainTagUtils;
import com.ixlanex.brainmusic.huawei.utils.sync.SyncBrainUtils;
import com.ixlanex.brainmusic.huawei.utils.sync.SyncCollectUtils;
import com.ixlanex.brainmusic.huawei.utils.sync.SyncHumanUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.xiaomi.mipush.sdk.MiPushClient;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;
import io.realm.Sort;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.io.FileUtils;

public class CoSleepUtils {
    /**
     * Shows the push-settings prompt only while the preference flag is unset. The flag is written
     * before the dialog is built, so later calls return at once even if the user just closes it.
     * "Go" calls Utils.jumpAppInfo and then dismisses; "cancel" only dismisses.
     */
    public static void openSystemPushDialog(final Context context) {
        if (BaseApplicationLike.getInstance().sp.getBoolean("has.show.system.push.dialog", false)) {
            return;
        }

        // apply writes to disk in the background, but the in-memory preference changes at once, so
        // a second call right after this one already returns early.
        BaseApplicationLike.getInstance().sp.edit().putBoolean("has.show.system.push.dialog", true).apply();

        View rootView = View.inflate(context, R.layout.dialog_system_push_enable, null);
        final Dialog loadingDialog = new Dialog(context, R.style.loading_dialog);
        Window window = loadingDialog.getWindow();
        window.setBackgroundDrawableResource(R.color.transparent);
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.loading_dialog_animation);
        loadingDialog.setContentView(rootView, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        rootView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadingDialog.dismiss();
            }
        });

        rootView.findViewById(R.id.tv_go).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.jumpAppInfo(context);
                loadingDialog.dismiss();
            }
        });

        // Outside taps are ignored, so one of the two buttons or a back press closes the prompt.
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.show();
    }

    /**
     * Counts plays per (music_id, func_type) pair: the first play of track 5 with type 2 creates a
     * row with count 1, and the next play raises it to 2. The transaction runs asynchronously, so
     * the method returns before the count changes. The outer Realm must stay open until a callback
     * runs, which is why both the success and error callbacks close it rather than the code after
     * the call.
     */
    public synchronized static void updatePlayCount(final int id, final int func_type) throws Exception {
        //做本地计数
        final Realm realm = Realm.getDefaultInstance();
        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // This query only tests whether a row exists. The else branch queries again with
                // findFirst, so if several rows share the pair, only the first one is incremented.
                RealmResults<PlayCountStatics> results = realm.where(PlayCountStatics.class).equalTo("music_id", id).equalTo("func_type", func_type).findAll();
                if(results.size()==0){
                    PlayCountStatics playCountStatics = realm.createObject(PlayCountStatics.class);
                    playCountStatics.setFunc_type(func_type);
                    playCountStatics.setMusic_id(id);
                    playCountStatics.setMusic_count(1);
                }else {
                    PlayCountStatics playCountStatics = realm.where(PlayCountStatics.class).equalTo("music_id", id).equalTo("func_type", func_type).findFirst();
                    playCountStatics.setMusic_count(playCountStatics.getMusic_count()+1);
                }
            }
        }, new Realm.Transaction.OnSuccess() {
            @Override
            public void onSuccess() {
                realm.close();
            }
        }, new Realm.Transaction.OnError() {
            @Override
            public void onError(Throwable error) {
                realm.close();
            }
        });
    }

    // 将 itemState 为 1 的模型置 0 并标记需要同步，有改动时通知刷新列表
    private static void restoreModel(MusicPlusBrainListModel model1, MusicPlusBrainListModel model2, MusicPlusBrainListModel model3) {
        // Records whether any model was changed, so "reloadBrainList" is posted only when
        // something was written.
        boolean result = false;
        Realm realm = Realm.getDefaultInstance();
        // All three checks share one transaction. The models are dereferenced without a null
        // check, so callers must pass three non-null models. insertOrUpdate stores each changed
        // model whether or not it already exists.
        realm.beginTransaction();
        if (model1.getItemState() == 1) {
            model1.setItemState(0);
            model1.setNeedSync(true);
            realm.insertOrUpdate(model1);
            result = true;
        }
        if (model2.getItemState() == 1) {
            model2.setItemState(0);
            model2.setNeedSync(true);
            realm.insertOrUpdate(model2);
            result = true;
        }
        if (model3.getItemState() == 1) {
            model3.setItemState(0);
            model3.setNeedSync(true);
            realm.insertOrUpdate(model3);
            result = true;
        }
        realm.commitTransaction();
        realm.close();
        if (result) OttoBus.getInstance().post("reloadBrainList");
    }

    /**
     * Saves the current mix (three tracks, with each slot's volume and play flag, plus a
     * description) as a new BrainMusicCollect. If getCollectId finds a stored collect with the
     * same mix, nothing is written and the Realm is only closed. collects is read for the
     * comparison and is not changed here.
     */
    public static void saveCollectToLocal(RealmList<BrainMusicCollect> collects, MusicPlusBrainListModel brain1, MusicPlusBrainListModel brain2, MusicPlusBrainListModel brain3,
                                          float volume1, float volume2, float volume3, boolean isPlaying1, boolean isPlaying2, boolean isPlaying3, String desc) {

        Realm realm = Realm.getDefaultInstance();
        // 判断所收藏的脑音乐是否是重复的
        int collectId = CoSleepUtils.getCollectId(collects, brain1, brain2, brain3, isPlaying1, isPlaying2, isPlaying3, volume1, volume2, volume3);
        if (collectId == -1) {
            // restoreModel opens and commits its own transaction before this one begins, so the
            // tracks are already reset and flagged for sync when they are added to the collect.
            CoSleepUtils.restoreModel(brain1, brain2, brain3);
            realm.beginTransaction();
            BrainMusicCollect collect = new BrainMusicCollect();
            RealmList<MusicPlusBrainListModel> list = new RealmList();
            int id;
            try {
                // The new id is one more than the largest stored id: with ids 0, 3 and 7 stored,
                // the collect gets 8. On an empty table first() throws, and the catch turns that
                // into 0, so the first collect ever saved gets id 0.
                RealmResults<BrainMusicCollect> rRealmResults = realm.where(BrainMusicCollect.class).findAllSorted("id", Sort.DESCENDING);
                BrainMusicCollect collectTemp = rRealmResults.first();
                if (collectTemp != null) {
                    id = collectTemp.getId() + 1;
                } else {
                    id = 0;
                }
            } catch (Exception e) {
                e.printStackTrace();
                id = 0;
            }

            float indexFloat;
            try {
                // The sort index is worked out separately from the id, from the largest
                // indexFloat: 4.5 gives 5.5. The new collect therefore lands after every current
                // position even after reordering.
                RealmResults<BrainMusicCollect> rRealmResults = realm.where(BrainMusicCollect.class).findAllSorted("indexFloat", Sort.DESCENDING);
                BrainMusicCollect collectTemp = rRealmResults.first();
                if (collectTemp != null) {
                    indexFloat = collectTemp.getIndexFloat() + 1;
                } else {
                    indexFloat = 0;
                }
            } catch (Exception e) {
                e.printStackTrace();
                indexFloat = 0;
            }
            // The id and index are set only after both lookups, so a failed lookup falls back to 0
            // without leaving the collect half filled.
            collect.setId(id);
            collect.setIndexFloat(indexFloat);
            collect.setPlay1(isPlaying1);
            collect.setPlay2(isPlaying2);
            collect.setPlay3(isPlaying3);
            collect.setVolume1(volume1);
            collect.setVolume2(volume2);
            collect.setVolume3(volume3);
            // Slot order matters. getCollectId pairs model index 0, 1 and 2 with volume1/play1,
            // volume2/play2 and volume3/play3, so brain1 must go first to match volume1 and
            // isPlaying1.
            list.add(brain1);
            list.add(brain2);
            list.add(brain3);
            collect.setCollectDesc(desc);
            // Every new collect starts with a time of 30 and is flagged as needing sync, as
            // restoreModel does for the tracks.
            collect.setTime(30);
            collect.setNeedSync(true);
            collect.setModels(list);
            realm.insert(collect);
            realm.commitTransaction();
        }
        realm.close();
    }

    // 获取相同收藏的id
    public static int getCollectId(RealmList<BrainMusicCollect> collects, MusicPlusBrainListModel brain1, MusicPlusBrainListModel brain2,
                                   MusicPlusBrainListModel brain3, boolean isPlaying1, boolean isPlaying2, boolean isPlaying3, float volume1, float volume2, float volume3) {
        // Finds a stored collect that holds all three track ids, each with the same volume (by
        // Utils.isSameVolume) and the same play flag as stored in whatever slot it sits in, so
        // track order does not matter. The loop does not stop at a match, so if several collects
        // match, the last one in the list is returned. Returns -1 when none match or when any
        // brain is null.
        int id = -1;
        if (brain1 == null || brain2 == null || brain3 == null) {
            return -1;
        }
        // Example: a collect stores [B, A, C] with volume2 0.5 and play2 true. For brain1 = A with
        // volume1 0.5 and isPlaying1 true, A is found at index 1, checked against volume2 and
        // play2, and one becomes true.
        for (BrainMusicCollect collect : collects) {
            boolean one = false, two = false, three = false;
            // Each slot sets at most one flag, and brain1 is tested first, then brain2, then
            // brain3. A later slot holding the same id can also turn a flag that is already true
            // back to false.
            for (int i = 0; i < collect.getModels().size(); i++) {
                if (collect.getModels().get(i).getId() == brain1.getId()) {
                    switch (i) {
                        case 0:
                            if (!Utils.isSameVolume(collect.getVolume1(), volume1) || collect.isPlay1() != isPlaying1) {
                                one = false;
                                break;
                            }
                            one = true;
                            break;
                        case 1:
                            if (!Utils.isSameVolume(collect.getVolume2(), volume1) || collect.isPlay2() != isPlaying1) {
                                one = false;
                                break;
                            }
                            one = true;
                            break;
                        case 2:
                            if (!Utils.isSameVolume(collect.getVolume3(), volume1) || collect.isPlay3() != isPlaying1) {
                                one = false;
                                break;
                            }
                            one = true;
                            break;
                        default:
                            one = false;
                            break;
                    }
                } else if (collect.getModels().get(i).getId() == brain2.getId()) {
                    switch (i) {
                        case 0:
                            if (!Utils.isSameVolume(collect.getVolume1(), volume2) || collect.isPlay1() != isPlaying2) {
                                two = false;
                                break;
                            }
                            two = true;
                            break;
                        case 1:
                            if (!Utils.isSameVolume(collect.getVolume2(), volume2) || collect.isPlay2() != isPlaying2) {
                                two = false;
                                break;
                            }
                            two = true;
                            break;
                        case 2:
                            if (!Utils.isSameVolume(collect.getVolume3(), volume2) || collect.isPlay3() != isPlaying2) {
                                two = false;
                                break;
                            }
                            two = true;
                            break;
                        default:
                            two = false;
                            break;
                    }
                } else if (collect.getModels().get(i).getId() == brain3.getId()) {
                    switch (i) {
                        case 0:
                            if (!Utils.isSameVolume(collect.getVolume1(), volume3) || collect.isPlay1() != isPlaying3) {
                                three = false;
                                break;
                            }
                            three = true;
                            break;
                        case 1:
                            if (!Utils.isSameVolume(collect.getVolume2(), volume3) || collect.isPlay2() != isPlaying3) {
                                three = false;
                                break;
                            }
                            three = true;
                            break;
                        case 2:
                            if (!Utils.isSameVolume(collect.getVolume3(), volume3) || collect.isPlay3() != isPlaying3) {
                                three = false;
                                break;
                            }
                            three = true;
                            break;
                        default:
                            three = false;
                            break;
                    }
                }
            }
            // All three flags must be true. A collect with fewer than three models can never
            // match, because one flag keeps its false start value.
            if (one && two && three) {
                id = collect.getId();
            }
        }
        return id;
    }

    /**
     * Loads the signed-in member's avatar as a circle. An empty avatar or the value "/0" falls
     * back to a default picked by sex: 1 and 2 have their own images, and any other value gets the
     * unknown-sex image, which is also the placeholder and error image. Any exception, such as a
     * null member being dereferenced, shows the no-login avatar instead.
     */
    public static void loadMemberIcon(Context context, ImageView imageView) {
        try {
            Member member = BaseApplicationLike.getInstance().getMember();
            int resourceId = R.mipmap.cosleep_user_default_avatar_sex_unknow;
            switch (member.getSex()) {
                case 1://男
                    resourceId = R.mipmap.cosleep_user_default_avatar_male;
                    break;
                case 2://女
                    resourceId = R.mipmap.cosleep_user_default_avatar_female;
                    break;
            }
            // load takes either the resource id or the avatar string, so the same Glide chain
            // serves both the default image and the remote image.
            Glide.with(context)
                    .load(TextUtils.isEmpty(member.getAvatar()) || TextUtils.equals("/0", member.getAvatar()) ? resourceId : member.getAvatar())
                    .bitmapTransform(new GlideCircleTransform(context))
                    .placeholder(resourceId)
                    .error(resourceId)
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
            Glide.with(context)
                    .load(R.mipmap.cosleep_user_default_avatar_no_login)
                    .bitmapTransform(new GlideCircleTransform(context))
                    .into(imageView);
        }
    }

    /**
     * Tells whether an article's three raw tracks equal what is playing now. Each raw track at
     * index 0, 1 and 2 is looked up among the three playing ids, and its stored play flag and
     * volume must equal that playing slot's live values. A raw track whose id is not playing
     * leaves its flag false. Raw music is read at indexes 0 to 2, so a non-empty list must hold at
     * least three entries. A null article or an empty list gives false.
     */
    public static boolean isSamePlayingArticle(CommunityModel.ArticleListBean article, int brain1IdPlaying, int brain2IdPlaying, int brain3IdPlaying,
                                               float volume1Playing, float volume2Playing, float volume3Playing, boolean isPlaying1, boolean isPlaying2, boolean isPlaying3) {
        if (article != null && !ListUtils.isEmpty(article.getRealmList()) && !ListUtils.isEmpty(article.getRawMusic())) {

            boolean one = false, two = false, three = false;
            // Example: the playing ids are 4, 9 and 12, and raw track 0 has id 9. It is compared
            // with isPlaying2 and volume2Playing.
            if (brain1IdPlaying == article.getRawMusic().get(0).getId()) {
                one = article.getRawMusic().get(0).isPlaying() == isPlaying1 && Utils.isSameVolume(volume1Playing, article.getRawMusic().get(0).getMusic_volume());
            } else if (brain2IdPlaying == article.getRawMusic().get(0).getId()) {
                one = article.getRawMusic().get(0).isPlaying() == isPlaying2 && Utils.isSameVolume(volume2Playing, article.getRawMusic().get(0).getMusic_volume());
            } else if (brain3IdPlaying == article.getRawMusic().get(0).getId()) {
                one = article.getRawMusic().get(0).isPlaying() == isPlaying3 && Utils.isSameVolume(volume3Playing, article.getRawMusic().get(0).getMusic_volume());
            }


            if (brain1IdPlaying == article.getRawMusic().get(1).getId()) {
                two = article.getRawMusic().get(1).isPlaying() == isPlaying1 && Utils.isSameVolume(volume1Playing, article.getRawMusic().get(1).getMusic_volume());
            } else if (brain2IdPlaying == article.getRawMusic().get(1).getId()) {
                two = article.getRawMusic().get(1).isPlaying() == isPlaying2 && Utils.isSameVolume(volume2Playing, article.getRawMusic().get(1).getMusic_volume());
            } else if (brain3IdPlaying == article.getRawMusic().get(1).getId()) {
                two = article.getRawMusic().get(1).isPlaying() == isPlaying3 && Utils.isSameVolume(volume3Playing, article.getRawMusic().get(1).getMusic_volume());
            }

            if (brain1IdPlaying == article.getRawMusic().get(2).getId()) {
                three = article.getRawMusic().get(2).isPlaying() == isPlaying1 && Utils.isSameVolume(volume1Playing, article.getRawMusic().get(2).getMusic_volume());
            } else if (brain2IdPlaying == article.getRawMusic().get(2).getId()) {
                three = article.getRawMusic().get(2).isPlaying() == isPlaying2 && Utils.isSameVolume(volume2Playing, article.getRawMusic().get(2).getMusic_volume());
            } else if (brain3IdPlaying == article.getRawMusic().get(2).getId()) {
                three = article.getRawMusic().get(2).isPlaying() == isPlaying3 && Utils.isSameVolume(volume3Playing, article.getRawMusic().get(2).getMusic_volume());
            }

            return one && two && three;

        }
        return false;
    }

    /**
     * Blends the three tracks' colour strings through ColorUtils.countColor, weighted by their
     * flags and volumes. Any null model gives the grey 666666. Color.parseColor throws
     * IllegalArgumentException on a malformed colour string, and nothing here catches it.
     */
    public static int getColor(MusicPlusBrainListModel model1, MusicPlusBrainListModel model2, MusicPlusBrainListModel model3, boolean isWave_form1
            , boolean isWave_form2, boolean isWave_form3, float volume1, float volume2, float volume3) {
        if (model1 == null || model2 == null || model3 == null) {
            return Color.parseColor("#666666");
        }
        return ColorUtils.countColor(Color.parseColor(model1.getColor_music_plus()), Color.parseColor(model2.getColor_music_plus()), Color.parseColor(model3.getColor_music_plus()), isWave_form1, isWave_form2, isWave_form3, volume1, volume2, volume3);
    }

    /**
     * The user counts as logged in only when both the cached Member under "member" and the
     * "member" preference string are present. signOut empties the preference string, so afterwards
     * this returns false even if the cached object is still there.
     */
    public static boolean isLogin() {
        Member member = (Member) BaseApplicationLike.getInstance().cache.get("member");
        String sharedPreferences = BaseApplicationLike.getInstance().sp.getString("member", "");
        if (member == null || StringUtils.isEmpty(sharedPreferences)) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * This default form also finishes every activity tracked by MyActivityManager.
     */
    public static void signOut(final Context context) {
        signOut(context, true);
    }

    /**
     * Sign-out runs in this order: tracked activities are finished (when finish is true),
     * ToolsService gets the ACTION_SYNC_USER_CANCEL_TIMER_PRO action, and push aliases and
     * third-party logins are cleared while the member can still be read. Only then is the stored
     * member emptied and local data reset. The reset finishes asynchronously and is announced by
     * the "signOut" Otto event.
     */
    public static void signOut(final Context context, boolean finish) {
        if(finish){
            MyActivityManager.getInstance().finishAll();
        }

        context.startService(new Intent(context, ToolsService.class).setAction("ACTION_SYNC_USER_CANCEL_TIMER_PRO"));

        // Four alias forms are removed: the member id, and id_token, each with and without a
        // "test" prefix. Each pair sits in its own try, so a failure in the first pair does not
        // skip the second, and errors are dropped silently.
        try {
            MiPushClient.unsetUserAccount(context, "test" + BaseApplicationLike.getInstance().getMember().getId(), null);
            MiPushClient.unsetUserAccount(context, "test" + BaseApplicationLike.getInstance().getMember().getId() + "_" + BaseApplicationLike.getInstance().getMember().getToken(), null);
        } catch (Exception e) {

        }
        try {
            MiPushClient.unsetUserAccount(context, BaseApplicationLike.getInstance().getMember().getId() + "", null);
            MiPushClient.unsetUserAccount(context, BaseApplicationLike.getInstance().getMember().getId() + "_" + BaseApplicationLike.getInstance().getMember().getToken(), null);
        } catch (Exception e) {

        }
        try {
            // Codes in the member's third-party list pick which authorizations are deleted: 0
            // WEIXIN, 1 QQ, 2 SINA, 4 FACEBOOK. Any other code is ignored. The deletes run against
            // the current activity.
            List<Integer> list = BaseApplicationLike.getInstance().getMember().getThirdPartyTypeNew();
            if (list.contains(0)) {
                UMShareAPI.get(context).deleteOauth(MyActivityManager.getInstance().getCurrentActivity(), SHARE_MEDIA.WEIXIN, null);
            }
            if (list.contains(2)) {
                UMShareAPI.get(context).deleteOauth(MyActivityManager.getInstance().getCurrentActivity(), SHARE_MEDIA.SINA, null);
            }
            if (list.contains(1)) {
                UMShareAPI.get(context).deleteOauth(MyActivityManager.getInstance().getCurrentActivity(), SHARE_MEDIA.QQ, null);
            }
            if (list.contains(4)) {
                UMShareAPI.get(context).deleteOauth(MyActivityManager.getInstance().getCurrentActivity(), SHARE_MEDIA.FACEBOOK, null);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // Emptying the stored member string is what makes isLogin return false from here on.
        BaseApplicationLike.getInstance().sp.edit().putString("member", "").apply();
        resetAllUserConfig();
    }

    /**
     * Opens the one Realm the reset chain shares. Whichever step fails closes it, and so does the
     * final brain reset.
     */
    private static void resetAllUserConfig() {
        final Realm realm = Realm.getDefaultInstance();
        resetCollect(realm);
    }

    /**
     * First link: collects. Each step starts the next only on success. On error the Realm is
     * closed and the chain stops, so later resets are skipped and no "signOut" event is posted.
     */
    private static void resetCollect(final Realm realm) {
        SyncCollectUtils.resetLocalCollect(new OnSyncListener() {
            @Override
            public void onSuccess() {
                resetTag(realm);
            }

            @Override
            public void onError() {
                realm.close();
            }
        }, realm);
    }


    /**
     * Second link: brain tag settings. Success moves on to the human settings.
     */
    private static void resetTag(final Realm realm) {
        SyncBrainTagUtils.resetLocalTagConfig(new OnSyncListener() {
            @Override
            public void onSuccess() {
                resetHuman(realm);
            }

            @Override
            public void onError() {
                realm.close();
            }
        }, realm);
    }

    /**
     * Third link: human settings. Success moves on to the brain settings.
     */
    private static void resetHuman(final Realm realm) {
        SyncHumanUtils.resetLocalHumanConfig(new OnSyncListener() {
            @Override
            public void onSuccess() {
                resetBrain(realm);
            }

            @Override
            public void onError() {
                realm.close();
            }
        }, realm);
    }

    /**
     * Last link: closes the shared Realm and posts "signOut" whether the brain reset succeeds or
     * fails. Listeners hear about sign-out only when the chain got this far.
     */
    private static void resetBrain(final Realm realm) {
        SyncBrainUtils.resetLocalBrainConfig(new OnSyncListener() {
            @Override
            public void onSuccess() {
                realm.close();
                OttoBus.getInstance().post("signOut");
            }

            @Override
            public void onError() {
                realm.close();
                OttoBus.getInstance().post("signOut");
            }
        }, realm);
    }

    /**
     * A track is locked when needcoin is "1" and nobody is logged in, or when needcoin is anything
     * other than "0" and the track has no music URL. A "0" track is never locked, and a "1" track
     * is open to a logged-in user only when its URL is set. A null model counts as unlocked.
     */
    public static boolean isLock(MusicPlusBrainListModel model) {
        if (model == null) {
            return false;
        }

        if(!CoSleepUtils.isLogin() && "1".equals(model.getNeedcoin())){
            return true;
        }

        if(!"0".equals(model.getNeedcoin()) && TextUtils.isEmpty(model.getMusicurl())){
            return true;
        }
        return false;
    }

    /**
     * Same blend as getColor, but fed play flags instead of waveform flags. Both pass their
     * booleans to the same countColor parameters.
     */
    public static int getPlayColor(MusicPlusBrainListModel model1, MusicPlusBrainListModel model2, MusicPlusBrainListModel model3
            , boolean isPlay1, boolean isPlay2, boolean isPlay3, float volume1, float volume2, float volume3) {
        if(model1==null || model2==null || model3==null) return Color.parseColor("#666666");
        return ColorUtils.countColor(Color.parseColor(model1.getColor_music_plus()), Color.parseColor(model2.getColor_music_plus()), Color.parseColor(model3.getColor_music_plus()), isPlay1, isPlay2, isPlay3, volume1, volume2, volume3);
    }

    /**
     * The audio root is created with mkdir, so its parent must already exist; the cache path uses
     * mkdirs and creates missing parents. The return values are ignored, so a folder that cannot
     * be created raises no error here.
     */
    public static void initDirectory() throws IOException {
        new File(StressConfig.AUDIO_ROOT_PATH()).mkdir();
        new File(StressConfig.CACHE_ROOT_PATH()).mkdirs();
    }

    //删除本地文件
    public static void deleteAllDirectory() throws IOException, IllegalArgumentException {
        // Commons IO cleanDirectory deletes a folder's contents but keeps the folder. It throws
        // IllegalArgumentException for a missing folder or one that is not a directory, so a
        // failure on an earlier folder leaves the later ones uncleaned.
        FileUtils.cleanDirectory(new File(StressConfig.AUDIO_ROOT_PATH()));
        FileUtils.cleanDirectory(new File(StressConfig.CACHE_ROOT_PATH()));
        FileUtils.cleanDirectory(new File(StressConfig.SAVE_PHOTO_PATH()));
        FileUtils.cleanDirectory(new File(StressConfig.SCREEN_SHOT_ROOT_PATH()));
    }

    /**
     * Renames each file under the audio root to its path cut at the first dot: "audio/17.mp3"
     * becomes "audio/17", and "a.b.mp3" becomes "a". The split runs over the whole path, so a dot
     * in a parent folder name cuts the path at that point. The result of renameTo is not checked.
     */
    public static void removeFileExtension() throws Exception {
        List<String> filePaths = Utils.listFile(new File(StressConfig.AUDIO_ROOT_PATH()));
        ListUtils.isEmpty(filePaths);
        for (String filePath : filePaths) {
            if (filePath.contains(".")) {
                String[] strs = filePath.split("\\.");
                File file = new File(filePath);
                File newFile = new File(strs[0]);
                file.renameTo(newFile);
            }
        }
    }

    /**
     * Reads the "hasBrainChangeAscending" preference, which is false if it was never written.
     */
    public static boolean hasBrainChangeAscending() {
        return BaseApplicationLike.getInstance().sp.getBoolean("hasBrainChangeAscending", false);
    }

    /**
     * Callback for initBrainList. It is called once, whether the fetch succeeds, fails or returns
     * unusable data.
     */
    public interface LoadBrainListListener {
        void onFinish();
    }

    /**
     * Fetches page 0 with up to 500 entries from the server's "music" endpoint, sending the header
     * ver=1. The returned music list JSON is merged into MusicPlusBrainListModel rows with
     * createOrUpdateAllFromJson, so rows are added or updated and rows missing from the response
     * stay. The listener may be null.
     */
    public static void initBrainList(Context context, final LoadBrainListListener listListener) {
        String url = CoSleepConfig.getReleaseServer(context) + "music";
        Map<String, String> params = new HashMap<>();
        Map<String, String> header = new HashMap<>();
        header.put("ver", "1");
        params.put("p", "0");
        params.put("c", "500");
        HttpUtils.getByMap(context, url, params, header, new JsonResultSubscriber(context){
            @Override
            public void onCompleted() {
                super.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if(listListener!=null) listListener.onFinish();
            }

            @Override
            public void onNext(JsonResult result) {
                super.onNext(result);
                // Any status other than 1 counts as failure and ends without writing anything.
                if(1 != result.getStatus()){
                    if(listListener!=null) listListener.onFinish();
                    return;
                }

                // The data is serialised again with fastjson and parsed as MusicPlusBrainModel.
                // Its getMusicList holds the JSON string that is handed to Realm.
                MusicPlusBrainModel model = JSON.parseObject(JSON.toJSONString(result.getData()), MusicPlusBrainModel.class);
                if(model == null){
                    if(listListener!=null) listListener.onFinish();
                    return;
                }

                Realm realm = Realm.getDefaultInstance();
                // An empty music list skips the transaction, but the Realm is still closed and the
                // listener still called.
                if (!TextUtils.isEmpty(model.getMusicList())) {
                    realm.beginTransaction();
                    realm.createOrUpdateAllFromJson(MusicPlusBrainListModel.class, model.getMusicList());
                    realm.commitTransaction();
                }
                realm.close();

                if(listListener!=null) listListener.onFinish();
            }
        });
    }

    /**
     * The drawer's user-guide dialog: the help page, the background-play article, or the whole guide
     * again (its flags reset, the home page told; afterGuideAll does what the screen adds).
     */
    public static void showUserGuideDialog(final Activity context, final Runnable afterGuideAll) {
        View v = View.inflate(context, R.layout.layout_user_guide, null);
        final Dialog loadingDialog = new Dialog(context, R.style.loading_dialog);
        Window window = loadingDialog.getWindow();
        window.setBackgroundDrawableResource(R.color.transparent);
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.loading_dialog_animation);
        loadingDialog.setContentView(v, new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
        v.findViewById(R.id.layout_menu_guide_auto_guide).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, HelpActivity.class));
                loadingDialog.dismiss();
            }
        });
        v.findViewById(R.id.layout_guide_background_webview).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens WebViewActivity with the article address in the "webViewUrl" extra.
                context.startActivity(new Intent(context, WebViewActivity.class).putExtra("webViewUrl", "http://mp.weixin.qq.com/s/j8wXb2SLrXcj-ncYMCBvNA"));
                loadingDialog.dismiss();
            }
        });
        // Dismisses first, then sets the guide flag in its own "newbie_guide" preference file. It
        // then sets hasShowGuideMask to false and isFirstClickItem and backgroundPermissionRemind
        // to true in the main preferences, and posts "mainClickGuideAll" before calling
        // afterGuideAll, which must be non-null.
        v.findViewById(R.id.layout_menu_guide_all).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadingDialog.dismiss();
                SharedPreferences.Editor editor = context.getSharedPreferences("newbie_guide", Context.MODE_PRIVATE).edit();
                editor.putBoolean("newbie_guide786", true);
                editor.apply();
                BaseApplicationLike.getInstance().sp.edit().putBoolean("hasShowGuideMask", false).putBoolean("isFirstClickItem", true).putBoolean("backgroundPermissionRemind", true).apply();
                OttoBus.getInstance().post("mainClickGuideAll");
                afterGuideAll.run();
            }
        });
        v.findViewById(R.id.layout_menu_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadingDialog.dismiss();
            }
        });
        // Outside taps are ignored; the close row or a back press dismisses the dialog.
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.show();
    }

    /**
     * Shares the app's page. Uses its own listener, which reports only success (onSuccess). A
     * screen's listener handles image shares.
     */
    public static void shareApp(final Activity context, final Runnable onSuccess) {
        UMImage image = new UMImage(context, "https://res.sleepapp.example/music/ic_launcher.png");
        // The share link carries the app's PACKAGE_ID string resource as the packageid query
        // value. The title and description come from string resources, and the fixed icon image is
        // the thumbnail.
        UMWeb web = new UMWeb("https://share.sleepapp.example/?packageid=" + context.getString(R.string.PACKAGE_ID));
        web.setTitle(context.getString(R.string.str_tinysleep_slogan));
        web.setThumb(image);
        web.setDescription(context.getString(R.string.str_share_content));

        shareWeb(context, web, new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }

            @Override
            public void onResult(SHARE_MEDIA share_media) {
                // onSuccess runs from the share SDK's result callback; start, error and cancel do
                // nothing.
                onSuccess.run();
            }

            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {

            }

            @Override
            public void onCancel(SHARE_MEDIA share_media) {

            }
        });
    }

    /**
     * Shows a bottom dialog stretched to the display width, with ShareWayAdapter items in a
     * four-column grid that does not scroll. Tapping positions 1 to 6 picks a platform and starts
     * the share. The caller's listener receives the share result.
     */
    public static void shareWeb(final Activity context, final UMWeb web, final UMShareListener listener) {
        View rootView = View.inflate(context, R.layout.dialog_share, null);
        final Dialog loadingDialog = new Dialog(context, R.style.loading_dialog);
        Window window = loadingDialog.getWindow();
        window.setBackgroundDrawableResource(R.color.transparent);
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.loading_dialog_animation);
        loadingDialog.setContentView(rootView, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        RecyclerView recyclerView = (RecyclerView) rootView.findViewById(R.id.rv_menu);
        ShareWayAdapter adapter = new ShareWayAdapter(context);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new ShareWayAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                SHARE_MEDIA media;
                // Example: position 2 picks WEIXIN_CIRCLE. Position 0 and any position above 6
                // return without sharing or dismissing, so the dialog stays open.
                switch (position) {
                    case 1:
                        media = SHARE_MEDIA.WEIXIN;
                        break;
                    case 2:
                        media = SHARE_MEDIA.WEIXIN_CIRCLE;
                        break;
                    case 3:
                        media = SHARE_MEDIA.SINA;
                        break;
                    case 4:
                        media = SHARE_MEDIA.QQ;
                        break;
                    case 5:
                        media = SHARE_MEDIA.QZONE;
                        break;
                    case 6:
                        media = SHARE_MEDIA.WEIXIN_FAVORITE;
                        break;
                    default:
                        return;
                }
                // The share starts before the picker is dismissed, so the dialog closes only after
                // a platform has been chosen.
                shareWeb(context, media, web, listener);
                loadingDialog.dismiss();
            }
        });

        // Unlike the other dialogs here, an outside tap dismisses this one.
        loadingDialog.setCanceledOnTouchOutside(true);
        WindowManager wm = context.getWindowManager();
        Display display = wm.getDefaultDisplay();
        WindowManager.LayoutParams params = loadingDialog.getWindow().getAttributes();
        // Width in pixels from the default display; it replaces the WRAP_CONTENT width given to
        // setContentView so the dialog spans the screen.
        params.width = display.getWidth();
        loadingDialog.getWindow().setAttributes(params);
        loadingDialog.show();
    }

    /**
     * Builds one ShareAction for each share, sending the web page to the chosen platform with the
     * caller's callback.
     */
    private static void shareWeb(Activity context, SHARE_MEDIA platform, UMWeb web, UMShareListener listener) {
        new ShareAction(context).setPlatform(platform).withMedia(web).setCallback(listener).share();
    }
}
