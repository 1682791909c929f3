package com.ixlanex.brainmusic.huawei.model;

public class PanelOpen {
    /**
     * The only constructor always overwrites this initial false.
     */
    private boolean isPanelOpen = false;

    public PanelOpen(boolean isPanelOpen) {
        this.isPanelOpen = isPanelOpen;
    }

    public boolean isPanelOpen() {
        return isPanelOpen;
    }

    /**
     * The setter drops the "is" prefix that the getter keeps.
     */
    public void setPanelOpen(boolean panelOpen) {
        isPanelOpen = panelOpen;
    }
}
