/*
 * Connects a GeneralImageDialog to its views through ButterKnife. bind looks up six views by id in
 * source, casts each into the matching dialog field, and wires the commit text and the close image
 * to the dialog's click methods. unbind clears the same six fields.
 */
package com.ixlanex.brainmusic.huawei.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixlanex.brainmusic.huawei.R;

public class GeneralImageDialog$$ViewBinder<T extends GeneralImageDialog> implements ButterKnife.ViewBinder<T> {
 @Override
 public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent, and the string names the field in that error.
    view = finder.findRequiredView(source, R.id.img_head_bg, "field 'imgHeadBg'");
    target.imgHeadBg = finder.castView(view, R.id.img_head_bg, "field 'imgHeadBg'");
    view = finder.findRequiredView(source, R.id.img_head, "field 'imgHead'");
    target.imgHead = finder.castView(view, R.id.img_head, "field 'imgHead'");
    view = finder.findRequiredView(source, R.id.tv_goods_title, "field 'tvGoodsTitle'");
    target.tvGoodsTitle = finder.castView(view, R.id.tv_goods_title, "field 'tvGoodsTitle'");
    view = finder.findRequiredView(source, R.id.tv_desc, "field 'tvDesc'");
    target.tvDesc = finder.castView(view, R.id.tv_desc, "field 'tvDesc'");
    view = finder.findRequiredView(source, R.id.tv_qg1, "field 'tvQg1' and method 'onViewClickedCommit'");
    target.tvQg1 = finder.castView(view, R.id.tv_qg1, "field 'tvQg1'");
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap calls
    // onViewClickedCommit once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickedCommit();
      }
    });
    view = finder.findRequiredView(source, R.id.img_close, "field 'imgClose' and method 'onViewClicked'");
    target.imgClose = finder.castView(view, R.id.img_close, "field 'imgClose'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared; the click listeners stay attached to the views.
    target.imgHeadBg = null;
    target.imgHead = null;
    target.tvGoodsTitle = null;
    target.tvDesc = null;
    target.tvQg1 = null;
    target.imgClose = null;
  }
}
