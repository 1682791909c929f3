/*
 * newInstance stores the page index in the arguments, and onCreate reads it back. initView builds
 * the adapter over the shared messageList and starts the first load, while setListener wires the
 * pull and load-more handlers to loadList. loadList lets one request run at a time. Its reply
 * either replaces or extends messageList, then marks opened system notices as read before the
 * unread count is taken and posted.
 */
package com.ixlanex.brainmusic.huawei.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;

import com.alibaba.fastjson.JSON;
import com.priteza.cosleep.library.base.CoSleepConfig;
import com.priteza.cosleep.library.base.OttoBus;
import com.priteza.cosleep.library.model.JsonResult;
import com.priteza.cosleep.library.model.JsonResultSubscriber;
import com.priteza.cosleep.library.utils.HttpUtils;
import com.priteza.cosleep.library.utils.ListUtils;
import com.priteza.cosleep.library.utils.NetUtils;
import com.priteza.cosleep.library.utils.Utils;
import com.priteza.cosleep.library.view.MyRecyclerView;
import com.priteza.cosleep.library.view.XinChaoRefreshHandler;
import com.priteza.cosleep.library.view.refresh.StressRefreshLayout;
import com.ixlanex.brainmusic.huawei.R;
import com.ixlanex.brainmusic.huawei.adapter.MessageSystemAdapter;
import com.ixlanex.brainmusic.huawei.base.BaseApplicationLike;
import com.ixlanex.brainmusic.huawei.base.BaseHandlerFragment;
import com.ixlanex.brainmusic.huawei.model.MessageModel;
import com.ixlanex.brainmusic.huawei.model.MessageUnreadModel;
import com.ixlanex.brainmusic.huawei.model.SystemMessageRealm;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One page of the message screen: 0 system notices, 1 replies and comments, 2 likes and
 * collects. The server's message_category is the page index + 1. Pages of 20 are loaded with p
 * counting from 0; a pull reloads the first page and reaching the end loads the next.
 * After each load the page's unread count goes to MessageSystemAdapter and, through
 * MessageUnreadModel, to the tab badge of MessageActivity.
 */
public class MessageFragment extends BaseHandlerFragment {

    /**
     * Sent as c, the number of rows asked for in each request.
     */
    private static final int PAGE_COUNT = 20;

    @Bind(R.id.refresh_message)
    StressRefreshLayout refreshMessage;
    @Bind(R.id.rv_message)
    MyRecyclerView rvMessage;
    @Bind(R.id.layout_empty)
    LinearLayout layoutEmpty;

    /**
     * Set once in onCreate; it is 0 when there are no arguments, so a fragment not made by
     * newInstance shows system notices.
     */
    private int pagePosition;
    /**
     * The adapter keeps this same list instance.
     */
    private List<MessageModel.MessageListBean> messageList = new ArrayList<>();
    private MessageSystemAdapter adapter;
    /**
     * The next page to ask for.
     */
    private int page;
    /**
     * Set before a request and cleared in onError or onNext. While it is true, loadList returns at
     * once, so a pull made during a load-more (or the reverse) is dropped, not queued.
     */
    private boolean isLoading;

    /**
     * Keeping the index in the arguments lets it survive the system recreating the fragment.
     */
    public static MessageFragment newInstance(int pagePosition) {
        MessageFragment messageFragment = new MessageFragment();
        Bundle args = new Bundle();
        args.putInt("pagePosition", pagePosition);
        messageFragment.setArguments(args);
        return messageFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pagePosition = getArguments() != null ? getArguments().getInt("pagePosition") : 0;
    }

    @Override
    public int initLayoutRes() {
        return R.layout.fragment_message;
    }

    @Override
    protected void initView() {
        // The adapter is given messageList itself, so rows change by editing that list and then
        // calling notifyDataSetChanged.
        adapter = new MessageSystemAdapter(getContext(), messageList, pagePosition);
        rvMessage.setLayoutManager(new LinearLayoutManager(getContext()));
        rvMessage.setAdapter(adapter);
        loadList(true);
    }

    @Override
    protected void setListener() {
        refreshMessage.setPtrHandler(new XinChaoRefreshHandler() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadList(true);
            }
        });
        rvMessage.setOnLoadMoreListener(new MyRecyclerView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // An empty list has nothing to continue from, so load-more waits until initView or
                // a pull brings a first page.
                if (ListUtils.isEmpty(messageList)) {
                    return;
                }
                loadList(false);
            }
        });
    }

    @Override
    protected void handler(int msg) {

    }

    private void loadList(final boolean clearFirst) {
        // When offline, the spinner stops and a toast shows; isLoading stays unchanged because no
        // request starts.
        if (!NetUtils.isConnected(getContext())) {
            refreshMessage.refreshComplete();
            Utils.showToast(getContext(), R.string.str_tips_disconnect);
            return;
        }
        if (isLoading) {
            return;
        }
        isLoading = true;
        String url = CoSleepConfig.getReleaseServer(getContext()) + "message";
        Map<String, String> params = new HashMap<>();
        Map<String, String> headers = new HashMap<>();
        try {
            // If no member is logged in this chain may throw, and the request then goes out
            // without a token header.
            headers.put("token", BaseApplicationLike.getInstance().getMember().getToken());
        } catch (Exception e) {
            e.printStackTrace();
        }
        headers.put("ver", "1");
        params.put("message_category", String.valueOf(pagePosition + 1));
        // A refresh always asks for p=0, but page is reset only when the reply arrives, so a
        // failed refresh keeps the old paging. Example: after two pages, page is 2 and a load-more
        // sends p=2; a pull then sends p=0 and, on success, leaves page at 1.
        params.put("p", String.valueOf(clearFirst ? 0 : page));
        params.put("c", String.valueOf(PAGE_COUNT));

        HttpUtils.getByMap(getContext(), url, params, headers, new JsonResultSubscriber(getContext()) {
            @Override
            public void onCompleted() {
                super.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                isLoading = false;
                refreshMessage.refreshComplete();
            }

            @Override
            public void onNext(JsonResult jsonResult) {
                super.onNext(jsonResult);
                isLoading = false;
                refreshMessage.refreshComplete();
                // A status other than 1 leaves the list and page as they were; only isLoading and
                // the spinner were reset above.
                if (jsonResult.getStatus() != 1) {
                    return;
                }
                // data is turned back into JSON text and parsed as MessageModel to get typed rows.
                MessageModel messageModel = JSON.parseObject(JSON.toJSONString(jsonResult.getData()), MessageModel.class);
                if (messageModel == null) {
                    return;
                }
                if (clearFirst) {
                    messageList.clear();
                    page = 0;
                }
                if (!ListUtils.isEmpty(messageModel.getMessage_list())) {
                    messageList.addAll(messageModel.getMessage_list());
                    // page moves on only when rows arrive, so after an empty reply the next
                    // load-more asks for the same p again.
                    page++;
                }
                // This checks the whole list, not just the new rows, and it must run before
                // postUnreadCount or opened notices would still be counted as unread.
                if (pagePosition == 0) {
                    checkSystemMessageRead();
                }
                adapter.notifyDataSetChanged();
                layoutEmpty.setVisibility(messageList.isEmpty() ? View.VISIBLE : View.GONE);
                postUnreadCount();
            }
        });
    }

    /**
     * System notices the user has opened are kept in Realm (MessageSystemAdapter.readRequest);
     * they show as read even when the server still sends them as new.
     */
    private void checkSystemMessageRead() {
        // Each message id is looked up separately. The instance opens and closes within this call,
        // and only the read flag is copied onto the shared beans.
        Realm realm = Realm.getDefaultInstance();
        for (MessageModel.MessageListBean message : messageList) {
            SystemMessageRealm read = realm.where(SystemMessageRealm.class).equalTo("id", message.getMessage_id()).findFirst();
            if (read != null && read.isRead()) {
                message.setMessage_new(0);
            }
        }
        realm.close();
    }

    private void postUnreadCount() {
        int unreadCount = 0;
        for (MessageModel.MessageListBean message : messageList) {
            // Only 1 counts as unread. Example: 20 rows with 3 new, one of them opened before,
            // gives 2.
            if (message.getMessage_new() == 1) {
                unreadCount++;
            }
        }
        adapter.setUnreadCount(unreadCount);
        // The count covers every loaded row, so it rises as more pages load instead of being a
        // server-wide total.
        OttoBus.getInstance().post(new MessageUnreadModel(pagePosition, unreadCount));
    }
}
