/*
 * Screen showing the app name and the build's version name, closed by its back control.
 */
package com.ixlanex.brainmusic.huawei;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixlanex.brainmusic.huawei.base.BaseHandlerActivity;

/**
 * About screen from the drawer: the app name and its version, and a back control.
 */
public class AboutActivity extends BaseHandlerActivity {
    @Bind(R.id.tv_about_app_name)
    TextView tvAboutAppName;
    @Bind(R.id.tv_about_version)
    TextView tvAboutVersion;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
    }

    /**
     * Depends on both text views being bound already. The version name fills the str_about_version
     * format.
     */
    @Override
    protected void initView() {
        tvAboutAppName.setText(R.string.app_name);
        tvAboutVersion.setText(getStringRes(R.string.str_about_version, BuildConfig.VERSION_NAME));
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void handler(int msg) {

    }

    @OnClick(R.id.tv_about_back)
    public void onClickBack() {
        // Finishing returns to whichever screen opened About.
        finish();
    }
}
