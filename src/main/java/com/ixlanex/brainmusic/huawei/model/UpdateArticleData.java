/*
 * Holds one article's id, its three counts as strings and two int flags, all set together by the
 * constructor. Each field also has a plain getter and setter, so a receiver can read just the
 * values it needs or change them in place.
 */
package com.ixlanex.brainmusic.huawei.model;

/**
 * Bus event sent when the article page closes: the article's latest counts and the member's
 * like/collect state, so the lists showing it can update their copy.
 */
public class UpdateArticleData {
    /**
     * The article this update belongs to; the lists match their rows against it.
     */
    private int id;
    /**
     * The counts are strings and are passed on as given, with no parsing or arithmetic here.
     */
    private String likeCount;
    private int hasLike;
    private String commentCount;
    private String collectCount;
    private int hasCollect;

    /**
     * The argument order is id, likeCount, hasLike, commentCount, collectCount, hasCollect.
     * Strings and ints interleave, so swapping two Strings or two ints still compiles but stores
     * the values in the wrong fields.
     */
    public UpdateArticleData(int id, String likeCount, int hasLike, String commentCount, String collectCount, int hasCollect) {
        this.id = id;
        this.likeCount = likeCount;
        this.hasLike = hasLike;
        this.commentCount = commentCount;
        this.collectCount = collectCount;
        this.hasCollect = hasCollect;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(String likeCount) {
        this.likeCount = likeCount;
    }

    public int getHasLike() {
        return hasLike;
    }

    public void setHasLike(int hasLike) {
        this.hasLike = hasLike;
    }

    public String getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(String commentCount) {
        this.commentCount = commentCount;
    }

    public String getCollectCount() {
        return collectCount;
    }

    public void setCollectCount(String collectCount) {
        this.collectCount = collectCount;
    }

    public int getHasCollect() {
        return hasCollect;
    }

    public void setHasCollect(int hasCollect) {
        this.hasCollect = hasCollect;
    }
}
