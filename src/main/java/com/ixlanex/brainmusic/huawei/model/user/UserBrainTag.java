/*
 * Holder for one tag entry: tag id, an int index, a float index and an update time.
 */
package com.ixlanex.brainmusic.huawei.model.user;

public class UserBrainTag {
    private int tag_id;

    private float tag_index_float;

    public UserBrainTag() {

    }

    /**
     * Sets only tag_id and tag_index_float, so tag_index and updated_at stay 0 until their setters
     * run.
     */
    public UserBrainTag(int tag_id, float tag_index_float) {
        this.tag_id = tag_id;
        this.tag_index_float = tag_index_float;
    }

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

    /**
     * These are ordinary instance fields even though they are declared after the methods.
     */
    private int tag_index;
    private int updated_at;

    public int getTag_index() {
        return tag_index;
    }

    public void setTag_index(int tag_index) {
        this.tag_index = tag_index;
    }

    public int getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(int updated_at) {
        this.updated_at = updated_at;
    }
}
