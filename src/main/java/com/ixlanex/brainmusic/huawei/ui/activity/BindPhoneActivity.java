/*
 * Lets a logged-in user bind a phone number by requesting an SMS verification code and then
 * submitting the number and code to the server. initView registers an SMS SDK event handler and
 * loads the member. getVerification validates the number and sends the code through the SMS SDK
 * or, once useAliDayu is set, through the app server's sendVerifyCode endpoint. Both paths call
 * handle with one of two message codes, and handler reacts to them, starting a 60-second TimeCount
 * on success. onClickSubmitPhoneLogin posts mobile and code to bindMobile with the member's token;
 * status 1 saves the mobile and finishes with RESULT_OK.
 */
package com.ixlanex.brainmusic.huawei.ui.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.smssdk.EventHandler;
import cn.smssdk.SMSSDK;

import com.alibaba.fastjson.JSON;
import com.jaeger.library.StatusBarUtil;
import com.priteza.cosleep.library.base.CoSleepConfig;
import com.priteza.cosleep.library.base.OttoBus;
import com.priteza.cosleep.library.model.JsonResult;
import com.priteza.cosleep.library.model.JsonResultSubscriber;
import com.priteza.cosleep.library.model.Member;
import com.priteza.cosleep.library.utils.HttpUtils;
import com.priteza.cosleep.library.utils.StatusBarUtils;
import com.priteza.cosleep.library.utils.Utils;
import com.priteza.cosleep.library.view.SpaceEditText;
import com.priteza.cosleep.library.view.guide.ScreenUtils;
import com.ixlanex.brainmusic.huawei.R;
import com.ixlanex.brainmusic.huawei.base.BaseApplicationLike;
import com.ixlanex.brainmusic.huawei.base.BaseHandlerActivity;
import com.ixlanex.brainmusic.huawei.utils.CoSleepUtils;

import java.util.HashMap;
import java.util.Map;

public class BindPhoneActivity extends BaseHandlerActivity{
    @Bind(R.id.tv_title_back)
    LinearLayout tvTitleBack;
    @Bind(R.id.tv_title_close)
    LinearLayout tvTitleClose;
    @Bind(R.id.tv_title_title)
    TextView tvTitleTitle;
    @Bind(R.id.tv_webview_share)
    LinearLayout tvWebviewShare;
    @Bind(R.id.layout_general_title_bg)
    RelativeLayout layoutGeneralTitleBg;
    @Bind(R.id.login_icon_phone)
    ImageView loginIconPhone;
    @Bind(R.id.et_login_phone)
    SpaceEditText etLoginPhone;
    @Bind(R.id.login_icon_code)
    ImageView loginIconCode;
    @Bind(R.id.et_login_code)
    EditText etLoginCode;
    @Bind(R.id.tv_login_submit)
    TextView tvLoginSubmit;
    @Bind(R.id.layout_login_phone)
    RelativeLayout layoutLoginPhone;
    @Bind(R.id.layout_root)
    RelativeLayout layoutRoot;
    @Bind(R.id.tv_login_verification)
    TextView tvVerification;

    /**
     * Passed as the SMS SDK's country code; at 86 it also turns on the mainland format check and
     * allows the server fallback.
     */
    private int countryCode = 86;// 86 表示中国
    /**
     * Set true when the SMS SDK reports a failure or a countdown ends, and never reset here; once
     * true, requests for 86 numbers go to the app server instead of the SDK.
     */
    boolean useAliDayu = false;

    // 倒计时数字
    private static final int MILLIS_IN_FUTURE = 60000;// 60S
    /**
     * With these values TimeCount ticks once a second for 60 seconds.
     */
    private static final int COUNT_DOWN_INTERVAL = 1000; //1 秒
    // 六十秒的倒计时
    private TimeCount timeCount;
    // 第三方SMS请求的回调
    private EventHandler smsEventHandler;
    /**
     * Request code that onActivityResult matches to recognise a result from LoginActivity.
     */
    private static final int LOGIN_REQUEST = 101;

    // 第三方短信验证码请求 成功
    private static final int MSG_GET_VERIFICATION_CODE = 400;
    // 第三方短信验证码请求 失败
    private static final int MSG_GET_VERIFICATION_CODE_FAIL = 459;


    /**
     * Null until loadBindInfo gets a member; doBind needs it for the token and updates its mobile
     * on success.
     */
    private Member member;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_phone);
        ButterKnife.bind(this);
        // Paired with the unregister in onDestroy; skipping either would leave the bus holding
        // this activity or miss its events.
        OttoBus.getInstance().register(this);
    }

    @Override
    protected void initView() {
        SMSSDK.getSupportedCountries();
        initSMSHandler();
        // Above API 19 the root is padded by the status bar height because the status bar is made
        // translucent next, so content would otherwise sit under it.
        if (Build.VERSION.SDK_INT > 19) {
            this.layoutRoot.setPadding(0, ScreenUtils.getStatusBarHeight(this), 0, 0);
        }
        StatusBarUtil.setTranslucent(this, 0);
        StatusBarUtils.statusBarLightMode(this, true);
        layoutGeneralTitleBg.setBackgroundResource(R.color.transparent);
        tvTitleTitle.setText("手机绑定");

        loadBindInfo();
    }

    /**
     * If getMember throws, LoginActivity is opened for a result; if it returns null without
     * throwing, member just stays null and doBind deals with that later.
     */
    private void loadBindInfo() {
        try {
            member = BaseApplicationLike.getInstance().getMember();
        } catch (Exception e) {
            startActivityForResult(new Intent(this, LoginActivity.class), LOGIN_REQUEST);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After a successful login the member is read again; if still not logged in the screen
        // closes. A cancelled login leaves this screen open with member possibly null.
        if (requestCode == LOGIN_REQUEST && resultCode == RESULT_OK) {
            if (CoSleepUtils.isLogin()) {
                loadBindInfo();
            } else {
                finish();
            }
        }
    }

    @Override
    protected void handler(int msg) {
        switch (msg) {
            // On success the countdown starts; the button is re-enabled here, but each TimeCount
            // tick disables it again until onFinish.
            case MSG_GET_VERIFICATION_CODE:
                dismissLoadingDialog();
                Utils.showToast(BindPhoneActivity.this, "发送成功");
                timeCount = new TimeCount(MILLIS_IN_FUTURE, COUNT_DOWN_INTERVAL);
                timeCount.start();
                tvVerification.setClickable(true);
                tvVerification.setEnabled(true);
                break;

            // On failure no countdown starts, so the button can be used again at once to retry.
            case MSG_GET_VERIFICATION_CODE_FAIL:
                dismissLoadingDialog();
                Utils.showToast(BindPhoneActivity.this, "发送失败");
                tvVerification.setClickable(true);
                tvVerification.setEnabled(true);
                break;
        }
    }

    @Override
    protected void setListener() {

    }

    @OnClick(R.id.tv_title_back)
    public void onClickBack() {
        finish();
    }

    public void initSMSHandler() {
        smsEventHandler = new EventHandler() {
            @Override
            public void afterEvent(int event, int result, Object data) {
                // -1 表示请求成功，否则 data 为异常
                if (result != -1) {
                    ((Throwable) data).printStackTrace();
                    // Any SDK failure switches later requests to the server path before reporting
                    // the failure.
                    useAliDayu = true;
                    handle(MSG_GET_VERIFICATION_CODE_FAIL);
                    return;
                }
                switch (event) {
                    // Event 1 only prints its data as JSON; events other than 1 and 2 are ignored.
                    case 1: {
                        String dataStr = JSON.toJSONString(data);
                        System.out.println("dataStr:" + dataStr);
                    }
                    break;
                    case 2: {// 获取验证码成功
                        handle(MSG_GET_VERIFICATION_CODE);
                    }
                    break;
                    default:
                        break;
                }
            }
        };
        // 注册回调接口
        SMSSDK.registerEventHandler(smsEventHandler);
    }

    @OnClick(R.id.tv_login_verification)
    void getVerification() {
        // Checks run in order: region, empty number, then the mainland format for 86; each shows a
        // toast and returns before the button is disabled.
        if (countryCode <= 0) {
            Utils.showToast(this, "请选择地区");
            return;
        }

        if (TextUtils.isEmpty(etLoginPhone.getTextWithoutSpace())) {
            Utils.showToast(BindPhoneActivity.this, "请输入手机号码");
            return;
        }

        if (countryCode == 86 && !Utils.isMobileNO(etLoginPhone.getTextWithoutSpace())) {
            Utils.showToast(BindPhoneActivity.this, "请输入正确手机号码");
            return;
        }
        // Disabling first stops repeated taps from sending several requests; handler re-enables it
        // on either outcome.
        tvVerification.setClickable(false);
        tvVerification.setEnabled(false);

        showLoadingDialog();
        // The server path is taken only for 86 and only after an SDK failure or a finished
        // countdown; other country codes always use the SDK.
        if (useAliDayu && countryCode == 86) {
            aliDayuSendCode(etLoginPhone.getTextWithoutSpace());
        } else {
            // 请求服务器获取验证码,请求短信发送状态的监听
            SMSSDK.getVerificationCode(countryCode + "", etLoginPhone.getTextWithoutSpace());
        }
    }

    private void aliDayuSendCode(String mobile) {
        // Posts the mobile and action bindMobile as form fields, with ver=1 among the signed
        // params, to sendVerifyCode; an error or a status other than 1 is reported as failure.
        String url = CoSleepConfig.getReleaseServer(this) + "user/sendVerifyCode";
        Map<String, String> params = new HashMap();
        Map<String, String> sigParams = new HashMap();
        params.put("mobile", String.valueOf(mobile));
        params.put("action", "bindMobile");

        sigParams.put("ver", "1");
        HttpUtils.postFormDataAndSig(this, url, params, sigParams, new JsonResultSubscriber(this) {
            @Override
            public void onCompleted() {
                super.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dismissLoadingDialog();
                handle(MSG_GET_VERIFICATION_CODE_FAIL);
            }

            @Override
            public void onNext(JsonResult baseResp) {
                super.onNext(baseResp);
                dismissLoadingDialog();
                if (baseResp.getStatus() != 1) {
                    handle(MSG_GET_VERIFICATION_CODE_FAIL);
                    return;
                }
                handle(MSG_GET_VERIFICATION_CODE);
            }
        });
    }

    /**
     * 定义内部倒计时控件
     * 当用户点击获取验证码，控制按钮的逻辑
     */
    private class TimeCount extends CountDownTimer {
        TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            tvVerification.setClickable(false);
            tvVerification.setEnabled(false);
            // The remaining time is shown in whole seconds, e.g. 42000 ms left gives 42 in the
            // resend label.
            tvVerification.setText(getStringRes(R.string.str_login_resend, millisUntilFinished / 1000));
        }

        @Override
        public void onFinish() {
            // After the countdown the label and button are restored and useAliDayu is set, so a
            // resend for an 86 number goes through the app server.
            tvVerification.setText(getStringRes(R.string.str_login_get_code));
            tvVerification.setClickable(true);
            tvVerification.setEnabled(true);
            useAliDayu = true;
        }
    }

    @Override
    public void onBackPressed() {
        // RESULT_CANCELED lets the caller tell a back press from a successful bind, which sets
        // RESULT_OK.
        setResult(RESULT_CANCELED);
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        OttoBus.getInstance().unregister(this);
        // Unregistering the SMS handler and cancelling the timer stop callbacks and ticks from
        // touching this activity's views after it is destroyed.
        SMSSDK.unregisterEventHandler(smsEventHandler);
        if (timeCount != null) {
            timeCount.cancel();
        }
        timeCount = null;
    }

    @OnClick(R.id.tv_login_submit)
    public void onClickSubmitPhoneLogin() {
        // An empty number returns silently with no toast; the map built next is sent only if the
        // region and code checks also pass.
        if (TextUtils.isEmpty(etLoginPhone.getTextWithoutSpace())) {
            return;
        }
        final Map<String, String> map = new HashMap<>();
        map.put("mobile", etLoginPhone.getTextWithoutSpace());
        map.put("code", etLoginCode.getText().toString());
        if (countryCode <= 0) {
            Utils.showToast(this, "请选择地区");
            return;
        }

        if (TextUtils.isEmpty(etLoginCode.getText().toString())) {
            Utils.showToast(BindPhoneActivity.this, "请填写验证码");
            return;
        }

        doBind(map);
    }

    private void doBind(final Map<String, String> content) {
        // A null member triggers one more loadBindInfo; if that still yields null, LoginActivity
        // opens and this bind is not resumed, so the user must submit again after logging in.
        if (member == null) {
            loadBindInfo();
            if (member == null) {
                startActivityForResult(new Intent(this, LoginActivity.class), LOGIN_REQUEST);
                return;
            }
        }
        showLoadingDialog();
        String url = CoSleepConfig.getReleaseServer(this) + "user/bindMobile";
        Map<String, String> sigParams = new HashMap();

        sigParams.put("ver", "1");
        // The member's token goes into the signed params, while content carries the mobile and
        // code as form fields.
        sigParams.put("token", member.getToken());

        HttpUtils.postFormDataAndSig(this, url, content, sigParams, new JsonResultSubscriber(this) {
            @Override
            public void onCompleted() {
                super.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dismissLoadingDialog();
            }

            @Override
            public void onNext(JsonResult baseResp) {
                super.onNext(baseResp);
                dismissLoadingDialog();
                // A status other than 1 only closes the loading dialog; this method shows nothing
                // else and the screen stays open.
                if (baseResp.getStatus() != 1) {
                    return;
                }
                // The bound number is written into the member and saved under the key "member", so
                // later reads of the member include the mobile.
                member.setMobile(content.get("mobile"));
                BaseApplicationLike.getInstance().saveSharePreferenceAndCache("member", member);
                setResult(RESULT_OK);
                Utils.showToast(BindPhoneActivity.this, "绑定成功");
                finish();
            }
        });
    }
}
