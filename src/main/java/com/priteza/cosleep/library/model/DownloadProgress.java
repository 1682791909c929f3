package com.priteza.cosleep.library.model;

/**
 * The progress (0F~1.0F) of one download of a batch, found by its URL.
 */
public class DownloadProgress {
    private float percent;
    private String url;

    public DownloadProgress(float percent, String url) {
        this.percent = percent;
        this.url = url;
    }

    public float getPercent() {
        return percent;
    }

    public void setPercent(float percent) {
        this.percent = percent;
    }

    public String getUrl() {
        return url;
    }
}
