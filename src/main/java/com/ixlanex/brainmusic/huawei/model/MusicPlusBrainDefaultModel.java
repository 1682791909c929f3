/*
 * Realm-stored record for one default music track, holding its remote audio and cover URLs,
 * version numbers, bundled-asset names and playback settings, and deciding where the audio and
 * cover are read from. When the bundled asset is at least as new as the current version and both
 * asset names are listed by the application, the bundled files win. Otherwise getRealPath records
 * the current version and URL as the last-used pair, saving them through Realm when they changed,
 * and builds the local download path from that pair. isExist and getResurlTrue use the same
 * bundled-asset test.
 */
package com.ixlanex.brainmusic.huawei.model;

import android.text.TextUtils;

import com.priteza.cosleep.library.utils.SDUtils;
import com.priteza.cosleep.library.utils.StringUtils;
import com.priteza.cosleep.library.utils.Utils;
import com.ixlanex.brainmusic.huawei.base.BaseApplicationLike;
import com.ixlanex.brainmusic.huawei.config.StressConfig;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class MusicPlusBrainDefaultModel extends RealmObject {
    /**
     * Primary key, so insertOrUpdate in getRealPath replaces the stored row with the same id
     * rather than adding a new one.
     */
    @PrimaryKey
    private int id;
    private int curver;
    private int index_music_plus;
    private int mtype;
    private float music_volume;
    private String musicdesc;
    private String musicurl;
    private String resurl;
    private String needcoin;//是否需要云币购买解锁 0 为不需要
    /**
     * Written only by getRealPath, which sets it to musicurl whenever the version changes or it is
     * empty.
     */
    private String lastMusicurl;//记录上一次使用的链接
    private int lastCurver;//记录上一次使用的改版号

    private int as_music_plus;
    private boolean isLastPlay;//是否是最后一次播放

    private String musicurl_etag;//记录文件的etag
    private String resurlRaw;//本地封面图片
    private String musicurlRaw;//本地音频资源
    /**
     * Compared with curver in isReadRaw: the bundled asset is used only while curverRaw >= curver,
     * so a newer server version falls back to the downloaded file.
     */
    private int curverRaw;//raw资源的版本号
    private float speed;//速度
    private float pitch;//语调



    /**
     * Realm needs a public no-argument constructor; defaults here are no coin needed, not last
     * played, and normal speed and pitch; as_music_plus stays 0.
     */
    public MusicPlusBrainDefaultModel(){
        needcoin = "0";
        isLastPlay = false;
        speed = 1;
        pitch = 1;
    }

    /**
     * The defaults set first are overwritten by the arguments; as_music_plus is not a parameter
     * and stays 0.
     */
    public MusicPlusBrainDefaultModel(int id, int curver,int index_music_plus, int mtype, float music_volume, String musicdesc, String musicurl, String resurl, String needcoin, String lastMusicurl, int lastCurver, boolean isLastPlay, String musicurl_etag, String resurlRaw, String musicurlRaw, int curverRaw, float speed, float pitch) {
        this.needcoin = "0";
        this.isLastPlay = false;
        this.speed = 1;
        this.pitch = 1;
        this.id = id;
        this.curver = curver;
        this.index_music_plus = index_music_plus;
        this.mtype = mtype;
        this.music_volume = music_volume;
        this.musicdesc = musicdesc;
        this.musicurl = musicurl;
        this.resurl = resurl;
        this.needcoin = needcoin;
        this.lastMusicurl = lastMusicurl;
        this.lastCurver = lastCurver;
        this.isLastPlay = isLastPlay;
        this.musicurl_etag = musicurl_etag;
        this.resurlRaw = resurlRaw;
        this.musicurlRaw = musicurlRaw;
        this.curverRaw = curverRaw;
        this.speed = speed;
        this.pitch = pitch;
    }

    public int getAs_music_plus() {
        return as_music_plus;
    }

    public void setAs_music_plus(int as_music_plus) {
        this.as_music_plus = as_music_plus;
    }

    public int getCurver() {
        return curver;
    }

    public void setCurver(int curver) {
        this.curver = curver;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIndex_music_plus() {
        return index_music_plus;
    }

    public void setIndex_music_plus(int index_music_plus) {
        this.index_music_plus = index_music_plus;
    }

    public int getMtype() {
        return mtype;
    }

    public void setMtype(int mtype) {
        this.mtype = mtype;
    }

    public float getMusic_volume() {
        return music_volume;
    }

    public void setMusic_volume(float music_volume) {
        this.music_volume = music_volume;
    }

    public String getMusicdesc() {
        return musicdesc;
    }

    public void setMusicdesc(String musicdesc) {
        this.musicdesc = musicdesc;
    }

    public String getMusicurl() {
        return musicurl;
    }

    public void setMusicurl(String musicurl) {
        this.musicurl = musicurl;
    }

    public String getResurl() {
        return resurl;
    }

    public void setResurl(String resurl) {
        this.resurl = resurl;
    }

    public int getLastCurver() {
        return lastCurver;
    }

    public void setLastCurver(int lastCurver) {
        this.lastCurver = lastCurver;
    }

    public String getLastMusicurl() {
        return lastMusicurl;
    }

    public void setLastMusicurl(String lastMusicurl) {
        this.lastMusicurl = lastMusicurl;
    }

    public String getNeedcoin() {
        return needcoin;
    }

    public void setNeedcoin(String needcoin) {
        this.needcoin = needcoin;
    }

    public boolean isLastPlay() {
        return isLastPlay;
    }

    public void setLastPlay(boolean lastPlay) {
        isLastPlay = lastPlay;
    }

    public String getMusicurl_etag() {
        return musicurl_etag;
    }

    public void setMusicurl_etag(String musicurl_etag) {
        this.musicurl_etag = musicurl_etag;
    }

    public String getMusicurlRaw() {
        return musicurlRaw;
    }

    public void setMusicurlRaw(String musicurlRaw) {
        this.musicurlRaw = musicurlRaw;
    }

    public String getResurlRaw() {
        return resurlRaw;
    }

    public void setResurlRaw(String resurlRaw) {
        this.resurlRaw = resurlRaw;
    }

    public int getCurverRaw() {
        return curverRaw;
    }

    public void setCurverRaw(int curverRaw) {
        this.curverRaw = curverRaw;
    }

    public String getRealPath() {
        if (isReadRaw()) {
            return getMusicurlRaw();
        }
        int cur = getCurver();
        int last = getLastCurver();
        // Example: curver 3 with lastCurver 2 records version 3 and the current musicurl; equal
        // versions with a non-empty last URL skip the write and keep the old path.
        if (getCurver() != getLastCurver() || TextUtils.isEmpty(getLastMusicurl())) {
            Realm realm = Realm.getDefaultInstance();
            try {
                realm.beginTransaction();
                setLastCurver(getCurver());
                setLastMusicurl(getMusicurl());
                // Persists the updated last-used fields, keyed by id, so later reads of this track
                // get the same path.
                realm.insertOrUpdate(this);
                realm.commitTransaction();
            } finally {
                // Reached with an open transaction only if something before the commit threw;
                // cancelling discards the half-written change before the instance is closed.
                if (realm.isInTransaction()) {
                    realm.cancelTransaction();
                }
                realm.close();
            }
        }

        // Empty only when musicurl itself was empty at the time it was copied, since a missing
        // last URL is refilled above.
        if (StringUtils.isEmpty(getLastMusicurl())) {
            return "";
        } else {
            // Example: lastCurver 3 gives the prefix "v3_", so the path is AUDIO_ROOT_PATH + "v3_"
            // + the file name from the URL, and each version of a track keeps its own local file.
            String lastVer = "v"+getLastCurver();
            return StressConfig.AUDIO_ROOT_PATH() + lastVer + "_" + Utils.url2FileName(getLastMusicurl());
        }
    }


    /**
     * 是否读取本地raw资源
     */
    public boolean isReadRaw(){
        //读取raw本地资源
        return getCurverRaw() >= getCurver()&& isExistRaw() && !TextUtils.isEmpty(getResurlRaw());
    }

    /**
     * True only when resurlRaw is non-empty and both the audio and image names appear in the
     * application's asset lists.
     */
    public boolean isExistRaw(){
        if(TextUtils.isEmpty(getResurlRaw()))
            return false;
        long time = System.currentTimeMillis();
        return BaseApplicationLike.getInstance().assetsAudioList.contains(getMusicurlRaw())&&
                BaseApplicationLike.getInstance().assetsImageList.contains(getResurlRaw());
    }



    public String getResurlTrue(){
        if (isReadRaw()&&isExistRaw()) {
            // Points into the app's bundled assets under the photo folder, for loaders that accept
            // asset URLs.
            return "file:///android_asset/photo/"+getResurlRaw();
        } else {
            return getResurl();
        }

    }

    public boolean isExist(){
        // Short-circuits: getRealPath, which can write to Realm, runs only when the bundled asset
        // is not used, and the resulting path is then checked on storage.
        return isReadRaw() || SDUtils.pathIsExist(getRealPath());
    }
}
