/*
 * Receives the outcome of a license check that Drm.check started.
 */
package com.huawei.android.sdk.drm;

/* 检测结果回调 */
public interface DrmCheckCallback
{
    void onCheckSuccess();

    void onCheckFailed();
}
