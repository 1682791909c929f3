package com.ixlanex.brainmusic.huawei.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.priteza.cosleep.library.base.OttoBus;
import com.ixlanex.brainmusic.huawei.base.BaseApplicationLike;
import com.ixlanex.brainmusic.huawei.model.DarkMode;
import com.ixlanex.brainmusic.huawei.service.AlarmService;

/**
 * Receives the AlarmManager broadcasts scheduled by AlarmService and NightModeService.
 * Alarm actions go back to AlarmService with their extras (id, AlarmTimerTimeOutTime), where
 * onStartCommand rings, replays the delayed alarm or shows the time-out notification.
 * Night-mode start and end switch the stored theme and tell the open screens through DarkMode.
 * An intent without an action (the tap on a missed-alarm notification) does nothing.
 */
public class AlarmReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || TextUtils.isEmpty(intent.getAction())) {
            return;
        }
        switch (intent.getAction()) {
            case "ACTION_COSLEEP_ALARM_COMPLETE_PRO":
            case "ACTION_COSLEEP_ALARM_DELAY_PRO":
            case "ACTION_COSLEEP_ALARM_TIME_OUT_PRO":
            case "ACTION_COSLEEP_ALARM_TIMER_TIME_OUT_PRO":
                Intent service = new Intent(context, AlarmService.class);
                service.setAction(intent.getAction());
                if (intent.getExtras() != null) {
                    service.putExtras(intent.getExtras());
                }
                context.startService(service);
                break;
            case "ACTION_COSLEEP_NIGHT_MODE_START_PRO":
                setDarkMode(true);
                break;
            case "ACTION_COSLEEP_NIGHT_MODE_END_PRO":
                setDarkMode(false);
                break;
        }
    }

    /**
     * Same order as CollectActivity.toggleNightMode: the preference first, then the bus event,
     * so subscribers that read AppDarkMode already see the new value.
     */
    private void setDarkMode(boolean darkMode) {
        BaseApplicationLike.getInstance().sp.edit().putBoolean("AppDarkMode", darkMode).apply();
        OttoBus.getInstance().post(new DarkMode(darkMode));
    }
}
