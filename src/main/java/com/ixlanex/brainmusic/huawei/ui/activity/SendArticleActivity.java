/*
 * Lets the user write a post about one locally stored three-track music collect and publish it to
 * the forum server under a chosen topic. initView loads the collect from Realm by the id in the
 * intent, restores its saved draft and then clears it, and tints the cover from the collect's
 * tracks and volumes. It also fetches topic suggestions, while setListener keeps the send button
 * and the cover label in step with the two text fields. Sending checks login, phone binding,
 * network and topic before it posts form data, and cancelling writes any typed text back to the
 * collect as a draft. Results from login, phone binding and topic picking return through
 * onActivityResult, and topic choices can also arrive as Otto events.
 */
package com.ixlanex.brainmusic.huawei.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.dreamtobe.kpswitch.util.KPSwitchConflictUtil;
import cn.dreamtobe.kpswitch.util.KeyboardUtil;
import cn.dreamtobe.kpswitch.widget.KPSwitchPanelLinearLayout;
import cn.dreamtobe.kpswitch.widget.KPSwitchRootLinearLayout;

import com.alibaba.fastjson.JSON;
import com.priteza.cosleep.library.base.CoSleepConfig;
import com.priteza.cosleep.library.base.OttoBus;
import com.priteza.cosleep.library.model.JsonResult;
import com.priteza.cosleep.library.model.JsonResultSubscriber;
import com.priteza.cosleep.library.utils.HttpUtils;
import com.priteza.cosleep.library.utils.ListUtils;
import com.priteza.cosleep.library.utils.NetUtils;
import com.priteza.cosleep.library.utils.StatusBarUtils;
import com.priteza.cosleep.library.utils.Utils;
import com.priteza.cosleep.library.view.NameLengthFilter;
import com.priteza.cosleep.library.view.TriangleView;
import com.ixlanex.brainmusic.huawei.R;
import com.ixlanex.brainmusic.huawei.adapter.SendArticleTopicTagAdapter;
import com.ixlanex.brainmusic.huawei.base.BaseApplicationLike;
import com.ixlanex.brainmusic.huawei.base.BaseHandlerActivity;
import com.ixlanex.brainmusic.huawei.model.BrainMusicCollect;
import com.ixlanex.brainmusic.huawei.model.MusicPlusBrainListModel;
import com.ixlanex.brainmusic.huawei.model.SendArticleMusicModel;
import com.ixlanex.brainmusic.huawei.model.TopicModel;
import com.ixlanex.brainmusic.huawei.model.TopicSelectModel;
import com.ixlanex.brainmusic.huawei.utils.CoSleepUtils;
import com.squareup.otto.Subscribe;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class SendArticleActivity extends BaseHandlerActivity {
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
    @Bind(R.id.divider)
    View divider;
    @Bind(R.id.et_send_title)
    EditText etSendTitle;
    @Bind(R.id.et_send_content)
    EditText etSendContent;
    @Bind(R.id.triangle_view_play_list)
    TriangleView triangleView;
    @Bind(R.id.layout_cover_bg)
    RelativeLayout layoutCoverBg;
    @Bind(R.id.tv_collect_title)
    TextView tvCollectTitle;
    @Bind(R.id.tv_collect_music1)
    TextView tvCollectMusic1;
    @Bind(R.id.tv_collect_music2)
    TextView tvCollectMusic2;
    @Bind(R.id.tv_collect_music3)
    TextView tvCollectMusic3;
    @Bind(R.id.tv_comment_send)
    TextView tvCommentSend;
    @Bind(R.id.panel_root)
    KPSwitchPanelLinearLayout mPanelRoot;
    @Bind(R.id.view_none)
    View viewNone;
    @Bind(R.id.rootView)
    KPSwitchRootLinearLayout rootView;
    @Bind(R.id.rv_topic_tag)
    RecyclerView rvTopicTag;
    /**
     * Read from the "AppDarkMode" preference in onCreate. It picks the theme, whether the root
     * gets a white background, and the status bar text mode.
     */
    private boolean darkMode;
    /**
     * The collect being posted. It stays null when the intent's id matches no row; the focus
     * listeners and the send button then close the screen.
     */
    private BrainMusicCollect collectModel;
    /**
     * True when the content has at least 8 characters. initView and the content watcher keep it
     * current, and onViewClicked checks it before sending.
     */
    private boolean sendButtonEnable;
    /**
     * Index 0 is the enabled send background and index 1 the disabled one, chosen by
     * sendButtonEnable.
     */
    private Drawable[] sendButtonDrawables;
    public static final String TAG = "SendArticleActivity";
    /**
     * Request codes passed to startActivityForResult; onActivityResult switches on them.
     */
    private static final int LOGIN_REQUEST = 813;
    private static final int REQUEST_BIND_PHONE = 189;
    private static final int REQUEST_SELECT_TOPICS = 344;
    @Bind(R.id.tv_topic)
    TextView tvTopic;

    /**
     * The topic the post goes to. It is set from the intent, the picker result or an Otto event,
     * and sendArticle refuses to send without it.
     */
    private TopicModel currentTopic;
    /**
     * Shared by reference with topicTagAdapter, so it is changed in place and the adapter is
     * notified, never replaced.
     */
    private List<TopicModel> listTopic = new ArrayList<>();
    private SendArticleTopicTagAdapter topicTagAdapter;
    private Random random = new Random();

    /**
     * If either field has text and a collect is loaded, the text is written back to the collect as
     * a draft. The finish and "sendArticleCancel" post then run in the callbacks, along with their
     * toast, once that write ends.
     */
    @OnClick(R.id.tv_select_music_next)
    public void onClickCancel() {
        // Text in either field is enough to save a draft, and the draft stores both fields even
        // when one of them is empty.
        if (!TextUtils.isEmpty(etSendContent.getText().toString()) || !TextUtils.isEmpty(etSendTitle.getText().toString())) {
            if (collectModel != null) {
                // The values are copied out on the UI thread because the transaction runs on a
                // background Realm. collectModel is a managed object of this thread's Realm and
                // cannot be read there.
                final int collectId = collectModel.getId();
                final String title = etSendTitle.getText().toString();
                final String content = etSendContent.getText().toString();
                realm.executeTransactionAsync(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        // The row is found again by id inside the transaction and written only if
                        // it still exists, since findFirst on a missing row would give null.
                        if (realm.where(BrainMusicCollect.class).equalTo("id", collectId).findAll().size() > 0) {
                            realm.where(BrainMusicCollect.class).equalTo("id", collectId).findFirst().setArticleTitle(title);
                            realm.where(BrainMusicCollect.class).equalTo("id", collectId).findFirst().setArticleContent(content);
                        }
                    }
                }, new Realm.Transaction.OnSuccess() {
                    @Override
                    public void onSuccess() {
                        Utils.showToast(SendArticleActivity.this, R.string.str_save_draft_success);
                        finish();
                        OttoBus.getInstance().post("sendArticleCancel");
                    }
                }, new Realm.Transaction.OnError() {
                    @Override
                    public void onError(Throwable error) {
                        // Success and failure end the same way; only the toast tells them apart.
                        Utils.showToast(SendArticleActivity.this, R.string.str_save_draft_fail);
                        finish();
                        OttoBus.getInstance().post("sendArticleCancel");
                    }
                });
                // Returning here leaves finishing to the callbacks, so the screen stays open until
                // the write ends.
                return;
            }
        }

        // Nothing was typed, or no collect is loaded: the screen closes at once with no draft
        // saved, and the cancel event is still posted.
        finish();
        OttoBus.getInstance().post("sendArticleCancel");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is applied before setContentView so the layout, and the color_setting_bg
        // lookup in initView, resolve against the chosen theme.
        darkMode = BaseApplicationLike.getInstance().sp.getBoolean("AppDarkMode", false);
        if (darkMode) {
            setTheme(R.style.AppTheme_Dark);
        } else {
            setTheme(R.style.AppTheme_Day);
        }
        setContentView(R.layout.activity_send_article);
        // Fills the @Bind fields through the generated ViewBinder. Every view used later depends
        // on this call.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the register in initView so the bus stops delivering topic events to a
        // destroyed screen.
        OttoBus.getInstance().unregister(this);
    }

    @Override
    protected void initView() {
        // Registered before the early returns below, so topic events are received even when the
        // collect fails to load.
        OttoBus.getInstance().register(this);
        // The caller may pass a preselected topic. checkTopic shows it, or shows the no-topic text
        // when the extra is absent.
        currentTopic = (TopicModel) getIntent().getSerializableExtra("topic.info");
        checkTopic();
        topicTagAdapter = new SendArticleTopicTagAdapter(this, listTopic);
        rvTopicTag.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvTopicTag.setAdapter(topicTagAdapter);
        // -1 is the default when the extra is missing. That case counts as a failure and closes
        // the screen.
        final int collectId = getIntent().getIntExtra("article.music.collect.local.id", -1);
        if (collectId == -1) {
            Utils.showToast(this, R.string.str_post_article_load_music_fail_tips);
            finish();
            return;
        }
        int size = realm.where(BrainMusicCollect.class).equalTo("id", collectId).findAll().size();
        // An id was given but no row matches. Unlike the case above, the screen stays open with
        // collectModel null, and a later focus change or send tap closes it.
        if (size == 0) {
            Utils.showToast(this, R.string.str_post_article_load_music_fail_tips);
            return;
        }
        // Only day mode forces a white root background; dark mode keeps the theme's background.
        if (!darkMode) {
            rootView.setBackgroundColor(Color.WHITE);
        }
        collectModel = realm.where(BrainMusicCollect.class).equalTo("id", collectId).findFirst();
        if (!TextUtils.isEmpty(collectModel.getArticleContent())) {
            etSendContent.setText(collectModel.getArticleContent());
        }
        if (!TextUtils.isEmpty(collectModel.getArticleTitle())) {
            etSendTitle.setText(collectModel.getArticleTitle());
        }

        sendButtonDrawables = new Drawable[]{
                ContextCompat.getDrawable(this, R.drawable.shape_semi_round_article_comment_send_button),
                ContextCompat.getDrawable(this, R.drawable.shape_semi_round_article_comment_send_button_disable)
        };
        // Same 8-character rule as the content watcher. A restored draft of "good night" (10
        // characters) starts enabled; one of "hello" (5 characters) starts with the disabled
        // background.
        sendButtonEnable = etSendContent.getText().toString().length() >= 8;
        tvCommentSend.setBackground(sendButtonDrawables[sendButtonEnable ? 0 : 1]);
        // The stored draft has just been copied into the fields, so it is cleared in the database.
        // Only onClickCancel writes it back; leaving by the back arrow or after a successful send
        // leaves it cleared.
        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.where(BrainMusicCollect.class).equalTo("id", collectId).findFirst().setArticleTitle("");
                realm.where(BrainMusicCollect.class).equalTo("id", collectId).findFirst().setArticleContent("");
            }
        });
        // getModels() must hold at least three entries. The same three tracks feed the labels
        // below and the payload in sendArticle.
        int color = CoSleepUtils.getColor(collectModel.getModels().get(0),
                collectModel.getModels().get(1),
                collectModel.getModels().get(2),
                collectModel.isPlay1(),
                collectModel.isPlay2(),
                collectModel.isPlay3(),
                collectModel.getVolume1(),
                collectModel.getVolume2(),
                collectModel.getVolume3());
        // A single empty state set matches every view state, so the cover tint is this one color
        // whatever the view's state.
        ColorStateList csl = new ColorStateList(
                new int[][]{new int[0]},
                new int[]{color}
        );
        ViewCompat.setBackgroundTintList(layoutCoverBg, csl);

        // A track that is not playing shows as 0 on the triangle, even if it has a stored volume.
        triangleView.setProgress1(collectModel.isPlay1() ? collectModel.getVolume1() : 0f);
        triangleView.setProgress2(collectModel.isPlay2() ? collectModel.getVolume2() : 0f);
        triangleView.setProgress3(collectModel.isPlay3() ? collectModel.getVolume3() : 0f);
        triangleView.setCenterColor(color);
        tvCollectMusic1.setText(collectModel.getModels().get(0).getMusicdesc());
        tvCollectMusic2.setText(collectModel.getModels().get(1).getMusicdesc());
        tvCollectMusic3.setText(collectModel.getModels().get(2).getMusicdesc());

        tvCollectTitle.setText(TextUtils.isEmpty(collectModel.getCollectDesc()) ? getStringRes(R.string.str_hint_collect_default_title) : collectModel.getCollectDesc());
        TypedValue typedValue_bg = new TypedValue();
        TypedValue typedValue_text = new TypedValue();
        Resources.Theme theme = getTheme();
        // resolveRefs true makes resourceId point at the color resource, which the status bar
        // color call below needs.
        theme.resolveAttribute(R.attr.color_setting_bg, typedValue_bg, true);
        theme.resolveAttribute(R.attr.color_setting_text, typedValue_text, true);
        StatusBarUtils.statusBarLightMode(this, !darkMode);
        Utils.setStatusBarColor(this, ContextCompat.getColor(this, typedValue_bg.resourceId));
        tvTitleTitle.setText(R.string.str_post_article_title_default);
        tvSelectMusicNext.setText(R.string.str_cancel_with_gap);
        tvSelectMusicNext.setTextColor(Color.parseColor("#E2646E"));
        tvTitleBackText.setText(R.string.str_post_article_toggle_music);

        // Tracks keyboard show and hide events for mPanelRoot; the listener itself only logs.
        KeyboardUtil.attach(this, mPanelRoot, new KeyboardUtil.OnKeyboardShowingListener() {
            @Override
            public void onKeyboardShowing(boolean isShowing) {
                Log.d(TAG, String.format("Keyboard is %s", isShowing ? "showing" : "hiding"));
            }
        });
        // Both fields share one panel and the same viewNone trigger. Opening the panel clears the
        // field's focus, and switching back to the keyboard gives focus back to it.
        KPSwitchConflictUtil.attach(mPanelRoot, viewNone, etSendContent, new KPSwitchConflictUtil.SwitchClickListener() {
            @Override
            public void onClickSwitch(boolean switchToPanel) {
                if (switchToPanel) {
                    etSendContent.clearFocus();
                } else {
                    etSendContent.requestFocus();
                }
            }
        });
        KPSwitchConflictUtil.attach(mPanelRoot, viewNone, etSendTitle, new KPSwitchConflictUtil.SwitchClickListener() {
            @Override
            public void onClickSwitch(boolean switchToPanel) {
                if (switchToPanel) {
                    etSendTitle.clearFocus();
                } else {
                    etSendTitle.requestFocus();
                }
            }
        });
        // Topics are fetched last, and only once the collect has loaded, because both early
        // returns above skip this call.
        loadTopicList();
    }

    @Override
    protected void setListener() {
        etSendTitle.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Covers the case from initView where the id matched no row: any attempt to type
                // closes the screen.
                if (hasFocus && collectModel == null) {
                    Utils.showToast(SendArticleActivity.this, R.string.str_post_article_load_music_fail_tips);
                    finish();
                    return;
                }
            }
        });
        etSendContent.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus && collectModel == null) {
                    Utils.showToast(SendArticleActivity.this, R.string.str_post_article_load_music_fail_tips);
                    finish();
                    return;
                }
            }
        });
        etSendTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Mirrors the title onto the cover label as it is typed. Clearing the title falls
                // back to the collect's description, or to the default title when that is empty.
                if (TextUtils.isEmpty(s)) {
                    tvCollectTitle.setText(TextUtils.isEmpty(collectModel.getCollectDesc()) ? getStringRes(R.string.str_hint_collect_default_title) : collectModel.getCollectDesc());
                } else {
                    tvCollectTitle.setText(s);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etSendContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Counts every character, spaces included. onViewClicked separately rejects
                // content that is empty after Utils.replaceAllBlank.
                sendButtonEnable = s.length() >= 8;
                tvCommentSend.setBackground(sendButtonDrawables[sendButtonEnable ? 0 : 1]);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // setFilters replaces each field's filter array with one NameLengthFilter, built with 30
        // for the title and 200 for the content.
        InputFilter[] filters = {new NameLengthFilter(30)};
        etSendTitle.setFilters(filters);

        InputFilter[] contentFilters = {new NameLengthFilter(200)};
        etSendContent.setFilters(contentFilters);
    }

    @OnClick({R.id.tv_title_back_text, R.id.tv_title_back, R.id.tv_select_music_next, R.id.tv_comment_send})
    public void onViewClicked(View view) {
        // Only the send and back ids have cases. tv_select_music_next also reaches this method
        // through the binder but matches no case, because onClickCancel does its work.
        switch (view.getId()) {
            case R.id.tv_comment_send:
                // The checks run in order: collect loaded, at least 8 characters, non-blank title,
                // non-blank content. The first failure shows its toast and stops.
                if (collectModel == null) {
                    Utils.showToast(this, R.string.str_post_article_load_music_fail_tips);
                    finish();
                    return;
                }
                if (!sendButtonEnable) {
                    Utils.showToast(this, R.string.str_post_article_content_less_than_8);
                    return;
                }
                if (TextUtils.isEmpty(Utils.replaceAllBlank(etSendTitle.getText().toString()))) {
                    Utils.showToast(this, R.string.str_post_article_title_empty_tips);
                    return;
                }
                if (TextUtils.isEmpty(Utils.replaceAllBlank(etSendContent.getText().toString()))) {
                    Utils.showToast(this, R.string.str_post_article_content_empty_tips);
                    return;
                }
                sendArticle();
                break;
            case R.id.tv_title_back:
            case R.id.tv_title_back_text:
                // Back closes the screen without saving a draft or posting "sendArticleCancel",
                // unlike the cancel button.
                finish();
                break;
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // When back is released while the panel is showing, the panel and keyboard are hidden and
        // the event is consumed, so that press does not close the screen.
        if (event.getAction() == KeyEvent.ACTION_UP && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (mPanelRoot.getVisibility() == View.VISIBLE) {
                KPSwitchConflictUtil.hidePanelAndKeyboard(mPanelRoot);
                return true;
            }
        }
        return super.dispatchKeyEvent(event);
    }

    private void sendArticle() {
        // Reading the member can throw, and any exception here is treated as not logged in and
        // opens login. A member with no mobile who is not marked other-area must bind a phone
        // first.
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
        if (!NetUtils.isConnected(this)) {
            Utils.showToast(this, R.string.str_tips_disconnect);
            return;
        }
        if (currentTopic == null) {
            Utils.showToast(this, getString(R.string.str_please_select_topic));
            return;
        }
        // The loading dialog shows from here on; onError and onNext both dismiss it.
        showLoadingDialog();
        String url = CoSleepConfig.getReleaseServer(this) + "forum/article/create";
        Map<String, String> params = new HashMap<>();
        Map<String, String> headers = new HashMap<>();
        params.put("article_title", etSendTitle.getText().toString());
        // The title is sent as typed, while the content goes through Utils.replaceBlank first.
        params.put("article_content", Utils.replaceBlank(etSendContent.getText().toString()));
        // One entry per track, in collect order: the track id, 1 if it is playing or 0 if not, and
        // its volume. fastjson turns the list into a JSON array string.
        List<SendArticleMusicModel> models = new ArrayList<>();
        models.add(new SendArticleMusicModel(collectModel.getModels().get(0).getId(), collectModel.isPlay1() ? 1 : 0, collectModel.getVolume1()));
        models.add(new SendArticleMusicModel(collectModel.getModels().get(1).getId(), collectModel.isPlay2() ? 1 : 0, collectModel.getVolume2()));
        models.add(new SendArticleMusicModel(collectModel.getModels().get(2).getId(), collectModel.isPlay3() ? 1 : 0, collectModel.getVolume3()));
        params.put("article_music", JSON.toJSONString(models));
        // Set to 1 if any track has music_hq equal to 1. For flags 0, 1, 0 the loop stops at the
        // second track with 1.
        int hasPro = 0;
        for (MusicPlusBrainListModel musicModel : collectModel.getModels()) {
            if (musicModel.getMusic_hq() == 1) {
                hasPro = 1;
                break;
            }
        }
        params.put("article_has_pro", String.valueOf(hasPro));
        if (currentTopic != null) {
            params.put("article_topic_id", String.valueOf(currentTopic.getTopic_id()));
        }
        headers.put("ver", "1");
        // If the token cannot be read, the exception is printed and the request goes out without a
        // token header.
        try {
            headers.put("token", BaseApplicationLike.getInstance().getMember().getToken());
        } catch (Exception e) {
            e.printStackTrace();
        }
        HttpUtils.postFormDataAndSig(this, url, params, headers, new JsonResultSubscriber(this) {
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
            public void onNext(JsonResult result) {
                super.onNext(result);
                dismissLoadingDialog();
                // 3 and 4: the login is no longer valid
                if (result.getStatus() == 3 || result.getStatus() == 4) {
                    // The user is signed out locally before login opens, and the article is not
                    // sent again after login.
                    CoSleepUtils.signOut(SendArticleActivity.this, false);
                    startActivityForResult(new Intent(SendArticleActivity.this, LoginActivity.class), LOGIN_REQUEST);
                }
                // Status 1 closes the screen and posts "sendArticleSuccess". Other statuses get
                // nothing here beyond the dismissal and the superclass's onNext.
                if (result.getStatus() == 1) {
                    Utils.showToast(SendArticleActivity.this, R.string.str_tips_post_success);
                    finish();
                    OttoBus.getInstance().post("sendArticleSuccess");
                }
            }
        });
    }

    private void showBindPhoneDialog() {
        View dialog = View.inflate(this, R.layout.dialog_need_bind_phone, null);
        final Dialog loadingDialog = new Dialog(this, R.style.loading_dialog);
        Window window = loadingDialog.getWindow();
        window.setBackgroundDrawableResource(R.color.transparent);
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.loading_dialog_animation);
        // -2 for both sizes is WRAP_CONTENT, so the dialog takes the inflated layout's own size.
        loadingDialog.setContentView(dialog, new RelativeLayout.LayoutParams(-2, -2));

        View tvCancel = dialog.findViewById(R.id.tv_cancel);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadingDialog.dismiss();
            }
        });

        View commit = dialog.findViewById(R.id.tv_commit);
        // Commit opens BindPhoneActivity. Its result is ignored in onActivityResult, so the user
        // must tap send again after binding.
        commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(SendArticleActivity.this, BindPhoneActivity.class), REQUEST_BIND_PHONE);
                loadingDialog.dismiss();
            }
        });

        // Touching outside does not close the dialog; only cancel or commit do.
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.show();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_BIND_PHONE:
                break;
            // A login that is cancelled or fails closes this screen, unless the user is logged in
            // anyway, in which case the refresh event is posted.
            case LOGIN_REQUEST:
                if (resultCode == RESULT_OK) {
                    // A successful login only posts the refresh event; the user must tap send
                    // again.
                    OttoBus.getInstance().post("loginSuccessAndRefresh");
                    return;
                }
                if (!CoSleepUtils.isLogin()) {
                    finish();
                } else {
                    OttoBus.getInstance().post("loginSuccessAndRefresh");
                }
                break;
            case REQUEST_SELECT_TOPICS:
                // The picker returned no data, for example after backing out, so the current topic
                // is kept.
                if (data == null) {
                    return;
                }
                currentTopic = (TopicModel) data.getSerializableExtra("topic.info");
                checkTopic();
                break;
        }
    }

    private void checkTopic() {
        if (currentTopic == null) {
            tvTopic.setText(R.string.str_select_no_any_topic);
        } else {
            // The topic name is inserted into an HTML-formatted string. API 24 and above use the
            // overload with a mode flag; older versions only have the one-argument form.
            String topic = getResources().getString(R.string.str_select_current_topic, currentTopic.getTopic_name());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                tvTopic.setText(Html.fromHtml(topic, Html.FROM_HTML_MODE_LEGACY));
            } else {
                tvTopic.setText(Html.fromHtml(topic));
            }
        }
    }

    @OnClick(R.id.layout_select_topics)
    public void onClickSelectTopics() {
        startActivityForResult(new Intent(this, ArticleSelectTopicsActivity.class), REQUEST_SELECT_TOPICS);
    }

    @Subscribe
    public void subTopicSelect(TopicSelectModel selectModel) {
        // Events without a topic are ignored, so this path never clears a chosen topic.
        if (selectModel.getTopicModel() == null) {
            return;
        }
        currentTopic = selectModel.getTopicModel();
        checkTopic();
    }

    private void loadTopicList() {
        String url = CoSleepConfig.getReleaseServer(this) + "forum/topic";
        Map<String, String> params = new HashMap<>();
        Map<String, String> headers = new HashMap<>();
        headers.put("ver", "1");
        // Sends p "0" and c "20" with the header ver "1". Errors are left to JsonResultSubscriber.
        params.put("p", "0");
        params.put("c", "20");
        HttpUtils.getByMap(this, url, params, headers, new JsonResultSubscriber(this) {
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
                switch (result.getStatus()) {
                    case 1:
                        // The data is re-serialized and parsed into TopicModel, and an empty
                        // result leaves the shown tags as they were. Three or fewer topics are
                        // kept as they come; with more, three are drawn at random.
                        List<TopicModel> topicModels = JSON.parseArray(JSON.toJSONString(result.getData()), TopicModel.class);
                        if (ListUtils.isEmpty(topicModels)) return;
                        listTopic.clear();
                        if (topicModels.size() <= 3) {
                            listTopic.addAll(topicModels);
                        } else {
                            listTopic.addAll(getRandom3Topic(topicModels));
                        }
                        topicTagAdapter.notifyDataSetChanged();
                        break;
                }
            }
        });
    }

    /**
     * Draws three distinct topics by removing each pick from the passed list, so that list is
     * changed. The caller passes it only when it holds more than three items. With 5 topics the
     * draws use nextInt(5), nextInt(4) and nextInt(3).
     */
    private List<TopicModel> getRandom3Topic(List<TopicModel> topicModels) {
        List<TopicModel> topicModels_result = new ArrayList<>();
        if (!ListUtils.isEmpty(topicModels)) {
            for (int i = 0; i < 3; i++) {
                int index = random.nextInt(topicModels.size());
                topicModels_result.add(topicModels.get(index));
                topicModels.remove(index);
            }
        }
        return topicModels_result;
    }

    /**
     * This screen uses no handler messages.
     */
    @Override
    protected void handler(int what) {
    }
}
