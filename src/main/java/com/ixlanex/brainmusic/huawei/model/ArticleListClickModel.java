/*
 * Bundles the CommunityModel.ArticleListBean that was clicked with a flag for jumping to comments
 * and an int target code, so all three travel as one object.
 */
package com.ixlanex.brainmusic.huawei.model;

public class ArticleListClickModel {
    private CommunityModel.ArticleListBean article;
    /**
     * The false initializer is always overwritten, since the only constructor assigns jumpComment
     * from its argument.
     */
    private boolean jumpComment = false;
    private int target;

    /**
     * No argument is checked; a null article is stored as is.
     */
    public ArticleListClickModel(CommunityModel.ArticleListBean article, boolean jumpComment, int target) {
        this.article = article;
        this.jumpComment = jumpComment;
        this.target = target;
    }

    public CommunityModel.ArticleListBean getArticle() {
        return article;
    }

    public void setArticle(CommunityModel.ArticleListBean article) {
        this.article = article;
    }

    public boolean isJumpComment() {
        return jumpComment;
    }

    public void setJumpComment(boolean jumpComment) {
        this.jumpComment = jumpComment;
    }

    public int getTarget() {
        return target;
    }

    public void setTarget(int target) {
        this.target = target;
    }
}
