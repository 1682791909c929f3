/*
 * Public entry point of the license check: it hands the activity, package name, developer id and
 * callback on to DrmManager, which runs the check.
 */
package com.huawei.android.sdk.drm;

import android.app.Activity;

/* 许可检测入口 */
public final class Drm
{
    /**
     * The class is used only through its static method, so it has no instances.
     */
    private Drm()
    {
    }

    /* 绑定应用市场的签名服务并检测本应用的许可, 结果通过 callback 返回 */
    public static void check(Activity activity, String packageName, String developerId, String publicKey,
            DrmCheckCallback callback)
    {
        DrmManager.check(activity, packageName, developerId, callback);
    }
}
