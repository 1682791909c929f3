/*
 * Holds the extra fields of a push message: a code, choice, article and topic ids, and an activity
 * link, all through plain getters and setters.
 */
package com.ixlanex.brainmusic.huawei.model;

public class PushMessageExtra {


    /**
     * The explicit 0 matches the int default, so code, choice_id and article_id all start at 0,
     * while activity_link and topic_id start null.
     */
    private int code = 0;
    private int choice_id;
    private int article_id;
    private String activity_link;
    /**
     * Kept as a String, unlike the int choice and article ids.
     */
    private String topic_id;

    public int getChoice_id() {
        return choice_id;
    }

    public void setChoice_id(int choice_id) {
        this.choice_id = choice_id;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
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

    public String getTopic_id() {
        return topic_id;
    }

    public void setTopic_id(String topic_id) {
        this.topic_id = topic_id;
    }
}
