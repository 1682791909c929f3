/*
 * Describes one playback request: a music id, an int player type, a path, a display name, an int
 * func_type and the three flags defaultPlay, isLastPlay and isReadRaw. Everything is plain state
 * with getters and setters; nothing here plays audio or checks the path.
 */
package com.ixlanex.brainmusic.huawei.model;

public class MusicBrainPlayModel {
    private int id;
    private int playerType;
    private String path;
    /**
     * The only constructor assigns all eight fields, so the caller's arguments always replace
     * these inline defaults.
     */
    private boolean defaultPlay = true;
    private boolean isLastPlay = false;
    private boolean isReadRaw = false;
    private String musicName;
    private int func_type;

    /**
     * Takes eight arguments in declaration order. id, playerType and func_type are all int, so
     * swapping them compiles without error.
     */
    public MusicBrainPlayModel(int id, int playerType, String path, boolean defaultPlay, boolean isLastPlay, boolean isReadRaw, String musicName, int func_type) {
        this.id = id;
        this.playerType = playerType;
        this.path = path;
        this.defaultPlay = defaultPlay;
        this.isLastPlay = isLastPlay;
        this.isReadRaw = isReadRaw;
        this.musicName = musicName;
        this.func_type = func_type;
    }

    public int getFunc_type() {
        return func_type;
    }

    public void setFunc_type(int func_type) {
        this.func_type = func_type;
    }

    public String getMusicName() {
        return musicName;
    }

    public void setMusicName(String musicName) {
        this.musicName = musicName;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getPlayerType() {
        return playerType;
    }

    public void setPlayerType(int playerType) {
        this.playerType = playerType;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public boolean isDefaultPlay() {
        return defaultPlay;
    }

    public void setDefaultPlay(boolean defaultPlay) {
        this.defaultPlay = defaultPlay;
    }

    public boolean isLastPlay() {
        return isLastPlay;
    }

    public void setLastPlay(boolean lastPlay) {
        isLastPlay = lastPlay;
    }

    public boolean isReadRaw() {
        return isReadRaw;
    }

    public void setReadRaw(boolean readRaw) {
        isReadRaw = readRaw;
    }
}
