/*
 * Binds the views of a BindPhoneActivity to its annotated fields, wires three click handlers, and
 * later clears those fields. bind looks up each required view by resource id in the source, casts
 * it to the field's type and assigns it. For the back button, the submit button and the
 * verification button it also attaches a debouncing click listener that calls the matching method
 * on the target. unbind is meant to run after bind, once the views are released.
 */
package com.ixlanex.brainmusic.huawei.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixlanex.brainmusic.huawei.R;

public class BindPhoneActivity$$ViewBinder<T extends BindPhoneActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // If the id is absent from the source, findRequiredView fails, and the description string goes
    // into the error so it names the field and method whose binding broke.
    view = finder.findRequiredView(source, R.id.tv_title_back, "field 'tvTitleBack' and method 'onClickBack'");
    target.tvTitleBack = finder.castView(view, R.id.tv_title_back, "field 'tvTitleBack'");
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
    // dispatched, so a quick double tap calls onClickBack once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBack();
      }
    });
    // Views without a click method are found and cast in one expression; castView checks that the
    // view matches the field's declared type.
    target.tvTitleClose = finder.castView(finder.findRequiredView(source, R.id.tv_title_close, "field 'tvTitleClose'"), R.id.tv_title_close, "field 'tvTitleClose'");
    target.tvTitleTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title_title, "field 'tvTitleTitle'"), R.id.tv_title_title, "field 'tvTitleTitle'");
    target.tvWebviewShare = finder.castView(finder.findRequiredView(source, R.id.tv_webview_share, "field 'tvWebviewShare'"), R.id.tv_webview_share, "field 'tvWebviewShare'");
    target.layoutGeneralTitleBg = finder.castView(finder.findRequiredView(source, R.id.layout_general_title_bg, "field 'layoutGeneralTitleBg'"), R.id.layout_general_title_bg, "field 'layoutGeneralTitleBg'");
    target.loginIconPhone = finder.castView(finder.findRequiredView(source, R.id.login_icon_phone, "field 'loginIconPhone'"), R.id.login_icon_phone, "field 'loginIconPhone'");
    target.etLoginPhone = finder.castView(finder.findRequiredView(source, R.id.et_login_phone, "field 'etLoginPhone'"), R.id.et_login_phone, "field 'etLoginPhone'");
    target.loginIconCode = finder.castView(finder.findRequiredView(source, R.id.login_icon_code, "field 'loginIconCode'"), R.id.login_icon_code, "field 'loginIconCode'");
    target.etLoginCode = finder.castView(finder.findRequiredView(source, R.id.et_login_code, "field 'etLoginCode'"), R.id.et_login_code, "field 'etLoginCode'");
    // The submit button gets the same lookup-then-listener treatment as the back button, routing
    // clicks to onClickSubmitPhoneLogin.
    view = finder.findRequiredView(source, R.id.tv_login_submit, "field 'tvLoginSubmit' and method 'onClickSubmitPhoneLogin'");
    target.tvLoginSubmit = finder.castView(view, R.id.tv_login_submit, "field 'tvLoginSubmit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSubmitPhoneLogin();
      }
    });
    target.layoutLoginPhone = finder.castView(finder.findRequiredView(source, R.id.layout_login_phone, "field 'layoutLoginPhone'"), R.id.layout_login_phone, "field 'layoutLoginPhone'");
    target.layoutRoot = finder.castView(finder.findRequiredView(source, R.id.layout_root, "field 'layoutRoot'"), R.id.layout_root, "field 'layoutRoot'");
    // The verification button's listener calls getVerification, which disables this button until
    // the code request reports back.
    view = finder.findRequiredView(source, R.id.tv_login_verification, "field 'tvVerification' and method 'getVerification'");
    target.tvVerification = finder.castView(view, R.id.tv_login_verification, "field 'tvVerification'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getVerification();
      }
    });
  }

  /**
   * Nulls all thirteen view fields so the target stops holding the views; the click listeners set
   * in bind stay on the views.
   */
  @Override public void unbind(T target) {
    target.tvTitleBack = null;
    target.tvTitleClose = null;
    target.tvTitleTitle = null;
    target.tvWebviewShare = null;
    target.layoutGeneralTitleBg = null;
    target.loginIconPhone = null;
    target.etLoginPhone = null;
    target.loginIconCode = null;
    target.etLoginCode = null;
    target.tvLoginSubmit = null;
    target.layoutLoginPhone = null;
    target.layoutRoot = null;
    target.tvVerification = null;
  }
}
