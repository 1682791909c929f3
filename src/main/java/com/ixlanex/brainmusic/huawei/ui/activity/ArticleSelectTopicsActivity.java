/*
 * Shows a paged list of forum topics fetched from the server and returns the checked one to the
 * caller. loadList requests the page held in page and appends the results to topicList, which the
 * adapter reads. The list view's load-more callback calls loadList again for the next page. On
 * confirm, the topic whose id matches the adapter's check id is returned in the result under
 * "topic.info".
 */
package com.ixlanex.brainmusic.huawei.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.jaeger.library.StatusBarUtil;
import com.priteza.cosleep.library.base.CoSleepConfig;
import com.priteza.cosleep.library.base.OttoBus;
import com.priteza.cosleep.library.model.JsonResult;
import com.priteza.cosleep.library.model.JsonResultSubscriber;
import com.priteza.cosleep.library.utils.HttpUtils;
import com.priteza.cosleep.library.utils.ListUtils;
import com.priteza.cosleep.library.utils.StatusBarUtils;
import com.priteza.cosleep.library.view.MyRecyclerView;
import com.ixlanex.brainmusic.huawei.R;
import com.ixlanex.brainmusic.huawei.adapter.ArticleSelectTopicsAdapter;
import com.ixlanex.brainmusic.huawei.base.BaseApplicationLike;
import com.ixlanex.brainmusic.huawei.base.BaseHandlerActivity;
import com.ixlanex.brainmusic.huawei.model.TopicModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ArticleSelectTopicsActivity extends BaseHandlerActivity {

    @Bind(R.id.tv_title_back_text)
    TextView tvTitleBackText;
    @Bind(R.id.tv_title_back)
    LinearLayout tvTitleBack;
    @Bind(R.id.tv_title_title)
    TextView tvTitleTitle;
    @Bind(R.id.tv_select_music_next)
    TextView tvSelectMusicNext;
    @Bind(R.id.layout_general_title_bg)
    RelativeLayout layoutGeneralTitleBg;
    @Bind(R.id.rv_article_select_music)
    MyRecyclerView rvArticleSelectMusic;

    private ArticleSelectTopicsAdapter adapter;
    /**
     * Index of the next page to request. It advances only after a successful, non-empty response.
     */
    private int page = 0;
    /**
     * The adapter reads this same list after each notifyDataSetChanged.
     */
    private List<TopicModel> topicList = new ArrayList<>();
    private boolean darkMode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is picked before setContentView so the inflated layout uses dark or day
        // attributes.
        darkMode = BaseApplicationLike.getInstance().sp.getBoolean("AppDarkMode", false);
        if (darkMode) {
            setTheme(R.style.AppTheme_Dark);
        } else {
            setTheme(R.style.AppTheme_Day);
        }
        setContentView(R.layout.activity_article_topics_select);
        // Binds the @Bind fields and the @OnClick handler to the layout just inflated.
        ButterKnife.bind(this);
        OttoBus.getInstance().register(this);
    }

    @Override
    protected void handler(int what) {

    }

    @Override
    protected void initView() {
        StatusBarUtils.statusBarLightMode(this,!darkMode);
        // An alpha of 0 makes the status bar fully transparent, so the content draws beneath it.
        StatusBarUtil.setTranslucent(this, 0);
        tvSelectMusicNext.setText("确 认");
        adapter = new ArticleSelectTopicsAdapter(this, topicList);
        rvArticleSelectMusic.setLayoutManager(new LinearLayoutManager(this));
        rvArticleSelectMusic.setAdapter(adapter);
        loadList();
    }

    private void loadList() {
        // The request goes to "forum/topic" on the release server with header "ver" set to "1".
        // Param "p" carries the current page, and "c" is fixed at "15".
        String url = CoSleepConfig.getReleaseServer(ArticleSelectTopicsActivity.this) + "forum/topic";
        Map<String, String> params = new HashMap<>();
        Map<String, String> header = new HashMap<>();
        header.put("ver", "1");
        params.put("p", String.valueOf(page));
        params.put("c", "15");
        HttpUtils.getByMap(this, url, params, header, new JsonResultSubscriber(this) {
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
                // A response whose status is not 1 is dropped and leaves the list and page
                // unchanged.
                if (jsonResult.getStatus() != 1)
                    return;
                List<TopicModel> data;
                // Converts whatever getData holds into TopicModel objects by a round trip through
                // JSON text.
                data = JSON.parseArray(JSON.toJSONString(jsonResult.getData()), TopicModel.class);
                // An empty page stops here without advancing page, so a later load-more asks for
                // the same page again.
                if (ListUtils.isEmpty(data)) {
                    return;
                }
                // Example: the response for page 0 replaces any existing items and sets page to 1.
                // The next load-more sends p=1, and its items are appended.
                if (page == 0) {
                    topicList.clear();
                }
                topicList.addAll(data);
                page++;
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void setListener() {
        // Each load-more event from the list fetches the page that page currently points to.
        rvArticleSelectMusic.setOnLoadMoreListener(new MyRecyclerView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadList();
            }
        });
    }

    @OnClick({R.id.tv_title_back, R.id.tv_select_music_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_title_back:
                finish();
                break;
            case R.id.tv_select_music_next:
                // With no topics loaded, the screen closes without setting any result.
                if (ListUtils.isEmpty(topicList)) {
                    finish();
                    return;
                }
                for (TopicModel topicModel : topicList) {
                    // The loaded topic whose topic_id equals the adapter's check id is returned
                    // under "topic.info" with RESULT_OK.
                    if (adapter.getCheckId() == topicModel.getTopic_id()) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("topic.info", topicModel);
                        Intent pushIntent = new Intent();
                        pushIntent.putExtras(bundle);
                        setResult(RESULT_OK, pushIntent);
                        finish();
                        return;
                    }
                }
                // When no loaded topic matches, RESULT_OK is still set, with an intent that
                // carries no topic.
                setResult(RESULT_OK, new Intent());
                finish();
                break;
        }
    }

}
