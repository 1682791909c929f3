/*
 * Realm-persisted per-track record keyed by music_id. It stores an int and a float ordering index,
 * a music_delete value, and a rate and a tone for one track.
 */
package com.ixlanex.brainmusic.huawei.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class BrainMusicTemp extends RealmObject {
    /**
     * music_id:          音轨的id
     * music_index:       序号
     * music_index_float: 同此表中的music_index 用来排序
     */
    @PrimaryKey
    private int music_id;
    /**
     * Both default to 0. The five-argument constructor sets music_delete but not music_index.
     */
    private int music_index,music_delete;
    private float music_rate,music_tone;
    private float music_index_float;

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

    /**
     * Realm creates instances through this no-argument constructor.
     */
    public BrainMusicTemp() {}

    /**
     * The float index argument goes to music_index_float, not music_index, so a record built here
     * has music_index 0 until setMusic_index is called.
     */
    public BrainMusicTemp(int musicId,int delete,float index,float rate,float tone) {
        this.music_delete=delete;
        this.music_id=musicId;
        this.music_index_float=index;
        this.music_rate=rate;
        this.music_tone=tone;
    }
}
