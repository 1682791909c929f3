// Stand-in for UMeng share's UMShareAPI (third-party sign-in). No platform app (QQ, WeChat, Weibo, Facebook) is
// installed here: every sign-in fails through the app's listener with error 2008, "not installed".
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class UMShareAPI {

    /** Error code UMeng gives when the platform's app is not installed; the app looks for "2008". */
    static final String NOT_INSTALLED = "2008: the platform's app is not installed";

    private static final int ACTION_GET_PROFILE = 2;
    private static final int ACTION_DELETE = 1;

    private static UMShareAPI instance;

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        if (listener != null) {
            listener.onError(platform, ACTION_GET_PROFILE, new Throwable(NOT_INSTALLED));
        }
    }

    /** There is no stored authorization to remove. */
    public void deleteOauth(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        if (listener != null) {
            listener.onError(platform, ACTION_DELETE, new Throwable(NOT_INSTALLED));
        }
    }

    /** No platform app ever returns a result here. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
