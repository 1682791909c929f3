package com.ixlanex.brainmusic.huawei.model;

/**
 * Bus event: the play-list row at this position was tapped.
 */
public class PlayListPlayPosition {
    private int position;

    public PlayListPlayPosition(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
