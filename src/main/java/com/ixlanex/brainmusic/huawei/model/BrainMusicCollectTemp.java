/*
 * Realm-persisted record of a saved play list: a list of MusicPlusBrainListModel entries together
 * with three numbered volume and play-flag pairs, a playing time, a description, ordering values
 * and play-list settings. Every field without @Ignore is stored by Realm under the int id primary
 * key. playListMinuteTemp and isCheck live only on the in-memory instance and start at 10 and
 * false on each construction. getDelete and setDelete read and write the same state field as
 * getState and setState, so the two pairs always agree.
 */
package com.ixlanex.brainmusic.huawei.model;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

/**
 * 播放列表
 */
public class BrainMusicCollectTemp extends RealmObject {


    /**
     * id : 主键
     * models : 里面随机播放的内容
     * time : 播放的时长
     * collectDesc : 描述信息
     * index : 序号
     * state : 状态
     * playListindex : 播放列表播放 当前播放的列表下标
     * playListMinute : 播放列表播放 当前播放列表每次时长的间隔
     * indexFloat : 序号，用于排序
     * isRealCheck : 真实的是否已经选中
     */
    @PrimaryKey
    private int id;
    /**
     * Three numbered volume and play-flag slots with the same layout as volume1..3 and isPlay1..3
     * in BrainMusicSet; Realm stores each one as its own column.
     */
    private float volume1;
    private float volume2;
    private float volume3;
    private boolean isPlay1;
    private boolean isPlay2;
    private boolean isPlay3;
    private int time;
    private String collectDesc = "";
    private int index;
    /**
     * Defaults to 0 here and in the no-arg constructor; the full constructor overwrites it with
     * its state argument.
     */
    private int state = 0;
    private int playListindex;
    /**
     * Defaults to 10 both here and in the no-arg constructor. playListMinuteTemp below starts at
     * the same value but is not persisted, so after a reload from Realm only this field keeps a
     * changed interval.
     */
    private int playListMinute = 10;
    private float indexFloat;
    /**
     * Has no initializer, so an unmanaged instance built with the no-arg constructor returns null
     * from getModels until setModels is called.
     */
    private RealmList<MusicPlusBrainListModel> models;
    private boolean isRealCheck = false;
    private int idOnline;
    private long updateTime;
    private boolean needSync = false;

    @Ignore
    private int playListMinuteTemp = 10;
    @Ignore
    private boolean isCheck = false;

    public float getIndexFloat() {
        return indexFloat;
    }

    public void setIndexFloat(float indexFloat) {
        this.indexFloat = indexFloat;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public RealmList<MusicPlusBrainListModel> getModels() {
        return models;
    }

    public void setModels(RealmList<MusicPlusBrainListModel> models) {
        this.models = models;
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

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public String getCollectDesc() {
        return collectDesc;
    }

    public void setCollectDesc(String collectDesc) {
        this.collectDesc = collectDesc;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getPlayListindex() {
        return playListindex;
    }

    public void setPlayListindex(int playListindex) {
        this.playListindex = playListindex;
    }

    public int getPlayListMinute() {
        return playListMinute;
    }

    public void setPlayListMinute(int playListMinute) {
        this.playListMinute = playListMinute;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public boolean isRealCheck() {
        return isRealCheck;
    }

    public void setRealCheck(boolean realCheck) {
        isRealCheck = realCheck;
    }

    public int getPlayListMinuteTemp() {
        return playListMinuteTemp;
    }

    public void setPlayListMinuteTemp(int playListMinuteTemp) {
        this.playListMinuteTemp = playListMinuteTemp;
    }

    public int getDelete() {
        return state;
    }

    public void setDelete(int delete) {
        this.setState(delete);
    }

    public int getIdOnline() {
        return idOnline;
    }

    public void setIdOnline(int idOnline) {
        this.idOnline = idOnline;
    }

    public boolean isNeedSync() {
        return needSync;
    }

    public void setNeedSync(boolean needSync) {
        this.needSync = needSync;
    }

    /**
     * Realm needs this no-argument constructor to create instances. It assigns the same defaults
     * as the field initializers, for example 10 for both playListMinute and playListMinuteTemp.
     */
    public BrainMusicCollectTemp() {
        collectDesc = "";
        state = 0;
        playListMinute = 10;
        playListMinuteTemp = 10;
        isCheck = false;
        isRealCheck = false;
        needSync = false;
    }


    /**
     * Copies every persisted field except index from its arguments, so index stays 0, while
     * playListMinuteTemp and isCheck keep their defaults of 10 and false.
     */
    public BrainMusicCollectTemp(int id,
                                 int idOnline,
                                 RealmList<MusicPlusBrainListModel> models,
                                 float volume1,
                                 float volume2,
                                 float volume3,
                                 boolean isPlay1,
                                 boolean isPlay2,
                                 boolean isPlay3,
                                 int time,
                                 String collectDesc,
                                 float indexFloat,
                                 int state,
                                 int playListindex,
                                 int playListMinute,
                                 boolean isRealCheck,
                                 long updateTime,
                                 boolean needSync) {
        this.id = id;
        this.idOnline = idOnline;
        this.models = models;
        this.volume1 = volume1;
        this.volume2 = volume2;
        this.volume3 = volume3;
        this.isPlay1 = isPlay1;
        this.isPlay2 = isPlay2;
        this.isPlay3 = isPlay3;
        this.time = time;
        // The description is taken as passed, so a null argument replaces the empty-string
        // default.
        this.collectDesc = collectDesc;
        this.indexFloat = indexFloat;
        this.state = state;
        this.playListindex = playListindex;
        this.playListMinute = playListMinute;
        this.isRealCheck = isRealCheck;
        this.updateTime = updateTime;
        this.needSync = needSync;
    }
}
