/*
 * Declares the realmGet$ and realmSet$ accessor pairs Realm uses for each persisted field of an
 * alarm music record. The fields cover version, description, URLs, star count, intro and share
 * details, type flags, play count, index and id.
 */
package io.realm;

public interface AlarmMusicRealmRealmProxyInterface {
    public int realmGet$curver();
    /**
     * curver, musicurl and resurl each have a second Raw pair alongside the plain one. Which of
     * the two reads or writes the stored column is decided by the implementing class.
     */
    public int realmGet$curverRaw();
    public void realmSet$curver(int value);
    public void realmSet$curverRaw(int value);

    public String realmGet$musicdesc();
    public void realmSet$musicdesc(String value);

    public String realmGet$musicurl();
    public String realmGet$musicurlRaw();
    public void realmSet$musicurl(String value);
    public void realmSet$musicurlRaw(String value);

    public String realmGet$resurl();
    public String realmGet$resurlRaw();
    public void realmSet$resurl(String value);
    public void realmSet$resurlRaw(String value);

    public String realmGet$musicurl_etag();
    public void realmSet$musicurl_etag(String value);

    public int realmGet$music_star();
    public void realmSet$music_star(int value);

    public String realmGet$intro_img();
    public void realmSet$intro_img(String value);

    public String realmGet$intro_link();
    public void realmSet$intro_link(String value);

    public String realmGet$share_title();
    public String realmGet$share_desc();
    public String realmGet$share_img();
    public String realmGet$share_link();
    public void realmSet$share_title(String value);
    public void realmSet$share_desc(String value);
    public void realmSet$share_img(String value);
    public void realmSet$share_link(String value);

    public int realmGet$func_type();
    public void realmSet$func_type(int value);

    public int realmGet$huawei_only();
    public void realmSet$huawei_only(int value);

    /**
     * Stored as a String, unlike the int counters elsewhere in this interface.
     */
    public String realmGet$music_play_count();
    public void realmSet$music_play_count(String value);

    public int realmGet$index();
    public void realmSet$index(int value);

    public int realmGet$id();
    public void realmSet$id(int value);
}
