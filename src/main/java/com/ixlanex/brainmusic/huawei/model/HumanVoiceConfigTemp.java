/*
 * Stores one voice entry in Realm, keyed by voice_id, with a delete marker and two ordering
 * values. The public accessors call the realmGet$/realmSet$ methods rather than the fields, as the
 * proxy interface it implements expects.
 */
package com.ixlanex.brainmusic.huawei.model;

import io.realm.HumanVoiceConfigTempRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * 语音播报临时预缓存
 */
public class HumanVoiceConfigTemp extends RealmObject implements HumanVoiceConfigTempRealmProxyInterface {

    private float voice_index_float;
    private int voice_delete;
    /**
     * Primary key, so Realm holds one row per voice_id.
     */
    @PrimaryKey
    private int voice_id;
    private int voice_index;

    /**
     * Realm needs this empty constructor to create instances; every field keeps its Java default
     * of 0.
     */
    public HumanVoiceConfigTemp() {

    }

    /**
     * Sets the id, the delete marker and the float index but not voice_index, which stays 0 until
     * setVoice_index is called.
     */
    public HumanVoiceConfigTemp(int voice_id, int voice_delete, float voice_index_float) {
        realmSet$voice_delete(voice_delete);
        realmSet$voice_id(voice_id);
        realmSet$voice_index_float(voice_index_float);
    }

    public float getVoice_index_float() {
        return realmGet$voice_index_float();
    }

    public void setVoice_index_float(float voice_index_float) {
        realmSet$voice_index_float(voice_index_float);
    }

    public int getVoice_delete() {
        return realmGet$voice_delete();
    }

    public void setVoice_delete(int voice_delete) {
        realmSet$voice_delete(voice_delete);
    }

    public int getVoice_id() {
        return realmGet$voice_id();
    }

    public void setVoice_id(int voice_id) {
        realmSet$voice_id(voice_id);
    }

    public int getVoice_index() {
        return realmGet$voice_index();
    }

    public void setVoice_index(int voice_index) {
        realmSet$voice_index(voice_index);
    }

    /**
     * Plain field access; the public getters and setters above call these methods.
     */
    @Override
    public int realmGet$voice_delete() {
        return voice_delete;
    }

    @Override
    public int realmGet$voice_id() {
        return voice_id;
    }

    @Override
    public int realmGet$voice_index() {
        return voice_index;
    }

    @Override
    public float realmGet$voice_index_float() {
        return voice_index_float;
    }

    @Override
    public void realmSet$voice_delete(int voice_delete) {
        this.voice_delete = voice_delete;
    }

    @Override
    public void realmSet$voice_id(int voice_id) {
        this.voice_id = voice_id;
    }

    @Override
    public void realmSet$voice_index(int voice_index) {
        this.voice_index = voice_index;
    }

    @Override
    public void realmSet$voice_index_float(float voice_index_float) {
        this.voice_index_float = voice_index_float;
    }
}
