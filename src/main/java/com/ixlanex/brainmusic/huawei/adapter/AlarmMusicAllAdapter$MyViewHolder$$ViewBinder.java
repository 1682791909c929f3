/*
 * Binds the three views that every row type shares, the title text and the upper and lower shadow
 * layouts, from the source into the holder, and nulls them on unbind; the music and collection
 * binders extend this class and call it before handling their own fields.
 */
package com.ixlanex.brainmusic.huawei.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.ixlanex.brainmusic.huawei.R;

public class AlarmMusicAllAdapter$MyViewHolder$$ViewBinder<T extends AlarmMusicAllAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
	@Override public void bind(final ButterKnife.Finder finder, T target, Object source) {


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
