package com.ixlanex.brainmusic.huawei.model;

/**
 * data of POST forum/article/comment and forum/article/comment/delete.
 */
public class CommentPostResult {
    /**
     * comment_id : 1024
     * article_comment : 12
     */

    private int comment_id;
    /**
     * The article's new comment count, as text.
     */
    private String article_comment;

    public int getComment_id() {
        return comment_id;
    }

    public void setComment_id(int comment_id) {
        this.comment_id = comment_id;
    }

    public String getArticle_comment() {
        return article_comment;
    }

    public void setArticle_comment(String article_comment) {
        this.article_comment = article_comment;
    }
}
