package com.priteza.cosleep.library.model;

/**
 * Bus event: use one sound for every alarm. musicType 0 = an alarm sound id, 1 = a collection id;
 * alarmType 0 = all alarms, 1 = all one-key (timer) alarms.
 */
public class AlarmSetAll {
    private int id;
    private int musicType;
    private int alarmType;

    public AlarmSetAll(int id, int musicType, int alarmType) {
        this.id = id;
        this.musicType = musicType;
        this.alarmType = alarmType;
    }

    public int getId() {
        return id;
    }

    public int getMusicType() {
        return musicType;
    }

    public int getAlarmType() {
        return alarmType;
    }
}
