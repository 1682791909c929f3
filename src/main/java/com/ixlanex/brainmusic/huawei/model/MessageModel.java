package com.ixlanex.brainmusic.huawei.model;

import java.util.List;

/**
 * One page of the message list (GET message, by message_category).
 */
public class MessageModel {
    private List<MessageListBean> message_list;

    public List<MessageListBean> getMessage_list() {
        return message_list;
    }

    public void setMessage_list(List<MessageListBean> message_list) {
        this.message_list = message_list;
    }

    /**
     * One message. message_type: 5 reply, 6 comment, 7 like, 8 collect (others are system
     * messages). message_icon is a JSON array of avatar URLs as text. message_new is 1 while
     * unread. created_at is in seconds.
     */
    public static class MessageListBean {
        private int message_id;
        private int message_type;
        private String message_title;
        private String message_content;
        private String message_icon;
        private int message_new;
        private long created_at;
        /**
         * Where a tap leads (article, topic, choice, link, voice or an action code). May be null.
         */
        private MessageMetaData metaData;

        public int getMessage_id() {
            return message_id;
        }

        public void setMessage_id(int message_id) {
            this.message_id = message_id;
        }

        public int getMessage_type() {
            return message_type;
        }

        public void setMessage_type(int message_type) {
            this.message_type = message_type;
        }

        public String getMessage_title() {
            return message_title;
        }

        public void setMessage_title(String message_title) {
            this.message_title = message_title;
        }

        public String getMessage_content() {
            return message_content;
        }

        public void setMessage_content(String message_content) {
            this.message_content = message_content;
        }

        public String getMessage_icon() {
            return message_icon;
        }

        public void setMessage_icon(String message_icon) {
            this.message_icon = message_icon;
        }

        public int getMessage_new() {
            return message_new;
        }

        public void setMessage_new(int message_new) {
            this.message_new = message_new;
        }

        public long getCreated_at() {
            return created_at;
        }

        public void setCreated_at(long created_at) {
            this.created_at = created_at;
        }

        public MessageMetaData getMetaData() {
            return metaData;
        }

        public void setMetaData(MessageMetaData metaData) {
            this.metaData = metaData;
        }
    }
}
