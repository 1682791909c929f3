/*
 * Shows a test chart screen. onCreate passes code 123 and 2000 to the base class's handle method.
 * handler ignores the code it receives, then starts the chart and gives it the values 90 and 1.0F.
 */
package com.ixlanex.brainmusic.huawei;

import android.os.Bundle;

import butterknife.Bind;

import com.priteza.cosleep.library.view.ChartView;
import com.ixlanex.brainmusic.huawei.base.BaseHandlerActivity;

public class TestDetectorActivity extends BaseHandlerActivity {
    @Bind(R.id.char_view_imm)
    ChartView charView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_detector);
        handle(123, 2000);
    }

    @Override
    protected void handler(int what) {
        charView.start();
        charView.setData(90, 1.0F);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void setListener() {

    }
}
