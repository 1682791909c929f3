/*
 * Click listener that binds a fragment and a Dialog and, on each click, passes the dialog and the
 * clicked view to that fragment's instance method _lambda$showAdvertisingDialog$5.
 */
package com.ixlanex.brainmusic.huawei.ui.fragment;

import android.app.Dialog;
import android.view.View;

import java.lang.invoke.LambdaForm$Hidden;

final class HumanVoiceFragment$$Lambda$6 implements View.OnClickListener {
    private final HumanVoiceFragment arg$1;
    private final Dialog arg$2;

    private HumanVoiceFragment$$Lambda$6(HumanVoiceFragment humanVoiceFragment, Dialog dialog) {
        this.arg$1 = humanVoiceFragment;
        this.arg$2 = dialog;
    }

    private static View.OnClickListener get$Lambda(HumanVoiceFragment humanVoiceFragment, Dialog dialog) {
        return new HumanVoiceFragment$$Lambda$6(humanVoiceFragment, dialog);
    }

    public static View.OnClickListener lambdaFactory$(HumanVoiceFragment humanVoiceFragment, Dialog dialog) {
        return new HumanVoiceFragment$$Lambda$6(humanVoiceFragment, dialog);
    }

    @LambdaForm$Hidden
    public void onClick(View view) {
        // The call goes through the stored fragment, so the fragment stays reachable while the
        // view keeps this listener.
        this.arg$1._lambda$showAdvertisingDialog$5(this.arg$2, view);
    }
}
