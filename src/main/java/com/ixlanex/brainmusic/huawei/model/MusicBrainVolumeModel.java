/*
 * Pairs an int player with a float volume; the volume is stored as given, with no clamping or
 * range check.
 */
package com.ixlanex.brainmusic.huawei.model;

public class MusicBrainVolumeModel {
    private int player;
    private float volume;

    public MusicBrainVolumeModel(int player, float volume) {
        this.player = player;
        this.volume = volume;
    }

    public int getPlayer() {
        return player;
    }

    public void setPlayer(int player) {
        this.player = player;
    }

    public float getVolume() {
        return volume;
    }

    public void setVolume(float volume) {
        this.volume = volume;
    }
}
