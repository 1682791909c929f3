/*
 * Connects UserWriteOffCheckPhoneActivity's annotated view fields to the inflated layout and
 * routes clicks to its handlers. bind resolves each id through the Finder, casts the view to the
 * field's type and assigns it. For the back button, the get-code label, the help link and the
 * confirm button it also installs a debounced listener that calls the matching method. unbind
 * clears the same eleven fields.
 */
package com.ixlanex.brainmusic.huawei.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.priteza.cosleep.library.view.IconTextView;
import com.ixlanex.brainmusic.huawei.R;

public class UserWriteOffCheckPhoneActivity$$ViewBinder<T extends UserWriteOffCheckPhoneActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every lookup is required: an id missing from the layout throws here with this description in
    // the message rather than leaving the field null.
    view = finder.findRequiredView(source, R.id.tv_title_back, "field 'tvTitleBack' and method 'onClickBack'");
    target.tvTitleBack = finder.castView(view, R.id.tv_title_back, "field 'tvTitleBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
    target.tvTitleTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title_title, "field 'tvTitleTitle'"), R.id.tv_title_title, "field 'tvTitleTitle'");
    target.tvWebviewShare = finder.castView(finder.findRequiredView(source, R.id.tv_webview_share, "field 'tvWebviewShare'"), R.id.tv_webview_share, "field 'tvWebviewShare'");
    target.layoutMore = finder.castView(finder.findRequiredView(source, R.id.layout_more, "field 'layoutMore'"), R.id.layout_more, "field 'layoutMore'");
    target.layoutGeneralTitleBg = finder.castView(finder.findRequiredView(source, R.id.layout_general_title_bg, "field 'layoutGeneralTitleBg'"), R.id.layout_general_title_bg, "field 'layoutGeneralTitleBg'");
    target.loginIconCode = finder.castView(finder.findRequiredView(source, R.id.login_icon_code, "field 'loginIconCode'"), R.id.login_icon_code, "field 'loginIconCode'");
    target.etLoginCode = finder.castView(finder.findRequiredView(source, R.id.et_login_code, "field 'etLoginCode'"), R.id.et_login_code, "field 'etLoginCode'");
    // Taps on the get-code label reach onClickGetCode, which requests another SMS; the activity
    // disables this view during the resend countdown, so no clicks arrive then.
    view = finder.findRequiredView(source, R.id.tv_login_verification, "field 'tvLoginVerification' and method 'onClickGetCode'");
    target.tvLoginVerification = finder.castView(view, R.id.tv_login_verification, "field 'tvLoginVerification'");
    // The debouncing listener drops a click arriving in the same frame as one it just handled, so
    // a quick double tap sends a single request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickGetCode();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_need_help, "field 'tvNeedHelp' and method 'onClickNeedHelp'");
    target.tvNeedHelp = finder.castView(view, R.id.tv_need_help, "field 'tvNeedHelp'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNeedHelp();
      }
    });
    // The confirm button maps to onViewClicked, which checks the code length before moving on.
    view = finder.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'onViewClicked'");
    target.tvOk = finder.castView(view, R.id.tv_ok, "field 'tvOk'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvPhoneNumber = finder.castView(finder.findRequiredView(source, R.id.tv_phone_number, "field 'tvPhoneNumber'"), R.id.tv_phone_number, "field 'tvPhoneNumber'");
  }

  @Override
  public void unbind(T target) {
    // Clears every field that bind set so the activity no longer references its views; the click
    // listeners stay attached to the views.
    target.tvTitleBack = null;
    target.tvTitleTitle = null;
    target.tvWebviewShare = null;
    target.layoutMore = null;
    target.layoutGeneralTitleBg = null;
    target.loginIconCode = null;
    target.etLoginCode = null;
    target.tvLoginVerification = null;
    target.tvNeedHelp = null;
    target.tvOk = null;
    target.tvPhoneNumber = null;
  }
}
