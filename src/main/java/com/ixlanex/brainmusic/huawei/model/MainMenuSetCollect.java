/*
 * Carries a single collect flag, fixed at construction and changeable afterwards through
 * setCollect; there is no no-argument constructor.
 */
package com.ixlanex.brainmusic.huawei.model;

public class MainMenuSetCollect {
    private boolean collect;

    public MainMenuSetCollect(boolean collect) {
        this.collect = collect;
    }

    public boolean isCollect() {
        return collect;
    }

    public void setCollect(boolean collect) {
        this.collect = collect;
    }
}
