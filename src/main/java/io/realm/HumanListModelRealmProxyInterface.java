/*
 * Realm accessor pairs for a list item: function id and type, music URL with version, description
 * and resource details, and purchase fields. It also holds the last version and URL, unlock and
 * new flags, update time, sync flag, sharing fields, type and delete marker, id, length and state.
 * Unlike the MusicPlusBrain interfaces it has no Raw variants and no speed or pitch.
 */
package io.realm;

public interface HumanListModelRealmProxyInterface {
    public int realmGet$func_id();
    public void realmSet$func_id(int value);

    public String realmGet$musicurl();
    public void realmSet$musicurl(String value);

    public String realmGet$musicurl_etag();
    public void realmSet$musicurl_etag(String value);

    public int realmGet$curver();
    public void realmSet$curver(int value);

    public String realmGet$musicdesc();
    public void realmSet$musicdesc(String value);

    public String realmGet$resurl();
    public void realmSet$resurl(String value);

    public String realmGet$resdesc();
    public void realmSet$resdesc(String value);

    public int realmGet$func_type();
    public void realmSet$func_type(int value);

    public int realmGet$huawei_only();
    public void realmSet$huawei_only(int value);

    public String realmGet$music_play_count();
    public void realmSet$music_play_count(String value);

    public int realmGet$index();
    public void realmSet$index(int value);

    public float realmGet$indexFloat();
    public void realmSet$indexFloat(float value);

    public int realmGet$indexPerson();
    public void realmSet$indexPerson(int value);

    public String realmGet$buytype();
    public void realmSet$buytype(String value);

    /**
     * An int here, but a String in both MusicPlusBrain interfaces, so values moved between these
     * types need converting.
     */
    public int realmGet$needcoin();
    public void realmSet$needcoin(int value);

    /**
     * lastCurver and lastMusicurl sit beside curver and musicurl, so one item can hold two
     * versions and two URLs at once.
     */
    public int realmGet$lastCurver();
    public void realmSet$lastCurver(int value);

    public String realmGet$lastMusicurl();
    public void realmSet$lastMusicurl(String value);

    public boolean realmGet$userUnlock();
    public void realmSet$userUnlock(boolean value);

    public boolean realmGet$newItem();
    public void realmSet$newItem(boolean value);

    public long realmGet$updated_at();
    public void realmSet$updated_at(long value);

    public boolean realmGet$needSync();
    public void realmSet$needSync(boolean value);

    public String realmGet$share_content();
    public void realmSet$share_content(String value);

    public String realmGet$share_request_link();
    public void realmSet$share_request_link(String value);

    /**
     * share_need_count and share_request_count are both ints; nothing here relates one to the
     * other.
     */
    public int realmGet$share_need_count();
    public void realmSet$share_need_count(int value);

    public int realmGet$share_request_count();
    public void realmSet$share_request_count(int value);

    public int realmGet$mtype();
    public void realmSet$mtype(int value);

    /**
     * An int marker rather than a boolean.
     */
    public int realmGet$should_delete();
    public void realmSet$should_delete(int value);

    public int realmGet$id();
    public void realmSet$id(int value);

    public int realmGet$musiclength();
    public void realmSet$musiclength(int value);

    public int realmGet$state();
    public void realmSet$state(int value);
}
