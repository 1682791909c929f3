/*
 * One page of the alarm music picker, chosen by its position argument. Pages 0 and 1 show alarm
 * tracks stored in Realm and refresh them from the server, while page 2 shows collection entries
 * read only from Realm. Each list is a RealmList field that is cleared and refilled in place
 * before the adapter is notified. The Realm is opened in initView and closed in onDestroyView, and
 * network callbacks check isClosed so that responses arriving after that are dropped.
 */
package com.ixlanex.brainmusic.huawei.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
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
import com.priteza.cosleep.library.view.MyRecyclerView;
import com.ixlanex.brainmusic.huawei.R;
import com.ixlanex.brainmusic.huawei.adapter.AlarmMusicAllAdapter;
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

public class AlarmSelectMusicAllFragment extends BaseHandlerFragment {

    @Bind(R.id.rv_alarm_select_music_all)
    MyRecyclerView rvAlarmSelectMusicAll;

    /**
     * Read from the "position" argument in onCreate, defaulting to 0. It picks the page content in
     * initView and the music_star filter in queryMusicListRealm.
     */
    private int pagePosition;

    /**
     * 闹钟音乐
     */
    private RealmList<AlarmMusicRealm>  alarmMusicList = new RealmList<>();
    /**
     * Source list for page 2. Like alarmMusicList, it is the instance the adapter was built with,
     * so it is only mutated and never reassigned.
     */
    private RealmList<BrainMusicCollect> collectList    = new RealmList<>();
    private AlarmMusicAllAdapter adapter;

    /**
     * Opened in initView and closed in onDestroyView; queries and the refresh callbacks must not
     * use it once it is closed.
     */
    private Realm realm;

    public static AlarmSelectMusicAllFragment newInstance(int position) {
        AlarmSelectMusicAllFragment fragment = new AlarmSelectMusicAllFragment();
        Bundle args = new Bundle();
        args.putInt("position", position);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        pagePosition = getArguments() != null ? getArguments().getInt("position") : 0;
    }

    @Override
    public int initLayoutRes() {
        return R.layout.fragment_alarm_select_music_all;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initView() {
        realm = Realm.getDefaultInstance();
        // Page 0 requests category "1" and page 1 requests category "2". Both share alarmMusicList
        // and list type 0, and differ only in the server category and the local music_star filter.
        // Page 2 uses the collection-list constructor.
        switch (pagePosition) {
            case 0:
                adapter = new AlarmMusicAllAdapter(getContext(), alarmMusicList, 0);
                rvAlarmSelectMusicAll.setAdapter(adapter);
                rvAlarmSelectMusicAll.setLayoutManager(new LinearLayoutManager(getContext()));
                getList("1");
                break;
            case 1:
                adapter = new AlarmMusicAllAdapter(getContext(), alarmMusicList, 0);
                rvAlarmSelectMusicAll.setAdapter(adapter);
                rvAlarmSelectMusicAll.setLayoutManager(new LinearLayoutManager(getContext()));
                getList("2");
                break;
            case 2:
                adapter = new AlarmMusicAllAdapter(getContext(), collectList);
                rvAlarmSelectMusicAll.setAdapter(adapter);
                rvAlarmSelectMusicAll.setLayoutManager(new LinearLayoutManager(getContext()));
                queryCollectListRealm();
                break;
            default:
                break;
        }

        // Runs after the switch and needs the adapter created there. Turning off change animations
        // lets an updated row, such as a newly checked one, redraw in place without a cross-fade.
        adapter.setLayoutManager((LinearLayoutManager) rvAlarmSelectMusicAll.getLayoutManager());
        ((SimpleItemAnimator) rvAlarmSelectMusicAll.getItemAnimator()).setSupportsChangeAnimations(false);
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void handler(int what) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // The null check covers the case where initView never opened the Realm. This close is the
        // reason the async callbacks test realm.isClosed().
        if (realm != null) realm.close();
        ButterKnife.unbind(this);
    }

    private void queryCollectListRealm() {
        collectList.clear();
        // Only collection entries with state 0 are shown, ordered by indexFloat.
        RealmResults<BrainMusicCollect> brainMusicCollects = realm.where(BrainMusicCollect.class).equalTo("state", 0)
                .findAllSorted("indexFloat");
        if (brainMusicCollects.isEmpty()) return;
        // The subList over the whole result copies the managed objects into the adapter's list. An
        // empty result returns before this line and before the adapter is notified.
        collectList.addAll(brainMusicCollects.subList(0, brainMusicCollects.size()));
        adapter.notifyDataSetChanged();
    }

    @Subscribe
    public void onSub(AlarmMusicCheckModel message) {
        // Null messages are ignored, and list types other than 0 and 1 pass through the switch
        // with no effect. The id and type go to setCheckId unchanged.
        if (message == null) return;
        switch (message.getListType()) {
            case 0:
                adapter.setCheckId(message.getId(), 0);
                break;
            case 1:
                adapter.setCheckId(message.getId(), 1);
                break;
        }
    }


    /**
     * 查询realm
     */
    private void queryMusicListRealm() {
        alarmMusicList.clear();
        // Page 0 keeps rows whose music_star is 1; any other page, which here means page 1, keeps
        // rows with music_star 0. Both are sorted by index.
        RealmResults<AlarmMusicRealm> alarmMusicRealms = realm.where(AlarmMusicRealm.class).equalTo("music_star", (pagePosition == 0) ? 1 : 0)
                .findAllSorted("index");
        if (alarmMusicRealms.isEmpty()) return;
        alarmMusicList.addAll(alarmMusicRealms.subList(0, alarmMusicRealms.size()));
        adapter.notifyDataSetChanged();
    }

    /**
     * 获取列表
     *
     * @param category 音乐种类标识
     */
    private void getList(String category) {

        // Stored rows are shown first, so the page has content while offline; with no connection
        // the method stops after this.
        queryMusicListRealm();

        if (!NetUtils.isConnected(getContext())) {
            return;
        }

        String url = CoSleepConfig.getReleaseServer(getContext()) + "clock";

        Map<String, String> params = new HashMap<>();
        Map<String, String> sigParams = new HashMap<>();

        // One request is sent, with p "0", c "200" and the category. No follow-up request is made,
        // so only what this one response returns gets stored.
        params.put("p", "0");
        params.put("c", "200");
        params.put("category", category);

        sigParams.put("ver", "1");
        HttpUtils.getByMap(getContext(), url, params, sigParams, new JsonResultSubscriber(getContext()) {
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

                // A status other than 1, or a Realm already closed by onDestroyView, ends handling
                // here.
                if (jsonResult.getStatus() != 1 || realm.isClosed()) return;
                // The payload is serialised back to JSON and parsed into AlarmMusicModel, which
                // gives typed access to music_list and doppler_play_count. An empty music list
                // skips the write.
                final AlarmMusicModel alarmMusicModel = JSON.parseObject(JSON.toJSONString(jsonResult.getData()), AlarmMusicModel.class);
                if (ListUtils.isEmpty(alarmMusicModel.getMusic_list())) return;
                // The write runs asynchronously, and the transaction gets its own Realm instance,
                // which shadows the field inside execute.
                realm.executeTransactionAsync(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        realm.createOrUpdateAllFromJson(AlarmMusicRealm.class, JSON.toJSONString(alarmMusicModel.getMusic_list()));
                        // If a row with id -1 exists and the response has a non-empty
                        // doppler_play_count, that row's play count is overwritten with it.
                        if (!realm.where(AlarmMusicRealm.class).equalTo("id", -1)
                                .findAll().isEmpty()
                                && !TextUtils.isEmpty(alarmMusicModel.getDoppler_play_count()))
                            realm.where(AlarmMusicRealm.class).equalTo("id", -1)
                                    .findFirst().setMusic_play_count(alarmMusicModel.getDoppler_play_count());
                    }
                }, new Realm.Transaction.OnSuccess() {
                    @Override
                    public void onSuccess() {
                        // Once the write commits, the sorted rows are read back into the adapter's
                        // list, unless the fragment's Realm was closed in the meantime.
                        if (!realm.isClosed()) queryMusicListRealm();
                    }
                }, new Realm.Transaction.OnError() {
                    // Write failures are ignored, so the rows loaded earlier stay on screen.
                    @Override
                    public void onError(Throwable error) {

                    }
                });
            }
        });
    }
}
