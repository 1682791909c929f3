package com.priteza.cosleep.library.model;

/**
 * Data of a page's "Redirect" call: the action code, the ids it opens, and close = 1 to close the
 * page afterwards.
 */
public class WebViewRedirect {
    private int code;
    private int close;
    private int article_id;
    private int topic_id;
    private int choice_id;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getClose() {
        return close;
    }

    public void setClose(int close) {
        this.close = close;
    }

    public int getArticle_id() {
        return article_id;
    }

    public void setArticle_id(int article_id) {
        this.article_id = article_id;
    }

    public int getTopic_id() {
        return topic_id;
    }

    public void setTopic_id(int topic_id) {
        this.topic_id = topic_id;
    }

    public int getChoice_id() {
        return choice_id;
    }

    public void setChoice_id(int choice_id) {
        this.choice_id = choice_id;
    }
}
