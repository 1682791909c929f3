/*
 * Wires the two views of a NewItemTipsRecyclerAdapter row holder to their layout ids in bind, and
 * clears both references in unbind so the holder stops keeping the row's views.
 */
package com.ixlanex.brainmusic.huawei.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.priteza.cosleep.library.view.VerticalTextView;
import com.ixlanex.brainmusic.huawei.R;

public class NewItemTipsRecyclerAdapter$MyViewHolder$$ViewBinder<T extends NewItemTipsRecyclerAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when source has no view with this id, and castView then converts it
    // to the field's declared type, so the layout must hold an ImageView and a VerticalTextView
    // under these ids.
    view = finder.findRequiredView(source, R.id.img_item_brain_new, "field 'imgItemBrainNew'");
    target.imgItemBrainNew = finder.castView(view, R.id.img_item_brain_new, "field 'imgItemBrainNew'");
    view = finder.findRequiredView(source, R.id.tv_item_brain_new, "field 'tvItemBrainNew'");
    target.tvItemBrainNew = finder.castView(view, R.id.tv_item_brain_new, "field 'tvItemBrainNew'");
  }

  @Override
  public void unbind(T target) {
    target.imgItemBrainNew = null;
    target.tvItemBrainNew = null;
  }
}
