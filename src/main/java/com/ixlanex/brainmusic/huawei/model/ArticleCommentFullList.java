/*
 * Bundles one article's comments as two lists, the good ones and the recent ones, each with its
 * own count, plus the article's info as a CommunityModel.ArticleListBean. The counts are separate
 * fields, not computed from the lists, so they can differ from the list sizes. A list that was
 * never set stays null rather than empty.
 */
package com.ixlanex.brainmusic.huawei.model;

import java.util.List;

public class ArticleCommentFullList {
    private int good_count;
    private int recent_count;
    private List<ArticleComment> comment_list_good;
    private List<ArticleComment> comment_list_recent;
    private CommunityModel.ArticleListBean article_info;


    public int getGood_count() {
        return good_count;
    }

    public void setGood_count(int good_count) {
        this.good_count = good_count;
    }

    public int getRecent_count() {
        return recent_count;
    }

    public void setRecent_count(int recent_count) {
        this.recent_count = recent_count;
    }

    public List<ArticleComment> getComment_list_good() {
        return comment_list_good;
    }

    public void setComment_list_good(List<ArticleComment> comment_list_good) {
        this.comment_list_good = comment_list_good;
    }

    public List<ArticleComment> getComment_list_recent() {
        return comment_list_recent;

    }

    public void setComment_list_recent(List<ArticleComment> comment_list_recent) {
        this.comment_list_recent = comment_list_recent;
    }

    public CommunityModel.ArticleListBean getArticle_info() {
        return article_info;
    }

    public void setArticle_info(CommunityModel.ArticleListBean article_info) {
        this.article_info = article_info;
    }
}
