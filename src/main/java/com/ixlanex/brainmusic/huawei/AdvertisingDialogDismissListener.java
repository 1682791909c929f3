/*
 * Click listener that holds one dialog and, on click, passes it with the clicked view to
 * BrainMusicActivity's static dismissAdvertisingDialog, so it needs no activity instance or ad.
 */
package com.ixlanex.brainmusic.huawei;

import android.app.Dialog;
import android.view.View;

final class AdvertisingDialogDismissListener implements View.OnClickListener {
  private final Dialog dialog;

  private AdvertisingDialogDismissListener(Dialog dialog) {
    this.dialog = dialog;
  }

  private static View.OnClickListener get$Lambda(Dialog dialog) {
    return new AdvertisingDialogDismissListener(dialog);
  }

  @Override
  public void onClick(View view) {
    BrainMusicActivity.dismissAdvertisingDialog(dialog, view);
  }

  public static View.OnClickListener create(Dialog dialog) {
    return new AdvertisingDialogDismissListener(dialog);
  }
}
