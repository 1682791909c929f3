/*
 * Click listener that holds only a Dialog and hands it, with the clicked view, to the fragment's
 * static _lambda$showAdvertisingDialog$4 method.
 */
package com.ixlanex.brainmusic.huawei.ui.fragment;

import android.app.Dialog;
import android.view.View;

import java.lang.invoke.LambdaForm$Hidden;

final class HumanVoiceFragment$$Lambda$5 implements View.OnClickListener {
    private final Dialog arg$1;

    private HumanVoiceFragment$$Lambda$5(Dialog dialog) {
        this.arg$1 = dialog;
    }

    private static View.OnClickListener get$Lambda(Dialog dialog) {
        return new HumanVoiceFragment$$Lambda$5(dialog);
    }

    public static View.OnClickListener lambdaFactory$(Dialog dialog) {
        return new HumanVoiceFragment$$Lambda$5(dialog);
    }

    @LambdaForm$Hidden
    public void onClick(View view) {
        // The call is static, so this listener keeps no reference to any fragment.
        HumanVoiceFragment._lambda$showAdvertisingDialog$4(this.arg$1, view);
    }
}
