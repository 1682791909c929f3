/*
 * Connects the twelve view fields of a collect row holder to the views found by id in the row
 * layout, and clears them again. bind looks up each id with findRequiredView and casts the view to
 * the field's type. unbind drops those references. ButterKnife runs bind when the holder's
 * constructor calls ButterKnife.bind(this, view).
 */
package com.ixlanex.brainmusic.huawei.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.priteza.cosleep.library.view.CircularSeekBar;
import com.priteza.cosleep.library.view.TriangleView;
import com.ixlanex.brainmusic.huawei.R;

public class MusicPlusBrainCollectRecyclerAdapter$MyViewHolder$$ViewBinder<T extends MusicPlusBrainCollectRecyclerAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * The quoted field name passed with each id goes into the error message. A layout that lacks one
   * of these ids therefore fails with the name of the field that could not be filled, and no field
   * is left half bound.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_player1_1, "field 'dwMusicIcon1'");
    target.dwMusicIcon1 = finder.castView(view, R.id.img_player1_1, "field 'dwMusicIcon1'");
    view = finder.findRequiredView(source, R.id.img_player2_1, "field 'dwMusicIcon2'");
    target.dwMusicIcon2 = finder.castView(view, R.id.img_player2_1, "field 'dwMusicIcon2'");
    view = finder.findRequiredView(source, R.id.img_player3_1, "field 'dwMusicIcon3'");
    target.dwMusicIcon3 = finder.castView(view, R.id.img_player3_1, "field 'dwMusicIcon3'");
    view = finder.findRequiredView(source, R.id.bt_collect_list_delete, "field 'btDelete'");
    target.btDelete = finder.castView(view, R.id.bt_collect_list_delete, "field 'btDelete'");
    view = finder.findRequiredView(source, R.id.triangleView, "field 'triangleView'");
    target.triangleView = finder.castView(view, R.id.triangleView, "field 'triangleView'");
    view = finder.findRequiredView(source, R.id.img_collect_bg, "field 'layoutBg'");
    target.layoutBg = finder.castView(view, R.id.img_collect_bg, "field 'layoutBg'");
    view = finder.findRequiredView(source, R.id.circle_seekbar, "field 'seekBar'");
    target.seekBar = finder.castView(view, R.id.circle_seekbar, "field 'seekBar'");
    view = finder.findRequiredView(source, R.id.tv_collect_desc, "field 'tvDesc'");
    target.tvDesc = finder.castView(view, R.id.tv_collect_desc, "field 'tvDesc'");
    view = finder.findRequiredView(source, R.id.img_animation_play, "field 'imgAnimation'");
    target.imgAnimation = finder.castView(view, R.id.img_animation_play, "field 'imgAnimation'");
    view = finder.findRequiredView(source, R.id.img_collect_item_setting, "field 'imgSetting'");
    target.imgSetting = finder.castView(view, R.id.img_collect_item_setting, "field 'imgSetting'");
    view = finder.findRequiredView(source, R.id.img_set_volume, "field 'imgSetVolume'");
    target.imgSetVolume = finder.castView(view, R.id.img_set_volume, "field 'imgSetVolume'");
    view = finder.findRequiredView(source, R.id.progressbar_item_collect, "field 'progressFill'");
    target.progressFill = finder.castView(view, R.id.progressbar_item_collect, "field 'progressFill'");
  }

  /**
   * Nulls every field that bind assigned, in the same order. The holder then no longer refers to
   * the row's views once it is unbound.
   */
  @Override
  public void unbind(T target) {
    target.dwMusicIcon1 = null;
    target.dwMusicIcon2 = null;
    target.dwMusicIcon3 = null;
    target.btDelete = null;
    target.triangleView = null;
    target.layoutBg = null;
    target.seekBar = null;
    target.tvDesc = null;
    target.imgAnimation = null;
    target.imgSetting = null;
    target.imgSetVolume = null;
    target.progressFill = null;
  }
}
