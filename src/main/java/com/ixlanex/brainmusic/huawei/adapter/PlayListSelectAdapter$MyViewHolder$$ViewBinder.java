/*
 * Binds each view field of a PlayListSelectAdapter row holder to the view with the matching
 * resource id inside the row, and later clears those fields. ButterKnife hands bind the row view
 * as source when the holder binds itself; unbind sets every field back to null.
 */
package com.ixlanex.brainmusic.huawei.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.ixlanex.brainmusic.huawei.R;

public class PlayListSelectAdapter$MyViewHolder$$ViewBinder<T extends PlayListSelectAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field takes two steps. findRequiredView looks the id up under source and throws if it is
   * absent, naming the quoted field in the message. castView then casts the view to the field's
   * declared type and fails if the layout holds a different view class. So the row layout must
   * contain all thirteen ids with matching view types.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_icon_1, "field 'imgIcon1'");
    target.imgIcon1 = finder.castView(view, R.id.img_icon_1, "field 'imgIcon1'");
    view = finder.findRequiredView(source, R.id.img_icon_2, "field 'imgIcon2'");
    target.imgIcon2 = finder.castView(view, R.id.img_icon_2, "field 'imgIcon2'");
    view = finder.findRequiredView(source, R.id.img_icon_3, "field 'imgIcon3'");
    target.imgIcon3 = finder.castView(view, R.id.img_icon_3, "field 'imgIcon3'");
    view = finder.findRequiredView(source, R.id.layout_cover_bg, "field 'layoutCover'");
    target.layoutCover = finder.castView(view, R.id.layout_cover_bg, "field 'layoutCover'");
    view = finder.findRequiredView(source, R.id.tv_item_play_list, "field 'tvItemPlayList'");
    target.tvItemPlayList = finder.castView(view, R.id.tv_item_play_list, "field 'tvItemPlayList'");
    view = finder.findRequiredView(source, R.id.img_play_list_select, "field 'imgPlayListSelect'");
    target.imgPlayListSelect = finder.castView(view, R.id.img_play_list_select, "field 'imgPlayListSelect'");
    view = finder.findRequiredView(source, R.id.img_drag_logo, "field 'imgDragLogo'");
    target.imgDragLogo = finder.castView(view, R.id.img_drag_logo, "field 'imgDragLogo'");
    view = finder.findRequiredView(source, R.id.layout_play_list_select_time, "field 'layoutTime'");
    target.layoutTime = finder.castView(view, R.id.layout_play_list_select_time, "field 'layoutTime'");
    view = finder.findRequiredView(source, R.id.layout_play_list_subtract, "field 'layoutSub'");
    target.layoutSub = finder.castView(view, R.id.layout_play_list_subtract, "field 'layoutSub'");
    view = finder.findRequiredView(source, R.id.layout_play_list_plus, "field 'layoutPlus'");
    target.layoutPlus = finder.castView(view, R.id.layout_play_list_plus, "field 'layoutPlus'");
    view = finder.findRequiredView(source, R.id.tv_play_list_select_timer, "field 'tvTimer'");
    target.tvTimer = finder.castView(view, R.id.tv_play_list_select_timer, "field 'tvTimer'");
    view = finder.findRequiredView(source, R.id.layout_img_play_list_select, "field 'layoutImgPlayListSelect'");
    target.layoutImgPlayListSelect = finder.castView(view, R.id.layout_img_play_list_select, "field 'layoutImgPlayListSelect'");
    view = finder.findRequiredView(source, R.id.triangle_view_play_list, "field 'triangleView'");
    target.triangleView = finder.castView(view, R.id.triangle_view_play_list, "field 'triangleView'");
  }

  /**
   * Drops all thirteen view references, so a holder kept after unbinding no longer pins its views.
   * Only the fields are nulled; listeners the adapter set on those views stay on them.
   */
  @Override public void unbind(T target) {
    target.imgIcon1 = null;
    target.imgIcon2 = null;
    target.imgIcon3 = null;
    target.layoutCover = null;
    target.tvItemPlayList = null;
    target.imgPlayListSelect = null;
    target.imgDragLogo = null;
    target.layoutTime = null;
    target.layoutSub = null;
    target.layoutPlus = null;
    target.tvTimer = null;
    target.layoutImgPlayListSelect = null;
    target.triangleView = null;
  }
}
