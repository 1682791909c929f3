package com.ixlanex.brainmusic.huawei.model;

/**
 * Bus event: the tag with this id was tapped in the tag list.
 */
public class TagListClickId {
    private int id;

    public TagListClickId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
