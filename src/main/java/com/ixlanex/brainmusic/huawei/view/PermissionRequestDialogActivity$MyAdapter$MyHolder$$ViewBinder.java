/*
 * Fills a permission row holder's title, description and grant-button text views from
 * R.id.tv_title, R.id.tv_desc and R.id.tv_go_grant, and each must exist in the row layout. No
 * click handling is attached here, because the grant button's listener is set in onBindViewHolder.
 * unbind sets all three fields back to null.
 */
package com.ixlanex.brainmusic.huawei.view;

import butterknife.ButterKnife;

import com.ixlanex.brainmusic.huawei.R;

public class PermissionRequestDialogActivity$MyAdapter$MyHolder$$ViewBinder<T extends PermissionRequestDialogActivity.MyAdapter.MyHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.tvDesc = finder.castView(finder.findRequiredView(source, R.id.tv_desc, "field 'tvDesc'"), R.id.tv_desc, "field 'tvDesc'");
    target.tvGoGrant = finder.castView(finder.findRequiredView(source, R.id.tv_go_grant, "field 'tvGoGrant'"), R.id.tv_go_grant, "field 'tvGoGrant'");
  }

  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.tvDesc = null;
    target.tvGoGrant = null;
  }
}
