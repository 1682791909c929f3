/*
 * Stand-in for FlycoTabLayout 2's com.flyco.tablayout.listener.CustomTabEntity: a tab's title and
 * its two icons.
 */
package com.flyco.tablayout.listener;

import android.support.annotation.DrawableRes;

public interface CustomTabEntity {

    String getTabTitle();

    @DrawableRes
    int getTabSelectedIcon();

    @DrawableRes
    int getTabUnselectedIcon();
}
