/*
 * Holds per-player play state: an int player plus the flags isPlay, isLastPlay and isMainSwitch.
 */
package com.ixlanex.brainmusic.huawei.model;

public class MusicBrainControlModel {
    private int player;
    private boolean isPlay = true;
    private boolean isLastPlay = false;
    private boolean isMainSwitch = false;

    /**
     * The three-argument form sets isMainSwitch to false explicitly, matching its field default.
     */
    public MusicBrainControlModel(int player, boolean isPlay, boolean isLastPlay) {
        this.player = player;
        this.isPlay = isPlay;
        this.isLastPlay = isLastPlay;
        this.isMainSwitch = false;
    }
    /**
     * The four-argument form sets all fields. Both constructors replace the inline isPlay and
     * isLastPlay defaults with their arguments.
     */
    public MusicBrainControlModel(int player, boolean isPlay, boolean isLastPlay,boolean isMainSwitch) {
        this.player = player;
        this.isPlay = isPlay;
        this.isLastPlay = isLastPlay;
        this.isMainSwitch = isMainSwitch;
    }

    public int getPlayer() {
        return player;
    }

    public void setPlayer(int player) {
        this.player = player;
    }

    public boolean isPlay() {
        return isPlay;
    }

    public void setPlay(boolean play) {
        isPlay = play;
    }

    public boolean isLastPlay() {
        return isLastPlay;
    }

    public void setLastPlay(boolean lastPlay) {
        isLastPlay = lastPlay;
    }
}
