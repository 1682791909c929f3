/*
 * Final step of account cancellation. It shows the finished screen, themed from the stored
 * dark-mode flag. Every way of leaving the screen calls the sign-out helper with true instead of
 * returning to earlier screens: the system back key, the title back area and the confirm text.
 */
package com.ixlanex.brainmusic.huawei.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.priteza.cosleep.library.utils.StatusBarUtils;
import com.ixlanex.brainmusic.huawei.R;
import com.ixlanex.brainmusic.huawei.base.BaseApplicationLike;
import com.ixlanex.brainmusic.huawei.base.BaseHandlerActivity;
import com.ixlanex.brainmusic.huawei.utils.CoSleepUtils;

public class UserWriteOffCompleteActivity extends BaseHandlerActivity {

    @Bind(R.id.tv_title_back)
    LinearLayout tvTitleBack;
    @Bind(R.id.tv_title_title)
    TextView     tvTitleTitle;
    @Bind(R.id.tv_webview_share)
    LinearLayout tvWebviewShare;
    @Bind(R.id.layout_more)
    LinearLayout layoutMore;
    @Bind(R.id.layout_general_title_bg)
    RelativeLayout layoutGeneralTitleBg;
    @Bind(R.id.tv_ok)
    TextView       tvOk;
    /**
     * Kept so that initView can make the status bar icons light or dark to match the theme.
     */
    private boolean darkMode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        darkMode = BaseApplicationLike.getInstance().sp.getBoolean("AppDarkMode", false);
        if (darkMode) setTheme(R.style.AppTheme_Dark);
        else setTheme(R.style.AppTheme_Day);

        setContentView(R.layout.activity_user_write_off_finish);
        ButterKnife.bind(this);
    }

    @Override
    protected void handler(int what) {

    }

    @Override
    protected void initView() {
        StatusBarUtil.setTranslucent(this, 0);
        StatusBarUtils.statusBarLightMode(this, !darkMode);
        tvTitleTitle.setText("帐号注销");
    }

    @Override
    protected void setListener() {

    }

    /**
     * super.onBackPressed is never called, so the back key cannot simply finish this activity;
     * signing out is the only exit.
     */
    @Override
    public void onBackPressed() {
        CoSleepUtils.signOut(this, true);
    }

    @OnClick({R.id.tv_title_back, R.id.tv_ok})
    public void onClickComplete(View view) {
        CoSleepUtils.signOut(this, true);
    }
}
