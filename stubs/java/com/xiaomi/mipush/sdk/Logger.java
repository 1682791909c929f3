// Stand-in for Xiaomi push's Logger: the push stand-in logs nothing, so the app's logger is accepted and unused.
package com.xiaomi.mipush.sdk;

import android.content.Context;

import com.xiaomi.channel.commonutils.logger.LoggerInterface;

public class Logger {

    public static void setLogger(Context context, LoggerInterface logger) {
    }
}
