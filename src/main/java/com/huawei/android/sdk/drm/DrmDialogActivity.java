/*
 * Shows a license-check failure code in an alert and finishes once the alert closes. While the
 * activity exists, DrmManager.busy is true and the activity is registered as DrmDialogController's
 * listener, so dismiss() can close the alert from elsewhere. onDestroy undoes both of these.
 */
package com.huawei.android.sdk.drm;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;

import com.ixlanex.brainmusic.huawei.R;

/* 显示检测失败的对话框, 关闭后结束 */
public final class DrmDialogActivity extends Activity implements DialogListener
{
    private AlertDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        DrmManager.busy = true;
        // The failure code comes in the drm_key_extra_dialog extra, or 0 when it is absent. It
        // becomes DrmManager's state and is also the number shown in the message.
        DrmManager.setState(getIntent().getIntExtra("drm_key_extra_dialog", 0));
        DrmDialogController.INSTANCE.setListener(this);
        dialog = new AlertDialog.Builder(this)
                .setMessage(getString(R.string.drm_check_failed, getIntent().getIntExtra("drm_key_extra_dialog", 0)))
                .setPositiveButton(android.R.string.ok, null)
                .setOnDismissListener(new DialogInterface.OnDismissListener()
                {
                    @Override
                    public void onDismiss(DialogInterface d)
                    {
                        // Every way the alert closes (OK, back, or dismiss()) ends here, so the
                        // activity never outlives its alert.
                        finish();
                    }
                })
                .show();
    }

    @Override
    public void dismiss()
    {
        // Guards against a call before the alert exists or after it has already closed.
        if (dialog != null && dialog.isShowing())
        {
            dialog.dismiss();
        }
    }

    @Override
    protected void onDestroy()
    {
        DrmDialogController.INSTANCE.setListener(null);
        DrmManager.busy = false;
        super.onDestroy();
    }
}
