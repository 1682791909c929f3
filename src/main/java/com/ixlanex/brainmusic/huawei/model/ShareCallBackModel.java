/*
 * Carries the data of one share result: user, target, type, link, platform, source and state. The
 * only constructor sets all seven at once, and getters read them back. It is Serializable with a
 * fixed serialVersionUID, so the id does not change when the class is edited, and changing it
 * stops earlier serialized instances from loading.
 */
package com.ixlanex.brainmusic.huawei.model;

import java.io.Serializable;

public class ShareCallBackModel implements Serializable{
    /**
     * Five of the seven parameters are ints, so swapping two of them compiles without error and
     * silently stores values in the wrong fields. Keep the order user, to, type, link, platform,
     * source, state.
     */
    public ShareCallBackModel(String share_user, int share_to, int share_type, String share_link, int share_platform, int share_source, int share_state) {
        this.share_user = share_user;
        this.share_to = share_to;
        this.share_type = share_type;
        this.share_link = share_link;
        this.share_platform = share_platform;
        this.share_source = share_source;
        this.share_state = share_state;
    }

    /**
     * 分享回调上传数据
     */

    private static final long serialVersionUID = 5738840031150271278L;
    private String share_user;

    public String getShare_user() {
        return share_user;
    }

    public void setShare_user(String share_user) {
        this.share_user = share_user;
    }

    public int getShare_to() {
        return share_to;
    }

    public void setShare_to(int share_to) {
        this.share_to = share_to;
    }

    public int getShare_type() {
        return share_type;
    }

    public void setShare_type(int share_type) {
        this.share_type = share_type;
    }

    public String getShare_link() {
        return share_link;
    }

    public void setShare_link(String share_link) {
        this.share_link = share_link;
    }

    public int getShare_platform() {
        return share_platform;
    }

    public void setShare_platform(int share_platform) {
        this.share_platform = share_platform;
    }

    public int getShare_source() {
        return share_source;
    }

    public void setShare_source(int share_source) {
        this.share_source = share_source;
    }

    public int getShare_state() {
        return share_state;
    }

    public void setShare_state(int share_state) {
        this.share_state = share_state;
    }

    private int share_to;
    private int share_type;
    private String share_link;
    private int share_platform;
    private int share_source;
    private int share_state;
}
