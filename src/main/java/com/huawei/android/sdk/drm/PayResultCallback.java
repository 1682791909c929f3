/*
 * Service callback that passes the result map to DrmManager.handleResult, dropping it while
 * DrmManager.busy is set.
 */
package com.huawei.android.sdk.drm;

import java.util.Map;

/* 支付结果回调， 检测结果准备后回调 */
final class PayResultCallback extends com.huawei.appmarket.service.pay.drm.SignCallbackStub
{

	@Override
	public void onResult(final Map map)
	{
		if (!DrmManager.busy)
		{
			DrmManager.handleResult(map);
		}
	}

}
