/*
 * Wraps a single primitive long target time in a Serializable holder, so the stored value can
 * never be null.
 */
package com.ixlanex.brainmusic.huawei.model;

import java.io.Serializable;

public class NightEndTimerModel implements Serializable {
    private long targetTime;

    public NightEndTimerModel(long targetTime) {
        this.targetTime = targetTime;
    }

    public long getTargetTime() {
        return targetTime;
    }

    public void setTargetTime(long targetTime) {
        this.targetTime = targetTime;
    }
}
