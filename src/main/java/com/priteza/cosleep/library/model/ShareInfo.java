/*
 * Serializable bundle of share content: title, description, link, image url and a rotateAward
 * flag, read and written through plain getters and setters that do no validation.
 */
package com.priteza.cosleep.library.model;

import java.io.Serializable;

/**
 * Share payload. Unset text fields stay null and rotateAward defaults to false.
 */
public class ShareInfo implements Serializable {
    /**
     * Changing this breaks reading instances serialized earlier.
     */
    private static final long serialVersionUID = 4858704715540368012L;
    private String title;
    private String desc;
    private String link;
    private String imgUrl;
    /**
     * A primitive boolean, so it can never be null, unlike the text fields, and reading it before
     * any set gives false.
     */
    private boolean rotateAward;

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

    /**
     * The link is stored as given, with no format check, so an empty or malformed string passes
     * through unchanged.
     */
    public void setLink(String link) {
        this.link = link;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public boolean isRotateAward() {
        return rotateAward;
    }

    public void setRotateAward(boolean rotateAward) {
        this.rotateAward = rotateAward;
    }
}
