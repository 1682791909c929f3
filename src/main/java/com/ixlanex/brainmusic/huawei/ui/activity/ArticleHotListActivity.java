/*
 * Shows a pull-to-refresh list of hot forum articles fetched from the server. It keeps only
 * articles whose music mix resolves to exactly three tracks stored in Realm, and lets the user
 * like or collect them. Events come in through the Otto bus, registered in initView and
 * unregistered in onDestroy: article taps open a detail screen, like and collect actions post to
 * the server and patch the matching articleList entry, and login or sign-out strings refresh the
 * list. While resumed, the activity binds the music service and polls it every 50 ms, mirroring
 * the play flags, volumes and track ids of its three slots into the adapter and the title
 * animation. Collecting an article also saves its three tracks as a local Realm collection unless
 * collects already holds an identical one.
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
import android.support.annotation.Nullable;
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
import com.priteza.cosleep.library.base.CoSleepConfig;
import com.priteza.cosleep.library.base.OttoBus;
import com.priteza.cosleep.library.model.JsonResult;
import com.priteza.cosleep.library.model.JsonResultSubscriber;
import com.priteza.cosleep.library.service.AIDL_MUSIC2;
import com.priteza.cosleep.library.utils.HttpUtils;
import com.priteza.cosleep.library.utils.ListUtils;
import com.priteza.cosleep.library.utils.NetUtils;
import com.priteza.cosleep.library.utils.StatusBarUtils;
import com.priteza.cosleep.library.utils.Utils;
import com.priteza.cosleep.library.view.FlingBackRelativeLayout;
import com.priteza.cosleep.library.view.MyRecyclerView;
import com.priteza.cosleep.library.view.SpeedyLinearLayoutManager;
import com.priteza.cosleep.library.view.XinChaoRefreshHandler;
import com.priteza.cosleep.library.view.refresh.StressRefreshLayout;
import com.ixlanex.brainmusic.huawei.R;
import com.ixlanex.brainmusic.huawei.adapter.CommunityListAdapter;
import com.ixlanex.brainmusic.huawei.base.BaseApplicationLike;
import com.ixlanex.brainmusic.huawei.base.BaseHandlerActivity;
import com.ixlanex.brainmusic.huawei.model.ArticleCollectOrUncollect;
import com.ixlanex.brainmusic.huawei.model.ArticleLikeOrUnlike;
import com.ixlanex.brainmusic.huawei.model.ArticleListAction;
import com.ixlanex.brainmusic.huawei.model.ArticleListBeanWithOutRealm;
import com.ixlanex.brainmusic.huawei.model.ArticleListClickModel;
import com.ixlanex.brainmusic.huawei.model.BrainMusicCollect;
import com.ixlanex.brainmusic.huawei.model.CommunityModel;
import com.ixlanex.brainmusic.huawei.model.MusicPlusBrainListModel;
import com.ixlanex.brainmusic.huawei.model.MusicPlusBrainModel;
import com.ixlanex.brainmusic.huawei.model.UpdateArticleData;
import com.ixlanex.brainmusic.huawei.service.MusicPlusBrainService;
import com.ixlanex.brainmusic.huawei.utils.CoSleepUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.squareup.otto.Subscribe;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ArticleHotListActivity extends BaseHandlerActivity {

    /**
     * Request code for LoginActivity. onActivityResult turns an OK result for it into a
     * loginSuccessAndRefresh bus post.
     */
    private static final int LOGIN_REQUEST = 0x1cb;
    /**
     * An OK result for this request code starts an auto-refresh of the list.
     */
    private static final int REQUEST_SEND_ARTICLE = 0x256;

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
    @Bind(R.id.layout_title_music_playing)
    LinearLayout layoutTitleMusicPlaying;
    @Bind(R.id.layout_general_title_bg)
    RelativeLayout layoutGeneralTitleBg;
    @Bind(R.id.rv_community_list)
    MyRecyclerView rvCommunityList;
    @Bind(R.id.refresh_community_list)
    StressRefreshLayout refreshCommunityList;
    @Bind(R.id.tv_disconnect_reload)
    TextView tvDisconnectReload;
    @Bind(R.id.layout_disconnect)
    LinearLayout layoutDisconnect;
    @Bind(R.id.root)
    FlingBackRelativeLayout root;

    /**
     * Read once in onCreate from the AppDarkMode preference. It picks the theme and decides
     * whether the status bar is switched to light mode (only when it is false).
     */
    private boolean darkMode;
    /**
     * Snapshot of the local BrainMusicCollect rows with state 0, refilled by checkCollects.
     * getCollectId searches it so that collecting the same mix twice does not save a duplicate
     * collection.
     */
    private RealmList<BrainMusicCollect> collects = new RealmList<>();
    private int newCount;
    /**
     * Pull-to-refresh callback installed in setListener. Every pull reloads the whole hot list
     * from the server.
     */
    private XinChaoRefreshHandler refreshHandler = new XinChaoRefreshHandler() {
        @Override
        public void onRefresh(@NonNull RefreshLayout refreshLayout) {
            loadList();
        }
    };
    /**
     * This same list instance is handed to the adapter. The code only changes it in place
     * (setters, clear and addAll) and then notifies the adapter.
     */
    private List<CommunityModel.ArticleListBean> articleList = new ArrayList<>();
    private CommunityListAdapter adapter;

    @OnClick(R.id.tv_disconnect_reload)
    public void onClickReload() {
        loadList();
    }

    /**
     * Only target 1 opens the detail screen, and any other target is ignored. The article is
     * turned into a separate ArticleListBeanWithOutRealm by a JSON round trip, and that object is
     * what goes into the Bundle, together with the flag for jumping to comments.
     */
    @Subscribe
    public void subArticle(ArticleListClickModel model) {
        if (model == null || model.getArticle() == null) {
            return;
        }
        switch (model.getTarget()) {
            case 1:
                ArticleListBeanWithOutRealm articleListBean = JSON.parseObject(JSON.toJSONString(model.getArticle()), ArticleListBeanWithOutRealm.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("ArticleListBean", articleListBean);
                bundle.putBoolean("action.jump.comment", model.isJumpComment());
                startActivity(new Intent(this, ArticleInfoActivity.class).putExtras(bundle));
                break;
        }

    }

    /**
     * Messages to this hook are ignored. Player polling uses the handler field and
     * runnablePlayerState instead.
     */
    @Override
    protected void handler(int what) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        darkMode = BaseApplicationLike.getInstance().sp.getBoolean("AppDarkMode", false);
        // The theme must be set before setContentView, because the layout and the attribute
        // lookups in initView (color_setting_bg, color_setting_text) resolve against the current
        // theme.
        if (darkMode) {
            setTheme(R.style.AppTheme_Dark);
        } else {
            setTheme(R.style.AppTheme_Day);
        }
        setContentView(R.layout.activity_article_hot_list);
        ButterKnife.bind(this);
        // loadList and loadMemberData use fields filled by ButterKnife.bind, so both have to come
        // after it.
        loadList();
        loadMemberData();
    }

    /**
     * Hides the user icon. It runs on create and again after the login-success and sign-out bus
     * strings.
     */
    private void loadMemberData() {
        imgUserIcon.setVisibility(View.GONE);
    }

    /**
     * Copies the comment, like and collect counts and flags from the event onto every article with
     * the same id. The loop does not stop at the first match, so duplicate ids are all updated and
     * the adapter is notified once per match. With an empty list nothing happens.
     */
    @Subscribe
    public void onSubUpdateArticleData(UpdateArticleData data) {
        if (ListUtils.isEmpty(articleList)) return;
        for (CommunityModel.ArticleListBean bean : articleList) {
            if (bean.getArticle_id() == data.getId()) {

                //直接赋值
                bean.setArticle_comment(data.getCommentCount());
                bean.setHas_collected(data.getHasCollect());
                bean.setHas_praised(data.getHasLike());
                bean.setArticle_praise(data.getLikeCount());
                bean.setArticle_collect(data.getCollectCount());


                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the register call in initView, so bus events stop reaching this activity once
        // it is destroyed.
        OttoBus.getInstance().unregister(this);
    }

    @Override
    protected void initView() {
        OttoBus.getInstance().register(this);
        // Fills collects before any collect action can reach getCollectId.
        checkCollects();
        TypedValue typedBG = new TypedValue();
        final TypedValue typedText = new TypedValue();
        Resources.Theme theme = this.getTheme();
        // With resolveRefs true, resourceId names the colour resource the current theme points at.
        // That value is later passed to ContextCompat.getColor.
        theme.resolveAttribute(R.attr.color_setting_bg, typedBG, true);
        theme.resolveAttribute(R.attr.color_setting_text, typedText, true);

        Utils.setStatusBarColor(this, ContextCompat.getColor(this, typedBG.resourceId));
        // Light mode is requested only for the day theme, so the status bar contents contrast with
        // the background colour just set.
        StatusBarUtils.statusBarLightMode(this, !darkMode);

        tvTitleTitle.setText("热门精选");

        adapter = new CommunityListAdapter(this, articleList, 1);
        rvCommunityList.setAdapter(adapter);
        rvCommunityList.setLayoutManager(new SpeedyLinearLayoutManager(this));
        ((SimpleItemAnimator) rvCommunityList.getItemAnimator()).setSupportsChangeAnimations(false);
        refreshCommunityList.setLoadingMinTime(2000);

        // KeyPath("**") matches every layer of the Lottie animation, so the whole play-state icon
        // is tinted with the theme's text colour using SRC_ATOP. The colour is resolved inside
        // getValue each time the callback asks for it.
        animPlayState.addValueCallback(new KeyPath("**"), LottieProperty.COLOR_FILTER, new SimpleLottieValueCallback<ColorFilter>() {
            @Override
            public ColorFilter getValue(LottieFrameInfo<ColorFilter> frameInfo) {
                return new PorterDuffColorFilter(ContextCompat.getColor(ArticleHotListActivity.this, typedText.resourceId), PorterDuff.Mode.SRC_ATOP);
            }
        });
    }

    @Override
    protected void setListener() {
        // The root layout's fling-edge callback finishes the activity, the same as the back
        // button.
        root.setFlingEdgeListener(new FlingBackRelativeLayout.FlingBackListener() {
            @Override
            public void onFling() {
                finish();
            }
        });
        // Connects pull-to-refresh to refreshHandler, which calls loadList.
        refreshCommunityList.setPtrHandler(refreshHandler);
    }

    @OnClick(R.id.tv_title_back)
    public void onClickBack() {
        finish();
    }

    /**
     * When offline, the disconnect layout appears only if nothing is listed yet, so an already
     * loaded list stays on screen while a toast reports the missing network.
     */
    private void loadList() {
        if (!NetUtils.isConnected(this)) {
            if (ListUtils.isEmpty(articleList)) {
                layoutDisconnect.setVisibility(View.VISIBLE);
            }
            Utils.showToast(this, "请检查网络连接");
            return;
        }
        // Requests forum/article/hot with an empty parameter map. Every response or error from
        // this call ends the refresh indicator.
        String url = CoSleepConfig.getReleaseServer(this) + "forum/article/hot";
        HashMap<String, String> params = new HashMap<>();

        Map<String, String> headers = new HashMap<>();
        // The token header is best effort. If getting the member or its token throws, the
        // exception is printed and the request goes out with only the ver header.
        try {
            headers.put("token", BaseApplicationLike.getInstance().getMember().getToken());
        } catch (Exception e) {
            e.printStackTrace();
        }
        headers.put("ver", "1");

        HttpUtils.getByMap(this, url, params, headers, new JsonResultSubscriber(this) {
            @Override
            public void onCompleted() {
                super.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                // Ends the refresh indicator and, as in the offline path, shows the disconnect
                // layout only while the list is still empty.
                super.onError(e);
                refreshCommunityList.refreshComplete();

                if (ListUtils.isEmpty(articleList)) {
                    layoutDisconnect.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onNext(JsonResult result) {
                super.onNext(result);

                // Any response hides the disconnect layout and ends the refresh, including one
                // whose status is not 1. Such a response then returns and leaves articleList as it
                // was.
                layoutDisconnect.setVisibility(View.GONE);
                refreshCommunityList.refreshComplete();

                if (result.getStatus() != 1) {
                    return;
                }

                // data is serialized back to JSON and parsed as an array of ArticleListBean. An
                // empty or missing array returns here, so the previous list stays on screen rather
                // than being cleared.
                List<CommunityModel.ArticleListBean> list = JSON.parseArray(JSON.toJSONString(result.getData()), CommunityModel.ArticleListBean.class);

                if (ListUtils.isEmpty(list)) {
                    return;
                }

                processData(list);

            }
        });
    }


    @Subscribe
    public void subString(String msg) {
        // Login success and sign-out both restart the list through the refresh layout's
        // autoRefresh and hide the user icon again.
        switch (msg) {
            case "loginSuccessAndRefresh":
            case "signOut":
                refreshCommunityList.autoRefresh();
                loadMemberData();
                break;
        }
    }

    /**
     * Attaches the parsed music entries and their local Realm tracks to each article, then
     * replaces articleList as a whole. Articles with an empty article_music pass through
     * unchanged; those whose three tracks are not all stored are left out.
     */
    private void processData(List<CommunityModel.ArticleListBean> list) {
        if (ListUtils.isEmpty(list)) {
            Utils.showToast(this, "没有更多了");
            return;
        }
        List<CommunityModel.ArticleListBean> kept = new ArrayList<>();
        // This default Realm instance serves the track lookups, and the RealmList built below
        // holds objects returned by its queries.
        Realm realm = Realm.getDefaultInstance();
        for (CommunityModel.ArticleListBean bean : list) {
            // An article whose article_music is empty text is kept without any music attached.
            if (TextUtils.isEmpty(bean.getArticle_music())) {
                kept.add(bean);
                continue;
            }
            // article_music holds a JSON array as text. An article whose array parses to empty is
            // dropped, unlike one whose field is empty text, which is kept.
            List<CommunityModel.MusicModel> rawMusic = JSON.parseArray(bean.getArticle_music(), CommunityModel.MusicModel.class);

            if (ListUtils.isEmpty(rawMusic)) {
                continue;
            }


            RealmList<MusicPlusBrainListModel> realmList = new RealmList<>();

            // Tracks are resolved in order, and the scan stops at the first id that has no stored
            // MusicPlusBrainListModel. Example: with ids [5, 9, 12] and 9 not stored, realmList
            // ends at size 1 and the article is dropped; with all three stored, it reaches size 3
            // and the article is kept.
            for (CommunityModel.MusicModel model : rawMusic) {
                if (realm.where(MusicPlusBrainListModel.class).equalTo("id", model.getId()).findAll().size() != 0) {
                    realmList.add(realm.where(MusicPlusBrainListModel.class).equalTo("id", model.getId()).findFirst());
                } else {
                    break;
                }
            }

            // Exactly three resolved tracks are required, matching the three-slot structure that
            // setCollectByUser reads by index 0 to 2. A mix with four stored tracks reaches size 4
            // and is dropped as well.
            if (realmList.size() == 3) {
                bean.setRawMusic(rawMusic);
                bean.setRealmList(realmList);
                kept.add(bean);
            } else {
                continue;
            }

        }

        // Clearing and refilling keeps the same list object that the adapter was given, instead of
        // assigning a new one.
        articleList.clear();
        articleList.addAll(kept);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops the 50 ms player poll before unbinding, so the runnable no longer runs against the
        // service while the activity is stopped.
        handler.removeCallbacks(runnablePlayerState);

        try {
            // unbindService throws IllegalArgumentException when this connection is not
            // registered. Here that exception is caught and ignored.
            unbindService(connectionMusic);
        } catch (Exception e) {

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        Intent intent2 = new Intent(this, MusicPlusBrainService.class);
        // Starting the service before binding keeps it running on its own, so the unbind in onStop
        // does not end it.
        startService(intent2);
        bindService(intent2, connectionMusic, Context.BIND_AUTO_CREATE);
    }


    /**
     * Set only in onServiceConnected. Polling is started only from that callback, so
     * runnablePlayerState first runs after this has a value.
     */
    public AIDL_MUSIC2 serviceMusic;

    private ServiceConnection connectionMusic = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            //绑定成功后的回调方法
            System.out.println("connectionMusic绑定成功");
            serviceMusic = AIDL_MUSIC2.Stub.asInterface(service);
            // Removing the runnable before posting it means a reconnect cannot leave two copies
            // posted, each one rescheduling itself every 50 ms.
            handler.removeCallbacks(runnablePlayerState);
            handler.postDelayed(runnablePlayerState, 50);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            //非正常断开连接的时候执行，绑定服务被杀死的时候，由于内存不足服务被回收或其他原因引起...
        }
    };
    /**
     * Last values read from the service for slots 1 to 3. runnablePlayerState compares fresh reads
     * against them to detect a change.
     */
    private boolean isPlay, isPlay2, isPlay3;
    private float volume1, volume2, volume3;
    private int playId, playId2, playId3;
    private Handler handler = new Handler();

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case LOGIN_REQUEST:
                if (resultCode == RESULT_OK) {
                    // Otto delivers this string to every registered subscriber, including
                    // subString here, which then refreshes the list.
                    OttoBus.getInstance().post("loginSuccessAndRefresh");
                }
                break;
            case REQUEST_SEND_ARTICLE:
                if (resultCode == RESULT_OK) {
                    refreshCommunityList.autoRefresh();
                }
                break;
        }
    }

    @OnClick(R.id.tv_title_title)
    public void onClickTitle() {
        moveToPosition((LinearLayoutManager) rvCommunityList.getLayoutManager(), rvCommunityList, 0);
    }

    /**
     * 滚动到列表顶部
     */
    private void moveToPosition(LinearLayoutManager manager, RecyclerView mRecyclerView, int n) {
        if (manager.findFirstVisibleItemPosition() > 20) {
            mRecyclerView.scrollToPosition(20);
            mRecyclerView.smoothScrollToPosition(0);
        } else {
            mRecyclerView.smoothScrollToPosition(0);
        }
    }


    @OnClick(R.id.layout_user_icon)
    public void onClickIcon() {
        // A logged-out user goes to login with LOGIN_REQUEST, so a successful return refreshes the
        // list through onActivityResult. A logged-in user opens the community member home page
        // instead.
        if (!CoSleepUtils.isLogin()) {
            startActivityForResult(new Intent(this, LoginActivity.class), LOGIN_REQUEST);
            return;
        }
        startActivity(new Intent(this, CommunityMemberHomePageActivity.class));
    }

    /**
     * Whether the title animation should currently play. It is compared with a fresh
     * isSamePlayingArticle result, so play or cancel is called only when that result changes.
     */
    private boolean isNeedAnimationRun = false;

    /**
     * Polls the service for the playing flag, volume and track id of slots 1 to 3, and marks
     * needRefresh when any of them differs from the cached fields. A RemoteException in either try
     * block is printed, and the runnable still reschedules itself at the end.
     */
    private Runnable runnablePlayerState = new Runnable() {
        @Override
        public void run() {
            boolean needRefresh = false;

            try {
                if (isPlay != serviceMusic.isPlay(1)) {
                    isPlay = serviceMusic.isPlay(1);
                    needRefresh = true;
                }

                if (isPlay2 != serviceMusic.isPlay(2)) {
                    isPlay2 = serviceMusic.isPlay(2);
                    needRefresh = true;
                }

                if (isPlay3 != serviceMusic.isPlay(3)) {
                    isPlay3 = serviceMusic.isPlay(3);
                    needRefresh = true;
                }

                if (volume1 != serviceMusic.getVolume(1)) {
                    volume1 = serviceMusic.getVolume(1);
                    needRefresh = true;
                }

                if (volume2 != serviceMusic.getVolume(2)) {
                    volume2 = serviceMusic.getVolume(2);
                    needRefresh = true;
                }

                if (volume3 != serviceMusic.getVolume(3)) {
                    volume3 = serviceMusic.getVolume(3);
                    needRefresh = true;
                }

                if (playId != serviceMusic.playingId(1)) {
                    playId = serviceMusic.playingId(1);
                    needRefresh = true;
                }

                if (playId2 != serviceMusic.playingId(2)) {
                    playId2 = serviceMusic.playingId(2);
                    needRefresh = true;
                }

                if (playId3 != serviceMusic.playingId(3)) {
                    playId3 = serviceMusic.playingId(3);
                    needRefresh = true;
                }
            } catch (RemoteException e) {
                e.printStackTrace();
            }

            try {
                // The animation is visible only while the application holds a currentArticle. A
                // change of visibility on its own also counts as needing a refresh.
                if (BaseApplicationLike.getInstance().currentArticle == null) {
                    if (animPlayState.getVisibility() != View.INVISIBLE) {
                        animPlayState.setVisibility(View.INVISIBLE);
                        needRefresh = true;
                    }
                } else {
                    if (animPlayState.getVisibility() != View.VISIBLE) {
                        animPlayState.setVisibility(View.VISIBLE);
                        needRefresh = true;
                    }
                }

                if (needRefresh) {

                    // The cached ids, volumes and flags are passed to isSamePlayingArticle
                    // together with currentArticle. The animation starts when the result turns
                    // true and is cancelled when it turns false.
                    if (isNeedAnimationRun != CoSleepUtils.isSamePlayingArticle(BaseApplicationLike.getInstance().currentArticle,
                            playId, playId2, playId3, volume1, volume2, volume3, isPlay, isPlay2, isPlay3)) {
                        isNeedAnimationRun = CoSleepUtils.isSamePlayingArticle(BaseApplicationLike.getInstance().currentArticle,
                                playId, playId2, playId3, volume1, volume2, volume3, isPlay, isPlay2, isPlay3);
                        if (isNeedAnimationRun) {
                            animPlayState.playAnimation();
                        } else {
                            animPlayState.cancelAnimation();
                        }
                    }

                    // The adapter gets fresh reads from the service rather than the cached fields,
                    // so each value is fetched once more on every refresh.
                    adapter.setVolume(serviceMusic.getVolume(1), serviceMusic.getVolume(2), serviceMusic.getVolume(3));
                    adapter.setNowPlayIds(serviceMusic.playingId(1), serviceMusic.playingId(2), serviceMusic.playingId(3));
                    adapter.setPlay(serviceMusic.isPlay(1), serviceMusic.isPlay(2), serviceMusic.isPlay(3));
                }

            } catch (RemoteException e) {
                e.printStackTrace();
            }


            // The loop ends only when removeCallbacks in onStop or onServiceConnected takes the
            // posted runnable off the handler.
            handler.postDelayed(this, 50);
        }
    };

    @OnClick(R.id.anim_play_state)
    public void onClickPlayState() {
        // Without a currentArticle there is nothing to open, so the tap is ignored.
        if (BaseApplicationLike.getInstance().currentArticle == null) {
            return;
        }
        // Uses the same JSON round trip as subArticle. Unlike that path, the Bundle gets no
        // action.jump.comment flag.
        ArticleListBeanWithOutRealm articleListBean = JSON.parseObject(JSON.toJSONString(BaseApplicationLike.getInstance().currentArticle), ArticleListBeanWithOutRealm.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("ArticleListBean", articleListBean);
        startActivity(new Intent(this, ArticleInfoActivity.class).putExtras(bundle));


    }


    @Subscribe
    public void subArticleAction(ArticleListAction event) {
        // Only target 1 events are handled here. Each action is forwarded with the article id and
        // the event's hasPro value, which is sent to the server as is.
        switch (event.getTarget()) {
            case 1:
                switch (event.getAction()) {
                    //like
                    case 2:
                        setLikeByUser(event.getArticleId(), event.getHasPro());
                        break;
                    //collect
                    case 3:
                        setCollectByUser(event.getArticleId(), event.getHasPro());
                        break;
                }
                break;
        }
    }

    /**
     * Sends the like request through HttpUtils.postFormDataAndSig with the token and ver headers.
     * Only a status 1 response with parseable data changes the list.
     */
    private void setLikeByUser(final int article_id, int hasPro) {
        String url = CoSleepConfig.getReleaseServer(this) + "forum/article/praise";
        Map<String, String> params = new HashMap<>();

        Map<String, String> headers = new HashMap<>();
        try {
            headers.put("token", BaseApplicationLike.getInstance().getMember().getToken());
        } catch (Exception e) {
            e.printStackTrace();
        }
        headers.put("ver", "1");
        params.put("praise_article_has_pro", String.valueOf(hasPro));
        params.put("article_id", String.valueOf(article_id));
        HttpUtils.postFormDataAndSig(this, url, params, headers, new JsonResultSubscriber(this) {
            @Override
            public void onCompleted() {
                super.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(JsonResult result) {
                super.onNext(result);

                // Status 3 or 4 signs the user out and starts login. The status check just below
                // then returns, because neither value is 1.
                if (result.getStatus() == 3 || result.getStatus() == 4) {
                    CoSleepUtils.signOut(ArticleHotListActivity.this);
                    startActivityForResult(new Intent(ArticleHotListActivity.this, LoginActivity.class), LOGIN_REQUEST);
                }

                if (result.getStatus() != 1) {
                    return;
                }


                ArticleLikeOrUnlike likeOrUnlike = JSON.parseObject(JSON.toJSONString(result.getData()), ArticleLikeOrUnlike.class);

                if (likeOrUnlike == null) {
                    return;
                }
                // Only the first article with this id is updated, and it is notified by its
                // position. This differs from onSubUpdateArticleData, which updates every match.
                for (int i = 0; i < articleList.size(); i++) {
                    if (articleList.get(i).getArticle_id() == article_id) {
                        articleList.get(i).setArticle_praise(likeOrUnlike.getArticle_praise());
                        articleList.get(i).setHas_praised(likeOrUnlike.getHas_praised());
                        adapter.notifyItemChanged(i);
                        return;
                    }
                }

            }
        });

    }

    /**
     * Follows the same request and status handling as setLikeByUser, but posts
     * collect_article_has_pro and collect_article_id to forum/article/collect.
     */
    private void setCollectByUser(final int article_id, int hasPro) {
        String url = CoSleepConfig.getReleaseServer(this) + "forum/article/collect";
        Map<String, String> params = new HashMap<>();

        Map<String, String> headers = new HashMap<>();
        try {
            headers.put("token", BaseApplicationLike.getInstance().getMember().getToken());
        } catch (Exception e) {
            e.printStackTrace();
        }
        headers.put("ver", "1");
        params.put("collect_article_has_pro", String.valueOf(hasPro));
        params.put("collect_article_id", String.valueOf(article_id));
        HttpUtils.postFormDataAndSig(this, url, params, headers, new JsonResultSubscriber(this) {
            @Override
            public void onCompleted() {
                super.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(JsonResult result) {
                super.onNext(result);

                if (result.getStatus() == 3 || result.getStatus() == 4) {
                    CoSleepUtils.signOut(ArticleHotListActivity.this);
                    startActivityForResult(new Intent(ArticleHotListActivity.this, LoginActivity.class), LOGIN_REQUEST);
                }

                if (result.getStatus() != 1) {
                    return;
                }


                ArticleCollectOrUncollect collectOrUncollect = JSON.parseObject(JSON.toJSONString(result.getData()), ArticleCollectOrUncollect.class);

                if (collectOrUncollect == null) {
                    return;
                }

                for (int i = 0; i < articleList.size(); i++) {
                    if (articleList.get(i).getArticle_id() == article_id) {
                        articleList.get(i).setArticle_collect(collectOrUncollect.getArticle_collect());
                        articleList.get(i).setHas_collected(collectOrUncollect.getHas_collected());
                        adapter.notifyItemChanged(i);

                        // Saves locally only when the server reports has_collected 1 and
                        // processData attached both the Realm tracks and the raw music. Track i is
                        // paired with rawMusic entry i for its volume and play flag, and the
                        // article title becomes the collection description. Uncollecting leaves
                        // local data as it is.
                        if (collectOrUncollect.getHas_collected() == 1 && articleList.get(i).getRealmList() != null && articleList.get(i).getRawMusic() != null) {
                            saveCollectToLocal(articleList.get(i).getRealmList().get(0), articleList.get(i).getRealmList().get(1), articleList.get(i).getRealmList().get(2), articleList.get(i).getRawMusic().get(0).getMusic_volume(), articleList.get(i).getRawMusic().get(1).getMusic_volume(), articleList.get(i).getRawMusic().get(2).getMusic_volume(), articleList.get(i).getRawMusic().get(0).isPlaying(), articleList.get(i).getRawMusic().get(1).isPlaying(), articleList.get(i).getRawMusic().get(2).isPlaying(), articleList.get(i).getArticle_title());
                        }

                        return;
                    }
                }

            }
        });

    }


    /**
     * Writes a new BrainMusicCollect only when getCollectId returns -1. When an equal collection
     * already exists, nothing is written and only the Realm is closed.
     */
    private void saveCollectToLocal(MusicPlusBrainListModel model, MusicPlusBrainListModel model2, MusicPlusBrainListModel model3, float volume1, float volume2, float volume3, boolean play1, boolean play2, boolean play3, String collectDesc) {
        final Realm realm = Realm.getDefaultInstance();
        MusicPlusBrainListModel tempModel = model;
        MusicPlusBrainListModel tempModel2 = model2;
        MusicPlusBrainListModel tempModel3 = model3;

        int collectId = getCollectId(tempModel, tempModel2, tempModel3, play1, play2, play3, volume1, volume2, volume3);

        if (collectId == -1) {//还未存在收藏
            // restoreModel commits its own write transaction before this one begins. It must stay
            // outside this block, since Realm does not allow a second write transaction to begin
            // on the same thread while one is open.
            restoreModel(tempModel, tempModel2, tempModel3);

            realm.beginTransaction();
            BrainMusicCollect brainMusicCollect = new BrainMusicCollect();
            RealmList<MusicPlusBrainListModel> models = new RealmList<>();
            BrainMusicCollect brainMusicCollectLast = null;
            int id = 0;
            float index = 0;
            try {
                // The new id is one above the largest stored id, or 0 for the first collection.
                // first() on empty results throws, and that is caught here, which leaves
                // brainMusicCollectLast null. Example: with ids 0, 3 and 7 stored, the new id is
                // 8.
                brainMusicCollectLast = realm.where(BrainMusicCollect.class).findAllSorted("id", Sort.DESCENDING).first();
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (brainMusicCollectLast == null) {

            } else {
                id = brainMusicCollectLast.getId() + 1;
            }
            try {
                // indexFloat is derived the same way, one above the highest existing index, so the
                // new collection sorts last by index. Example: a highest index of 4.5 gives 5.5.
                brainMusicCollectLast = realm.where(BrainMusicCollect.class).findAllSorted("indexFloat", Sort.DESCENDING).first();
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (brainMusicCollectLast == null) {

            } else {
                index = brainMusicCollectLast.getIndexFloat() + 1;
            }
            brainMusicCollect.setId(id);
            brainMusicCollect.setIndexFloat(index);
            brainMusicCollect.setPlay1(play1);
            brainMusicCollect.setPlay2(play2);
            brainMusicCollect.setPlay3(play3);
            brainMusicCollect.setVolume1(volume1);
            brainMusicCollect.setVolume2(volume2);
            brainMusicCollect.setVolume3(volume3);

            models.add(tempModel);
            models.add(tempModel2);
            models.add(tempModel3);
            brainMusicCollect.setCollectDesc(collectDesc);
            // The time is fixed at 30, and needSync marks the row for a later sync.
            brainMusicCollect.setTime(30);
            brainMusicCollect.setNeedSync(true);
            brainMusicCollect.setModels(models);
            realm.insert(brainMusicCollect);
            realm.commitTransaction();
            // Reloads collects, so collecting the same mix again in this session matches the new
            // row and is skipped.
            checkCollects();
        }
        realm.close();

    }

    private void checkCollects() {
        Realm realm = Realm.getDefaultInstance();
        // Rebuilds collects from every BrainMusicCollect whose state is 0. Rows in any other state
        // are never considered by getCollectId.
        collects.clear();
        RealmResults<BrainMusicCollect> rawArray = realm.where(BrainMusicCollect.class).equalTo("state", 0).findAll();
        collects.addAll(rawArray.subList(0, rawArray.size()));
        realm.close();
    }

    /**
     * A stored collection matches when each of the three tracks appears in its model list and, at
     * whatever slot i it sits, that slot's stored volume (via Utils.isSameVolume) and play flag
     * equal the values given for the track. Slot order therefore does not matter: a collection
     * storing tracks B, A, C with their settings matches the arguments A, B, C. A null model
     * returns -1 straight away.
     */
    private int getCollectId(MusicPlusBrainListModel tempModel, MusicPlusBrainListModel tempModel2, MusicPlusBrainListModel tempModel3, boolean play1, boolean play2, boolean play3, float volume1, float volume2, float volume3) {
        int id = -1;
        if (tempModel == null || tempModel2 == null || tempModel3 == null) {
            return id;
        }


        for (BrainMusicCollect brainMusicCollect : collects) {
            boolean yesBrain1 = false;
            boolean yesBrain2 = false;
            boolean yesBrain3 = false;

            for (int i = 0; i < brainMusicCollect.getModels().size(); i++) {
                if (brainMusicCollect.getModels().get(i).getId() == tempModel.getId()) {
                    switch (i) {
                        case 0:
                            if (Utils.isSameVolume(brainMusicCollect.getVolume1(), volume1)) {
                                if (brainMusicCollect.isPlay1() == play1) {
                                    yesBrain1 = true;
                                } else {
                                    yesBrain1 = false;
                                }
                            } else {
                                yesBrain1 = false;
                            }
                            break;
                        case 1:
                            if (Utils.isSameVolume(brainMusicCollect.getVolume2(), volume1)) {
                                if (brainMusicCollect.isPlay2() == play1) {
                                    yesBrain1 = true;
                                } else {
                                    yesBrain1 = false;
                                }
                            } else {
                                yesBrain1 = false;
                            }
                            break;
                        case 2:
                            if (Utils.isSameVolume(brainMusicCollect.getVolume3(), volume1)) {
                                if (brainMusicCollect.isPlay3() == play1) {
                                    yesBrain1 = true;
                                } else {
                                    yesBrain1 = false;
                                }
                            } else {
                                yesBrain1 = false;
                            }
                            break;
                        // A model at an index past 2 clears its flag, because settings are stored
                        // for slots 1 to 3 only.
                        default:
                            yesBrain1 = false;
                            break;
                    }
                } else if (brainMusicCollect.getModels().get(i).getId() == tempModel2.getId()) {
                    switch (i) {
                        case 0:
                            if (Utils.isSameVolume(brainMusicCollect.getVolume1(), volume2)) {
                                if (brainMusicCollect.isPlay1() == play2) {
                                    yesBrain2 = true;
                                } else {
                                    yesBrain2 = false;

                                }
                            } else {
                                yesBrain2 = false;

                            }
                            break;
                        case 1:
                            if (Utils.isSameVolume(brainMusicCollect.getVolume2(), volume2)) {
                                if (brainMusicCollect.isPlay2() == play2) {
                                    yesBrain2 = true;
                                } else {
                                    yesBrain2 = false;
                                }
                            } else {
                                yesBrain2 = false;

                            }
                            break;
                        case 2:
                            if (Utils.isSameVolume(brainMusicCollect.getVolume3(), volume2)) {
                                if (brainMusicCollect.isPlay3() == play2) {
                                    yesBrain2 = true;
                                } else {
                                    yesBrain2 = false;
                                }
                            } else {
                                yesBrain2 = false;

                            }
                            break;
                        default:
                            yesBrain2 = false;
                            break;
                    }
                } else if (brainMusicCollect.getModels().get(i).getId() == tempModel3.getId()) {
                    switch (i) {
                        case 0:
                            if (Utils.isSameVolume(brainMusicCollect.getVolume1(), volume3)) {
                                if (brainMusicCollect.isPlay1() == play3) {
                                    yesBrain3 = true;
                                } else {
                                    yesBrain3 = false;
                                }
                            } else {
                                yesBrain3 = false;
                            }
                            break;
                        case 1:
                            if (Utils.isSameVolume(brainMusicCollect.getVolume2(), volume3)) {
                                if (brainMusicCollect.isPlay2() == play3) {
                                    yesBrain3 = true;
                                } else {
                                    yesBrain3 = false;
                                }
                            } else {
                                yesBrain3 = false;
                            }
                            break;
                        case 2:
                            if (Utils.isSameVolume(brainMusicCollect.getVolume3(), volume3)) {
                                if (brainMusicCollect.isPlay3() == play3) {
                                    yesBrain3 = true;
                                } else {
                                    yesBrain3 = false;
                                }
                            } else {
                                yesBrain3 = false;
                            }
                            break;
                        default:
                            yesBrain3 = false;
                            break;
                    }
                }
            }

            // The loop does not break, so when several collections match, the last one in collects
            // decides the id.
            if (yesBrain1 && yesBrain2 && yesBrain3) {
                id = brainMusicCollect.getId();
            }

        }

        return id;

    }

    /**
     * Each of the three tracks with itemState 1 is set back to 0, flagged for sync and upserted,
     * all in one transaction.
     */
    private void restoreModel(MusicPlusBrainListModel model, MusicPlusBrainListModel model2, MusicPlusBrainListModel model3) {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        boolean needReload = false;
        if (model.getItemState() == 1) {
            model.setItemState(0);
            model.setNeedSync(true);
            realm.insertOrUpdate(model);
            needReload = true;
        }

        if (model2.getItemState() == 1) {
            model2.setItemState(0);
            model2.setNeedSync(true);
            realm.insertOrUpdate(model2);
            needReload = true;
        }


        if (model3.getItemState() == 1) {
            model3.setItemState(0);
            model3.setNeedSync(true);
            realm.insertOrUpdate(model3);
            needReload = true;
        }
        realm.commitTransaction();
        realm.close();

        // Posted after the commit, and only when at least one track changed, so subscribers
        // reloading the brain list see the updated rows.
        if (needReload) {
            OttoBus.getInstance().post("reloadBrainList");
        }
    }


    /**
     * Completion callback for initBrainList. onFinish is called on every outcome: an error, a
     * status other than 1, data that cannot be parsed, or success.
     */
    interface LoadBrainListListener {
        void onFinish();
    }

    /**
     * 初始化脑乐
     */
    private void initBrainList(@Nullable final LoadBrainListListener listener) {
        // Requests the music endpoint with p=0 and c=500, sending only the ver header and no
        // token.
        String url = CoSleepConfig.getReleaseServer(this) + "music";
        Map<String, String> params = new HashMap<>();

        Map<String, String> headers = new HashMap<>();

        headers.put("ver", "1");

        params.put("p", "0");
        params.put("c", "500");

        HttpUtils.getByMap(this, url, params, headers, new JsonResultSubscriber(this) {
            @Override
            public void onCompleted() {
                super.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (listener != null) {
                    listener.onFinish();
                }
            }

            @Override
            public void onNext(JsonResult result) {
                super.onNext(result);
                if (1 != result.getStatus()) {
                    if (listener != null) {
                        listener.onFinish();
                    }
                    return;
                }

                MusicPlusBrainModel model = JSON.parseObject(JSON.toJSONString(result.getData()), MusicPlusBrainModel.class);
                if (model == null) {
                    if (listener != null) {
                        listener.onFinish();
                    }
                    return;
                }

                Realm realm = Realm.getDefaultInstance();
                // An empty musicList skips the write but still reports completion below.
                if (!TextUtils.isEmpty(model.getMusicList())) {
                    realm.beginTransaction();
                    // createOrUpdateAllFromJson merges each entry by primary key, updating tracks
                    // that are already stored instead of adding duplicates.
                    realm.createOrUpdateAllFromJson(MusicPlusBrainListModel.class, model.getMusicList());
                    realm.commitTransaction();
                }
                if (listener != null) {
                    listener.onFinish();
                }
            }
        });
    }

}
