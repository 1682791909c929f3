package com.priteza.cosleep.library.service;

/**
 * Binder interface of NightModeService: schedules and cancels the night mode.
 */
interface AidlNightMode {
    void startNightMode(int stateHourHBH, int stateHourM, int EndHourH, int endHourM);
    void cancelNightMode();
}
