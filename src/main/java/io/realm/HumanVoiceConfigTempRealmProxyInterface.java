package io.realm;

/**
 * Realm accessor contract of HumanVoiceConfigTemp: the realmGet$/realmSet$ pair of each stored field.
 */
public interface HumanVoiceConfigTempRealmProxyInterface {
    public int realmGet$voice_delete();
    public void realmSet$voice_delete(int value);

    public int realmGet$voice_id();
    public void realmSet$voice_id(int value);

    public int realmGet$voice_index();
    public void realmSet$voice_index(int value);

    public float realmGet$voice_index_float();
    public void realmSet$voice_index_float(float value);
}
