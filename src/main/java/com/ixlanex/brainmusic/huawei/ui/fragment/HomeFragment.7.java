package com.ixlanex.brainmusic.huawei.ui.fragment;

import android.animation.Animator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.graphics.Color;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.priteza.cosleep.library.base.OttoBus;
import com.priteza.cosleep.library.service.AIDL_MUSIC2;
import com.priteza.cosleep.library.utils.NetUtils;
import com.priteza.cosleep.library.utils.Utils;
import com.priteza.cosleep.library.view.BubbleLayout;
import com.priteza.cosleep.library.view.CircularSeekBar;
import com.priteza.cosleep.library.view.MyImageView;
import com.priteza.cosleep.library.view.ScrollDetectRecyclerView;
import com.priteza.cosleep.library.view.drag_recyclerview.helper.OnStartDragListener;
import com.priteza.cosleep.library.view.refresh.StressRefreshLayout;
import com.ixlanex.brainmusic.huawei.R;
import com.ixlanex.brainmusic.huawei.adapter.MusicPlusBrainGridAdapter;
import com.ixlanex.brainmusic.huawei.base.BaseApplicationLike;
import com.ixlanex.brainmusic.huawei.base.BaseHandlerFragment;
import com.ixlanex.brainmusic.huawei.model.BrainTagModel;
import com.ixlanex.brainmusic.huawei.model.MusicPlusBrainListModel;
import com.squareup.otto.Subscribe;
import io.realm.RealmList;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import rx.Observer;

/**
 * Home screen fragment: hosts the brain-music grid, the speed board, the volume panel and the list
 * edit mode, and reacts to string events posted on the Otto bus through subString.
 */
public class HomeFragment extends BaseHandlerFragment implements View.OnFocusChangeListener, OnStartDragListener {

    private MusicPlusBrainGridAdapter adapter;

    @Bind(R.id.rv_music_list)
    ScrollDetectRecyclerView rvMusicList;
    @Bind(R.id.bt_speed_reset)
    MyImageView imgSpeedReset;
    @Bind(R.id.bt_permission)
    LottieAnimationView btPermission;
    @Bind(R.id.layout_bubble_new_message)
    BubbleLayout layoutNewMessage;

    @Bind(R.id.anim_speed)
    LottieAnimationView animSpeed;
    ValueAnimator animatorSpeed;

    @Bind(R.id.anim_zzzz)
    LottieAnimationView animZzzz;

    @Bind(R.id.circle_seekbar)
    CircularSeekBar circleSeekBar;

    @Bind(R.id.tv_player_speed)
    TextView tvSpeedEdit;
    @Bind(R.id.img_player_speed)
    MyImageView imgSpeedEdit;

    @Bind(R.id.refresh_grid)
    StressRefreshLayout refreshLayout;
    @Bind(R.id.tv_timer)
    TextView nowTime;
    @Bind(R.id.tv_close_speed_board)
    TextView tvCloseSpeedBoard;

    @Bind(R.id.layout_brain_list)
    RelativeLayout layoutList;
    @Bind(R.id.layout_speed_seek)
    RelativeLayout layoutSpeed;
    @Bind(R.id.layout_volume)
    LinearLayout layoutVolume;//音量条
    @Bind(R.id.layout_edit_mode)
    LinearLayout layoutEditMode;

    private ItemTouchHelper mItemTouchHelper;
    private Handler handler;

    /**
     * Selects which of mode1, mode2 or mode3 the speed board shows; only 1, 2 and 3 update it, and
     * any other value leaves the image and text as they were.
     */
    private int speedPlayer;
    private int minuteUnit;
    private Runnable runnableSpeed;
    private Runnable runnableUpdateSpeed;
    private Runnable checkPlayRunnable;

    private Runnable runnableBullet;

    MusicPlusBrainListModel mode1;
    MusicPlusBrainListModel mode2;
    MusicPlusBrainListModel mode3;

    @Bind(R.id.layout_set_top)
    LinearLayout layoutSetTop;//置顶
    @Bind(R.id.img_edit_mode_delete)
    MyImageView imgEditModeDelete;//删除
    @Bind(R.id.tv_edit_mode_delete)
    TextView tvEditModeDelete;
    @Bind(R.id.tv_set_top)
    TextView tvSetTop;//文字 置顶
    @Bind(R.id.layout_delete)
    LinearLayout layoutDelete;
    @Bind(R.id.layout_recycle)
    LinearLayout layoutRecycle;

    /**
     * Target height that closeVolume animates the list back to.
     */
    int listHeight;
    boolean darkMode = false;
    private AIDL_MUSIC2 serviceMusic;
    private RealmList<MusicPlusBrainListModel> realmList = new RealmList<>();

    boolean isOpenSpeed;
    boolean isOpenVolume;
    boolean canCheckColor;
    private boolean isDeleteMode;
    /**
     * Last connectivity state seen by "phoneNetChange". It starts false, so the first connected
     * event counts as a change.
     */
    private boolean lastIsConnect;

    int viewPagerPosition;
    /**
     * Item to check once the splash clears; a negative value means there is none, and it is reset
     * to -1 after use.
     */
    private int newItemId;

    private RealmList<BrainTagModel> tagModels;

    /**
     * Opens the speed board by playing the speed animation, swapping it for the speed layout, and
     * sliding the list down out of the way.
     */
    private void openSpeed() {
        // Posted rather than run inline, so runnableSpeed runs after this method returns;
        // closeSpeed removes it again.
        handler.postDelayed(runnableSpeed, 0);
        tvCloseSpeedBoard.setVisibility(View.VISIBLE);
        showView(imgSpeedReset, 300);
        showView(imgSpeedEdit, 300);
        showView(tvSpeedEdit, 300);
        animSpeed.setVisibility(View.VISIBLE);
        animSpeed.setAnimation(darkMode ? "pro_night_android.json" : "pro_day_android.json");
        // Drives the Lottie progress from 0 to 0.9 over 1200 ms, so the animation stops short of
        // its last frame before layoutSpeed takes its place.
        animatorSpeed = ValueAnimator.ofFloat(0f, 0.9f).setDuration(1200);
        animatorSpeed.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                animSpeed.setProgress((float) animation.getAnimatedValue());
            }
        });
        animatorSpeed.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                invisibleView(animSpeed, 500);
                showView(layoutSpeed, 500);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animatorSpeed.start();

        hideBottomMenu();

        // A null mode leaves the previous image and description in place.
        switch (speedPlayer) {
            case 1:
                if (mode1 != null) {
                    Glide.with(this)
                            .load(mode1.getResurlTrue())
                            .placeholder(R.mipmap.tinysleep_triangle_fail)
                            .override(60, 60)
                            .into(imgSpeedEdit);
                    imgSpeedEdit.setColorFilter(Color.WHITE);
                    tvSpeedEdit.setText(mode1.getMusicdesc());
                }
                break;
            case 2:
                if (mode2 != null) {
                    Glide.with(this)
                            .load(mode2.getResurlTrue())
                            .placeholder(R.mipmap.tinysleep_triangle_fail)
                            .override(60, 60)
                            .into(imgSpeedEdit);
                    imgSpeedEdit.setColorFilter(Color.WHITE);
                    tvSpeedEdit.setText(mode2.getMusicdesc());
                }
                break;
            case 3:
                if (mode3 != null) {
                    Glide.with(this)
                            .load(mode3.getResurlTrue())
                            .placeholder(R.mipmap.tinysleep_triangle_fail)
                            .override(60, 60)
                            .into(imgSpeedEdit);
                    imgSpeedEdit.setColorFilter(Color.WHITE);
                    tvSpeedEdit.setText(mode3.getMusicdesc());
                }
                break;
        }
        isOpenSpeed = true;
        // Fresh params each time with a fixed height, so a height left by closeVolume does not
        // carry over.
        final RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.height = getResources().getDimensionPixelOffset(R.dimen.dimen180px);
        // Animates the list's bottom margin from 0 to minus dimen350px over 300 ms, pushing it
        // below the bottom edge. closeSpeed animates it back from the same value.
        PropertyValuesHolder holder = PropertyValuesHolder.ofInt("margin", 0, -getResources().getDimensionPixelOffset(R.dimen.dimen350px));
        ValueAnimator margAnimator = ValueAnimator.ofPropertyValuesHolder(holder);
        margAnimator.addUpdateListener(animation -> {
            int margin = (int) animation.getAnimatedValue("margin");
            params.setMargins(0, 0, 0, margin);
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
            layoutList.setLayoutParams(params);
        });
        margAnimator.setInterpolator(new LinearInterpolator());
        margAnimator.setDuration(300);
        margAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        margAnimator.setTarget(layoutList);
        margAnimator.start();
    }

    /**
     * Reverses openSpeed. With needCloseVolume true, the volume layout is not reshown, and
     * closeVolume(false) runs only after the list has slid back to margin 0.
     */
    private void closeSpeed(boolean needCloseVolume) {
        handler.removeCallbacks(runnableSpeed);
        tvCloseSpeedBoard.setVisibility(View.GONE);
        imgSpeedReset.setVisibility(View.GONE);
        imgSpeedEdit.setVisibility(View.GONE);
        tvSpeedEdit.setVisibility(View.GONE);
        // cancel() also delivers onAnimationEnd, which starts showing layoutSpeed. Keeping the
        // cancel before the clearAnimation and hideView below means that show is issued first and
        // then cleared and hidden.
        if (animatorSpeed != null && animatorSpeed.isRunning())
            animatorSpeed.cancel();
        animSpeed.clearAnimation();
        animSpeed.setVisibility(View.INVISIBLE);

        layoutSpeed.clearAnimation();
        hideView(layoutSpeed, 300);
        showBottomMenu();
        if (!needCloseVolume)
            showView(layoutVolume, 300);

        isOpenSpeed = false;
        final RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.height = getResources().getDimensionPixelOffset(R.dimen.dimen180px);
        // Mirror of the openSpeed margin animation, from minus dimen350px back to 0.
        PropertyValuesHolder holder = PropertyValuesHolder.ofInt("margin", -getResources().getDimensionPixelOffset(R.dimen.dimen350px), 0);
        ValueAnimator margAnimator = ValueAnimator.ofPropertyValuesHolder(holder);
        margAnimator.addUpdateListener(animation -> {
            int margin = (int) animation.getAnimatedValue("margin");
            params.setMargins(0, 0, 0, margin);
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
            layoutList.setLayoutParams(params);
        });
        margAnimator.setInterpolator(new LinearInterpolator());
        margAnimator.setDuration(300);
        margAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Runs only once the margin is back to 0, so the height animation in closeVolume
                // does not overlap the margin animation.
                if (needCloseVolume)
                    closeVolume(false);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        margAnimator.setTarget(layoutList);
        margAnimator.start();
    }

    @OnClick(R.id.tv_close_speed_board)
    public void onClickCloseSpeedBoard() {
        closeSpeed(false);
    }

    private void closeVolume() {
        closeVolume(true);
    }

    /**
     * Marks the volume panel closed at once, then grows the list from the dimen180px height back
     * to listHeight over 300 ms. needHide false leaves layoutVolume as it is.
     */
    private void closeVolume(boolean needHide) {
        isOpenVolume = false;
        final RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        if (needHide)
            hideView(layoutVolume, 300);
        PropertyValuesHolder holder = PropertyValuesHolder.ofInt("degree", getResources().getDimensionPixelOffset(R.dimen.dimen180px), listHeight);
        ValueAnimator valueAnimator = ValueAnimator.ofPropertyValuesHolder(holder);
        valueAnimator.addUpdateListener(animation -> {
            int height = (int) animation.getAnimatedValue("degree");
            params.height = height;
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
            layoutList.setLayoutParams(params);
        });
        valueAnimator.setInterpolator(new LinearInterpolator());
        valueAnimator.setDuration(300);
        valueAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });
        valueAnimator.setTarget(layoutList);
        valueAnimator.start();
    }

    @Override
    public void onStartDrag(RecyclerView.ViewHolder viewHolder, int position) {
        if (position == 847)
            mItemTouchHelper.startDrag(viewHolder);
    }

    /**
     * Uses reflection to empty RecyclerView's private Recycler and then its recycled view pool, so
     * no cached item views are reused. If the reflection fails, the exception is only printed and
     * the pool is not cleared either, because both steps share one try.
     */
    @Override
    public void refreshRecyclerView(RecyclerView recyclerView) {
        try {
            Field mRecycler = RecyclerView.class.getDeclaredField("mRecycler");
            mRecycler.setAccessible(true);
            Method clear = Class
                    .forName(RecyclerView.Recycler.class.getName()).getDeclaredMethod("clear");
            clear.setAccessible(true);
            clear.invoke(mRecycler.get(recyclerView));
            RecyclerView.RecycledViewPool recycledViewPool = recyclerView.getRecycledViewPool();
            recycledViewPool.clear();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 编辑列表控制
     *
     * @param enable 是否开启编辑模式
     */
    private void setDragMode(boolean enable) {
        // Already in the requested mode: returning here avoids reposting the bus event and
        // replaying the bar animation.
        if (adapter.isEditMode() == enable)
            return;
        if (enable) {
            // The volume panel is closed before the edit bar slides in.
            if (isOpenVolume)
                closeVolume();
            hideBottomMenu();
            OttoBus.getInstance().post("HomeDragModeStart");
            imgEditModeDelete.setImageResourceGlide(R.mipmap.tinysleep_triangle_editing_delete);
            tvEditModeDelete.setText(getStringRes(R.string.str_delete));
            layoutRecycle.setVisibility(View.VISIBLE);
            showTipsShort(getStringRes(R.string.str_tips_start_edit));

            // Delete starts disabled; "CollectHasSelectTop" enables it and "CollectNoSelectTop"
            // disables it again.
            layoutDelete.setAlpha(0.5f);
            layoutDelete.setClickable(false);

            layoutEditMode.setVisibility(View.VISIBLE);
            // The set-top action is hidden while brainTagModeIsOpen is true; it defaults to false.
            layoutSetTop.setVisibility(BaseApplicationLike.getInstance().sp.getBoolean("brainTagModeIsOpen", false) ? View.GONE : View.VISIBLE);
            tvSetTop.setText("置顶已下载");
            final RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            // The edit bar grows from 0 to dimen98px over 500 ms; leaving edit mode runs the
            // reverse.
            PropertyValuesHolder holder = PropertyValuesHolder.ofInt("degree", 0, getResources().getDimensionPixelOffset(R.dimen.dimen98px));
            ValueAnimator valueAnimator = ValueAnimator.ofPropertyValuesHolder(holder);
            valueAnimator.addUpdateListener(animation -> {
                int height = (int) animation.getAnimatedValue("degree");
                params.height = height;
                params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
                layoutEditMode.setLayoutParams(params);
            });
            valueAnimator.setInterpolator(new LinearInterpolator());
            valueAnimator.setDuration(500);
            valueAnimator.setTarget(layoutEditMode);
            valueAnimator.start();
            // Pull-to-refresh stays off for as long as edit mode is on and is turned back on when
            // it ends.
            refreshLayout.setEnableRefresh(false);
        } else {
            showBottomMenu();
            OttoBus.getInstance().post("HomeDragModeEnd");
            refreshLayout.setEnableRefresh(true);

            final RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            PropertyValuesHolder holder = PropertyValuesHolder.ofInt("degree", getResources().getDimensionPixelOffset(R.dimen.dimen98px), 0);
            ValueAnimator valueAnimator = ValueAnimator.ofPropertyValuesHolder(holder);
            valueAnimator.addUpdateListener(animation -> {
                int height = (int) animation.getAnimatedValue("degree");
                params.height = height;
                params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
                layoutEditMode.setLayoutParams(params);
            });
            valueAnimator.setInterpolator(new LinearInterpolator());
            valueAnimator.setDuration(500);
            valueAnimator.setTarget(layoutEditMode);
            valueAnimator.start();

        }
        // Set last, so the early return above sees the new mode only after the menus and events
        // have been switched.
        adapter.setEditMode(enable);
    }

    /**
     * 点击定时显示
     */
    @OnClick(R.id.tv_timer)
    void onClickNowTime() {
        showTipsShort(getStringRes(R.string.str_tips_timer_seek_drag));
    }

    /**
     * Dispatches string events from the Otto bus; an unknown string does nothing.
     */
    @Subscribe
    public void subString(String msg) {
        switch (msg) {
            case "startBrainGridEditMode":
                setDragMode(true);
                break;
            case "mainClickGuideAll":
                // backgroundPermissionRemind defaults to true, so the permission button shows
                // until that preference is set to false.
                if (BaseApplicationLike.getInstance().sp.getBoolean("backgroundPermissionRemind", true)) {
                    btPermission.setVisibility(View.VISIBLE);
                    btPermission.playAnimation();
                } else {
                    btPermission.setVisibility(View.GONE);
                    btPermission.clearAnimation();
                }
                loadAnimZzzz();
                break;
            case "PermissionDialogDismiss":
                if (BaseApplicationLike.getInstance().sp.getBoolean("backgroundPermissionRemind", true)) {
                    btPermission.setVisibility(View.VISIBLE);
                    btPermission.playAnimation();
                } else {
                    btPermission.setVisibility(View.GONE);
                    btPermission.clearAnimation();
                }
                break;
            case "home.bottom.menu.reload":
                loadBottomMenu();
                break;
            case "SplashClear":
                canCheckColor = true;
                checkColor();
                // The pending item is checked once and then reset to -1, so a later "SplashClear"
                // does not check it again.
                if (newItemId >= 0)
                    checkNewItem(newItemId);
                checkShowAdvertising();
                newItemId = -1;
                break;
            case "exitPlayList":
                // Runs one second later. By then the fragment view may be gone, hence the getView
                // check before touching bound views.
                Utils.delayLoad(1000L, new Observer<Long>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Long aLong) {
                        if (getView() == null)
                            return;
                        int defaultTime = BaseApplicationLike.getInstance().sp.getInt("brainDefaultPlayTime", 30);
                        // A stored value of 121 means no limit: the seek bar goes to its maximum,
                        // the label shows "∞" and the timer receives -1. Any other value, such as
                        // the default 30, is shown as minuteUnit * 30 and passed to setTimer
                        // unchanged.
                        circleSeekBar.setProgress(defaultTime == 121 ? circleSeekBar.getMax() : getRealTimeProgress(minuteUnit * defaultTime));
                        if (defaultTime == 121) {
                            nowTime.setText("∞");
                            defaultTime = -1;
                        } else
                            nowTime.setText(Utils.getTimeString(minuteUnit * defaultTime));
                        try {
                            // A failing service call is only printed; the label and seek bar have
                            // already been updated.
                            serviceMusic.setTimer(defaultTime);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
                break;
            case "phoneNetChange":
                // Acts only when connectivity differs from the last seen state, so repeated events
                // with the same state are ignored.
                if (lastIsConnect == NetUtils.isConnected(getContext())) return;
                lastIsConnect = NetUtils.isConnected(getContext());
                if (NetUtils.isConnected(getContext())) {
                    //网络由无变有
                    if (realmList.size() < 10) {
                        // On reconnect, the list is reloaded only when it holds fewer than 10
                        // items.
                        initList(false);
                    }
                    showTipsShort(getStringRes(R.string.str_tips_reconnected));
                    return;
                }
                showTipsShort(R.string.str_tips_disconnect);
                break;
            case "SendCheckTimer":
                initialTimer();
                break;
            case "vpMainAt0":
                viewPagerPosition = 0;
                checkColor();
                break;
            case "vpMainAt1":
                viewPagerPosition = 1;
                break;
            case "REMOVE_ALL_CALLBACKS":
                // Drops every pending post of these runnables so none of them fire later.
                handler.removeCallbacks(runnableSpeed);
                handler.removeCallbacks(runnableUpdateSpeed);
                handler.removeCallbacks(checkPlayRunnable);
                handler.removeCallbacks(runnableBullet);
                break;
            case "reloadBrainList":

                if (isDeleteMode) {
                    queryBrainList();
                } else {
                    queryDeleteList();
                }
                break;
            case "deletePlayingItemBlock":
                showTipsShort(R.string.str_tips_already_in_play_list);
                break;
            case "deleteCollectingItemBlock":
                showTipsShort(R.string.str_tips_already_in_collect_list);
                break;
            case "checkCollect":
                checkCollect();
                break;
            case "recommendCollect":
                checkCollect();
                showTipsShort(R.string.str_tips_recommecd_to_collect_success);
                break;
            case "onWindowFocusChange":
                onWindowFocusChange();
                break;
            case "loginSuccess":
            // Logging in and signing out both reload the list in the same way.
            case "signOut":
                queryBrainList();
                break;
            case "CollectHasSelectTop":
                layoutDelete.setAlpha(1f);
                layoutDelete.setClickable(true);
                tvSetTop.setText("置顶所选");
                break;
            case "CollectNoSelectTop":
                layoutDelete.setAlpha(0.5f);
                layoutDelete.setClickable(false);
                tvSetTop.setText("置顶已下载");
                break;
            case "newPushMessage":
                layoutNewMessage.setVisibility(View.VISIBLE);
                break;
            case "clearNewMessageBubble":
                layoutNewMessage.setVisibility(View.GONE);
                break;
            case "HomeFragmentCloseAnimZzzz":
                animZzzz.clearAnimation();
                animZzzz.setVisibility(View.GONE);
                break;
            case "TOGGLE_SERVER":
                // Empties the list and replaces the adapter, so the old adapter and its edit state
                // are discarded. "TOGGLE_SERVER_RELOAD" then fills the list again.
                realmList.clear();
                adapter = new MusicPlusBrainGridAdapter(
                        getContext(),
                        tagModels,
                        HomeFragment.this);
                rvMusicList.setAdapter(adapter);
                break;
            case "TOGGLE_SERVER_RELOAD":
                initList(false);
                loadDefaultMusic(true);
                checkCollect();
                break;
        }
    }
}
