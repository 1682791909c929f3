package com.ixlanex.brainmusic.huawei.utils;

import android.app.Activity;
import android.content.Intent;

import com.ixlanex.brainmusic.huawei.base.BaseApplicationLike;
import com.ixlanex.brainmusic.huawei.ui.activity.BackPermissionActivity;

public class PermissionUtils {

    /**
     * Opens the background-play white-list guide (the steps for this device's ROM, see
     * IntentWrapper). Once seen, the home page stops reminding: "backgroundPermissionRemind" is
     * turned off (resetting the guides turns it on again).
     */
    public static void whiteListMatters(Activity activity) {
        if (activity == null) {
            return;
        }
        BaseApplicationLike.getInstance().sp.edit().putBoolean("backgroundPermissionRemind", false).apply();
        activity.startActivity(new Intent(activity, BackPermissionActivity.class));
    }
}
