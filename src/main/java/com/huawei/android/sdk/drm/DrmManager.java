/*
 * Runs a license check through static state, so a new check overwrites the previous one's fields.
 * check stores the context, ids and callback, then binds the app market's sign service with a
 * SignServiceConnection. handleResult takes the service's reply map: an rtnCode of 0 posts the
 * success task to the main thread. Any other reply, or a failed bind, goes to notifyFailure. On
 * the main thread, notifyFailure unbinds and clears the state, opens the failure dialog, then
 * calls onCheckFailed.
 */
package com.huawei.android.sdk.drm;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.Map;

/* 检测流程的状态: 绑定签名服务, 处理其结果, 打开对话框 */
final class DrmManager
{
    static final String tag = "DRM_SDK";

    /* 应用市场签名服务的 action 与包名 */
    private static final String SIGN_SERVICE_ACTION = "com.huawei.appmarket.drm.SIGN_SERVICE";
    private static final String APP_MARKET_PACKAGE = "com.huawei.appmarket";

    /* 对话框打开期间为 true */
    static boolean busy = false;
    static Context context;
    static String packageName;
    static String developerId;
    static com.huawei.appmarket.service.pay.drm.SignServiceStub signService;
    static DrmCheckCallback payResultCallback;

    private static int state = 0;
    private static SignServiceConnection connection;
    /**
     * Bound to the main looper, so the dialog and callbacks run on the UI thread whatever thread
     * delivers the result.
     */
    private static final Handler handler = new Handler(Looper.getMainLooper());

    static void check(Activity activity, String pkgName, String devId, DrmCheckCallback callback)
    {
        context = activity;
        packageName = pkgName;
        developerId = devId;
        payResultCallback = callback;
        connection = new SignServiceConnection();
        Intent intent = new Intent(SIGN_SERVICE_ACTION).setPackage(APP_MARKET_PACKAGE);
        // When the bind fails, the connection is dropped so resetState will not try to unbind it,
        // and failure code 1 is reported.
        if (!activity.bindService(intent, connection, Context.BIND_AUTO_CREATE))
        {
            connection = null;
            Log.e(tag, "bind sign service failed");
            notifyFailure(1);
        }
    }

    static void setState(int newState)
    {
        state = newState;
    }

    /* 结束一次检测: 解绑服务, 清除状态 */
    static void resetState(boolean isBusy)
    {
        busy = isBusy;
        // The state goes back to 0 and the service reference is cleared, so nothing from the
        // finished check carries over.
        state = 0;
        signService = null;
        if (connection != null)
        {
            try
            {
                // Unbinding a connection that is not bound throws IllegalArgumentException. That
                // case is only logged, and the connection is cleared either way.
                context.unbindService(connection);
            }
            catch (IllegalArgumentException e)
            {
                Log.w(tag, "sign service not bound");
            }
            connection = null;
        }
    }

    /* 签名服务的结果: rtnCode 为 0 表示检测通过, 其余为失败码 */
    static void handleResult(Map map)
    {
        // A null map behaves like a missing rtnCode.
        Object code = map == null ? null : map.get("rtnCode");
        // The code is compared as text, so an Integer 0 and a String "0" both count as success.
        if (code != null && "0".equals(String.valueOf(code)))
        {
            handler.post(new DrmCheckSuccessTask());
            return;
        }
        // The default of 1 stands when rtnCode is missing or not numeric. For example, a null code
        // becomes the text "null", which fails to parse.
        int failure = 1;
        try
        {
            failure = Integer.parseInt(String.valueOf(code));
        }
        catch (NumberFormatException e)
        {
            Log.e(tag, "rtnCode " + code);
        }
        notifyFailure(failure);
    }

    static void reportError(String errorCode, int failure, String extra)
    {
        // Only logs. The extra part is left off the line when extra is null.
        Log.e(tag, "error " + errorCode + ", failure " + failure + (extra == null ? "" : ", " + extra));
    }

    /* 检测失败: 打开失败对话框, 并回调 onCheckFailed */
    static void notifyFailure(final int failure)
    {
        handler.post(new Runnable()
        {
            @Override
            public void run()
            {
                // State is reset first, so the service is unbound and busy is false before the
                // dialog task runs.
                resetState(false);
                new DialogLaunchTask(failure, null).run();
                // Relies on payResultCallback, which check sets before any failure can be posted.
                payResultCallback.onCheckFailed();
            }
        });
    }
}
