/*
 * Shows a paged list of forum topics from the release server, with pull-to-refresh and load-more,
 * plus a title-bar animation that shows whether the music service is playing the app's current
 * article. onCreate picks the theme from a stored flag and binds the views. The initView override
 * builds the adapter over topicList and loads the first page. The setListener override connects
 * refresh, which resets page to 0, and load-more, which requests the page held in page. onResume
 * starts and binds the music service. Once it connects, a runnable polls the service every 50 ms
 * until onStop removes it and unbinds.
 */
package com.ixlanex.brainmusic.huawei.ui.activity;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.res.Resources;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.RemoteException;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.value.LottieFrameInfo;
import com.airbnb.lottie.value.SimpleLottieValueCallback;
import com.alibaba.fastjson.JSON;
import com.priteza.cosleep.library.base.CoSleepConfig;
import com.priteza.cosleep.library.model.JsonResult;
import com.priteza.cosleep.library.model.JsonResultSubscriber;
import com.priteza.cosleep.library.service.AIDL_MUSIC2;
import com.priteza.cosleep.library.utils.HttpUtils;
import com.priteza.cosleep.library.utils.ListUtils;
import com.priteza.cosleep.library.utils.StatusBarUtils;
import com.priteza.cosleep.library.utils.Utils;
import com.priteza.cosleep.library.view.MyRecyclerView;
import com.priteza.cosleep.library.view.XinChaoRefreshHandler;
import com.priteza.cosleep.library.view.refresh.StressRefreshLayout;
import com.ixlanex.brainmusic.huawei.R;
import com.ixlanex.brainmusic.huawei.adapter.TopicsListAdapter;
import com.ixlanex.brainmusic.huawei.base.BaseApplicationLike;
import com.ixlanex.brainmusic.huawei.base.BaseHandlerActivity;
import com.ixlanex.brainmusic.huawei.model.ArticleListBeanWithOutRealm;
import com.ixlanex.brainmusic.huawei.model.TopicModel;
import com.ixlanex.brainmusic.huawei.service.MusicPlusBrainService;
import com.ixlanex.brainmusic.huawei.utils.CoSleepUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TopicsListActivity extends BaseHandlerActivity {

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
    @Bind(R.id.rv_topics_list)
    MyRecyclerView rvTopicsList;
    @Bind(R.id.refresh_topics)
    StressRefreshLayout refreshTopics;

    /**
     * Read once in onCreate and used for both the theme and the status-bar icon mode.
     */
    private boolean darkMode;
    /**
     * Index of the next page to request. It advances only after a reply with status 1 and a
     * non-empty list, and pull-to-refresh sets it back to 0.
     */
    private int page = 0;
    private TopicsListAdapter adapter;
    /**
     * Passed to the adapter in initView. loadList changes this list in place and then calls
     * notifyDataSetChanged.
     */
    private List<TopicModel> topicList=new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The flag defaults to false, which gives the day theme. The theme has to be set before
        // setContentView so the layout inflates with it.
        darkMode = BaseApplicationLike.getInstance().sp.getBoolean("AppDarkMode", false);
        if (darkMode) {
            setTheme(R.style.AppTheme_Dark);
        } else {
            setTheme(R.style.AppTheme_Day);
        }
        setContentView(R.layout.activity_topics_list);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        tvTitleTitle.setText("话题");
        final TypedValue colorGeneralBg = new TypedValue();
        final TypedValue colorGeneralText = new TypedValue();
        Resources.Theme theme = getTheme();
        // With resolveRefs set to true, resourceId holds the colour resource of the theme chosen
        // in onCreate. Both colours are used below.
        theme.resolveAttribute(R.attr.color_setting_bg, colorGeneralBg, true);
        theme.resolveAttribute(R.attr.color_setting_text, colorGeneralText, true);
        // Light status-bar mode (dark icons) is used only in the day theme.
        StatusBarUtils.statusBarLightMode(this, !darkMode);
        Utils.setStatusBarColor(this, ContextCompat.getColor(this, colorGeneralBg.resourceId));
        adapter = new TopicsListAdapter(this,topicList);
        rvTopicsList.setLayoutManager(new LinearLayoutManager(this));
        rvTopicsList.setAdapter(adapter);
        // The key path "**" matches every layer, so the whole play-state animation is tinted with
        // the theme's text colour. SRC_ATOP keeps the animation's own alpha as the shape.
        animPlayState.addValueCallback(
                new KeyPath("**"),
                LottieProperty.COLOR_FILTER,
                new SimpleLottieValueCallback<ColorFilter>() {
                    @Override
                    public ColorFilter getValue(LottieFrameInfo<ColorFilter> frameInfo) {
                        return new PorterDuffColorFilter(ContextCompat.getColor(TopicsListActivity.this, colorGeneralText.resourceId), PorterDuff.Mode.SRC_ATOP);
                    }
                });
        loadList();
    }

    private void loadList() {
        String url= CoSleepConfig.getReleaseServer(this)+"forum/topic";
        Map<String, String> params = new HashMap<>();
        Map<String, String> header = new HashMap<>();
        header.put("ver", "1");
        // The page number is captured when the request is sent, so onNext can check it. Example:
        // page is 1 and two load-more calls both send p=1. The first reply appends its items and
        // sets page to 2. The second reply then has requestPage 1, which no longer equals 2, so it
        // is ignored and nothing is added twice.
        final int requestPage = page;
        params.put("p", requestPage + "");
        params.put("c", "10");
        HttpUtils.getByMap(this, url, params, header, new JsonResultSubscriber(this) {
            @Override
            public void onCompleted() {
                super.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // refreshComplete is called on both the error path and the reply path, so the
                // refresh indicator always stops.
                refreshTopics.refreshComplete();
            }

            @Override
            public void onNext(JsonResult jsonResult) {
                super.onNext(jsonResult);
                refreshTopics.refreshComplete();
                // Any status other than 1 leaves both the list and page unchanged.
                if(jsonResult.getStatus()!=1){
                    return;
                }
                // The untyped data is serialised back to a JSON string and then parsed as a list
                // of TopicModel.
                List<TopicModel> response = JSON.parseArray(JSON.toJSONString(jsonResult.getData()), TopicModel.class);
                // A reply for a page other than the current one is stale and is dropped.
                if (ListUtils.isEmpty(response) || requestPage != page) {
                    return;
                }
                // Page 0 replaces the list and later pages append to it. Example: after a refresh,
                // a reply with 10 items clears the old list, adds the 10 items and sets page to 1,
                // so the next load-more sends p=1. An empty reply leaves page as it is, so that
                // same page is requested again next time.
                if(page==0){
                    topicList.clear();
                }
                topicList.addAll(response);
                page++;
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void setListener() {
        // refreshHandler is a field initialiser, so it is already set by the time this override
        // runs.
        refreshTopics.setPtrHandler(refreshHandler);
        rvTopicsList.setOnLoadMoreListener(new MyRecyclerView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadList();
            }
        });
    }

    private XinChaoRefreshHandler refreshHandler = new XinChaoRefreshHandler() {
        @Override
        public void onRefresh(@NonNull RefreshLayout refreshLayout) {
            // page is reset before loadList reads it, so the request goes out with p=0 and its
            // reply clears the list.
            page = 0;
            loadList();
        }
    };
    /**
     * This Handler is tied to the looper of the thread that constructs the activity, and the
     * polling runnable runs and changes views on that thread.
     */
    private Handler handler = new Handler();

    @OnClick(R.id.tv_title_back)
    public void onClickBack() {
        finish();
    }

    @Override
    protected void handler(int code) {

    }

    /**
     * null until the service connects. Polling only starts in onServiceConnected, so the runnable
     * never reads it before that.
     */
    public AIDL_MUSIC2 serviceMusic;
    private ServiceConnection connectionMusic = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            serviceMusic = AIDL_MUSIC2.Stub.asInterface(service);
            // keep a single polling loop across rebinds
            handler.removeCallbacks(runnablePlayerState);
            // The first poll runs 50 ms after the connection is made.
            handler.postDelayed(runnablePlayerState,50);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {

        }
    };

    /**
     * These hold the last values seen for service channels 1 to 3. They start at 0, false and 0.0,
     * so the first poll that reads any non-default value counts as a change.
     */
    private int playId, playId2, playId3;
    private boolean isPlay, isPlay2, isPlay3;
    private float volume1, volume2, volume3;
    private boolean isNeedAnimationRun=false;//只有在值真正发生改变的时候才有可能变
    private Runnable runnablePlayerState = new Runnable() {
        @Override
        public void run() {
            // Becomes true if any channel value or the icon's visibility differs from the previous
            // tick.
            boolean needChange=false;
            try {
                // Each check calls the service twice, once to compare and once to store. The
                // stored value is the one from the second read.
                if(isPlay!=serviceMusic.isPlay(1)){
                    isPlay = serviceMusic.isPlay(1);
                    needChange=true;
                }
                if(isPlay2!=serviceMusic.isPlay(2)){
                    isPlay2 = serviceMusic.isPlay(2);
                    needChange=true;
                }
                if(isPlay3!=serviceMusic.isPlay(3)){
                    isPlay3 = serviceMusic.isPlay(3);
                    needChange=true;
                }
                if(volume1!=serviceMusic.getVolume(1)){
                    volume1 = serviceMusic.getVolume(1);
                    needChange=true;
                }
                if(volume2!=serviceMusic.getVolume(2)){
                    volume2 = serviceMusic.getVolume(2);
                    needChange=true;
                }
                if(volume3!=serviceMusic.getVolume(3)){
                    volume3 = serviceMusic.getVolume(3);
                    needChange=true;
                }
                if(playId!=serviceMusic.playingId(1)){
                    playId = serviceMusic.playingId(1);
                    needChange=true;
                }
                if(playId2!=serviceMusic.playingId(2)){
                    playId2 = serviceMusic.playingId(2);
                    needChange=true;
                }
                if(playId3!=serviceMusic.playingId(3)){
                    playId3 = serviceMusic.playingId(3);
                    needChange=true;
                }
            } catch (RemoteException e) {
                e.printStackTrace();
            }
            // The icon is visible only while the application has a current article. A change in
            // visibility also counts as a change.
            if (BaseApplicationLike.getInstance().currentArticle == null) {
                if (animPlayState.getVisibility() != View.INVISIBLE) {
                    animPlayState.setVisibility(View.INVISIBLE);
                    needChange=true;
                }
            } else {
                if (animPlayState.getVisibility() != View.VISIBLE) {
                    animPlayState.setVisibility(View.VISIBLE);
                    needChange=true;
                }
            }
            if (needChange) {//改变了再进行动画更新
                // The animation is started or cancelled only when the match result flips. Example:
                // the result goes from false to true, so playAnimation runs once. Later ticks that
                // change values but still match do not restart it.
                if (isNeedAnimationRun != CoSleepUtils.isSamePlayingArticle(BaseApplicationLike.getInstance().currentArticle, playId, playId2, playId3, volume1, volume2, volume3, isPlay, isPlay2, isPlay3)) {
                    isNeedAnimationRun = CoSleepUtils.isSamePlayingArticle(BaseApplicationLike.getInstance().currentArticle, playId, playId2, playId3, volume1, volume2, volume3, isPlay, isPlay2, isPlay3);
                    if (isNeedAnimationRun) {
                        animPlayState.playAnimation();
                    } else {
                        animPlayState.cancelAnimation();
                    }
                }
            }
            // The runnable reschedules itself, so it runs until removeCallbacks is called in
            // onStop or in onServiceConnected before it is posted again.
            handler.postDelayed(this, 50);
        }
    };

    @Override
    protected void onStop() {
        super.onStop();
        // Polling resumes from onServiceConnected after onResume binds again.
        handler.removeCallbacks(runnablePlayerState);
        // unbindService throws IllegalArgumentException for a connection that is not bound, and
        // that exception is swallowed here.
        try {
            unbindService(connectionMusic);
        } catch (Exception e) {
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        Intent musicIntent = new Intent(this, MusicPlusBrainService.class);
        // The service is started before it is bound, so it stays running after onStop unbinds it.
        startService(musicIntent);
        bindService(musicIntent, connectionMusic, Context.BIND_AUTO_CREATE);
    }

    @OnClick(R.id.anim_play_state)
    public void onClickPlayState() {
        // Nothing happens when there is no current article, which is also when the icon is hidden.
        if(BaseApplicationLike.getInstance().currentArticle ==null) return;
        // A JSON round trip copies the current article into an ArticleListBeanWithOutRealm. That
        // object is passed to ArticleInfoActivity as a Serializable extra under the key
        // "ArticleListBean".
        ArticleListBeanWithOutRealm articleListBean= JSON.parseObject(JSON.toJSONString(BaseApplicationLike.getInstance().currentArticle), ArticleListBeanWithOutRealm.class);
        Bundle mBundle = new Bundle();
        mBundle.putSerializable("ArticleListBean", articleListBean);
        startActivity(new Intent(this, ArticleInfoActivity.class).putExtras(mBundle));
    }
}
