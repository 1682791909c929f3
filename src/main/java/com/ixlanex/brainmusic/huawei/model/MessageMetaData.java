/*
 * Holds the payload fields of one message: an int code, a choice id, a who string and the ids or
 * text for an article, an activity link, a topic and a voice, each with a plain getter and setter.
 */
package com.ixlanex.brainmusic.huawei.model;

public class MessageMetaData {
    private int code;
    private int choice_id;
    /**
     * Starts as an empty String, so getWho returns non-null unless setWho is given null.
     * activity_link and article_title start null, and the int ids start at 0.
     */
    private String who = "";

    private int article_id;
    private String activity_link;
    private int topic_id;
    private int voice_id;
    private String article_title;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getChoice_id() {
        return choice_id;
    }

    public void setChoice_id(int choice_id) {
        this.choice_id = choice_id;
    }

    public int getArticle_id() {
        return article_id;
    }

    public void setArticle_id(int article_id) {
        this.article_id = article_id;
    }

    public String getActivity_link() {
        return activity_link;
    }

    public void setActivity_link(String activity_link) {
        this.activity_link = activity_link;
    }

    public int getTopic_id() {
        return topic_id;
    }

    public void setTopic_id(int topic_id) {
        this.topic_id = topic_id;
    }

    public int getVoice_id() {
        return voice_id;
    }

    public void setVoice_id(int voice_id) {
        this.voice_id = voice_id;
    }

    public String getArticle_title() {
        return article_title;
    }

    public void setArticle_title(String article_title) {
        this.article_title = article_title;
    }

    public String getWho() {
        return who;
    }

    public void setWho(String who) {
        this.who = who;
    }
}
