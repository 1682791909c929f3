/*
 * Connects the fragment's view fields to views in its layout by id, and wires the new-count
 * label's click to onClickNewCount. unbind clears those same fields again.
 */
package com.ixlanex.brainmusic.huawei.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixlanex.brainmusic.huawei.R;

public class TopicArticleNewFragment$$ViewBinder<T extends TopicArticleNewFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error that quotes the given description when the id is
    // absent. A layout missing any of these five views therefore fails at bind time instead of
    // later.
    view = finder.findRequiredView(source, R.id.layout_empty, "field 'layoutEmpty'");
    target.layoutEmpty = finder.castView(view, R.id.layout_empty, "field 'layoutEmpty'");
    view = finder.findRequiredView(source, R.id.rv_list, "field 'rvList'");
    target.rvList = finder.castView(view, R.id.rv_list, "field 'rvList'");
    view = finder.findRequiredView(source, R.id.refresh_community_list, "field 'refreshCommunityList'");
    target.refreshCommunityList = finder.castView(view, R.id.refresh_community_list, "field 'refreshCommunityList'");
    view = finder.findRequiredView(source, R.id.tv_new_count, "field 'tvNewCount' and method 'onClickNewCount'");
    target.tvNewCount = finder.castView(view, R.id.tv_new_count, "field 'tvNewCount'");
    // The listener goes on the same view that was just cast into tvNewCount.
    // DebouncingOnClickListener drops clicks that arrive too close together before it calls
    // doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNewCount();
      }
    });
    view = finder.findRequiredView(source, R.id.layout_disconnect, "field 'layoutDisconnect'");
    target.layoutDisconnect = finder.castView(view, R.id.layout_disconnect, "field 'layoutDisconnect'");
  }

  @Override
  public void unbind(T target) {
    // Nulling each bound field lets the views be collected after the fragment's view is destroyed;
    // any later access sees null.
    target.layoutEmpty = null;
    target.rvList = null;
    target.refreshCommunityList = null;
    target.tvNewCount = null;
    target.layoutDisconnect = null;
  }
}
