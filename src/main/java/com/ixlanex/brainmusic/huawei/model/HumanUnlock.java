/*
 * Holds an unlock response shaped like the sample below: an int hava_auth and a nested share_info
 * object with the needed and current share counts. Each setter just replaces its field, and
 * share_info stays null until it is set.
 */
package com.ixlanex.brainmusic.huawei.model;

public class HumanUnlock {

    /**
     * hava_auth : 0
     * share_info : {"share_need_count":2,"share_request_count":0}
     */

    private int hava_auth;
    private ShareInfoBean share_info;

    public int getHava_auth() {
        return hava_auth;
    }


    public void setHava_auth(int hava_auth) {
        this.hava_auth = hava_auth;
    }

    public ShareInfoBean getShare_info() {
        return share_info;
    }

    public void setShare_info(ShareInfoBean share_info) {
        this.share_info = share_info;
    }

    /**
     * Static so it can be created without an enclosing HumanUnlock; its counts share names with
     * fields on HumanListModel, but nothing here copies them across.
     */
    public static class ShareInfoBean {
        /**
         * share_need_count : 2
         * share_request_count : 0
         */

        private int share_need_count;
        private int share_request_count;

        public int getShare_need_count() {
            return share_need_count;
        }

        public void setShare_need_count(int share_need_count) {
            this.share_need_count = share_need_count;
        }

        public int getShare_request_count() {
            return share_request_count;
        }

        public void setShare_request_count(int share_request_count) {
            this.share_request_count = share_request_count;
        }
    }
}
