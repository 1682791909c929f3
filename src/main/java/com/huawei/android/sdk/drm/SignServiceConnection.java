/*
 * On binding, wraps the binder as the sign service and stores it in DrmManager.signService. It
 * then asks that service to check the signature for DrmManager's package name and developer id,
 * with a new PayResultCallback receiving the result. A failed remote call or a null service ends
 * in DrmManager.notifyFailure(1), and disconnection is only logged.
 */
package com.huawei.android.sdk.drm;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

/**
 * 服务连接
 */
final class SignServiceConnection implements ServiceConnection
{
    /**
     * 连接成功时回调
     */
    @Override
    public final void onServiceConnected(ComponentName name, IBinder service)
    {
    	PayResultCallback callback = new PayResultCallback();
        DrmManager.signService = com.huawei.appmarket.service.pay.drm.SignServiceStub.asInterface(service);
        if (null != DrmManager.signService)
        {
            Map<String, String> infoMap = new HashMap<String, String>();
            infoMap.put("pkgName", DrmManager.packageName);
            infoMap.put("developerId", DrmManager.developerId);
            try
            {
                DrmManager.signService.checkSign(infoMap, callback);
            }
            catch (RemoteException e)
            {
                Log.e(DrmManager.tag, "RemoteException");
                // A remote call failure is reported with code 260102 before the failure is
                // signalled.
                DrmManager.reportError("260102", 1, null);
				DrmManager.notifyFailure(1);
            }
        } else {
        	Log.e(DrmManager.tag, "signService null");
        	DrmManager.notifyFailure(1);
        }
    }

    /**
     * 连接中断时回调
     */
    @Override
    public final void onServiceDisconnected(ComponentName name)
    {
        Log.i("ServiceConnection", "onServiceDisconnected() called");
    }
}
