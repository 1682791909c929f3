/*
 * Drives a login screen that offers phone-number login with an SMS verification code, plus
 * third-party logins: QQ, WeChat, Weibo and Facebook through the Umeng API, and Google through
 * Play Services sign-in. Every login path ends in doLogin, which posts a parameter map to the
 * server's user/login endpoint and stores the returned member and its push preferences. It also
 * records which way the user logged in, then runs four data syncs one after another before
 * finishing with RESULT_OK. Verification codes go either through SMSSDK or, when useAliDayu is
 * set, through the server's sendVerifyCode endpoint; both report back through handle() and the
 * handler() switch. Otto bus strings and QuickLogin events open the phone panel or start a
 * third-party login, and calcLastLoginText places a bubble over the button that matches the stored
 * lastLoginWay.
 */
package com.ixlanex.brainmusic.huawei.ui.activity;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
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
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.jaeger.library.StatusBarUtil;
import com.priteza.cosleep.library.base.CoSleepConfig;
import com.priteza.cosleep.library.base.OttoBus;
import com.priteza.cosleep.library.model.JsonResult;
import com.priteza.cosleep.library.model.JsonResultSubscriber;
import com.priteza.cosleep.library.model.Member;
import com.priteza.cosleep.library.utils.HttpUtils;
import com.priteza.cosleep.library.utils.ListUtils;
import com.priteza.cosleep.library.utils.LogUtils;
import com.priteza.cosleep.library.utils.Utils;
import com.priteza.cosleep.library.view.BubbleLayout;
import com.priteza.cosleep.library.view.SpaceEditText;
import com.ixlanex.brainmusic.huawei.R;
import com.ixlanex.brainmusic.huawei.adapter.LoginViewPagerAdapter;
import com.ixlanex.brainmusic.huawei.base.BaseApplicationLike;
import com.ixlanex.brainmusic.huawei.base.BaseHandlerFragmentActivity;
import com.ixlanex.brainmusic.huawei.base.MyActivityManager;
import com.ixlanex.brainmusic.huawei.model.QuickLogin;
import com.ixlanex.brainmusic.huawei.model.VerifyCodePlatform;
import com.ixlanex.brainmusic.huawei.service.ToolsService;
import com.ixlanex.brainmusic.huawei.ui.fragment.LoginCNMainLandFragment;
import com.ixlanex.brainmusic.huawei.ui.fragment.LoginOtherAreaFragment;
import com.ixlanex.brainmusic.huawei.utils.sync.OnSyncListener;
import com.ixlanex.brainmusic.huawei.utils.sync.SyncBrainTagUtils;
import com.ixlanex.brainmusic.huawei.utils.sync.SyncBrainUtils;
import com.ixlanex.brainmusic.huawei.utils.sync.SyncCollectUtils;
import com.ixlanex.brainmusic.huawei.utils.sync.SyncHumanUtils;
import com.squareup.otto.Subscribe;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.xiaomi.mipush.sdk.MiPushClient;

import io.realm.Realm;

import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observer;

public class LoginActivity extends BaseHandlerFragmentActivity implements GoogleApiClient.OnConnectionFailedListener {
    /**
     * Umeng API entry used by doQuickLogin to fetch the user's profile from the chosen platform.
     */
    private       UMShareAPI   umShareAPI;
    /**
     * Created on the first Google login and reused for later attempts.
     */
    private       GoogleApiClient mGoogleApiClient;
    /**
     * Message codes posted through handle() and matched in handler() to finish a code request as a
     * success or a failure.
     */
    private static final int MSG_GET_VERIFICATION_CODE = 400; // 获取验证码
    private static final int MSG_GET_VERIFICATION_CODE_FAIL = 459; // 获取验证码失败
    /**
     * Resend countdown of 60 * 1000 ms in 1000 ms steps, so the button text counts down in whole
     * seconds from about 60.
     */
    private static final int MILLIS_IN_FUTURE = 60 * 1000;
    private static final int COUNT_DOWN_INTERVAL = 1000;
    /**
     * Request code that ties the Google sign-in intent to its result in onActivityResult.
     */
    private static final int RC_SIGN_IN = 9001;
    @Bind(R.id.img_login_cat)
    ImageView   imgLoginCat;
    @Bind(R.id.img_login_cat_hi)
    ImageView   imgLoginCatHi;
    @Bind(R.id.layout_login_indicator)
    LinearLayout layoutLoginIndicator;
    @Bind(R.id.layout_root)
    RelativeLayout layoutRoot;
    @Bind(R.id.vp_login_area)
    ViewPager     vpLoginArea;
    @Bind(R.id.tv_login_area_cn)
    TextView      tvLoginAreaCn;
    @Bind(R.id.tv_login_area_other)
    TextView      tvLoginAreaOther;
    @Bind(R.id.layout_bottom_close)
    LinearLayout  layoutBottomClose;
    @Bind(R.id.et_login_code)
    EditText etLoginCode;
    @Bind(R.id.layout_login_phone)
    RelativeLayout layoutPhone;
    @Bind(R.id.tv_last_login_way1)
    BubbleLayout tvLastLoginWay1;
    /**
     * A new timer is created for each successful send; onDestroy cancels the latest one so its
     * ticks stop touching the button.
     */
    private TimeCount timeCount;
    @Bind(R.id.tv_login_verification)
    TextView     tvVerification;
    @Bind(R.id.tv_login_submit)
    TextView     tvLoginSubmit;
    @Bind(R.id.et_login_phone)
    SpaceEditText etLoginPhone;
    private LoginViewPagerAdapter loginAdapter;
    /**
     * Kept so onDestroy can unregister the same handler that initSMSHandler registered with
     * SMSSDK.
     */
    private EventHandler smsEventHandler;
    /**
     * When true and the country code is 86, codes go through the server's sendVerifyCode endpoint
     * instead of SMSSDK. It is set after an SMSSDK failure, when a countdown ends, on the no-area
     * checks, or when the server's platform list puts platform id 2 first; nothing here sets it
     * back to false.
     */
    boolean useAliDayu = false;
    /**
     * Starts at 86. The value 86 gates the mobile-number format check and the sendVerifyCode path,
     * and values at or below zero are rejected as no area chosen.
     */
    private int countryCode = 86;

    @Override
    protected void initView(){
        // The platform query is asynchronous, so its answer can set useAliDayu before the user
        // asks for a code.
        getInitialCodePlatform();
        initSMSHandler();
        umShareAPI = UMShareAPI.get(this);
        StatusBarUtil.setTranslucent(LoginActivity.this, 0);
        loginAdapter = new LoginViewPagerAdapter(getSupportFragmentManager());
        vpLoginArea.setAdapter(loginAdapter);
        // Keeps up to three pages on each side of the current one alive instead of the default
        // one, so swiping between area pages does not destroy their fragments' views.
        vpLoginArea.setOffscreenPageLimit(3);
        // Highlights the first tab to match the pager's initial item.
        setAreaIndicator(0);
        // The cat slides in after 500 ms and the greeting image after 800 ms. Each animation
        // records the view's starting offset as the hidden position that later animations return
        // to; if openPhoneLogin or changeAreaAnimator ran before this, they would animate between
        // 0 and 0.
        Utils.delayLoad(500, new Observer<Long>() {
            @Override
            public void onNext(Long aLong){
                playCatAnimator();
            }

            @Override
            public void onCompleted(){
            }

            @Override
            public void onError(Throwable e){
            }
        });
        Utils.delayLoad(800, new Observer<Long>() {
            @Override
            public void onNext(Long aLong){
                playHiAnimator();
            }

            @Override
            public void onCompleted(){
            }

            @Override
            public void onError(Throwable e){
            }
        });
        // The cat image follows the code field's focus: cat3 while it is focused, cat2 once focus
        // leaves.
        etLoginCode.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus){
                if (hasFocus) {
                    imgLoginCat.setImageResource(R.mipmap.cosleep_login_in_image_cat3);
                } else {
                    imgLoginCat.setImageResource(R.mipmap.cosleep_login_in_image_cat2);
                }
            }
        });
    }

    public void initSMSHandler(){
        smsEventHandler = new EventHandler() {
            @Override
            public void afterEvent(int event, int result, Object data){
                // Outcomes are turned into messages through handle(), which routes them to
                // handler(), where the button and toasts are updated.
                if (result == -1) {
                    //回调完成
                    switch (event) {
                        case 1:
                            //返回支持发送验证码的国家列表
                            String dataStr = JSON.toJSONString(data);
                            System.out.println("dataStr:" + dataStr);
                            break;
                        case 2:
                            //获取验证码成功
                            handle(MSG_GET_VERIFICATION_CODE);
                            break;
                    }
                } else {
                    ((Throwable) data).printStackTrace();
                    // Any non-success result moves later mainland requests to the server's
                    // sendVerifyCode path, and the failure message re-enables the button.
                    useAliDayu = true;
                    handle(MSG_GET_VERIFICATION_CODE_FAIL);
                }
            }
        };
        // Registered once from initView and unregistered in onDestroy.
        SMSSDK.registerEventHandler(smsEventHandler);
    }

    /**
     * 获取验证码
     */
    @OnClick(R.id.tv_login_verification)
    void getVerification(){
        // A missing area is rejected before the phone checks; the flag is also set here, so a
        // later mainland request would use sendVerifyCode.
        if (countryCode <= 0) {
            if (!useAliDayu) {
                useAliDayu = true;
            }
            Utils.showToast(this, "请选择地区");
            return;
        }

        if (TextUtils.isEmpty(etLoginPhone.getTextWithoutSpace())) {
            Utils.showToast(this, "请输入手机号码");
            return;
        }
        // The number format check applies only to code 86; other areas need just a non-empty
        // number.
        if (countryCode == 86 && !Utils.isMobileNO(etLoginPhone.getTextWithoutSpace())) {
            Utils.showToast(this, "请输入正确手机号码");
            return;
        }

        // The button is disabled before the request so repeat taps cannot send again. handler()
        // re-enables it on both success and failure, and TimeCount then keeps it disabled during
        // the countdown.
        tvVerification.setClickable(false);
        tvVerification.setEnabled(false);
        showLoadingDialog();
        if (useAliDayu && countryCode == 86) {
            aliDayuSendCode(etLoginPhone.getTextWithoutSpace());
        } else {
            // SMSSDK takes the country code as a string, so 86 becomes "86", together with the
            // number stripped of spaces; the outcome arrives in smsEventHandler.afterEvent.
            SMSSDK.getVerificationCode("" + countryCode, etLoginPhone.getTextWithoutSpace());
        }
    }


    /**
     * 阿里大鱼发送验证码
     *
     * @param mobile
     */
    private void aliDayuSendCode(String mobile){
        // Posts the number as form data with a ver=1 header. A status of 1 counts as sent, and any
        // other status or an error counts as failed; both paths close the loading dialog before
        // posting the message.
        String url = CoSleepConfig.getReleaseServer(this) + "user/sendVerifyCode";
        Map<String, String> data = new HashMap<>();
        Map<String, String> header = new HashMap<>();
        data.put("mobile", String.valueOf(mobile));
        header.put("ver", "1");
        HttpUtils.postFormDataAndSig(this, url, data, header, new JsonResultSubscriber(this) {
            @Override
            public void onCompleted(){
                super.onCompleted();
            }

            @Override
            public void onError(Throwable e){
                super.onError(e);
                dismissLoadingDialog();
                handle(MSG_GET_VERIFICATION_CODE_FAIL);
            }

            @Override
            public void onNext(JsonResult o){
                super.onNext(o);
                dismissLoadingDialog();
                if (o.getStatus() != 1) {
                    handle(MSG_GET_VERIFICATION_CODE_FAIL);
                } else {
                    handle(MSG_GET_VERIFICATION_CODE);
                }
            }
        });
    }

    @Override
    protected void setListener(){
        // One watcher listens to both fields, so editing either of them re-evaluates whether
        // submit is enabled.
        etLoginPhone.addTextChangedListener(watcher);
        etLoginCode.addTextChangedListener(watcher);
        vpLoginArea.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels){
            }

            @Override
            public void onPageSelected(int position){
            }

            @Override
            public void onPageScrollStateChanged(int state){
                // As soon as a drag starts, the last-login bubble is moved off screen, because it
                // points at a button on the page being left.
                if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                    tvLastLoginWay1.setTranslationX(-3000F);
                }
                // On settle, the greeting image is swapped for the current page and the tab
                // highlight follows the current item. After 500 ms the bubble is placed over the
                // new page's matching button, so positions are read after the settle has had time
                // to finish.
                if (state == ViewPager.SCROLL_STATE_SETTLING) {
                    changeAreaAnimator();
                    setAreaIndicator(vpLoginArea.getCurrentItem());
                    Utils.delayLoad(500, new Observer<Long>() {
                        @Override
                        public void onNext(Long aLong){
                            calcLastLoginText();
                        }

                        @Override
                        public void onCompleted(){
                        }

                        @Override
                        public void onError(Throwable e){
                        }
                    });
                }
            }
        });
    }

    /**
     * Dims the inactive tab to 0.3 alpha and shows the active one at full alpha; positions other
     * than 0 and 1 leave both tabs unchanged.
     */
    private void setAreaIndicator(int position){
        switch (position) {
            case 0:
                tvLoginAreaCn.setAlpha(1.0F);
                tvLoginAreaOther.setAlpha(0.3F);
                break;
            case 1:
                tvLoginAreaCn.setAlpha(0.3F);
                tvLoginAreaOther.setAlpha(1.0F);
                break;
            default:
                break;
        }
    }

    /**
     * Success shows a toast and starts a fresh 60-second TimeCount; failure only restores the
     * button so the user can retry.
     */
    @Override
    protected void handler(int msg){
        switch (msg) {
            case MSG_GET_VERIFICATION_CODE: // 获取验证码
                dismissLoadingDialog();
                Utils.showToast(this, "发送成功");
                timeCount = new TimeCount(MILLIS_IN_FUTURE, COUNT_DOWN_INTERVAL);
                timeCount.start();
                // The button is re-enabled here, but the TimeCount started above disables it again
                // on each tick until the countdown finishes.
                tvVerification.setClickable(true);
                tvVerification.setEnabled(true);
                break;
            case MSG_GET_VERIFICATION_CODE_FAIL: // 发送失败
                dismissLoadingDialog();
                Utils.showToast(this, "发送失败");
                tvVerification.setClickable(true);
                tvVerification.setEnabled(true);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Binding follows setContentView directly because every bound view is required and must
        // already exist in the inflated layout.
        ButterKnife.bind(this);
        // Registration lets onSubString and onClickDoQuickLogin receive bus posts; onDestroy
        // unregisters.
        OttoBus.getInstance().register(this);
    }

    @Override
    protected void onDestroy(){
        super.onDestroy();
        OttoBus.getInstance().unregister(this);
        // Unregistering the SMS handler and cancelling the countdown stops both from calling back
        // into this activity's views after it is destroyed.
        SMSSDK.unregisterEventHandler(smsEventHandler);
        if (this.timeCount != null) {
            this.timeCount.cancel();
        }
        this.timeCount = null;
    }

    /**
     * The cat's TranslationY before its first slide-in. Later animations move the cat to this
     * value to hide it and back to 0 to show it.
     */
    private float loginCatTranslationY = 0;

    private void playCatAnimator(){
        loginCatTranslationY = imgLoginCat.getTranslationY();
        ObjectAnimator animator = ObjectAnimator.ofFloat(imgLoginCat, "TranslationY", new float[]{loginCatTranslationY, 0});
        animator.setDuration(300);
        animator.start();
    }

    /**
     * The greeting image's hidden offset, captured the same way as loginCatTranslationY and used
     * by changeAreaAnimator, openPhoneLogin and closePhoneLogin.
     */
    private float loginHiTranslationY = 0;

    private void playHiAnimator(){
        loginHiTranslationY = imgLoginCatHi.getTranslationY();
        ObjectAnimator animator = ObjectAnimator.ofFloat(imgLoginCatHi, "TranslationY", new float[]{loginHiTranslationY, 0});
        animator.setDuration(300);
        animator.start();
    }

    /**
     * Slides the greeting image to its hidden offset, swaps its picture, then slides it back to 0.
     * The picture is chosen when the first animation ends, so it follows the pager item at that
     * moment: item 0 gets the cn image and any other item the en image.
     */
    private void changeAreaAnimator(){
        ObjectAnimator animator = ObjectAnimator.ofFloat(imgLoginCatHi, "TranslationY", new float[]{0, loginHiTranslationY});
        animator.setDuration(300);
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation){
            }

            @Override
            public void onAnimationEnd(Animator animation){
                imgLoginCatHi.setImageResource(
                        vpLoginArea.getCurrentItem() == 0 ? R.mipmap.cosleep_login_in_image_word_cn : R.mipmap.cosleep_login_in_image_word_en);
                ObjectAnimator animator = ObjectAnimator.ofFloat(imgLoginCatHi, "TranslationY", new float[]{loginHiTranslationY, 0});
                animator.setDuration(300);
                animator.start();
            }

            @Override
            public void onAnimationCancel(Animator animation){
            }

            @Override
            public void onAnimationRepeat(Animator animation){
            }
        });
        animator.start();
    }

    @OnClick(R.id.layout_bottom_close)
    public void onClickClose(){
        // Closing reports RESULT_CANCELED to the caller, as the back button does.
        setResult(RESULT_CANCELED);
        finish();
    }

    @OnClick({R.id.tv_login_area_cn, R.id.tv_login_area_other})
    public void onViewClickArea(View view){
        // A tab click moves the pager and directly updates the tab highlight and the greeting
        // image.
        switch (view.getId()) {
            case R.id.tv_login_area_cn:
                vpLoginArea.setCurrentItem(0);
                setAreaIndicator(0);
                changeAreaAnimator();
                break;
            case R.id.tv_login_area_other:
                vpLoginArea.setCurrentItem(1);
                setAreaIndicator(1);
                changeAreaAnimator();
                break;
        }
    }

    /**
     * 手机号、验证码校验
     */
    TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Submit is enabled only while both fields pass isEnablePhoneLoginButton.
            tvLoginSubmit.setEnabled(isEnablePhoneLoginButton());
        }
    };

    /**
     * 判断用户是否可以点击登录
     *
     * @return
     */
    private boolean isEnablePhoneLoginButton(){
        // Needs a non-empty code and a number of exactly 11 characters once spaces are removed.
        // For example, "123 4567 8901" passes; the length rule applies whatever the area.
        if (TextUtils.isEmpty(etLoginCode.getText().toString())) {
            return false;
        }
        if (TextUtils.isEmpty(etLoginPhone.getTextWithoutSpace())) {
            return false;
        }
        return etLoginPhone.getTextWithoutSpace().length() == 11;
    }

    /**
     * 开始展示手机登录
     */
    public void openPhoneLogin(){
        // The phone panel slides from the R.dimen.dimen1000px offset to 0 while the cat and the
        // greeting move to their hidden offsets. When all three 300 ms animations end, the cat
        // comes back showing the cat2 image, and the greeting stays hidden.
        ObjectAnimator phoneAnimatorX = ObjectAnimator.ofFloat(layoutPhone, "TranslationX", new float[]{getResources().getDimensionPixelSize(R.dimen.dimen1000px), 0});
        ObjectAnimator hiAnimatorY = ObjectAnimator.ofFloat(imgLoginCatHi, "TranslationY", new float[]{0, loginHiTranslationY});
        ObjectAnimator catAnimatorY = ObjectAnimator.ofFloat(imgLoginCat, "TranslationY", new float[]{0, loginCatTranslationY});
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(phoneAnimatorX, hiAnimatorY, catAnimatorY);
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation){
            }

            @Override
            public void onAnimationEnd(Animator animation){
                imgLoginCat.setImageResource(R.mipmap.cosleep_login_in_image_cat2);
                ObjectAnimator animator = ObjectAnimator.ofFloat(imgLoginCat, "TranslationY", new float[]{loginCatTranslationY, 0});
                animator.setDuration(300);
                animator.start();
            }

            @Override
            public void onAnimationCancel(Animator animation){
            }

            @Override
            public void onAnimationRepeat(Animator animation){
            }
        });
        animatorSet.setDuration(300);
        animatorSet.start();
    }

    /**
     * 开始隐藏手机登录
     */
    public void closePhoneLogin(){
        // Reverses the panel slide and hides the cat. Afterwards the bubble is repositioned and
        // the cat returns with cat1, and only once the cat is back does the greeting slide in,
        // giving three chained 300 ms stages.
        ObjectAnimator phoneAnimatorX = ObjectAnimator.ofFloat(layoutPhone, "TranslationX", new float[]{0, getResources().getDimensionPixelSize(R.dimen.dimen1000px)});
        ObjectAnimator catAnimatorY = ObjectAnimator.ofFloat(imgLoginCat, "TranslationY", new float[]{0, loginCatTranslationY});
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(phoneAnimatorX, catAnimatorY);
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation){
            }

            @Override
            public void onAnimationEnd(Animator animation){
                calcLastLoginText();
                imgLoginCat.setImageResource(R.mipmap.cosleep_login_in_image_cat1);
                ObjectAnimator animator = ObjectAnimator.ofFloat(imgLoginCat, "TranslationY", new float[]{loginCatTranslationY, 0});
                animator.setDuration(300);
                animator.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation){
                    }

                    @Override
                    public void onAnimationEnd(Animator animation){
                        ObjectAnimator animator = ObjectAnimator.ofFloat(imgLoginCatHi, "TranslationY", new float[]{loginHiTranslationY, 0});
                        animator.setDuration(300);
                        animator.start();
                    }

                    @Override
                    public void onAnimationCancel(Animator animation){
                    }

                    @Override
                    public void onAnimationRepeat(Animator animation){
                    }
                });
                animator.start();

            }

            @Override
            public void onAnimationCancel(Animator animation){
            }

            @Override
            public void onAnimationRepeat(Animator animation){
            }
        });
        animatorSet.setDuration(300);
        animatorSet.start();
    }

    /**
     * 点击关闭手机登录
     */
    @OnClick(R.id.tv_login_quick)
    public void toggleQuickLogin(){
        // Only closes the panel; opening comes through the toggleLoginPhone bus string in
        // onSubString.
        closePhoneLogin();
    }

    /**
     * 点击广播，让手机登录展示
     *
     * @param msg
     */
    @Subscribe
    public void onSubString(String msg){
        // Any other string is ignored, including the loginSuccess string this activity posts
        // itself. Exceptions from Google sign-in setup are printed rather than thrown back into
        // the bus.
        switch (msg) {
            case "toggleLoginPhone":
                openPhoneLogin();
                tvLastLoginWay1.setTranslationX(-3000F);
                break;
            case "startGoogleLogin":
                try{
                    doGoogleLogin();
                }catch (Exception e){
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * 点击广播发起第三方登录
     *
     * @param share_media 第三方平台
     */
    private void doQuickLogin(SHARE_MEDIA share_media){
        // Facebook is refused before the loading dialog appears, so no dialog is left open.
        if (share_media == SHARE_MEDIA.FACEBOOK) {
            Utils.showToast(this, "当前版本暂不支持Facebook授权登录");
            return;
        }

        showLoadingDialog();
        // For QQ, any stored authorization is deleted first, so getPlatformInfo asks the user to
        // authorize again.
        if (share_media == SHARE_MEDIA.QQ) {
            UMShareAPI.get(this).deleteOauth(MyActivityManager.getInstance().getCurrentActivity(), SHARE_MEDIA.QQ, null);
        }

        umShareAPI.getPlatformInfo(this, share_media, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA platform){
            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data){
                dismissLoadingDialog();
                // Every platform sends name, and each puts its user id under its own key: weibo,
                // qq, weixin (from openid) or facebook. doLogin later reads these keys to record
                // lastLoginWay.
                Map<String, String> params = new HashMap<>();
                params.put("name", data.get("name"));
                if (platform == SHARE_MEDIA.SINA) {
                    params.put("avatar", data.get("iconurl"));
                    params.put("weibo", data.get("uid"));
                }
                if (platform == SHARE_MEDIA.QQ) {
                    params.put("avatar", data.get("iconurl"));
                    params.put("qq", data.get("uid"));
                    params.put("qq_unionid", data.get("unionid"));//unionid
                    params.put("qq_info", JSON.toJSONString(data));//json
                }
                if (platform == SHARE_MEDIA.WEIXIN) {
                    // The WeChat avatar is sent only when it is non-empty and not the string "/0".
                    if (!TextUtils.equals("/" + 0, data.get("iconurl")) && !TextUtils.isEmpty(data.get("iconurl"))) {
                        params.put("avatar", data.get("iconurl"));
                    }
                    params.put("weixin", data.get("openid"));
                    params.put("weixin_unionid", data.get("unionid"));//unionid
                    params.put("weixin_info", JSON.toJSONString(data));//json
                }
                if (platform == SHARE_MEDIA.FACEBOOK) {
                    params.put("avatar", data.get("iconurl"));
                    params.put("facebook", data.get("uid"));
                }
                doLogin(params);
            }

            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable t){
                // A message containing "2008" selects the platform's install-the-app toast; any
                // other error shows its own message.
                if (t.getMessage().contains("2008")) {
                    if (platform == SHARE_MEDIA.SINA) {
                        Utils.showToast(LoginActivity.this, "请先安装新浪微博");
                    }
                    if (platform == SHARE_MEDIA.QQ) {
                        Utils.showToast(LoginActivity.this, "请先安装QQ");
                    }
                    if (platform == SHARE_MEDIA.WEIXIN) {
                        Utils.showToast(LoginActivity.this, "请先安装微信");
                    }
                    if (platform == SHARE_MEDIA.FACEBOOK) {
                        Utils.showToast(LoginActivity.this, "请先安装Facebook");
                    }
                } else {
                    Utils.showToast(LoginActivity.this, "失败：" + t.getMessage());
                }
                dismissLoadingDialog();
            }

            @Override
            public void onCancel(SHARE_MEDIA platform, int action){
                dismissLoadingDialog();
            }
        });
    }

    /**
     * 调用登录接口
     *
     * @param data 提交参数
     */
    private void doLogin(final Map<String, String> data){
        // The dialog is shown here because the Google and phone paths show none, and the
        // quick-login callback closes its own dialog before calling in.
        showLoadingDialog();
        String url = CoSleepConfig.getReleaseServer(this) + "user/login";
        Map<String, String> header = new HashMap<>();
        header.put("ver", "1");
        HttpUtils.postFormDataAndSig(this, url, data, header, new JsonResultSubscriber(this) {
            @Override
            public void onCompleted(){
                super.onCompleted();
            }

            @Override
            public void onError(Throwable e){
                super.onError(e);
                dismissLoadingDialog();
            }

            @Override
            public void onNext(JsonResult o){
                super.onNext(o);
                dismissLoadingDialog();
                // Any status other than 1 ends the attempt here, with the dialog already closed.
                if (o.getStatus() != 1) {
                    return;
                }
                // The payload is round-tripped through JSON text to turn it into a Member. A
                // member without a token is treated as not logged in, and nothing further happens.
                Member member = JSON.parseObject(JSON.toJSONString(o.getData()), Member.class);
                if (member != null && !TextUtils.isEmpty(member.getToken())) {
                    Utils.showToast(LoginActivity.this, "登录成功");
                    BaseApplicationLike.getInstance().saveSharePreferenceAndCache("member", member);
                    // The push account alias is id_token, prefixed with "test" outside release
                    // builds; for example, id 42 with token abc gives 42_abc, or test42_abc
                    // outside release.
                    MiPushClient.setUserAccount(LoginActivity.this, (CoSleepConfig.isRelease(LoginActivity.this) ? "" : "test") + String
                            .valueOf(member.getId()) + "_" + member.getToken(), null);
                    // Each push_config flag equal to 1 subscribes to the topic of the same name,
                    // and any other value unsubscribes. music_update and article_recommend are
                    // also saved to shared preferences as booleans.
                    if (member.getPush_config().getConfig_praise_collect() == 1) {
                        MiPushClient.subscribe(LoginActivity.this,"config_praise_collect", null);
                    }else{
                        MiPushClient.unsubscribe(LoginActivity.this,"config_praise_collect", null);
                    }
                    if (member.getPush_config().getConfig_comment_reply() == 1) {
                        MiPushClient.subscribe(LoginActivity.this,"config_comment_reply", null);
                    }else{
                        MiPushClient.unsubscribe(LoginActivity.this,"config_comment_reply", null);
                    }
                    if (member.getPush_config().getConfig_music_update() == 1) {
                        MiPushClient.subscribe(LoginActivity.this,"config_music_update", null);
                        BaseApplicationLike.getInstance().sp.edit().putBoolean("config_music_update", true).apply();
                    }else{
                        MiPushClient.unsubscribe(LoginActivity.this,"config_music_update", null);
                        BaseApplicationLike.getInstance().sp.edit().putBoolean("config_music_update", false).apply();
                    }
                    if (member.getPush_config().getConfig_article_recommend() == 1) {
                        MiPushClient.subscribe(LoginActivity.this,"config_article_recommend", null);
                        BaseApplicationLike.getInstance().sp.edit().putBoolean("config_article_recommend", true).apply();
                    }else{
                        MiPushClient.unsubscribe(LoginActivity.this,"config_article_recommend", null);
                        BaseApplicationLike.getInstance().sp.edit().putBoolean("config_article_recommend", false).apply();
                    }
                    // Records the login method for calcLastLoginText from the parameter keys: qq
                    // 1, weixin 0, weibo 2, facebook 4, google 3, and -1 for phone login. The
                    // checks run in this order, so a map holding several keys takes the first
                    // match.
                    if (data.containsKey("qq")) {
                        BaseApplicationLike.getInstance().saveSharePreferenceAndCache("lastLoginWay", 1);
                    } else if (data.containsKey("weixin")) {
                        BaseApplicationLike.getInstance().saveSharePreferenceAndCache("lastLoginWay", 0);
                    } else if (data.containsKey("weibo")) {
                        BaseApplicationLike.getInstance().saveSharePreferenceAndCache("lastLoginWay", 2);
                    } else if (data.containsKey("facebook")) {
                        BaseApplicationLike.getInstance().saveSharePreferenceAndCache("lastLoginWay", 4);
                    } else if (data.containsKey("google")) {
                        BaseApplicationLike.getInstance().saveSharePreferenceAndCache("lastLoginWay", 3);
                    } else {
                        BaseApplicationLike.getInstance().saveSharePreferenceAndCache("lastLoginWay", -1);
                    }
                    // The dialog is shown again to cover the chained syncs; syncBrain closes it.
                    showLoadingDialog();
                    syncAllUserConfig();
                }
            }
        });
    }

    private void syncAllUserConfig(){
        // One Realm instance is shared by four syncs run in order: collect, human, brain tag,
        // brain. Each step moves on whether it succeeded or failed, and the last step closes the
        // Realm.
        final Realm realm = Realm.getDefaultInstance();
        syncCollect(realm);
    }

    private void syncCollect(final Realm realm){
        SyncCollectUtils.loginSync(this, new OnSyncListener() {
            @Override
            public void onSuccess(){
                syncHuman(realm);
            }

            @Override
            public void onError(){
                syncHuman(realm);
            }
        }, realm);
    }

    private void syncHuman(final Realm realm){
        SyncHumanUtils.loginSync(this, new OnSyncListener() {
            @Override
            public void onSuccess(){
                syncBrainTag(realm);
            }

            @Override
            public void onError(){
                syncBrainTag(realm);
            }
        }, realm);
    }

    private void syncBrainTag(final Realm realm){
        SyncBrainTagUtils.loginSync(this, new OnSyncListener() {
            @Override
            public void onSuccess(){
                syncBrain(realm);
            }

            @Override
            public void onError(){
                syncBrain(realm);
            }
        }, realm);
    }

    private void syncBrain(final Realm realm){
        SyncBrainUtils.loginSync(this, new OnSyncListener() {
            @Override
            public void onSuccess(){
                // Both outcomes finish the same way. The login has already succeeded, so a sync
                // failure still returns RESULT_OK, closes the Realm, starts the sync timer in
                // ToolsService and posts loginSuccess before finishing.
                dismissLoadingDialog();
                setResult(RESULT_OK, getIntent());
                realm.close();
                startService(new Intent(LoginActivity.this, ToolsService.class).setAction("ACTION_SYNC_USER_START_TIMER"));
                OttoBus.getInstance().post("loginSuccess");
                finish();
            }

            @Override
            public void onError(){
                dismissLoadingDialog();
                setResult(RESULT_OK, getIntent());
                realm.close();
                startService(new Intent(LoginActivity.this, ToolsService.class).setAction("ACTION_SYNC_USER_START_TIMER"));
                OttoBus.getInstance().post("loginSuccess");
                finish();
            }
        }, realm);
    }

    /**
     * Time of the last accepted QuickLogin event, used to drop repeats that arrive within 3000 ms.
     */
    private long lastQuickLogin = 0;

    @Subscribe
    public void onClickDoQuickLogin(QuickLogin quickLogin){
        if (quickLogin == null) {
            return;
        }
        // For example, an event 1200 ms after the last accepted one is ignored, while one 3000 ms
        // or more later goes through and resets the timestamp.
        if (System.currentTimeMillis() - lastQuickLogin < 3000L) {
            return;
        }
        lastQuickLogin = System.currentTimeMillis();
        doQuickLogin(quickLogin.share_media);
    }

    private void doGoogleLogin() throws Exception{

        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .build();

        // The client is built only once; enableAutoManage ties its connection to this activity's
        // lifecycle and reports failures to onConnectionFailed.
        if (mGoogleApiClient == null) {
            mGoogleApiClient = new GoogleApiClient.Builder(this)
                    .enableAutoManage(this, this)
                    .addApi(Auth.GOOGLE_SIGN_IN_API, gso)
                    .build();
        }
        Intent signInIntent = Auth.GoogleSignInApi.getSignInIntent(mGoogleApiClient);
        // The outcome returns through onActivityResult under RC_SIGN_IN.
        startActivityForResult(signInIntent, RC_SIGN_IN);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data){
        super.onActivityResult(requestCode, resultCode, data);

        // Result returned from launching the Intent from GoogleSignInApi.getSignInIntent(...);
        if (requestCode == RC_SIGN_IN) {
            // The result code is not checked here; handleSignInResult ignores any unsuccessful
            // result.
            GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
            handleSignInResult(result);
        }
    }

    private void handleSignInResult(GoogleSignInResult result){
        LogUtils.d(getClass(), "handleSignInResult:" + result.isSuccess());
        if (result.isSuccess()) {
            GoogleSignInAccount acct = result.getSignInAccount();
            // The Google id is always sent. Avatar and name share one try block, so a photo URL
            // that throws on toString also keeps the name out, and only the id goes to doLogin.
            Map params = new HashMap<String, String>();
            params.put("google", acct.getId());
            try{
                params.put("avatar",acct.getPhotoUrl().toString());
                params.put("name",acct.getDisplayName());
            }catch (Exception e){
                e.printStackTrace();
            }
            doLogin(params);
        }
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult){
        System.out.println("onConnectionFailed" + JSON.toJSONString(connectionResult));
    }

    @Override
    protected void onResume(){
        super.onResume();
        // Submit state is recomputed on every resume, so it matches the fields even before any
        // text change fires the watcher.
        tvLoginSubmit.setEnabled(isEnablePhoneLoginButton());
    }

    /**
     * Makes only the first focus change schedule a bubble placement; later placements come from
     * page settles and closePhoneLogin.
     */
    private boolean hasCalc = false;

    @Override
    public void onWindowFocusChanged(boolean hasFocus){
        super.onWindowFocusChanged(hasFocus);
        if (!hasCalc) {
            // Posted with zero delay, so the placement runs after this callback returns, once the
            // window has focus.
            Utils.delayLoad(0, new Observer<Long>() {
                @Override
                public void onNext(Long aLong){
                    calcLastLoginText();
                }

                @Override
                public void onCompleted(){
                }

                @Override
                public void onError(Throwable e){
                }
            });
            hasCalc = true;
        }
    }

    /**
     * Places the tvLastLoginWay1 bubble above the button for the stored lastLoginWay, or parks it
     * at x = -3000 when the current page has no such button. Page 0 places it for 0, 1 and 2; any
     * other page places it for 3 and 4; -1 never shows it. A value not in a switch leaves the
     * bubble where it is.
     */
    private void calcLastLoginText(){
        if (vpLoginArea.getCurrentItem() == 0) {
            // The cast assumes page 0 is a LoginCNMainLandFragment; page 1 is likewise cast to
            // LoginOtherAreaFragment.
            LoginCNMainLandFragment cnMainLandFragment = (LoginCNMainLandFragment) loginAdapter.instantiateItem(vpLoginArea, 0);
            if (cnMainLandFragment == null) {
                return;
            }
            switch (BaseApplicationLike.getInstance().sp.getInt("lastLoginWay", -1)) {
                case 0:
                    int[] wechatLoc = new int[2];
                    cnMainLandFragment.getLayoutLoginWechat().getLocationOnScreen(wechatLoc);
                    // y is the button's top minus twice the bubble height plus vertical padding,
                    // and x is its left minus half the bubble width plus horizontal padding. For
                    // example, a button at (300, 1500) with a 100x60 bubble and no padding gives x
                    // = 250 and y = 1380.
                    tvLastLoginWay1.setTranslationY(wechatLoc[1] - tvLastLoginWay1.getHeight() * 2 + tvLastLoginWay1.getPaddingTop() + tvLastLoginWay1
                            .getPaddingBottom());
                    tvLastLoginWay1.setTranslationX(wechatLoc[0] - tvLastLoginWay1.getWidth() / 2 + tvLastLoginWay1.getPaddingLeft() + tvLastLoginWay1
                            .getPaddingRight());
                    break;
                case 1:
                    int[] qqLoc = new int[2];
                    cnMainLandFragment.getLayoutLoginQq().getLocationOnScreen(qqLoc);
                    tvLastLoginWay1
                            .setTranslationY(qqLoc[1] - tvLastLoginWay1.getHeight() * 2 + tvLastLoginWay1.getPaddingTop() + tvLastLoginWay1.getPaddingBottom());
                    tvLastLoginWay1.setTranslationX(qqLoc[0] - tvLastLoginWay1.getWidth() / 2 + tvLastLoginWay1.getPaddingLeft() + tvLastLoginWay1
                            .getPaddingRight());
                    break;
                case 2:
                    int[] weiboLoc = new int[2];
                    cnMainLandFragment.getLayoutLoginWeibo().getLocationOnScreen(weiboLoc);
                    tvLastLoginWay1.setTranslationY(
                            weiboLoc[1] - tvLastLoginWay1.getHeight() * 2 + tvLastLoginWay1.getPaddingTop() + tvLastLoginWay1.getPaddingBottom());
                    tvLastLoginWay1.setTranslationX(
                            weiboLoc[0] - tvLastLoginWay1.getWidth() / 2 + tvLastLoginWay1.getPaddingLeft() + tvLastLoginWay1.getPaddingRight());
                    break;
                case 3:
                    tvLastLoginWay1.setTranslationX(-3000F);
                    break;
                case 4:
                    tvLastLoginWay1.setTranslationX(-3000F);
                    break;
                case -1:
                    tvLastLoginWay1.setTranslationX(-3000F);
                    break;
            }
        } else {
            // Any item other than 0 is read as page 1.
            LoginOtherAreaFragment otherAreaFragment = (LoginOtherAreaFragment) loginAdapter.instantiateItem(vpLoginArea, 1);
            int[] loc = new int[2];
            switch (BaseApplicationLike.getInstance().sp.getInt("lastLoginWay", -1)) {
                case 0:
                    tvLastLoginWay1.setTranslationX(-3000F);
                    break;
                case 1:
                    tvLastLoginWay1.setTranslationX(-3000F);
                    break;
                case 2:
                    tvLastLoginWay1.setTranslationX(-3000F);
                    break;
                case 3:
                    otherAreaFragment.getLayoutLoginGoogle().getLocationOnScreen(loc);
                    tvLastLoginWay1.setTranslationY(loc[1] - tvLastLoginWay1.getHeight() * 2 + tvLastLoginWay1.getPaddingTop() + tvLastLoginWay1
                            .getPaddingBottom());
                    tvLastLoginWay1.setTranslationX(loc[0] - tvLastLoginWay1.getWidth() / 2 + tvLastLoginWay1.getPaddingLeft() + tvLastLoginWay1
                            .getPaddingRight());
                    break;
                case 4:
                    otherAreaFragment.getLayoutLoginFacebook().getLocationOnScreen(loc);
                    tvLastLoginWay1.setTranslationY(loc[1] - tvLastLoginWay1.getHeight() * 2 + tvLastLoginWay1.getPaddingTop() + tvLastLoginWay1
                            .getPaddingBottom());
                    tvLastLoginWay1.setTranslationX(loc[0] - tvLastLoginWay1.getWidth() / 2 + tvLastLoginWay1.getPaddingLeft() + tvLastLoginWay1
                            .getPaddingRight());
                    break;
                case -1:
                    tvLastLoginWay1.setTranslationX(-3000F);
                    break;
            }
        }
    }

    @Override
    public void onBackPressed(){
        // Back is reported as a cancellation, the same as the close button.
        setResult(RESULT_CANCELED);
        super.onBackPressed();
    }

    /**
     * 定时器
     */
    private class TimeCount extends CountDownTimer {

        TimeCount(long millisInFuture, long countDownInterval){
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onTick(long millisUntilFinished){
            // Each tick keeps the button disabled and shows the remaining whole seconds; for
            // example, 45300 ms left shows 45.
            tvVerification.setClickable(false);
            tvVerification.setEnabled(false);
            tvVerification.setText(getStringRes(R.string.str_login_resend, millisUntilFinished / 1000));
        }

        @Override
        public void onFinish(){
            tvVerification.setText(getStringRes(R.string.str_login_get_code));
            tvVerification.setClickable(true);
            tvVerification.setEnabled(true);
            // Once the countdown ends, later mainland requests use sendVerifyCode.
            useAliDayu = true;
        }
    }

    /**
     * 获取验证码发送平台
     */
    private void getInitialCodePlatform(){
        String url = CoSleepConfig.getUrl(this, "verifycode/platform");
        Map<String, String> data = new HashMap<>();
        Map<String, String> header = new HashMap<>();
        data.put("a", "a");
        header.put("ver", "1");
        HttpUtils.getByMap(this, url, data, header, new JsonResultSubscriber(this) {
            @Override
            public void onCompleted(){
                super.onCompleted();
            }

            @Override
            public void onError(Throwable e){
                super.onError(e);
            }

            @Override
            public void onNext(JsonResult o){
                // Nothing changes unless the status is 1 and at least two platforms come back.
                if (o == null || o.getStatus() != 1) {
                    return;
                }

                List<VerifyCodePlatform> verifyCodePlatformList = JSON.parseArray(JSON
                        .toJSONString(o.getData()), VerifyCodePlatform.class);

                if (ListUtils.isEmpty(verifyCodePlatformList) || verifyCodePlatformList.size() == 1) {
                    return;
                }
                // Sorted by platform_index ascending, and only the first entry matters. For
                // example, {index 2, id 1} and {index 1, id 2} sort to id 2 first, which turns
                // useAliDayu on.
                Collections.sort(verifyCodePlatformList, new Comparator<VerifyCodePlatform>() {
                    @Override
                    public int compare(VerifyCodePlatform lhs, VerifyCodePlatform rhs){
                        return Integer.compare(lhs.getPlatform_index(), rhs.getPlatform_index());
                    }
                });
                if (verifyCodePlatformList.get(0).getPlatform_id() == 2) {
                    useAliDayu = true;
                }
            }
        });
    }

    @OnClick(R.id.tv_login_submit)
    public void onClickSubmitPhoneLogin(){
        // Sends mobile and code to doLogin. With no weibo, qq, weixin, facebook or google key in
        // the map, doLogin records lastLoginWay as -1.
        if (TextUtils.isEmpty(etLoginPhone.getTextWithoutSpace())) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("mobile", etLoginPhone.getTextWithoutSpace());
        params.put("code", etLoginCode.getText().toString());
        if (countryCode <= 0) {
            if (!useAliDayu) {
                useAliDayu = true;
            }
            Utils.showToast(this, "请选择地区");
            return;
        }

        if (TextUtils.isEmpty(etLoginCode.getText().toString())) {
            Utils.showToast(this, "请填写验证码");
            return;
        }
        doLogin(params);
    }

    @OnClick(R.id.tv_login_help)
    public void onClickLoginHelp(){
        // When Utils.isZhLanguage returns false, a feedback e-mail is started instead of opening
        // HelpActivity.
        if (!Utils.isZhLanguage(this)) {
            Utils.sendFeedBackEmail(this);
            return;
        }
        startActivity(new Intent(this, HelpActivity.class));
    }
}
