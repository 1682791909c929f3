/*
 * Stand-in for FlycoTabLayout 2's com.flyco.tablayout.listener.OnTabSelectListener.
 */
package com.flyco.tablayout.listener;

public interface OnTabSelectListener {

    /** Another tab was clicked. */
    void onTabSelect(int position);

    /** The current tab was clicked again. */
    void onTabReselect(int position);
}
