/*
 * A plain data holder for one finished lab run, filled either by the full constructor or by the
 * no-argument constructor and setters, then read through getters. It is Serializable so it can be
 * handed between screens, which works only while each list it holds is itself serializable; its
 * music entries are SoundLabGetMusic.MusicListBean, which is.
 */
package com.priteza.cosleep.library.model;

import java.io.Serializable;
import java.util.List;

/**
 * A finished sound-lab test, handed to the result screens: the lab id, the scene (1 = sleep,
 * 2 = focus) and its score, the recommended sounds, and the heart-rate results.
 */
public class LabFinishModel implements Serializable {
    /**
     * Fixed serialization version; changing it stops copies written with the old value from being
     * read back.
     */
    private static final long serialVersionUID = 1L;
    private int lab_id;
    private int scene_score;
    private int scene_type;
    private List<SoundLabGetMusic.MusicListBean> musicList;
    private int hbr;
    private int[] heartRange;
    private float hbrMark;
    private List<Integer> hbrList;

    public LabFinishModel() {
    }

    /**
     * Stores the given list and array themselves, not copies, so later changes by the caller show
     * up in this model.
     */
    public LabFinishModel(int lab_id, int scene_score, int scene_type, List<SoundLabGetMusic.MusicListBean> musicList,
                          int hbr, int[] heartRange, float hbrMark, List<Integer> hbrList) {
        this.lab_id = lab_id;
        this.scene_score = scene_score;
        this.scene_type = scene_type;
        this.musicList = musicList;
        this.hbr = hbr;
        this.heartRange = heartRange;
        this.hbrMark = hbrMark;
        this.hbrList = hbrList;
    }

    public int getLab_id() {
        return lab_id;
    }

    public void setLab_id(int lab_id) {
        this.lab_id = lab_id;
    }

    public int getScene_score() {
        return scene_score;
    }

    public void setScene_score(int scene_score) {
        this.scene_score = scene_score;
    }

    public int getScene_type() {
        return scene_type;
    }

    public void setScene_type(int scene_type) {
        this.scene_type = scene_type;
    }

    public List<SoundLabGetMusic.MusicListBean> getMusicList() {
        return musicList;
    }

    public void setMusicList(List<SoundLabGetMusic.MusicListBean> musicList) {
        this.musicList = musicList;
    }

    public int getHbr() {
        return hbr;
    }

    public void setHbr(int hbr) {
        this.hbr = hbr;
    }

    /**
     * Returns the stored array itself; writing into it changes this model.
     */
    public int[] getHeartRange() {
        return heartRange;
    }

    public void setHeartRange(int[] heartRange) {
        this.heartRange = heartRange;
    }

    public float getHbrMark() {
        return hbrMark;
    }

    public void setHbrMark(float hbrMark) {
        this.hbrMark = hbrMark;
    }

    public List<Integer> getHbrList() {
        return hbrList;
    }

    public void setHbrList(List<Integer> hbrList) {
        this.hbrList = hbrList;
    }
}
