/*
 * Shows centered popup menus whose items are read from JSON asset files, and turns a tapped item
 * into a direct callback, a second report popup, or a signed POST to the forum server. Each of the
 * four show*Menu methods loads its own asset into an ArticleReportAdapter inside a shared dialog
 * layout. The article and other-comment menus hand non-0/2 actions to showReportDialog, which
 * calls report. The my-comment and my-article menus call deleteArticleComment or deleteArticle
 * instead. The network helpers answer through reportResult, and the calling popup then forwards
 * the result and dismisses itself.
 */
package com.ixlanex.brainmusic.huawei.utils;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;

import com.alibaba.fastjson.JSON;
import com.github.ybq.android.spinkit.SpinKitView;
import com.priteza.cosleep.library.base.CoSleepConfig;
import com.priteza.cosleep.library.model.JsonResult;
import com.priteza.cosleep.library.model.JsonResultSubscriber;
import com.priteza.cosleep.library.utils.FileUtils;
import com.priteza.cosleep.library.utils.HttpUtils;
import com.priteza.cosleep.library.utils.ListUtils;
import com.ixlanex.brainmusic.huawei.R;
import com.ixlanex.brainmusic.huawei.adapter.ArticleReportAdapter;
import com.ixlanex.brainmusic.huawei.base.BaseApplicationLike;
import com.ixlanex.brainmusic.huawei.model.ArticleReportMenu;
import com.ixlanex.brainmusic.huawei.model.CommentPostResult;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds no fields; every call builds a fresh Dialog, adapter and RecyclerView, so nothing carries
 * over between popups.
 */
public class ArticleMenuUtils {

    //普通菜单
    public static void showArticleMoreMenu(Context context, int articleId, final ReportListener listener) {
        View view = View.inflate(context, R.layout.dialog_article_menu, null);
        // Every popup in this class uses the same loading_dialog style and the dialog_article_menu
        // layout, so they share the spinner and disable-overlay views.
        final Dialog dialog = new Dialog(context, R.style.loading_dialog);
        Window window = dialog.getWindow();
        window.setBackgroundDrawableResource(R.color.transparent);//去掉白色边角
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.loading_dialog_animation);//添加动画
        // WRAP_CONTENT on both axes lets the dialog size itself to the menu list rather than fill
        // the window.
        dialog.setContentView(view, new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));

        String json = FileUtils.readFromAssets(context, "article_more_menu.json");
        // An empty or missing asset returns before show(), so no popup appears and the listener is
        // never called.
        if (TextUtils.isEmpty(json)) {
            return;
        }
        List<ArticleReportMenu> menuList = JSON.parseArray(json, ArticleReportMenu.class);
        // Checked separately because a non-empty asset can still parse to an empty list, for
        // example "[]"; this also returns without showing anything or calling the listener.
        if (ListUtils.isEmpty(menuList)) {
            return;
        }

        final SpinKitView spinKit = view.findViewById(R.id.spin_kit);
        final RelativeLayout layoutDisable = view.findViewById(R.id.layout_disable);
        ArticleReportAdapter adapter = new ArticleReportAdapter(context, menuList, new ArticleReportAdapter.MenuClickListener() {
            @Override
            public void onClick(ArticleReportMenu menu) {
                // Actions 0 and 2 need no server call: the listener gets the action with success
                // true and null data, then the popup closes.
                if (menu.getAction() == 0 || menu.getAction() == 2) {
                    if (listener != null) {
                        listener.onResult(menu.getAction(), true, null);
                    }
                    dialog.dismiss();
                    return;
                }
                // Dismissing first means only the report popup is left on screen; the same
                // listener is passed on, so the caller hears the report result, not this tap.
                dialog.dismiss();
                // Target 1 becomes report_object_type "1" in report, which sends only the article
                // id.
                showReportDialog(context, 1, articleId, listener);
            }
        });
        RecyclerView rvMenu = view.findViewById(R.id.rv_menu);
        rvMenu.setLayoutManager(new LinearLayoutManager(context));
        rvMenu.setAdapter(adapter);

        // 点击屏幕外Dialog消失
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    //评论的更多菜单
    public static void showOtherCommentMenu(Context context, int articleId, final ReportListener listener) {
        View view = View.inflate(context, R.layout.dialog_article_menu, null);
        final Dialog dialog = new Dialog(context, R.style.loading_dialog);
        Window window = dialog.getWindow();
        window.setBackgroundDrawableResource(R.color.transparent);//去掉白色边角
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.loading_dialog_animation);//添加动画
        dialog.setContentView(view, new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));

        String json = FileUtils.readFromAssets(context, "comment_menu.json");
        if (TextUtils.isEmpty(json)) {
            return;
        }
        List<ArticleReportMenu> menuList = JSON.parseArray(json, ArticleReportMenu.class);
        if (ListUtils.isEmpty(menuList)) {
            return;
        }

        final SpinKitView spinKit = view.findViewById(R.id.spin_kit);
        final RelativeLayout layoutDisable = view.findViewById(R.id.layout_disable);
        ArticleReportAdapter adapter = new ArticleReportAdapter(context, menuList, new ArticleReportAdapter.MenuClickListener() {
            @Override
            public void onClick(ArticleReportMenu menu) {
                if (menu.getAction() == 0 || menu.getAction() == 2) {
                    if (listener != null) {
                        listener.onResult(menu.getAction(), true, null);
                    }
                    dialog.dismiss();
                    return;
                }
                dialog.dismiss();
                // Target 2 makes report also send report_comment_id, set to the same id passed
                // here as articleId.
                showReportDialog(context, 2, articleId, listener);
            }
        });
        RecyclerView rvMenu = view.findViewById(R.id.rv_menu);
        rvMenu.setLayoutManager(new LinearLayoutManager(context));
        rvMenu.setAdapter(adapter);

        // 点击屏幕外Dialog消失
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    //我的评论的更多菜单
    public static void showMyCommentMenu(Context context, int articleId, final ReportListener listener) {
        View view = View.inflate(context, R.layout.dialog_article_menu, null);
        final Dialog dialog = new Dialog(context, R.style.loading_dialog);
        Window window = dialog.getWindow();
        window.setBackgroundDrawableResource(R.color.transparent);//去掉白色边角
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.loading_dialog_animation);//添加动画
        dialog.setContentView(view, new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));

        String json = FileUtils.readFromAssets(context, "comment_my_menu.json");
        if (TextUtils.isEmpty(json)) {
            return;
        }
        List<ArticleReportMenu> menuList = JSON.parseArray(json, ArticleReportMenu.class);
        if (ListUtils.isEmpty(menuList)) {
            return;
        }

        final SpinKitView spinKit = view.findViewById(R.id.spin_kit);
        final RelativeLayout layoutDisable = view.findViewById(R.id.layout_disable);
        ArticleReportAdapter adapter = new ArticleReportAdapter(context, menuList, new ArticleReportAdapter.MenuClickListener() {
            @Override
            public void onClick(ArticleReportMenu menu) {
                if (menu.getAction() == 0 || menu.getAction() == 2) {
                    if (listener != null) {
                        listener.onResult(menu.getAction(), true, null);
                    }
                    dialog.dismiss();
                    return;
                }
                // Shows the spinner and the covering layout while the request runs; they are not
                // hidden again, because the result callback dismisses the whole dialog.
                spinKit.setVisibility(View.VISIBLE);
                layoutDisable.setVisibility(View.VISIBLE);
                // The id received as articleId is sent to deleteArticleComment as comment_id; the
                // menu action is only echoed back in the callback, not sent.
                deleteArticleComment(context, articleId, menu.getAction(), new ReportListener() {
                    @Override
                    public void onResult(int action, boolean success, Object data) {
                        if (listener != null) {
                            listener.onResult(action, success, data);
                        }
                        // Dismissed after forwarding, whether the delete succeeded or failed.
                        dialog.dismiss();
                    }
                });
            }
        });
        RecyclerView rvMenu = view.findViewById(R.id.rv_menu);
        rvMenu.setLayoutManager(new LinearLayoutManager(context));
        rvMenu.setAdapter(adapter);

        // 点击屏幕外Dialog消失
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    //我的文章的更多菜单
    public static void showMyArticleMenu(Context context, int articleId, final ReportListener listener) {
        View view = View.inflate(context, R.layout.dialog_article_menu, null);
        final Dialog dialog = new Dialog(context, R.style.loading_dialog);
        Window window = dialog.getWindow();
        window.setBackgroundDrawableResource(R.color.transparent);//去掉白色边角
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.loading_dialog_animation);//添加动画
        dialog.setContentView(view, new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));

        String json = FileUtils.readFromAssets(context, "article_my_menu.json");
        if (TextUtils.isEmpty(json)) {
            return;
        }
        List<ArticleReportMenu> menuList = JSON.parseArray(json, ArticleReportMenu.class);
        if (ListUtils.isEmpty(menuList)) {
            return;
        }

        final SpinKitView spinKit = view.findViewById(R.id.spin_kit);
        final RelativeLayout layoutDisable = view.findViewById(R.id.layout_disable);

        ArticleReportAdapter adapter = new ArticleReportAdapter(context, menuList, new ArticleReportAdapter.MenuClickListener() {
            @Override
            public void onClick(ArticleReportMenu menu) {
                spinKit.setVisibility(View.VISIBLE);
                layoutDisable.setVisibility(View.VISIBLE);
                // The tapped item's action does not reach the server; deleteArticle posts only
                // article_id and passes the action back to the listener.
                deleteArticle(context, articleId, menu.getAction(), new ReportListener() {
                    @Override
                    public void onResult(int action, boolean success, Object data) {
                        if (listener != null) {
                            listener.onResult(action, success, data);
                        }
                        dialog.dismiss();
                    }
                });
            }
        });
        RecyclerView rvMenu = view.findViewById(R.id.rv_menu);
        rvMenu.setLayoutManager(new LinearLayoutManager(context));
        rvMenu.setAdapter(adapter);

        // 点击屏幕外Dialog消失
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    /**
     * Lists report reasons from article_report_menu_list.json; each item's action becomes the
     * report content type, and target becomes the object type.
     */
    public static void showReportDialog(Context context, final int target, final int articleId, final ReportListener listener) {
        View view = View.inflate(context, R.layout.dialog_article_menu, null);
        final Dialog dialog = new Dialog(context, R.style.loading_dialog);
        Window window = dialog.getWindow();
        window.setBackgroundDrawableResource(R.color.transparent);//去掉白色边角
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.loading_dialog_animation);//添加动画
        dialog.setContentView(view, new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));

        String json = FileUtils.readFromAssets(context, "article_report_menu_list.json");
        if (TextUtils.isEmpty(json)) {
            return;
        }
        List<ArticleReportMenu> menuList = JSON.parseArray(json, ArticleReportMenu.class);
        if (ListUtils.isEmpty(menuList)) {
            return;
        }

        final SpinKitView spinKit = view.findViewById(R.id.spin_kit);
        final RelativeLayout layoutDisable = view.findViewById(R.id.layout_disable);

        ArticleReportAdapter adapter = new ArticleReportAdapter(context, menuList, new ArticleReportAdapter.MenuClickListener() {
            @Override
            public void onClick(ArticleReportMenu menu) {
                // Spinner and overlay stay visible until report answers and the dialog is
                // dismissed below.
                spinKit.setVisibility(View.VISIBLE);
                layoutDisable.setVisibility(View.VISIBLE);
                // Every item posts a report; the listener later receives the item's action, the
                // success flag and null data.
                report(context, target, articleId, menu.getAction(), new ReportListener() {
                    @Override
                    public void onResult(int action, boolean success, Object data) {
                        if (listener != null) {
                            listener.onResult(action, success, data);
                        }
                        dialog.dismiss();
                    }
                });
            }
        });
        RecyclerView rvMenu = view.findViewById(R.id.rv_menu);
        rvMenu.setLayoutManager(new LinearLayoutManager(context));
        rvMenu.setAdapter(adapter);

        // 点击屏幕外Dialog消失
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    /**
     * Posts a report to the forum/report endpoint of the configured release server and answers
     * once through reportResult.
     */
    private static void report(final Context context, final int objectType, int articleId, int reportType, final ReportListener listener) {
        String url = CoSleepConfig.getReleaseServer(context) + "forum/report";
        Map<String, String> maps = new HashMap<>();
        Map<String, String> sigParams = new HashMap<>();
        maps.put("report_object_type", String.valueOf(objectType));
        maps.put("report_article_id", String.valueOf(articleId));
        maps.put("report_content_type", String.valueOf(reportType));
        // Worked example: target 2, id 57, reason 3 sends report_object_type "2",
        // report_article_id "57", report_content_type "3" and report_comment_id "57"; target 1
        // omits the last field.
        if (objectType == 2) {
            maps.put("report_comment_id", String.valueOf(articleId));
        }
        // If reading the member token throws, the stack trace is printed, no token entry is added,
        // and the request is still sent with only ver.
        try {
            sigParams.put("token", BaseApplicationLike.getInstance().getMember().getToken());
        } catch (Exception e) {
            e.printStackTrace();
        }
        sigParams.put("ver", "1");
        // Form fields and signature parameters go to HttpUtils as two separate maps; the
        // subscriber's overrides decide what the listener hears.
        HttpUtils.postFormDataAndSig(context, url, maps, sigParams, new JsonResultSubscriber(context) {
            @Override
            public void onCompleted() {
                super.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                // A transport or parsing error is reported as failure with the report type as the
                // action, so the waiting popup still gets dismissed.
                super.onError(e);
                reportResult(listener, reportType, false, null);
            }

            @Override
            public void onNext(JsonResult jsonResult) {
                super.onNext(jsonResult);
                // Only status 1 counts as success; any other status is failure, and data is null
                // in both cases.
                if (jsonResult.getStatus() == 1) {
                    reportResult(listener, reportType, true, null);
                } else {
                    reportResult(listener, reportType, false, null);
                }
            }
        });
    }

    /**
     * Null-safe forward used by all three network helpers, so callers may pass a null listener.
     */
    private static void reportResult(ReportListener listener, int action, boolean success, Object data) {
        if (listener != null) {
            listener.onResult(action, success, data);
        }
    }

    /**
     * Posts article_id to forum/article/delete; success and failure follow the same status-1 rule
     * and token handling as report.
     */
    private static void deleteArticle(final Context context, final int articleId, final int action, final ReportListener listener) {
        String url = CoSleepConfig.getReleaseServer(context) + "forum/article/delete";
        Map<String, String> maps = new HashMap<>();
        Map<String, String> sigParams = new HashMap<>();
        maps.put("article_id", String.valueOf(articleId));
        try {
            sigParams.put("token", BaseApplicationLike.getInstance().getMember().getToken());
        } catch (Exception e) {
            e.printStackTrace();
        }
        sigParams.put("ver", "1");
        HttpUtils.postFormDataAndSig(context, url, maps, sigParams, new JsonResultSubscriber(context) {
            @Override
            public void onCompleted() {
                super.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                reportResult(listener, action, false, null);
            }

            @Override
            public void onNext(JsonResult jsonResult) {
                super.onNext(jsonResult);
                if (jsonResult.getStatus() == 1) {
                    reportResult(listener, action, true, null);
                } else {
                    reportResult(listener, action, false, null);
                }
            }
        });
    }

    /**
     * Posts comment_id to forum/article/comment/delete; unlike the other helpers, a successful
     * answer carries data to the listener.
     */
    private static void deleteArticleComment(final Context context, final int commentId, final int action, final ReportListener listener) {
        String url = CoSleepConfig.getReleaseServer(context) + "forum/article/comment/delete";
        Map<String, String> maps = new HashMap<>();
        Map<String, String> sigParams = new HashMap<>();
        maps.put("comment_id", String.valueOf(commentId));
        try {
            sigParams.put("token", BaseApplicationLike.getInstance().getMember().getToken());
        } catch (Exception e) {
            e.printStackTrace();
        }
        sigParams.put("ver", "1");
        HttpUtils.postFormDataAndSig(context, url, maps, sigParams, new JsonResultSubscriber(context) {
            @Override
            public void onCompleted() {
                super.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                reportResult(listener, action, false, null);
            }

            @Override
            public void onNext(JsonResult jsonResult) {
                super.onNext(jsonResult);
                if (jsonResult.getStatus() == 1) {
                    // The response data is written back to a JSON string and parsed again, turning
                    // whatever object the parser produced into a CommentPostResult.
                    reportResult(listener, action, true, JSON.parseObject(JSON.toJSONString(jsonResult.getData()), CommentPostResult.class));
                } else {
                    reportResult(listener, action, false, null);
                }
            }
        });
    }

    /**
     * Single callback for every popup; action is the tapped item's action, and data is null except
     * after a successful comment delete.
     */
    public interface ReportListener {
        void onResult(int action, boolean success, Object data);
    }
}
