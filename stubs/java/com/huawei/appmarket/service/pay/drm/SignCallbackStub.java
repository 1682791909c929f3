// Stand-in for the Huawei app-market licence service's callback stub: the binder the DRM code hands to the
// service, which answers a licence check through onResult.
package com.huawei.appmarket.service.pay.drm;

import android.os.Binder;

import java.util.Map;

public abstract class SignCallbackStub extends Binder {

    public abstract void onResult(Map map);
}
