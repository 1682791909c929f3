/*
 * Plain mutable topic record with an int id, name, intro, logo, article count and logo color as
 * Strings, and an int creation time. Nothing is validated; unset Strings read as null and unset
 * ints as 0.
 */
package com.ixlanex.brainmusic.huawei.model;

public class ArticleTopicInfoBean {

    private int topic_id;
    private String topic_name;
    private String topic_intro;
    private String topic_logo;
    /**
     * The article count is a String, and unlike the counters in ArticleListBeanWithOutRealm it has
     * no "0" fallback, so an unset count returns null.
     */
    private String topic_article_count;
    private String topic_logo_color;
    /**
     * created_at is an int here but a String in ArticleListBeanWithOutRealm, so the value cannot
     * be copied between the two without conversion.
     */
    private int created_at;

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

    public int getCreated_at() {
        return created_at;
    }

    public void setCreated_at(int created_at) {
        this.created_at = created_at;
    }
}
