// Stand-in for UMeng share's PlatformConfig: the platform keys are accepted and kept nowhere, since no platform
// app is installed here.
package com.umeng.socialize;

public class PlatformConfig {

    public static void setWeixin(String appId, String appSecret) {
    }

    public static void setQQZone(String appId, String appKey) {
    }

    public static void setSinaWeibo(String appKey, String appSecret, String redirectUrl) {
    }
}
