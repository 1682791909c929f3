/*
 * Connects the four view fields of ArticleNewFragment to the views with matching ids in the
 * inflated layout, and releases them again. bind looks up each required view and casts it into its
 * field. For the new-count label it also attaches a click listener that calls the fragment's
 * onClickNewCount. unbind sets the same four fields back to null, so the fragment keeps no views
 * once its layout is gone. Ids and field names here must stay in step with the fragment's
 * annotated fields.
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

public class ArticleNewFragment$$ViewBinder<T extends ArticleNewFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_list, "field 'rvList'");
    target.rvList = finder.castView(view, R.id.rv_list, "field 'rvList'");
    view = finder.findRequiredView(source, R.id.refresh_community_list, "field 'refreshCommunityList'");
    target.refreshCommunityList = finder.castView(view, R.id.refresh_community_list, "field 'refreshCommunityList'");
    // One lookup serves both the field and the click handler, so its description string names
    // both.
    view = finder.findRequiredView(source, R.id.tv_new_count, "field 'tvNewCount' and method 'onClickNewCount'");
    target.tvNewCount = finder.castView(view, R.id.tv_new_count, "field 'tvNewCount'");
    // The listener is attached to the same view just cast into tvNewCount. It forwards each
    // accepted click to the fragment.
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
    // Every field assigned in bind is cleared here, which lets the destroyed layout be released.
    target.rvList = null;
    target.refreshCommunityList = null;
    target.tvNewCount = null;
    target.layoutDisconnect = null;
  }
}
