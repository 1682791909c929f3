/*
 * Sends a click to a static HomeFragment handler with the Dialog captured at creation and the
 * clicked view. No fragment reference is kept, unlike BrainTimerFinishDialogConfirmListener, which
 * calls an instance handler for the same kind of dialog.
 */
package com.ixlanex.brainmusic.huawei.ui.fragment;

import android.app.Dialog;
import android.view.View;

import java.lang.invoke.LambdaForm$Hidden;

final /* synthetic */ class BrainTimerFinishDialogDismissListener implements View.OnClickListener {
    private final Dialog dialog;

    private BrainTimerFinishDialogDismissListener(Dialog dialog) {
        this.dialog = dialog;
    }

    private static View.OnClickListener get(Dialog dialog) {
        return new BrainTimerFinishDialogDismissListener(dialog);
    }

    public static View.OnClickListener lambdaFactory$(Dialog dialog) {
        return new BrainTimerFinishDialogDismissListener(dialog);
    }

    @Override
    @LambdaForm$Hidden
    public void onClick(View view) {
        HomeFragment._lambda$showBrainTimerFinishDialog$0(this.dialog, view);
    }
}
