/*
 * Holds a timer length as either minutes or milliseconds, and useMinute records which of the two
 * applies.
 */
package com.ixlanex.brainmusic.huawei.model;

public class HumanSetTimer {
    private int minute;
    private long millisecond;

    //是否用分钟时间
    private boolean useMinute;

    /**
     * The overload picks the unit: new HumanSetTimer(30) calls this int constructor and sets
     * useMinute, while new HumanSetTimer(30L) calls the long one and clears it.
     */
    public HumanSetTimer(int minute) {
        this.minute = minute;
        this.useMinute = true;
    }

    public HumanSetTimer(long millisecond) {
        this.millisecond = millisecond;
        this.useMinute = false;
    }

    public int getMinute() {
        return minute;
    }

    public void setMinute(int minute) {
        this.minute = minute;
    }

    public long getMillisecond() {
        return millisecond;
    }

    public void setMillisecond(long millisecond) {
        this.millisecond = millisecond;
    }

    public boolean isUseMinute() {
        return useMinute;
    }

    public void setUseMinute(boolean useMinute) {
        this.useMinute = useMinute;
    }
}
