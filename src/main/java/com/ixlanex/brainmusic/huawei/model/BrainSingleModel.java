package com.ixlanex.brainmusic.huawei.model;

/**
 * Bus event: play this one brain track on its own (from the rank, search and tag lists).
 * id is the track's id, model the track itself.
 */
public class BrainSingleModel {
    private MusicPlusBrainListModel model;
    private int id;

    public BrainSingleModel(MusicPlusBrainListModel model, int id) {
        this.model = model;
        this.id = id;
    }

    public MusicPlusBrainListModel getModel() {
        return model;
    }

    public void setModel(MusicPlusBrainListModel model) {
        this.model = model;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
