/*
 * Holds one integer code that names where to jump; the constants give the known codes, which run
 * from 1026 to 1045 with gaps at 1034 and at 1038 to 1044.
 */
package com.ixlanex.brainmusic.huawei.model;

public class ActionJump {
    public static final int ACTION_BRAIN_MAIN = 1026;//主页
    public static final int ACTION_BRAIN_COLLECT = 1027;//我的
    public static final int ACTION_BRAIN_COLLECT_PLAY_LIST = 1028;//收藏列表
    public static final int ACTION_BRAIN_RECOMMEND_HOT_LIST = 1029;//热门推荐
    public static final int ACTION_BRAIN_RECOMMEND_NEW = 1030;//最新推荐
    public static final int ACTION_BRAIN_RECOMMEND_SUM = 1031;//CPC推荐
    public static final int ACTION_BRAIN_RECOMMEND_12 = 1032;//12首推荐
    public static final int ACTION_BRAIN_3D = 1033;//3D音乐
    public static final int ACTION_BRAIN_RANK_LIST = 1035;//音乐排行榜
    public static final int ACTION_BRAIN_TAG_LIST = 1036;//风格标签列表
    public static final int ACTION_HUMAN = 1037;//我的人群列表
    public static final int ACTION_FEED_BACK = 1045;//意见反馈

    private int action;

    /**
     * Any int is accepted, including codes outside the listed constants; neither the constructor
     * nor setAction checks the value.
     */
    public ActionJump(int action) {
        this.action = action;
    }

    public int getAction() {
        return action;
    }

    public void setAction(int action) {
        this.action = action;
    }
}
