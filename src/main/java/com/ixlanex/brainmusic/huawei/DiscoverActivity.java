/*
 * Shows a paged list of discover items fetched from the server's getEvaluate endpoint, with
 * pull-to-refresh and load-more. initView builds an empty list and adapter and requests the first
 * page. getData's subscriber either replaces or extends that list depending on whether the request
 * was a refresh. Pull-to-refresh resets startIndex to 0 and reloads, and load-more asks for the
 * page at the current startIndex. The list object is shared with the adapter, so every change to
 * it is followed by notifyDataSetChanged.
 */
package com.ixlanex.brainmusic.huawei;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.priteza.cosleep.library.base.CoSleepConfig;
import com.priteza.cosleep.library.model.JsonResult;
import com.priteza.cosleep.library.model.JsonResultSubscriber;
import com.priteza.cosleep.library.utils.HttpUtils;
import com.priteza.cosleep.library.utils.ListUtils;
import com.priteza.cosleep.library.utils.NetUtils;
import com.priteza.cosleep.library.utils.StatusBarUtils;
import com.priteza.cosleep.library.utils.Utils;
import com.priteza.cosleep.library.view.FlingBackRelativeLayout;
import com.priteza.cosleep.library.view.MyRecyclerView;
import com.priteza.cosleep.library.view.XinChaoRefreshHandler;
import com.priteza.cosleep.library.view.refresh.StressRefreshLayout;
import com.ixlanex.brainmusic.huawei.adapter.DiscoverRecyclerAdapter;
import com.ixlanex.brainmusic.huawei.base.BaseApplicationLike;
import com.ixlanex.brainmusic.huawei.base.BaseHandlerActivity;
import com.ixlanex.brainmusic.huawei.model.DiscoverModel;
import com.ixlanex.brainmusic.huawei.utils.CoSleepUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DiscoverActivity extends BaseHandlerActivity {
    /**
     * Owned by the activity but also held by the adapter, so it is cleared and filled in place
     * rather than replaced.
     */
    List<DiscoverModel> discoverModels;

    @Bind(R.id.rv_discover)
    MyRecyclerView rvDiscover;
    DiscoverRecyclerAdapter adapter;
    @Bind(R.id.ptr_recyclerView)
    StressRefreshLayout ptrClassicFrameLayout;
    @Bind(R.id.tv_title_title)
    TextView tvTitleTitle;
    @Bind(R.id.root)
    FlingBackRelativeLayout root;
    /**
     * Counts successful non-empty responses, not items. After the first page arrives it is 1, so
     * the next load-more sends start=1 with count=10.
     */
    int startIndex = 0;
    private boolean darkMode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme must be chosen before setContentView so that the inflated views resolve their
        // attributes against it.
        darkMode = BaseApplicationLike.getInstance().sp.getBoolean("AppDarkMode", false);
        if (darkMode) {
            setTheme(R.style.AppTheme_Dark);
        } else {
            setTheme(R.style.AppTheme_Day);
        }
        setContentView(R.layout.activity_discover);
        ButterKnife.bind(this);
    }

    @Override
    protected void handler(int what) {

    }

    @Override
    protected void initView() {
        TypedValue typedValue = new TypedValue();
        // Passing true resolves through attribute references, so resourceId points at the actual
        // color resource used for the status bar below.
        getTheme().resolveAttribute(R.attr.color_main_list_bg, typedValue, true);
        // Dark status bar icons are requested only in the day theme.
        StatusBarUtils.statusBarLightMode(this, !darkMode);
        Utils.setStatusBarColor(this, ContextCompat.getColor(this, typedValue.resourceId));
        tvTitleTitle.setText(getStringRes(R.string.str_menu_discovery));
        discoverModels = new ArrayList<>();
        adapter = new DiscoverRecyclerAdapter(discoverModels, this);
        rvDiscover.setLayoutManager(new LinearLayoutManager(this));
        rvDiscover.setAdapter(adapter);
        getData(startIndex, 10, true);
        CoSleepUtils.openSystemPushDialog(this);
    }

    /**
     * Builds the query from fixed platform and source values plus the paging window, and sends
     * ver=3 as a header. When isRefresh is true, the existing items are discarded only after the
     * server answers with status 1. A failed refresh therefore keeps the old list on screen.
     */
    private void getData(int start, int count, boolean isRefresh) {
        String url = CoSleepConfig.getReleaseServer(this) + "getEvaluate";
        Map<String, String> param = new HashMap<>();
        param.put("platform", "1");
        param.put("source", "4");
        param.put("start", String.valueOf(start));
        param.put("count", String.valueOf(count));
        Map<String, String> head = new HashMap<>();
        head.put("ver", "3");
        HttpUtils.getByMap(DiscoverActivity.this, url, param, head,
                new JsonResultSubscriber(DiscoverActivity.this) {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The refresh indicator is stopped on failure too; otherwise it would keep
                        // spinning.
                        if (ptrClassicFrameLayout != null) {
                            ptrClassicFrameLayout.refreshComplete();
                        }
                    }

                    @Override
                    public void onNext(JsonResult rs) {
                        if (ptrClassicFrameLayout != null) {
                            ptrClassicFrameLayout.refreshComplete();
                        }
                        // A null result shows a disconnect toast only when the device is actually
                        // offline; otherwise it fails silently.
                        if (rs == null) {
                            if (!NetUtils.isConnected(DiscoverActivity.this)) {
                                Utils.showToast(DiscoverActivity.this, getStringRes(R.string.str_tips_disconnect));
                            }
                            return;
                        }
                        // Any status other than 1 is treated as failure, and the server's message
                        // is shown only if it is non-empty.
                        if (rs.getStatus() != 1) {
                            if (!TextUtils.isEmpty(rs.getMsg())) {
                                Utils.showToast(DiscoverActivity.this, rs.getMsg());
                            }
                            return;
                        }
                        if (isRefresh) {
                            // The list is cleared and redrawn before parsing. If the refreshed
                            // page turns out empty, the screen stays empty.
                            discoverModels.clear();
                            adapter.notifyDataSetChanged();
                        }
                        // The data payload is serialized back to JSON and re-parsed as a
                        // DiscoverModel list, whatever generic form the result object returned.
                        List<DiscoverModel> models = JSON.parseArray(JSON.toJSONString(rs.getData()), DiscoverModel.class);
                        if (ListUtils.isEmpty(models)) {
                            return;
                        }
                        discoverModels.addAll(models);
                        // Advanced only when items were added, so an empty page leaves the next
                        // load-more requesting the same index again.
                        startIndex += 1;
                        adapter.notifyDataSetChanged();
                    }
                });

    }

    @Override
    protected void setListener() {
        root.setFlingEdgeListener(new FlingBackRelativeLayout.FlingBackListener() {
            @Override
            public void onFling() {
                finish();
            }
        });

        // Reads startIndex when the load-more fires, not when the listener is set, so it always
        // asks for the latest position.
        rvDiscover.setOnLoadMoreListener(() -> getData(startIndex, 10, false));

        ptrClassicFrameLayout.setPtrHandler(new XinChaoRefreshHandler() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Reset before the request so that the refresh fetches the first window and later
                // load-more calls count from 1 again.
                startIndex = 0;
                getData(startIndex, 10, true);
            }
        });

        ptrClassicFrameLayout.setLoadingMinTime(3000);
    }

    @OnClick(R.id.tv_title_back)
    public void onClickBack() {
        finish();
    }
}
