/*
 * Stores one alarm music entry as a Realm object keyed by id, holding a remote music URL with its
 * version and a bundled asset copy with its own version. isReadRaw picks the asset copy when its
 * version is at least the local one and both asset names appear in the application's asset lists.
 * Otherwise getRealPath builds a versioned file name under the audio folder. isExist and
 * getResurlTrue reuse that choice to report whether the music is available and to pick the
 * background image source.
 */
package com.ixlanex.brainmusic.huawei.model;

import android.text.TextUtils;

import com.priteza.cosleep.library.utils.SDUtils;
import com.priteza.cosleep.library.utils.StringUtils;
import com.priteza.cosleep.library.utils.Utils;
import com.ixlanex.brainmusic.huawei.base.BaseApplicationLike;
import com.ixlanex.brainmusic.huawei.config.StressConfig;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

public class AlarmMusicRealm extends RealmObject {

    /**
     * Realm treats id as the primary key, so no two stored rows may share an id.
     */
    @PrimaryKey
    private int id;
    private int index;

    private String musicdesc;

    private String musicurl;
    private String musicurlRaw;//assets目录音乐路径
    /**
     * Compared with curverRaw in isReadRaw; both default to 0, so with neither set the asset copy
     * wins whenever both of its names are listed.
     */
    private int curver;//本地cver版本

    private String resurl;
    private String resurlRaw;//本地背景图路径
    private int curverRaw;//assets目录版本号

    private String musicurl_etag;
    private String share_link;
    private String share_title;
    private String share_desc;
    private String share_img;
    private String music_play_count; //播放次数
    private int music_star;//评分
    private String intro_img;//背景图
    private String intro_link;
    private int huawei_only;//是否华为专享：1 是 2不是
    private int func_type;

    public String getShare_link() {
        return share_link;
    }

    public void setShare_link(String share_link) {
        this.share_link = share_link;
    }

    public String getShare_title() {
        return share_title;
    }

    public void setShare_title(String share_title) {
        this.share_title = share_title;
    }

    public String getShare_desc() {
        return share_desc;
    }

    public void setShare_desc(String share_desc) {
        this.share_desc = share_desc;
    }

    public String getShare_img() {
        return share_img;
    }

    public void setShare_img(String share_img) {
        this.share_img = share_img;
    }

    public int getFunc_type() {
        return func_type;
    }

    public void setFunc_type(int func_type) {
        this.func_type = func_type;
    }

    public String getMusic_play_count() {
        return music_play_count;
    }

    public void setMusic_play_count(String music_play_count) {
        this.music_play_count = music_play_count;
    }

    public int getMusic_star() {
        return music_star;
    }

    public void setMusic_star(int music_star) {
        this.music_star = music_star;
    }

    public String getIntro_img() {
        return intro_img;
    }

    public void setIntro_img(String intro_img) {
        this.intro_img = intro_img;
    }

    public String getIntro_link() {
        return intro_link;
    }

    public void setIntro_link(String intro_link) {
        this.intro_link = intro_link;
    }

    public int getCurver() {
        return curver;
    }

    public void setCurver(int curver) {
        this.curver = curver;
    }

    public int getHuawei_only() {
        return huawei_only;
    }

    public void setHuawei_only(int huawei_only) {
        this.huawei_only = huawei_only;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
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

    public String getMusicurl_etag() {
        return musicurl_etag;
    }

    public void setMusicurl_etag(String musicurl_etag) {
        this.musicurl_etag = musicurl_etag;
    }

    @Deprecated
    public String getResurl() {
        return resurl;
    }

    public void setResurl(String resurl) {
        this.resurl = resurl;
    }

    /**
     * 以下字段都不从json解析，通过真实逻辑获取
     */
    @Ignore
    private boolean isCheck;

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public String getRealPath() {
        // The asset branch returns musicurlRaw as stored, with no audio root prefix added.
        if (isReadRaw()) return getMusicurlRaw();
        else {
            if (StringUtils.isEmpty(getMusicurl())) return "";
            else {
                // Example: curver 3 and a URL that Utils.url2FileName turns into "a.mp3" give
                // AUDIO_ROOT_PATH() + "v3_a.mp3"; raising curver therefore points at a new file
                // instead of the old one.
                String version = "v" + getCurver();
                return StressConfig.AUDIO_ROOT_PATH() + version + "_" + Utils.url2FileName(getMusicurl());
            }
        }
    }

    /**
     * Gives the same name as getRealPath without the folder, and ignores isReadRaw, so it names
     * the downloaded file even when the asset copy is used.
     */
    public String getFileName(){
        if (StringUtils.isEmpty(getMusicurl())) return "";
        else {
            String version = "v" + getCurver();
            return version + "_" + Utils.url2FileName(getMusicurl());
        }
    }

    public boolean isReadRaw() {
        // Example: curverRaw 2 and curver 1 with both asset names listed give true; with curver 3
        // it is false, so a newer downloaded version takes over from the bundled copy.
        return getCurverRaw() >= getCurver() && isExistRaw() && !TextUtils.isEmpty(getResurlRaw());
    }

    public boolean isExistRaw() {
        // An empty resurlRaw counts as having no bundled entry, even when musicurlRaw is set.
        if (TextUtils.isEmpty(getResurlRaw())) return false;
        System.currentTimeMillis();
        // The audio name and the image name must both be listed; bundled audio without its image
        // is treated as absent.
        return BaseApplicationLike.getInstance().assetsAudioList.contains(getMusicurlRaw()) && BaseApplicationLike.getInstance().assetsImageList.contains(getResurlRaw());
    }

    public String getResurlTrue() {
        // Asset images are loaded through the android_asset URL under the photo folder; otherwise
        // the remote resurl is returned as stored, which may be null.
        return isReadRaw() && isExistRaw() ? "file:///android_asset/" + "photo/" + getResurlRaw() : getResurl();
    }

    public boolean isExist() {
        // isReadRaw short-circuits, so asset entries skip the disk check; an empty musicurl makes
        // getRealPath return "", and that path is checked as it is.
        return isReadRaw() || SDUtils.pathIsExist(getRealPath());
    }


    public int getCurverRaw() {
        return curverRaw;
    }

    public void setCurverRaw(int curverRaw) {
        this.curverRaw = curverRaw;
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
}
