// Stand-in for Bugly's Beta (app upgrades). The upgrade service is not reachable here: the settings are kept
// and unused, a check finds no upgrade, and no upgrade dialog ever shows.
package com.tencent.bugly.beta;

import android.app.Activity;

import com.tencent.bugly.beta.ui.UILifecycleListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class Beta {

    public static int upgradeDialogLayoutId;
    public static int tipsDialogLayoutId;
    public static boolean autoInit;
    public static boolean autoCheckUpgrade;
    public static long upgradeCheckPeriod;
    public static long initDelay;
    public static int largeIconId;
    public static int smallIconId;
    public static int defaultBannerId;
    public static File storageDir;
    public static boolean showInterruptedStrategy;
    public static List<Class<? extends Activity>> canShowUpgradeActs = new ArrayList<>();
    public static UILifecycleListener<UpgradeInfo> upgradeDialogLifecycleListener;

    /** No upgrade is ever on offer. */
    public static UpgradeInfo getUpgradeInfo() {
        return null;
    }

    /** Finds no upgrade, so nothing shows. */
    public static void checkUpgrade(boolean isManual, boolean isSilence) {
    }
}
