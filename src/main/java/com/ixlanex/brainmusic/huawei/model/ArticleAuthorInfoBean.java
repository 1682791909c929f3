/*
 * Plain data holder for one article author's avatar, id and name, filled and read through its
 * getters and setters.
 */
package com.ixlanex.brainmusic.huawei.model;

import java.io.Serializable;

/**
 * Author of a community article (article_author_info). It must stay Serializable, or serializing
 * CommunityModel.ArticleListBean fails.
 */
public class ArticleAuthorInfoBean implements Serializable {
    /**
     * Fixed so that data already serialized stays readable after compatible edits to this class;
     * changing the number makes reading that older data fail with InvalidClassException.
     */
    private static final long serialVersionUID = 6412870245397104818L;

    private String avatar;
    private int id;
    private String name;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
