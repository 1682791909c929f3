/*
 * Stand-in for Banner 1.4's com.youth.banner.listener.OnBannerListener.
 */
package com.youth.banner.listener;

public interface OnBannerListener {

    /** The image at position (an index into the list given to update) was clicked. */
    void OnBannerClick(int position);
}
