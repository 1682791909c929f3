/*
 * Wires LoginActivity's layout to its fields and click handlers. bind looks up each view by id in
 * source through the Finder, casts it into the matching target field, and for clickable views
 * installs a listener that forwards the click to a target method; unbind clears the same fields.
 * Every lookup is required, so bind must run after the layout exists: the Finder fails with the
 * quoted description when an id is missing. The two views bound only for their clicks have no
 * field, so unbind has nothing to clear for them.
 */
package com.ixlanex.brainmusic.huawei.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixlanex.brainmusic.huawei.R;

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source){
        // The single view variable is reused for every lookup, and each listener is attached to
        // the view found just before it, so a lookup and its setOnClickListener must stay next to
        // each other.
        View view;
        view = finder.findRequiredView(source, R.id.img_login_cat, "field 'imgLoginCat'");
        target.imgLoginCat = finder.castView(view, R.id.img_login_cat, "field 'imgLoginCat'");
        view = finder.findRequiredView(source, R.id.img_login_cat_hi, "field 'imgLoginCatHi'");
        target.imgLoginCatHi = finder.castView(view, R.id.img_login_cat_hi, "field 'imgLoginCatHi'");
        view = finder.findRequiredView(source, R.id.layout_login_indicator, "field 'layoutLoginIndicator'");
        target.layoutLoginIndicator = finder.castView(view, R.id.layout_login_indicator, "field 'layoutLoginIndicator'");
        view = finder.findRequiredView(source, R.id.layout_root, "field 'layoutRoot'");
        target.layoutRoot = finder.castView(view, R.id.layout_root, "field 'layoutRoot'");
        view = finder.findRequiredView(source, R.id.vp_login_area, "field 'vpLoginArea'");
        target.vpLoginArea = finder.castView(view, R.id.vp_login_area, "field 'vpLoginArea'");
        // The description names both the field and the method because this one view feeds both;
        // the same onViewClickArea handler also serves the other-area tab and branches on the view
        // id.
        view = finder.findRequiredView(source, R.id.tv_login_area_cn, "field 'tvLoginAreaCn' and method 'onViewClickArea'");
        target.tvLoginAreaCn = finder.castView(view, R.id.tv_login_area_cn, "field 'tvLoginAreaCn'");
        // DebouncingOnClickListener ignores a further click that arrives before the current one
        // has been handled, so a rapid double tap reaches the target only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0){
                target.onViewClickArea(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_login_area_other, "field 'tvLoginAreaOther' and method 'onViewClickArea'");
        target.tvLoginAreaOther = finder.castView(view, R.id.tv_login_area_other, "field 'tvLoginAreaOther'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0){
                target.onViewClickArea(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.layout_bottom_close, "field 'layoutBottomClose' and method 'onClickClose'");
        target.layoutBottomClose = finder.castView(view, R.id.layout_bottom_close, "field 'layoutBottomClose'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0){
                target.onClickClose();
            }
        });
        view = finder.findRequiredView(source, R.id.et_login_code, "field 'etLoginCode'");
        target.etLoginCode = finder.castView(view, R.id.et_login_code, "field 'etLoginCode'");
        view = finder.findRequiredView(source, R.id.layout_login_phone, "field 'layoutPhone'");
        target.layoutPhone = finder.castView(view, R.id.layout_login_phone, "field 'layoutPhone'");
        view = finder.findRequiredView(source, R.id.tv_last_login_way1, "field 'tvLastLoginWay1'");
        target.tvLastLoginWay1 = finder.castView(view, R.id.tv_last_login_way1, "field 'tvLastLoginWay1'");
        // Tapping starts a verification-code request, and the target disables this view itself
        // while the request runs.
        view = finder.findRequiredView(source, R.id.tv_login_verification, "field 'tvVerification' and method 'getVerification'");
        target.tvVerification = finder.castView(view, R.id.tv_login_verification, "field 'tvVerification'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0){
                target.getVerification();
            }
        });
        view = finder.findRequiredView(source, R.id.tv_login_submit, "field 'tvLoginSubmit' and method 'onClickSubmitPhoneLogin'");
        target.tvLoginSubmit = finder.castView(view, R.id.tv_login_submit, "field 'tvLoginSubmit'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0){
                target.onClickSubmitPhoneLogin();
            }
        });
        view = finder.findRequiredView(source, R.id.et_login_phone, "field 'etLoginPhone'");
        target.etLoginPhone = finder.castView(view, R.id.et_login_phone, "field 'etLoginPhone'");
        // Bound for its click only: no field receives this view, and unbind does not touch it.
        view = finder.findRequiredView(source, R.id.tv_login_quick, "method 'toggleQuickLogin'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0){
                target.toggleQuickLogin();
            }
        });
        view = finder.findRequiredView(source, R.id.tv_login_help, "method 'onClickLoginHelp'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0){
                target.onClickLoginHelp();
            }
        });
    }

    /**
     * Only the fields assigned in bind are nulled; the listeners stay attached to their views and
     * keep calling methods on the captured target.
     */
    @Override
    public void unbind(T target){
        target.imgLoginCat = null;
        target.imgLoginCatHi = null;
        target.layoutLoginIndicator = null;
        target.layoutRoot = null;
        target.vpLoginArea = null;
        target.tvLoginAreaCn = null;
        target.tvLoginAreaOther = null;
        target.layoutBottomClose = null;
        target.etLoginCode = null;
        target.layoutPhone = null;
        target.tvLastLoginWay1 = null;
        target.tvVerification = null;
        target.tvLoginSubmit = null;
        target.etLoginPhone = null;
    }
}
