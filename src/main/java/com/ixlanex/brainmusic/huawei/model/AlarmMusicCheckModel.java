package com.ixlanex.brainmusic.huawei.model;

/**
 * Bus event for a music picked on an alarm music page.
 * listType 0: id is an AlarmMusicRealm id; listType 1: id is a BrainMusicCollect id.
 */
public class AlarmMusicCheckModel {
    private int listType;
    private int id;

    public AlarmMusicCheckModel(int listType, int id) {
        this.listType = listType;
        this.id = id;
    }

    public int getListType() {
        return listType;
    }

    public void setListType(int listType) {
        this.listType = listType;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
