/*
 * Connects UserWriteOffActivity's annotated view fields and click methods to its inflated layout.
 * bind looks up each id through the Finder, casts the view to the field's declared type and stores
 * it on the target. It also attaches debounced listeners for the back button, the consent row and
 * the confirm button. unbind clears the same thirteen fields so the activity stops holding its
 * views. bind has to run after the layout is set, because every lookup is required.
 */
package com.ixlanex.brainmusic.huawei.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.priteza.cosleep.library.view.IconTextView;
import com.ixlanex.brainmusic.huawei.R;

public class UserWriteOffActivity$$ViewBinder<T extends UserWriteOffActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent, and this description names the field and
    // method in the message, so a layout missing this view fails at bind time instead of leaving a
    // null field.
    view = finder.findRequiredView(source, R.id.tv_title_back, "field 'tvTitleBack' and method 'onClickBack'");
    target.tvTitleBack = finder.castView(view, R.id.tv_title_back, "field 'tvTitleBack'");
    // DebouncingOnClickListener ignores a click that lands in the same frame as one it just
    // handled, so a quick double tap on back calls onClickBack once.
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
    target.layoutBalance = finder.castView(finder.findRequiredView(source, R.id.layout_balance, "field 'layoutBalance'"), R.id.layout_balance, "field 'layoutBalance'");
    target.imgUserInfo = finder.castView(finder.findRequiredView(source, R.id.img_user_info, "field 'imgUserInfo'"), R.id.img_user_info, "field 'imgUserInfo'");
    target.iconWriteOffCheckRemind = finder.castView(finder.findRequiredView(source, R.id.icon_write_off_check_remind, "field 'iconWriteOffCheckRemind'"), R.id.icon_write_off_check_remind, "field 'iconWriteOffCheckRemind'");
    // The consent row is both stored and made clickable; each tap reaches onViewClicked, which
    // flips the agreement flag.
    view = finder.findRequiredView(source, R.id.layout_remind, "field 'layoutRemind' and method 'onViewClicked'");
    target.layoutRemind = finder.castView(view, R.id.layout_remind, "field 'layoutRemind'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // Taps on the confirm button go to onClickOk; whether the button is enabled is left to the
    // activity and its countdown.
    view = finder.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'onClickOk'");
    target.tvOk = finder.castView(view, R.id.tv_ok, "field 'tvOk'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickOk();
      }
    });
    target.tvVipTime = finder.castView(finder.findRequiredView(source, R.id.tv_vip_time, "field 'tvVipTime'"), R.id.tv_vip_time, "field 'tvVipTime'");
    target.tvBalance = finder.castView(finder.findRequiredView(source, R.id.tv_balance, "field 'tvBalance'"), R.id.tv_balance, "field 'tvBalance'");
    target.tvPoint = finder.castView(finder.findRequiredView(source, R.id.tv_point, "field 'tvPoint'"), R.id.tv_point, "field 'tvPoint'");
  }

  @Override
  public void unbind(T target) {
    // Nulls every field set in bind so the views are not kept alive past unbind; the listeners set
    // on the views are not removed here.
    target.tvTitleBack = null;
    target.tvTitleTitle = null;
    target.tvWebviewShare = null;
    target.layoutMore = null;
    target.layoutGeneralTitleBg = null;
    target.layoutBalance = null;
    target.imgUserInfo = null;
    target.iconWriteOffCheckRemind = null;
    target.layoutRemind = null;
    target.tvOk = null;
    target.tvVipTime = null;
    target.tvBalance = null;
    target.tvPoint = null;
  }
}
