/*
 * Connects the account-cancellation command screen's views to the matching fields of
 * UserWriteOffCommandActivity and wires two click handlers: the title back area calls onClickBack
 * and the confirm text calls onViewClicked. bind must run before the activity touches any of these
 * fields. unbind clears them so the activity stops referring to the view tree once it is released.
 */
package com.ixlanex.brainmusic.huawei.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixlanex.brainmusic.huawei.R;

public class UserWriteOffCommandActivity$$ViewBinder<T extends UserWriteOffCommandActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Every lookup here is required, so a layout missing any of these ids fails during bind
        // instead of leaving a null field. The string names the field and method for that failure
        // message.
        view = finder.findRequiredView(source, R.id.tv_title_back, "field 'tvTitleBack' and method 'onClickBack'");
        target.tvTitleBack = finder.castView(view, R.id.tv_title_back, "field 'tvTitleBack'");
        // The debouncing listener drops extra clicks that arrive while one is still being handled,
        // so a quick double tap does not call onClickBack twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickBack();
            }
        });
        target.tvTitleTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title_title, "field 'tvTitleTitle'"), R.id.tv_title_title, "field 'tvTitleTitle'");
        target.tvWebviewShare = finder.castView(finder.findRequiredView(source, R.id.tv_webview_share, "field 'tvWebviewShare'"), R.id.tv_webview_share, "field 'tvWebviewShare'");
        target.layoutMore = finder.castView(finder.findRequiredView(source, R.id.layout_more, "field 'layoutMore'"), R.id.layout_more, "field 'layoutMore'");
        target.layoutGeneralTitleBg = finder.castView(finder.findRequiredView(source, R.id.layout_general_title_bg, "field 'layoutGeneralTitleBg'"), R.id.layout_general_title_bg, "field 'layoutGeneralTitleBg'");
        target.etCommand = finder.castView(finder.findRequiredView(source, R.id.et_command, "field 'etCommand'"), R.id.et_command, "field 'etCommand'");
        view = finder.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'onViewClicked'");
        target.tvOk = finder.castView(view, R.id.tv_ok, "field 'tvOk'");
        // Debounced the same way, which limits duplicate taps from reaching onViewClicked and
        // starting the cancellation request more than once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Each field that bind assigned is set back to null here.
        target.tvTitleBack = null;
        target.tvTitleTitle = null;
        target.tvWebviewShare = null;
        target.layoutMore = null;
        target.layoutGeneralTitleBg = null;
        target.etCommand = null;
        target.tvOk = null;
    }
}
