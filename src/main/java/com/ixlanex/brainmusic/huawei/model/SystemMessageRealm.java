/*
 * Stores in a Realm database whether one system notice has been read, keyed by the notice id.
 */
package com.ixlanex.brainmusic.huawei.model;

import io.realm.RealmObject;
import io.realm.SystemMessageRealmRealmProxyInterface;
import io.realm.annotations.PrimaryKey;

/**
 * 系统消息已读记录
 */
public class SystemMessageRealm extends RealmObject implements SystemMessageRealmRealmProxyInterface {
    @PrimaryKey
    private int id;// 通知id
    private boolean read;// 消息是否已读

    public SystemMessageRealm() {
    }

    public SystemMessageRealm(int id, boolean read) {
        realmSet$id(id);
        realmSet$read(read);
    }

    /**
     * The public accessors go through realmGet$/realmSet$ so that Realm's proxy for a managed
     * object can redirect them to the stored row. On an unmanaged instance they use the fields
     * directly.
     */
    public int getId() {
        return realmGet$id();
    }

    public void setId(int id) {
        realmSet$id(id);
    }

    public boolean isRead() {
        return realmGet$read();
    }

    public void setRead(boolean read) {
        realmSet$read(read);
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public boolean realmGet$read() {
        return read;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$read(boolean read) {
        this.read = read;
    }
}
