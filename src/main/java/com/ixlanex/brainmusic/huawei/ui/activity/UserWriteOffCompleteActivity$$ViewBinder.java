/*
 * Connects the cancellation-finished screen's views to UserWriteOffCompleteActivity's fields. The
 * title back area and the confirm text are both wired to the same onClickComplete handler, which
 * receives the clicked view. unbind nulls every field that bind assigned.
 */
package com.ixlanex.brainmusic.huawei.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixlanex.brainmusic.huawei.R;

public class UserWriteOffCompleteActivity$$ViewBinder<T extends UserWriteOffCompleteActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // A required lookup: if the layout lacks this id, binding fails immediately instead of
        // leaving tvTitleBack null.
        view = finder.findRequiredView(source, R.id.tv_title_back, "field 'tvTitleBack' and method 'onClickComplete'");
        target.tvTitleBack = finder.castView(view, R.id.tv_title_back, "field 'tvTitleBack'");
        // Debounced so that rapid repeat taps collapse into one call, which matters because
        // onClickComplete signs the user out.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickComplete(v);
            }
        });
        // These four views are bound only as fields and get no click listener.
        target.tvTitleTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title_title, "field 'tvTitleTitle'"), R.id.tv_title_title, "field 'tvTitleTitle'");
        target.tvWebviewShare = finder.castView(finder.findRequiredView(source, R.id.tv_webview_share, "field 'tvWebviewShare'"), R.id.tv_webview_share, "field 'tvWebviewShare'");
        target.layoutMore = finder.castView(finder.findRequiredView(source, R.id.layout_more, "field 'layoutMore'"), R.id.layout_more, "field 'layoutMore'");
        target.layoutGeneralTitleBg = finder.castView(finder.findRequiredView(source, R.id.layout_general_title_bg, "field 'layoutGeneralTitleBg'"), R.id.layout_general_title_bg, "field 'layoutGeneralTitleBg'");
        // Same handler as the back area, so either control leaves the screen the same way.
        view = finder.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'onClickComplete'");
        target.tvOk = finder.castView(view, R.id.tv_ok, "field 'tvOk'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickComplete(v);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.tvTitleBack = null;
        target.tvTitleTitle = null;
        target.tvWebviewShare = null;
        target.layoutMore = null;
        target.layoutGeneralTitleBg = null;
        target.tvOk = null;
    }
}
