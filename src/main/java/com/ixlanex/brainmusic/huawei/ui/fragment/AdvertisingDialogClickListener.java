/*
 * Turns a click into a call on the HomeFragment that created this listener, passing along the
 * NotifyOrAd entry and the Dialog captured at creation together with the clicked view. All three
 * references are final and set once, so each dialog and entry pair needs its own listener
 * instance.
 */
package com.ixlanex.brainmusic.huawei.ui.fragment;

import android.app.Dialog;
import android.view.View;

import com.ixlanex.brainmusic.huawei.model.NotifyOrAd;

final /* synthetic */ class AdvertisingDialogClickListener implements View.OnClickListener {
    private final HomeFragment homeFragment;
    private final NotifyOrAd notifyOrAd;
    private final Dialog dialog;

    private AdvertisingDialogClickListener(HomeFragment homeFragment, NotifyOrAd notifyOrAd, Dialog dialog) {
        this.homeFragment = homeFragment;
        this.notifyOrAd = notifyOrAd;
        this.dialog = dialog;
    }

    private static View.OnClickListener get(HomeFragment homeFragment, NotifyOrAd notifyOrAd, Dialog dialog) {
        return new AdvertisingDialogClickListener(homeFragment, notifyOrAd, dialog);
    }

    /**
     * Builds a fresh listener on every call; nothing is cached or shared between instances.
     */
    public static View.OnClickListener lambdaFactory$(HomeFragment homeFragment, NotifyOrAd notifyOrAd, Dialog dialog) {
        return new AdvertisingDialogClickListener(homeFragment, notifyOrAd, dialog);
    }

    @Override
    public void onClick(View view) {
        this.homeFragment._lambda$showAdvertisingDialog$11(this.notifyOrAd, this.dialog, view);
    }
}
