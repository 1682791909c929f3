package com.ixlanex.brainmusic.huawei.model;

/**
 * Bus event: the tag list of the main menu opened (true) or closed (false).
 */
public class MainMenuSetTagOpen {
    private boolean open;

    public MainMenuSetTagOpen(boolean open) {
        this.open = open;
    }

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }
}
