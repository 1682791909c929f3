/*
 * Looks up the four ring and icon views of a tag-list item by resource id, casts each to the type
 * of the matching holder field and stores it there; unbind sets the same four fields back to null.
 */
package com.ixlanex.brainmusic.huawei.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.priteza.cosleep.library.view.MyImageView;
import com.ixlanex.brainmusic.huawei.R;

public class TagChildListAdapter$MyViewHolder$$ViewBinder<T extends TagChildListAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the field when the id is missing from the
    // inflated layout, so the layout and the holder fields must stay in step.
    view = finder.findRequiredView(source, R.id.img_cycle_outside, "field 'cycleOutside'");
    target.cycleOutside = finder.castView(view, R.id.img_cycle_outside, "field 'cycleOutside'");
    view = finder.findRequiredView(source, R.id.img_cycle_inside, "field 'cycleInside'");
    target.cycleInside = finder.castView(view, R.id.img_cycle_inside, "field 'cycleInside'");
    view = finder.findRequiredView(source, R.id.dw_music_brain_icon, "field 'dwMusicBrainIcon'");
    target.dwMusicBrainIcon = finder.castView(view, R.id.dw_music_brain_icon, "field 'dwMusicBrainIcon'");
    view = finder.findRequiredView(source, R.id.layout_dw_music_brain_icon, "field 'layoutDwMusicBrainIcon'");
    target.layoutDwMusicBrainIcon = finder.castView(view, R.id.layout_dw_music_brain_icon, "field 'layoutDwMusicBrainIcon'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields lets the holder stop referencing views once it is unbound.
    target.cycleOutside = null;
    target.cycleInside = null;
    target.dwMusicBrainIcon = null;
    target.layoutDwMusicBrainIcon = null;
  }
}
