/*
 * Realm accessor pairs for a music list item, the type that the collection and tag lists link to.
 * It repeats the default model's fields, including the Raw pairs for curver, musicurl and resurl,
 * but not isLastPlay and music_volume. It adds func_type, music_animation, music_hq,
 * music_tag_smallsleep, a sync flag, colour text, three ordering values, item state, a new flag,
 * update time and realExist.
 */
package io.realm;

public interface MusicPlusBrainListModelRealmProxyInterface {
    public int realmGet$func_type();
    public void realmSet$func_type(int value);

    public String realmGet$musicurl();
    /**
     * As in the other models with Raw pairs, which accessor touches the stored column is left to
     * the implementing class.
     */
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

    public String realmGet$music_animation();
    public void realmSet$music_animation(String value);

    public int realmGet$index_music_plus();
    public void realmSet$index_music_plus(int value);

    public int realmGet$music_hq();
    public void realmSet$music_hq(int value);

    public int realmGet$music_tag_smallsleep();
    public void realmSet$music_tag_smallsleep(int value);

    public boolean realmGet$needSync();
    public void realmSet$needSync(boolean value);

    public String realmGet$color_music_plus();
    public void realmSet$color_music_plus(String value);

    /**
     * indexFloat and indexPerson repeat the ordering fields of the same names in BrainTagModel and
     * HumanListModel.
     */
    public float realmGet$indexFloat();
    public void realmSet$indexFloat(float value);

    public int realmGet$indexPerson();
    public void realmSet$indexPerson(int value);

    public int realmGet$itemState();
    public void realmSet$itemState(int value);

    public boolean realmGet$newItem();
    public void realmSet$newItem(boolean value);

    public long realmGet$updated_at();
    public void realmSet$updated_at(long value);

    /**
     * The only boxed type in this interface, so unlike the primitive fields it can hold null as
     * well as true and false.
     */
    public Boolean realmGet$realExist();
    public void realmSet$realExist(Boolean value);
}
