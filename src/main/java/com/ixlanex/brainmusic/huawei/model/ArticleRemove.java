/*
 * Wraps the int id of an article to remove in one mutable object, with no check on the value.
 */
package com.ixlanex.brainmusic.huawei.model;

public class ArticleRemove {
    private int removeId;

    public ArticleRemove(int removeId) {
        this.removeId = removeId;
    }

    public int getRemoveId() {
        return removeId;
    }

    public void setRemoveId(int removeId) {
        this.removeId = removeId;
    }
}
