package com.ixlanex.brainmusic.huawei.model;

/**
 * Bus event: progress of the "download all" queue, from 0 to 1.
 */
public class DownloadAllModel {
    private float percent;

    public DownloadAllModel(float percent) {
        this.percent = percent;
    }

    public float getPercent() {
        return percent;
    }

    public void setPercent(float percent) {
        this.percent = percent;
    }
}
