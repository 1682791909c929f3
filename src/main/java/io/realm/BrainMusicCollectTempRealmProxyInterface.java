/*
 * Realm accessor pairs with the same names and types as BrainMusicCollectRealmProxyInterface,
 * except that the article title and content pairs are absent. A temporary collection therefore
 * holds the same description, indexes, sync state, ids, item list, play and volume slots and
 * playlist position.
 */
package io.realm;

import com.ixlanex.brainmusic.huawei.model.MusicPlusBrainListModel;

public interface BrainMusicCollectTempRealmProxyInterface {
    public String realmGet$collectDesc();
    public void realmSet$collectDesc(String value);

    public int realmGet$time();
    public void realmSet$time(int value);

    public int realmGet$index();
    public void realmSet$index(int value);

    public float realmGet$indexFloat();
    public void realmSet$indexFloat(float value);

    /**
     * Copying field by field between the two collection types has to skip the article fields,
     * which have no counterpart here.
     */
    public int realmGet$state();
    public void realmSet$state(int value);

    public long realmGet$updateTime();
    public void realmSet$updateTime(long value);

    public boolean realmGet$needSync();
    public void realmSet$needSync(boolean value);

    public int realmGet$id();
    public void realmSet$id(int value);

    public int realmGet$idOnline();
    public void realmSet$idOnline(int value);

    /**
     * Also links MusicPlusBrainListModel records, so both collection types can point at the same
     * stored items.
     */
    public RealmList<MusicPlusBrainListModel> realmGet$models();
    public void realmSet$models(RealmList<MusicPlusBrainListModel> value);

    public boolean realmGet$isPlay1();
    public boolean realmGet$isPlay2();
    public boolean realmGet$isPlay3();
    public void realmSet$isPlay1(boolean value);
    public void realmSet$isPlay2(boolean value);
    public void realmSet$isPlay3(boolean value);

    public float realmGet$volume1();
    public float realmGet$volume2();
    public float realmGet$volume3();
    public void realmSet$volume1(float value);
    public void realmSet$volume2(float value);
    public void realmSet$volume3(float value);

    public int realmGet$playListindex();
    public int realmGet$playListMinute();
    public void realmSet$playListindex(int value);
    public void realmSet$playListMinute(int value);

    public boolean realmGet$isRealCheck();
    public void realmSet$isRealCheck(boolean value);
}
