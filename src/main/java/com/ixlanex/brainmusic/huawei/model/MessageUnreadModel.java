/*
 * Pairs a page position with a count. The only constructor requires both, and neither value is
 * range-checked, so any int is stored as given.
 */
package com.ixlanex.brainmusic.huawei.model;

public class MessageUnreadModel {
    //        1.系统通知   2.回复互动
    private int pagePosition;
    private int count;

    public MessageUnreadModel(int pagePosition, int count) {
        this.pagePosition = pagePosition;
        this.count = count;
    }

    public int getPagePosition() {
        return pagePosition;
    }

    public void setPagePosition(int pagePosition) {
        this.pagePosition = pagePosition;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
