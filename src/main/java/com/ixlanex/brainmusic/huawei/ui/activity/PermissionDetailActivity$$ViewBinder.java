/*
 * Wires a PermissionDetailActivity's fields to its layout. bind looks up each required view by id
 * in source and casts it into the matching target field. It also attaches debounced click
 * listeners that send the back view to onClickFinish and the submit view to
 * onClickPermissionSubmit. unbind nulls the same nine fields. bind needs the layout to be present
 * already, since findRequiredView throws when an id is missing; the quoted description only labels
 * that error.
 */
package com.ixlanex.brainmusic.huawei.ui.activity;

import android.view.View;

import com.ixlanex.brainmusic.huawei.R;

public class PermissionDetailActivity$$ViewBinder<T extends PermissionDetailActivity> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The view is kept in a local because it is both stored in a field and given a listener,
        // and its description names both uses so a missing-id error reports each.
        view = finder.findRequiredView(source, R.id.tv_title_back, "field 'tvTitleBack' and method 'onClickFinish'");
        target.tvTitleBack = finder.castView(view, R.id.tv_title_back, "field 'tvTitleBack'");
        // DebouncingOnClickListener ignores a click that arrives too soon after the previous one,
        // so a quick double tap on back calls onClickFinish once.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.onClickFinish();
            }
        });
        // Views that need no listener are looked up and cast in a single expression.
        target.tvTitleTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title_title, "field 'tvTitleTitle'"), R.id.tv_title_title, "field 'tvTitleTitle'");
        target.imgTitleRightButton = finder.castView(finder.findRequiredView(source, R.id.img_title_right_button, "field 'imgTitleRightButton'"), R.id.img_title_right_button, "field 'imgTitleRightButton'");
        target.tvWebviewShare = finder.castView(finder.findRequiredView(source, R.id.tv_webview_share, "field 'tvWebviewShare'"), R.id.tv_webview_share, "field 'tvWebviewShare'");
        target.layoutGeneralTitleBg = finder.castView(finder.findRequiredView(source, R.id.layout_general_title_bg, "field 'layoutGeneralTitleBg'"), R.id.layout_general_title_bg, "field 'layoutGeneralTitleBg'");
        target.tvPermissionDesc = finder.castView(finder.findRequiredView(source, R.id.tv_permission_desc, "field 'tvPermissionDesc'"), R.id.tv_permission_desc, "field 'tvPermissionDesc'");
        target.tvPermissionRed = finder.castView(finder.findRequiredView(source, R.id.tv_permission_red, "field 'tvPermissionRed'"), R.id.tv_permission_red, "field 'tvPermissionRed'");
        target.imgDesc = finder.castView(finder.findRequiredView(source, R.id.img_desc, "field 'imgDesc'"), R.id.img_desc, "field 'imgDesc'");
        view = finder.findRequiredView(source, R.id.tv_permission_submit, "field 'tvPermissionSubmit' and method 'onClickPermissionSubmit'");
        target.tvPermissionSubmit = finder.castView(view, R.id.tv_permission_submit, "field 'tvPermissionSubmit'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.onClickPermissionSubmit();
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the fields are reset here; the listeners set in bind stay on their views.
        target.tvTitleBack = null;
        target.tvTitleTitle = null;
        target.imgTitleRightButton = null;
        target.tvWebviewShare = null;
        target.layoutGeneralTitleBg = null;
        target.tvPermissionDesc = null;
        target.tvPermissionRed = null;
        target.imgDesc = null;
        target.tvPermissionSubmit = null;
    }
}
