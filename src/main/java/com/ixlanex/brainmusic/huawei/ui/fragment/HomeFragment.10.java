package com.ixlanex.brainmusic.huawei.ui.fragment;

import android.animation.Animator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.AppCompatSeekBar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.priteza.cosleep.library.service.AIDL_MUSIC2;
import com.priteza.cosleep.library.utils.RoundedTransform;
import com.priteza.cosleep.library.utils.Utils;
import com.priteza.cosleep.library.view.BubbleLayout;
import com.priteza.cosleep.library.view.MyRelativeLayout;
import com.priteza.cosleep.library.view.WrapContentHeightViewPager;
import com.priteza.cosleep.library.view.drag_recyclerview.helper.OnStartDragListener;
import com.priteza.cosleep.library.view.guide.ScreenUtils;
import com.ixlanex.brainmusic.huawei.R;
import com.ixlanex.brainmusic.huawei.WebViewActivity;
import com.ixlanex.brainmusic.huawei.adapter.HomeBottomMenuPagerAdapter;
import com.ixlanex.brainmusic.huawei.adapter.MusicPlusBrainGridAdapter;
import com.ixlanex.brainmusic.huawei.base.BaseApplicationLike;
import com.ixlanex.brainmusic.huawei.base.BaseHandlerFragment;
import com.ixlanex.brainmusic.huawei.model.MusicBrainVolumeModel;
import com.ixlanex.brainmusic.huawei.model.MusicPlusBrainListModel;
import com.ixlanex.brainmusic.huawei.model.NotifyOrAd;
import com.ixlanex.brainmusic.huawei.model.ScrollPic;
import com.squareup.otto.Subscribe;
import com.umeng.analytics.MobclickAgent;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import rx.Observer;

public class HomeFragment extends BaseHandlerFragment implements
        OnStartDragListener,
        View.OnFocusChangeListener {
    private NotifyOrAd adTimerFinish;
    private NotifyOrAd notifiOrAd;
    private AIDL_MUSIC2 serviceMusic;
    private HomeBottomMenuPagerAdapter mainMenuAdapter;
    @Bind(R.id.layout_volume)
    LinearLayout layoutVolume;
    @Bind(R.id.layout_board)
    RelativeLayout layoutBoard;
    @Bind(R.id.layout_brain_list)
    RelativeLayout layoutList;
    @Bind(R.id.layout_delete)
    LinearLayout layoutDelete;
    @Bind(R.id.layout_wave)
    MyRelativeLayout layoutWave;
    @Bind(R.id.vp_main_bottom_menu)
    WrapContentHeightViewPager vpBottomMenu;
    @Bind(R.id.anim_zzzz)
    LottieAnimationView animZzzz;
    @Bind(R.id.seek_1)
    AppCompatSeekBar seekBar1;
    @Bind(R.id.seek_2)
    AppCompatSeekBar seekBar2;
    @Bind(R.id.seek_3)
    AppCompatSeekBar seekBar3;
    int triangleViewPositionY;
    int listHeight;
    @Bind(R.id.img_player1_1)
    ImageView imgIcon1_1;
    @Bind(R.id.img_player2_1)
    ImageView imgIcon2_1;
    @Bind(R.id.bubble_bottom_menu)
    BubbleLayout bubbleBottomMenu;
    private boolean canShowBottomMenuTips;
    boolean bottomMenuOpen;
    @Bind(R.id.root_layout_main_bottom_menu)
    RelativeLayout layoutMenuBottomRoot;
    @Bind(R.id.layout_open_main_bottom_menu)
    RelativeLayout layoutOpenBottomMenu;
    private boolean imgMenuRightTransparent;
    private Handler handler;
    private Runnable runnableBullet;
    private Runnable checkPlayRunnable;
    private Runnable runnableSpeed;
    private Runnable checkColorRunnable;
    private boolean isDeleteMode;

    //首次获得焦点时计算列表高度和音量栏边距
    private void onWindowFocusChange() {
        // This runs only while triangleViewPositionY is still 0. Once it holds a nonzero screen
        // position, the list height and volume margins are never recomputed.
        if (triangleViewPositionY == 0) {
            int[] location = new int[2];
            layoutBoard.getLocationOnScreen(location);
            triangleViewPositionY = location[1] + layoutBoard.getHeight();
            // This is the screen height minus three dimension offsets and the wave layout's
            // height. Example: with those resolving to 320, 150 and 10 px, a 1920 px screen and a
            // 400 px wave give 1920 - 320 - 150 - 10 - 400 = 1040.
            listHeight = Math.round(ScreenUtils.getScreenHeight(getActivity()))
                    - getResources().getDimensionPixelOffset(R.dimen.dimen320px)
                    - getResources().getDimensionPixelOffset(R.dimen.dimen150px)
                    - getResources().getDimensionPixelOffset(R.dimen.dimen10px)
                    - layoutWave.getHeight();
            // -1 is MATCH_PARENT for the width. Pinning to the parent's bottom keeps the list's
            // top edge at listHeight above the bottom.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-1, listHeight);
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
            layoutList.setLayoutParams(params);
            int[] iconLocation = new int[2];
            imgIcon2_1.getLocationOnScreen(iconLocation);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) layoutVolume.getLayoutParams();
            // Left and right margins both use the icon's screen x, so the volume bar is inset
            // equally on both sides.
            layoutParams.setMargins(iconLocation[0], getResources().getDimensionPixelOffset(R.dimen.dimen50px), iconLocation[0], 0);
            layoutVolume.setLayoutParams(layoutParams);
            Math.round((ScreenUtils.getScreenWidth(getContext()) / 4.0f - imgIcon1_1.getWidth()) / 2.0f);
        }
    }

    private void cycleScaleAnimation(final View view) {
        Utils.delayLoad(1000, new Observer<Long>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(Long aLong) {
                // The callback fires after the delay, so a destroyed view (getView() null) must be
                // skipped.
                if (getView() == null) {
                    return;
                }
                AlphaAnimation alphaAnimation = new AlphaAnimation(
                        1f, 0f);
                ScaleAnimation scaleAnimation = new ScaleAnimation(
                        0f, 1.4f, 0f, 1.4f,
                        Animation.RELATIVE_TO_SELF, 0.5f,
                        Animation.RELATIVE_TO_SELF, 0.5f);
                // With a shared interpolator, the set's 2000 duration applies to both children.
                // The view grows from nothing to 1.4x about its center while fading.
                AnimationSet set = new AnimationSet(true);
                alphaAnimation.setStartTime(1500);
                set.addAnimation(alphaAnimation);
                set.addAnimation(scaleAnimation);
                set.setInterpolator(new LinearInterpolator());
                set.setDuration(2000);
                view.startAnimation(set);
            }
        });
    }
    @Override
    public void onDestroyView() {
        saveDefault();
        // Pending runnables are removed so none fires against this fragment's views after they are
        // torn down.
        handler.removeCallbacks(checkPlayRunnable);
        handler.removeCallbacks(runnableSpeed);
        handler.removeCallbacks(checkColorRunnable);
        handler.removeCallbacks(runnableBullet);
        super.onDestroyView();
    }
    @Subscribe
    public void onClickItem(MusicPlusBrainListModel model) {
        try {
            // A track already loaded in player 1, 2 or 3 toggles that player instead of starting a
            // second copy. Players are checked in that order.
            if (model.getId() == serviceMusic.playingId(1)) {
                serviceMusic.singlePlayOrPause(1);
            } else if (model.getId() == serviceMusic.playingId(2)) {
                serviceMusic.singlePlayOrPause(2);
            } else if (model.getId() == serviceMusic.playingId(3)) {
                serviceMusic.singlePlayOrPause(3);
            } else if (model.isExist()) {
                // -1 means all three players are busy, so the user is asked to pause one. A model
                // that doesn't exist locally and isn't playing is ignored.
                int index = serviceMusic.getFreePlayer();
                if (index != -1) {
                    switch (index) {
                        case 1:
                            try {
                                serviceMusic.playSingleMusic(model.getId(), 1, model.getRealPath(), true, true, model.isReadRaw(), model.getMusicdesc(), model.getFunc_type(), "");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                        case 2:
                            try {
                                serviceMusic.playSingleMusic(model.getId(), 2, model.getRealPath(), true, true, model.isReadRaw(), model.getMusicdesc(), model.getFunc_type(), "");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                        case 3:
                            try {
                                serviceMusic.playSingleMusic(model.getId(), 3, model.getRealPath(), true, true, model.isReadRaw(), model.getMusicdesc(), model.getFunc_type(), "");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                    }
                } else {
                    showTipsShort(R.string.str_tips_pause_one);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Bind(R.id.tv_set_top)
    TextView tvSetTop;
    private MusicPlusBrainGridAdapter adapter;
    @OnClick(R.id.layout_edit_done)
    void onClickExitEdit() {
        //完成
        showTipsShort(R.string.str_tips_edit_success);
        setDragMode(false);
        // Done always leaves drag mode. The list is re-queried only on the first switch into
        // delete mode, and nothing shown here sets isDeleteMode back to false.
        if (!isDeleteMode) {
            isDeleteMode = true;
            queryBrainList();
        }
    }
    @OnClick(R.id.layout_set_top)
    void onClickSetTop() {
        //置顶
        showTipsShort(R.string.str_tips_set_top_success);
        adapter.saveTopSelect();
        // After the action the delete button is dimmed and disabled until something re-enables it.
        layoutDelete.setAlpha(0.5f);
        layoutDelete.setClickable(false);
        tvSetTop.setText("置顶下载音频");
    }
    @OnClick(R.id.layout_delete)
    void onClickSetDelete() {
        //删除
        showTipsShort(isDeleteMode
                ? R.string.str_tips_delete_success
                : R.string.str_tips_recycle_success);
        adapter.deleteOrRecycleSelect(isDeleteMode);
        layoutDelete.setAlpha(0.5f);
        layoutDelete.setClickable(false);
        tvSetTop.setText("置顶下载音频");
    }
    @Subscribe
    public void initPlayControlBus(MusicBrainVolumeModel model) {
        switch (model.getPlayer()) {
            case 1:
                // Volume is scaled to 0..100 progress and truncated, e.g. 0.35 gives 35. Player
                // numbers other than 1 to 3 are ignored.
                seekBar1.setProgress((int) (model.getVolume() * 100));
                break;
            case 2:
                seekBar2.setProgress((int) (model.getVolume() * 100));
                break;
            case 3:
                seekBar3.setProgress((int) (model.getVolume() * 100));
                break;
        }
    }
    //打开底部菜单
    @OnClick(R.id.layout_open_main_bottom_menu)
    public void onClickOpenBottomMenu() {
        // The tip flag is stored as false and the bubble hidden as soon as the menu is opened.
        BaseApplicationLike.getInstance().sp.edit().putBoolean("Main.ShowBottomMenuTips", false).apply();
        canShowBottomMenuTips = false;
        bubbleBottomMenu.setVisibility(View.GONE);
        bottomMenuOpen = true;
        // The menu root's bottom margin animates from the negative 450 dimension to 0, sliding it
        // into view.
        openPanel(layoutMenuBottomRoot, getResources().getDimensionPixelSize(R.dimen.negative_dimen450px));
        // The opener goes the other way, from +10 to -150 (with those dimensions), and closing
        // reverses both panels.
        closePanel(layoutOpenBottomMenu, getResources().getDimensionPixelSize(R.dimen.negative_dimen150px), getResources().getDimensionPixelOffset(R.dimen.negative_dimen10px));
        try {
            startZzzzTranslation();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    //开始移动Zzzz
    private void startZzzzTranslation() throws Exception {
        // Page 0 of the bottom-menu adapter must be a HomeBottomMenuFragment. instantiateItem
        // hands back the page already attached to the pager when there is one.
        final HomeBottomMenuFragment someFragment = (HomeBottomMenuFragment) mainMenuAdapter.instantiateItem(vpBottomMenu, 0);
        if (someFragment == null) {
            return;
        }
        // Item 7's window position is read after the delay, not now, because the bottom-menu panel
        // has only just started animating its margin.
        Utils.delayLoad(500, new Observer<Long>() {
            @Override
            public void onCompleted() {
            }
            @Override
            public void onError(Throwable e) {
            }
            @Override
            public void onNext(Long aLong) {
                if (getView() == null) {
                    return;
                }
                int[] location = new int[2];
                // The offset is item 7's center minus the point (half screen width, full screen
                // height). Example: a 1080 px wide screen with an item at x = 810 and 120 px wide
                // gives 810 - 540 + 60 = 330.
                someFragment.getRVMainBottomMenu().getLayoutManager().findViewByPosition(7).getLocationInWindow(location);
                animZzzz.setTranslationX(location[0] - ScreenUtils.getScreenWidth(getContext()) / 2 + someFragment.getRVMainBottomMenu().getLayoutManager().findViewByPosition(7).getWidth() / 2);
                animZzzz.setTranslationY(location[1] - ScreenUtils.getScreenHeight(getContext()) + someFragment.getRVMainBottomMenu().getLayoutManager().findViewByPosition(7).getHeight() / 2);
            }
        });
    }
    /**
     * This waits the same delay as startZzzzTranslation, so a reset and a pending move fire in
     * click order.
     */
    private void resetZzzzTranslation() {
        Utils.delayLoad(500, new Observer<Long>() {
            @Override
            public void onCompleted() {
            }
            @Override
            public void onError(Throwable e) {
            }
            @Override
            public void onNext(Long aLong) {
                if (getView() == null) {
                    return;
                }
                animZzzz.setTranslationX(0);
                animZzzz.setTranslationY(0);
            }
        });
    }
    //关闭底部菜单
    @OnClick(R.id.img_menu_close)
    public void onClickCloseBottomMenu() {
        bottomMenuOpen = false;
        closePanel(layoutMenuBottomRoot, getResources().getDimensionPixelSize(R.dimen.negative_dimen450px));
        openPanel(layoutOpenBottomMenu, getResources().getDimensionPixelSize(R.dimen.negative_dimen150px), getResources().getDimensionPixelSize(R.dimen.negative_dimen10px));
        //移动Zzzz
        resetZzzzTranslation();
    }
    private void openPanel(View menu, int height) {
        openPanel(menu, height, 0);
    }
    /**
     * The bottom margin runs linearly from height to -close over 300 ms. The view's parent must be
     * a FrameLayout for the cast to hold.
     */
    private void openPanel(final View menu, int height, int close) {
        //底部边距从 height 变化到 -close
        final FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) menu.getLayoutParams();
        ValueAnimator animator = ValueAnimator.ofPropertyValuesHolder(PropertyValuesHolder.ofInt("degree", height, 0 - close));
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int degree = (Integer) animation.getAnimatedValue("degree");
                // Params are reassigned each frame because changing the margins alone does not
                // request a new layout.
                layoutParams.setMargins(0, 0, 0, degree);
                menu.setLayoutParams(layoutParams);
            }
        });
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(300);
        animator.addListener(new Animator.AnimatorListener() {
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
        animator.setTarget(menu);
        animator.start();

    }
    private void closePanel(View menu, int height) {
        closePanel(menu, height, 0);
    }
    /**
     * This mirrors openPanel: the bottom margin runs from -open to height.
     */
    private void closePanel(final View menu, int height, int open) {
        //底部边距从 -open 变化到 height
        final FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) menu.getLayoutParams();
        ValueAnimator animator = ValueAnimator.ofPropertyValuesHolder(PropertyValuesHolder.ofInt("margin", 0 - open, height));
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int margin = (Integer) animation.getAnimatedValue("margin");
                layoutParams.setMargins(0, 0, 0, margin);
                menu.setLayoutParams(layoutParams);
            }
        });
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(300);
        animator.addListener(new Animator.AnimatorListener() {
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
        animator.setTarget(menu);
        animator.start();
    }
    @Bind(R.id.img_menu_right)
    ImageView imgMenuRight;
    @Bind(R.id.img_dialog_ad_has_new)
    ImageView redPointAD;
    @Subscribe
    public void onLoadScrollPic(ScrollPic model) {
        // The end-of-timer ad is replaced only when present, so an earlier one survives a payload
        // without it. A missing notify entry leaves the previous ad, icon and red dot untouched.
        if (model.getActivity_music_end() != null) {
            adTimerFinish = model.getActivity_music_end();
        }
        if (model.getActivity_notify() == null) {
            return;
        }
        notifiOrAd = model.getActivity_notify();
        if (!TextUtils.isEmpty(notifiOrAd.getActivity_icon())) {
            //glide 加载
            Glide.with(getActivity()).load(notifiOrAd.getActivity_icon())
                    .placeholder(R.mipmap.cosleep_bottom_note)
                    .error(R.mipmap.cosleep_bottom_note)
                    .crossFade(500)
                    .into(new SimpleTarget<GlideDrawable>() {
                        @Override
                        public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                            imgMenuRight.setImageDrawable(resource);
                            // A zero color filter clears any tint, so the loaded icon shows in its
                            // own colors.
                            imgMenuRight.setColorFilter(0);
                            imgMenuRightTransparent = true;
                        }
                    });
        }
        //消息红点
        if (notifiOrAd.getId() > BaseApplicationLike.getInstance().sp.getInt("LAST_MAIN_DIALOG_AD_LINK_ID", 0)) {
            redPointAD.setVisibility(View.VISIBLE);
        } else {
            redPointAD.setVisibility(View.GONE);
        }
    }
    private void checkShowAdvertising() {
        if (notifiOrAd == null) {
            return;
        }
        long adLastOpen = BaseApplicationLike.getInstance().sp.getLong("AdLastOpen", 0);
        // Frequency 0 never shows the dialog. Frequencies 2, 3 and 4 wait 1, 3 and 7 days after
        // the last show. Any other value falls through and shows it every time. Example: last
        // shown 2 days ago with frequency 3 gives 172,800,000 < 259,200,000 ms, so it is skipped.
        switch (notifiOrAd.getActivity_frequency()) {
            case 0:
                //不弹窗
                return;
            case 2:
                //每天弹窗一次
                if (System.currentTimeMillis() - adLastOpen < TimeUnit.DAYS.toMillis(1)) {
                    return;
                }
                break;
            case 3:
                //每三天弹窗
                if (System.currentTimeMillis() - adLastOpen < TimeUnit.DAYS.toMillis(3)) {
                    return;
                }
                break;
            case 4:
                //每周弹窗
                if (System.currentTimeMillis() - adLastOpen < TimeUnit.DAYS.toMillis(7)) {
                    return;
                }
                break;
        }
        //无封面不展示弹窗
        if (TextUtils.isEmpty(notifiOrAd.getActivity_cover())) {
            return;
        }
        showAdvertisingDialog();
    }
    private void showAdvertisingDialog() {
        showAdvertisingDialog(notifiOrAd, 1);
    }
    private void showAdvertisingDialog(final NotifyOrAd notifiOrAd, int from) {
        if (notifiOrAd == null) {
            return;
        }
        // Both values are stored when this is called, before the cover loads. So the frequency
        // timer and the red-dot state advance even if the image never arrives.
        BaseApplicationLike.getInstance().saveSharePreferenceLong("AdLastOpen", System.currentTimeMillis());
        // Only from == 1 writes the key the red dot compares against; any other source writes the
        // second key. "AdLastOpen" is written for every source.
        BaseApplicationLike.getInstance().sp.edit().putInt(from == 1 ? "LAST_MAIN_DIALOG_AD_LINK_ID" : "LAST_MAIN_DIALOG_AD_LINK_ID2", notifiOrAd.getId()).apply();
        if (from == 1) {
            redPointAD.setVisibility(View.GONE);
        }
        notifiOrAd.setActivity_notice(0);
        View dialog_view = View.inflate(getContext(), R.layout.dialog_ad, null);
        final Dialog loadingDialog = new Dialog(getActivity(), R.style.loading_dialog);
        Window window = loadingDialog.getWindow();
        window.setBackgroundDrawableResource(R.color.transparent);
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.loading_dialog_animation_right_top);
        loadingDialog.setContentView(dialog_view, new RelativeLayout.LayoutParams(-1, -1));
        final ImageView imgContent = (ImageView) dialog_view.findViewById(R.id.img_ad);
        LinearLayout layoutClose = (LinearLayout) dialog_view.findViewById(R.id.layout_close);
        layoutClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadingDialog.dismiss();
            }
        });
        imgContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click is logged with the ad id before the link opens in WebViewActivity.
                HashMap<String, String> map = new HashMap<>();
                map.put("dialog_ad_id", String.valueOf(notifiOrAd.getId()));
                MobclickAgent.onEvent(getContext(), "home_dialog_ad_click_count", map);
                startActivity(new Intent(getContext(), WebViewActivity.class).putExtra("webViewUrl", notifiOrAd.getActivity_link()));
                loadingDialog.dismiss();
            }
        });
        loadingDialog.setCanceledOnTouchOutside(true);
        //glide 圆角图片
        Glide.with(getContext()).load(notifiOrAd.getActivity_cover())
                .transform(new RoundedTransform(getContext(), 10))
                .into(new SimpleTarget<GlideDrawable>() {
                    @Override
                    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                        imgContent.setImageDrawable(resource);
                        // The dialog appears, and the show event is logged, only once the cover
                        // has loaded. If the load fails, nothing is shown.
                        loadingDialog.show();
                        HashMap<String, String> map = new HashMap<>();
                        map.put("dialog_ad_id", String.valueOf(notifiOrAd.getId()));
                        MobclickAgent.onEvent(getContext(), "home_dialog_ad_show_count", map);
                    }
                });
    }
}
