/*
 * Verifies the member's mobile number by SMS before account deletion. initView shows the number
 * and requests a code from the server straight away. A successful reply is passed to handle with
 * MSG_GET_VERIFICATION_CODE, the code whose case in handler starts a sixty-second countdown that
 * keeps the resend label disabled. A failed reply re-enables the label at once. Typing four or
 * more characters enables the confirm button, and confirming with exactly four passes the code and
 * mobile number to the deletion command screen.
 */
package com.ixlanex.brainmusic.huawei.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextWatcher;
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
import com.priteza.cosleep.library.utils.Utils;
import com.priteza.cosleep.library.view.IconTextView;
import com.ixlanex.brainmusic.huawei.R;
import com.ixlanex.brainmusic.huawei.base.BaseApplicationLike;
import com.ixlanex.brainmusic.huawei.base.BaseHandlerActivity;

import java.util.HashMap;
import java.util.Map;

public class UserWriteOffCheckPhoneActivity extends BaseHandlerActivity {

    @Bind(R.id.tv_title_back)
    LinearLayout tvTitleBack;
    @Bind(R.id.tv_title_title)
    TextView tvTitleTitle;
    @Bind(R.id.tv_webview_share)
    LinearLayout tvWebviewShare;
    @Bind(R.id.layout_more)
    LinearLayout layoutMore;
    @Bind(R.id.layout_general_title_bg)
    RelativeLayout layoutGeneralTitleBg;
    @Bind(R.id.login_icon_code)
    IconTextView loginIconCode;
    @Bind(R.id.et_login_code)
    EditText etLoginCode;
    @Bind(R.id.tv_login_verification)
    TextView tvLoginVerification;
    @Bind(R.id.tv_need_help)
    TextView tvNeedHelp;
    @Bind(R.id.tv_ok)
    TextView tvOk;
    @Bind(R.id.tv_phone_number)
    TextView tvPhoneNumber;
    private boolean darkMode;
    /**
     * Created anew for each successful send rather than once per activity; it stays null until the
     * first success.
     */
    private TimeCount timeCount;
    /**
     * Message codes for handler; only their difference from each other matters here.
     */
    private static final int MSG_GET_VERIFICATION_CODE = 507;
    private static final int MSG_GET_VERIFICATION_CODE_FAIL = 126;

    /**
     * Sets the resend cooldown: 60,000 ms counted down in 1,000 ms steps, so the label counts
     * about sixty seconds down to zero.
     */
    private static final int MILLIS_IN_FUTURE = 60000;
    private static final int COUNT_DOWN_INTERVAL = 1000;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        darkMode = BaseApplicationLike.getInstance().sp.getBoolean("AppDarkMode", false);
        if (darkMode) {
            setTheme(R.style.AppTheme_Dark);
        } else {
            setTheme(R.style.AppTheme_Day);
        }
        setContentView(R.layout.activity_user_write_off_phone);
        ButterKnife.bind(this);
    }

    @Override
    protected void handler(int msg) {
        switch (msg) {
            // On success this closes the loading dialog, confirms by toast and starts a fresh
            // countdown, whose ticks then take over disabling the label.
            case MSG_GET_VERIFICATION_CODE:
                // 获取验证码
                dismissLoadingDialog();
                Utils.showToast(this, R.string.str_tips_post_success);
                // 开始定时
                timeCount = new TimeCount(MILLIS_IN_FUTURE, COUNT_DOWN_INTERVAL);
                timeCount.start();
                tvLoginVerification.setClickable(true);
                tvLoginVerification.setEnabled(true);
                break;
            // Nothing is done for this code.
            case MSG_GET_VERIFICATION_CODE_FAIL:
                // 获取验证码失败
                break;
        }
    }

    @Override
    protected void initView() {
        StatusBarUtil.setTranslucent(this, 0);
        StatusBarUtils.statusBarLightMode(this, !darkMode);
        tvTitleTitle.setText("帐号注销");
        try {
            // getMember may throw; the failure is only printed and the prompt keeps its layout
            // text.
            tvPhoneNumber.setText("请输入手机号码 " + BaseApplicationLike.getInstance().getMember().getMobile() + " 的验证码");
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // A code is requested as soon as the screen opens, so the first one needs no tap; if
            // getting the member fails, the request is skipped.
            aliDayuSendCode(BaseApplicationLike.getInstance().getMember().getMobile());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void setListener() {
        etLoginCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Reads the whole field rather than the callback's arguments. Four or more
                // characters enable confirm and fewer disable it, so deleting one of four digits
                // disables it again.
                if (etLoginCode.getText().toString().length() >= 4) {
                    tvOk.setEnabled(true);
                    tvOk.setClickable(true);
                } else {
                    tvOk.setEnabled(false);
                    tvOk.setClickable(false);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @OnClick(R.id.tv_title_back)
    public void onClickBack() {
        finish();
    }

    /**
     * 重新获取验证码
     */
    @OnClick(R.id.tv_login_verification)
    public void onClickGetCode() {
        try {
            // Sends the same request as on open; it is reachable only while the label is enabled,
            // which means outside a running countdown.
            aliDayuSendCode(BaseApplicationLike.getInstance().getMember().getMobile());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 无法收到验证码
     */
    @OnClick(R.id.tv_need_help)
    public void onClickNeedHelp() {
        // Informational only: the positive button has no action of its own and just closes the
        // dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("无法收到验证码？");
        builder.setMessage("如果您的旧手机号码已经停止使用，且无法接收短信，可以先在手机号绑定的设置中更换为新号码。");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

            }
        });
        builder.create().show();
    }

    /**
     * 获取验证码
     */
    private void aliDayuSendCode(String phone) {

        // The endpoint is the release server base plus user/sendVerifyCode.
        String sendUrl = CoSleepConfig.getReleaseServer(this) + "user/sendVerifyCode";

        Map<String, String> formDataMap = new HashMap<>();
        Map<String, String> otherParamsMap = new HashMap<>();

        formDataMap.put("mobile", phone);
        // The action field asks for a code for the deleteUser purpose and is sent with the mobile
        // number as form data, while ver=1 is passed separately.
        formDataMap.put("action", "deleteUser");

        otherParamsMap.put("ver", "1");
        HttpUtils.postFormDataAndSig(this, sendUrl,
                formDataMap, otherParamsMap, new JsonResultSubscriber(this) {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Network or parse errors only close the loading dialog; the label keeps
                        // whatever state it had.
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onNext(JsonResult jsonResult) {
                        super.onNext(jsonResult);
                        dismissLoadingDialog();
                        // Status 1 means the code was sent; any other status re-enables the label
                        // so the user can retry at once.
                        if (jsonResult.getStatus() == 1) {
                            handle(MSG_GET_VERIFICATION_CODE);
                        } else {
                            // 如果出现获取验证码失败则取消禁用
                            tvLoginVerification.setClickable(true);
                            tvLoginVerification.setEnabled(true);
                        }
                    }
                });
    }

    /**
     * 计时器
     */
    private class TimeCount extends CountDownTimer {
        TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Disabling on every tick keeps the label unclickable for the whole countdown,
            // including right after handler enabled it.
            tvLoginVerification.setClickable(false);
            tvLoginVerification.setEnabled(false);
            // Shows seconds left, rounded down: 42,300 ms shows 42.
            tvLoginVerification.setText(getStringRes(R.string.str_login_resend, millisUntilFinished / 1000));
        }

        @Override
        public void onFinish() {
            // At zero the label returns to its get-code text and accepts taps again.
            tvLoginVerification.setText(getStringRes(R.string.str_login_get_code));
            tvLoginVerification.setClickable(true);
            tvLoginVerification.setEnabled(true);
        }
    }


    /**
     * 跳转到注销指令
     */
    @OnClick(R.id.tv_ok)
    public void onViewClicked() {
        // 跳转到注销指令页面
        if (etLoginCode.getText().length() != 4) {
            // Any length other than exactly four is rejected, so a five-character entry, for which
            // the watcher enabled confirm, still only gets this toast.
            Utils.showToast(this, "请输入正确的验证码");
        } else {
            try {
                // The code and mobile number travel as the "code" and "mobile" extras; if
                // getMember throws, the failure is printed and no screen opens.
                startActivity(new Intent(this, UserWriteOffCommandActivity.class)
                        .putExtra("code", etLoginCode.getText().toString())
                        .putExtra("mobile", BaseApplicationLike.getInstance().getMember().getMobile()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
