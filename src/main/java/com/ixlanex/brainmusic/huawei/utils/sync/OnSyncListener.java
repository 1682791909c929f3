/*
 * Reports the end of a tag sync run as success or error.
 */
package com.ixlanex.brainmusic.huawei.utils.sync;

public interface OnSyncListener {

    void onSuccess();

    void onError();
}
