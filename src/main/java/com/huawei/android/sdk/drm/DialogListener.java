/*
 * Implemented by the open failure dialog screen, so that code holding the listener can close that
 * dialog.
 */
package com.huawei.android.sdk.drm;

/* 对话框监听器: 由打开的对话框实现 */
public interface DialogListener
{
    void dismiss();
}
