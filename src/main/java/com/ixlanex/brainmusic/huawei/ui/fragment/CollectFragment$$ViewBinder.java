/*
 * Generated ButterKnife binder that connects CollectFragment's annotated view fields and click
 * handlers to the views of an inflated layout. bind looks up each id in source through the Finder,
 * casts it to the field's type and stores it on the target, then attaches debounced click
 * listeners that call the target's handler methods. unbind later clears only the view fields. Call
 * bind after the layout exists and unbind when the view goes away, so the fragment holds no stale
 * views.
 */
package com.ixlanex.brainmusic.huawei.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.ixlanex.brainmusic.huawei.R;

public class CollectFragment$$ViewBinder<T extends com.ixlanex.brainmusic.huawei.ui.fragment.CollectFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with an exception naming the quoted field when the id is missing
        // from source, so every view bound here must exist in the layout.
        view = finder.findRequiredView(source, R.id.refresh_collect, "field 'refreshLayoutCollect'");
        target.refreshLayoutCollect = finder.castView(view, R.id.refresh_collect, "field 'refreshLayoutCollect'");
        view = finder.findRequiredView(source, R.id.rv_music_brain_collect, "field 'rvCollect'");
        target.rvCollect = finder.castView(view, R.id.rv_music_brain_collect, "field 'rvCollect'");
        view = finder.findRequiredView(source, R.id.tv_empty_view, "field 'tvEmptyView'");
        target.tvEmptyView = finder.castView(view, R.id.tv_empty_view, "field 'tvEmptyView'");
        view = finder.findRequiredView(source, R.id.tips_login, "field 'layoutTipsLogin'");
        target.layoutTipsLogin = finder.castView(view, R.id.tips_login, "field 'layoutTipsLogin'");
        view = finder.findRequiredView(source, R.id.tv_collect_login_1, "field 'tvTips1'");
        target.tvTips1 = finder.castView(view, R.id.tv_collect_login_1, "field 'tvTips1'");
        view = finder.findRequiredView(source, R.id.tv_collect_login_2, "field 'tvTips2'");
        target.tvTips2 = finder.castView(view, R.id.tv_collect_login_2, "field 'tvTips2'");
        // One view feeds both a field and a click handler, so its description names both members
        // for the error message.
        view = finder.findRequiredView(source, R.id.img_close_login, "field 'imgTipsClose' and method 'onClickCloseTipsLogin'");
        target.imgTipsClose = finder.castView(view, R.id.img_close_login, "field 'imgTipsClose'");
        // DebouncingOnClickListener drops clicks that arrive right after an earlier one, so a
        // quick double tap calls onClickCloseTipsLogin only once.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View v) {
                target.onClickCloseTipsLogin();
            }
        });
        view = finder.findRequiredView(source, R.id.layout_bottom_close, "field 'layoutBottomClose'");
        target.layoutBottomClose = finder.castView(view, R.id.layout_bottom_close, "field 'layoutBottomClose'");
        view = finder.findRequiredView(source, R.id.view_bottom_line, "field 'vBottomLine'");
        // The field is declared as a plain View, so no cast is needed.
        target.vBottomLine = view;
        view = finder.findRequiredView(source, R.id.img_wave, "field 'imgWave'");
        target.imgWave = finder.castView(view, R.id.img_wave, "field 'imgWave'");
        view = finder.findRequiredView(source, R.id.img_collect_list_close, "field 'imgCollectListClose'");
        target.imgCollectListClose = finder.castView(view, R.id.img_collect_list_close, "field 'imgCollectListClose'");
        // This view and the next two are bound only for clicks and have no matching field in the
        // target.
        view = finder.findRequiredView(source, R.id.tv_collect_go_to_play_list_select, "method 'onClickGoToPlayListSelect'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View v) {
                target.onClickGoToPlayListSelect();
            }
        });
        view = finder.findRequiredView(source, R.id.tv_collect_login, "method 'onCLickLogin'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View v) {
                target.onCLickLogin();
            }
        });
        view = finder.findRequiredView(source, R.id.tv_close_list, "method 'onClickCloseList'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View v) {
                target.onClickCloseList();
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.refreshLayoutCollect = null;
        target.rvCollect = null;
        target.tvEmptyView = null;
        target.layoutTipsLogin = null;
        target.tvTips1 = null;
        target.tvTips2 = null;
        target.imgTipsClose = null;
        target.layoutBottomClose = null;
        target.vBottomLine = null;
        target.imgWave = null;
        target.imgCollectListClose = null;
    }
}
