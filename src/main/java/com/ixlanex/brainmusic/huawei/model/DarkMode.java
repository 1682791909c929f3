package com.ixlanex.brainmusic.huawei.model;

/**
 * Bus event: the theme switched; darkMode is the new state.
 */
public class DarkMode {
    private boolean darkMode;

    public DarkMode(boolean darkMode) {
        this.darkMode = darkMode;
    }

    public boolean isDarkMode() {
        return darkMode;
    }

    public void setDarkMode(boolean darkMode) {
        this.darkMode = darkMode;
    }
}
