/*
 * Realm-persisted saved mix that holds a list of MusicPlusBrainListModel, three numbered volume
 * and play settings, timing, ordering, a deletion state, and fields for syncing with a server.
 * isFileExist reports whether every model's file exists. setNeedSync accepts true only while
 * CoSleepUtils.isLogin() reports a login. Fields marked @Ignore are not stored by Realm, so their
 * values live only in the Java object.
 */
package com.ixlanex.brainmusic.huawei.model;

import com.ixlanex.brainmusic.huawei.utils.CoSleepUtils;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

public class BrainMusicCollect extends RealmObject {
    /**
     * Realm enforces uniqueness of this key, so inserting a second object with the same id through
     * copyToRealm fails, whereas copyToRealmOrUpdate overwrites the existing one.
     */
    @PrimaryKey
    private int id;
    /**
     * This server-side id is kept separate from the local id; only the longer constructor sets it,
     * and it stays 0 otherwise.
     */
    private int idOnline;

    private RealmList<MusicPlusBrainListModel> models;               //音乐模型
    /**
     * volume1 to volume3 are numbered alongside isPlay1 to isPlay3, and the constructors assign
     * them in matching order.
     */
    private float volume1;
    private float volume2;
    private float volume3;
    private boolean isPlay1;
    private boolean isPlay2;
    private boolean isPlay3;
    private int time;
    private boolean needSync;                                 //是否需要同步到服务器
    /**
     * Defaults to "", but both constructors assign the argument directly, so a null passed there
     * is stored as null.
     */
    private String collectDesc = "";
    private int index;
    private float indexFloat;
    /**
     * getDelete and setDelete are aliases that read and write this same field.
     */
    private int state = 0;  //0.未删除  1.用户删除
    private int playListindex;
    /**
     * Defaults to 10 when the no-arg constructor is used; both other constructors overwrite it
     * with their argument.
     */
    private int playListMinute = 10;
    @Ignore
    private int playListMinuteTemp = 10;                   //储存定时的时间
    /**
     * Only the longer constructor sets updateTime; the value otherwise stays 0 until setUpdateTime
     * is called.
     */
    private long updateTime;                                  //服务端返回的更新时间
    @Ignore
    private boolean isCheck = false;
    private boolean isRealCheck = false;

    private String articleTitle = "";                                    //文章标题
    private String articleContent = "";



    /**
     * Realm needs a public no-argument constructor to create instances when it reads objects back.
     */
    public BrainMusicCollect(){}

    /**
     * Leaves idOnline, updateTime, needSync and index at 0 or false, and articleTitle and
     * articleContent at "".
     */
    public BrainMusicCollect(int id, RealmList<MusicPlusBrainListModel> models, float volume1, float volume2, float volume3,
                             boolean isPlay1, boolean isPlay2, boolean isPlay3, int time, String collectDesc, float indexFloat,
                             int state, int playListindex, int playListMinute, boolean isRealCheck) {
        this.id = id;
        this.models = models;
        this.volume1 = volume1;
        this.volume2 = volume2;
        this.volume3 = volume3;
        this.isPlay1 = isPlay1;
        this.isPlay2 = isPlay2;
        this.isPlay3 = isPlay3;
        this.time = time;
        this.collectDesc = collectDesc;
        this.indexFloat = indexFloat;
        this.state = state;
        this.playListindex = playListindex;
        this.playListMinute = playListMinute;
        this.isRealCheck = isRealCheck;
    }

    /**
     * Assigns needSync directly, bypassing the login check in setNeedSync, so true can be stored
     * even while no user is logged in.
     */
    public BrainMusicCollect(int id, int idOnline, RealmList<MusicPlusBrainListModel> models, float volume1, float volume2, float volume3,
                             boolean isPlay1, boolean isPlay2, boolean isPlay3, int time, String collectDesc, float indexFloat,
                             int state, int playListindex, int playListMinute, boolean isRealCheck, long updateTime, boolean needSync) {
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
        this.collectDesc = collectDesc;
        this.indexFloat = indexFloat;
        this.state = state;
        this.playListindex = playListindex;
        this.playListMinute = playListMinute;
        this.isRealCheck = isRealCheck;
        this.updateTime = updateTime;
        this.needSync = needSync;

    }

    public String getArticleTitle() {
        return articleTitle;
    }

    public void setArticleTitle(String articleTitle) {
        this.articleTitle = articleTitle;
    }

    public String getArticleContent() {
        return articleContent;
    }

    public void setArticleContent(String articleContent) {
        this.articleContent = articleContent;
    }

    public float getIndexFloat() {
        return indexFloat;
    }

    public void setIndexFloat(float indexFloat) {
        this.indexFloat = indexFloat;
    }


    /**
     * Returns true only if every model reports that its file exists, and stops at the first one
     * that does not. An empty list gives true, and a null list throws NullPointerException in the
     * loop.
     */
    public boolean isFileExist() {
        boolean isExist = true;
        // Reading the list through getModels() lets a Realm-managed proxy return the stored list
        // instead of the raw field.
        for (MusicPlusBrainListModel md : getModels()) {
            if (!md.isFileExist()) {
                isExist = false;
                return isExist;
            }
        }
        return isExist;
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
        // A stored 0 is replaced by 10 and written back, so this getter never returns 0; negative
        // values are returned unchanged.
        if(playListMinuteTemp == 0) playListMinuteTemp=10;
        return playListMinuteTemp;
    }

    public void setPlayListMinuteTemp(int playListMinuteTemp) {
        this.playListMinuteTemp = playListMinuteTemp;
    }

    public int getDelete() {
        return state;
    }
    public void setDelete(int state) {
        // Routes through setState, so both names change the single state field.
        setState(state);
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
        // Storing true requires a login: while logged out, setNeedSync(true) is ignored and the
        // old value stays, whether that was false or true. Storing false always succeeds.
        if(needSync){  //如果设置是同步
            if(CoSleepUtils.isLogin()){ //如果是登录状态则需要同步。
                this.needSync = needSync;
            }
        }else {
            this.needSync = needSync;
        }
    }
}
