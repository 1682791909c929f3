/*
 * Realm accessor pairs for a tag: numeric id and name, a list of linked MusicPlusBrainListModel
 * items, and a cover string. It also holds several ordering values, an update time, a local type,
 * a resource id stored as text and a sync flag.
 */
package io.realm;

import com.ixlanex.brainmusic.huawei.model.MusicPlusBrainListModel;

public interface BrainTagModelRealmProxyInterface {
    public int realmGet$tag_id();
    public void realmSet$tag_id(int value);

    public String realmGet$tag_name();
    public void realmSet$tag_name(String value);

    public RealmList<MusicPlusBrainListModel> realmGet$list();
    public void realmSet$list(RealmList<MusicPlusBrainListModel> value);

    public String realmGet$tag_cover();
    public void realmSet$tag_cover(String value);

    public int realmGet$tag_index();
    public void realmSet$tag_index(int value);

    /**
     * There are three ordering fields, tag_index, indexFloat and indexPerson, typed int, float and
     * int.
     */
    public float realmGet$indexFloat();
    public void realmSet$indexFloat(float value);

    public int realmGet$indexPerson();
    public void realmSet$indexPerson(int value);

    public long realmGet$updated_at();
    public void realmSet$updated_at(long value);

    public int realmGet$tagTypeLocal();
    public void realmSet$tagTypeLocal(int value);

    public String realmGet$tipsResId();
    public void realmSet$tipsResId(String value);

    public boolean realmGet$needSync();
    public void realmSet$needSync(boolean value);
}
