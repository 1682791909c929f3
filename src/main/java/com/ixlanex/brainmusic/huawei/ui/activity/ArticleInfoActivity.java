/*
 * Shows one community post with its title, text, author, topic and three-track sound mix, plus a
 * paged list of comments. It also lets the user comment, reply, like, collect, report and play
 * that mix. initView reads the post from the intent and converts it to
 * CommunityModel.ArticleListBean, and processData resolves its three tracks from Realm. loadList
 * then fills commentList, which this class shares with the adapter, 20 recent comments per
 * request; `page` counts the pages fetched and goes back to 0 on refresh or after a send. While
 * the screen is resumed it binds the music service, and runnablePlayerState polls that service
 * every 50 ms, caches the state of each channel and calls loadPlayState to decide whether the play
 * button plays, stops or downloads. Otto bus events drive replies, comment likes and long-press
 * menus, and finish posts UpdateArticleData with the latest counts.
 */
package com.ixlanex.brainmusic.huawei.ui.activity;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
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
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.SimpleItemAnimator;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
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
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadQueueSet;
import com.liulishuo.filedownloader.FileDownloader;
import com.priteza.cosleep.library.base.CoSleepConfig;
import com.priteza.cosleep.library.base.GlobalConstants;
import com.priteza.cosleep.library.base.OttoBus;
import com.priteza.cosleep.library.base.XinChaoFileDownloadListener;
import com.priteza.cosleep.library.model.DownLoadModel;
import com.priteza.cosleep.library.model.JsonResult;
import com.priteza.cosleep.library.model.JsonResultSubscriber;
import com.priteza.cosleep.library.model.ToastModel;
import com.priteza.cosleep.library.service.AIDL_MUSIC2;
import com.priteza.cosleep.library.utils.ClipboardUtils;
import com.priteza.cosleep.library.utils.GlideCircleTransform;
import com.priteza.cosleep.library.utils.HttpUtils;
import com.priteza.cosleep.library.utils.ListUtils;
import com.priteza.cosleep.library.utils.NetUtils;
import com.priteza.cosleep.library.utils.StatusBarUtils;
import com.priteza.cosleep.library.utils.Utils;
import com.priteza.cosleep.library.view.CircularColorRelativeLayout;
import com.priteza.cosleep.library.view.CycleProgressBar;
import com.priteza.cosleep.library.view.FlingBackRelativeLayout;
import com.priteza.cosleep.library.view.MyRecyclerView;
import com.priteza.cosleep.library.view.NameLengthFilter;
import com.priteza.cosleep.library.view.XinChaoRefreshHandler;
import com.priteza.cosleep.library.view.observableScrollView.ObservableScrollView;
import com.priteza.cosleep.library.view.observableScrollView.ScrollViewListener;
import com.priteza.cosleep.library.view.refresh.StressRefreshLayout;
import com.ixlanex.brainmusic.huawei.R;
import com.ixlanex.brainmusic.huawei.adapter.ArticleCommentListAdapter;
import com.ixlanex.brainmusic.huawei.base.BaseApplicationLike;
import com.ixlanex.brainmusic.huawei.base.BaseHandlerActivity;
import com.ixlanex.brainmusic.huawei.model.ArticleCollectOrUncollect;
import com.ixlanex.brainmusic.huawei.model.ArticleComment;
import com.ixlanex.brainmusic.huawei.model.ArticleCommentFullList;
import com.ixlanex.brainmusic.huawei.model.ArticleCommentParent;
import com.ixlanex.brainmusic.huawei.model.ArticleLikeOrUnlike;
import com.ixlanex.brainmusic.huawei.model.ArticleListBeanWithOutRealm;
import com.ixlanex.brainmusic.huawei.model.ArticleRemove;
import com.ixlanex.brainmusic.huawei.model.ArticleReply;
import com.ixlanex.brainmusic.huawei.model.BrainMusicCollect;
import com.ixlanex.brainmusic.huawei.model.BrainMusicSet;
import com.ixlanex.brainmusic.huawei.model.CommentLikeModel;
import com.ixlanex.brainmusic.huawei.model.CommentLikeResult;
import com.ixlanex.brainmusic.huawei.model.CommentLongClick;
import com.ixlanex.brainmusic.huawei.model.CommentPostResult;
import com.ixlanex.brainmusic.huawei.model.CommunityModel;
import com.ixlanex.brainmusic.huawei.model.MusicPlusBrainListModel;
import com.ixlanex.brainmusic.huawei.model.UpdateArticleData;
import com.ixlanex.brainmusic.huawei.service.MusicPlusBrainService;
import com.ixlanex.brainmusic.huawei.utils.ArticleMenuUtils;
import com.ixlanex.brainmusic.huawei.utils.CoSleepUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.squareup.otto.Subscribe;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import rx.Observer;

public class ArticleInfoActivity extends BaseHandlerActivity {
    @Bind(R.id.et_user_comment)
    EditText etUserComment;
    @Bind(R.id.tv_comment_send)
    TextView tvCommentSend;
    @Bind(R.id.img_com_collect)
    ImageView imgComCollect;
    @Bind(R.id.tv_com_collect_count)
    TextView tvComCollectCount;
    @Bind(R.id.tv_com_like_count)
    TextView tvComLikeCount;
    @Bind(R.id.img_com_like)
    ImageView imgComLike;
    @Bind(R.id.img_com_comment)
    ImageView imgComComment;
    @Bind(R.id.tv_com_comment_count)
    TextView tvComCommentCount;
    @Bind(R.id.anim_play_state)
    LottieAnimationView animPlayState;
    @Bind(R.id.img_choiceness)
    ImageView imgChoiceness;
    @Bind(R.id.img_music)
    ImageView imgMusic;
    @Bind(R.id.img_music2)
    ImageView imgMusic2;
    @Bind(R.id.img_music3)
    ImageView imgMusic3;
    @Bind(R.id.img_play)
    ImageView imgPlay;
    @Bind(R.id.img_user_icon)
    ImageView imgUserIcon;
    @Bind(R.id.layout_article_comment_title)
    RelativeLayout layoutArticleCommentTitle;
    @Bind(R.id.layout_article_info_top)
    RelativeLayout layoutArticleInfoTop;
    @Bind(R.id.layout_bullet_screen)
    LinearLayout layoutBullet;
    @Bind(R.id.layout_comment_edit_text)
    RelativeLayout layoutCommentEditText;
    @Bind(R.id.layout_general_title_bg)
    RelativeLayout layoutGeneralTitleBg;
    @Bind(R.id.layout_music)
    CircularColorRelativeLayout layoutMusic;
    @Bind(R.id.layout_music2)
    CircularColorRelativeLayout layoutMusic2;
    @Bind(R.id.layout_music3)
    CircularColorRelativeLayout layoutMusic3;
    @Bind(R.id.layout_title_music_playing)
    LinearLayout layoutTitleMusicPlaying;
    @Bind(R.id.layout_user_icon)
    LinearLayout layoutUserIcon;
    @Bind(R.id.progress_music_plus_download)
    CycleProgressBar progressMusicPlusDownload;
    @Bind(R.id.root)
    FlingBackRelativeLayout root;
    @Bind(R.id.rv_article_comment)
    MyRecyclerView rvArticleComment;
    @Bind(R.id.stressRefreshLayout)
    StressRefreshLayout stressRefreshLayout;
    @Bind(R.id.sv_observable)
    ObservableScrollView svObservable;
    @Bind(R.id.tv_article_content)
    TextView tvArticleContent;
    @Bind(R.id.tv_article_post_time)
    TextView tvArticlePostTime;
    @Bind(R.id.tv_article_title)
    TextView tvArticleTitle;
    @Bind(R.id.tv_article_user_name)
    TextView tvArticleUserName;
    @Bind(R.id.tv_bullet_screen)
    TextView tvBullet;
    @Bind(R.id.tv_empty_view)
    TextView tvEmptyView;
    @Bind(R.id.tv_article_list_title)
    TextView tvGreatCommentCount;
    @Bind(R.id.tv_play_count)
    TextView tvPlayCount;
    @Bind(R.id.tv_title_back)
    LinearLayout tvTitleBack;
    @Bind(R.id.tv_title_title)
    TextView tvTitleTitle;
    @Bind(R.id.tv_topic)
    TextView tvTopic;
    @Bind(R.id.view_comment_divider)
    View viewCommentDivider;

    /**
     * Set from the "action.jump.comment" intent extra in initView. The first loadList response
     * copies it and clears it, so only the first page that brings recent comments can scroll the
     * view down to the comments.
     */
    private boolean jumpComment = false;
    /**
     * Read from the "AppDarkMode" preference in onCreate. It picks the day or dark theme and,
     * inverted, the light or dark status-bar icon mode in initView.
     */
    private boolean darkMode;

    /**
     * Request code used for every LoginActivity launch. onActivityResult acts only on this code
     * with RESULT_OK, and then posts "loginSuccessAndRefresh" on the bus.
     */
    private static final int LOGIN_REQUEST = 0x2FE;
    /**
     * Request code used when the bind-phone dialog opens BindPhoneActivity.
     */
    private static final int REQUEST_BIND_PHONE = 189;
    /**
     * In-memory copy of the BrainMusicCollect rows whose state is 0, filled by checkCollects.
     * getCollectId scans it so that collecting a post does not save a second copy of an identical
     * mix.
     */
    private RealmList<BrainMusicCollect> collects = new RealmList<>();
    /**
     * True when the post author's id equals the logged-in member's id. onClickMore uses it to
     * choose between the own-post menu (delete) and the other-post menu (collect, comment,
     * report).
     */
    private boolean ownArticle = false;
    /**
     * Article id of the app-wide currentArticle as last seen by runnablePlayerState. When it
     * changes, that tick refreshes the play state.
     */
    private int currentPlayingId;
    /**
     * Renders commentList. Every change to commentList in this class is followed by
     * notifyDataSetChanged.
     */
    private ArticleCommentListAdapter adapter;
    /**
     * The post being shown, converted from the intent extra in initView. Like, collect and comment
     * responses update its counts, and after processData its realmList and rawMusic hold the same
     * three tracks in the same order.
     */
    private CommunityModel.ArticleListBean articleListBean;
    /**
     * Target of the next send. An ArticleComment built with id -1 means a top-level comment on the
     * post; sendComment adds comment_parent_id only when the id is above 0.
     */
    private ArticleComment currentComment;
    /**
     * Resolved from the theme attribute textSecondary in initView. It tints the collect icon while
     * the post is not collected.
     */
    private int textSecondaryColor;
    /**
     * Time of the last accepted tap on the play button. Taps less than 1000 ms after it are
     * ignored.
     */
    private long lastClickPlayTime;
    /**
     * Zero-based index of the next recent-comments page. loadList sends it as "p", and it grows
     * only when a response actually brought recent comments.
     */
    protected int page = 0;
    /**
     * True while a scroll-triggered page request is pending.
     */
    private boolean loadingMore = false;
    /**
     * List shared with the adapter. On each response it receives the "good" comments (commentType
     * 1); on page 0 it also gets a header row built from the recent count, followed by the recent
     * comments (commentType 0).
     */
    protected List<ArticleComment> commentList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is set after super.onCreate but before setContentView, so the layout inflates
        // with the day or dark attribute values.
        super.onCreate(savedInstanceState);
        darkMode = BaseApplicationLike.getInstance().sp.getBoolean("AppDarkMode", false);
        if (darkMode) {
            setTheme(R.style.AppTheme_Dark);
        } else {
            setTheme(R.style.AppTheme_Day);
        }
        setContentView(R.layout.activity_article_info);
        ButterKnife.bind(this);
        // articleListBean is private and assigned only in initView. If it is still null here, no
        // collects are read and no comments are loaded.
        if (articleListBean == null) return;
        page = 0;
        // Fills collects before any collect action can compare a mix against it.
        checkCollects();
        // page was just set to 0, so this response replaces commentList instead of appending to
        // it.
        loadList(articleListBean.getArticle_id());
    }

    /**
     * Becomes 1 in initView when any of the post's tracks has music_hq == 1. It is sent as the
     * *_has_pro parameter with the comment, post-praise, collect and comment-praise requests.
     */
    int hasPro = 0;

    @Override
    protected void initView() {
        // Makes the title and body text selectable, so the user can copy parts of them.
        tvArticleTitle.setTextIsSelectable(true);
        tvArticleContent.setTextIsSelectable(true);
        jumpComment = getIntent().getBooleanExtra("action.jump.comment", false);
        // The three attributes are resolved and their resourceId is passed to
        // ContextCompat.getColor. Each attribute must therefore point at a colour resource, not at
        // a literal colour.
        TypedValue backgroundTypeValue = new TypedValue();
        TypedValue textFirstTypeValue = new TypedValue();
        TypedValue textSecondTypeValue = new TypedValue();
        Resources.Theme theme = getTheme();
        theme.resolveAttribute(R.attr.color_setting_bg, backgroundTypeValue, true);
        theme.resolveAttribute(R.attr.color_setting_text, textFirstTypeValue, true);
        theme.resolveAttribute(R.attr.textSecondary, textSecondTypeValue, true);
        textSecondaryColor = ContextCompat.getColor(this, textSecondTypeValue.resourceId);
        int backgroundColor = ContextCompat.getColor(this, backgroundTypeValue.resourceId);
        Utils.setStatusBarColor(this, backgroundColor);
        // Dark icons are requested only in day mode, so the icons stay readable on the theme's
        // status-bar background.
        StatusBarUtils.statusBarLightMode(this, !darkMode);
        adapter = new ArticleCommentListAdapter(this, commentList);
        rvArticleComment.setLayoutManager(new LinearLayoutManager(this));
        rvArticleComment.setAdapter(adapter);
        Utils.setSupportNestedScroll(rvArticleComment);
        ((SimpleItemAnimator) rvArticleComment.getItemAnimator()).setSupportsChangeAnimations(false);
        tvGreatCommentCount.setText("精彩评论");
        // The post arrives as a serializable ArticleListBeanWithOutRealm under the key
        // "ArticleListBean", the same key onClickPlayState uses.
        ArticleListBeanWithOutRealm o = (ArticleListBeanWithOutRealm) getIntent().getSerializableExtra("ArticleListBean");
        // Three exits follow: no extra, a post with article_status 0, or a failed conversion. Each
        // one finishes and shows a toast. Because finish is overridden, its try block absorbs the
        // null articleListBean on the first exit.
        if (o == null) {
            this.finish();
            Utils.showToast(this, "该帖子不存在");
            return;
        }
        if (o.getArticle_status() == 0) {
            this.finish();
            Utils.showToast(this, R.string.str_post_deleted);
            return;
        }
        // A fastjson round trip copies the serializable bean into CommunityModel.ArticleListBean
        // by matching JSON field names.
        articleListBean = JSON.parseObject(JSON.toJSONString(o), CommunityModel.ArticleListBean.class);
        if (articleListBean == null) {
            this.finish();
            Utils.showToast(this, "该帖子不存在");
            return;
        }
        // The featured badge shows only when article_choice_id is non-zero.
        imgChoiceness.setVisibility(articleListBean.getArticle_choice_id() == 0 ? View.GONE : View.VISIBLE);
        // processData must run before the realmList checks below, because it is what sets
        // realmList and rawMusic from the post's music JSON.
        processData(articleListBean);
        loadCollectAndLike();
        // Starts with the send button disabled for an empty field. The TextWatcher added in
        // setListener keeps it in step afterwards.
        tvCommentSend.setEnabled(etUserComment.getText().toString().length() > 0);
        if (articleListBean.getArticle_author_info() != null) {
            // Uses the default avatar both when the avatar string is empty and when it equals
            // "/0".
            Glide.with(this)
                    .load(!TextUtils.isEmpty(articleListBean.getArticle_author_info().getAvatar()) && !TextUtils.equals("/0", articleListBean.getArticle_author_info().getAvatar()) ? articleListBean.getArticle_author_info().getAvatar() : R.mipmap.cosleep_user_default_avatar_sex_unknow)
                    .bitmapTransform(new GlideCircleTransform(this))
                    .placeholder(R.mipmap.cosleep_user_default_avatar_sex_unknow)
                    .error(R.mipmap.cosleep_user_default_avatar_sex_unknow)
                    .into(imgUserIcon);
            tvArticleUserName.setText(TextUtils.isEmpty(articleListBean.getArticle_author_info().getName()) ? "未命名" : articleListBean.getArticle_author_info().getName());
            // Any exception while reading the current member, such as when no one is logged in, is
            // caught and leaves ownArticle false.
            try {
                if (articleListBean.getArticle_author_info().getId() == BaseApplicationLike.getInstance().getMember().getId())
                    ownArticle = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        tvArticleContent.setText(articleListBean.getArticle_content());
        tvArticleTitle.setText(articleListBean.getArticle_title());
        tvTitleTitle.setText(articleListBean.getArticle_title());
        // The toolbar title starts invisible. The scroll listener fades it in as the big title
        // scrolls away.
        tvTitleTitle.setAlpha(0);
        // The three track icons are filled only when exactly three tracks were resolved, which is
        // the only case in which processData sets realmList.
        if (!ListUtils.isEmpty(articleListBean.getRealmList()) && articleListBean.getRealmList().size() == 3) {
            Glide.with(this).load(articleListBean.getRealmList().get(0).getResurlTrue()).into(imgMusic);
            imgMusic.setColorFilter(ContextCompat.getColor(this, textFirstTypeValue.resourceId));
            Glide.with(this).load(articleListBean.getRealmList().get(1).getResurlTrue()).into(imgMusic2);
            imgMusic2.setColorFilter(ContextCompat.getColor(this, textFirstTypeValue.resourceId));
            Glide.with(this).load(articleListBean.getRealmList().get(2).getResurlTrue()).into(imgMusic3);
            imgMusic3.setColorFilter(ContextCompat.getColor(this, textFirstTypeValue.resourceId));
        }
        // A Lottie value callback on key path "**" applies to every layer of the indicator. It
        // tints the whole playing indicator with the theme's primary text colour through SRC_ATOP.
        animPlayState.addValueCallback(
                new KeyPath("**"),
                LottieProperty.COLOR_FILTER,
                new SimpleLottieValueCallback<ColorFilter>() {
                    @Override
                    public ColorFilter getValue(LottieFrameInfo<ColorFilter> frameInfo) {
                        return new PorterDuffColorFilter(ContextCompat.getColor(ArticleInfoActivity.this, textFirstTypeValue.resourceId), PorterDuff.Mode.SRC_ATOP);
                    }
                }
        );
        String string = Utils.getCommunityPostTime(this, articleListBean.getCreated_at());
        tvArticlePostTime.setText(string);
        // The topic reads as #name#. It is hidden when there is no topic info or the name is
        // empty.
        if (articleListBean.getArticle_topic_info() != null) {
            tvTopic.setText(TextUtils.isEmpty(articleListBean.getArticle_topic_info().getTopic_name()) ? "" : "#" + articleListBean.getArticle_topic_info().getTopic_name() + "#");
            tvTopic.setVisibility(TextUtils.isEmpty(articleListBean.getArticle_topic_info().getTopic_name()) ? View.GONE : View.VISIBLE);
        } else {
            tvTopic.setVisibility(View.GONE);
        }
        // An empty play count from the server is shown as "0".
        tvPlayCount.setText(TextUtils.isEmpty(articleListBean.getArticle_music_play_count()) ? "0" : articleListBean.getArticle_music_play_count());
        // Registration happens only after the early-exit checks pass. That is why onDestroy wraps
        // unregister in a try block.
        OttoBus.getInstance().register(this);
        // hasPro becomes 1 as soon as any one track has music_hq == 1.
        if (!ListUtils.isEmpty(articleListBean.getRealmList())) {
            for (MusicPlusBrainListModel m : articleListBean.getRealmList()) {
                if (m.getMusic_hq() == 1) {
                    hasPro = 1;
                    break;
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the self-rescheduling 50 ms polling runnable and any pending bullet runnable, so
        // neither runs against a destroyed activity.
        handler.removeCallbacks(runnableBullet);
        handler.removeCallbacks(runnablePlayerState);
        try {
            OttoBus.getInstance().unregister(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Bus event for a long press on a comment. Menu result 0 copies the comment's text, 2 opens a
     * reply to it, and any other code is the delete outcome (own comment) or report outcome
     * (other's comment).
     */
    @Subscribe
    public void onLongClickComment(final CommentLongClick commentLongClick) {
        if (commentLongClick.isOwn()) {
            ArticleMenuUtils.showMyCommentMenu(this, commentLongClick.getCommentId(), new ArticleMenuUtils.ReportListener() {
                @Override
                public void onResult(int result, boolean isSuccess, Object value) {
                    if (result == 0) {
                        // Finds the long-pressed comment by id in the loaded list. If the comment
                        // is no longer in the list, nothing is copied.
                        for (ArticleComment comment : commentList) {
                            if (comment.getComment_id() == commentLongClick.getCommentId()) {
                                ClipboardUtils.copy(ArticleInfoActivity.this, comment.getComment_content());
                                break;
                            }
                        }
                    } else if (result == 2) {
                        // Defers the reply by 300 ms, so the editor opens only after the menu
                        // callback has returned.
                        Utils.delayLoad(300, new Observer<Long>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onNext(Long aLong) {
                                subClickReply(new ArticleReply(commentLongClick.getCommentId()));
                            }
                        });
                    } else {
                        if (isSuccess) {
                            // The value is expected to be a CommentPostResult carrying the post's
                            // new comment count. If the cast or read throws, the count text shown
                            // before is written back into both the view and the bean.
                            String commentC = tvComCommentCount.getText().toString();
                            if (value != null) {
                                try {
                                    tvComCommentCount.setText(((CommentPostResult) value).getArticle_comment());
                                    articleListBean.setArticle_comment(((CommentPostResult) value).getArticle_comment());
                                } catch (Exception e) {
                                    if (!TextUtils.isEmpty(commentC)) {
                                        tvComCommentCount.setText(commentC);
                                        articleListBean.setArticle_comment(commentC);
                                    }
                                }
                            }
                            Utils.showToast(ArticleInfoActivity.this, "删除成功");
                            // Triggers the refresh handler from setListener, which resets page to
                            // 0 and reloads the list without the deleted comment.
                            stressRefreshLayout.autoRefresh();
                        }
                    }
                }
            });
        } else {
            ArticleMenuUtils.showOtherCommentMenu(this, commentLongClick.getCommentId(), new ArticleMenuUtils.ReportListener() {
                @Override
                public void onResult(int result, boolean isSuccess, Object value) {
                    if (result == 0) {
                        for (ArticleComment comment : commentList) {
                            if (comment.getComment_id() == commentLongClick.getCommentId()) {
                                ClipboardUtils.copy(ArticleInfoActivity.this, comment.getComment_content());
                                break;
                            }
                        }
                    } else if (result == 2) {
                        Utils.delayLoad(300, new Observer<Long>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onNext(Long aLong) {
                                subClickReply(new ArticleReply(commentLongClick.getCommentId()));
                            }
                        });
                    } else {
                        if (isSuccess) {
                            Utils.showToast(ArticleInfoActivity.this, "举报成功");
                        }
                    }
                }
            });
        }
    }

    /**
     * Bus event to reply to a comment by id, also called from the long-press menu. When the id is
     * not in commentList, nothing happens. Otherwise the comment becomes the reply target and the
     * keyboard opens.
     */
    @Subscribe
    public void subClickReply(ArticleReply reply) {
        if (ListUtils.isEmpty(commentList)) {
            return;
        }
        for (ArticleComment comment : commentList) {
            if (comment.getComment_id() == reply.getCommentId()) {
                setCommentEditTextData(comment);
                openCommentEditText();
                break;
            }
        }
    }

    @Override
    protected void setListener() {
        // An edge fling on the root layout closes the screen, like the back button.
        root.setFlingEdgeListener(new FlingBackRelativeLayout.FlingBackListener() {
            @Override
            public void onFling() {
                finish();
            }
        });
        svObservable.setScrollViewListener(new ScrollViewListener() {
            @Override
            public void onScrollChanged(ObservableScrollView sv, int l, int t, int oldl, int oldt) {
                // Fades the toolbar title from 0 to 1 while the scroll goes from half the title's
                // height to its full height. For a title 100 px high, half is 50: t of 30 or less
                // gives 0, and t = 75 gives (75 - 50) / 50 = 0.5.
                int half = tvArticleTitle.getHeight() / 2;
                int top = t < half ? half : t;
                float percent = (float) (top - half) / half;
                tvTitleTitle.setAlpha(percent);
                // load the next comment page when scrolled near the bottom
                View view = svObservable.getChildAt(svObservable.getChildCount() - 1);
                int diff = (view.getBottom() - (svObservable.getHeight() + svObservable.getScrollY()) - view.getPaddingBottom());
                // Requires the scroll to be moving down (oldt < t) and no page request to be
                // pending. loadingMore is cleared in both onNext and onError of loadList, so a
                // failed request can be retried by scrolling again.
                if (diff <= 20 && oldt - t < 0 && !loadingMore) {
                    loadingMore = true;
                    loadList(articleListBean.getArticle_id());
                }
            }
        });
        InputFilter inputFilters[] = new InputFilter[1];
        // Caps comment input with NameLengthFilter set to 160.
        inputFilters[0] = new NameLengthFilter(160);
        etUserComment.setFilters(inputFilters);
        stressRefreshLayout.setPtrHandler(new XinChaoRefreshHandler() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A pull to refresh restarts at page 0, so the response clears commentList before
                // it adds rows.
                page = 0;
                loadList(articleListBean.getArticle_id());
            }
        });

        etUserComment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Keeps the send button enabled only while the field has at least one character.
                // sendComment still rejects text that is only blanks.
                tvCommentSend.setEnabled(charSequence.length() > 0);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        etUserComment.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // On gaining focus, a member without a mobile number who is not marked isOtherArea
                // gets the bind-phone dialog instead of the keyboard. An exception while reading
                // the member, such as when no one is logged in, opens login.
                if (b) {
                    try {
                        if (TextUtils.isEmpty(BaseApplicationLike.getInstance().getMember().getMobile())
                                && !BaseApplicationLike.getInstance().getMember().isOtherArea()) {
                            showBindPhoneDialog();
                            return;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        ArticleInfoActivity.this.startActivityForResult(new Intent(ArticleInfoActivity.this, LoginActivity.class), LOGIN_REQUEST);
                        return;
                    }
                    // While focused, the field grows to multiple lines with the caret at the end;
                    // it returns to a single line when focus is lost.
                    etUserComment.setSingleLine(false);
                    etUserComment.setSelection(etUserComment.getText().toString().length());
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    // toggleSoftInput flips the keyboard's current state rather than forcing it
                    // open.
                    imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                } else {
                    etUserComment.setSingleLine(true);
                }
            }
        });
    }

    @OnClick(R.id.tv_comment_send)
    public void onClickCommentSend() {
        sendComment();
    }

    /**
     * Modal dialog asking the user to bind a phone number. Touching outside does not close it;
     * confirm opens BindPhoneActivity for REQUEST_BIND_PHONE and closes the dialog.
     */
    private void showBindPhoneDialog() {
        // 加载布局
        View view = View.inflate(this, R.layout.dialog_need_bind_phone, null);
        final Dialog loadingDialog = new Dialog(this, R.style.loading_dialog);
        Window window = loadingDialog.getWindow();
        // 透明背景
        window.setBackgroundDrawableResource(R.color.transparent);
        // Dialog所在位置
        window.setGravity(Gravity.CENTER);
        // Dialog弹出、收回的动画效果
        window.setWindowAnimations(R.style.loading_dialog_animation);
        loadingDialog.setContentView(view, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadingDialog.dismiss();
            }
        });
        view.findViewById(R.id.tv_commit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivityForResult(new Intent(ArticleInfoActivity.this, BindPhoneActivity.class),
                        REQUEST_BIND_PHONE);
                loadingDialog.dismiss();
            }
        });
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.show();
    }

    /**
     * Posts the field's text as a comment on this post, or as a reply to currentComment. It checks
     * in order that a phone is bound or the member is isOtherArea, that the text is not blank, and
     * that the network is connected. On success it inserts a local copy of the comment instead of
     * reloading, unless the list is empty or the response cannot be parsed.
     */
    private void sendComment() {
        try {
            if (TextUtils.isEmpty(BaseApplicationLike.getInstance().getMember().getMobile())
                    && !BaseApplicationLike.getInstance().getMember().isOtherArea()) {
                showBindPhoneDialog();
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
            this.startActivityForResult(new Intent(this, LoginActivity.class), LOGIN_REQUEST);
            return;
        }
        // replaceAllBlank strips all whitespace first, so text made only of spaces or line breaks
        // counts as empty.
        if (TextUtils.isEmpty(Utils.replaceAllBlank(etUserComment.getText().toString()))) {
            Utils.showToast(this, "回复内容不能为空");
            return;
        }
        if (!NetUtils.isConnected(this)) {
            Utils.showToast(this, "网络异常");
            return;
        }
        showLoadingDialog();
        String url = CoSleepConfig.getReleaseServer(this)+  "forum/article/comment";
        final Map<String, String> params = new HashMap<>();
        Map<String, String> head = new HashMap<>();
        // The trimmed, blank-replaced text stored here is read back later from params, so the
        // keyword check and the local copy match exactly what was sent.
        params.put("comment_content", Utils.replaceBlank(etUserComment.getText().toString().trim()));
        params.put("comment_article_id", String.valueOf(articleListBean.getArticle_id()));
        if (currentComment != null && currentComment.getComment_id() > 0)
            params.put("comment_parent_id", String.valueOf(currentComment.getComment_id()));
        head.put("ver", "1");
        // The token header is left out when reading the member fails. The request is still sent.
        try {
            head.put("token", BaseApplicationLike.getInstance().getMember().getToken());
        } catch (Exception e) {
            e.printStackTrace();
        }
        params.put("comment_article_has_pro", String.valueOf(hasPro));
        HttpUtils.postFormDataAndSig(this, url, params, head, new JsonResultSubscriber(this) {
            @Override
            public void onCompleted() {
                super.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dismissLoadingDialog();
            }

            @Override
            public void onNext(JsonResult jsonResult) {
                super.onNext(jsonResult);
                dismissLoadingDialog();
                // Status 3 or 4 signs the user out and opens login. The status check below then
                // ends the handler, because neither value is 1.
                if (jsonResult.getStatus() == 3 || jsonResult.getStatus() == 4) {
                    CoSleepUtils.signOut(ArticleInfoActivity.this, false);
                    startActivityForResult(new Intent(ArticleInfoActivity.this, LoginActivity.class), LOGIN_REQUEST);
                }
                if (1 != jsonResult.getStatus()) return;
                // A sent comment containing any word in keyWords may start the bullet banner with
                // a random text from GlobalConstants.bulletTexts. showBulletScreen still needs
                // dogAnimRun to be true.
                if (containsKeyWords(params.get("comment_content")))
                    showBulletScreen(GlobalConstants.bulletTexts[new Random().nextInt(GlobalConstants.bulletTexts.length)]);
                Utils.showToast(ArticleInfoActivity.this, "发送成功");
                // Clearing the field fires the TextWatcher, but the send button is also disabled
                // directly.
                etUserComment.setText("");
                tvCommentSend.setEnabled(false);
                final CommentPostResult postResult = JSON.parseObject(com.alibaba.fastjson.JSON.toJSONString(jsonResult.getData()), CommentPostResult.class);
                // Without parsable response data, the list is reloaded from page 0 instead of
                // being patched locally.
                if (postResult == null) {
                    page = 0;
                    loadList(articleListBean.getArticle_id());
                    return;
                }
                // The post's comment count comes from the response, and loadCollectAndLike then
                // writes it to the counter.
                articleListBean.setArticle_comment(postResult.getArticle_comment());
                loadCollectAndLike();
                // With nothing loaded yet, there is no position to insert at, so page 0 is fetched
                // instead.
                if (commentList.size() == 0) {
                    page = 0;
                    loadList(articleListBean.getArticle_id());
                    return;
                }
                // Finds the first row with type 0 and commentType 0 and inserts the new comment at
                // that index, so it appears above the older recent comments. The good comments and
                // the header before it stay in place. If no such row exists, nothing is inserted,
                // but the count is still updated.
                for (int i = 0; i < commentList.size(); i++) {
                    if (commentList.get(i).getType() == 0 && commentList.get(i).getCommentType() == 0) {
                        try {
                            ArticleCommentParent parent = null;
                            // When replying, the parent snapshot repeats the target's id, time,
                            // text, status and author, so the new row can show the quoted comment.
                            if (currentComment != null)
                                parent = new ArticleCommentParent(
                                        currentComment.getComment_id(),
                                        currentComment.getCreated_at(),
                                        currentComment.getComment_content(),
                                        currentComment.getComment_id(),
                                        0,
                                        currentComment.getComment_user().getId(),
                                        "0",
                                        currentComment.getComment_status(),
                                        currentComment.getComment_user()
                                );
                            // Any exception while building the parent or the member data is
                            // caught, and the comment is then simply not inserted locally.
                            commentList.add(
                                    i,
                                    new ArticleComment(
                                            params.get("comment_content"),
                                            postResult.getComment_id(),
                                            "",
                                            new ArticleComment.CommentUserBean(
                                                    BaseApplicationLike.getInstance().getMember().getAvatar(),
                                                    BaseApplicationLike.getInstance().getMember().getId(),
                                                    BaseApplicationLike.getInstance().getMember().getName()
                                            ),
                                            BaseApplicationLike.getInstance().getMember().getId(),
                                            System.currentTimeMillis() / 1000,
                                            0,
                                            0,
                                            0,
                                            parent
                                    )
                            );
                            adapter.notifyDataSetChanged();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    }
                }
                // Goes back to a top-level comment as the next target. This also clears the field
                // and restores the default hint.
                setCommentEditTextData(new ArticleComment(-1));
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful login is acted on. The result is turned into a bus string, which
        // subString handles.
        if (requestCode == LOGIN_REQUEST && resultCode == Activity.RESULT_OK) {
            OttoBus.getInstance().post("loginSuccessAndRefresh");
        }
    }

    /**
     * Receives every String posted on the Otto bus, including the one from onActivityResult. Only
     * "loginSuccessAndRefresh" is handled, by a pull-to-refresh reload from page 0.
     */
    @Subscribe
    public void subString(String code) {
        switch (code) {
            case "loginSuccessAndRefresh":
                stressRefreshLayout.autoRefresh();
                break;
        }
    }

    /**
     * Fetches one page of comments for post id, asking for 20 recent comments per page ("c").
     * Whether the response replaces or extends commentList depends on page: 0 replaces and also
     * checks that the post still exists. The callbacks reset loadingMore and end the refresh
     * spinner on both success and error.
     */
    private void loadList(int id) {
        String url = CoSleepConfig.getReleaseServer(this)+  "forum/article/comment";
        Map<String, String> params = new HashMap<>();
        Map<String, String> head = new HashMap<>();
        params.put("p", String.valueOf(page));
        params.put("c", String.valueOf(20));
        params.put("comment_article_id", String.valueOf(id));
        head.put("ver", "1");
        try {
            head.put("token", BaseApplicationLike.getInstance().getMember().getToken());
        } catch (Exception e) {
            e.printStackTrace();
        }
        HttpUtils.getByMap(this, url, params, head, new JsonResultSubscriber(this) {
            @Override
            public void onCompleted() {
                super.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                loadingMore = false;
                ArticleInfoActivity.this.stressRefreshLayout.refreshComplete();
            }

            @Override
            public void onNext(JsonResult jsonResult) {
                super.onNext(jsonResult);
                // jumpComment is copied and cleared on the first response, so later pages or
                // refreshes never scroll by themselves.
                boolean jump = jumpComment;
                jumpComment = false;
                loadingMore = false;
                ArticleInfoActivity.this.stressRefreshLayout.refreshComplete();
                if (jsonResult.getStatus() == 3 || jsonResult.getStatus() == 4) {
                    CoSleepUtils.signOut(ArticleInfoActivity.this, false);
                    startActivityForResult(new Intent(ArticleInfoActivity.this, LoginActivity.class), LOGIN_REQUEST);
                }

                if (jsonResult.getStatus() != 1) return;
                ArticleCommentFullList list = com.alibaba.fastjson.JSON.parseObject(com.alibaba.fastjson.JSON.toJSONString(jsonResult.getData()), ArticleCommentFullList.class);
                // No data: a first-page load shows an empty list, and a later page leaves the
                // loaded rows as they are.
                if (list == null) {
                    if (page == 0) {
                        commentList.clear();
                        adapter.notifyDataSetChanged();
                    }
                    return;
                }
                if (page == 0) {
                    // On page 0, missing article info or status 0 means the post was deleted. The
                    // screen shows a toast and closes without touching the list.
                    if (list.getArticle_info() == null || list.getArticle_info().getArticle_status() == 0) {
                        Utils.showToast(ArticleInfoActivity.this, R.string.str_post_deleted);
                        ArticleInfoActivity.this.finish();
                        return;
                    }
                    commentList.clear();
                }
                // Good comments are marked commentType 1 and appended whenever a response carries
                // them. The header then reads the good count, for example "精彩评论(3)".
                if (!ListUtils.isEmpty(list.getComment_list_good())) {
                    tvGreatCommentCount.setText("精彩评论(" + list.getGood_count() + ")");
                    for (ArticleComment comment : list.getComment_list_good()) {
                        comment.setCommentType(1);
                    }
                    commentList.addAll(list.getComment_list_good());
                } else {
                    if (page == 0)
                        tvGreatCommentCount.setText("精彩评论");
                }
                if (!ListUtils.isEmpty(list.getComment_list_recent())) {
                    // The header row with the total recent count is added only once, on page 0,
                    // above the first recent comment.
                    if (page == 0) commentList.add(new ArticleComment("全部评论(" + list.getRecent_count() + ")", 1));
                    for (ArticleComment comment : list.getComment_list_recent()) {
                        comment.setCommentType(0);
                    }
                    commentList.addAll(list.getComment_list_recent());
                    // page moves forward only when recent comments arrived. An empty later page
                    // shows a "no more" toast and leaves page unchanged, so the same page is asked
                    // for again next time.
                    page++;
                } else if (page > 0) {
                    Utils.showToast(ArticleInfoActivity.this, "没有更多了");
                }
                // hasComment is true when any row has commentType 0, and hasDigest when any row
                // has commentType 1.
                boolean hasComment = false;
                for (ArticleComment comment : commentList) {
                    if (comment.getCommentType() == 0) {
                        hasComment = true;
                        break;
                    }
                }
                boolean hasDigest = false;
                for (ArticleComment comment : commentList) {
                    if (comment.getCommentType() == 1) {
                        hasDigest = true;
                        break;
                    }
                }
                // With good comments, the section title and divider show and the empty view hides.
                // With only recent comments, the title and divider also hide. With neither, the
                // title, divider and empty view all show.
                if (hasDigest) {
                    layoutArticleCommentTitle.setVisibility(View.VISIBLE);
                    viewCommentDivider.setVisibility(View.VISIBLE);
                    tvEmptyView.setVisibility(View.GONE);
                } else {
                    if (hasComment) {
                        layoutArticleCommentTitle.setVisibility(View.GONE);
                        viewCommentDivider.setVisibility(View.GONE);
                        tvEmptyView.setVisibility(View.GONE);
                    } else {
                        layoutArticleCommentTitle.setVisibility(View.VISIBLE);
                        viewCommentDivider.setVisibility(View.VISIBLE);
                        tvEmptyView.setVisibility(View.VISIBLE);
                    }
                }
                adapter.notifyDataSetChanged();
                // page is 1 right after the first page with recent comments. If the intent asked
                // for it, the view then scrolls, 200 ms later, to the article header's height plus
                // dimen30px, which is where the comments begin.
                if (page == 1 && jump) {
                    Utils.delayLoad(200, new Observer<Long>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onNext(Long aLong) {
                            svObservable.smoothScrollTo(0, layoutArticleInfoTop.getHeight() + getResources().getDimensionPixelSize(R.dimen.dimen30px));
                        }
                    });
                }
            }
        });
    }

    /**
     * Parses the post's article_music JSON into MusicModel entries and looks up each id in Realm.
     * It returns without setting anything if the JSON is empty, any track is missing locally, or
     * the count is not three. On success, rawMusic (play flags and volumes) and realmList (track
     * rows) hold the same tracks at the same indexes.
     */
    private void processData(CommunityModel.ArticleListBean articleListBean) {
        Realm realm = Realm.getDefaultInstance();
        if (!TextUtils.isEmpty(articleListBean.getArticle_music())) {
            List<CommunityModel.MusicModel> models = com.alibaba.fastjson.JSON.parseArray(articleListBean.getArticle_music(), CommunityModel.MusicModel.class);
            if (ListUtils.isEmpty(models)) return;
            RealmList<MusicPlusBrainListModel> model = new RealmList<>();
            for (CommunityModel.MusicModel musicModel : models) {
                // Returns at the first id that has no MusicPlusBrainListModel row, so a post with
                // any unknown track gets no realmList. The play button and track icons then stay
                // unset.
                if (realm.where(MusicPlusBrainListModel.class).equalTo("id", musicModel.getId()).findAll().size() == 0)
                    return;
                model.add(realm.where(MusicPlusBrainListModel.class).equalTo("id", musicModel.getId()).findFirst());
            }
            if (model.size() != 3) return;
            articleListBean.setRawMusic(models);
            articleListBean.setRealmList(model);
        }
    }

    @OnClick(R.id.tv_title_back)
    public void onClickTitleBack() {
        finish();
    }

    /**
     * Cached state of the service's channels 1 to 3: playing track id, volume and playing flag.
     * runnablePlayerState refreshes them, and loadPlayState compares them with the post's mix.
     */
    private int playId, playId2, playId3;
    private float volume1, volume2, volume3;
    private boolean isPlay, isPlay2, isPlay3;
    /**
     * AIDL proxy to the music service, set on connect. runnablePlayerState calls it on every tick,
     * which is why polling is started only from onServiceConnected.
     */
    public AIDL_MUSIC2 serviceMusic;
    /**
     * Created when the activity is constructed and used to post both the 50 ms polling runnable
     * and the bullet runnable.
     */
    private Handler handler = new Handler();
    private ServiceConnection connectionMusic = new ServiceConnection() {
        public void onServiceDisconnected(ComponentName name) {
        }

        public void onServiceConnected(ComponentName name, IBinder service) {
            System.out.println("connectionMusic绑定成功");
            serviceMusic = AIDL_MUSIC2.Stub.asInterface(service);
            // onResume binds again on every resume. Removing any pending copy before posting keeps
            // a single polling loop running.
            handler.removeCallbacks(runnablePlayerState);
            handler.postDelayed(runnablePlayerState, 50);
        }
    };

    /**
     * Last result of CoSleepUtils.isSamePlayingArticle. The indicator animation is started or
     * cancelled only when this result flips, not on every tick.
     */
    private boolean isNeedAnimationRun = false;
    /**
     * Polling loop on the main thread. Each tick compares the app's current article and the nine
     * channel values from the service with the cached ones, and shows the indicator only when a
     * current article exists. On any change it updates the animation and the play button, and it
     * always reschedules itself 50 ms later.
     */
    private Runnable runnablePlayerState = new Runnable() {
        @Override
        public void run() {
            boolean shouldUpdate = false;
            CommunityModel.ArticleListBean temp = BaseApplicationLike.getInstance().currentArticle;
            // A different current article counts as a change even if the channel values stay the
            // same.
            if (temp != null && currentPlayingId != BaseApplicationLike.getInstance().currentArticle.getArticle_id()) {
                currentPlayingId = BaseApplicationLike.getInstance().currentArticle.getArticle_id();
                shouldUpdate = true;
            }
            try {
                if (isPlay != serviceMusic.isPlay(1)) {
                    isPlay = serviceMusic.isPlay(1);
                    shouldUpdate = true;
                }
                if (isPlay2 != serviceMusic.isPlay(2)) {
                    isPlay2 = serviceMusic.isPlay(2);
                    shouldUpdate = true;
                }
                if (isPlay3 != serviceMusic.isPlay(3)) {
                    isPlay3 = serviceMusic.isPlay(3);
                    shouldUpdate = true;
                }
                if (volume1 != serviceMusic.getVolume(1)) {
                    volume1 = serviceMusic.getVolume(1);
                    shouldUpdate = true;
                }
                if (volume2 != serviceMusic.getVolume(2)) {
                    volume2 = serviceMusic.getVolume(2);
                    shouldUpdate = true;
                }
                if (volume3 != serviceMusic.getVolume(3)) {
                    volume3 = serviceMusic.getVolume(3);
                    shouldUpdate = true;
                }
                if (playId != serviceMusic.playingId(1)) {
                    playId = serviceMusic.playingId(1);
                    shouldUpdate = true;
                }
                if (playId2 != serviceMusic.playingId(2)) {
                    playId2 = serviceMusic.playingId(2);
                    shouldUpdate = true;
                }
                if (playId3 != serviceMusic.playingId(3)) {
                    playId3 = serviceMusic.playingId(3);
                    shouldUpdate = true;
                }
            } catch (RemoteException e) {
                e.printStackTrace();
            }

            // The indicator is INVISIBLE rather than GONE when nothing is current, so the title
            // bar layout keeps its space.
            if (BaseApplicationLike.getInstance().currentArticle == null) {
                if (animPlayState.getVisibility() != View.INVISIBLE) {
                    animPlayState.setVisibility(View.INVISIBLE);
                    shouldUpdate = true;
                }
            } else {
                if (animPlayState.getVisibility() != View.VISIBLE) {
                    animPlayState.setVisibility(View.VISIBLE);
                    shouldUpdate = true;
                }
            }
            if (shouldUpdate) {
                // The animation runs only while the service is actually playing the current
                // article's mix with its saved flags and volumes, as judged by
                // isSamePlayingArticle.
                if (isNeedAnimationRun != CoSleepUtils.isSamePlayingArticle(
                        BaseApplicationLike.getInstance().currentArticle,
                        playId,
                        playId2,
                        playId3,
                        volume1,
                        volume2,
                        volume3,
                        isPlay,
                        isPlay2,
                        isPlay3
                )) {
                    isNeedAnimationRun = CoSleepUtils.isSamePlayingArticle(
                            BaseApplicationLike.getInstance().currentArticle,
                            playId,
                            playId2,
                            playId3,
                            volume1,
                            volume2,
                            volume3,
                            isPlay,
                            isPlay2,
                            isPlay3
                    );
                    if (isNeedAnimationRun) animPlayState.playAnimation();
                    else animPlayState.cancelAnimation();
                }

                // Recomputes the play button icon and its tap action from the new cached state.
                loadPlayState();
            }
            handler.postDelayed(runnablePlayerState, 50);
        }
    };

    /**
     * Chinese New Year words. containsKeyWords matches them as substrings of a sent comment to
     * decide whether to start the bullet banner.
     */
    private String[] keyWords = new String[]{
            "新年",
            "春节",
            "狗年",
            "新年好",
            "狗",
            "除夕",
            "大年",
            "初一"
    };

    /**
     * Moves the banner to a random height in [0, 40% of the root height) and slides it from fully
     * off-screen left to fully off-screen right over 10 s. With a root 1000 px high, the offset
     * falls in 0 to 399.
     */
    private Runnable runnableBullet = new Runnable() {
        @Override
        public void run() {
            layoutBullet.setTranslationY(new Random().nextInt(Math.round(root.getHeight() * 0.4f)));
            animatorBullet = ObjectAnimator.ofFloat(layoutBullet, "TranslationX", -layoutBullet.getWidth(), root.getWidth() + layoutBullet.getWidth());
            animatorBullet.setDuration(10000);
            animatorBullet.start();
        }
    };
    /**
     * Kept so that showBulletScreen skips new banners while one is still crossing the screen.
     */
    private ObjectAnimator animatorBullet;
    /**
     * Refreshed in every onResume from Utils.checkDogAnimDate. The bullet banner shows only while
     * it is true.
     */
    private boolean dogAnimRun;

    /**
     * Downloads the given missing track files together. models lists the files; realmLists is the
     * post's three tracks, which are checked and marked as present once every file exists.
     */
    private void downLoadMulti(final List<DownLoadModel> models, final RealmList<MusicPlusBrainListModel> realmLists) {
        if (NetUtils.isConnected(this)) {
            // When connected but not on Wi-Fi, and cellular downloads have not been allowed, a
            // dialog asks first. Confirming stores the permission and calls this method again,
            // which then passes this check.
            if (!NetUtils.isWifi(this) && !BaseApplicationLike.getInstance().sp.getBoolean("cellularDataDownload", false)) {
                Utils.showSettingCellularDataDownloadDialog(this, new Utils.OnDialogCommitClick() {
                    @Override
                    public void onClick() {
                        BaseApplicationLike.getInstance().sp.edit().putBoolean("cellularDataDownload", true).apply();
                        downLoadMulti(models, realmLists);
                    }
                });
                return;
            }
        }
        OttoBus.getInstance().post(new ToastModel(getResources().getString(R.string.str_tips_wait_load_data)));
        Utils.showToast(this, "下载必要的数据");
        XinChaoFileDownloadListener multiDownLoadListener = new XinChaoFileDownloadListener(this, models) {
            @Override
            protected void connected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {

            }

            @Override
            public void totalProgress(float progressPercent) {
                // Treats progressPercent as a fraction of the whole queue: 0.42 shows as 42 out of
                // 100.
                progressMusicPlusDownload.setMax(100);
                progressMusicPlusDownload.setProgress(Math.round(progressPercent * 100), false);
            }

            @Override
            protected void blockComplete(BaseDownloadTask task) {

            }

            @Override
            public void onCompleteAndEtagTrue(BaseDownloadTask task) {
                // Runs after each finished file whose etag matched. Rows are marked present in
                // Realm, in one transaction, only once all three tracks exist, so a partial finish
                // changes nothing.
                boolean hasDownAll = true;
                for (MusicPlusBrainListModel model : realmLists) {
                    if (!model.isExist()) hasDownAll = false;
                }
                if (hasDownAll) {
                    Realm realm = Realm.getDefaultInstance();
                    realm.beginTransaction();
                    for (MusicPlusBrainListModel m : realmLists) {
                        m.setRealExist(m.isExist());
                        realm.insertOrUpdate(m);
                    }
                    realm.commitTransaction();
                    realm.close();
                    Utils.showToast(ArticleInfoActivity.this, getResources().getString(R.string.str_tips_load_success));
                    progressMusicPlusDownload.setProgress(0);
                    // Recomputes the play button now that every file exists, which moves it out of
                    // the download state.
                    loadPlayState();
                }
            }

            @Override
            protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {

            }

            @Override
            protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {

            }

            @Override
            public void onDownloadEtagNotEquals(BaseDownloadTask task) {
                OttoBus.getInstance().post(new ToastModel(getResources().getString(R.string.str_tips_download_fail)));
                // After an etag mismatch or etag check error, the button is recomputed. Files
                // still missing keep it in the download state.
                loadPlayState();
            }

            @Override
            public void checkEtagError(BaseDownloadTask task) {
                OttoBus.getInstance().post(new ToastModel(getResources().getString(R.string.str_tips_download_file_etag_fail)));
                loadPlayState();
            }

            @Override
            protected void retry(BaseDownloadTask task, Throwable ex, int retryingTimes, int soFarBytes) {

            }

            @Override
            protected void warn(BaseDownloadTask task) {

            }
        };
        FileDownloadQueueSet queueSet = new FileDownloadQueueSet(multiDownLoadListener);
        List<BaseDownloadTask> tasks = new ArrayList<>();
        for (DownLoadModel model : models) {
            BaseDownloadTask task = FileDownloader.getImpl().create(model.getUrl()).setPath(model.getFileName());
            tasks.add(task);
        }
        // Each file gets one automatic retry, and all files download in parallel instead of one
        // after another.
        queueSet.setAutoRetryTimes(1);
        queueSet.downloadTogether(tasks);
        queueSet.start();
    }

    @Override
    protected void onStop() {
        super.onStop();
        try {
            // unbindService throws when the connection is not bound, for example when onStop runs
            // without a binding. The empty catch ignores that case.
            this.unbindService(connectionMusic);
        } catch (Exception e) {
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        dogAnimRun = Utils.checkDogAnimDate();
        Intent intentMusic = new Intent(this, MusicPlusBrainService.class);
        // Starting the service before binding lets it keep running after onStop unbinds.
        // BIND_AUTO_CREATE also creates it if needed.
        this.startService(intentMusic);
        this.bindService(intentMusic, connectionMusic, Service.BIND_AUTO_CREATE);
    }

    /**
     * Sets the play button icon and installs its tap action from three cases. State 3: some track
     * file is missing, so a tap downloads it. State 1: all files exist and the service plays this
     * post's mix with matching flags and volumes, so a tap pauses all. State 2: anything else, so
     * a tap starts the mix. It does nothing unless the post has three resolved tracks and
     * rawMusic.
     */
    private void loadPlayState() {
        if (ListUtils.isEmpty(articleListBean.getRealmList()) || articleListBean.getRealmList().size() != 3 || ListUtils.isEmpty(articleListBean.getRawMusic()))
            return;
        // Collects a download entry (URL, local path, etag) for each of the three tracks whose
        // file is missing.
        final List<DownLoadModel> models = new ArrayList<>();
        if (!articleListBean.getRealmList().get(0).isFileExist()) {
            models.add(new DownLoadModel(articleListBean.getRealmList().get(0).getMusicurl(), articleListBean.getRealmList().get(0).getRealPath(), articleListBean.getRealmList().get(0).getMusicurl_etag()));
        }
        if (!articleListBean.getRealmList().get(1).isFileExist()) {
            models.add(new DownLoadModel(articleListBean.getRealmList().get(1).getMusicurl(), articleListBean.getRealmList().get(1).getRealPath(), articleListBean.getRealmList().get(1).getMusicurl_etag()));
        }
        if (!articleListBean.getRealmList().get(2).isFileExist()) {
            models.add(new DownLoadModel(articleListBean.getRealmList().get(2).getMusicurl(), articleListBean.getRealmList().get(2).getRealPath(), articleListBean.getRealmList().get(2).getMusicurl_etag()));
        }

        boolean hasSet = false;
        boolean consSet = false;
        boolean playing = false;

        // Each flag is true when track i sits in some channel whose playing flag and volume equal
        // that track's saved values. If any channel holds -1, all three flags stay false. The
        // first check compares a rawMusic id and the others compare realmList ids; both name the
        // same track, because processData looked up realmList by rawMusic ids.
        if (playId != -1 && playId2 != -1 && playId3 != -1) {
            hasSet =
                    (playId == articleListBean.getRawMusic().get(0).getId() ?
                            articleListBean.getRawMusic().get(0).isPlaying() == isPlay
                                    && Utils.isSameVolume(
                                    volume1,
                                    articleListBean.getRawMusic().get(0).getMusic_volume()
                            ) : playId2 == articleListBean.getRealmList().get(0).getId() ?
                            articleListBean.getRawMusic().get(0).isPlaying() == isPlay2
                                    && Utils.isSameVolume(
                                    volume2,
                                    articleListBean.getRawMusic().get(0).getMusic_volume()
                            ) : playId3 == articleListBean.getRealmList().get(0).getId() &&
                                    articleListBean.getRawMusic().get(0).isPlaying() == isPlay3
                                    && Utils.isSameVolume(
                                    volume3,
                                    articleListBean.getRawMusic().get(0).getMusic_volume()
                            ));
            consSet =
                    (playId == articleListBean.getRealmList().get(1).getId() ?
                            articleListBean.getRawMusic().get(1).isPlaying() == isPlay
                                    && Utils.isSameVolume(
                                    volume1,
                                    articleListBean.getRawMusic().get(1).getMusic_volume()
                            ) : playId2 == articleListBean.getRealmList().get(1).getId() ?
                            articleListBean.getRawMusic().get(1).isPlaying() == isPlay2
                                    && Utils.isSameVolume(
                                    volume2,
                                    articleListBean.getRawMusic().get(1).getMusic_volume()
                            ) : playId3 == articleListBean.getRealmList().get(1).getId() &&
                                    articleListBean.getRawMusic().get(1).isPlaying() == isPlay3
                                    && Utils.isSameVolume(
                                    volume3,
                                    articleListBean.getRawMusic().get(1).getMusic_volume()
                            ));
            playing =
                    (playId == articleListBean.getRealmList().get(2).getId() ?
                            articleListBean.getRawMusic().get(2).isPlaying() == isPlay
                                    && Utils.isSameVolume(
                                    volume1,
                                    articleListBean.getRawMusic().get(2).getMusic_volume()
                            ) : playId2 == articleListBean.getRealmList().get(2).getId() ?
                            articleListBean.getRawMusic().get(2).isPlaying() == isPlay2
                                    && Utils.isSameVolume(
                                    volume2,
                                    articleListBean.getRawMusic().get(2).getMusic_volume()
                            ) : playId3 == articleListBean.getRealmList().get(2).getId() &&
                                    articleListBean.getRawMusic().get(2).isPlaying() == isPlay3
                                    && Utils.isSameVolume(
                                    volume3,
                                    articleListBean.getRawMusic().get(2).getMusic_volume()
                            ));
        }

        int itemState = 1;

        // Example: all files present, channel 2 holds track 0, channel 1 track 1, channel 3 track
        // 2, all flags and volumes match, and currentArticle is this post, so the stop icon shows
        // with state 1. If one volume differs, the play icon shows with state 2 instead.
        if (ListUtils.isEmpty(models)) {
            if (hasSet && consSet && playing && BaseApplicationLike.getInstance().currentArticle != null && BaseApplicationLike.getInstance().currentArticle.getArticle_id() == articleListBean.getArticle_id()) {
                imgPlay.setImageResource(R.mipmap.cosleep_social_buttom_stop);
            } else {
                imgPlay.setImageResource(R.mipmap.cosleep_social_buttom_play);
                itemState = 2;
            }
        } else {
            itemState = 3;
        }
        final int fItemState = itemState;

        // The listener is replaced on every call and captures the models and state from that
        // moment, so a tap acts on the last computed state.
        imgPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (System.currentTimeMillis() - lastClickPlayTime < 1000) return;
                lastClickPlayTime = System.currentTimeMillis();
                // Any track left with itemState 1 is reset before the action runs.
                restoreModel(articleListBean.getRealmList().get(0), articleListBean.getRealmList().get(1), articleListBean.getRealmList().get(2));
                if (fItemState == 1) {
                    OttoBus.getInstance().post("MusicPlusBrainPauseAll");
                }
                if (fItemState == 2) {
                    // A failure while reporting the play count is caught, so playback still
                    // starts.
                    try {
                        CoSleepUtils.updatePlayCount(articleListBean.getArticle_id(), 13);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Posts the three tracks with the post's saved play flags and volumes, then
                    // "playCollectItem", then marks this post as current. The polling loop then
                    // picks up the new article and channel values.
                    OttoBus.getInstance().post(new BrainMusicSet(articleListBean.getRealmList().get(0), articleListBean.getRealmList().get(1), articleListBean.getRealmList().get(2), articleListBean.getRawMusic().get(0).isPlaying(), articleListBean.getRawMusic().get(1).isPlaying(), articleListBean.getRawMusic().get(2).isPlaying(), articleListBean.getRawMusic().get(0).getMusic_volume(), articleListBean.getRawMusic().get(1).getMusic_volume(), articleListBean.getRawMusic().get(2).getMusic_volume()));
                    OttoBus.getInstance().post("playCollectItem");
                    BaseApplicationLike.getInstance().currentArticle = articleListBean;
                }
                if (fItemState == 3) {
                    restoreModel(articleListBean.getRealmList().get(0), articleListBean.getRealmList().get(1), articleListBean.getRealmList().get(2));
                    downLoadMulti(models, articleListBean.getRealmList());
                }
            }
        });
    }

    /**
     * Resets any of the three tracks whose itemState is 1 back to 0 and marks it needSync, inside
     * one Realm write transaction. "reloadBrainList" is posted only when at least one track
     * changed.
     */
    private void restoreModel(MusicPlusBrainListModel model1, MusicPlusBrainListModel model2, MusicPlusBrainListModel model3) {
        Realm realmRestore0 = Realm.getDefaultInstance();
        realmRestore0.beginTransaction();
        boolean needReload = false;
        if (model1.getItemState() == 1) {
            model1.setItemState(0);
            model1.setNeedSync(true);
            realmRestore0.insertOrUpdate(model1);
            needReload = true;
        }
        if (model2.getItemState() == 1) {
            model2.setItemState(0);
            model2.setNeedSync(true);
            realmRestore0.insertOrUpdate(model2);
            needReload = true;
        }
        if (model3.getItemState() == 1) {
            model3.setItemState(0);
            model3.setNeedSync(true);
            realmRestore0.insertOrUpdate(model3);
            needReload = true;
        }
        realmRestore0.commitTransaction();
        realmRestore0.close();
        if (needReload) OttoBus.getInstance().post("reloadBrainList");
    }

    @OnClick({R.id.img_com_like, R.id.tv_com_like_count})
    public void onClickLike() {
        setLikeByUser();
    }

    /**
     * Sends the post-praise request and takes both the count and the praised flag from the
     * response. The request has no like/unlike flag, so the response alone decides which icon
     * shows.
     */
    private void setLikeByUser() {
        if (!NetUtils.isConnected(this)) {
            Utils.showToast(this, "网络异常");
            return;
        }
        String url = CoSleepConfig.getReleaseServer(this)+  "forum/article/praise";
        Map<String, String> params = new HashMap<>();
        Map<String, String> head = new HashMap<>();
        try {
            head.put("token", BaseApplicationLike.getInstance().getMember().getToken());
        } catch (Exception e) {
            e.printStackTrace();
        }
        head.put("ver", "1");
        params.put("praise_article_has_pro", String.valueOf(hasPro));
        params.put("article_id", String.valueOf(articleListBean.getArticle_id()));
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
                // Status 3 or 4 signs out and opens login; the status check that follows then ends
                // the handler.
                if (jsonResult.getStatus() == 3 || jsonResult.getStatus() == 4) {
                    CoSleepUtils.signOut(ArticleInfoActivity.this, false);
                    startActivityForResult(new Intent(ArticleInfoActivity.this, LoginActivity.class), LOGIN_REQUEST);
                }
                if (jsonResult.getStatus() != 1) return;
                ArticleLikeOrUnlike likeOrUnlike = com.alibaba.fastjson.JSON.parseObject(com.alibaba.fastjson.JSON.toJSONString(jsonResult.getData()), ArticleLikeOrUnlike.class);
                if (likeOrUnlike == null) return;
                articleListBean.setArticle_praise(likeOrUnlike.getArticle_praise());
                articleListBean.setHas_praised(likeOrUnlike.getHas_praised());
                loadCollectAndLike();
            }
        });
    }

    @OnClick({R.id.img_com_collect, R.id.tv_com_collect_count})
    public void onClickCollect() {
        setCollectByUser();
    }

    /**
     * Sends the collect request and takes the count and collected flag from the response. When the
     * response says the post is now collected, the mix is also saved as a local BrainMusicCollect.
     */
    private void setCollectByUser() {
        if (!NetUtils.isConnected(this)) {
            Utils.showToast(this, "网络异常");
            return;
        }
        String url = CoSleepConfig.getReleaseServer(this)+  "forum/article/collect";
        Map<String, String> params = new HashMap<>();
        Map<String, String> head = new HashMap<>();
        try {
            head.put("token", BaseApplicationLike.getInstance().getMember().getToken());
        } catch (Exception e) {
            e.printStackTrace();
        }

        head.put("ver", "1");
        params.put("collect_article_has_pro", String.valueOf(hasPro));
        params.put("collect_article_id", String.valueOf(articleListBean.getArticle_id()));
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
                    CoSleepUtils.signOut(ArticleInfoActivity.this, false);
                    startActivityForResult(new Intent(ArticleInfoActivity.this, LoginActivity.class), LOGIN_REQUEST);
                }
                if (jsonResult.getStatus() != 1) return;
                ArticleCollectOrUncollect collectOrUncollect = com.alibaba.fastjson.JSON.parseObject(com.alibaba.fastjson.JSON.toJSONString(jsonResult.getData()), ArticleCollectOrUncollect.class);
                if (collectOrUncollect == null) return;

                articleListBean.setArticle_collect(collectOrUncollect.getArticle_collect());
                articleListBean.setHas_collected(collectOrUncollect.getHas_collected());

                // The local save reads indexes 0 to 2 of both realmList and rawMusic, which
                // processData sets together and only with three entries.
                if (collectOrUncollect.getHas_collected() == 1 && articleListBean.getRealmList() != null) {
                    saveCollectToLocal(articleListBean.getRealmList().get(0), articleListBean.getRealmList().get(1), articleListBean.getRealmList().get(2),
                            articleListBean.getRawMusic().get(0).getMusic_volume(),
                            articleListBean.getRawMusic().get(1).getMusic_volume(),
                            articleListBean.getRawMusic().get(2).getMusic_volume(),
                            articleListBean.getRawMusic().get(0).isPlaying(),
                            articleListBean.getRawMusic().get(1).isPlaying(),
                            articleListBean.getRawMusic().get(2).isPlaying(),
                            articleListBean.getArticle_title()
                    );
                }
                loadCollectAndLike();
            }
        });
    }

    /**
     * Saves the three tracks with their volumes and play flags as a new BrainMusicCollect titled
     * with the post title, unless collects already holds an identical mix. The new id is the
     * highest existing id + 1, or 0 for an empty table, and indexFloat is likewise the highest
     * existing value + 1.
     */
    private void saveCollectToLocal(MusicPlusBrainListModel model1, MusicPlusBrainListModel model2, MusicPlusBrainListModel model3, float v1, float v2, float v3, boolean play1, boolean play2, boolean play3, String title) {
        Realm realm = Realm.getDefaultInstance();
        int id = getCollectId(model1, model2, model3, play1, play2, play3, v1, v2, v3);
        if (id == -1) {
            // restoreModel opens and commits its own write transaction, so it runs before this
            // method begins one.
            restoreModel(model1, model2, model3);
            realm.beginTransaction();
            BrainMusicCollect collect = new BrainMusicCollect();
            RealmList<MusicPlusBrainListModel> musics = new RealmList<>();
            BrainMusicCollect cTemp = null;
            int idC = 0;
            float indexFloat = 0;
            try {
                // first() throws on an empty result. The catch leaves cTemp null, which keeps idC
                // and indexFloat at 0. Example: existing ids 0 to 4 give a new id of 5.
                cTemp = realm.where(BrainMusicCollect.class).findAllSorted("id", Sort.DESCENDING).first();
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (cTemp != null) idC = cTemp.getId() + 1;
            try {
                cTemp = realm.where(BrainMusicCollect.class).findAllSorted("indexFloat", Sort.DESCENDING).first();
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (cTemp != null) indexFloat = cTemp.getIndexFloat() + 1;
            collect.setId(idC);
            collect.setIndexFloat(indexFloat);
            collect.setPlay1(play1);
            collect.setPlay2(play2);
            collect.setPlay3(play3);
            collect.setVolume1(v1);
            collect.setVolume2(v2);
            collect.setVolume3(v3);
            musics.add(model1);
            musics.add(model2);
            musics.add(model3);
            collect.setCollectDesc(title);
            // The time is fixed at 30 and needSync is set on the new collect.
            collect.setTime(30);
            collect.setNeedSync(true);
            collect.setModels(musics);
            realm.insert(collect);
            realm.commitTransaction();
            realm.close();
            // Reloads collects so that a later collect of the same mix finds this row and does not
            // save a copy.
            checkCollects();
        } else {
            realm.close();
        }
    }

    /**
     * Replaces the contents of collects with every BrainMusicCollect whose state is 0.
     */
    private void checkCollects() {
        Realm realm = Realm.getDefaultInstance();
        collects.clear();
        RealmResults<BrainMusicCollect> collects1 = realm.where(BrainMusicCollect.class).equalTo("state", 0).findAll();
        collects.addAll(collects1.subList(0, collects1.size()));
        realm.close();
    }

    /**
     * Returns the id of a stored collect that holds the same three tracks in any order, with the
     * same volume and play flag for each. It returns -1 when none matches or any track is null;
     * when several match, the last one in collects wins.
     */
    private int getCollectId(MusicPlusBrainListModel model1, MusicPlusBrainListModel model2, MusicPlusBrainListModel model3, boolean play1, boolean play2, boolean play3, float v1, float v2, float v3) {
        if (model1 == null || model2 == null || model3 == null) return -1;
        int id = -1;
        for (BrainMusicCollect collect : collects) {
            boolean p1Boolean = false;
            boolean p2Boolean = false;
            boolean p3Boolean = false;
            // The slot a track occupies inside the collect decides which volume and play flag it
            // is compared with. Example: collect tracks [B, A, C] with model1 = A puts A at index
            // 1, so v1 is compared with volume2 and play1 with isPlay2.
            for (int i = 0; i < collect.getModels().size(); i++) {
                if (collect.getModels().get(i).getId() == model1.getId()) {
                    switch (i) {
                        case 0:
                            p1Boolean = Utils.isSameVolume(collect.getVolume1(), v1) && collect.isPlay1() == play1;
                            break;
                        case 1:
                            p1Boolean = Utils.isSameVolume(collect.getVolume2(), v1) && collect.isPlay2() == play1;
                            break;
                        case 2:
                            p1Boolean = Utils.isSameVolume(collect.getVolume3(), v1) && collect.isPlay3() == play1;
                            break;
                        default:
                            p1Boolean = false;
                            break;
                    }
                } else if (collect.getModels().get(i).getId() == model2.getId()) {
                    switch (i) {
                        case 0:
                            p2Boolean = Utils.isSameVolume(collect.getVolume1(), v2) && collect.isPlay1() == play2;
                            break;
                        case 1:
                            p2Boolean = Utils.isSameVolume(collect.getVolume2(), v2) && collect.isPlay2() == play2;
                            break;
                        case 2:
                            p2Boolean = Utils.isSameVolume(collect.getVolume3(), v2) && collect.isPlay3() == play2;
                            break;
                        default:
                            p2Boolean = false;
                            break;
                    }
                } else if (collect.getModels().get(i).getId() == model3.getId()) {
                    switch (i) {
                        case 0:
                            p3Boolean = Utils.isSameVolume(collect.getVolume1(), v3) && collect.isPlay1() == play3;
                            break;
                        case 1:
                            p3Boolean = Utils.isSameVolume(collect.getVolume2(), v3) && collect.isPlay2() == play3;
                            break;
                        case 2:
                            p3Boolean = Utils.isSameVolume(collect.getVolume3(), v3) && collect.isPlay3() == play3;
                            break;
                        default:
                            p3Boolean = false;
                            break;
                    }
                }
            }
            // A collect matches only when all three tracks were found in it with matching
            // settings.
            if (p1Boolean && p2Boolean && p3Boolean) {
                id = collect.getId();
            }
        }
        return id;
    }

    /**
     * Writes the collect and like icons and the three counters from articleListBean. It does
     * nothing until initView has set the bean.
     */
    private void loadCollectAndLike() {
        if (articleListBean == null) return;
        imgComCollect.setImageResource(articleListBean.getHas_collected() == 1 ? R.mipmap.cosleep_social_buttom_discollect : R.mipmap.cosleep_social_buttom_collect);
        // A collected post's icon gets a transparent SRC_ATOP filter and keeps its own colours.
        // Otherwise the icon is tinted with textSecondaryColor.
        imgComCollect.setColorFilter(articleListBean.getHas_collected() == 1 ? Color.TRANSPARENT : textSecondaryColor);
        imgComLike.setImageResource(articleListBean.getHas_praised() == 1 ? R.mipmap.cosleep_social_buttom_unlike : R.mipmap.cosleep_social_buttom_like);

        tvComLikeCount.setText(articleListBean.getArticle_praise());
        tvComCollectCount.setText(articleListBean.getArticle_collect());
        tvComCommentCount.setText(articleListBean.getArticle_comment());
    }

    /**
     * Bus event carrying the id of a comment whose like control was tapped. It starts the
     * comment-praise request.
     */
    @Subscribe
    public void subCommentLike(CommentLikeModel model) {
        setCommentLikeByUser(model.getId());
    }

    /**
     * Sends the comment-praise request and copies the returned count and praised flag into the
     * matching row of commentList. If the row was removed meanwhile, the response is dropped.
     */
    private void setCommentLikeByUser(final int commentId) {
        if (!NetUtils.isConnected(this)) {
            Utils.showToast(this, "网络异常");
            return;
        }
        String url = CoSleepConfig.getReleaseServer(this)+  "forum/article/comment/praise";
        Map<String, String> params = new HashMap<>();
        Map<String, String> head = new HashMap<>();
        try {
            head.put("token", BaseApplicationLike.getInstance().getMember().getToken());
        } catch (Exception e) {
            e.printStackTrace();
        }
        head.put("ver", "1");
        params.put("praise_comment_article_has_pro", String.valueOf(hasPro));
        params.put("comment_id", String.valueOf(commentId));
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
                    CoSleepUtils.signOut(ArticleInfoActivity.this, false);
                    startActivityForResult(new Intent(ArticleInfoActivity.this, LoginActivity.class), LOGIN_REQUEST);
                }
                if (jsonResult.getStatus() != 1) return;
                CommentLikeResult likeResult = com.alibaba.fastjson.JSON.parseObject(com.alibaba.fastjson.JSON.toJSONString(jsonResult.getData()), CommentLikeResult.class);
                if (likeResult == null) return;
                for (ArticleComment comment : commentList) {
                    if (comment.getComment_id() == commentId) {
                        comment.setComment_praise(likeResult.getComment_praise());
                        comment.setHas_praised(likeResult.getHas_praised());
                        adapter.notifyDataSetChanged();
                        break;
                    }
                }
            }
        });
    }

    @OnClick({R.id.img_com_comment, R.id.tv_com_comment_count})
    public void onClickComment(View view) {
        // Switches to a top-level comment before opening the editor. When that was already the
        // target, the existing draft is kept.
        setCommentEditTextData(new ArticleComment(-1));
        openCommentEditText();
    }

    /**
     * Makes comment the reply target. Null, or the target already set, is ignored, so a repeated
     * tap keeps the draft. A new target clears the field and sets the hint: the default hint for
     * id -1, otherwise the reply hint with the author's name.
     */
    private void setCommentEditTextData(ArticleComment comment) {
        if (comment == null) return;
        if (currentComment != null && currentComment.getComment_id() == comment.getComment_id()) return;
        currentComment = comment;
        etUserComment.setText("");
        String hint = currentComment.getComment_id() == -1 ? getResources().getString(R.string.str_send_comment_hint) : getResources().getString(R.string.str_hint_reply_head, comment.getComment_user().getName());
        etUserComment.setHint(hint);
    }

    private void openCommentEditText() {
        // Clearing focus before asking for it makes the focus listener fire even when the field
        // already had focus, so the phone check runs again.
        etUserComment.clearFocus();
        etUserComment.requestFocus();
        InputMethodManager inputMethodManager = (InputMethodManager) etUserComment.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_FORCED asks the input method to show the keyboard explicitly, in addition to the
        // toggle made by the focus listener.
        inputMethodManager.showSoftInput(etUserComment, InputMethodManager.SHOW_FORCED);
    }

    @OnClick(R.id.tv_title_title)
    public void onClickTitle() {
        // Tapping the faded-in toolbar title scrolls back to the top of the post.
        svObservable.fullScroll(View.FOCUS_UP);
    }

    @OnClick(R.id.img_more)
    public void onClickMore() {
        // The own-post menu deletes the post. On success it posts ArticleRemove so other screens
        // can drop the post, then closes.
        if (ownArticle) {
            ArticleMenuUtils.showMyArticleMenu(this, articleListBean.getArticle_id(), new ArticleMenuUtils.ReportListener() {
                @Override
                public void onResult(int result, boolean isSuccess, Object value) {
                    if (isSuccess) {
                        Utils.showToast(ArticleInfoActivity.this, "删除成功");
                        OttoBus.getInstance().post(new ArticleRemove(articleListBean.getArticle_id()));
                        finish();
                    }
                }
            });
        } else {
            ArticleMenuUtils.showArticleMoreMenu(this, articleListBean.getArticle_id(), new ArticleMenuUtils.ReportListener() {
                @Override
                public void onResult(int result, boolean isSuccess, Object value) {
                    if (result == 0) {
                        // Collect is sent only when the post is not yet collected, so this menu
                        // entry never removes a collect.
                        if (articleListBean.getHas_collected() == 0)
                            setCollectByUser();
                    } else if (result == 2) {
                        setCommentEditTextData(new ArticleComment(-1));
                        openCommentEditText();
                    } else {
                        if (isSuccess)
                            Utils.showToast(ArticleInfoActivity.this, "已举报");
                    }
                }
            });
        }

    }

    @OnClick(R.id.anim_play_state)
    public void onClickPlayState() {
        // Opens the app's current playing article in a new instance of this screen. Nothing
        // happens when none is current or it is this same post.
        if (BaseApplicationLike.getInstance().currentArticle == null) return;
        if (articleListBean != null && BaseApplicationLike.getInstance().currentArticle.getArticle_id() == articleListBean.getArticle_id())
            return;
        // Converts the current article back to the serializable bean that initView expects under
        // "ArticleListBean".
        ArticleListBeanWithOutRealm o = com.alibaba.fastjson.JSON.parseObject(JSON.toJSONString(BaseApplicationLike.getInstance().currentArticle), ArticleListBeanWithOutRealm.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("ArticleListBean", o);
        startActivity(new Intent(ArticleInfoActivity.this, ArticleInfoActivity.class).putExtras(bundle));
    }


    @Override
    public void finish() {
        try {
            // Posts the latest counts and flags, so screens listing this post can update it. The
            // try block covers the early exits in initView, where articleListBean is still null.
            OttoBus.getInstance().post(new UpdateArticleData(articleListBean.getArticle_id(),
                    articleListBean.getArticle_praise(), articleListBean.getHas_praised(),
                    articleListBean.getArticle_comment(), articleListBean.getArticle_collect(),
                    articleListBean.getHas_collected()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.finish();
    }


    /**
     * Substring match, so a comment containing any of the words anywhere counts. The comment must
     * not be null.
     */
    private boolean containsKeyWords(String comment) {
        for (String key : keyWords) {
            if (comment.contains(key)) return true;
        }
        return false;
    }

    private void showBulletScreen(String text) {
        // Skipped outside the dogAnimRun period and while a banner is still moving.
        if (!dogAnimRun) return;
        if (animatorBullet != null && animatorBullet.isRunning()) return;
        tvBullet.setText(text);
        // Removing the pending run first means several quick sends start only one banner, 500 ms
        // after the last one.
        handler.removeCallbacks(runnableBullet);
        handler.postDelayed(runnableBullet, 500);
    }

    @OnClick(R.id.tv_topic)
    public void onViewClickedTopic() {
        // The topic screen receives the topic info under "topic.info". Without topic info, only a
        // toast is shown.
        if (articleListBean.getArticle_topic_info() == null) {
            Utils.showToast(this, "获取话题失败，请稍后重试");
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("topic.info", articleListBean.getArticle_topic_info());
        startActivity(new Intent(this, TopicInfoActivity.class).putExtras(bundle));
    }

    /**
     * No handler messages are processed on this screen.
     */
    @Override
    protected void handler(int what) {

    }
}
