package com.ixlanex.brainmusic.huawei.model;

/**
 * Bus event: a comment row was long-pressed. own is true when the comment is the member's own,
 * which picks the menu (delete for own comments, report for others).
 */
public class CommentLongClick {
    private int commentId;
    private String content;
    private boolean own;

    public CommentLongClick(int commentId, String content, boolean own) {
        this.commentId = commentId;
        this.content = content;
        this.own = own;
    }

    public int getCommentId() {
        return commentId;
    }

    public void setCommentId(int commentId) {
        this.commentId = commentId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isOwn() {
        return own;
    }

    public void setOwn(boolean own) {
        this.own = own;
    }
}
