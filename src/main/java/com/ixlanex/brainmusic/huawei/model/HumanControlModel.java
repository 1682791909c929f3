/*
 * Wraps one isPlay flag. The =true initializer is always replaced, because the only constructor
 * assigns the flag.
 */
package com.ixlanex.brainmusic.huawei.model;

public class HumanControlModel {
    private boolean isPlay=true;

    public HumanControlModel(boolean isPlay) {
        this.isPlay = isPlay;
    }

    public boolean isPlay() {
        return isPlay;
    }

    public void setPlay(boolean play) {
        isPlay = play;
    }
}
