/*
 * Fills the five view fields of a MyTopHolder from the top row layout in bind and sets them back
 * to null in unbind, using the same required lookup and cast as the list row binder; a layout
 * missing any of the five ids makes bind fail.
 */
package com.ixlanex.brainmusic.huawei.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.ixlanex.brainmusic.huawei.R;

public class CommunityListAdapter$MyTopHolder$$ViewBinder<T extends CommunityListAdapter.MyTopHolder> implements ButterKnife.ViewBinder<T> {
	@Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.img_icon, "field 'imgIcon'");
		target.imgIcon = finder.castView(view, R.id.img_icon, "field 'imgIcon'");
		view = finder.findRequiredView(source, R.id.img_item_arrow, "field 'imgItemArrow'");
		target.imgItemArrow = finder.castView(view, R.id.img_item_arrow, "field 'imgItemArrow'");
		view = finder.findRequiredView(source, R.id.rv_topics_list, "field 'rvTopicsList'");
		target.rvTopicsList = finder.castView(view, R.id.rv_topics_list, "field 'rvTopicsList'");
		view = finder.findRequiredView(source, R.id.img_icon2, "field 'imgIcon2'");
		target.imgIcon2 = finder.castView(view, R.id.img_icon2, "field 'imgIcon2'");
		view = finder.findRequiredView(source, R.id.img_item_arrow2, "field 'imgItemArrow2'");
		target.imgItemArrow2 = finder.castView(view, R.id.img_item_arrow2, "field 'imgItemArrow2'");
	}

	/**
	 * Clears exactly the five fields that bind assigns, in the same order.
	 */
	@Override public void unbind(T target) {
		target.imgIcon = null;
		target.imgItemArrow = null;
		target.rvTopicsList = null;
		target.imgIcon2 = null;
		target.imgItemArrow2 = null;
	}
}
