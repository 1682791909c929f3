/*
 * Shows a topic's articles with pull-to-refresh and load-more, fetching pages from the forum
 * server and keeping only articles for which exactly three music entries are found in the local
 * Realm database. The first load and every pull-to-refresh first run CoSleepUtils.initBrainList,
 * and only its finish callback calls loadList, whose results pass through processData into
 * articleList, the list the adapter draws. Otto subscriptions keep that list in step with remove,
 * update, like, collect and open events raised elsewhere. While resumed it binds to the music
 * service and polls it every 50 ms, pushing play state, volumes and playing ids to the adapter
 * whenever one of them changes.
 */
package com.ixlanex.brainmusic.huawei.ui.fragment;

import android.animation.ObjectAnimator;
import android.content.ComponentName;
import android.content.Context;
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
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.priteza.cosleep.library.base.CoSleepConfig;
import com.priteza.cosleep.library.model.JsonResult;
import com.priteza.cosleep.library.model.JsonResultSubscriber;
import com.priteza.cosleep.library.service.AIDL_MUSIC2;
import com.priteza.cosleep.library.utils.HttpUtils;
import com.priteza.cosleep.library.utils.ListUtils;
import com.priteza.cosleep.library.utils.NetUtils;
import com.priteza.cosleep.library.utils.Utils;
import com.priteza.cosleep.library.view.MyRecyclerView;
import com.priteza.cosleep.library.view.SpeedyLinearLayoutManager;
import com.priteza.cosleep.library.view.XinChaoRefreshHandler;
import com.priteza.cosleep.library.view.refresh.StressRefreshLayout;
import com.ixlanex.brainmusic.huawei.R;
import com.ixlanex.brainmusic.huawei.adapter.CommunityListAdapter;
import com.ixlanex.brainmusic.huawei.base.BaseApplicationLike;
import com.ixlanex.brainmusic.huawei.base.BaseHandlerFragment;
import com.ixlanex.brainmusic.huawei.model.ArticleCollectOrUncollect;
import com.ixlanex.brainmusic.huawei.model.ArticleLikeOrUnlike;
import com.ixlanex.brainmusic.huawei.model.ArticleListAction;
import com.ixlanex.brainmusic.huawei.model.ArticleListBeanWithOutRealm;
import com.ixlanex.brainmusic.huawei.model.ArticleListClickModel;
import com.ixlanex.brainmusic.huawei.model.ArticleRemove;
import com.ixlanex.brainmusic.huawei.model.BrainMusicCollect;
import com.ixlanex.brainmusic.huawei.model.CommunityModel;
import com.ixlanex.brainmusic.huawei.model.MusicPlusBrainListModel;
import com.ixlanex.brainmusic.huawei.model.UpdateArticleData;
import com.ixlanex.brainmusic.huawei.service.MusicPlusBrainService;
import com.ixlanex.brainmusic.huawei.ui.activity.ArticleInfoActivity;
import com.ixlanex.brainmusic.huawei.ui.activity.LoginActivity;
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

public class TopicArticleNewFragment  extends BaseHandlerFragment {

    /**
     * Request code for the login screen opened when a like or collect request returns status 3 or
     * 4.
     */
    private static final int LOGIN_REQUEST = 0x1cb;
    @Bind(R.id.layout_empty)
    LinearLayout layoutEmpty;
    @Bind(R.id.rv_list)
    MyRecyclerView rvList;
    @Bind(R.id.refresh_community_list)
    StressRefreshLayout refreshCommunityList;
    @Bind(R.id.tv_new_count)
    TextView tvNewCount;
    @Bind(R.id.layout_disconnect)
    LinearLayout layoutDisconnect;

    /**
     * Topic whose articles are listed. onCreate sets it from the "topicsId" argument, and every
     * list request sends it as topic_id.
     */
    private int topicsId;

    /**
     * Locally stored collections with state 0. checkCollects refills it at view setup and after
     * each successful collect, and it is handed to CoSleepUtils.saveCollectToLocal.
     */
    private RealmList<BrainMusicCollect> collects = new RealmList<>();
    /**
     * Backing list the adapter draws. Only processData adds to it; event handlers edit or remove
     * entries in place and then notify the adapter.
     */
    private List<CommunityModel.ArticleListBean> articleList = new ArrayList<>();
    private CommunityListAdapter adapter;

    /**
     * Runs the same two steps as initView: reload the brain list, then fetch a fresh first page
     * with clearFirst true.
     */
    private XinChaoRefreshHandler refreshHandler = new XinChaoRefreshHandler() {
        @Override
        public void onRefresh(@NonNull RefreshLayout refreshLayout) {
            CoSleepUtils.initBrainList(getContext(), new CoSleepUtils.LoadBrainListListener() {
                @Override
                public void onFinish() {
                    loadList(true, -1, -1);
                }
            });
        }
    };
    /**
     * Time of the last accepted new-count tap, used by onClickNewCount to enforce its 500 ms gap.
     */
    long lastClickTime;

    /**
     * Stores topicsId in the arguments bundle, where onCreate reads it back; arguments are kept by
     * the framework when the fragment is re-created.
     */
    public static TopicArticleNewFragment newInstance(int topicsId){
        TopicArticleNewFragment topicArticleNewFragment = new TopicArticleNewFragment();
        Bundle args = new Bundle();
        args.putInt("topicsId", topicsId);
        topicArticleNewFragment.setArguments(args);
        return topicArticleNewFragment;
    }

    @Override
    public int initLayoutRes() {
        return R.layout.fragment_article_new_list;
    }

    @Override
    protected void initView() {
        checkCollects();
        adapter = new CommunityListAdapter(getContext(), articleList, 0);
        rvList.setAdapter(adapter);
        rvList.setLayoutManager(new SpeedyLinearLayoutManager(getContext()));
        ((SimpleItemAnimator) rvList.getItemAnimator()).setSupportsChangeAnimations(false);
        refreshCommunityList.setLoadingMinTime(2000);
        // The first page loads only after the brain list init reports finish. loadList(true, -1,
        // -1) replaces the list and sends neither id.
        CoSleepUtils.initBrainList(getContext(), new CoSleepUtils.LoadBrainListListener() {
            @Override
            public void onFinish() {
                loadList(true, -1, -1);
            }
        });
    }
    @Override
    protected void handler(int what) {

    }

    @Override
    protected void setListener() {
        refreshCommunityList.setPtrHandler(refreshHandler);
        // Load-more sends the ids of the first and last articles currently shown. For a list whose
        // first id is 120 and last is 101, the request carries id_top=120 and id_bottom=101. An
        // empty list sends nothing, since there are no ids to page from.
        rvList.setOnLoadMoreListener(new MyRecyclerView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                if (ListUtils.isEmpty(articleList)) {
                    return;
                }
                int id_top = articleList.get(0).getArticle_id();
                int id_bottom = articleList.get(articleList.size() - 1).getArticle_id();
                loadList(false, id_top, id_bottom);
            }
        });
    }

    /**
     * Last play state, volume and playing id seen for each of the service's channels 1 to 3;
     * runnablePlayerState compares against these to detect a change.
     */
    private boolean isPlay, isPlay2, isPlay3;//播放状态
    private float volume1, volume2, volume3;//音量
    private int playId, playId2, playId3;//当前播放id
    public AIDL_MUSIC2 serviceMusic;
    /**
     * The service is bound in onResume. On connect the poll loop is restarted, and removeCallbacks
     * runs first so a reconnect cannot leave two loops posting side by side.
     */
    private ServiceConnection connectionMusic = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            System.out.println("connectionMusic绑定成功");
            serviceMusic = AIDL_MUSIC2.Stub.asInterface(iBinder);
            handler.removeCallbacks(runnablePlayerState);
            handler.postDelayed(runnablePlayerState, 50);
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {

        }
    };
    private Handler handler = new Handler();

    /**
     * Each of the nine service values is compared with its cached copy and the copy updated; the
     * adapter is fed only when at least one differed. The runnable reposts itself every time, so
     * it keeps running until onDestroyView removes it.
     */
    private Runnable runnablePlayerState = new Runnable() {
        @Override
        public void run() {
            boolean changed=false;
            try {
                if (isPlay != serviceMusic.isPlay(1)){
                    isPlay=serviceMusic.isPlay(1);
                    changed=true;
                }
                if (isPlay2 != serviceMusic.isPlay(2)){
                    isPlay2=serviceMusic.isPlay(2);
                    changed=true;
                }
                if (isPlay3 != serviceMusic.isPlay(3)){
                    isPlay3=serviceMusic.isPlay(3);
                    changed=true;
                }
                if (volume1 != serviceMusic.getVolume(1)){
                    volume1=serviceMusic.getVolume(1);
                    changed=true;
                }
                if (volume2 != serviceMusic.getVolume(2)){
                    volume2=serviceMusic.getVolume(2);
                    changed=true;
                }
                if (volume3 != serviceMusic.getVolume(3)){
                    volume3=serviceMusic.getVolume(3);
                    changed=true;
                }
                if (playId != serviceMusic.playingId(1)){
                    playId=serviceMusic.playingId(1);
                    changed=true;
                }
                if (playId2 != serviceMusic.playingId(2)){
                    playId2=serviceMusic.playingId(2);
                    changed=true;
                }
                if (playId3 != serviceMusic.playingId(3)){
                    playId3=serviceMusic.playingId(3);
                    changed=true;
                }
            } catch (RemoteException e) {
                // A RemoteException stops the comparisons partway. Later cached values stay as
                // they were, and changed keeps whatever was set before the failure.
                e.printStackTrace();
            }
            try {
                if (changed){
                    // The values are read from the service again here rather than taken from the
                    // cached fields.
                    adapter.setVolume(serviceMusic.getVolume(1),serviceMusic.getVolume(2), serviceMusic.getVolume(3));
                    adapter.setNowPlayIds(serviceMusic.playingId(1),serviceMusic.playingId(2), serviceMusic.playingId(3));
                    adapter.setPlay(serviceMusic.isPlay(1), serviceMusic.isPlay(2), serviceMusic.isPlay(3));
                }
            } catch (RemoteException e) {
                e.printStackTrace();
            }
            handler.postDelayed(runnablePlayerState, 50);
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Falls back to topic 0 when the fragment was created without arguments.
        topicsId=getArguments()!=null?getArguments().getInt("topicsId"):0;
    }

    @Subscribe
    public void subArticleRemove(ArticleRemove articleRemove) {
        if (ListUtils.isEmpty(articleList)) {
            return;
        }
        for (int i = 0; i < articleList.size(); i++) {
            if (articleList.get(i).getArticle_id() == articleRemove.getRemoveId()) {
                articleList.remove(i);
                adapter.notifyDataSetChanged();
                return;
            }
        }
    }

    @Subscribe
    public void onSubUpdateArticleData(UpdateArticleData updateArticleData) {
        if (ListUtils.isEmpty(articleList)) {
            return;
        }
        for (CommunityModel.ArticleListBean articleListBean : articleList) {
            if (articleListBean.getArticle_id() == updateArticleData.getId()) {
                articleListBean.setArticle_comment(updateArticleData.getCommentCount());
                articleListBean.setHas_collected(updateArticleData.getHasCollect());
                articleListBean.setHas_praised(updateArticleData.getHasLike());
                articleListBean.setArticle_praise(updateArticleData.getLikeCount());
                articleListBean.setArticle_collect(updateArticleData.getCollectCount());
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Subscribe
    public void subArticleAction(ArticleListAction articleListAction) {
        // Only events with target 0 are handled. Action 2 sends a like request and action 3 a
        // collect request; any other action is ignored.
        if (articleListAction.getTarget() != 0) {
            return;
        }

        switch (articleListAction.getAction()) {
            case 2:
                setLikeByUser(articleListAction.getArticleId());
                break;
            case 3:
                setCollectByUser(articleListAction.getArticleId());
                break;
        }
    }

    @Subscribe
    public void subArticle(ArticleListClickModel articleListClickModel) {
        if (articleListClickModel == null || articleListClickModel.getArticle() == null) {
            return;
        }
        if (articleListClickModel.getTarget() != 0) {
            return;
        }
        // Round-trips the clicked article through JSON into ArticleListBeanWithOutRealm. That
        // object goes into the bundle as a Serializable extra for ArticleInfoActivity, together
        // with the jump-to-comments flag.
        ArticleListBeanWithOutRealm model = JSON.parseObject(JSON.toJSONString(articleListClickModel.getArticle()), ArticleListBeanWithOutRealm.class);

        Bundle bundle = new Bundle();
        bundle.putSerializable("ArticleListBean", model);
        bundle.putBoolean("action.jump.comment", articleListClickModel.isJumpComment());

        startActivity(new Intent(getContext(), ArticleInfoActivity.class).putExtras(bundle));
    }

    /**
     * Posts a praise request for one article. On status 1 it copies the returned praise count and
     * praised flag into the matching row and refreshes only that row. When offline it shows a
     * toast and sends nothing.
     */
    private void setLikeByUser(final int article_id) {
        if (!NetUtils.isConnected(getContext())) {
            Utils.showToast(getContext(), "网络异常");
            return;
        }

        String url = CoSleepConfig.getReleaseServer(getContext()) + "forum/article/praise";
        Map<String, String> params = new HashMap<>();
        Map<String, String> headers = new HashMap<>();
        try {
            // If reading the token throws, the exception is logged and the request goes out
            // without a token header.
            headers.put("token", BaseApplicationLike.getInstance().getMember().getToken());
        } catch (Exception e) {
            e.printStackTrace();
        }
        headers.put("ver", "1");
        params.put("article_id", String.valueOf(article_id));

        HttpUtils.postFormDataAndSig(getContext(), url, params, headers, new JsonResultSubscriber(getContext()) {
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
                super.onNext(jsonResult);
                // Status 3 or 4 signs the user out and opens LoginActivity. The status check that
                // follows then returns, because neither value is 1.
                if (jsonResult.getStatus() == 3 || jsonResult.getStatus() == 4) {
                    CoSleepUtils.signOut(getContext(), false);

                    startActivityForResult(new Intent(getContext(), LoginActivity.class), LOGIN_REQUEST);
                }
                if (jsonResult.getStatus() != 1) {
                    return;
                }
                ArticleLikeOrUnlike articleLikeOrUnlike = JSON.parseObject(JSON.toJSONString(jsonResult.getData()), ArticleLikeOrUnlike.class);
                if (articleLikeOrUnlike == null) {
                    return;
                }

                // Stops at the first row with this id, since the request concerned a single
                // article.
                for (int i = 0; i < articleList.size(); i++) {
                    if (articleList.get(i).getArticle_id() == article_id) {
                        articleList.get(i).setArticle_praise(articleLikeOrUnlike.getArticle_praise());
                        articleList.get(i).setHas_praised(articleLikeOrUnlike.getHas_praised());

                        adapter.notifyItemChanged(i);
                        break;
                    }
                }
            }
        });
    }

    /**
     * Same flow as setLikeByUser, but against the collect endpoint, with the id sent as
     * collect_article_id.
     */
    private void setCollectByUser(final int article_id) {
        if (!NetUtils.isConnected(getContext())) {
            Utils.showToast(getContext(), "网络异常");
            return;
        }

        String url = CoSleepConfig.getReleaseServer(getContext()) + "forum/article/collect";
        Map<String, String> params = new HashMap<>();
        Map<String, String> headers = new HashMap<>();
        try {
            headers.put("token", BaseApplicationLike.getInstance().getMember().getToken());
        } catch (Exception e) {
            e.printStackTrace();
        }
        headers.put("ver", "1");
        params.put("collect_article_id", String.valueOf(article_id));

        HttpUtils.postFormDataAndSig(getContext(), url, params, headers, new JsonResultSubscriber(getContext()) {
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
                super.onNext(jsonResult);
                if (jsonResult.getStatus() == 3 || jsonResult.getStatus() == 4) {
                    CoSleepUtils.signOut(getContext(), false);

                    startActivityForResult(new Intent(getContext(), LoginActivity.class), LOGIN_REQUEST);
                }
                if (jsonResult.getStatus() != 1) {
                    return;
                }
                ArticleCollectOrUncollect articleCollectOrUncollect = JSON.parseObject(JSON.toJSONString(jsonResult.getData()), ArticleCollectOrUncollect.class);
                if (articleCollectOrUncollect == null) {
                    return;
                }

                for (int i = 0; i < articleList.size(); i++) {
                    if (articleList.get(i).getArticle_id() == article_id) {
                        articleList.get(i).setArticle_collect(articleCollectOrUncollect.getArticle_collect());
                        articleList.get(i).setHas_collected(articleCollectOrUncollect.getHas_collected());

                        adapter.notifyItemChanged(i);

                        // When the response says collected (1), three things are saved locally
                        // with the title: the article's three Realm music models, plus the volume
                        // and playing flag of its first three raw music entries. processData only
                        // keeps articles whose Realm list holds exactly three models. Uncollecting
                        // saves nothing here.
                        if (articleCollectOrUncollect.getHas_collected() == 1) {
                            saveCollectToLocal(
                                    articleList.get(i).getRealmList().get(0),
                                    articleList.get(i).getRealmList().get(1),
                                    articleList.get(i).getRealmList().get(2),
                                    articleList.get(i).getRawMusic().get(0).getMusic_volume(),
                                    articleList.get(i).getRawMusic().get(1).getMusic_volume(),
                                    articleList.get(i).getRawMusic().get(2).getMusic_volume(),
                                    articleList.get(i).getRawMusic().get(0).isPlaying(),
                                    articleList.get(i).getRawMusic().get(1).isPlaying(),
                                    articleList.get(i).getRawMusic().get(2).isPlaying(),
                                    articleList.get(i).getArticle_title()
                            );
                        }
                        break;
                    }
                }
            }
        });
    }

    /**
     * The three float parameters receive the music volumes passed by setCollectByUser. After
     * saving, checkCollects reloads collects so it includes the new record.
     */
    private void saveCollectToLocal(MusicPlusBrainListModel model1, MusicPlusBrainListModel model2, MusicPlusBrainListModel model3,
                                    float music1Progress,
                                    float music2Progress,
                                    float musicAllProgress,
                                    boolean isPlay1, boolean isPlay2, boolean isPlay3, String title ) {

        CoSleepUtils.saveCollectToLocal(
                collects,
                model1,
                model2,
                model3,
                music1Progress,
                music2Progress,
                musicAllProgress,
                isPlay1,
                isPlay2,
                isPlay3,
                title
        );

        checkCollects();
    }

    private void checkCollects() {
        // Opens a default Realm instance for this one query and closes it once collects has been
        // filled.
        Realm realm = Realm.getDefaultInstance();

        // Clears collects and refills it with every BrainMusicCollect whose state is 0.
        collects.clear();
        RealmResults<BrainMusicCollect> results = realm.where(BrainMusicCollect.class)
                .equalTo("state", 0).findAll();
        collects.addAll(results.subList(0, results.size()));

        realm.close();
    }

    /**
     * Fetches one page of the topic's articles. With clearFirst true it is a fresh first page: no
     * ids are sent and processData replaces the list. With clearFirst false it is load-more: ids
     * below 0 are left out, the rest go as id_top and id_bottom, and results are appended.
     */
    private void loadList(final boolean clearFirst, int id_top, final int id_bottom) {
        if (!NetUtils.isConnected(getContext())) {
            Utils.showToast(getContext(), "请检查网络连接");
            return;
        }

        String url = CoSleepConfig.getReleaseServer(getContext()) + "forum/article";
        Map<String, String> params = new HashMap<>();
        Map<String, String> headers = new HashMap<>();
        try {
            headers.put("token", BaseApplicationLike.getInstance().getMember().getToken());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // For example, loadList(false, 120, 101) sends both ids, while loadList(true, 120, 101)
        // sends neither.
        if (id_top > -1 && !clearFirst) {
            params.put("id_top", String.valueOf(id_top));
        }
        if (id_bottom > -1 && !clearFirst) {
            params.put("id_bottom", String.valueOf(id_bottom));
        }

        headers.put("ver", "1");
        params.put("topic_id",String.valueOf(topicsId));

        HttpUtils.getByMap(getContext(), url, params, headers, new JsonResultSubscriber(getContext()) {
            @Override
            public void onCompleted() {
                super.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                // On failure the refresh indicator stops. The disconnect view appears only when no
                // articles are shown yet, so existing rows stay visible.
                super.onError(e);
                refreshCommunityList.refreshComplete();
                if (ListUtils.isEmpty(articleList)) {
                    layoutDisconnect.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onNext(JsonResult jsonResult) {
                super.onNext(jsonResult);
                // Any response hides the disconnect view and ends refreshing before the status is
                // checked. A status other than 1 therefore still stops the indicator but leaves
                // the list unchanged.
                layoutDisconnect.setVisibility(View.GONE);
                refreshCommunityList.refreshComplete();
                if (jsonResult.getStatus() != 1) {
                    return;
                }
                CommunityModel communityModel = JSON.parseObject(JSON.toJSONString(jsonResult.getData()), CommunityModel.class);
                if (communityModel == null) {
                    return;
                }

                processData(clearFirst, communityModel);
                // An empty page leaves articleList untouched, because processData returns before
                // clearing. A refresh that returns no articles thus keeps the old rows and the
                // empty view stays hidden if rows were there.
                layoutEmpty.setVisibility(articleList.isEmpty() ? View.VISIBLE : View.GONE);

                // The new-count banner is considered only on load-more responses. A count above 0
                // sets the label text, and the slide-in runs only while the label sits at a
                // negative translation, that is, while it is hidden.
                if (!clearFirst) {
                    if (communityModel.getNew_count() > 0) {
                        tvNewCount.setText(communityModel.getNew_count() + "个新动态");
                        if (tvNewCount.getTranslationY() < 0) {
                            showNewCountAnimator();
                        }
                    }
                }
            }
        });
    }

    private void showNewCountAnimator() {
        // Slides the label from the negative_dimen250px offset down to translation 0 over 300 ms;
        // hideNewCountAnimator runs the same move in reverse.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(tvNewCount, "TranslationY", getResources().getDimensionPixelSize(R.dimen.negative_dimen250px), 0);
        objectAnimator.setDuration(300);
        objectAnimator.start();
    }

    private void hideNewCountAnimator() {
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(tvNewCount, "TranslationY", 0, getResources().getDimensionPixelSize(R.dimen.negative_dimen250px));
        objectAnimator.setDuration(300);
        objectAnimator.start();
    }

    @OnClick(R.id.tv_new_count)
    public void onClickNewCount() {
        // Ignores taps within 500 ms of the last accepted one. After an accepted tap at 1000 ms, a
        // tap at 1300 ms is dropped, while one at 1600 ms hides the banner and starts a refresh.
        if (System.currentTimeMillis() - lastClickTime > 500) {
            lastClickTime = System.currentTimeMillis();
            hideNewCountAnimator();
            refreshCommunityList.autoRefresh();
        }
    }

    /**
     * Keeps an article only if its article_music JSON parses to a non-empty list and exactly three
     * of those music ids are found in Realm's MusicPlusBrainListModel table. With ids A, B, C, D
     * and only A, B, C stored locally, three models are found and the article is kept; with only A
     * and B stored it is skipped. Each kept article gets both the parsed raw list and the Realm
     * models.
     */
    private void processData(boolean clearFirst, CommunityModel communityModel) {
        // An empty page shows a toast and returns before any clearing or notify.
        if (ListUtils.isEmpty(communityModel.getArticle_list())) {
            Utils.showToast(getContext(), "没有更多了");
            return;
        }

        List<CommunityModel.ArticleListBean> remoteList = new ArrayList<>();
        Realm realm = Realm.getDefaultInstance();
        for (CommunityModel.ArticleListBean articleListBean: communityModel.getArticle_list()) {
            if (TextUtils.isEmpty(articleListBean.getArticle_music())) {
                continue;
            }
            List<CommunityModel.MusicModel> musicModelList = JSON.parseArray(articleListBean.getArticle_music(), CommunityModel.MusicModel.class);
            if (ListUtils.isEmpty(musicModelList)) {
                continue;
            }

            RealmList<MusicPlusBrainListModel> tempMusicList = new RealmList<>();
            for (CommunityModel.MusicModel musicModel:musicModelList) {
                // The count query before findFirst skips ids with no local model, so tempMusicList
                // holds only models that were found.
                if (realm.where(MusicPlusBrainListModel.class).equalTo("id", musicModel.getId()).findAll().size() == 0) {
                    continue;
                }
                MusicPlusBrainListModel tempModel = realm.where(MusicPlusBrainListModel.class)
                        .equalTo("id", musicModel.getId()).findFirst();

                tempMusicList.add(tempModel);
            }
            if (tempMusicList.size() != 3) {
                continue;
            }

            articleListBean.setRawMusic(musicModelList);
            articleListBean.setRealmList(tempMusicList);

            remoteList.add(articleListBean);
        }
        // Clearing happens after filtering, so on refresh the old rows stay in place until the new
        // page is ready.
        if (clearFirst){
            articleList.clear();
        }
        articleList.addAll(remoteList);

        adapter.notifyDataSetChanged();
    }

    @Subscribe
    public void subString(String string) {
        switch (string) {
            case "loginSuccessAndRefresh":
            case "signOut"://登录成功或退出登录都刷新
            case "ArticleListRefresh":
                refreshCommunityList.autoRefresh();
                break;
        }

    }

    @Override
    public void onDestroyView() {

        // Stops the 50 ms poll before unbinding. unbindService throws when the connection is not
        // bound, so the call is wrapped and the exception only logged.
        handler.removeCallbacks(runnablePlayerState);
        try {
            getActivity().unbindService(connectionMusic);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        //音频播放服务

        Intent intent = new Intent(getActivity(), MusicPlusBrainService.class);
        // Binds on every resume with BIND_AUTO_CREATE, which creates the service if it is not
        // running. The connection callback then starts the polling loop.
        getActivity().bindService(intent, connectionMusic, Context.BIND_AUTO_CREATE);
        super.onResume();
    }
}
