/*
 * Shows the share layout and nothing else. Every hook required by BaseHandlerActivity is left
 * empty, so the screen has no listeners and handles no messages.
 */
package com.ixlanex.brainmusic.huawei;

import android.os.Bundle;

import com.ixlanex.brainmusic.huawei.base.BaseHandlerActivity;

public class ShareActivity extends BaseHandlerActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share);
    }

    @Override
    protected void handler(int what) {

    }

    @Override
    protected void initView() {

    }

    @Override
    protected void setListener() {

    }
}
