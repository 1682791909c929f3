/*
 * Binds TopicArticleHotFragment's six view fields and its three sort-tab click handlers to the
 * inflated layout, and clears those fields again on unbind. Every lookup is a required one, so a
 * missing id fails with the quoted field or method name in the error message.
 */
package com.ixlanex.brainmusic.huawei.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.priteza.cosleep.library.view.MyRecyclerView;
import com.priteza.cosleep.library.view.refresh.StressRefreshLayout;
import com.ixlanex.brainmusic.huawei.R;

public class TopicArticleHotFragment$$ViewBinder<T extends TopicArticleHotFragment> implements ButterKnife.ViewBinder<T>{
  @Override
  @SuppressWarnings("unchecked")
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each view is first looked up and then cast to the field's type. The same description string
    // is used for both steps, so either failure names the same field.
    view = finder.findRequiredView(source, R.id.tv_sort1, "field 'tvSort1'");
    target.tvSort1 = finder.<TextView>castView(view, R.id.tv_sort1, "field 'tvSort1'");
    view = finder.findRequiredView(source, R.id.tv_sort2, "field 'tvSort2'");
    target.tvSort2 = finder.<TextView>castView(view, R.id.tv_sort2, "field 'tvSort2'");
    view = finder.findRequiredView(source, R.id.tv_sort3, "field 'tvSort3'");
    target.tvSort3 = finder.<TextView>castView(view, R.id.tv_sort3, "field 'tvSort3'");
    view = finder.findRequiredView(source, R.id.layout_empty, "field 'layoutEmpty'");
    target.layoutEmpty = finder.<LinearLayout>castView(view, R.id.layout_empty, "field 'layoutEmpty'");
    view = finder.findRequiredView(source, R.id.rv_list, "field 'rvList'");
    target.rvList = finder.<MyRecyclerView>castView(view, R.id.rv_list, "field 'rvList'");
    view = finder.findRequiredView(source, R.id.refresh_community_list, "field 'refreshCommunityList'");
    target.refreshCommunityList = finder.<StressRefreshLayout>castView(view, R.id.refresh_community_list, "field 'refreshCommunityList'");
    // All three sort tabs call the same onViewClicked, which tells them apart by view id. The
    // debouncing listener drops clicks that come too close together, so a double tap doesn't start
    // two reloads.
    view = finder.findRequiredView(source, R.id.layout_sort1, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View clickedView
      ) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_sort2, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View clickedView
      ) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_sort3, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View clickedView
      ) {
        target.onViewClicked(clickedView);
      }
    });
  }

  /**
   * Only the six fields are nulled. The click listeners stay set on the views, and the fragment no
   * longer reaches those views afterward.
   */
  @Override
  public void unbind(T target) {
    target.tvSort1 = null;
    target.tvSort2 = null;
    target.tvSort3 = null;
    target.layoutEmpty = null;
    target.rvList = null;
    target.refreshCommunityList = null;
  }
}
