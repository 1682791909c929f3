// Stand-in for Xiaomi push's LoggerInterface: the log sink the app gives the push SDK.
package com.xiaomi.channel.commonutils.logger;

public interface LoggerInterface {

    void setTag(String tag);

    void log(String content);

    void log(String content, Throwable t);
}
