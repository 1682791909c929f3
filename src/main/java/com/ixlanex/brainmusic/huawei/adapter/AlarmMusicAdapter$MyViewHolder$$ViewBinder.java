/*
 * Binds the three views that every alarm-music row holder shares, the title text and the upper and
 * lower shadow layouts, and clears them on unbind. The music and collect binders extend this one
 * and call it before binding their own fields.
 */
package com.ixlanex.brainmusic.huawei.adapter;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.ixlanex.brainmusic.huawei.R;

public class AlarmMusicAdapter$MyViewHolder$$ViewBinder<T extends AlarmMusicAdapter.MyViewHolder> implements ViewBinder<T> {
    /**
     * findRequiredView fails when an id is absent, so every row layout bound through this class
     * must contain all three views.
     */
    @Override public void bind(Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_item_play_list, "field 'tvItemPlayList'");
        target.tvItemPlayList = finder.castView(view, R.id.tv_item_play_list, "field 'tvItemPlayList'");
        view = finder.findRequiredView(source, R.id.layout_shadow_up, "field 'layoutShadowUp'");
        target.layoutShadowUp = finder.castView(view, R.id.layout_shadow_up, "field 'layoutShadowUp'");
        view = finder.findRequiredView(source, R.id.layout_shadow_down, "field 'layoutShadowDown'");
        target.layoutShadowDown = finder.castView(view, R.id.layout_shadow_down, "field 'layoutShadowDown'");
    }

    @Override public void unbind(T target) {
        target.tvItemPlayList = null;
        target.layoutShadowUp = null;
        target.layoutShadowDown = null;
    }
}
