/*
 * Realm-persisted ordering record keyed by tag_id, holding an int index and a float index for one
 * tag.
 */
package com.ixlanex.brainmusic.huawei.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class BrainTagTemp extends RealmObject {
    @PrimaryKey
    private int tag_id;
    private int tag_index;
    private float tag_index_float;

    public float getTag_index_float() {
        return tag_index_float;
    }

    public void setTag_index_float(float tag_index_float) {
        this.tag_index_float = tag_index_float;
    }

    public int getTag_id() {
        return tag_id;
    }

    public void setTag_id(int tag_id) {
        this.tag_id = tag_id;
    }

    public int getTag_index() {
        return tag_index;
    }

    public void setTag_index(int tag_index) {
        this.tag_index = tag_index;
    }

    /**
     * Realm creates instances through this no-argument constructor.
     */
    public BrainTagTemp() {}

    /**
     * Sets only tag_id and tag_index_float, so tag_index stays 0 until setTag_index is called.
     */
    public BrainTagTemp(int tag_id,float indexFloat ) {
        this.tag_id=tag_id;
        this.tag_index_float=indexFloat;
    }

}
