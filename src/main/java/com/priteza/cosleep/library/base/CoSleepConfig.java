package com.priteza.cosleep.library.base;

import android.content.Context;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.text.TextUtils;

import com.priteza.cosleep.library.R;

import java.util.UUID;

/**
 * Where the app's server is and who this device is.
 */
public class CoSleepConfig {

    /**
     * Base URL of every request, ending in "/". The default preference "release_server" wins when
     * set; otherwise the string resource release_server, which points at this machine.
     */
    public static String getReleaseServer(Context context) {
        String server = PreferenceManager.getDefaultSharedPreferences(context).getString("release_server", null);
        return TextUtils.isEmpty(server) ? context.getString(R.string.release_server) : server;
    }

    /**
     * The full URL of an endpoint path, e.g. "user/delete".
     */
    public static String getUrl(Context context, String path) {
        return getReleaseServer(context) + path;
    }

    /**
     * The release API unless the saved flag isApiRelease says otherwise (default true).
     */
    public static boolean isRelease(Context context) {
        return context.getSharedPreferences(GlobalConstants.FILE, Context.MODE_PRIVATE)
                .getBoolean(GlobalConstants.IS_API_RELEASE, true);
    }

    /**
     * The device id sent as mac-code: kept under DevicesUTID, first taken from ANDROID_ID (a random
     * UUID when there is none).
     */
    public static String getAndroidId(Context context) {
        android.content.SharedPreferences sp = context.getSharedPreferences(GlobalConstants.FILE, Context.MODE_PRIVATE);
        String id = sp.getString(GlobalConstants.UTDID, null);
        if (TextUtils.isEmpty(id)) {
            id = getAndroidSecure(context);
            if (TextUtils.isEmpty(id)) {
                id = UUID.randomUUID().toString().replace("-", "");
            }
            sp.edit().putString(GlobalConstants.UTDID, id).apply();
        }
        return id;
    }

    /**
     * The system's ANDROID_ID, or null.
     */
    public static String getAndroidSecure(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    // 保存图片的目录
    public static String SAVE_PHOTO_PATH() {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getPath() + "/CoSleep/";
    }
}
