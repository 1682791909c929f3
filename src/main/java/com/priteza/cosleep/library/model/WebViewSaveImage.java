package com.priteza.cosleep.library.model;

/**
 * Data of a page's "savePic" call.
 */
public class WebViewSaveImage {
    private String imgUrl;

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}
