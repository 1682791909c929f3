/*
 * Pairs a BrainMusicCollect with a flag for whether the keyboard should be shown. Both values are
 * fixed at construction and can be changed through the setters.
 */
package com.ixlanex.brainmusic.huawei.model;

public class EditCollectModel {
    private BrainMusicCollect collect;
    /**
     * The =false initializer never survives, because the only constructor always assigns this
     * flag.
     */
    private boolean isShowKeyBoard=false;

    public EditCollectModel(BrainMusicCollect collect, boolean isShowKeyBoard) {
        this.collect = collect;
        this.isShowKeyBoard = isShowKeyBoard;
    }

    public BrainMusicCollect getCollect() {
        return collect;
    }

    public void setCollect(BrainMusicCollect collect) {
        this.collect = collect;
    }

    public boolean isShowKeyBoard() {
        return isShowKeyBoard;
    }

    public void setShowKeyBoard(boolean showKeyBoard) {
        isShowKeyBoard = showKeyBoard;
    }
}
