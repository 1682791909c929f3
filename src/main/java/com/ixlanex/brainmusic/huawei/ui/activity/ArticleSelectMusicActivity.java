/*
 * Lets the user pick one saved music collection to attach to an article, then opens
 * SendArticleActivity with its local id. loadList fills collectList from Realm, and the adapter
 * reads that same list. loadList also trims the stored drafts so that only one keeps its title and
 * content, and offers that draft in a dialog to resume or discard. The adapter holds the checked
 * item, and onSubCheckMusic updates it from bus events. String bus events close this screen once
 * the sending screen succeeds or cancels.
 */
package com.ixlanex.brainmusic.huawei.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.priteza.cosleep.library.base.OttoBus;
import com.priteza.cosleep.library.utils.StatusBarUtils;
import com.priteza.cosleep.library.utils.Utils;
import com.ixlanex.brainmusic.huawei.R;
import com.ixlanex.brainmusic.huawei.adapter.ArticleSelectMusicAdapter;
import com.ixlanex.brainmusic.huawei.base.BaseApplicationLike;
import com.ixlanex.brainmusic.huawei.base.BaseHandlerActivity;
import com.ixlanex.brainmusic.huawei.model.ArticleSelectMusicCheckModel;
import com.ixlanex.brainmusic.huawei.model.BrainMusicCollect;
import com.ixlanex.brainmusic.huawei.model.TopicModel;
import com.squareup.otto.Subscribe;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

public class ArticleSelectMusicActivity extends BaseHandlerActivity {

    @Bind(R.id.tv_title_back)
    LinearLayout tvTitleBack;
    @Bind(R.id.tv_title_title)
    TextView tvTitleTitle;
    @Bind(R.id.tv_select_music_next)
    TextView tvSelectMusicNext;
    @Bind(R.id.rv_article_select_music)
    RecyclerView rvArticleSelectMusic;
    @Bind(R.id.tv_empty_view)
    TextView tvEmptyView;

    private ArticleSelectMusicAdapter musicAdapter;
    /**
     * The adapter holds this list by reference, and loadList clears and refills it in place, so
     * notifyDataSetChanged is enough for the adapter to show new contents.
     */
    private RealmList<BrainMusicCollect> collectList = new RealmList<>();
    /**
     * Set inside the background transaction to the id of the draft that keeps its text. It stays
     * -1 until that runs.
     */
    private int draftId = -1;
    private boolean darkMode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is chosen before setContentView so inflated views resolve the dark or day
        // attributes.
        darkMode = BaseApplicationLike.getInstance().sp.getBoolean("AppDarkMode", false);
        if (darkMode) {
            setTheme(R.style.AppTheme_Dark);
        } else {
            setTheme(R.style.AppTheme_Day);
        }
        setContentView(R.layout.activity_article_select_music);
        // Registering here and unregistering in onDestroy bound the period in which the @Subscribe
        // methods receive bus events.
        OttoBus.getInstance().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        OttoBus.getInstance().unregister(this);
    }

    @Override
    protected void handler(int what) {

    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void initView() {
        TypedValue bgColorResId = new TypedValue();
        TypedValue textColorResId = new TypedValue();
        Resources.Theme theme = getTheme();
        // With resolveRefs true, resourceId holds the color resource behind the attribute, and
        // that resource sets the status bar color below.
        theme.resolveAttribute(R.attr.color_setting_bg, bgColorResId, true);
        theme.resolveAttribute(R.attr.color_setting_text, textColorResId, true);
        Utils.setStatusBarColor(this, ContextCompat.getColor(this, bgColorResId.resourceId));
        // Dark status bar icons are requested only when the app is not in dark mode.
        StatusBarUtils.statusBarLightMode(this,!darkMode);
        tvTitleTitle.setText("选择组合");
        musicAdapter = new ArticleSelectMusicAdapter(this, collectList);
        rvArticleSelectMusic.setAdapter(musicAdapter);
        rvArticleSelectMusic.setLayoutManager(new LinearLayoutManager(this));
        ((SimpleItemAnimator) (rvArticleSelectMusic.getItemAnimator())).setSupportsChangeAnimations(false);
        loadList();
    }

    private void loadList() {
        collectList.clear();
        // Only collections with state 0 are listed, in ascending indexFloat order.
        RealmResults<BrainMusicCollect> musicCollects = realm.where(BrainMusicCollect.class)
                .equalTo("state", 0)
                .findAllSorted("indexFloat");

        // An empty result shows the empty view and skips all draft handling.
        if (musicCollects.isEmpty()) {
            tvEmptyView.setVisibility(View.VISIBLE);
        } else {
            tvEmptyView.setVisibility(View.GONE);

            // subList over the full range copies every result into the shared list.
            collectList.addAll(musicCollects.subList(0, musicCollects.size()));
            musicAdapter.notifyDataSetChanged();

            // Keep only the first stored draft and clear the others
            if (realm.where(BrainMusicCollect.class).isNotEmpty("articleContent").or().isNotEmpty("articleTitle").findAll().size() > 0) {
                // Example: if three records have a title or content, the first in the query's
                // order keeps them, the other two get empty strings, and draftId becomes the first
                // record's id. This query is not limited to state 0.
                realm.executeTransactionAsync(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        RealmResults<BrainMusicCollect> hasDraft = realm.where(BrainMusicCollect.class).isNotEmpty("articleContent").or().isNotEmpty("articleTitle").findAll();
                        for (int i = 0; i < hasDraft.size(); i++) {
                            if (i == 0) {
                                draftId = hasDraft.get(i).getId();
                            } else {
                                hasDraft.get(i).setArticleContent("");
                                hasDraft.get(i).setArticleTitle("");
                            }
                        }
                    }
                }, new Realm.Transaction.OnSuccess() {
                    @Override
                    public void onSuccess() {
                        // The dialog appears only if a record with draftId is found by this
                        // screen's own Realm once the transaction has succeeded.
                        if (realm.where(BrainMusicCollect.class).equalTo("id", draftId).findAll().size() == 1) {
                            showHasDraftTips(draftId);
                        }
                    }
                }, new Realm.Transaction.OnError() {
                    @Override
                    public void onError(Throwable error) {
                    }
                });
            }
        }
    }

    /**
     * The dialog offers two choices. Continue opens SendArticleActivity with the draft's id under
     * "article.music.collect.local.id". Cancel blanks every draft through cleanAllDraft.
     */
    private void showHasDraftTips(final int id) {
        View view = View.inflate(this, R.layout.dialog_article_has_draft, null);
        final Dialog loadingDialog = new Dialog(this, R.style.loading_dialog);
        Window window = loadingDialog.getWindow();
        window.setBackgroundDrawableResource(R.color.transparent);
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.loading_dialog_animation);
        loadingDialog.setContentView(view, new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
        view.findViewById(R.id.tv_continue).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(ArticleSelectMusicActivity.this, SendArticleActivity.class)
                        .putExtra("article.music.collect.local.id", id));
                loadingDialog.dismiss();
            }
        });
        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cleanAllDraft();
                loadingDialog.dismiss();
            }
        });
        // Touching outside does not close the dialog, so the user has to pick one of the two
        // buttons.
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.show();
    }

    /**
     * Blanks articleContent and articleTitle on every record that has either one, in an async
     * transaction with no success or error callback.
     */
    private void cleanAllDraft() {
        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                RealmResults<BrainMusicCollect> hasDraft = realm.where(BrainMusicCollect.class).isNotEmpty("articleContent").or().isNotEmpty("articleTitle").findAll();
                for (int i = 0; i < hasDraft.size(); i++) {
                    hasDraft.get(i).setArticleContent("");
                    hasDraft.get(i).setArticleTitle("");
                }
            }
        });
    }

    @Subscribe
    public void onSubCheckMusic(ArticleSelectMusicCheckModel checkId) {
        musicAdapter.setCheckId(checkId.getId());
    }

    @Subscribe
    public void onSubString(String event) {
        switch (event) {
            case "sendArticleSuccess":
                setResult(RESULT_OK);
                finish();
                break;
            case "sendArticleCancel":
                finish();
                break;
        }
    }

    @OnClick({R.id.tv_title_back, R.id.tv_select_music_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_title_back:
                finish();
                break;
            case R.id.tv_select_music_next:
                // Drafts are blanked before the selection checks, so they are cleared even when a
                // toast below stops the flow.
                cleanAllDraft();
                // A check id of -1 means no collection is selected.
                if (musicAdapter.getCheckId()==-1){
                    Utils.showToast(this, "请选择一个音频组合");
                    return;
                }
                // Confirms in Realm that the checked id still matches a record before the next
                // screen is opened.
                if (realm.where(BrainMusicCollect.class).equalTo("id",musicAdapter.getCheckId()).findAll().size()==0){
                    Utils.showToast(this, "找不到此音频组合");
                    return;
                }
                // A topic passed to this screen under "topic.info" is forwarded together with the
                // collection id. Without one, only the id is sent.
                TopicModel topic = (TopicModel) getIntent().getSerializableExtra("topic.info");
                Intent intent = new Intent(this, SendArticleActivity.class);
                Bundle bundle = new Bundle();
                if (topic != null)
                    bundle.putSerializable("topic.info", topic);
                bundle.putInt("article.music.collect.local.id", musicAdapter.getCheckId());
                intent.putExtras(bundle);
                startActivity(intent);
                break;
        }
    }

}
