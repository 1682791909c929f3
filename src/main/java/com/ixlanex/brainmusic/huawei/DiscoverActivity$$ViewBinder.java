/*
 * Connects the discover screen's views to the fields of a DiscoverActivity and routes taps on the
 * title's back view to its onClickBack method. bind must run after the activity's layout exists,
 * because each lookup is required and fails with the given description if the id is absent. unbind
 * clears the four view fields again.
 */
package com.ixlanex.brainmusic.huawei;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.priteza.cosleep.library.view.FlingBackRelativeLayout;
import com.priteza.cosleep.library.view.MyRecyclerView;
import com.priteza.cosleep.library.view.refresh.StressRefreshLayout;

public class DiscoverActivity$$ViewBinder<T extends DiscoverActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_discover, "field 'rvDiscover'");
    target.rvDiscover = finder.castView(view, R.id.rv_discover, "field 'rvDiscover'");
    view = finder.findRequiredView(source, R.id.ptr_recyclerView, "field 'ptrClassicFrameLayout'");
    target.ptrClassicFrameLayout = finder.castView(view, R.id.ptr_recyclerView, "field 'ptrClassicFrameLayout'");
    view = finder.findRequiredView(source, R.id.tv_title_title, "field 'tvTitleTitle'");
    target.tvTitleTitle = finder.castView(view, R.id.tv_title_title, "field 'tvTitleTitle'");
    view = finder.findRequiredView(source, R.id.root, "field 'root'");
    target.root = finder.castView(view, R.id.root, "field 'root'");
    // The back view is looked up only to attach a listener and is never stored, so unbind has
    // nothing to clear for it. DebouncingOnClickListener drops repeat clicks that arrive in quick
    // succession.
    view = finder.findRequiredView(source, R.id.tv_title_back, "method 'onClickBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the fields are nulled; the click listener stays attached to the back view.
    target.rvDiscover = null;
    target.ptrClassicFrameLayout = null;
    target.tvTitleTitle = null;
    target.root = null;
  }
}
