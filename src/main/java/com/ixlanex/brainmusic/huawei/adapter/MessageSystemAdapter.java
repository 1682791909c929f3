/*
 * A RecyclerView adapter that shows the message list for one page, where pagePosition picks both
 * the row layout and how the title and body text are filled. onBindViewHolder decodes the JSON
 * icon list into one to three avatars, fills the text for the page and shows the unread dot. It
 * also sets a click listener that opens an article, topic, choice, web link or voice target from
 * the message metadata. A click on an unread row clears its flag in data, lowers the shared
 * unreadCount, posts the new count on the OttoBus and calls readRequest to report the read.
 * loadArticle and loadTopic fetch details from the server before they open their screens.
 */
package com.ixlanex.brainmusic.huawei.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.priteza.cosleep.library.base.CoSleepConfig;
import com.priteza.cosleep.library.base.OttoBus;
import com.priteza.cosleep.library.model.JsonResult;
import com.priteza.cosleep.library.model.JsonResultSubscriber;
import com.priteza.cosleep.library.utils.FileUtils;
import com.priteza.cosleep.library.utils.GlideCircleTransform;
import com.priteza.cosleep.library.utils.HttpUtils;
import com.priteza.cosleep.library.utils.ListUtils;
import com.priteza.cosleep.library.utils.NetUtils;
import com.priteza.cosleep.library.utils.Utils;
import com.ixlanex.brainmusic.huawei.R;
import com.ixlanex.brainmusic.huawei.WebViewActivity;
import com.ixlanex.brainmusic.huawei.base.BaseApplicationLike;
import com.ixlanex.brainmusic.huawei.model.ArticleCommentFullList;
import com.ixlanex.brainmusic.huawei.model.ArticleListBeanWithOutRealm;
import com.ixlanex.brainmusic.huawei.model.CommunityModel;
import com.ixlanex.brainmusic.huawei.model.HumanGoUnlock;
import com.ixlanex.brainmusic.huawei.model.MessageModel;
import com.ixlanex.brainmusic.huawei.model.MessageUnreadModel;
import com.ixlanex.brainmusic.huawei.model.SystemMessageRealm;
import com.ixlanex.brainmusic.huawei.service.PushClickIntentService;
import com.ixlanex.brainmusic.huawei.ui.activity.ArticleInfoActivity;
import com.ixlanex.brainmusic.huawei.ui.activity.TopicInfoActivity;
import com.ixlanex.brainmusic.huawei.utils.IntentUtils;
import com.umeng.analytics.MobclickAgent;

import io.realm.Realm;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MessageSystemAdapter extends RecyclerView.Adapter<MessageSystemAdapter.MyHolder> {

    /**
     * Used to inflate rows, load images, read string resources and start activities and services;
     * the voice branch also casts it to Activity.
     */
    private Context context;
    /**
     * Held by reference; clicks change message_new on these entries directly.
     */
    private List<MessageModel.MessageListBean> data;
    /**
     * Fixed in the constructor, so every row of one adapter uses the same layout.
     */
    private int type;
    /**
     * Page index: 0, 1 and 2 each fill the text in their own way, and readRequest sends it to the
     * server as message_category = pagePosition + 1.
     */
    private int pagePosition;
    private static final int TYPE_MULTIPLE_ICON = 1;
    private static final int TYPE_SINGLE_ICON = 0;
    /**
     * Starts at 0 unless setUnreadCount is called. Each click on an unread row lowers it by one,
     * and the new value is posted with the page index.
     */
    private int unreadCount;

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }

    public MessageSystemAdapter(Context context, List<MessageModel.MessageListBean> data, int pagePosition) {
        this.context = context;
        this.data = data;
        this.pagePosition = pagePosition;
        // Pages 0 and 1 get the single-avatar row. Page 2, or any higher index such as 3, gets the
        // three-avatar row.
        this.type = pagePosition < 2 ? TYPE_SINGLE_ICON : TYPE_MULTIPLE_ICON;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The multi-icon branch always builds a MultipleHolder, and onBindViewHolder relies on
        // that when it casts the holder.
        return isSingleIcon() ? new MyHolder(LayoutInflater.from(context).inflate(R.layout.item_message_system, parent, false)) : new MultipleHolder(LayoutInflater.from(context).inflate(R.layout.item_message_like, parent, false));
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the same value for every position, so this adapter never mixes holder types.
        return type;
    }

    private boolean isSingleIcon() {
        return type == TYPE_SINGLE_ICON;
    }

    @Override
    public void onBindViewHolder(final MyHolder holder, final int position) {
        // message_icon holds a JSON array of icon URLs. When it is empty, the extra icon slots are
        // hidden and the default avatar is shown.
        if (!isSingleIcon()) {
            ((MultipleHolder) holder).layoutIcon2.setVisibility(View.INVISIBLE);
            ((MultipleHolder) holder).layoutIcon3.setVisibility(View.INVISIBLE);
        }
        if (!TextUtils.isEmpty(data.get(position).getMessage_icon())) {
            List<String> icons = JSON.parseArray(data.get(position).getMessage_icon(), String.class);
            if (ListUtils.isEmpty(icons)) {
                Glide.with(context).load(R.mipmap.cosleep_user_default_avatar_sex_unknow).bitmapTransform(new GlideCircleTransform(context)).into(holder.imgUserIcon);
            } else {
                // An empty first URL, or the literal "/0", falls back to the default avatar. For
                // example, ["/0","a.png"] shows the default avatar in the main slot.
                Glide.with(context).load(TextUtils.isEmpty(icons.get(0)) || TextUtils.equals("/0", icons.get(0)) ? R.mipmap.cosleep_user_default_avatar_sex_unknow : icons.get(0)).bitmapTransform(new GlideCircleTransform(context)).into(holder.imgUserIcon);
                if (!isSingleIcon()) {
                    // One icon shows only the main avatar, two show the second slot, and three or
                    // more show both extra slots. Any icons after the third are ignored.
                    switch (icons.size()) {
                        case 1:
                            ((MultipleHolder) holder).layoutIcon2.setVisibility(View.INVISIBLE);
                            ((MultipleHolder) holder).layoutIcon3.setVisibility(View.INVISIBLE);
                            break;
                        case 2:
                            ((MultipleHolder) holder).layoutIcon2.setVisibility(View.VISIBLE);
                            ((MultipleHolder) holder).layoutIcon3.setVisibility(View.INVISIBLE);
                            Glide.with(context).load(TextUtils.isEmpty(icons.get(1)) || TextUtils.equals("/0", icons.get(1)) ? R.mipmap.cosleep_user_default_avatar_sex_unknow : icons.get(1)).bitmapTransform(new GlideCircleTransform(context)).into(((MultipleHolder) holder).imgUserIcon2);
                            break;
                        default:
                            ((MultipleHolder) holder).layoutIcon2.setVisibility(View.VISIBLE);
                            ((MultipleHolder) holder).layoutIcon3.setVisibility(View.VISIBLE);
                            Glide.with(context).load(TextUtils.isEmpty(icons.get(1)) || TextUtils.equals("/0", icons.get(1)) ? R.mipmap.cosleep_user_default_avatar_sex_unknow : icons.get(1)).bitmapTransform(new GlideCircleTransform(context)).into(((MultipleHolder) holder).imgUserIcon2);
                            // The third URL is loaded as given, without the empty or "/0" fallback
                            // used for the first two.
                            Glide.with(context).load(icons.get(2)).bitmapTransform(new GlideCircleTransform(context)).into(((MultipleHolder) holder).imgUserIcon3);
                            break;
                    }
                }
            }
        } else {
            Glide.with(context).load(R.mipmap.cosleep_user_default_avatar_sex_unknow).bitmapTransform(new GlideCircleTransform(context)).into(holder.imgUserIcon);
        }
        // The relative post time is formatted from created_at by the shared Utils helper.
        holder.tvTime.setText(Utils.getCommunityPostTime(context, data.get(position).getCreated_at()));
        // Every row starts as a single line, and only page 0 switches the body back to multiple
        // lines in the switch below.
        holder.tvArticleInfo.setSingleLine(true);
        // For any page index other than 0, 1 or 2, the switch sets neither text, so a recycled
        // holder keeps the text from its previous bind.
        switch (pagePosition) {
            case 0:
                holder.tvArticleInfo.setText(data.get(position).getMessage_content());
                holder.tvUserAction.setText(data.get(position).getMessage_title());
                holder.tvArticleInfo.setSingleLine(false);
                break;
            case 1:
                holder.tvArticleInfo.setText(data.get(position).getMessage_content());
                // The headline is built only when the metadata has both a non-empty "who" and an
                // article title. Otherwise tvUserAction is cleared in this bind.
                if (data.get(position).getMetaData() != null && !TextUtils.isEmpty(data.get(position).getMetaData().getArticle_title()) && !TextUtils.isEmpty(data.get(position).getMetaData().getWho())) {
                    // The headline is "who" followed by the localized tail for message types 5 to
                    // 8. Any other type gives an empty tail, so only "who" is shown.
                    String mString = data.get(position).getMetaData().getWho() + getMessageTypeTail(data.get(position).getMessage_type(), data.get(position).getMetaData().getArticle_title());
                    // Html.fromHtml with flags exists only from API 24, so older devices use the
                    // single-argument overload.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        holder.tvUserAction.setText(Html.fromHtml(mString, Html.FROM_HTML_MODE_LEGACY));
                    } else {
                        holder.tvUserAction.setText(Html.fromHtml(mString));
                    }
                } else {
                    holder.tvUserAction.setText("");
                }
                break;
            case 2:
                holder.tvUserAction.setText(data.get(position).getMessage_title());
                // On page 2 the body is the message content wrapped in the type template. For a
                // type outside 5 to 8 the body becomes empty.
                String mString = getMessageTypeTail(data.get(position).getMessage_type(), data.get(position).getMessage_content());
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    holder.tvArticleInfo.setText(Html.fromHtml(mString, Html.FROM_HTML_MODE_LEGACY));
                } else {
                    holder.tvArticleInfo.setText(Html.fromHtml(mString));
                }
                break;
        }
        // The dot shows only when message_new is exactly 1.
        holder.imgRedPoint.setVisibility(data.get(position).getMessage_new() == 1 ? View.VISIBLE : View.INVISIBLE);
        // The listener reads data.get(position) at click time, using the index captured in this
        // bind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checks run in a fixed order: article_id, choice_id, topic_id, activity_link,
                // voice_id, then code. The first id above zero or the first non-empty link wins.
                // Analytics events are sent only on page 0, except for choices, which are always
                // logged.
                if (data.get(position).getMetaData() != null) {
                    if (data.get(position).getMetaData().getArticle_id() > 0) {
                        // loadArticle makes a network request, so the article screen opens only
                        // after a successful response.
                        loadArticle(data.get(position).getMetaData().getArticle_id());
                        if (pagePosition == 0) {
                            HashMap<String, String> map = new HashMap<>();
                            map.put("message_id", String.valueOf(data.get(position).getMessage_id()));
                            MobclickAgent.onEvent(context, "system_message_type_article_click_count", map);
                        }
                    } else if (data.get(position).getMetaData().getChoice_id() > 0) {
                        HashMap<String, String> map = new HashMap<>();
                        map.put("message_id", String.valueOf(data.get(position).getMessage_id()));
                        MobclickAgent.onEvent(context, "system_message_type_choice_click_count", map);
                        // The choice is handled by PushClickIntentService under code 10001, the
                        // same code the fallback switch uses.
                        context.startService(new Intent(context, PushClickIntentService.class).putExtra("code", 10001).putExtra("choice_id", data.get(position).getMetaData().getChoice_id()));
                    } else if (data.get(position).getMetaData().getTopic_id() > 0) {
                        loadTopic(data.get(position).getMetaData().getTopic_id());
                        if (pagePosition == 0) {
                            HashMap<String, String> map = new HashMap<>();
                            map.put("message_id", String.valueOf(data.get(position).getMessage_id()));
                            MobclickAgent.onEvent(context, "system_message_type_topic_click_count", map);
                        }
                    } else if (!TextUtils.isEmpty(data.get(position).getMetaData().getActivity_link())) {
                        context.startActivity(new Intent(context, WebViewActivity.class).putExtra("webViewUrl", data.get(position).getMetaData().getActivity_link()));
                        if (pagePosition == 0) {
                            HashMap<String, String> map = new HashMap<>();
                            map.put("message_id", String.valueOf(data.get(position).getMessage_id()));
                            MobclickAgent.onEvent(context, "system_message_type_link_click_count", map);
                        }
                    } else if (data.get(position).getMetaData().getVoice_id() > 0) {
                        // The host activity is finished when the context is one. The failed cast
                        // is swallowed otherwise, and HumanGoUnlock is still posted with the voice
                        // id.
                        try {
                            ((Activity) context).finish();
                        } catch (Exception e) {
                        }
                        OttoBus.getInstance().post(new HumanGoUnlock(data.get(position).getMetaData().getVoice_id()));
                    } else {
                        // This is reached only when no id is above zero and there is no link.
                        // Codes 1017, 1051 and 10001 go to PushClickIntentService.
                        switch (data.get(position).getMetaData().getCode()) {
                            case 1017:
                                context.startService(new Intent(context, PushClickIntentService.class).putExtra("code", 1017).putExtra("article_id", data.get(position).getMetaData().getArticle_id()));
                                break;
                            case 1051:
                                context.startService(new Intent(context, PushClickIntentService.class).putExtra("code", 1051).putExtra("topic_id", data.get(position).getMetaData().getTopic_id()));
                                break;
                            case 10001:
                                context.startService(new Intent(context, PushClickIntentService.class).putExtra("code", 10001).putExtra("choice_id", data.get(position).getMetaData().getChoice_id()));
                                break;
                            default:
                                try {
                                    // Every other code goes to IntentUtils.openIntent; a
                                    // CreateDirectoryException is printed and the click does
                                    // nothing more.
                                    IntentUtils.openIntent(context, data.get(position).getMetaData().getCode(), false);
                                } catch (FileUtils.CreateDirectoryException e) {
                                    e.printStackTrace();
                                }
                                break;
                        }
                    }
                }
                // This runs even when metaData is null. The flag is cleared first, so a second
                // click does not lower the count again. notifyItemChanged then rebinds the row to
                // hide the dot.
                if (data.get(position).getMessage_new() == 1) {
                    data.get(position).setMessage_new(0);
                    unreadCount--;
                    OttoBus.getInstance().post(new MessageUnreadModel(pagePosition, unreadCount));
                    readRequest(data.get(position).getMessage_id(), data.get(position).getMessage_type());
                    notifyItemChanged(position);
                }
            }
        });
    }

    /**
     * Reports one message as read. On page 0 it first stores the read state in Realm, and on every
     * page it posts to message/read.
     */
    private void readRequest(final int messageId, int messageType) {
        if (pagePosition == 0) {
            // This instance is opened here and closed in both the success and error callbacks, so
            // the async transaction can finish before it closes.
            final Realm localRealm = Realm.getDefaultInstance();
            localRealm.executeTransactionAsync(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    // Inserts or updates the SystemMessageRealm entry for this message id, marked
                    // true.
                    realm.copyToRealmOrUpdate(new SystemMessageRealm(messageId, true));
                }
            }, new Realm.Transaction.OnSuccess() {
                @Override
                public void onSuccess() {
                    localRealm.close();
                }
            }, new Realm.Transaction.OnError() {
                @Override
                public void onError(Throwable error) {
                    localRealm.close();
                }
            });
        }
        String url = CoSleepConfig.getReleaseServer(context) + "message/read";
        Map<String, String> params = new HashMap<>();
        Map<String, String> headers = new HashMap<>();
        params.put("message_id", String.valueOf(messageId));
        // The category is one above the page index: page 0 sends 1, page 1 sends 2 and page 2
        // sends 3.
        params.put("message_category", String.valueOf(pagePosition + 1));
        params.put("message_type", String.valueOf(messageType));
        headers.put("ver", "1");
        // If the current member or token lookup throws, the error is printed and the request is
        // still sent without a token header.
        try {
            headers.put("token", BaseApplicationLike.getInstance().getMember().getToken());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The server response is not read here; completion and errors are left to the
        // JsonResultSubscriber base behaviour.
        HttpUtils.postFormDataAndSig(context, url, params, headers, new JsonResultSubscriber(context) {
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

            }
        });

    }

    /**
     * Maps message types 5 (reply), 6 (commented), 7 (liked) and 8 (collect) to formatted string
     * resources with the argument filled in. Any other type returns "". For example, type 7 with
     * "Sleep tips" gives the liked template containing "Sleep tips".
     */
    private String getMessageTypeTail(int messageType, String strUserAction) {
        switch (messageType) {
            case 5:
                return context.getResources().getString(R.string.str_user_message_reply, strUserAction);
            case 6:
                return context.getResources().getString(R.string.str_user_message_commented, strUserAction);
            case 7:
                return context.getResources().getString(R.string.str_user_message_liked, strUserAction);
            case 8:
                return context.getResources().getString(R.string.str_user_message_collect, strUserAction);
        }
        return "";
    }

    @Override
    public int getItemCount() {
        // data must not be null, because its size is read directly.
        return data.size();
    }

    /**
     * ButterKnife.bind uses the runtime class of this holder. A MultipleHolder is therefore filled
     * by its own binder, which covers both the shared views and the extra views.
     */
    class MyHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.img_user_icon)
        ImageView imgUserIcon;
        @Bind(R.id.tv_user_action)
        TextView tvUserAction;
        @Bind(R.id.img_red_point)
        ImageView imgRedPoint;
        @Bind(R.id.tv_article_info)
        TextView tvArticleInfo;
        @Bind(R.id.tv_time)
        TextView tvTime;

        public MyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class MultipleHolder extends MyHolder {
        @Bind(R.id.layout_icon1)
        RelativeLayout layoutIcon1;
        @Bind(R.id.img_user_icon2)
        ImageView imgUserIcon2;
        @Bind(R.id.layout_icon2)
        RelativeLayout layoutIcon2;
        @Bind(R.id.img_user_icon3)
        ImageView imgUserIcon3;
        @Bind(R.id.layout_icon3)
        RelativeLayout layoutIcon3;
        @Bind(R.id.layout_user_icon)
        RelativeLayout layoutUserIcon;

        /**
         * No second bind call is needed here, since the parent constructor has already bound this
         * subclass's fields.
         */
        public MultipleHolder(View itemView) {
            super(itemView);
        }
    }
    /**
     * With no network it shows a toast and returns. Otherwise it requests the first page of
     * comments, one per page, only to read article_info, and opens ArticleInfoActivity with that
     * article.
     */
    private void loadArticle(int articleId) {
        if (!NetUtils.isConnected(context)) {
            Utils.showToast(context, R.string.str_tips_disconnect);
            return;
        }
        String url = CoSleepConfig.getReleaseServer(context) + "forum/article/comment";
        Map<String, String> params = new HashMap<>();
        Map<String, String> headers = new HashMap<>();
        params.put("p", String.valueOf(0));
        params.put("c", String.valueOf(1));
        params.put("comment_article_id", String.valueOf(articleId));
        headers.put("ver", "1");
        try {
            headers.put("token", BaseApplicationLike.getInstance().getMember().getToken());
        } catch (Exception e) {
            e.printStackTrace();
        }
        HttpUtils.getByMap(context, url, params, headers, new JsonResultSubscriber(context) {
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
                // Responses with a status other than 1 are dropped without a message.
                if (result.getStatus() != 1) {
                    return;
                }
                // The untyped data is turned into the typed model by serializing it to JSON and
                // parsing it back.
                ArticleCommentFullList articleCommentFullList = JSON.parseObject(JSON.toJSONString(result.getData()), ArticleCommentFullList.class);
                // A missing article_info or an article_status of 0 is shown as a deleted post, and
                // no screen opens.
                if (articleCommentFullList.getArticle_info() == null || articleCommentFullList.getArticle_info().getArticle_status() == 0) {
                    Utils.showToast(context, R.string.str_post_deleted);
                    return;
                }
                ArticleListBeanWithOutRealm articleBean = JSON.parseObject(JSON.toJSONString(articleCommentFullList.getArticle_info()), ArticleListBeanWithOutRealm.class);
                Bundle b = new Bundle();
                b.putSerializable("ArticleListBean", articleBean);
                context.startActivity(new Intent(context, ArticleInfoActivity.class).putExtras(b));
            }
        });
    }
    /**
     * Fetches the topic's hot-articles response, used only for its topic_info, and opens
     * TopicInfoActivity with it. With no network it shows a toast and stops.
     */
    private void loadTopic(int topicId) {
        if (!NetUtils.isConnected(context)) {
            Utils.showToast(context, R.string.str_tips_disconnect);
            return;
        }
        String url = CoSleepConfig.getReleaseServer(context) + "forum/topic/article/hot";
        Map<String, String> params = new HashMap<>();
        Map<String, String> headers = new HashMap<>();
        try {
            headers.put("token", BaseApplicationLike.getInstance().getMember().getToken());
        } catch (Exception e) {
            e.printStackTrace();
        }
        headers.put("ver", "1");
        params.put("topic_id", String.valueOf(topicId));
        HttpUtils.getByMap(context, url, params, headers, new JsonResultSubscriber(context) {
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
                if (result.getStatus() != 1) {
                    return;
                }
                CommunityModel topicModel = JSON.parseObject(JSON.toJSONString(result.getData()), CommunityModel.class);
                if (topicModel == null) {
                    return;
                }
                // A response without topic_info shows the fetch-failed toast instead of opening
                // the topic screen.
                if (topicModel.getTopic_info() != null) {
                    Bundle b = new Bundle();
                    b.putSerializable("topic.info", topicModel.getTopic_info());
                    context.startActivity(new Intent(context, TopicInfoActivity.class).putExtras(b));
                } else {
                    Utils.showToast(context, R.string.str_get_topic_fail);
                }
            }
        });
    }
}
