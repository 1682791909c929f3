// Stand-in for UMeng share's UMWeb: a link to share with its title, description and thumbnail. Nothing is
// shared here, so it keeps nothing.
package com.umeng.socialize.media;

public class UMWeb {

    public UMWeb(String url) {
    }

    public void setTitle(String title) {
    }

    public void setDescription(String description) {
    }

    public void setThumb(UMImage thumb) {
    }
}
