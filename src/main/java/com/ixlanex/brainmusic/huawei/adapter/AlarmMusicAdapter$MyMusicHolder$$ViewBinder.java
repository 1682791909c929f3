/*
 * Binds the music-row holder's cover, status, download and play-count views by id, after the
 * parent binder has filled the shared title and shadow fields. unbind clears the same references,
 * so a detached holder keeps none of its row's views.
 */
package com.ixlanex.brainmusic.huawei.adapter;

import android.view.View;

import butterknife.ButterKnife.Finder;

import com.ixlanex.brainmusic.huawei.R;

public class AlarmMusicAdapter$MyMusicHolder$$ViewBinder<T extends AlarmMusicAdapter.MyMusicHolder> extends AlarmMusicAdapter$MyViewHolder$$ViewBinder<T> {
    /**
     * The select mark, download icon and progress bar use the same ids as the collect row, so both
     * row layouts must define them. Any missing id makes findRequiredView fail during binding, and
     * the quoted field name is what the failure reports.
     */
    @Override public void bind(Finder finder, final T target, Object source) {
        super.bind(finder, target, source);
        View view;
        view = finder.findRequiredView(source, R.id.img_alarm_music_cover, "field 'imgAlarmMusicCover'");
        target.imgAlarmMusicCover = finder.castView(view, R.id.img_alarm_music_cover, "field 'imgAlarmMusicCover'");
        view = finder.findRequiredView(source, R.id.img_play_list_select, "field 'imgPlayListSelect'");
        target.imgPlayListSelect = finder.castView(view, R.id.img_play_list_select, "field 'imgPlayListSelect'");
        view = finder.findRequiredView(source, R.id.img_item_download, "field 'imgDownload'");
        target.imgDownload = finder.castView(view, R.id.img_item_download, "field 'imgDownload'");
        view = finder.findRequiredView(source, R.id.progressbar_item_alarm_music, "field 'progressDownload'");
        target.progressDownload = finder.castView(view, R.id.progressbar_item_alarm_music, "field 'progressDownload'");
        view = finder.findRequiredView(source, R.id.img_alarm_star, "field 'imgAlarmStar'");
        target.imgAlarmStar = finder.castView(view, R.id.img_alarm_star, "field 'imgAlarmStar'");
        view = finder.findRequiredView(source, R.id.tv_alarm_music_pro_icon, "field 'imgProIcon'");
        target.imgProIcon = finder.castView(view, R.id.tv_alarm_music_pro_icon, "field 'imgProIcon'");
        // The play count text is bound from the listen-rate id, and the adapter writes the track's
        // play count into it.
        view = finder.findRequiredView(source, R.id.tv_human_item_listen_rate, "field 'tvPlayCount'");
        target.tvPlayCount = finder.castView(view, R.id.tv_human_item_listen_rate, "field 'tvPlayCount'");
        // The rate layout is the container that the adapter hides for one specific track while
        // keeping its space.
        view = finder.findRequiredView(source, R.id.layout_rate, "field 'layoutRate'");
        target.layoutRate = finder.castView(view, R.id.layout_rate, "field 'layoutRate'");
    }

    /**
     * Each unbind nulls only its own fields, so running super first does not affect the fields
     * cleared here.
     */
    @Override public void unbind(T target) {
        super.unbind(target);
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
