/*
 * Wraps one BrainMusicSet reference; the no-argument constructor leaves it null until setSet is
 * called.
 */
package com.ixlanex.brainmusic.huawei.model;

public class MusicBrainPlaySetModel {
    private BrainMusicSet set;

    public MusicBrainPlaySetModel() {

    }

    public MusicBrainPlaySetModel(BrainMusicSet set) {
        this.set = set;
    }

    public BrainMusicSet getSet() {
        return set;
    }

    public void setSet(BrainMusicSet set) {
        this.set = set;
    }
}
