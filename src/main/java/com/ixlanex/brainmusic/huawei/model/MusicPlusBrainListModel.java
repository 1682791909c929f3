/*
 * Holds one track of the music list as a Realm-persisted record and decides where its audio and
 * image come from. Every public getter and setter goes through a realmGet$/realmSet$ pair, so the
 * same code serves a plain object and a managed Realm proxy. getRealPath, isExist and itemIsNew
 * choose between two sources. One is the copy bundled with the app (the *Raw fields), used when
 * curverRaw is at least curver and both names are listed by BaseApplicationLike. The other is a
 * downloaded file named from lastCurver and lastMusicurl. getRealPath also writes lastCurver and
 * lastMusicurl back to the default Realm whenever they lag behind curver or are empty, so any
 * existence check can cause a database write.
 */
package com.ixlanex.brainmusic.huawei.model;

import android.text.TextUtils;

import com.priteza.cosleep.library.utils.SDUtils;
import com.priteza.cosleep.library.utils.StringUtils;
import com.priteza.cosleep.library.utils.Utils;
import com.ixlanex.brainmusic.huawei.base.BaseApplicationLike;
import com.ixlanex.brainmusic.huawei.config.StressConfig;

import io.realm.MusicPlusBrainListModelRealmProxyInterface;
import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

public class MusicPlusBrainListModel extends RealmObject implements MusicPlusBrainListModelRealmProxyInterface {

    /**
     * Primary key: insertOrUpdate in getRealPath finds the stored row by this id, so two objects
     * with the same id overwrite the same row.
     */
    @PrimaryKey
    private int id;
    private int as_music_plus;
    private int func_type;
    private int index_music_plus;
    private String musicdesc;
    private int mtype;
    private String musicurl;
    private String resurl;
    private String music_animation;


    /**
     * Describe the copy bundled in the app's assets. musicurlRaw and resurlRaw are looked up by
     * name in the application's asset lists, and curverRaw is the version compared against curver
     * in isReadRaw.
     */
    private String musicurlRaw;
    private String resurlRaw;
    private int curverRaw;

    /**
     * Version and URL that the local file name is built from. getRealPath copies curver and
     * musicurl here when they differ, so a new curver yields a new file name rather than reusing
     * the old file.
     */
    private String lastMusicurl;
    private int lastCurver;

    private String color_music_plus;//	曲子的色调
    /**
     * Current version of the track; a value above curverRaw stops the bundled asset from being
     * used.
     */
    private int curver;
    private String musicurl_etag;
    /**
     * Kept as a String and set to "0" by both constructors.
     */
    private String needcoin;
    @Ignore
    private boolean isListCheck;

    private int music_hq;
    private int music_tag_smallsleep;

    @Ignore
    private boolean isNoLongerPlay;
    private int indexPerson;
    private int itemState;
    private boolean newItem;
    private float indexFloat;
    /**
     * Boxed Boolean so it can be null. isFileExist treats null as false, while isRealExist returns
     * the value as it is and can yield null.
     */
    private Boolean realExist;

    @Ignore
    private String music_play_count;
    private float speed;
    private float pitch;
    private long updated_at;
    private boolean needSync;

    /**
     * Sets the same defaults as the no-argument constructor first, then applies the arguments, so
     * the speed and pitch passed in replace the 1f and 0 defaults. musicurl, resurl and curver
     * stay null and 0, so isReadRaw is true here whenever resurlRaw is non-empty and both assets
     * are listed, since any curverRaw of 0 or more is at least curver 0.
     */
    public MusicPlusBrainListModel(int as_music_plus, int id, int index_music_plus, int mtype, String musicdesc, String color_music_plus, String resurlRaw, String musicurlRaw, int curverRaw, float speed, float pitch, int music_tag_smallsleep) {

        realmSet$needcoin("0");
        realmSet$indexPerson(0);
        realmSet$itemState(0);
        realmSet$newItem(false);
        // Ignored by Realm, so it is assigned directly instead of through a realmSet$ method.
        this.music_play_count = "";
        realmSet$speed(1f);
        realmSet$pitch(0);
        realmSet$needSync(false);

        realmSet$as_music_plus(as_music_plus);
        realmSet$id(id);
        realmSet$index_music_plus(index_music_plus);
        realmSet$mtype(mtype);
        realmSet$musicdesc(musicdesc);
        realmSet$color_music_plus(color_music_plus);
        realmSet$resurlRaw(resurlRaw);
        realmSet$musicurlRaw(musicurlRaw);
        realmSet$curverRaw(curverRaw);
        realmSet$speed(speed);
        realmSet$pitch(pitch);
        realmSet$music_tag_smallsleep(music_tag_smallsleep);
    }


    /**
     * Realm needs a public no-argument constructor to build objects. This one applies the same
     * defaults as the long constructor, with speed 1f and pitch 0.
     */
    public MusicPlusBrainListModel() {
        realmSet$needcoin("0");
        realmSet$indexPerson(0);
        realmSet$itemState(0);
        realmSet$newItem(false);

        this.music_play_count = "";

        realmSet$speed(1f);
        realmSet$pitch(0);
        realmSet$needSync(false);
    }


    public float getIndexFloat() {
        return realmGet$indexFloat();
    }

    public void setIndexFloat(float indexFloat) {
        realmSet$indexFloat(indexFloat);
    }

    public float getPitch() {
        return realmGet$pitch();
    }

    public void setPitch(float pitch) {
        realmSet$pitch(pitch);
    }

    public float getSpeed() {
        return realmGet$speed();
    }

    public void setSpeed(float speed) {
        realmSet$speed(speed);
    }

    public String getMusic_play_count() {
        return music_play_count;
    }

    public void setMusic_play_count(String music_play_count) {
        this.music_play_count = music_play_count;
    }

    public int getAs_music_plus() {
        return realmGet$as_music_plus();
    }

    public void setAs_music_plus(int as_music_plus) {
        realmSet$as_music_plus(as_music_plus);
    }

    public int getCurver() {
        return realmGet$curver();
    }

    public void setCurver(int curver) {
        realmSet$curver(curver);
    }

    public int getId() {
        return realmGet$id();
    }

    public void setId(int id) {
        realmSet$id(id);
    }

    public int getIndex_music_plus() {
        return realmGet$index_music_plus();
    }

    public void setIndex_music_plus(int index_music_plus) {
        realmSet$index_music_plus(index_music_plus);
    }

    public int getFunc_type() {
        return realmGet$func_type();
    }

    public void setFunc_type(int func_type) {
        realmSet$func_type(func_type);
    }

    public int getMtype() {
        return realmGet$mtype();
    }

    public void setMtype(int mtype) {
        realmSet$mtype(mtype);
    }

    public String getMusicdesc() {
        return realmGet$musicdesc();
    }

    public void setMusicdesc(String musicdesc) {
        realmSet$musicdesc(musicdesc);
    }

    public String getMusicurl() {
        return realmGet$musicurl();
    }

    public void setMusicurl(String musicurl) {
        realmSet$musicurl(musicurl);
    }

    public String getResurl() {
        return realmGet$resurl();
    }

    public void setResurl(String resurl) {
        realmSet$resurl(resurl);
    }

    public int getLastCurver() {
        return realmGet$lastCurver();
    }

    public void setLastCurver(int lastCurver) {
        realmSet$lastCurver(lastCurver);
    }

    public String getLastMusicurl() {
        return realmGet$lastMusicurl();
    }

    public void setLastMusicurl(String lastMusicurl) {
        realmSet$lastMusicurl(lastMusicurl);
    }

    public String getNeedcoin() {
        return realmGet$needcoin();
    }

    public void setNeedcoin(String needcoin) {
        realmSet$needcoin(needcoin);
    }

    public int getIndexPerson() {
        return realmGet$indexPerson();
    }

    public void setIndexPerson(int indexPerson) {
        realmSet$indexPerson(indexPerson);
    }

    public boolean isListCheck() {
        return isListCheck;
    }

    public void setListCheck(boolean listCheck) {
        isListCheck = listCheck;
    }

    public String getColor_music_plus() {
        return realmGet$color_music_plus();
    }

    public void setColor_music_plus(String color_music_plus) {
        realmSet$color_music_plus(color_music_plus);
    }

    public String getMusicurl_etag() {
        return realmGet$musicurl_etag();
    }

    public void setMusicurl_etag(String musicurl_etag) {
        realmSet$musicurl_etag(musicurl_etag);
    }

    public String getMusicurlRaw() {
        return realmGet$musicurlRaw();
    }

    public void setMusicurlRaw(String musicurlRaw) {
        realmSet$musicurlRaw(musicurlRaw);
    }

    public String getResurlRaw() {
        return realmGet$resurlRaw();
    }

    public void setResurlRaw(String resurlRaw) {
        realmSet$resurlRaw(resurlRaw);
    }

    public int getCurverRaw() {
        return realmGet$curverRaw();
    }

    public void setCurverRaw(int curverRaw) {
        realmSet$curverRaw(curverRaw);
    }

    public boolean isNoLongerPlay() {
        return isNoLongerPlay;
    }

    public void setNoLongerPlay(boolean noLongerPlay) {
        isNoLongerPlay = noLongerPlay;
    }

    public int getItemState() {
        return realmGet$itemState();
    }

    public void setItemState(int itemState) {
        realmSet$itemState(itemState);
    }

    public boolean isNewItem() {
        return realmGet$newItem();
    }

    public void setNewItem(boolean newItem) {
        realmSet$newItem(newItem);
    }


    public String getMusic_animation() {
        return realmGet$music_animation();
    }

    public void setMusic_animation(String music_animation) {
        realmSet$music_animation(music_animation);
    }

    public Boolean isRealExist() {
        return realmGet$realExist();
    }

    public void setRealExist(Boolean realExist) {
        realmSet$realExist(realExist);
    }

    public int getMusic_hq() {
        return realmGet$music_hq();
    }

    public void setMusic_hq(int music_hq) {
        realmSet$music_hq(music_hq);
    }

    public int getMusic_tag_smallsleep() {
        return realmGet$music_tag_smallsleep();
    }

    public void setMusic_tag_smallsleep(int music_tag_smallsleep) {
        realmSet$music_tag_smallsleep(music_tag_smallsleep);
    }

    public long getUpdated_at() {
        return realmGet$updated_at();
    }

    public void setUpdated_at(long updated_at) {
        realmSet$updated_at(updated_at);
    }

    public boolean isNeedSync() {
        return realmGet$needSync();
    }

    public void setNeedSync(boolean needSync) {
        realmSet$needSync(needSync);
    }

    /**
     * Returns where the audio lives: the asset name musicurlRaw when the bundled copy is usable,
     * otherwise a path under StressConfig.AUDIO_ROOT_PATH(), or "" when no URL is recorded. It is
     * not a pure getter: it may write to the default Realm, so it must run where a Realm write
     * transaction can be started.
     */
    public String getRealPath() {
        // Returns a bare asset name, not a file path, so callers need isReadRaw to know how to
        // open it.
        if (isReadRaw()) {
            return getMusicurlRaw();
        }
        // Remember the version and url the local file was saved under
        if (getCurver() != getLastCurver() || TextUtils.isEmpty(getLastMusicurl())) {
            // A fresh default instance is opened and is closed in the finally block. The write
            // happens inside beginTransaction because Realm rejects changes to a managed object
            // outside a write transaction.
            Realm realm = Realm.getDefaultInstance();
            try {
                realm.beginTransaction();
                try {
                    realmSet$lastCurver(getCurver());
                    realmSet$lastMusicurl(getMusicurl());
                    // Copies this object's fields into the row with the same id, creating it if
                    // absent. For an unmanaged object this is what persists the new lastCurver and
                    // lastMusicurl.
                    realm.insertOrUpdate(this);
                    realm.commitTransaction();
                } catch (RuntimeException e) {
                    if (realm.isInTransaction()) {
                        realm.cancelTransaction();
                    }
                    throw e;
                }
            } finally {
                realm.close();
            }
        }
        // Also reached when musicurl itself is empty. The block above then stores an empty
        // lastMusicurl, so its condition stays true and every later call repeats the write.
        if (StringUtils.isEmpty(getLastMusicurl())) {
            return "";
        }
        // Example: lastCurver 3 and a lastMusicurl whose derived file name is track.mp3 give
        // AUDIO_ROOT_PATH() + "v3_track.mp3", so each version gets its own file.
        String version_name = "v" + getLastCurver();
        return StressConfig.AUDIO_ROOT_PATH() + version_name + "_" + Utils.url2FileName(getLastMusicurl());
    }

    /**
     * Builds the same "v<lastCurver>_<name>" string as getRealPath, without the root folder. It
     * never updates lastCurver or lastMusicurl, so it reflects the stored values and returns ""
     * until a URL has been recorded.
     */
    public String getFileName() {
        if (StringUtils.isEmpty(getLastMusicurl())) {
            return "";
        }
        String version_name = "v" + getLastCurver();
        return version_name + "_" + Utils.url2FileName(getLastMusicurl());
    }

    /**
     * True only when the bundled copy is at least as new as curver and both of its files are
     * listed. Example: curverRaw 2 with curver 2 uses the asset; once curver becomes 3 this
     * returns false and the versioned download path from getRealPath is used instead.
     */
    public boolean isReadRaw() {
        return getCurverRaw() >= getCurver() && isExistRaw() && !TextUtils.isEmpty(getResurlRaw());
    }

    public boolean isExistRaw() {
        // An empty image name rules the asset out even if the audio name is listed.
        if (TextUtils.isEmpty(getResurlRaw())) {
            return false;
        }
        // Both names must appear in the application's asset lists; a track whose audio is listed
        // but whose image is not counts as not bundled.
        if (BaseApplicationLike.getInstance().assetsAudioList.contains(getMusicurlRaw()) && BaseApplicationLike.getInstance().assetsImageList.contains(getResurlRaw())) {
            return true;
        }
        return false;
    }

    /**
     * Gives the cover image location: an android_asset URI under the photo folder for a bundled
     * track, otherwise the remote resurl.
     */
    public String getResurlTrue() {
        if (isReadRaw() && isExistRaw()) {
            return "file:///android_asset/photo/" + getResurlRaw();
        }
        return getResurl();
    }

    /**
     * Checks the bundled copy first, so bundled tracks skip both the file-system check and the
     * Realm write in getRealPath. Otherwise it tests the versioned file path.
     */
    public boolean isExist() {
        return isReadRaw() || SDUtils.pathIsExist(getRealPath());

    }

    /**
     * Same test as isExist(), but it also stores the result in isExistTemp.
     */
    public boolean isExist(boolean fromLocal) {
        isExistTemp = isReadRaw() || SDUtils.pathIsExist(getRealPath());
        return isExistTemp;
    }

    /**
     * Not persisted; holds the last result of isExist(boolean) on this Java object only.
     */
    @Ignore
    private boolean isExistTemp;

    /**
     * A track counts as new only while it is not yet available. The marker stops showing once the
     * asset or downloaded file exists, without clearing newItem.
     */
    public boolean itemIsNew() {
        return !isExist() && isNewItem();
    }

    /**
     * Null-safe view of realExist: an unset value counts as false.
     */
    public boolean isFileExist() {
        return realmGet$realExist() == null ? false : realmGet$realExist();
    }

    /**
     * For stored fields, these accessors and their realmSet$ partners are the only code that
     * touches the Java fields directly. A new stored field therefore needs a pair here as well as
     * its public accessors.
     */
    @Override
    public int realmGet$as_music_plus() {
        return as_music_plus;
    }

    @Override
    public String realmGet$color_music_plus() {
        return color_music_plus;
    }

    @Override
    public int realmGet$curver() {
        return curver;
    }

    @Override
    public int realmGet$curverRaw() {
        return curverRaw;
    }

    @Override
    public int realmGet$func_type() {
        return func_type;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public float realmGet$indexFloat() {
        return indexFloat;
    }

    @Override
    public int realmGet$indexPerson() {
        return indexPerson;
    }

    @Override
    public int realmGet$index_music_plus() {
        return index_music_plus;
    }

    @Override
    public int realmGet$itemState() {
        return itemState;
    }

    @Override
    public int realmGet$lastCurver() {
        return lastCurver;
    }

    @Override
    public String realmGet$lastMusicurl() {
        return lastMusicurl;
    }

    @Override
    public int realmGet$mtype() {
        return mtype;
    }

    @Override
    public String realmGet$music_animation() {
        return music_animation;
    }

    @Override
    public int realmGet$music_hq() {
        return music_hq;
    }

    @Override
    public int realmGet$music_tag_smallsleep() {
        return music_tag_smallsleep;
    }

    @Override
    public String realmGet$musicdesc() {
        return musicdesc;
    }

    @Override
    public String realmGet$musicurl() {
        return musicurl;
    }

    @Override
    public String realmGet$musicurlRaw() {
        return musicurlRaw;
    }

    @Override
    public String realmGet$musicurl_etag() {
        return musicurl_etag;
    }

    @Override
    public boolean realmGet$needSync() {
        return needSync;
    }

    @Override
    public String realmGet$needcoin() {
        return needcoin;
    }

    @Override
    public boolean realmGet$newItem() {
        return newItem;
    }

    @Override
    public float realmGet$pitch() {
        return pitch;
    }

    @Override
    public Boolean realmGet$realExist() {
        return realExist;
    }

    @Override
    public String realmGet$resurl() {
        return resurl;
    }

    @Override
    public String realmGet$resurlRaw() {
        return resurlRaw;
    }

    @Override
    public float realmGet$speed() {
        return speed;
    }

    @Override
    public long realmGet$updated_at() {
        return updated_at;
    }

    /**
     * Setters of the proxy interface. Public setters and both constructors route through them, and
     * getRealPath calls realmSet$lastCurver and realmSet$lastMusicurl directly inside its
     * transaction.
     */
    @Override
    public void realmSet$as_music_plus(int value) {
        this.as_music_plus = value;
    }

    @Override
    public void realmSet$color_music_plus(String value) {
        this.color_music_plus = value;
    }

    @Override
    public void realmSet$curver(int value) {
        this.curver = value;
    }

    @Override
    public void realmSet$curverRaw(int value) {
        this.curverRaw = value;
    }

    @Override
    public void realmSet$func_type(int value) {
        this.func_type = value;
    }

    @Override
    public void realmSet$id(int value) {
        this.id = value;
    }

    @Override
    public void realmSet$indexFloat(float value) {
        this.indexFloat = value;
    }

    @Override
    public void realmSet$indexPerson(int value) {
        this.indexPerson = value;
    }

    @Override
    public void realmSet$index_music_plus(int value) {
        this.index_music_plus = value;
    }

    @Override
    public void realmSet$itemState(int value) {
        this.itemState = value;
    }

    @Override
    public void realmSet$lastCurver(int value) {
        this.lastCurver = value;
    }

    @Override
    public void realmSet$lastMusicurl(String value) {
        this.lastMusicurl = value;
    }

    @Override
    public void realmSet$mtype(int value) {
        this.mtype = value;
    }

    @Override
    public void realmSet$music_animation(String value) {
        this.music_animation = value;
    }

    @Override
    public void realmSet$music_hq(int value) {
        this.music_hq = value;
    }

    @Override
    public void realmSet$music_tag_smallsleep(int value) {
        this.music_tag_smallsleep = value;
    }

    @Override
    public void realmSet$musicdesc(String value) {
        this.musicdesc = value;
    }

    @Override
    public void realmSet$musicurl(String value) {
        this.musicurl = value;
    }

    @Override
    public void realmSet$musicurlRaw(String value) {
        this.musicurlRaw = value;
    }

    @Override
    public void realmSet$musicurl_etag(String value) {
        this.musicurl_etag = value;
    }

    @Override
    public void realmSet$needSync(boolean value) {
        this.needSync = value;
    }

    @Override
    public void realmSet$needcoin(String value) {
        this.needcoin = value;
    }

    @Override
    public void realmSet$newItem(boolean value) {
        this.newItem = value;
    }

    @Override
    public void realmSet$pitch(float value) {
        this.pitch = value;
    }

    @Override
    public void realmSet$realExist(Boolean value) {
        this.realExist = value;
    }

    @Override
    public void realmSet$resurl(String value) {
        this.resurl = value;
    }

    @Override
    public void realmSet$resurlRaw(String value) {
        this.resurlRaw = value;
    }

    @Override
    public void realmSet$speed(float value) {
        this.speed = value;
    }

    @Override
    public void realmSet$updated_at(long value) {
        this.updated_at = value;
    }
}
