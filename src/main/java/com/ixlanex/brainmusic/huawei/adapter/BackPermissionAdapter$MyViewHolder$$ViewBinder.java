/*
 * Connects the title, arrow and red-dot views of a BackPermissionAdapter row to holder fields and
 * fails if any of the ids is missing from the layout. unbind nulls all three fields. The red dot
 * is kept as a plain View without a cast.
 */
package com.ixlanex.brainmusic.huawei.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixlanex.brainmusic.huawei.R;

public class BackPermissionAdapter$MyViewHolder$$ViewBinder<T extends BackPermissionAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_permission_title, "field 'tvPermissionTitle'");
    target.tvPermissionTitle = finder.castView(view, R.id.tv_permission_title, "field 'tvPermissionTitle'");
    view = finder.findRequiredView(source, R.id.img_item_arrow, "field 'imgItemArrow'");
    target.imgItemArrow = finder.castView(view, R.id.img_item_arrow, "field 'imgItemArrow'");
    view = finder.findRequiredView(source, R.id.view_red_point, "field 'viewRedPoint'");
    target.viewRedPoint = view;
  }

  @Override public void unbind(T target) {
    target.tvPermissionTitle = null;
    target.imgItemArrow = null;
    target.viewRedPoint = null;
  }
}
