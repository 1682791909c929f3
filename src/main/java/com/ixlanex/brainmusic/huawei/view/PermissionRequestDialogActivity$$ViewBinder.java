/*
 * Wires PermissionRequestDialogActivity's close icon and permission list to the R.id.icon_close
 * and R.id.rv_permission views, and findRequiredView fails when either view is absent. A click on
 * the close icon goes through DebouncingOnClickListener to onViewClickedClose. unbind clears both
 * fields so the activity stops holding the views.
 */
package com.ixlanex.brainmusic.huawei.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixlanex.brainmusic.huawei.R;

public class PermissionRequestDialogActivity$$ViewBinder<T extends PermissionRequestDialogActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted text names the field and method, for use in the error raised if the view is
    // missing.
    view = finder.findRequiredView(source, R.id.icon_close, "field 'iconClose' and method 'onViewClickedClose'");
    target.iconClose = finder.castView(view, R.id.icon_close, "field 'iconClose'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClickedClose();
      }
    });
    target.rvPermission = finder.castView(finder.findRequiredView(source, R.id.rv_permission, "field 'rvPermission'"), R.id.rv_permission, "field 'rvPermission'");
  }

  @Override public void unbind(T target) {
    target.iconClose = null;
    target.rvPermission = null;
  }
}
