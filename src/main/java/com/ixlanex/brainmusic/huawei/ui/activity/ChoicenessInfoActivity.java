/*
 * Shows one curated collection: a header with images, title and intro, and under it a
 * pull-to-refresh list of articles that pages in on scroll and keeps only articles whose three
 * tracks exist in the local Realm. Like, collect and open requests from the list adapter arrive
 * over the Otto bus tagged with target 5; their server replies patch the matching entry in
 * articleList, which the adapter shares. While resumed, the activity binds the music service and
 * polls its three channels every 50 ms. It pushes the changes into the adapter and the title-bar
 * animation.
 */
package com.ixlanex.brainmusic.huawei.ui.activity;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.RemoteException;
import android.support.annotation.NonNull;
import android.support.v7.widget.SimpleItemAnimator;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.jaeger.library.StatusBarUtil;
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
import com.priteza.cosleep.library.view.MyImageView;
import com.priteza.cosleep.library.view.MyRecyclerView;
import com.priteza.cosleep.library.view.SpeedyLinearLayoutManager;
import com.priteza.cosleep.library.view.XinChaoRefreshHandler;
import com.priteza.cosleep.library.view.observableScrollView.ObservableScrollView;
import com.priteza.cosleep.library.view.observableScrollView.ScrollViewListener;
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
import com.ixlanex.brainmusic.huawei.model.ArticleRemove;
import com.ixlanex.brainmusic.huawei.model.BrainMusicCollect;
import com.ixlanex.brainmusic.huawei.model.ChoicenessInfo;
import com.ixlanex.brainmusic.huawei.model.ChoicenessListModel;
import com.ixlanex.brainmusic.huawei.model.CommunityModel;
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

public class ChoicenessInfoActivity extends BaseHandlerActivity {
    /**
     * Request code used when a like or collect reply forces the user to log in again.
     */
    private static final int LOGIN_REQUEST = 459;
    @Bind(R.id.tv_title_back)
    LinearLayout tvTitleBack;
    @Bind(R.id.tv_title_title)
    TextView tvTitleTitle;
    @Bind(R.id.anim_play_state)
    LottieAnimationView animPlayState;
    @Bind(R.id.layout_title_music_playing)
    LinearLayout layoutTitleMusicPlaying;
    @Bind(R.id.layout_more)
    LinearLayout layoutMore;
    @Bind(R.id.layout_general_title_bg)
    RelativeLayout layoutGeneralTitleBg;
    @Bind(R.id.img_choiceness_list_number)
    ImageView imgChoicenessListNumber;
    @Bind(R.id.tv_choiceness_list_title)
    TextView tvChoicenessListTitle;
    @Bind(R.id.tv_intro)
    TextView tvIntro;
    @Bind(R.id.rv_article_list)
    MyRecyclerView rvArticleList;
    @Bind(R.id.sv_observable)
    ObservableScrollView svObservable;
    @Bind(R.id.img_choiceness_info_bg)
    MyImageView imgChoicenessInfoBg;
    @Bind(R.id.refresh_community_list)
    StressRefreshLayout refreshCommunityList;
    /**
     * Collection passed in the launch Intent; initView stops before building the list if it is
     * missing.
     */
    private ChoicenessListModel model;
    private CommunityListAdapter adapter;
    /**
     * In-memory copy of the local collect records with state 0; checkCollects reloads it and
     * saveCollectToLocal appends to it.
     */
    private RealmList<BrainMusicCollect> collects = new RealmList<>();
    private boolean darkMode;
    /**
     * Next page index sent as "p"; reset to 0 by a refresh and advanced only after a reply that
     * contains articles.
     */
    private int page = 0;
    /**
     * Set when a request starts and cleared when it ends, so the scroll listener does not fire a
     * second load-more while one is in flight.
     */
    private boolean isLoading = false;
    /**
     * Same list instance the adapter was built with, so it is edited in place and followed by a
     * notify call rather than replaced.
     */
    private List<CommunityModel.ArticleListBean> articleList = new ArrayList<>();

    /**
     * A pull-to-refresh reruns initBrainList and requests page 0 only after its onFinish callback,
     * the same order initView uses.
     */
    private XinChaoRefreshHandler refreshHandler = new XinChaoRefreshHandler() {
        @Override
        public void onRefresh(@NonNull RefreshLayout refreshLayout) {
            CoSleepUtils.initBrainList(ChoicenessInfoActivity.this, new CoSleepUtils.LoadBrainListListener() {
                @Override
                public void onFinish() {
                    loadList(true);
                }
            });
        }
    };

    /**
     * Remote music interface; it stays null until onServiceConnected runs, which is also where
     * polling starts.
     */
    public AIDL_MUSIC2 serviceMusic;
    private ServiceConnection connectionMusic = new ServiceConnection() {

        @Override
        public void onServiceDisconnected(ComponentName name) {

        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            System.out.println("connectionMusic\u7ed1\u5b9a\u6210\u529f");
            // Polling is restarted here rather than in onResume because the runnable reads
            // serviceMusic, which is only set at this point.
            serviceMusic = AIDL_MUSIC2.Stub.asInterface(service);
            handler.removeCallbacks(runnablePlayerState);
            handler.postDelayed(runnablePlayerState, 50);
        }
    };
    /**
     * Last values read from service channels 1, 2 and 3; the runnable compares against them so it
     * touches the adapter only when something changed.
     */
    private boolean isPlay;
    private boolean isPlay2;
    private boolean isPlay3;
    private float volume1;
    private float volume2;
    private float volume3;
    private int playId;
    private int playId2;
    private int playId3;
    private Handler handler = new Handler();
    /**
     * Each tick reads play state, volume and playing id for channels 1 to 3 and caches any new
     * value, then decides whether the list and animation need updating.
     */
    private Runnable runnablePlayerState = new Runnable() {
        @Override
        public void run() {
            boolean refresh = false;
            try {
                if (isPlay != serviceMusic.isPlay(1)) {
                    isPlay = serviceMusic.isPlay(1);
                    refresh = true;
                }
                if (isPlay2 != serviceMusic.isPlay(2)) {
                    isPlay2 = serviceMusic.isPlay(2);
                    refresh = true;
                }
                if (isPlay3 != serviceMusic.isPlay(3)) {
                    isPlay3 = serviceMusic.isPlay(3);
                    refresh = true;
                }
                if (volume1 != serviceMusic.getVolume(1)) {
                    volume1 = serviceMusic.getVolume(1);
                    refresh = true;
                }
                if (volume2 != serviceMusic.getVolume(2)) {
                    volume2 = serviceMusic.getVolume(2);
                    refresh = true;
                }
                if (volume3 != serviceMusic.getVolume(3)) {
                    volume3 = serviceMusic.getVolume(3);
                    refresh = true;
                }
                if (playId != serviceMusic.playingId(1)) {
                    playId = serviceMusic.playingId(1);
                    refresh = true;
                }
                if (playId2 != serviceMusic.playingId(2)) {
                    playId2 = serviceMusic.playingId(2);
                    refresh = true;
                }
                if (playId3 != serviceMusic.playingId(3)) {
                    playId3 = serviceMusic.playingId(3);
                    refresh = true;
                }
            } catch (RemoteException e1) {
                e1.printStackTrace();
            }
            try {
                // The animation is visible only while the application has a current article;
                // changing its visibility also counts as a reason to refresh.
                if (BaseApplicationLike.getInstance().currentArticle == null) {
                    if (animPlayState.getVisibility() != View.INVISIBLE) {
                        animPlayState.setVisibility(View.INVISIBLE);
                        refresh = true;
                    }
                } else {
                    if (animPlayState.getVisibility() != View.VISIBLE) {
                        animPlayState.setVisibility(View.VISIBLE);
                        refresh = true;
                    }
                }
                if (refresh) {
                    // isSamePlayingArticle is given the current article and the cached state of
                    // all three channels; the animation is started or stopped only when its result
                    // flips, so an already running animation is not restarted on every change.
                    if (isNeedAnimationRun != CoSleepUtils.isSamePlayingArticle(BaseApplicationLike.getInstance().currentArticle, playId, playId2, playId3, volume1, volume2, volume3, isPlay, isPlay2, isPlay3)) {
                        isNeedAnimationRun = CoSleepUtils.isSamePlayingArticle(BaseApplicationLike.getInstance().currentArticle, playId, playId2, playId3, volume1, volume2, volume3, isPlay, isPlay2, isPlay3);
                        if (isNeedAnimationRun) {
                            animPlayState.playAnimation();
                        } else {
                            animPlayState.cancelAnimation();
                        }
                    }
                    // The adapter receives fresh values read from the service again, not the
                    // cached fields, and only on ticks where something changed.
                    adapter.setVolume(serviceMusic.getVolume(1), serviceMusic.getVolume(2), serviceMusic.getVolume(3));
                    adapter.setNowPlayIds(serviceMusic.playingId(1), serviceMusic.playingId(2), serviceMusic.playingId(3));
                    adapter.setPlay(serviceMusic.isPlay(1), serviceMusic.isPlay(2), serviceMusic.isPlay(3));
                }
            } catch (RemoteException e) {
                e.printStackTrace();
            }
            // The runnable re-posts itself, so polling continues every 50 ms once started from
            // onServiceConnected, until onStop removes it.
            handler.postDelayed(runnablePlayerState, 50);
        }
    };
    /**
     * Whether the title-bar animation should be running; it starts false, so the first true result
     * from isSamePlayingArticle starts playback.
     */
    private boolean isNeedAnimationRun = false;

    @Override
    protected void handler(int what) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme must be set before setContentView so the layout inflates with the dark or day
        // styles.
        darkMode = BaseApplicationLike.getInstance().sp.getBoolean("AppDarkMode", false);
        if (darkMode) {
            this.setTheme(R.style.AppTheme_Dark);
        } else {
            this.setTheme(R.style.AppTheme_Day);
        }
        setContentView(R.layout.activity_choiceness_info);
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy, so bus events are delivered for the
        // activity's whole life, including while it is stopped.
        OttoBus.getInstance().register(this);
    }

    @Override
    protected void initView() {
        // The light status bar flag is the inverse of darkMode.
        if (darkMode) {
            StatusBarUtils.statusBarLightMode(this, false);
        } else {
            StatusBarUtils.statusBarLightMode(this, true);
        }
        StatusBarUtil.setTranslucentForImageView(this, 0, imgChoicenessInfoBg);
        model = (ChoicenessListModel) getIntent().getSerializableExtra("article.choiceness.model");
        if (model == null) return;
        //设置标题
        layoutGeneralTitleBg.setBackgroundResource(R.color.transparent);
        // The title text starts hidden and is faded in by the scroll listener once the collection
        // title scrolls past.
        tvTitleTitle.setAlpha(0);
        checkCollects();
        // The 5 here is the target id that the bus handlers below check, so they react only to
        // events from this list's adapter.
        adapter = new CommunityListAdapter(this, articleList, 5);
        adapter.setHideChoiceness(true);
        rvArticleList.setAdapter(adapter);
        rvArticleList.setLayoutManager(new SpeedyLinearLayoutManager(this));
        ((SimpleItemAnimator) rvArticleList.getItemAnimator()).setSupportsChangeAnimations(false);
        Glide.with(this).load(model.getChoice_period_img()).crossFade().into(imgChoicenessListNumber);
        Glide.with(this).load(model.getChoice_bg_img()).crossFade().into(imgChoicenessInfoBg);
        tvTitleTitle.setText(model.getChoice_title());
        tvChoicenessListTitle.setText(model.getChoice_title());
        tvIntro.setText(model.getChoice_intro());
        // The first page is requested only after initBrainList reports completion.
        CoSleepUtils.initBrainList(this, new CoSleepUtils.LoadBrainListListener() {
            @Override
            public void onFinish() {
                loadList(true);
            }
        });
    }

    @Subscribe
    public void subArticleRemove(ArticleRemove articleRemove) {
        if (ListUtils.isEmpty(articleList)) return;
        boolean needRefresh = false;
        for (int i = 0; i < articleList.size(); i++) {
            if (articleList.get(i).getArticle_id() == articleRemove.getRemoveId()) {
                articleList.remove(i);
                needRefresh = true;
                break;
            }
        }
        if (needRefresh) adapter.notifyDataSetChanged();
    }

    @Subscribe
    public void onSubUpdateArticleData(UpdateArticleData updateArticleData) {
        if (ListUtils.isEmpty(articleList)) return;
        CommunityModel.ArticleListBean bean;
        for (int i = 0; i < articleList.size(); i++) {
            if (articleList.get(i).getArticle_id() == updateArticleData.getId()) {
                bean = articleList.get(i);
                bean.setArticle_comment(updateArticleData.getCommentCount());
                bean.setHas_collected(updateArticleData.getHasCollect());
                bean.setHas_praised(updateArticleData.getHasLike());
                bean.setArticle_praise(updateArticleData.getLikeCount());
                bean.setArticle_collect(updateArticleData.getCollectCount());
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Subscribe
    public void subArticleAction(ArticleListAction action) {
        if (action.getTarget() != 5) return;
        switch (action.getAction()) {
            case 2:
                setLikeByUser(action.getArticleId());
                break;
            case 3:
                setCollectByUser(action.getArticleId());
                break;
        }
    }

    @Subscribe
    public void subArticle(ArticleListClickModel model) {
        if (model == null || model.getArticle() == null) return;
        if (model.getTarget() != 5) return;
        // The article is copied into ArticleListBeanWithOutRealm through a JSON round trip, so a
        // Serializable object goes into the Bundle.
        ArticleListBeanWithOutRealm bean = JSON.parseObject(JSON.toJSONString(model.getArticle()), ArticleListBeanWithOutRealm.class);
        Bundle b = new Bundle();
        b.putSerializable("ArticleListBean", bean);
        b.putBoolean("action.jump.comment", model.isJumpComment());
        startActivity(new Intent(this, ArticleInfoActivity.class).putExtras(b));
    }

    /**
     * Posts a like toggle for one article; the reply's count and has_praised flag are written into
     * the matching entry and only that row is redrawn.
     */
    private void setLikeByUser(final int article_id) {
        if (!NetUtils.isConnected(this)) {
            Utils.showToast(this, R.string.str_tips_disconnect);
            return;
        }
        String url = CoSleepConfig.getReleaseServer(this) + "forum/article/praise";
        Map<String, String> map = new HashMap<>();
        Map<String, String> header = new HashMap<>();
        try {
            // Without a logged-in member the token header is left out and the request is still
            // sent.
            header.put("token", BaseApplicationLike.getInstance().getMember().getToken());
        } catch (Exception e) {
            e.printStackTrace();
        }
        header.put("ver", "1");
        map.put("article_id", String.valueOf(article_id));
        HttpUtils.postFormDataAndSig(this, url, map, header, new JsonResultSubscriber(this) {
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
                // Status 3 or 4 signs the user out and opens the login screen; any status other
                // than 1 then ends handling without changing the list.
                if (result.getStatus() == 3 || result.getStatus() == 4) {
                    CoSleepUtils.signOut(ChoicenessInfoActivity.this);
                    ChoicenessInfoActivity.this.startActivityForResult(new Intent(ChoicenessInfoActivity.this, LoginActivity.class), LOGIN_REQUEST);
                }
                if (result.getStatus() != 1) return;
                ArticleLikeOrUnlike likeOrUnlike = JSON.parseObject(JSON.toJSONString(result.getData()), ArticleLikeOrUnlike.class);
                if (likeOrUnlike == null) return;
                for (int i = 0; i < articleList.size(); i++) {
                    if (articleList.get(i).getArticle_id() != article_id) continue;
                    articleList.get(i).setArticle_praise(likeOrUnlike.getArticle_praise());
                    articleList.get(i).setHas_praised(likeOrUnlike.getHas_praised());
                    adapter.notifyItemChanged(i);
                    break;
                }
            }
        });
    }

    /**
     * Posts a collect toggle for one article; besides updating the count and flag, a reply with
     * has_collected 1 also saves the article's three tracks, volumes and play flags locally.
     */
    private void setCollectByUser(final int article_id) {
        if (!NetUtils.isConnected(this)) {
            Utils.showToast(this, R.string.str_tips_disconnect);
            return;
        }
        String url = CoSleepConfig.getReleaseServer(this) + "forum/article/collect";
        Map<String, String> map = new HashMap<>();
        Map<String, String> header = new HashMap<>();
        try {
            header.put("token", BaseApplicationLike.getInstance().getMember().getToken());
        } catch (Exception e) {
            e.printStackTrace();
        }
        header.put("ver", "1");
        map.put("collect_article_id", String.valueOf(article_id));
        HttpUtils.postFormDataAndSig(this, url, map, header, new JsonResultSubscriber(this) {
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
                    CoSleepUtils.signOut(ChoicenessInfoActivity.this, false);
                    ChoicenessInfoActivity.this.startActivityForResult(new Intent(ChoicenessInfoActivity.this, LoginActivity.class), LOGIN_REQUEST);
                }
                if (result.getStatus() != 1) return;
                ArticleCollectOrUncollect collectOrUncollect = JSON.parseObject(JSON.toJSONString(result.getData()), ArticleCollectOrUncollect.class);
                if (collectOrUncollect == null) return;
                for (int i = 0; i < articleList.size(); i++) {
                    if (articleList.get(i).getArticle_id() != article_id) continue;
                    articleList.get(i).setArticle_collect(collectOrUncollect.getArticle_collect());
                    articleList.get(i).setHas_collected(collectOrUncollect.getHas_collected());
                    adapter.notifyItemChanged(i);
                    if (collectOrUncollect.getHas_collected() == 1) {
                        // Indexes 0 to 2 are present because processData keeps only articles with
                        // exactly three local tracks, and those came from at least three entries
                        // of the raw music list.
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
        });
    }

    /**
     * Delegates the save to CoSleepUtils with the collects list, then reloads that list from
     * Realm.
     */
    private void saveCollectToLocal(MusicPlusBrainListModel model1,
                                    MusicPlusBrainListModel model2,
                                    MusicPlusBrainListModel model3,
                                    float volume1,
                                    float volume2,
                                    float volume3,
                                    boolean isPlay1,
                                    boolean isPlay2,
                                    boolean isPlay3,
                                    String articleTitle) {
        CoSleepUtils.saveCollectToLocal(collects, model1, model2, model3, volume1, volume2, volume3, isPlay1, isPlay2, isPlay3, articleTitle);
        checkCollects();
    }

    /**
     * Requests one page of 20 articles for this collection; a refresh resets page to 0 and
     * replaces the list, and a load-more appends the next page. With no network it shows a toast
     * and returns before isLoading is set.
     */
    private void loadList(final boolean isRefresh) {
        if (!NetUtils.isConnected(this)) {
            Utils.showToast(this, R.string.str_tips_disconnect);
            return;
        }
        String url = CoSleepConfig.getReleaseServer(this) + "forum/editor/choice/article";
        Map<String, String> params = new HashMap<>();
        Map<String, String> header = new HashMap<>();
        try {
            header.put("token", BaseApplicationLike.getInstance().getMember().getToken());
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (isRefresh) page = 0;
        isLoading = true;
        params.put("article_choice_id", String.valueOf(model.getChoice_id()));
        params.put("p", String.valueOf(page));
        params.put("c", "20");
        header.put("ver", "1");

        HttpUtils.getByMap(this, url, params, header, new JsonResultSubscriber(this) {
            @Override
            public void onCompleted() {
                super.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Both the error and the reply paths end the pull-to-refresh and clear isLoading,
                // so a failure does not block later loads.
                refreshCommunityList.refreshComplete();
                isLoading = false;
                if (ListUtils.isEmpty(articleList)) {

                }
            }

            @Override
            public void onNext(JsonResult result) {
                super.onNext(result);
                refreshCommunityList.refreshComplete();
                isLoading = false;
                if (result.getStatus() != 1) return;
                ChoicenessInfo data = JSON.parseObject(JSON.toJSONString(result.getData()), ChoicenessInfo.class);
                if (data == null) return;
                // An empty page leaves page unchanged and the list untouched, so the next scroll
                // asks for the same page again.
                if (ListUtils.isEmpty(data.getArticle_list())) return;
                page++;
                processData(isRefresh, data);
            }

        });
    }

    /**
     * Keeps an article only if its article_music JSON parses to a non-empty list and exactly three
     * of its ids have a local MusicPlusBrainListModel. For example, ids 11, 12 and 13 all found
     * gives three entries and the article is kept; if 12 is missing only two remain and it is
     * skipped.
     */
    private void processData(boolean isRefresh, ChoicenessInfo data) {
        if (ListUtils.isEmpty(data.getArticle_list())) {
            Utils.showToast(this, R.string.str_no_more_data);
            return;
        }
        List<CommunityModel.ArticleListBean> list = new ArrayList<>();
        Realm realm = Realm.getDefaultInstance();
        for (CommunityModel.ArticleListBean bean : data.getArticle_list()) {
            if (TextUtils.isEmpty(bean.getArticle_music())) continue;
            List<CommunityModel.MusicModel> models = JSON.parseArray(bean.getArticle_music(), CommunityModel.MusicModel.class);
            if (ListUtils.isEmpty(models)) continue;
            RealmList<MusicPlusBrainListModel> model = new RealmList<>();
            for (CommunityModel.MusicModel musicModel : models) {
                // Ids with no local record are skipped; the ones found are added in the order they
                // appear in the JSON.
                if (realm.where(MusicPlusBrainListModel.class).equalTo("id", musicModel.getId()).findAll().size() == 0)
                    continue;
                model.add(realm.where(MusicPlusBrainListModel.class).equalTo("id", musicModel.getId()).findFirst());
            }
            if (model.size() != 3) continue;
            bean.setRawMusic(models);
            bean.setRealmList(model);
            list.add(bean);
        }
        // On refresh the old entries are cleared only after the new page has been filtered, then
        // the kept articles are appended and the whole list redrawn.
        if (isRefresh) articleList.clear();
        articleList.addAll(list);
        adapter.notifyDataSetChanged();
    }

    /**
     * Replaces the contents of collects with all BrainMusicCollect records whose state is 0.
     */
    private void checkCollects() {
        Realm realm = Realm.getDefaultInstance();
        collects.clear();
        RealmResults<BrainMusicCollect> queryCollects = realm.where(BrainMusicCollect.class).equalTo("state", 0).findAll();
        // The results are added before the Realm is closed.
        collects.addAll(queryCollects.subList(0, queryCollects.size()));
        realm.close();
    }

    @Override
    protected void setListener() {
        refreshCommunityList.setPtrHandler(refreshHandler);
        // Scroll handling does two things: it fades in the bar title, and it loads the next page
        // near the bottom.
        svObservable.setScrollViewListener(new ScrollViewListener() {
            @Override
            public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy) {
                // Doubling and halving cancel out, so the distance equals the title's height.
                int distance = tvChoicenessListTitle.getHeight() * 2 / 2;
                if (y < distance) y = distance;
                // With a title 60 px tall, y of 30 is raised to 60 and gives alpha 0, y of 90
                // gives 0.5, and y of 120 gives 1.
                float titleScale = (float) (y - distance) / distance;
                tvTitleTitle.setAlpha(titleScale);
                View view = svObservable.getChildAt(svObservable.getChildCount() - 1);

                // Gap between the bottom of the last child and the bottom of the visible area; for
                // example, a bottom of 2000, a height of 1200 and a scroll of 790 leave 10.
                int diff = (view.getBottom() - (svObservable.getHeight() + svObservable
                        .getScrollY()));// 调用ScrollView的getScrollY()

                // 距底部不超过20且向下滑动时加载更多
                if (diff - view.getPaddingBottom() <= 20 && (oldy - y) < 0 && !isLoading) {
                    // The load-more fires only when y grew since the last event (oldy minus y is
                    // negative) and no request is in flight.
                    loadList(false);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        OttoBus.getInstance().unregister(this);
    }

    @OnClick(R.id.tv_title_back)
    public void onClickBack() {
        finish();
    }

    @Subscribe
    public void subString(String action) {
        switch (action) {
            case "loginSuccessAndRefresh":
            case "signOut":
            case "ArticleListRefresh":
                refreshCommunityList.autoRefresh();
                break;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Polling stops before unbinding so the runnable does not keep calling the service after
        // the connection is released.
        handler.removeCallbacks(runnablePlayerState);
        try {
            // unbindService throws if the connection is not bound, and that exception is caught
            // and logged here.
            unbindService(connectionMusic);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        // The service is bound again on every resume; polling begins only once onServiceConnected
        // fires.
        Intent intentMusic = new Intent(this, MusicPlusBrainService.class);
        bindService(intentMusic, connectionMusic, BIND_AUTO_CREATE);
        super.onResume();
    }
}
