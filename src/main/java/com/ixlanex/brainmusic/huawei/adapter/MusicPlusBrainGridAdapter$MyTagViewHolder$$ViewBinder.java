/*
 * Binds, and later clears, the only field of a tag header holder: the TextView found as a required
 * view under R.id.tv_brain_list_type.
 */
package com.ixlanex.brainmusic.huawei.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixlanex.brainmusic.huawei.R;

public class MusicPlusBrainGridAdapter$MyTagViewHolder$$ViewBinder<T extends MusicPlusBrainGridAdapter.MyTagViewHolder> implements ButterKnife.ViewBinder<T> {
    public MusicPlusBrainGridAdapter$MyTagViewHolder$$ViewBinder() {
    }

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.tvTag = finder.castView(finder.findRequiredView(source, R.id.tv_brain_list_type, "field 'tvTag'"), R.id.tv_brain_list_type, "field 'tvTag'");
    }

    @Override
    public void unbind(T target) {
        // Dropping the reference leaves the holder with no hold on the header TextView.
        target.tvTag = null;
    }
}
