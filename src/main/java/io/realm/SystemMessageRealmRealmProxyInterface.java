package io.realm;

/**
 * Realm accessor contract of SystemMessageRealm: the realmGet$/realmSet$ pair of each stored field.
 */
public interface SystemMessageRealmRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);

    public boolean realmGet$read();
    public void realmSet$read(boolean value);
}
