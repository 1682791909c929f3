// Stand-in for the Huawei app-market licence service's binder stub. The app market is not installed here, so no
// binder is ever this service: asInterface gives null and the DRM code takes its failure path. Were a check
// ever asked, it fails as a remote call that cannot be made.
package com.huawei.appmarket.service.pay.drm;

import android.os.IBinder;
import android.os.RemoteException;

import java.util.Map;

public class SignServiceStub {

    private SignServiceStub() {
    }

    public static SignServiceStub asInterface(IBinder binder) {
        return null;
    }

    public void checkSign(Map<String, String> info, SignCallbackStub callback) throws RemoteException {
        throw new RemoteException("the app-market licence service is not available");
    }
}
