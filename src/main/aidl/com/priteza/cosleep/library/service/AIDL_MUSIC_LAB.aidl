package com.priteza.cosleep.library.service;

/**
 * Binder interface of LabHeartSoundService: the heart sound played during a sound-lab measurement.
 */
interface AIDL_MUSIC_LAB {
    void startHeartSound(int id);
    void pause();
    void setHbr(int hbr);
    void setStep(int step);
    int getCurrentHeartId();
    boolean isPlay();
    void setPlayHeartMessage(int id, String title, int stage);
}
