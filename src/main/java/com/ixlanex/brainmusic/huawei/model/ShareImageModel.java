package com.ixlanex.brainmusic.huawei.model;

/**
 * What a web page asks to share through the JS bridge. shareType 3 shares the image at imgUrl;
 * anything else shares the page itself.
 */
public class ShareImageModel {
    /**
     * shareType : 3
     * imgUrl : https://.../poster.png
     */

    private int shareType;
    private String imgUrl;

    public int getShareType() {
        return shareType;
    }

    public void setShareType(int shareType) {
        this.shareType = shareType;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}
