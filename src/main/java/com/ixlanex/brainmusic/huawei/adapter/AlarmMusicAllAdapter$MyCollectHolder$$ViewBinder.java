/*
 * Looks up the collection-row views by id on the source and stores them in the holder's fields,
 * then clears those fields on unbind. It extends the base-row binder and calls it first in both
 * directions, so the shared title and shadow fields are handled before the eight fields that only
 * a collection row has.
 */
package com.ixlanex.brainmusic.huawei.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.ixlanex.brainmusic.huawei.R;

public class AlarmMusicAllAdapter$MyCollectHolder$$ViewBinder<T extends AlarmMusicAllAdapter.MyCollectHolder>
		extends AlarmMusicAllAdapter$MyViewHolder$$ViewBinder<T> {

	@Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
		super.bind(finder, target, source);

		View view;
		// Each lookup is required: if the inflated layout lacks the id, findRequiredView fails
		// with the quoted field description. castView fails the same way if the view's class does
		// not match the field's declared type, so the layout and the holder must be changed
		// together.
		view = finder.findRequiredView(source, R.id.img_icon_1, "field 'imgIcon1'");
		target.imgIcon1 = finder.castView(view, R.id.img_icon_1, "field 'imgIcon1'");
		view = finder.findRequiredView(source, R.id.img_icon_2, "field 'imgIcon2'");
		target.imgIcon2 = finder.castView(view, R.id.img_icon_2, "field 'imgIcon2'");
		view = finder.findRequiredView(source, R.id.img_icon_3, "field 'imgIcon3'");
		target.imgIcon3 = finder.castView(view, R.id.img_icon_3, "field 'imgIcon3'");
		view = finder.findRequiredView(source, R.id.layout_cover_bg, "field 'layoutCover'");
		target.layoutCover = finder.castView(view, R.id.layout_cover_bg, "field 'layoutCover'");
		view = finder.findRequiredView(source, R.id.img_play_list_select, "field 'imgPlayListSelect'");
		target.imgPlayListSelect = finder.castView(view, R.id.img_play_list_select, "field 'imgPlayListSelect'");
		view = finder.findRequiredView(source, R.id.img_item_download, "field 'imgDownload'");
		target.imgDownload = finder.castView(view, R.id.img_item_download, "field 'imgDownload'");
		view = finder.findRequiredView(source, R.id.progressbar_item_alarm_music, "field 'progressDownload'");
		target.progressDownload = finder.castView(view, R.id.progressbar_item_alarm_music, "field 'progressDownload'");
		view = finder.findRequiredView(source, R.id.triangle_view_play_list, "field 'triangleView'");
		target.triangleView = finder.castView(view, R.id.triangle_view_play_list, "field 'triangleView'");
	}

	@Override public void unbind(T target) {
		super.unbind(target);

		// Nulling each field drops the holder's references to the views of the layout it was bound
		// to; the base binder has already cleared the shared fields at this point.
		target.imgIcon1 = null;
		target.imgIcon2 = null;
		target.imgIcon3 = null;
		target.layoutCover = null;
		target.imgPlayListSelect = null;
		target.imgDownload = null;
		target.progressDownload = null;
		target.triangleView = null;
	}
}
