package com.ixlanex.brainmusic.huawei.model;

/**
 * Share text of a human-voice track, parsed from its share_content JSON. Empty fields fall back to
 * the app's default slogan, link and icon when shared.
 */
public class HumanShareContent {
    /**
     * title : ...
     * desc : ...
     * link : https://...
     * imgUrl : https://.../cover.png
     */

    private String title;
    private String desc;
    private String link;
    private String imgUrl;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}
