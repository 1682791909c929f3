/*
 * Fragment with a fixed layout and no views, listeners or messages of its own; every hook required
 * by BaseHandlerFragment is left empty.
 */
package com.ixlanex.brainmusic.huawei.ui.fragment;

import com.ixlanex.brainmusic.huawei.R;
import com.ixlanex.brainmusic.huawei.base.BaseHandlerFragment;

public class EmptyFragment extends BaseHandlerFragment {

    public static EmptyFragment newInstance() {
        return new EmptyFragment();
    }

    @Override
    public int initLayoutRes() {
        return R.layout.fragment_empty;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void handler(int msg) {

    }
}
