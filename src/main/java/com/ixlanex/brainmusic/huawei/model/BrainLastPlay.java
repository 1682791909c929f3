/*
 * Three boolean flags, numbered 1 to 3, that are all set by the constructor and can then be
 * changed one at a time through their setters.
 */
package com.ixlanex.brainmusic.huawei.model;

public class BrainLastPlay {
    /**
     * The fields have package access, so code in the same package can read or write them without
     * going through the accessors.
     */
    boolean isLastPlay1;
    boolean isLastPlay2;
    boolean isLastPlay3 ;


    public BrainLastPlay(boolean isLastPlay1, boolean isLastPlay2, boolean isLastPlay3) {
        this.isLastPlay1 = isLastPlay1;
        this.isLastPlay2 = isLastPlay2;
        this.isLastPlay3 = isLastPlay3;
    }

    public boolean isLastPlay1() {
        return isLastPlay1;
    }

    public void setLastPlay1(boolean lastPlay1) {
        isLastPlay1 = lastPlay1;
    }

    public boolean isLastPlay2() {
        return isLastPlay2;
    }

    public void setLastPlay2(boolean lastPlay2) {
        isLastPlay2 = lastPlay2;
    }

    public boolean isLastPlay3() {
        return isLastPlay3;
    }

    public void setLastPlay3(boolean lastPlay3) {
        isLastPlay3 = lastPlay3;
    }
}
