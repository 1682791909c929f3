/*
 * Copies the five views a SearchBrainListAdapter row holder needs out of an inflated row into the
 * holder's fields, and clears them again on unbind. ButterKnife.bind in the holder's constructor
 * drives bind. Each lookup is followed by a cast to the field's declared type, and the quoted
 * field name identifies the field if either step fails.
 */
package com.ixlanex.brainmusic.huawei.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.priteza.cosleep.library.view.MyImageView;
import com.ixlanex.brainmusic.huawei.R;

public class SearchBrainListAdapter$MyViewHolder$$ViewBinder<T extends SearchBrainListAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_cycle_outside, "field 'cycleOutside'");
    target.cycleOutside = finder.castView(view, R.id.img_cycle_outside, "field 'cycleOutside'");
    view = finder.findRequiredView(source, R.id.img_cycle_inside, "field 'cycleInside'");
    target.cycleInside = finder.castView(view, R.id.img_cycle_inside, "field 'cycleInside'");
    view = finder.findRequiredView(source, R.id.dw_music_brain_icon, "field 'dwMusicBrainIcon'");
    target.dwMusicBrainIcon = finder.castView(view, R.id.dw_music_brain_icon, "field 'dwMusicBrainIcon'");
    view = finder.findRequiredView(source, R.id.layout_dw_music_brain_icon, "field 'layoutDwMusicBrainIcon'");
    target.layoutDwMusicBrainIcon = finder.castView(view, R.id.layout_dw_music_brain_icon, "field 'layoutDwMusicBrainIcon'");
    view = finder.findRequiredView(source, R.id.tv_music_brain_title, "field 'tvMusicBrainTitle'");
    target.tvMusicBrainTitle = finder.castView(view, R.id.tv_music_brain_title, "field 'tvMusicBrainTitle'");
  }

  @Override
  public void unbind(T target) {
    target.cycleOutside = null;
    target.cycleInside = null;
    target.dwMusicBrainIcon = null;
    target.layoutDwMusicBrainIcon = null;
    target.tvMusicBrainTitle = null;
  }
}
