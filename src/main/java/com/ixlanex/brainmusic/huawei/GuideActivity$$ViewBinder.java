/*
 * Connects the guide screen's pager, tab strip and the two direction buttons to a GuideActivity's
 * fields. Both buttons share one click handler, onClickDirection, which receives the tapped view
 * and tells them apart by id. Every lookup is required, so a missing id fails with the field and
 * method named in the description. unbind nulls the four fields but leaves the click listeners
 * attached.
 */
package com.ixlanex.brainmusic.huawei;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.flyco.tablayout.CommonTabLayout;
import com.priteza.cosleep.library.view.LoopAnimLinearLayout;

public class GuideActivity$$ViewBinder<T extends GuideActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.vp_guide, "field 'vpGuide'");
    target.vpGuide = finder.castView(view, R.id.vp_guide, "field 'vpGuide'");
    view = finder.findRequiredView(source, R.id.tl_1, "field 'segmentTabLayout'");
    target.segmentTabLayout = finder.castView(view, R.id.tl_1, "field 'segmentTabLayout'");
    // The same view is both stored and given a listener, which is why the description names both
    // the field and the method.
    view = finder.findRequiredView(source, R.id.layout_front_button, "field 'layoutFrontButton' and method 'onClickDirection'");
    target.layoutFrontButton = finder.castView(view, R.id.layout_front_button, "field 'layoutFrontButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through so the handler can branch on its id.
        target.onClickDirection(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_next_button, "field 'layoutNextButton' and method 'onClickDirection'");
    target.layoutNextButton = finder.castView(view, R.id.layout_next_button, "field 'layoutNextButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDirection(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.vpGuide = null;
    target.segmentTabLayout = null;
    target.layoutFrontButton = null;
    target.layoutNextButton = null;
  }
}
