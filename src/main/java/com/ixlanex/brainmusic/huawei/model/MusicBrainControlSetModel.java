/*
 * Bundles three MusicBrainControlModel references into one object. The constructor sets them
 * together, and the setters replace them one at a time. The references are stored, not copied, so
 * changes to a held model show through this set. Null slots are accepted without checks.
 */
package com.ixlanex.brainmusic.huawei.model;

public class MusicBrainControlSetModel {
    private MusicBrainControlModel controlModel;
    private MusicBrainControlModel controlModel2;
    private MusicBrainControlModel controlModel3;

    public MusicBrainControlSetModel(MusicBrainControlModel controlModel, MusicBrainControlModel controlModel2, MusicBrainControlModel controlModel3) {
        this.controlModel = controlModel;
        this.controlModel2 = controlModel2;
        this.controlModel3 = controlModel3;
    }

    public MusicBrainControlModel getControlModel() {
        return controlModel;
    }

    public void setControlModel(MusicBrainControlModel controlModel) {
        this.controlModel = controlModel;
    }

    public MusicBrainControlModel getControlModel2() {
        return controlModel2;
    }

    public void setControlModel2(MusicBrainControlModel controlModel2) {
        this.controlModel2 = controlModel2;
    }

    public MusicBrainControlModel getControlModel3() {
        return controlModel3;
    }

    public void setControlModel3(MusicBrainControlModel controlModel3) {
        this.controlModel3 = controlModel3;
    }
}
