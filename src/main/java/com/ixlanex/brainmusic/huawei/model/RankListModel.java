/*
 * Holds one ranking entry: id, description, play count, music and resource URLs, the music URL's
 * etag, a curver value and a color string. All fields use plain getters and setters with no
 * checks.
 */
package com.ixlanex.brainmusic.huawei.model;

public class RankListModel {
    /**
     * A String rather than a number, so it keeps whatever text it is given, and nothing here
     * parses it or adds to it.
     */
    private String music_play_count;
    private int curver;
    /**
     * Paired with musicurl, but nothing here updates one when the other changes; a caller that
     * replaces the URL must also set the etag if it relies on it.
     */
    private String musicurl_etag;
    private String musicurl;
    private String resurl;
    private String musicdesc;
    private int id;

    public String getColor_music_plus() {
        return color_music_plus;
    }

    public void setColor_music_plus(String color_music_plus) {
        this.color_music_plus = color_music_plus;
    }

    private String color_music_plus;

    public int getCurver() {
        return curver;
    }

    public void setCurver(int curver) {
        this.curver = curver;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getMusic_play_count() {
        return music_play_count;
    }

    public void setMusic_play_count(String music_play_count) {
        this.music_play_count = music_play_count;
    }

    public String getMusicdesc() {
        return musicdesc;
    }

    public void setMusicdesc(String musicdesc) {
        this.musicdesc = musicdesc;
    }

    public String getMusicurl() {
        return musicurl;
    }

    public void setMusicurl(String musicurl) {
        this.musicurl = musicurl;
    }

    public String getMusicurl_etag() {
        return musicurl_etag;
    }

    public void setMusicurl_etag(String musicurl_etag) {
        this.musicurl_etag = musicurl_etag;
    }

    public String getResurl() {
        return resurl;
    }

    public void setResurl(String resurl) {
        this.resurl = resurl;
    }
}
