/*
 * Shows a selectable list of alarm music on one of three pages chosen by the position argument.
 * Pages 0 and 1 show cached AlarmMusicRealm rows at once, then, when online, fetch categories "1"
 * or "2" from the server's clock endpoint, store them in Realm and query again. Page 2 shows only
 * locally collected BrainMusicCollect rows. The Realm instance is opened in initView and closed in
 * onDestroyView. A preset checked item from the arguments is applied by the first query that finds
 * rows, and later changes come from AlarmMusicCheckModel events.
 */
package com.ixlanex.brainmusic.huawei.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.priteza.cosleep.library.base.CoSleepConfig;
import com.priteza.cosleep.library.model.AlarmMusicModel;
import com.priteza.cosleep.library.model.JsonResult;
import com.priteza.cosleep.library.model.JsonResultSubscriber;
import com.priteza.cosleep.library.utils.HttpUtils;
import com.priteza.cosleep.library.utils.ListUtils;
import com.priteza.cosleep.library.utils.NetUtils;
import com.ixlanex.brainmusic.huawei.R;
import com.ixlanex.brainmusic.huawei.adapter.AlarmMusicAdapter;
import com.ixlanex.brainmusic.huawei.base.BaseHandlerFragment;
import com.ixlanex.brainmusic.huawei.model.AlarmMusicCheckModel;
import com.ixlanex.brainmusic.huawei.model.AlarmMusicRealm;
import com.ixlanex.brainmusic.huawei.model.BrainMusicCollect;
import com.squareup.otto.Subscribe;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.util.HashMap;
import java.util.Map;

public class AlarmSelectMusicFragment extends BaseHandlerFragment {
    @Bind(R.id.rv_alarm_select_music_all)
    RecyclerView rvAlarmSelectMusicAll;
    private Realm realm;
    private int pagePosition;
    /**
     * alarmId and alarmType hold the preset selection until a query that finds rows consumes it
     * and resets both to the sentinels.
     */
    private int alarmId;
    private int alarmType;
    private AlarmMusicAdapter adapter;

    /**
     * The adapter keeps these list instances, so queries clear and refill them in place rather
     * than replacing them.
     */
    private RealmList<AlarmMusicRealm> alarmMusicList = new RealmList<>();
    private RealmList<BrainMusicCollect> collectList = new RealmList<>();

    public static AlarmSelectMusicFragment newInstance(int position, int alarmId, int alarmType) {
        AlarmSelectMusicFragment fragment = new AlarmSelectMusicFragment();
        Bundle args = new Bundle();
        args.putInt("position", position);
        args.putInt("alarmId", alarmId);
        args.putInt("alarmType", alarmType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int initLayoutRes() {
        return R.layout.fragment_alarm_select_music_all;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments each value falls back to 0, which means page 0 and a preset of id 0
        // with type 0.
        pagePosition = getArguments() != null ? getArguments().getInt("position") : 0;
        alarmId = getArguments() != null ? getArguments().getInt("alarmId") : 0;
        alarmType = getArguments() != null ? getArguments().getInt("alarmType") : 0;

    }

    @Override
    protected void initView() {
        // The Realm must be open before any query below runs.
        realm = Realm.getDefaultInstance();
        // Any position other than 0, 1 or 2 creates no adapter and loads nothing.
        switch (pagePosition) {
            case 0:
                adapter = new AlarmMusicAdapter(getContext(), alarmMusicList, 0);
                rvAlarmSelectMusicAll.setAdapter(adapter);
                rvAlarmSelectMusicAll.setLayoutManager(new LinearLayoutManager(getContext()));
                getList("1");
                break;
            case 1:
                adapter = new AlarmMusicAdapter(getContext(), alarmMusicList, 0);
                rvAlarmSelectMusicAll.setAdapter(adapter);
                rvAlarmSelectMusicAll.setLayoutManager(new LinearLayoutManager(getContext()));
                getList("2");
                break;
            case 2:
                adapter = new AlarmMusicAdapter(getContext(), collectList);
                rvAlarmSelectMusicAll.setAdapter(adapter);
                rvAlarmSelectMusicAll.setLayoutManager(new LinearLayoutManager(getContext()));
                queryCollectListRealm();
                break;
        }

        ((SimpleItemAnimator) rvAlarmSelectMusicAll.getItemAnimator()).setSupportsChangeAnimations(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Closing the Realm here is why the async callbacks in getList check realm.isClosed before
        // touching it.
        ButterKnife.unbind(this);
        if (realm != null) {
            realm.close();
        }
    }

    @Override
    protected void setListener() {
    }

    @Override
    protected void handler(int msgId) {

    }

    /**
     * Loads collected items with state 0, sorted ascending by indexFloat. An empty result returns
     * before the preset is consumed, so the preset stays pending.
     */
    private void queryCollectListRealm() {
        collectList.clear();
        RealmResults<BrainMusicCollect> all = realm.where(BrainMusicCollect.class).equalTo("state", 0).findAllSorted("indexFloat");
        if (all.isEmpty()) {
            return;
        }
        collectList.addAll(all.subList(0, all.size()));
        // -2 / -1 mean no preset selection is pending
        if (alarmId != -2 && alarmType != -1) {
            adapter.setCheckId(alarmId, alarmType);
        }
        alarmId = -2;
        alarmType = -1;
        adapter.notifyDataSetChanged();
    }

    @Subscribe
    public void onSub(AlarmMusicCheckModel checkModel) {
        if (checkModel == null) {
            return;
        }
        // List type 0 or 1 is passed on as the check type, and any other type is ignored.
        switch (checkModel.getListType()) {
            case 0:
                adapter.setCheckId(checkModel.getId(), 0);
                break;
            case 1:
                adapter.setCheckId(checkModel.getId(), 1);
                break;
        }
    }

    /**
     * Page 0 loads rows whose music_star is 1, and page 1 loads rows whose music_star is 0, each
     * sorted ascending by index.
     */
    private void queryMusicListRealm() {
        alarmMusicList.clear();
        RealmResults<AlarmMusicRealm> all = realm.where(AlarmMusicRealm.class).equalTo("music_star", pagePosition == 0 ? 1 : 0).findAllSorted("index");
        if (all.isEmpty()) {
            return;
        }
        alarmMusicList.addAll(all.subList(0, all.size()));
        if (alarmId != -2 && alarmType != -1) {
            adapter.setCheckId(alarmId, alarmType);
        }
        alarmId = -2;
        alarmType = -1;
        adapter.notifyDataSetChanged();
    }


    /**
     * Cached rows are shown first, so the list is filled even when offline or when the request
     * fails.
     */
    private void getList(String category) {
        queryMusicListRealm();
        if (!NetUtils.isConnected(getContext())) {
            return;
        }
        String url = CoSleepConfig.getReleaseServer(getContext()) + "clock";
        Map<String, String> params = new HashMap<>();
        Map<String, String> header = new HashMap<>();
        params.put("p", "0");
        params.put("c", "200");
        params.put("category", category);
        header.put("ver", "1");
        HttpUtils.getByMap(getContext(), url, params, header, new JsonResultSubscriber(getContext()) {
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
                // Only status 1 is treated as success, and any other response leaves the cached
                // list as it is.
                if (result.getStatus() != 1) {
                    return;
                }
                // The response data is turned back into JSON and parsed again to get a typed
                // AlarmMusicModel.
                final AlarmMusicModel alarmMusicModel = JSON.parseObject(JSON.toJSONString(result.getData()), AlarmMusicModel.class);
                // An empty music list writes nothing, and a closed Realm means the view has been
                // destroyed since the request started.
                if (ListUtils.isEmpty(alarmMusicModel.getMusic_list()) || realm.isClosed()) {
                    return;
                }
                realm.executeTransactionAsync(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        // The execute parameter shadows the field and is the background-thread
                        // Realm. Rows in the response are created or updated, and rows that are
                        // missing from it are left in place.
                        realm.createOrUpdateAllFromJson(AlarmMusicRealm.class, JSON.toJSONString(alarmMusicModel.getMusic_list()));
                        // The row with id -1, if it exists, takes doppler_play_count as its play
                        // count, but only when that value is not empty.
                        if (!realm.where(AlarmMusicRealm.class).equalTo("id", -1).findAll().isEmpty() && !TextUtils.isEmpty(alarmMusicModel.getDoppler_play_count())) {
                            realm.where(AlarmMusicRealm.class).equalTo("id", -1).findFirst().setMusic_play_count(alarmMusicModel.getDoppler_play_count());
                        }


                    }
                }, new Realm.Transaction.OnSuccess() {
                    @Override
                    public void onSuccess() {
                        // The outer field is used here, and the list is queried again so it shows
                        // the stored rows.
                        if (!realm.isClosed()) queryMusicListRealm();
                    }
                }, new Realm.Transaction.OnError() {
                    @Override
                    public void onError(Throwable error) {

                    }
                });
            }
        });

    }


}
