package com.priteza.cosleep.library.model;

/**
 * What a page is told after sharing: the kind of share and where to.
 */
public class WebViewShareResult {
    private int share_type;
    private int share_to;

    public WebViewShareResult(int share_type, int share_to) {
        this.share_type = share_type;
        this.share_to = share_to;
    }

    public int getShare_type() {
        return share_type;
    }

    public int getShare_to() {
        return share_to;
    }
}
