package com.ixlanex.brainmusic.huawei.ui.fragment;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatSeekBar;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.value.LottieFrameInfo;
import com.airbnb.lottie.value.SimpleLottieValueCallback;
import com.priteza.cosleep.library.base.OttoBus;
import com.priteza.cosleep.library.service.AIDL_MUSIC2;
import com.priteza.cosleep.library.view.BubbleLayout;
import com.priteza.cosleep.library.view.CircularSeekBar;
import com.priteza.cosleep.library.view.ClipScaleViewPro;
import com.priteza.cosleep.library.view.MyImageView;
import com.priteza.cosleep.library.view.ScrollDetectRecyclerView;
import com.priteza.cosleep.library.view.TriangleView;
import com.priteza.cosleep.library.view.drag_recyclerview.helper.OnStartDragListener;
import com.ixlanex.brainmusic.huawei.R;
import com.ixlanex.brainmusic.huawei.adapter.MusicPlusBrainGridAdapter;
import com.ixlanex.brainmusic.huawei.base.BaseApplicationLike;
import com.ixlanex.brainmusic.huawei.base.BaseHandlerFragment;
import com.ixlanex.brainmusic.huawei.model.DarkMode;
import com.ixlanex.brainmusic.huawei.model.MainMenuAction;
import com.ixlanex.brainmusic.huawei.model.MusicPlusBrainListModel;
import com.ixlanex.brainmusic.huawei.ui.activity.BottomMenuManageActivity;
import com.ixlanex.brainmusic.huawei.ui.activity.CommunityListActivity;
import com.ixlanex.brainmusic.huawei.ui.activity.SoundLabPrepareActivity;
import com.squareup.otto.Subscribe;
import com.viewpagerindicator.CirclePageIndicator;

import io.realm.Realm;

/**
 * Main home fragment with the sound mixer, players and bottom menu.
 */
public class HomeFragment extends BaseHandlerFragment
        implements OnStartDragListener,  View.OnFocusChangeListener {

    /** Whether dark mode is active */
    boolean darkMode = false;

    @Bind(R.id.id_circle_indicator) CirclePageIndicator indicatorBottomMenu;

    @Bind(R.id.img_main_bottom_menu_button) MyImageView imgBottomMenuButton;
    @Bind(R.id.root_layout_main_bottom_menu) RelativeLayout layoutMenuBottomRoot;
    @Bind(R.id.img_main_bottom_menu_close) ImageView imgMainBottomMenuClose;
    @Bind(R.id.img_menu_bottom) ImageView imgMenuBottomButton;
    @Bind(R.id.bubble_bottom_menu) BubbleLayout bubbleBottomMenu;
    @Bind(R.id.tv_bubble_bottom_menu) TextView tvBubbleBottomMenu;
    @Bind(R.id.layout_bubble_new_message) BubbleLayout layoutNewMessage;

    @Bind(R.id.img_player_speed) MyImageView imgSpeedEdit;
    @Bind(R.id.img_scale_wheel_center) MyImageView imgWheelCenter;
    @Bind(R.id.img_scale_wheel) MyImageView imgScaleWheel;
    @Bind(R.id.img_wave) MyImageView imgWave;

    @Bind(R.id.scaleSeekBar) ClipScaleViewPro scaleSeekBarSpeedAndPitch;

    @Bind(R.id.img_speed_high) MyImageView imgSpeedPlus;
    @Bind(R.id.img_speed_low) MyImageView imgSpeedMinus;
    @Bind(R.id.anim_zzzz) LottieAnimationView animZzzz;

    @Bind(R.id.img_player1) ImageView imgIcon1;
    @Bind(R.id.img_player1_1) ImageView imgIcon1_1;
    @Bind(R.id.img_player2) ImageView imgIcon2;
    @Bind(R.id.img_player2_1) ImageView imgIcon2_1;
    @Bind(R.id.img_player3) ImageView imgIcon3;
    @Bind(R.id.img_player3_1) ImageView imgIcon3_1;

    @Bind(R.id.img_menu_left) ImageView imgMenuLeft;
    @Bind(R.id.img_menu_right) ImageView imgMenuRight;
    @Bind(R.id.img_volume_close) ImageView imgVolumeClose;

    @Bind(R.id.circle_seekbar) CircularSeekBar circleSeekBar;
    @Bind(R.id.triangleView) TriangleView triangleView;
    @Bind(R.id.tv_timer) TextView nowTime;
    @Bind(R.id.rv_music_list) ScrollDetectRecyclerView rvMusicList;

    @Bind(R.id.seek_1) AppCompatSeekBar seekBar1;
    @Bind(R.id.seek_2) AppCompatSeekBar seekBar2;
    @Bind(R.id.seek_3) AppCompatSeekBar seekBar3;

    /**
     * The player index (1, 2 or 3) whose speed and pitch the dials edit. resetSpeed persists
     * nothing for any other value.
     */
    private int speedPlayer;

    /**
     * The models behind players 1 to 3. Any of them may be null, and resetSpeed checks each one
     * before use.
     */
    MusicPlusBrainListModel mode1, mode2, mode3;
    /**
     * Otto delivers MainMenuAction posts here. Only the types listed in the switch are handled;
     * any other value is ignored.
     */
    @Subscribe
    public void onClickMainMenu(MainMenuAction action) {
        switch (action.getActionType()) {
            case 0:
                onClickShare();
                break;
            case 1:
                onClickRandom();
                break;
            case 2:
                onClickCollect();
                break;
            case 6:
                onClickGoListType();
                break;
            case 7:
                onClickGoEffect3D();
                break;
            case 8:
                onClickBrainCommunity();
                break;
            // Opening the sound lab clears "showAnimZzzzLab", so showBottomMenu stops playing the
            // Zzzz animation from then on. The string event tells listeners to close the one
            // already showing.
            case 10:
                startActivity(new Intent(getActivity(), SoundLabPrepareActivity.class));
                BaseApplicationLike.getInstance().sp.edit().putBoolean("showAnimZzzzLab", false).apply();
                OttoBus.getInstance().post("HomeFragmentCloseAnimZzzz");
                break;
            // Request code 12 identifies this launch when its result comes back.
            case 11:
                Intent intent = new Intent(getContext(), BottomMenuManageActivity.class);
                startActivityForResult(intent, 12);
                break;
        }
    }

    private void onClickBrainCommunity() {
        startActivity(new Intent(getContext(), CommunityListActivity.class));
    }

    @OnClick(R.id.img_speed_refresh)
    public void resetSpeed() {
        // A failed service call is only logged. The dials and the stored model below are reset
        // even when playback was not changed.
        try {
            serviceMusic.setMusicSpeedAndPitch(speedPlayer, 1f, 0f);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Each dial goes back to 50 while the service and the stored model get speed 1f and pitch
        // 0f. Change these together or the UI and the playback will disagree.
        circleSeekbarSpeed.setProgressAnim(50);
        scaleSeekBarSpeedAndPitch.setProgressSpeedAnim(50);

        circleSeekbarPitch.setProgressAnim(50);
        scaleSeekBarSpeedAndPitch.setProgressPitchAnim(50);
        // This stays -1 when speedPlayer is not 1 to 3 or the matching model is null. The Realm
        // lookup then finds no row and only an empty transaction is committed.
        int speedId = -1;
        switch (speedPlayer) {

            case 1:
                if (mode1 != null) {
                    speedId = mode1.getId();
                }
                break;
            case 2:
                if (mode2 != null) {
                    speedId = mode2.getId();
                }
                break;
            case 3:
                if (mode3 != null) {
                    speedId = mode3.getId();
                }
                break;
        }
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        // The row is edited only if it exists, and needSync marks it for a later sync. The
        // transaction is committed on both paths, so it never stays open.
        if (realm.where(MusicPlusBrainListModel.class).equalTo("id", speedId).findAll().size() > 0) {
            MusicPlusBrainListModel realmModel = realm.where(MusicPlusBrainListModel.class).equalTo("id", speedId).findFirst();
            realmModel.setSpeed(1f);
            realmModel.setPitch(0f);
            realmModel.setNeedSync(true);
            realm.insertOrUpdate(realmModel);
        }
        realm.commitTransaction();

    }

    @Bind(R.id.circle_seekbar_scale_speed) CircularSeekBar circleSeekbarSpeed;
    @Bind(R.id.circle_seekbar_scale) CircularSeekBar circleSeekbarPitch;


    @Bind(R.id.layout_open_main_bottom_menu) RelativeLayout layoutOpenBottomMenu;
    boolean bottomMenuOpen;



    /**
     * Only one panel is out at a time. When the full menu is open it is closed; otherwise the
     * small opener panel is. The two calls pass the 10px offset with opposite signs.
     */
    private void hideBottomMenu() {
        if (bottomMenuOpen) {
            closePanel(layoutMenuBottomRoot,
                    getResources().getDimensionPixelSize(R.dimen.negative_dimen450px),
                    -getResources().getDimensionPixelSize(R.dimen.negative_dimen10px));
        } else {
            closePanel(layoutOpenBottomMenu,
                    getResources().getDimensionPixelSize(R.dimen.negative_dimen150px),
                    getResources().getDimensionPixelSize(R.dimen.negative_dimen10px));
        }
        // The Zzzz animation is hidden on both paths and the menu is always marked closed.
        animZzzz.clearAnimation();
        animZzzz.setVisibility(View.GONE);
        bottomMenuOpen = false;
    }

    /**
     * This slides in the opener panel, not the full menu, so bottomMenuOpen is left unchanged.
     */
    private void showBottomMenu() {
        // The preference defaults to true, so the animation plays until the sound lab has been
        // opened once.
        if (BaseApplicationLike.getInstance().sp.getBoolean("showAnimZzzzLab", true)) {
            animZzzz.playAnimation();
            animZzzz.setVisibility(View.VISIBLE);
        }
        openPanel(layoutOpenBottomMenu,
                getResources().getDimensionPixelSize(R.dimen.negative_dimen150px),
                getResources().getDimensionPixelSize(R.dimen.negative_dimen10px));
    }

    private AIDL_MUSIC2 serviceMusic;

    /**
     * This reapplies every theme-dependent color and drawable from the activity theme. Only the
     * .resourceId of each TypedValue is used. Each attribute must therefore point at a resource; a
     * literal value leaves resourceId at 0, and the getColor/getDrawable calls would then fail.
     */
    private void toggleThemeSetting() {
        checkColor();
        TypedValue colorMainBackground = new TypedValue();
        TypedValue imgMainListWave = new TypedValue();
        TypedValue colorMainListLeftRight = new TypedValue();
        TypedValue imgMainListTriangle1 = new TypedValue();
        TypedValue imgMainListTriangle2 = new TypedValue();
        TypedValue imgMainListTriangle3 = new TypedValue();
        TypedValue imgMainListTriangle4 = new TypedValue();
        TypedValue colorTextPrimary = new TypedValue();
        TypedValue img_dark_mode_button = new TypedValue();
        TypedValue img_dark_mode_setting_button = new TypedValue();
        TypedValue textColorSecondary = new TypedValue();
        TypedValue colorWhiteText = new TypedValue();
        TypedValue colorMainListIconStop = new TypedValue();

        TypedValue progress_drawable_white = new TypedValue();
        TypedValue progress_thumb_white = new TypedValue();
        TypedValue share_icon_friend = new TypedValue();
        TypedValue share_icon_wechat = new TypedValue();
        TypedValue share_icon_qzone = new TypedValue();
        TypedValue share_icon_qq = new TypedValue();
        TypedValue share_icon_weibo = new TypedValue();
        TypedValue color_share_and_edit_close = new TypedValue();

        TypedValue img_main_bottom_img = new TypedValue();
        TypedValue img_main_bottom_bg = new TypedValue();

        TypedValue color_main_bottom_close_button = new TypedValue();
        TypedValue bubble_bg_color = new TypedValue();
        TypedValue bubble_text_color = new TypedValue();
        Resources.Theme theme = getActivity().getTheme();

        theme.resolveAttribute(R.attr.color_main_list_bg, colorMainBackground, true);
        theme.resolveAttribute(R.attr.img_main_list_wave, imgMainListWave, true);
        theme.resolveAttribute(R.attr.color_main_left_right_menu, colorMainListLeftRight, true);
        theme.resolveAttribute(R.attr.img_menu_triangle1, imgMainListTriangle1, true);
        theme.resolveAttribute(R.attr.img_menu_triangle2, imgMainListTriangle2, true);
        theme.resolveAttribute(R.attr.img_menu_triangle3, imgMainListTriangle3, true);
        theme.resolveAttribute(R.attr.img_menu_triangle4, imgMainListTriangle4, true);
        theme.resolveAttribute(R.attr.color_main_list_text, colorTextPrimary, true);
        theme.resolveAttribute(R.attr.img_dark_mode_button, img_dark_mode_button, true);
        theme.resolveAttribute(R.attr.img_dark_mode_setting_button, img_dark_mode_setting_button, true);
        theme.resolveAttribute(R.attr.textSecondary, textColorSecondary, true);
        theme.resolveAttribute(R.attr.color_white_text, colorWhiteText, true);
        theme.resolveAttribute(R.attr.progress_drawable_white, progress_drawable_white, true);
        theme.resolveAttribute(R.attr.progress_thumb_white, progress_thumb_white, true);
        theme.resolveAttribute(R.attr.color_main_list_icon_stop, colorMainListIconStop, true);

        theme.resolveAttribute(R.attr.color_share_and_edit_close, color_share_and_edit_close, true);
        theme.resolveAttribute(R.attr.img_main_bottom_img, img_main_bottom_img, true);
        theme.resolveAttribute(R.attr.img_main_bottom_bg, img_main_bottom_bg, true);

        theme.resolveAttribute(R.attr.color_main_bottom_close_button, color_main_bottom_close_button, true);
        theme.resolveAttribute(R.attr.bubble_bg_color, bubble_bg_color, true);
        theme.resolveAttribute(R.attr.bubble_text_color, bubble_text_color, true);
        // The "**" key path matches every layer. getValue runs per frame and resolves the color
        // again each time, so the animation follows the current theme.
        animZzzz.addValueCallback(new KeyPath("**"), LottieProperty.COLOR_FILTER, new SimpleLottieValueCallback<ColorFilter>() {
            @Override
            public ColorFilter getValue(LottieFrameInfo<ColorFilter> frameInfo) {
                return new PorterDuffColorFilter(ContextCompat.getColor(getContext(), color_main_bottom_close_button.resourceId), PorterDuff.Mode.SRC_ATOP);
            }
        });

        imgMainBottomMenuClose.setColorFilter(ContextCompat.getColor(getContext(), color_main_bottom_close_button.resourceId));
        imgMenuBottomButton.setColorFilter(ContextCompat.getColor(getContext(), color_main_bottom_close_button.resourceId));
        imgBottomMenuButton.setImageResourceGlide(img_main_bottom_img.resourceId);
        layoutMenuBottomRoot.setBackgroundResource(img_main_bottom_bg.resourceId);

        seekBar1.setProgressDrawable(ContextCompat.getDrawable(getContext(), progress_drawable_white.resourceId));
        seekBar1.setThumb(ContextCompat.getDrawable(getContext(), progress_thumb_white.resourceId));
        seekBar2.setProgressDrawable(ContextCompat.getDrawable(getContext(), progress_drawable_white.resourceId));
        seekBar2.setThumb(ContextCompat.getDrawable(getContext(), progress_thumb_white.resourceId));
        seekBar3.setProgressDrawable(ContextCompat.getDrawable(getContext(), progress_drawable_white.resourceId));
        seekBar3.setThumb(ContextCompat.getDrawable(getContext(), progress_thumb_white.resourceId));
        imgMenuLeft.setColorFilter(ContextCompat.getColor(getContext(), colorMainListLeftRight.resourceId));

        bubbleBottomMenu.setBubbleBackgroundColor(ContextCompat.getColor(getContext(), bubble_bg_color.resourceId));
        tvBubbleBottomMenu.setTextColor(ContextCompat.getColor(getContext(), bubble_text_color.resourceId));
        layoutNewMessage.setBubbleBackgroundColor(ContextCompat.getColor(getContext(), bubble_bg_color.resourceId));
        tvNewMessage.setTextColor(ContextCompat.getColor(getContext(), bubble_text_color.resourceId));

        theme.resolveAttribute(R.attr.share_icon_weibo, share_icon_weibo, true);
        theme.resolveAttribute(R.attr.share_icon_qq, share_icon_qq, true);
        theme.resolveAttribute(R.attr.share_icon_qzone, share_icon_qzone, true);
        theme.resolveAttribute(R.attr.share_icon_wechat, share_icon_wechat, true);
        theme.resolveAttribute(R.attr.share_icon_friend, share_icon_friend, true);
        // Type labels are fully opaque in dark mode and half transparent in light mode. The rows
        // below use the same rule.
        tvType.setAlpha(darkMode ? 1f : .5f);
        for (View view : toggleBgList) {
            view.setBackgroundResource(colorMainBackground.resourceId);
        }

        // Only rows currently attached to the RecyclerView are restyled here. Rows without these
        // views, or children that are not ViewGroups, throw and are skipped. The second try is
        // separate, so a failure in the first still lets the type label alpha be set.
        for (int i = 0, childCount = rvMusicList.getChildCount(); i < childCount; i++) {
            try {
                ViewGroup childAt = (ViewGroup) rvMusicList.getChildAt(i);
                ((ImageView) childAt.findViewById(R.id.dw_music_brain_icon)).setColorFilter(ContextCompat.getColor(getContext(), colorMainListIconStop.resourceId));
                ((ImageView) childAt.findViewById(R.id.img_drag_check)).setColorFilter(ContextCompat.getColor(getContext(), colorTextPrimary.resourceId));
                ((TextView) childAt.findViewById(R.id.tv_music_brain_title)).setTextColor(ContextCompat.getColor(getContext(), colorTextPrimary.resourceId));
                childAt.setBackgroundResource(colorMainBackground.resourceId);
            } catch (Exception e) {
            }
            try {
                ViewGroup childAt = (ViewGroup) rvMusicList.getChildAt(i);
                TextView tvType = (TextView) childAt.findViewById(R.id.tv_brain_list_type);
                tvType.setAlpha(darkMode ? 1f : .5f);
            } catch (Exception e) {
            }
        }

        int color = ContextCompat.getColor(getContext(), colorTextPrimary.resourceId);
        // These are the primary text color with a new alpha: 20 for unselected dots and 60 for the
        // selected one. For example, 0xFF333333 gives a page color of 0x14333333 and a fill of
        // 0x3C333333.
        int pageColor = Color.argb(20, Color.red(color), Color.green(color), Color.blue(color));
        int fillColor = Color.argb(60, Color.red(color), Color.green(color), Color.blue(color));
        indicatorBottomMenu.setPageColor(pageColor);
        indicatorBottomMenu.setFillColor(fillColor);
        indicatorBottomMenu.setStrokeColor(Color.TRANSPARENT);
        indicatorBottomMenu.setViewPager(vpBottomMenu);
        // The adapter gets the new mode before the list is refreshed.
        adapter.setDarkMode(darkMode);
        refreshRecyclerView(rvMusicList);

        scaleSeekBarSpeedAndPitch.setDarkMode(darkMode);
        imgWave.setImageResourceGlide(imgMainListWave.resourceId);

        // While imgMenuRightTransparent is set, the right menu icon keeps its current tint.
        if (!imgMenuRightTransparent) {
            imgMenuRight.setColorFilter(ContextCompat.getColor(getContext(), colorMainListLeftRight.resourceId));
        }
        imgVolumeClose.setColorFilter(ContextCompat.getColor(getContext(), colorMainListLeftRight.resourceId));

        triangleView.setDarkMode(darkMode);
        circleSeekBar.setDarkMode(darkMode);

        imgIcon1.setColorFilter(ContextCompat.getColor(getContext(), colorWhiteText.resourceId));
        imgIcon2.setColorFilter(ContextCompat.getColor(getContext(), colorWhiteText.resourceId));
        imgIcon3.setColorFilter(ContextCompat.getColor(getContext(), colorWhiteText.resourceId));
        imgIcon1_1.setColorFilter(ContextCompat.getColor(getContext(), colorWhiteText.resourceId));
        imgIcon2_1.setColorFilter(ContextCompat.getColor(getContext(), colorWhiteText.resourceId));
        imgIcon3_1.setColorFilter(ContextCompat.getColor(getContext(), colorWhiteText.resourceId));
        imgSpeedPlus.setColorFilter(ContextCompat.getColor(getContext(), colorWhiteText.resourceId));
        imgSpeedMinus.setColorFilter(ContextCompat.getColor(getContext(), colorWhiteText.resourceId));
        imgSpeedEdit.setColorFilter(ContextCompat.getColor(getContext(), colorWhiteText.resourceId));
        nowTime.setTextColor(ContextCompat.getColor(getContext(), colorWhiteText.resourceId));
        tvSpeedEdit.setTextColor(ContextCompat.getColor(getContext(), colorWhiteText.resourceId));

        // The wheel center image is shown only in dark mode. The scale wheel swaps between its day
        // and night drawables.
        imgWheelCenter.setVisibility(darkMode ? View.VISIBLE : View.GONE);
        imgScaleWheel.setImageResourceGlide(darkMode ? R.mipmap.cosleeppro_velocity_clock_night : R.mipmap.cosleeppro_velocity_clock_day);

    }

    private MusicPlusBrainGridAdapter adapter;

    /**
     * The flag must be stored before toggleThemeSetting runs, because that method reads
     * this.darkMode. The parameter shadows the field of the same name.
     */
    @Subscribe
    public void subDarkMode(DarkMode darkMode) {
        this.darkMode = darkMode.isDarkMode();
        toggleThemeSetting();
    }

    /**
     * Both bound views toggle player 1 only. A service failure is logged, and the timer is still
     * reinitialised.
     */
    @OnClick({2131296669, 2131296670})
    void onClickImg1() {
        try {
            serviceMusic.singlePlayOrPause(1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        initialTimer();
    }
    /**
     * Both bound views toggle player 2 only, and the timer is reinitialised even if the service
     * call fails.
     */
    @OnClick({2131296673, 2131296674})
    void onClickImg2() {
        try {
            serviceMusic.singlePlayOrPause(2);
        } catch (Exception e) {
            e.printStackTrace();
        }
        initialTimer();
    }

    /**
     * Both bound views toggle player 3 only, and the timer is reinitialised even if the service
     * call fails.
     */
    @OnClick({2131296677, 2131296678})
    void onClickImg3() {
        try {
            serviceMusic.singlePlayOrPause(3);
        } catch (Exception e) {
            e.printStackTrace();
        }
        initialTimer();
    }

}
