package com.ixlanex.brainmusic.huawei.ui.fragment;

import android.app.Dialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import com.alibaba.fastjson.JSON;
import com.priteza.cosleep.library.base.CoSleepConfig;
import com.priteza.cosleep.library.base.OttoBus;
import com.priteza.cosleep.library.model.JsonResult;
import com.priteza.cosleep.library.model.JsonResultSubscriber;
import com.priteza.cosleep.library.service.AIDL_MUSIC2;
import com.priteza.cosleep.library.utils.HttpUtils;
import com.priteza.cosleep.library.utils.ListUtils;
import com.priteza.cosleep.library.utils.NetUtils;
import com.priteza.cosleep.library.utils.Utils;
import com.priteza.cosleep.library.view.CircularSeekBar;
import com.priteza.cosleep.library.view.ScrollDetectRecyclerView;
import com.priteza.cosleep.library.view.drag_recyclerview.helper.OnStartDragListener;
import com.priteza.cosleep.library.view.refresh.StressRefreshLayout;
import com.ixlanex.brainmusic.huawei.R;
import com.ixlanex.brainmusic.huawei.adapter.NewItemTipsRecyclerAdapter;
import com.ixlanex.brainmusic.huawei.base.BaseApplicationLike;
import com.ixlanex.brainmusic.huawei.base.BaseHandlerFragment;
import com.ixlanex.brainmusic.huawei.model.BrainMusicSet;
import com.ixlanex.brainmusic.huawei.model.BrainTagModel;
import com.ixlanex.brainmusic.huawei.model.MusicPlusBrainDefaultModel;
import com.ixlanex.brainmusic.huawei.model.MusicPlusBrainListModel;
import com.ixlanex.brainmusic.huawei.model.MusicPlusBrainModel;
import com.ixlanex.brainmusic.huawei.model.ShareMusicSet;
import com.squareup.otto.Subscribe;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;
import io.realm.Sort;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Home screen holding three play slots (track, on/off, volume), the sleep timer, and the music
 * list that is synced from the server into Realm.
 */
public class HomeFragment extends BaseHandlerFragment implements OnStartDragListener, View.OnFocusChangeListener {
    @Bind(R.id.tv_timer)
    TextView nowTime;
    @Bind(R.id.circle_seekbar)
    CircularSeekBar circleSeekBar;
    @Bind(R.id.rv_music_list)
    ScrollDetectRecyclerView rvMusicList;
    @Bind(R.id.refresh_grid)
    StressRefreshLayout refreshLayout;
    private int newItemId;
    private String newMusicTopic;
    private RealmList<BrainTagModel> tagModels;
    boolean canCheckColor;

    private void onClickShare() {
        OttoBus.getInstance().post(new ShareMusicSet(mode1, mode2, mode3,
                isPlay1, isPlay2, isPlay3,
                playerVolume1, playerVolume2, playerVolume3, currentColor, timeSet, true));
    }

    private long lastClickRandom;

    private void onClickRandom() {
        // Ignores taps that come less than 1500 ms after the previous accepted tap, so a quick
        // double tap starts only one random mix.
        if (System.currentTimeMillis() - lastClickRandom < 1500) {
            return;
        }
        lastClickRandom = System.currentTimeMillis();
        RealmList<MusicPlusBrainListModel> exist = new RealmList<>();
        int size = 0;
        for (MusicPlusBrainListModel m : realmList) {
            if (m.isFileExist()) {
                size++;
                exist.add(m);
            }
        }
        // At least six tracks must have their file present; with fewer, the user is asked to wait
        // and nothing plays.
        if (size < 6) {
            showTipsShort(R.string.str_tips_wait_load_data);
            exist.clear();
            return;
        }
        showTipsShort(R.string.str_tips_random_play);
        Random random = new Random();
        int random1 = random.nextInt(exist.size());
        MusicPlusBrainListModel model1 = exist.get(random1);
        System.out.println("Random id1:" + model1.getId());
        // Each pick is removed before the next draw, so the three tracks are always distinct; the
        // pool shrinks, e.g. 6, 5, then 4 candidates.
        exist.remove(random1);
        int random2 = random.nextInt(exist.size());
        MusicPlusBrainListModel model2 = exist.get(random2);
        System.out.println("Random id2:" + model2.getId());
        exist.remove(random2);
        int random3 = random.nextInt(exist.size());
        MusicPlusBrainListModel model3 = exist.get(random3);
        System.out.println("Random id3:" + model3.getId());
        exist.remove(random3);
        // A random mix plays all three tracks at half volume and does not show the timer toast.
        onMusicSet(new BrainMusicSet(model1, model2, model3,
                true, true, true, 0.5f, 0.5f, 0.5f).setToastTimeEnable(false));
    }

    private void initList(final boolean isReload) {
        // With fewer than six cached rows, the local list is reloaded first, so the list still
        // fills when the network check below fails.
        if (realmList.size() < 6) {
            queryBrainList();
        }

        // When offline, no request is made, and the pull-to-refresh indicator is stopped so it
        // does not spin forever.
        if (!NetUtils.isConnected(getContext())) {
            showTipsShort(R.string.str_tips_disconnect);
            refreshLayout.refreshComplete();
            return;
        }
        String url = CoSleepConfig.getReleaseServer(getActivity()) + "music/tag";
        Map<String, String> params = new HashMap<>();
        Map<String, String> headers = new HashMap<>();
        params.put("a", "a");
        headers.put("ver", "1");
        // The tag request never blocks the music list. On error or a non-1 status the list is
        // fetched straight away. On success it is fetched only after the tags are written.
        HttpUtils.getByMap(getActivity(), url, params, headers, new JsonResultSubscriber(getActivity()) {
            @Override
            public void onCompleted() {
                super.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                //引用Null不处理
                if (getView() == null) {
                    return;
                }
                initBrainList(isReload);
            }

            @Override
            public void onNext(final JsonResult jsonResult) {
                super.onNext(jsonResult);
                if (jsonResult.getStatus() == 1) {
                    Realm.getDefaultInstance().executeTransactionAsync(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            realm.createOrUpdateAllFromJson(BrainTagModel.class,
                                    JSON.toJSONString(jsonResult.getData()));
                        }
                    }, new Realm.Transaction.OnSuccess() {
                        @Override
                        public void onSuccess() {
                            initBrainList(isReload);
                        }
                    }, new Realm.Transaction.OnError() {
                        @Override
                        public void onError(Throwable error) {
                        }
                    });
                } else {
                    initBrainList(isReload);
                }
            }
        });
    }

    private void initBrainList(final boolean isReload) {
        String url = CoSleepConfig.getReleaseServer(getActivity()) + "music";
        Map<String, String> params = new HashMap<>();
        Map<String, String> headers = new HashMap<>();
        headers.put("ver", "1");
        params.put("p", "0");
        params.put("c", "500");
        HttpUtils.getByMap(getContext(), url, params, headers, new JsonResultSubscriber(getContext()) {
            @Override
            public void onCompleted() {
                super.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                //引用Null不处理
                if (getView() == null) {
                    return;
                }
                if (refreshLayout != null && refreshLayout.isRefreshing()) {
                    refreshLayout.refreshComplete();
                }
            }

            @Override
            public void onNext(JsonResult jsonResult) {
                super.onNext(jsonResult);
                //引用Null不处理
                if (getView() == null) {
                    return;
                }
                if (refreshLayout != null && refreshLayout.isRefreshing()) {
                    refreshLayout.refreshComplete();
                }
                if (1 != jsonResult.getStatus()) {
                    // On a failed list response, defaults are loaded only if one of the three play
                    // slots is still empty.
                    if (mode1 == null || mode2 == null || mode3 == null) {
                        loadDefaultMusic(false);
                    }
                    return;
                }
                mainModel = JSON.parseObject(JSON.toJSONString(jsonResult.getData()), MusicPlusBrainModel.class);
                if (mainModel == null) {
                    return;
                }
                newMusicTopic = mainModel.getMusic_topic();
                Realm realm = Realm.getDefaultInstance();
                int currentMaxId = -1;
                // -1 means no earlier baseline is pending, so the highest id before this update is
                // recorded now.
                if (newItemId == -1) {
                    //记录该update前的最大id
                    try {
                        // A baseline is taken only when more than six rows exist. Otherwise it
                        // stays -1 and checkNewItem flags nothing, so a first fill shows no
                        // new-item dialog.
                        if (realm.where(MusicPlusBrainListModel.class).findAll().size() > 6) {
                            currentMaxId = realm.where(MusicPlusBrainListModel.class).findAllSorted("id", Sort.DESCENDING).first().getId();
                        }
                    } catch (Exception e) {
                        currentMaxId = -1;
                    }

                    if (!TextUtils.isEmpty(mainModel.getMusicList())) {
                        realm.beginTransaction();
                        realm.createOrUpdateAllFromJson(MusicPlusBrainListModel.class, mainModel.getMusicList());
                        realm.commitTransaction();
                        // If colors cannot be checked yet, the baseline is kept in newItemId, so a
                        // later fetch still compares against the older maximum.
                        if (canCheckColor) {
                        checkNewItem(currentMaxId);
                        newItemId=-1;
                        }else {
                            newItemId=currentMaxId;
                        }
                    }
                } else {
                    // A baseline left by an earlier deferred fetch is reused, so items added
                    // across both fetches count as new.
                    if (!TextUtils.isEmpty(mainModel.getMusicList())) {
                        realm.beginTransaction();
                        realm.createOrUpdateAllFromJson(MusicPlusBrainListModel.class, mainModel.getMusicList());
                        realm.commitTransaction();
                        if (canCheckColor) {
                            checkNewItem(newItemId);
                            newItemId = -1;
                        }
                    }
                }
                queryBrainList();

                if (!isReload) {
                    if (!TextUtils.isEmpty(mainModel.getDefaultPlay())) {
                        RealmResults<MusicPlusBrainDefaultModel> defaultModels = realm.where(MusicPlusBrainDefaultModel.class).findAll();
                        // Stored defaults are replaced only when fewer than three exist; a
                        // complete set of three is kept.
                        if (defaultModels.size() < 3) {
                            realm.beginTransaction();
                            defaultModels.deleteAllFromRealm();
                            realm.createOrUpdateAllFromJson(MusicPlusBrainDefaultModel.class, mainModel.getDefaultPlay());
                            realm.commitTransaction();
                        }
                    }

                    //是否有默认推荐音乐
                    if (realm.where(MusicPlusBrainDefaultModel.class).findAll().size() == 3) {
                        realm.close();
                        //播放默认音乐
                        loadDefaultMusic(true);
                    }
                }
            }
        });
    }

    /**
     * 读取该次list更新的new item
     */
    private void checkNewItem(int oldMaxId) {
        // -1 means there is no baseline to compare against, so no item is flagged.
        if (oldMaxId == -1) {
            return;
        }
        Realm realm = Realm.getDefaultInstance();
        //获取最大id的数据
        int maxId = realm.where(MusicPlusBrainListModel.class).findAllSorted("id", Sort.DESCENDING).first().getId();
        RealmList<MusicPlusBrainListModel> oldRealmList = new RealmList<>();
        RealmResults<MusicPlusBrainListModel> oldList = realm.where(MusicPlusBrainListModel.class).lessThanOrEqualTo("id", oldMaxId).findAll();
        oldRealmList.addAll(oldList.subList(0, oldList.size()));
        RealmList<MusicPlusBrainListModel> newRealmList = new RealmList<>();
        RealmResults<MusicPlusBrainListModel> newList = realm.where(MusicPlusBrainListModel.class).greaterThan("id", oldMaxId).findAll().sort("id", Sort.DESCENDING);
        newRealmList.addAll(newList.subList(0, newList.size()));
        RealmList<MusicPlusBrainListModel> showNewItemList = new RealmList<>();
        // Flags change only when the list grew past the baseline. E.g. baseline 40 and max 45: ids
        // up to 40 lose the new flag, and ids 41 to 45 are candidates.
        if (maxId > oldMaxId) {
            //将old更新
            for (MusicPlusBrainListModel model : oldRealmList) {
                realm.beginTransaction();
                model.setNewItem(false);
                realm.insertOrUpdate(model);
                realm.commitTransaction();
            }
            //读取new中的数据
            for (MusicPlusBrainListModel model : newRealmList) {
                // Only candidates whose isExist() is false are marked new and shown in the dialog.
                if (!model.isExist()) {
                    realm.beginTransaction();
                    model.setNewItem(true);
                    realm.insertOrUpdate(model);
                    realm.commitTransaction();

                    showNewItemList.add(model);
                }
            }
            if (!showNewItemList.isEmpty()) {
                try {
                    // A failure to build or show the dialog is logged so the list update still
                    // completes.
                    showNewItemDialog(showNewItemList);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private void showNewItemDialog(RealmList<MusicPlusBrainListModel> showNewItemList) throws Exception {
        View viewDialog = View.inflate(getActivity(), R.layout.dialog_brain_new_item, null);
        final Dialog loadingDialog = new Dialog(getActivity(), R.style.loading_dialog);
        Window window = loadingDialog.getWindow();
        window.setBackgroundDrawableResource(R.color.transparent);
        window.setGravity(Gravity.CENTER);  //此处可以设置dialog显示的位置为居中
        window.setWindowAnimations(R.style.loading_dialog_animation);  //添加动画
        loadingDialog.setContentView(viewDialog, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
        RecyclerView rvBrainNew = (RecyclerView) viewDialog.findViewById(R.id.rv_brain_new);
        TextView tvCommit = (TextView) viewDialog.findViewById(R.id.tv_commit);
        TextView musicTopic = (TextView) viewDialog.findViewById(R.id.tv_music_topic);
        // The topic is shown only when it is non-empty and the device language is Chinese;
        // otherwise the text is blank.
        musicTopic.setText(!TextUtils.isEmpty(newMusicTopic) ? Utils.isZhLanguage(getContext()) ? newMusicTopic : "" : "");
        NewItemTipsRecyclerAdapter adapter = new NewItemTipsRecyclerAdapter(getActivity(), showNewItemList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvBrainNew.setLayoutManager(linearLayoutManager);
        rvBrainNew.setAdapter(adapter);
        tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //找到第一个isNewItem
                if (!ListUtils.isEmpty(tagModels)) {
                    // The labelled block lets the inner loop leave both loops at the first new
                    // item.
                    loop0:
                    {
                        // Each non-empty tag takes one extra position after its items. E.g. if the
                        // first tag has 3 items, the second tag's first item is at position 5.
                        // Tags with empty lists add nothing.
                        int step = 0;
                        for (BrainTagModel brainTagModel : tagModels) {
                            if (!ListUtils.isEmpty(brainTagModel.getList())) {
                                for (MusicPlusBrainListModel model : brainTagModel.getList()) {
                                    step++;
                                    if (model.isNewItem()) {
                                        try {
                                            rvMusicList.scrollToPosition(step);
                                        } catch (Exception e) {
                                        }
                                        break loop0;
                                    }
                                }
                                step++;
                            }
                        }
                    }
                    loadingDialog.dismiss();
                } else {
                    loadingDialog.dismiss();
                }
            }
        });
        viewDialog.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadingDialog.dismiss();
            }
        });

        // The dialog closes only through its two buttons.
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.show();

    }

    @Subscribe
    public void onMusicSet(BrainMusicSet musicSet) {
        try {
            // Failures from the music service are only logged, so the timer and color updates
            // below still run.
            serviceMusic.playMusicSet(musicSet.getModel().getId(), musicSet.isPlay1(), musicSet.getVolume1(), musicSet.getModel2().getId(), musicSet.isPlay2(), musicSet.getVolume2(), musicSet.getModel3().getId(), musicSet.isPlay3(), musicSet.getVolume3(), true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Sets that come from a play list only refresh the color. Other sets also reset the timer
        // from the saved preference.
        if (musicSet.isPlayList()) {
            checkColor();
        } else {
            try {
                // The saved time is in minutes and defaults to 30. 121 stands for no limit: the
                // seek bar goes to its maximum, "∞" is shown, and -1 is passed to the service.
                int timeSelect = BaseApplicationLike.getInstance().sp.getInt("brainDefaultPlayTime", 30);
                circleSeekBar.setProgress(timeSelect == 121 ? circleSeekBar.getMax() : getRealTimeProgress(timeSelect * minuteUnit));
                if (timeSelect == 121) {
                    nowTime.setText("∞");
                    timeSelect = -1;
                } else {
                    nowTime.setText(Utils.getTimeString(timeSelect * minuteUnit));
                }
                serviceMusic.setTimer(timeSelect);

            } catch (Exception e) {
                e.printStackTrace();
            }
            if (musicSet.getToastTimeEnable()) {
                toastTimer(true);
            }
            // timeSet is reset to 30 whatever was selected above.
            timeSet = 30;
            checkColor();
            checkCollect();
        }
    }

    private int currentColor;
    private MusicPlusBrainModel mainModel;
    MusicPlusBrainListModel mode1;
    MusicPlusBrainListModel mode2;
    MusicPlusBrainListModel mode3;
    private AIDL_MUSIC2 serviceMusic;
    private float playerVolume1;
    private float playerVolume2;
    private float playerVolume3;
    private RealmList<MusicPlusBrainListModel> realmList = new RealmList<>();
    private boolean isPlay1;
    private boolean isPlay2;
    private boolean isPlay3;
    private int timeSet;
    private int minuteUnit;

}
