/*
 * Copies the twelve views of a user-info row into the fields of a
 * UserInfoListAdapter.MyViewHolder, and unbind clears those fields again. bind fetches each view
 * by resource id under source through the finder. It casts the view to the field's declared type,
 * except for the plain View field. The quoted field name is text for the finder's error when an id
 * is missing from the inflated layout.
 */
package com.ixlanex.brainmusic.huawei.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.ixlanex.brainmusic.huawei.R;

public class UserInfoListAdapter$MyViewHolder$$ViewBinder<T extends UserInfoListAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_user_info_icon, "field 'imgUserInfoIcon'");
    target.imgUserInfoIcon = finder.castView(view, R.id.img_user_info_icon, "field 'imgUserInfoIcon'");
    view = finder.findRequiredView(source, R.id.tv_user_info_action, "field 'tvUserInfoAction'");
    target.tvUserInfoAction = finder.castView(view, R.id.tv_user_info_action, "field 'tvUserInfoAction'");
    view = finder.findRequiredView(source, R.id.tv_user_info, "field 'tvUserInfo'");
    target.tvUserInfo = finder.castView(view, R.id.tv_user_info, "field 'tvUserInfo'");
    view = finder.findRequiredView(source, R.id.layout_user_item, "field 'layoutUserItem'");
    target.layoutUserItem = finder.castView(view, R.id.layout_user_item, "field 'layoutUserItem'");
    // viewGap is declared as a plain View, so the found view is assigned directly without a cast.
    view = finder.findRequiredView(source, R.id.view_gap, "field 'viewGap'");
    target.viewGap = view;
    view = finder.findRequiredView(source, R.id.img_icon_right, "field 'imgIconRight'");
    target.imgIconRight = finder.castView(view, R.id.img_icon_right, "field 'imgIconRight'");
    // The field name tvLine2 differs from the id tv_item_line2. The description string follows the
    // field name, so errors report tvLine2.
    view = finder.findRequiredView(source, R.id.tv_item_line2, "field 'tvLine2'");
    target.tvLine2 = finder.castView(view, R.id.tv_item_line2, "field 'tvLine2'");
    view = finder.findRequiredView(source, R.id.img_item_arrow, "field 'imgArrow'");
    target.imgArrow = finder.castView(view, R.id.img_item_arrow, "field 'imgArrow'");
    view = finder.findRequiredView(source, R.id.img_item_ok, "field 'imgItemOk'");
    target.imgItemOk = finder.castView(view, R.id.img_item_ok, "field 'imgItemOk'");
    view = finder.findRequiredView(source, R.id.tv_item_line3, "field 'tvItemLine3'");
    target.tvItemLine3 = finder.castView(view, R.id.tv_item_line3, "field 'tvItemLine3'");
    view = finder.findRequiredView(source, R.id.tv_item_line4, "field 'tvItemLine4'");
    target.tvItemLine4 = finder.castView(view, R.id.tv_item_line4, "field 'tvItemLine4'");
    view = finder.findRequiredView(source, R.id.img_user_info_icon2, "field 'imgUserInfoIcon2'");
    target.imgUserInfoIcon2 = finder.castView(view, R.id.img_user_info_icon2, "field 'imgUserInfoIcon2'");
  }

  /**
   * Nulls exactly the twelve fields set in bind, so the holder keeps no reference to the row's
   * views afterwards.
   */
  @Override public void unbind(T target) {
    target.imgUserInfoIcon = null;
    target.tvUserInfoAction = null;
    target.tvUserInfo = null;
    target.layoutUserItem = null;
    target.viewGap = null;
    target.imgIconRight = null;
    target.tvLine2 = null;
    target.imgArrow = null;
    target.imgItemOk = null;
    target.tvItemLine3 = null;
    target.tvItemLine4 = null;
    target.imgUserInfoIcon2 = null;
  }
}
