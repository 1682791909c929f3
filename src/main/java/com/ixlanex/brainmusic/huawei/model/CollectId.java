/*
 * Wraps one int collectid, which the only constructor requires and the setter can replace later.
 */
package com.ixlanex.brainmusic.huawei.model;

public class CollectId {
    int collectid;

    public CollectId(int collectid) {
        this.collectid = collectid;
    }

    public int getCollectid() {
        return collectid;
    }

    public void setCollectid(int collectid) {
        this.collectid = collectid;
    }
}
