/*
 * Carries one int seek target, given at construction and replaceable through its setter.
 */
package com.ixlanex.brainmusic.huawei.model;

public class HumanSeek {
    private int seekTo;

    public HumanSeek(int seekTo) {
        this.seekTo = seekTo;
    }

    public int getSeekTo() {
        return seekTo;
    }

    public void setSeekTo(int seekTo) {
        this.seekTo = seekTo;
    }
}
