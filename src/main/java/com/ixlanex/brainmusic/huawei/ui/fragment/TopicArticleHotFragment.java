/*
 * Shows a topic's hot article list, fetched from the forum server and filtered against locally
 * stored tracks, and lets the user switch its sort order, like or collect an article, or open one.
 * Loading runs CoSleepUtils.initBrainList first, and then setSort or the refresh handler calls
 * loadList, whose response goes through processData into articleList, the list the adapter shows.
 * Event-bus subscribers edit articleList in place when an article is removed or updated, or when
 * the adapter reports a like, collect or click. From onResume until onDestroyView, the fragment
 * binds the music service and polls its three channels every 50 ms to keep the adapter's play
 * state current.
 */
package com.ixlanex.brainmusic.huawei.ui.fragment;

import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.RemoteException;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.SimpleItemAnimator;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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

public class TopicArticleHotFragment extends BaseHandlerFragment {

    /**
     * Request code for LoginActivity, which is started when the server answers a like or collect
     * with status 3 or 4.
     */
    private static final int LOGIN_REQUEST = 0x1cb;
    @Bind(R.id.tv_sort1)
    TextView tvSort1;
    @Bind(R.id.tv_sort2)
    TextView tvSort2;
    @Bind(R.id.tv_sort3)
    TextView tvSort3;
    @Bind(R.id.layout_empty)
    LinearLayout layoutEmpty;
    @Bind(R.id.rv_list)
    MyRecyclerView rvList;
    @Bind(R.id.refresh_community_list)
    StressRefreshLayout refreshCommunityList;
    /**
     * Local collections in state 0. checkCollects reloads them, and they are passed to
     * CoSleepUtils.saveCollectToLocal when an article is collected.
     */
    private RealmList<BrainMusicCollect> collects = new RealmList<>();
    /**
     * The adapter's backing list. The adapter receives this same instance in initView, so the list
     * is always changed in place and never reassigned.
     */
    private List<CommunityModel.ArticleListBean> articleList = new ArrayList<>();
    private CommunityListAdapter adapter;
    /**
     * Topic id read from the arguments, or 0 when none were set; loadList sends it as topic_id.
     */
    private int topicsId;
    /**
     * Realm holding the tracks of the shown articles, kept open until the next list or destroy.
     */
    private Realm listRealm;

    public TopicArticleHotFragment() {
        // Required empty public constructor
    }

    /**
     * The id is stored in the arguments so it is restored with the fragment; onCreate reads it
     * back.
     */
    public static TopicArticleHotFragment newInstance(int topicsId) {

        Bundle args = new Bundle();
        args.putInt("topicsId", topicsId);
        TopicArticleHotFragment fragment = new TopicArticleHotFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arg = getArguments();
        topicsId = arg != null ? arg.getInt("topicsId") : 0;
    }

    @Subscribe
    public void subArticleRemove(ArticleRemove articleRemove) {
        // Only the first article with a matching id is removed. The loop stops right after,
        // because a removal shifts the later indexes.
        if (ListUtils.isEmpty(articleList)) return;
        for (int i = 0; i < articleList.size(); i++) {
            if (articleList.get(i).getArticle_id() == articleRemove.getRemoveId()) {
                articleList.remove(i);
                adapter.notifyDataSetChanged();
                break;
            }
        }
    }

    @Subscribe
    public void onSubUpdateArticleData(UpdateArticleData data) {//评论，点赞，收藏更新数据
        if (ListUtils.isEmpty(articleList)) return;
        // Every article with the matching id gets all five counters and flags copied from the
        // event, and each match triggers a full redraw.
        for (CommunityModel.ArticleListBean bean : articleList) {
            if (bean.getArticle_id() == data.getId()) {
                bean.setArticle_comment(data.getCommentCount());
                bean.setHas_collected(data.getHasCollect());
                bean.setHas_praised(data.getHasLike());
                bean.setArticle_praise(data.getLikeCount());
                bean.setArticle_collect(data.getCollectCount());
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Subscribe
    public void subArticleAction(ArticleListAction action) {
        // Only events with target 1 are handled here, the same value this fragment passes to its
        // CommunityListAdapter. Action 2 toggles a like, action 3 toggles a collect, and any other
        // action is ignored.
        if (action.getTarget() != 1) return;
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
        if (model == null || model.getArticle() == null) return;
        if (model.getTarget() != 1) return;
        // A JSON round trip converts the article into a new ArticleListBeanWithOutRealm, which
        // goes into the Bundle as a Serializable. The comment-jump flag is passed under
        // action.jump.comment.
        ArticleListBeanWithOutRealm articleListBean = JSON.parseObject(JSON.toJSONString(model.getArticle()), ArticleListBeanWithOutRealm.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("ArticleListBean", articleListBean);
        bundle.putBoolean("action.jump.comment", model.isJumpComment());
        startActivity(new Intent(getContext(), ArticleInfoActivity.class).putExtras(bundle));
    }

    /**
     * Sends a like toggle for one article and, on success, copies the server's praise count and
     * flag into the matching row. The request starts only when the network is connected.
     */
    private void setLikeByUser(final int article_id) {
        if (!NetUtils.isConnected(getContext())) {
            Utils.showToast(getContext(), "网络异常");
            return;
        }
        String url = CoSleepConfig.getReleaseServer(getContext()) + "forum/article/praise";

        Map<String, String> params = new HashMap<>();
        Map<String, String> postParams = new HashMap<>();
        // If the member or the token can't be read, the exception is logged and the request goes
        // out without a token.
        try {
            postParams.put("token", BaseApplicationLike.getInstance().getMember().getToken());
        } catch (Exception e) {
            e.printStackTrace();
        }
        postParams.put("ver", "1");
        params.put("article_id", String.valueOf(article_id));
        HttpUtils.postFormDataAndSig(getContext(), url, params, postParams, new JsonResultSubscriber(getContext()) {
            @Override
            public void onCompleted() {
                super.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (getView() == null) return;

            }

            @Override
            public void onNext(JsonResult jsonResult) {
                super.onNext(jsonResult);
                if (getView() == null) return;
                // Status 3 or 4 signs the user out and opens login for LOGIN_REQUEST. Neither
                // value equals 1, so the next check then ends the handler.
                if (jsonResult.getStatus() == 3 || jsonResult.getStatus() == 4) {
                    CoSleepUtils.signOut(getContext(), false);
                    startActivityForResult(new Intent(getContext(), LoginActivity.class), LOGIN_REQUEST);
                }
                if (jsonResult.getStatus() != 1) return;
                ArticleLikeOrUnlike likeOrUnlike = JSON.parseObject(JSON.toJSONString(jsonResult.getData()), ArticleLikeOrUnlike.class);
                if (likeOrUnlike == null) return;
                // The row is found by id again, not by a saved position, because articleList may
                // have been replaced while the request ran. If the row is gone, nothing changes.
                for (int i = 0; i < articleList.size(); i++) {
                    if (articleList.get(i).getArticle_id() == article_id) {
                        articleList.get(i).setArticle_praise(likeOrUnlike.getArticle_praise());
                        articleList.get(i).setHas_praised(likeOrUnlike.getHas_praised());
                        adapter.notifyItemChanged(i);
                        break;
                    }
                }
            }
        });
    }

    /**
     * Collects an article with the same flow as setLikeByUser, but sends the id as
     * collect_article_id. A new collection is also saved locally.
     */
    private void setCollectByUser(final int article_id) {
        if (!NetUtils.isConnected(getContext())) {
            Utils.showToast(getContext(), "网络异常");
            return;
        }
        String url = CoSleepConfig.getReleaseServer(getContext()) + "forum/article/collect";
        Map<String, String> params = new HashMap<>();
        Map<String, String> postParams = new HashMap<>();
        try {
            postParams.put("token", BaseApplicationLike.getInstance().getMember().getToken());
        } catch (Exception e) {
            e.printStackTrace();
        }
        postParams.put("ver", "1");
        params.put("collect_article_id", String.valueOf(article_id));
        HttpUtils.postFormDataAndSig(getContext(), url, params, postParams, new JsonResultSubscriber(getContext()) {
            @Override
            public void onCompleted() {
                super.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (getView() == null) return;
            }

            @Override
            public void onNext(JsonResult jsonResult) {
                super.onNext(jsonResult);
                if (getView() == null) return;
                if (jsonResult.getStatus() == 3 || jsonResult.getStatus() == 4) {
                    CoSleepUtils.signOut(getContext(), false);
                    startActivityForResult(new Intent(getContext(), LoginActivity.class), LOGIN_REQUEST);
                }
                if (jsonResult.getStatus() != 1) return;
                ArticleCollectOrUncollect collectOrUncollect = JSON.parseObject(JSON.toJSONString(jsonResult.getData()), ArticleCollectOrUncollect.class);
                if (collectOrUncollect == null) return;
                for (int i = 0; i < articleList.size(); i++) {
                    if (articleList.get(i).getArticle_id() == article_id) {
                        articleList.get(i).setArticle_collect(collectOrUncollect.getArticle_collect());
                        articleList.get(i).setHas_collected(collectOrUncollect.getHas_collected());
                        adapter.notifyItemChanged(i);
                        // A local copy is saved only when the article is now collected and carries
                        // tracks. processData sets both lists only when each holds exactly three
                        // entries, so indexes 0 to 2 exist. Example: has_collected 1 with three
                        // tracks saves them with their volumes, play flags and the title.
                        if (collectOrUncollect.getHas_collected() == 1 && articleList.get(i).getRealmList() != null && articleList.get(i).getRawMusic() != null) {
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
     * Saves the three tracks, volumes and play flags under the title through CoSleepUtils, passing
     * the current collects. It then reloads collects so the next save sees the new row.
     */
    private void saveCollectToLocal(MusicPlusBrainListModel localModel1, MusicPlusBrainListModel localModel2, MusicPlusBrainListModel localModel3, float musicVolume1, float musicVolume2, float musicVolume3, boolean isPlay1, boolean isPlay2, boolean isPlay3, String article_title) {
        CoSleepUtils.saveCollectToLocal(collects, localModel1, localModel2, localModel3
                , musicVolume1, musicVolume2, musicVolume3
                , isPlay1, isPlay2, isPlay3, article_title);
        checkCollects();
    }

    /**
     * Replaces collects with every BrainMusicCollect row whose state is 0, using a Realm instance
     * opened and closed just for this query.
     */
    private void checkCollects() {
        Realm instance = Realm.getDefaultInstance();
        collects.clear();
        RealmResults<BrainMusicCollect> result = instance.where(BrainMusicCollect.class).equalTo("state", 0).findAll();
        collects.addAll(result.subList(0, result.size()));
        instance.close();
    }

    /**
     * Requests the hot list for topicsId, sorted by sortType, and hands a non-empty result to
     * processData. A failed status or an empty result leaves the shown list as it was. Once the
     * view exists, the refresh spinner is stopped on both success and error.
     */
    private void loadList() {
        if (!NetUtils.isConnected(getContext())) {
            Utils.showToast(getContext(), "请检查网络连接");
            return;
        }

        String url = CoSleepConfig.getReleaseServer(getContext()) + "forum/topic/article/hot";

        Map<String, String> params = new HashMap<>();
        Map<String, String> postParams = new HashMap<>();
        try {
            postParams.put("token", BaseApplicationLike.getInstance().getMember().getToken());
        } catch (Exception e) {
            e.printStackTrace();
        }
        postParams.put("ver", "1");
        params.put("topic_id", String.valueOf(topicsId));
        params.put("scope_type", String.valueOf(sortType));
        HttpUtils.getByMap(getContext(), url, params, postParams, new JsonResultSubscriber(getContext()) {
            @Override
            public void onCompleted() {
                super.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Callbacks can arrive after the view is destroyed. A null getView() means
                // ButterKnife.unbind has cleared the bound fields, so they must not be touched.
                if (getView() == null) return;
                refreshCommunityList.refreshComplete();
            }

            @Override
            public void onNext(JsonResult jsonResult) {
                super.onNext(jsonResult);
                if (getView() == null) return;
                refreshCommunityList.refreshComplete();
                if (jsonResult.getStatus() != 1) return;
                List<CommunityModel.ArticleListBean> list = JSON.parseArray(JSON.toJSONString(jsonResult.getData()), CommunityModel.ArticleListBean.class);
                if (ListUtils.isEmpty(list)) return;
                processData(list);
            }
        });

    }

    /**
     * Keeps articles without music as they are, and keeps articles with music only when all three
     * tracks resolve to local MusicPlusBrainListModel rows. It then swaps the kept list into
     * articleList and shows the empty layout when nothing remains.
     */
    private void processData(List<CommunityModel.ArticleListBean> list) {
        if (ListUtils.isEmpty(list)) {
            Utils.showToast(getContext(), "没有更多了");
            return;
        }
        // This Realm owns the managed rows put into each realmList, so it stays open after the
        // method returns and becomes listRealm.
        Realm instance = Realm.getDefaultInstance();
        List<CommunityModel.ArticleListBean> kept = new ArrayList<>();
        for (CommunityModel.ArticleListBean listBean : list) {
            if (!TextUtils.isEmpty(listBean.getArticle_music())) {
                List<CommunityModel.MusicModel> rawMusic = JSON.parseArray(listBean.getArticle_music(), CommunityModel.MusicModel.class);
                // Any article whose music can't be resolved is left out. This also applies when a
                // track id has no local row or the count isn't 3.
                if (ListUtils.isEmpty(rawMusic)) continue;
                RealmList<MusicPlusBrainListModel> realmList = new RealmList<>();
                for (CommunityModel.MusicModel model : rawMusic) {
                    // The first id with no local row stops the loop and leaves realmList shorter
                    // than rawMusic. Example: ids found, found and missing give a size of 2, so
                    // the article is dropped by the size check.
                    if (instance.where(MusicPlusBrainListModel.class).equalTo("id", model.getId()).findAll().size() == 0)
                        break;
                    realmList.add(instance.where(MusicPlusBrainListModel.class).equalTo("id", model.getId()).findFirst());
                }
                if (realmList.size() != 3 || rawMusic.size() != 3) continue;
                listBean.setRawMusic(rawMusic);
                listBean.setRealmList(realmList);
            }
            kept.add(listBean);
        }
        articleList.clear();
        articleList.addAll(kept);
        // The previous Realm is closed only after articleList no longer holds its rows. The new
        // one is kept until the next list or onDestroy.
        if (listRealm != null) listRealm.close();
        listRealm = instance;
        adapter.notifyDataSetChanged();
        layoutEmpty.setVisibility(articleList.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * Pull-to-refresh reruns initBrainList and reloads with the current sortType in its onFinish.
     */
    private XinChaoRefreshHandler refreshHandler = new XinChaoRefreshHandler() {
        @Override
        public void onRefresh(@NonNull RefreshLayout refreshLayout) {
            CoSleepUtils.initBrainList(getContext(), new CoSleepUtils.LoadBrainListListener() {
                @Override
                public void onFinish() {
                    loadList();
                }
            });
        }
    };

    @Override
    protected void handler(int method) {

    }

    @Override
    protected void initView() {
        // Loads collects, attaches the adapter to articleList, and selects sort 1 once
        // initBrainList finishes. Because sortType starts at 0, that first call passes the
        // equality check in setSort and triggers loadList.
        checkCollects();
        adapter = new CommunityListAdapter(getContext(), articleList, 1);
        rvList.setAdapter(adapter);
        // The next line turns off change animations, so notifyItemChanged from likes, collects and
        // the 50 ms player updates redraws a row without a cross-fade.
        rvList.setLayoutManager(new SpeedyLinearLayoutManager(getContext()));
        ((SimpleItemAnimator) rvList.getItemAnimator()).setSupportsChangeAnimations(false);
        refreshCommunityList.setLoadingMinTime(2000);
        CoSleepUtils.initBrainList(getContext(), new CoSleepUtils.LoadBrainListListener() {
            @Override
            public void onFinish() {
                setSort(1);
            }
        });
    }

    @Override
    protected void setListener() {
        refreshCommunityList.setPtrHandler(refreshHandler);

    }

    @Subscribe
    public void subString(String broadString) {
        // Login, sign-out and list-refresh broadcasts start the layout's auto refresh. Any other
        // string is ignored.
        switch (broadString) {
            case "loginSuccessAndRefresh":
            case "signOut":
            case "ArticleListRefresh":
                refreshCommunityList.autoRefresh();
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroyView() {
        // The polling loop is stopped before the service is unbound and the views are cleared.
        // unbindService is wrapped because it throws when the connection isn't bound.
        handler.removeCallbacks(runnablePlayerState);
        try {
            getActivity().unbindService(connectionMusic);//解除bindService
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onDestroy() {
        // Closes the Realm that still backs the track rows in articleList.
        if (listRealm != null) listRealm.close();
        listRealm = null;
        super.onDestroy();
    }

    @Override
    public void onResume() {
        // Binds the music service with BIND_AUTO_CREATE on each resume. The connection is released
        // only in onDestroyView.
        Intent intent = new Intent(getActivity(), MusicPlusBrainService.class);
        getActivity().bindService(intent, connectionMusic, Service.BIND_AUTO_CREATE);
        super.onResume();
    }

    private ServiceConnection connectionMusic = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            System.out.println("connectionMusic绑定成功");
            serviceMusic = AIDL_MUSIC2.Stub.asInterface(service);
            // Earlier callbacks are removed before polling starts, so a rebind after another
            // resume doesn't run two loops at once.
            handler.removeCallbacks(runnablePlayerState);
            handler.postDelayed(runnablePlayerState, 50);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {

        }
    };
    /**
     * Handler tied to the looper of the thread that created the fragment; it drives the polling
     * loop.
     */
    private Handler handler = new Handler();
    public AIDL_MUSIC2 serviceMusic;
    /**
     * Last values read from the service for channels 1 to 3. Each poll compares against them to
     * detect a change.
     */
    private float volume1;
    private float volume2;
    private float volume3;
    private boolean isPlay;
    private int playId;
    private boolean isPlay2;
    private int playId2;
    private boolean isPlay3;
    private int playId3;

    /**
     * Reads play state, volume and playing id for channels 1, 2 and 3 and updates the cached
     * copies. When any of them changed, it pushes all three groups to the adapter, then
     * reschedules itself 50 ms later until onDestroyView removes it.
     */
    private Runnable runnablePlayerState = new Runnable() {
        @Override
        public void run() {
            boolean flag = false;
            try {
                if (isPlay != serviceMusic.isPlay(1)) {
                    isPlay = serviceMusic.isPlay(1);
                    flag = true;
                }
                if (isPlay2 != serviceMusic.isPlay(2)) {
                    isPlay2 = serviceMusic.isPlay(2);
                    flag = true;
                }
                if (isPlay3 != serviceMusic.isPlay(3)) {
                    isPlay3 = serviceMusic.isPlay(3);
                    flag = true;
                }
                if (volume1 != serviceMusic.getVolume(1)) {
                    volume1 = serviceMusic.getVolume(1);
                    flag = true;
                }
                if (volume2 != serviceMusic.getVolume(2)) {
                    volume2 = serviceMusic.getVolume(2);
                    flag = true;
                }
                if (volume3 != serviceMusic.getVolume(3)) {
                    volume3 = serviceMusic.getVolume(3);
                    flag = true;
                }
                if (playId != serviceMusic.playingId(1)) {
                    playId = serviceMusic.playingId(1);
                    flag = true;
                }
                if (playId2 != serviceMusic.playingId(2)) {
                    playId2 = serviceMusic.playingId(2);
                    flag = true;
                }
                if (playId3 != serviceMusic.playingId(3)) {
                    playId3 = serviceMusic.playingId(3);
                    flag = true;
                }
            } catch (RemoteException e) {
                // A RemoteException ends the comparison early, and flag keeps whatever value was
                // set before it.
                e.printStackTrace();
            }
            try {
                if (flag) {
                    // The adapter receives fresh values read from the service, not the cached
                    // copies.
                    adapter.setVolume(serviceMusic.getVolume(1), serviceMusic.getVolume(2), serviceMusic.getVolume(3));//设置音量
                    adapter.setNowPlayIds(serviceMusic.playingId(1), serviceMusic.playingId(2), serviceMusic.playingId(3));//设置PlayId
                    adapter.setPlay(serviceMusic.isPlay(1), serviceMusic.isPlay(2), serviceMusic.isPlay(3));//设置是否在播放
                }
            } catch (RemoteException e) {
                e.printStackTrace();
            }
            // The loop reposts even after an exception, so polling never stops on its own.
            handler.postDelayed(runnablePlayerState, 50);
        }
    };

    @Override
    public int initLayoutRes() {
        return R.layout.fragment_article_hot_list;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    private int sortType = 0;

    @OnClick({R.id.layout_sort1, R.id.layout_sort2, R.id.layout_sort3})
    public void onViewClicked(View view) {
        // Each sort tab reloads the local brain list before changing the sort. The third tab maps
        // to sort type 0.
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
            default:
                break;
        }
    }

    private void setSort(int index) {
        // A repeated choice of the current sort is ignored. Otherwise the new sort is stored, its
        // tab is bolded, the other two tabs are dimmed to 0.5 alpha, and the list reloads.
        // Example: tapping layout_sort2 while on sort 1 gives sortType 2 and sends scope_type 2.
        // Index 3 changes no styles but still reloads.
        if (sortType == index) return;
        sortType = index;
        switch (index) {
            case 1:
                tvSort1.setTypeface(tvSort1.getTypeface(), Typeface.BOLD);
                tvSort1.setAlpha(1.0f);
                tvSort2.setTypeface(tvSort2.getTypeface(), Typeface.NORMAL);
                tvSort2.setAlpha(0.5f);
                tvSort3.setTypeface(tvSort3.getTypeface(), Typeface.NORMAL);
                tvSort3.setAlpha(0.5f);
                break;
            case 2:
                tvSort2.setTypeface(tvSort2.getTypeface(), Typeface.BOLD);
                tvSort2.setAlpha(1.0f);
                tvSort1.setTypeface(tvSort1.getTypeface(), Typeface.NORMAL);
                tvSort1.setAlpha(0.5f);
                tvSort3.setTypeface(tvSort3.getTypeface(), Typeface.NORMAL);
                tvSort3.setAlpha(0.5f);
                break;
            case 3:
                break;
            default:
                tvSort3.setTypeface(tvSort3.getTypeface(), Typeface.BOLD);
                tvSort3.setAlpha(1.0f);
                tvSort2.setTypeface(tvSort2.getTypeface(), Typeface.NORMAL);
                tvSort2.setAlpha(0.5f);
                tvSort1.setTypeface(tvSort1.getTypeface(), Typeface.NORMAL);
                tvSort1.setAlpha(0.5f);
                break;
        }
        loadList();
    }
}
