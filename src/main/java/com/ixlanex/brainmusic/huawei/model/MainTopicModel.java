/*
 * Holds one topic's data as plain fields: id, name, intro, logo, article count, logo color and one
 * attached article of type CommunityModel.ArticleListBean. Values are filled either all at once
 * through the seven-argument constructor or one by one through setters after the empty
 * constructor. Nothing is validated or derived.
 */
package com.ixlanex.brainmusic.huawei.model;

public class MainTopicModel {
    private int topic_id;
    private String topic_name;
    private String topic_intro;
    private String topic_logo;//背景图
    /**
     * Kept as a String, not a number, so any arithmetic or comparison on it needs parsing by the
     * caller.
     */
    private String topic_article_count;
    private String topic_logo_color;//主题色
    /**
     * Only one article is held here, typed by the nested bean of CommunityModel, so this class
     * depends on that class's shape.
     */
    private CommunityModel.ArticleListBean topic_article;

    /**
     * Arguments are stored in declaration order with no null checks; passing them in another order
     * silently swaps same-typed String fields.
     */
    public MainTopicModel(int topic_id, String topic_name, String topic_intro, String topic_logo, String topic_article_count, String topic_logo_color, CommunityModel.ArticleListBean topic_article) {
        this.topic_id = topic_id;
        this.topic_name = topic_name;
        this.topic_intro = topic_intro;
        this.topic_logo = topic_logo;
        this.topic_article_count = topic_article_count;
        this.topic_logo_color = topic_logo_color;
        this.topic_article = topic_article;
    }
    public MainTopicModel(){

    }

    public int getTopic_id() {
        return topic_id;
    }

    public void setTopic_id(int topic_id) {
        this.topic_id = topic_id;
    }

    public String getTopic_name() {
        return topic_name;
    }

    public void setTopic_name(String topic_name) {
        this.topic_name = topic_name;
    }

    public String getTopic_intro() {
        return topic_intro;
    }

    public void setTopic_intro(String topic_intro) {
        this.topic_intro = topic_intro;
    }

    public String getTopic_logo() {
        return topic_logo;
    }

    public void setTopic_logo(String topic_logo) {
        this.topic_logo = topic_logo;
    }

    public String getTopic_article_count() {
        return topic_article_count;
    }

    public void setTopic_article_count(String topic_article_count) {
        this.topic_article_count = topic_article_count;
    }

    public String getTopic_logo_color() {
        return topic_logo_color;
    }

    public void setTopic_logo_color(String topic_logo_color) {
        this.topic_logo_color = topic_logo_color;
    }

    public CommunityModel.ArticleListBean getTopic_article() {
        return topic_article;
    }

    public void setTopic_article(CommunityModel.ArticleListBean topic_article) {
        this.topic_article = topic_article;
    }


}
