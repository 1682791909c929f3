package com.ixlanex.brainmusic.huawei.model;

/**
 * Bus event: delete the collect with this id. position is the row it was shown at (0 when the
 * sender has no list position).
 */
public class DeleteBrainCollect {
    private int id;
    private int position;

    public DeleteBrainCollect(int id, int position) {
        this.id = id;
        this.position = position;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
