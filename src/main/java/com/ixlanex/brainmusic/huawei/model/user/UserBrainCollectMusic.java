/*
 * Holds one track's id, its volume and an int playing marker.
 */
package com.ixlanex.brainmusic.huawei.model.user;

public class UserBrainCollectMusic {
    private int id;
    /**
     * music_volume is stored as given, with no range check.
     */
    private float music_volume;
    private int playing;

    public UserBrainCollectMusic() {

    }

    public UserBrainCollectMusic(int id, float music_volume, int playing) {
        this.id = id;
        this.music_volume = music_volume;
        this.playing = playing;
    }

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

    public int getPlaying() {
        return playing;
    }

    public void setPlaying(int playing) {
        this.playing = playing;
    }

    /**
     * Reads the int marker as a flag: only exactly 1 counts as playing, so 0, 2 and -1 all return
     * false.
     */
    public boolean isPlay(){
        return playing == 1;
    }
}
