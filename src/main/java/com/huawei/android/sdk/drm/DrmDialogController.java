/*
 * Enum singleton holding one DialogListener, which closeDialog uses to dismiss the shown dialog.
 */
package com.huawei.android.sdk.drm;

import android.util.Log;

/* 对话框监听器管理 */
public enum DrmDialogController
{
    INSTANCE; /* 唯一实例 */

    /* 对话框监听器 */
    private DialogListener listener;
    
    /* 监听器是否已设置 */
    private boolean listenerSet = false;
    
    /* 设置对话框监听器 */
    public final void setListener(final DialogListener listener)
    {
        this.listener = listener;
        // Passing null clears the listener and marks it unset.
        this.listenerSet = (listener != null);
    }
    
    /* 对话框监听器是否已设置 */
    public final boolean isListenerSet() 
    {
    	return listenerSet;
    }
    
    /* 关闭对话框 */
    public final void closeDialog()
    {
        // With no listener, closeDialog only logs.
        if (null != this.listener)
        {
        	listener.dismiss();
        }
        Log.d("DRM_SDK", "closeDialog");
    }

}
