/*
 * Declares Realm's get and set accessors for the persisted fields of an alarm: id, links to a
 * BrainMusicCollect and an AlarmMusicRealm, and enable flags. It also holds a label, the time as
 * AM/PM plus hour and minute, seven day flags, timer and wake options, and a volume.
 */
package io.realm;

import com.ixlanex.brainmusic.huawei.model.AlarmMusicRealm;
import com.ixlanex.brainmusic.huawei.model.BrainMusicCollect;

public interface AlarmRealmRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);

    /**
     * Object-typed fields are Realm links to other stored records rather than embedded copies, and
     * such a link may be null.
     */
    public BrainMusicCollect realmGet$musicCollect();
    public void realmSet$musicCollect(BrainMusicCollect value);

    public AlarmMusicRealm realmGet$musicRealm();
    public void realmSet$musicRealm(AlarmMusicRealm value);

    public boolean realmGet$headPhoneEnable();
    public void realmSet$headPhoneEnable(boolean value);

    public boolean realmGet$enable();
    public void realmSet$enable(boolean value);

    public String realmGet$userTag();
    public void realmSet$userTag(String value);

    public int realmGet$alarmAMPM();
    public void realmSet$alarmAMPM(int value);

    public int realmGet$alarmHour();
    public void realmSet$alarmHour(int value);

    public int realmGet$alarmMinute();
    public void realmSet$alarmMinute(int value);

    /**
     * Seven separate boolean pairs, day1Enable to day7Enable, rather than an array or bit mask.
     */
    public boolean realmGet$day1Enable();
    public void realmSet$day1Enable(boolean value);

    public boolean realmGet$day2Enable();
    public void realmSet$day2Enable(boolean value);

    public boolean realmGet$day3Enable();
    public void realmSet$day3Enable(boolean value);

    public boolean realmGet$day4Enable();
    public void realmSet$day4Enable(boolean value);

    public boolean realmGet$day5Enable();
    public void realmSet$day5Enable(boolean value);

    public boolean realmGet$day6Enable();
    public void realmSet$day6Enable(boolean value);

    public boolean realmGet$day7Enable();
    public void realmSet$day7Enable(boolean value);

    public int realmGet$alarmTimerType();
    public void realmSet$alarmTimerType(int value);

    public int realmGet$noPainWakeTime();
    public void realmSet$noPainWakeTime(int value);

    /**
     * A float volume; its range is not constrained here.
     */
    public float realmGet$volume();
    public void realmSet$volume(float value);

    public int realmGet$noPainType();
    public void realmSet$noPainType(int value);
}
