/*
 * Realm accessor pairs for a saved collection: description, time, int and float indexes, state,
 * update time, sync flag, and local and online ids. It also holds an ordered list of
 * MusicPlusBrainListModel items, three numbered play and volume slots, a playlist position, an
 * article title and body, and a check flag.
 */
package io.realm;

import com.ixlanex.brainmusic.huawei.model.MusicPlusBrainListModel;

public interface BrainMusicCollectRealmProxyInterface {
    public String realmGet$collectDesc();
    public void realmSet$collectDesc(String value);

    public int realmGet$time();
    public void realmSet$time(int value);

    public int realmGet$index();
    public void realmSet$index(int value);

    public float realmGet$indexFloat();
    public void realmSet$indexFloat(float value);

    public int realmGet$state();
    public void realmSet$state(int value);

    /**
     * A long, unlike the int fields around it.
     */
    public long realmGet$updateTime();
    public void realmSet$updateTime(long value);

    public boolean realmGet$needSync();
    public void realmSet$needSync(boolean value);

    public int realmGet$id();
    public void realmSet$id(int value);

    public int realmGet$idOnline();
    public void realmSet$idOnline(int value);

    /**
     * A RealmList of links to MusicPlusBrainListModel records, kept in list order.
     */
    public RealmList<MusicPlusBrainListModel> realmGet$models();
    public void realmSet$models(RealmList<MusicPlusBrainListModel> value);

    /**
     * isPlayN and volumeN come as three parallel numbered sets, for N = 1 to 3.
     */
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

    public String realmGet$articleTitle();
    public String realmGet$articleContent();
    public void realmSet$articleTitle(String value);
    public void realmSet$articleContent(String value);

    public boolean realmGet$isRealCheck();
    public void realmSet$isRealCheck(boolean value);
}
