/*
 * Holds a timer length in one of two units. The int constructor fills minute, the long one fills
 * millisecond, and useMinute records which was set while the other stays 0.
 */
package com.ixlanex.brainmusic.huawei.model;

public class MusicPlusSetTimer {
    private int minute;
    private long millisecond;
    private boolean useMinute;

    /**
     * The argument type picks the overload: MusicPlusSetTimer(30) means minutes,
     * MusicPlusSetTimer(30L) milliseconds.
     */
    public MusicPlusSetTimer(int minute) {
        this.minute = minute;
        this.useMinute = true;
    }

    public MusicPlusSetTimer(long millisecond) {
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
