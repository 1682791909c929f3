/*
 * Realm accessor pairs for a default music item, with Raw pairs for curver, musicurl and resurl
 * alongside the plain ones. It also holds etag, description, id, needcoin as text, last version
 * and URL, type, speed and pitch floats, music-plus flags, a last-played flag and a volume.
 */
package io.realm;

public interface MusicPlusBrainDefaultModelRealmProxyInterface {
    public String realmGet$musicurl();
    public String realmGet$musicurlRaw();
    public void realmSet$musicurl(String value);
    public void realmSet$musicurlRaw(String value);

    public String realmGet$musicurl_etag();
    public void realmSet$musicurl_etag(String value);

    public int realmGet$curver();
    public int realmGet$curverRaw();
    public void realmSet$curver(int value);
    public void realmSet$curverRaw(int value);

    public String realmGet$musicdesc();
    public void realmSet$musicdesc(String value);

    public String realmGet$resurl();
    public String realmGet$resurlRaw();
    public void realmSet$resurl(String value);
    public void realmSet$resurlRaw(String value);

    public int realmGet$id();
    public void realmSet$id(int value);

    /**
     * A String here, while HumanListModel stores needcoin as an int.
     */
    public String realmGet$needcoin();
    public void realmSet$needcoin(String value);

    public int realmGet$lastCurver();
    public void realmSet$lastCurver(int value);

    public String realmGet$lastMusicurl();
    public void realmSet$lastMusicurl(String value);

    public int realmGet$mtype();
    public void realmSet$mtype(int value);

    public float realmGet$speed();
    public float realmGet$pitch();
    public void realmSet$speed(float value);
    public void realmSet$pitch(float value);

    public int realmGet$as_music_plus();
    public void realmSet$as_music_plus(int value);

    public int realmGet$index_music_plus();
    public void realmSet$index_music_plus(int value);

    /**
     * isLastPlay and music_volume are the two fields this interface has that
     * MusicPlusBrainListModelRealmProxyInterface lacks.
     */
    public boolean realmGet$isLastPlay();
    public void realmSet$isLastPlay(boolean value);

    public float realmGet$music_volume();
    public void realmSet$music_volume(float value);
}
