/*
 * Binds the settings activity's views from a layout to the activity's fields and forwards
 * debounced clicks to its handlers. bind runs first: it looks up each required view by id in
 * source, casts it into the matching field of target, and for five ids attaches a listener that
 * calls the target's handler for back, one-key download, push settings, notification tips or
 * default play time. unbind later nulls every field that bind assigned.
 */
package com.ixlanex.brainmusic.huawei.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixlanex.brainmusic.huawei.R;

/**
 * Generic on T so the same binder can serve the activity or a subclass; it writes the fields
 * directly, so those fields must not be private.
 */
public class DarkModeSettingActivity$$ViewBinder<T extends com.ixlanex.brainmusic.huawei.ui.activity.DarkModeSettingActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // Reused for each lookup; right after a cast it still holds the same view, which is what lets
    // a click listener be attached to it.
    View view;
    // The third argument only describes the binding in the error the finder raises when the id is
    // absent; findRequiredView fails instead of returning null, so every id here must exist in the
    // inflated layout.
    view = finder.findRequiredView(source, R.id.tv_title_back, "field 'tvTitleBack' and method 'onClickBack'");
    target.tvTitleBack = finder.castView(view, R.id.tv_title_back, "field 'tvTitleBack'");
    // DebouncingOnClickListener filters out rapid repeated clicks, so a quick double tap on back
    // reaches onClickBack once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title_close, "field 'tvTitleClose'");
    target.tvTitleClose = finder.castView(view, R.id.tv_title_close, "field 'tvTitleClose'");
    view = finder.findRequiredView(source, R.id.tv_title_title, "field 'tvTitleTitle'");
    target.tvTitleTitle = finder.castView(view, R.id.tv_title_title, "field 'tvTitleTitle'");
    view = finder.findRequiredView(source, R.id.tv_webview_share, "field 'tvWebviewShare'");
    target.tvWebviewShare = finder.castView(view, R.id.tv_webview_share, "field 'tvWebviewShare'");
    view = finder.findRequiredView(source, R.id.layout_general_title_bg, "field 'layoutGeneralTitleBg'");
    target.layoutGeneralTitleBg = finder.castView(view, R.id.layout_general_title_bg, "field 'layoutGeneralTitleBg'");
    // The four wheels are only bound here; the activity fills them with items and listeners later,
    // in initTime.
    view = finder.findRequiredView(source, R.id.main_wv, "field 'wva'");
    target.wva = finder.castView(view, R.id.main_wv, "field 'wva'");
    view = finder.findRequiredView(source, R.id.main_wv2, "field 'wva2'");
    target.wva2 = finder.castView(view, R.id.main_wv2, "field 'wva2'");
    view = finder.findRequiredView(source, R.id.main_wv3, "field 'wva3'");
    target.wva3 = finder.castView(view, R.id.main_wv3, "field 'wva3'");
    view = finder.findRequiredView(source, R.id.main_wv4, "field 'wva4'");
    target.wva4 = finder.castView(view, R.id.main_wv4, "field 'wva4'");
    view = finder.findRequiredView(source, R.id.switch_no_wifi_download, "field 'swNoWifi'");
    target.swNoWifi = finder.castView(view, R.id.switch_no_wifi_download, "field 'swNoWifi'");
    view = finder.findRequiredView(source, R.id.switch_notify, "field 'swNotify'");
    target.swNotify = finder.castView(view, R.id.switch_notify, "field 'swNotify'");
    view = finder.findRequiredView(source, R.id.switch_warning_tone, "field 'switchWarning'");
    target.switchWarning = finder.castView(view, R.id.switch_warning_tone, "field 'switchWarning'");
    view = finder.findRequiredView(source, R.id.parent_scrollView, "field 'svParent'");
    target.svParent = finder.castView(view, R.id.parent_scrollView, "field 'svParent'");
    view = finder.findRequiredView(source, R.id.switch_play_success_shutdown, "field 'switchAutoShutDown'");
    target.switchAutoShutDown = finder.castView(view, R.id.switch_play_success_shutdown, "field 'switchAutoShutDown'");
    view = finder.findRequiredView(source, R.id.progress_download, "field 'progressDownload'");
    target.progressDownload = finder.castView(view, R.id.progress_download, "field 'progressDownload'");
    view = finder.findRequiredView(source, R.id.tv_download_count, "field 'tvDownloadCount'");
    target.tvDownloadCount = finder.castView(view, R.id.tv_download_count, "field 'tvDownloadCount'");
    view = finder.findRequiredView(source, R.id.switch_dark_mode, "field 'swDark'");
    target.swDark = finder.castView(view, R.id.switch_dark_mode, "field 'swDark'");
    view = finder.findRequiredView(source, R.id.layout_dark_mode_time, "field 'layoutDarkModeTime'");
    target.layoutDarkModeTime = finder.castView(view, R.id.layout_dark_mode_time, "field 'layoutDarkModeTime'");
    view = finder.findRequiredView(source, R.id.switch_guide_index, "field 'swGuide'");
    target.swGuide = finder.castView(view, R.id.switch_guide_index, "field 'swGuide'");
    // This view gets both a field and a listener: the cast result goes to imgDownload while view
    // still refers to it for setOnClickListener.
    view = finder.findRequiredView(source, R.id.img_all_download, "field 'imgDownload' and method 'onClickOneKeyDownload'");
    target.imgDownload = finder.castView(view, R.id.img_all_download, "field 'imgDownload'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickOneKeyDownload();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_default_time, "field 'tvDefaultTime'");
    target.tvDefaultTime = finder.castView(view, R.id.tv_default_time, "field 'tvDefaultTime'");
    // Bound only for its click, so no field is assigned and unbind has nothing to clear for it;
    // the next two ids are handled the same way.
    view = finder.findRequiredView(source, R.id.layout_set_push, "method 'onClickSetPush'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSetPush();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_setting_notification_tips, "method 'onClickNotificationTips'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNotificationTips();
      }
    });
    view = finder.findRequiredView(source, R.id.layout_default_play_time, "method 'onClickSetDefaultTime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSetDefaultTime();
      }
    });
  }

  /**
   * Nulls every field that bind assigned. The click listeners set in bind stay on the views and
   * keep their reference to target.
   */
  @Override
  public void unbind(T target) {
    target.tvTitleBack = null;
    target.tvTitleClose = null;
    target.tvTitleTitle = null;
    target.tvWebviewShare = null;
    target.layoutGeneralTitleBg = null;
    target.wva = null;
    target.wva2 = null;
    target.wva3 = null;
    target.wva4 = null;
    target.swNoWifi = null;
    target.swNotify = null;
    target.switchWarning = null;
    target.svParent = null;
    target.switchAutoShutDown = null;
    target.progressDownload = null;
    target.tvDownloadCount = null;
    target.swDark = null;
    target.layoutDarkModeTime = null;
    target.swGuide = null;
    target.imgDownload = null;
    target.tvDefaultTime = null;
  }
}
