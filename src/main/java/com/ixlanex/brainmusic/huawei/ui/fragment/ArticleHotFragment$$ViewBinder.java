/*
 * Connects an ArticleHotFragment to its inflated layout. bind looks up each required view by id,
 * casts it to the field's type and stores it in the fragment. It also gives the three sort layouts
 * click listeners that all forward to the fragment's onViewClicked. unbind sets the stored view
 * fields back to null so the fragment no longer holds the views.
 */
package com.ixlanex.brainmusic.huawei.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.priteza.cosleep.library.view.MyRecyclerView;
import com.priteza.cosleep.library.view.refresh.StressRefreshLayout;
import com.ixlanex.brainmusic.huawei.R;

public class ArticleHotFragment$$ViewBinder<T extends com.ixlanex.brainmusic.huawei.ui.fragment.ArticleHotFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent from source, and castView throws if the view has
    // the wrong type; the quoted text only names the field in that error message.
    view = finder.findRequiredView(source, R.id.tv_sort1, "field 'tvSort1'");
    target.tvSort1 = finder.<TextView>castView(view, R.id.tv_sort1, "field 'tvSort1'");
    view = finder.findRequiredView(source, R.id.tv_sort2, "field 'tvSort2'");
    target.tvSort2 = finder.<TextView>castView(view, R.id.tv_sort2, "field 'tvSort2'");
    view = finder.findRequiredView(source, R.id.tv_sort3, "field 'tvSort3'");
    target.tvSort3 = finder.<TextView>castView(view, R.id.tv_sort3, "field 'tvSort3'");
    view = finder.findRequiredView(source, R.id.rv_list, "field 'rvList'");
    target.rvList = finder.<MyRecyclerView>castView(view, R.id.rv_list, "field 'rvList'");
    view = finder.findRequiredView(source, R.id.refresh_community_list, "field 'refreshCommunityList'");
    target.refreshCommunityList = finder.<StressRefreshLayout>castView(view, R.id.refresh_community_list, "field 'refreshCommunityList'");
    // All three sort layouts call the same target method, so the fragment tells them apart by the
    // clicked view's id; DebouncingOnClickListener drops rapid repeat clicks.
    view = finder.findRequiredView(source, R.id.layout_sort1, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_sort2, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_sort3, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the view fields are cleared; the click listeners set in bind stay on the views
    // themselves.
    target.tvSort1 = null;
    target.tvSort2 = null;
    target.tvSort3 = null;
    target.rvList = null;
    target.refreshCommunityList = null;
  }
}
