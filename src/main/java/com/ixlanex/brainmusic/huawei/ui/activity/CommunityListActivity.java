/*
 * Shows the community feed screen. Once the local brain-music list is reloaded, one forum request
 * returns articles, hot topics and editor picks, and each is kept only when all three of its music
 * ids resolve in the local Realm store. While bound to the music service, a 50 ms poll pushes play
 * state, volumes and playing ids into the article adapter and starts or stops the title's Lottie
 * animation. Otto bus events update, remove or open articles and trigger like and collect
 * requests, whose responses patch articleList in place before the adapter is notified.
 */
package com.ixlanex.brainmusic.huawei.ui.activity;

import android.animation.ObjectAnimator;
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
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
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
import com.priteza.cosleep.library.view.TouchLinearLayout;
import com.priteza.cosleep.library.view.XinChaoRefreshHandler;
import com.priteza.cosleep.library.view.observableScrollView.ObservableScrollView;
import com.priteza.cosleep.library.view.observableScrollView.ScrollViewListener;
import com.priteza.cosleep.library.view.refresh.StressRefreshLayout;
import com.ixlanex.brainmusic.huawei.R;
import com.ixlanex.brainmusic.huawei.adapter.CommunityListAdapter;
import com.ixlanex.brainmusic.huawei.adapter.CommunityMainChoicenessAdapter;
import com.ixlanex.brainmusic.huawei.adapter.CommunityMainTopicAdapter;
import com.ixlanex.brainmusic.huawei.base.BaseApplicationLike;
import com.ixlanex.brainmusic.huawei.base.BaseHandlerActivity;
import com.ixlanex.brainmusic.huawei.model.ArticleCollectOrUncollect;
import com.ixlanex.brainmusic.huawei.model.ArticleLikeOrUnlike;
import com.ixlanex.brainmusic.huawei.model.ArticleListAction;
import com.ixlanex.brainmusic.huawei.model.ArticleListBeanWithOutRealm;
import com.ixlanex.brainmusic.huawei.model.ArticleListClickModel;
import com.ixlanex.brainmusic.huawei.model.ArticleRemove;
import com.ixlanex.brainmusic.huawei.model.BrainMusicCollect;
import com.ixlanex.brainmusic.huawei.model.CommunityMainModel;
import com.ixlanex.brainmusic.huawei.model.CommunityModel;
import com.ixlanex.brainmusic.huawei.model.MainEditorChoiceness;
import com.ixlanex.brainmusic.huawei.model.MainTopicModel;
import com.ixlanex.brainmusic.huawei.model.MusicPlusBrainListModel;
import com.ixlanex.brainmusic.huawei.model.UpdateArticleData;
import com.ixlanex.brainmusic.huawei.service.MusicPlusBrainService;
import com.ixlanex.brainmusic.huawei.utils.CoSleepUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.squareup.otto.Subscribe;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 社区列表
 */
public class CommunityListActivity extends BaseHandlerActivity {

    @Bind(R.id.tv_title_back)
    LinearLayout tvTitleBack;
    @Bind(R.id.tv_title_title)
    TextView tvTitleTitle;
    @Bind(R.id.img_user_icon)
    ImageView imgUserIcon;
    @Bind(R.id.layout_user_icon)
    LinearLayout layoutUserIcon;
    @Bind(R.id.layout_title_music_playing)
    LinearLayout layoutTitleMusicPlaying;
    @Bind(R.id.layout_general_title_bg)
    RelativeLayout layoutGeneralTitleBg;
    /**
     * Main article feed. Its hide-bottom-view listener, set in setListener, slides the
     * write-article button.
     */
    @Bind(R.id.rv_community_list)
    MyRecyclerView rvCommunityList;
    /**
     * Pulling down runs refreshHandler. autoRefresh triggers the same refresh after login,
     * sign-out, a posted article or a tap on the new-count label.
     */
    @Bind(R.id.refresh_community_list)
    StressRefreshLayout refreshCommunityList;
    @Bind(R.id.img_write_community_share)
    ImageView imgWriteCommunityShare;
    /**
     * Visible only while the application's currentArticle is set. The animation plays only while
     * CoSleepUtils.isSamePlayingArticle reports a match, and its colour is tinted per frame in
     * initView.
     */
    @Bind(R.id.anim_play_state)
    LottieAnimationView animPlayState;
    @Bind(R.id.tv_new_count)
    TextView tvNewCount;
    @Bind(R.id.rv_topics_list)
    RecyclerView rvTopicsList;
    @Bind(R.id.include_top)
    TouchLinearLayout layoutTouch;
    /**
     * Shown instead of layoutList when there is no network or the request fails while nothing has
     * been loaded yet.
     */
    @Bind(R.id.layout_disconnect)
    LinearLayout layoutDisconnect;
    @Bind(R.id.img_item_arrow)
    ImageView imgItemArrow;
    @Bind(R.id.root)
    FlingBackRelativeLayout root;

    /**
     * Read once from shared preferences in onCreate. It chooses the theme there and the status-bar
     * icon mode in initView.
     */
    private boolean darkMode;
    /**
     * Request codes that onActivityResult switches on. Results for REQUEST_BIND_PHONE have no case
     * there and pass through without action.
     */
    private static final int LOGIN_REQUEST = 459;
    private static final int REQUEST_SEND_ARTICLE = 598;
    private static final int REQUEST_BIND_PHONE = 189;

    /**
     * Unmanaged list of BrainMusicCollect rows whose state is 0. checkCollects rebuilds it, and
     * CoSleepUtils.saveCollectToLocal receives it when an article is collected.
     */
    private RealmList<BrainMusicCollect> collects = new RealmList<>();

    /**
     * A pull to refresh first reloads the local brain-music list, then refetches the feed with
     * isRefresh true. The feed is filtered against that local list, so the reload must finish
     * before processData runs.
     */
    private XinChaoRefreshHandler refreshHandler = new XinChaoRefreshHandler() {
        @Override
        public void onRefresh(@NonNull RefreshLayout refreshLayout) {
            CoSleepUtils.initBrainList(CommunityListActivity.this, new CoSleepUtils.LoadBrainListListener() {
                @Override
                public void onFinish() {
                    loadList(true, -1, -1);
                }
            });
        }
    };

    /**
     * articleList is the same list object the adapter was built with. Code only mutates it in
     * place and then notifies the adapter, which keeps the adapter's view of the data in step.
     */
    private CommunityListAdapter adapter;
    private List<CommunityModel.ArticleListBean> articleList = new ArrayList<>();

    @Bind(R.id.sv_observable)
    ObservableScrollView svObservable;
    @Bind(R.id.layout_list)
    RelativeLayout layoutList;

    /**
     * Intent extra "action". The value 1 starts the posting flow as soon as the screen is created,
     * and any other value (default 0) does nothing extra.
     */
    private int action;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        darkMode = BaseApplicationLike.getInstance().sp.getBoolean("AppDarkMode", false);
        if (darkMode) {
            setTheme(R.style.AppTheme_Dark);
        } else {
            setTheme(R.style.AppTheme_Day);
        }
        setContentView(R.layout.activity_community_list);
        ButterKnife.bind(this);

        // The feed is requested only after the local brain list finishes loading, because
        // processData drops any article whose music ids are not yet stored locally.
        CoSleepUtils.initBrainList(this, new CoSleepUtils.LoadBrainListListener() {
            @Override
            public void onFinish() {
                loadList(true, -1, -1);
            }
        });

        CoSleepUtils.loadMemberIcon(this, imgUserIcon);

        action = getIntent().getIntExtra("action", 0);
        if (action == 1) {
            onClickPostNewArticle();
        }
    }

    /**
     * Copies comment, collect and praise counts and flags from another screen into every article
     * with a matching id. The loop does not break, so duplicate ids are all updated, and the
     * adapter is notified once per match.
     */
    @Subscribe
    public void onSubUpdateArticleData(UpdateArticleData data) {
        if (ListUtils.isEmpty(articleList)) {
            return;
        }
        for (CommunityModel.ArticleListBean item : articleList) {
            if (item.getArticle_id() == data.getId()) {
                item.setArticle_comment(data.getCommentCount());
                item.setHas_collected(data.getHasCollect());
                item.setHas_praised(data.getHasLike());
                item.setArticle_praise(data.getLikeCount());
                item.setArticle_collect(data.getCollectCount());
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Unregistering from the bus stops events reaching a destroyed activity, and removing
     * runnablePlayerState ends the self-reposting poll. The shared feed Realm is closed and
     * nulled, so a later getListRealm call would open a fresh instance.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        OttoBus.getInstance().unregister(this);
        BaseApplicationLike.getInstance().currentArticle = null;
        handler.removeCallbacks(runnablePlayerState);
        if (listRealm != null) {
            listRealm.close();
            listRealm = null;
        }
    }

    /**
     * Registers for bus events and hides the list until the first successful response. The two
     * theme attributes are resolved into resource ids; the text colour one is final because the
     * Lottie callback below reads it on every frame.
     */
    @Override
    protected void initView() {
        OttoBus.getInstance().register(this);
        layoutList.setVisibility(View.INVISIBLE);
        checkCollects();

        TypedValue typedValueStatusBg = new TypedValue();
        final TypedValue typedValueTitleTextColor = new TypedValue();
        Resources.Theme theme = getTheme();
        theme.resolveAttribute(R.attr.color_setting_bg, typedValueStatusBg, true);
        theme.resolveAttribute(R.attr.color_setting_text, typedValueTitleTextColor, true);

        Utils.setStatusBarColor(this, ContextCompat.getColor(this, typedValueStatusBg.resourceId));
        StatusBarUtils.statusBarLightMode(this, !darkMode);

        tvTitleTitle.setText("声音社区");
        adapter = new CommunityListAdapter(this, articleList, 2);
        rvCommunityList.setAdapter(adapter);

        LinearLayoutManager semiAutoLinearLayoutManager = new SpeedyLinearLayoutManager(this);
        rvCommunityList.setLayoutManager(semiAutoLinearLayoutManager);
        // Nested scrolling support is enabled for the feed. The following statement turns off
        // change animations, so the notifyItemChanged calls from like and collect redraw a row in
        // place without a crossfade.
        Utils.setSupportNestedScroll(rvCommunityList);
        ((SimpleItemAnimator) rvCommunityList.getItemAnimator()).setSupportsChangeAnimations(false);
        // The refresh indicator stays visible for at least 2000 ms even when the response arrives
        // sooner.
        refreshCommunityList.setLoadingMinTime(2000);

        // KeyPath "**" matches every layer. On each frame a new SRC_ATOP PorterDuffColorFilter
        // with the theme's title text colour is returned, so the whole icon follows the day or
        // dark palette.
        animPlayState.addValueCallback(
                new KeyPath("**"), LottieProperty.COLOR_FILTER,
                new SimpleLottieValueCallback<ColorFilter>() {
                    @Override
                    public ColorFilter getValue(LottieFrameInfo<ColorFilter> frameInfo) {
                        PorterDuffColorFilter filter = new PorterDuffColorFilter(ContextCompat.getColor(CommunityListActivity.this, typedValueTitleTextColor.resourceId), PorterDuff.Mode.SRC_ATOP);
                        return filter;
                    }
                }
        );

        // Topics and editor picks scroll horizontally. Their adapters hold hotTopicList and
        // choicenessList, which processHotList and processChoicenessList clear and refill in
        // place.
        linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        topicAdapter = new CommunityMainTopicAdapter(this, hotTopicList);
        rvTopicsList.setLayoutManager(linearLayoutManager);
        rvTopicsList.setAdapter(topicAdapter);

        choicenessAdapter = new CommunityMainChoicenessAdapter(this, choicenessList);
        rvChoicenessList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvChoicenessList.setAdapter(choicenessAdapter);

        CoSleepUtils.openSystemPushDialog(this);
    }

    @Override
    protected void setListener() {
        // A fling from the edge of the root layout finishes the activity, which works like a
        // swipe-back gesture.
        root.setFlingEdgeListener(new FlingBackRelativeLayout.FlingBackListener() {
            @Override
            public void onFling() {
                finish();
            }
        });

        refreshCommunityList.setPtrHandler(refreshHandler);

        svObservable.setScrollViewListener(new ScrollViewListener() {
            // diff is the distance left between the last child's bottom and the visible bottom,
            // minus its bottom padding. For example, child bottom 3000, height 1800 and scrollY
            // 1200 with no padding give 3000 - 3000 - 0 = 0.
            @Override
            public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy) {
                // We take the last son in the scrollview
                View view = svObservable.getChildAt(svObservable.getChildCount() - 1);
                // diff为0即滑动到底部
                int diff = (view.getBottom() - (svObservable.getHeight() + svObservable.getScrollY()) - view.getPaddingBottom());
            }
        });

        rvCommunityList.setOnHideBottomViewListener(new MyRecyclerView.OnHideBottomViewListener() {
            @Override
            public void onStateChange(boolean isShow) {
                // With isShow true the button animates from 0 to the dimen250px offset; with false
                // it animates from that offset back to 0. Each run lasts 300 ms.
                float startDistance = isShow ? 0 : getResources().getDimensionPixelSize(R.dimen.dimen250px);
                float endDistance = isShow ? getResources().getDimensionPixelSize(R.dimen.dimen250px) : 0;
                ObjectAnimator translationY = ObjectAnimator.ofFloat(imgWriteCommunityShare, "TranslationY",
                        startDistance, endDistance);
                translationY.setDuration(300);
                translationY.start();
            }
        });
    }

    @OnClick(R.id.tv_title_back)
    public void onClickBack() {
        finish();
    }

    /**
     * The reload button in the disconnect layout repeats the pull-to-refresh sequence: reload the
     * brain list, then fetch the feed as a refresh.
     */
    @OnClick(R.id.tv_disconnect_reload)
    public void onClickReload() {
        CoSleepUtils.initBrainList(this, new CoSleepUtils.LoadBrainListListener() {
            @Override
            public void onFinish() {
                loadList(true, -1, -1);
            }
        });
    }

    /**
     * When offline, the disconnect layout replaces the list only if nothing was loaded, so an
     * already shown feed stays visible; the toast appears either way. Online, it sends a GET to
     * the forum endpoint with empty params and the token and version in apikey. If getMember
     * throws, the exception is caught and the request goes out without a token.
     */
    private void loadList(final boolean isRefresh, int lastId, int articleType) {
        if (!NetUtils.isConnected(this)) {
            if (ListUtils.isEmpty(articleList)) {
                layoutDisconnect.setVisibility(View.VISIBLE);
                layoutList.setVisibility(View.INVISIBLE);
            }
            Utils.showToast(this, "请检查网络连接");
            return;
        }

        String url = CoSleepConfig.getReleaseServer(this) + "forum";

        final Map<String, String> params = new HashMap<>();

        Map<String, String> apikey = new HashMap<>();
        try {
            apikey.put("token", BaseApplicationLike.getInstance().getMember().getToken());
        } catch (Exception e) {
            e.printStackTrace();
        }
        apikey.put("ver", "1");

        HttpUtils.getByMap(this, url, params, apikey, new JsonResultSubscriber(this) {
            @Override
            public void onCompleted() {
                super.onCompleted();
            }

            // Stops the refresh spinner. The disconnect view is shown only when both the article
            // list and the topic list are still empty.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                refreshCommunityList.refreshComplete();
                if (ListUtils.isEmpty(articleList) && ListUtils.isEmpty(hotTopicList)) {
                    layoutDisconnect.setVisibility(View.VISIBLE);
                    layoutList.setVisibility(View.INVISIBLE);
                }
            }

            // Any response, even one with a status other than 1, switches from the disconnect view
            // to the list and ends the refresh. Only status 1 is parsed. The generic data is
            // turned into JSON text and back to get a typed CommunityMainModel.
            @Override
            public void onNext(JsonResult result) {
                super.onNext(result);
                layoutDisconnect.setVisibility(View.GONE);
                layoutList.setVisibility(View.VISIBLE);
                refreshCommunityList.refreshComplete();

                if (result.getStatus() != 1) {
                    return;
                }
                CommunityMainModel data = JSON.parseObject(JSON.toJSONString(result.getData()), CommunityMainModel.class);
                if (data == null) {
                    return;
                }
                processData(isRefresh, data);
            }
        });
    }

    /**
     * Handles string events on the bus. "loginSuccessAndRefresh", which onActivityResult posts
     * itself, and "signOut" both refresh the feed and reload the avatar for the new login state.
     * Other strings are ignored.
     */
    @Subscribe
    public void subString(String action) {
        switch (action) {
            case "loginSuccessAndRefresh":
            case "signOut":
                refreshCommunityList.autoRefresh();
                CoSleepUtils.loadMemberIcon(CommunityListActivity.this, imgUserIcon);
                break;
        }
    }

    /**
     * Slides tvNewCount from the negative 250px offset to its resting position over 300 ms.
     * hideNewCountAnimator runs the reverse.
     */
    private void showNewCountAnimator() {
        int distance = getResources().getDimensionPixelSize(R.dimen.negative_dimen250px);
        ObjectAnimator animatorShow = ObjectAnimator.ofFloat(tvNewCount, "TranslationY", new float[]{distance, 0});
        animatorShow.setDuration(300);
        animatorShow.start();
    }

    private void hideNewCountAnimator() {
        int distance = getResources().getDimensionPixelSize(R.dimen.negative_dimen250px);
        ObjectAnimator animatorHide = ObjectAnimator.ofFloat(tvNewCount, "TranslationY", new float[]{0, distance});
        animatorHide.setDuration(300);
        animatorHide.start();
    }

    /**
     * Time of the last accepted tap on tvNewCount, compared in onClickNewCount to enforce a 500 ms
     * gap.
     */
    private long lastClickTime;
    private int newCount;
    /**
     * Lazily opened by getListRealm and shared by the three list processors. The RealmLists stored
     * on articles hold managed objects from it, so it stays open until onDestroy closes it.
     */
    private Realm listRealm;

    private Realm getListRealm() {
        if (listRealm == null) {
            listRealm = Realm.getDefaultInstance();
        }
        return listRealm;
    }

    /**
     * When the response has no articles, a toast appears and the method returns early. That also
     * skips processHotList and processChoicenessList, so topics and picks keep their previous
     * contents.
     */
    private void processData(boolean isRefresh, CommunityMainModel data) {
        if (ListUtils.isEmpty(data.getArticle_list())) {
            Utils.showToast(this, "没有更多了");
            return;
        }
        List<CommunityModel.ArticleListBean> resultList = new ArrayList<>();
        Realm realm = getListRealm();
        for (CommunityModel.ArticleListBean item : data.getArticle_list()) {
            // An article survives only if its article_music JSON parses to a non-empty list and
            // exactly three of the listed ids exist as MusicPlusBrainListModel rows. For example,
            // ids [5, 8, 12] with 8 missing give 2 matches and the article is dropped; four ids
            // that all exist give 4 and it is dropped too.
            if (TextUtils.isEmpty(item.getArticle_music())) {
                continue;
            }
            List<CommunityModel.MusicModel> musicList = JSON.parseArray(item.getArticle_music(), CommunityModel.MusicModel.class);
            if (ListUtils.isEmpty(musicList)) {
                continue;
            }
            RealmList<MusicPlusBrainListModel> brainListModels = new RealmList<>();
            for (CommunityModel.MusicModel subItem : musicList) {
                // The size check runs before findFirst, so only found rows are added and the count
                // reflects real matches.
                if (realm.where(MusicPlusBrainListModel.class).equalTo("id", subItem.getId()).findAll().size() == 0) {
                    continue;
                }
                brainListModels.add(realm.where(MusicPlusBrainListModel.class).equalTo("id", subItem.getId()).findFirst());
            }
            if (brainListModels.size() != 3) {
                continue;
            }
            // The parsed music list and the three matched local models are stored on the item. The
            // adapter and setCollectByUser later read both.
            item.setRawMusic(musicList);
            item.setRealmList(brainListModels);
            resultList.add(item);
        }
        // A refresh replaces the feed, while a non-refresh call appends the new filtered items
        // after the existing ones.
        if (isRefresh) {
            articleList.clear();
        }
        articleList.addAll(resultList);
        adapter.notifyDataSetChanged();

        processHotList(data.getTopic_list());
        processChoicenessList(data.getEditor_choice());
    }

    @Override
    protected void handler(int what) {

    }

    /**
     * Set when the music service connects. The poll below reads it through the AIDL interface.
     */
    public AIDL_MUSIC2 serviceMusic;
    /**
     * Last polled play state, volume and playing id for service channels 1 to 3. The poll compares
     * fresh values against these to decide whether anything changed.
     */
    private boolean isPlay, isPlay2, isPlay3;
    private float volume1, volume2, volume3;
    private int playId, playId2, playId3;

    /**
     * unbindService throws when the connection is not currently bound, for example when onStop
     * follows an earlier unbind, so any exception here is swallowed.
     */
    @Override
    protected void onStop() {
        super.onStop();
        try {
            unbindService(connectionMusic);
        } catch (Exception e) {
        }
    }

    /**
     * startService keeps the music service running independently of the binding. bindService runs
     * on every resume, matching the unbind in onStop.
     */
    @Override
    protected void onResume() {
        super.onResume();
        Intent intent = new Intent(this, MusicPlusBrainService.class);
        startService(intent);
        bindService(intent, connectionMusic, BIND_AUTO_CREATE);
    }

    /**
     * On connection, any pending poll is removed before a new one is posted 50 ms later, so
     * repeated connections never leave two poll chains running.
     */
    private ServiceConnection connectionMusic = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            System.out.println("connectionMusic绑定成功");
            serviceMusic = AIDL_MUSIC2.Stub.asInterface(service);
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
     * Each run reads play state, volume and playing id for the three channels and marks a change
     * when any differs from the cached copy. If a RemoteException interrupts the reads, the
     * remaining cached values are kept and the visibility checks still run. The runnable always
     * reposts itself 50 ms later, so it stops only when onDestroy or a new connection removes it.
     */
    private Runnable runnablePlayerState = new Runnable() {
        @Override
        public void run() {
            boolean isChange = false;

            try {
                if (isPlay != serviceMusic.isPlay(1)) {
                    isPlay = serviceMusic.isPlay(1);
                    isChange = true;
                }
                if (isPlay2 != serviceMusic.isPlay(2)) {
                    isPlay2 = serviceMusic.isPlay(2);
                    isChange = true;
                }
                if (isPlay3 != serviceMusic.isPlay(3)) {
                    isPlay3 = serviceMusic.isPlay(3);
                    isChange = true;
                }

                if (volume1 != serviceMusic.getVolume(1)) {
                    volume1 = serviceMusic.getVolume(1);
                    isChange = true;
                }

                if (volume2 != serviceMusic.getVolume(2)) {
                    volume2 = serviceMusic.getVolume(2);
                    isChange = true;
                }

                if (volume3 != serviceMusic.getVolume(3)) {
                    volume3 = serviceMusic.getVolume(3);
                    isChange = true;
                }

                if (playId != serviceMusic.playingId(1)) {
                    playId = serviceMusic.playingId(1);
                    isChange = true;
                }

                if (playId2 != serviceMusic.playingId(2)) {
                    playId2 = serviceMusic.playingId(2);
                    isChange = true;
                }

                if (playId3 != serviceMusic.playingId(3)) {
                    playId3 = serviceMusic.playingId(3);
                    isChange = true;
                }
            } catch (RemoteException e) {
                e.printStackTrace();
            }

            try {
                // The play-state icon is hidden with INVISIBLE, not GONE, so it still takes up its
                // space in the title bar. A visibility switch counts as a change, so the animation
                // decision below runs again.
                if (BaseApplicationLike.getInstance().currentArticle == null) {
                    if (animPlayState.getVisibility() != View.INVISIBLE) {
                        isChange = true;
                        animPlayState.setVisibility(View.INVISIBLE);
                    }
                } else {
                    if (animPlayState.getVisibility() != View.VISIBLE) {
                        isChange = true;
                        animPlayState.setVisibility(View.VISIBLE);
                    }
                }

                if (isChange) {
                    // playAnimation and cancelAnimation are called only when the
                    // isSamePlayingArticle result flips, so a running animation is not restarted
                    // on every 50 ms tick. For example, true on two consecutive ticks triggers
                    // playAnimation only once.
                    if (isNeedAnimationRun != CoSleepUtils.isSamePlayingArticle(BaseApplicationLike.getInstance().currentArticle, playId, playId2, playId3, volume1, volume2, volume3, isPlay, isPlay2, isPlay3)) {
                        isNeedAnimationRun = CoSleepUtils.isSamePlayingArticle(BaseApplicationLike.getInstance().currentArticle, playId, playId2, playId3, volume1, volume2, volume3, isPlay, isPlay2, isPlay3);
                        if (isNeedAnimationRun) {
                            animPlayState.playAnimation();
                        } else {
                            animPlayState.cancelAnimation();
                        }
                    }

                    // The adapter gets values read fresh from the service rather than the cached
                    // fields, and only on ticks where something changed.
                    adapter.setVolume(serviceMusic.getVolume(1), serviceMusic.getVolume(2), serviceMusic.getVolume(3));
                    adapter.setNowPlayIds(serviceMusic.playingId(1), serviceMusic.playingId(2), serviceMusic.playingId(3));
                    adapter.setPlay(serviceMusic.isPlay(1), serviceMusic.isPlay(2), serviceMusic.isPlay(3));
                }
            } catch (RemoteException e) {
                e.printStackTrace();
            }
            handler.postDelayed(runnablePlayerState, 50);
        }
    };

    /**
     * A member with no mobile number who is not flagged as another area must bind a phone first.
     * If reading the member throws, the user is treated as logged out and sent to login. Otherwise
     * music selection opens, and a RESULT_OK from it refreshes the feed.
     */
    @OnClick(R.id.img_write_community_share)
    public void onClickPostNewArticle() {
        try {
            if (TextUtils.isEmpty(BaseApplicationLike.getInstance().getMember().getMobile()) && !BaseApplicationLike.getInstance().getMember().isOtherArea()) {
                showBindPhoneDialog();
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
            Intent intent = new Intent(this, LoginActivity.class);
            startActivityForResult(intent, LOGIN_REQUEST);
            return;
        }
        startActivityForResult(new Intent(this, ArticleSelectMusicActivity.class), REQUEST_SEND_ARTICLE);
    }

    /**
     * Builds a centred dialog on a transparent background that outside taps cannot dismiss. Cancel
     * closes it; commit opens BindPhoneActivity for REQUEST_BIND_PHONE and then closes it.
     */
    private void showBindPhoneDialog() {
        final View dialogView = View.inflate(this, R.layout.dialog_need_bind_phone, null);
        final Dialog photoPickerDialog = new Dialog(this, R.style.loading_dialog);
        Window bottomWindow = photoPickerDialog.getWindow();
        bottomWindow.setBackgroundDrawableResource(R.color.transparent);
        bottomWindow.setGravity(Gravity.CENTER);
        bottomWindow.setWindowAnimations(R.style.loading_dialog_animation);//添加动画
        photoPickerDialog.setContentView(dialogView, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));

        View tvCancel = dialogView.findViewById(R.id.tv_cancel);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                photoPickerDialog.dismiss();
            }
        });

        View tvCommit = dialogView.findViewById(R.id.tv_commit);
        tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(CommunityListActivity.this, BindPhoneActivity.class), REQUEST_BIND_PHONE);
                photoPickerDialog.dismiss();
            }
        });
        photoPickerDialog.setCanceledOnTouchOutside(false);
        photoPickerDialog.show();
    }

    /**
     * A successful login is rebroadcast on the bus. This activity's own subString receives it,
     * refreshes the feed and reloads the avatar, and other registered subscribers get the same
     * event. A successfully sent article triggers a refresh. Cancelled results are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case LOGIN_REQUEST:
                if (resultCode != RESULT_OK) {
                    return;
                }
                OttoBus.getInstance().post("loginSuccessAndRefresh");
                break;

            case REQUEST_SEND_ARTICLE:
                if (resultCode != RESULT_OK) {
                    return;
                }
                refreshCommunityList.autoRefresh();
                break;
        }
    }

    /**
     * Taps less than 500 ms apart are dropped. For example, a tap at 1000 ms is accepted and one
     * at 1300 ms is ignored, because 1300 - 1000 = 300 is not above 500.
     */
    @OnClick(R.id.tv_new_count)
    public void onClickNewCount() {
        if (System.currentTimeMillis() - lastClickTime > 500) {
            lastClickTime = System.currentTimeMillis();

            hideNewCountAnimator();
            refreshCommunityList.autoRefresh();
        }
    }

    /**
     * Tapping the title scrolls the feed back to the first article.
     */
    @OnClick(R.id.tv_title_title)
    public void onClickTitle() {
        moveToPosition((LinearLayoutManager) rvCommunityList.getLayoutManager(), rvCommunityList, 0);
    }

    /**
     * Far down the list it jumps to position 20 first and smooth-scrolls the rest of the way,
     * which keeps the animation short. With the first visible item at 35 it jumps to 20 and
     * animates to 0; at 12 it animates directly to 0.
     */
    private void moveToPosition(LinearLayoutManager manager, RecyclerView mRecyclerView, int n) {
        if (manager.findFirstVisibleItemPosition() > 20) {
            mRecyclerView.scrollToPosition(20);
            mRecyclerView.smoothScrollToPosition(0);
        } else {
            mRecyclerView.smoothScrollToPosition(0);
        }
    }

    /**
     * Logged-out users go to login, whose RESULT_OK refreshes the screen. Logged-in users open
     * their member home page.
     */
    @OnClick(R.id.layout_user_icon)
    public void onClickIcon() {
        if (!CoSleepUtils.isLogin()) {
            Intent intent = new Intent(this, LoginActivity.class);
            startActivityForResult(intent, LOGIN_REQUEST);
            return;
        }
        startActivity(new Intent(this, CommunityMemberHomePageActivity.class));
    }

    /**
     * Nothing happens when no article is current. Otherwise the article is copied through JSON
     * into ArticleListBeanWithOutRealm, which can be put into a Bundle as a Serializable, and its
     * detail screen opens.
     */
    @OnClick(R.id.anim_play_state)
    public void onClickPlayState() {
        if (BaseApplicationLike.getInstance().currentArticle == null) {
            return;
        }
        ArticleListBeanWithOutRealm data = JSON.parseObject(JSON.toJSONString(BaseApplicationLike.getInstance().currentArticle), ArticleListBeanWithOutRealm.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("ArticleListBean", data);
        startActivity(new Intent(this, ArticleInfoActivity.class).putExtras(bundle));
    }

    /**
     * Removes only the first article with the given id and then breaks, so the index shift caused
     * by remove never affects the loop.
     */
    @Subscribe
    public void subArticleRemove(ArticleRemove remove) {
        if (ListUtils.isEmpty(articleList)) {
            return;
        }
        for (int i = 0; i < articleList.size(); i++) {
            if (articleList.get(i).getArticle_id() == remove.getRemoveId()) {
                articleList.remove(i);
                adapter.notifyDataSetChanged();
                break;
            }
        }
    }

    /**
     * Opens article details only for click events whose target is 2, the same value given to
     * CommunityListAdapter in initView. The jump-to-comment flag is passed through in the bundle.
     */
    @Subscribe
    public void subArticle(ArticleListClickModel clickModel) {
        if (clickModel == null || clickModel.getArticle() == null) {
            return;
        }
        if (clickModel.getTarget() != 2) {
            return;
        }
        ArticleListBeanWithOutRealm data = JSON.parseObject(JSON.toJSONString(clickModel.getArticle()), ArticleListBeanWithOutRealm.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("ArticleListBean", data);
        bundle.putBoolean("action.jump.comment", clickModel.isJumpComment());
        startActivity(new Intent(this, ArticleInfoActivity.class).putExtras(bundle));
    }

    /**
     * Only events whose target is 2 are handled. Action 2 sends a like toggle and action 3 a
     * collect toggle; other actions are ignored. hasPro goes to the server unchanged.
     */
    @Subscribe
    public void subArticleAction(ArticleListAction action) {
        if (action.getTarget() != 2) {
            return;
        }
        switch (action.getAction()) {
            case 2:
                setLikeByUser(action.getArticleId(), action.getHasPro());
                break;

            case 3:
                setCollectByUser(action.getArticleId(), action.getHasPro());
                break;
        }
    }

    /**
     * Posts the like toggle through HttpUtils.postFormDataAndSig. Status 3 or 4 signs the user out
     * and opens login; that status is not 1, so the method then returns. On status 1 only the
     * matching row's praise count and flag are updated, and only that row is redrawn with
     * notifyItemChanged.
     */
    private void setLikeByUser(final int article_id, int hasPro) {
        if (!NetUtils.isConnected(this)) {
            Utils.showToast(this, "网络异常");
            return;
        }

        String url = CoSleepConfig.getReleaseServer(this) + "forum/article/praise";

        Map<String, String> params = new HashMap<>();

        Map<String, String> apikey = new HashMap<>();
        try {
            apikey.put("token", BaseApplicationLike.getInstance().getMember().getToken());
        } catch (Exception e) {
            e.printStackTrace();
        }
        apikey.put("ver", "1");

        params.put("praise_article_has_pro", String.valueOf(hasPro));
        params.put("article_id", String.valueOf(article_id));

        HttpUtils.postFormDataAndSig(this, url, params, apikey, new JsonResultSubscriber(this) {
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
                    CoSleepUtils.signOut(CommunityListActivity.this, false);
                    Intent intent = new Intent(CommunityListActivity.this, LoginActivity.class);
                    startActivityForResult(intent, LOGIN_REQUEST);
                }
                if (result.getStatus() != 1) {
                    return;
                }
                ArticleLikeOrUnlike data = JSON.parseObject(JSON.toJSONString(result.getData()), ArticleLikeOrUnlike.class);
                if (data == null) {
                    return;
                }
                for (int i = 0; i < articleList.size(); i++) {
                    if (articleList.get(i).getArticle_id() == article_id) {
                        articleList.get(i).setArticle_praise(data.getArticle_praise());
                        articleList.get(i).setHas_praised(data.getHas_praised());
                        adapter.notifyItemChanged(i);
                        break;
                    }
                }
            }
        });
    }

    /**
     * Same flow as setLikeByUser, but against the collect endpoint and its collect fields.
     */
    private void setCollectByUser(final int article_id, int hasPro) {
        if (!NetUtils.isConnected(this)) {
            Utils.showToast(this, "网络异常");
            return;
        }

        String url = CoSleepConfig.getReleaseServer(this) + "forum/article/collect";

        Map<String, String> params = new HashMap<>();

        Map<String, String> apikey = new HashMap<>();
        try {
            apikey.put("token", BaseApplicationLike.getInstance().getMember().getToken());
        } catch (Exception e) {
            e.printStackTrace();
        }
        apikey.put("ver", "1");

        params.put("collect_article_has_pro", String.valueOf(hasPro));
        params.put("collect_article_id", String.valueOf(article_id));

        HttpUtils.postFormDataAndSig(this, url, params, apikey, new JsonResultSubscriber(this) {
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
                    CoSleepUtils.signOut(CommunityListActivity.this, false);
                    Intent intent = new Intent(CommunityListActivity.this, LoginActivity.class);
                    startActivityForResult(intent, LOGIN_REQUEST);
                }
                if (result.getStatus() != 1) {
                    return;
                }
                ArticleCollectOrUncollect data = JSON.parseObject(JSON.toJSONString(result.getData()), ArticleCollectOrUncollect.class);
                if (data == null) {
                    return;
                }
                for (int i = 0; i < articleList.size(); i++) {
                    if (articleList.get(i).getArticle_id() == article_id) {
                        articleList.get(i).setArticle_collect(data.getArticle_collect());
                        articleList.get(i).setHas_collected(data.getHas_collected());
                        adapter.notifyItemChanged(i);

                        // When the article is now collected, its three local models, volumes,
                        // playing flags and title are saved as a local collect. Indices 0 to 2
                        // exist because processData kept only articles with three matched models,
                        // which needs a parsed music list of at least three entries.
                        if (data.getHas_collected() == 1) {
                            saveCollectToLocal(articleList.get(i).getRealmList().get(0),
                                    articleList.get(i).getRealmList().get(1),
                                    articleList.get(i).getRealmList().get(2),
                                    articleList.get(i).getRawMusic().get(0).getMusic_volume(),
                                    articleList.get(i).getRawMusic().get(1).getMusic_volume(),
                                    articleList.get(i).getRawMusic().get(2).getMusic_volume(),
                                    articleList.get(i).getRawMusic().get(0).isPlaying(),
                                    articleList.get(i).getRawMusic().get(1).isPlaying(),
                                    articleList.get(i).getRawMusic().get(2).isPlaying(),
                                    articleList.get(i).getArticle_title());
                        }
                        break;
                    }
                }
            }
        });
    }

    /**
     * Hands the article's mix to CoSleepUtils together with the current collects list, then
     * rebuilds collects from the database so the next save sees the new row.
     */
    private void saveCollectToLocal(MusicPlusBrainListModel brainMusic1, MusicPlusBrainListModel brainMusic2, MusicPlusBrainListModel brainMusic3, float volume1, float volume2, float volume3, boolean isPlay, boolean isPlay2, boolean isPlay3, String title) {
        CoSleepUtils.saveCollectToLocal(collects, brainMusic1, brainMusic2, brainMusic3, volume1, volume2, volume3, isPlay, isPlay2, isPlay3, title);
        checkCollects();
    }

    /**
     * Opens its own Realm instead of the shared listRealm, clears collects, copies every
     * BrainMusicCollect row whose state is 0, and closes that Realm again.
     */
    private void checkCollects() {
        Realm realm = Realm.getDefaultInstance();
        collects.clear();

        RealmResults<BrainMusicCollect> collectList = realm.where(BrainMusicCollect.class).equalTo("state", 0).findAll();
        collects.addAll(collectList.subList(0, collectList.size()));
        realm.close();
    }

    /**
     * In a single transaction, each of the three models whose itemState is 1 is reset to 0,
     * flagged for sync and written back. "reloadBrainList" is posted only when at least one model
     * changed; three models already at 0 post nothing.
     */
    private void restoreModel(MusicPlusBrainListModel brainMusic1, MusicPlusBrainListModel brainMusic2, MusicPlusBrainListModel brainMusic3) {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();

        boolean isReload = false;

        if (brainMusic1.getItemState() == 1) {
            brainMusic1.setItemState(0);
            brainMusic1.setNeedSync(true);
            realm.insertOrUpdate(brainMusic1);
            isReload = true;
        }
        if (brainMusic2.getItemState() == 1) {
            brainMusic2.setItemState(0);
            brainMusic2.setNeedSync(true);
            realm.insertOrUpdate(brainMusic2);
            isReload = true;
        }
        if (brainMusic3.getItemState() == 1) {
            brainMusic3.setItemState(0);
            brainMusic3.setNeedSync(true);
            realm.insertOrUpdate(brainMusic3);
            isReload = true;
        }

        realm.commitTransaction();
        realm.close();
        if (isReload) {
            OttoBus.getInstance().post("reloadBrainList");
        }
    }

    @Bind(R.id.rv_choiceness_list)
    RecyclerView rvChoicenessList;

    /**
     * The adapters created in initView hold these two lists, which the processors below replace in
     * place.
     */
    private LinearLayoutManager linearLayoutManager;
    private CommunityMainTopicAdapter topicAdapter;
    private List<MainTopicModel> hotTopicList = new ArrayList<>();
    private CommunityMainChoicenessAdapter choicenessAdapter;
    private List<MainEditorChoiceness> choicenessList = new ArrayList<>();

    /**
     * Applies the three-local-match filter to each topic's topic_article, skipping topics with no
     * article or no music text. Unlike articles, the topic list is always fully replaced.
     */
    private void processHotList(List<MainTopicModel> hotList) {
        List<MainTopicModel> resultList = new ArrayList<>();
        Realm realm = getListRealm();
        for (MainTopicModel item : hotList) {
            if (item.getTopic_article() == null || TextUtils.isEmpty(item.getTopic_article().getArticle_music())) {
                continue;
            }
            List<CommunityModel.MusicModel> musicList = JSON.parseArray(item.getTopic_article().getArticle_music(), CommunityModel.MusicModel.class);
            if (ListUtils.isEmpty(musicList)) {
                continue;
            }
            RealmList<MusicPlusBrainListModel> brainListModels = new RealmList<>();
            for (CommunityModel.MusicModel subItem : musicList) {
                if (realm.where(MusicPlusBrainListModel.class).equalTo("id", subItem.getId()).findAll().size() == 0) {
                    continue;
                }
                brainListModels.add(realm.where(MusicPlusBrainListModel.class).equalTo("id", subItem.getId()).findFirst());
            }
            if (brainListModels.size() != 3) {
                continue;
            }
            item.getTopic_article().setRawMusic(musicList);
            item.getTopic_article().setRealmList(brainListModels);
            resultList.add(item);
        }

        hotTopicList.clear();
        hotTopicList.addAll(resultList);
        topicAdapter.notifyDataSetChanged();
    }

    /**
     * The parameter shares its name with the field, so this. marks the adapter-backed list that is
     * cleared and refilled. The filter checks each entry's choice_article_deputy in the same way.
     */
    private void processChoicenessList(List<MainEditorChoiceness> choicenessList) {
        List<MainEditorChoiceness> resultList = new ArrayList<>();
        Realm realm = getListRealm();
        for (MainEditorChoiceness item : choicenessList) {
            if (item.getChoice_article_deputy() == null || TextUtils.isEmpty(item.getChoice_article_deputy().getArticle_music())) {
                continue;
            }
            List<CommunityModel.MusicModel> musicList = JSON.parseArray(item.getChoice_article_deputy().getArticle_music(), CommunityModel.MusicModel.class);
            if (ListUtils.isEmpty(musicList)) {
                continue;
            }
            RealmList<MusicPlusBrainListModel> brainListModels = new RealmList<>();
            for (CommunityModel.MusicModel subItem : musicList) {
                if (realm.where(MusicPlusBrainListModel.class).equalTo("id", subItem.getId()).findAll().size() == 0) {
                    continue;
                }
                brainListModels.add(realm.where(MusicPlusBrainListModel.class).equalTo("id", subItem.getId()).findFirst());
            }
            if (brainListModels.size() != 3) {
                continue;
            }
            item.getChoice_article_deputy().setRawMusic(musicList);
            item.getChoice_article_deputy().setRealmList(brainListModels);
            resultList.add(item);
        }

        this.choicenessList.clear();
        this.choicenessList.addAll(resultList);
        choicenessAdapter.notifyDataSetChanged();
    }

    /**
     * Routes every "more" control by view id. Topic controls open the topic list, the second pair
     * opens article list type 1, layout_show_more opens type 0, and the third pair opens editor
     * picks.
     */
    @OnClick({R.id.tv_more1, R.id.img_item_arrow, R.id.tv_more2, R.id.img_item_arrow2, R.id.layout_show_more, R.id.tv_more3, R.id.img_item_arrow3})
    public void onViewClickedMore(View view) {
        switch (view.getId()) {
            case R.id.tv_more1:
            case R.id.img_item_arrow:
                startActivity(new Intent(this, TopicsListActivity.class));
                break;

            case R.id.tv_more2:
            case R.id.img_item_arrow2:
                startActivity(new Intent(this, ArticleListActivity.class).putExtra("listType", 1));
                break;

            case R.id.layout_show_more:
                // lastId is the id of the last loaded article, or 0 when the feed is empty. For
                // example, a feed ending with article 742 starts the next screen with lastId 742.
                int lastId = 0;
                if (!ListUtils.isEmpty(articleList)) {
                    lastId = articleList.get(articleList.size() - 1).getArticle_id();
                }
                startActivity(new Intent(this, ArticleListActivity.class).putExtra("listType", 0).putExtra("lastId", lastId));
                break;

            case R.id.tv_more3:
            case R.id.img_item_arrow3:
                startActivity(new Intent(this, ChoicenessListActivity.class));
                break;
        }
    }

}
