/*
 * Wraps a single int count of new messages, which starts at 0 until setMessage_count_new is
 * called.
 */
package com.ixlanex.brainmusic.huawei.model;

/**
 * 消息中心页面-未读消息数量
 */
public class MessageUnread {
    private int message_count_new;

    public int getMessage_count_new() {
        return message_count_new;
    }

    public void setMessage_count_new(int message_count_new) {
        this.message_count_new = message_count_new;
    }
}
