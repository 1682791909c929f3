/*
 * Plain holder of four strings. music_topic starts as "" while musicList, defaultPlay and
 * defaultFav start as null, and nothing here checks or parses them.
 */
package com.ixlanex.brainmusic.huawei.model;

public class MusicPlusBrainModel {
    /**
     * Initialised to "" so getMusic_topic returns non-null unless null is set explicitly.
     */
    private String music_topic = "";
    private String musicList;
    private String defaultPlay;
    private String defaultFav;

    public String getMusic_topic() {
        return  music_topic;
    }

    public void setMusic_topic(String music_topic) {
        this.music_topic = music_topic;
    }

    public String getDefaultPlay() {
        return defaultPlay;
    }

    public void setDefaultPlay(String defaultPlay) {
        this.defaultPlay = defaultPlay;
    }

    public String getMusicList() {
        return musicList;
    }

    public void setMusicList(String musicList) {
        this.musicList = musicList;
    }

    public String getDefaultFav() {
        return defaultFav;
    }

    public void setDefaultFav(String defaultFav) {
        this.defaultFav = defaultFav;
    }
}
