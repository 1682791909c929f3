/*
 * Wraps a single target time in a Serializable holder, boxed as Long so it may be null; callers
 * that unbox getTargetTime must check for null first.
 */
package com.ixlanex.brainmusic.huawei.model;

import java.io.Serializable;

public class NightStartTimerModel implements Serializable {
    private Long targetTime;

    public NightStartTimerModel(Long targetTime) {
        this.targetTime = targetTime;
    }

    public Long getTargetTime() {
        return targetTime;
    }

    public void setTargetTime(Long targetTime) {
        this.targetTime = targetTime;
    }
}
