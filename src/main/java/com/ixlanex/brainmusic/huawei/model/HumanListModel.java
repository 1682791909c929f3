/*
 * Stores one audio list entry in Realm: the track's fields, its unlock terms, its sharing data and
 * some local bookkeeping. The public getters and setters go through the realmGet$/realmSet$
 * methods of the proxy interface rather than the fields, so a Realm-managed instance can serve
 * them from the database. getRealPath turns a stored version and URL snapshot into a local file
 * path, writing the snapshot back to Realm when it is stale. isExist and itemIsNew build on that
 * path, while isLock and isShareItem work out unlock status from needcoin and the URL fields.
 */
package com.ixlanex.brainmusic.huawei.model;

import android.text.TextUtils;

import com.priteza.cosleep.library.utils.SDUtils;
import com.priteza.cosleep.library.utils.StringUtils;
import com.priteza.cosleep.library.utils.Utils;
import com.ixlanex.brainmusic.huawei.config.StressConfig;

import io.realm.HumanListModelRealmProxyInterface;
import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

public class HumanListModel extends RealmObject implements HumanListModelRealmProxyInterface {

    private float indexFloat;
    /**
     * Snapshot of musicurl taken by getRealPath; the local file name is built from this value, not
     * from musicurl directly.
     */
    private String lastMusicurl;
    /**
     * Snapshot of curver taken together with lastMusicurl; when it differs from curver,
     * getRealPath refreshes both and the path prefix changes, e.g. from v2_ to v3_.
     */
    private int lastCurver;
    private int curver;
    private int func_type;
    /**
     * Primary key, so Realm holds one row per id; insertOrUpdate in getRealPath matches the stored
     * row by this value.
     */
    @PrimaryKey
    private int id;
    private int index;
    private int mtype;
    private String music_play_count;
    private String musicdesc;
    private int musiclength;
    private String musicurl;
    private String musicurl_etag;
    private String resdesc;
    private String resurl;
    private int huawei_only;
    /**
     * Persisted flag read through the deprecated isNewItem; itemIsNew honours it only while the
     * audio file is absent.
     */
    private boolean newItem;
    /**
     * Zero makes isLock report unlocked whatever the other fields say; exactly 1 also makes
     * isShareItem return true.
     */
    private int needcoin;
    private int func_id;
    private boolean userUnlock;
    private int should_delete;
    private int share_need_count;
    private int share_request_count;
    private String buytype;
    private String share_content;
    private String share_request_link;
    private int indexPerson;
    /**
     * Left out of the Realm schema, so this selection flag is lost on reload and is read and
     * written directly rather than through realmGet$/realmSet$.
     */
    @Ignore
    private boolean isListCheck;
    private int state;
    private long updated_at;

    public void setNeedSync(boolean needSync) {
        realmSet$needSync(needSync);
    }

    /**
     * Persisted like the other fields even though it is declared among the methods; the
     * constructor starts it at false.
     */
    private boolean needSync;

    public boolean isNeedSync() {
        return realmGet$needSync();
    }

    /**
     * Sets defaults through realmSet$ like the setters do; isListCheck is assigned directly
     * because Realm does not store it.
     */
    public HumanListModel() {
        realmSet$huawei_only(0);
        realmSet$newItem(false);
        realmSet$userUnlock(false);
        realmSet$indexPerson(0);
        isListCheck = false;
        realmSet$state(0);
        realmSet$needSync(false);
    }

    public float getIndexFloat() {
        return realmGet$indexFloat();
    }

    public void setIndexFloat(float indexFloat) {
        realmSet$indexFloat(indexFloat);
    }

    public String getLastMusicurl() {
        return realmGet$lastMusicurl();
    }

    public void setLastMusicurl(String lastMusicurl) {
        realmSet$lastMusicurl(lastMusicurl);
    }

    public int getLastCurver() {
        return realmGet$lastCurver();
    }

    public void setLastCurver(int lastCurver) {
        realmSet$lastCurver(lastCurver);
    }

    public int getCurver() {
        return realmGet$curver();
    }

    public void setCurver(int curver) {
        realmSet$curver(curver);
    }

    public int getFunc_type() {
        return realmGet$func_type();
    }

    public void setFunc_type(int func_type) {
        realmSet$func_type(func_type);
    }

    public int getId() {
        return realmGet$id();
    }

    public void setId(int id) {
        realmSet$id(id);
    }

    public int getIndex() {
        return realmGet$index();
    }

    public void setIndex(int index) {
        realmSet$index(index);
    }

    public int getMtype() {
        return realmGet$mtype();
    }

    public void setMtype(int mtype) {
        realmSet$mtype(mtype);
    }

    public String getMusic_play_count() {
        return realmGet$music_play_count();
    }

    public void setMusic_play_count(String music_play_count) {
        realmSet$music_play_count(music_play_count);
    }

    public String getMusicdesc() {
        return realmGet$musicdesc();
    }

    public void setMusicdesc(String musicdesc) {
        realmSet$musicdesc(musicdesc);
    }

    public int getMusiclength() {
        return realmGet$musiclength();
    }

    public void setMusiclength(int musiclength) {
        realmSet$musiclength(musiclength);
    }

    public String getMusicurl() {
        return realmGet$musicurl();
    }

    public void setMusicurl(String musicurl) {
        realmSet$musicurl(musicurl);
    }

    public String getMusicurl_etag() {
        return realmGet$musicurl_etag();
    }

    public void setMusicurl_etag(String musicurl_etag) {
        realmSet$musicurl_etag(musicurl_etag);
    }

    public String getResdesc() {
        return realmGet$resdesc();
    }

    public void setResdesc(String resdesc) {
        realmSet$resdesc(resdesc);
    }

    public String getResurl() {
        return realmGet$resurl();
    }

    public void setResurl(String resurl) {
        realmSet$resurl(resurl);
    }

    public int getHuawei_only() {
        return realmGet$huawei_only();
    }

    public void setHuawei_only(int huawei_only) {
        realmSet$huawei_only(huawei_only);
    }

    public boolean isUserUnlock() {
        return realmGet$userUnlock();
    }

    public void setUserUnlock(boolean userUnlock) {
        realmSet$userUnlock(userUnlock);
    }

    @Deprecated
    public boolean isNewItem() {
        return realmGet$newItem();
    }

    public void setNewItem(boolean newItem) {
        realmSet$newItem(newItem);
    }

    public int getNeedcoin() {
        return realmGet$needcoin();
    }

    public void setNeedcoin(int needcoin) {
        realmSet$needcoin(needcoin);
    }

    public int getFunc_id() {
        return realmGet$func_id();
    }

    public void setFunc_id(int func_id) {
        realmSet$func_id(func_id);
    }

    public int getShould_delete() {
        return realmGet$should_delete();
    }

    public void setShould_delete(int should_delete) {
        realmSet$should_delete(should_delete);
    }

    public int getShare_need_count() {
        return realmGet$share_need_count();
    }

    public void setShare_need_count(int share_need_count) {
        realmSet$share_need_count(share_need_count);
    }

    public int getShare_request_count() {
        return realmGet$share_request_count();
    }

    public void setShare_request_count(int share_request_count) {
        realmSet$share_request_count(share_request_count);
    }

    public String getBuytype() {
        return realmGet$buytype();
    }

    public void setBuytype(String buytype) {
        realmSet$buytype(buytype);
    }

    public String getShare_content() {
        return realmGet$share_content();
    }

    public void setShare_content(String share_content) {
        realmSet$share_content(share_content);
    }

    public String getShare_request_link() {
        return realmGet$share_request_link();
    }

    public void setShare_request_link(String share_request_link) {
        realmSet$share_request_link(share_request_link);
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

    public int getState() {
        return realmGet$state();
    }

    public void setState(int state) {
        realmSet$state(state);
    }

    public long getUpdated_at() {
        return realmGet$updated_at();
    }

    public void setUpdated_at(long updated_at) {
        realmSet$updated_at(updated_at);
    }

    /**
     * Returns the local path of this entry's audio file, or an empty string when no URL is known.
     * When curver differs from lastCurver or lastMusicurl is empty, it first copies curver and
     * musicurl into the snapshot fields inside a write transaction on the default Realm. Because
     * Realm rejects a second beginTransaction while one is open, it must not be called from inside
     * a transaction on that Realm. Example: curver 3, lastCurver 2 and a non-empty musicurl give
     * AUDIO_ROOT_PATH, then v3_, then the file name derived from musicurl.
     */
    public String getRealPath() {
        int currentCurver = getCurver();
        int lastCurver = getLastCurver();
        // If musicurl changes while curver stays the same and lastMusicurl is non-empty, the
        // snapshot is kept, so the path still points at the file for the old URL.
        if ((currentCurver != lastCurver) || TextUtils.isEmpty(getLastMusicurl())) {
            Realm realm = Realm.getDefaultInstance();
            realm.beginTransaction();
            setLastCurver(getCurver());
            setLastMusicurl(getMusicurl());
            // Stores the refreshed snapshot against the row with this id; the commit and close
            // that follow release the default instance opened above.
            realm.insertOrUpdate(this);
            realm.commitTransaction();
            realm.close();
        }
        // Still empty after the refresh means musicurl itself was empty, so there is no file to
        // point at.
        if (StringUtils.isEmpty(getLastMusicurl())) {
            return "";
        }
        // The version prefix keeps files of different versions apart, e.g. lastCurver 4 yields v4_
        // before the file name.
        String version = "v" + getLastCurver();
        return StressConfig.AUDIO_ROOT_PATH() + version + "_" + Utils.url2FileName(getLastMusicurl());
    }

    /**
     * Checks the computed path on storage; because it calls getRealPath, it may also write the
     * snapshot to Realm along the way.
     */
    public boolean isExist() {
        return SDUtils.pathIsExist(getRealPath()); //音频是否存在
    }

    /**
     * True only when the audio file is not on storage and the newItem flag is set, so once the
     * file exists the entry stops counting as new without the flag changing.
     */
    public boolean itemIsNew() {
        return !isExist() && isNewItem();
    }

    /**
     * Entries with needcoin 0 are never locked. Otherwise the entry stays locked unless userUnlock
     * is true and both musicurl and musicurl_etag are non-empty; e.g. needcoin 2 with userUnlock
     * true but an empty etag is still locked.
     */
    public boolean isLock() {
        return getNeedcoin() != 0 && (!isUserUnlock() || TextUtils.isEmpty(getMusicurl()) || TextUtils.isEmpty(getMusicurl_etag()));
    }

    /**
     * Checks for needcoin equal to exactly 1; any other value, including 0, returns false.
     */
    public boolean isShareItem() {
        return 1 == getNeedcoin();
    }

    /**
     * The realmGet$ and realmSet$ methods from here to the end implement the proxy interface over
     * the plain fields, and every public accessor above calls them instead of the fields.
     */
    @Override
    public String realmGet$buytype() {
        return buytype;
    }

    @Override
    public int realmGet$curver() {
        return curver;
    }

    @Override
    public int realmGet$func_id() {
        return func_id;
    }

    @Override
    public int realmGet$func_type() {
        return func_type;
    }

    @Override
    public int realmGet$huawei_only() {
        return huawei_only;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public int realmGet$index() {
        return index;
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
    public String realmGet$music_play_count() {
        return music_play_count;
    }

    @Override
    public String realmGet$musicdesc() {
        return musicdesc;
    }

    @Override
    public int realmGet$musiclength() {
        return musiclength;
    }

    @Override
    public String realmGet$musicurl() {
        return musicurl;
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
    public int realmGet$needcoin() {
        return needcoin;
    }

    @Override
    public boolean realmGet$newItem() {
        return newItem;
    }

    @Override
    public String realmGet$resdesc() {
        return resdesc;
    }

    @Override
    public String realmGet$resurl() {
        return resurl;
    }

    @Override
    public String realmGet$share_content() {
        return share_content;
    }

    @Override
    public int realmGet$share_need_count() {
        return share_need_count;
    }

    @Override
    public int realmGet$share_request_count() {
        return share_request_count;
    }

    @Override
    public String realmGet$share_request_link() {
        return share_request_link;
    }

    @Override
    public int realmGet$should_delete() {
        return should_delete;
    }

    @Override
    public int realmGet$state() {
        return state;
    }

    @Override
    public long realmGet$updated_at() {
        return updated_at;
    }

    @Override
    public boolean realmGet$userUnlock() {
        return userUnlock;
    }

    @Override
    public void realmSet$buytype(String buytype) {
        this.buytype = buytype;
    }

    @Override
    public void realmSet$curver(int curver) {
        this.curver = curver;
    }

    @Override
    public void realmSet$func_id(int func_id) {
        this.func_id = func_id;
    }

    @Override
    public void realmSet$func_type(int func_type) {
        this.func_type = func_type;
    }

    @Override
    public void realmSet$huawei_only(int huawei_only) {
        this.huawei_only = huawei_only;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$index(int index) {
        this.index = index;
    }

    @Override
    public void realmSet$indexFloat(float indexFloat) {
        this.indexFloat = indexFloat;
    }

    @Override
    public void realmSet$indexPerson(int indexPerson) {
        this.indexPerson = indexPerson;
    }

    @Override
    public void realmSet$lastCurver(int lastCurver) {
        this.lastCurver = lastCurver;
    }

    @Override
    public void realmSet$lastMusicurl(String lastMusicurl) {
        this.lastMusicurl = lastMusicurl;
    }

    @Override
    public void realmSet$mtype(int mtype) {
        this.mtype = mtype;
    }

    @Override
    public void realmSet$music_play_count(String music_play_count) {
        this.music_play_count = music_play_count;
    }

    @Override
    public void realmSet$musicdesc(String musicdesc) {
        this.musicdesc = musicdesc;
    }

    @Override
    public void realmSet$musiclength(int musiclength) {
        this.musiclength = musiclength;
    }

    @Override
    public void realmSet$musicurl(String musicurl) {
        this.musicurl = musicurl;
    }

    @Override
    public void realmSet$musicurl_etag(String musicurl_etag) {
        this.musicurl_etag = musicurl_etag;
    }

    @Override
    public void realmSet$needSync(boolean needSync) {
        this.needSync = needSync;
    }

    @Override
    public void realmSet$needcoin(int needcoin) {
        this.needcoin = needcoin;
    }

    @Override
    public void realmSet$newItem(boolean newItem) {
        this.newItem = newItem;
    }

    @Override
    public void realmSet$resdesc(String resdesc) {
        this.resdesc = resdesc;
    }

    @Override
    public void realmSet$resurl(String resurl) {
        this.resurl = resurl;
    }

    @Override
    public void realmSet$share_content(String share_content) {
        this.share_content = share_content;
    }

    @Override
    public void realmSet$share_need_count(int share_need_count) {
        this.share_need_count = share_need_count;
    }

    @Override
    public void realmSet$share_request_count(int share_request_count) {
        this.share_request_count = share_request_count;
    }

    @Override
    public void realmSet$share_request_link(String share_request_link) {
        this.share_request_link = share_request_link;
    }

    @Override
    public void realmSet$should_delete(int should_delete) {
        this.should_delete = should_delete;
    }

    @Override
    public void realmSet$state(int state) {
        this.state = state;
    }

    @Override
    public void realmSet$updated_at(long updated_at) {
        this.updated_at = updated_at;
    }

    @Override
    public void realmSet$userUnlock(boolean userUnlock) {
        this.userUnlock = userUnlock;
    }
}
