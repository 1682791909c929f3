package com.ixlanex.brainmusic.huawei.model;

/**
 * Bus event: the collect with this id was tapped in the article music picker.
 */
public class ArticleSelectMusicCheckModel {
    private int id;

    public ArticleSelectMusicCheckModel(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
