/*
 * Plain holder for two values, a text field article_collect and an int flag has_collected, exposed
 * only through getters and setters.
 */
package com.ixlanex.brainmusic.huawei.model;

public class ArticleCollectOrUncollect {
    private String article_collect;
    private int has_collected;

    public String getArticle_collect() {
        return article_collect;
    }

    public void setArticle_collect(String article_collect) {
        this.article_collect = article_collect;
    }

    public int getHas_collected() {
        return has_collected;
    }

    public void setHas_collected(int has_collected) {
        this.has_collected = has_collected;
    }
}
