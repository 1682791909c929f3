/*
 * Routes a click to a static HomeFragment handler with the Dialog captured at creation. Because
 * the handler is static, no fragment reference is kept and the listener holds only the dialog.
 */
package com.ixlanex.brainmusic.huawei.ui.fragment;

import android.app.Dialog;
import android.view.View;

final /* synthetic */ class AdvertisingDialogDismissListener implements View.OnClickListener {
    private final Dialog dialog;

    private AdvertisingDialogDismissListener(Dialog dialog) {
        this.dialog = dialog;
    }

    private static View.OnClickListener get(Dialog dialog) {
        return new AdvertisingDialogDismissListener(dialog);
    }

    public static View.OnClickListener lambdaFactory$(Dialog dialog) {
        return new AdvertisingDialogDismissListener(dialog);
    }

    @Override
    public void onClick(View view) {
        // The clicked view is passed on alongside the dialog.
        HomeFragment._lambda$showAdvertisingDialog$10(this.dialog, view);
    }
}
