// Stand-in for Bugly's CrashReport; the app only builds its UserStrategy. No crash is reported here.
package com.tencent.bugly.crashreport;

import android.content.Context;

import com.tencent.bugly.BuglyStrategy;

public class CrashReport {

    public static class UserStrategy extends BuglyStrategy {

        public UserStrategy(Context context) {
        }
    }
}
