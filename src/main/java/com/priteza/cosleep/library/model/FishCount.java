package com.priteza.cosleep.library.model;

/**
 * Bus event: how many fish the user gave on the sound-lab result.
 */
public class FishCount {
    private int count;

    public FishCount(int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }
}
