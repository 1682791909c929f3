/*
 * Declares getter and setter pairs for seven stored fields: one boolean flag, two ints and four
 * Strings.
 */
package io.realm;

/**
 * Realm accessor contract of OneKeyAlarmPlayingMusic: the realmGet$/realmSet$ pair of each stored field.
 */
public interface OneKeyAlarmPlayingMusicRealmProxyInterface {
    public boolean realmGet$defaultPlay();
    public void realmSet$defaultPlay(boolean value);

    public int realmGet$func_type();
    public void realmSet$func_type(int value);

    public int realmGet$quick_id();
    public void realmSet$quick_id(int value);

    public String realmGet$quick_music();
    public void realmSet$quick_music(String value);

    public String realmGet$quick_music_etag();
    public void realmSet$quick_music_etag(String value);

    public String realmGet$quick_name();
    public void realmSet$quick_name(String value);

    /**
     * The play count is held as a String rather than a number, so it must be parsed before any
     * arithmetic.
     */
    public String realmGet$quick_play_count();
    public void realmSet$quick_play_count(String value);
}
