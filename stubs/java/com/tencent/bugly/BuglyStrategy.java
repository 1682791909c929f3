// Stand-in for Bugly's BuglyStrategy: the settings a crash-report start is given. No report is sent here, so it
// keeps nothing.
package com.tencent.bugly;

public class BuglyStrategy {

    public BuglyStrategy setAppChannel(String channel) {
        return this;
    }

    public BuglyStrategy setAppVersion(String version) {
        return this;
    }

    public BuglyStrategy setAppPackageName(String packageName) {
        return this;
    }
}
