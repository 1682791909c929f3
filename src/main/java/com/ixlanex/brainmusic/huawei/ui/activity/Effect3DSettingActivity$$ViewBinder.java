/*
 * Wires the 3D-effect settings screen's layout views into an Effect3DSettingActivity, and clears
 * them again on unbind. bind looks up each view by id in the given source and casts it into the
 * matching activity field. It also attaches click listeners that forward to onClickMood,
 * onClickSwitch or onClickClose. unbind clears the same fields. bind must run after the layout has
 * been set, because every lookup is required. unbind undoes only the field assignments, not the
 * listeners.
 */
package com.ixlanex.brainmusic.huawei.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixlanex.brainmusic.huawei.R;

/**
 * The generic bound lets one binder serve the activity or any subclass, which still receives the
 * same field writes and callbacks.
 */
public class Effect3DSettingActivity$$ViewBinder<T extends Effect3DSettingActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup. Each listener captures target, not view, so
        // reassigning view later does not change what an earlier listener calls.
        View view;
        // findRequiredView throws an exception that names the quoted field and method if the id is
        // absent from source, so a layout without this id stops binding here instead of leaving a
        // null field. castView then casts to the field's declared type, which is MyImageView for
        // the five mood images.
        view = finder.findRequiredView(source, R.id.img_3d_mood1, "field 'img3dMood1' and method 'onClickMood'");
        target.img3dMood1 = finder.castView(view, R.id.img_3d_mood1, "field 'img3dMood1'");
        // The debouncing listener ignores further clicks until the reset it posts to the main
        // thread has run, so a fast double tap reaches onClickMood once. The tapped view is passed
        // on so the activity can tell which mood was chosen by its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickMood(v);
            }
        });
        view = finder.findRequiredView(source, R.id.img_3d_mood2, "field 'img3dMood2' and method 'onClickMood'");
        target.img3dMood2 = finder.castView(view, R.id.img_3d_mood2, "field 'img3dMood2'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickMood(v);
            }
        });
        view = finder.findRequiredView(source, R.id.img_3d_mood3, "field 'img3dMood3' and method 'onClickMood'");
        target.img3dMood3 = finder.castView(view, R.id.img_3d_mood3, "field 'img3dMood3'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickMood(v);
            }
        });
        view = finder.findRequiredView(source, R.id.img_3d_mood4, "field 'img3dMood4' and method 'onClickMood'");
        target.img3dMood4 = finder.castView(view, R.id.img_3d_mood4, "field 'img3dMood4'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickMood(v);
            }
        });
        view = finder.findRequiredView(source, R.id.img_3d_mood5, "field 'img3dMood5' and method 'onClickMood'");
        target.img3dMood5 = finder.castView(view, R.id.img_3d_mood5, "field 'img3dMood5'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickMood(v);
            }
        });
        // The five mood labels share onClickMood with the images, so tapping either the picture or
        // the text of one mood picks the same level.
        view = finder.findRequiredView(source, R.id.tv_3d_mood1, "field 'tvMood1' and method 'onClickMood'");
        target.tvMood1 = finder.castView(view, R.id.tv_3d_mood1, "field 'tvMood1'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickMood(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_3d_mood2, "field 'tvMood2' and method 'onClickMood'");
        target.tvMood2 = finder.castView(view, R.id.tv_3d_mood2, "field 'tvMood2'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickMood(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_3d_mood3, "field 'tvMood3' and method 'onClickMood'");
        target.tvMood3 = finder.castView(view, R.id.tv_3d_mood3, "field 'tvMood3'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickMood(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_3d_mood4, "field 'tvMood4' and method 'onClickMood'");
        target.tvMood4 = finder.castView(view, R.id.tv_3d_mood4, "field 'tvMood4'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickMood(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_3d_mood5, "field 'tvMood5' and method 'onClickMood'");
        target.tvMood5 = finder.castView(view, R.id.tv_3d_mood5, "field 'tvMood5'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickMood(v);
            }
        });
        // The views from here through tvTips are bound as fields only, with no listener; the
        // activity changes them itself, such as the switch icons and the sliding tip text.
        view = finder.findRequiredView(source, R.id.tv_3d_introduce, "field 'tv3dIntroduce'");
        target.tv3dIntroduce = finder.castView(view, R.id.tv_3d_introduce, "field 'tv3dIntroduce'");
        view = finder.findRequiredView(source, R.id.img_3d_switch_on, "field 'img3dSwitchOn'");
        target.img3dSwitchOn = finder.castView(view, R.id.img_3d_switch_on, "field 'img3dSwitchOn'");
        view = finder.findRequiredView(source, R.id.img_3d_switch_off, "field 'img3dSwitchOff'");
        target.img3dSwitchOff = finder.castView(view, R.id.img_3d_switch_off, "field 'img3dSwitchOff'");
        view = finder.findRequiredView(source, R.id.tv_tips, "field 'tvTips'");
        target.tvTips = finder.castView(view, R.id.tv_tips, "field 'tvTips'");
        // The whole switch layout is the click target. onClickSwitch takes no argument because
        // there is only one switch. The field name is spelled exactly as the activity declares it.
        view = finder.findRequiredView(source, R.id.layout_img_3d_switch, "field 'layoutSiwtch' and method 'onClickSwitch'");
        target.layoutSiwtch = finder.castView(view, R.id.layout_img_3d_switch, "field 'layoutSiwtch'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickSwitch();
            }
        });
        // The five circular backgrounds are bound but not clickable; setLevel in the activity
        // recolors them to mark the chosen mood.
        view = finder.findRequiredView(source, R.id.bg_mood1, "field 'bgMood1'");
        target.bgMood1 = finder.castView(view, R.id.bg_mood1, "field 'bgMood1'");
        view = finder.findRequiredView(source, R.id.bg_mood2, "field 'bgMood2'");
        target.bgMood2 = finder.castView(view, R.id.bg_mood2, "field 'bgMood2'");
        view = finder.findRequiredView(source, R.id.bg_mood3, "field 'bgMood3'");
        target.bgMood3 = finder.castView(view, R.id.bg_mood3, "field 'bgMood3'");
        view = finder.findRequiredView(source, R.id.bg_mood4, "field 'bgMood4'");
        target.bgMood4 = finder.castView(view, R.id.bg_mood4, "field 'bgMood4'");
        view = finder.findRequiredView(source, R.id.bg_mood5, "field 'bgMood5'");
        target.bgMood5 = finder.castView(view, R.id.bg_mood5, "field 'bgMood5'");
        // The close layout gets a listener but no field, so nothing for it appears in unbind.
        view = finder.findRequiredView(source, R.id.layout_bottom_close, "method 'onClickClose'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickClose();
            }
        });
    }

    /**
     * Sets each of the 20 bound fields to null, so the activity holds no view references after
     * unbinding. The click listeners set in bind stay on the views themselves.
     */
    @Override
    public void unbind(T target) {
        target.img3dMood1 = null;
        target.img3dMood2 = null;
        target.img3dMood3 = null;
        target.img3dMood4 = null;
        target.img3dMood5 = null;
        target.tvMood1 = null;
        target.tvMood2 = null;
        target.tvMood3 = null;
        target.tvMood4 = null;
        target.tvMood5 = null;
        target.tv3dIntroduce = null;
        target.img3dSwitchOn = null;
        target.img3dSwitchOff = null;
        target.tvTips = null;
        target.layoutSiwtch = null;
        target.bgMood1 = null;
        target.bgMood2 = null;
        target.bgMood3 = null;
        target.bgMood4 = null;
        target.bgMood5 = null;
    }
}
