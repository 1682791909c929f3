/*
 * Shows a list of editor-chosen items loaded from the server, plus a title-bar animation that
 * reflects whether the app's current article is playing. onCreate picks the day or dark theme from
 * the saved "AppDarkMode" preference before inflating the layout and binding views. initView then
 * sets up the RecyclerView around the shared list and starts a single load. onResume starts and
 * binds MusicPlusBrainService; once it is connected, a runnable polls the service every 50 ms on
 * the activity's Handler. onStop removes that runnable and unbinds.
 */
package com.ixlanex.brainmusic.huawei.ui.activity;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.RemoteException;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.fastjson.JSON;
import com.jaeger.library.StatusBarUtil;
import com.priteza.cosleep.library.base.CoSleepConfig;
import com.priteza.cosleep.library.model.JsonResult;
import com.priteza.cosleep.library.model.JsonResultSubscriber;
import com.priteza.cosleep.library.service.AIDL_MUSIC2;
import com.priteza.cosleep.library.utils.HttpUtils;
import com.priteza.cosleep.library.utils.ListUtils;
import com.priteza.cosleep.library.utils.StatusBarUtils;
import com.ixlanex.brainmusic.huawei.R;
import com.ixlanex.brainmusic.huawei.adapter.ChoicenessListAdapter;
import com.ixlanex.brainmusic.huawei.base.BaseApplicationLike;
import com.ixlanex.brainmusic.huawei.base.BaseHandlerActivity;
import com.ixlanex.brainmusic.huawei.model.ArticleListBeanWithOutRealm;
import com.ixlanex.brainmusic.huawei.model.ChoicenessListModel;
import com.ixlanex.brainmusic.huawei.service.MusicPlusBrainService;
import com.ixlanex.brainmusic.huawei.utils.CoSleepUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChoicenessListActivity extends BaseHandlerActivity {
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
    @Bind(R.id.rv_choiceness_list)
    RecyclerView rvChoicenessList;
    /**
     * Stays null until onServiceConnected assigns it; the polling runnable is posted only from
     * there, so it never runs before the proxy exists.
     */
    public AIDL_MUSIC2 serviceMusic;

    /**
     * Read once in onCreate and reused in initView to choose the status bar icon style.
     */
    private boolean darkMode;

    private ChoicenessListAdapter adapter;
    /**
     * The adapter receives this list by reference and loadList appends into it, so it must not be
     * replaced by a new list or the adapter would keep showing the old one.
     */
    private List<ChoicenessListModel> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is set before setContentView so the inflated views pick up its attributes.
        darkMode = BaseApplicationLike.getInstance().sp.getBoolean("AppDarkMode", false);
        if (darkMode) {
            setTheme(R.style.AppTheme_Dark);
        } else {
            setTheme(R.style.AppTheme_Day);
        }
        setContentView(R.layout.activity_choiceness_list);
        ButterKnife.bind(this);
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void handler(int num) {

    }

    @Override
    protected void initView() {
        // Light status-bar mode, which gives dark icons, is used only when the dark theme is off.
        StatusBarUtils.statusBarLightMode(this, !darkMode);
        StatusBarUtil.setTranslucent(this, 0);
        tvTitleTitle.setText(R.string.str_choiceness_list);
        adapter = new ChoicenessListAdapter(this, list);
        rvChoicenessList.setAdapter(adapter);
        rvChoicenessList.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is created before loading, because onNext calls adapter.notifyDataSetChanged
        // and would fail on a null adapter.
        loadList();
    }

    private void loadList() {
        // Only this one request is sent, with fixed values p=0 and c=10; nothing in this class
        // asks for more.
        String url = CoSleepConfig.getReleaseServer(this) + "forum/editor/choice";
        Map<String, String> map = new HashMap<>();
        Map<String, String> head = new HashMap<>();
        map.put("p", "0");
        map.put("c", "10");
        head.put("ver", "1");
        // If getting the token throws, the exception is printed and the request still goes out,
        // just without a token header.
        try {
            head.put("token", BaseApplicationLike.getInstance().getMember().getToken());
        } catch (Exception e) {
            e.printStackTrace();
        }
        HttpUtils.getByMap(this, url, map,head, new JsonResultSubscriber(this) {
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
                // Any status other than 1 is ignored and the list stays as it was.
                if (jsonResult.getStatus() !=1)return;
                // The data is serialized back to JSON and parsed as a model list, which turns
                // whatever object getData returns into ChoicenessListModel items.
                List<ChoicenessListModel> tempList = JSON.parseArray(JSON.toJSONString(jsonResult.getData()), ChoicenessListModel.class);
                // An empty result leaves the list untouched and skips the refresh.
                if (ListUtils.isEmpty(tempList))return;
                // Items are appended rather than replacing the list, so calling loadList twice
                // would show both batches.
                list.addAll(tempList);
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
        // stop polling the player state; it is restarted when the service reconnects
        handler.removeCallbacks(runnablePlayerState);
        // unbindService throws if this connection is not bound, so the empty catch lets onStop
        // finish either way.
        try {
            unbindService(connectionMusic);
        } catch (Exception e) {
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 启动音频服务
        Intent serviceIntent = new Intent(this, MusicPlusBrainService.class);
        // startService keeps the service running after onStop unbinds, while bindService supplies
        // the proxy; BIND_AUTO_CREATE creates the service if it is not running.
        startService(serviceIntent);
        bindService(serviceIntent, connectionMusic, Context.BIND_AUTO_CREATE);
    }

    @OnClick(R.id.tv_title_back)
    public void onClickBack() {
        finish();
    }

    @OnClick(R.id.anim_play_state)
    public void onClickPlayState(){
        // With no current article there is nothing to open, so the tap does nothing.
        if (BaseApplicationLike.getInstance().currentArticle==null)return;
        // A JSON round trip copies the current article into ArticleListBeanWithOutRealm so it can
        // be put in the Bundle as a Serializable.
        ArticleListBeanWithOutRealm listBean = JSON.parseObject(JSON.toJSONString(BaseApplicationLike.getInstance().currentArticle), ArticleListBeanWithOutRealm.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("ArticleListBean", listBean);
        startActivity(new Intent(this, ArticleInfoActivity.class).putExtras(bundle));
    }

    private Handler handler = new Handler();

    private ServiceConnection connectionMusic = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            serviceMusic = AIDL_MUSIC2.Stub.asInterface(service);
            // Starts the 50 ms polling chain; because onResume binds again each time, each new
            // connection starts a chain after onStop removed the old one.
            handler.postDelayed(runnablePlayerState, 50);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {

        }
    };

    /**
     * These fields hold the values from the last poll, starting at false and 0. Each run compares
     * against them so the view is touched only on a change.
     */
    private boolean isNeedAnimationRun = false;
    private int playId, playId2, playId3;
    private float volume1, volume2, volume3;
    private boolean isPlay, isPlay2, isPlay3;
    private Runnable runnablePlayerState = new Runnable() {
        @Override
        public void run() {
            boolean isNeedPlayStateRefresh = false;
            try {
                // For each of channels 1 to 3 the remote getter is called once to compare and
                // again to store the new value, so a change costs two calls.
                if (isPlay != serviceMusic.isPlay(1)) {
                    isPlay = serviceMusic.isPlay(1);
                    isNeedPlayStateRefresh = true;
                }
                if (isPlay2 != serviceMusic.isPlay(2)) {
                    isPlay2 = serviceMusic.isPlay(2);
                    isNeedPlayStateRefresh = true;
                }
                if (isPlay3 != serviceMusic.isPlay(3)) {
                    isPlay3 = serviceMusic.isPlay(3);
                    isNeedPlayStateRefresh = true;
                }
                if (volume1 != serviceMusic.getVolume(1)) {
                    volume1 = serviceMusic.getVolume(1);
                    isNeedPlayStateRefresh = true;
                }
                if (volume2 != serviceMusic.getVolume(2)) {
                    volume2 = serviceMusic.getVolume(2);
                    isNeedPlayStateRefresh = true;
                }
                if (volume3 != serviceMusic.getVolume(3)) {
                    volume3 = serviceMusic.getVolume(3);
                    isNeedPlayStateRefresh = true;
                }
                if (playId != serviceMusic.playingId(1)) {
                    playId = serviceMusic.playingId(1);
                    isNeedPlayStateRefresh = true;
                }
                if (playId2 != serviceMusic.playingId(2)) {
                    playId2 = serviceMusic.playingId(2);
                    isNeedPlayStateRefresh = true;
                }

                if (playId3 != serviceMusic.playingId(3)) {
                    playId3 = serviceMusic.playingId(3);
                    isNeedPlayStateRefresh = true;
                }
            } catch (RemoteException e) {
                e.printStackTrace();
            }
            // The animation is visible only while a current article exists, and a change in
            // visibility also counts as a refresh.
            if (BaseApplicationLike.getInstance().currentArticle == null) {
                if (animPlayState.getVisibility() != View.INVISIBLE) {
                    animPlayState.setVisibility(View.INVISIBLE);
                    isNeedPlayStateRefresh = true;
                }
            } else {
                if (animPlayState.getVisibility() != View.VISIBLE) {
                    animPlayState.setVisibility(View.VISIBLE);
                    isNeedPlayStateRefresh = true;
                }

            }
            // The animation is started or cancelled only when something changed and
            // isSamePlayingArticle gives a different answer than the stored flag. For example, if
            // isPlay goes from false to true, the result turns true and the flag was false, so the
            // animation plays and the flag becomes true. The next poll sees no change and leaves
            // it running.
            if (isNeedPlayStateRefresh && isNeedAnimationRun != CoSleepUtils.isSamePlayingArticle(BaseApplicationLike.getInstance().currentArticle,
                    playId, playId2, playId3, volume1, volume2, volume3, isPlay, isPlay2, isPlay3)) {
                isNeedAnimationRun = CoSleepUtils.isSamePlayingArticle(BaseApplicationLike.getInstance().currentArticle,
                        playId, playId2, playId3, volume1, volume2, volume3, isPlay, isPlay2, isPlay3);
                if (isNeedAnimationRun)
                    animPlayState.playAnimation();
                else
                    animPlayState.cancelAnimation();
            }
            // The runnable reposts itself, so only the removeCallbacks in onStop ends the chain.
            handler.postDelayed(this, 50);
        }
    };
}
