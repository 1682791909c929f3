/*
 * Describes one topic: its id, name, intro, logo, logo colour text and article count. It can also
 * hold one MemberRecentModel.ArticleDetailBean. All the accessors pass values through unchanged.
 */
package com.ixlanex.brainmusic.huawei.model;

public class HotTopicModel {

    private int topic_id;
    private String topic_name;
    private String topic_intro;
    private String topic_logo;
    /**
     * Kept as raw text; nothing here parses or validates it as a colour.
     */
    private String topic_logo_color;
    /**
     * Kept as a String with no "0" fallback, so a count that was never set reads as null, unlike
     * the article counters in CommunityModel.
     */
    private String topic_article_count;
    /**
     * Null until setTopic_article is called; nothing creates a default instance.
     */
    private MemberRecentModel.ArticleDetailBean topic_article;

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

    public String getTopic_logo_color() {
        return topic_logo_color;
    }

    public void setTopic_logo_color(String topic_logo_color) {
        this.topic_logo_color = topic_logo_color;
    }

    public String getTopic_article_count() {
        return topic_article_count;
    }

    public void setTopic_article_count(String topic_article_count) {
        this.topic_article_count = topic_article_count;
    }

    public MemberRecentModel.ArticleDetailBean getTopic_article() {
        return topic_article;
    }

    public void setTopic_article(MemberRecentModel.ArticleDetailBean topic_article) {
        this.topic_article = topic_article;
    }
}
