/*
 * Looks up the music-row views by id and assigns them to the holder's fields, then clears them
 * again on unbind. It builds on the base-row binder, whose bind runs first, so the title and
 * shadow fields are set before these eight are added.
 */
package com.ixlanex.brainmusic.huawei.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.ixlanex.brainmusic.huawei.R;

public class AlarmMusicAllAdapter$MyMusicHolder$$ViewBinder<T extends AlarmMusicAllAdapter.MyMusicHolder>
		extends AlarmMusicAllAdapter$MyViewHolder$$ViewBinder<T> {

	@Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
		super.bind(finder, target, source);

		View view;
		view = finder.findRequiredView(source, R.id.img_alarm_music_cover, "field 'imgAlarmMusicCover'");
		target.imgAlarmMusicCover = finder.castView(view, R.id.img_alarm_music_cover, "field 'imgAlarmMusicCover'");
		// The select button, download icon and progress bar use the same ids as in the collection
		// row, so both row layouts must define these ids with matching view classes.
		view = finder.findRequiredView(source, R.id.img_play_list_select, "field 'imgPlayListSelect'");
		target.imgPlayListSelect = finder.castView(view, R.id.img_play_list_select, "field 'imgPlayListSelect'");
		view = finder.findRequiredView(source, R.id.img_item_download, "field 'imgDownload'");
		target.imgDownload = finder.castView(view, R.id.img_item_download, "field 'imgDownload'");
		view = finder.findRequiredView(source, R.id.progressbar_item_alarm_music, "field 'progressDownload'");
		target.progressDownload = finder.castView(view, R.id.progressbar_item_alarm_music, "field 'progressDownload'");
		view = finder.findRequiredView(source, R.id.img_alarm_star, "field 'imgAlarmStar'");
		target.imgAlarmStar = finder.castView(view, R.id.img_alarm_star, "field 'imgAlarmStar'");
		// castView succeeds only if the view found under this id really is of the field's declared
		// class, whatever the id's name suggests.
		view = finder.findRequiredView(source, R.id.tv_alarm_music_pro_icon, "field 'imgProIcon'");
		target.imgProIcon = finder.castView(view, R.id.tv_alarm_music_pro_icon, "field 'imgProIcon'");
		view = finder.findRequiredView(source, R.id.tv_human_item_listen_rate, "field 'tvPlayCount'");
		target.tvPlayCount = finder.castView(view, R.id.tv_human_item_listen_rate, "field 'tvPlayCount'");
		view = finder.findRequiredView(source, R.id.layout_rate, "field 'layoutRate'");
		target.layoutRate = finder.castView(view, R.id.layout_rate, "field 'layoutRate'");
	}

	@Override public void unbind(T target) {
		super.unbind(target);

		// Clears exactly the field set that bind filled, after the base binder has cleared the
		// title and shadow fields.
		target.imgAlarmMusicCover = null;
		target.imgPlayListSelect = null;
		target.imgDownload = null;
		target.progressDownload = null;
		target.imgAlarmStar = null;
		target.imgProIcon = null;
		target.tvPlayCount = null;
		target.layoutRate = null;
	}
}
