package com.ixlanex.brainmusic.huawei.model;

/**
 * One banner of the discover page (GET getEvaluate).
 */
public class DiscoverModel {
    /**
     * image_url : https://.../banner.png
     * image_link : https://... or market://...
     * image_tags : 1
     */

    private String image_url;
    private String image_link;
    /**
     * Corner badge: "1" new, "2" hot, "3" recommend, "4" reward; anything else shows none.
     * Empty rather than null, because the adapter switches on it.
     */
    private String image_tags = "";

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public String getImage_link() {
        return image_link;
    }

    public void setImage_link(String image_link) {
        this.image_link = image_link;
    }

    public String getImage_tags() {
        return image_tags;
    }

    public void setImage_tags(String image_tags) {
        this.image_tags = image_tags;
    }
}
