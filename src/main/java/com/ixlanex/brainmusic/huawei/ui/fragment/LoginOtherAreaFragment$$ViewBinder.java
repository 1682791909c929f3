/*
 * Connects a LoginOtherAreaFragment to its Facebook and Google login views. Each view is stored in
 * its field and given a debouncing click listener that forwards the tap to target.onViewClicked.
 * unbind nulls both fields but does not remove the listeners.
 */
package com.ixlanex.brainmusic.huawei.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixlanex.brainmusic.huawei.R;

public class LoginOtherAreaFragment$$ViewBinder<T extends LoginOtherAreaFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws, naming the field and method, if the layout has no view with this
    // id.
    view = finder.findRequiredView(source, R.id.layout_login_facebook, "field 'layoutLoginFacebook' and method 'onViewClicked'");
    target.layoutLoginFacebook = finder.castView(view, R.id.layout_login_facebook, "field 'layoutLoginFacebook'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_login_google, "field 'layoutLoginGoogle' and method 'onViewClicked'");
    target.layoutLoginGoogle = finder.castView(view, R.id.layout_login_google, "field 'layoutLoginGoogle'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.layoutLoginFacebook = null;
    target.layoutLoginGoogle = null;
  }
}
