/*
 * Runnable that launches DrmDialogActivity, passing the dialog type and extra text as intent
 * extras. While DrmManager.busy is set it launches only type 6, and every type but 0 first closes
 * the current dialog.
 */
package com.huawei.android.sdk.drm;

import android.content.Intent;

/* 打开对话框 */
final class DialogLaunchTask implements Runnable
{
    /* 当前打开的是对话框 */
    private int dialogType;
    
    /* 对话框额外信息 */
    private String extra;
    
    public DialogLaunchTask(int dialog, String extra)
    {
        this.dialogType = dialog;
        this.extra = extra;
    } 
    
    @Override
    public void run()
    {
        /* 如果当前正在执行，并且准备打开其他对话框，不允许执行 */
        if (DrmManager.busy)
        {
            if (dialogType != 6)
            {
                return;
            }
        }
        
        /* 打开其他对话框时，关闭当前对话框 */
        if (dialogType != 0)
        {
            DrmDialogController.INSTANCE.closeDialog();
            // Resets DrmManager state to 0 once the old dialog is dismissed.
            DrmManager.setState(0);
        }
        
        Intent intent = new Intent();
        intent.putExtra("drm_key_extra_dialog", this.dialogType);
        intent.putExtra("drm_key_extra_extra", extra);
        intent.setClass(DrmManager.context, DrmDialogActivity.class);
        
        DrmManager.context.startActivity(intent);
    }
}
