/*
 * Shows server-recommended music lists filtered by a horizontal tag strip, with pull-to-refresh
 * and load-more paging, while polling a bound music service for playback state. Once the service
 * connects, queryListRecommend either fetches the first page or resolves the cached lists against
 * Realm. Each accepted response stores tags, appends lists and upserts every track into Realm
 * asynchronously. On success, the code then either jumps to a pending tag page or resolves and
 * redraws the lists. currentTag, startIndex, recommendTagPage and listRecommend are shared by
 * these callbacks and by the Otto event subscribers.
 */
package com.ixlanex.brainmusic.huawei.ui.fragment;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.res.Resources;
import android.os.Handler;
import android.os.IBinder;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.priteza.cosleep.library.base.CoSleepConfig;
import com.priteza.cosleep.library.base.OttoBus;
import com.priteza.cosleep.library.model.JsonResult;
import com.priteza.cosleep.library.model.JsonResultSubscriber;
import com.priteza.cosleep.library.model.ToastModel;
import com.priteza.cosleep.library.service.AIDL_MUSIC2;
import com.priteza.cosleep.library.utils.HttpUtils;
import com.priteza.cosleep.library.utils.ListUtils;
import com.priteza.cosleep.library.utils.NetUtils;
import com.priteza.cosleep.library.view.MyImageView;
import com.priteza.cosleep.library.view.MyRecyclerView;
import com.priteza.cosleep.library.view.XinChaoRefreshHandler;
import com.priteza.cosleep.library.view.refresh.StressRefreshLayout;
import com.ixlanex.brainmusic.huawei.R;
import com.ixlanex.brainmusic.huawei.adapter.MusicRecommendRecyclerAdapter;
import com.ixlanex.brainmusic.huawei.adapter.RecommendTagAdapter;
import com.ixlanex.brainmusic.huawei.base.BaseHandlerFragment;
import com.ixlanex.brainmusic.huawei.model.DarkMode;
import com.ixlanex.brainmusic.huawei.model.MusicPlusBrainListModel;
import com.ixlanex.brainmusic.huawei.model.MusicRecommend;
import com.ixlanex.brainmusic.huawei.model.RecommendModel;
import com.ixlanex.brainmusic.huawei.model.RecommendPage;
import com.ixlanex.brainmusic.huawei.model.RecommendTag;
import com.ixlanex.brainmusic.huawei.service.MusicPlusBrainService;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.squareup.otto.Subscribe;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RecommendFragment extends BaseHandlerFragment {
    @Bind(R.id.refresh_recommend)
    StressRefreshLayout refreshRecommend;
    @Bind(R.id.rv_music_brain_recommend)
    MyRecyclerView rvRecommend;
    @Bind(R.id.tv_empty_view_recommend)
    TextView emptyView;
    @Bind(R.id.rv_tag)
    RecyclerView rvTag;
    @Bind(R.id.layout_bottom_close)
    RelativeLayout layoutBottomClose;
    @Bind(R.id.view_bottom_line)
    View vBottomLine;
    @Bind(R.id.img_wave)
    MyImageView imgWave;
    @Bind(R.id.img_collect_list_close)
    ImageView imgCollectListClose;

    private RecommendTagAdapter tagAdapter;
    private MusicRecommendRecyclerAdapter recommendAdapter;

    private List<RecommendTag> recommendTags = new ArrayList<>();
    /**
     * Null until the service connects; the poller's calls on it sit inside a try, so failures
     * there are only printed.
     */
    private AIDL_MUSIC2 serviceMusic;
    private ServiceConnection connectionMusic = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            serviceMusic = AIDL_MUSIC2.Stub.asInterface(iBinder);
            // Connecting both starts the list query and the poller; removing first keeps a single
            // poll chain running.
            queryListRecommend(false);
            handler.removeCallbacks(runnable);
            handler.postDelayed(runnable, 500);
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
        }
    };
    /**
     * Page size sent as the "c" parameter on every request.
     */
    private int size = 100;

    XinChaoRefreshHandler recommendListRefreshHandler = new XinChaoRefreshHandler() {
        @Override
        public void onRefresh(@NonNull RefreshLayout refreshLayout) {
            // Refresh restarts at page 0 with isRefresh true, so a successful response replaces
            // listRecommend instead of appending.
            startIndex = 0;
            loadRecommendList(startIndex, size, true);
        }
    };

    /**
     * Pending index into recommendTags requested by a RecommendPage event; -1 means nothing is
     * pending.
     */
    int recommendTagPage = -1;

    public static RecommendFragment newInstance() {
        RecommendFragment fragment = new RecommendFragment();
        return fragment;
    }

    @Override
    public int initLayoutRes() {
        return R.layout.fragment_recommend;
    }

    @Override
    protected void initView() {
        // Built before bindService because the connection callback and the poller it starts both
        // call into recommendAdapter.
        recommendAdapter = new MusicRecommendRecyclerAdapter(getActivity(), listRecommend);
        Intent iMusic = new Intent(getActivity(), MusicPlusBrainService.class);
        // The binding made here is released in onDestroyView.
        getActivity().bindService(iMusic, connectionMusic, Context.BIND_AUTO_CREATE);
        tagAdapter = new RecommendTagAdapter(getContext(), recommendTags);
        rvTag.setAdapter(tagAdapter);
        rvTag.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
    }

    private Handler handler = new Handler();
    // Polls the music service every 500 ms and pushes its playback state to the adapter
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            try {
                // Each service getter is read for indices 1, 2 and 3, and the three results go to
                // the adapter in that order.
                recommendAdapter.setPlayingTime(serviceMusic.getBrainTimerProgress(), serviceMusic.getBrainTimerDuration());
                recommendAdapter.setVolume(serviceMusic.getVolume(1), serviceMusic.getVolume(2), serviceMusic.getVolume(3));
                recommendAdapter.setNowPlayIds(serviceMusic.playingId(1), serviceMusic.playingId(2), serviceMusic.playingId(3));
                recommendAdapter.setPlay(serviceMusic.isPlay(1), serviceMusic.isPlay(2), serviceMusic.isPlay(3));
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Reposted outside the try, so the loop keeps running even when service calls fail;
            // only removeCallbacks stops it.
            handler.postDelayed(this, 500);
        }
    };

    @Override
    protected void setListener() {
        refreshRecommend.setPtrHandler(recommendListRefreshHandler);
        refreshRecommend.setLoadingMinTime(3000);
        rvRecommend.setOnLoadMoreListener(new MyRecyclerView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // startIndex grows by one after each accepted page, so this requests the next page
                // for currentTag and appends it.
                loadRecommendList(startIndex, size, false);
            }
        });

        recommendAdapter = new MusicRecommendRecyclerAdapter(getActivity(), listRecommend);
        rvRecommend.setAdapter(recommendAdapter);
        rvRecommend.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    @Subscribe
    public void subDarkMode(DarkMode darkMode) {
        TypedValue typedValue = new TypedValue();
        TypedValue typedValueLeftRightMenu = new TypedValue();
        TypedValue typedValueWave = new TypedValue();
        Resources.Theme theme = getActivity().getTheme();
        // With resolveRefs true, resourceId is filled only when the attribute refers to a
        // resource, and every use below relies on that id.
        theme.resolveAttribute(R.attr.color_main_list_bg, typedValue, true);
        theme.resolveAttribute(R.attr.color_main_left_right_menu, typedValueLeftRightMenu, true);
        theme.resolveAttribute(R.attr.img_main_list_wave, typedValueWave, true);
        rvRecommend.setBackgroundResource(typedValue.resourceId);
        layoutBottomClose.setBackgroundResource(typedValue.resourceId);
        vBottomLine.setBackgroundResource(typedValue.resourceId);
        imgWave.setImageResourceGlide(typedValueWave.resourceId);
        // The menu attribute must name a color resource, since its id is passed to
        // ContextCompat.getColor for the tint.
        imgCollectListClose.setColorFilter(ContextCompat.getColor(getContext(), typedValueLeftRightMenu.resourceId));
    }

    @Subscribe
    public void subString(String eventString){
        // Any string other than these three cases is ignored.
        switch (eventString) {
            case "recommendAdapterNotifyDataSetChanged":
                if (recommendAdapter != null) {
                    recommendAdapter.refreshCollectsAndNotify();
                }
                break;
            case "REMOVE_ALL_CALLBACKS":
                handler.removeCallbacks(runnable);
                break;
            case "startRecommendRunnable":
                // Removing before posting stops a second poll chain from starting if one is
                // already running.
                handler.removeCallbacks(runnable);
                handler.postDelayed(runnable, 500);
                break;
        }
    }

    @Subscribe
    public void bindRecommend(RecommendPage recommendPage){
        // With tags already loaded, the requested tag is selected now. Otherwise the page waits
        // for the next successful save to be applied.
        recommendTagPage = recommendPage.getPage();
        if(recommendTagPage == -1){
            return;
        }

        // Example: page 2 with five tags loaded selects recommendTags.get(2) and clears the
        // pending value; page 7 stays pending.
        if(!ListUtils.isEmpty(recommendTags) && recommendTagPage < recommendTags.size()){
            onClickTag(recommendTags.get(recommendTagPage));
            recommendTagPage = -1;
        }
    }

    @OnClick(R.id.tv_close_list)
    void onClickCloseList() {
        // The poller stays stopped until a "startRecommendRunnable" event restarts it.
        handler.removeCallbacks(runnable);
        //取消编辑模式
        OttoBus.getInstance().post("cancelCollectDragMode");
        OttoBus.getInstance().post("onClickCloseCollectList");
    }

    /**
     * Tag id of the lists shown; it starts at 0 and is sent as tag_id.
     */
    private int currentTag;
    private void loadRecommendList(int index, int size, boolean isRefresh) {
        // Offline, the refresh indicator is closed and a toast is posted; the empty view appears
        // only when nothing is shown yet.
        if (!NetUtils.isConnected(getActivity())) {
            if(refreshRecommend != null && refreshRecommend.isRefreshing()){
                refreshRecommend.refreshComplete();
            }
            OttoBus.getInstance().post(new ToastModel(getStringRes(R.string.str_tips_disconnect)));
            if (ListUtils.isEmpty(listRecommend)){
                emptyView.setVisibility(View.VISIBLE);
            }
            return;
        }

        // Query parameters: p is the page index, c the page size, tag_id the current tag; the
        // header carries ver=1.
        String url = CoSleepConfig.getReleaseServer(getContext()) + "music/recommend";
        // Final because the response callback reads tag_id back from here. A response whose tag
        // no longer matches currentTag is ignored.
        final Map<String, String> content = new HashMap<>();
        Map<String, String> head = new HashMap<>();
        head.put("ver", "1");
        content.put("p", String.valueOf(index));
        content.put("c", String.valueOf(size));
        content.put("tag_id", String.valueOf(currentTag));
        HttpUtils.getByMap(getActivity(), url, content, head, new JsonResultSubscriber(getActivity()) {
            @Override
            public void onCompleted() {
                super.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if(refreshRecommend != null && refreshRecommend.isRefreshing()){
                    refreshRecommend.refreshComplete();
                }
            }

            @Override
            public void onNext(JsonResult jsonResult) {
                super.onNext(jsonResult);
                // Closed before the checks below, so the indicator also ends for dropped or
                // rejected responses.
                if(refreshRecommend != null && refreshRecommend.isRefreshing()){
                    refreshRecommend.refreshComplete();
                }
                // Example: a request for tag 3 whose answer arrives after the user switched to tag
                // 5 compares "3" with "5" and is dropped.
                if (!String.valueOf(currentTag).equals(content.get("tag_id"))) return;
                // Only status 1 is accepted; any other status is dropped without feedback.
                if (1 != jsonResult.getStatus()) return;
                // The untyped data is serialized and parsed again to convert it into a
                // RecommendModel.
                RecommendModel model = JSON.parseObject(JSON.toJSONString(jsonResult.getData()), RecommendModel.class);
                // An empty page returns before startIndex is incremented, so the next load-more
                // asks for the same page again.
                if (ListUtils.isEmpty(model.getRecommend_list())) {
                    return;
                }

                if (!ListUtils.isEmpty(model.getRecommend_tags())) {
                    // Tags are replaced only when none are loaded or on a refresh of tag 0, so
                    // switching to another tag leaves the strip unchanged.
                    if (ListUtils.isEmpty(recommendTags) || (isRefresh && "0".equals(content.get("tag_id")))) {
                        recommendTags.clear();
                        recommendTags.addAll(model.getRecommend_tags());
                        Collections.sort(recommendTags, new Comparator<RecommendTag>() {
                            @Override
                            public int compare(RecommendTag recommendTag, RecommendTag t1) {
                                // Sorted ascending by tag index, so a RecommendPage index counts
                                // positions in this order.
                                return recommendTag.getTag_index().compareTo(t1.getTag_index());
                            }
                        });
                    }
                }
                // Reapplies the tag the response was requested for, which equals currentTag at
                // this point, so the strip highlight matches the list.
                setTag(Integer.parseInt(content.get("tag_id")));

                // Counts accepted pages: after a refresh loads page 0, startIndex is 1 and
                // load-more asks for p=1.
                startIndex++;

                if (isRefresh) {
                    listRecommend.clear();
                }
                listRecommend.addAll(model.getRecommend_list());

                // Tracks from every list are flattened into one list for the Realm upsert.
                final List<MusicRecommend.RecommendMusicBean> recommendMusicList = new ArrayList<>();
                for (MusicRecommend recommend : model.getRecommend_list()) {
                    recommendMusicList.addAll(recommend.getRecommend_music());
                }

                // The transaction runs on Realm's background thread with its own realm argument;
                // this instance is closed in both the success and the error callback.
                final Realm asyncRealm = Realm.getDefaultInstance();
                asyncRealm.executeTransactionAsync(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        for (MusicRecommend.RecommendMusicBean musicBean : recommendMusicList) {
                            MusicPlusBrainListModel realmMusic = null;
                            try {
                                // A query that throws leaves realmMusic null, so the track is
                                // created from JSON as if it were new.
                                realmMusic = realm.where(MusicPlusBrainListModel.class).equalTo("id", musicBean.getId()).findFirst();
                            } catch (Exception e) {
                            }
                            if (realmMusic == null) {
                                realm.createObjectFromJson(MusicPlusBrainListModel.class, JSON.toJSONString(musicBean));
                                continue;
                            }

                            // Only a higher curver overwrites the six fields below. Example:
                            // stored 2, incoming 3 updates them; incoming 2 leaves them unchanged.
                            if (musicBean.getCurver() > realmMusic.getCurver()) {
                                realmMusic.setMusicurl(musicBean.getMusicurl());
                                realmMusic.setMusicdesc(musicBean.getMusicdesc());
                                realmMusic.setCurver(musicBean.getCurver());
                                realmMusic.setColor_music_plus(musicBean.getColor_music_plus());
                                realmMusic.setResurl(musicBean.getResurl());
                                realmMusic.setMusicurl_etag(musicBean.getMusicurl_etag());
                            }
                        }
                    }
                }, new Realm.Transaction.OnSuccess() {
                    @Override
                    public void onSuccess() {
                        // A pending tag switches tags, which starts another load; otherwise the
                        // lists are resolved against Realm. Either way the pending value is
                        // cleared.
                        if(recommendTagPage > -1 && !ListUtils.isEmpty(recommendTags) && recommendTagPage < recommendTags.size()){
                            onClickTag(recommendTags.get(recommendTagPage));
                            recommendTagPage = -1;
                        }else {
                            recommendTagPage = -1;
                            queryListRecommend(isRefresh);
                        }
                        asyncRealm.close();
                    }
                }, new Realm.Transaction.OnError() {
                    @Override
                    public void onError(Throwable error) {
                        asyncRealm.close();
                    }
                });
            }
        });
    }

    @Subscribe
    public void onClickTag(RecommendTag tag){
        // Reselecting the current tag does nothing. A new tag empties the list at once, then loads
        // page 0 as a refresh.
        if(tag.getTag_id() != currentTag){
            setTag(tag.getTag_id());
            listRecommend.clear();
            recommendAdapter.notifyDataSetChanged();
            startIndex = 0;
            loadRecommendList(startIndex, size, true);
        }
    }

    /**
     * currentTag must be set before loadRecommendList runs, because the request reads it into
     * tag_id and the response check compares against it.
     */
    private void setTag(int tagId){
        tagAdapter.setTagId(tagId);
        currentTag = tagId;
    }

    private List<MusicRecommend> listRecommend = new ArrayList<>();
    int startIndex = 0;

    private void queryListRecommend(boolean isRefresh) {
        // With no lists there is nothing to resolve, so page 0 is fetched. A successful fetch adds
        // lists before calling back here, so it does not loop.
        if(ListUtils.isEmpty(listRecommend)){
            startIndex = 0;
            loadRecommendList(startIndex, size, true);
            return;
        }

        Realm realm = Realm.getDefaultInstance();
        for (int j = 0; j < listRecommend.size(); j++) {
            List<MusicRecommend.RecommendMusicBean> recommendMusicList = new ArrayList<>();
            RealmList<MusicPlusBrainListModel> dailyRecommendMusicEntities = new RealmList<>();
            // Each track is looked up by id, in list order; a lookup that throws leaves that track
            // out of the RealmList.
            for (MusicRecommend.RecommendMusicBean recommendMusic : listRecommend.get(j).getRecommend_music()) {
                MusicPlusBrainListModel realmMusic = null;
                try {
                    realmMusic = realm.where(MusicPlusBrainListModel.class).equalTo("id", recommendMusic.getId()).findFirst();
                    dailyRecommendMusicEntities.add(realmMusic);
                } catch (Exception e) {
                }
            }
            // The resolved Realm models are attached to their list for the adapter to read.
            listRecommend.get(j).setRealmList(dailyRecommendMusicEntities);
        }

        try {
            // Data is present, so the empty view is hidden; any exception here is ignored.
            emptyView.setVisibility(View.GONE);
        } catch (Exception e) {

        }

        recommendAdapter.refreshCollectsAndNotify();
    }

    @Override
    protected void handler(int nId) {

    }

    @Override
    public void onDestroyView() {
        // Polling stops before the views go away; unbindService throws if the connection is not
        // registered, which is caught and printed.
        handler.removeCallbacks(runnable);
        try {
            getActivity().unbindService(connectionMusic);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroyView();
    }
}
