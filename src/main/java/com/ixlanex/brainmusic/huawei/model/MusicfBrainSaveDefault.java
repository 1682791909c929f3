/*
 * Holds a list of default-play entries, each pairing a music id with a volume stored as a double.
 * Both classes have a no-argument constructor and a full one. With the no-argument forms, the list
 * stays null and id and music_volume stay 0 until a setter runs.
 */
package com.ixlanex.brainmusic.huawei.model;

import java.util.List;

public class MusicfBrainSaveDefault {

    /**
     * The getter returns this same list object, so any change a caller makes to the returned list
     * also changes this model.
     */
    private List<DefaultPlayBean> default_play;

    public MusicfBrainSaveDefault() {
    }

    public MusicfBrainSaveDefault(List<DefaultPlayBean> default_play) {
        this.default_play = default_play;
    }

    public List<DefaultPlayBean> getDefault_play() {
        return default_play;
    }

    public void setDefault_play(List<DefaultPlayBean> default_play) {
        this.default_play = default_play;
    }

    public static class DefaultPlayBean {
        private int id;
        private double music_volume;

        public DefaultPlayBean() {
        }

        public DefaultPlayBean(int id, double music_volume) {
            this.id = id;
            this.music_volume = music_volume;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public double getMusic_volume() {
            return music_volume;
        }

        public void setMusic_volume(double music_volume) {
            this.music_volume = music_volume;
        }
    }
}
