/*
 * Pairs a long time value with an int time type. The only constructor requires both, and no unit
 * or allowed range for either is enforced here.
 */
package com.ixlanex.brainmusic.huawei.model;

public class RecommendPlayTime {
    public RecommendPlayTime(long time, int timeSet) {
        this.time = time;
        this.timeSet = timeSet;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    /**
     * 时间
     */
    private long time;

    public int getTimeSet() {
        return timeSet;
    }

    public void setTimeSet(int timeSet) {
        this.timeSet = timeSet;
    }

    /**
     * 时间类型
     */
    private int timeSet;
}
