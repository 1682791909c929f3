/*
 * Shows the user's saved brain-music collection in a two-column grid that can be dragged and
 * pulled to refresh, and keeps it in step with a bound music service. initView builds the shared
 * collectList, adapter and drag helper, binds MusicPlusBrainService and loads rows from Realm via
 * checkCollect. While resumed, a 50-step self-reposting runnable copies volume, playing id and
 * play state for the three channels from the service into the adapter. String events on the Otto
 * bus reload the list, switch drag mode or reset the adapter, and DarkMode events restyle views
 * from the current theme. onDestroyView stops the polling and unbinds the service.
 */
package com.ixlanex.brainmusic.huawei.ui.fragment;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.res.Resources;
import android.os.Handler;
import android.os.IBinder;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.priteza.cosleep.library.base.OttoBus;
import com.priteza.cosleep.library.service.AIDL_MUSIC2;
import com.priteza.cosleep.library.view.MyImageView;
import com.priteza.cosleep.library.view.XinChaoRefreshHandler;
import com.priteza.cosleep.library.view.drag_recyclerview.helper.OnStartDragListener;
import com.priteza.cosleep.library.view.drag_recyclerview.helper.SimpleItemTouchHelperCallback;
import com.priteza.cosleep.library.view.refresh.StressRefreshLayout;
import com.ixlanex.brainmusic.huawei.R;
import com.ixlanex.brainmusic.huawei.adapter.MusicPlusBrainCollectRecyclerAdapter;
import com.ixlanex.brainmusic.huawei.base.BaseApplicationLike;
import com.ixlanex.brainmusic.huawei.base.BaseHandlerFragment;
import com.ixlanex.brainmusic.huawei.model.BrainMusicCollect;
import com.ixlanex.brainmusic.huawei.model.DarkMode;
import com.ixlanex.brainmusic.huawei.service.MusicPlusBrainService;
import com.ixlanex.brainmusic.huawei.utils.CoSleepUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.squareup.otto.Subscribe;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;
import io.realm.Sort;

public class CollectFragment extends BaseHandlerFragment implements OnStartDragListener {

    @Bind(R.id.refresh_collect)
    StressRefreshLayout refreshLayoutCollect;
    @Bind(R.id.rv_music_brain_collect)
    RecyclerView rvCollect;
    @Bind(R.id.tv_empty_view)
    TextView tvEmptyView;
    @Bind(R.id.tips_login)
    LinearLayout layoutTipsLogin;
    @Bind(R.id.tv_collect_login_1)
    TextView tvTips1;
    @Bind(R.id.tv_collect_login_2)
    TextView tvTips2;
    @Bind(R.id.img_close_login)
    ImageView imgTipsClose;
    @Bind(R.id.layout_bottom_close)
    RelativeLayout layoutBottomClose;
    @Bind(R.id.view_bottom_line)
    View vBottomLine;
    @Bind(R.id.img_wave)
    MyImageView imgWave;
    @Bind(R.id.img_collect_list_close)
    MyImageView imgCollectListClose;
    /**
     * Holds the same collectList instance, so clearing or filling that list followed by
     * notifyDataSetChanged is how the grid gets redrawn.
     */
    private MusicPlusBrainCollectRecyclerAdapter collectAdapter;
    private ItemTouchHelper mItemTouchHelperCollect;
    /**
     * Stays null until onServiceConnected runs, so the polling runnable may run before it is set.
     */
    private AIDL_MUSIC2 serviceMusic;
    private RealmList<BrainMusicCollect> collectList;


    /**
     * Stores the service proxy on connect; nothing is cleared on disconnect, so serviceMusic keeps
     * its last value.
     */
    private ServiceConnection connectionMusic = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            serviceMusic = AIDL_MUSIC2.Stub.asInterface(iBinder);
        }
        @Override
        public void onServiceDisconnected(ComponentName componentName) {
        }
    };
    private Handler handler = new Handler();
    private boolean isResume;
    /**
     * Each run reads channels 1 to 3 from the service; any failure, including a null serviceMusic
     * before the service connects, is printed and the finally block still re-posts the runnable 50
     * ms later while isResume is true.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            try {
                collectAdapter.setVolume(serviceMusic.getVolume(1), serviceMusic.getVolume(2), serviceMusic.getVolume(3));
                collectAdapter.setNowPlayIds(serviceMusic.playingId(1), serviceMusic.playingId(2), serviceMusic.playingId(3));
                collectAdapter.setPlay(serviceMusic.isPlay(1), serviceMusic.isPlay(2), serviceMusic.isPlay(3));
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (isResume) {
                    handler.postDelayed(runnable, 50);
                }
            }
        }
    };
    /**
     * A pull-to-refresh simply reloads from Realm; checkCollect then ends the refresh animation.
     */
    XinChaoRefreshHandler collectListRefreshHandler = new XinChaoRefreshHandler() {
        @Override
        public void onRefresh(@NonNull RefreshLayout refreshLayout) {
            checkCollect();
        }
    };

    public static CollectFragment newInstance() {
        return new CollectFragment();
    }

    @Override
    public int initLayoutRes() {
        return R.layout.fragment_collect;
    }

    @Override
    protected void initView() {
        // An unmanaged RealmList created once and handed to the adapter; later code only clears
        // and refills it, so the adapter keeps seeing the same object.
        collectList = new RealmList<>();
        collectAdapter = new MusicPlusBrainCollectRecyclerAdapter(getActivity(), collectList, this);
        rvCollect.setLayoutManager(new GridLayoutManager(getContext(), 2));
        rvCollect.setAdapter(collectAdapter);
        // The ItemTouchHelper gets drag callbacks from the adapter, and dragging starts only
        // through onStartDrag.
        ItemTouchHelper.Callback callback = new SimpleItemTouchHelperCallback(collectAdapter);
        mItemTouchHelperCollect = new ItemTouchHelper(callback);
        mItemTouchHelperCollect.attachToRecyclerView(rvCollect);
        Intent startMusicServiceIntent = new Intent(getActivity(), MusicPlusBrainService.class);
        // BIND_AUTO_CREATE creates the service if needed; the connection is released in
        // onDestroyView.
        getActivity().bindService(startMusicServiceIntent, connectionMusic, Context.BIND_AUTO_CREATE);
        checkCollect();
        // The login tip appears only if it has never been dismissed (flag missing counts as true)
        // and the user is not logged in.
        if (BaseApplicationLike.getInstance().sp.getBoolean("COLLECT_TIPS_LOGIN", true) && !CoSleepUtils.isLogin()) {
            layoutTipsLogin.setVisibility(View.VISIBLE);
        } else {
            layoutTipsLogin.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.img_close_login)
    public void onClickCloseTipsLogin() {
        // Persisting false keeps the tip hidden in later sessions, since initView checks the same
        // key.
        BaseApplicationLike.getInstance().sp.edit().putBoolean("COLLECT_TIPS_LOGIN", false).apply();
        layoutTipsLogin.setVisibility(View.GONE);
    }

    @OnClick(R.id.tv_collect_login)
    public void onCLickLogin() {
        OttoBus.getInstance().post("collectFragmentRequestLogin");
    }

    @OnClick(R.id.tv_collect_go_to_play_list_select)
    public void onClickGoToPlayListSelect() {
        OttoBus.getInstance().post("loadPlayListSelect");
    }

    @Override
    public void onStop() {
        super.onStop();
        // Clearing the flag does not cancel the pending post; the runnable runs once more and then
        // stops re-posting itself.
        isResume = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        isResume = true;
        // Starts the 50 ms polling loop again whenever the fragment becomes visible.
        handler.postDelayed(runnable, 50);
    }

    @Override
    public void onStartDrag(RecyclerView.ViewHolder viewHolder, int dragStatus) {
        // Only a dragStatus equal to 848 starts a drag; any other value is ignored.
        if (dragStatus == 848) {
            mItemTouchHelperCollect.startDrag(viewHolder);
        }
    }

    @Override
    protected void setListener() {
        refreshLayoutCollect.setPtrHandler(collectListRefreshHandler);
        // Keeps the refresh indicator up for at least 3000 as set by the refresh layout's
        // setLoadingMinTime.
        refreshLayoutCollect.setLoadingMinTime(3000);
    }

    /**
     * 检测收藏情况
     */
    private void checkCollect() {
        // Selects collect rows whose state is 0, first ordered by id descending and then re-sorted
        // by indexFloat descending. For example, rows with indexFloat 2.0, 5.0 and 1.0 appear as
        // 5.0, 2.0, 1.0.
        Realm realm = Realm.getDefaultInstance();
        RealmResults<BrainMusicCollect> realmResults2 = realm.where(BrainMusicCollect.class)
                .equalTo("state", 0)
                .findAllSorted("id", Sort.DESCENDING)
                .sort("indexFloat", Sort.DESCENDING);
        collectList.clear();
        // With no matching rows, the list is cleared and the empty-state text shown; either way, a
        // refresh still in progress is ended.
        if (realmResults2.size() <= 0) {
            realm.close();
            collectAdapter.notifyDataSetChanged();
            if (refreshLayoutCollect != null && refreshLayoutCollect.isRefreshing()) {
                refreshLayoutCollect.refreshComplete();
            }

            tvEmptyView.setVisibility(View.VISIBLE);
        } else {
            tvEmptyView.setVisibility(View.GONE);
            // subList over the whole range copies every result into collectList, and then the
            // adapter redraws.
            collectList.addAll(realmResults2.subList(0, realmResults2.size()));
            collectAdapter.notifyDataSetChanged();
            if (refreshLayoutCollect != null && refreshLayoutCollect.isRefreshing()) {
                refreshLayoutCollect.refreshComplete();
            }
            realm.close();
        }
    }

    @Subscribe
    public void subString(String message) {
        // Handles plain string events from the Otto bus; an unknown string matches no case and is
        // ignored.
        switch (message) {
            case "REMOVE_ALL_CALLBACKS": //关闭定时器
                handler.removeCallbacks(runnable);
                break;
            case "collectAdapterNotifyDataSetChanged":
                checkCollect();
                // Posting the runnable right away refreshes volumes and play state at once,
                // without waiting for the next 50 ms tick.
                handler.post(runnable);
                break;
            case "startBrainCollectEditMode": //进入 收藏列表的拖拽模式
                setCollectListDragMode(true);
                break;
            case "CleanCollectList":
                collectList.clear();
                // A new adapter replaces the old one on the same list, and the old touch helper is
                // detached first, so only one helper reacts to drags on rvCollect.
                collectAdapter = new MusicPlusBrainCollectRecyclerAdapter(getActivity(), collectList, this);
                rvCollect.setAdapter(collectAdapter);
                mItemTouchHelperCollect.attachToRecyclerView(null);
                mItemTouchHelperCollect = new ItemTouchHelper(new SimpleItemTouchHelperCallback(collectAdapter));
                mItemTouchHelperCollect.attachToRecyclerView(rvCollect);
                break;
            case "cancelCollectDragMode": //退出 拖动模式
                // Leaves drag mode only if the adapter is in edit mode, so the icon and refresh
                // setting are not reset for nothing.
                if (collectAdapter.isEditMode()) {
                    setCollectListDragMode(false);
                }
                break;
        }
    }

    @Subscribe
    public void subDarkMode(DarkMode mode) {
        // Each attribute is resolved against the activity's current theme with reference
        // resolution on, so resourceId holds the color or drawable to apply.
        TypedValue mainListBackground = new TypedValue();
        TypedValue mainLRMenu = new TypedValue();
        TypedValue mainListWave = new TypedValue();
        TypedValue tipsLoginBg = new TypedValue();
        TypedValue txtSecondary = new TypedValue();
        Resources.Theme theme = getActivity().getTheme();
        theme.resolveAttribute(R.attr.color_main_list_bg, mainListBackground, true);
        theme.resolveAttribute(R.attr.color_main_left_right_menu, mainLRMenu, true);
        theme.resolveAttribute(R.attr.img_main_list_wave, mainListWave, true);
        theme.resolveAttribute(R.attr.collect_tips_login_bg, tipsLoginBg, true);
        theme.resolveAttribute(R.attr.textSecondary, txtSecondary, true);
        rvCollect.setBackgroundResource(mainListBackground.resourceId);
        layoutBottomClose.setBackgroundResource(mainListBackground.resourceId);
        vBottomLine.setBackgroundResource(mainListBackground.resourceId);
        imgWave.setImageResourceGlide(mainListWave.resourceId);
        imgCollectListClose.setColorFilter(ContextCompat.getColor(getContext(), mainLRMenu.resourceId));
        layoutTipsLogin.setBackgroundResource(tipsLoginBg.resourceId);
        tvTips1.setTextColor(ContextCompat.getColor(getContext(), txtSecondary.resourceId));
        tvTips2.setTextColor(ContextCompat.getColor(getContext(), txtSecondary.resourceId));
        imgTipsClose.setColorFilter(ContextCompat.getColor(getContext(), txtSecondary.resourceId));
    }

    @OnClick(R.id.tv_close_list)
    void onClickCloseList() {
        // The close button does double duty: in edit mode it just leaves drag mode, otherwise it
        // posts an event asking to close the collect list.
        if (collectAdapter.isEditMode()) {
            setCollectListDragMode(false);
        } else {
            OttoBus.getInstance().post("onClickCloseCollectList");
        }
    }

    private void setCollectListDragMode(boolean isOpen) {
        // Drag mode shows a go-back icon and turns off pull-to-refresh, so a refresh cannot reload
        // the list during reordering; leaving restores the close icon and refresh.
        imgCollectListClose.setImageResourceGlide(isOpen ? R.mipmap.tinysleep_menu_triangle_collection_goback2 : R.mipmap.attention_time_set_close);
        refreshLayoutCollect.setEnableRefresh(!isOpen);
        collectAdapter.setEditMode(isOpen);
    }

    @Override
    protected void handler(int msg) {
    }

    @Override
    public void onDestroyView() {
        // Removing the runnable stops polling even if onStop has not yet cleared isResume.
        handler.removeCallbacks(runnable);//关闭定时器
        // unbindService is wrapped so a connection that is no longer bound does not stop the view
        // teardown.
        try {
            getActivity().unbindService(connectionMusic);//关闭服务
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroyView();
    }
}
