/*
 * Fills a RecommendTagAdapter.MyViewHolder's view fields from its inflated item layout for
 * ButterKnife, and clears them again on unbind.
 */
package com.ixlanex.brainmusic.huawei.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixlanex.brainmusic.huawei.R;

public class RecommendTagAdapter$MyViewHolder$$ViewBinder<T extends RecommendTagAdapter.MyViewHolder>
        implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_tag, "field 'tvTag'");
        // The found view is cast because tvTag is a TextView, while tvTagLine2 below stays a plain
        // View and needs no cast.
        target.tvTag = finder.castView(view, R.id.tv_tag, "field 'tvTag'");
        target.tvTagLine2 = finder.findRequiredView(source, R.id.tv_tag_line2, "field 'tvTagLine2'");
    }

    @Override public void unbind(T target) {
        // Nulling both fields stops the holder from keeping references to the views.
        target.tvTag = null;
        target.tvTagLine2 = null;
    }
}
