/*
 * Generated ButterKnife binder for HomeBottomMenuFragment: bind finds the required
 * rv_main_bottom_menu view in source, casts it and stores it in rvMainBottomMenu, and unbind sets
 * that field back to null.
 */
package com.ixlanex.brainmusic.huawei.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.ixlanex.brainmusic.huawei.R;

public class HomeBottomMenuFragment$$ViewBinder<T extends com.ixlanex.brainmusic.huawei.ui.fragment.HomeBottomMenuFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.rv_main_bottom_menu, "field 'rvMainBottomMenu'");
        target.rvMainBottomMenu = finder.castView(view, R.id.rv_main_bottom_menu, "field 'rvMainBottomMenu'");
    }

    @Override
    public void unbind(T target) {
        target.rvMainBottomMenu = null;
    }
}
