/*
 * Schedules two one-shot wake-up alarms, a night-mode start and a night-mode end, that broadcast
 * to AlarmReceiver at the hour and minute a bound client supplies. The AIDL stub stores the four
 * values in the service's fields. Only when one of them changed does it cancel the existing alarms
 * and book both again. Cancelling resets every field to -1 and removes the alarms, and each alarm
 * fires at the next occurrence of its time, today or tomorrow.
 */
package com.ixlanex.brainmusic.huawei.service;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.os.RemoteException;
import android.support.annotation.Nullable;

import com.priteza.cosleep.library.service.AidlNightMode;
import com.priteza.cosleep.library.utils.LogUtils;
import com.ixlanex.brainmusic.huawei.broadcast.AlarmReceiver;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class NightModeService extends Service {

    private AlarmManager alarmManagerStart;
    private AlarmManager alarmManagerEnd;

    private PendingIntent pendingIntentStart;

    private PendingIntent pendingIntentEnd;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    AidlNightMode.Stub mBinder = new AidlNightMode.Stub() {
        @Override
        public void startNightMode(int stateHourHBH, int stateHourM, int EndHourH, int endHourM) throws RemoteException {
            boolean hasChange =false;
            // Each field is overwritten only when it differs, so a repeat call with identical
            // times leaves the booked alarms untouched.
            if(startHour!=stateHourHBH){startHour = stateHourHBH;hasChange= true;}
            if(startMinute!=stateHourM){startMinute = stateHourM;hasChange= true;}
            if(endHour!=EndHourH){endHour = EndHourH;hasChange= true;}
            if(endMinute!=endHourM){endMinute = endHourM;hasChange= true;}
            if(hasChange) checkNightMode();
        }

        @Override
        public void cancelNightMode() throws RemoteException {
            // -1 marks the times as unset, which also makes the next startNightMode count as a
            // change and reschedule even with the old values.
            startHour = -1;
            startMinute = -1;
            endHour = -1;
            endMinute = -1;
            cancelNightModeAlarm();
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }


    /**
     * Times are in 24-hour form and stay at -1 while night mode is off.
     */
    int startHour = -1;

    int startMinute = -1;

    int endHour = -1;
    int endMinute = -1;


    private void checkNightMode() {
        // Cancelling first ensures only the newly computed alarms remain.
        cancelNightModeAlarm();
        startNightModeAlarm();
        endNightModeAlarm();

    }

    private void cancelNightModeAlarm() {
        // Before the first schedule the managers are null and the NullPointerException is
        // swallowed, so cancelling is then a no-op.
        try {
            alarmManagerStart.cancel(pendingIntentStart);
        } catch (Exception e) {
        }
        try {
            alarmManagerEnd.cancel(pendingIntentEnd);
        } catch (Exception e) {
        }
    }


    private void startNightModeAlarm(){
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, startHour);
        calendar.set(Calendar.MINUTE, startMinute);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        long current_time = System.currentTimeMillis();
        long alarm_time = calendar.getTimeInMillis();
        // A time already past today moves to tomorrow: at 23:30 a 22:00 start is booked for 22:00
        // the next day.
        if (current_time > alarm_time) {
            calendar.add(Calendar.DAY_OF_YEAR, 1);
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        LogUtils.v(getClass(),"开始夜间模式时间在" + format.format(calendar.getTime()));
        Intent i = new Intent(this, AlarmReceiver.class);
        i.setAction("ACTION_COSLEEP_NIGHT_MODE_START_PRO");
        // Request code 0 is shared with the end alarm, but the different actions keep the two
        // PendingIntents distinct, so setting one does not replace the other.
        pendingIntentStart = PendingIntent.getBroadcast(this, 0, i, 0);
        alarmManagerStart = (AlarmManager) getSystemService(ALARM_SERVICE);
        // API 23 and later fire exactly even in Doze, API 19 and later fire exactly, and older
        // versions use set, which was already exact there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            alarmManagerStart.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntentStart);
        } else if (Build.VERSION.SDK_INT >= 19) {
            alarmManagerStart.setExact(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntentStart);
        } else {
            alarmManagerStart.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntentStart);
        }
    }



    private void endNightModeAlarm(){
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, endHour);
        calendar.set(Calendar.MINUTE, endMinute);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        long current_time = System.currentTimeMillis();
        long alarm_time = calendar.getTimeInMillis();
        // Example: at 21:00 an end time of 07:00 has passed for today, so it is booked for 07:00
        // tomorrow, after the 22:00 start.
        if (current_time > alarm_time) {
            calendar.add(Calendar.DAY_OF_YEAR, 1);
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        LogUtils.v(getClass(),"结束夜间模式时间在" + format.format(calendar.getTime()));
        Intent i = new Intent(this, AlarmReceiver.class);
        i.setAction("ACTION_COSLEEP_NIGHT_MODE_END_PRO");
        pendingIntentEnd = PendingIntent.getBroadcast(this, 0, i, 0);
        alarmManagerEnd = (AlarmManager) getSystemService(ALARM_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            alarmManagerEnd.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntentEnd);
        } else if (Build.VERSION.SDK_INT >= 19) {
            alarmManagerEnd.setExact(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntentEnd);
        } else {
            alarmManagerEnd.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntentEnd);
        }
    }
}
