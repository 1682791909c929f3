package com.ixlanex.brainmusic.huawei.ui.fragment;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.priteza.cosleep.library.base.OttoBus;
import com.priteza.cosleep.library.utils.ListUtils;
import com.priteza.cosleep.library.utils.Utils;
import com.priteza.cosleep.library.view.BubbleLayout;
import com.priteza.cosleep.library.view.MyFlingRelativeLayout;
import com.priteza.cosleep.library.view.ScrollDetectRecyclerView;
import com.priteza.cosleep.library.view.WrapContentHeightViewPager;
import com.priteza.cosleep.library.view.drag_recyclerview.helper.OnStartDragListener;
import com.ixlanex.brainmusic.huawei.R;
import com.ixlanex.brainmusic.huawei.base.BaseApplicationLike;
import com.ixlanex.brainmusic.huawei.base.BaseHandlerFragment;
import com.ixlanex.brainmusic.huawei.model.ActionJump;
import com.ixlanex.brainmusic.huawei.model.BrainTagModel;
import com.ixlanex.brainmusic.huawei.model.MusicAnim;
import com.ixlanex.brainmusic.huawei.model.MusicPlusBrainListModel;
import com.ixlanex.brainmusic.huawei.model.PanelOpen;
import com.ixlanex.brainmusic.huawei.model.TagListClickId;
import com.ixlanex.brainmusic.huawei.service.MusicPlusBrainService;
import com.ixlanex.brainmusic.huawei.ui.activity.BrainTagActivity;
import com.ixlanex.brainmusic.huawei.ui.activity.Effect3DSettingActivity;
import com.squareup.otto.Subscribe;
import com.viewpagerindicator.CirclePageIndicator;
import io.realm.RealmList;

import rx.Observer;

import xyz.matteobattilana.library.Common.Constants;
import xyz.matteobattilana.library.WeatherView;

public class HomeFragment extends BaseHandlerFragment implements OnStartDragListener, View.OnFocusChangeListener {
    @Bind(R.id.rv_music_list)
    ScrollDetectRecyclerView rvMusicList;
    @Bind(R.id.layout_main_bottom_bg_shadow)
    MyFlingRelativeLayout layoutMainBottomBgShadow;
    @Bind(R.id.vp_main_bottom_menu)
    WrapContentHeightViewPager vpBottomMenu;
    @Bind(R.id.id_circle_indicator)
    CirclePageIndicator indicatorBottomMenu;
    @Bind(R.id.img_main_bottom_menu_close)
    ImageView imgMainBottomMenuClose;
    @Bind(R.id.layout_bubble_new_message)
    BubbleLayout layoutNewMessage;
    @Bind(R.id.tv_bullet_screen)
    TextView tvBullet;
    @Bind(R.id.layout_bt_permission)
    LinearLayout layoutPermission;
    @Bind(R.id.bt_3d_entry)
    LottieAnimationView anim3DEntry;
    @Bind(R.id.anim_zzzz)
    LottieAnimationView animZzzz;
    @Bind(R.id.anim_speed)
    LottieAnimationView animSpeed;
    @Bind(R.id.bt_permission)
    LottieAnimationView btPermission;
    @Bind(R.id.weather_view)
    WeatherView weatherView;
    boolean lastSnowFinish;
    boolean lastRainFinish;
    boolean isMiniMenu;
    private boolean isResume;
    private ServiceConnection connectionMusic;
    private Handler handler;
    private RealmList<BrainTagModel> tagModels;
    private boolean listMove;
    private boolean canShowBottomMenuTips;
    private boolean isOpenPanel;
    private ObjectAnimator animatorBullet;
    private Runnable runnableBullet;
    private boolean dogAnimRun;
    private boolean is3dRun;
    private boolean isZzzzRun;
    private boolean isSpeedRun;
    private boolean isPermissionRun;
    private Runnable checkPlayRunnable;
    int bottomMenuHeight;

    @Subscribe
    public void onBindActionJump(ActionJump actionJump) {
        // Action codes 1036 and 1033 reuse the same handlers as the tag-list and 3D buttons.
        switch (actionJump.getAction()) {
            case 1036:
                onClickGoListType();
                break;
            case 1033:
                onClick3DEntry();
                break;
        }
    }

    @Override
    public void onStop() {
        // Unbinding a connection that is not bound throws, so the error is caught and the rest of
        // onStop still runs.
        try {
            getActivity().unbindService(connectionMusic);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Record which animations were running before cancelling them, because isAnimating is
        // false after cancelAnimation. onResume restarts only these.
        is3dRun = anim3DEntry.isAnimating();
        isZzzzRun = animZzzz.isAnimating();
        isSpeedRun = animSpeed.isAnimating();
        isPermissionRun = btPermission.isAnimating();

        anim3DEntry.cancelAnimation();
        animZzzz.cancelAnimation();
        animSpeed.cancelAnimation();
        btPermission.cancelAnimation();
        super.onStop();
    }

    @Override
    public void onPause() {
        // Stops the pending play check so it cannot run while the fragment is paused.
        handler.removeCallbacks(checkPlayRunnable);
        isResume = false;
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        isResume = true;

        dogAnimRun = Utils.checkDogAnimDate();
        Intent musicService = new Intent(getActivity(), MusicPlusBrainService.class);
        // Bound on every resume and unbound in onStop, so the binding lasts only while the
        // fragment is visible.
        getActivity().bindService(musicService, connectionMusic, Context.BIND_AUTO_CREATE);

        if (is3dRun) anim3DEntry.playAnimation();
        if (isZzzzRun) animZzzz.playAnimation();
        if (isSpeedRun) animSpeed.playAnimation();
        if (isPermissionRun) btPermission.playAnimation();


        // Defaults to true, so the reminder shows until the preference is set to false.
        if (BaseApplicationLike.getInstance().sp.getBoolean("backgroundPermissionRemind", true)) {
            layoutPermission.setVisibility(View.VISIBLE);
            btPermission.playAnimation();
        } else {
            layoutPermission.setVisibility(View.GONE);
            btPermission.clearAnimation();
        }

        canShowBottomMenuTips = BaseApplicationLike.getInstance().sp.getBoolean("Main.ShowBottomMenuTips", true);
    }

    @OnClick(R.id.bt_3d_entry)
    public void onClick3DEntry() {
        onClickGoEffect3D();
    }

    @OnClick(R.id.layout_view_brain_tag)
    public void onClickGoListType() {
        startActivityForResult(new Intent(getContext(), BrainTagActivity.class), 789);
        getActivity().overridePendingTransition(R.anim.anim_tag_list_activity_fade_in, R.anim.anim_activity_no_anim);
    }

    public void onClickGoEffect3D() {
        startActivityForResult(new Intent(getContext(), Effect3DSettingActivity.class), 39);
        getActivity().overridePendingTransition(R.anim.anim_tag_list_activity_fade_in, R.anim.anim_activity_no_anim);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 39 from the 3D settings screen has no result handling.
        switch (requestCode) {
            case 789:
                if (resultCode == Activity.RESULT_OK) {
                    queryBrainList();
                }
                break;
            case 12:
                if (resultCode == Activity.RESULT_OK) {
                    loadBottomMenu();
                }
                break;
            case 915:
                if (resultCode == Activity.RESULT_OK) {
                    onClickBrainCommunity();
                }
                break;

        }
    }

    @Subscribe
    public void onSubOpenPanel(PanelOpen panelOpen) {
        // Rain effects are not started while the panel is open.
        isOpenPanel = panelOpen.isPanelOpen();
    }

    private void startRain(MusicAnim animInfo) {
        // Only animation type 1 with parameters is rain; anything else is ignored.
        if (animInfo == null || animInfo.getAnimation_type() != 1 || animInfo.getAnimation_params() == null)
            return;
        // Rain starts only when both the snow and rain flags are true and the panel is closed.
        // lastRainFinish stays false for the 2000 ms run, which blocks overlapping rain.
        if (lastSnowFinish && !isOpenPanel && lastRainFinish) {
            lastRainFinish = false;
            weatherView.setWeather(Constants.WeatherStatus.RAIN)
                    .setCurrentLifeTime(animInfo.getAnimation_params().getLeft_time())
                    .setCurrentFadeOutTime(animInfo.getAnimation_params().getFadeout_time())
                    .setCurrentParticles(animInfo.getAnimation_params().getParticles())
                    .setFPS(animInfo.getAnimation_params().getFps())
                    .setCurrentAngle(animInfo.getAnimation_params().getAngle())
                    .setOrientationMode(Constants.OrientationStatus.DISABLE)
                    .startAnimation();
            Utils.delayLoad(2000, new Observer<Long>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onNext(Long aLong) {
                    if (getView() == null) return;
                    weatherView.stopAnimation();
                    lastRainFinish = true;
                }
            });
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {

    }

    private void switchMiniMenu() {
        // Repeated calls do nothing while the menu is already mini.
        if (isMiniMenu) return;
        isMiniMenu = true;
        // The full height is cached only the first time, so a later restore returns to the
        // original height and not to the mini height.
        if (bottomMenuHeight == 0) bottomMenuHeight = layoutMainBottomBgShadow.getHeight();

        layoutMainBottomBgShadow.clearLayoutRatio();
        indicatorBottomMenu.setVisibility(View.GONE);
        RelativeLayout.LayoutParams layoutParams = ((RelativeLayout.LayoutParams) layoutMainBottomBgShadow.getLayoutParams());
        PropertyValuesHolder pvh = PropertyValuesHolder.ofInt("height", layoutMainBottomBgShadow.getHeight(), getContext().getResources().getDimensionPixelSize(R.dimen.dimen60px));
        // The raw height is set to the target before the animation, while the layout params are
        // stepped frame by frame.
        layoutMainBottomBgShadow.setHeightRaw(getContext().getResources().getDimensionPixelSize(R.dimen.dimen60px));
        ValueAnimator animatorBottom = ValueAnimator.ofPropertyValuesHolder(pvh);
        animatorBottom.addUpdateListener(valueAnimator -> {
            layoutParams.height = (Integer) valueAnimator.getAnimatedValue("height");
            layoutMainBottomBgShadow.setLayoutParams(layoutParams);
        });
        animatorBottom.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Paging is turned off while jumping back to page 0, then turned on 300 ms later
                // with scrolling kept off, so the mini menu cannot be swiped.
                vpBottomMenu.setPagingEnabled(false);
                vpBottomMenu.setCurrentItem(0, true);
                Utils.delayLoad(300, new Observer<Long>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Long aLong) {
                        if (getView() == null) return;
                        vpBottomMenu.setPagingEnabled(true);
                        vpBottomMenu.setCanScroll(false);
                    }
                });


            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animatorBottom.setInterpolator(new LinearInterpolator());
        animatorBottom.setDuration(300);
        animatorBottom.setTarget(layoutMainBottomBgShadow);
        animatorBottom.start();

        hideView(imgMainBottomMenuClose, 300);
    }

    private void switchNormalMenu() {
        // Only runs after switchMiniMenu, so bottomMenuHeight has already been cached and is not
        // 0.
        if (!isMiniMenu) return;
        isMiniMenu = false;
        indicatorBottomMenu.setVisibility(View.VISIBLE);
        vpBottomMenu.setCanScroll(true);

        RelativeLayout.LayoutParams layoutParams = ((RelativeLayout.LayoutParams) layoutMainBottomBgShadow.getLayoutParams());

        PropertyValuesHolder pvh = PropertyValuesHolder.ofInt("height", layoutMainBottomBgShadow.getHeight(), bottomMenuHeight);
        layoutMainBottomBgShadow.setHeightRaw(bottomMenuHeight);
        ValueAnimator animatorBottom = ValueAnimator.ofPropertyValuesHolder(pvh);
        animatorBottom.addUpdateListener(valueAnimator -> {
            layoutParams.height = (Integer) valueAnimator.getAnimatedValue("height");
            layoutMainBottomBgShadow.setLayoutParams(layoutParams);
            // Unlike the mini switch, the raw height follows every animation frame here.
            layoutMainBottomBgShadow.setHeightRaw((Integer) valueAnimator.getAnimatedValue("height"));
        });
        animatorBottom.setInterpolator(new LinearInterpolator());
        animatorBottom.setDuration(300);
        animatorBottom.setTarget(layoutMainBottomBgShadow);
        animatorBottom.start();


        showView(imgMainBottomMenuClose, 300);
    }

    @Subscribe
    public void onBindTagClick(TagListClickId clickId) {
        if (clickId == null) return;
        onClickCloseBottomMenu();
        // Wait 500 ms after closing the bottom menu before scrolling; the view is rechecked
        // because the fragment may be gone by then.
        Utils.delayLoad(500, new Observer<Long>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Long aLong) {
                if (getView() == null) return;
                if (ListUtils.isEmpty(tagModels)) return;
                int position = 0;
                // Row index of the tagged entry: each earlier tag with a non-empty list adds its
                // item count plus one, and tags with an empty list add nothing. For example, tags
                // of 3 and 2 items before the target give 3+1+2+1 = 7.
                for (BrainTagModel model : tagModels) {
                    if (model.getTag_id() == clickId.getId()) {
                        try {
                            moveToPosition(position);
                        } catch (Exception ignored) {

                        }
                        return;
                    } else if (!ListUtils.isEmpty(model.getList())) {
                        for (MusicPlusBrainListModel ignored : model.getList()) {
                            position++;
                        }
                        position++;
                    }
                }
            }
        });
    }

    private void moveToPosition(int n) {
        //先从RecyclerView的LayoutManager中获取第一项和最后一项的Position
        int firstItem = ((GridLayoutManager) rvMusicList.getLayoutManager()).findFirstVisibleItemPosition();
        int lastItem = ((GridLayoutManager) rvMusicList.getLayoutManager()).findLastVisibleItemPosition();

        //然后区分情况
        if (n <= firstItem) {
            //当要置顶的项在当前显示的第一个项的前面时
            rvMusicList.scrollToPosition(n);
        } else if (n <= lastItem) {
            //当要置顶的项已经在屏幕上显示时
            int top = rvMusicList.getChildAt(n - firstItem).getTop();
            rvMusicList.scrollBy(0, top);
        } else {
            //当要置顶的项在当前显示的最后一项的后面时
            rvMusicList.scrollToPosition(n);
            //这里这个变量是用在RecyclerView滚动监听里面的
            listMove = true;
        }
    }

    private void showBulletScreen(String txt) {
        // Skips when dogAnimRun is false or a bullet animation is running. The pending runnable is
        // removed first, so only one is queued, and it runs 500 ms later with the newest text.
        if (!dogAnimRun) return;
        if (animatorBullet != null && animatorBullet.isRunning()) return;
        tvBullet.setText(txt);
        handler.removeCallbacks(runnableBullet);
        handler.postDelayed(runnableBullet, 500);
    }

    @OnClick(R.id.layout_bubble_new_message)
    public void onClickNewMessage() {
        // The message screen is opened through the event bus and not started here.
        OttoBus.getInstance().post("openMessageActivity");
        layoutNewMessage.setVisibility(View.GONE);

    }

    @Override
    public int initLayoutRes() {
        return R.layout.fragment_home;
    }
}
