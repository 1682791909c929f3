/*
 * Generated-style ButterKnife binder that wires each view field of a
 * HumanVoiceRecyclerAdapter.MyHolder to the view with the matching id in a row layout, and clears
 * those fields again. The bind method runs through one fixed pattern per field: it looks up the
 * view in the source, then casts it to the field's declared type. The unbind method nulls the same
 * 21 fields, so the holder keeps no view references after unbinding. Each lookup and cast carries
 * a "field '...'" description that ButterKnife uses in its error message when a view is missing or
 * has the wrong type.
 */
package com.ixlanex.brainmusic.huawei.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.ixlanex.brainmusic.huawei.R;

/**
 * The type bound T lets one binder serve MyHolder and any subclass, since every assignment only
 * touches fields declared on MyHolder.
 */
public class HumanVoiceRecyclerAdapter$MyHolder$$ViewBinder<T extends HumanVoiceRecyclerAdapter.MyHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * A required lookup fails at once if the id is absent from the source hierarchy, so every id
   * listed here must exist in the row layout. A castView failure means the view's class does not
   * match the field type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_disc, "field 'imgDisc'");
    target.imgDisc = finder.castView(view, R.id.img_disc, "field 'imgDisc'");
    view = finder.findRequiredView(source, R.id.img_human_item_cover, "field 'imgHumanItemCover'");
    target.imgHumanItemCover = finder.castView(view, R.id.img_human_item_cover, "field 'imgHumanItemCover'");
    view = finder.findRequiredView(source, R.id.layout_item_human_cover, "field 'layoutItemHumanCover'");
    target.layoutItemHumanCover = finder.castView(view, R.id.layout_item_human_cover, "field 'layoutItemHumanCover'");
    view = finder.findRequiredView(source, R.id.tv_item_human_title, "field 'tvItemHumanTitle'");
    target.tvItemHumanTitle = finder.castView(view, R.id.tv_item_human_title, "field 'tvItemHumanTitle'");
    view = finder.findRequiredView(source, R.id.tv_item_time, "field 'tvItemTime'");
    target.tvItemTime = finder.castView(view, R.id.tv_item_time, "field 'tvItemTime'");
    view = finder.findRequiredView(source, R.id.tv_human_item_listen_rate, "field 'tvHumanItemListenRate'");
    target.tvHumanItemListenRate = finder.castView(view, R.id.tv_human_item_listen_rate, "field 'tvHumanItemListenRate'");
    view = finder.findRequiredView(source, R.id.tv_item_download, "field 'tvItemDownload'");
    target.tvItemDownload = finder.castView(view, R.id.tv_item_download, "field 'tvItemDownload'");
    view = finder.findRequiredView(source, R.id.img_item_human_progressbar, "field 'progressBar'");
    target.progressBar = finder.castView(view, R.id.img_item_human_progressbar, "field 'progressBar'");
    view = finder.findRequiredView(source, R.id.tv_item_human_position, "field 'tvPosition'");
    target.tvPosition = finder.castView(view, R.id.tv_item_human_position, "field 'tvPosition'");
    view = finder.findRequiredView(source, R.id.layout_item_alpha, "field 'layoutAplha'");
    target.layoutAplha = finder.castView(view, R.id.layout_item_alpha, "field 'layoutAplha'");
    view = finder.findRequiredView(source, R.id.layout_shadow_up, "field 'layoutShadowUp'");
    target.layoutShadowUp = finder.castView(view, R.id.layout_shadow_up, "field 'layoutShadowUp'");
    view = finder.findRequiredView(source, R.id.layout_shadow_down, "field 'layoutShadowDown'");
    target.layoutShadowDown = finder.castView(view, R.id.layout_shadow_down, "field 'layoutShadowDown'");
    view = finder.findRequiredView(source, R.id.img_shadow_up, "field 'imgShadowUp'");
    target.imgShadowUp = finder.castView(view, R.id.img_shadow_up, "field 'imgShadowUp'");
    view = finder.findRequiredView(source, R.id.img_shadow_down, "field 'imgShadowDown'");
    target.imgShadowDown = finder.castView(view, R.id.img_shadow_down, "field 'imgShadowDown'");
    view = finder.findRequiredView(source, R.id.tv_human_pro_icon, "field 'humanProIcon'");
    target.humanProIcon = finder.castView(view, R.id.tv_human_pro_icon, "field 'humanProIcon'");
    view = finder.findRequiredView(source, R.id.img_new_tag, "field 'imgNewTag'");
    target.imgNewTag = finder.castView(view, R.id.img_new_tag, "field 'imgNewTag'");
    view = finder.findRequiredView(source, R.id.tv_item_share, "field 'imgShare'");
    target.imgShare = finder.castView(view, R.id.tv_item_share, "field 'imgShare'");
    view = finder.findRequiredView(source, R.id.item_human, "field 'layoutHuman'");
    target.layoutHuman = finder.castView(view, R.id.item_human, "field 'layoutHuman'");
    // The dragView field is declared as a plain View, so the found view is stored directly with no
    // castView step.
    view = finder.findRequiredView(source, R.id.drag_view, "field 'dragView'");
    target.dragView = view;
    view = finder.findRequiredView(source, R.id.layout_drag_check, "field 'layoutDragCheck'");
    target.layoutDragCheck = finder.castView(view, R.id.layout_drag_check, "field 'layoutDragCheck'");
    view = finder.findRequiredView(source, R.id.img_drag_check, "field 'imgDragCheck'");
    target.imgDragCheck = finder.castView(view, R.id.img_drag_check, "field 'imgDragCheck'");
  }

  /**
   * This nulls every field assigned in bind, in the same order, so the holder holds no references
   * to the row's views.
   */
  @Override public void unbind(T target) {
    target.imgDisc = null;
    target.imgHumanItemCover = null;
    target.layoutItemHumanCover = null;
    target.tvItemHumanTitle = null;
    target.tvItemTime = null;
    target.tvHumanItemListenRate = null;
    target.tvItemDownload = null;
    target.progressBar = null;
    target.tvPosition = null;
    target.layoutAplha = null;
    target.layoutShadowUp = null;
    target.layoutShadowDown = null;
    target.imgShadowUp = null;
    target.imgShadowDown = null;
    target.humanProIcon = null;
    target.imgNewTag = null;
    target.imgShare = null;
    target.layoutHuman = null;
    target.dragView = null;
    target.layoutDragCheck = null;
    target.imgDragCheck = null;
  }
}
