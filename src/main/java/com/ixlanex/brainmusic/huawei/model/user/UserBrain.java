/*
 * Holder for one user music entry: music id, a delete marker, an integer index, a float index, a
 * playing marker, rate, tone and an update time. Every field can be set with no validation.
 */
package com.ixlanex.brainmusic.huawei.model.user;

public class UserBrain {
    /**
     * music_delete and music_playing are ints, not booleans, so any int value is kept, and no
     * method here maps them to true or false.
     */
    private float music_index_float;
    private int music_delete;
    private int music_id;
    private int music_index;
    private int music_playing;
    private float music_rate;
    private float music_tone;
    private int updated_at;

    public UserBrain() {

    }

    /**
     * Sets only five fields, so music_index, music_playing and updated_at keep their default 0.
     * Arguments come as id, delete, float index, rate, tone, so new UserBrain(7, 0, 2.5f, 1f, 0f)
     * gives music_id 7, music_delete 0 and music_index_float 2.5.
     */
    public UserBrain(int music_id, int music_delete, float music_index_float, float music_rate, float music_tone) {
        this.music_delete = music_delete;
        this.music_id = music_id;
        this.music_index_float = music_index_float;
        this.music_rate = music_rate;
        this.music_tone = music_tone;
    }

    public float getMusic_index_float() {
        return music_index_float;
    }

    public void setMusic_index_float(float music_index_float) {
        this.music_index_float = music_index_float;
    }

    public int getMusic_delete() {
        return music_delete;
    }

    public void setMusic_delete(int music_delete) {
        this.music_delete = music_delete;
    }

    public int getMusic_id() {
        return music_id;
    }

    public void setMusic_id(int music_id) {
        this.music_id = music_id;
    }

    public int getMusic_index() {
        return music_index;
    }

    public void setMusic_index(int music_index) {
        this.music_index = music_index;
    }

    public int getMusic_playing() {
        return music_playing;
    }

    public void setMusic_playing(int music_playing) {
        this.music_playing = music_playing;
    }

    public float getMusic_rate() {
        return music_rate;
    }

    public void setMusic_rate(float music_rate) {
        this.music_rate = music_rate;
    }

    public float getMusic_tone() {
        return music_tone;
    }

    public void setMusic_tone(float music_tone) {
        this.music_tone = music_tone;
    }

    public int getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(int updated_at) {
        this.updated_at = updated_at;
    }
}
