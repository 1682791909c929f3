/*
 * Plain, non-Realm holder for the same three values as PlayCountStatics: function type, music id
 * and count. The only constructor sets all three. Field initializers run before the constructor
 * body, so the = 0 on music_count is always replaced by the argument.
 */
package com.ixlanex.brainmusic.huawei.model;

public class PlayCountStaticsRaw {

    private int func_type;

    public PlayCountStaticsRaw(int func_type, int music_id, int music_count) {
        this.func_type = func_type;
        this.music_id = music_id;
        this.music_count = music_count;
    }

    public int getFunc_type() {
        return func_type;
    }

    public void setFunc_type(int func_type) {
        this.func_type = func_type;
    }

    public int getMusic_id() {
        return music_id;
    }

    public void setMusic_id(int music_id) {
        this.music_id = music_id;
    }

    public int getMusic_count() {
        return music_count;
    }

    public void setMusic_count(int music_count) {
        this.music_count = music_count;
    }

    private int music_id;
    private int music_count = 0;

}
