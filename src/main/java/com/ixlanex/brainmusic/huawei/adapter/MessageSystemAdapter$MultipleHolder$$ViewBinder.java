/*
 * Binds the six extra views of the multi-avatar message row after the parent binder has filled the
 * five views every row shares. bind looks up each id with findRequiredView, which fails with the
 * quoted field description when the layout lacks that view, then casts it into the holder field.
 * unbind clears the parent's fields first and then its own.
 */
package com.ixlanex.brainmusic.huawei.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.ixlanex.brainmusic.huawei.R;

public class MessageSystemAdapter$MultipleHolder$$ViewBinder<T extends MessageSystemAdapter.MultipleHolder> extends MessageSystemAdapter$MyHolder$$ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // The parent binder runs first, so the shared fields are filled from the same source
        // before the extra slots are looked up.
        super.bind(finder, target, source);

        View view;
        view = finder.findRequiredView(source, R.id.layout_icon1, "field 'layoutIcon1'");
        target.layoutIcon1 = finder.castView(view, R.id.layout_icon1, "field 'layoutIcon1'");
        view = finder.findRequiredView(source, R.id.img_user_icon2, "field 'imgUserIcon2'");
        target.imgUserIcon2 = finder.castView(view, R.id.img_user_icon2, "field 'imgUserIcon2'");
        view = finder.findRequiredView(source, R.id.layout_icon2, "field 'layoutIcon2'");
        target.layoutIcon2 = finder.castView(view, R.id.layout_icon2, "field 'layoutIcon2'");
        view = finder.findRequiredView(source, R.id.img_user_icon3, "field 'imgUserIcon3'");
        target.imgUserIcon3 = finder.castView(view, R.id.img_user_icon3, "field 'imgUserIcon3'");
        view = finder.findRequiredView(source, R.id.layout_icon3, "field 'layoutIcon3'");
        target.layoutIcon3 = finder.castView(view, R.id.layout_icon3, "field 'layoutIcon3'");
        view = finder.findRequiredView(source, R.id.layout_user_icon, "field 'layoutUserIcon'");
        target.layoutUserIcon = finder.castView(view, R.id.layout_user_icon, "field 'layoutUserIcon'");
    }

    @Override
    public void unbind(T target) {
        // Clearing the parent's fields here means one unbind call on a MultipleHolder releases all
        // eleven view references.
        super.unbind(target);

        target.layoutIcon1 = null;
        target.imgUserIcon2 = null;
        target.layoutIcon2 = null;
        target.imgUserIcon3 = null;
        target.layoutIcon3 = null;
        target.layoutUserIcon = null;
    }
}
