/*
 * Binds the nine view fields of a TagListAdapter row holder to views found by id in the row
 * layout, and clears them again on unbind. Each lookup goes through ButterKnife's Finder, which
 * finds the view under the given source and casts it to the field's type. The quoted field name is
 * passed along so a failed lookup can name the field. bind runs from the holder's constructor;
 * unbind lets the row's views be released.
 */
package com.ixlanex.brainmusic.huawei.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixlanex.brainmusic.huawei.R;

/**
 * ViewBinder for MyViewHolder and its subclasses; ButterKnife picks it by the holder's class name
 * when ButterKnife.bind is called on a holder.
 */
public class TagListAdapter$MyViewHolder$$ViewBinder<T extends TagListAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * Every lookup is a required view, so the row layout must contain all nine ids; a missing id
     * fails the bind instead of leaving the field null.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.tvTagListTitle = finder.castView(finder.findRequiredView(source, R.id.tv_tag_list_title, "field 'tvTagListTitle'"), R.id.tv_tag_list_title, "field 'tvTagListTitle'");
        target.layoutChild = finder.castView(finder.findRequiredView(source, R.id.layout_tag_child, "field 'layoutChild'"), R.id.layout_tag_child, "field 'layoutChild'");
        target.tvTagListTitleBig = finder.castView(finder.findRequiredView(source, R.id.tv_tag_list_title_big, "field 'tvTagListTitleBig'"), R.id.tv_tag_list_title_big, "field 'tvTagListTitleBig'");
        target.rvChildView = finder.castView(finder.findRequiredView(source, R.id.rv_tag_child_list, "field 'rvChildView'"), R.id.rv_tag_child_list, "field 'rvChildView'");
        target.layoutTagClose = finder.castView(finder.findRequiredView(source, R.id.layout_img_item_tag_close, "field 'layoutTagClose'"), R.id.layout_img_item_tag_close, "field 'layoutTagClose'");
        target.layoutDrag = finder.castView(finder.findRequiredView(source, R.id.layout_img_item_tag_list_drag, "field 'layoutDrag'"), R.id.layout_img_item_tag_list_drag, "field 'layoutDrag'");
        target.layoutTagOpen = finder.castView(finder.findRequiredView(source, R.id.layout_img_item_tag_open, "field 'layoutTagOpen'"), R.id.layout_img_item_tag_open, "field 'layoutTagOpen'");
        target.tvChildEmpty = finder.castView(finder.findRequiredView(source, R.id.tv_tag_child_empty, "field 'tvChildEmpty'"), R.id.tv_tag_child_empty, "field 'tvChildEmpty'");
        target.layoutTagTips = finder.castView(finder.findRequiredView(source, R.id.layout_tag_list_tips, "field 'layoutTagTips'"), R.id.layout_tag_list_tips, "field 'layoutTagTips'");
    }

    /**
     * Sets each field that bind filled back to null, so the holder no longer refers to the row's
     * views after unbinding.
     */
    @Override
    public void unbind(T target) {
        target.tvTagListTitle = null;
        target.layoutChild = null;
        target.tvTagListTitleBig = null;
        target.rvChildView = null;
        target.layoutTagClose = null;
        target.layoutDrag = null;
        target.layoutTagOpen = null;
        target.tvChildEmpty = null;
        target.layoutTagTips = null;
    }
}
