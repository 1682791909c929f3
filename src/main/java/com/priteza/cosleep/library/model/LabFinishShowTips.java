package com.priteza.cosleep.library.model;

/**
 * Bus event: a tip the sound-lab result screen shows.
 */
public class LabFinishShowTips {
    private String tips;

    public LabFinishShowTips(String tips) {
        this.tips = tips;
    }

    public String getTips() {
        return tips;
    }
}
