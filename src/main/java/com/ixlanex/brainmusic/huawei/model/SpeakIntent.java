/*
 * Describes one recognised voice command: which kind it is, the id it points at, and whether it
 * has been handled yet.
 */
package com.ixlanex.brainmusic.huawei.model;

public class SpeakIntent {
    /**
     * These codes are plain ints, and the constructor and setType accept any int, so nothing ties
     * type to this list.
     */
    public static final int NEED_CLARIFY = 1;

    public static final int SET_TIMER = 2010;
    public static final int PLAY_BRAIN_MUSIC_WITH_ID = 1000;
    public static final int PLAY_HUMAN_WITH_ID = 1001;
    public static final int STOP_MUSIC = 2001;
    public static final int NEXT_MUSIC = 2002;
    public static final int PREVIOUS_MUSIC = 2003;
    private int type;// 语音类型
    private int target;// 目标id
    private boolean satisfy;// 意图是否已满足

    public SpeakIntent(int type, int target, boolean satisfy) {
        this.type = type;
        this.target = target;
        this.satisfy = satisfy;
    }

    public boolean isSatisfy() {
        return satisfy;
    }

    public void setSatisfy(boolean satisfy) {
        this.satisfy = satisfy;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getTarget() {
        return target;
    }

    public void setTarget(int target) {
        this.target = target;
    }
}
