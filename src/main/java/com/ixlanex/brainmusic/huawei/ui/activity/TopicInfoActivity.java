/*
 * Shows one forum topic with a header, an intro and its articles under two tabs: a hot list that
 * is replaced on each load and a paged newest list, each with its own adapter. initView fills the
 * header from the topic extra, picks the start tab with setTag and loads brain-music data before
 * fetching articles. Refreshes go through refreshHandler to loadList or loadNewList, whose results
 * are filtered against music stored in Realm. Otto bus events patch matching entries in both
 * lists. While visible, the activity binds the music service and polls it every 50 ms to sync the
 * play animation and adapters.
 */
package com.ixlanex.brainmusic.huawei.ui.activity;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.RemoteException;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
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
import com.bumptech.glide.Glide;
import com.priteza.cosleep.library.base.CoSleepConfig;
import com.priteza.cosleep.library.base.OttoBus;
import com.priteza.cosleep.library.model.JsonResult;
import com.priteza.cosleep.library.model.JsonResultSubscriber;
import com.priteza.cosleep.library.service.AIDL_MUSIC2;
import com.priteza.cosleep.library.utils.HttpUtils;
import com.priteza.cosleep.library.utils.ListUtils;
import com.priteza.cosleep.library.utils.NetUtils;
import com.priteza.cosleep.library.utils.StatusBarUtils;
import com.priteza.cosleep.library.utils.Utils;
import com.priteza.cosleep.library.view.CircularColorRelativeLayout;
import com.priteza.cosleep.library.view.MyImageView;
import com.priteza.cosleep.library.view.SpeedyLinearLayoutManager;
import com.priteza.cosleep.library.view.XinChaoRefreshHandler;
import com.priteza.cosleep.library.view.observableScrollView.ObservableScrollView;
import com.priteza.cosleep.library.view.observableScrollView.ScrollViewListener;
import com.priteza.cosleep.library.view.refresh.StressRefreshLayout;
import com.ixlanex.brainmusic.huawei.R;
import com.ixlanex.brainmusic.huawei.adapter.CommunityListAdapter;
import com.ixlanex.brainmusic.huawei.base.BaseApplicationLike;
import com.ixlanex.brainmusic.huawei.base.BaseHandlerActivity;
import com.ixlanex.brainmusic.huawei.model.ArticleCollectOrUncollect;
import com.ixlanex.brainmusic.huawei.model.ArticleLikeOrUnlike;
import com.ixlanex.brainmusic.huawei.model.ArticleListAction;
import com.ixlanex.brainmusic.huawei.model.ArticleListBeanWithOutRealm;
import com.ixlanex.brainmusic.huawei.model.ArticleListClickModel;
import com.ixlanex.brainmusic.huawei.model.ArticleRemove;
import com.ixlanex.brainmusic.huawei.model.BrainMusicCollect;
import com.ixlanex.brainmusic.huawei.model.CommunityModel;
import com.ixlanex.brainmusic.huawei.model.MusicPlusBrainListModel;
import com.ixlanex.brainmusic.huawei.model.TopicModel;
import com.ixlanex.brainmusic.huawei.model.UpdateArticleData;
import com.ixlanex.brainmusic.huawei.service.MusicPlusBrainService;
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

public class TopicInfoActivity extends BaseHandlerActivity {
    /**
     * Request code for LoginActivity; a RESULT_OK is rebroadcast on the bus as
     * loginSuccessAndRefresh in onActivityResult.
     */
    private static final int LOGIN_REQUEST = 459;
    /**
     * Tab ids: TAG_HOT shows adapterHot over articleList, TAG_NEW shows adapterNew over
     * articleNewList. On screen, tag 1 is the new tab and tag 2 the hot tab.
     */
    private static final int TAG_HOT = 0;
    private static final int TAG_NEW = 1;
    /**
     * Starts at -1 so the first setTag call always installs an adapter, whichever tab it selects.
     */
    private int currentTag = -1;
    /**
     * setListener installs this on both the fixed and the floating tag-2 rows.
     */
    private View.OnClickListener onTagHotClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            setTag(TAG_HOT);
        }
    };
    private View.OnClickListener onTagNewClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            setTag(TAG_NEW);
        }
    };

    /**
     * Updates both copies of the tab bar so they agree: the fixed one in the header and the
     * floating one shown after the header scrolls away. The adapter is swapped only when the tab
     * changes, but autoRefresh runs every time, so tapping the current tab reloads it. Example:
     * setTag(TAG_HOT) dims tag 1 to 0.5, shows tag 2's underline, installs adapterHot and triggers
     * refreshHandler, which ends in loadList. Both adapters must already exist; initView creates
     * them before the first call.
     */
    private void setTag(int tag) {
        tvTag1Fixed.setAlpha(tag == TAG_NEW ? 1f : 0.5f);
        tvTag2Fixed.setAlpha(tag == TAG_HOT ? 1f : 0.5f);
        lineTag1Fixed.setVisibility(tag == TAG_NEW ? View.VISIBLE : View.GONE);
        lineTag2Fixed.setVisibility(tag == TAG_NEW ? View.GONE : View.VISIBLE);

        lineTag1Floating.setVisibility(tag == TAG_NEW ? View.VISIBLE : View.GONE);
        lineTag2Floating.setVisibility(tag == TAG_NEW ? View.GONE : View.VISIBLE);
        tvTag1Floating.setAlpha(tag == TAG_NEW ? 1f : 0.5f);
        tvTag2Floating.setAlpha(tag == TAG_HOT ? 1f : 0.5f);
        if (currentTag != tag) {
            currentTag = tag;
            if (currentTag == TAG_HOT) {
                rvCommunityList.setAdapter(adapterHot);
            } else {
                rvCommunityList.setAdapter(adapterNew);
            }
        }

        refreshCommunityList.autoRefresh();
    }

    private TextView tvTag1Fixed;
    private TextView tvTag1Floating;
    private TextView tvTag2Fixed;
    private TextView tvTag2Floating;
    private LinearLayout layoutTag1Fixed;
    private LinearLayout layoutTag1Floating;
    private LinearLayout layoutTag2Fixed;
    private LinearLayout layoutTag2Floating;
    private View lineTag1Fixed;
    private View lineTag1Floating;
    private View lineTag2Fixed;
    private View lineTag2Floating;

    /**
     * The fixed and floating tab bars contain the same child ids, so each lookup is scoped to its
     * container first; an unscoped findViewById would return only the first match and could not
     * reach both copies.
     */
    private void initTagView() {
        tvTag1Fixed = (TextView) findViewById(R.id.layout_tag_fixed).findViewById(R.id.tv_tag1);
        lineTag1Fixed = findViewById(R.id.layout_tag_fixed).findViewById(R.id.line_tag1);
        layoutTag1Fixed = (LinearLayout) findViewById(R.id.layout_tag_fixed).findViewById(R.id.layout_tag1);
        tvTag2Fixed = (TextView) findViewById(R.id.layout_tag_fixed).findViewById(R.id.tv_tag2);
        lineTag2Fixed = findViewById(R.id.layout_tag_fixed).findViewById(R.id.line_tag2);
        layoutTag2Fixed = (LinearLayout) findViewById(R.id.layout_tag_fixed).findViewById(R.id.layout_tag2);

        tvTag1Floating = (TextView) findViewById(R.id.layout_tag_floating).findViewById(R.id.tv_tag1);
        lineTag1Floating = findViewById(R.id.layout_tag_floating).findViewById(R.id.line_tag1);
        layoutTag1Floating = (LinearLayout) findViewById(R.id.layout_tag_floating).findViewById(R.id.layout_tag1);
        tvTag2Floating = (TextView) findViewById(R.id.layout_tag_floating).findViewById(R.id.tv_tag2);
        lineTag2Floating = findViewById(R.id.layout_tag_floating).findViewById(R.id.line_tag2);
        layoutTag2Floating = (LinearLayout) findViewById(R.id.layout_tag_floating).findViewById(R.id.layout_tag2);
    }

    /**
     * Removes the article with the given id from each list, at most one entry per list, and
     * redraws the adapter of any list that changed.
     */
    @Subscribe
    public void subArticleRemove(ArticleRemove remove) {
        if (!ListUtils.isEmpty(articleList)) {
            for (int i = 0; i < articleList.size(); i++) {
                if (articleList.get(i).getArticle_id() == remove.getRemoveId()) {
                    articleList.remove(i);
                    adapterHot.notifyDataSetChanged();
                    break;
                }
            }
        }
        if (!ListUtils.isEmpty(articleNewList)) {
            for (int i = 0; i < articleNewList.size(); i++) {
                if (articleNewList.get(i).getArticle_id() == remove.getRemoveId()) {
                    articleNewList.remove(i);
                    adapterNew.notifyDataSetChanged();
                    break;
                }
            }
        }
    }

    /**
     * Opens ArticleInfoActivity for an article clicked in either list. Targets 4 and 3 are the ids
     * given to adapterNew and adapterHot, and both are handled the same way; other targets are
     * ignored. The JSON round trip copies the article into ArticleListBeanWithOutRealm, which is
     * the type placed in the Bundle.
     */
    @Subscribe
    public void subArticle(ArticleListClickModel articleListClickModel) {
        if (articleListClickModel == null || articleListClickModel.getArticle() == null) {
            return;
        }
        if (articleListClickModel.getTarget() == 4) {
            ArticleListBeanWithOutRealm article = JSON.parseObject(JSON.toJSONString(articleListClickModel.getArticle()), ArticleListBeanWithOutRealm.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("ArticleListBean", article);
            bundle.putBoolean("action.jump.comment", articleListClickModel.isJumpComment());
            startActivity(new Intent(this, ArticleInfoActivity.class).putExtras(bundle));
        } else if (articleListClickModel.getTarget() == 3) {
            ArticleListBeanWithOutRealm article = JSON.parseObject(JSON.toJSONString(articleListClickModel.getArticle()), ArticleListBeanWithOutRealm.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("ArticleListBean", article);
            bundle.putBoolean("action.jump.comment", articleListClickModel.isJumpComment());
            startActivity(new Intent(this, ArticleInfoActivity.class).putExtras(bundle));
        }
    }

    /**
     * Copies counts and flags reported for one article into every matching entry. allArticles is a
     * new list holding the same bean objects, so the setters change what both adapters display,
     * and both adapters are redrawn for each match.
     */
    @Subscribe
    public void onSubUpdateArticleData(UpdateArticleData updateArticleData) {
        // Returns early only when both lists are empty; one empty list is fine.
        if (ListUtils.isEmpty(articleNewList) && ListUtils.isEmpty(articleList)) return;
        List<CommunityModel.ArticleListBean> allArticles = new ArrayList<>(articleNewList);
        allArticles.addAll(articleList);
        for (CommunityModel.ArticleListBean articleListBean : allArticles) {
            if (articleListBean.getArticle_id() == updateArticleData.getId()) {
                articleListBean.setArticle_comment(updateArticleData.getCommentCount());
                articleListBean.setHas_collected(updateArticleData.getHasCollect());
                articleListBean.setHas_praised(updateArticleData.getHasLike());
                articleListBean.setArticle_praise(updateArticleData.getLikeCount());
                articleListBean.setArticle_collect(updateArticleData.getCollectCount());

                adapterNew.notifyDataSetChanged();
                adapterHot.notifyDataSetChanged();
            }
        }
    }

    /**
     * Unregisters from the Otto bus; the matching register call is in initView.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        OttoBus.getInstance().unregister(this);
    }

    @Override
    protected void handler(int what) {

    }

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
    @Bind(R.id.img_topics_icon)
    MyImageView imgTopicsIcon;
    @Bind(R.id.tv_topic_title)
    TextView tvTopicTitle;
    @Bind(R.id.img_article_count)
    ImageView imgArticleCount;
    @Bind(R.id.tv_article_count)
    TextView tvArticleCount;
    @Bind(R.id.rv_topic_info_list)
    RecyclerView rvCommunityList;
    @Bind(R.id.sv_observable)
    ObservableScrollView svObservable;
    @Bind(R.id.refresh_topics_info_list)
    StressRefreshLayout refreshCommunityList;
    @Bind(R.id.layout_header)
    LinearLayout layoutHeader;
    @Bind(R.id.layout_tag_floating)
    LinearLayout layoutFloatingTag;
    @Bind(R.id.layout_tag_fixed)
    LinearLayout layoutFixedTag;
    @Bind(R.id.root)
    RelativeLayout root;
    @Bind(R.id.tv_intro)
    TextView tvIntro;
    @Bind(R.id.circularLayout)
    CircularColorRelativeLayout layoutCircular;
    @Bind(R.id.layout_empty)
    LinearLayout layoutEmpty;
    @Bind(R.id.layout_intro_open)
    LinearLayout layoutIntroOpen;
    @Bind(R.id.view_intro_mask)
    View introMask;
    @Bind(R.id.layout_topic_info)
    RelativeLayout layoutTopicInfo;

    @OnClick(R.id.tv_title_back)
    public void onClickBack() {
        finish();
    }

    /**
     * adapterHot renders articleList and adapterNew renders articleNewList; setTag decides which
     * one the RecyclerView shows.
     */
    private CommunityListAdapter adapterHot;
    private CommunityListAdapter adapterNew;

    /**
     * Required. onCreate finishes the activity when the topic.info extra is missing, so later code
     * reads it without checks.
     */
    private TopicModel currentTopic;
    /**
     * Read once in onCreate; it picks the theme there and the status-bar light mode in initView.
     */
    private boolean darkMode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        currentTopic = (TopicModel) getIntent().getSerializableExtra("topic.info");
        // Without a topic nothing can be shown, so a toast appears and the activity closes before
        // any layout is set.
        if (currentTopic == null) {
            Utils.showToast(this, "找不到此话题");
            finish();
            return;
        }
        darkMode = BaseApplicationLike.getInstance().sp.getBoolean("AppDarkMode", false);
        // setTheme has to run before setContentView so the inflated views resolve attributes from
        // the chosen day or dark theme.
        if (darkMode) {
            setTheme(R.style.AppTheme_Dark);
        } else {
            setTheme(R.style.AppTheme_Day);
        }
        setContentView(R.layout.activity_topic_info);
        ButterKnife.bind(this);


    }

    /**
     * Depends on initTagView having filled the tag row fields, since the first four calls use
     * them.
     */
    @Override
    protected void setListener() {
        layoutTag1Fixed.setOnClickListener(onTagNewClickListener);
        layoutTag1Floating.setOnClickListener(onTagNewClickListener);
        layoutTag2Fixed.setOnClickListener(onTagHotClickListener);
        layoutTag2Floating.setOnClickListener(onTagHotClickListener);

        // Pull-to-refresh gestures and every autoRefresh call end in refreshHandler.
        refreshCommunityList.setPtrHandler(refreshHandler);
        svObservable.setScrollViewListener(new ScrollViewListener() {
            @Override
            public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy) {
                // The collapsed title fades in over the second half of the topic title's height.
                // Example with titleHeight 100: y 30 is raised to 50, giving alpha 0; y 75 gives
                // 0.5; y 100 gives 1.
                int titleHeight = tvTopicTitle.getHeight();
                int headerHeight = layoutHeader.getHeight();
                int clampedY = y >= titleHeight / 2 ? y : titleHeight / 2;
                float pro = (float) (clampedY - titleHeight / 2) / (titleHeight / 2);
                tvTitleTitle.setAlpha(pro);
                // diff is how many pixels of the last child remain below the visible area, not
                // counting its bottom padding. Example: child bottom 2000, scroll view height 800,
                // scrollY 1190 and padding 0 give diff 10.
                View view = svObservable.getChildAt(svObservable.getChildCount() - 1);
                int diff = (view.getBottom() - (svObservable.getHeight() + svObservable.getScrollY() + view.getPaddingBottom()));
                //底部加载
                if (diff <= 20 && oldy - y < 0 && currentTag == TAG_NEW && !ListUtils.isEmpty(articleNewList) && !isLoadingMore) {
                    // Reached only within 20 px of the end, while scrolling down (y grew), on the
                    // new tab, with a non-empty list and no page in flight. isLoadingMore keeps
                    // repeated scroll events from sending duplicate requests. The first and last
                    // ids of the current list bound the next page.
                    int id_top = articleNewList.get(0).getArticle_id();
                    int id_bottom = articleNewList.get(articleNewList.size() - 1).getArticle_id();
                    loadNewList(false, id_top, id_bottom);
                }
                // The floating tab bar appears once the header has scrolled fully out of view, and
                // an expanded intro is collapsed at that same point.
                layoutFloatingTag.setVisibility(y > headerHeight ? View.VISIBLE : View.GONE);
                if (y > headerHeight) {
                    closeIntro();
                }
            }
        });
    }

    /**
     * Fetches the topic's hot articles and passes them to processHotData, which replaces
     * articleList. With no network it only shows a toast and ends the refresh indicator.
     */
    private void loadList() {
        if (!NetUtils.isConnected(this)) {
            Utils.showToast(this, "请检查网络连接");
            refreshCommunityList.refreshComplete();
            return;
        }
        String url = CoSleepConfig.getReleaseServer(this) + "forum/topic/article/hot";
        Map<String, String> params = new HashMap<>();
        Map<String, String> head = new HashMap<>();
        // An exception while reading the member token is swallowed, so the request is then sent
        // without a token header.
        try {
            head.put("token", BaseApplicationLike.getInstance().getMember().getToken());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Each request in this screen sends ver=1 and, when available, the member token as
        // headers.
        head.put("ver", "1");

        // currentTopic is non-null once onCreate passes its check; the guard only decides whether
        // topic_id is sent.
        if (currentTopic != null) {
            params.put("topic_id", String.valueOf(currentTopic.getTopic_id()));
        }
        HttpUtils.getByMap(this, url, params, head, new JsonResultSubscriber(this) {
            @Override
            public void onCompleted() {
                super.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Every path through this callback calls refreshComplete, so the pull-to-refresh
                // indicator stops on success and on failure.
                refreshCommunityList.refreshComplete();
            }

            @Override
            public void onNext(JsonResult jsonResult) {
                super.onNext(jsonResult);
                refreshCommunityList.refreshComplete();
                // Only status 1 carries data; any other status leaves the list as it is.
                if (jsonResult.getStatus() != 1)
                    return;
                // The JSON round trip turns the untyped data object into a CommunityModel.
                CommunityModel model = JSON.parseObject(JSON.toJSONString(jsonResult.getData()), CommunityModel.class);
                if (model == null) {
                    return;
                }
                if (model.getTopic_info() != null) {
                    tvArticleCount.setText(model.getTopic_info().getTopic_article_count());
                }
                List<CommunityModel.ArticleListBean> articleListBeans = JSON.parseArray(JSON.toJSONString(model.getArticle_list()), CommunityModel.ArticleListBean.class);
                if (ListUtils.isEmpty(articleListBeans)) {
                    // An empty response does not clear existing rows; the empty view is shown only
                    // if articleList itself is empty.
                    layoutEmpty.setVisibility(articleList.isEmpty() ? View.VISIBLE : View.GONE);
                    return;
                }

                layoutEmpty.setVisibility(View.GONE);
                for (CommunityModel.ArticleListBean articleListBean : articleListBeans) {
                    // Each article gets currentTopic as its topic info before filtering.
                    articleListBean.setArticle_topic_info(currentTopic);
                }
                processHotData(articleListBeans);
            }
        });
    }

    /**
     * Reloads brain-music data first and then the current tab's list, so list loading waits for
     * initBrainList's onFinish. A refresh on the new tab always starts over with isTopAdd true and
     * no id bounds.
     */
    private XinChaoRefreshHandler refreshHandler = new XinChaoRefreshHandler() {
        @Override
        public void onRefresh(@NonNull RefreshLayout refreshLayout) {
            CoSleepUtils.initBrainList(TopicInfoActivity.this, new CoSleepUtils.LoadBrainListListener() {
                @Override
                public void onFinish() {
                    if (currentTag == TAG_HOT) {
                        loadList();
                    } else {
                        loadNewList(true, -1, -1);
                    }
                }
            });
        }
    };

    /**
     * For articles that carry article_music, attaches the stored tracks and parsed music. It then
     * replaces the whole hot list. Articles with no article_music are kept as they are; those whose
     * three tracks are not all stored are left out.
     */
    private void processHotData(List<CommunityModel.ArticleListBean> articleListBeans) {
        if (ListUtils.isEmpty(articleListBeans)) {
            Utils.showToast(TopicInfoActivity.this, "没有更多了");
            return;
        }
        // temp collects the kept articles so articleList is replaced in one step after filtering.
        List<CommunityModel.ArticleListBean> temp = new ArrayList<>();
        Realm realm = Realm.getDefaultInstance();
        for (CommunityModel.ArticleListBean articleListBean : articleListBeans) {
            if (!TextUtils.isEmpty(articleListBean.getArticle_music())) {
                List<CommunityModel.MusicModel> musics = JSON.parseArray(articleListBean.getArticle_music(), CommunityModel.MusicModel.class);
                if (ListUtils.isEmpty(musics)) continue;
                RealmList<MusicPlusBrainListModel> listModels = new RealmList<>();
                for (CommunityModel.MusicModel musicModel : musics) {
                    // Track ids with no stored MusicPlusBrainListModel are skipped, so listModels
                    // holds only the tracks found locally, in the order of article_music.
                    if (realm.where(MusicPlusBrainListModel.class).equalTo("id", musicModel.getId()).findAll().size() == 0)
                        continue;
                    listModels.add(realm.where(MusicPlusBrainListModel.class).equalTo("id", musicModel.getId()).findFirst());
                }
                // Exactly three found tracks are required. Example: three ids with two stored give
                // size 2 and the article is dropped; four ids all stored give size 4 and it is
                // dropped too.
                if (listModels.size() != 3) continue;
                articleListBean.setRawMusic(musics);
                articleListBean.setRealmList(listModels);
            }
            temp.add(articleListBean);
        }
        // The hot list has no paging, so each load replaces it entirely.
        articleList.clear();
        articleList.addAll(temp);
        adapterHot.notifyDataSetChanged();
    }

    /**
     * With isTopAdd true this is a refresh: no id bounds are sent, the header count is updated and
     * articleNewList is replaced. With isTopAdd false it loads the next page, sending the first
     * and last ids as id_top and id_bottom, and appends the result. isLoadingMore is set only for
     * paging and is cleared in both onError and onNext, so a failed page does not block later
     * ones.
     */
    private void loadNewList(boolean isTopAdd, int id_top, int id_bottom) {
        if (!NetUtils.isConnected(this)) {
            if (ListUtils.isEmpty(articleNewList)) {

            }
            Utils.showToast(this, "请检查网络连接");
            refreshCommunityList.refreshComplete();
            return;
        }
        if (!isTopAdd) {
            isLoadingMore = true;
        }
        String url = CoSleepConfig.getReleaseServer(this) + "forum/topic/article";
        Map<String, String> params = new HashMap<>();
        Map<String, String> head = new HashMap<>();
        try {
            head.put("token", BaseApplicationLike.getInstance().getMember().getToken());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Bounds are sent only when paging and only when non-negative; refreshes pass -1 for both.
        if (id_top > -1 && !isTopAdd) {
            params.put("id_top", String.valueOf(id_top));
        }
        if (id_bottom > -1 && !isTopAdd) {
            params.put("id_bottom", String.valueOf(id_bottom));
        }

        head.put("ver", "1");
        if (currentTopic != null) {
            params.put("topic_id", String.valueOf(currentTopic.getTopic_id()));
        }
        HttpUtils.getByMap(this, url, params, head, new JsonResultSubscriber(this) {
            @Override
            public void onCompleted() {
                super.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Clearing the flag on error lets the next scroll near the bottom retry the same
                // page.
                refreshCommunityList.refreshComplete();
                if (!isTopAdd) {
                    isLoadingMore = false;
                }
                if (ListUtils.isEmpty(articleNewList)) {

                }
            }

            @Override
            public void onNext(JsonResult jsonResult) {
                super.onNext(jsonResult);
                refreshCommunityList.refreshComplete();
                if (!isTopAdd) {
                    isLoadingMore = false;
                }
                if (jsonResult.getStatus() != 1)
                    return;
                CommunityModel model = JSON.parseObject(JSON.toJSONString(jsonResult.getData()), CommunityModel.class);
                if (model == null) {
                    return;
                }
                // The article count in the header is updated only on a refresh.
                if (isTopAdd) {
                    if (model.getTopic_info() != null) {
                        tvArticleCount.setText(model.getTopic_info().getTopic_article_count());
                    }
                }
                processNewData(isTopAdd, model);
                // The empty view reflects the whole list after the merge, not just this page.
                layoutEmpty.setVisibility(articleNewList.isEmpty() ? View.VISIBLE : View.GONE);
                if (!isTopAdd) {
                    if (model.getNew_count() > 0) {

                    }
                }
            }
        });
    }

    /**
     * Unlike processHotData, an article is added only when its article_music lists exactly three
     * tracks that are all stored in Realm; articles without music are left out. Example: a page of
     * five where two have no music and one has only two stored tracks adds two. An empty
     * article_list shows a toast and returns before anything is cleared, even on a refresh.
     */
    private void processNewData(boolean isTopAdd, CommunityModel model) {
        if (ListUtils.isEmpty(model.getArticle_list())) {
            Utils.showToast(TopicInfoActivity.this, "没有更多了");
            return;
        }
        List<CommunityModel.ArticleListBean> temp = new ArrayList<>();
        Realm realm = Realm.getDefaultInstance();
        for (CommunityModel.ArticleListBean articleListBean : model.getArticle_list()) {
            articleListBean.setArticle_topic_info(currentTopic);
            if (!TextUtils.isEmpty(articleListBean.getArticle_music())) {
                List<CommunityModel.MusicModel> musics = JSON.parseArray(articleListBean.getArticle_music(), CommunityModel.MusicModel.class);
                if (ListUtils.isEmpty(musics)) continue;
                RealmList<MusicPlusBrainListModel> listModels = new RealmList<>();
                for (CommunityModel.MusicModel musicModel : musics) {
                    if (realm.where(MusicPlusBrainListModel.class).equalTo("id", musicModel.getId()).findAll().size() == 0)
                        continue;
                    listModels.add(realm.where(MusicPlusBrainListModel.class).equalTo("id", musicModel.getId()).findFirst());
                }
                if (listModels.size() != 3) continue;
                articleListBean.setRawMusic(musics);
                articleListBean.setRealmList(listModels);
                temp.add(articleListBean);
            }
        }
        // A refresh clears the list before adding, even when every article on the page was
        // filtered out, which leaves the list empty.
        if (isTopAdd) {
            articleNewList.clear();
        }
        articleNewList.addAll(temp);
        adapterNew.notifyDataSetChanged();
    }

    /**
     * Both lists are shared with their adapters, so any change to them must be followed by a
     * notify call on the matching adapter.
     */
    private List<CommunityModel.ArticleListBean> articleList = new ArrayList<>();
    private List<CommunityModel.ArticleListBean> articleNewList = new ArrayList<>();
    /**
     * True while a paging request from loadNewList is in flight; refreshes never set it.
     */
    private boolean isLoadingMore = false;

    /**
     * Builds the screen from currentTopic. The adapters are created before setTag, because setTag
     * hands one to the RecyclerView and starts a refresh. Articles are then loaded after
     * initBrainList finishes, through the same tab branch that refreshHandler uses.
     */
    @Override
    protected void initView() {
        initTagView();
        OttoBus.getInstance().register(this);
        // Loads the locally stored collects so a later saveCollectToLocal call has the current
        // set.
        checkCollects();
        tvTopicTitle.setText(currentTopic.getTopic_name());
        tvTitleTitle.setText(currentTopic.getTopic_name());
        // The title bar text starts transparent and is faded in by the scroll listener.
        tvTitleTitle.setAlpha(0f);

        layoutMore.setVisibility(View.GONE);

        // With a logo colour, the circle and the tinted logo both use that colour. Without one,
        // only the circle gets a fixed default colour and no logo image is loaded.
        if (!TextUtils.isEmpty(currentTopic.getTopic_logo_color())) {
            layoutCircular.setCircularColor(Color.parseColor(currentTopic.getTopic_logo_color()));
            Glide.with(this).load(currentTopic.getTopic_logo()).crossFade().into(imgTopicsIcon);
            imgTopicsIcon.setColorFilter(Color.parseColor(currentTopic.getTopic_logo_color()));
        } else {
            layoutCircular.setCircularColor(Color.parseColor("#378FE1"));
        }
        // The circle layout is drawn at 10% opacity whichever colour it received.
        layoutCircular.setAlpha(0.1f);

        tvArticleCount.setText(TextUtils.isEmpty(currentTopic.getTopic_article_count()) ? "0" : currentTopic.getTopic_article_count());
        tvIntro.setText(currentTopic.getTopic_intro());
        // The second argument matches the targets the subscribers check: 4 for the new list and 3
        // for the hot list.
        adapterNew = new CommunityListAdapter(this, articleNewList, 4);
        adapterHot = new CommunityListAdapter(this, articleList, 3);
        rvCommunityList.setLayoutManager(new SpeedyLinearLayoutManager(this));

        Utils.setSupportNestedScroll(rvCommunityList);

        // Opens on the tab given by the listType extra, or the new tab when the extra is absent.
        setTag(getIntent().getIntExtra("listType", TAG_NEW));

        // Theme attributes are resolved to resource ids so the colours follow whichever day or
        // dark theme onCreate applied.
        TypedValue background = new TypedValue();
        TypedValue title = new TypedValue();
        Resources.Theme theme = getTheme();
        theme.resolveAttribute(R.attr.comment_list_bg, background, true);
        theme.resolveAttribute(R.attr.color_setting_text, title, true);
        // Recolours every layer of the play-state animation (KeyPath ** matches all) with the
        // theme's setting text colour, painted over each layer through SRC_ATOP.
        animPlayState.addValueCallback(
                new KeyPath("**"), LottieProperty.COLOR_FILTER,
                new SimpleLottieValueCallback<ColorFilter>() {
                    @Override
                    public ColorFilter getValue(LottieFrameInfo<ColorFilter> frameInfo) {
                        return new PorterDuffColorFilter(
                                ContextCompat.getColor(TopicInfoActivity.this, title.resourceId), PorterDuff.Mode.SRC_ATOP);
                    }
                }
        );

        StatusBarUtils.statusBarLightMode(this, !darkMode);
        // The status bar and the title bar background both take the theme's list background
        // colour.
        Utils.setStatusBarColor(this, ContextCompat.getColor(this, background.resourceId));
        layoutGeneralTitleBg.setBackgroundColor(ContextCompat.getColor(this, background.resourceId));

        ((SimpleItemAnimator) rvCommunityList.getItemAnimator()).setSupportsChangeAnimations(false);

        layoutGeneralTitleBg.setBackgroundResource(background.resourceId);
        // Starts the first load once brain-music data is ready; setTag above has already requested
        // a refresh as well.
        CoSleepUtils.initBrainList(TopicInfoActivity.this, new CoSleepUtils.LoadBrainListListener() {
            @Override
            public void onFinish() {
                if (currentTag == TAG_HOT) {
                    loadList();
                } else {
                    loadNewList(true, -1, -1);
                }
            }
        });
        CoSleepUtils.openSystemPushDialog(this);
    }

    /**
     * Otto delivers each ArticleListAction to both this method and subArticleActionNew; the target
     * check makes only the hot-list handler act. Action 2 sends the like request and action 3 the
     * collect request; other actions are ignored.
     */
    @SuppressWarnings("all")
    @Subscribe
    public void subArticleActionHot(ArticleListAction action) {
        if (action.getTarget() != 3)
            return;
        switch (action.getAction()) {
            case 2:
                setLikeByUser(action.getArticleId());
                break;
            case 3:
                setCollectByUser(action.getArticleId());
                break;

        }
    }

    /**
     * Same as subArticleActionHot for the new list's target 4. Both end in the same request
     * methods, which update the article in both lists.
     */
    @SuppressWarnings("all")
    @Subscribe
    public void subArticleActionNew(ArticleListAction action) {
        if (action.getTarget() != 4)
            return;
        switch (action.getAction()) {
            case 2:
                setLikeByUser(action.getArticleId());
                break;
            case 3:
                setCollectByUser(action.getArticleId());
                break;

        }
    }

    /**
     * Posts a like request for the article. On status 1 it copies the server's praise count and
     * praised flag into the first matching entry of each list and redraws only that row. Status 3
     * or 4 signs the user out and opens LoginActivity, and because neither is 1 the lists stay
     * unchanged.
     */
    private void setLikeByUser(final int article_id) {
        if (!NetUtils.isConnected(this)) {
            Utils.showToast(this, "网络异常");
            return;
        }
        String url = CoSleepConfig.getReleaseServer(this) + "forum/article/praise";
        Map<String, String> params = new HashMap<>();
        Map<String, String> head = new HashMap<>();
        try {
            head.put("token", BaseApplicationLike.getInstance().getMember().getToken());
        } catch (Exception e) {
            e.printStackTrace();
        }
        head.put("ver", "1");
        params.put("article_id", String.valueOf(article_id));
        HttpUtils.postFormDataAndSig(this, url, params, head, new JsonResultSubscriber(this) {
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
                    CoSleepUtils.signOut(TopicInfoActivity.this);
                    startActivityForResult(new Intent(TopicInfoActivity.this, LoginActivity.class), LOGIN_REQUEST);
                }
                if (jsonResult.getStatus() != 1)
                    return;
                ArticleLikeOrUnlike articleLikeOrUnlike = JSON.parseObject(JSON.toJSONString(jsonResult.getData()), ArticleLikeOrUnlike.class);
                if (articleLikeOrUnlike == null)
                    return;
                // The same article can appear in both lists, so both are searched and each adapter
                // redraws its own row.
                for (int i = 0; i < articleNewList.size(); i++) {
                    if (articleNewList.get(i).getArticle_id() == article_id) {
                        articleNewList.get(i).setArticle_praise(articleLikeOrUnlike.getArticle_praise());
                        articleNewList.get(i).setHas_praised(articleLikeOrUnlike.getHas_praised());
                        adapterNew.notifyItemChanged(i);
                        break;
                    }
                }
                for (int i = 0; i < articleList.size(); i++) {
                    if (articleList.get(i).getArticle_id() == article_id) {
                        articleList.get(i).setArticle_praise(articleLikeOrUnlike.getArticle_praise());
                        articleList.get(i).setHas_praised(articleLikeOrUnlike.getHas_praised());
                        adapterHot.notifyItemChanged(i);
                        break;
                    }
                }
            }
        });
    }

    /**
     * 收藏
     */
    private void setCollectByUser(final int article_id) {
        if (!NetUtils.isConnected(this)) {
            Utils.showToast(this, "网络异常");
            return;
        }
        String url = CoSleepConfig.getReleaseServer(this) + "forum/article/collect";
        Map<String, String> params = new HashMap<>();
        Map<String, String> head = new HashMap<>();
        try {
            head.put("token", BaseApplicationLike.getInstance().getMember().getToken());
        } catch (Exception e) {
            e.printStackTrace();
        }
        head.put("ver", "1");
        params.put("collect_article_id", String.valueOf(article_id));

        HttpUtils.postFormDataAndSig(this, url, params, head, new JsonResultSubscriber(this) {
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
                // As with likes, status 3 or 4 signs out and opens LoginActivity and then falls
                // through to the status check, which returns.
                if (jsonResult.getStatus() == 3 || jsonResult.getStatus() == 4) {
                    CoSleepUtils.signOut(TopicInfoActivity.this, false);
                    startActivityForResult(new Intent(TopicInfoActivity.this, LoginActivity.class), LOGIN_REQUEST);
                }
                if (jsonResult.getStatus() != 1)
                    return;
                ArticleCollectOrUncollect collectOrUncollect = JSON.parseObject(JSON.toJSONString(jsonResult.getData()), ArticleCollectOrUncollect.class);
                if (collectOrUncollect == null)
                    return;
                // isCollected records that the local copy was already saved from the new list, so
                // a match in the hot list does not save it a second time.
                boolean isCollected = false;
                if (!articleNewList.isEmpty()) {
                    for (int i = 0; i < articleNewList.size(); i++) {
                        if (articleNewList.get(i).getArticle_id() == article_id) {
                            articleNewList.get(i).setArticle_collect(collectOrUncollect.getArticle_collect());
                            articleNewList.get(i).setHas_collected(collectOrUncollect.getHas_collected());
                            adapterNew.notifyItemChanged(i);

                            // Only a collect, not an uncollect, writes a local copy. Entries in
                            // articleNewList always come from processNewData with three stored
                            // tracks, so indexes 0 to 2 of both the realm list and the raw music
                            // list exist.
                            if (collectOrUncollect.getHas_collected() == 1) {
                                saveCollectToLocal(articleNewList.get(i).getRealmList().get(0),
                                        articleNewList.get(i).getRealmList().get(1),
                                        articleNewList.get(i).getRealmList().get(2),
                                        articleNewList.get(i).getRawMusic().get(0).getMusic_volume(),
                                        articleNewList.get(i).getRawMusic().get(1).getMusic_volume(),
                                        articleNewList.get(i).getRawMusic().get(2).getMusic_volume(),
                                        articleNewList.get(i).getRawMusic().get(0).isPlaying(),
                                        articleNewList.get(i).getRawMusic().get(1).isPlaying(),
                                        articleNewList.get(i).getRawMusic().get(2).isPlaying(),
                                        articleNewList.get(i).getArticle_title());
                                isCollected = true;
                            }
                            break;
                        }
                    }
                }
                if (!articleList.isEmpty()) {
                    for (int i = 0; i < articleList.size(); i++) {
                        if (articleList.get(i).getArticle_id() == article_id) {
                            articleList.get(i).setArticle_collect(collectOrUncollect.getArticle_collect());
                            articleList.get(i).setHas_collected(collectOrUncollect.getHas_collected());
                            adapterHot.notifyItemChanged(i);

                            // Hot entries may carry no music, so the realm list is checked before
                            // saving; when present it came from processHotData with exactly three
                            // tracks.
                            if (collectOrUncollect.getHas_collected() == 1 && !isCollected && articleList.get(i).getRealmList() != null)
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
                            break;
                        }
                    }
                }
            }
        });
    }

    /**
     * Passes the three tracks with their volumes, play flags and the article title to CoSleepUtils
     * along with the current collects, then reloads collects from Realm so the next save sees this
     * one.
     */
    private void saveCollectToLocal(MusicPlusBrainListModel musicPlusBrainListModel, MusicPlusBrainListModel musicPlusBrainListModel2, MusicPlusBrainListModel musicPlusBrainListModel3, float volume1, float volume2, float volume3, boolean isPlay1, boolean isPlay2, boolean isPlay3, String title) {
        CoSleepUtils.saveCollectToLocal(collects, musicPlusBrainListModel, musicPlusBrainListModel2, musicPlusBrainListModel3, volume1, volume2, volume3, isPlay1, isPlay2, isPlay3, title);
        checkCollects();
    }

    /**
     * An unmanaged RealmList used as an in-memory list; checkCollects refills it.
     */
    private RealmList<BrainMusicCollect> collects = new RealmList<>();

    /**
     * Replaces collects with every stored BrainMusicCollect whose state is 0, then closes the
     * Realm instance it opened.
     */
    private void checkCollects() {
        Realm realm = Realm.getDefaultInstance();
        collects.clear();
        RealmResults<BrainMusicCollect> realmResults = realm.where(BrainMusicCollect.class).equalTo("state", 0).findAll();
        collects.addAll(realmResults.subList(0, realmResults.size()));
        realm.close();
    }

    /**
     * Null until onServiceConnected; the polling runnable starts only after it is set.
     */
    public AIDL_MUSIC2 serviceMusic;
    private ServiceConnection connectionMusic = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {

            System.out.println("connectionMusic绑定成功");
            // asInterface gives the AIDL proxy for the bound service, and the first poll runs 50
            // ms later.
            serviceMusic = AIDL_MUSIC2.Stub.asInterface(service);
            handler.postDelayed(runnablePlayerState, 50);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    };

    private Handler handler = new Handler();

    /**
     * Last values read from the service for its three channels; each poll compares against them to
     * detect changes.
     */
    private int playId;
    private int playId2;
    private int playId3;
    private float volume1;
    private float volume2;
    private float volume3;
    private boolean isPlay;
    private boolean isPlay2;
    private boolean isPlay3;

    /**
     * Whether the play-state animation is running; kept so playAnimation or cancelAnimation is
     * called only on a transition.
     */
    private boolean isNeedAnimationRun = false;
    /**
     * Polls the music service every 50 ms. It reads each channel's play flag, volume and track id
     * and notes whether any changed; a change in the play animation's visibility also counts. Only
     * on a change does it recompute whether currentArticle is what the service is playing and push
     * live values to both adapters.
     */
    private Runnable runnablePlayerState = new Runnable() {
        @Override
        public void run() {
            boolean stateChanged = false;
            try {
                if (isPlay != serviceMusic.isPlay(1)) {
                    isPlay = serviceMusic.isPlay(1);
                    stateChanged = true;
                }
                if (isPlay2 != serviceMusic.isPlay(2)) {
                    isPlay2 = serviceMusic.isPlay(2);
                    stateChanged = true;
                }
                if (isPlay3 != serviceMusic.isPlay(3)) {
                    isPlay3 = serviceMusic.isPlay(3);
                    stateChanged = true;
                }
                if (volume1 != serviceMusic.getVolume(1)) {
                    volume1 = serviceMusic.getVolume(1);
                    stateChanged = true;
                }
                if (volume2 != serviceMusic.getVolume(2)) {
                    volume2 = serviceMusic.getVolume(2);
                    stateChanged = true;
                }
                if (volume3 != serviceMusic.getVolume(3)) {
                    volume3 = serviceMusic.getVolume(3);
                    stateChanged = true;
                }
                if (playId != serviceMusic.playingId(1)) {
                    playId = serviceMusic.playingId(1);
                    stateChanged = true;
                }
                if (playId2 != serviceMusic.playingId(2)) {
                    playId2 = serviceMusic.playingId(2);
                    stateChanged = true;
                }
                if (playId3 != serviceMusic.playingId(3)) {
                    playId3 = serviceMusic.playingId(3);
                    stateChanged = true;
                }
            } catch (RemoteException e) {
                e.printStackTrace();
            }

            try {
                // The animation is shown whenever the app has a current article and made INVISIBLE
                // otherwise, which keeps its space in the title bar.
                if (BaseApplicationLike.getInstance().currentArticle == null) {
                    if (animPlayState.getVisibility() != View.INVISIBLE) {
                        animPlayState.setVisibility(View.INVISIBLE);
                        stateChanged = true;
                    }
                } else {
                    if (animPlayState.getVisibility() != View.VISIBLE) {
                        animPlayState.setVisibility(View.VISIBLE);
                        stateChanged = true;
                    }
                }

                if (stateChanged) {
                    // isSamePlayingArticle compares currentArticle with the polled ids, volumes
                    // and play flags. When its result changes from false to true the animation
                    // starts; while it stays true the running animation is left alone.
                    if (isNeedAnimationRun != CoSleepUtils.isSamePlayingArticle(BaseApplicationLike.getInstance().currentArticle, playId, playId2, playId3, volume1, volume2, volume3, isPlay, isPlay2, isPlay3)) {
                        isNeedAnimationRun = CoSleepUtils.isSamePlayingArticle(
                                BaseApplicationLike.getInstance().currentArticle,
                                playId, playId2, playId3,
                                volume1, volume2, volume3,
                                isPlay, isPlay2, isPlay3);
                        if (isNeedAnimationRun) {
                            animPlayState.playAnimation();
                        } else {
                            animPlayState.cancelAnimation();
                        }
                    }
                    // Adapters receive values read again from the service, not the cached fields
                    // above.
                    adapterHot.setVolume(serviceMusic.getVolume(1),
                            serviceMusic.getVolume(2), serviceMusic.getVolume(3));
                    adapterHot.setNowPlayIds(serviceMusic.playingId(1),
                            serviceMusic.playingId(2), serviceMusic.playingId(3));
                    adapterHot.setPlay(serviceMusic.isPlay(1),
                            serviceMusic.isPlay(2), serviceMusic.isPlay(3));
                    adapterNew.setVolume(serviceMusic.getVolume(1),
                            serviceMusic.getVolume(2), serviceMusic.getVolume(3));
                    adapterNew.setNowPlayIds(serviceMusic.playingId(1),
                            serviceMusic.playingId(2), serviceMusic.playingId(3));
                    adapterNew.setPlay(serviceMusic.isPlay(1),
                            serviceMusic.isPlay(2), serviceMusic.isPlay(3));
                }
            } catch (RemoteException e) {
                e.printStackTrace();
            }
            // Rescheduled even after a RemoteException, so polling continues until onStop removes
            // the callback.
            handler.postDelayed(runnablePlayerState, 50);
        }
    };

    /**
     * Stops polling and unbinds while the activity is hidden; onResume binds again. unbindService
     * throws when the connection is not bound, and the empty catch absorbs that.
     */
    @Override
    protected void onStop() {
        super.onStop();
        handler.removeCallbacks(runnablePlayerState);
        try {
            unbindService(connectionMusic);
        } catch (Exception e) {
        }
    }

    /**
     * Calling startService before bindService means unbinding in onStop does not end the service.
     */
    @Override
    protected void onResume() {
        super.onResume();
        Intent intent = new Intent(this, MusicPlusBrainService.class);
        startService(intent);
        bindService(intent, connectionMusic, BIND_AUTO_CREATE);
    }

    /**
     * Opens the article currently playing and does nothing when there is none, which is also when
     * the animation is hidden.
     */
    @OnClick(R.id.anim_play_state)
    public void onClickPlayState() {
        if (BaseApplicationLike.getInstance().currentArticle == null)
            return;
        ArticleListBeanWithOutRealm article = JSON.parseObject(JSON.toJSONString(BaseApplicationLike.getInstance().currentArticle), ArticleListBeanWithOutRealm.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("ArticleListBean", article);
        startActivity(new Intent(this, ArticleInfoActivity.class).putExtras(bundle));
    }

    /**
     * Set by onClickIntroOpen and cleared by closeIntro, which does nothing while it is false.
     */
    private boolean isIntroOpen = false;
    /**
     * Height of the topic info block before expanding; closeIntro subtracts it from the expanded
     * height to learn how far the content grew.
     */
    private int introOriginHeight;
    private int introOffset;

    @OnClick(R.id.layout_intro_open)
    public void onClickIntroOpen() {
        // The height is read before the layout params change, so it is the collapsed size.
        introOriginHeight = layoutTopicInfo.getHeight();
        isIntroOpen = true;
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tvIntro.getLayoutParams();
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        tvIntro.setLayoutParams(layoutParams);
        layoutIntroOpen.setVisibility(View.INVISIBLE);
        introMask.setVisibility(View.GONE);
    }

    /**
     * Collapses the intro back to its fixed height and scrolls up by the height it had gained, so
     * content below does not jump. Example: 300 px before opening and 450 px while open give an
     * offset of 150 and scrollBy(0, -150).
     */
    private void closeIntro() {
        if (!isIntroOpen) return;
        int introHeight = layoutTopicInfo.getHeight();
        introOffset = layoutTopicInfo.getHeight() - introOriginHeight;
        isIntroOpen = false;
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tvIntro.getLayoutParams();
        // dimen80px is the collapsed height; the open button and the mask return along with it.
        layoutParams.height = getResources().getDimensionPixelSize(R.dimen.dimen80px);
        tvIntro.setLayoutParams(layoutParams);
        layoutIntroOpen.setVisibility(View.VISIBLE);
        introMask.setVisibility(View.VISIBLE);
        svObservable.scrollBy(0, -introOffset);
    }

    private static final int REQUEST_BIND_PHONE = 189;
    private static final int REQUEST_SEND_ARTICLE = 207;

    /**
     * A member with no mobile number who is not in the other-area case must bind a phone first.
     * Any exception while reading the member sends the user to LoginActivity instead. Otherwise
     * ArticleSelectMusicActivity opens with this topic, and a RESULT_OK from it refreshes the
     * list.
     */
    @OnClick(R.id.img_write_community_share)
    public void onClickPostNewArticle() {
        try {
            if (TextUtils.isEmpty(BaseApplicationLike.getInstance().getMember().getMobile()) && !BaseApplicationLike.getInstance().getMember().isOtherArea()) {
                showBindPhoneDialog();
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
            startActivityForResult(new Intent(this, LoginActivity.class), LOGIN_REQUEST);
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("topic.info", currentTopic);
        startActivityForResult(new Intent(this, ArticleSelectMusicActivity.class).putExtras(bundle), REQUEST_SEND_ARTICLE);
    }

    /**
     * Modal dialog asking the user to bind a phone: cancel dismisses it, confirm opens
     * BindPhoneActivity and then dismisses it, and touches outside the dialog do not close it.
     */
    private void showBindPhoneDialog() {
        View bindPhoneView = View.inflate(this, R.layout.dialog_need_bind_phone, null);
        final Dialog loadingDialog = new Dialog(this, R.style.loading_dialog);
        Window window = loadingDialog.getWindow();
        window.setBackgroundDrawableResource(R.color.transparent);
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.loading_dialog_animation);
        loadingDialog.setContentView(bindPhoneView, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        bindPhoneView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadingDialog.dismiss();
            }
        });
        bindPhoneView.findViewById(R.id.tv_commit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(TopicInfoActivity.this, BindPhoneActivity.class), REQUEST_BIND_PHONE);
                loadingDialog.dismiss();
            }
        });
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.show();
    }

    /**
     * A posted article triggers a refresh. A successful login is posted on the Otto bus, so this
     * activity and any other registered subscriber receive it; here it arrives in subString.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_SEND_ARTICLE:
                if (resultCode == RESULT_OK) {
                    refreshCommunityList.autoRefresh();
                }
                break;
            case LOGIN_REQUEST:
                if (resultCode == RESULT_OK) {
                    OttoBus.getInstance().post("loginSuccessAndRefresh");
                }
                break;
        }
    }

    /**
     * Reloads the current tab on login or sign-out; any other string is ignored.
     */
    @Subscribe
    public void subString(String str) {
        switch (str) {
            case "loginSuccessAndRefresh":
            case "signOut":
                refreshCommunityList.autoRefresh();
                break;
        }
    }

    /**
     * ButterKnife route for the tab rows: tag 1 selects the new tab and tag 2 the hot tab,
     * matching the listeners set in setListener.
     */
    @OnClick({R.id.layout_tag1, R.id.layout_tag2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_tag1:
                setTag(TAG_NEW);
                break;
            case R.id.layout_tag2:
                setTag(TAG_HOT);
                break;
        }
    }
}
