package com.ixlanex.brainmusic.huawei.model;

/**
 * One row of the article/comment menus read from assets (article_more_menu.json, comment_menu.json,
 * ...). action is the code handed back to the menu's listener and sent with a report.
 */
public class ArticleReportMenu {
    /**
     * title : 复制
     * action : 0
     */

    private String title;
    private int action;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getAction() {
        return action;
    }

    public void setAction(int action) {
        this.action = action;
    }
}
