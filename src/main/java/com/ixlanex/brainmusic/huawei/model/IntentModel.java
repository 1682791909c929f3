package com.ixlanex.brainmusic.huawei.model;

import android.content.Intent;

/**
 * Result of IntentUtils.getIntent: the screen to start, or isIntent false when the jump was
 * handled another way and nothing needs starting.
 */
public class IntentModel {
    private Intent intent;
    private boolean isIntent;

    public IntentModel(Intent intent, boolean isIntent) {
        this.intent = intent;
        this.isIntent = isIntent;
    }

    public Intent getIntent() {
        return intent;
    }

    public void setIntent(Intent intent) {
        this.intent = intent;
    }

    public boolean isIntent() {
        return isIntent;
    }

    public void setIsIntent(boolean isIntent) {
        this.isIntent = isIntent;
    }
}
