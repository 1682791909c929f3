/*
 * Forwards a click to an instance handler of the HomeFragment that created this listener, passing
 * the captured Dialog and the clicked view. Both references are final, so the listener stays bound
 * to one fragment and one dialog for its whole lifetime.
 */
package com.ixlanex.brainmusic.huawei.ui.fragment;

import android.app.Dialog;
import android.view.View;

import java.lang.invoke.LambdaForm$Hidden;

final /* synthetic */ class BrainTimerFinishDialogConfirmListener implements View.OnClickListener {
    private final HomeFragment homeFragment;
    private final Dialog dialog;

    private BrainTimerFinishDialogConfirmListener(HomeFragment homeFragment, Dialog dialog) {
        this.homeFragment = homeFragment;
        this.dialog = dialog;
    }

    private static View.OnClickListener get(HomeFragment homeFragment, Dialog dialog) {
        return new BrainTimerFinishDialogConfirmListener(homeFragment, dialog);
    }

    /**
     * Each call returns a new listener bound to the given fragment and dialog.
     */
    public static View.OnClickListener lambdaFactory$(HomeFragment homeFragment, Dialog dialog) {
        return new BrainTimerFinishDialogConfirmListener(homeFragment, dialog);
    }

    @Override
    @LambdaForm$Hidden
    public void onClick(View view) {
        this.homeFragment._lambda$showBrainTimerFinishDialog$1(this.dialog, view);
    }
}
