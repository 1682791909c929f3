/*
 * Shows a paged list of either the user's shared articles or their collected articles, chosen by
 * the "type" intent extra. loadList requests pages of 20 from the server. processData fills in
 * missing author info from the stored member and drops articles whose music entries do not resolve
 * to exactly three locally stored sounds, then replaces or extends the adapter's list. A server
 * status of 3 or 4 signs the user out and opens login for a result, and that result becomes an
 * Otto event that triggers a refresh. While resumed, the activity binds the music service and
 * polls it every 50 ms to start or stop the title bar's playing animation.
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
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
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
import com.priteza.cosleep.library.model.Member;
import com.priteza.cosleep.library.service.AIDL_MUSIC2;
import com.priteza.cosleep.library.utils.HttpUtils;
import com.priteza.cosleep.library.utils.ListUtils;
import com.priteza.cosleep.library.utils.NetUtils;
import com.priteza.cosleep.library.utils.StatusBarUtils;
import com.priteza.cosleep.library.utils.Utils;
import com.priteza.cosleep.library.view.FlingBackRelativeLayout;
import com.priteza.cosleep.library.view.MyRecyclerView;
import com.priteza.cosleep.library.view.XinChaoRefreshHandler;
import com.priteza.cosleep.library.view.refresh.StressRefreshLayout;
import com.ixlanex.brainmusic.huawei.R;
import com.ixlanex.brainmusic.huawei.adapter.ArticleCollectAdapter;
import com.ixlanex.brainmusic.huawei.base.BaseApplicationLike;
import com.ixlanex.brainmusic.huawei.base.BaseHandlerActivity;
import com.ixlanex.brainmusic.huawei.model.ArticleAuthorInfoBean;
import com.ixlanex.brainmusic.huawei.model.ArticleListBeanWithOutRealm;
import com.ixlanex.brainmusic.huawei.model.CommunityModel;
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

public class ArticleCollectActivity extends BaseHandlerActivity {
    /**
     * Request code for the login screen opened when the server reports the user as not logged in;
     * onActivityResult matches on it.
     */
    private static final int LOGIN_REQUEST = 128;
    private boolean darkMode;
    /**
     * Any value other than 0 is treated as collections, both for the title text and for the
     * request path.
     */
    private int type;//0我分享的  1我的收藏
    /**
     * Zero-based page index sent as "p". It is reset to 0 on pull-to-refresh and advanced only
     * after a non-empty page arrives.
     */
    private int page = 0;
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
    @Bind(R.id.rv_article_collect)
    MyRecyclerView rvArticleCollect;
    @Bind(R.id.layout_empty)
    LinearLayout layoutEmpty;
    @Bind(R.id.layout_disconnect)
    LinearLayout layoutDisconnect;
    @Bind(R.id.refresh_rv_article_collect)
    StressRefreshLayout refreshRvArticleCollect;
    @Bind(R.id.root)
    FlingBackRelativeLayout root;
    private ArticleCollectAdapter adapter;
    /**
     * Backing list shared with the adapter. It is changed in place with clear and addAll, never
     * replaced, so the adapter always sees the current items.
     */
    private List<CommunityModel.ArticleListBean> articleList = new ArrayList<>();
    /**
     * Set in initView; stays null if the lookup throws, in which case processData leaves missing
     * author info unset.
     */
    private Member member;
    //1.服务个相关的参数
    public AIDL_MUSIC2 serviceMusic;
    //脑力后台运行
    private boolean isPlay, isPlay2, isPlay3;
    /**
     * Last values read from the music service for channels 1, 2 and 3; the poller compares against
     * them to notice any change.
     */
    private float volume1 = 0, volume2 = 0, volume3 = 0;
    private int playId, playId2, playId3;
    /**
     * Pull-to-refresh restarts from page 0 and passes true, so processData replaces the list
     * instead of appending to it.
     */
    private XinChaoRefreshHandler refreshHandler = new XinChaoRefreshHandler() {
        @Override
        public void onRefresh(@NonNull RefreshLayout refreshLayout) {
            page = 0;
            loadList(true);
        }
    };
    /**
     * Main-thread handler used to schedule the 50 ms player-state poll.
     */
    private Handler handler = new Handler();

    @OnClick(R.id.tv_title_back)
    public void onClickBack() {
        finish();
    }

    @Override
    protected void handler(int what) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The saved dark-mode flag picks the theme; setTheme runs before setContentView so the
        // inflated views take that theme's attributes.
        darkMode = BaseApplicationLike.getInstance().sp.getBoolean("AppDarkMode", false);
        if (darkMode) {
            setTheme(R.style.AppTheme_Dark);
        } else {
            setTheme(R.style.AppTheme_Day);

        }
        setContentView(R.layout.activity_article_collect);
        // Binding comes before loadList because loadList touches layoutDisconnect and the refresh
        // layout, which are null until ButterKnife fills them.
        ButterKnife.bind(this);
        loadList(true);
        // Pairs with unregister in onDestroy; while registered, subString receives strings posted
        // on the bus.
        OttoBus.getInstance().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        OttoBus.getInstance().unregister(this);
    }

    @Override
    protected void initView() {
        try {
            // getMember is wrapped because it can throw, leaving member null.
            member = BaseApplicationLike.getInstance().getMember();
        } catch (Exception e) {
            e.printStackTrace();
        }
        type = getIntent().getIntExtra("type", 0);
        // The theme attributes resolve to color resource ids, which are turned into real colors
        // for the status bar and the animation tint.
        TypedValue themeBg = new TypedValue();
        TypedValue textColor = new TypedValue();
        Resources.Theme theme = getTheme();
        theme.resolveAttribute(R.attr.color_setting_bg, themeBg, true);
        theme.resolveAttribute(R.attr.color_setting_text, textColor, true);
        Utils.setStatusBarColor(this, ContextCompat.getColor(this, themeBg.resourceId));
        // Light status bar styling is requested only when dark mode is off.
        StatusBarUtils.statusBarLightMode(this, !darkMode);
        if (type == 0) {
            tvTitleTitle.setText("我的分享");
        } else {
            tvTitleTitle.setText("我的收藏");
        }
        // The "**" key path matches every layer, so the whole icon is tinted with the theme text
        // color; SRC_ATOP keeps the icon's own alpha shape.
        animPlayState.addValueCallback(new KeyPath("**"), LottieProperty.COLOR_FILTER, new SimpleLottieValueCallback<ColorFilter>() {
            @Override
            public ColorFilter getValue(LottieFrameInfo<ColorFilter> frameInfo) {
                return new PorterDuffColorFilter(ContextCompat.getColor(ArticleCollectActivity.this, textColor.resourceId), PorterDuff.Mode.SRC_ATOP);
            }
        });
        // The adapter holds articleList itself, so later updates need only notifyDataSetChanged.
        adapter = new ArticleCollectAdapter(this, articleList);
        rvArticleCollect.setAdapter(adapter);
        rvArticleCollect.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void setListener() {
        // A fling from the edge of the root layout closes the screen, just as the back button
        // does.
        root.setFlingEdgeListener(new FlingBackRelativeLayout.FlingBackListener() {
            @Override
            public void onFling() {
                finish();
            }
        });
        // Load-more passes false, so the next page is appended rather than replacing the list.
        rvArticleCollect.setOnLoadMoreListener(new MyRecyclerView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadList(false);
            }
        });
        refreshRvArticleCollect.setPtrHandler(refreshHandler);
    }

    @OnClick(R.id.tv_disconnect_reload)
    public void onClickReload() {
        // Reload goes through the refresh layout, whose handler set in setListener resets page to
        // 0 and loads again.
        refreshRvArticleCollect.autoRefresh();
    }

    //OttoBus订阅
    @Subscribe
    public void subString(String event) {
        // Only the login refresh event is handled; any other string posted on the bus is ignored.
        switch (event) {
            case "loginSuccessAndRefresh":
                refreshRvArticleCollect.autoRefresh();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A non-OK login result closes the screen unless the user is signed in anyway, in which
        // case it refreshes just as a success does.
        if (requestCode == LOGIN_REQUEST) {
            if (resultCode == RESULT_OK) {
                OttoBus.getInstance().post("loginSuccessAndRefresh");
            } else {
                if (!CoSleepUtils.isLogin()) {
                    finish();
                } else {
                    OttoBus.getInstance().post("loginSuccessAndRefresh");
                }
            }
        }
    }

    /**
     * load is true for the first load or a refresh, which replaces the list, and false for
     * load-more, which appends to it.
     */
    private void loadList(final boolean load) {
        // When offline, the disconnect view appears only if nothing is shown yet, so items already
        // loaded stay visible; refreshComplete ends the refresh state in either case.
        if (!NetUtils.isConnected(ArticleCollectActivity.this)) {
            if (ListUtils.isEmpty(articleList)) {
                layoutDisconnect.setVisibility(View.VISIBLE);
            }
            Utils.showToast(ArticleCollectActivity.this, "请检查网络连接");
            refreshRvArticleCollect.refreshComplete();
            return;
        }
        // type picks the path added to the release server base: 0 fetches the user's own articles,
        // any other value the collected ones.
        String url = CoSleepConfig.getReleaseServer(ArticleCollectActivity.this) + (type == 0 ? "forum/user/article" : "forum/user/collect");
        Map<String, String> map = new HashMap<>();
        Map<String, String> headers = new HashMap<>();
        map.put("p", String.valueOf(page));
        map.put("c", "20");//加载20条
        headers.put("ver", "1");
        // If the member or token lookup throws, the token header is simply left out and the
        // request is still sent.
        try {
            headers.put("token", BaseApplicationLike.getInstance().getMember().getToken());
        } catch (Exception e) {
            e.printStackTrace();
        }
        HttpUtils.getByMap(ArticleCollectActivity.this, url, map, headers, new JsonResultSubscriber(ArticleCollectActivity.this) {
            @Override
            public void onCompleted() {
                super.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // As in the offline case, the disconnect view replaces the list only when no items
                // are shown.
                if (ListUtils.isEmpty(articleList)) {
                    layoutDisconnect.setVisibility(View.VISIBLE);
                }
                refreshRvArticleCollect.refreshComplete();
            }

            @Override
            public void onNext(JsonResult jsonResult) {
                super.onNext(jsonResult);
                // Statuses 3 and 4 sign the user out and open login for a result. The code below
                // still runs, and because neither status is 1, nothing is added.
                if (jsonResult.getStatus() == 3 || jsonResult.getStatus() == 4) {
                    //未登录或登录失效
                    CoSleepUtils.signOut(ArticleCollectActivity.this, false);
                    startActivityForResult(new Intent(ArticleCollectActivity.this, LoginActivity.class), LOGIN_REQUEST);
                }
                refreshRvArticleCollect.refreshComplete();
                layoutDisconnect.setVisibility(View.GONE);
                switch (jsonResult.getStatus()) {
                    case 1:
                        // Round-trips the untyped data through JSON to get a typed list of
                        // ArticleListBean objects.
                        List<CommunityModel.ArticleListBean> list = JSON.parseArray(JSON.toJSONString(jsonResult.getData()), CommunityModel.ArticleListBean.class);
                        if (ListUtils.isEmpty(list)) {
                            // An empty first page clears the list and shows the empty view. An
                            // empty later page changes nothing, so page is not advanced.
                            if (page == 0) {
                                articleList.clear();
                                adapter.notifyDataSetChanged();
                                layoutEmpty.setVisibility(View.VISIBLE);
                            }
                        } else {
                            layoutEmpty.setVisibility(View.GONE);
                            processData(load, list);
                            // page advances even if processData filters out every article of this
                            // page, so the next load-more asks for the following page.
                            page++;
                        }
                        break;
                    default:
                        break;
                }
            }
        });
    }

    private void processData(boolean refresh, List<CommunityModel.ArticleListBean> list) {
        if (ListUtils.isEmpty(list)) {
            Utils.showToast(ArticleCollectActivity.this, "没有更多了");
            return;
        }
        Realm realm = Realm.getDefaultInstance();
        // Iterates over a copy because articles are removed from list inside the loop; removing
        // from the list being iterated would throw ConcurrentModificationException.
        for (CommunityModel.ArticleListBean articleBean : new ArrayList<>(list)) {
            // Missing author info is filled from the signed-in member's avatar, id and name; with
            // no member it stays null.
            if (articleBean.getArticle_author_info() == null && member != null) {
                ArticleAuthorInfoBean authorInfoBean = new ArticleAuthorInfoBean();
                authorInfoBean.setAvatar(member.getAvatar());
                authorInfoBean.setId(member.getId());
                authorInfoBean.setName(member.getName());
                articleBean.setArticle_author_info(authorInfoBean);
            }
            // Articles with no music string are kept as they are; only those with music go through
            // the Realm lookup.
            if (!TextUtils.isEmpty(articleBean.getArticle_music())) {
                List<CommunityModel.MusicModel> musicModels = JSON.parseArray(articleBean.getArticle_music(), CommunityModel.MusicModel.class);
                if (ListUtils.isEmpty(musicModels)) {
                    list.remove(articleBean);
                    continue;
                }
                RealmList<MusicPlusBrainListModel> realmList = new RealmList<>();
                // Each sound id is looked up in the default Realm, and the first id not stored
                // locally ends the loop. For example, three ids with the second one missing leave
                // realmList holding one entry.
                for (CommunityModel.MusicModel model : musicModels) {
                    if (realm.where(MusicPlusBrainListModel.class).equalTo("id", model.getId()).findAll().size() == 0)
                        break;
                    realmList.add(realm.where(MusicPlusBrainListModel.class).equalTo("id", model.getId()).findFirst());
                }
                // An article whose three sounds are not all stored here is left out; the rest of
                // the page still shows.
                if (realmList.size() != 3) {
                    list.remove(articleBean);
                    continue;
                }
                // The parsed music models and their matching Realm records are stored on the bean
                // together.
                articleBean.setRawMusic(musicModels);
                articleBean.setRealmList(realmList);
            }
        }
        // Replace on refresh, append on load-more. Articles removed above never reach articleList.
        if (refresh) {
            articleList.clear();
        }
        articleList.addAll(list);
        adapter.notifyDataSetChanged();
    }

    /**
     * On connect, the poller is removed before it is posted, so a repeated connection never leaves
     * two loops running.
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

    private boolean isNeedAnimationRun = false;//布尔值用于防止正在播放的动画重复执行;

    /**
     * Every 50 ms, restart is set if any of the nine play, volume or id values changed or the
     * icon's visibility changed. Only then is isSamePlayingArticle asked whether the current
     * article is the one playing.
     */
    private Runnable runnablePlayerState = new Runnable() {
        @Override
        public void run() {
            boolean restart = false;//刷新动画标识;
            try {
                if (isPlay != serviceMusic.isPlay(1)) {
                    isPlay = serviceMusic.isPlay(1);
                    restart = true;
                }

                if (isPlay2 != serviceMusic.isPlay(2)) {
                    isPlay2 = serviceMusic.isPlay(2);
                    restart = true;
                }
                if (isPlay3 != serviceMusic.isPlay(3)) {
                    isPlay3 = serviceMusic.isPlay(3);
                    restart = true;
                }

                if (volume1 != serviceMusic.getVolume(1)) {
                    volume1 = serviceMusic.getVolume(1);
                    restart = true;
                }
                if (volume2 != serviceMusic.getVolume(2)) {
                    volume2 = serviceMusic.getVolume(2);
                    restart = true;
                }

                if (volume3 != serviceMusic.getVolume(3)) {
                    volume3 = serviceMusic.getVolume(3);
                    restart = true;
                }

                if (playId != serviceMusic.playingId(1)) {
                    playId = serviceMusic.playingId(1);
                    restart = true;
                }
                if (playId2 != serviceMusic.playingId(2)) {
                    playId2 = serviceMusic.playingId(2);
                    restart = true;
                }
                if (playId3 != serviceMusic.playingId(3)) {
                    playId3 = serviceMusic.playingId(3);
                    restart = true;
                }
            } catch (RemoteException e) {
                // A RemoteException partway through leaves the remaining values unread until the
                // next tick; the visibility check and the rescheduling still run.
                e.printStackTrace();
            }
            // The icon is hidden when no article is current. INVISIBLE rather than GONE keeps its
            // space in the title bar.
            if (BaseApplicationLike.getInstance().currentArticle == null) {
                if (animPlayState.getVisibility() != View.INVISIBLE) {
                    animPlayState.setVisibility(View.INVISIBLE);
                    restart = true;
                }
            } else {
                if (animPlayState.getVisibility() != View.VISIBLE) {
                    animPlayState.setVisibility(View.VISIBLE);
                    restart = true;
                }
            }
            if (restart) {
                // The animation is started or cancelled only when the match result flips, so a
                // running animation is not restarted on every change.
                if (isNeedAnimationRun != CoSleepUtils.isSamePlayingArticle(BaseApplicationLike.getInstance().currentArticle, playId, playId2, playId3, volume1, volume2, volume3, isPlay, isPlay2, isPlay3)) {
                    isNeedAnimationRun = CoSleepUtils.isSamePlayingArticle(BaseApplicationLike.getInstance().currentArticle, playId, playId2, playId3, volume1, volume2, volume3, isPlay, isPlay2, isPlay3);
                    if (isNeedAnimationRun) {
                        animPlayState.playAnimation();
                    } else {
                        animPlayState.cancelAnimation();
                    }
                }
            }
            // Reschedules itself on every run, so polling goes on until onStop removes the
            // callback.
            handler.postDelayed(runnablePlayerState, 50);
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        //绑定音乐服务
        Intent intent = new Intent(this, MusicPlusBrainService.class);
        // startService keeps the service running apart from this binding; bindService hands its
        // binder to connectionMusic.
        startService(intent);
        bindService(intent, connectionMusic, Context.BIND_AUTO_CREATE);
    }

    /**
     * Pairs with bindService in onResume; unbindService throws when the connection is not bound.
     */
    @Override
    protected void onStop() {
        super.onStop();
        // The poller is removed before unbinding so that no further ticks are scheduled once the
        // screen stops.
        handler.removeCallbacks(runnablePlayerState);
        try {
            unbindService(connectionMusic);
        } catch (Exception e) {

        }
    }

    @OnClick(R.id.anim_play_state)
    public void onClickPlayState() {
        // Nothing opens when no article is current, which is also when the icon is hidden.
        if (BaseApplicationLike.getInstance().currentArticle == null) {
            return;
        }
        // Copies the current article through JSON into ArticleListBeanWithOutRealm, which the
        // Bundle accepts as Serializable.
        ArticleListBeanWithOutRealm articleBean = JSON.parseObject(JSON.toJSONString(BaseApplicationLike.getInstance().currentArticle), ArticleListBeanWithOutRealm.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("ArticleListBean", articleBean);
        startActivity(new Intent(this, ArticleInfoActivity.class).putExtras(bundle));
    }
}
