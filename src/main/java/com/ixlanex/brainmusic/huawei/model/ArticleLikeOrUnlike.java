/*
 * Plain holder pairing a text praise value, article_praise, with an int flag, has_praised, exposed
 * only through getters and setters.
 */
package com.ixlanex.brainmusic.huawei.model;

public class ArticleLikeOrUnlike {

    private String article_praise;
    private int has_praised;

    public String getArticle_praise() {
        return article_praise;
    }

    public void setArticle_praise(String article_praise) {
        this.article_praise = article_praise;
    }

    public int getHas_praised() {
        return has_praised;
    }

    public void setHas_praised(int has_praised) {
        this.has_praised = has_praised;
    }
}
