/*
 * Dismisses any dialog, resets DrmManager state, then reports success to payResultCallback.
 */
package com.huawei.android.sdk.drm;

/* 检测成功　*/
final class DrmCheckSuccessTask implements Runnable
{

	@Override
	public void run()
	{
		DrmDialogController.INSTANCE.closeDialog();
		DrmManager.resetState(false);
		DrmManager.payResultCallback.onCheckSuccess();
	}

}
