package com.priteza.cosleep.library.service;

/**
 * Binder interface of AlarmService: alarms, the count-down timer and its music.
 */
interface AIDL_ALARM_PRO {
    void startAlarm();
    void resetAlarm();
    void setAlarm(long timeInMinute);
    void checkAlarm();
    void cancelAlarm();
    void testAlarmMusic(int type, int id, float volume);
    void stopAll();
    void setVolume(float volume);
    void completeAlarm(int id);
    void delayAlarm(int delayMinutes, int id);
    void setCountDownTimer(int type);
    void startTimer();
    void resetTimer();
    void pauseTimer();
    void resumeTimer();
    boolean isTimerRunning();
    long getTimerDuration();
    long getTimerProgress();
    void cancelTimer();
    long getAlarmTime();
    boolean isAlarmRunning();
    int getTimerConfigId();
    void completeTimer();
    void delayTimer(int delayMinutes);
    int getTimerPlayingId();
    boolean isTimerPlaying();
    void playTimerMusic(int id, String filePath);
    void pauseTimerMusic();
    void setAlarmHeadPhoneMode(boolean isHeadPhoneMode, int alarmId);
    void setTimerHeadPhoneMode(boolean isHeadPhoneMode);
}
