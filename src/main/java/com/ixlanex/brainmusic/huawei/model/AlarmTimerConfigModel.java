package com.ixlanex.brainmusic.huawei.model;

/**
 * One entry of assets/alarmTimerConfig.json (a quick timer: nap, meditation...).
 * time is in minutes; colorString is a colour Color.parseColor reads, e.g. "#4A90E2".
 */
public class AlarmTimerConfigModel {
    /**
     * id : 1
     * name : 午睡
     * name2 : 20分钟
     * desc : ...
     * time : 20
     * colorString : #4A90E2
     */

    private int id;
    private String name;
    private String name2;
    private String desc;
    private int time;
    private String colorString;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName2() {
        return name2;
    }

    public void setName2(String name2) {
        this.name2 = name2;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public String getColorString() {
        return colorString;
    }

    public void setColorString(String colorString) {
        this.colorString = colorString;
    }
}
