/*
 * Connects a BackPermissionActivity instance to its inflated layout through ButterKnife. bind
 * looks up five required views by id, casts each one to its field's type, stores it on the target
 * and puts a click handler on the back view. unbind clears the same five fields.
 */
package com.ixlanex.brainmusic.huawei.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixlanex.brainmusic.huawei.R;

public class BackPermissionActivity$$ViewBinder<T extends BackPermissionActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // This description names both the field and the method. ButterKnife puts it in the error
    // thrown when the view is absent, so a layout without tv_title_back fails at this line.
    view = finder.findRequiredView(source, R.id.tv_title_back, "field 'tvTitleBack' and method 'onClickFinish'");
    target.tvTitleBack = finder.castView(view, R.id.tv_title_back, "field 'tvTitleBack'");
    // DebouncingOnClickListener drops repeat clicks that arrive before it re-enables, so a quick
    // burst of taps on the back view calls onClickFinish only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickFinish();
      }
    });
    target.tvTitleTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title_title, "field 'tvTitleTitle'"), R.id.tv_title_title, "field 'tvTitleTitle'");
    target.tvWebviewShare = finder.castView(finder.findRequiredView(source, R.id.tv_webview_share, "field 'tvWebviewShare'"), R.id.tv_webview_share, "field 'tvWebviewShare'");
    target.layoutGeneralTitleBg = finder.castView(finder.findRequiredView(source, R.id.layout_general_title_bg, "field 'layoutGeneralTitleBg'"), R.id.layout_general_title_bg, "field 'layoutGeneralTitleBg'");
    target.rvBackPermission = finder.castView(finder.findRequiredView(source, R.id.rv_back_permission, "field 'rvBackPermission'"), R.id.rv_back_permission, "field 'rvBackPermission'");
  }

  /**
   * Only the fields are cleared. The click listener set in bind stays attached to the back view.
   */
  @Override public void unbind(T target) {
    target.tvTitleBack = null;
    target.tvTitleTitle = null;
    target.tvWebviewShare = null;
    target.layoutGeneralTitleBg = null;
    target.rvBackPermission = null;
  }
}
