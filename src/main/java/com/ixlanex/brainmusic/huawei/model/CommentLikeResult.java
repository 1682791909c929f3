/*
 * Pairs a String comment_praise value with an int has_praised value. Unlike the article counters
 * in CommunityModel, the getter returns comment_praise unchanged, null included.
 */
package com.ixlanex.brainmusic.huawei.model;

public class CommentLikeResult {

    private String comment_praise;
    private int has_praised;

    public String getComment_praise() {
        return comment_praise;
    }

    public void setComment_praise(String comment_praise) {
        this.comment_praise = comment_praise;
    }

    public int getHas_praised() {
        return has_praised;
    }

    public void setHas_praised(int has_praised) {
        this.has_praised = has_praised;
    }
}
