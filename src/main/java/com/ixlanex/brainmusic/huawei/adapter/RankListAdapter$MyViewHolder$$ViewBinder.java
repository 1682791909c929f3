/*
 * Binds the nine row views of a rank list item to the matching fields of a
 * RankListAdapter.MyViewHolder, and clears them again on unbind. bind looks up each view by its
 * resource id under the given source and casts it to the field's type. unbind sets every one of
 * those fields back to null. The holder calls bind only for rows that are not top-three
 * placeholders, so the empty layout is never searched for these ids.
 */
package com.ixlanex.brainmusic.huawei.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixlanex.brainmusic.huawei.R;

/**
 * The type parameter lets the same binder fill any subclass of MyViewHolder, because it writes
 * only the fields declared there.
 */
public class RankListAdapter$MyViewHolder$$ViewBinder<T extends RankListAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    // One scratch variable is reused for each lookup. Each findRequiredView call fails for a
    // missing id rather than leaving the field null, and the quoted field name is the label that
    // failure reports.
    View view;
    view = finder.findRequiredView(source, R.id.tv_item_rank_position, "field 'tvItemRankPosition'");
    target.tvItemRankPosition = finder.castView(view, R.id.tv_item_rank_position, "field 'tvItemRankPosition'");
    view = finder.findRequiredView(source, R.id.img_cycle_outside, "field 'cycleOutside'");
    target.cycleOutside = finder.castView(view, R.id.img_cycle_outside, "field 'cycleOutside'");
    view = finder.findRequiredView(source, R.id.img_cycle_inside, "field 'cycleInside'");
    target.cycleInside = finder.castView(view, R.id.img_cycle_inside, "field 'cycleInside'");
    view = finder.findRequiredView(source, R.id.dw_music_brain_icon, "field 'dwMusicBrainIcon'");
    target.dwMusicBrainIcon = finder.castView(view, R.id.dw_music_brain_icon, "field 'dwMusicBrainIcon'");
    view = finder.findRequiredView(source, R.id.img_new_item, "field 'imgNewItem'");
    target.imgNewItem = finder.castView(view, R.id.img_new_item, "field 'imgNewItem'");
    view = finder.findRequiredView(source, R.id.layout_dw_music_brain_icon, "field 'layoutDwMusicBrainIcon'");
    target.layoutDwMusicBrainIcon = finder.castView(view, R.id.layout_dw_music_brain_icon, "field 'layoutDwMusicBrainIcon'");
    view = finder.findRequiredView(source, R.id.tv_item_rank_desc, "field 'tvItemRankDesc'");
    target.tvItemRankDesc = finder.castView(view, R.id.tv_item_rank_desc, "field 'tvItemRankDesc'");
    view = finder.findRequiredView(source, R.id.img_head_phone, "field 'imgHeadPhone'");
    target.imgHeadPhone = finder.castView(view, R.id.img_head_phone, "field 'imgHeadPhone'");
    view = finder.findRequiredView(source, R.id.tv_item_rank_play_count, "field 'tvItemRankPlayCount'");
    target.tvItemRankPlayCount = finder.castView(view, R.id.tv_item_rank_play_count, "field 'tvItemRankPlayCount'");
  }

  /**
   * Clears the same nine fields that bind sets, so the holder no longer refers to the views. Any
   * field added to bind needs a matching line here.
   */
  @Override
  public void unbind(T target) {
    target.tvItemRankPosition = null;
    target.cycleOutside = null;
    target.cycleInside = null;
    target.dwMusicBrainIcon = null;
    target.imgNewItem = null;
    target.layoutDwMusicBrainIcon = null;
    target.tvItemRankDesc = null;
    target.imgHeadPhone = null;
    target.tvItemRankPlayCount = null;
  }
}
