/*
 * Wraps an int id. The no-argument constructor leaves it at 0 until setId is called.
 */
package com.ixlanex.brainmusic.huawei.model;

public class HumanGoUnlock {
    private int id;

    public HumanGoUnlock(int id) {
        this.id = id;
    }

    public HumanGoUnlock() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
