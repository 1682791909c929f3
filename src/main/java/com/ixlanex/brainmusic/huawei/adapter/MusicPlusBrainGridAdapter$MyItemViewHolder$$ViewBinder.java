/*
 * Fills the nine view fields of a grid item holder from its layout, and later empties them again.
 * bind looks up each view by resource id through the ButterKnife finder as a required view and
 * casts it to the field's type. The quoted field name is the text used to describe a view that
 * cannot be found. unbind sets every field back to null so the holder no longer refers to those
 * views.
 */
package com.ixlanex.brainmusic.huawei.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixlanex.brainmusic.huawei.R;

public class MusicPlusBrainGridAdapter$MyItemViewHolder$$ViewBinder<T extends MusicPlusBrainGridAdapter.MyItemViewHolder> implements ButterKnife.ViewBinder<T> {
    public MusicPlusBrainGridAdapter$MyItemViewHolder$$ViewBinder() {
    }

    /**
     * The MyItemViewHolder constructor calls this through ButterKnife.bind(this, itemView),
     * passing the holder as target and its item view as source. Each field pairs with one id, for
     * example layoutCheck with R.id.layout_drag_check and imgCheck with R.id.img_drag_check.
     */
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.imgDownloadIcon = finder.castView(finder.findRequiredView(source, R.id.img_download_icon, "field 'imgDownloadIcon'"), R.id.img_download_icon, "field 'imgDownloadIcon'");
        target.imgPlayIcon = finder.castView(finder.findRequiredView(source, R.id.img_play_icon, "field 'imgPlayIcon'"), R.id.img_play_icon, "field 'imgPlayIcon'");
        target.dwMusicBrainIcon = finder.castView(finder.findRequiredView(source, R.id.dw_music_brain_icon, "field 'dwMusicBrainIcon'"), R.id.dw_music_brain_icon, "field 'dwMusicBrainIcon'");
        target.tvMusicBrainTitle = finder.castView(finder.findRequiredView(source, R.id.tv_music_brain_title, "field 'tvMusicBrainTitle'"), R.id.tv_music_brain_title, "field 'tvMusicBrainTitle'");
        target.layoutCheck = finder.castView(finder.findRequiredView(source, R.id.layout_drag_check, "field 'layoutCheck'"), R.id.layout_drag_check, "field 'layoutCheck'");
        target.imgCheck = finder.castView(finder.findRequiredView(source, R.id.img_drag_check, "field 'imgCheck'"), R.id.img_drag_check, "field 'imgCheck'");
        target.cycleOutside = finder.castView(finder.findRequiredView(source, R.id.img_cycle_outside, "field 'cycleOutside'"), R.id.img_cycle_outside, "field 'cycleOutside'");
        target.cycleInside = finder.castView(finder.findRequiredView(source, R.id.img_cycle_inside, "field 'cycleInside'"), R.id.img_cycle_inside, "field 'cycleInside'");
        target.imgNewItem = finder.castView(finder.findRequiredView(source, R.id.img_new_item, "field 'imgNewItem'"), R.id.img_new_item, "field 'imgNewItem'");
    }

    /**
     * Clears the same nine fields that bind set, so any access to them before the next bind reads
     * null.
     */
    @Override
    public void unbind(T target) {
        target.imgDownloadIcon = null;
        target.imgPlayIcon = null;
        target.dwMusicBrainIcon = null;
        target.tvMusicBrainTitle = null;
        target.layoutCheck = null;
        target.imgCheck = null;
        target.cycleOutside = null;
        target.cycleInside = null;
        target.imgNewItem = null;
    }
}
