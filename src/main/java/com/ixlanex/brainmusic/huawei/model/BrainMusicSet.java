/*
 * Plain, non-persisted holder for one playback setup: three MusicPlusBrainListModel track slots,
 * three play flags and three volumes, plus the isPlayList, isFromService and toastTimeEnable
 * flags. The two constructors differ only in how isPlayList and isFromService are set.
 * setToastTimeEnable returns the instance, so it can be chained after either constructor.
 */
package com.ixlanex.brainmusic.huawei.model;

/**
 * 设置音轨类
 */
public class BrainMusicSet {

    /**
     * Only the eleven-argument constructor sets this; the nine-argument one leaves it false.
     */
    private boolean isFromService = false;
    /**
     * Starts true under both constructors and changes only through setToastTimeEnable.
     */
    private boolean toastTimeEnable=true;
    private MusicPlusBrainListModel model;
    private MusicPlusBrainListModel model2;
    private MusicPlusBrainListModel model3;
    private boolean isPlay1;
    private boolean isPlay2;
    private boolean isPlay3;
    private float volume1;
    private float volume2;
    private float volume3;
    private boolean isPlayList;

    /**
     * The nine-argument form copies the three tracks, flags and volumes and forces isPlayList to
     * false; isFromService stays false from its initializer.
     */
    public BrainMusicSet(MusicPlusBrainListModel model, MusicPlusBrainListModel model2, MusicPlusBrainListModel model3, boolean isPlay1, boolean isPlay2, boolean isPlay3, float volume1, float volume2, float volume3) {
        this.model = model;
        this.model2 = model2;
        this.model3 = model3;
        this.isPlay1 = isPlay1;
        this.isPlay2 = isPlay2;
        this.isPlay3 = isPlay3;
        this.volume1 = volume1;
        this.volume2 = volume2;
        this.volume3 = volume3;
        this.isPlayList = false;
    }

    /**
     * The eleven-argument form also takes isPlayList and isFromService from the caller.
     */
    public BrainMusicSet(MusicPlusBrainListModel model, MusicPlusBrainListModel model2, MusicPlusBrainListModel model3, boolean isPlay1, boolean isPlay2, boolean isPlay3, float volume1, float volume2, float volume3, boolean isPlayList,boolean isFromService) {
        this.model = model;
        this.model2 = model2;
        this.model3 = model3;
        this.isPlay1 = isPlay1;
        this.isPlay2 = isPlay2;
        this.isPlay3 = isPlay3;
        this.volume1 = volume1;
        this.volume2 = volume2;
        this.volume3 = volume3;
        this.isPlayList = isPlayList;
        this.isFromService=isFromService;
    }

    public MusicPlusBrainListModel getModel() {
        return model;
    }

    public void setModel(MusicPlusBrainListModel model) {
        this.model = model;
    }

    public MusicPlusBrainListModel getModel2() {
        return model2;
    }

    public void setModel2(MusicPlusBrainListModel model2) {
        this.model2 = model2;
    }

    public MusicPlusBrainListModel getModel3() {
        return model3;
    }

    public void setModel3(MusicPlusBrainListModel model3) {
        this.model3 = model3;
    }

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

    public float getVolume1() {
        return volume1;
    }

    public void setVolume1(float volume1) {
        this.volume1 = volume1;
    }

    public float getVolume2() {
        return volume2;
    }

    public void setVolume2(float volume2) {
        this.volume2 = volume2;
    }

    public float getVolume3() {
        return volume3;
    }

    public void setVolume3(float volume3) {
        this.volume3 = volume3;
    }

    public boolean isPlayList() {
        return isPlayList;
    }

    public void setPlayList(boolean playList) {
        isPlayList = playList;
    }

    public boolean isFromService() {
        return isFromService;
    }

    public void setFromService(boolean fromService) {
        isFromService = fromService;
    }

    /**
     * Returns this, so a caller can write new BrainMusicSet(...).setToastTimeEnable(false) and
     * keep the built instance in one expression.
     */
    public BrainMusicSet setToastTimeEnable(boolean toastTimeEnable) {
        this.toastTimeEnable = toastTimeEnable;
        return this;
    }

    /**
     * Reports the flag set by setToastTimeEnable, which is true for a fresh instance.
     */
    public boolean getToastTimeEnable() {
        return toastTimeEnable;
    }
}
