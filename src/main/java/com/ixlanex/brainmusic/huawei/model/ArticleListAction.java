/*
 * Holds one user action on an article together with the list it came from: an action code, an
 * article id, a target list code and an int hasPro. All four are plain mutable ints with no
 * validation, so any value is accepted and returned unchanged.
 */
package com.ixlanex.brainmusic.huawei.model;

public class ArticleListAction {
    /**
     * Target codes 0 to 5 name the list an action applies to. They share values with the ACTION_
     * codes (1 is both TARGET_HOT_LIST and ACTION_COMMENT), so swapping the two arguments still
     * compiles.
     */
    public final static int TARGET_SUM_LIST = 0;
    public final static int TARGET_HOT_LIST = 1;
    public final static int TARGET_MAIN_LIST = 2;


    public final static int TARGET_TOPIC_INFO_HOT_LIST = 3;
    public final static int TARGET_TOPIC_INFO_NEW_LIST = 4;
    public final static int TARGET_CHOICENESS_INFO_LIST = 5;


    public static final int ACTION_COMMENT = 1;
    public static final int ACTION_LIKE = 2;
    public static final int ACTION_COLLECT = 3;

    private int target;
    private int action;
    private int articleId;
    private int hasPro;

    /**
     * Arguments come in the order action, articleId, target, hasPro, which differs from the field
     * order; a misordered call is not caught because all four are ints.
     */
    public ArticleListAction(int action, int articleId, int target, int hasPro) {
        this.action = action;
        this.articleId = articleId;
        this.target = target;
        this.hasPro = hasPro;
    }

    public int getHasPro() {
        return hasPro;
    }

    public void setHasPro(int hasPro) {
        this.hasPro = hasPro;
    }

    public int getTarget() {
        return target;
    }

    public void setTarget(int target) {
        this.target = target;
    }

    public int getAction() {
        return action;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public int getArticleId() {
        return articleId;
    }

    public void setArticleId(int articleId) {
        this.articleId = articleId;
    }
}
