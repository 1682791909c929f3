/*
 * Holder for one saved set: a name, a fav_music string, fav_play_time and fav_playlist_time,
 * ordering values, the two ids id_local and id, a delete marker, an update time and has_pro stored
 * as an int. Every field has a getter and setter, and nothing is validated or derived.
 */
package com.ixlanex.brainmusic.huawei.model.user;

public class UserBrainCollect {

    private float index_float;
    private String fav_name;
    /**
     * fav_music is kept as a single string and is not parsed here.
     */
    private String fav_music;
    private int fav_play_time;
    private int index;
    private int id_local;
    private int id;
    /**
     * updated_at is a long here, wider than the int updated_at in the other user models.
     */
    private long updated_at;
    private int delete;
    private int index_playlist;
    private int fav_playlist_time;
    private int has_pro;

    public UserBrainCollect() {

    }

    /**
     * Argument order differs from field order and id comes last, so positional mix-ups are easy.
     * For example, new UserBrainCollect("Sleep", m, 30, 1.5f, 4, 0, t, 2, 60, 1, 99) sets id_local
     * 4 and id 99. index is not a parameter and stays 0 until setIndex is called.
     */
    public UserBrainCollect(String fav_name, String fav_music, int fav_play_time, float index_float, int id_local, int delete, long updated_at, int index_playlist, int fav_playlist_time, int has_pro, int id) {
        this.fav_name = fav_name;
        this.fav_music = fav_music;
        this.fav_play_time = fav_play_time;
        this.index_float = index_float;
        this.id_local = id_local;
        this.delete = delete;
        this.updated_at = updated_at;
        this.index_playlist = index_playlist;
        this.fav_playlist_time = fav_playlist_time;
        this.has_pro = has_pro;
        this.id = id;
    }

    public float getIndex_float() {
        return index_float;
    }

    public void setIndex_float(float index_float) {
        this.index_float = index_float;
    }

    public String getFav_name() {
        return fav_name;
    }

    public void setFav_name(String fav_name) {
        this.fav_name = fav_name;
    }

    public String getFav_music() {
        return fav_music;
    }

    public void setFav_music(String fav_music) {
        this.fav_music = fav_music;
    }

    public int getFav_play_time() {
        return fav_play_time;
    }

    public void setFav_play_time(int fav_play_time) {
        this.fav_play_time = fav_play_time;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getId_local() {
        return id_local;
    }

    public void setId_local(int id_local) {
        this.id_local = id_local;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public long getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(long updated_at) {
        this.updated_at = updated_at;
    }

    public int getDelete() {
        return delete;
    }

    public void setDelete(int delete) {
        this.delete = delete;
    }

    public int getIndex_playlist() {
        return index_playlist;
    }

    public void setIndex_playlist(int index_playlist) {
        this.index_playlist = index_playlist;
    }

    public int getFav_playlist_time() {
        return fav_playlist_time;
    }

    public void setFav_playlist_time(int fav_playlist_time) {
        this.fav_playlist_time = fav_playlist_time;
    }

    public int getHas_pro() {
        return has_pro;
    }

    public void setHas_pro(int has_pro) {
        this.has_pro = has_pro;
    }
}
