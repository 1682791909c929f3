/*
 * Connects WebViewActivity's views to its fields and click methods. bind() looks up each view by
 * id and casts it into the matching field. It wraps the title, close, share and back clicks in
 * DebouncingOnClickListener so they call onClickTitle, close, onClickShare and back. unbind()
 * clears the view fields.
 */
package com.ixlanex.brainmusic.huawei;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class WebViewActivity$$ViewBinder<T extends WebViewActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        // findRequiredView fails with an error naming the field or method when the id is absent
        // from the layout, so every one of these ids must exist in the inflated layout.
        target.webView = finder.castView(finder.findRequiredView(source, R.id.web_stress_buluo, "field 'webView'"), R.id.web_stress_buluo, "field 'webView'");
        View view1 = finder.findRequiredView(source, R.id.tv_title_title, "field 'tvTitle' and method 'onClickTitle'");
        target.tvTitle = finder.castView(view1, R.id.tv_title_title, "field 'tvTitle'");
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view1) {
                target.onClickTitle();
            }
        });
        View view2 = finder.findRequiredView(source, R.id.tv_title_close, "field 'imgClose' and method 'close'");
        target.imgClose = finder.castView(view2, R.id.tv_title_close, "field 'imgClose'");
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                target.close();
            }
        });
        View view3 = finder.findRequiredView(source, R.id.layout_more, "field 'layoutMore' and method 'onClickShare'");
        target.layoutMore = finder.castView(view3, R.id.layout_more, "field 'layoutMore'");
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view3) {
                target.onClickShare();
            }
        });
        // The back view only gets a listener; no field holds it, so unbind has nothing to clear
        // for it.
        View view5 = finder.findRequiredView(source, R.id.tv_title_back, "method 'back'");
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view5) {
                target.back();
            }
        });
    }

    /**
     * Only the fields are cleared; the click listeners stay attached to the views.
     */
    @Override
    public void unbind(T target) {
        target.webView = null;
        target.tvTitle = null;
        target.imgClose = null;
        target.layoutMore = null;
    }
}
