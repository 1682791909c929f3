/*
 * Connects AboutActivity's layout to its fields. bind finds the two text views and the back view
 * by id, fails naming the quoted field or method when one is missing, and routes clicks on the
 * back view to onClickBack through a debouncing listener. unbind clears only the two text fields.
 */
package com.ixlanex.brainmusic.huawei;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Binds the name and version texts and the back control of AboutActivity.
 */
public class AboutActivity$$ViewBinder<T extends com.ixlanex.brainmusic.huawei.AboutActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted description is what the failure message names when the id is absent from the
    // layout.
    view = finder.findRequiredView(source, R.id.tv_about_app_name, "field 'tvAboutAppName'");
    target.tvAboutAppName = finder.castView(view, R.id.tv_about_app_name, "field 'tvAboutAppName'");
    view = finder.findRequiredView(source, R.id.tv_about_version, "field 'tvAboutVersion'");
    target.tvAboutVersion = finder.castView(view, R.id.tv_about_version, "field 'tvAboutVersion'");
    view = finder.findRequiredView(source, R.id.tv_about_back, "method 'onClickBack'");
    // The debouncing listener drops rapid repeat taps, so a double tap calls onClickBack once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.tvAboutAppName = null;
    target.tvAboutVersion = null;
  }
}
