/*
 * Holds the parent comment that an ArticleComment points to through comment_parent: its article
 * id, text, author, praise count, status and creation time. Unlike ArticleComment, every getter
 * returns the field as stored. Content does not pass through Utils.replaceBlank, and praise has no
 * "0" fallback.
 */
package com.ixlanex.brainmusic.huawei.model;

public class ArticleCommentParent {
    private int comment_article_id;
    private long created_at;
    private String comment_content;
    private int comment_id;
    private int comment_parent_id;
    private int comment_user_id;
    private String comment_praise;
    private int comment_status;
    /**
     * Uses the same nested bean type as ArticleComment's author, so one CommentUserBean instance
     * can be assigned to both a comment and its parent.
     */
    private ArticleComment.CommentUserBean comment_user;

    /**
     * Takes nine parameters in field order, with several ints next to each other, so swapped
     * arguments still compile. created_at is the only long among them.
     */
    public ArticleCommentParent(int comment_article_id, long created_at, String comment_content, int comment_id, int comment_parent_id, int comment_user_id, String comment_praise, int comment_status, ArticleComment.CommentUserBean comment_user) {
        this.comment_article_id = comment_article_id;
        this.created_at = created_at;
        this.comment_content = comment_content;
        this.comment_id = comment_id;
        this.comment_parent_id = comment_parent_id;
        this.comment_user_id = comment_user_id;
        this.comment_praise = comment_praise;
        this.comment_status = comment_status;
        this.comment_user = comment_user;
    }

    /**
     * Leaves the strings and comment_user null and the numbers 0.
     */
    public ArticleCommentParent() {
    }

    public int getComment_article_id() {
        return comment_article_id;
    }

    public void setComment_article_id(int comment_article_id) {
        this.comment_article_id = comment_article_id;
    }

    public long getCreated_at() {
        return created_at;
    }

    public void setCreated_at(long created_at) {
        this.created_at = created_at;
    }

    public String getComment_content() {
        return comment_content;
    }

    public void setComment_content(String comment_content) {
        this.comment_content = comment_content;
    }

    public int getComment_id() {
        return comment_id;
    }

    public void setComment_id(int comment_id) {
        this.comment_id = comment_id;
    }

    public int getComment_parent_id() {
        return comment_parent_id;
    }

    public void setComment_parent_id(int comment_parent_id) {
        this.comment_parent_id = comment_parent_id;
    }

    public int getComment_user_id() {
        return comment_user_id;
    }

    public void setComment_user_id(int comment_user_id) {
        this.comment_user_id = comment_user_id;
    }

    public String getComment_praise() {
        // May return null or an empty string. Callers that need a number to show must supply their
        // own default.
        return comment_praise;
    }

    public void setComment_praise(String comment_praise) {
        this.comment_praise = comment_praise;
    }

    public int getComment_status() {
        return comment_status;
    }

    public void setComment_status(int comment_status) {
        this.comment_status = comment_status;
    }

    public ArticleComment.CommentUserBean getComment_user() {
        return comment_user;
    }

    public void setComment_user(ArticleComment.CommentUserBean comment_user) {
        this.comment_user = comment_user;
    }
}
