package com.ixlanex.brainmusic.huawei.model;

/**
 * Bus event: open the recommend tab at this tag page; -1 means none.
 */
public class RecommendPage {
    private int page;

    public RecommendPage(int page) {
        this.page = page;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }
}
