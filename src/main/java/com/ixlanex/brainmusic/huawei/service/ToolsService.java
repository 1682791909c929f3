/*
 * Keeps a user's settings synced on a timer while a user is logged in, driven by the action of
 * each start intent. A start action schedules one alarm five minutes ahead, which broadcasts to
 * SyncReceiver with the config action. The config action uploads four kinds of records in a fixed
 * chain: collections, then guides, then tags, then ambient sounds. Each step moves on to the next
 * whether it succeeds or fails. The last step closes the shared Realm and schedules the alarm
 * again, so the cycle repeats until the user logs out or the cancel action clears the alarm.
 */
package com.ixlanex.brainmusic.huawei.service;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.ixlanex.brainmusic.huawei.broadcast.SyncReceiver;
import com.ixlanex.brainmusic.huawei.model.BrainMusicCollect;
import com.ixlanex.brainmusic.huawei.model.BrainTagModel;
import com.ixlanex.brainmusic.huawei.model.HumanListModel;
import com.ixlanex.brainmusic.huawei.model.MusicPlusBrainListModel;
import com.ixlanex.brainmusic.huawei.utils.CoSleepUtils;
import com.ixlanex.brainmusic.huawei.utils.sync.OnSyncListener;
import com.ixlanex.brainmusic.huawei.utils.sync.SyncBrainTagUtils;
import com.ixlanex.brainmusic.huawei.utils.sync.SyncBrainUtils;
import com.ixlanex.brainmusic.huawei.utils.sync.SyncCollectUtils;
import com.ixlanex.brainmusic.huawei.utils.sync.SyncHumanUtils;

import io.realm.Realm;
import io.realm.Sort;

/**
 * 软件附属功能的持续服务，如：定时同步用户配置
 */

public class ToolsService extends Service {
    /**
     * Shared by start and cancel. Both build an intent with the same component, action and request
     * code 0, so cancel matches the alarm that start scheduled even when cancel rebuilds it.
     */
    private PendingIntent pendingIntent;
    private AlarmManager alarmManager;

    private void startSyncSchedule() {
        // When nobody is logged in, nothing is scheduled, so the self-rescheduling chain stops
        // after logout.
        if (!CoSleepUtils.isLogin()) {
            return;
        }
        // The delay is 5 × 60 × 1000 = 300000 ms.
        long triggerTime = System.currentTimeMillis() + 5 * 60 * 1000;//五分钟后开始第一次同步
        Intent intent = new Intent(this, SyncReceiver.class);
        intent.setAction("ACTION_ACTION_SYNC_USER_CONFIG");
        // FLAG_UPDATE_CURRENT reuses the matching pending intent when one exists, so repeated
        // scheduling replaces the single alarm rather than adding more.
        pendingIntent = PendingIntent.getBroadcast(this, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT);
        alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);// 获取闹钟管理的实例
        if (alarmManager == null) {
            return;
        }
        // From API 23, setExactAndAllowWhileIdle lets the alarm fire in Doze. From API 19, plain
        // set is inexact, so setExact is used. Below 19, set is already exact.
        if (Build.VERSION.SDK_INT >= 23) {
            alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP,
                    triggerTime, pendingIntent);
        } else if (Build.VERSION.SDK_INT >= 19) {
            alarmManager.setExact(AlarmManager.RTC_WAKEUP,
                    triggerTime, pendingIntent);
        } else {
            alarmManager.set(AlarmManager.RTC_WAKEUP,
                    triggerTime, pendingIntent);
        }
        System.out.println("CoSleep启动同步计划");
    }

    /**
     * alarmManager and pendingIntent are rebuilt here when null, as in a recreated instance. The
     * swallowed exception makes cancelling harmless if the alarm service is unavailable.
     */
    private void cancelSyncSchedule() {
        try {
            System.out.println("CoSleep取消同步计划");
            if (pendingIntent == null) {
                Intent intent = new Intent(this, SyncReceiver.class);
                intent.setAction("ACTION_ACTION_SYNC_USER_CONFIG");
                pendingIntent = PendingIntent.getBroadcast(this, 0, intent,
                        PendingIntent.FLAG_UPDATE_CURRENT);
            }
            if (alarmManager == null) {
                alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
            }
            alarmManager.cancel(pendingIntent);
        } catch (Exception e) {
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A START_STICKY restart can deliver a null intent, which is ignored along with empty or
        // unknown actions.
        if (intent != null && !TextUtils.isEmpty(intent.getAction())) {
            switch (intent.getAction()) {
                case "ACTION_SYNC_USER_CANCEL_TIMER_PRO":
                    cancelSyncSchedule();
                    break;
                case "ACTION_SYNC_USER_START_TIMER":
                    startSyncSchedule();
                    break;
                case "ACTION_ACTION_SYNC_USER_CONFIG":
                    syncAllUserConfig();
                    break;
            }
        }
        // START_STICKY asks the system to recreate the service if it is killed.
        return START_STICKY;
    }


    private void syncAllUserConfig() {
        // This Realm is handed through all four steps and closed only in syncBrain's callbacks, at
        // the end of the chain.
        final Realm realm = Realm.getDefaultInstance();
        syncCollect(realm);
    }

    private void syncCollect(final Realm realm) {
        if (realm.where(BrainMusicCollect.class).findAll().size() > 0) {
            realm.where(BrainMusicCollect.class).findAll().sort("updateTime", Sort.DESCENDING).first().getUpdateTime();
        }
        // Moving on in both callbacks means one failed upload does not block the later kinds.
        SyncCollectUtils.uploadAllCollect(false, this, new OnSyncListener() {
            @Override
            public void onSuccess() {
                System.out.println("CoSleep同步收藏成功");
                syncHuman(realm);
            }

            @Override
            public void onError() {
                System.out.println("CoSleep同步收藏失败");
                syncHuman(realm);
            }
        }, realm);
    }

    private void syncHuman(final Realm realm) {
        if (realm.where(HumanListModel.class).findAll().size() > 0) {
            realm.where(HumanListModel.class).findAll().sort("updated_at", Sort.DESCENDING).first().getUpdated_at();
        }
        // The guide step; like the others, it continues to the tag step on either outcome.
        SyncHumanUtils.uploadAllHumanConfig(false, this, new OnSyncListener() {
            @Override
            public void onSuccess() {
                System.out.println("CoSleep同步引导成功");
                syncBrainTag(realm);
            }

            @Override
            public void onError() {
                System.out.println("CoSleep同步引导失败");
                syncBrainTag(realm);
            }
        }, realm);
    }

    private void syncBrainTag(final Realm realm) {
        if (realm.where(BrainTagModel.class).findAll().size() > 0) {
            realm.where(BrainTagModel.class).findAll().sort("updated_at", Sort.DESCENDING).first().getUpdated_at();
        }
        // The tag step passes the same Realm on to syncBrain whatever the result.
        SyncBrainTagUtils.uploadAllTagConfig(false, this, new OnSyncListener() {
            @Override
            public void onSuccess() {
                System.out.println("CoSleep同步分类成功");
                syncBrain(realm);
            }

            @Override
            public void onError() {
                System.out.println("CoSleep同步分类失败");
                syncBrain(realm);
            }
        }, realm);
    }

    private void syncBrain(final Realm realm) {
        if (realm.where(MusicPlusBrainListModel.class).findAll().size() > 0) {
            realm.where(MusicPlusBrainListModel.class).findAll().sort("updated_at", Sort.DESCENDING).first().getUpdated_at();
        }
        SyncBrainUtils.uploadAllBrainConfig(false, this, new OnSyncListener() {
            @Override
            public void onSuccess() {
                System.out.println("CoSleep同步氛围音成功");
                // The Realm is closed before rescheduling in both branches, so each cycle opens
                // and closes exactly one instance.
                realm.close();
                startSyncSchedule();
            }

            @Override
            public void onError() {
                System.out.println("CoSleep同步氛围音失败");
                realm.close();
                startSyncSchedule();
            }
        }, realm);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Null means the service cannot be bound; it works only through start intents.
        return null;
    }
}
