/*
 * Serializable record for one topic: id, name, intro, logo, logo colour, article count and
 * creation time. Each field has a getter and setter, and the class does nothing beyond storing
 * values.
 */
package com.ixlanex.brainmusic.huawei.model;

import java.io.Serializable;

public class TopicModel implements Serializable {
    /**
     * Java serialization compares this fixed value when reading a stream, so changing it makes
     * previously serialized TopicModel objects fail to load with InvalidClassException.
     */
    private static final long serialVersionUID = -6214243247965347236L;

    private int topic_id;
    private String topic_name;
    private String topic_intro;
    private String topic_logo;
    /**
     * Logo colour and article count are kept as strings and never parsed here, so whatever format
     * the caller supplies is stored as is.
     */
    private String topic_logo_color;
    private String topic_article_count;
    private long created_at;


    /**
     * created_at arrives as an int and is widened into the long field, so only setCreated_at can
     * store a value outside the int range.
     */
    public TopicModel(int topic_id, String topic_name, String topic_intro, String topic_logo, String topic_logo_color, String topic_article_count, int created_at) {
        this.topic_id = topic_id;
        this.topic_name = topic_name;
        this.topic_intro = topic_intro;
        this.topic_logo = topic_logo;
        this.topic_logo_color = topic_logo_color;
        this.topic_article_count = topic_article_count;
        this.created_at = created_at;
    }

    /**
     * Leaves every string null and every number 0.
     */
    public TopicModel() {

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

    public long getCreated_at() {
        return created_at;
    }

    public void setCreated_at(long created_at) {
        this.created_at = created_at;
    }

    public String getTopic_intro() {
        return topic_intro;
    }

    public void setTopic_intro(String topic_intro) {
        this.topic_intro = topic_intro;
    }
}
