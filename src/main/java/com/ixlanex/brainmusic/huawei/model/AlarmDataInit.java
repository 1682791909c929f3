/*
 * Holds alarm setup data: a clock count and a list of music entries, each one an instance of the
 * inner class. Setters store what they are given and getters hand back the same references, so a
 * list obtained through getMusic_list is the one this object holds and edits to it show here.
 */
package com.ixlanex.brainmusic.huawei.model;

import java.util.List;

public class AlarmDataInit {
    /**
     * Defaults to 0 and is not tied to the size of music_list anywhere in this class.
     */
    private int clock_count;

    /**
     * Null until setMusic_list is called, so callers must check it before iterating.
     */
    private List<OneKeyAlarmPlayingMusicRaw> music_list;

    /**
     * A non-static inner class, so each instance carries a reference to an enclosing AlarmDataInit
     * and can't be created with new without one.
     */
    public class OneKeyAlarmPlayingMusicRaw {
        private int quick_id;
        private String quick_music;
        private String quick_music_etag;
        private String quick_name;
        /**
         * Kept as text although quick_id is an int, so any arithmetic on the play count needs
         * parsing first.
         */
        private String quick_play_count;
        private int func_type;
        /**
         * A primitive boolean, so it reads false until setDefaultPlay(true) is called.
         */
        private boolean defaultPlay;

        public int getQuick_id() {
            return quick_id;
        }

        public void setQuick_id(int quick_id) {
            this.quick_id = quick_id;
        }

        public String getQuick_music() {
            return quick_music;
        }

        public void setQuick_music(String quick_music) {
            this.quick_music = quick_music;
        }

        public String getQuick_name() {
            return quick_name;
        }

        public void setQuick_name(String quick_name) {
            this.quick_name = quick_name;
        }

        public String getQuick_music_etag() {
            return quick_music_etag;
        }

        public void setQuick_music_etag(String quick_music_etag) {
            this.quick_music_etag = quick_music_etag;
        }

        public boolean isDefaultPlay() {
            return defaultPlay;
        }

        public void setDefaultPlay(boolean defaultPlay) {
            this.defaultPlay = defaultPlay;
        }

        public int getFunc_type() {
            return func_type;
        }

        public void setFunc_type(int func_type) {
            this.func_type = func_type;
        }

        public String getQuick_play_count() {
            return quick_play_count;
        }

        public void setQuick_play_count(String quick_play_count) {
            this.quick_play_count = quick_play_count;
        }
    }

    public int getClock_count() {
        return clock_count;
    }

    public void setClock_count(int clock_count) {
        this.clock_count = clock_count;
    }

    public List<OneKeyAlarmPlayingMusicRaw> getMusic_list() {
        return music_list;
    }

    public void setMusic_list(List<OneKeyAlarmPlayingMusicRaw> music_list) {
        this.music_list = music_list;
    }
}
