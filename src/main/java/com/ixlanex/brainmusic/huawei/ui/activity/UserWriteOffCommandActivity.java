/*
 * Second step of account cancellation. The user must type a fixed confirmation phrase, and only
 * then does the screen post a signed form request to the user/delete endpoint. On a success status
 * it opens UserWriteOffCompleteActivity and closes itself. The theme comes from the stored
 * dark-mode flag before the layout is inflated, and initView reads the mobile and code extras that
 * the request reuses.
 */
package com.ixlanex.brainmusic.huawei.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.priteza.cosleep.library.base.CoSleepConfig;
import com.priteza.cosleep.library.model.JsonResult;
import com.priteza.cosleep.library.model.JsonResultSubscriber;
import com.priteza.cosleep.library.utils.HttpUtils;
import com.priteza.cosleep.library.utils.StatusBarUtils;
import com.ixlanex.brainmusic.huawei.R;
import com.ixlanex.brainmusic.huawei.base.BaseApplicationLike;
import com.ixlanex.brainmusic.huawei.base.BaseHandlerActivity;

import java.util.HashMap;
import java.util.Map;

public class UserWriteOffCommandActivity extends BaseHandlerActivity {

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
    @Bind(R.id.et_command)
    EditText       etCommand;
    @Bind(R.id.tv_ok)
    TextView       tvOk;
    /**
     * Read once in onCreate; initView uses it again so the status bar icons contrast with the
     * chosen theme.
     */
    private boolean darkMode;

    /**
     * Both come from the launching Intent and are null when the extras are absent;
     * onClickDeleteAccount changes the request body in that case.
     */
    private String mobile;
    private String code;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        darkMode = BaseApplicationLike.getInstance().sp.getBoolean("AppDarkMode", false);
        // setTheme has to come before setContentView, otherwise the inflated views would not pick
        // up the selected theme.
        if (darkMode) setTheme(R.style.AppTheme_Dark);
        else setTheme(R.style.AppTheme_Day);

        setContentView(R.layout.activity_user_write_off_command);
        ButterKnife.bind(this);
    }

    @Override
    protected void handler(int what) {

    }

    @Override
    protected void initView() {
        mobile = getIntent().getStringExtra("mobile");
        code = getIntent().getStringExtra("code");

        StatusBarUtil.setTranslucent(this, 0);
        StatusBarUtils.statusBarLightMode(this, !darkMode);
        // tvTitleTitle must already be bound here, so this depends on ButterKnife.bind having run
        // in onCreate.
        tvTitleTitle.setText("帐号注销");
    }

    @Override
    protected void setListener() {

    }

    @OnClick(R.id.tv_ok)
    public void onViewClicked() {
        // The request starts only when the typed text matches the phrase exactly. Any other input,
        // including extra spaces, is ignored without feedback.
        if ("立即注销".equals(etCommand.getText().toString())) {
            onClickDeleteAccount(mobile, code);
        }
    }

    private void onClickDeleteAccount(String mobile, String code) {
        String url = CoSleepConfig.getUrl(this, "user/delete");

        Map<String, String> params = new HashMap<>();
        Map<String, String> sigParams = new HashMap<>();

        // When both extras are empty or null, the phrase itself is sent as code. Otherwise mobile
        // and code are sent as given, even if only one of them is empty.
        if (TextUtils.isEmpty(mobile) && TextUtils.isEmpty(code)) {
            params.put("code", "立即注销");
        } else {
            params.put("mobile", mobile);
            params.put("code", code);
        }

        sigParams.put("ver", "1");
        HttpUtils.postFormDataAndSig(this, url, params, sigParams, new JsonResultSubscriber(this) {
            @Override
            public void onCompleted() {
                super.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(JsonResult jsonResult) {
                super.onNext(jsonResult);

                // A status of 1 is the only outcome acted on here. Any other status leaves the
                // user on this screen.
                if (jsonResult.getStatus() == 1) {
                    startActivity(new Intent(UserWriteOffCommandActivity.this, UserWriteOffCompleteActivity.class));
                    UserWriteOffCommandActivity.this.finish();
                }
            }
        });
    }

    @OnClick(R.id.tv_title_back)
    public void onClickBack() {
        finish();
    }
}
