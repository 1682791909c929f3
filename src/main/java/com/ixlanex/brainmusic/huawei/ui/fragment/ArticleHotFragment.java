/*
 * Shows hot forum articles in one of three scopes, picked by three sort tabs, and keeps each row
 * in step with likes, collects, removals and music playback. Tab clicks and the first setup
 * refresh the local brain-music list, then call setSort, which clears articleList and reloads.
 * Pull-to-refresh and load-more also go through loadList, and processData links each result to
 * local Realm music models. Event-bus subscribers and the like and collect requests patch
 * articleList, which the adapter shares. Once onResume binds the music service, a runnable polls
 * it every 50 ms and pushes play state to the adapter.
 */
package com.ixlanex.brainmusic.huawei.ui.fragment;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.RemoteException;
import android.support.annotation.NonNull;
import android.support.v7.widget.SimpleItemAnimator;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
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

public class ArticleHotFragment extends BaseHandlerFragment {

    /**
     * Request code for the login screen that the like and collect responses open when their status
     * is 3 or 4.
     */
    private static final int LOGIN_REQUEST = 459;

    /**
     * Locally stored collects whose state is 0. checkCollects reloads them at setup and after each
     * new collect is saved, and they are passed to CoSleepUtils.saveCollectToLocal.
     */
    private RealmList<BrainMusicCollect> collects = new RealmList<>();

    @Bind(R.id.tv_sort1)
    TextView tvSort1;
    @Bind(R.id.tv_sort2)
    TextView tvSort2;
    @Bind(R.id.tv_sort3)
    TextView tvSort3;
    @Bind(R.id.rv_list)
    MyRecyclerView rvList;
    @Bind(R.id.refresh_community_list)
    StressRefreshLayout refreshCommunityList;

    private CommunityListAdapter adapter;

    /**
     * The same list object is handed to the adapter in initView, so every change here needs a
     * notify call before the rows update.
     */
    private List<CommunityModel.ArticleListBean> articleList = new ArrayList<>();

    /**
     * Next page number, sent as p for sortType 0 only. It is reset to 0 on refresh and on tab
     * change, and it goes up only after a non-empty sortType 0 response.
     */
    private int page = 0;

    /**
     * Time the last list request was sent, used by loadList to drop calls made within 500 ms.
     * setSort resets it to 0 so a tab change is never blocked by this check.
     */
    private long lastLoadListTime = 0;

    @Override
    protected void handler(int msg) {

    }

    public static ArticleHotFragment newInstance() {

        return new ArticleHotFragment();
    }

    /**
     * Removes only the first row whose id matches the removed id, then stops; an empty list is
     * ignored.
     */
    @Subscribe
    public void subArticleRemove(ArticleRemove articleRemove) {
        if (ListUtils.isEmpty(articleList)) {
            return;
        }
        for (int i = 0; i < articleList.size(); i++) {
            if (articleList.get(i).getArticle_id() == articleRemove.getRemoveId()) {
                articleList.remove(i);
                adapter.notifyDataSetChanged();
                break;
            }
        }
    }

    /**
     * Copies the comment, like and collect counts and flags from the event onto every row with the
     * matching id, notifying the adapter once per match.
     */
    @Subscribe
    public void onSubUpdateArticleData(UpdateArticleData data) {
        if (ListUtils.isEmpty(articleList)) {
            return;
        }
        for (CommunityModel.ArticleListBean articleListBean : articleList) {
            if (articleListBean.getArticle_id() == data.getId()) {
                articleListBean.setArticle_comment(data.getCommentCount());
                articleListBean.setHas_collected(data.getHasCollect());
                articleListBean.setHas_praised(data.getHasLike());
                articleListBean.setArticle_praise(data.getLikeCount());
                articleListBean.setArticle_collect(data.getCollectCount());
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Handles only events whose target is 1. Action 2 sends a like request and action 3 a collect
     * request for the given article; any other action is ignored.
     */
    @Subscribe
    public void subArticleAction(ArticleListAction action) {
        if (action.getTarget() != 1) {
            return;
        }
        switch (action.getAction()) {
            case 2:
                setLikeByUser(action.getArticleId());
                break;
            case 3:
                setCollectByUser(action.getArticleId());
                break;
            default:
                break;
        }
    }

    @Subscribe
    public void subArticle(ArticleListClickModel model) {
        if (model == null || model.getArticle() == null) {
            return;
        }
        if (model.getTarget() != 1) {
            return;
        }
        // The article is passed through JSON into a new ArticleListBeanWithOutRealm, so a plain
        // object of that class, not the list item itself, goes into the Bundle as a Serializable.
        ArticleListBeanWithOutRealm articleListBeanWithOutRealm = JSON.parseObject(JSON.toJSONString(model.getArticle()), ArticleListBeanWithOutRealm.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("ArticleListBean", articleListBeanWithOutRealm);
        bundle.putBoolean("action.jump.comment", model.isJumpComment());
        Intent intent = new Intent(getContext(), ArticleInfoActivity.class).putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Posts a like request for one article. On status 1 it copies the returned praise count and
     * flag onto the matching row and refreshes only that row. With no network it just shows a
     * toast.
     */
    private void setLikeByUser(final int article_id) {
        if (!NetUtils.isConnected(getContext())) {
            Utils.showToast(getContext(), "网络异常");
            return;
        }
        String url = CoSleepConfig.getReleaseServer(getContext()) + "forum/article/praise";
        final Map<String, String> content = new HashMap<>();
        Map<String, String> decoratorArgs = new HashMap<>();
        try {
            // If the member or token cannot be read, the exception is printed and the request goes
            // out without a token.
            decoratorArgs.put("token", BaseApplicationLike.getInstance().getMember().getToken());
        } catch (Exception e) {
            e.printStackTrace();
        }
        decoratorArgs.put("ver", "1");
        content.put("article_id", String.valueOf(article_id));
        HttpUtils.postFormDataAndSig(getContext(), url, content, decoratorArgs, new JsonResultSubscriber(getContext()) {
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
                // Status 3 or 4 signs the user out and opens the login screen for a result. The
                // switch below then does nothing, because it handles only status 1.
                if (jsonResult.getStatus() == 3 || jsonResult.getStatus() == 4) {
                    CoSleepUtils.signOut(getContext());
                    startActivityForResult(new Intent(getContext(), LoginActivity.class), LOGIN_REQUEST);
                }
                switch (jsonResult.getStatus()) {
                    case 1:
                        ArticleLikeOrUnlike likeOrUnlike = JSON.parseObject(JSON.toJSONString(jsonResult.getData()), ArticleLikeOrUnlike.class);
                        if (likeOrUnlike == null) {
                            return;
                        }
                        // Only the first row with a matching id is updated. If the article left
                        // the list while the request was pending, nothing changes.
                        for (int i = 0; i < articleList.size(); i++) {
                            if (articleList.get(i).getArticle_id() == article_id) {
                                articleList.get(i).setArticle_praise(likeOrUnlike.getArticle_praise());
                                articleList.get(i).setHas_praised(likeOrUnlike.getHas_praised());
                                adapter.notifyItemChanged(i);
                                break;
                            }
                        }
                        break;
                }
            }
        });
    }

    /**
     * Same flow as setLikeByUser, but for the collect endpoint with collect_article_id as the
     * field. A newly collected article that has linked music is also saved locally.
     */
    private void setCollectByUser(final int article_id) {
        if (!NetUtils.isConnected(getContext())) {
            Utils.showToast(getContext(), "网络异常");
            return;
        }
        String url = CoSleepConfig.getReleaseServer(getContext()) + "forum/article/collect";
        final Map<String, String> content = new HashMap<>();
        Map<String, String> decoratorArgs = new HashMap<>();
        try {
            decoratorArgs.put("token", BaseApplicationLike.getInstance().getMember().getToken());
        } catch (Exception e) {
            e.printStackTrace();
        }
        decoratorArgs.put("ver", "1");
        content.put("collect_article_id", String.valueOf(article_id));
        HttpUtils.postFormDataAndSig(getContext(), url, content, decoratorArgs, new JsonResultSubscriber(getContext()) {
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
                    CoSleepUtils.signOut(getContext());
                    startActivityForResult(new Intent(getContext(), LoginActivity.class), LOGIN_REQUEST);
                }
                switch (jsonResult.getStatus()) {
                    case 1:
                        ArticleCollectOrUncollect collectOrUncollect = JSON.parseObject(JSON.toJSONString(jsonResult.getData()), ArticleCollectOrUncollect.class);
                        if (collectOrUncollect == null) {
                            return;
                        }

                        for (int i = 0; i < articleList.size(); i++) {
                            if (articleList.get(i).getArticle_id() == article_id) {
                                articleList.get(i).setArticle_collect(collectOrUncollect.getArticle_collect());
                                articleList.get(i).setHas_collected(collectOrUncollect.getHas_collected());
                                adapter.notifyItemChanged(i);
                                // getRealmList is non-null only when processData linked exactly
                                // three local models to three music entries, so indexes 0 to 2 of
                                // both lists exist. Only a has_collected value of 1 saves;
                                // uncollecting changes just the row.
                                if (collectOrUncollect.getHas_collected() == 1 && articleList.get(i).getRealmList() != null) {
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
                        break;
                }
            }
        });
    }

    /**
     * Stores the three models with their volumes, play flags and the article title through
     * CoSleepUtils, then reloads collects from Realm.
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
                                    String name) {
        CoSleepUtils.saveCollectToLocal(collects
                , model1, model2, model3, volume1, volume2, volume3, isPlay1, isPlay2, isPlay3, name);
        checkCollects();
    }

    /**
     * Clears collects, then fills it with every stored BrainMusicCollect whose state field is 0.
     * The query and addAll both run before the Realm instance is closed.
     */
    private void checkCollects() {
        Realm realm = Realm.getDefaultInstance();
        collects.clear();
        RealmResults<BrainMusicCollect> temp = realm.where(BrainMusicCollect.class).equalTo("state", 0).findAll();
        collects.addAll(temp.subList(0, temp.size()));
        realm.close();
    }

    /**
     * While true, loadList only ends the refresh animation and returns.
     */
    private boolean isLoadingList = false;

    /**
     * Requests one batch of hot articles for the current sortType. Each early return still calls
     * refreshComplete so a pull-to-refresh spinner stops. The isRefresh flag here only decides
     * whether cursor ids are sent; whether the result replaces or extends the list is decided from
     * the request's content when the response arrives.
     */
    private void loadList(final boolean isRefresh, int topId, int bottomId) {
        if (isLoadingList) {
            if (refreshCommunityList != null) {
                refreshCommunityList.refreshComplete();
            }
            return;
        }
        if (!NetUtils.isConnected(getContext())) {
            Utils.showToast(getContext(), "请检查网络连接");
            if (refreshCommunityList != null) {
                refreshCommunityList.refreshComplete();
            }
            return;
        }
        // Throttle example: a call 300 ms after the previous request is dropped, while one 600 ms
        // after goes through.
        if (System.currentTimeMillis() - lastLoadListTime < 500) {
            if (refreshCommunityList != null) {
                refreshCommunityList.refreshComplete();
            }
            return;
        }
        lastLoadListTime = System.currentTimeMillis();
        String url = CoSleepConfig.getReleaseServer(getContext()) + "forum/article/hot";
        final Map<String, String> content = new HashMap<>();
        Map<String, String> decoratorArgs = new HashMap<>();
        try {
            decoratorArgs.put("token", BaseApplicationLike.getInstance().getMember().getToken());
        } catch (Exception e) {
            e.printStackTrace();
        }
        decoratorArgs.put("ver", "1");
        // The page and the cursor ids go out only for sortType 0, the ids only on load-more.
        if (sortType == 0) {
            content.put("p", String.valueOf(page));
            if (topId > -1 && !isRefresh) {
                content.put("id_top", String.valueOf(topId));
            }
            if (bottomId > -1 && !isRefresh) {
                content.put("id_bottom", String.valueOf(bottomId));
            }
        }
        content.put("scope_type", String.valueOf(sortType));
        // Set just before sending so the guard above blocks overlapping loads. Cleared in
        // onCompleted or onError, and by setSort.
        isLoadingList = true;
        HttpUtils.getByMap(getContext(), url, content, decoratorArgs, new JsonResultSubscriber(getContext()) {
            @Override
            public void onCompleted() {
                super.onCompleted();
                isLoadingList = false;
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                isLoadingList = false;
                if (refreshCommunityList != null) {
                    refreshCommunityList.refreshComplete();
                }
            }

            @Override
            public void onNext(JsonResult jsonResult) {
                super.onNext(jsonResult);
                if (refreshCommunityList != null) {
                    // refreshComplete runs before the scope check, so even a stale response ends
                    // the spinner.
                    refreshCommunityList.refreshComplete();
                }
                // content holds the scope sent with this request. If the user switched tabs in the
                // meantime, for example from 1 to 2, the stale response is ignored.
                if (!String.valueOf(sortType).equals(content.get("scope_type"))) {
                    return;
                }
                switch (jsonResult.getStatus()) {
                    case 1:
                        List<CommunityModel.ArticleListBean> list = JSON.parseArray(JSON.toJSONString(jsonResult.getData()), CommunityModel.ArticleListBean.class);
                        // An empty batch returns here without reaching processData, so no toast is
                        // shown and page does not advance.
                        if (ListUtils.isEmpty(list)) {
                            return;
                        }
                        if ("0".equals(content.get("scope_type"))) {
                            page++;
                        }
                        // For sortType 0, the batch replaces the list only when it was page 0 and
                        // is appended otherwise; other scopes always replace. Example: a load-more
                        // sent with p=2 sets page to 3 and appends.
                        processData(list, "0".equals(content.get("scope_type")) ? "0".equals(content.get("p")) : true);
                        break;
                }
            }
        });
    }

    /**
     * Links each article's music list to local models, then replaces or extends articleList.
     * Articles without an article_music string are kept unchanged. Example: with three ids where
     * the second is not in Realm, the lookup stops at one model and the article is dropped. With
     * four ids all found, there are four models, and that article is dropped too.
     */
    private void processData(List<CommunityModel.ArticleListBean> list, boolean isRefresh) {
        if (ListUtils.isEmpty(list)) {
            Utils.showToast(getContext(), "没有更多了");
            return;
        }
        List<CommunityModel.ArticleListBean> kept = new ArrayList<>();
        Realm realm = Realm.getDefaultInstance();
        for (CommunityModel.ArticleListBean articleListBean : list) {
            if (!TextUtils.isEmpty(articleListBean.getArticle_music())) {
                List<CommunityModel.MusicModel> musicModelList = JSON.parseArray(articleListBean.getArticle_music(), CommunityModel.MusicModel.class);
                // An empty music list, an id not found locally, or a track count other than three
                // leaves that article out; the rest of the batch is still added.
                if (ListUtils.isEmpty(musicModelList)) {
                    continue;
                }
                RealmList<MusicPlusBrainListModel> realmList = new RealmList<>();
                for (CommunityModel.MusicModel musicModel : musicModelList) {
                    // The count check comes first so findFirst is reached only for ids that exist.
                    // The loop breaks at the first missing id, which leaves realmList short.
                    RealmResults<MusicPlusBrainListModel> temp = realm.where(MusicPlusBrainListModel.class).equalTo("id", musicModel.getId()).findAll();
                    if (temp.size() == 0) {
                        break;
                    }
                    MusicPlusBrainListModel model = realm.where(MusicPlusBrainListModel.class).equalTo("id", musicModel.getId()).findFirst();
                    realmList.add(model);
                }
                if (realmList.size() != 3 || musicModelList.size() != 3) {
                    continue;
                }
                articleListBean.setRawMusic(musicModelList);
                articleListBean.setRealmList(realmList);
            }
            kept.add(articleListBean);
        }
        if (isRefresh) {
            articleList.clear();
        }
        articleList.addAll(kept);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void initView() {
        checkCollects();
        adapter = new CommunityListAdapter(getContext(), articleList, 1);
        rvList.setAdapter(adapter);
        // The next line turns off change animations, so notifyItemChanged redraws a row in place
        // without the default cross-fade.
        rvList.setLayoutManager(new SpeedyLinearLayoutManager(getContext()));
        ((SimpleItemAnimator) rvList.getItemAnimator()).setSupportsChangeAnimations(false);
        refreshCommunityList.setLoadingMinTime(2000);
        // The first load waits for the brain list. Because sortType starts at 0, setSort(1) passes
        // its same-sort check and triggers the initial loadList.
        CoSleepUtils.initBrainList(getContext(), new CoSleepUtils.LoadBrainListListener() {
            @Override
            public void onFinish() {
                setSort(1);
            }
        });
    }

    /**
     * Pull-to-refresh reloads the local brain list first. It then resets page for sortType 0 and
     * loads with isRefresh true, so no cursor ids are sent.
     */
    private XinChaoRefreshHandler refreshHandler = new XinChaoRefreshHandler() {
        @Override
        public void onRefresh(@NonNull RefreshLayout refreshLayout) {
            CoSleepUtils.initBrainList(getContext(), new CoSleepUtils.LoadBrainListListener() {
                @Override
                public void onFinish() {
                    if (sortType == 0) {
                        page = 0;
                    }

                    loadList(true, -1, -1);
                }
            });
        }
    };

    @Override
    protected void setListener() {
        refreshCommunityList.setPtrHandler(refreshHandler);
        // Load-more applies only to sortType 0 with a non-empty list, and it sends the first and
        // last article ids as cursors. Other scopes are never paged.
        rvList.setOnLoadMoreListener(new MyRecyclerView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                if (sortType == 0) {
                    if (!ListUtils.isEmpty(articleList)) {
                        int topId = articleList.get(0).getArticle_id();
                        int bottomId = articleList.get(articleList.size() - 1).getArticle_id();
                        loadList(false, topId, bottomId);
                    }
                }
            }
        });
    }

    /**
     * Each of the three listed strings starts the layout's auto refresh; any other string is
     * ignored.
     */
    @Subscribe
    public void subString(String event) {
        switch (event) {
            case "ArticleListRefresh":
            case "signOut":
            case "loginSuccessAndRefresh":
                refreshCommunityList.autoRefresh();
                break;

            default:
                break;
        }
    }

    /**
     * On connect, the service proxy is stored and polling restarts after 50 ms. removeCallbacks
     * runs first so a repeated connection does not start a second polling loop.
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

    /**
     * Set in onServiceConnected, which is also where polling is first posted, so the runnable only
     * runs once this is set.
     */
    public AIDL_MUSIC2 serviceMusic;

    private Handler handler = new Handler();

    /**
     * Last values read from the service for tracks 1 to 3, kept only to detect changes between
     * polls.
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

    // Polls the music service and pushes playback changes to the adapter
    private Runnable runnablePlayerState = new Runnable() {

        @Override
        public void run() {
            // Compares nine values with the cached ones. If any changed, it sends fresh reads of
            // all nine to the adapter, so an unchanged state costs no adapter update. A
            // RemoteException in the first block keeps whatever need was set before it. The
            // runnable re-posts itself every 50 ms until onDestroyView removes it.
            boolean need = false;
            try {
                if (isPlay != serviceMusic.isPlay(1)) {
                    isPlay = serviceMusic.isPlay(1);
                    need = true;
                }
                if (isPlay2 != serviceMusic.isPlay(2)) {
                    isPlay2 = serviceMusic.isPlay(2);
                    need = true;
                }
                if (isPlay3 != serviceMusic.isPlay(3)) {
                    isPlay3 = serviceMusic.isPlay(3);
                    need = true;
                }

                if (volume1 != serviceMusic.getVolume(1)) {
                    volume1 = serviceMusic.getVolume(1);
                    need = true;
                }
                if (volume2 != serviceMusic.getVolume(2)) {
                    volume2 = serviceMusic.getVolume(2);
                    need = true;
                }
                if (volume3 != serviceMusic.getVolume(3)) {
                    volume3 = serviceMusic.getVolume(3);
                    need = true;
                }

                if (playId != serviceMusic.playingId(1)) {
                    playId = serviceMusic.playingId(1);
                    need = true;
                }
                if (playId2 != serviceMusic.playingId(2)) {
                    playId2 = serviceMusic.playingId(2);
                    need = true;
                }
                if (playId3 != serviceMusic.playingId(3)) {
                    playId3 = serviceMusic.playingId(3);
                    need = true;
                }
            } catch (RemoteException e) {
                e.printStackTrace();
            }
            try {
                if (need) {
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

    @Override
    public int initLayoutRes() {
        return R.layout.fragment_article_hot_list;
    }

    @Override
    public void onDestroyView() {
        // Polling is stopped before unbinding so the runnable stops calling the released service;
        // an unbind failure is only printed.
        handler.removeCallbacks(runnablePlayerState);
        try {
            getActivity().unbindService(connectionMusic);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onResume() {
        // The service is bound on every resume with BIND_AUTO_CREATE, which creates it if it is
        // not already running.
        Intent it = new Intent(getActivity(), MusicPlusBrainService.class);

        getActivity().bindService(it, connectionMusic, Context.BIND_AUTO_CREATE);
        super.onResume();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, v);
        return v;
    }

    @OnClick({R.id.layout_sort1, R.id.layout_sort2, R.id.layout_sort3})
    public void onViewClicked(View view) {
        // Each tab first reloads the brain list, then switches scope: sort1 to 1, sort2 to 2 and
        // sort3 to 0. Clicking the current tab only reloads the list, because setSort returns
        // early.
        switch (view.getId()) {
            case R.id.layout_sort1:
                CoSleepUtils.initBrainList(getContext(), new CoSleepUtils.LoadBrainListListener() {
                    @Override
                    public void onFinish() {
                        setSort(1);
                    }
                });
                break;
            case R.id.layout_sort2:
                CoSleepUtils.initBrainList(getContext(), new CoSleepUtils.LoadBrainListListener() {
                    @Override
                    public void onFinish() {
                        setSort(2);
                    }
                });
                break;
            case R.id.layout_sort3:
                CoSleepUtils.initBrainList(getContext(), new CoSleepUtils.LoadBrainListListener() {
                    @Override
                    public void onFinish() {
                        setSort(0);
                    }
                });
                break;
        }
    }

    /**
     * Scope sent as scope_type. It starts at 0, and only 0 uses page and cursor ids.
     */
    private int sortType = 0;

    /**
     * Switching to a new scope bolds its tab and dims the other two to alpha 0.5. It then clears
     * the list and resets page, the loading flag and the throttle time, so a previous request
     * cannot block the loadList call. Case 3 changes no tab styles; any value other than 1, 2 or 3
     * styles the third tab.
     */
    private void setSort(int sort) {
        if (sortType == sort) {
            return;
        }
        sortType = sort;
        switch (sort) {
            case 1:
                tvSort1.setTypeface(tvSort1.getTypeface(), Typeface.BOLD);
                tvSort1.setAlpha(1f);
                tvSort2.setTypeface(tvSort2.getTypeface(), Typeface.NORMAL);
                tvSort2.setAlpha(0.5f);
                tvSort3.setTypeface(tvSort3.getTypeface(), Typeface.NORMAL);
                tvSort3.setAlpha(0.5f);
                break;
            case 2:
                tvSort2.setTypeface(tvSort2.getTypeface(), Typeface.BOLD);
                tvSort2.setAlpha(1f);
                tvSort1.setTypeface(tvSort1.getTypeface(), Typeface.NORMAL);
                tvSort1.setAlpha(0.5f);
                tvSort3.setTypeface(tvSort3.getTypeface(), Typeface.NORMAL);
                tvSort3.setAlpha(0.5f);
                break;
            case 3:
                break;
            default:
                page = 0;
                tvSort3.setTypeface(tvSort3.getTypeface(), Typeface.BOLD);
                tvSort3.setAlpha(1f);
                tvSort2.setTypeface(tvSort2.getTypeface(), Typeface.NORMAL);
                tvSort2.setAlpha(0.5f);
                tvSort1.setTypeface(tvSort1.getTypeface(), Typeface.NORMAL);
                tvSort1.setAlpha(0.5f);
                break;
        }
        articleList.clear();
        adapter.notifyDataSetChanged();
        // page is zeroed here for every scope, not only in the default case above.
        page = 0;
        isLoadingList = false;
        lastLoadListTime = 0;
        loadList(true, -1, -1);
    }
}
