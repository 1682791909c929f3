/*
 * Hands the value this Action1 receives to the activity's handleScanQRCodePermission.
 */
package com.ixlanex.brainmusic.huawei;

import rx.functions.Action1;

final class ScanQrCodePermissionAction implements Action1 {
  private final BrainMusicActivity activity;

  private ScanQrCodePermissionAction(BrainMusicActivity activity) {
    this.activity = activity;
  }

  private static Action1 get$Lambda(BrainMusicActivity activity) {
    return new ScanQrCodePermissionAction(activity);
  }

  @Override
  public void call(Object granted) {
    // The value arrives as Object, so the cast throws ClassCastException for a non-Boolean; a null
    // passes through as null.
    activity.handleScanQRCodePermission((java.lang.Boolean) granted);
  }

  public static Action1 create(BrainMusicActivity activity) {
    return new ScanQrCodePermissionAction(activity);
  }
}
