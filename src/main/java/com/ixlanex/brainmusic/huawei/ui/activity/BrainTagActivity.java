/*
 * Screen that lists brain-music tags read from Realm and offers a search over
 * MusicPlusBrainListModel entries. onCreate picks the theme from the stored "AppDarkMode" flag and
 * binds views; initView registers on the Otto bus, binds MusicPlusBrainService and sets up both
 * adapters. Once the service connects, checkPlayRunnable polls it every 500 ms and pushes the
 * playing flags and ids for channels 1 to 3 into both adapters. Each keystroke in the search box
 * restarts a 500 ms delay before searchRunnable queries Realm. The mode switch and edit-mode bus
 * events set hasChange, which finish turns into RESULT_OK, and onDestroy stops the polling,
 * unbinds the service and leaves the bus.
 */
package com.ixlanex.brainmusic.huawei.ui.activity;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.support.v7.widget.SwitchCompat;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.priteza.cosleep.library.base.OttoBus;
import com.priteza.cosleep.library.service.AIDL_MUSIC2;
import com.priteza.cosleep.library.utils.ListUtils;
import com.priteza.cosleep.library.utils.StatusBarUtils;
import com.priteza.cosleep.library.utils.Utils;
import com.priteza.cosleep.library.view.MyImageView;
import com.priteza.cosleep.library.view.XinChaoRefreshHandler;
import com.priteza.cosleep.library.view.drag_recyclerview.helper.OnStartDragListener;
import com.priteza.cosleep.library.view.drag_recyclerview.helper.SimpleItemTouchHelperCallback;
import com.priteza.cosleep.library.view.refresh.StressRefreshLayout;
import com.ixlanex.brainmusic.huawei.R;
import com.ixlanex.brainmusic.huawei.adapter.SearchBrainListAdapter;
import com.ixlanex.brainmusic.huawei.adapter.TagListAdapter;
import com.ixlanex.brainmusic.huawei.base.BaseApplicationLike;
import com.ixlanex.brainmusic.huawei.base.BaseHandlerActivity;
import com.ixlanex.brainmusic.huawei.model.BrainSingleModel;
import com.ixlanex.brainmusic.huawei.model.BrainTagModel;
import com.ixlanex.brainmusic.huawei.model.MusicPlusBrainListModel;
import com.ixlanex.brainmusic.huawei.model.TagListClickId;
import com.ixlanex.brainmusic.huawei.service.MusicPlusBrainService;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.squareup.otto.Subscribe;

import io.realm.Case;
import io.realm.RealmList;
import io.realm.RealmResults;
import io.realm.Sort;

/**
 * Implements OnStartDragListener so that TagListAdapter, which receives this activity as a
 * listener, can ask it to begin a drag.
 */
public class BrainTagActivity extends BaseHandlerActivity implements OnStartDragListener{
    @Bind(R.id.tv_title_back)
    LinearLayout tvTitleBack;
    @Bind(R.id.tv_title_close)
    LinearLayout tvTitleClose;
    @Bind(R.id.tv_title_title)
    TextView tvTitleTitle;
    @Bind(R.id.tv_webview_share)
    LinearLayout tvWebviewShare;
    @Bind(R.id.tv_title_right_text)
    TextView tvTitleRightText;
    @Bind(R.id.layout_general_title_bg)
    RelativeLayout layoutGeneralTitleBg;
    @Bind(R.id.rv_tag_list)
    RecyclerView rvTagList;
    @Bind(R.id.refresh_tag_list)
    StressRefreshLayout refreshView;
    @Bind(R.id.img_title_right_button)
    MyImageView imgTitleRight;
    @Bind(R.id.switch_tag_mode)
    SwitchCompat switchTagMode;
    @Bind(R.id.img_search)
    MyImageView imgSearch;
    @Bind(R.id.et_search)
    EditText etSearch;
    @Bind(R.id.img_clear)
    ImageView imgClear;
    @Bind(R.id.tv_cancel)
    TextView tvCancelSearch;
    @Bind(R.id.rv_search)
    RecyclerView rvSearch;
    @Bind(R.id.layout_search)
    LinearLayout layoutSearch;
    @Bind(R.id.layout_empty)
    LinearLayout layoutEmpty;
    private TagListAdapter adapter;
    private SearchBrainListAdapter searchAdapter;

    /**
     * searchAdapter holds this same list, so searchRunnable clears and refills it in place and
     * then only needs to notify the adapter.
     */
    private RealmList<MusicPlusBrainListModel> searchList = new RealmList<>();
    /**
     * Calling clearFocus before requestFocus makes the box take focus again even if it already had
     * it, and then the soft keyboard is forced open.
     */
    @OnClick(R.id.tv_title_back)
    public void onClickSearch() {
        layoutSearch.setVisibility(View.VISIBLE);
        etSearch.clearFocus();
        etSearch.requestFocus();
        InputMethodManager imm= (InputMethodManager) etSearch.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(etSearch, InputMethodManager.SHOW_FORCED);//强制显示键盘
    }
    @OnClick(R.id.tv_cancel)
    public void onClickCloseSearch() {
        layoutSearch.setVisibility(View.GONE);
    }
    /**
     * Receives single-play requests from the bus and passes the item's id, path, raw flag,
     * description and function type to the music service. Any exception, including the one raised
     * when the service is not connected yet, is caught and only printed, so that request is
     * dropped.
     */
    @Subscribe
    public void onSetSinglePlay(BrainSingleModel singleModel) {
        try {
            serviceMusic.onlySinglePlay(singleModel.getId(),singleModel.getModel().getRealPath(),singleModel.getModel().isReadRaw(),singleModel.getModel().getMusicdesc(),singleModel.getModel().getFunc_type(),"");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @OnClick(R.id.layout_clear)
    public void onClickClearSearchText() {
        etSearch.setText("");
    }
    /**
     * Runs 500 ms after the last keystroke. The empty view shows only when there were no hits for
     * a non-empty query; for example, "xyz" with no matches shows it, while an empty box leaves
     * the list empty and keeps the empty view hidden.
     */
    private Runnable searchRunnable=new Runnable() {
        @Override
        public void run() {
            searchList.clear();
            doSearch();
            searchAdapter.notifyDataSetChanged();
            rvSearch.setVisibility(View.VISIBLE);
            layoutEmpty.setVisibility(ListUtils.isEmpty(searchList)&&!TextUtils.isEmpty(etSearch.getText().toString())?View.VISIBLE:View.GONE);
        }
    };
    /**
     * Back first closes an open search panel and only leaves the screen when the panel is already
     * hidden.
     */
    @Override
    public void onBackPressed() {
        if (layoutSearch.getVisibility()==View.VISIBLE){
            layoutSearch.setVisibility(View.GONE);
        }else {
            super.onBackPressed();
        }
    }

    /**
     * Set when the mode switch is toggled or edit mode starts or ends; finish reads it to decide
     * whether to report RESULT_OK.
     */
    private boolean hasChange=false;
    /**
     * Pull-to-refresh reloads the tag list from Realm.
     */
    private XinChaoRefreshHandler refreshHandler = new XinChaoRefreshHandler() {
        @Override
        public void onRefresh(@NonNull RefreshLayout refreshLayout) {
            loadTagList();
        }
    };
    private ItemTouchHelper mItemTouchHelper;
    private RealmList<BrainTagModel> tagModels = new RealmList<>();
    private AIDL_MUSIC2 serviceMusic;

    /**
     * The finally block posts this runnable again even when a service call throws, so polling
     * continues every 500 ms until onDestroy removes it.
     */
    private Runnable checkPlayRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                if (adapter != null) {
                    adapter.setPlay(serviceMusic.isPlay(1), serviceMusic.isPlay(2), serviceMusic.isPlay(3));
                    adapter.setNowPlayIds(serviceMusic.playingId(1), serviceMusic.playingId(2),serviceMusic.playingId(3));
                }
                if (searchAdapter!=null){
                    searchAdapter.setPlay(serviceMusic.isPlay(1), serviceMusic.isPlay(2), serviceMusic.isPlay(3));
                    searchAdapter.setNowPlayIds(serviceMusic.playingId(1), serviceMusic.playingId(2),serviceMusic.playingId(3));
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                handler.postDelayed(this, 500);
            }
        }
    };
    /**
     * Created along with the activity on the main thread, so the search and polling runnables run
     * on the UI thread and may touch views.
     */
    private Handler handler = new Handler();
    private boolean darkMode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is chosen before setContentView because views take their theme when the layout
        // is inflated.
        darkMode=BaseApplicationLike.getInstance().sp.getBoolean("AppDarkMode",false);
        if (darkMode){
            setTheme(R.style.AppTheme_Dark);
        }else {
            setTheme(R.style.AppTheme_Day);
        }
        setContentView(R.layout.activity_tag_list);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        OttoBus.getInstance().register(this);
        bindService(new Intent(this, MusicPlusBrainService.class), connectionMusic, Context.BIND_AUTO_CREATE);
        Utils.setStatusBarColor(this, darkMode?Color.parseColor("#06030A"):ContextCompat.getColor(this, R.color.colorSettingBg));
        StatusBarUtils.statusBarLightMode(this, !darkMode);
        tvTitleTitle.setText("音频分类");
        refreshView.setLoadingMinTime(2000);
        adapter = new TagListAdapter(this, tagModels, this);
        adapter.setDarkMode(darkMode);
        searchAdapter=new SearchBrainListAdapter(this, searchList);
        searchAdapter.setDarkMode(darkMode);
        // Search results are laid out four per row.
        GridLayoutManager layoutManager=new GridLayoutManager(this,4);
        rvSearch.setLayoutManager(layoutManager);
        ((SimpleItemAnimator)rvSearch.getItemAnimator()).setSupportsChangeAnimations(false);
        rvSearch.setAdapter(searchAdapter);
        // The drag helper works through the tag adapter. Swipe and long-press drag are both turned
        // off, so a drag can begin only when onStartDrag calls startDrag.
        SimpleItemTouchHelperCallback callback = new SimpleItemTouchHelperCallback(adapter);
        mItemTouchHelper = new ItemTouchHelper(callback);
        mItemTouchHelper.attachToRecyclerView(rvTagList);
        callback.setItemViewSwipeEnabled(false);
        callback.setLongPressDragEnabled(false);
        rvTagList.setLayoutManager(new LinearLayoutManager(this));
        Utils.setSupportNestedScroll(rvTagList);
        rvTagList.setAdapter(adapter);

        tvWebviewShare.setVisibility(View.VISIBLE);
        // Restores the saved mode switch state, and checkCheckChange then applies it to the list
        // before the first load.
        switchTagMode.setChecked(BaseApplicationLike.getInstance().sp.getBoolean("brainTagModeIsOpen",false));
        checkCheckChange();
        loadTagList();
    }

    @Override
    protected void setListener() {
        refreshView.setPtrHandler(refreshHandler);
        switchTagMode.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Applies the new state to the list, saves it under "brainTagModeIsOpen" and marks
                // the screen as changed.
                checkCheckChange();
                BaseApplicationLike.getInstance().sp.edit().putBoolean("brainTagModeIsOpen",isChecked).apply();
                hasChange=true;
            }
        });
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Removing the pending search before posting it again means typing "abc" within
                // 500 ms runs one search for "abc" rather than three.
                handler.removeCallbacks(searchRunnable);
                handler.postDelayed(searchRunnable,500);
                // Old results and the empty view are hidden until the delayed search posts fresh
                // ones.
                rvSearch.setVisibility(View.INVISIBLE);//输入时先隐藏旧结果
                layoutEmpty.setVisibility(View.GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }
    /**
     * Adds matches to searchList and does nothing when the box is empty. Text that Utils.isEnglish
     * accepts matches musicdesc case-insensitively either at its start or after a space, which
     * finds word starts: "sea" finds "Sea waves" and "Deep sea" but not "Ocean". Any other text
     * matches anywhere in musicdesc.
     */
    private void doSearch() {
        if (TextUtils.isEmpty(etSearch.getText().toString()))return;
        String searchText = etSearch.getText().toString();
        if (Utils.isEnglish(searchText)){//英文
            RealmResults<MusicPlusBrainListModel> start = realm.where(MusicPlusBrainListModel.class).beginsWith("musicdesc", searchText,Case.INSENSITIVE).findAll();
            RealmResults<MusicPlusBrainListModel> contains = realm.where(MusicPlusBrainListModel.class).contains("musicdesc", " "+searchText,Case.INSENSITIVE).findAll();
            RealmList<MusicPlusBrainListModel> models=new RealmList<>();
            models.addAll(start);
            models.addAll(contains);
            if (!models.isEmpty()){
                searchList.addAll(models);
            }
        }else{//中文、数字
            // A single query with or() returns each matching record once.
            RealmResults<MusicPlusBrainListModel> contains = realm.where(MusicPlusBrainListModel.class).beginsWith("musicdesc", searchText,Case.INSENSITIVE).or().contains("musicdesc", searchText,Case.INSENSITIVE).findAll();
            if (!contains.isEmpty()){
                searchList.addAll(contains);
            }
        }
    }

    /**
     * Switch on gives full opacity, pull-to-refresh and clicks. Switch off dims the list to 0.3,
     * disables refresh and clicks, and calls closeAllItem on the adapter.
     */
    private void checkCheckChange() {
        if (switchTagMode.isChecked()) {
            rvTagList.setAlpha(1);
            refreshView.setEnableRefresh(true);
            adapter.setClickable(true);
        } else {
            rvTagList.setAlpha((float) 0.3);
            refreshView.setEnableRefresh(false);
            adapter.setClickable(false);
            adapter.closeAllItem();
        }
    }

    private void loadTagList() {
        // Only tags with tagTypeLocal equal to 0 are kept, sorted by indexFloat from low to high.
        RealmResults<BrainTagModel> findAll = realm.where(BrainTagModel.class).equalTo("tagTypeLocal", 0).findAll().sort("indexFloat", Sort.ASCENDING);
        // The list is refilled in place because the adapter holds this same tagModels instance.
        tagModels.clear();
        tagModels.addAll(findAll);
        adapter.notifyDataSetChanged();
        // Ends the pull-to-refresh indicator, which matters when this call was triggered by a
        // pull.
        refreshView.refreshComplete();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Polling stops before unbinding so the runnable no longer calls the service after this
        // point.
        handler.removeCallbacks(checkPlayRunnable);
        // unbindService throws if the connection is not bound, so the exception is caught and
        // printed.
        try {
            unbindService(connectionMusic);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OttoBus.getInstance().unregister(this);
    }

    /**
     * The service proxy is stored on connect, and polling starts 50 ms later. Disconnect does
     * nothing, so polling keeps going and any failing calls are caught inside the runnable.
     */
    private ServiceConnection connectionMusic = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            serviceMusic = AIDL_MUSIC2.Stub.asInterface(service);
            handler.postDelayed(checkPlayRunnable, 50);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {

        }
    };

    @OnClick(R.id.tv_close_list)
    public void onClickBack() {
        finish();
    }

    /**
     * Does the same as onClickSearch: it opens the search panel, focuses the box and forces the
     * keyboard open.
     */
    @OnClick(R.id.tv_webview_share)
    public void onClickTitleRight() {

        layoutSearch.setVisibility(View.VISIBLE);
        etSearch.clearFocus();
        etSearch.requestFocus();
        InputMethodManager imm= (InputMethodManager) etSearch.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(etSearch, InputMethodManager.SHOW_FORCED);//强制显示键盘
    }

    @Override
    protected void handler(int select) {

    }

    /**
     * The drag starts only for flag 119; any other flag is ignored.
     */
    @Override
    public void onStartDrag(RecyclerView.ViewHolder viewHolder, int flag) {
        // 119: 适配器发出的开始拖动标志
        if (flag == 119) {
            mItemTouchHelper.startDrag(viewHolder);
        }
    }

    /**
     * Plain String events from the bus switch edit mode on or off, and any other string falls
     * through with no effect.
     */
    @Subscribe
    public void subString(String event) {
        switch (event) {
            case "startTagListEditMode":
                setDragMode(true);
                break;
            case "finishTagListEditMode":
                setDragMode(false);
                break;
        }
    }

    /**
     * Pull-to-refresh is off while tags are being reordered and comes back on when editing ends.
     * Both cases count as a change.
     */
    private void setDragMode(boolean editMode) {
        hasChange=true;
        if (editMode) {
            refreshView.setEnableRefresh(false);
        } else {
            refreshView.setEnableRefresh(true);
        }
    }

    @Override
    public void finish() {
        // The caller receives RESULT_OK only if something changed; otherwise the result is left
        // unset.
        if (hasChange){
            setResult(RESULT_OK);
        }
        super.finish();
        // Called after super.finish so the exit uses the fade-out animation and no entry
        // animation.
        overridePendingTransition(R.anim.anim_activity_no_anim, R.anim.anim_tag_list_activity_fade_out);
    }

    /**
     * Any tag-click event from the bus closes this screen, passing through finish so the result is
     * set.
     */
    @Subscribe
    public void onBindTagClick(TagListClickId event) {
        if (event == null) return;
        finish();
    }
}
