package com.ixlanex.brainmusic.huawei.ui.fragment;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Handler;
import android.os.IBinder;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloader;
import com.priteza.cosleep.library.base.CoSleepConfig;
import com.priteza.cosleep.library.base.OttoBus;
import com.priteza.cosleep.library.base.XinChaoFileDownloadListener;
import com.priteza.cosleep.library.model.DownLoadModel;
import com.priteza.cosleep.library.model.JsonResult;
import com.priteza.cosleep.library.model.JsonResultSubscriber;
import com.priteza.cosleep.library.model.ToastModel;
import com.priteza.cosleep.library.service.AIDL_MUSIC2;
import com.priteza.cosleep.library.utils.HttpUtils;
import com.priteza.cosleep.library.utils.ListUtils;
import com.priteza.cosleep.library.utils.NetUtils;
import com.priteza.cosleep.library.utils.Utils;
import com.priteza.cosleep.library.view.MyRecyclerView;
import com.priteza.cosleep.library.view.MyRelativeLayout;
import com.priteza.cosleep.library.view.XinChaoRefreshHandler;
import com.priteza.cosleep.library.view.refresh.StressRefreshLayout;
import com.ixlanex.brainmusic.huawei.R;
import com.ixlanex.brainmusic.huawei.adapter.RankListAdapter;
import com.ixlanex.brainmusic.huawei.base.BaseApplicationLike;
import com.ixlanex.brainmusic.huawei.base.BaseHandlerFragment;
import com.ixlanex.brainmusic.huawei.model.BrainSingleModel;
import com.ixlanex.brainmusic.huawei.model.DarkMode;
import com.ixlanex.brainmusic.huawei.model.MusicPlusBrainListModel;
import com.ixlanex.brainmusic.huawei.model.RankListModel;
import com.ixlanex.brainmusic.huawei.service.MusicPlusBrainService;
import com.ixlanex.brainmusic.huawei.utils.CoSleepUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.squareup.otto.Subscribe;

import io.realm.Realm;
import io.realm.RealmList;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RankListFragment extends BaseHandlerFragment {
    @Bind(R.id.rv_music_list)
    MyRecyclerView rvMusicList;
    @Bind(R.id.refresh_view)
    StressRefreshLayout refreshView;
    @Bind(R.id.rv_music_list_sum)
    MyRecyclerView rvMusicListSum;
    @Bind(R.id.refresh_view_sum)
    StressRefreshLayout refreshViewSum;
    @Bind(R.id.img_cycle_outside1)
    ImageView imgCycleOutside1;
    @Bind(R.id.img_cycle_inside1)
    ImageView imgCycleInside1;
    @Bind(R.id.dw_music_brain_icon1)
    ImageView dwMusicBrainIcon1;
    @Bind(R.id.tv_music_brain_title1)
    TextView tvMusicBrainTitle1;
    @Bind(R.id.tv_item_listen_rate1)
    TextView tvItemListenRate1;
    @Bind(R.id.img_cycle_outside2)
    ImageView imgCycleOutside2;
    @Bind(R.id.img_cycle_inside2)
    ImageView imgCycleInside2;
    @Bind(R.id.dw_music_brain_icon2)
    ImageView dwMusicBrainIcon2;
    @Bind(R.id.tv_music_brain_title2)
    TextView tvMusicBrainTitle2;
    @Bind(R.id.tv_item_listen_rate2)
    TextView tvItemListenRate2;
    @Bind(R.id.img_cycle_outside3)
    ImageView imgCycleOutside3;
    @Bind(R.id.img_cycle_inside3)
    ImageView imgCycleInside3;
    @Bind(R.id.dw_music_brain_icon3)
    ImageView dwMusicBrainIcon3;
    @Bind(R.id.tv_music_brain_title3)
    TextView tvMusicBrainTitle3;
    @Bind(R.id.tv_item_listen_rate3)
    TextView tvItemListenRate3;
    @Bind(R.id.tv_rank_week)
    TextView tvTabRankWeek;
    @Bind(R.id.tv_rank_sum)
    TextView tvTabRankSum;
    @Bind(R.id.layout_rank_list_top)
    MyRelativeLayout layoutTop;
    @Bind(R.id.img_collect_list_close)
    ImageView imgCollectListClose;
    @Bind(R.id.img_head_phone1)
    ImageView imgHeadPhone1;
    @Bind(R.id.img_head_phone2)
    ImageView imgHeadPhone2;
    @Bind(R.id.img_head_phone3)
    ImageView imgHeadPhone3;
    @Bind(R.id.layout_bottom_close)
    RelativeLayout layoutBottomClose;

    /**
     * The podium entries, taken from positions 0, 1 and 2 of the active list by setRankData. They
     * stay null until a list of at least three entries has arrived, and setRank and the icon click
     * handlers return early while they are null. After a tab switch they keep the old tab's
     * entries until setRankData runs again.
     */
    private MusicPlusBrainListModel model1, model2, model3;
    /**
     * Backing lists handed to the two adapters in initView; responses change these same instances
     * and then call notifyDataSetChanged, so they must never be replaced by new lists. Their items
     * are the objects returned by Realm queries.
     */
    private RealmList<MusicPlusBrainListModel> listModelsWeek = new RealmList<>();
    private RealmList<MusicPlusBrainListModel> listModelsSum = new RealmList<>();
    private RankListAdapter adapter;
    private RankListAdapter adapterSum;
    /**
     * 1 selects the weekly tab and 2 the total tab; the same number is sent as order_type, and
     * checkTab does nothing for any other value.
     */
    private int rankTabState = 1;
    /**
     * Read from the AppDarkMode preference in initView and replaced by subDarkMode; it picks the
     * adapters' style and the icon tint that hideAnim applies.
     */
    private boolean darkMode;

    public static RankListFragment newInstance() {
        RankListFragment fragment = new RankListFragment();
        return fragment;
    }

    /**
     * A tap on the tab already shown returns at once, so it neither refetches nor redraws.
     * Otherwise the tab is restyled first; a list that has never loaded is then fetched from page
     * 0, while a cached one only refills the podium from its first three entries.
     */
    @OnClick(R.id.tv_rank_week)
    public void onClickRankWeek(){
        if (rankTabState == 1){
            return;
        }
        rankTabState = 1;
        checkTab();
        if (ListUtils.isEmpty(listModelsWeek)) {
            // Resetting the counter makes getList request p=0, and the response then clears the
            // list and redraws the podium.
            pageWeek = 0;
            getList();
        }else {
            setRankData();
        }
    }

    /**
     * Mirror of onClickRankWeek for the total tab, using listModelsSum and pageSum.
     */
    @OnClick(R.id.tv_rank_sum)
    public void onClickRankSum() {
        if (rankTabState == 2){
            return;
        }
        rankTabState = 2;
        checkTab();
        if (ListUtils.isEmpty(listModelsSum)) {
            pageSum = 0;
            getList();
        }else {
            setRankData();
        }
    }

    /**
     * No message is handled; the polling in this fragment posts a Runnable to the handler field
     * instead of sending messages.
     */
    @Override
    protected void handler(int what) {

    }

    @Override
    public int initLayoutRes() {
        return R.layout.fragment_rank_list;
    }

    /**
     * Order matters here: darkMode is read before the adapters are built so they start with the
     * right style, and checkTab shows the right refresh layout before any data arrives. The fetch
     * at the end only runs when the active tab has no entries, so a recreated view keeps the lists
     * the fragment already holds.
     */
    @Override
    protected void initView() {
        darkMode = BaseApplicationLike.getInstance().sp.getBoolean("AppDarkMode", false);

        adapter = new RankListAdapter(getContext(), listModelsWeek);
        adapter.setDarkMode(darkMode);
        rvMusicList.setAdapter(adapter);
        rvMusicList.setLayoutManager(new LinearLayoutManager(getActivity()));

        adapterSum = new RankListAdapter(getContext(), listModelsSum);
        adapterSum.setDarkMode(darkMode);
        rvMusicListSum.setAdapter(adapterSum);
        rvMusicListSum.setLayoutManager(new LinearLayoutManager(getActivity()));

        checkTab();
        //绑定服务
        Intent apply_sleep = new Intent(getActivity(), MusicPlusBrainService.class);
        // BIND_AUTO_CREATE starts the service if needed; serviceMusic stays null until
        // onServiceConnected, and until then the polling Runnable fails inside its try and simply
        // retries 500 ms later.
        getActivity().bindService(apply_sleep,
                connectionMusic, Context.BIND_AUTO_CREATE);

        // Removing first keeps a second initView call from starting a second polling loop; the
        // first poll runs after 100 ms.
        handler.removeCallbacks(runnable);
        handler.postDelayed(runnable, 100);

        // && binds tighter than ||, so this reads (week tab and week list empty) or (total tab and
        // total list empty).
        if (rankTabState == 1 && ListUtils.isEmpty(listModelsWeek) || rankTabState == 2 && ListUtils.isEmpty(listModelsSum)){
            getList();
        }
    }

    /**
     * Pull-to-refresh on either layout resets only that layout's page counter before fetching;
     * load-more leaves the counter as it is, so the next page is appended.
     */
    @Override
    protected void setListener() {
        refreshView.setPtrHandler(new XinChaoRefreshHandler() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageWeek = 0;
                getList();
            }
        });
        refreshView.setLoadingMinTime(3000);

        refreshViewSum.setPtrHandler(new XinChaoRefreshHandler() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageSum = 0;
                getList();
            }
        });
        refreshViewSum.setLoadingMinTime(3000);

        // getList picks the tab from rankTabState, not from the list that asked; the hidden list
        // is GONE and cannot scroll, so the two agree.
        rvMusicList.setOnLoadMoreListener(new MyRecyclerView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                getList();
            }
        });

        rvMusicListSum.setOnLoadMoreListener(new MyRecyclerView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                getList();
            }
        });

    }

    /**
     * Every String posted on the Otto bus reaches this method, but only REMOVE_ALL_CALLBACKS is
     * acted on; it stops the polling loop, which only initView posts again.
     */
    @Subscribe
    public void subString(String event) {
        switch (event) {
            case "REMOVE_ALL_CALLBACKS"://删除runnable
                handler.removeCallbacks(runnable);
                break;
        }
    }

    /**
     * The four colours are resolved from the activity theme on each call rather than cached, so
     * calls after a theme change pick up the new values. Each attribute must point to a colour
     * resource, because only its resourceId is passed to ContextCompat.getColor.
     */
    private void checkTab() {
        Resources.Theme theme = getActivity().getTheme();
        TypedValue bg = new TypedValue();
        TypedValue bgSelected = new TypedValue();
        TypedValue text = new TypedValue();
        TypedValue textSelected = new TypedValue();
        theme.resolveAttribute(R.attr.color_rank_list_tab_bg, bg, true);
        theme.resolveAttribute(R.attr.color_rank_list_tab_bg_selected, bgSelected, true);
        theme.resolveAttribute(R.attr.color_rank_list_tab_text, text, true);
        theme.resolveAttribute(R.attr.color_rank_list_tab_text_selected, textSelected, true);
        switch (rankTabState) {
            case 1:
                tvTabRankWeek.setTextColor(ContextCompat.getColor(getContext(), textSelected.resourceId));
                tvTabRankWeek.setBackgroundColor(ContextCompat.getColor(getContext(), bgSelected.resourceId));
                tvTabRankSum.setTextColor(ContextCompat.getColor(getContext(), text.resourceId));
                tvTabRankSum.setBackgroundColor(ContextCompat.getColor(getContext(), bg.resourceId));
                refreshView.setVisibility(View.VISIBLE);
                refreshViewSum.setVisibility(View.GONE);
                break;
            case 2:
                tvTabRankSum.setTextColor(ContextCompat.getColor(getContext(), textSelected.resourceId));
                tvTabRankSum.setBackgroundColor(ContextCompat.getColor(getContext(), bgSelected.resourceId));
                tvTabRankWeek.setTextColor(ContextCompat.getColor(getContext(), text.resourceId));
                tvTabRankWeek.setBackgroundColor(ContextCompat.getColor(getContext(), bg.resourceId));
                refreshViewSum.setVisibility(View.VISIBLE);
                refreshView.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Next page index to request for each tab. Each returns to 0 on refresh or on a switch to an
     * empty tab and grows by one after each response that held entries. For example, after a
     * refresh the week tab requests p=0 and pageWeek becomes 1; the next load-more then requests
     * p=1 and appends to the list.
     */
    int pageWeek = 0;
    int pageSum = 0;

    /**
     * Requests one page of 100 ranked entries for the active tab. The page number and the tab
     * whose list and counter receive the response are both read when the request is built.
     */
    private void getList() {
        String url = CoSleepConfig.getReleaseServer(getContext()) + "music/rank";
        Map<String, String> paramsMap = new HashMap<>();
        Map<String, String> header = new HashMap<>();
        if (rankTabState == 1) {
            paramsMap.put("p", String.valueOf(pageWeek));
        } else {
            paramsMap.put("p", String.valueOf(pageSum));
        }
        // c is the page size of 100 entries and order_type is the tab number, so the weekly and
        // total rankings come from the same endpoint.
        paramsMap.put("c", "100");
        paramsMap.put("order_type", String.valueOf(rankTabState));
        final int tab = rankTabState;
        header.put("ver", "1");
        HttpUtils.getByMap(getContext(), url, paramsMap, header, new JsonResultSubscriber(getContext()) {
            @Override
            public void onCompleted() {
                super.onCompleted();
            }

            // Both refresh layouts are completed, whichever one started the request. The null
            // checks cover responses that arrive after unbind has cleared the views.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (refreshView != null){
                    refreshView.refreshComplete();
                }
                if (refreshViewSum != null){
                    refreshViewSum.refreshComplete();
                }
            }

            // Both refresh indicators stop before the status check, so they also stop on a
            // response with a status other than 1 or with no entries. The page counter tested
            // below is read when the response arrives, while the target list follows tab.
            @Override
            public void onNext(JsonResult jsonResult) {
                super.onNext(jsonResult);
                if (refreshView != null){
                    refreshView.refreshComplete();
                }
                if (refreshViewSum != null){
                    refreshViewSum.refreshComplete();
                }
                if (jsonResult.getStatus() == 1) {
                    // getData is written back to JSON and parsed again so that whatever objects it
                    // holds become a typed RankListModel list.
                    String totalJson = JSON.toJSONString(jsonResult.getData());
                    List<RankListModel> listModels = JSON.parseArray(totalJson, RankListModel.class);
                    // An empty page returns before the clear and before the counter advances. On
                    // page 0 the old entries and podium therefore stay, and a load-more past the
                    // end asks for the same page again next time.
                    if (ListUtils.isEmpty(listModels)) {
                        return;
                    }
                    // Only page 0 clears, so a refresh replaces the list and later pages append to
                    // it.
                    if (tab == 1) {
                        if (pageWeek == 0) {
                            listModelsWeek.clear();
                        }
                    }else {
                        if (pageSum == 0) {
                            listModelsSum.clear();
                        }
                    }
                    // Each ranked id is looked up among the locally stored records, and the
                    // server's play count is copied onto the match. findFirst returns null for an
                    // id with no local record, so the setter throws and the catch skips that
                    // entry; for example ids 5, 9 and 12 with no record for 9 add only 5 and 12.
                    Realm realm = Realm.getDefaultInstance();
                    for (RankListModel listModel : (List<RankListModel>) listModels){
                        try {
                            MusicPlusBrainListModel plusBrainListModel = realm.where(MusicPlusBrainListModel.class).equalTo("id", listModel.getId()).findFirst();
                            plusBrainListModel.setMusic_play_count(listModel.getMusic_play_count());
                            if (tab == 1) {
                                listModelsWeek.add(plusBrainListModel);
                            }else {
                                listModelsSum.add(plusBrainListModel);
                            }
                        } catch (Exception e) {
                            continue;
                        }
                    }
                    realm.close();
                    // The podium changes only with page 0, so later pages just advance the
                    // counter.
                    if (tab == 1) {
                        if (pageWeek == 0){
                            setRankData();
                        }
                        pageWeek++;
                    }else {
                        if (pageSum == 0) {
                            setRankData();
                        }
                        pageSum++;
                    }
                    // Both adapters are notified because tab may differ from the tab now shown.
                    adapter.notifyDataSetChanged();
                    adapterSum.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * With fewer than three entries in the active tab's list the podium is left as it is.
     */
    private void setRankData(){
        if ((rankTabState == 1 ? listModelsWeek : listModelsSum).size() < 3) return;
        if (rankTabState == 1) {
            model1 = listModelsWeek.get(0);
            model2 = listModelsWeek.get(1);
            model3 = listModelsWeek.get(2);
        }else {
            model1 = listModelsSum.get(0);
            model2 = listModelsSum.get(1);
            model3 = listModelsSum.get(2);
        }
        // setRank draws the three entries and reapplies the play-state rings for them.
        setRank();
    }

    /**
     * Returns early while any podium entry is missing or the fragment has no activity, since
     * Glide.with needs one. Otherwise it draws icon, title and play count for each slot and tints
     * both rings of a slot with that entry's colour string. It then picks which slot shows its
     * rings from the state the polling Runnable last stored.
     */
    private void setRank() {
        if (model1 == null || model2 == null || model3 == null || getActivity() == null){
            return;
        }
        // override(60, 60) makes Glide decode the icon at 60 by 60 pixels, and the placeholder
        // shows until the load finishes.
        Glide.with(getActivity()).load(model1.getResurlTrue()).placeholder(R.mipmap.tinysleep_triangle_fail).
                override(60, 60).into(dwMusicBrainIcon1);
        tvMusicBrainTitle1.setText(model1.getMusicdesc());
        tvItemListenRate1.setText(model1.getMusic_play_count());
        Glide.with(getActivity()).load(model2.getResurlTrue()).placeholder(R.mipmap.tinysleep_triangle_fail).
                override(60, 60).into(dwMusicBrainIcon2);
        tvMusicBrainTitle2.setText(model2.getMusicdesc());
        tvItemListenRate2.setText(model2.getMusic_play_count());
        Glide.with(getActivity()).load(model3.getResurlTrue()).placeholder(R.mipmap.tinysleep_triangle_fail).
                override(60, 60).into(dwMusicBrainIcon3);
        tvMusicBrainTitle3.setText(model3.getMusicdesc());
        tvItemListenRate3.setText(model3.getMusic_play_count());

        // Color.parseColor accepts #RRGGBB, #AARRGGBB or a colour name and throws
        // IllegalArgumentException for anything else; an empty string falls back to a transparent
        // tint.
        if (!TextUtils.isEmpty(model1.getColor_music_plus())) {
            imgCycleOutside1.setColorFilter(Color.parseColor(model1.getColor_music_plus()));
            imgCycleInside1.setColorFilter(Color.parseColor(model1.getColor_music_plus()));
        }
        else {
            imgCycleOutside1.setColorFilter(Color.TRANSPARENT);
            imgCycleInside1.setColorFilter(Color.TRANSPARENT);
        }
        if (!TextUtils.isEmpty(model2.getColor_music_plus())) {
            imgCycleOutside2.setColorFilter(Color.parseColor(model2.getColor_music_plus()));
            imgCycleInside2.setColorFilter(Color.parseColor(model2.getColor_music_plus()));
        }else {
            imgCycleOutside2.setColorFilter(Color.TRANSPARENT);
            imgCycleInside2.setColorFilter(Color.TRANSPARENT);
        }
        if (!TextUtils.isEmpty(model3.getColor_music_plus())) {
            imgCycleOutside3.setColorFilter(Color.parseColor(model3.getColor_music_plus()));
            imgCycleInside3.setColorFilter(Color.parseColor(model3.getColor_music_plus()));
        }else {
            imgCycleOutside3.setColorFilter(Color.TRANSPARENT);
            imgCycleInside3.setColorFilter(Color.TRANSPARENT);
        }


        // -1 is the starting value of the three ids and stays until a poll stores other ids, so
        // until then every ring is GONE.
        if (mode1Id == -1 || mode2Id == -1 || mode3Id == -1) {
            imgCycleOutside1.setVisibility(View.GONE);
            imgCycleInside1.setVisibility(View.GONE);
            imgCycleOutside2.setVisibility(View.GONE);
            imgCycleInside2.setVisibility(View.GONE);
            imgCycleOutside3.setVisibility(View.GONE);
            imgCycleInside3.setVisibility(View.GONE);
        } else {
            // Without single play every slot shows the stopped look. In single play, the first
            // slot whose entry id equals a playing channel's id gets the rings, checked slot 1,
            // then 2, then 3, so at most one slot shows them. For example, mode2Id 42 with isPlay2
            // true and model2 id 42 shows slot 2 and hides slots 1 and 3.
            if (!isSinglePlay) {
                hideAnim(imgCycleOutside1, imgCycleInside1, dwMusicBrainIcon1);
                hideAnim(imgCycleOutside2, imgCycleInside2, dwMusicBrainIcon2);
                hideAnim(imgCycleOutside3, imgCycleInside3, dwMusicBrainIcon3);
            } else {
                if ((model1.getId() == mode1Id) && isPlay1 ||
                        (model1.getId() == mode2Id) && isPlay2 ||
                        (model1.getId() == mode3Id) && isPlay3
                ) {
                    showAnim(imgCycleOutside1, imgCycleInside1, dwMusicBrainIcon1);
                    hideAnim(imgCycleOutside2, imgCycleInside2, dwMusicBrainIcon2);
                    hideAnim(imgCycleOutside3, imgCycleInside3, dwMusicBrainIcon3);
                } else if ((model2.getId() == mode1Id) && isPlay1 ||
                        (model2.getId() == mode2Id) && isPlay2 ||
                        (model2.getId() == mode3Id) && isPlay3
                ) {
                    showAnim(imgCycleOutside2, imgCycleInside2, dwMusicBrainIcon2);
                    hideAnim(imgCycleOutside1, imgCycleInside1, dwMusicBrainIcon1);
                    hideAnim(imgCycleOutside3, imgCycleInside3, dwMusicBrainIcon3);
                } else if ((model3.getId() == mode1Id) && isPlay1 ||
                        (model3.getId() == mode2Id) && isPlay2 ||
                        (model3.getId() == mode3Id) && isPlay3
                ) {
                    showAnim(imgCycleOutside3, imgCycleInside3, dwMusicBrainIcon3);
                    hideAnim(imgCycleOutside2, imgCycleInside2, dwMusicBrainIcon2);
                    hideAnim(imgCycleOutside1, imgCycleInside1, dwMusicBrainIcon1);
                } else {
                    hideAnim(imgCycleOutside1, imgCycleInside1, dwMusicBrainIcon1);
                    hideAnim(imgCycleOutside2, imgCycleInside2, dwMusicBrainIcon2);
                    hideAnim(imgCycleOutside3, imgCycleInside3, dwMusicBrainIcon3);
                }
            }
        }

    }

    /**
     * Marks a slot as playing: the ring alphas and the white icon tint are set on every call. The
     * 300 ms scale-in from 0 to 1 runs only when a ring was not visible, so repeated setRank calls
     * do not restart it.
     */
    private void showAnim(ImageView view1, ImageView view2, ImageView icon) {
        {
            view1.setAlpha(0.5f);
            view2.setAlpha(0.75f);
            icon.setColorFilter(ContextCompat.getColor(getContext(), R.color.white));
            if (view1.getVisibility() != View.VISIBLE || view2.getVisibility() != View.VISIBLE) {
                view1.setVisibility(View.VISIBLE);
                view2.setVisibility(View.VISIBLE);
                ObjectAnimator animatorOutX = ObjectAnimator.ofFloat(view1, "scaleX", 0f, 1f);
                ObjectAnimator animatorOutY = ObjectAnimator.ofFloat(view1, "scaleY", 0f, 1f);
                ObjectAnimator animatorInX = ObjectAnimator.ofFloat(view2, "scaleX", 0f, 1f);
                ObjectAnimator animatorInY = ObjectAnimator.ofFloat(view2, "scaleY", 0f, 1f);
                AnimatorSet set = new AnimatorSet();
                set.setDuration(300);
                set.playTogether(animatorOutX, animatorOutY, animatorInX, animatorInY);
                set.start();
            }
        }
    }

    /**
     * Marks a slot as stopped: the icon takes the dark or light stopped tint chosen by darkMode.
     * Rings that were visible become INVISIBLE, which keeps their layout space, unlike the GONE
     * set in setRank, and rings already hidden are left alone.
     */
    private void hideAnim(ImageView view1, ImageView view2, ImageView icon) {
        {
            view1.setAlpha(0.5f);
            view2.setAlpha(0.75f);
            if (darkMode) {
                icon.setColorFilter(ContextCompat.getColor(getContext(), R.color.colorTextDark));
            } else {
                icon.setColorFilter(ContextCompat.getColor(getContext(), R.color.colorRoutine));
            }
            if (view1.getVisibility() == View.VISIBLE || view2.getVisibility() == View.VISIBLE) {
                view1.setVisibility(View.INVISIBLE);
                view2.setVisibility(View.INVISIBLE);
                ObjectAnimator animatorOutX = ObjectAnimator.ofFloat(view1, "scaleX", 0f, 1f);
                ObjectAnimator animatorOutY = ObjectAnimator.ofFloat(view1, "scaleY", 0f, 1f);
                ObjectAnimator animatorInX = ObjectAnimator.ofFloat(view2, "scaleX", 0f, 1f);
                ObjectAnimator animatorInY = ObjectAnimator.ofFloat(view2, "scaleY", 0f, 1f);
                AnimatorSet set = new AnimatorSet();
                set.setDuration(300);
                set.playTogether(animatorOutX, animatorOutY, animatorInX, animatorInY);
                set.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {

                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                });
                set.start();
            }
        }
    }

    /**
     * Remote interface of MusicPlusBrainService, assigned through the Stub when the binding
     * connects; it is only used inside the polling Runnable's try block, which absorbs its being
     * null.
     */
    private AIDL_MUSIC2 serviceMusic;
    private ServiceConnection connectionMusic = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // 获取服务的操作对象
            serviceMusic = AIDL_MUSIC2.Stub.asInterface(service);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {

        }
    };

    /**
     * new Handler() takes the Looper of the thread that constructs the fragment; the Runnable
     * below touches views, so that must be the main thread.
     */
    private Handler handler = new Handler();
    /**
     * Last state read from the service: whether single play is on, and for each of channels 1 to 3
     * the play flag and the playing id. The ids start at -1, which setRank treats as unknown.
     */
    private boolean isSinglePlay = false, isPlay1, isPlay2, isPlay3;
    private int mode1Id = -1, mode2Id = -1, mode3Id = -1;

    /**
     * Each run passes the channel ids and flags to both adapters unconditionally, then compares
     * them with the cached fields and calls setRank only if one differs. For example, when channel
     * 2 switches to id 42, playingId(2) no longer equals mode2Id, change becomes true and the
     * podium is redrawn once; a change of isSinglePlay alone does not set change. The reschedule
     * sits after the try, so a null service, a failed remote call or a missing view only logs, and
     * the loop keeps running until removeCallbacks.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            try {
                boolean change = false;
                adapter.setNowPlayIds(serviceMusic.playingId(1), serviceMusic
                        .playingId(2), serviceMusic.playingId(3));
                adapter.setPlay(serviceMusic.isPlay(1), serviceMusic.isPlay(2), serviceMusic.isPlay(3));
                adapterSum.setNowPlayIds(serviceMusic.playingId(1), serviceMusic
                        .playingId(2), serviceMusic.playingId(3));
                adapterSum.setPlay(serviceMusic.isPlay(1), serviceMusic.isPlay(2), serviceMusic.isPlay(3));
                isSinglePlay = serviceMusic.isBrainSinglePlay();
                if (mode1Id != serviceMusic.playingId(1)) {
                    mode1Id = serviceMusic.playingId(1);
                    change = true;
                }
                if (mode2Id != serviceMusic.playingId(2)) {
                    mode2Id = serviceMusic.playingId(2);
                    change = true;
                }
                if (mode3Id != serviceMusic.playingId(3)) {
                    mode3Id = serviceMusic.playingId(3);
                    change = true;
                }
                if (isPlay1 != serviceMusic.isPlay(1)) {
                    isPlay1 = serviceMusic.isPlay(1);
                    change = true;
                }
                if (isPlay2 != serviceMusic.isPlay(2)) {
                    isPlay2 = serviceMusic.isPlay(2);
                    change = true;
                }
                if (isPlay3 != serviceMusic.isPlay(3)) {
                    isPlay3 = serviceMusic.isPlay(3);
                    change = true;
                }

                if (change) {
                    setRank();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            handler.postDelayed(this, 500);
        }
    };


    /**
     * Time of the last accepted tap on each podium slot, in milliseconds from
     * System.currentTimeMillis; only taps that pass the 500 ms guard update it.
     */
    long lastClickItemTime1 = 0, lastClickItemTime2 = 0, lastClickItemTime3 = 0;

    /**
     * Three outcomes for slot 1. With the file present and not locked, a BrainSingleModel for the
     * entry is posted on the bus, followed by SendCheckTimer. With the file missing and not
     * locked, a download starts if there is a connection and a toast is posted if not; a locked
     * entry does nothing here.
     */
    @OnClick(R.id.layout_dw_music_brain_icon1)
    public void onClickIcon1() {
        if (model1 == null) {
            return;
        }
        if (model1.isExist() && !CoSleepUtils.isLock(model1)) {
            // A tap within 500 ms of the last accepted one is dropped; for example, of taps at
            // 1000 and 1300 ms only the first counts, while a tap at 1600 ms is 600 ms later and
            // goes through.
            if (System.currentTimeMillis() - lastClickItemTime1 < 500) {
                System.out.println("时间少于0.5秒，拦截");
                return;
            }
            lastClickItemTime1 = System.currentTimeMillis();
            OttoBus.getInstance().post(new BrainSingleModel(model1, model1.getId()));//脑乐单脑

            OttoBus.getInstance().post("SendCheckTimer");
        } else {
            if (!CoSleepUtils.isLock(model1)) {
                if (!NetUtils.isConnected(getContext())) {
                    OttoBus.getInstance().post(new ToastModel(getStringRes(R.string.str_tips_disconnect_download_fail)));
                    return;
                }
                downLoadMusic(1, model1);
            }
        }
    }

    /**
     * Same flow as onClickIcon1 for slot 2, with model2 and lastClickItemTime2.
     */
    @OnClick(R.id.layout_dw_music_brain_icon2)
    public void onClickIcon2() {
        if (model2 == null) {
            return;
        }
        if (model2.isExist() && !CoSleepUtils.isLock(model2)) {
            if (System.currentTimeMillis() - lastClickItemTime2 < 500) {
                System.out.println("时间少于0.5秒，拦截");
                return;
            }
            lastClickItemTime2 = System.currentTimeMillis();
            OttoBus.getInstance().post(new BrainSingleModel(model2, model2.getId()));//脑乐单脑

            OttoBus.getInstance().post("SendCheckTimer");
        } else {
            if (!CoSleepUtils.isLock(model2)) {
                if (!NetUtils.isConnected(getContext())) {
                    OttoBus.getInstance().post(new ToastModel(getStringRes(R.string.str_tips_disconnect_download_fail)));
                    return;
                }
                downLoadMusic(2, model2);
            }
        }
    }

    /**
     * Same flow as onClickIcon1 for slot 3, with model3 and lastClickItemTime3.
     */
    @OnClick(R.id.layout_dw_music_brain_icon3)
    public void onClickIcon3() {
        if (model3 == null) {
            return;
        }
        if (model3.isExist() && !CoSleepUtils.isLock(model3)) {
            if (System.currentTimeMillis() - lastClickItemTime3 < 500) {
                System.out.println("时间少于0.5秒，拦截");
                return;
            }
            lastClickItemTime3 = System.currentTimeMillis();
            OttoBus.getInstance().post(new BrainSingleModel(model3, model3.getId()));//脑乐单脑

            OttoBus.getInstance().post("SendCheckTimer");
        } else {
            if (!CoSleepUtils.isLock(model3)) {
                if (!NetUtils.isConnected(getContext())) {
                    OttoBus.getInstance().post(new ToastModel(getStringRes(R.string.str_tips_disconnect_download_fail)));
                    return;
                }
                downLoadMusic(3, model3);
            }
        }
    }

    /**
     * Stops the polling before asking other subscribers to leave drag mode and close the list; the
     * service binding stays until onDestroyView.
     */
    @OnClick(R.id.tv_close_list)
    public void onClickClose() {
        handler.removeCallbacks(runnable);
        OttoBus.getInstance().post("cancelCollectDragMode");
        OttoBus.getInstance().post("onClickCloseCollectList");
    }

    private void showTipsFirstClick() {
        if (!BaseApplicationLike.getInstance().sp.getBoolean("isFirstClickItem", true)) {
            return;
        }
        BaseApplicationLike.getInstance().sp.edit().putBoolean("isFirstClickItem", false).apply();
        View tipsInfoView = View.inflate(getContext(), R.layout.dialog_tips_first_click_item, null);
        final Dialog loadingDialog = new Dialog(getContext(), R.style.loading_dialog);
        Window window = loadingDialog.getWindow();
        window.setBackgroundDrawableResource(R.color.transparent);
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.loading_dialog_animation);
        loadingDialog.setContentView(tipsInfoView, new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        tipsInfoView.findViewById(R.id.layout_tips_first_click_item).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadingDialog.dismiss();
            }
        });
        loadingDialog.setCanceledOnTouchOutside(false); // 设置点击屏幕Dialog不消失
        loadingDialog.show();
    }

    /**
     * The event's flag replaces darkMode before the recolouring, because hideAnim and the adapters
     * read it during toggleThemeSetting.
     */
    @Subscribe
    public void subDarkMode(DarkMode darkMode) {
        this.darkMode = darkMode.isDarkMode();
        toggleThemeSetting();
    }

    /**
     * Colours come from the activity theme, not from darkMode, so they follow whatever theme is
     * active when the event arrives. The steps run in order: podium and header views, tabs and
     * podium state, both lists' backgrounds, the rows on screen, the adapters and their caches,
     * and finally a reload.
     */
    private void toggleThemeSetting() {
        TypedValue colorBackground = new TypedValue();
        TypedValue colorTextBlack = new TypedValue();
        TypedValue bgColor = new TypedValue();
        TypedValue stopColor = new TypedValue();
        TypedValue bgGray = new TypedValue();
        Resources.Theme theme = getActivity().getTheme();
        theme.resolveAttribute(R.attr.rank_list_top_bg, colorBackground, true);
        theme.resolveAttribute(R.attr.color_main_list_text, colorTextBlack, true);
        theme.resolveAttribute(R.attr.color_main_list_bg, bgColor, true);
        theme.resolveAttribute(R.attr.color_main_list_icon_stop, stopColor, true);
        theme.resolveAttribute(R.attr.color_main_left_right_menu, bgGray, true);

        imgCollectListClose.setColorFilter(ContextCompat.getColor(getContext(), bgGray.resourceId));
        layoutTop.setBackgroundResource(colorBackground.resourceId);
        tvMusicBrainTitle1.setTextColor(ContextCompat.getColor(getContext(), colorTextBlack.resourceId));
        tvMusicBrainTitle2.setTextColor(ContextCompat.getColor(getContext(), colorTextBlack.resourceId));
        tvMusicBrainTitle3.setTextColor(ContextCompat.getColor(getContext(), colorTextBlack.resourceId));
        tvItemListenRate1.setTextColor(ContextCompat.getColor(getContext(), colorTextBlack.resourceId));
        tvItemListenRate2.setTextColor(ContextCompat.getColor(getContext(), colorTextBlack.resourceId));
        tvItemListenRate3.setTextColor(ContextCompat.getColor(getContext(), colorTextBlack.resourceId));
        imgHeadPhone1.setColorFilter(ContextCompat.getColor(getContext(), colorTextBlack.resourceId));
        imgHeadPhone2.setColorFilter(ContextCompat.getColor(getContext(), colorTextBlack.resourceId));
        imgHeadPhone3.setColorFilter(ContextCompat.getColor(getContext(), colorTextBlack.resourceId));

        // The icons get the stopped colour first, and setRank below then overwrites each slot's
        // tint through showAnim or hideAnim. The exception is while a playing id is still -1 or a
        // podium entry is missing.
        dwMusicBrainIcon1.setColorFilter(ContextCompat.getColor(getContext(), stopColor.resourceId));
        dwMusicBrainIcon2.setColorFilter(ContextCompat.getColor(getContext(), stopColor.resourceId));
        dwMusicBrainIcon3.setColorFilter(ContextCompat.getColor(getContext(), stopColor.resourceId));

        layoutBottomClose.setBackgroundResource(bgColor.resourceId);

        checkTab();
        setRank();
        rvMusicList.setBackgroundResource(bgColor.resourceId);
        refreshView.setBackgroundResource(bgColor.resourceId);
        rvMusicListSum.setBackgroundResource(bgColor.resourceId);
        refreshViewSum.setBackgroundResource(bgColor.resourceId);
        // Rows already on screen are recoloured in place, skipping the first three attached
        // children. Every child from index 3 must be a ViewGroup holding all five row ids, or the
        // cast or a null findViewById result fails.
        int childCount = rvMusicList.getChildCount();
        if (childCount > 3 && !ListUtils.isEmpty(listModelsWeek)) {
            for (int i = 3; i < childCount; i++) {
                ViewGroup childView = (ViewGroup) rvMusicList.getChildAt(i);
                childView.setBackgroundResource(bgColor.resourceId);
                ImageView dwMusicBrainIcon = (ImageView) childView.findViewById(R.id.dw_music_brain_icon);
                dwMusicBrainIcon.setColorFilter(ContextCompat.getColor(getContext(), stopColor.resourceId));
                TextView tvPosition = (TextView) childView.findViewById(R.id.tv_item_rank_position);
                tvPosition.setTextColor(ContextCompat.getColor(getContext(), colorTextBlack.resourceId));
                TextView tvTitle = (TextView) childView.findViewById(R.id.tv_item_rank_desc);
                tvTitle.setTextColor(ContextCompat.getColor(getContext(), colorTextBlack.resourceId));
                TextView tvListenRate = (TextView) childView.findViewById(R.id.tv_item_rank_play_count);
                tvListenRate.setTextColor(ContextCompat.getColor(getContext(), colorTextBlack.resourceId));
                ImageView imgHeadPhone = (ImageView) childView.findViewById(R.id.img_head_phone);
                imgHeadPhone.setColorFilter(ContextCompat.getColor(getContext(), colorTextBlack.resourceId));
            }
        }

        // Same recolouring for the rows of the total list.
        int childCountSum = rvMusicListSum.getChildCount();
        if (childCountSum > 3 && !ListUtils.isEmpty(listModelsSum)) {
            for (int i = 3; i < childCountSum; i++) {
                ViewGroup childViewSum = (ViewGroup) rvMusicListSum.getChildAt(i);
                childViewSum.setBackgroundResource(bgColor.resourceId);
                ImageView dwMusicBrainIcon = (ImageView) childViewSum.findViewById(R.id.dw_music_brain_icon);
                dwMusicBrainIcon.setColorFilter(ContextCompat.getColor(getContext(), stopColor.resourceId));
                TextView tvPosition = (TextView) childViewSum.findViewById(R.id.tv_item_rank_position);
                tvPosition.setTextColor(ContextCompat.getColor(getContext(), colorTextBlack.resourceId));
                TextView tvTitle = (TextView) childViewSum.findViewById(R.id.tv_item_rank_desc);
                tvTitle.setTextColor(ContextCompat.getColor(getContext(), colorTextBlack.resourceId));
                TextView tvListenRate = (TextView) childViewSum.findViewById(R.id.tv_item_rank_play_count);
                tvListenRate.setTextColor(ContextCompat.getColor(getContext(), colorTextBlack.resourceId));
                ImageView imgHeadPhone = (ImageView) childViewSum.findViewById(R.id.img_head_phone);
                imgHeadPhone.setColorFilter(ContextCompat.getColor(getContext(), colorTextBlack.resourceId));
            }
        }

        adapter.setDarkMode(darkMode);
        adapterSum.setDarkMode(darkMode);

        // Clearing the recyclers' caches means rows that scroll in later are created fresh in the
        // new style instead of reusing views in the old colours.
        refreshRecyclerView(rvMusicList);
        refreshRecyclerView(rvMusicListSum);

        // getList fetches the active tab at its current page counter, which is not reset here.
        getList();
    }

    /**
     * Reaches RecyclerView's private mRecycler field by reflection and calls its private clear
     * method, then empties the shared RecycledViewPool, so no cached view holder is reused. These
     * member names belong to the support library's internals. If the lookup fails the exception is
     * only logged, and because the pool clear is in the same try, it is skipped too.
     */
    @Override
    public void refreshRecyclerView(RecyclerView recyclerView) {
        try {
            Field field = RecyclerView.class.getDeclaredField("mRecycler");
            field.setAccessible(true);
            Class<?> recycler = Class.forName(RecyclerView.Recycler.class.getName());
            Method clear = recycler.getDeclaredMethod("clear");
            clear.setAccessible(true);
            clear.invoke(field.get(recyclerView));
            recyclerView.getRecycledViewPool().clear();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts the download of model's music file to its real path after a cellular check. On a
     * connected network other than Wi-Fi, without the cellularDataDownload permission, a dialog is
     * shown; confirming stores the permission and calls this method again with the same arguments,
     * which then pass, and if it is not confirmed nothing starts. With no connection the check is
     * skipped, which is why the icon handlers test the connection before calling.
     */
    private void downLoadMusic(final int modelPosition, final MusicPlusBrainListModel model) {
        if (NetUtils.isConnected(getActivity())) {
            if (!NetUtils.isWifi(getActivity()) && !BaseApplicationLike.getInstance().sp.getBoolean("cellularDataDownload", false)) {
                Utils.showSettingCellularDataDownloadDialog(getActivity(), new Utils.OnDialogCommitClick() {
                    @Override
                    public void onClick() {
                        BaseApplicationLike.getInstance().sp.edit().putBoolean("cellularDataDownload", true).apply();
                        downLoadMusic(modelPosition, model);
                    }
                });
                return;
            }
        }
        String realPath = model.getRealPath();
        // The slot's rings are shown at their usual alphas with the inner ring scaled to 0 so
        // progress can grow it; a modelPosition outside 1 to 3 leaves the rings alone.
        switch (modelPosition) {
            case 1:
                imgCycleOutside1.setVisibility(View.VISIBLE);
                imgCycleInside1.setVisibility(View.VISIBLE);
                imgCycleOutside1.setAlpha(0.5f);
                imgCycleInside1.setAlpha(0.75f);
                imgCycleInside1.setScaleX(0f);
                imgCycleInside1.setScaleY(0f);
                break;
            case 2:
                imgCycleOutside2.setVisibility(View.VISIBLE);
                imgCycleInside2.setVisibility(View.VISIBLE);
                imgCycleOutside2.setAlpha(0.5f);
                imgCycleInside2.setAlpha(0.75f);
                imgCycleInside2.setScaleX(0f);
                imgCycleInside2.setScaleY(0f);
                break;
            case 3:
                imgCycleOutside3.setVisibility(View.VISIBLE);
                imgCycleInside3.setVisibility(View.VISIBLE);
                imgCycleOutside3.setAlpha(0.5f);
                imgCycleInside3.setAlpha(0.75f);
                imgCycleInside3.setScaleX(0f);
                imgCycleInside3.setScaleY(0f);
                break;
        }
        // The listener gets the url, target path and expected etag of the file, and it reports the
        // outcome through the callbacks overridden below.
        List<DownLoadModel> downLoadModels = new ArrayList<>();
        downLoadModels.add(new DownLoadModel(model.getMusicurl(), realPath, model.getMusicurl_etag()));
        FileDownloader.getImpl().create(model.getMusicurl()).setPath(realPath).setListener(
                new XinChaoFileDownloadListener(getContext(), downLoadModels) {
                    @Override
                    protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {

                    }

                    @Override
                    public void totalProgress(float progress) {

                    }

                    @Override
                    protected void progress(final BaseDownloadTask task, final int soFarBytes, final int totalBytes) {
                        // Progress is the received share of the file as a float; for example
                        // 2,500,000 of 10,000,000 bytes gives a scale of 0.25. With totalBytes 0
                        // the float division gives NaN or Infinity rather than throwing.
                        float progress = soFarBytes / ((float) totalBytes);
                        switch (modelPosition) {
                            case 1:
                                imgCycleInside1.setScaleX(progress);
                                imgCycleInside1.setScaleY(progress);
                                break;
                            case 2:
                                imgCycleInside2.setScaleX(progress);
                                imgCycleInside2.setScaleY(progress);
                                break;
                            case 3:
                                imgCycleInside3.setScaleX(progress);
                                imgCycleInside3.setScaleY(progress);
                                break;
                        }
                    }

                    @Override
                    protected void blockComplete(BaseDownloadTask task) {

                    }

                    @Override
                    public void onCompleteAndEtagTrue(BaseDownloadTask task) {
                        // After a download whose etag matched, the model's realExist flag is set
                        // from isExist inside a write transaction and the model is written back.
                        // setRank then replaces the progress ring with the play-state look.
                        Realm realm = Realm.getDefaultInstance();
                        realm.beginTransaction();
                        model.setRealExist(model.isExist());
                        realm.insertOrUpdate(model);
                        realm.commitTransaction();
                        realm.close();
                        setRank();
                    }

                    @Override
                    public void checkEtagError(BaseDownloadTask task) {
                        // Both failure callbacks only post toasts and call setRank to restore the
                        // rings; realExist is left as it was.
                        OttoBus.getInstance().post(new ToastModel(getStringRes(R.string.str_tips_download_file_etag_fail)));
                        OttoBus.getInstance().post(new ToastModel(getStringRes(R.string.str_tips_download_fail)));
                        setRank();
                    }

                    @Override
                    public void onDownloadEtagNotEquals(BaseDownloadTask task) {
                        OttoBus.getInstance().post(new ToastModel(getStringRes(R.string.str_tips_download_fail)));
                        setRank();
                    }

                    @Override
                    protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {

                    }

                    @Override
                    protected void connected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {

                    }

                    @Override
                    protected void retry(final BaseDownloadTask task, final Throwable ex, final int retryingTimes, final int soFarBytes) {

                    }

                    @Override
                    protected void warn(BaseDownloadTask task) {

                    }
                }
        ).start();
    }


    /**
     * Polling stops before super.onDestroyView so the Runnable does not keep running against views
     * being torn down. unbindService throws IllegalArgumentException when the connection is not
     * bound, and the catch logs it.
     */
    @Override
    public void onDestroyView() {
        handler.removeCallbacks(runnable);
        try {
            getActivity().unbindService(connectionMusic);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroyView();
    }
}
