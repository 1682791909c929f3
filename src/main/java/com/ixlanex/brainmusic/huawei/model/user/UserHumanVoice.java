/*
 * Holder for one voice entry: voice id, an int delete marker, an int index, a float index and an
 * int update time, each with a getter and setter.
 */
package com.ixlanex.brainmusic.huawei.model.user;

public class UserHumanVoice {

    private int voice_delete;
    private int voice_id;
    private int voice_index;
    private float voice_index_float;
    private int updated_at;

    public float getVoice_index_float() {
        return voice_index_float;
    }

    public void setVoice_index_float(float voice_index_float) {
        this.voice_index_float = voice_index_float;
    }

    public int getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(int updated_at) {
        this.updated_at = updated_at;
    }

    public int getVoice_delete() {
        return voice_delete;
    }

    public void setVoice_delete(int voice_delete) {
        this.voice_delete = voice_delete;
    }

    public int getVoice_id() {
        return voice_id;
    }

    public void setVoice_id(int voice_id) {
        this.voice_id = voice_id;
    }

    public int getVoice_index() {
        return voice_index;
    }

    public void setVoice_index(int voice_index) {
        this.voice_index = voice_index;
    }

    /**
     * Arguments come as id, delete, float index, and voice_index and updated_at are left at 0. For
     * example, new UserHumanVoice(12, 1, 3.0f) gives voice_id 12 and voice_delete 1.
     */
    public UserHumanVoice(int voice_id, int voice_delete, float voice_index_float) {
        this.voice_delete = voice_delete;
        this.voice_id = voice_id;
        this.voice_index_float = voice_index_float;
    }

    public UserHumanVoice() {
    }
}
