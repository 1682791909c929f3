/*
 * Screen with two switches for comment-reply and like/collect push notifications. onCreate picks a
 * dark or day theme from shared preferences before inflating and binding the layout. initView
 * seeds the switches from the stored flags, which default to on, and caches the member. Leaving by
 * the back view or the back key calls savePushConfig, which posts both switch states to the
 * server. Only a reply with status 1 updates the MiPushClient topic subscriptions, the stored
 * flags and the cached member's push config.
 */
package com.ixlanex.brainmusic.huawei.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.SwitchCompat;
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
import com.priteza.cosleep.library.model.Member;
import com.priteza.cosleep.library.utils.HttpUtils;
import com.priteza.cosleep.library.utils.StatusBarUtils;
import com.priteza.cosleep.library.utils.Utils;
import com.priteza.cosleep.library.view.MyImageView;
import com.ixlanex.brainmusic.huawei.R;
import com.ixlanex.brainmusic.huawei.base.BaseApplicationLike;
import com.ixlanex.brainmusic.huawei.base.BaseHandlerActivity;
import com.xiaomi.mipush.sdk.MiPushClient;

import java.util.HashMap;
import java.util.Map;

public class PushSettingActivity extends BaseHandlerActivity {

    @Bind(R.id.tv_title_close)
    LinearLayout tvTitleClose;
    @Bind(R.id.tv_title_title)
    TextView tvTitleTitle;
    @Bind(R.id.img_title_right_button)
    MyImageView imgTitleRightButton;
    @Bind(R.id.tv_webview_share)
    LinearLayout tvWebviewShare;
    @Bind(R.id.tv_title_right_text)
    TextView tvTitleRightText;
    @Bind(R.id.layout_add_shortcut_alarm)
    LinearLayout layoutAddShortcutAlarm;
    @Bind(R.id.layout_general_title_bg)
    RelativeLayout layoutGeneralTitleBg;
    @Bind(R.id.switch_push_comment_reply)
    SwitchCompat switchPushCommentReply;
    @Bind(R.id.switch_push_like_collect)
    SwitchCompat switchPushLikeCollect;

    private Member member;
    /**
     * Read once in onCreate; initView uses it to choose light or dark status-bar icons.
     */
    private boolean darkMode;

    @Override
    protected void setListener() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        darkMode = BaseApplicationLike.getInstance().sp.getBoolean("AppDarkMode", false);
        // setTheme comes before setContentView so the inflated views take this theme's attributes.
        if (darkMode) {
            setTheme(R.style.AppTheme_Dark);
        } else {
            setTheme(R.style.AppTheme_Day);
        }
        setContentView(R.layout.activity_push_setting);
        ButterKnife.bind(PushSettingActivity.this);
    }

    @Override
    protected void initView() {
        StatusBarUtil.setTranslucent(PushSettingActivity.this, 0);
        StatusBarUtils.statusBarLightMode(PushSettingActivity.this, !darkMode);

        tvTitleTitle.setText(R.string.str_set_push);

        // Defaults are true, so a user who has never saved sees both switches on.
        switchPushCommentReply.setChecked(BaseApplicationLike.getInstance().sp.getBoolean("config_comment_reply", true));
        switchPushLikeCollect.setChecked(BaseApplicationLike.getInstance().sp.getBoolean("config_praise_collect", true));


        // If the member lookup throws, the error is logged and member stays null; the success
        // handler then skips updating it.
        try {
            member = BaseApplicationLike.getInstance().getMember();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void handler(int what) {
    }

    @OnClick(R.id.tv_title_back)
    public void onClickBack() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // The switch states are read and sent before the activity begins finishing.
        savePushConfig();
        super.onBackPressed();
    }

    private void savePushConfig(){
        // Switch states become 1 or 0, for example reply on and like/collect off give 1 and 0.
        // They are final so the response callback acts on the same values that were sent.
        final int replyCommentEnable  = switchPushCommentReply.isChecked() ? 1 : 0;
        final int collectEnable = switchPushLikeCollect.isChecked() ? 1: 0;


        String url = CoSleepConfig.getReleaseServer(PushSettingActivity.this) + "user/push/config";

        Map<String, String> params = new HashMap<>();
        Map<String, String> block = new HashMap<>();

        params.put("config_comment_reply", String.valueOf(replyCommentEnable));
        params.put("config_praise_collect", String.valueOf(collectEnable));

        // block carries ver and token apart from the form params; a failed token lookup is only
        // logged, and the request is still sent without a token.
        block.put("ver", "1");

        try {
            block.put("token", BaseApplicationLike.getInstance().getMember().getToken());
        } catch (Exception e) {
            e.printStackTrace();
        }


        HttpUtils.postFormDataAndSig(PushSettingActivity.this, url, params, block, new JsonResultSubscriber(PushSettingActivity.this) {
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
                // A missing reply or any status other than 1 changes nothing locally, so the
                // stored flags keep the last confirmed state even if the switches were moved.
                if (jsonResult == null || jsonResult.getStatus() != 1) {
                    return;
                }

                if (replyCommentEnable == 1){
                    // Topic names match the preference keys, and each topic is subscribed or
                    // unsubscribed together with the flag stored next to it.
                    MiPushClient.subscribe(PushSettingActivity.this, "config_comment_reply", null);
                    BaseApplicationLike.getInstance().sp.edit().putBoolean("config_comment_reply", true).apply();
                } else {
                    MiPushClient.unsubscribe(PushSettingActivity.this, "config_comment_reply", null);
                    BaseApplicationLike.getInstance().sp.edit().putBoolean("config_comment_reply", false).apply();
                }

                if (collectEnable == 1){
                    MiPushClient.subscribe(PushSettingActivity.this, "config_praise_collect", null);
                    BaseApplicationLike.getInstance().sp.edit().putBoolean("config_praise_collect", true).apply();
                } else {
                    MiPushClient.unsubscribe(PushSettingActivity.this, "config_praise_collect", null);
                    BaseApplicationLike.getInstance().sp.edit().putBoolean("config_praise_collect", false).apply();

                }


                // The member's push config takes the same 1/0 values that were sent to the server.
                if (member != null) {
                    member.getPush_config().setConfig_comment_reply(replyCommentEnable == 1 ? 1 : 0);
                }
                if (member != null) {
                    member.getPush_config().setConfig_praise_collect(collectEnable == 1 ? 1 : 0);
                }

                Utils.showToast(PushSettingActivity.this, R.string.str_save_success);
            }
        });
    }
}
