/*
 * Shows the account-deletion notice screen. After the themed layout is bound, initView fills in
 * the signed-in member's avatar, shell balance, points and remaining VIP days, and closes the
 * screen when no member is available. A ten-second countdown on the confirm button runs once the
 * window gains focus while the button is disabled, and onStop pauses it. The confirm tap only
 * proceeds after the consent row has been toggled on. It then sends members with a mobile number
 * to phone verification and sends the others straight to the deletion command screen.
 */
package com.ixlanex.brainmusic.huawei.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.jaeger.library.StatusBarUtil;
import com.priteza.cosleep.library.model.Member;
import com.priteza.cosleep.library.utils.CountDownTimer2;
import com.priteza.cosleep.library.utils.GlideCircleTransform;
import com.priteza.cosleep.library.utils.StatusBarUtils;
import com.priteza.cosleep.library.utils.Utils;
import com.priteza.cosleep.library.view.IconTextView;
import com.ixlanex.brainmusic.huawei.R;
import com.ixlanex.brainmusic.huawei.base.BaseApplicationLike;
import com.ixlanex.brainmusic.huawei.base.BaseHandlerActivity;

import java.text.DecimalFormat;
import java.util.Date;

public class UserWriteOffActivity extends BaseHandlerActivity {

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
    @Bind(R.id.layout_balance)
    LinearLayout layoutBalance;
    @Bind(R.id.img_user_info)
    ImageView imgUserInfo;
    @Bind(R.id.icon_write_off_check_remind)
    IconTextView iconWriteOffCheckRemind;
    @Bind(R.id.layout_remind)
    LinearLayout layoutRemind;
    @Bind(R.id.tv_ok)
    TextView tvOk;
    @Bind(R.id.tv_vip_time)
    TextView tvVipTime;
    @Bind(R.id.tv_balance)
    TextView tvBalance;
    @Bind(R.id.tv_point)
    TextView tvPoint;
    private boolean darkMode;
    private Member member;
    private boolean isCheckRemind;
    /**
     * Always two decimals and at least one integer digit: 3.5 formats as "3.50" and 0 as "0.00".
     */
    private DecimalFormat df = new DecimalFormat("#####0.00");
    
    /**
     * Counts ten seconds in total with a tick every second; it is built with the activity, so one
     * timer instance serves the activity's whole life.
     */
    private TimeCount timeCount = new TimeCount(10000, 1000);

    @OnClick(R.id.tv_title_back)
    public void onClickBack() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme choice is read before setContentView because setTheme only affects views
        // inflated afterwards.
        darkMode = BaseApplicationLike.getInstance().sp.getBoolean("AppDarkMode", false);
        if (darkMode) {
            setTheme(R.style.AppTheme_Dark);
        } else {
            setTheme(R.style.AppTheme_Day);
        }
        setContentView(R.layout.activity_user_write_off);
        ButterKnife.bind(this);
        
    }

    @Override
    protected void handler(int msg) {
        
    }

    @Override
    protected void initView() {
        StatusBarUtil.setTranslucent(this, 0);
        // Light status-bar content is requested in day mode only, matching the theme chosen in
        // onCreate.
        StatusBarUtils.statusBarLightMode(this, !darkMode);
        tvTitleTitle.setText("帐号注销");
        loadMember();
    }

    @Override
    protected void setListener() {
        
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Starting only while tvOk is disabled and the timer is idle means a finished run, which
        // enables tvOk, is never repeated, while a run paused by onStop gets start called again on
        // the next focus gain.
        if (!tvOk.isEnabled() && !timeCount.isRunning()) {
            timeCount.start();
            
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Pausing on stop keeps the countdown from ticking while the screen is hidden;
        // onWindowFocusChanged is what starts it again.
        timeCount.pause();
    }

    /**
     * 计时器
     */
    private class TimeCount extends CountDownTimer2 {
        TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            
            // Shows whole seconds left, rounded down by integer division: 7,400 ms shows as 7.
            tvOk.setText(getStringRes(R.string.str_write_off_ok, millisUntilFinished / 1000));
        }

        @Override
        public void onFinish() {
            // Only the finish enables tvOk, so the confirm action becomes reachable after the full
            // ten seconds.
            tvOk.setText("我知道了");
            tvOk.setClickable(true);
            tvOk.setEnabled(true);
        }
    }


    /**
     * 加载用户
     */
    private void loadMember() {
        try {
            // getMember may throw; the failure is printed and member stays null, which the next
            // check turns into closing the screen.
            member = BaseApplicationLike.getInstance().getMember();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returning here keeps every line below, each of which dereferences member, from running
        // without a member.
        if (member == null) {
            finish();
            return;
        }
        int defaultAvatar;
        // Sex 1 and 2 pick the male and female placeholder; any other value, including 0, uses the
        // unknown one.
        switch (member.getSex()) {
            case 1:
                defaultAvatar = R.mipmap.cosleep_user_default_avatar_male;
                break;
            case 2:
                defaultAvatar = R.mipmap.cosleep_user_default_avatar_female;
                break;
            default:
                defaultAvatar = R.mipmap.cosleep_user_default_avatar_sex_unknow;
                break;
        }
        // An empty avatar or the literal "/0" loads the default drawable instead of a URL. The
        // same drawable covers loading and failure, and the image is cropped to a circle.
        Glide.with(this)
                .load(TextUtils.isEmpty(member.getAvatar()) || TextUtils.equals("/0", member.getAvatar()) ? defaultAvatar : member.getAvatar())
                .transform(new GlideCircleTransform(this))
                .placeholder(defaultAvatar)
                .error(defaultAvatar)
                .into(imgUserInfo);
        tvBalance.setText(df.format(member.getShell_count_total()));
        tvPoint.setText(String.valueOf(member.getPoint()));
        // vip_expires is in seconds and is compared in milliseconds; a value of 0 or below means
        // no VIP time.
        if (member.getVip_expires() > 0) {
            // The 1000L literal keeps the multiplication in long arithmetic.
            long v = member.getVip_expires() * 1000L - new Date().getTime();
            if (v > 0) {
                // Gives whole days left, rounded down: 36 hours remaining is 129,600,000 ms, which
                // divided by 86,400,000 gives 1 day. An expiry already in the past shows 0 days
                // instead of a negative count.
                long day = v / (24 * 60 * 60 * 1000);
                tvVipTime.setText( day + "天");
            } else {
                tvVipTime.setText("0天");
            }
        } else {
            tvVipTime.setText( "0天");
        }
    }

    @OnClick(R.id.layout_remind)
    public void onViewClicked() {
        // Each tap flips the agreement flag and swaps the checkbox glyph to match, so the icon and
        // isCheckRemind stay in step.
        isCheckRemind = !isCheckRemind;
        iconWriteOffCheckRemind.setIconText(isCheckRemind ? "&#xe62a;" : "&#xe629;");
    }

    /**
     * 确认注销，跳转到下指令
     */
    @OnClick(R.id.tv_ok)
    public void onClickOk() {
        // Without the consent toggled on, only a toast is shown and nothing navigates.
        if (!isCheckRemind) {
            Utils.showToast(this, "请先勾选同意");
            return;
        }
        // Members with no mobile number skip SMS verification and go straight to the command
        // screen; the others confirm a code first.
        if (TextUtils.isEmpty(member.getMobile())) {
            startActivity(new Intent(this, UserWriteOffCommandActivity.class));
        } else {
            // 校验手机号
            startActivity(new Intent(this, UserWriteOffCheckPhoneActivity.class));
        }
        
    }
}
