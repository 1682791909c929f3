/*
 * Binds the collect-row holder's view fields to views found by id in the row, and clears them
 * again on unbind. The parent binder runs first and fills the shared title and shadow fields. This
 * class then adds the three icons, the cover, the select mark, the download views and the triangle
 * view. unbind follows the same order: the parent clears its fields, then this class clears its
 * own.
 */
package com.ixlanex.brainmusic.huawei.adapter;

import android.view.View;

import butterknife.ButterKnife.Finder;

import com.ixlanex.brainmusic.huawei.R;

public class AlarmMusicAdapter$MyCollectHolder$$ViewBinder<T extends AlarmMusicAdapter.MyCollectHolder> extends AlarmMusicAdapter$MyViewHolder$$ViewBinder<T> {
    /**
     * Each lookup goes through findRequiredView, so a row layout without any one of these ids
     * fails while binding. The quoted field name is the text that failure message reports.
     */
    @Override public void bind(Finder finder, final T target, Object source) {
        // The base fields are bound first, so the shared title and shadows are set before any
        // collect-specific field.
        super.bind(finder, target, source);
        View view;
        // castView converts each found view to the declared type of its field, so an id pointing
        // at an incompatible view also fails here.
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

    /**
     * Dropping every reference lets a detached holder release its row's views. super clears the
     * title and shadow fields.
     */
    @Override public void unbind(T target) {
        super.unbind(target);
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
