/*
 * Realm object keyed by id that pairs a music record and a collect record with a playback volume.
 * It has no logic beyond getters and setters.
 */
package com.ixlanex.brainmusic.huawei.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class AlarmTimerMusicModel extends RealmObject {
    @PrimaryKey
    private int id;
    private AlarmMusicRealm musicRealm;
    private BrainMusicCollect collect;
    /**
     * Starts at 0.8, the same default volume AlarmRealm uses.
     */
    private float volume = 0.8f;

    /**
     * Realm needs this public no-argument constructor to create instances.
     */
    public AlarmTimerMusicModel() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public BrainMusicCollect getCollect() {
        return collect;
    }

    public void setCollect(BrainMusicCollect collect) {
        this.collect = collect;
    }

    public AlarmMusicRealm getMusicRealm() {
        return musicRealm;
    }

    public void setMusicRealm(AlarmMusicRealm musicRealm) {
        this.musicRealm = musicRealm;
    }

    public float getVolume() {
        return volume;
    }

    public void setVolume(float volume) {
        this.volume = volume;
    }
}
