/*
 * Wraps one SHARE_MEDIA value from the social sharing library; the field is public, so code can
 * change it without calling the setter.
 */
package com.ixlanex.brainmusic.huawei.model;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class QuickLogin {
    public QuickLogin(SHARE_MEDIA share_media) {
        this.share_media = share_media;
    }

    public SHARE_MEDIA getShare_media() {
        return share_media;
    }

    public void setShare_media(SHARE_MEDIA share_media) {
        this.share_media = share_media;
    }

    public SHARE_MEDIA share_media;

}
