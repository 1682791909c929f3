/*
 * Fills the single title TextView of a bottom-menu header holder from the layout by resource id in
 * bind, and sets that field back to null in unbind so the holder drops the view reference.
 */
package com.ixlanex.brainmusic.huawei.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixlanex.brainmusic.huawei.R;

public class BottomMenuManageAdapter$MyTitleHolder$$ViewBinder<T extends BottomMenuManageAdapter.MyTitleHolder>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.tvMainMenuTitle = finder.castView(finder.findRequiredView(source,
                R.id.tv_main_menu_title, "field 'tvMainMenuTitle'"), R.id.tv_main_menu_title, "field 'tvMainMenuTitle'");
    }

    @Override
    public void unbind(T target) {
        target.tvMainMenuTitle = null;
    }
}
