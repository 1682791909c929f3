/*
 * Plain holder for a track bundled with the app. Its fields match the parameters of
 * MusicPlusBrainListModel's long constructor: id, resurlRaw, musicurlRaw, curverRaw, musicdesc,
 * color_music_plus, mtype, as_music_plus, index_music_plus, speed, pitch and music_tag_smallsleep.
 * It also has index and music_volume, which that constructor does not take.
 */
package com.ixlanex.brainmusic.huawei.model;

public class MusicPlusBrainModelRaw {
    private int id;
    private String resurlRaw;
    private String musicurlRaw;
    /**
     * Version of the bundled copy. MusicPlusBrainListModel.isReadRaw uses the asset only while
     * this is at least the current curver.
     */
    private int curverRaw;
    private String musicdesc;
    private String color_music_plus;
    private int index;
    private int mtype;
    private int as_music_plus;
    private int  index_music_plus;
    /**
     * No initializer, so speed reads 0f until set, unlike the 1f default that
     * MusicPlusBrainListModel's constructors start from.
     */
    private float speed;
    private float pitch;
    private int music_tag_smallsleep;
    /**
     * Stored as a double, while MusicRecommend.RecommendMusicBean keeps music_volume as a float.
     */
    private double music_volume;

    public String getResurlRaw() {
        return resurlRaw;
    }

    public void setResurlRaw(String resurlRaw) {
        this.resurlRaw = resurlRaw;
    }


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCurverRaw() {
        return curverRaw;
    }

    public void setCurverRaw(int curverRaw) {
        this.curverRaw = curverRaw;
    }

    public String getMusicdesc() {
        return musicdesc;
    }

    public void setMusicdesc(String musicdesc) {
        this.musicdesc = musicdesc;
    }

    public double getMusic_volume() {
        return music_volume;
    }

    public void setMusic_volume(double music_volume) {
        this.music_volume = music_volume;
    }

    public String getMusicurlRaw() {
        return musicurlRaw;
    }

    public void setMusicurlRaw(String musicurlRaw) {
        this.musicurlRaw = musicurlRaw;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getAs_music_plus() {
        return as_music_plus;
    }

    public void setAs_music_plus(int as_music_plus) {
        this.as_music_plus = as_music_plus;
    }

    public String getColor_music_plus() {
        return color_music_plus;
    }

    public void setColor_music_plus(String color_music_plus) {
        this.color_music_plus = color_music_plus;
    }

    public int getIndex_music_plus() {
        return index_music_plus;
    }

    public void setIndex_music_plus(int index_music_plus) {
        this.index_music_plus = index_music_plus;
    }

    public int getMtype() {
        return mtype;
    }

    public void setMtype(int mtype) {
        this.mtype = mtype;
    }

    public float getSpeed() {
        return speed;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public float getPitch() {
        return pitch;
    }

    public void setPitch(float pitch) {
        this.pitch = pitch;
    }

    public int getMusic_tag_smallsleep() {
        return music_tag_smallsleep;
    }

    public void setMusic_tag_smallsleep(int music_tag_smallsleep) {
        this.music_tag_smallsleep = music_tag_smallsleep;
    }
}
