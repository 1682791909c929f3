/*
 * Turns a tapped push notification's intent into navigation: onHandleIntent reads an integer code
 * and opens an article, a curated pick or a topic, forces sign-out, or passes any other code to
 * IntentUtils.openIntent. The three content loaders share one pattern. An id of 0 opens the
 * matching list screen, and no network shows a toast and stops. Otherwise a GET to the release
 * server with token and ver headers fetches the item, and its callback opens the detail screen or
 * falls back to a list. Sign-out is posted to the main thread.
 */
package com.ixlanex.brainmusic.huawei.service;

import android.app.IntentService;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.priteza.cosleep.library.base.CoSleepConfig;
import com.priteza.cosleep.library.model.JsonResult;
import com.priteza.cosleep.library.model.JsonResultSubscriber;
import com.priteza.cosleep.library.utils.FileUtils;
import com.priteza.cosleep.library.utils.HttpUtils;
import com.priteza.cosleep.library.utils.NetUtils;
import com.priteza.cosleep.library.utils.Utils;
import com.ixlanex.brainmusic.huawei.BrainMusicActivity;
import com.ixlanex.brainmusic.huawei.R;
import com.ixlanex.brainmusic.huawei.base.BaseApplicationLike;
import com.ixlanex.brainmusic.huawei.base.MyActivityManager;
import com.ixlanex.brainmusic.huawei.model.ArticleCommentFullList;
import com.ixlanex.brainmusic.huawei.model.ArticleListBeanWithOutRealm;
import com.ixlanex.brainmusic.huawei.model.ChoicenessInfo;
import com.ixlanex.brainmusic.huawei.model.CommunityModel;
import com.ixlanex.brainmusic.huawei.ui.activity.ArticleInfoActivity;
import com.ixlanex.brainmusic.huawei.ui.activity.ChoicenessInfoActivity;
import com.ixlanex.brainmusic.huawei.ui.activity.ChoicenessListActivity;
import com.ixlanex.brainmusic.huawei.ui.activity.CommunityListActivity;
import com.ixlanex.brainmusic.huawei.ui.activity.LoginActivity;
import com.ixlanex.brainmusic.huawei.ui.activity.TopicInfoActivity;
import com.ixlanex.brainmusic.huawei.ui.activity.TopicsListActivity;
import com.ixlanex.brainmusic.huawei.utils.CoSleepUtils;
import com.ixlanex.brainmusic.huawei.utils.IntentUtils;

import java.util.HashMap;
import java.util.Map;

public class PushClickIntentService extends IntentService {
    public PushClickIntentService() {
        // The name labels the worker thread IntentService creates.
        super("PushClickIntentService");
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        if (null == intent) return;
        // A missing code reads as 0 and goes to the default branch.
        int code = intent.getIntExtra("code", 0);
        switch (code) {
            // 1017 carries article_id, 10001 choice_id and 1051 topic_id; a missing id reads as 0
            // and opens the list screen instead of a detail screen.
            case 1017:
                int articleId = intent.getIntExtra("article_id", 0);
                loadArticle(articleId);
                break;
            case 10001:
                int choiceId = intent.getIntExtra("choice_id", 0);
                loadChoice(choiceId);
                break;
            case 1051:
                int topicId = intent.getIntExtra("topic_id", 0);
                loadTopic(topicId);
                break;

            case 1055:
                pushSighOut();
                break;
            default:
                // Unlisted codes go to IntentUtils.openIntent; a directory-creation failure there
                // is only logged.
                try {
                    IntentUtils.openIntent(this,code,true);
                } catch (FileUtils.CreateDirectoryException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    private void pushSighOut(){
        // onHandleIntent runs on a worker thread, so sign-out and activity changes are posted to
        // the main looper.
        Handler mHandler = new Handler(Looper.getMainLooper());
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                CoSleepUtils.signOut(PushClickIntentService.this,false);
                // When getAppCount() reports zero, BrainMusicActivity is started before the login
                // screen; otherwise every activity MyActivityManager holds is finished first.
                if(BaseApplicationLike.getInstance().getAppCount()==0){
                    // FLAG_ACTIVITY_NEW_TASK is required because these activities are started from
                    // a service context rather than an activity.
                    startActivity(new Intent(PushClickIntentService.this, BrainMusicActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                }else{
                    MyActivityManager.getInstance().finishAll();
                }
                startActivity(new Intent(PushClickIntentService.this, LoginActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        });
    }

    private void loadChoice(int choiceId) {
        if (0 == choiceId) {
            startActivity(new Intent(this, ChoicenessListActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            return;
        }
        if (!NetUtils.isConnected(this)) {
            // Offline, the toast is the only feedback; no list screen opens as a fallback.
            Utils.showToast(this, R.string.str_tips_disconnect);
            return;
        }
        String url = CoSleepConfig.getReleaseServer(this)+"forum/editor/choice/article";
        Map<String, String> params = new HashMap<>();
        Map<String,String> header= new HashMap<>();
        // If no member is available or the lookup throws, the exception is printed and the request
        // goes out without a token header.
        try {
            header.put("token",BaseApplicationLike.getInstance().getMember().getToken());
        }catch (Exception e){
            e.printStackTrace();
        }
        params.put("article_choice_id",String.valueOf(choiceId));
        params.put("p", String.valueOf(0));
        params.put("c", "1");
        header.put("ver","1");
        HttpUtils.getByMap(this, url, params,header, new JsonResultSubscriber(this) {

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

                // Any status other than 1 ends the handler with no navigation and no message.
                if (jsonResult.getStatus() != 1) {
                    return;
                }

                // The untyped data payload is serialized back to JSON and parsed again to convert
                // it into ChoicenessInfo.
                ChoicenessInfo choicenessInfo = JSON.parseObject(JSON.toJSONString(jsonResult.getData()), ChoicenessInfo.class);
                // Without choice_info the push falls back to the curated list.
                if (null != choicenessInfo && null != choicenessInfo.getChoice_info()) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("article.choiceness.model", choicenessInfo.getChoice_info());
                    startActivity(new Intent(PushClickIntentService.this,ChoicenessInfoActivity.class).putExtras(bundle).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                } else {
                    startActivity(new Intent(PushClickIntentService.this, ChoicenessListActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                }
            }
        });
    }

    /**
     *
     * @param articleId 文章ID，0时打开社区列表
     */
    private void loadArticle(int articleId) {
        if(0==articleId){
            startActivity(new Intent(this, CommunityListActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            return;
        }
        if (!NetUtils.isConnected(this)) {
            Utils.showToast(this, R.string.str_tips_disconnect);
            return;
        }
        // Queries the comment endpoint, and the article itself comes back as article_info in the
        // response.
        String url = CoSleepConfig.getReleaseServer(this)+"forum/article/comment";
        Map<String, String> params = new HashMap<>();
        Map<String,String> header= new HashMap<>();
        params.put("p", String.valueOf(0));
        params.put("c", String.valueOf(1));
        params.put("comment_article_id",String.valueOf(articleId));
        header.put("ver","1");
        try {
            header.put("token",BaseApplicationLike.getInstance().getMember().getToken());
        }catch (Exception e){
            e.printStackTrace();
        }
        HttpUtils.getByMap(this, url, params, header,new JsonResultSubscriber(this) {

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
                if (jsonResult.getStatus() != 1) {
                    return;
                }
                ArticleCommentFullList listTemp = JSON.parseObject(JSON.toJSONString(jsonResult.getData()), ArticleCommentFullList.class);
                // Both the parsed list and its article_info must be non-null before the status is
                // read.
                if (null != listTemp && null != listTemp.getArticle_info()) {
                    // Only article_status 1 opens the article; any other status shows the
                    // deleted-post toast and falls through to the community list.
                    if (listTemp.getArticle_info().getArticle_status() == 1) {
                        // article_info is converted into ArticleListBeanWithOutRealm by a JSON
                        // round-trip before it goes into the bundle.
                        ArticleListBeanWithOutRealm article = JSON.parseObject(JSON.toJSONString(listTemp.getArticle_info()), ArticleListBeanWithOutRealm.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("ArticleListBean", article);
                        startActivity(new Intent(PushClickIntentService.this, ArticleInfoActivity.class).putExtras(bundle).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                        // Returning here keeps the community-list fallback below from also
                        // opening.
                        return;
                    } else {
                        Utils.showToast(PushClickIntentService.this, R.string.str_post_deleted);
                    }
                }
                // Reached when the response has no article_info or the article status is not 1.
                startActivity(new Intent(PushClickIntentService.this,CommunityListActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }

        });
    }

    private void loadTopic(int topicId){
        if(0==topicId){
            startActivity(new Intent(this, TopicsListActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            return;
        }

        if (!NetUtils.isConnected(this)) {
            Utils.showToast(this, R.string.str_tips_disconnect);
            return;
        }

        String url = CoSleepConfig.getReleaseServer(this)+"forum/topic/article/hot";
        Map<String, String> params = new HashMap<>();
        Map<String,String> header= new HashMap<>();
        try {
            header.put("token",BaseApplicationLike.getInstance().getMember().getToken());
        }catch (Exception e){
            e.printStackTrace();
        }
        header.put("ver","1");
        // This request sends only topic_id, with no p or c parameters.
        params.put("topic_id", String.valueOf(topicId));
        HttpUtils.getByMap(this, url, params,header, new JsonResultSubscriber(this) {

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
                if (jsonResult.getStatus() != 1) {
                    return;
                }
                // Same JSON round-trip as the other loaders, here into CommunityModel.
                CommunityModel communityModel = JSON.parseObject(JSON.toJSONString(jsonResult.getData()), CommunityModel.class);
                // A payload that parses to null opens the topic list.
                if(null==communityModel) {
                    startActivity(new Intent(PushClickIntentService.this, TopicsListActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    return;
                }
                if(null!=communityModel.getTopic_info()){
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("topic.info",communityModel.getTopic_info());
                    startActivity(new Intent(PushClickIntentService.this, TopicInfoActivity.class).putExtras(bundle).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                }else{
                    Utils.showToast(PushClickIntentService.this,R.string.str_get_topic_fail);
                }
            }
        });
    }
}
