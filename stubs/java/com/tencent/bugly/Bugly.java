// Stand-in for Bugly (crash reports and upgrades): the Bugly service is not reachable here, so init and the
// development-device flag are accepted and nothing is reported.
package com.tencent.bugly;

import android.content.Context;

public class Bugly {

    public static void init(Context context, String appId, boolean debug, BuglyStrategy strategy) {
    }

    public static void setIsDevelopmentDevice(Context context, boolean isDevelopmentDevice) {
    }
}
