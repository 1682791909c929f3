/*
 * Shows a two-tab article list in a ViewPager, with a title bar, the member's avatar and an
 * animated play-state indicator. While the activity is resumed it binds MusicPlusBrainService.
 * Once connected, a 50 ms self-rescheduling poll compares the service's three channels (play flag,
 * volume, playing id) with cached copies, and starts or stops the Lottie animation when the result
 * of CoSleepUtils.isSamePlayingArticle flips. onStop stops the poll and unbinds. Login, bind-phone
 * and post-article flows are started for a result. Success results are broadcast on the Otto bus,
 * which this activity also listens to so it can refresh the avatar.
 */
package com.ixlanex.brainmusic.huawei.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.res.Resources;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.RemoteException;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.value.LottieFrameInfo;
import com.airbnb.lottie.value.SimpleLottieValueCallback;
import com.alibaba.fastjson.JSON;
import com.priteza.cosleep.library.base.OttoBus;
import com.priteza.cosleep.library.service.AIDL_MUSIC2;
import com.priteza.cosleep.library.utils.StatusBarUtils;
import com.priteza.cosleep.library.utils.Utils;
import com.ixlanex.brainmusic.huawei.R;
import com.ixlanex.brainmusic.huawei.adapter.ArticleViewPagerAdapter;
import com.ixlanex.brainmusic.huawei.base.BaseApplicationLike;
import com.ixlanex.brainmusic.huawei.base.BaseHandlerFragmentActivity;
import com.ixlanex.brainmusic.huawei.model.ArticleListBeanWithOutRealm;
import com.ixlanex.brainmusic.huawei.service.MusicPlusBrainService;
import com.ixlanex.brainmusic.huawei.utils.CoSleepUtils;
import com.squareup.otto.Subscribe;

public class ArticleListActivity extends BaseHandlerFragmentActivity {

    @Bind(R.id.tv_title_back)
    LinearLayout tvTitleBack;
    @Bind(R.id.tv_title_title)
    TextView tvTitleTitle;
    @Bind(R.id.img_user_icon)
    ImageView imgUserIcon;
    @Bind(R.id.layout_user_icon)
    LinearLayout layoutUserIcon;
    @Bind(R.id.anim_play_state)
    LottieAnimationView animPlayState;
    @Bind(R.id.vp_article)
    ViewPager vpArticle;
    @Bind(R.id.tv_tag1)
    TextView tvTag1;
    @Bind(R.id.line_tag1)
    View lineTag1;
    @Bind(R.id.layout_tag1)
    LinearLayout layoutTag1;
    @Bind(R.id.tv_tag2)
    TextView tvTag2;
    @Bind(R.id.line_tag2)
    View lineTag2;
    @Bind(R.id.layout_tag2)
    LinearLayout layoutTag2;
    /**
     * Created in initView and set on vpArticle; it supplies the pages behind the two tabs.
     */
    private ArticleViewPagerAdapter adapter;
    private int lastId;
    /**
     * Request codes that onActivityResult matches. REQUEST_BIND_PHONE has no case there, so its
     * result is ignored.
     */
    private static final int LOGIN_REQUEST = 484;
    private static final int REQUEST_SEND_ARTICLE = 207;
    private static final int REQUEST_BIND_PHONE = 189;


    /**
     * Highlights one tab. Index 0 selects the first tab. Every other index shows the second
     * underline, but full opacity on tvTag2 needs exactly 1. For example, setTag(2) dims both
     * texts to 0.5 and shows only lineTag2.
     */
    private void setTag(int positon) {

        tvTag1.setAlpha(positon == 0 ? 1f : 0.5f);
        tvTag2.setAlpha(positon == 1 ? 1f : 0.5f);

        lineTag1.setVisibility(positon == 0 ? View.VISIBLE : View.GONE);
        lineTag2.setVisibility(positon != 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Read once in onCreate; it later picks the light or dark status-bar icons in initView.
     */
    private boolean darkMode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is applied before setContentView so the layout inflates with the chosen day or
        // dark attributes.
        darkMode = BaseApplicationLike.getInstance().sp.getBoolean("AppDarkMode", false);
        if (darkMode) {
            setTheme(R.style.AppTheme_Dark);
        } else {
            setTheme(R.style.AppTheme_Day);
        }
        setContentView(R.layout.activity_article_list);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView, so the bus holds no reference to a destroyed
        // activity.
        OttoBus.getInstance().unregister(this);
    }

    @OnClick(R.id.tv_title_back)
    public void onClickBack() {
        finish();
    }

    @Override
    protected void initView() {
        OttoBus.getInstance().register(this);
        // A missing extra defaults to 0, the first tab.
        int type = getIntent().getIntExtra("listType", 0);
        TypedValue typedValue = new TypedValue();
        TypedValue typedValue4 = new TypedValue();
        Resources.Theme theme = getTheme();
        // Passing true resolves attribute references down to a concrete resourceId. That id is
        // then handed to ContextCompat.getColor.
        theme.resolveAttribute(R.attr.color_setting_bg, typedValue, true);
        theme.resolveAttribute(R.attr.color_setting_text, typedValue4, true);

        StatusBarUtils.statusBarLightMode(this, !darkMode);
        Utils.setStatusBarColor(this, ContextCompat.getColor(this, typedValue.resourceId));

        // The "**" key path matches every layer, so the whole animation is tinted with the theme's
        // text colour. SRC_ATOP keeps each layer's shape and replaces its colour.
        animPlayState.addValueCallback(
                new KeyPath("**"),
                LottieProperty.COLOR_FILTER,
                new SimpleLottieValueCallback<ColorFilter>() {
                    @Override
                    public ColorFilter getValue(LottieFrameInfo<ColorFilter> frameInfo) {
                        return new PorterDuffColorFilter(ContextCompat.getColor(ArticleListActivity.this, typedValue4.resourceId),
                                PorterDuff.Mode.SRC_ATOP);
                    }
                }
        );

        CoSleepUtils.loadMemberIcon(this, imgUserIcon);
        adapter = new ArticleViewPagerAdapter(getSupportFragmentManager());
        vpArticle.setAdapter(adapter);
        // A limit of 3 is more than the two tabs need, so both pages stay alive when the user
        // switches.
        vpArticle.setOffscreenPageLimit(3);
        setTag(type);
        // Only 0 opens the first page and any other value opens the second. For example, listType
        // 5 shows page 1, while setTag(5) dims both labels.
        if (type == 0) {
            vpArticle.setCurrentItem(0);
        } else {
            vpArticle.setCurrentItem(1);
        }


    }

    @Override
    protected void setListener() {
        vpArticle.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                setTag(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    public AIDL_MUSIC2 serviceMusic;
    private ServiceConnection connectionMusic = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            System.out.println("connectionMusic绑定成功");
            serviceMusic = AIDL_MUSIC2.Stub.asInterface(service);
            // Removing the callback before posting ensures a reconnect never leaves two polling
            // loops running side by side.
            handler.removeCallbacks(runnablePlayerState);
            handler.postDelayed(runnablePlayerState, 50);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    };

    private Handler handler = new Handler();


    private boolean isNeedAnimationRun = false;
    /**
     * Polls the service every 50 ms. The runnable is only posted after onServiceConnected has set
     * serviceMusic. A RemoteException skips the rest of the comparisons for that tick, but
     * visibility is still updated and the next tick is still scheduled.
     */
    private Runnable runnablePlayerState = new Runnable() {
        @Override
        public void run() {
            boolean isNeetToUpdate = false;
            try {
                // Channels are numbered 1 to 3. Each value is fetched once to compare and once
                // more to store.
                if (isPlay != serviceMusic.isPlay(1)) {
                    isPlay = serviceMusic.isPlay(1);
                    isNeetToUpdate = true;
                }
                if (isPlay2 != serviceMusic.isPlay(2)) {
                    isPlay2 = serviceMusic.isPlay(2);
                    isNeetToUpdate = true;
                }
                if (isPlay3 != serviceMusic.isPlay(3)) {
                    isPlay3 = serviceMusic.isPlay(3);
                    isNeetToUpdate = true;
                }
                if (volume1 != serviceMusic.getVolume(1)) {
                    volume1 = serviceMusic.getVolume(1);
                    isNeetToUpdate = true;
                }
                if (volume2 != serviceMusic.getVolume(2)) {
                    volume2 = serviceMusic.getVolume(2);
                    isNeetToUpdate = true;
                }
                if (volume3 != serviceMusic.getVolume(3)) {
                    volume3 = serviceMusic.getVolume(3);
                    isNeetToUpdate = true;
                }
                if (playId != serviceMusic.playingId(1)) {
                    playId = serviceMusic.playingId(1);
                    isNeetToUpdate = true;
                }
                if (playId2 != serviceMusic.playingId(2)) {
                    playId2 = serviceMusic.playingId(2);
                    isNeetToUpdate = true;
                }
                if (playId3 != serviceMusic.playingId(3)) {
                    playId3 = serviceMusic.playingId(3);
                    isNeetToUpdate = true;
                }
            } catch (RemoteException e) {
                e.printStackTrace();
            }

            // The indicator is hidden when there is no current article. Any visibility change also
            // forces the animation check below.
            if (BaseApplicationLike.getInstance().currentArticle == null) {
                if (animPlayState.getVisibility() != View.INVISIBLE) {
                    animPlayState.setVisibility(View.INVISIBLE);
                    isNeetToUpdate = true;
                }
            } else {
                if (animPlayState.getVisibility() != View.VISIBLE) {
                    animPlayState.setVisibility(View.VISIBLE);
                    isNeetToUpdate = true;
                }
            }

            if (isNeetToUpdate) {
                // The match is only recomputed after something changed, and the animation is only
                // touched when the match result actually flips. This keeps a running animation
                // from being restarted every tick.
                if (isNeedAnimationRun != CoSleepUtils.isSamePlayingArticle(BaseApplicationLike.getInstance()
                        .currentArticle, playId, playId2, playId3, volume1, volume2, volume3, isPlay, isPlay2, isPlay3)) {
                    isNeedAnimationRun = CoSleepUtils.isSamePlayingArticle(BaseApplicationLike.getInstance().currentArticle,
                            playId, playId2, playId3,
                            volume1, volume2, volume3,
                            isPlay, isPlay2, isPlay3);
                    if (isNeedAnimationRun) {
                        animPlayState.playAnimation();
                    } else {
                        animPlayState.cancelAnimation();
                    }
                }
            }

            // Reschedules itself on every tick. Only removeCallbacks in onStop ends the loop.
            handler.postDelayed(runnablePlayerState, 50);
        }
    };


    @Override
    protected void onStop() {
        super.onStop();
        // The poll is stopped before unbinding, so it never runs against a released connection.
        handler.removeCallbacks(runnablePlayerState);
        try {
            this.unbindService(connectionMusic);
        } catch (Exception e) {

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The service is started and bound on every resume, to match the unbind in each onStop.
        // startService keeps it running after the activity unbinds.
        Intent intentMusic = new Intent(this, MusicPlusBrainService.class);
        startService(intentMusic);
        bindService(intentMusic, connectionMusic, BIND_AUTO_CREATE);
    }


    @OnClick(R.id.layout_user_icon)
    public void onClickIcon() {
        // Guests get the login screen for a result. A successful login then refreshes the avatar
        // through the bus.
        if (!CoSleepUtils.isLogin()) {
            startActivityForResult(new Intent(this, LoginActivity.class), LOGIN_REQUEST);
        } else {
            startActivity(new Intent(this, CommunityMemberHomePageActivity.class));
        }
    }

    /**
     * Cached channel state used by the poll. Each starts at 0 or false, so the first poll after
     * connecting flags any non-default value as a change.
     */
    private float volume1;
    private float volume2;
    private float volume3;
    private boolean isPlay;
    private boolean isPlay2;
    private boolean isPlay3;
    private int playId;
    private int playId2;
    private int playId3;

    @OnClick(R.id.anim_play_state)
    public void onClickPlayState() {

        if (BaseApplicationLike.getInstance().currentArticle == null) {
            return;
        }

        // Serialising to JSON and parsing back copies the current article's matching properties
        // into ArticleListBeanWithOutRealm. That bean is what gets stored in the Bundle via
        // putSerializable.
        ArticleListBeanWithOutRealm bean = JSON.parseObject(JSON.toJSONString(BaseApplicationLike.getInstance().currentArticle), ArticleListBeanWithOutRealm.class);

        Intent intent1 = new Intent(this, ArticleInfoActivity.class);
        Bundle bd = new Bundle();
        bd.putSerializable("ArticleListBean", bean);
        intent1.putExtras(bd);
        startActivity(intent1);
    }

    /**
     * Both events reload the avatar; any other string posted on the bus is ignored.
     * onActivityResult posts "loginSuccessAndRefresh" itself, so it also reaches this method.
     */
    @Subscribe()
    public void subString(String event) {
        switch (event) {
            case "loginSuccessAndRefresh":
            case "signOut":
                CoSleepUtils.loadMemberIcon(this, imgUserIcon);
                break;
        }
    }


    @Override
    protected void handler(int what) {

    }

    /**
     * Tapping a tab sets its style directly and then scrolls the pager with animation.
     * onPageSelected will call setTag again with the same index.
     */
    @OnClick({R.id.layout_tag1, R.id.layout_tag2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_tag1:
                setTag(0);
                vpArticle.setCurrentItem(0, true);
                break;
            case R.id.layout_tag2:
                setTag(1);
                vpArticle.setCurrentItem(1, true);
                break;
        }
    }

    @OnClick(R.id.img_write_community_share)
    public void onClickPostNewArticle() {
        try {
            // The bind-phone dialog is shown only when the member has no mobile number and is not
            // flagged as other-area.
            if (TextUtils.isEmpty(BaseApplicationLike.getInstance().getMember().getMobile())
                    && !BaseApplicationLike.getInstance().getMember().isOtherArea()) {
                showBindPhoneDialog();
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
            startActivityForResult(new Intent(this, LoginActivity.class), LOGIN_REQUEST);
            return;
        }
        startActivityForResult(new Intent(this, ArticleSelectMusicActivity.class), REQUEST_SEND_ARTICLE);
    }

    /**
     * Builds a centred, transparent-backed dialog. Cancel just dismisses it, while confirm opens
     * BindPhoneActivity for a result and then dismisses.
     */
    private void showBindPhoneDialog() {
        final View bindDialogView = View.inflate(this, R.layout.dialog_need_bind_phone, null);
        final Dialog loadingDialog = new Dialog(this, R.style.loading_dialog);
        Window window = loadingDialog.getWindow();
        window.setBackgroundDrawableResource(R.color.transparent);
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.loading_dialog_animation);
        loadingDialog.setContentView(bindDialogView, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));

        // 设置控件
        bindDialogView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadingDialog.dismiss();
            }
        });
        bindDialogView.findViewById(R.id.tv_commit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivityForResult(new Intent(ArticleListActivity.this, BindPhoneActivity.class), REQUEST_BIND_PHONE);
                loadingDialog.dismiss();
            }
        });
        // Touches outside the dialog do not close it, so the user must pick cancel or confirm.
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.show();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Successes are rebroadcast on the Otto bus rather than handled here. Other request codes
        // and non-OK results do nothing beyond the superclass call.
        switch (requestCode) {
            case LOGIN_REQUEST:
                if (resultCode == Activity.RESULT_OK) {
                    OttoBus.getInstance().post("loginSuccessAndRefresh");
                }
                break;
            case REQUEST_SEND_ARTICLE:
                if (resultCode == Activity.RESULT_OK) {
                    OttoBus.getInstance().post("ArticleListRefresh");
                }
                break;
        }
    }
}
