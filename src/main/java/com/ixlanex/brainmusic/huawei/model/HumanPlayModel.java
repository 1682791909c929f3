/*
 * Carries one human-voice track's id, local path, func_type and play flag with the name and image
 * text for display; the constructor sets every field at once, and the setters change them one by
 * one afterwards.
 */
package com.ixlanex.brainmusic.huawei.model;

/**
 * The human-voice track player 4 plays: path is the local file, musicName and musicImg are
 * shown in the notification.
 */
public class HumanPlayModel {
    private int id;
    private String path;
    private int func_type;
    /**
     * Stored as given; nothing in this class reads or changes it outside its own accessors.
     */
    private boolean play;
    private String musicName;
    private String musicImg;

    /**
     * Arguments follow the field order, and path, musicName and musicImg are all Strings, so
     * swapping two of them still compiles.
     */
    public HumanPlayModel(int id, String path, int func_type, boolean play, String musicName, String musicImg) {
        this.id = id;
        this.path = path;
        this.func_type = func_type;
        this.play = play;
        this.musicName = musicName;
        this.musicImg = musicImg;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getFunc_type() {
        return func_type;
    }

    public void setFunc_type(int func_type) {
        this.func_type = func_type;
    }

    public boolean isPlay() {
        return play;
    }

    public void setPlay(boolean play) {
        this.play = play;
    }

    public String getMusicName() {
        return musicName;
    }

    public void setMusicName(String musicName) {
        this.musicName = musicName;
    }

    public String getMusicImg() {
        return musicImg;
    }

    public void setMusicImg(String musicImg) {
        this.musicImg = musicImg;
    }
}
