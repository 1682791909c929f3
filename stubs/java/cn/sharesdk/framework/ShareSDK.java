// Stand-in for ShareSDK's ShareSDK: there is no share service here, so init is accepted and does nothing.
package cn.sharesdk.framework;

import android.content.Context;

public class ShareSDK {

    public static void initSDK(Context context) {
    }
}
