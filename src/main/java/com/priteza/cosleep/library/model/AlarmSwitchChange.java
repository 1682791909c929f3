package com.priteza.cosleep.library.model;

/**
 * Bus event: an alarm was switched on or off.
 */
public class AlarmSwitchChange {
    private int alarmId;
    private boolean enable;

    public AlarmSwitchChange(int alarmId, boolean enable) {
        this.alarmId = alarmId;
        this.enable = enable;
    }

    public int getAlarmId() {
        return alarmId;
    }

    public boolean isEnable() {
        return enable;
    }
}
