/*
 * Stores one quick-play music record as a Realm object: id, name, default-play flag, play count,
 * function type, and a music URL with its etag. Every public getter and setter goes through the
 * matching realmGet$ or realmSet$ method of OneKeyAlarmPlayingMusicRealmProxyInterface instead of
 * the field, so a Realm-managed proxy that overrides those methods sees each access. getRealPath
 * turns the music URL into a file path under StressConfig.AUDIO_ROOT_PATH(), and isExist checks
 * that path on storage.
 */
package com.ixlanex.brainmusic.huawei.model;

import com.priteza.cosleep.library.utils.SDUtils;
import com.priteza.cosleep.library.utils.StringUtils;
import com.priteza.cosleep.library.utils.Utils;
import com.ixlanex.brainmusic.huawei.config.StressConfig;

import io.realm.OneKeyAlarmPlayingMusicRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class OneKeyAlarmPlayingMusic extends RealmObject implements OneKeyAlarmPlayingMusicRealmProxyInterface {

    /**
     * Realm primary key, so stored records must have distinct quick_id values.
     */
    @PrimaryKey private int quick_id;
    private String quick_name;
    private boolean defaultPlay;

    public String getQuick_play_count() {
        return realmGet$quick_play_count();
    }

    public void setQuick_play_count(String quick_play_count) {
        realmSet$quick_play_count(quick_play_count);
    }

    /**
     * Kept as a String rather than a number, so no arithmetic is done on it here.
     */
    private String quick_play_count;

    public int getFunc_type() {
        return realmGet$func_type();
    }

    public void setFunc_type(int func_type) {
        realmSet$func_type(func_type);
    }

    private int func_type;

    private String quick_music;
    private String quick_music_etag;

    public boolean isDefaultPlay() {
        return realmGet$defaultPlay();
    }

    public void setDefaultPlay(boolean defaultPlay) {
        realmSet$defaultPlay(defaultPlay);
    }

    public String getQuick_music_etag() {
        return realmGet$quick_music_etag();
    }

    public void setQuick_music_etag(String quick_music_etag) {
        realmSet$quick_music_etag(quick_music_etag);
    }

    public int getQuick_id() {
        return realmGet$quick_id();
    }

    public void setQuick_id(int quick_id) {
        realmSet$quick_id(quick_id);
    }

    public String getQuick_music() {
        return realmGet$quick_music();
    }

    public void setQuick_music(String quick_music) {
        realmSet$quick_music(quick_music);
    }

    public String getQuick_name() {
        return realmGet$quick_name();
    }

    public void setQuick_name(String quick_name) {
        realmSet$quick_name(quick_name);
    }

    /**
     * Returns an empty string when StringUtils.isEmpty reports the music URL empty, so no path is
     * built. Otherwise it joins the audio root path directly to the file name that
     * Utils.url2FileName derives from the URL, with no separator added in between.
     */
    public String getRealPath() {
        if (StringUtils.isEmpty(getQuick_music())) return "";
        return StressConfig.AUDIO_ROOT_PATH() + Utils.url2FileName(getQuick_music());

    }

    /**
     * Relies on getRealPath, so a record with no music URL makes SDUtils check the empty string
     * rather than a real file.
     */
    public boolean isExist() {
        return SDUtils.pathIsExist(getRealPath());
    }

    /**
     * These overrides read and write the plain fields, and they are the only code in the class
     * that touches those fields directly.
     */
    @Override
    public boolean realmGet$defaultPlay() {
        return defaultPlay;
    }

    @Override
    public int realmGet$func_type() {
        return func_type;
    }

    @Override
    public int realmGet$quick_id() {
        return quick_id;
    }

    @Override
    public String realmGet$quick_music() {
        return quick_music;
    }

    @Override
    public String realmGet$quick_music_etag() {
        return quick_music_etag;
    }

    @Override
    public String realmGet$quick_name() {
        return quick_name;
    }

    @Override
    public String realmGet$quick_play_count() {
        return quick_play_count;
    }

    @Override
    public void realmSet$defaultPlay(boolean defaultPlay) {
        this.defaultPlay = defaultPlay;
    }

    @Override
    public void realmSet$func_type(int func_type) {
        this.func_type = func_type;
    }

    @Override
    public void realmSet$quick_id(int quick_id) {
        this.quick_id = quick_id;
    }

    @Override
    public void realmSet$quick_music(String quick_music) {
        this.quick_music = quick_music;
    }

    @Override
    public void realmSet$quick_music_etag(String quick_music_etag) {
        this.quick_music_etag = quick_music_etag;
    }

    @Override
    public void realmSet$quick_name(String quick_name) {
        this.quick_name = quick_name;
    }

    @Override
    public void realmSet$quick_play_count(String quick_play_count) {
        this.quick_play_count = quick_play_count;
    }
}
