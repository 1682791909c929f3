/*
 * Holds a snapshot of three music slots, each made of a MusicPlusBrainListModel, a play flag and a
 * volume, plus one colour, one timer value and a blur flag. Fields ending in 1, 2 and 3 belong
 * together by number, so slot two is mode2, isPlay2 and playerVolume2. Nothing is checked on the
 * way in: null models and any float volume are stored as given, and every setter replaces one
 * field.
 */
package com.ixlanex.brainmusic.huawei.model;

public class ShareMusicSet {

    private MusicPlusBrainListModel mode1;
    private MusicPlusBrainListModel mode2;
    private MusicPlusBrainListModel mode3;
    private boolean isPlay1;
    private boolean isPlay2;
    private boolean isPlay3;
    private float playerVolume1;
    private float playerVolume2;
    private float playerVolume3;
    private int color;
    private int timeSet;
    private boolean needShowBlur;

    /**
     * Parameters are grouped by kind, not by slot: first all three models, then the three play
     * flags, then the three volumes. For example, new ShareMusicSet(a, b, c, true, false, true,
     * 0.5f, 1f, 0.2f, color, 30, false) puts model b in slot two with isPlay2 false and
     * playerVolume2 1.0.
     */
    public ShareMusicSet(MusicPlusBrainListModel mode1, MusicPlusBrainListModel mode2, MusicPlusBrainListModel mode3, boolean isPlay1, boolean isPlay2,
                         boolean isPlay3, float playerVolume1, float playerVolume2, float playerVolume3, int color, int timeSet, boolean needShowBlur) {
        this.mode1 = mode1;
        this.mode2 = mode2;
        this.mode3 = mode3;
        this.isPlay1 = isPlay1;
        this.isPlay2 = isPlay2;
        this.isPlay3 = isPlay3;
        this.playerVolume1 = playerVolume1;
        this.playerVolume2 = playerVolume2;
        this.playerVolume3 = playerVolume3;
        this.color = color;
        this.timeSet = timeSet;
        this.needShowBlur = needShowBlur;
    }

    public MusicPlusBrainListModel getMode1() {
        return mode1;
    }

    public void setMode1(MusicPlusBrainListModel mode1) {
        this.mode1 = mode1;
    }

    public MusicPlusBrainListModel getMode2() {
        return mode2;
    }

    public void setMode2(MusicPlusBrainListModel mode2) {
        this.mode2 = mode2;
    }

    public MusicPlusBrainListModel getMode3() {
        return mode3;
    }

    public void setMode3(MusicPlusBrainListModel mode3) {
        this.mode3 = mode3;
    }

    /**
     * The boolean accessors follow the is/set pattern, so under JavaBeans naming the property is
     * play1, not isPlay1.
     */
    public boolean isPlay1() {
        return isPlay1;
    }

    public void setPlay1(boolean play1) {
        isPlay1 = play1;
    }

    public boolean isPlay2() {
        return isPlay2;
    }

    public void setPlay2(boolean play2) {
        isPlay2 = play2;
    }

    public boolean isPlay3() {
        return isPlay3;
    }

    public void setPlay3(boolean play3) {
        isPlay3 = play3;
    }

    public float getPlayerVolume1() {
        return playerVolume1;
    }

    public void setPlayerVolume1(float playerVolume1) {
        this.playerVolume1 = playerVolume1;
    }

    public float getPlayerVolume2() {
        return playerVolume2;
    }

    public void setPlayerVolume2(float playerVolume2) {
        this.playerVolume2 = playerVolume2;
    }

    public float getPlayerVolume3() {
        return playerVolume3;
    }

    public void setPlayerVolume3(float playerVolume3) {
        this.playerVolume3 = playerVolume3;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public int getTimeSet() {
        return timeSet;
    }

    public void setTimeSet(int timeSet) {
        this.timeSet = timeSet;
    }

    public boolean isNeedShowBlur() {
        return needShowBlur;
    }

    public void setNeedShowBlur(boolean needShowBlur) {
        this.needShowBlur = needShowBlur;
    }
}
