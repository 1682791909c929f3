/*
 * Connects a PushSettingActivity's fields to its layout. bind finds each required view by id in
 * source, casts it into the matching target field, and adds a debounced listener on the back view
 * that calls onClickBack. unbind nulls the nine fields set in bind. The back view is looked up
 * only to attach its listener and is kept in no field, so unbind has nothing to clear for it.
 */
package com.ixlanex.brainmusic.huawei.ui.activity;

import android.view.View;

import com.ixlanex.brainmusic.huawei.R;

public class PushSettingActivity$$ViewBinder<T extends PushSettingActivity> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        // Each field is one lookup and cast; a missing id makes findRequiredView throw, naming the
        // quoted field.
        target.tvTitleClose = finder.castView(finder.findRequiredView(source, R.id.tv_title_close, "field 'tvTitleClose'"), R.id.tv_title_close, "field 'tvTitleClose'");
        target.tvTitleTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title_title, "field 'tvTitleTitle'"), R.id.tv_title_title, "field 'tvTitleTitle'");
        target.imgTitleRightButton = finder.castView(finder.findRequiredView(source, R.id.img_title_right_button, "field 'imgTitleRightButton'"), R.id.img_title_right_button, "field 'imgTitleRightButton'");
        target.tvWebviewShare = finder.castView(finder.findRequiredView(source, R.id.tv_webview_share, "field 'tvWebviewShare'"), R.id.tv_webview_share, "field 'tvWebviewShare'");
        target.tvTitleRightText = finder.castView(finder.findRequiredView(source, R.id.tv_title_right_text, "field 'tvTitleRightText'"), R.id.tv_title_right_text, "field 'tvTitleRightText'");
        target.layoutAddShortcutAlarm = finder.castView(finder.findRequiredView(source, R.id.layout_add_shortcut_alarm, "field 'layoutAddShortcutAlarm'"), R.id.layout_add_shortcut_alarm, "field 'layoutAddShortcutAlarm'");
        target.layoutGeneralTitleBg = finder.castView(finder.findRequiredView(source, R.id.layout_general_title_bg, "field 'layoutGeneralTitleBg'"), R.id.layout_general_title_bg, "field 'layoutGeneralTitleBg'");
        target.switchPushCommentReply = finder.castView(finder.findRequiredView(source, R.id.switch_push_comment_reply, "field 'switchPushCommentReply'"), R.id.switch_push_comment_reply, "field 'switchPushCommentReply'");
        target.switchPushLikeCollect = finder.castView(finder.findRequiredView(source, R.id.switch_push_like_collect, "field 'switchPushLikeCollect'"), R.id.switch_push_like_collect, "field 'switchPushLikeCollect'");
        // Local used only for the back view; its lookup message names just the method, because no
        // field receives it.
        View view;
        view = finder.findRequiredView(source, R.id.tv_title_back, "method 'onClickBack'");
        // The debounced listener ignores a click that arrives too soon after the previous one, so
        // a fast double tap leads to one onClickBack and one save request.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.onClickBack();
            }
        });
    }

    @Override
    public void unbind(T target) {
        // The listener on the back view is not removed here; only the fields are reset.
        target.tvTitleClose = null;
        target.tvTitleTitle = null;
        target.imgTitleRightButton = null;
        target.tvWebviewShare = null;
        target.tvTitleRightText = null;
        target.layoutAddShortcutAlarm = null;
        target.layoutGeneralTitleBg = null;
        target.switchPushCommentReply = null;
        target.switchPushLikeCollect = null;
    }
}
