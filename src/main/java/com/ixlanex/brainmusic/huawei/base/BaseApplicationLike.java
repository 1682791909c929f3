/*
 * Sets up the application process. It installs multidex, lists the bundled audio and photo assets,
 * loads the saved user data into an in-memory cache, and sets up the Realm database with a chained
 * schema migration. Analytics, crash reporting, sharing and push SDKs start from
 * initUmengAndMobSDK, and only once a saved privacy flag is true. Activity lifecycle callbacks
 * keep MyActivityManager up to date and count started activities in appCount. The rest is a small
 * preference-and-cache store built on one SharedPreferences file and the cache map, reachable
 * anywhere through the static getInstance(); onCreate has to run its steps in order because later
 * steps read the instance, preferences and cache that earlier ones set.
 */
package com.ixlanex.brainmusic.huawei.base;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.os.StatFs;
import android.support.multidex.MultiDex;
import android.support.multidex.MultiDexApplication;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSON;
import com.liulishuo.filedownloader.FileDownloader;
import com.mob.MobSDK;
import com.priteza.cosleep.library.model.Member;
import com.priteza.cosleep.library.utils.StringUtils;
import com.priteza.cosleep.library.utils.Utils;
import com.priteza.cosleep.library.view.refresh.CoSleepRefreshHeader;
import com.ixlanex.brainmusic.huawei.BrainMusicActivity;
import com.ixlanex.brainmusic.huawei.R;
import com.ixlanex.brainmusic.huawei.model.CommunityModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.BuglyStrategy;
import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.beta.UpgradeInfo;
import com.tencent.bugly.beta.ui.UILifecycleListener;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.UMShareAPI;
import com.uuzuche.lib_zxing.activity.ZXingLibrary;
import com.xiaomi.channel.commonutils.logger.LoggerInterface;
import com.xiaomi.mipush.sdk.Logger;
import com.xiaomi.mipush.sdk.MiPushClient;

import io.realm.DynamicRealm;
import io.realm.FieldAttribute;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmMigration;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Application subclass whose single instance is published in onCreate. Shared state is reached
 * through getInstance(), so nothing may use it before onCreate has run.
 */
public class BaseApplicationLike extends MultiDexApplication{

    /**
     * Log tag used by the push logger and by the upgrade-dialog lifecycle callbacks.
     */
    public static final String TAG = "brainmusic.huawei";

    public static final int MIN_STORAGE_DIRECTORY = 200;

    /**
     * Backed by the private "saveUserinfo" file and null until initSharedPreferences runs.
     * initUmengAndMobSDK, getMember, isApiRelease, getRootPath and the save methods all read it,
     * so they fail if called before that.
     */
    public SharedPreferences sp = null;

    /**
     * Built in initRealm and installed as Realm's default configuration.
     */
    private RealmConfiguration realmConfig;

    /**
     * Number of activities started but not yet stopped. onActivityStarted adds one and
     * onActivityStopped takes one away, so zero means no activity of the app is currently started.
     */
    private int appCount = 0;

    /**
     * In-memory mirror of some preference entries under the same keys. It holds the objects
     * themselves (the parsed Member, its token), while the preference file holds JSON text or
     * primitives.
     */
    public Map<String, Object> cache;

    public CommunityModel.ArticleListBean currentArticle;

    /**
     * Names of the entries directly under the "audio" assets folder, read once at startup. The
     * list is empty if listing failed.
     */
    public List<String> assetsAudioList;

    /**
     * Names of the entries directly under the "photo" assets folder. The list falls back to an
     * empty list on an IOException.
     */
    public List<String> assetsImageList;

    /**
     * Empty until getRootPath first runs, which fills it and then keeps returning it.
     */
    public String rootPath = "";

    private boolean useLocalDataPath = false;

    private static BaseApplicationLike mInstance;

    /**
     * Added to the app version code to form the Realm schema version. With version code 26 the
     * schema version is 26 + 15 = 41, the value migrateRealm's last block leads up to.
     */
    public static final int BASE_SCHEMA_VERSION = 15;


    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs in attachBaseContext, before onCreate, so classes in secondary dex files can
        // already load when onCreate reaches the SDK setup.
        MultiDex.install(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned first because initUmengAndMobSDK reads preferences through getInstance(), which
        // would return null before this line.
        mInstance = this;
        // 二维码配置
        try {
            // Any failure of the QR code library setup is swallowed so the rest of startup still
            // runs.
            ZXingLibrary.initDisplayOpinion(this);
        } catch (Exception e) {
        }

        try {
            AssetManager assetManager = getAssets();
            // Arrays.asList gives a fixed-size list, so callers can read entries but not add or
            // remove them; the IOException fallback is an ordinary ArrayList.
            assetsAudioList = Arrays.asList(assetManager.list("audio"));
        } catch (IOException e) {
            e.printStackTrace();
            assetsAudioList = new ArrayList<>();
        }

        try {
            AssetManager assetManager = getAssets();
            assetsImageList = Arrays.asList(assetManager.list("photo"));
        } catch (IOException e) {
            e.printStackTrace();
            assetsImageList = new ArrayList<>();
        }
        // Has to exist before initSharedPreferences, which puts the saved member and token into
        // it.
        cache = new HashMap<>();
        // Has to run before initUmengAndMobSDK, which checks the privacy flag in sp.
        initSharedPreferences();

        initUmengAndMobSDK();
        try {
            // A Realm setup failure is only printed; startup goes on without a default Realm
            // configuration being set.
            initRealm();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The callbacks feed MyActivityManager with created, resumed and main activities, and keep
        // appCount in step with start and stop events.
        registerActivityLifecycleCallback(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle bundle) {
                // Every created activity is handed to MyActivityManager; this callback set never
                // removes it again.
                MyActivityManager.getInstance().addActivty(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
                appCount++;
            }

            @Override
            public void onActivityResumed(Activity activity) {
                // The main screen is re-recorded on every resume, so MyActivityManager holds the
                // instance that resumed last; onActivityDestroyed clears it.
                if (activity instanceof BrainMusicActivity) {
                    MyActivityManager.getInstance().setMainActivity((BrainMusicActivity) activity);
                }
                // Updated on each resume whatever the activity type, so it names the activity that
                // came to the foreground most recently.
                MyActivityManager.getInstance().setCurrentActivity(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {
                // Paired with the increment in onActivityStarted; an activity that starts and
                // stops leaves the count where it was.
                appCount--;
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {

                // Only the main-activity reference is cleared here; nothing is removed from
                // MyActivityManager's list.
                if (activity instanceof BrainMusicActivity) {
                    MyActivityManager.getInstance().setMainActivity(null);
                }

            }
        });
    }



    /**
     * Public so it can be called again after the user accepts the privacy terms. While
     * "HAS_SHOW_PRIVACY_DIALOG" is false it does nothing. Once the flag is true it starts
     * FileDownloader, Umeng, Bugly, MobSDK, the share platforms and push, in that order.
     */
    public void initUmengAndMobSDK() {
        // 用户同意隐私协议后才初始化第三方SDK
        if (getInstance().sp.getBoolean("HAS_SHOW_PRIVACY_DIALOG", false)) {
            FileDownloader.init(getApplicationContext());
            String channelName = Utils.getChannelName(this);
            if (!TextUtils.isEmpty(channelName)) {
                // For the "googlePlay" channel the Umeng device check is switched off before
                // UMConfigure.init; an exception there is ignored.
                if ("googlePlay".equals(channelName)) {
                    try {
                        MobclickAgent.setCheckDevice(false);
                    } catch (Exception e) {
                    }
                }
                UMConfigure.init(this, "YOUR_UMENG_APP_KEY", channelName, UMConfigure.DEVICE_TYPE_PHONE, null);
                // Builds on the "firim" channel mark the device as a development device in Bugly,
                // and every other non-empty channel clears that flag. With an empty channel name
                // neither Umeng nor the flag is touched.
                if ("firim".equals(channelName)) {
                    Bugly.setIsDevelopmentDevice(getApplicationContext(), true);
                } else {
                    Bugly.setIsDevelopmentDevice(getApplicationContext(), false);
                }
            }
            // The crash-report strategy gets the channel, the version name and the package name,
            // and is then passed to setBugly, which starts Bugly with it.
            CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(this);
            strategy.setAppChannel(channelName);
            try {
                // If reading the version name fails, the exception is printed and the strategy's
                // version stays unset.
                strategy.setAppVersion(Utils.getVersionName(this));
            } catch (Exception e) {
                e.printStackTrace();
            }
            strategy.setAppPackageName("com.ixlanex.brainmusic.huawei");

            setBugly(strategy);
            MobSDK.init(this, "YOUR_MOB_APP_KEY", "YOUR_MOB_APP_SECRET");
            initUmengShareSDK();
            initPushSDK();
        }
    }

    /**
     * Registration with the push service happens only in the main process (see shouldInit). The
     * logger and the shared handler are still set up in whichever process calls this.
     */
    private void initPushSDK() {
        if (shouldInit()) {
            MiPushClient.registerPush(this, MI_PUSH_APP_ID, MI_PUSH_APP_KEY);
        }
        // 打开Log
        LoggerInterface newLogger = new LoggerInterface() {

            @Override
            public void setTag(String tag) {
                // ignore
            }

            @Override
            public void log(String content, Throwable t) {
                Log.d(TAG, content, t);
            }

            @Override
            public void log(String content) {
                Log.d(TAG, content);
            }
        };
        // Push SDK log lines go to Logcat at debug level; setTag is ignored, so every line uses
        // TAG.
        Logger.setLogger(this, newLogger);

        // sHandler is static, so only the first call in a process creates it and later calls keep
        // that one; getHandler() returns null until then.
        if (sHandler == null) {
            sHandler = new MiPushHandler(getApplicationContext());
        }
    }

    /**
     * Handler handed out by getHandler(), built in initPushSDK with the application context.
     */
    private static MiPushHandler sHandler = null;
    private static final String MI_PUSH_APP_ID = "YOUR_MI_PUSH_APP_ID";
    private static final String MI_PUSH_APP_KEY = "YOUR_MI_PUSH_APP_KEY";

    public static MiPushHandler getHandler() {
        return sHandler;
    }


    /**
     * Static reference read by MiPushHandler. It is separate from the main activity kept in
     * MyActivityManager and changes only through setMainActivity.
     */
    private static BrainMusicActivity sMainActivity = null;

    public static void setMainActivity(BrainMusicActivity activity) {
        sMainActivity = activity;
    }

    /**
     * Returns true when the current process is the app's main one. It scans the running processes
     * for an entry with this pid whose name equals the package name; a secondary process named
     * like "package:suffix" does not match, so the result there is false.
     */
    private boolean shouldInit() {
        ActivityManager am = ((ActivityManager) getSystemService(Context.ACTIVITY_SERVICE));
        List<ActivityManager.RunningAppProcessInfo> processInfos = am.getRunningAppProcesses();
        String mainProcessName = getPackageName();
        int myPid = android.os.Process.myPid();
        for (ActivityManager.RunningAppProcessInfo info : processInfos) {
            if (info.pid == myPid && mainProcessName.equals(info.processName)) {
                return true;
            }
        }
        return false;
    }


    /**
     * Returns null before onCreate has assigned mInstance.
     */
    public static BaseApplicationLike getInstance() {
        return mInstance;
    }

    /**
     * Zero means no activity of the app is between onStart and onStop.
     */
    public int getAppCount() {
        return appCount;
    }

    /**
     * Parses the stored JSON on each call instead of reading cache, so it reflects the latest
     * saved text. Parsing errors propagate to the caller.
     */
    public Member getMember() throws Exception {
        return JSON.parseObject(sp.getString("member", ""), Member.class);
    }

    /**
     * Opens the private "saveUserinfo" file and, if a member was saved, puts the parsed Member and
     * then its token into cache. Any exception while parsing or reading the token is swallowed, so
     * the "token" entry can be missing while "member" is present.
     */
    public void initSharedPreferences() {
        sp = getSharedPreferences("saveUserinfo", MODE_PRIVATE);

        String member = sp.getString("member", "");
        Member userinfo;
        try {
            userinfo = JSON.parseObject(member, Member.class);
            cache.put("member", userinfo);
            cache.put("token", userinfo.getToken());
        } catch (Exception e) {
        }

    }

    /**
     * Thin wrapper that registers the given callbacks with this Application.
     */
    @TargetApi(14)
    public void registerActivityLifecycleCallback(Application.ActivityLifecycleCallbacks callback) {
        registerActivityLifecycleCallbacks(callback);
    }

    /**
     * Empty keys are ignored. apply() commits to memory at once and writes the file in the
     * background, so the method returns before the disk write ends.
     */
    public void saveSharePreferenceLong(String key, long value) {
        if (StringUtils.isEmpty(key)) {
            return;
        }
        getInstance().sp.edit().putLong(key, value).apply();
    }

    /**
     * The cache keeps the object itself, while the preference stores its fastjson text, so reading
     * from sp needs parsing back, as getMember does. Empty keys and null values are ignored.
     */
    public void saveSharePreferenceAndCache(String key, Object value) {
        if (StringUtils.isEmpty(key) || value == null) {
            return;
        }
        cache.put(key, value);
        sp.edit().putString(key, JSON.toJSONString(value)).apply();
    }

    /**
     * Unlike the Object overload this checks no key. It stores a boxed Integer in cache and an int
     * preference, so the value must be read back with getInt, not getString.
     */
    public void saveSharePreferenceAndCache(String key, int value) {
        cache.put(key, value);
        sp.edit().putInt(key, value).apply();
    }

    /**
     * Writes to the preferences only; cache is not touched, so a cached entry under the same key
     * keeps its old value.
     */
    public void saveSharePreference(String key, boolean value) {
        if (StringUtils.isEmpty(key)) {
            return;
        }
        getInstance().sp.edit().putBoolean(key, value).apply();
    }

    /**
     * Empty values are ignored as well, so saving "" cannot clear an existing string;
     * removeSharePreferenceAndCache removes it instead.
     */
    public void saveSharePreference(String key, String value) {
        if (StringUtils.isEmpty(key) || StringUtils.isEmpty(value)) {
            return;
        }
        getInstance().sp.edit().putString(key, value).apply();
    }

    /**
     * Behaves the same as saveSharePreference(String, boolean).
     */
    public void saveSharePreferenceBoolean(String key, boolean value) {
        if (StringUtils.isEmpty(key)) {
            return;
        }
        getInstance().sp.edit().putBoolean(key, value).apply();
    }

    /**
     * Memory only: the value is not written to sp and is gone when the process ends.
     */
    public void saveCache(String key, Object value) {
        if (StringUtils.isEmpty(key) || value == null) {
            return;
        }
        cache.put(key, value);
    }

    /**
     * Removes the key from both the preference file and cache, undoing either
     * saveSharePreferenceAndCache overload.
     */
    public void removeSharePreferenceAndCache(String key) {
        if (StringUtils.isEmpty(key)) {
            return;
        }
        sp.edit().remove(key).apply();
        cache.remove(key);
    }

    /**
     * Returns 0 when the package info cannot be found; initRealm would then use a schema version
     * of 0 + 15 = 15.
     */
    public int getVersionCode(Context ctx) {
        int versionCode = 0;
        try {
            versionCode = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    /**
     * Builds and installs the default Realm configuration. The schema version follows the app
     * version code, so opening a database stored under a lower version goes through migrateRealm.
     */
    private void initRealm() throws Exception {
        Realm.init(this);
        RealmMigration migration = BaseApplicationLike::migrateRealm;
        // Example: version code 30 gives schema version 45; a database stored at 41 is then handed
        // to the migration with oldVersion 41.
        int newVersion = getVersionCode(this) + BASE_SCHEMA_VERSION;
        System.out.println("RealmNewVersion：" + newVersion);
        realmConfig = new RealmConfiguration.Builder()
                .schemaVersion(newVersion)
                .migration(migration)
                .build();
        Realm.setDefaultConfiguration(realmConfig);
    }

    // 按旧版本号逐级升级表结构
    static void migrateRealm(DynamicRealm realm, long oldVersion, long newVersion) {
        // Each block matches one old version, applies its changes and increments oldVersion, so
        // the blocks run as a chain from the stored version upward. For example, a database at 30
        // runs the 30 block, then 31, 32 and so on through 40, ending at 41. The blocks for 21,
        // 23, 24, 29 and 35 to 37 only pass the chain on. A version below 21 matches no block and
        // leaves the schema as it is, and newVersion is never read.
        RealmSchema schema = realm.getSchema();
        System.out.println("RealmOldVersion：" + oldVersion);
        if ( oldVersion == 21L) {
            oldVersion = oldVersion + 1L;
        }
        if ( oldVersion == 22L) {
            // From here on, class and field names have to match the model classes exactly. Each
            // block describes databases already stored at that version, so a later model change
            // belongs in a new block for the next version.
            RealmObjectSchema oldObjectSchema = schema.get("MusicPlusBrainListModel");
            oldObjectSchema.addField("newItem", boolean.class)
                    .addField("func_type", int.class);

            // HumanListModel is created in this step, and the blocks for 25 onward fetch it with
            // schema.get, which relies on this step having run earlier in the chain or in an
            // earlier migration.
            schema.create("HumanListModel")
                    .addField("id", int.class, FieldAttribute.PRIMARY_KEY)
                    .addField("mtype", int.class)
                    .addField("curver", int.class)
                    .addField("func_type", int.class)
                    .addField("index", int.class)
                    .addField("music_play_count", String.class)
                    .addField("musicdesc", String.class)
                    .addField("musiclength", int.class)
                    .addField("musicurl", String.class)
                    .addField("musicurl_etag", String.class)
                    .addField("resdesc", String.class)
                    .addField("resurl", String.class)
                    .addField("lastMusicurl", String.class)
                    .addField("lastCurver", int.class);
            oldVersion = oldVersion + 1L;
        }

        if ( oldVersion == 23L) {
            oldVersion = oldVersion + 1L;
        }

        if ( oldVersion == 24L) {
            oldVersion = oldVersion + 1L;
        }

        if (oldVersion == 25L) {
            // Adds play-list position, minute and check fields to BrainMusicCollect, an animation
            // string to MusicPlusBrainListModel, and an int flag to HumanListModel.
            RealmObjectSchema oldObjectSchema = schema.get("BrainMusicCollect");
            oldObjectSchema.addField("playListindex", int.class)
                    .addField("playListMinute", int.class)
                    .addField("isRealCheck", boolean.class);
            RealmObjectSchema oldObjectSchema2 = schema.get("MusicPlusBrainListModel");
            oldObjectSchema2.addField("music_animation", String.class);
            schema.get("HumanListModel")
                    .addField("huawei_only", int.class);
            oldVersion = oldVersion + 1L;
        }
        if (oldVersion == 26L) {
            // realExist uses the boxed Boolean, so this column accepts null, unlike the primitive
            // boolean fields elsewhere.
            schema.get("MusicPlusBrainListModel")
                    .addField("realExist", Boolean.class);


            // PlayCountStatics is created without a primary key, so rows are told apart only by
            // their field values.
            schema.create("PlayCountStatics")
                    .addField("func_type", int.class)
                    .addField("music_id", int.class)
                    .addField("music_count", int.class);

            schema.get("HumanListModel")
                    .addField("newItem", boolean.class);
            oldVersion = oldVersion + 1L;
        }

        if (oldVersion == 27L) {
            // Adds coin, unlock and share-count fields to HumanListModel and an int quality field
            // to MusicPlusBrainListModel.
            schema.get("HumanListModel")
                    .addField("needcoin", int.class)
                    .addField("func_id", int.class)
                    .addField("should_delete", int.class)
                    .addField("share_need_count", int.class)
                    .addField("share_request_count", int.class)
                    .addField("buytype", String.class)
                    .addField("share_content", String.class)
                    .addField("share_request_link", String.class)
                    .addField("userUnlock", boolean.class);


            schema.get("MusicPlusBrainListModel")
                    .addField("music_hq", int.class);
            oldVersion = oldVersion + 1L;
        }

        if (oldVersion == 28L) {
            // AlarmMusicRealm is created first because AlarmRealm and AlarmTimerMusicModel link to
            // it through schema.get just below; moving it later would look the class up before it
            // exists.
            schema.create("AlarmMusicRealm")
                    .addField("curver", int.class)
                    .addField("huawei_only", int.class)
                    .addField("id", int.class, FieldAttribute.PRIMARY_KEY)
                    .addField("index", int.class)
                    .addField("musicdesc", String.class)
                    .addField("musicurl", String.class)
                    .addField("musicurl_etag", String.class)
                    .addField("resurl", String.class)
                    .addField("curverRaw", int.class)
                    .addField("musicurlRaw", String.class)
                    .addField("resurlRaw", String.class);

            schema.create("AlarmRealm")
                    .addField("id", int.class, FieldAttribute.PRIMARY_KEY)
                    .addField("day1Enable", boolean.class)
                    .addField("day2Enable", boolean.class)
                    .addField("day3Enable", boolean.class)
                    .addField("day4Enable", boolean.class)
                    .addField("day5Enable", boolean.class)
                    .addField("day6Enable", boolean.class)
                    .addField("day7Enable", boolean.class)
                    .addField("alarmHour", int.class)
                    .addField("alarmMinute", int.class)
                    .addField("alarmAMPM", int.class)
                    .addField("enable", boolean.class)
                    .addField("noPainType", int.class)
                    .addRealmObjectField("musicRealm", schema.get("AlarmMusicRealm"))
                    .addRealmObjectField("musicCollect", schema.get("BrainMusicCollect"))
                    .addField("volume", float.class)
                    .addField("noPainWakeTime", int.class);


            schema.create("AlarmTimerMusicModel")
                    .addField("id", int.class, FieldAttribute.PRIMARY_KEY)
                    .addRealmObjectField("collect", schema.get("BrainMusicCollect"))
                    .addRealmObjectField("musicRealm", schema.get("AlarmMusicRealm"))
                    .addField("volume", float.class);

            oldVersion = oldVersion + 1L;
        }

        if (oldVersion == 29L) {
            oldVersion = oldVersion + 1L;
        }

        if (oldVersion == 30L) {
            schema.get("MusicPlusBrainDefaultModel").addField("speed", float.class)
                    .addField("pitch", float.class);
            schema.get("MusicPlusBrainListModel").addField("speed", float.class)
                    .addField("pitch", float.class);
            schema.get("HumanListModel")
                    .addField("indexPerson", int.class)
                    .addField("state", int.class);
            schema.get("AlarmRealm").addField("alarmTimerType", int.class);
            oldVersion = oldVersion + 1L;
        }

        // BrainTagModel gets a list field linking to MusicPlusBrainListModel, so that class has to
        // exist in the schema when this step runs.
        if (oldVersion == 31L) {
            //Brain标签分类
            schema.create("BrainTagModel")
                    .addField("tag_id", int.class, FieldAttribute.PRIMARY_KEY)
                    .addField("tag_index", int.class)
                    .addField("tag_name", String.class)
                    .addField("indexPerson", int.class)
                    .addRealmListField("list", schema.get("MusicPlusBrainListModel"))
                    .addField("tagTypeLocal", int.class)
                    .addField("tipsResId", String.class);
            schema.get("MusicPlusBrainListModel")
                    .addField("music_tag_smallsleep", int.class);
            oldVersion = oldVersion + 1L;
        }

        // Adds sync bookkeeping (update time plus a needSync flag) to the existing classes, and
        // creates "Temp" classes keyed by music, voice, tag or collection id that hold order,
        // delete, rate and tone values.
        if (oldVersion == 32L) {
            schema.get("BrainMusicCollect")
                    .addField("updateTime", long.class)
                    .addField("idOnline", int.class)
                    .addField("needSync", boolean.class);
            schema.create("BrainMusicCollectTemp")
                    .addField("id", int.class, FieldAttribute.PRIMARY_KEY)
                    .addField("idOnline", int.class)
                    .addRealmListField("models", schema.get("MusicPlusBrainListModel"))
                    .addField("volume1", float.class)
                    .addField("volume2", float.class)
                    .addField("volume3", float.class)
                    .addField("isPlay1", boolean.class)
                    .addField("isPlay2", boolean.class)
                    .addField("isPlay3", boolean.class)
                    .addField("time", int.class)
                    .addField("index", int.class)
                    .addField("collectDesc", String.class)
                    .addField("state", int.class)
                    .addField("playListindex", int.class)
                    .addField("playListMinute", int.class)
                    .addField("isRealCheck", boolean.class)
                    .addField("updateTime", long.class)
                    .addField("needSync", boolean.class);
            schema.get("HumanListModel")
                    .addField("updated_at", long.class)
                    .addField("needSync", boolean.class);
            schema.create("BrainMusicTemp")
                    .addField("music_id", int.class, FieldAttribute.PRIMARY_KEY)
                    .addField("music_delete", int.class)
                    .addField("music_index", int.class)
                    .addField("music_rate", float.class)
                    .addField("music_tone", float.class);
            schema.create("HumanVoiceConfigTemp")
                    .addField("voice_id", int.class, FieldAttribute.PRIMARY_KEY)
                    .addField("voice_delete", int.class)
                    .addField("voice_index", int.class);
            schema.get("MusicPlusBrainListModel")
                    .addField("updated_at", long.class)
                    .addField("needSync", boolean.class);
            schema.get("BrainTagModel")
                    .addField("updated_at", long.class)
                    .addField("needSync", boolean.class);
            schema.create("BrainTagTemp")
                    .addField("tag_id", int.class, FieldAttribute.PRIMARY_KEY)
                    .addField("tag_index", int.class);
            oldVersion = oldVersion + 1L;
        }

        // Adds float ordering fields next to the int index fields of music, tags, voices, human
        // items and both collection classes. AlarmMusicRealm also gains a star count and intro
        // image and link strings.
        if (oldVersion == 33L) {
            //Brain Tag增加排序
            schema.get("BrainMusicCollect")
                    .addField("articleTitle", String.class)
                    .addField("articleContent", String.class)
                    .addField("indexFloat", float.class);
            schema.get("MusicPlusBrainListModel")
                    .addField("indexFloat", float.class);
            schema.get("BrainMusicTemp")
                    .addField("music_index_float", float.class);
            schema.get("BrainTagModel")
                    .addField("indexFloat", float.class);
            schema.get("BrainTagTemp")
                    .addField("tag_index_float", float.class);
            schema.get("HumanVoiceConfigTemp")
                    .addField("voice_index_float", float.class);
            schema.get("AlarmMusicRealm")
                    .addField("music_star", int.class)
                    .addField("intro_img", String.class)
                    .addField("intro_link", String.class);
            schema.get("BrainMusicCollectTemp")
                    .addField("indexFloat", float.class);
            schema.get("HumanListModel")
                    .addField("indexFloat", float.class);
            oldVersion = oldVersion + 1L;
        }

        if (oldVersion == 34L) {
            // OneKeyAlarmPlayingMusic is keyed by quick_id, and AlarmMusicRealm gets the same
            // func_type and play-count fields used by the other music classes.
            schema.create("OneKeyAlarmPlayingMusic")
                    .addField("quick_id", int.class, FieldAttribute.PRIMARY_KEY)
                    .addField("quick_music", String.class)
                    .addField("quick_name", String.class)
                    .addField("quick_music_etag", String.class)
                    .addField("defaultPlay", boolean.class)
                    .addField("func_type", int.class)
                    .addField("quick_play_count", String.class);
            schema.get("AlarmMusicRealm")
                    .addField("func_type", int.class)
                    .addField("music_play_count", String.class);

            oldVersion = oldVersion + 1L;
        }

        if (oldVersion == 35L) {
            oldVersion = oldVersion + 1L;
        }

        if (oldVersion == 36L) {
            oldVersion = oldVersion + 1L;
        }

        if (oldVersion == 37L) {
            oldVersion = oldVersion + 1L;
        }

        if (oldVersion == 38L) {
            // Creates MainMenuModel keyed by id, adds a tag string and a headphone flag to
            // AlarmRealm, and adds a cover string to BrainTagModel.
            schema.create("MainMenuModel")
                    .addField("id", int.class, FieldAttribute.PRIMARY_KEY)
                    .addField("title", String.class)
                    .addField("title2", String.class)
                    .addField("icon", String.class)
                    .addField("icon2", String.class)
                    .addField("icon3", String.class)
                    .addField("index", int.class);

            schema.get("AlarmRealm")
                    .addField("userTag", String.class)
                    .addField("headPhoneEnable", boolean.class);

            schema.get("BrainTagModel")
                    .addField("tag_cover", String.class);
            oldVersion = oldVersion + 1L;
        }

        if (oldVersion == 39L) {
            // SystemMessageRealm keeps only a read flag per message id.
            schema.create("SystemMessageRealm")
                    .addField("id", int.class, FieldAttribute.PRIMARY_KEY)
                    .addField("read", boolean.class);
            oldVersion = oldVersion + 1L;
        }

        if (oldVersion == 40L) {
            // Adds four share strings to AlarmMusicRealm; this is the last step, leaving
            // oldVersion at 41.
            schema.get("AlarmMusicRealm")
                    .addField("share_title", String.class)
                    .addField("share_desc", String.class)
                    .addField("share_link", String.class)
                    .addField("share_img", String.class);
            oldVersion = oldVersion + 1L;
        }

        int ver = oldVersion < 41L ? -1 : (oldVersion == 41L ? 0 : 1);
    }

    /**
     * Handler for push log messages. It is bound to the looper of the thread that constructs it,
     * which is the thread that calls initPushSDK.
     */
    public static class MiPushHandler extends Handler {

        private Context context;

        public MiPushHandler(Context context) {
            this.context = context;
        }

        @Override
        public void handleMessage(Message msg) {
            // msg.obj has to be a String or null; any other type makes this cast throw.
            String logText = (String) msg.obj;
            // The refresh runs only while sMainActivity is set; otherwise the message has no
            // effect.
            if (null != sMainActivity) {
                sMainActivity.refreshLogInfo();
            }
            TextUtils.isEmpty(logText);

        }
    }

    public boolean isApiRelease() {
        // Returns true when the "isApiRelease" key was never saved.
        return sp.getBoolean("isApiRelease", true);
    }

    private void initUmengShareSDK() {
        // Share platform ids are configured before the share API instance is obtained on the last
        // line.
        PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET");
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
        PlatformConfig.setSinaWeibo("YOUR_SINA_APP_KEY", "YOUR_SINA_APP_SECRET", "https://www.sns.whalecloud.com/sina2/callback");
        UMShareAPI.get(this);
    }

    public String getRootPath() {
        // The path is computed once and cached in rootPath. A later change of "UseLocalDataPath"
        // takes effect only after rootPath is reset to empty.
        if (TextUtils.isEmpty(rootPath)) {
            // Internal storage is chosen when external storage is not mounted and is removable, or
            // when this preference is true; otherwise the app's external files directory is used.
            useLocalDataPath = sp.getBoolean("UseLocalDataPath", false);
            // 外部存储不可用或用户选择本地目录时，使用内部存储
            rootPath = (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                    && Environment.isExternalStorageRemovable()) || useLocalDataPath
                    ? getFilesDir().getPath()
                    : getExternalFilesDir(null).getPath();
        }
        return rootPath;
    }

    private float getSDFreeSize() {
        //取得sdcard文件路径
        File path = Environment.getExternalStorageDirectory();
        // Returns whole gigabytes free on external storage. The long arithmetic divides the bytes
        // by 1024 three times before the float conversion, so the fraction is dropped: 1,000,000
        // free blocks of 4096 bytes is 4,096,000,000 bytes, which gives 3 rather than 3.81.
        StatFs sf = new StatFs(path.getPath());
        //获取单个数据块的大小(Byte)
        long blockSize = sf.getBlockSize();
        //空闲的数据块的数量
        long freeBlocks = sf.getAvailableBlocks();
        //返回SD卡空闲大小(GB)
        return freeBlocks * blockSize / 1024 / 1024 / 1024;
    }

    private float getSystemFreeSize() {
        //取得data目录路径
        File path = Environment.getDataDirectory();
        // Applies the same whole-gigabyte computation to the data partition.
        StatFs sf = new StatFs(path.getPath());
        //获取单个数据块的大小(Byte)
        long blockSize = sf.getBlockSize();
        //空闲的数据块的数量
        long freeBlocks = sf.getAvailableBlocks();
        return freeBlocks * blockSize / 1024 / 1024 / 1024;
    }

    public String getVersionName() {
        // Stays "0" when the package info cannot be found.
        String appVersionName = "0";
        try {
            PackageInfo packageInfo = getPackageManager()
                    .getPackageInfo(getPackageName(), 0);
            appVersionName = packageInfo.versionName;
            System.out.println("版本名：" + appVersionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return appVersionName;
    }

    private void setBugly(BuglyStrategy strategy) {
        // All Beta fields are assigned before Bugly.init at the end of this method, so the upgrade
        // module starts with them. Both the upgrade and tips dialogs use the same upgrade_dialog
        // layout.
        Beta.upgradeDialogLayoutId = R.layout.upgrade_dialog;
        Beta.tipsDialogLayoutId = R.layout.upgrade_dialog;
        Beta.autoInit = true;
        Beta.autoCheckUpgrade = true;
        // The upgrade check period is 60 * 1000 = 60000 ms, and the init delay below is 3 * 1000 =
        // 3000 ms.
        Beta.upgradeCheckPeriod = 60 * 1000;
        Beta.initDelay = 3 * 1000;
        Beta.largeIconId = R.mipmap.ic_launcher;
        Beta.smallIconId = R.mipmap.ic_launcher;
        Beta.defaultBannerId = R.color.transparent;
        // Downloaded upgrade packages go to the shared public Downloads directory, not the app's
        // own storage.
        Beta.storageDir = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DOWNLOADS);
        Beta.showInterruptedStrategy = true;
        // BrainMusicActivity is added to the activities on which the upgrade dialog may appear.
        Beta.canShowUpgradeActs.add(BrainMusicActivity.class);
        Beta.upgradeDialogLifecycleListener = new UILifecycleListener<UpgradeInfo>() {
            @Override
            public void onCreate(Context context, View view, UpgradeInfo upgradeInfo) {
                Log.d(TAG, "onCreate");
                LinearLayout cancelLayout = (LinearLayout) view.findViewById(R.id.layout_beta_cancel);
                // For upgrade type 2 the cancel area of the dialog is hidden; for any other type
                // it is shown.
                if (upgradeInfo.upgradeType == 2) {
                    cancelLayout.setVisibility(View.GONE);
                } else {
                    cancelLayout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onStart(Context context, View view, UpgradeInfo upgradeInfo) {
                Log.d(TAG, "onStart");
            }

            @Override
            public void onResume(Context context, View view, UpgradeInfo upgradeInfo) {
                Log.d(TAG, "onResume");
            }

            @Override
            public void onPause(Context context, View view, UpgradeInfo upgradeInfo) {
                Log.d(TAG, "onPause");
            }

            @Override
            public void onStop(Context context, View view, UpgradeInfo upgradeInfo) {
                Log.d(TAG, "onStop");
            }

            @Override
            public void onDestroy(Context context, View view, UpgradeInfo upgradeInfo) {
                Log.d(TAG, "onDestory");
            }
        };
        // Started with the strategy built in initUmengAndMobSDK; the false argument leaves Bugly's
        // debug mode off.
        Bugly.init(getApplicationContext(), "YOUR_BUGLY_APP_ID", false, strategy);
    }

    static {
        // This static initializer runs when the class loads, before any refresh layout exists.
        // Every SmartRefreshLayout created later without its own header or footer gets these, and
        // the header also takes the primary and white colors.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> {
            layout.setPrimaryColorsId(R.color.colorPrimary, android.R.color.white);//全局设置主题颜色
            return new CoSleepRefreshHeader(context);
        });

        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> {
            // The footer uses the same color for its idle and animating states.
            BallPulseFooter footer = new BallPulseFooter(context).setNormalColor(Color.parseColor("#3FA8F4")).setAnimatingColor(Color.parseColor("#3FA8F4"));
            return footer;
        });
    }
}
