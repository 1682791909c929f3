/*
 * Shows a help list made of fixed local entries followed by pages of items fetched from the
 * release server, with pull-to-refresh and a feedback button. onCreate picks the day or dark theme
 * from a stored flag and binds the views. initView then seeds helpListModels, attaches
 * HelpListAdapter over that list and requests page 0. getList appends each successful page to the
 * shared list and advances page, while the refresh handler resets page and the list before
 * requesting again. The feedback button opens a web feedback form for Chinese-language users and
 * composes an email for everyone else.
 */
package com.ixlanex.brainmusic.huawei.ui.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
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
import com.priteza.cosleep.library.model.Member;
import com.priteza.cosleep.library.utils.HttpUtils;
import com.priteza.cosleep.library.utils.ListUtils;
import com.priteza.cosleep.library.utils.StatusBarUtils;
import com.priteza.cosleep.library.utils.Utils;
import com.priteza.cosleep.library.view.XinChaoRefreshHandler;
import com.priteza.cosleep.library.view.refresh.StressRefreshLayout;
import com.ixlanex.brainmusic.huawei.R;
import com.ixlanex.brainmusic.huawei.WebViewActivity;
import com.ixlanex.brainmusic.huawei.adapter.HelpListAdapter;
import com.ixlanex.brainmusic.huawei.base.BaseApplicationLike;
import com.ixlanex.brainmusic.huawei.base.BaseHandlerActivity;
import com.ixlanex.brainmusic.huawei.model.HelpListModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HelpActivity extends BaseHandlerActivity {

    @Bind(R.id.tv_title_back)
    LinearLayout tvTitleBack;
    @Bind(R.id.tv_title_title)
    TextView tvTitleTitle;
    @Bind(R.id.anim_play_state)
    LottieAnimationView animPlayState;
    @Bind(R.id.layout_title_music_playing)
    LinearLayout layoutTitleMusicPlaying;
    @Bind(R.id.layout_general_title_bg)
    RelativeLayout layoutGeneralTitleBg;
    @Bind(R.id.rv_help_list)
    RecyclerView rvHelpList;
    @Bind(R.id.layout_more)
    LinearLayout layoutMore;
    @Bind(R.id.refresh_view)
    StressRefreshLayout refreshView;

    private HelpListAdapter adapter;
    private static final int REQ_PMISION = 0x289;
    /**
     * The adapter is built over this list; after each change the code calls notifyDataSetChanged
     * so the rows are redrawn.
     */
    List<HelpListModel> helpListModels = new ArrayList<>();
    /**
     * Next page number to request: it starts at 0, goes up by one for each non-empty successful
     * response and is reset to 0 on refresh.
     */
    private int page = 0;
    //刷新
    private XinChaoRefreshHandler refreshHandler = new XinChaoRefreshHandler() {
        @Override
        public void onRefresh(@NonNull RefreshLayout refreshLayout) {
            // Resets paging and rebuilds the two fixed entries, ids -2 and -3, before fetching
            // page 0 again; the notify right after clear tells the view the old rows are gone.
            page = 0;
            helpListModels.clear();
            adapter.notifyDataSetChanged();
            helpListModels.add(new HelpListModel(-2, getString(R.string.str_help_play_permission)));
            helpListModels.add(new HelpListModel(-3, "发送记录睡眠异常信息"));
            getList();
        }

    };
    private boolean darkMode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme must be applied before setContentView because views take their styling when
        // the layout is inflated; if the flag was never stored, the day theme is used.
        darkMode = BaseApplicationLike.getInstance().sp.getBoolean("AppDarkMode", false);
        if (darkMode) {
            setTheme(R.style.AppTheme_Dark);
        } else {
            setTheme(R.style.AppTheme_Day);
        }
        setContentView(R.layout.activity_help);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.tv_title_back)
    public void onClickFinish() {
        finish();
    }

    @Override
    protected void initView() {
        // Uses views bound in onCreate, so it must run after binding; light status-bar mode is
        // requested only when the day theme is active.
        StatusBarUtil.setTranslucent(this, 0);
        StatusBarUtils.statusBarLightMode(this, !darkMode);
        layoutMore.setVisibility(View.INVISIBLE);
        layoutGeneralTitleBg.setBackgroundResource(R.color.transparent);
        // First load seeds only the -2 entry; the -3 entry is added only by refresh.
        helpListModels.add(new HelpListModel(-2, getString(R.string.str_help_play_permission)));

        adapter = new HelpListAdapter(this, helpListModels);
        rvHelpList.setAdapter(adapter);
        rvHelpList.setLayoutManager(new LinearLayoutManager(this));
        tvTitleTitle.setText(R.string.str_help_title);
        getList();
    }

    private void getList() {
        // Sends a GET to the server's help path with the page number in parameter p and a ver
        // header of 1.
        String url = CoSleepConfig.getReleaseServer(HelpActivity.this) + "help";
        Map<String, String> params = new HashMap<>();
        Map<String, String> header = new HashMap<>();
        header.put("ver", "1");
        params.put("p", String.valueOf(page));
        HttpUtils.getByMap(HelpActivity.this, url, params, header, new JsonResultSubscriber(this) {
            @Override
            public void onCompleted() {
                super.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Both the error path and every response stop the refresh indicator, so it stops
                // whether the request fails or returns.
                refreshView.refreshComplete();
            }

            @Override
            public void onNext(JsonResult jsonResult) {
                super.onNext(jsonResult);
                refreshView.refreshComplete();
                // Only status 1 counts as success. The data is turned back into JSON and parsed as
                // a HelpListModel array. An empty or missing list returns before page advances or
                // the adapter is notified.
                if (1 == jsonResult.getStatus()) {
                    List<HelpListModel> list = JSON.parseArray(JSON.toJSONString(jsonResult.getData()), HelpListModel.class);
                    if (ListUtils.isEmpty(list)) return;
                    helpListModels.addAll(list);
                    page++;
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    protected void setListener() {
        refreshView.setPtrHandler(refreshHandler);
    }

    @Override
    protected void handler(int msgType) {

    }


    @OnClick(R.id.tv_go_feed_back)
    public void onClickFeedBack() {
        // Chinese-language users get a web form posted with user and device details; everyone else
        // goes to the feedback email.
        if (Utils.isZhLanguage(this)) {
            Member member = null;
            // Any failure while reading the member is swallowed and handled like having no member,
            // which leads into the guest branch.
            try {
                member = BaseApplicationLike.getInstance().getMember();
            }catch (Exception e){
                e.printStackTrace();
            }
            String loadUrl = "";
            if (null == member) {
                // Guest body: a fixed guest nickname, the Android ID as openid, a default avatar
                // and device fields, joined with & as form data.
                loadUrl = "nickname=游客&openid=" + CoSleepConfig.getAndroidId(this);
                loadUrl += "&avatar=https://tucao.qq.com/static/desktop/img/products/def-product-logo.png";
                loadUrl += "&clientInfo=" + encodeParam(Build.BRAND + " " + Build.MODEL);
                try {
                    // If the version lookup throws, clientVersion is left out and the remaining
                    // fields are still appended.
                    loadUrl += "&clientVersion=" + Utils.getVersionName(this);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                loadUrl += "&os=Android";
                loadUrl += "&osVersion=" + android.os.Build.VERSION.RELEASE;
                loadUrl += "&imei=" + CoSleepConfig.getAndroidId(this);
                Log.e("TAG", "loadWebView: " + loadUrl);
            } else {
                loadUrl = "nickname=" + encodeParam(member.getName()) + "&openid=" + encodeParam(member.getId());
                // A null or empty avatar falls back to the same default image used for guests.
                if (TextUtils.isEmpty(member.getAvatar())) {
                    loadUrl += "&avatar=https://tucao.qq.com/static/desktop/img/products/def-product-logo.png";
                } else {
                    loadUrl += "&avatar=" + encodeParam(member.getAvatar());
                }
                loadUrl += "&clientInfo=" + encodeParam(Build.BRAND + " " + Build.MODEL);
                try {
                    loadUrl += "&clientVersion=" + Utils.getVersionName(HelpActivity.this);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                loadUrl += "&os=Android";
                loadUrl += "&osVersion=" + android.os.Build.VERSION.RELEASE;
                loadUrl += "&imei=" + CoSleepConfig.getAndroidId(HelpActivity.this);
                Log.e("TAG", "loadWebView: " + loadUrl);
            }
            // WebViewActivity receives the target address and this body as POST data, with a fixed
            // title and sharing hidden.
            Intent intent = new Intent(this, WebViewActivity.class);
            intent.putExtra("webViewUrlPost", "https://support.qq.com/product/YOUR_PRODUCT_ID");
            intent.putExtra("webViewUrlPostData", loadUrl);
            intent.putExtra("webViewTitle", "用户反馈");
            intent.putExtra("webViewHideShare", true);
            startActivity(intent);
        } else {
            Utils.sendFeedBackEmail(this);
        }
    }

    private static String encodeParam(Object value) {
        // String.valueOf turns null into the text "null" instead of throwing. URLEncoder uses form
        // encoding, so the clientInfo value "Acme X1" becomes "Acme+X1". Every Java platform must
        // support UTF-8, so the raw-string fallback is not expected to run.
        String s = String.valueOf(value);
        try {
            return URLEncoder.encode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return s;
        }
    }
}
