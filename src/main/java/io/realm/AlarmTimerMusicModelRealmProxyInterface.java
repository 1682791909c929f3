/*
 * Realm accessor pairs for a timer music setting: an id, links to a BrainMusicCollect and an
 * AlarmMusicRealm, and a float volume, which are the same link types AlarmRealm uses.
 */
package io.realm;

import com.ixlanex.brainmusic.huawei.model.AlarmMusicRealm;
import com.ixlanex.brainmusic.huawei.model.BrainMusicCollect;

public interface AlarmTimerMusicModelRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);

    public BrainMusicCollect realmGet$collect();
    public void realmSet$collect(BrainMusicCollect value);

    public AlarmMusicRealm realmGet$musicRealm();
    public void realmSet$musicRealm(AlarmMusicRealm value);

    public float realmGet$volume();
    public void realmSet$volume(float value);
}
