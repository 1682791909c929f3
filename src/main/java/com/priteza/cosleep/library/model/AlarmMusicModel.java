package com.priteza.cosleep.library.model;

import java.util.List;

/**
 * The server's alarm sound list: the sounds (stored as they come) and the play count of the
 * Doppler sound.
 */
public class AlarmMusicModel {
    private List<Object> music_list;
    private String doppler_play_count;

    public List<Object> getMusic_list() {
        return music_list;
    }

    public void setMusic_list(List<Object> music_list) {
        this.music_list = music_list;
    }

    public String getDoppler_play_count() {
        return doppler_play_count;
    }

    public void setDoppler_play_count(String doppler_play_count) {
        this.doppler_play_count = doppler_play_count;
    }
}
