/*
 * Binds the help row's title text view and arrow image view into a HelpListAdapter.MyViewHolder by
 * id, casting each to its field type, and clears both on unbind. It runs from ButterKnife.bind in
 * the holder's constructor.
 */
package com.ixlanex.brainmusic.huawei.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixlanex.brainmusic.huawei.R;

public class HelpListAdapter$MyViewHolder$$ViewBinder<T extends HelpListAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id makes findRequiredView fail with this field name in its message, at bind time
    // rather than at first use.
    view = finder.findRequiredView(source, R.id.tv_item_name, "field 'tvItemName'");
    target.tvItemName = finder.castView(view, R.id.tv_item_name, "field 'tvItemName'");
    view = finder.findRequiredView(source, R.id.img_item_arrow, "field 'imgItemArrow'");
    target.imgItemArrow = finder.castView(view, R.id.img_item_arrow, "field 'imgItemArrow'");
  }

  @Override public void unbind(T target) {
    target.tvItemName = null;
    target.imgItemArrow = null;
  }
}
