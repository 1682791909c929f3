/*
 * Click listener for an advertising dialog. It holds the activity, the NotifyOrAd being shown and
 * the dialog, all fixed when create builds it. On click it passes those three and the clicked view
 * to the activity's onAdvertisingDialogClick.
 */
package com.ixlanex.brainmusic.huawei;

import android.app.Dialog;
import android.view.View;

import com.ixlanex.brainmusic.huawei.model.NotifyOrAd;

final class AdvertisingDialogClickListener implements View.OnClickListener {
  private final BrainMusicActivity activity;

  private final NotifyOrAd ad;

  private final Dialog dialog;

  private AdvertisingDialogClickListener(BrainMusicActivity activity, NotifyOrAd ad,
      Dialog dialog) {
    this.activity = activity;
    this.ad = ad;
    this.dialog = dialog;
  }

  private static View.OnClickListener get$Lambda(BrainMusicActivity activity, NotifyOrAd ad,
      Dialog dialog) {
    return new AdvertisingDialogClickListener(activity, ad, dialog);
  }

  @Override
  public void onClick(View view) {
    activity.onAdvertisingDialogClick(ad, dialog, view);
  }

  /**
   * Each call builds a new listener, so each dialog and ad pair keeps its own.
   */
  public static View.OnClickListener create(BrainMusicActivity activity, NotifyOrAd ad,
      Dialog dialog) {
    return new AdvertisingDialogClickListener(activity, ad, dialog);
  }
}
