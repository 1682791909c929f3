/*
 * Connects a guide page fragment's image and start button to its fields. It also sends
 * start-button taps through a debounced listener to onClickStart. It must run against the
 * fragment's inflated view, because both lookups are required. unbind nulls the two fields.
 */
package com.ixlanex.brainmusic.huawei;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class GuideActivity$MyFragment$$ViewBinder<T extends GuideActivity.MyFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_guide, "field 'imgGuide'");
    target.imgGuide = finder.castView(view, R.id.img_guide, "field 'imgGuide'");
    view = finder.findRequiredView(source, R.id.img_start, "field 'imgStart' and method 'onClickStart'");
    target.imgStart = finder.castView(view, R.id.img_start, "field 'imgStart'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickStart();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.imgGuide = null;
    target.imgStart = null;
  }
}
