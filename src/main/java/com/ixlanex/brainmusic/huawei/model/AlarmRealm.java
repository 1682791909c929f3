/*
 * Stores one alarm as a Realm object: its time, seven weekday flags, on/off state, volume, and
 * links to the chosen music records. The weekday flags are read three ways. getWeekEnableArray
 * copies them into an array, isRepeat and getRepeatDays summarise them for display, and
 * isDayEnable maps a Calendar date onto one flag. day1 stands for Monday and day7 for Sunday,
 * which is the mapping isDayEnable applies and the order getRepeatDays lists labels in. Setters
 * only store values, and nothing here checks that hour or minute are in range.
 */
package com.ixlanex.brainmusic.huawei.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Calendar;

public class AlarmRealm extends RealmObject {
    /**
     * Realm keeps at most one stored alarm per id, so a new alarm needs an id that is not already
     * used.
     */
    @PrimaryKey
    private int id;
    /**
     * day1Enable through day7Enable run from Monday to Sunday, as isDayEnable maps them. All start
     * false, which makes a one-off alarm.
     */
    private boolean day1Enable;
    private boolean day2Enable;
    private boolean day3Enable;
    private boolean day4Enable;
    private boolean day5Enable;
    private boolean day6Enable;
    private boolean day7Enable;
    private int alarmHour;
    private int alarmMinute;
    private int alarmAMPM;
    private boolean enable;
    private int noPainType;
    private AlarmMusicRealm musicRealm;
    private BrainMusicCollect musicCollect;
    private int noPainWakeTime;
    /**
     * New alarms start at 0.8 volume unless setVolume changes it; AlarmTimerMusicModel uses the
     * same default.
     */
    private float volume = 0.8f;
    private int alarmTimerType = 0;
    private String userTag;
    //线控是否生效
    private boolean headPhoneEnable = false;

    public boolean isHeadPhoneEnable() {
        return headPhoneEnable;
    }

    public void setHeadPhoneEnable(boolean headPhoneEnable) {
        this.headPhoneEnable = headPhoneEnable;
    }

    public String getUserTag() {
        return userTag;
    }

    public void setUserTag(String userTag) {
        this.userTag = userTag;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean isDay1Enable() {
        return day1Enable;
    }

    public void setDay1Enable(boolean day1Enable) {
        this.day1Enable = day1Enable;
    }

    public boolean isDay2Enable() {
        return day2Enable;
    }

    public void setDay2Enable(boolean day2Enable) {
        this.day2Enable = day2Enable;
    }

    public boolean isDay3Enable() {
        return day3Enable;
    }

    public void setDay3Enable(boolean day3Enable) {
        this.day3Enable = day3Enable;
    }

    public boolean isDay4Enable() {
        return day4Enable;
    }

    public void setDay4Enable(boolean day4Enable) {
        this.day4Enable = day4Enable;
    }

    public boolean isDay5Enable() {
        return day5Enable;
    }

    public void setDay5Enable(boolean day5Enable) {
        this.day5Enable = day5Enable;
    }

    public boolean isDay6Enable() {
        return day6Enable;
    }

    public void setDay6Enable(boolean day6Enable) {
        this.day6Enable = day6Enable;
    }

    public boolean isDay7Enable() {
        return day7Enable;
    }

    public void setDay7Enable(boolean day7Enable) {
        this.day7Enable = day7Enable;
    }

    public int getAlarmHour() {
        return alarmHour;
    }

    public void setAlarmHour(int alarmHour) {
        this.alarmHour = alarmHour;
    }

    public int getAlarmMinute() {
        return alarmMinute;
    }

    public void setAlarmMinute(int alarmMinute) {
        this.alarmMinute = alarmMinute;
    }

    public int getAlarmAMPM() {
        return alarmAMPM;
    }

    public void setAlarmAMPM(int alarmAMPM) {
        this.alarmAMPM = alarmAMPM;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public int getNoPainType() {
        return noPainType;
    }

    public void setNoPainType(int noPainType) {
        this.noPainType = noPainType;
    }

    public AlarmMusicRealm getMusicRealm() {
        return musicRealm;
    }

    public void setMusicRealm(AlarmMusicRealm musicRealm) {
        this.musicRealm = musicRealm;
    }

    public BrainMusicCollect getMusicCollect() {
        return musicCollect;
    }

    public void setMusicCollect(BrainMusicCollect musicCollect) {
        this.musicCollect = musicCollect;
    }

    public int getNoPainWakeTime() {
        return noPainWakeTime;
    }

    public void setNoPainWakeTime(int noPainWakeTime) {
        this.noPainWakeTime = noPainWakeTime;
    }

    /**
     * Realm builds managed instances through this public no-argument constructor, so it must stay.
     */
    public AlarmRealm() {
    }

    public float getVolume() {
        return volume;
    }

    public void setVolume(float volume) {
        this.volume = volume;
    }


    public int getAlarmTimerType() {
        return alarmTimerType;
    }

    public void setAlarmTimerType(int alarmTimerType) {
        this.alarmTimerType = alarmTimerType;
    }

    /**
     * Index 0 holds day1 (Monday) and index 6 holds day7 (Sunday), unlike Calendar.DAY_OF_WEEK,
     * which starts at Sunday. Each call returns a new array, so writing to it does not change the
     * alarm.
     */
    public boolean[] getWeekEnableArray() {
        boolean[] checkArray = new boolean[7];
        checkArray[0] = isDay1Enable();
        checkArray[1] = isDay2Enable();
        checkArray[2] = isDay3Enable();
        checkArray[3] = isDay4Enable();
        checkArray[4] = isDay5Enable();
        checkArray[5] = isDay6Enable();
        checkArray[6] = isDay7Enable();
        return checkArray;
    }

    /**
     * True when at least one weekday flag is set. False means the alarm does not repeat, and
     * getRepeatDays then returns an empty string.
     */
    public boolean isRepeat() {
        return day1Enable ||
                day2Enable ||
                day3Enable ||
                day4Enable ||
                day5Enable ||
                day6Enable ||
                day7Enable;
    }

    /**
     * Zero-pads hour and minute to two digits, so hour 7 and minute 5 give "07:05". Values of 10
     * and up print as they are, so hour 21 and minute 30 give "21:30".
     */
    public String getTimeString() {
        return (getAlarmHour() < 10 ? "0" : "") + String.valueOf(getAlarmHour()) + ":" + (getAlarmMinute() < 10 ? "0" : "") + String.valueOf(getAlarmMinute());
    }


    /**
     * Returns an empty string when no day is set. Otherwise the checks run in order: all seven
     * days give the every-day label, exactly Monday to Friday gives the workday label, and exactly
     * Saturday and Sunday gives the weekend label. Any other mix lists each enabled day.
     */
    public String getRepeatDays() {
        String daysString = "";
        if (isRepeat()) {

            if (isDay1Enable() && isDay2Enable() && isDay3Enable() && isDay4Enable() && isDay5Enable() && isDay6Enable() && isDay7Enable()) {
                daysString = "每天";
            } else if (isDay1Enable() && isDay2Enable() && isDay3Enable() && isDay4Enable() && isDay5Enable() && !isDay6Enable() && !isDay7Enable()) {
                daysString = "工作日";
            } else if (!isDay1Enable() && !isDay2Enable() && !isDay3Enable() && !isDay4Enable() && !isDay5Enable() && isDay6Enable() && isDay7Enable()) {
                daysString = "周末";
            } else {
                daysString += "";
                // Each day label is appended with a trailing space, so Monday plus Wednesday
                // yields "一 三 " with the last space kept.
                if (isDay1Enable()) {
                    daysString += "一 ";
                }
                if (isDay2Enable()) {
                    daysString += "二 ";
                }
                if (isDay3Enable()) {
                    daysString += "三 ";
                }
                if (isDay4Enable()) {
                    daysString += "四 ";
                }
                if (isDay5Enable()) {
                    daysString += "五 ";
                }
                if (isDay6Enable()) {
                    daysString += "六 ";
                }
                if (isDay7Enable()) {
                    daysString += "日 ";
                }
            }
        }
        return daysString;
    }

    /**
     * Builds exactly the same text as getTimeString.
     */
    public String getTimeString2() {
        return (getAlarmHour() < 10 ? "0" : "") + String.valueOf(getAlarmHour()) + ":" + (getAlarmMinute() < 10 ? "0" : "") + String.valueOf(getAlarmMinute());
    }

    /**
     * A null calendar counts as not enabled.
     */
    public boolean isDayEnable(Calendar calendar) {
        if (calendar == null) return false;
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday. Subtracting one gives 0 for Sunday
        // (day7) and 1 to 6 for Monday to Saturday (day1 to day6). For example, Wednesday is 4, so
        // 4 - 1 = 3 reads day3.
        switch (calendar.get(Calendar.DAY_OF_WEEK) - 1) {
            case 0:
                return isDay7Enable();
            case 1:
                return isDay1Enable();
            case 2:
                return isDay2Enable();
            case 3:
                return isDay3Enable();
            case 4:
                return isDay4Enable();
            case 5:
                return isDay5Enable();
            case 6:
                return isDay6Enable();
        }
        // Reached only if the calendar yields a weekday outside 1 to 7.
        return false;
    }
}
