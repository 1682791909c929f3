package com.ixlanex.brainmusic.huawei.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ixlanex.brainmusic.huawei.service.ToolsService;

/**
 * Receives the five-minute sync alarm that ToolsService arms and hands it back to ToolsService,
 * whose onStartCommand runs syncAllUserConfig; that sync arms the next alarm when it ends.
 */
public class SyncReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null && "ACTION_ACTION_SYNC_USER_CONFIG".equals(intent.getAction())) {
            context.startService(new Intent(context, ToolsService.class).setAction("ACTION_ACTION_SYNC_USER_CONFIG"));
        }
    }
}
