/*
 * Holds a lab id and a list of MusicListBean entries, each a sound id with the volume to play it
 * at. Both classes are Serializable with fixed version ids, so the whole pick can be passed on, as
 * LabFinishModel does with its music list.
 */
package com.priteza.cosleep.library.model;

import java.io.Serializable;
import java.util.List;

/**
 * The sound lab's pick: its lab id and the sounds (id and volume) of the mix it recommends.
 */
public class SoundLabGetMusic implements Serializable {
    private static final long serialVersionUID = 1L;
    private int lab_id;
    private List<MusicListBean> music_list;

    public int getLab_id() {
        return lab_id;
    }

    public void setLab_id(int lab_id) {
        this.lab_id = lab_id;
    }

    /**
     * Returns the stored list itself, or null when it was never set.
     */
    public List<MusicListBean> getMusic_list() {
        return music_list;
    }

    public void setMusic_list(List<MusicListBean> music_list) {
        this.music_list = music_list;
    }

    public static class MusicListBean implements Serializable {
        private static final long serialVersionUID = 1L;
        private int id;
        private float music_volume;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public float getMusic_volume() {
            return music_volume;
        }

        public void setMusic_volume(float music_volume) {
            this.music_volume = music_volume;
        }
    }
}
