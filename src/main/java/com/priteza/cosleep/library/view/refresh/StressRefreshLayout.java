/*
 * Sets up a pull-to-refresh frame with a StressRefreshHeaderView as its header and fixed timings.
 */
package com.priteza.cosleep.library.view.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import com.priteza.cosleep.library.R;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class StressRefreshLayout extends PtrFrameLayout {
    public StressRefreshLayout(Context context) {
        super(context);
        initHeader();
    }

    public StressRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initHeader();
    }

    private void initHeader() {
        StressRefreshHeaderView header = new StressRefreshHeaderView(getContext());
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width and only as tall as the image.
        header.setLayoutParams(new LayoutParams(-1, -2));
        header.setPadding(0, getResources().getDimensionPixelOffset(R.dimen.dimen20px), 0, 0);
        // setUp(this) runs before addPtrUIHandler, so the header's indicator exists before any
        // callback reaches it.
        header.setUp(this);
        // The loading state lasts at least 1000 ms, and closing the header takes 1500 ms.
        setLoadingMinTime(1000);
        setDurationToCloseHeader(1500);
        header.setGravity(Gravity.CENTER);
        setHeaderView(header);
        addPtrUIHandler(header);
    }

    /**
     * With refresh off a pull does nothing; PtrFrameLayout passes touches straight through while
     * disabled.
     */
    public void setEnableRefresh(boolean enable) {
        setEnabled(enable);
    }
}
