package com.priteza.cosleep.library.view;

import android.support.annotation.NonNull;
import android.view.View;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

/**
 * Refresh handler for StressRefreshLayout: a pull is allowed while the content is scrolled to its
 * top, and a started refresh goes to onRefresh, the callback the screens write.
 */
public abstract class XinChaoRefreshHandler implements PtrHandler {

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
    }

    /**
     * A PtrFrameLayout is no SmartRefreshLayout RefreshLayout, so onRefresh gets null here; no
     * screen reads the argument.
     */
    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        onRefresh(null);
    }

    public abstract void onRefresh(@NonNull RefreshLayout refreshLayout);
}
