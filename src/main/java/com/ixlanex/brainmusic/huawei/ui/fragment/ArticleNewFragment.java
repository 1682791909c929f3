/*
 * Shows a paged list of community articles, each paired with three brain-music tracks, and keeps
 * their like, collect and playback state up to date. Data enters through loadList, which fetches a
 * page over HTTP and hands the reply to processData. processData keeps only articles whose tracks
 * match exactly three local Realm records, then either replaces articleList or appends to it; the
 * adapter reads that same list. Otto subscribe methods react to bus events: they remove or update
 * articles, open an article, or start like and collect requests. While resumed, the fragment binds
 * to the music service and polls it every 50 ms, pushing any change into the adapter, so initView
 * must create the adapter before any reply or event arrives.
 */
package com.ixlanex.brainmusic.huawei.ui.fragment;

import android.animation.ObjectAnimator;
import android.app.Service;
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

import rx.Observer;

/**
 * 文章-最新 - 碎片
 */
public class ArticleNewFragment extends BaseHandlerFragment {

    /**
     * Request code used to start LoginActivity when a like or collect reply has status 3 or 4.
     */
    private static final int LOGIN_REQUEST = 0x1cb;

    public static ArticleNewFragment newInstance() {
        return new ArticleNewFragment();
    }

    /**
     * 脑波信息
     */
    private RealmList<BrainMusicCollect> collects = new RealmList<>();
    /**
     *  数据列表
     */
    private List<CommunityModel.ArticleListBean> articleList = new ArrayList<>();

    /**
     * Created in initView over articleList itself, so every change to that list is followed here
     * by a notify call.
     */
    private CommunityListAdapter adapter;

    /**
     * Article id read from the host activity's intent. When it is positive, the next processData
     * scrolls to that article and then resets this field to 0, so the scroll happens only once.
     */
    private int lastId;

    //region 控件
    @Bind(R.id.rv_list)
    MyRecyclerView rvList;
    @Bind(R.id.refresh_community_list)
    StressRefreshLayout refreshCommunityList;
    @Bind(R.id.tv_new_count)
    TextView tvNewCount;
    @Bind(R.id.layout_disconnect)
    LinearLayout layoutDisconnect;
    //endregion

    //region 刷新
    private XinChaoRefreshHandler refreshHandler = new XinChaoRefreshHandler() {
        @Override
        public void onRefresh(@NonNull RefreshLayout refreshLayout) {
            // A pull-to-refresh passes -1 bounds. With isRefresh true, loadList ignores the bounds
            // anyway and the reply replaces the whole list.
            loadList(true,-1,-1);
        }
    };
    //endregion

    //region Event
    @Subscribe
    public void subArticleRemove(ArticleRemove ar){
        // With nothing listed there is nothing to remove, and adapter is not touched.
        if(ListUtils.isEmpty(articleList)){
            return;
        }
        for(int i=0;i<articleList.size();i++){
            if(articleList.get(i).getArticle_id() == ar.getRemoveId()){
                // Only the first article with the matching id is removed. Returning at once means
                // the loop never reads the shifted indices after the removal.
                articleList.remove(i);
                adapter.notifyDataSetChanged();
                return;
            }
        }
    }
    @Subscribe
    public void onSubUpdateArticleData(UpdateArticleData ar){
        if(ListUtils.isEmpty(articleList)){
            return;
        }
        // Unlike the removal, this loop does not stop at the first match. Every article with this
        // id gets the event's comment, like and collect values, and notifyDataSetChanged runs once
        // per match.
        for(CommunityModel.ArticleListBean bean : articleList){
            if(bean.getArticle_id() == ar.getId()){
                bean.setArticle_comment(ar.getCommentCount());
                bean.setHas_collected(ar.getHasCollect());
                bean.setHas_praised(ar.getHasLike());
                bean.setArticle_praise(ar.getLikeCount());
                bean.setArticle_collect(ar.getCollectCount());
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Subscribe
    public void subArticleAction(ArticleListAction action){
        // Target 0 marks actions aimed at this list; events for other targets are ignored.
        if(action.getTarget() != 0){
            return;
        }
        // Action 2 sends a like request and 3 sends a collect request; any other code does
        // nothing.
        switch (action.getAction()){
            case 2:
                setLikeByUser(action.getArticleId());
                break;
            case 3:
                setCollectByUser(action.getArticleId());
                break;
        }
    }

    @Subscribe
    public void subArticle(ArticleListClickModel model){
        if(model == null || model.getArticle() == null){
            return;
        }
        // As with list actions, only target 0 opens the article from this list.
        if(model.getTarget() != 0){
            return;
        }
        // The article is copied through a JSON round trip into ArticleListBeanWithOutRealm. The
        // list bean carries a RealmList, while the bundle gets a separate Serializable copy.
        ArticleListBeanWithOutRealm temp = JSON.parseObject(JSON.toJSONString(model.getArticle()),ArticleListBeanWithOutRealm.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("ArticleListBean",temp);
        // This flag tells ArticleInfoActivity whether to open at the comments.
        bundle.putBoolean("action.jump.comment",model.isJumpComment());
        startActivity(new Intent(getContext(), ArticleInfoActivity.class).putExtras(bundle));
    }

    /**
     * 设置like 请求
     *
     * @param article_id
     */
    private void setLikeByUser(final int article_id) {
        // When offline, a toast is shown and no request is sent.
        if (!NetUtils.isConnected(getContext())) {
            Utils.showToast(getContext(), "网络异常");
            return;
        }

        String path = CoSleepConfig.getReleaseServer(getContext()) + "forum/article/praise";
        Map<String, String> map = new HashMap<>();
        Map<String, String> sign = new HashMap<>();
        // If looking up the member or token throws, the exception is only printed and the request
        // goes out with just the ver entry.
        try {
            sign.put("token", BaseApplicationLike.getInstance().getMember().getToken());
        } catch (Exception e) {
            e.printStackTrace();
        }
        sign.put("ver", "1");

        map.put("article_id", String.valueOf(article_id));
        HttpUtils.postFormDataAndSig(getContext(), path, map, sign, new JsonResultSubscriber(getContext()) {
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
                // A status of 3 or 4 signs the user out and opens login. There is no return here,
                // but the status check below still stops processing because neither value is 1.
                if (result.getStatus() == 3 || result.getStatus() == 4) {
                    CoSleepUtils.signOut(getContext());
                    startActivityForResult(new Intent(getContext(), LoginActivity.class), LOGIN_REQUEST);
                }
                if (result.getStatus() != 1) {
                    return;
                }
                ArticleLikeOrUnlike data = JSON.parseObject(JSON.toJSONString(result.getData()), ArticleLikeOrUnlike.class);
                if (data == null) {
                    return;
                }
                // Only the first row with this id is updated, and only that row is notified, which
                // keeps the refresh of the list small.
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
     * 设置收藏 请求
     *
     * @param article_id
     */
    private void setCollectByUser(final int article_id) {
        if (!NetUtils.isConnected(getContext())) {
            Utils.showToast(getContext(), "网络异常");
            return;
        }

        // Same flow as setLikeByUser, but against the collect endpoint with a collect_article_id
        // parameter.
        String path = CoSleepConfig.getReleaseServer(getContext()) + "forum/article/collect";
        Map<String, String> map = new HashMap<>();
        Map<String, String> sign = new HashMap<>();
        try {
            sign.put("token", BaseApplicationLike.getInstance().getMember().getToken());
        } catch (Exception e) {
            e.printStackTrace();
        }
        sign.put("ver", "1");

        map.put("collect_article_id", String.valueOf(article_id));
        HttpUtils.postFormDataAndSig(getContext(), path, map, sign, new JsonResultSubscriber(getContext()) {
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
                    // This sign-out passes an extra false argument that the like path does not
                    // pass; the two paths are not identical.
                    CoSleepUtils.signOut(getContext(), false);
                    startActivityForResult(new Intent(getContext(), LoginActivity.class), LOGIN_REQUEST);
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
                        // Only a "now collected" reply saves the tracks locally; un-collecting
                        // only updates the counts. The indices 0 to 2 are present because
                        // processData admits an article only when exactly three tracks match, so
                        // its raw music list has at least three entries.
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
                        // After the first matching article is handled, the loop stops.
                        break;
                    }
                }
            }
        });
    }

    /**
     * 收藏到本地
     */
    private void saveCollectToLocal(MusicPlusBrainListModel music1, MusicPlusBrainListModel music2, MusicPlusBrainListModel music3,
                                    float volume1, float volume2, float volume3, boolean playing1, boolean playing2, boolean playing3,
                                    String collectName) {
        // The save is written through the shared collects list. The list is then rebuilt from
        // Realm so it reflects what is now stored.
        CoSleepUtils.saveCollectToLocal(collects, music1, music2, music3, volume1, volume2, volume3, playing1, playing2, playing3, collectName);
        checkCollects();
    }
    /**
     * 查询脑波收藏
     */
    private void checkCollects() {
        // Rebuilds collects from every BrainMusicCollect whose state is 0. subList(0, size) takes
        // all results, and the Realm instance is closed after copying.
        Realm realm = Realm.getDefaultInstance();
        collects.clear();
        RealmResults<BrainMusicCollect> results = realm.where(BrainMusicCollect.class).equalTo("state",0).findAll();
        collects.addAll(results.subList(0,results.size()));
        realm.close();
    }
    //endregion

    /**
     * 网络数据加载
     */
    private void loadList(final boolean isRefresh,int id_top,int id_bottom){
        // When offline, a toast is shown, nothing is requested, and the refresh spinner is not
        // ended.
        if(!NetUtils.isConnected(getContext())){
            Utils.showToast(getContext(),"请检查网络连接");
            return;
        }
        String url = CoSleepConfig.getReleaseServer(getContext()) + "forum/article";
        Map<String, String> params = new HashMap<>();
        Map<String, String> sign = new HashMap<>();
        try {
            sign.put("token", BaseApplicationLike.getInstance().getMember().getToken());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Page bounds are sent only for load-more; a refresh sends no id parameters, so it fetches
        // the first page.
        if(id_top > -1 && !isRefresh){
            params.put("id_top",String.valueOf(id_top));
        }
        if(id_bottom > -1 && !isRefresh){
            params.put("id_bottom",String.valueOf(id_bottom));
        }
        sign.put("ver", "1");
        HttpUtils.getByMap(getContext(), url, params, sign, new JsonResultSubscriber(getContext()) {
            @Override
            public void onCompleted() {
                super.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // On failure the spinner stops. The disconnect layout appears only when nothing is
                // listed, so a failed load-more keeps the existing rows visible.
                refreshCommunityList.refreshComplete();
                if(ListUtils.isEmpty(articleList))
                layoutDisconnect.setVisibility(View.VISIBLE);
            }

            @Override
            public void onNext(JsonResult result) {
                super.onNext(result);
                // Any reply, even one with a status other than 1, hides the disconnect layout and
                // ends the spinner.
                layoutDisconnect.setVisibility(View.GONE);
                refreshCommunityList.refreshComplete();
                if (result.getStatus() != 1) {
                    return;
                }
                CommunityModel model = JSON.parseObject(JSON.toJSONString(result.getData()), CommunityModel.class);
                if (model == null) {
                    return;
                }
                processData(isRefresh,model);
                // The new-posts banner is updated only on load-more replies. It slides in only if
                // it is currently above its resting spot: after hideNewCountAnimator its
                // translationY is the negative dimension, so a reply with new_count 5 sets "5个新动态"
                // and animates it down to 0.
                if(!isRefresh && model.getNew_count()>0){
                    tvNewCount.setText(model.getNew_count()+"个新动态");
                    if(tvNewCount.getTranslationY() < 0)
                    showNewCountAnimator();
                }
            }
        });
    }

    private void showNewCountAnimator() {
        // Slides the banner from the negative offset down to 0 over 300 ms; hideNewCountAnimator
        // runs the same path in reverse.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(tvNewCount,"TranslationY", getResources().getDimensionPixelSize(R.dimen.negative_dimen250px), 0);
        objectAnimator.setDuration(300);
        objectAnimator.start();
    }
    private void hideNewCountAnimator() {
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(tvNewCount,"TranslationY", 0, getResources().getDimensionPixelSize(R.dimen.negative_dimen250px));
        objectAnimator.setDuration(300);
        objectAnimator.start();
    }

    /**
     * Time of the last accepted banner click, in milliseconds.
     */
    long lastClickTime;
    @OnClick(R.id.tv_new_count)
    public void onClickNewCount(){
        // Clicks less than 500 ms after the last accepted one are ignored. This check comes on top
        // of the debouncing listener the view binder installs.
        if(System.currentTimeMillis() - lastClickTime >500){
            lastClickTime = System.currentTimeMillis();
            hideNewCountAnimator();
            refreshCommunityList.autoRefresh();
        }
    }
    private void processData(boolean isRefresh,CommunityModel model) {
        // An empty page shows "no more" and leaves articleList as it is, even on a refresh.
        if(ListUtils.isEmpty(model.getArticle_list())){
            Utils.showToast(getContext(),"没有更多了");
            return;
        }
        List<CommunityModel.ArticleListBean> list = new ArrayList<>();
        Realm realm = Realm.getDefaultInstance();
        for(CommunityModel.ArticleListBean articleListBean : model.getArticle_list()){
            // Articles without music JSON, or whose JSON parses to an empty list, are skipped.
            if(TextUtils.isEmpty(articleListBean.getArticle_music())){
                continue;
            }
            List<CommunityModel.MusicModel> musicList = JSON.parseArray(articleListBean.getArticle_music(),CommunityModel.MusicModel.class);
            if(ListUtils.isEmpty(musicList)){
                continue;
            }
            ////////// 三种音乐信息 //////////
            RealmList<MusicPlusBrainListModel> realmMusics = new RealmList<>();
            for(CommunityModel.MusicModel music : musicList){
                // Tracks with no local MusicPlusBrainListModel of that id are skipped. For a
                // match, the record is queried again to take the first result.
                RealmResults<MusicPlusBrainListModel> temp =  realm.where(MusicPlusBrainListModel.class).equalTo("id",music.getId()).findAll();
                if(temp.size() == 0){
                    continue;
                }
                realmMusics.add(realm.where(MusicPlusBrainListModel.class).equalTo("id",music.getId()).findFirst());
            }
            // Exactly three matched tracks are required. For example, three ids with one missing
            // locally give 2 and the article is dropped; four ids all found give 4 and it is also
            // dropped.
            if(realmMusics.size() != 3){
                continue;
            }
            // The parsed track list and the matched Realm records are stored on the bean.
            // setCollectByUser later reads volumes and playing flags from the first and records
            // from the second.
            articleListBean.setRawMusic(musicList);
            articleListBean.setRealmList(realmMusics);

            list.add(articleListBean);
        }
        // A refresh replaces the list, while load-more appends the filtered page after the
        // existing rows.
        if(isRefresh){
            articleList.clear();
        }
        articleList.addAll(list);
        adapter.notifyDataSetChanged();
        if(lastId > 0){
            // lastId is copied and cleared before the delayed scroll, so later pages do not scroll
            // again.
            final int finalLastId = lastId;
            lastId = 0;
            Utils.delayLoad(200L, new Observer<Long>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onNext(Long aLong) {
                    // After a 200 ms delay, the list scrolls to the first article with the
                    // remembered id. If that article is not in the list, nothing happens.
                    for(int i=0;i<articleList.size();i++){
                        if(articleList.get(i).getArticle_id() == finalLastId){
                            rvList.smoothScrollToPosition(i);
                            break;
                        }
                    }
                }
            });
        }
    }

    /**
     * This fragment handles no messages.
     */
    @Override
    protected void handler(int what) {

    }

    @Override
    protected void initView() {
        // Defaults to 0 when the intent carries no lastId, and then no scroll is done.
        lastId = getActivity().getIntent().getIntExtra("lastId",0);
        // Loads the stored collects before any collect reply can add to them.
        checkCollects();
        adapter = new CommunityListAdapter(getContext(), articleList,0);
        rvList.setAdapter(adapter);
        rvList.setLayoutManager(new SpeedyLinearLayoutManager(getContext()));
        ((SimpleItemAnimator) rvList.getItemAnimator()).setSupportsChangeAnimations(false);
        refreshCommunityList.setLoadingMinTime(2000);

        // The first load starts only once initBrainList reports finished. processData matches each
        // article's tracks against local MusicPlusBrainListModel records.
        CoSleepUtils.initBrainList(getContext(), new CoSleepUtils.LoadBrainListListener() {
            @Override
            public void onFinish() {
                loadList(true,-1,-1);
            }
        });
    }

    @Override
    protected void setListener() {
        refreshCommunityList.setPtrHandler(refreshHandler);
        rvList.setOnLoadMoreListener(new MyRecyclerView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Load-more sends the ids of the first and last listed articles as the page
                // bounds; with an empty list it does nothing.
                if(!ListUtils.isEmpty(articleList)){
                    int id_top = articleList.get(0).getArticle_id();
                    int id_bottom = articleList.get(articleList.size()-1).getArticle_id();
                    loadList(false,id_top,id_bottom);
                }
            }
        });
    }

    @Override
    public int initLayoutRes() {
        return R.layout.fragment_article_new_list;
    }

    @Subscribe
    public void subString(String tag) {
        // These string bus events all lead to a refresh of the list; any other tag is ignored.
        switch (tag) {
            case "loginSuccessAndRefresh":
            case "signOut":
                refreshCommunityList.autoRefresh();
                break;
            case "ArticleListRefresh":
                //刷新列表
                refreshCommunityList.autoRefresh();
                break;
            default:
                break;
        }
    }
    @Override
    public void onDestroyView() {
        //region 音乐
        try {
            // unbindService throws if the connection is not currently bound; the exception is
            // caught and only printed.
            getActivity().unbindService(connectionMusic);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Stops the 50 ms polling loop so it no longer runs after the view is gone.
        handler.removeCallbacks(runnablePlayerState);
        //endregion
        super.onDestroyView();
    }
    //region 播放音乐
    public AIDL_MUSIC2 serviceMusic;
    /**
     * On connect, stores the service proxy and restarts polling after 50 ms. Removing pending
     * callbacks first stops a reconnect from running two loops.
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

    /**
     * Last seen play flag, volume and playing id for service channels 1 to 3, compared against the
     * service on each poll.
     */
    private boolean isPlay, isPlay2, isPlay3;
    private float volume1, volume2, volume3;
    private int playId, playId2, playId3;
    private Handler handler = new Handler();
    private Runnable runnablePlayerState = new Runnable() {
        @Override
        public void run() {
            // Each of the nine values is compared with the service's current value. Any difference
            // updates the cache and marks the adapter for an update.
            boolean notifyDataSet = false;
            try {
                if (isPlay != serviceMusic.isPlay(1)) {
                    isPlay = serviceMusic.isPlay(1);
                    notifyDataSet = true;
                }
                if (isPlay2 != serviceMusic.isPlay(2)) {
                    isPlay2 = serviceMusic.isPlay(2);
                    notifyDataSet = true;
                }
                if (isPlay3 != serviceMusic.isPlay(3)) {
                    isPlay3 = serviceMusic.isPlay(3);
                    notifyDataSet = true;
                }
                if (volume1 != serviceMusic.getVolume(1)) {
                    volume1 = serviceMusic.getVolume(1);
                    notifyDataSet = true;
                }if (volume2 != serviceMusic.getVolume(2)) {
                    volume2 = serviceMusic.getVolume(2);
                    notifyDataSet = true;
                }if (volume3 != serviceMusic.getVolume(3)) {
                    volume3 = serviceMusic.getVolume(3);
                    notifyDataSet = true;
                }
                if (playId != serviceMusic.playingId(1)) {
                    playId = serviceMusic.playingId(1);
                    notifyDataSet = true;
                }if (playId2 != serviceMusic.playingId(2)) {
                    playId2 = serviceMusic.playingId(2);
                    notifyDataSet = true;
                }if (playId3 != serviceMusic.playingId(3)) {
                    playId3 = serviceMusic.playingId(3);
                    notifyDataSet = true;
                }
            } catch (RemoteException e) {
                e.printStackTrace();
            }
            try {
                if (notifyDataSet) {
                    // The adapter receives values read from the service again, not the cached
                    // copies, and only when something changed.
                    adapter.setVolume(serviceMusic.getVolume(1), serviceMusic.getVolume(2), serviceMusic.getVolume(3));
                    adapter.setNowPlayIds(serviceMusic.playingId(1), serviceMusic.playingId(2), serviceMusic.playingId(3));
                    adapter.setPlay(serviceMusic.isPlay(1), serviceMusic.isPlay(2), serviceMusic.isPlay(3));
                }
            } catch (RemoteException e) {
                e.printStackTrace();
            }

            // The task always reschedules itself every 50 ms, even after an exception, until
            // removeCallbacks cancels it.
            handler.postDelayed(runnablePlayerState, 50);
        }
    };

    @Override
    public void onResume() {
        //region 音乐
        Intent intent = new Intent(getActivity(), MusicPlusBrainService.class);
        // Binds on every resume. BIND_AUTO_CREATE starts the service if it is not running, and
        // polling begins once onServiceConnected fires.
        getActivity().bindService(intent, connectionMusic, Service.BIND_AUTO_CREATE);
        //endregion

        super.onResume();
    }

    //endregion
}
