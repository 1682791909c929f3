/*
 * Copies the two image views of an inflated discover card into a
 * DiscoverRecyclerAdapter.ViewHolder, finding each by id and casting it to its field type, and
 * nulls both fields on unbind. ButterKnife.bind in the holder's constructor drives bind.
 */
package com.ixlanex.brainmusic.huawei.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.ixlanex.brainmusic.huawei.R;

public class DiscoverRecyclerAdapter$ViewHolder$$ViewBinder<T extends DiscoverRecyclerAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // When the layout lacks this id, findRequiredView fails with the quoted field name in its
    // message, so a layout change is reported at bind time.
    view = finder.findRequiredView(source, R.id.dr_discover_image, "field 'drDiscoverImage'");
    target.drDiscoverImage = finder.castView(view, R.id.dr_discover_image, "field 'drDiscoverImage'");
    view = finder.findRequiredView(source, R.id.dr_discover_corner, "field 'drCorner'");
    target.drCorner = finder.castView(view, R.id.dr_discover_corner, "field 'drCorner'");
  }

  @Override public void unbind(T target) {
    target.drDiscoverImage = null;
    target.drCorner = null;
  }
}
