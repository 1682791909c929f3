/*
 * Holds one article comment: its text, praise count, author, creation time, praise flag, status
 * and an optional parent comment it replies to. The constant pairs set commentType to normal or
 * great, and set type to content or header for list rows. Two getters adjust values on the way
 * out: content passes through Utils.replaceBlank, and an empty praise count reads as "0".
 * CommentUserBean, nested here, is also the author type of ArticleCommentParent.
 */
package com.ixlanex.brainmusic.huawei.model;

import android.text.TextUtils;

import com.priteza.cosleep.library.utils.Utils;

public class ArticleComment {
    private String comment_content;
    private int comment_id;
    private String comment_praise;
    private CommentUserBean comment_user;
    private int comment_user_id;
    private long created_at;
    private int has_praised;
    private int type;

    public int getComment_status() {
        return comment_status;
    }

    public void setComment_status(int comment_status) {
        this.comment_status = comment_status;
    }

    /**
     * Declared below the getters that use it. Field order does not matter in Java, so it works
     * like the fields above.
     */
    private int comment_status;
    private int commentType;//是否是精彩评论

    /**
     * Values for commentType.
     */
    public final static int TYPE_COMMENT_NORMAL = 0;
    public final static int TYPE_COMMENT_GREAT = 1;

    /**
     * Values for type, which tells a list whether a row is a comment or a section header.
     */
    public final static int VIEW_TYPE_CONTENT = 0;//正常的内容item
    public final static int VIEW_TYPE_HEADER = 1;//头部标题：如：“最近评论”、“精彩评论”



    private ArticleCommentParent comment_parent;

    public ArticleComment(){
    }

    /**
     * Sets only the id. Text, user and parent stay null and the other numbers stay 0.
     */
    public ArticleComment(int comment_id){
        this.comment_id = comment_id;
    }

    public ArticleComment(String comment_content, int comment_id, String comment_praise, CommentUserBean comment_user, int comment_user_id, long created_at, int has_praised, int type, int commentType, ArticleCommentParent comment_parent) {
        this.comment_content = comment_content;
        this.comment_id = comment_id;
        this.comment_praise = comment_praise;
        this.comment_user = comment_user;
        this.comment_user_id = comment_user_id;
        this.created_at = created_at;
        this.has_praised = has_praised;
        this.type = type;
        this.commentType = commentType;
        this.comment_parent = comment_parent;
    }

    /**
     * Sets only text and type. With VIEW_TYPE_HEADER this makes a row whose text is a header
     * title, while id, user and parent stay empty.
     */
    public ArticleComment(String comment_content,int type){
        this.comment_content = comment_content;
        this.type = type;

    }
    public ArticleCommentParent getComment_parent() {
        return comment_parent;
    }

    public void setComment_parent(ArticleCommentParent comment_parent) {
        this.comment_parent = comment_parent;
    }

    public String getComment_content() {
        // Returns the stored text after Utils.replaceBlank, so the value read back can differ from
        // the value set.
        return Utils.replaceBlank(comment_content);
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

    public String getComment_praise() {
        // A null or empty praise count comes back as "0", so callers can show it without a null
        // check. ArticleCommentParent's getter has no such fallback.
        return TextUtils.isEmpty(comment_praise) ? "0" : comment_praise;
    }

    public void setComment_praise(String comment_praise) {
        this.comment_praise = comment_praise;
    }

    public CommentUserBean getComment_user() {
        return comment_user;
    }

    public void setComment_user(CommentUserBean comment_user) {
        this.comment_user = comment_user;
    }

    public int getComment_user_id() {
        return comment_user_id;
    }

    public void setComment_user_id(int comment_user_id) {
        this.comment_user_id = comment_user_id;
    }

    public long getCreated_at() {
        return created_at;
    }

    public void setCreated_at(long created_at) {
        this.created_at = created_at;
    }

    public int getHas_praised() {
        return has_praised;
    }

    public void setHas_praised(int has_praised) {
        this.has_praised = has_praised;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getCommentType() {
        return commentType;
    }

    public void setCommentType(int commentType) {
        this.commentType = commentType;
    }


    public static class CommentUserBean {
        /**
         * Avatar and name start as empty strings, so a bean built with the no-argument constructor
         * returns null from them only if a setter or the three-argument constructor passes null.
         */
        private String avatar = "";
        private int id;
        private String name = "";

        public CommentUserBean() {
        }

        public CommentUserBean(String avatar, int id, String name) {
            this.avatar = avatar;
            this.id = id;
            this.name = name;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
