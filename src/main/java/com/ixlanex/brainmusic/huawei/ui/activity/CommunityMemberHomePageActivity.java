/*
 * Shows the profile of the member held by the application: name, avatar, sex icon, article and
 * collection counts, and a paged timeline of their posts fetched 20 at a time. Every page goes
 * through loadList and processData, which share the page counter; pull-to-refresh resets it to 0,
 * and scrolling near the bottom asks for the next page unless isLoading is set. From
 * onServiceConnected until onStop, a 50 ms poll of the bound music service watches three playback
 * channels and starts or stops the title animation when the current article's playback changes. An
 * expired session opens the login screen, and its result comes back as an event bus message that
 * refreshes this activity.
 */
package com.ixlanex.brainmusic.huawei.ui.activity;

import android.content.ComponentName;
import android.content.Context;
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
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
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
import com.bumptech.glide.Glide;
import com.priteza.cosleep.library.base.CoSleepConfig;
import com.priteza.cosleep.library.base.OttoBus;
import com.priteza.cosleep.library.model.JsonResult;
import com.priteza.cosleep.library.model.JsonResultSubscriber;
import com.priteza.cosleep.library.model.Member;
import com.priteza.cosleep.library.service.AIDL_MUSIC2;
import com.priteza.cosleep.library.utils.GlideCircleTransform;
import com.priteza.cosleep.library.utils.HttpUtils;
import com.priteza.cosleep.library.utils.ListUtils;
import com.priteza.cosleep.library.utils.NetUtils;
import com.priteza.cosleep.library.utils.StatusBarUtils;
import com.priteza.cosleep.library.utils.Utils;
import com.priteza.cosleep.library.view.FlingBackRelativeLayout;
import com.priteza.cosleep.library.view.XinChaoRefreshHandler;
import com.priteza.cosleep.library.view.observableScrollView.ObservableScrollView;
import com.priteza.cosleep.library.view.observableScrollView.ScrollViewListener;
import com.priteza.cosleep.library.view.refresh.StressRefreshLayout;
import com.ixlanex.brainmusic.huawei.R;
import com.ixlanex.brainmusic.huawei.adapter.MemberRecentListAdapter;
import com.ixlanex.brainmusic.huawei.base.BaseApplicationLike;
import com.ixlanex.brainmusic.huawei.base.BaseHandlerActivity;
import com.ixlanex.brainmusic.huawei.model.ArticleListBeanWithOutRealm;
import com.ixlanex.brainmusic.huawei.model.MemberRecentModel;
import com.ixlanex.brainmusic.huawei.model.MusicPlusBrainListModel;
import com.ixlanex.brainmusic.huawei.service.MusicPlusBrainService;
import com.ixlanex.brainmusic.huawei.utils.CoSleepUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.squareup.otto.Subscribe;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommunityMemberHomePageActivity extends BaseHandlerActivity {
    /**
     * Request code for the login screen that onNext opens when the server reports status 3 or 4;
     * onActivityResult matches on it.
     */
    private static final int LOGIN_REQUEST = 168;
    /**
     * These fields are filled by the generated binder during ButterKnife.bind in onCreate and set
     * back to null by its unbind.
     */
    @Bind(R.id.tv_title_back)
    LinearLayout tvTitleBack;
    @Bind(R.id.tv_title_title)
    TextView tvTitleTitle;
    @Bind(R.id.anim_play_state)
    LottieAnimationView animPlayState;
    @Bind(R.id.layout_title_music_playing)
    LinearLayout layoutTitleMusicPlaying;
    @Bind(R.id.layout_general_title_bg)
    RelativeLayout layoutGeneralTitleBg;
    @Bind(R.id.img_user_icon)
    ImageView imgUserIcon;
    @Bind(R.id.layout_user_icon)
    RelativeLayout layoutUserIcon;
    @Bind(R.id.tv_article_user_name)
    TextView tvArticleUserName;
    @Bind(R.id.img_article_count)
    ImageView imgArticleCount;
    @Bind(R.id.tv_article_count)
    TextView tvArticleCount;
    @Bind(R.id.img_collect_count)
    ImageView imgCollectCount;
    @Bind(R.id.tv_collect_count)
    TextView tvCollectCount;
    @Bind(R.id.layout_article_info_top)
    RelativeLayout layoutArticleInfoTop;
    @Bind(R.id.rv_recent_list)
    RecyclerView rvRecentList;
    @Bind(R.id.sv_observable)
    ObservableScrollView svObservable;
    @Bind(R.id.stressRefreshLayout)
    StressRefreshLayout stressRefreshLayout;
    @Bind(R.id.img_user_sex)
    ImageView imgUserSex;
    @Bind(R.id.layout_empty)
    LinearLayout layoutEmpty;
    @Bind(R.id.layout_disconnect)
    LinearLayout layoutDisconnect;
    @Bind(R.id.root)
    FlingBackRelativeLayout root;

    @OnClick(R.id.tv_title_back)
    public void onClickBack() {
        finish();
    }

    /**
     * The image and the number of a count lead to the same place: the article views open
     * ArticleCollectActivity with type 0, the collection views with type 1.
     */
    @OnClick({R.id.tv_article_count, R.id.img_article_count, R.id.tv_collect_count, R.id.img_collect_count})
    public void onClickMyArticle(View view) {
        switch (view.getId()) {
            case R.id.tv_article_count:
            case R.id.img_article_count:
                startActivity(new Intent(this, ArticleCollectActivity.class).putExtra("type", 0));
                break;
            case R.id.tv_collect_count:
            case R.id.img_collect_count:
                startActivity(new Intent(this, ArticleCollectActivity.class).putExtra("type", 1));
                break;
        }
    }


    /**
     * The adapter is built over this list, and processData clears and appends to it in place
     * before calling notifyDataSetChanged.
     */
    private List<MemberRecentModel.TimelineListBean> timeLines = new ArrayList<>();
    private MemberRecentListAdapter adapter;
    /**
     * Read once in onCreate from the AppDarkMode preference, default false; it selects both the
     * theme and the status bar icon mode.
     */
    private boolean darkMode;
    /**
     * Created while the activity is constructed, so the handler uses that thread's looper, and the
     * polling runnable runs there.
     */
    private Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        darkMode = BaseApplicationLike.getInstance().sp.getBoolean("AppDarkMode", false);
        // The theme is set before setContentView so that the inflated layout and the attributes
        // resolved later in initView use it.
        if (darkMode) {
            this.setTheme(R.style.AppTheme_Dark);
        } else {
            this.setTheme(R.style.AppTheme_Day);
        }
        setContentView(R.layout.activity_comm_member_home_page);
        ButterKnife.bind(this);
        // Subscribes subString to bus events; the registration is removed in onDestroy.
        OttoBus.getInstance().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        OttoBus.getInstance().unregister(this);
    }

    private int titleHeight;

    @Override
    protected void initView() {
        titleHeight = getResources().getDimensionPixelSize(R.dimen.dimen60px);
        TypedValue value = new TypedValue();
        final TypedValue titleTextColor = new TypedValue();
        Resources.Theme theme = this.getTheme();
        // resolveAttribute with resolveRefs true leaves the colour resource of the current theme
        // in resourceId. The background colour goes to the status bar, and the text colour tints
        // the play animation.
        theme.resolveAttribute(R.attr.color_setting_bg, value, true);
        theme.resolveAttribute(R.attr.color_setting_text, titleTextColor, true);
        Utils.setStatusBarColor(this, ContextCompat.getColor(this, value.resourceId));
        // The status bar gets light mode (dark icons) only in the day theme.
        if (darkMode) {
            StatusBarUtils.statusBarLightMode(this, false);
        } else {
            StatusBarUtils.statusBarLightMode(this, true);
        }
        adapter = new MemberRecentListAdapter(this, timeLines);
        rvRecentList.setLayoutManager(new LinearLayoutManager(this));
        Utils.setSupportNestedScroll(rvRecentList);
        rvRecentList.setAdapter(adapter);
        ((SimpleItemAnimator) rvRecentList.getItemAnimator()).setSupportsChangeAnimations(false);
        // The KeyPath "**" matches every layer, so each frame of the animation is drawn in the
        // theme's title text colour; SRC_ATOP keeps each layer's own alpha.
        animPlayState.addValueCallback(new KeyPath("**"), LottieProperty.COLOR_FILTER, new SimpleLottieValueCallback<ColorFilter>() {
            @Override
            public ColorFilter getValue(LottieFrameInfo<ColorFilter> frameInfo) {
                return new PorterDuffColorFilter(ContextCompat.getColor(CommunityMemberHomePageActivity.this, titleTextColor.resourceId), PorterDuff.Mode.SRC_ATOP);
            }
        });
        // Loads the first page as a refresh while page is still 0.
        loadList(true);
        loadMember();
    }

    /**
     * Set by loadMember; processData uses it to fill in missing author info and skips that step
     * while it is null.
     */
    private Member member;

    private void loadMember() {
        try {
            member = BaseApplicationLike.getInstance().getMember();
            // An empty name shows a fixed placeholder instead. The title gets the same text but
            // starts fully transparent, and the scroll listener fades it in.
            tvArticleUserName.setText(TextUtils.isEmpty(member.getName()) ? "未命名" : member.getName());
            tvTitleTitle.setText(TextUtils.isEmpty(member.getName()) ? "未命名" : member.getName());
            tvTitleTitle.setAlpha(0);
            int drResUser, drResSex;
            // Sex 1 maps to the male avatar and icon and 2 to the female ones; any other value
            // gets the unknown avatar and a transparent colour, so no sex icon shows.
            switch (member.getSex()) {
                case 1:
                    drResUser = R.mipmap.cosleep_user_default_avatar_male;
                    drResSex = R.mipmap.cosleep_user_icon_male;
                    break;
                case 2:
                    drResUser = R.mipmap.cosleep_user_default_avatar_female;
                    drResSex = R.mipmap.cosleep_user_icon_female;
                    break;
                default:
                    drResUser = R.mipmap.cosleep_user_default_avatar_sex_unknow;
                    drResSex = R.color.transparent;
                    break;
            }
            // The avatar URL is used only when it is non-empty and not "/0"; otherwise the default
            // avatar resource is loaded. The same default serves as placeholder and error image,
            // cropped to a circle.
            Glide.with(this)
                    .load(!TextUtils.isEmpty(member.getAvatar()) && !TextUtils.equals("/0", member.getAvatar()) ? member.getAvatar() : drResUser)
                    .bitmapTransform(new GlideCircleTransform(this))
                    .placeholder(drResUser)
                    .error(drResUser)
                    .into(imgUserIcon);

            imgUserSex.setImageResource(drResSex);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The service is started as well as bound, so it keeps running after onStop unbinds. Each
        // onResume binds again, and the new connection restarts polling.
        Intent musicIntent = new Intent(this, MusicPlusBrainService.class);
        startService(musicIntent);
        bindService(musicIntent, connectionMusic, Context.BIND_AUTO_CREATE);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The polling loop is posted again in onServiceConnected after onResume rebinds.
        handler.removeCallbacks(runnablePlayerState);
        try {
            // Any exception from unbinding, such as when no binding is registered, is ignored.
            unbindService(connectionMusic);
        } catch (Exception ignored) {
        }
    }

    /**
     * Proxy for the music service, assigned in onServiceConnected.
     */
    public AIDL_MUSIC2 serviceMusic;
    /**
     * Last values read from channels 1, 2 and 3. They start as false, 0f and 0, and the polling
     * loop compares them with the service to detect changes.
     */
    private boolean isPlay1, isPlay2, isPlay3;
    private float volume1, volume2, volume3;
    private int playId1, playId2, playId3;

    private ServiceConnection connectionMusic = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            System.out.println("connectionMusic绑定成功");
            serviceMusic = AIDL_MUSIC2.Stub.asInterface(iBinder);
            // The first poll runs 50 ms after connecting; each poll then schedules the next one.
            handler.postDelayed(runnablePlayerState, 50);
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {

        }
    };

    /**
     * Whether the title animation is currently running. It changes only when the playing-article
     * check flips, so playAnimation and cancelAnimation are not called on every tick.
     */
    private boolean isNeedAnimationRun = false;
    private Runnable runnablePlayerState = new Runnable() {
        @Override
        public void run() {
            boolean needRePlay = false;
            try {
                // Each value is compared with the cache, and on a difference the cache is updated
                // and needRePlay is set. For example, if channel 2's volume goes from 0.5 to 0.8,
                // volume2 becomes 0.8 and the animation state is re-checked.
                if (isPlay1 != serviceMusic.isPlay(1)) {
                    isPlay1 = serviceMusic.isPlay(1);
                    needRePlay = true;
                }
                if (isPlay2 != serviceMusic.isPlay(2)) {
                    isPlay2 = serviceMusic.isPlay(2);
                    needRePlay = true;
                }
                if (isPlay3 != serviceMusic.isPlay(3)) {
                    isPlay3 = serviceMusic.isPlay(3);
                    needRePlay = true;
                }
                if (volume1 != serviceMusic.getVolume(1)) {
                    volume1 = serviceMusic.getVolume(1);
                    needRePlay = true;
                }
                if (volume2 != serviceMusic.getVolume(2)) {
                    volume2 = serviceMusic.getVolume(2);
                    needRePlay = true;
                }
                if (volume3 != serviceMusic.getVolume(3)) {
                    volume3 = serviceMusic.getVolume(3);
                    needRePlay = true;
                }
                if (playId1 != serviceMusic.playingId(1)) {
                    playId1 = serviceMusic.playingId(1);
                    needRePlay = true;
                }
                if (playId2 != serviceMusic.playingId(2)) {
                    playId2 = serviceMusic.playingId(2);
                    needRePlay = true;
                }
                if (playId3 != serviceMusic.playingId(3)) {
                    playId3 = serviceMusic.playingId(3);
                    needRePlay = true;
                }
            } catch (RemoteException e) {
                e.printStackTrace();
            }
            // The animation view is visible only while the application has a current article, and
            // a change in visibility also counts as a change.
            if (BaseApplicationLike.getInstance().currentArticle == null) {
                if (animPlayState.getVisibility() != View.INVISIBLE) {
                    animPlayState.setVisibility(View.INVISIBLE);
                    needRePlay = true;
                }
            } else {
                if (animPlayState.getVisibility() != View.VISIBLE) {
                    animPlayState.setVisibility(View.VISIBLE);
                    needRePlay = true;
                }
            }
            if (needRePlay) {
                // The playing-article check runs only after some change. The animation starts when
                // the result turns true and is cancelled when it turns false; if nothing changed,
                // neither is called.
                if (isNeedAnimationRun != CoSleepUtils.isSamePlayingArticle(BaseApplicationLike.getInstance().currentArticle, playId1, playId2, playId3, volume1, volume2, volume3, isPlay1, isPlay2, isPlay3)) {
                    isNeedAnimationRun = CoSleepUtils.isSamePlayingArticle(BaseApplicationLike.getInstance().currentArticle, playId1, playId2, playId3, volume1, volume2, volume3, isPlay1, isPlay2, isPlay3);
                    if (isNeedAnimationRun) {
                        animPlayState.playAnimation();
                    } else {
                        animPlayState.cancelAnimation();
                    }
                }
            }
            // Rescheduled on every run, whatever the outcome; only the removeCallbacks in onStop
            // ends the loop.
            handler.postDelayed(runnablePlayerState, 50);
        }
    };

    /**
     * Pull-to-refresh goes back to page 0 and reloads it as a refresh, so processData replaces the
     * old items when the new first page has any.
     */
    private XinChaoRefreshHandler refreshHandler = new XinChaoRefreshHandler() {
        @Override
        public void onRefresh(@NonNull RefreshLayout refreshLayout) {
            page = 0;
            loadList(true);
        }
    };
    private int page = 0;
    /**
     * Set just before each request and cleared in onError and onNext; only the scroll trigger
     * checks it.
     */
    private boolean isLoading;

    @Override
    protected void setListener() {
        // A fling from the edge closes the activity, the same as the back button.
        root.setFlingEdgeListener(new FlingBackRelativeLayout.FlingBackListener() {
            @Override
            public void onFling() {
                finish();
            }
        });
        stressRefreshLayout.setPtrHandler(refreshHandler);
        svObservable.setScrollViewListener(new ScrollViewListener() {
            @Override
            public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy) {
                // The title stays hidden for the first half of the header and then fades in. With
                // a 400 px header, height is 200: y = 100 is clamped to 200 and gives alpha 0, and
                // y = 300 gives (300 − 200) / 200 = 0.5.
                int height = layoutArticleInfoTop.getHeight() / 2;
                float alpha = (float) ((y < height ? height : y) - height) / height;
                tvTitleTitle.setAlpha(alpha);

                // The last child is the scrolled content, and diff is how many pixels of it, not
                // counting its bottom padding, lie below the visible area. The next page loads
                // when diff is 20 or less, y has grown (scrolling down), and no load is running.
                View contentView = svObservable.getChildAt(svObservable.getChildCount() - 1);
                int diff = (contentView.getBottom() - (svObservable.getHeight() + svObservable.getScrollY()) - contentView.getPaddingBottom());
                if (diff <= 20 && oldy - y < 0 && !isLoading) {
                    loadList(false);
                }
            }
        });
    }

    @Subscribe
    public void subString(String action) {
        switch (action) {
            case "loginSuccessAndRefresh":
                stressRefreshLayout.autoRefresh();
                loadMember();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful login refreshes. A cancelled login refreshes too if the user is still
        // logged in; otherwise the activity closes.
        switch (requestCode) {
            case LOGIN_REQUEST:
                if (resultCode == RESULT_OK) {
                    OttoBus.getInstance().post("loginSuccessAndRefresh");
                } else if (!CoSleepUtils.isLogin()) {
                    finish();
                } else {
                    OttoBus.getInstance().post("loginSuccessAndRefresh");
                }
                break;
        }
    }

    private void loadList(final boolean isRefresh) {
        // When offline, the disconnect view appears only if nothing has been loaded yet. The
        // spinner is stopped, and the method returns before isLoading is set.
        if (!NetUtils.isConnected(this)) {
            if (ListUtils.isEmpty(timeLines)) {
                layoutDisconnect.setVisibility(View.VISIBLE);
            }
            Utils.showToast(this, "请检查网络连接");
            stressRefreshLayout.refreshComplete();
            return;
        }
        String url = CoSleepConfig.getReleaseServer(this) + "forum/user/timeline";
        Map<String, String> data = new HashMap<>();
        Map<String, String> header = new HashMap<>();
        // p is the zero-based page index, and c is the page size of 20.
        data.put("p", String.valueOf(page));
        data.put("c", "20");
        header.put("ver", "1");
        try {
            // If the member or token can't be read, the exception is printed and the request goes
            // out without a token header.
            header.put("token", BaseApplicationLike.getInstance().getMember().getToken());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Set before the request so further scrolling near the bottom doesn't start a second load
        // for the same page.
        isLoading = true;
        HttpUtils.getByMap(this, url, data, header, new JsonResultSubscriber(this) {
            @Override
            public void onCompleted() {
                super.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                // Loaded items stay on failure; the disconnect view appears only if the list is
                // still empty.
                super.onError(e);
                isLoading = false;
                if (ListUtils.isEmpty(timeLines)) {
                    layoutDisconnect.setVisibility(View.VISIBLE);
                }
                stressRefreshLayout.refreshComplete();
            }

            @Override
            public void onNext(JsonResult jsonResult) {
                super.onNext(jsonResult);
                isLoading = false;
                // Status 3 or 4 signs the user out and opens the login screen. The method still
                // carries on below, so the spinner stops and the disconnect view is hidden.
                if (jsonResult.getStatus() == 3 || jsonResult.getStatus() == 4) {
                    CoSleepUtils.signOut(CommunityMemberHomePageActivity.this, false);
                    startActivityForResult(new Intent(CommunityMemberHomePageActivity.this, LoginActivity.class), LOGIN_REQUEST);
                }
                stressRefreshLayout.refreshComplete();
                layoutDisconnect.setVisibility(View.GONE);
                // Only status 1 is handled. Its data is serialised back to JSON and parsed as
                // MemberRecentModel, and a null result returns without changing page.
                switch (jsonResult.getStatus()) {
                    case 1:
                        MemberRecentModel model = JSON.parseObject(JSON.toJSONString(jsonResult.getData()), MemberRecentModel.class);
                        if (model == null) {
                            return;
                        }
                        processData(isRefresh, model);
                        break;
                }
            }
        });
    }

    private void processData(boolean isRefresh, MemberRecentModel model) {
        // The counts come only from the first page.
        if (page == 0) {
            tvCollectCount.setText(String.valueOf(model.getCollect_count()));
            tvArticleCount.setText(String.valueOf(model.getArticle_count()));
        }
        // Old items are cleared only when a refresh of page 0 returns items, so a first page with
        // no items leaves the earlier items in the list.
        if (page == 0 && !ListUtils.isEmpty(model.getTimeline_list()) && isRefresh) {
            timeLines.clear();
        }
        // An empty page shows a toast if it was a later page, or the empty view if it was the
        // first. page is not advanced in either case.
        if (ListUtils.isEmpty(model.getTimeline_list())) {
            if (page > 0) {
                Utils.showToast(this, "没有更多了");
            } else {
                layoutEmpty.setVisibility(View.VISIBLE);
            }
            return;
        }
        layoutEmpty.setVisibility(View.GONE);
        Realm realm = Realm.getDefaultInstance();
        // The label lets the inner music loop skip the whole post instead of just one track.
        timeline:
        for (MemberRecentModel.TimelineListBean bean : model.getTimeline_list()) {
            // A post with no author info gets one built from the cached member's avatar, id and
            // name.
            if (bean.getTimeline_detail().getArticle_detail().getArticle_author_info() == null && member != null) {
                MemberRecentModel.ArticleAuthorInfoBean articleAuthorInfoBean = new MemberRecentModel.ArticleAuthorInfoBean();
                articleAuthorInfoBean.setAvatar(member.getAvatar());
                articleAuthorInfoBean.setId(member.getId());
                articleAuthorInfoBean.setName(member.getName());
                bean.getTimeline_detail().getArticle_detail().setArticle_author_info(articleAuthorInfoBean);
            }
            // A post without a music string is added as it is. If it has one, every track id must
            // exist in the local Realm table and exactly three must be found, or the post is
            // skipped. For example, three ids with one missing, or two ids that are both stored,
            // both lead to a skip.
            if (!TextUtils.isEmpty(bean.getTimeline_detail().getArticle_detail().getArticle_music())) {
                List<MemberRecentModel.MusicModel> rawMusic = JSON.parseArray(bean.getTimeline_detail().getArticle_detail().getArticle_music(), MemberRecentModel.MusicModel.class);
                if (ListUtils.isEmpty(rawMusic)) {
                    // A post that fails these checks is skipped, and the rest of the page is still
                    // processed.
                    continue;
                }
                RealmList<MusicPlusBrainListModel> realmList = new RealmList<>();
                for (MemberRecentModel.MusicModel raw : rawMusic) {
                    if (realm.where(MusicPlusBrainListModel.class).equalTo("id", raw.getId()).findAll().size() == 0) {
                        continue timeline;
                    }
                    realmList.add(realm.where(MusicPlusBrainListModel.class).equalTo("id", raw.getId()).findFirst());
                }
                if (realmList.size() != 3) {
                    continue;
                }
                bean.getTimeline_detail().getArticle_detail().setRawMusic(rawMusic);
                bean.getTimeline_detail().getArticle_detail().setRealmList(realmList);
            }
            timeLines.add(bean);
        }
        // page advances once for each non-empty response, even if every post in it was skipped.
        // After the first page it becomes 1, so the next scroll asks for p=1.
        page++;
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void handler(int code) {

    }

    @OnClick(R.id.tv_disconnect_reload)
    public void onClickReload() {
        // The disconnect view's reload starts the same refresh as pulling down.
        stressRefreshLayout.autoRefresh();
    }

    @OnClick(R.id.anim_play_state)
    public void onClickPlayState() {
        // Tapping does nothing while no article is current.
        if (BaseApplicationLike.getInstance().currentArticle == null) {
            return;
        }
        // currentArticle is copied through a JSON round trip into an ArticleListBeanWithOutRealm,
        // which is passed to ArticleInfoActivity as the Serializable extra "ArticleListBean".
        ArticleListBeanWithOutRealm article = JSON.parseObject(JSON.toJSONString(BaseApplicationLike.getInstance().currentArticle), ArticleListBeanWithOutRealm.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("ArticleListBean", article);
        startActivity(new Intent(this, ArticleInfoActivity.class).putExtras(bundle));
    }
}
