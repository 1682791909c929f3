/*
 * Connects a LoginCNMainLandFragment to its login-option views. Each of the four options gets a
 * debouncing click listener that calls target.onViewClicked with the clicked view. Three of them
 * are also stored as fields. unbind clears only those three fields and leaves the listeners in
 * place.
 */
package com.ixlanex.brainmusic.huawei.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixlanex.brainmusic.huawei.R;

public class LoginCNMainLandFragment$$ViewBinder<T extends LoginCNMainLandFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The same view reference is reused for each option: it is looked up, cast into the field, and
    // then given its listener.
    view = finder.findRequiredView(source, R.id.layout_login_weibo, "field 'layoutLoginWeibo' and method 'onViewClicked'");
    target.layoutLoginWeibo = finder.castView(view, R.id.layout_login_weibo, "field 'layoutLoginWeibo'");
    // DebouncingOnClickListener drops a repeat click that arrives before the previous one has been
    // handled, so a double tap fires onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_login_qq, "field 'layoutLoginQq' and method 'onViewClicked'");
    target.layoutLoginQq = finder.castView(view, R.id.layout_login_qq, "field 'layoutLoginQq'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_login_wechat, "field 'layoutLoginWechat' and method 'onViewClicked'");
    target.layoutLoginWechat = finder.castView(view, R.id.layout_login_wechat, "field 'layoutLoginWechat'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The phone option has no field, only a listener. For that reason it is not cast and unbind
    // has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.layout_login_phone, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.layoutLoginWeibo = null;
    target.layoutLoginQq = null;
    target.layoutLoginWechat = null;
  }
}
