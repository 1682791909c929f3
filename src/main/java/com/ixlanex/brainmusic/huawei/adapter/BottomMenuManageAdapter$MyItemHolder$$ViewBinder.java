/*
 * Wires the three views of a bottom-menu item holder and later releases them. bind looks up each
 * required view by resource id and casts it into the holder field, and unbind nulls the same three
 * fields so the holder no longer references them.
 */
package com.ixlanex.brainmusic.huawei.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.priteza.cosleep.library.view.MyImageView;
import com.priteza.cosleep.library.view.RoundCornerRelativeLayout;
import com.ixlanex.brainmusic.huawei.R;

public class BottomMenuManageAdapter$MyItemHolder$$ViewBinder<T extends BottomMenuManageAdapter.MyItemHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails with the quoted field description when the id is absent from the
        // inflated layout.
        target.dwMainMenuIcon = finder.castView(finder.findRequiredView(source,
                R.id.dw_main_menu_icon, "field 'dwMainMenuIcon'"), R.id.dw_main_menu_icon, "field 'dwMainMenuIcon'");
        target.tvMainMenuTitle = finder.castView(finder.findRequiredView(source,
                R.id.tv_main_menu_title, "field 'tvMainMenuTitle'"), R.id.tv_main_menu_title, "field 'tvMainMenuTitle'");
        target.layoutBg = finder.castView(finder.findRequiredView(source,
                R.id.layout_bg, "field 'layoutBg'"), R.id.layout_bg, "field 'layoutBg'");
    }

    @Override
    public void unbind(T target) {
        target.dwMainMenuIcon = null;
        target.tvMainMenuTitle = null;
        target.layoutBg = null;
    }
}
