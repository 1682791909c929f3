/*
 * Connects the icon, action text, info text, item layout and gap view of a BindAccountListAdapter
 * row to holder fields, failing with the field's name if any id is missing. unbind nulls all five
 * fields. Four are cast to their declared types, and viewGap stays a plain View.
 */
package com.ixlanex.brainmusic.huawei.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.priteza.cosleep.library.view.MyImageView;
import com.ixlanex.brainmusic.huawei.R;

public class BindAccountListAdapter$MyViewHolder$$ViewBinder<T extends BindAccountListAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_icon, "field 'imgIcon'");
    target.imgIcon = finder.castView(view, R.id.img_icon, "field 'imgIcon'");
    view = finder.findRequiredView(source, R.id.tv_action, "field 'tvAction'");
    target.tvAction = finder.castView(view, R.id.tv_action, "field 'tvAction'");
    view = finder.findRequiredView(source, R.id.tv_info, "field 'tvInfo'");
    target.tvInfo = finder.castView(view, R.id.tv_info, "field 'tvInfo'");
    view = finder.findRequiredView(source, R.id.layout_item, "field 'layoutItem'");
    target.layoutItem = finder.castView(view, R.id.layout_item, "field 'layoutItem'");
    view = finder.findRequiredView(source, R.id.view_gap, "field 'viewGap'");
    target.viewGap = view;
  }

  /**
   * Must clear every field that bind sets, so the two lists have to change together.
   */
  @Override public void unbind(T target) {
    target.imgIcon = null;
    target.tvAction = null;
    target.tvInfo = null;
    target.layoutItem = null;
    target.viewGap = null;
  }
}
