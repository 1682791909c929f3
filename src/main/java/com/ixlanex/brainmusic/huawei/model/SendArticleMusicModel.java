/*
 * Holds an id, an int playing value and a double music_volume. The no-argument constructor leaves
 * all three at 0. The three-argument one sets them in the order id, playing, volume. Because
 * playing is an int, any value is stored unchecked.
 */
package com.ixlanex.brainmusic.huawei.model;

public class SendArticleMusicModel {
    private int id;

    public SendArticleMusicModel() {
    }

    public SendArticleMusicModel(int id, int playing, double music_volume) {
        this.id = id;
        this.playing = playing;
        this.music_volume = music_volume;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getPlaying() {
        return playing;
    }

    public void setPlaying(int playing) {
        this.playing = playing;
    }

    public double getMusic_volume() {
        return music_volume;
    }

    public void setMusic_volume(double music_volume) {
        this.music_volume = music_volume;
    }

    private int playing;
    private double music_volume;
}
