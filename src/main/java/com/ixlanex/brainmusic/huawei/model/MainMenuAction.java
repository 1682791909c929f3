/*
 * Carries one menu action code taken from the constants below; for example, new
 * MainMenuAction(ACTION_BRAIN_3D).getActionType() returns 7.
 */
package com.ixlanex.brainmusic.huawei.model;

public class MainMenuAction {
    public final static int ACTION_SHARE = 0;
    public static final int ACTION_BRAIN_RANDOM = 1;
    public static final int ACTION_BRAIN_ADD_COLLECT = 2;
    public static final int ACTION_BRAIN_OPEN_COLLECT = 3;
    public static final int ACTION_BRAIN_RECOMMAND = 4;
    public static final int ACTION_BRAIN_RANK_LIST = 5;
    public static final int ACTION_BRAIN_TAG = 6;
    public static final int ACTION_BRAIN_3D = 7;
    public static final int ACTION_BRAIN_COMMUNITY = 8;
    public static final int ACTION_SPEECH = 9;
    public static final int ACTION_BRAIN_LAB = 10;
    public static final int ACTION_BRAIN_MANAGE = 11;
    public static final int ACTION_BRAIN_JUMP_HUMAN = 12;
    /**
     * Codes jump from 12 to 100 for this last group of four; all seventeen values are distinct.
     */
    public static final int ACTION_BRAIN_PLAY_LIST = 100;
    public static final int ACTION_BRAIN_RECOMMEND_HOT = 101;
    public static final int ACTION_BRAIN_RECOMMEND_NEW = 102;
    public static final int ACTION_BRAIN_RECOMMEND_12 = 103;

    private int actionType;

    /**
     * Any int is accepted; nothing checks it against the constants.
     */
    public MainMenuAction(int actionType) {
        this.actionType = actionType;
    }

    public int getActionType() {
        return actionType;
    }

    public void setActionType(int actionType) {
        this.actionType = actionType;
    }
}
