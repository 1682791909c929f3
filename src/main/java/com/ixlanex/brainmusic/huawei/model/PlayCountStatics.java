/*
 * Realm object holding a function type, a music id and a count. Its accessors go through the
 * realmGet$ and realmSet$ methods. It has no primary key, so nothing here stops two rows from
 * sharing the same func_type and music_id pair.
 */
package com.ixlanex.brainmusic.huawei.model;

import io.realm.PlayCountStaticsRealmProxyInterface;
import io.realm.RealmObject;

public class PlayCountStatics extends RealmObject implements PlayCountStaticsRealmProxyInterface {
    /**
     * Sets the count through setMusic_count instead of assigning the field, so even the initial 0
     * passes through realmSet$ like any later write.
     */
    public PlayCountStatics() {
        setMusic_count(0);
    }

    public int getFunc_type() {
        return realmGet$func_type();
    }

    public void setFunc_type(int func_type) {
        realmSet$func_type(func_type);
    }

    public int getMusic_id() {
        return realmGet$music_id();
    }

    public void setMusic_id(int music_id) {
        realmSet$music_id(music_id);
    }

    public int getMusic_count() {
        return realmGet$music_count();
    }

    public void setMusic_count(int music_count) {
        realmSet$music_count(music_count);
    }

    /**
     * 音乐类型
     */
    private int func_type;
    private int music_id;
    private int music_count;

    @Override
    public int realmGet$func_type() {
        return func_type;
    }

    @Override
    public int realmGet$music_count() {
        return music_count;
    }

    @Override
    public int realmGet$music_id() {
        return music_id;
    }

    @Override
    public void realmSet$func_type(int func_type) {
        this.func_type = func_type;
    }

    @Override
    public void realmSet$music_count(int music_count) {
        this.music_count = music_count;
    }

    @Override
    public void realmSet$music_id(int music_id) {
        this.music_id = music_id;
    }
}
