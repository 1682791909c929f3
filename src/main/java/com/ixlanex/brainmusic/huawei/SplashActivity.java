/*
 * Runs the app's launch sequence, then hands off to BrainMusicActivity. On first launch a privacy
 * dialog is shown after a delay; accepting it, or a stored earlier acceptance, runs a DRM check. A
 * successful check starts a chain of steps. initList runs an asynchronous Realm transaction that
 * seeds and migrates the local database from bundled JSON assets. Its success callback runs
 * checkDefaultFavExist, which builds default favourite collections, and that callback posts
 * MSG_CLOSE_ACTIVITY. The handler for that message prepares the storage directories, refreshes
 * file-existence flags, and finally starts MusicPlusBrainService and the main screen with the
 * jumpId read from the launch URI.
 */
package com.ixlanex.brainmusic.huawei;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.huawei.android.sdk.drm.Drm;
import com.huawei.android.sdk.drm.DrmCheckCallback;
import com.priteza.cosleep.library.base.CoSleepConfig;
import com.priteza.cosleep.library.model.JsonResult;
import com.priteza.cosleep.library.model.JsonResultSubscriber;
import com.priteza.cosleep.library.utils.ArrayUtils;
import com.priteza.cosleep.library.utils.FileUtils;
import com.priteza.cosleep.library.utils.HttpUtils;
import com.priteza.cosleep.library.utils.ListUtils;
import com.priteza.cosleep.library.utils.Utils;
import com.ixlanex.brainmusic.huawei.base.BaseApplicationLike;
import com.ixlanex.brainmusic.huawei.base.BaseHandlerActivity;
import com.ixlanex.brainmusic.huawei.config.StressConfig;
import com.ixlanex.brainmusic.huawei.model.AlarmMusicRealm;
import com.ixlanex.brainmusic.huawei.model.AlarmRealm;
import com.ixlanex.brainmusic.huawei.model.AlarmTimerMusicModel;
import com.ixlanex.brainmusic.huawei.model.BrainMusicCollect;
import com.ixlanex.brainmusic.huawei.model.BrainTagModel;
import com.ixlanex.brainmusic.huawei.model.HumanListModel;
import com.ixlanex.brainmusic.huawei.model.MainMenuModel;
import com.ixlanex.brainmusic.huawei.model.MainMenuModelRaw;
import com.ixlanex.brainmusic.huawei.model.MusicBrainDefaultFavModel;
import com.ixlanex.brainmusic.huawei.model.MusicPlusBrainDefaultModel;
import com.ixlanex.brainmusic.huawei.model.MusicPlusBrainListModel;
import com.ixlanex.brainmusic.huawei.model.MusicPlusBrainModelRaw;
import com.ixlanex.brainmusic.huawei.service.MusicPlusBrainService;
import com.ixlanex.brainmusic.huawei.utils.CoSleepUtils;
import com.ixlanex.brainmusic.huawei.view.ServicePrivacyDialog;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;
import io.realm.Sort;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Uses two message paths: the Android Handler field only delays the privacy dialog, while the base
 * class's handle/handler(int) pair carries MSG_CLOSE_ACTIVITY at the end of the database steps.
 */
public class SplashActivity extends BaseHandlerActivity {
    /**
     * Passed as the second argument to handle() together with MSG_CLOSE_ACTIVITY once the default
     * favourites transaction succeeds.
     */
    private static final int SPLASH_FINISH_DELAYED = 0;
    private boolean isInit = false;
    /**
     * Created while the activity is constructed on the main thread, so the privacy runnable posted
     * here runs on the UI thread where the dialog can be shown.
     */
    private Handler handler = new Handler();

    /**
     * Shows the privacy dialog. Accepting it continues the launch, and declining it ends the
     * launch without running any of the setup steps.
     */
    private Runnable runnablePrivacy = new Runnable() {
        @Override
        public void run() {
            ServicePrivacyDialog servicePrivacyDialog = new ServicePrivacyDialog(SplashActivity.this, new ServicePrivacyDialog.OnClickListener() {
                @Override
                public void onClickCommit(ServicePrivacyDialog dialog) {
                    // The flag is written before loadStep so that onCreate on later launches skips
                    // the dialog and goes straight to loadStep.
                    BaseApplicationLike.getInstance().sp.edit().putBoolean("HAS_SHOW_PRIVACY_DIALOG", true).apply();
                    loadStep();
                    dialog.dismiss();
                }

                @Override
                public void onClickCancel(ServicePrivacyDialog dialog) {
                    // The refusal is reported first, and then the activity finishes without
                    // starting the DRM check or touching the database.
                    uploadDisagreeAgreement();
                    dialog.dismiss();
                    finish();
                }
            });
            servicePrivacyDialog.show();
        }
    };
    /**
     * Target passed on to BrainMusicActivity as the "jumpId" extra; it stays -1 unless the launch
     * URI carries a parsable jumpId parameter.
     */
    int jumpId = -1;
    private boolean hadJumpSetting = false;
    private static final int MSG_CLOSE_ACTIVITY = 490;
    /**
     * Filled inside initList's background transaction and read by the later checkDefaultFavExist
     * transaction, so the two transactions must run in that order.
     */
    private List<MusicBrainDefaultFavModel> defaultFavModels = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //如果用户未同意协议,则先弹出协议对话框
        if (!BaseApplicationLike.getInstance().sp.getBoolean("HAS_SHOW_PRIVACY_DIALOG", false)) {
            // onDestroy removes this callback, so leaving within the 1.5 s window does not show
            // the dialog on a destroyed activity.
            handler.postDelayed(runnablePrivacy, 1500);
        } else {
            loadStep();
        }
    }

    /**
     * DRM验证
     */
    private static final String DRM_ID = "YOUR_DRM_APP_ID";
    /**
     * Public key handed to Drm.check together with DRM_ID and the package name.
     */
    private static final String DRM_PUBLIC_KEY = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAisvfz9n6AmdIIykZYeHil4QhORYDrH9FOZVHCJRQHvZhHivzmuv3cyWl7bkIXjsEg7Wtvms87Zgh1HjxUbZQj05Q/Cw1badbZ1IG0xRWVEsHxVRbhNQuqT0Ccsb1Hc3U8MTrZtUd0dBtLJDiJamzEQHAWvf+11o8iF16GrbfvroWyH3RDin2Eepub+CIyYEZWULNpjlo0ZG1aUOH4RENHUtL5Upg3bwPNoZJ+teaUo83+3xzIUNVoh/q9MQPx3z3jvcUg58IAx49BwKwExyblhrMMsaWF+PxFicSrTFeoM/h9Ef1sNC8QgiGaDyKs/tnC0YQJkxBElB9koNuYCZsaQIDAQAB";
    /**
     * Common entry point for both onCreate and the dialog's accept button. It runs the
     * application's SDK initialisation and then starts the DRM check, whose callback decides
     * whether the launch continues.
     */
    private void loadStep(){
        BaseApplicationLike.getInstance().initUmengAndMobSDK();
        // The check reports asynchronously through MyDrmCheckCallback, so nothing after this call
        // depends on its outcome.
        Drm.check(this, getPackageName(), DRM_ID, DRM_PUBLIC_KEY, new MyDrmCheckCallback());
    }

    /**
     * Drm的检验回调
     */
    private class MyDrmCheckCallback implements DrmCheckCallback {
        @Override
        public void onCheckSuccess() {
            onCreateVoid();
        }

        @Override
        public void onCheckFailed() {
            // On failure, no database work, service or next screen is started.
            finish();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels a privacy dialog that is still pending.
        handler.removeCallbacks(runnablePrivacy);
    }

    /**
     * Starts the database seeding first, and then handles the launch intent while that transaction
     * runs in the background.
     */
    private void onCreateVoid() {
        // Returns immediately; the rest of the launch chain continues from this transaction's
        // success callback.
        initList();
        //读取外部跳转参数
        getScheme();
        // When the activity is not the task root but was started by the launcher's MAIN intent, it
        // finishes at once, so the existing task is resumed rather than stacked under a second
        // splash.
        if (!isTaskRoot()) {
            Intent intent = getIntent();
            if (intent != null) {
                String action = intent.getAction();
                if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN.equals(action)) {
                    finish();
                    return;
                }
            }
        }

        ButterKnife.bind(this);
        initView();
        setListener();
    }

    @Override
    public boolean canStatics() {
        return false;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void setListener() {
    }

    /**
     * Receives the message posted by checkDefaultFavExist and moves on to directory setup and the
     * final hand-off.
     */
    @Override
    protected void handler(int what) {
        if (what == MSG_CLOSE_ACTIVITY) {
            checkPermission();
        }
    }

    /**
     * Reads the optional launch URI. The scheme and the channel parameter are only logged, and
     * jumpId is the only value kept.
     */
    private void getScheme() {//获取url参数
        Intent intent1 = getIntent();
        String scheme = intent1.getScheme();
        Log.e("MainActivity", "scheme:" + scheme);
        Uri uri = intent1.getData();
        if (uri != null) {

            try {
                String channel = uri.getQueryParameter("channel");
                Log.e("MainActivity", "channel:" + channel);
            }
            catch (Exception e){
            }
            try {
                // For example, "?jumpId=5" stores 5. A missing or non-numeric value makes parseInt
                // throw, and the empty catch leaves jumpId at -1.
                jumpId = Integer.parseInt(uri.getQueryParameter("jumpId"));
            }
            catch (Exception e){
            }
        }

    }

    /**
     * Final step of the launch. It copies each list model's isExist() result into its realExist
     * field, then starts the service and the main screen.
     */
    private void checkExistFile() {
        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                RealmResults<MusicPlusBrainListModel> musicPlusBrainListModels = realm.where(MusicPlusBrainListModel.class).findAll();
                if (!musicPlusBrainListModels.isEmpty()) {
                    for (MusicPlusBrainListModel musicPlusBrainListModel : musicPlusBrainListModels) {
                        // This runs inside the async transaction, so the flags are persisted
                        // before the main screen is started in onSuccess.
                        musicPlusBrainListModel.setRealExist(musicPlusBrainListModel.isExist());
                    }
                }
            }
        }, new Realm.Transaction.OnSuccess() {
            @Override
            public void onSuccess() {
                // The success and error branches do the same hand-off, so a failed flag refresh
                // never blocks the app from opening.
                startService(new Intent(SplashActivity.this, MusicPlusBrainService.class));
                startActivity(new Intent(SplashActivity.this, BrainMusicActivity.class).putExtra("jumpId", jumpId));
                overridePendingTransition(R.anim.anim_activity_fade_in, R.anim.anim_activity_no_anim);
                SplashActivity.this.finish();
            }
        }, new Realm.Transaction.OnError() {
            @Override
            public void onError(Throwable error) {
                // Same as the success path: start the playback service, open the main screen with
                // jumpId, fade in and close the splash.
                startService(new Intent(SplashActivity.this, MusicPlusBrainService.class));
                startActivity(new Intent(SplashActivity.this, BrainMusicActivity.class).putExtra("jumpId", jumpId));
                overridePendingTransition(R.anim.anim_activity_fade_in, R.anim.anim_activity_no_anim);
                SplashActivity.this.finish();
            }
        });
    }



    /**
     * Ensures the audio and cache root folders exist. On the first run it also renames the
     * existing audio files once to the names returned by Utils.removeAntiStealingLink.
     */
    private void initDirectory() throws IOException {
        File audioRootPath = new File(StressConfig.AUDIO_ROOT_PATH());
        if (!audioRootPath.exists()) {
            boolean success = audioRootPath.mkdirs();
            // If the folder cannot be created, the UseLocalDataPath preference is flipped and the
            // cached rootPath is cleared. AUDIO_ROOT_PATH() is then read again and that folder is
            // created.
            if (!success) {
                boolean hasUseLocalDataPath = BaseApplicationLike.getInstance().sp.getBoolean("UseLocalDataPath", false);
                BaseApplicationLike.getInstance().sp.edit().putBoolean("UseLocalDataPath", !hasUseLocalDataPath).apply();
                BaseApplicationLike.getInstance().rootPath = null;
                audioRootPath = new File(StressConfig.AUDIO_ROOT_PATH());
                if (!audioRootPath.exists()) {
                    audioRootPath.mkdirs();
                }
            }
        }

        File cacheRootPath = new File(StressConfig.CACHE_ROOT_PATH());
        if (!cacheRootPath.exists()) {
            cacheRootPath.mkdirs();
        }
        // This one-time migration is guarded by a preference. It is set only after the loop
        // finishes, so an IOException from getCanonicalPath leaves it unset and the renaming runs
        // again on the next launch.
        if (!BaseApplicationLike.getInstance().sp.getBoolean("pro.has.change.file.tail", false)) {
            if (audioRootPath.exists() && !ArrayUtils.isEmpty(audioRootPath.list())) {
                for (File audioFile : audioRootPath.listFiles()) {
                    // Each file is renamed in place to its canonical path after
                    // removeAntiStealingLink has transformed it.
                    File dest = new File(Utils.removeAntiStealingLink(audioFile.getCanonicalPath()));
                    audioFile.renameTo(dest);
                }
            }
            BaseApplicationLike.getInstance().sp.edit().putBoolean("pro.has.change.file.tail", true).apply();
        }
    }

    /**
     * Runs directory setup and then the existence refresh. An IOException from initDirectory is
     * only printed, so checkExistFile still runs and the launch still completes.
     */
    private void checkPermission() {
        try {
            initDirectory();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Starts the last async transaction, whose callbacks open BrainMusicActivity.
        checkExistFile();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-runs the directory and file checks on resume when hadJumpSetting is set, clearing it
        // first so the checks run once per resume.
        if (hadJumpSetting) {
            hadJumpSetting = false;
            checkPermission();
        }
    }


    /**
     * Seeds and migrates the Realm database in one background transaction. Its steps cover menu
     * entries, alarm music, a one-time reversal of personal ordering, the move of indices into
     * indexFloat, tags, 12-hour alarm times and the default playlist. On success,
     * checkDefaultFavExist follows.
     */
    private void initList() {
        // The asset files are read on the calling thread before the transaction, and the strings
        // are captured by the background transaction.
        String strRawList = FileUtils.readFromAssets(this, "musicRawList.json");
        String strAlarmRaw = FileUtils.readFromAssets(this, "alarmMusicList.json");
        final String tagList = FileUtils.readFromAssets(this, "taglist.json");
        final String strMainMenu = FileUtils.readFromAssets(this, "main_menu_list.json");
        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // The bundled menu is parsed once so its entries can be compared by id with the
                // stored ones.
                List<MainMenuModelRaw> mainMenuModelRaws = JSON.parseArray(strMainMenu, MainMenuModelRaw.class);
                // An empty table imports the whole asset. Otherwise, only when fewer rows are
                // stored than bundled, each bundled id not yet stored is inserted. For example,
                // stored {1,2,3} and bundled {1,2,3,4,5} adds 4 and 5.
                if (realm.where(MainMenuModel.class).findAll().isEmpty()) {
                    realm.createOrUpdateAllFromJson(MainMenuModel.class, strMainMenu);
                } else {
                    // If the stored count is equal to or greater than the bundled count, no rows
                    // are added, even when the ids differ.
                    if (realm.where(MainMenuModel.class).findAll().size() < mainMenuModelRaws.size()) {
                        RealmResults<MainMenuModel> mainMenuModels = realm.where(MainMenuModel.class).findAll();
                        for (MainMenuModelRaw mainMenuModelRaw : mainMenuModelRaws) {
                            boolean duplicate = false;
                            for (MainMenuModel mainMenuModel : mainMenuModels) {
                                if (mainMenuModel.getId() == mainMenuModelRaw.getId()) {
                                    duplicate = true;
                                    break;
                                }
                            }
                            if (!duplicate) {
                                realm.createObjectFromJson(MainMenuModel.class, JSON.toJSONString(mainMenuModelRaw));
                            }
                        }
                    }
                }

                // Keeps menu id 11 at the highest index. For example, if id 3 holds the top index
                // 7, id 11 is set to 8.
                if (realm.where(MainMenuModel.class).findAllSorted("index", Sort.DESCENDING).first().getId() != 11) {
                    int maxIndex = realm.where(MainMenuModel.class).findAllSorted("index", Sort.DESCENDING).first().getIndex();
                    realm.where(MainMenuModel.class).equalTo("id", 11).findFirst().setIndex(maxIndex + 1);
                }

                if (!TextUtils.isEmpty(strAlarmRaw)) {
                    realm.createOrUpdateAllFromJson(AlarmMusicRealm.class, strAlarmRaw);
                }
                // When alarm music id 124 carries that description, every alarm and timer alarm
                // linked to it is moved to the entry with id -1 before 124 is deleted. This way no
                // alarm keeps a link to a deleted object.
                if (realm.where(AlarmMusicRealm.class).equalTo("musicdesc", "多普勒").equalTo("id", 124).findAll().size() > 0) {
                    if (realm.where(AlarmRealm.class).findAll().size() > 0) {
                        for (AlarmRealm alarmRealm : realm.where(AlarmRealm.class).findAll()) {
                            if (alarmRealm.getMusicRealm() != null) {
                                if (alarmRealm.getMusicRealm().getId() == 124) {
                                    // The replacement is whatever findFirst returns for id -1 in
                                    // AlarmMusicRealm.
                                    alarmRealm.setMusicRealm(realm.where(AlarmMusicRealm.class).equalTo("id", -1).findFirst());
                                }
                            }
                        }
                    }
                    if (realm.where(AlarmTimerMusicModel.class).findAll().size() > 0) {
                        for (AlarmTimerMusicModel alarmRealm : realm.where(AlarmTimerMusicModel.class).findAll()) {
                            if (alarmRealm.getMusicRealm() != null) {
                                if (alarmRealm.getMusicRealm().getId() == 124) {
                                    alarmRealm.setMusicRealm(realm.where(AlarmMusicRealm.class).equalTo("id", -1).findFirst());
                                }
                            }
                        }
                    }
                    // The description is re-checked on the object itself before it is deleted.
                    AlarmMusicRealm alarmMusicRealm = realm.where(AlarmMusicRealm.class).equalTo("id", 124).findFirst();
                    if ("多普勒".equals(alarmMusicRealm.getMusicdesc())) {
                        alarmMusicRealm.deleteFromRealm();
                    }
                }
                // One-time reversal of personal ordering. The success callback stores a preference
                // named hasBrainChangeAscending as true. Each table is renumbered 1..n in its old
                // descending order, so sorting ascending now gives the order that sorting
                // descending used to give.
                if (!CoSleepUtils.hasBrainChangeAscending()) {
                    if (!realm.where(MusicPlusBrainListModel.class).findAll().isEmpty()) {
                        if (realm.where(MusicPlusBrainListModel.class).findAllSorted("indexPerson", Sort.DESCENDING).first().getIndexPerson() > 0) {
                            // The results are copied into an ArrayList because indexPerson is both
                            // the sort key and the field being changed. Iterating the live sorted
                            // results while changing it could reorder them mid-loop.
                            List<MusicPlusBrainListModel> result = new ArrayList<>(realm.where(MusicPlusBrainListModel.class).findAllSorted("indexPerson", Sort.DESCENDING));
                            for (int i = 0; i < result.size(); i++) {
                                if (result.get(i).getItemState() == 1) {
                                    // Items in state 1 get 1000000, which puts them after every
                                    // renumbered item. For example, old values 9, 5, 2 with the
                                    // middle item in state 1 become 1, 1000000, 3.
                                    result.get(i).setIndexPerson(1000000);
                                } else {
                                    result.get(i).setIndexPerson(i + 1);
                                }
                                realm.insertOrUpdate(result.get(i));
                            }
                        }
                    }
                    // Tags are renumbered the same way, with no state exception.
                    if (!realm.where(BrainTagModel.class).findAll().isEmpty()) {
                        if (realm.where(BrainTagModel.class).findAllSorted("indexPerson", Sort.DESCENDING).first().getIndexPerson() > 0) {
                            List<BrainTagModel> result = new ArrayList<>(realm.where(BrainTagModel.class).findAllSorted("indexPerson", Sort.DESCENDING));
                            for (int i = 0; i < result.size(); i++) {
                                result.get(i).setIndexPerson(i + 1);
                                realm.insertOrUpdate(result.get(i));
                            }
                        }
                    }
                    // Human list entries follow the same rule, using getState() == 1 for the
                    // 1000000 value.
                    if (!realm.where(HumanListModel.class).findAll().isEmpty()) {
                        if (realm.where(HumanListModel.class).findAllSorted("indexPerson", Sort.DESCENDING).first().getIndexPerson() > 0) {
                            List<HumanListModel> result = new ArrayList<>(realm.where(HumanListModel.class).findAllSorted("indexPerson", Sort.DESCENDING));
                            for (int i = 0; i < result.size(); i++) {
                                if (result.get(i).getState() == 1) {
                                    result.get(i).setIndexPerson(1000000);
                                } else {
                                    result.get(i).setIndexPerson(i + 1);
                                }
                                realm.insertOrUpdate(result.get(i));
                            }
                        }
                    }
                    // Collections use their index field instead of indexPerson and have no state
                    // exception.
                    if (!realm.where(BrainMusicCollect.class).findAll().isEmpty()) {
                        if (realm.where(BrainMusicCollect.class).findAllSorted("index", Sort.DESCENDING).first().getIndex() > 0) {
                            List<BrainMusicCollect> result = new ArrayList<>(realm.where(BrainMusicCollect.class).findAllSorted("index", Sort.DESCENDING));
                            for (int i = 0; i < result.size(); i++) {
                                result.get(i).setIndex(i + 1);
                                realm.insertOrUpdate(result.get(i));
                            }
                        }
                    }
                }
                // Moves indexPerson into indexFloat for the music list and resets indexPerson to
                // 0. Because the values are then 0, a later launch finds no non-zero value and
                // skips this block.
                RealmResults<MusicPlusBrainListModel> realmResults = realm.where(MusicPlusBrainListModel.class).findAllSorted("index_music_plus", Sort.ASCENDING);
                if (realmResults.size() > 0) {
                    boolean hasHadFloatDataIndex = false;
                    for (MusicPlusBrainListModel realmResult : realmResults) {
                        if (realmResult.getIndexPerson() != 0) {
                            hasHadFloatDataIndex = true;
                            break;
                        }
                    }
                    // For the music list this runs only with more than six rows and at least one
                    // non-zero indexPerson. Iterating by position is stable because the sort key,
                    // index_music_plus, is not modified.
                    if (realmResults.size() > 6 && hasHadFloatDataIndex) {
                        for (int i = 0; i < realmResults.size(); i++) {
                            realmResults.get(i).setIndexFloat(realmResults.get(i).getIndexPerson());
                            realmResults.get(i).setIndexPerson(0);
                            realm.insertOrUpdate(realmResults.get(i));
                        }
                    }
                }
                // Tags get the same move with no row-count threshold. They are sorted by
                // tag_index, which is not modified.
                RealmResults<BrainTagModel> realmResults1 = realm.where(BrainTagModel.class).findAllSorted("tag_index", Sort.ASCENDING);
                if (realmResults1.size() > 0) {
                    boolean hasHadFloatDataIndex = false;
                    for (BrainTagModel realmResult : realmResults1) {
                        if (realmResult.getIndexPerson() != 0) {
                            hasHadFloatDataIndex = true;
                            break;
                        }
                    }
                    if (hasHadFloatDataIndex) {
                        for (int i = 0; i < realmResults1.size(); i++) {
                            realmResults1.get(i).setIndexFloat(realmResults1.get(i).getIndexPerson());
                            realmResults1.get(i).setIndexPerson(0);
                            realm.insertOrUpdate(realmResults1.get(i));
                        }
                    }
                }
                // Human entries get the same move. They are sorted by index, which this loop does
                // not modify.
                RealmResults<HumanListModel> realmResults2 = realm.where(HumanListModel.class).findAllSorted("index", Sort.ASCENDING);
                if (realmResults2.size() > 0) {
                    boolean hasHadFloatDataIndex = false;
                    for (HumanListModel realmResult : realmResults2) {
                        if (realmResult.getIndexPerson() != 0) {
                            hasHadFloatDataIndex = true;
                            break;
                        }
                    }
                    if (hasHadFloatDataIndex) {
                        for (int i = 0; i < realmResults2.size(); i++) {
                            realmResults2.get(i).setIndexFloat(realmResults2.get(i).getIndexPerson());
                            realmResults2.get(i).setIndexPerson(0);
                            realm.insertOrUpdate(realmResults2.get(i));
                        }
                    }
                }
                        // Collections move index itself into indexFloat. Since index is also the
                        // sort key, a snapshot list is used. On a first run this picks up the 1..n
                        // values written by the reversal block above.
                        List<BrainMusicCollect> realmResults3 = new ArrayList<>(realm.where(BrainMusicCollect.class).findAllSorted("index", Sort.ASCENDING));
                        if (realmResults3.size() > 0) {
                            boolean hasHadFloatDataIndex = false;
                            for (BrainMusicCollect realmResult : realmResults3) {
                                if (realmResult.getIndex() != 0) {
                                    hasHadFloatDataIndex = true;
                                    break;
                                }
                            }
                            if (hasHadFloatDataIndex) {
                                for (int i = 0; i < realmResults3.size(); i++) {
                                    realmResults3.get(i).setIndexFloat(realmResults3.get(i).getIndex());
                                    realmResults3.get(i).setIndex(0);
                                    realm.insertOrUpdate(realmResults3.get(i));
                                }
                            }
                        }

                //noinspection unchecked
                realm.createOrUpdateAllFromJson(BrainTagModel.class, tagList);
                // Ensures exactly one local pseudo-tag with tagTypeLocal 1 exists after the tag
                // asset import. It uses primary key -1, tag_index 0 and the name string shown.
                if(realm.where(BrainTagModel.class).equalTo("tagTypeLocal",1).findAll().size() ==0){
                    // The primary key -1 is given directly to createObject, and the remaining
                    // fields are set on the managed object.
                    BrainTagModel tagModel = realm.createObject(BrainTagModel.class,-1);
                    tagModel.setTag_name("所有");
                    tagModel.setTag_index(0);
                    tagModel.setIndexPerson(0);
                    tagModel.setTagTypeLocal(1);
                }
                // Converts alarms stored in 12-hour form to 24-hour form, marking each as done by
                // setting alarmAMPM to -1. For example, AM_PM 1 with hour 3 and minute 20 becomes
                // hour 15, minute 20.
                if (realm.where(AlarmRealm.class).notEqualTo("alarmAMPM", -1).findAll().size() > 0) {
                    for (AlarmRealm alarmRealm : realm.where(AlarmRealm.class).notEqualTo("alarmAMPM", -1).findAll()) {
                        Calendar calendar = Calendar.getInstance();
                        // Calendar combines AM_PM and HOUR (0-11) into HOUR_OF_DAY, which is read
                        // back below.
                        calendar.set(Calendar.AM_PM, alarmRealm.getAlarmAMPM());
                        calendar.set(Calendar.HOUR, alarmRealm.getAlarmHour());
                        calendar.set(Calendar.MINUTE, alarmRealm.getAlarmMinute());
                        // -1 is the marker that excludes the row from this query on later
                        // launches.
                        alarmRealm.setAlarmAMPM(-1);
                        alarmRealm.setAlarmMinute(calendar.get(Calendar.MINUTE));
                        alarmRealm.setAlarmHour(calendar.get(Calendar.HOUR_OF_DAY));
                    }
                }
                // Re-imports the alarm music asset only if the table is empty after the earlier
                // steps.
                if (!TextUtils.isEmpty(strAlarmRaw)) {
                    if (realm.where(AlarmMusicRealm.class).findAll().size() == 0) {
                        //noinspection unchecked
                        realm.createOrUpdateAllFromJson(AlarmMusicRealm.class, strAlarmRaw);
                    }
                }
                if (!TextUtils.isEmpty(strRawList)) {
                    // The default favourites are parsed only while no collection exists. Otherwise
                    // the field keeps its current contents, which are empty for a fresh activity,
                    // so playList ends up empty and the transaction returns early.
                    if (realm.where(BrainMusicCollect.class).findAll().size() == 0) {
                        defaultFavModels.clear();
                        List<MusicBrainDefaultFavModel> defaultFavModels1 = JSON.parseArray(strRawList, MusicBrainDefaultFavModel.class);
                        defaultFavModels.addAll(defaultFavModels1);
                    }
                    // Combines the music entries of all favourites into one list, which is used to
                    // seed or refresh the music list.
                    List<MusicPlusBrainModelRaw> playList = new ArrayList<>();
                    for (MusicBrainDefaultFavModel defaultFavModel : defaultFavModels) {
                        if (!ListUtils.isEmpty(defaultFavModel.getFav_music())) {
                            playList.addAll(defaultFavModel.getFav_music());
                        }
                    }
                    // Returning here still commits everything done above. The success callback
                    // runs as usual.
                    if (ListUtils.isEmpty(playList)) {
                        return;
                    }
                    // An empty music list is seeded from playList. An existing one only has its
                    // curver, musicurl and resurl raw fields refreshed from matching ids.
                    if (realm.where(MusicPlusBrainListModel.class).findAll().isEmpty()) {
                        for (MusicPlusBrainModelRaw musicPlusBrainModelRaw : playList) {
                            realm.insertOrUpdate(new MusicPlusBrainListModel(musicPlusBrainModelRaw.getAs_music_plus()
                                    , musicPlusBrainModelRaw.getId(), musicPlusBrainModelRaw.getIndex_music_plus(), musicPlusBrainModelRaw.getMtype()
                                    , musicPlusBrainModelRaw.getMusicdesc(), musicPlusBrainModelRaw.getColor_music_plus()
                                    , musicPlusBrainModelRaw.getResurlRaw()
                                    , musicPlusBrainModelRaw.getMusicurlRaw()
                                    , musicPlusBrainModelRaw.getCurverRaw()
                                    , musicPlusBrainModelRaw.getSpeed()
                                    , musicPlusBrainModelRaw.getPitch()
                                    , musicPlusBrainModelRaw.getMusic_tag_smallsleep()));
                        }
                        // Default models come only from the first favourite's music. They are
                        // seeded with fixed defaults and only when that table is empty.
                        if (realm.where(MusicPlusBrainDefaultModel.class).findAll().size() == 0) {
                            if (defaultFavModels.size() > 0) {
                                List<MusicPlusBrainModelRaw> rawList = defaultFavModels.get(0).getFav_music();
                                for (int j = 0; j < rawList.size(); j++) {
                                    MusicPlusBrainModelRaw bean = rawList.get(j);
                                    realm.insertOrUpdate(new MusicPlusBrainDefaultModel(bean.getId(),
                                            0, 1, bean.getMtype(), (float) bean.getMusic_volume(),
                                            bean.getMusicdesc(), "", bean.getResurlRaw(),
                                            "0", "", 0, true, "",
                                            bean.getResurlRaw()
                                            , bean.getMusicurlRaw()
                                            , bean.getCurverRaw()
                                            , bean.getSpeed()
                                            , bean.getPitch()));
                                }
                            }
                        }
                    } else {
                        // Each stored model is compared with every playList entry, and matching
                        // ids take the asset's raw paths.
                        RealmResults<MusicPlusBrainListModel> resultList = realm.where(MusicPlusBrainListModel.class).findAll();
                        RealmList<MusicPlusBrainListModel> pl = new RealmList<>();
                        pl.addAll(resultList.subList(0, resultList.size()));
                        for (MusicPlusBrainListModel bean : pl) {
                            for (MusicPlusBrainModelRaw musicPlusBrainModelRaw : playList) {
                                if (musicPlusBrainModelRaw.getId() == bean.getId()) {
                                    bean.setCurverRaw(musicPlusBrainModelRaw.getCurverRaw());
                                    bean.setMusicurlRaw(musicPlusBrainModelRaw.getMusicurlRaw());
                                    bean.setResurlRaw(musicPlusBrainModelRaw.getResurlRaw());
                                    realm.insertOrUpdate(bean);
                                }
                            }
                        }
                    }
                }
            }
        }, new Realm.Transaction.OnSuccess() {
            @Override
            public void onSuccess() {
                // Set only after the transaction commits, so an aborted transaction repeats the
                // one-time reversal on the next launch.
                BaseApplicationLike.getInstance().sp.edit().putBoolean("hasBrainChangeAscending", true).apply();
                checkDefaultFavExist();
            }
        }, new Realm.Transaction.OnError() {
            @Override
            public void onError(Throwable error) {
                // On error, only the stack trace is printed. checkDefaultFavExist is not called,
                // and the launch chain does not continue.
                error.printStackTrace();
            }
        });
    }

    /**
     * Builds default collections from defaultFavModels, then posts MSG_CLOSE_ACTIVITY from its
     * success callback. An empty defaultFavModels still commits an empty transaction, so the
     * launch continues.
     */
    private synchronized void checkDefaultFavExist() {
        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // Empty whenever initList skipped parsing because collections already existed.
                if (ListUtils.isEmpty(defaultFavModels)) {
                    return;
                }
                // This is checked once before the loop, so every qualifying favourite is added in
                // this transaction even after the first insert.
                if (realm.where(BrainMusicCollect.class).findAll().size() == 0) {
                    for (MusicBrainDefaultFavModel favModel : defaultFavModels) {
                        boolean onlyCreate = true;
                        for (MusicPlusBrainModelRaw musicPlusBrainModelRaw : favModel.getFav_music()) {
                            // A favourite becomes a collection only if every one of its music ids
                            // has a stored list model whose isExist() is true.
                            if (!realm.where(MusicPlusBrainListModel.class).equalTo("id", musicPlusBrainModelRaw.getId()).findFirst().isExist()) {
                                onlyCreate = false;
                            }
                        }
                        if (onlyCreate) {
                            BrainMusicCollect brainMusicCollect = new BrainMusicCollect();
                            brainMusicCollect.setCollectDesc(favModel.getFav_name());
                            brainMusicCollect.setTime(favModel.getFav_play_time());
                            RealmList<MusicPlusBrainListModel> listModels = new RealmList<>();
                            // Only the first three music entries are used. They fill slots 1 to 3
                            // with their volume and a play flag, and any further entries are
                            // ignored.
                            for (int j = 0; j < favModel.getFav_music().size(); j++) {
                                if (j == 0) {
                                    brainMusicCollect.setVolume1((float) favModel.getFav_music().get(j).getMusic_volume());
                                    listModels.add(realm.where(MusicPlusBrainListModel.class).equalTo("id", favModel.getFav_music().get(j).getId()).findFirst());
                                    brainMusicCollect.setPlay1(true);
                                }
                                if (j == 1) {
                                    brainMusicCollect.setVolume2((float) favModel.getFav_music().get(j).getMusic_volume());
                                    listModels.add(realm.where(MusicPlusBrainListModel.class).equalTo("id", favModel.getFav_music().get(j).getId()).findFirst());
                                    brainMusicCollect.setPlay2(true);
                                }
                                if (j == 2) {
                                    brainMusicCollect.setVolume3((float) favModel.getFav_music().get(j).getMusic_volume());
                                    listModels.add(realm.where(MusicPlusBrainListModel.class).equalTo("id", favModel.getFav_music().get(j).getId()).findFirst());
                                    brainMusicCollect.setPlay3(true);
                                }
                            }
                            // The new id is the current highest id plus 1. With no rows, first()
                            // throws and the catch leaves 0. For example, the first collection
                            // gets 0 and the next one in the same loop gets 1.
                            int id = 0;
                            try {
                                BrainMusicCollect musicPlusBrainListModel = realm.where(BrainMusicCollect.class).findAllSorted("id", Sort.DESCENDING).first();
                                if (musicPlusBrainListModel != null) {
                                    id = musicPlusBrainListModel.getId() + 1;
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            brainMusicCollect.setId(id);
                            brainMusicCollect.setModels(listModels);
                            realm.insert(brainMusicCollect);
                        }
                    }
                }
            }
        }, new Realm.Transaction.OnSuccess() {
            @Override
            public void onSuccess() {
                // Moves the launch to handler(int), which runs checkPermission.
                handle(MSG_CLOSE_ACTIVITY,SPLASH_FINISH_DELAYED);
            }
        }, new Realm.Transaction.OnError() {
            @Override
            public void onError(Throwable error) {
                error.printStackTrace();
            }
        });
    }

    /**
     * 上传不同意协议
     */
    private void uploadDisagreeAgreement() {
        // Reports the refusal of the agreement with a single form field "ver"=1 to the
        // "statics/exit" endpoint. The client parameter map is left empty.
        String url = CoSleepConfig.getUrl(this, "statics/exit");
        HashMap<String, String> clientParams_POST = new HashMap<String, String>();
        Map<String, String> params_POST = new HashMap<String, String>();
        params_POST.put("ver", "1");
        // The request is not awaited: finish() runs right after this returns, and the callbacks
        // only delegate to the base subscriber.
        HttpUtils.postFormDataAndSig(this, url, clientParams_POST, params_POST, new JsonResultSubscriber(this) {
            @Override
            public void onCompleted() {
                super.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(JsonResult result) {

            }
        });
    }
}
