package com.ixlanex.brainmusic.huawei.utils;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;

import com.ixlanex.brainmusic.huawei.base.BaseApplicationLike;

import java.util.ArrayList;
import java.util.List;

/**
 * System settings screens that let the app keep playing in the background (battery optimisation,
 * auto-start and protected-app lists of the phone makers' ROMs). Only the screens that exist on a
 * device apply to it; the first existing ROM screen tells which ROM the device runs.
 * mType: 98 battery optimisation (doze); 99, 100 Huawei; 102 Xiaomi; 106, 108 OPPO; 109, 200 vivo.
 */
public class IntentWrapper {

    public static final List<IntentWrapper> INTENT_WRAPPER_LIST = new ArrayList<>();

    static {
        // doze: the battery optimisation list (Android 6.0 and later)
        INTENT_WRAPPER_LIST.add(new IntentWrapper(new Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS), 98));
        // Huawei: app launch / auto-start manager (EMUI 8 and later, then EMUI 5)
        INTENT_WRAPPER_LIST.add(component("com.huawei.systemmanager", "com.huawei.systemmanager.appcontrol.activity.StartupAppControlActivity", 100));
        INTENT_WRAPPER_LIST.add(component("com.huawei.systemmanager", "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity", 100));
        // Huawei: protected apps (kept running when the screen locks)
        INTENT_WRAPPER_LIST.add(component("com.huawei.systemmanager", "com.huawei.systemmanager.optimize.process.ProtectActivity", 99));
        // Xiaomi: auto-start management
        INTENT_WRAPPER_LIST.add(component("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity", 102));
        // OPPO: ColorOS startup manager, then the older one
        INTENT_WRAPPER_LIST.add(component("com.coloros.safecenter", "com.coloros.safecenter.permission.startup.StartupAppListActivity", 106));
        INTENT_WRAPPER_LIST.add(component("com.coloros.safecenter", "com.coloros.safecenter.startupapp.StartupAppListActivity", 106));
        INTENT_WRAPPER_LIST.add(component("com.oppo.safe", "com.oppo.safe.permission.startup.StartupAppListActivity", 108));
        // vivo: i Manager background start-up, then the newer permission manager
        INTENT_WRAPPER_LIST.add(component("com.iqoo.secure", "com.iqoo.secure.ui.phoneoptimize.BgStartUpManager", 109));
        INTENT_WRAPPER_LIST.add(component("com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.BgStartUpManagerActivity", 200));
    }

    private static IntentWrapper component(String pkg, String cls, int type) {
        Intent intent = new Intent();
        intent.setComponent(new ComponentName(pkg, cls));
        return new IntentWrapper(intent, type);
    }

    private Intent intent;
    public int mType;

    private IntentWrapper(Intent intent, int type) {
        this.intent = intent;
        this.mType = type;
    }

    /**
     * True when this device has an activity for the intent.
     */
    public boolean doesActivityExists() {
        PackageManager pm = BaseApplicationLike.getInstance().getPackageManager();
        return pm.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null;
    }

    /**
     * Opens the screen. Some ROMs list such screens but refuse other apps (SecurityException);
     * then nothing opens.
     */
    public void startActivity(Activity activity) {
        try {
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
