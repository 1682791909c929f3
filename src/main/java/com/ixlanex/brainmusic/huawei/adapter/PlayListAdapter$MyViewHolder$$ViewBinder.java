/*
 * Binds the sixteen views of a PlayListAdapter row holder to their layout ids when bind runs, and
 * sets the same sixteen fields back to null in unbind. Each field is filled in two steps. First
 * the view is looked up by id, then it is cast to the type the holder declares. A single local
 * variable carries the view from one step to the next, pair by pair.
 */
package com.ixlanex.brainmusic.huawei.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.priteza.cosleep.library.view.MyRelativeLayout;
import com.priteza.cosleep.library.view.RotateAnimationImageView;
import com.priteza.cosleep.library.view.TriangleView;
import com.ixlanex.brainmusic.huawei.R;

public class PlayListAdapter$MyViewHolder$$ViewBinder<T extends PlayListAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * bind must run before the adapter touches any holder field. If an id is missing from source, or
   * its view has the wrong type, binding fails at that field, and the later fields stay unset.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string passed with each call names the field in the failure message. It is
    // how a broken layout points to the holder member that could not be bound.
    view = finder.findRequiredView(source, R.id.tv_item_play_list_position, "field 'tvItemPlayListPosition'");
    target.tvItemPlayListPosition = finder.castView(view, R.id.tv_item_play_list_position, "field 'tvItemPlayListPosition'");
    // The holder declares imgDisc as a RotateAnimationImageView, so the img_disc view in
    // item_play_list must be of that class for the cast to succeed.
    view = finder.findRequiredView(source, R.id.img_disc, "field 'imgDisc'");
    target.imgDisc = finder.castView(view, R.id.img_disc, "field 'imgDisc'");
    view = finder.findRequiredView(source, R.id.img_icon_1, "field 'imgIcon1'");
    target.imgIcon1 = finder.castView(view, R.id.img_icon_1, "field 'imgIcon1'");
    view = finder.findRequiredView(source, R.id.img_icon_2, "field 'imgIcon2'");
    target.imgIcon2 = finder.castView(view, R.id.img_icon_2, "field 'imgIcon2'");
    view = finder.findRequiredView(source, R.id.img_icon_3, "field 'imgIcon3'");
    target.imgIcon3 = finder.castView(view, R.id.img_icon_3, "field 'imgIcon3'");
    view = finder.findRequiredView(source, R.id.layout_cover_bg, "field 'layoutCoverBg'");
    target.layoutCoverBg = finder.castView(view, R.id.layout_cover_bg, "field 'layoutCoverBg'");
    // The field names here do not always follow the ids. layoutCover is read from
    // layout_item_play_list_cover, tvItemPlayList from tv_item_play_list_title, and tvTimer from
    // tv_item_play_list_timer.
    view = finder.findRequiredView(source, R.id.layout_item_play_list_cover, "field 'layoutCover'");
    target.layoutCover = finder.castView(view, R.id.layout_item_play_list_cover, "field 'layoutCover'");
    view = finder.findRequiredView(source, R.id.tv_item_play_list_title, "field 'tvItemPlayList'");
    target.tvItemPlayList = finder.castView(view, R.id.tv_item_play_list_title, "field 'tvItemPlayList'");
    view = finder.findRequiredView(source, R.id.tv_item_play_list_timer, "field 'tvTimer'");
    target.tvTimer = finder.castView(view, R.id.tv_item_play_list_timer, "field 'tvTimer'");
    // Despite the img prefix, this field is a RoundCornerProgressBar in the holder, so the view
    // under this id must be that progress bar type.
    view = finder.findRequiredView(source, R.id.img_item_play_list_progressbar, "field 'imgItemPlayListProgressbar'");
    target.imgItemPlayListProgressbar = finder.castView(view, R.id.img_item_play_list_progressbar, "field 'imgItemPlayListProgressbar'");
    view = finder.findRequiredView(source, R.id.layout_item_alpha, "field 'layoutItemAlpha'");
    target.layoutItemAlpha = finder.castView(view, R.id.layout_item_alpha, "field 'layoutItemAlpha'");
    view = finder.findRequiredView(source, R.id.img_shadow_up, "field 'imgShadowUp'");
    target.imgShadowUp = finder.castView(view, R.id.img_shadow_up, "field 'imgShadowUp'");
    view = finder.findRequiredView(source, R.id.layout_shadow_up, "field 'layoutShadowUp'");
    target.layoutShadowUp = finder.castView(view, R.id.layout_shadow_up, "field 'layoutShadowUp'");
    view = finder.findRequiredView(source, R.id.img_shadow_down, "field 'imgShadowDown'");
    target.imgShadowDown = finder.castView(view, R.id.img_shadow_down, "field 'imgShadowDown'");
    view = finder.findRequiredView(source, R.id.layout_shadow_down, "field 'layoutShadowDown'");
    target.layoutShadowDown = finder.castView(view, R.id.layout_shadow_down, "field 'layoutShadowDown'");
    // triangleView is read from triangle_view_play_list and must be a TriangleView. The adapter
    // sets its three progress values and its centre colour on every bind.
    view = finder.findRequiredView(source, R.id.triangle_view_play_list, "field 'triangleView'");
    target.triangleView = finder.castView(view, R.id.triangle_view_play_list, "field 'triangleView'");
  }

  @Override
  public void unbind(T target) {
    target.tvItemPlayListPosition = null;
    target.imgDisc = null;
    target.imgIcon1 = null;
    target.imgIcon2 = null;
    target.imgIcon3 = null;
    target.layoutCoverBg = null;
    target.layoutCover = null;
    target.tvItemPlayList = null;
    target.tvTimer = null;
    target.imgItemPlayListProgressbar = null;
    target.layoutItemAlpha = null;
    target.imgShadowUp = null;
    target.layoutShadowUp = null;
    target.imgShadowDown = null;
    target.layoutShadowDown = null;
    target.triangleView = null;
  }
}
