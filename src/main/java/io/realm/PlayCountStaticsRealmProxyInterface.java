package io.realm;

/**
 * Realm accessor contract of PlayCountStatics: the realmGet$/realmSet$ pair of each stored field.
 */
public interface PlayCountStaticsRealmProxyInterface {
    public int realmGet$func_type();
    public void realmSet$func_type(int value);

    public int realmGet$music_count();
    public void realmSet$music_count(int value);

    public int realmGet$music_id();
    public void realmSet$music_id(int value);
}
