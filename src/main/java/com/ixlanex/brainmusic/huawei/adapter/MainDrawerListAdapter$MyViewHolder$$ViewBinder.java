/*
 * Binds the eight views of a drawer menu row into a MainDrawerListAdapter.MyViewHolder by id and
 * clears them all on unbind. ButterKnife.bind in the holder's constructor calls bind with the
 * inflated item_main_drawer_menu row, so each id listed here must exist in that layout.
 */
package com.ixlanex.brainmusic.huawei.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.priteza.cosleep.library.view.MyImageView;
import com.ixlanex.brainmusic.huawei.R;

public class MainDrawerListAdapter$MyViewHolder$$ViewBinder<T extends MainDrawerListAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // When an id is absent, the lookup fails with the quoted field name in its message, so a
    // missing view is reported when the holder is created rather than on first use.
    view = finder.findRequiredView(source, R.id.img_icon, "field 'imgIcon'");
    target.imgIcon = finder.castView(view, R.id.img_icon, "field 'imgIcon'");
    view = finder.findRequiredView(source, R.id.tv_action, "field 'tvAction'");
    target.tvAction = finder.castView(view, R.id.tv_action, "field 'tvAction'");
    view = finder.findRequiredView(source, R.id.tv_info, "field 'tvInfo'");
    target.tvInfo = finder.castView(view, R.id.tv_info, "field 'tvInfo'");
    view = finder.findRequiredView(source, R.id.layout_item, "field 'layoutItem'");
    target.layoutItem = finder.castView(view, R.id.layout_item, "field 'layoutItem'");
    // viewGap and itemArrow are declared as plain View, so the found view is assigned directly
    // without castView.
    view = finder.findRequiredView(source, R.id.view_gap, "field 'viewGap'");
    target.viewGap = view;
    view = finder.findRequiredView(source, R.id.img_item_arrow, "field 'itemArrow'");
    target.itemArrow = view;
    view = finder.findRequiredView(source, R.id.img_red_point, "field 'imgRedPoint'");
    target.imgRedPoint = finder.castView(view, R.id.img_red_point, "field 'imgRedPoint'");
    view = finder.findRequiredView(source, R.id.tv_tips, "field 'tvTips'");
    target.tvTips = finder.castView(view, R.id.tv_tips, "field 'tvTips'");
  }

  /**
   * Nulling every field makes the holder drop its references to the row's views once unbound.
   */
  @Override public void unbind(T target) {
    target.imgIcon = null;
    target.tvAction = null;
    target.tvInfo = null;
    target.layoutItem = null;
    target.viewGap = null;
    target.itemArrow = null;
    target.imgRedPoint = null;
    target.tvTips = null;
  }
}
