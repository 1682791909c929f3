/*
 * Wraps a single BrainMusicCollect reference. The constructor and setter store the object they are
 * given, not a copy, so later changes to that object show here.
 */
package com.ixlanex.brainmusic.huawei.model;

public class PlayListSelectCheck {
    private BrainMusicCollect collectModel;

    public PlayListSelectCheck(BrainMusicCollect collectModel) {
        this.collectModel = collectModel;
    }

    public BrainMusicCollect getCollectModel() {
        return collectModel;
    }

    public void setCollectModel(BrainMusicCollect collectModel) {
        this.collectModel = collectModel;
    }
}
