/*
 * Connects MessageActivity's annotated fields and click handlers to the views of its layout. bind
 * resolves each required id from source, casts it to the field's type and stores it on target. The
 * three tag containers get identical debounced listeners that pass the clicked view to onClickTag,
 * and the back view forwards to onClickBack. unbind nulls all sixteen view fields so the activity
 * stops holding them, while the listeners stay attached to the views.
 */
package com.ixlanex.brainmusic.huawei.ui.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixlanex.brainmusic.huawei.R;

public class MessageActivity$$ViewBinder<T extends com.ixlanex.brainmusic.huawei.ui.activity.MessageActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup fails at bind time with the quoted description if the id is missing from the
    // inflated layout.
    view = finder.findRequiredView(source, R.id.tv_title_title, "field 'tvTitleTitle'");
    target.tvTitleTitle = finder.castView(view, R.id.tv_title_title, "field 'tvTitleTitle'");
    view = finder.findRequiredView(source, R.id.tv_webview_share, "field 'tvWebviewShare'");
    target.tvWebviewShare = finder.castView(view, R.id.tv_webview_share, "field 'tvWebviewShare'");
    view = finder.findRequiredView(source, R.id.layout_general_title_bg, "field 'layoutGeneralTitleBg'");
    target.layoutGeneralTitleBg = finder.castView(view, R.id.layout_general_title_bg, "field 'layoutGeneralTitleBg'");
    view = finder.findRequiredView(source, R.id.tv_tag1, "field 'tvTag1'");
    target.tvTag1 = finder.castView(view, R.id.tv_tag1, "field 'tvTag1'");
    view = finder.findRequiredView(source, R.id.line_tag1, "field 'lineTag1'");
    // The underline fields are declared as plain View, so the found view is assigned without a
    // cast.
    target.lineTag1 = view;
    view = finder.findRequiredView(source, R.id.layout_tag1, "field 'layoutTag1' and method 'onClickTag'");
    target.layoutTag1 = finder.castView(view, R.id.layout_tag1, "field 'layoutTag1'");
    // p0 is the tapped container, and onClickTag switches on its id, so each listener passes its
    // own view rather than a fixed index.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTag(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_tag2, "field 'tvTag2'");
    target.tvTag2 = finder.castView(view, R.id.tv_tag2, "field 'tvTag2'");
    view = finder.findRequiredView(source, R.id.line_tag2, "field 'lineTag2'");
    target.lineTag2 = view;
    view = finder.findRequiredView(source, R.id.layout_tag2, "field 'layoutTag2' and method 'onClickTag'");
    target.layoutTag2 = finder.castView(view, R.id.layout_tag2, "field 'layoutTag2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTag(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_tag3, "field 'tvTag3'");
    target.tvTag3 = finder.castView(view, R.id.tv_tag3, "field 'tvTag3'");
    view = finder.findRequiredView(source, R.id.line_tag3, "field 'lineTag3'");
    target.lineTag3 = view;
    view = finder.findRequiredView(source, R.id.layout_tag3, "field 'layoutTag3' and method 'onClickTag'");
    target.layoutTag3 = finder.castView(view, R.id.layout_tag3, "field 'layoutTag3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTag(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.vp_message, "field 'vpMessage'");
    // castView checks the found view against the ViewPager field type and fails with the
    // description if the layout holds a different kind of view.
    target.vpMessage = finder.castView(view, R.id.vp_message, "field 'vpMessage'");
    view = finder.findRequiredView(source, R.id.tv_unread_count1, "field 'tvUnreadCount1'");
    target.tvUnreadCount1 = finder.castView(view, R.id.tv_unread_count1, "field 'tvUnreadCount1'");
    view = finder.findRequiredView(source, R.id.tv_unread_count2, "field 'tvUnreadCount2'");
    target.tvUnreadCount2 = finder.castView(view, R.id.tv_unread_count2, "field 'tvUnreadCount2'");
    view = finder.findRequiredView(source, R.id.tv_unread_count3, "field 'tvUnreadCount3'");
    target.tvUnreadCount3 = finder.castView(view, R.id.tv_unread_count3, "field 'tvUnreadCount3'");
    // Back is wired only to a method, so it has no field and unbind leaves it alone.
    view = finder.findRequiredView(source, R.id.tv_title_back, "method 'onClickBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.tvTitleTitle = null;
    target.tvWebviewShare = null;
    target.layoutGeneralTitleBg = null;
    target.tvTag1 = null;
    target.lineTag1 = null;
    target.layoutTag1 = null;
    target.tvTag2 = null;
    target.lineTag2 = null;
    target.layoutTag2 = null;
    target.tvTag3 = null;
    target.lineTag3 = null;
    target.layoutTag3 = null;
    target.vpMessage = null;
    target.tvUnreadCount1 = null;
    target.tvUnreadCount2 = null;
    target.tvUnreadCount3 = null;
  }
}
