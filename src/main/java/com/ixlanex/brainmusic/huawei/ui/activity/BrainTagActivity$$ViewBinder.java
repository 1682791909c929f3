/*
 * Connects the views of BrainTagActivity's layout to its fields and click handlers. bind looks up
 * each id in the source through the Finder, casts the view to the field's type and stores it on
 * the target. Five ids also get a DebouncingOnClickListener that calls a target method; two of
 * those ids (layout_clear and tv_close_list) get only the listener and no field. unbind sets the
 * seventeen fields from bind back to null, but the listeners stay on the views.
 */
package com.ixlanex.brainmusic.huawei.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixlanex.brainmusic.huawei.R;

/**
 * Typed on the activity so that it can write the activity's package-private fields and call its
 * click methods directly.
 */
public class BrainTagActivity$$ViewBinder<T extends com.ixlanex.brainmusic.huawei.ui.activity.BrainTagActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is missing from the source, and the description string
    // names the field and method in that error. The tv_title_back view is stored as tvTitleBack,
    // but its click opens the search panel through onClickSearch.
    view = finder.findRequiredView(source, R.id.tv_title_back, "field 'tvTitleBack' and method 'onClickSearch'");
    target.tvTitleBack = finder.castView(view, R.id.tv_title_back, "field 'tvTitleBack'");
    // A debouncing listener drops repeat clicks that come in quick succession, so a double tap
    // opens the search panel once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSearch();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title_close, "field 'tvTitleClose'");
    target.tvTitleClose = finder.castView(view, R.id.tv_title_close, "field 'tvTitleClose'");
    view = finder.findRequiredView(source, R.id.tv_title_title, "field 'tvTitleTitle'");
    target.tvTitleTitle = finder.castView(view, R.id.tv_title_title, "field 'tvTitleTitle'");
    // tv_webview_share gets both a field and a click handler; onClickTitleRight also opens the
    // search panel.
    view = finder.findRequiredView(source, R.id.tv_webview_share, "field 'tvWebviewShare' and method 'onClickTitleRight'");
    target.tvWebviewShare = finder.castView(view, R.id.tv_webview_share, "field 'tvWebviewShare'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTitleRight();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title_right_text, "field 'tvTitleRightText'");
    target.tvTitleRightText = finder.castView(view, R.id.tv_title_right_text, "field 'tvTitleRightText'");
    view = finder.findRequiredView(source, R.id.layout_general_title_bg, "field 'layoutGeneralTitleBg'");
    target.layoutGeneralTitleBg = finder.castView(view, R.id.layout_general_title_bg, "field 'layoutGeneralTitleBg'");
    view = finder.findRequiredView(source, R.id.rv_tag_list, "field 'rvTagList'");
    target.rvTagList = finder.castView(view, R.id.rv_tag_list, "field 'rvTagList'");
    view = finder.findRequiredView(source, R.id.refresh_tag_list, "field 'refreshView'");
    target.refreshView = finder.castView(view, R.id.refresh_tag_list, "field 'refreshView'");
    view = finder.findRequiredView(source, R.id.img_title_right_button, "field 'imgTitleRight'");
    target.imgTitleRight = finder.castView(view, R.id.img_title_right_button, "field 'imgTitleRight'");
    view = finder.findRequiredView(source, R.id.switch_tag_mode, "field 'switchTagMode'");
    target.switchTagMode = finder.castView(view, R.id.switch_tag_mode, "field 'switchTagMode'");
    view = finder.findRequiredView(source, R.id.img_search, "field 'imgSearch'");
    target.imgSearch = finder.castView(view, R.id.img_search, "field 'imgSearch'");
    view = finder.findRequiredView(source, R.id.et_search, "field 'etSearch'");
    target.etSearch = finder.castView(view, R.id.et_search, "field 'etSearch'");
    view = finder.findRequiredView(source, R.id.img_clear, "field 'imgClear'");
    target.imgClear = finder.castView(view, R.id.img_clear, "field 'imgClear'");
    // The cancel text hides the search panel when clicked.
    view = finder.findRequiredView(source, R.id.tv_cancel, "field 'tvCancelSearch' and method 'onClickCloseSearch'");
    target.tvCancelSearch = finder.castView(view, R.id.tv_cancel, "field 'tvCancelSearch'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCloseSearch();
      }
    });
    view = finder.findRequiredView(source, R.id.rv_search, "field 'rvSearch'");
    target.rvSearch = finder.castView(view, R.id.rv_search, "field 'rvSearch'");
    view = finder.findRequiredView(source, R.id.layout_search, "field 'layoutSearch'");
    target.layoutSearch = finder.castView(view, R.id.layout_search, "field 'layoutSearch'");
    view = finder.findRequiredView(source, R.id.layout_empty, "field 'layoutEmpty'");
    target.layoutEmpty = finder.castView(view, R.id.layout_empty, "field 'layoutEmpty'");
    // layout_clear has no matching field, so only the view found here holds its listener; clicking
    // it empties the search box.
    view = finder.findRequiredView(source, R.id.layout_clear, "method 'onClickClearSearchText'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickClearSearchText();
      }
    });
    // tv_close_list is also listener-only, and its click finishes the activity.
    view = finder.findRequiredView(source, R.id.tv_close_list, "method 'onClickBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only fields are cleared, in the same order bind set them; the click listeners stay attached
    // to the views themselves.
    target.tvTitleBack = null;
    target.tvTitleClose = null;
    target.tvTitleTitle = null;
    target.tvWebviewShare = null;
    target.tvTitleRightText = null;
    target.layoutGeneralTitleBg = null;
    target.rvTagList = null;
    target.refreshView = null;
    target.imgTitleRight = null;
    target.switchTagMode = null;
    target.imgSearch = null;
    target.etSearch = null;
    target.imgClear = null;
    target.tvCancelSearch = null;
    target.rvSearch = null;
    target.layoutSearch = null;
    target.layoutEmpty = null;
  }
}
