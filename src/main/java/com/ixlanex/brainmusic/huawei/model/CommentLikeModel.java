package com.ixlanex.brainmusic.huawei.model;

/**
 * Bus event: the like button of the comment with this id was tapped.
 */
public class CommentLikeModel {
    private int id;

    public CommentLikeModel(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
