/*
 * Connects the home screen's views and tap handlers to a HomeFragment instance. bind resolves each
 * layout id against source through finder, casts the result into the matching field on target, and
 * for tappable views attaches a DebouncingOnClickListener that calls a method on target. unbind
 * sets the same fields back to null. bind must run once the layout holding every listed id exists,
 * before the fragment reads any of these fields, and unbind only after the fragment stops using
 * them. The quoted strings affect nothing except the error messages when a lookup or cast fails.
 */
package com.ixlanex.brainmusic.huawei.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixlanex.brainmusic.huawei.R;

/**
 * The bound type is generic over T extends HomeFragment, so a subclass of HomeFragment can be
 * passed as target. Every field is assigned directly from this class, so each one must stay
 * visible within this package, and a field renamed in HomeFragment must be renamed here in both
 * bind and unbind.
 */
public class HomeFragment$$ViewBinder<T extends HomeFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Fills target's view fields from source in one pass. Lookups run in this fixed order, so if two
   * ids are missing, the first one reached is the one the error reports. Any failure stops the
   * method partway, leaving the earlier fields set and the later ones null.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each listener below captures the final parameter
    // target, not view, so reassigning view afterwards does not change which object a click
    // reaches.
    View view;
    // findRequiredView fails right here if the id is absent from source. A layout missing any of
    // these ids therefore breaks at bind time, not later with a null field. The string only labels
    // that error.
    view = finder.findRequiredView(source, R.id.triangleView, "field 'triangleView'");
    // castView converts the found view to the declared type of triangleView. If the layout puts a
    // different widget class under this id, the failure happens here and carries the same label.
    target.triangleView = finder.castView(view, R.id.triangleView, "field 'triangleView'");
    // This description names both a field and a method because the same view fills imgSetVolume
    // and also receives a tap handler.
    view = finder.findRequiredView(source, R.id.img_set_volume, "field 'imgSetVolume' and method 'onClickSetVolume'");
    target.imgSetVolume = finder.castView(view, R.id.img_set_volume, "field 'imgSetVolume'");
    // The debouncing listener drops taps that arrive before it re-enables itself on the main
    // thread. A quick double tap therefore calls onClickSetVolume once, not twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The handler takes no arguments, so the tapped view v is discarded. onClickSetVolume
        // cannot tell what triggered it, which is fine because only this one view calls it.
        target.onClickSetVolume();
      }
    });
    view = finder.findRequiredView(source, R.id.circle_seekbar, "field 'circleSeekBar'");
    target.circleSeekBar = finder.castView(view, R.id.circle_seekbar, "field 'circleSeekBar'");
    // The timer text view is both stored and made tappable. Clicks go to onClickNowTime through
    // the same debounce as every other handler here.
    view = finder.findRequiredView(source, R.id.tv_timer, "field 'nowTime' and method 'onClickNowTime'");
    target.nowTime = finder.castView(view, R.id.tv_timer, "field 'nowTime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickNowTime();
      }
    });
    // The three player layouts are bound one after another, and their icons are bound later on.
    // The numbering is how this class pairs them: layout 1 with img_player1 and img_player1_1, and
    // so on.
    view = finder.findRequiredView(source, R.id.layout_player1, "field 'layoutPlayer1'");
    target.layoutPlayer1 = finder.castView(view, R.id.layout_player1, "field 'layoutPlayer1'");
    view = finder.findRequiredView(source, R.id.layout_player2, "field 'layoutPlayer2'");
    target.layoutPlayer2 = finder.castView(view, R.id.layout_player2, "field 'layoutPlayer2'");
    view = finder.findRequiredView(source, R.id.layout_player3, "field 'layoutPlayer3'");
    target.layoutPlayer3 = finder.castView(view, R.id.layout_player3, "field 'layoutPlayer3'");
    view = finder.findRequiredView(source, R.id.img_volume_close, "field 'imgVolumeClose'");
    target.imgVolumeClose = finder.castView(view, R.id.img_volume_close, "field 'imgVolumeClose'");
    // The close-volume tap target is layoutVolumeClose, while imgVolumeClose, bound just above, is
    // stored without a listener. A tap on the image reaches onClickVolumeClose only through its
    // enclosing layout, not through a listener of its own.
    view = finder.findRequiredView(source, R.id.layout_volume_close, "field 'layoutVolumeClose' and method 'onClickVolumeClose'");
    target.layoutVolumeClose = finder.castView(view, R.id.layout_volume_close, "field 'layoutVolumeClose'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickVolumeClose();
      }
    });
    view = finder.findRequiredView(source, R.id.layout_board, "field 'layoutBoard'");
    target.layoutBoard = finder.castView(view, R.id.layout_board, "field 'layoutBoard'");
    view = finder.findRequiredView(source, R.id.img_wave, "field 'imgWave'");
    target.imgWave = finder.castView(view, R.id.img_wave, "field 'imgWave'");
    view = finder.findRequiredView(source, R.id.rv_music_list, "field 'rvMusicList'");
    target.rvMusicList = finder.castView(view, R.id.rv_music_list, "field 'rvMusicList'");
    // The id refresh_grid is stored in the field refreshLayout. Error strings always use the field
    // name, so a failure message here mentions refreshLayout, not refresh_grid.
    view = finder.findRequiredView(source, R.id.refresh_grid, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.refresh_grid, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.img_edit_mode_delete, "field 'imgEditModeDelete'");
    target.imgEditModeDelete = finder.castView(view, R.id.img_edit_mode_delete, "field 'imgEditModeDelete'");
    // Delete, set-top and exit-edit each get their own no-argument handler. The edit-mode
    // container and its delete icon and text are stored without listeners.
    view = finder.findRequiredView(source, R.id.layout_delete, "field 'layoutDelete' and method 'onClickSetDelete'");
    target.layoutDelete = finder.castView(view, R.id.layout_delete, "field 'layoutDelete'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSetDelete();
      }
    });
    view = finder.findRequiredView(source, R.id.layout_set_top, "field 'layoutSetTop' and method 'onClickSetTop'");
    target.layoutSetTop = finder.castView(view, R.id.layout_set_top, "field 'layoutSetTop'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSetTop();
      }
    });
    view = finder.findRequiredView(source, R.id.layout_exit_edit, "field 'layoutExitEdit' and method 'onClickExitEdit'");
    target.layoutExitEdit = finder.castView(view, R.id.layout_exit_edit, "field 'layoutExitEdit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickExitEdit();
      }
    });
    view = finder.findRequiredView(source, R.id.layout_edit_mode, "field 'layoutEditMode'");
    target.layoutEditMode = finder.castView(view, R.id.layout_edit_mode, "field 'layoutEditMode'");
    view = finder.findRequiredView(source, R.id.bubble_bottom_menu, "field 'bubbleBottomMenu'");
    target.bubbleBottomMenu = finder.castView(view, R.id.bubble_bottom_menu, "field 'bubbleBottomMenu'");
    view = finder.findRequiredView(source, R.id.tv_bubble_bottom_menu, "field 'tvBubbleBottomMenu'");
    target.tvBubbleBottomMenu = finder.castView(view, R.id.tv_bubble_bottom_menu, "field 'tvBubbleBottomMenu'");
    view = finder.findRequiredView(source, R.id.id_circle_indicator, "field 'indicatorBottomMenu'");
    target.indicatorBottomMenu = finder.castView(view, R.id.id_circle_indicator, "field 'indicatorBottomMenu'");
    view = finder.findRequiredView(source, R.id.layout_brain_list, "field 'layoutList'");
    target.layoutList = finder.castView(view, R.id.layout_brain_list, "field 'layoutList'");
    view = finder.findRequiredView(source, R.id.anim_zzzz, "field 'animZzzz'");
    target.animZzzz = finder.castView(view, R.id.anim_zzzz, "field 'animZzzz'");
    view = finder.findRequiredView(source, R.id.layout_root, "field 'layoutRoot'");
    target.layoutRoot = finder.castView(view, R.id.layout_root, "field 'layoutRoot'");
    view = finder.findRequiredView(source, R.id.weather_view, "field 'weatherView'");
    target.weatherView = finder.castView(view, R.id.weather_view, "field 'weatherView'");
    // The id img_dialog_ad_has_new fills redPointAD. As with every other lookup, the field name in
    // the label is what a maintainer will see in a failure message.
    view = finder.findRequiredView(source, R.id.img_dialog_ad_has_new, "field 'redPointAD'");
    target.redPointAD = finder.castView(view, R.id.img_dialog_ad_has_new, "field 'redPointAD'");
    view = finder.findRequiredView(source, R.id.layout_speed_seek, "field 'layoutSpeed'");
    target.layoutSpeed = finder.castView(view, R.id.layout_speed_seek, "field 'layoutSpeed'");
    view = finder.findRequiredView(source, R.id.img_menu_bottom, "field 'imgMenuBottomButton'");
    target.imgMenuBottomButton = finder.castView(view, R.id.img_menu_bottom, "field 'imgMenuBottomButton'");
    // These three lookups fill one scale seek bar and two circular seek bars, one for speed and
    // one for pitch. None of them has a tap handler here; the fragment handles any input on them
    // itself.
    view = finder.findRequiredView(source, R.id.scaleSeekBar, "field 'scaleSeekBarSpeedAndPitch'");
    target.scaleSeekBarSpeedAndPitch = finder.castView(view, R.id.scaleSeekBar, "field 'scaleSeekBarSpeedAndPitch'");
    view = finder.findRequiredView(source, R.id.circle_seekbar_scale_speed, "field 'circleSeekbarSpeed'");
    target.circleSeekbarSpeed = finder.castView(view, R.id.circle_seekbar_scale_speed, "field 'circleSeekbarSpeed'");
    view = finder.findRequiredView(source, R.id.circle_seekbar_scale, "field 'circleSeekbarPitch'");
    target.circleSeekbarPitch = finder.castView(view, R.id.circle_seekbar_scale, "field 'circleSeekbarPitch'");
    view = finder.findRequiredView(source, R.id.vp_main_bottom_menu, "field 'vpBottomMenu'");
    target.vpBottomMenu = finder.castView(view, R.id.vp_main_bottom_menu, "field 'vpBottomMenu'");
    // The list-type label is tappable and calls onClickGoListType.
    view = finder.findRequiredView(source, R.id.tv_brain_list_type, "field 'tvType' and method 'onClickGoListType'");
    target.tvType = finder.castView(view, R.id.tv_brain_list_type, "field 'tvType'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickGoListType();
      }
    });
    // The permission button gets a handler, and its container layoutPermission is bound right
    // after it without one.
    view = finder.findRequiredView(source, R.id.bt_permission, "field 'btPermission' and method 'onClickBtPermission'");
    target.btPermission = finder.castView(view, R.id.bt_permission, "field 'btPermission'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBtPermission();
      }
    });
    view = finder.findRequiredView(source, R.id.layout_bt_permission, "field 'layoutPermission'");
    target.layoutPermission = finder.castView(view, R.id.layout_bt_permission, "field 'layoutPermission'");
    view = finder.findRequiredView(source, R.id.tv_speed, "field 'tvSpeed'");
    target.tvSpeed = finder.castView(view, R.id.tv_speed, "field 'tvSpeed'");
    view = finder.findRequiredView(source, R.id.tv_pitch, "field 'tvPitch'");
    target.tvPitch = finder.castView(view, R.id.tv_pitch, "field 'tvPitch'");
    // The id bt_speed_reset is cast into imgSpeedReset, so the layout must declare a widget
    // compatible with that field's type. Taps call resetSpeed.
    view = finder.findRequiredView(source, R.id.bt_speed_reset, "field 'imgSpeedReset' and method 'resetSpeed'");
    target.imgSpeedReset = finder.castView(view, R.id.bt_speed_reset, "field 'imgSpeedReset'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.resetSpeed();
      }
    });
    view = finder.findRequiredView(source, R.id.img_menu_left, "field 'imgMenuLeft'");
    target.imgMenuLeft = finder.castView(view, R.id.img_menu_left, "field 'imgMenuLeft'");
    view = finder.findRequiredView(source, R.id.img_main_bottom_menu_button, "field 'imgBottomMenuButton'");
    target.imgBottomMenuButton = finder.castView(view, R.id.img_main_bottom_menu_button, "field 'imgBottomMenuButton'");
    // Only the close icon of the bottom menu has a handler in this block. imgBottomMenuButton and
    // imgMenuBottomButton come from two different ids and are two separate fields.
    view = finder.findRequiredView(source, R.id.img_main_bottom_menu_close, "field 'imgMainBottomMenuClose' and method 'onClickCloseBottomMenu'");
    target.imgMainBottomMenuClose = finder.castView(view, R.id.img_main_bottom_menu_close, "field 'imgMainBottomMenuClose'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCloseBottomMenu();
      }
    });
    view = finder.findRequiredView(source, R.id.img_scale_wheel_center, "field 'imgWheelCenter'");
    target.imgWheelCenter = finder.castView(view, R.id.img_scale_wheel_center, "field 'imgWheelCenter'");
    view = finder.findRequiredView(source, R.id.img_scale_wheel, "field 'imgScaleWheel'");
    target.imgScaleWheel = finder.castView(view, R.id.img_scale_wheel, "field 'imgScaleWheel'");
    view = finder.findRequiredView(source, R.id.seek_1, "field 'seekBar1'");
    target.seekBar1 = finder.castView(view, R.id.seek_1, "field 'seekBar1'");
    view = finder.findRequiredView(source, R.id.seek_2, "field 'seekBar2'");
    target.seekBar2 = finder.castView(view, R.id.seek_2, "field 'seekBar2'");
    view = finder.findRequiredView(source, R.id.seek_3, "field 'seekBar3'");
    target.seekBar3 = finder.castView(view, R.id.seek_3, "field 'seekBar3'");
    // img_player1 and img_player1_1, bound below, both call onClickImg1. Players 2 and 3 follow
    // the same pattern. Since no view is passed, the handler cannot tell which of the two icons
    // was tapped.
    view = finder.findRequiredView(source, R.id.img_player1, "field 'imgIcon1' and method 'onClickImg1'");
    target.imgIcon1 = finder.castView(view, R.id.img_player1, "field 'imgIcon1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickImg1();
      }
    });
    view = finder.findRequiredView(source, R.id.img_player2, "field 'imgIcon2' and method 'onClickImg2'");
    target.imgIcon2 = finder.castView(view, R.id.img_player2, "field 'imgIcon2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickImg2();
      }
    });
    view = finder.findRequiredView(source, R.id.img_player3, "field 'imgIcon3' and method 'onClickImg3'");
    target.imgIcon3 = finder.castView(view, R.id.img_player3, "field 'imgIcon3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickImg3();
      }
    });
    // This is the second icon for player 1, with a separate field but the same handler as
    // img_player1.
    view = finder.findRequiredView(source, R.id.img_player1_1, "field 'imgIcon1_1' and method 'onClickImg1'");
    target.imgIcon1_1 = finder.castView(view, R.id.img_player1_1, "field 'imgIcon1_1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickImg1();
      }
    });
    view = finder.findRequiredView(source, R.id.img_player2_1, "field 'imgIcon2_1' and method 'onClickImg2'");
    target.imgIcon2_1 = finder.castView(view, R.id.img_player2_1, "field 'imgIcon2_1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickImg2();
      }
    });
    view = finder.findRequiredView(source, R.id.img_player3_1, "field 'imgIcon3_1' and method 'onClickImg3'");
    target.imgIcon3_1 = finder.castView(view, R.id.img_player3_1, "field 'imgIcon3_1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickImg3();
      }
    });
    view = finder.findRequiredView(source, R.id.img_menu_right, "field 'imgMenuRight'");
    target.imgMenuRight = finder.castView(view, R.id.img_menu_right, "field 'imgMenuRight'");
    view = finder.findRequiredView(source, R.id.snow_view, "field 'snowView'");
    target.snowView = finder.castView(view, R.id.snow_view, "field 'snowView'");
    view = finder.findRequiredView(source, R.id.img_star, "field 'imgStar'");
    target.imgStar = finder.castView(view, R.id.img_star, "field 'imgStar'");
    view = finder.findRequiredView(source, R.id.layout_volume, "field 'layoutVolume'");
    target.layoutVolume = finder.castView(view, R.id.layout_volume, "field 'layoutVolume'");
    // onClickSpeedControl receives the tapped view. Four views share it: speed high and speed low
    // here, and pitch low and pitch high near the end of bind. Which control fired can only be
    // read from v.
    view = finder.findRequiredView(source, R.id.img_speed_high, "field 'imgSpeedPlus' and method 'onClickSpeedControl'");
    target.imgSpeedPlus = finder.castView(view, R.id.img_speed_high, "field 'imgSpeedPlus'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSpeedControl(v);
      }
    });
    // This is the speed-low view, which shares onClickSpeedControl with speed high and the two
    // pitch views.
    view = finder.findRequiredView(source, R.id.img_speed_low, "field 'imgSpeedMinus' and method 'onClickSpeedControl'");
    target.imgSpeedMinus = finder.castView(view, R.id.img_speed_low, "field 'imgSpeedMinus'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSpeedControl(v);
      }
    });
    // Closing the speed board is a separate no-argument handler from the speed and pitch controls.
    view = finder.findRequiredView(source, R.id.tv_close_speed_board, "field 'tvCloseSpeedBoard' and method 'onClickCloseSpeedBoard'");
    target.tvCloseSpeedBoard = finder.castView(view, R.id.tv_close_speed_board, "field 'tvCloseSpeedBoard'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCloseSpeedBoard();
      }
    });
    view = finder.findRequiredView(source, R.id.img_player_speed, "field 'imgSpeedEdit'");
    target.imgSpeedEdit = finder.castView(view, R.id.img_player_speed, "field 'imgSpeedEdit'");
    view = finder.findRequiredView(source, R.id.tv_player_speed, "field 'tvSpeedEdit'");
    target.tvSpeedEdit = finder.castView(view, R.id.tv_player_speed, "field 'tvSpeedEdit'");
    view = finder.findRequiredView(source, R.id.anim_speed, "field 'animSpeed'");
    target.animSpeed = finder.castView(view, R.id.anim_speed, "field 'animSpeed'");
    // The new-message bubble is tappable as a whole. Its text view tvNewMessage is stored with no
    // listener.
    view = finder.findRequiredView(source, R.id.layout_bubble_new_message, "field 'layoutNewMessage' and method 'onClickNewMessage'");
    target.layoutNewMessage = finder.castView(view, R.id.layout_bubble_new_message, "field 'layoutNewMessage'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickNewMessage();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_bubble_new_message, "field 'tvNewMessage'");
    target.tvNewMessage = finder.castView(view, R.id.tv_bubble_new_message, "field 'tvNewMessage'");
    view = finder.findRequiredView(source, R.id.tv_set_top, "field 'tvSetTop'");
    target.tvSetTop = finder.castView(view, R.id.tv_set_top, "field 'tvSetTop'");
    view = finder.findRequiredView(source, R.id.tv_empty_view_main, "field 'emptyViewMain'");
    target.emptyViewMain = finder.castView(view, R.id.tv_empty_view_main, "field 'emptyViewMain'");
    // The recycle layout is tappable and calls onClickRecycle. The lookups that follow only store
    // views, up to the bottom-menu opener.
    view = finder.findRequiredView(source, R.id.layout_recycle, "field 'layoutRecycle' and method 'onClickRecycle'");
    target.layoutRecycle = finder.castView(view, R.id.layout_recycle, "field 'layoutRecycle'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickRecycle();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_edit_mode_delete, "field 'tvEditModeDelete'");
    target.tvEditModeDelete = finder.castView(view, R.id.tv_edit_mode_delete, "field 'tvEditModeDelete'");
    view = finder.findRequiredView(source, R.id.img_stroke_cycle1, "field 'imgStrokeCycle'");
    target.imgStrokeCycle = finder.castView(view, R.id.img_stroke_cycle1, "field 'imgStrokeCycle'");
    view = finder.findRequiredView(source, R.id.img_stroke_cycle2, "field 'imgStrokeCycle2'");
    target.imgStrokeCycle2 = finder.castView(view, R.id.img_stroke_cycle2, "field 'imgStrokeCycle2'");
    view = finder.findRequiredView(source, R.id.img_stroke_cycle3, "field 'imgStrokeCycle3'");
    target.imgStrokeCycle3 = finder.castView(view, R.id.img_stroke_cycle3, "field 'imgStrokeCycle3'");
    view = finder.findRequiredView(source, R.id.layout_wave, "field 'layoutWave'");
    target.layoutWave = finder.castView(view, R.id.layout_wave, "field 'layoutWave'");
    // Opening the bottom menu goes through this layout, and closing it goes through
    // imgMainBottomMenuClose. The two handlers are separate.
    view = finder.findRequiredView(source, R.id.layout_open_main_bottom_menu, "field 'layoutOpenBottomMenu' and method 'onClickOpenBottomMenu'");
    target.layoutOpenBottomMenu = finder.castView(view, R.id.layout_open_main_bottom_menu, "field 'layoutOpenBottomMenu'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickOpenBottomMenu();
      }
    });
    view = finder.findRequiredView(source, R.id.root_layout_main_bottom_menu, "field 'layoutMenuBottomRoot'");
    target.layoutMenuBottomRoot = finder.castView(view, R.id.root_layout_main_bottom_menu, "field 'layoutMenuBottomRoot'");
    // The id bt_3d_entry is cast into anim3DEntry, and taps call onClick3DEntry.
    view = finder.findRequiredView(source, R.id.bt_3d_entry, "field 'anim3DEntry' and method 'onClick3DEntry'");
    target.anim3DEntry = finder.castView(view, R.id.bt_3d_entry, "field 'anim3DEntry'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick3DEntry();
      }
    });
    view = finder.findRequiredView(source, R.id.layout_main_bottom_bg_shadow, "field 'layoutMainBottomBgShadow'");
    target.layoutMainBottomBgShadow = finder.castView(view, R.id.layout_main_bottom_bg_shadow, "field 'layoutMainBottomBgShadow'");
    view = finder.findRequiredView(source, R.id.tv_bullet_screen, "field 'tvBullet'");
    target.tvBullet = finder.castView(view, R.id.tv_bullet_screen, "field 'tvBullet'");
    view = finder.findRequiredView(source, R.id.layout_bullet_screen, "field 'layoutBullet'");
    target.layoutBullet = finder.castView(view, R.id.layout_bullet_screen, "field 'layoutBullet'");
    // The three edit-speed buttons are looked up only to attach a listener and are not stored in
    // any field, so unbind has nothing to clear for them. Each passes its own view to
    // onClickEditSpeed, which has only v to tell the three apart.
    view = finder.findRequiredView(source, R.id.bt_edit_speed1, "method 'onClickEditSpeed'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickEditSpeed(v);
      }
    });
    // This is the second edit-speed button, sharing onClickEditSpeed with the first and third.
    view = finder.findRequiredView(source, R.id.bt_edit_speed2, "method 'onClickEditSpeed'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickEditSpeed(v);
      }
    });
    // This is the third edit-speed button; it too is attached for clicks only and left out of
    // unbind.
    view = finder.findRequiredView(source, R.id.bt_edit_speed3, "method 'onClickEditSpeed'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickEditSpeed(v);
      }
    });
    // The left-menu tap target is the layout layout_img_menu, not the stored imgMenuLeft image.
    // That image receives no listener from this class.
    view = finder.findRequiredView(source, R.id.layout_img_menu, "method 'onClickMenuLeft'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickMenuLeft();
      }
    });
    // The right-menu tap goes through layout_img_menu_right to onClickMenu, while imgMenuRight is
    // stored separately with no listener.
    view = finder.findRequiredView(source, R.id.layout_img_menu_right, "method 'onClickMenu'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickMenu();
      }
    });
    // The pitch controls are not stored in fields. They only add two more callers to
    // onClickSpeedControl, which tells them apart from the speed views by v.
    view = finder.findRequiredView(source, R.id.img_pitch_low, "method 'onClickSpeedControl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSpeedControl(v);
      }
    });
    // This is the last lookup. If every id resolved and cast correctly, all fields are set once
    // bind returns.
    view = finder.findRequiredView(source, R.id.img_pitch_high, "method 'onClickSpeedControl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSpeedControl(v);
      }
    });
  }

  /**
   * Clears every field that bind assigned, in the same order. A field added to bind should get a
   * matching null here. Listeners set in bind are not removed, so each tappable view keeps a
   * reference to target through its listener after this returns.
   */
  @Override
  public void unbind(T target) {
    // After this point, the fragment must not read any of these fields without binding again.
    target.triangleView = null;
    target.imgSetVolume = null;
    target.circleSeekBar = null;
    target.nowTime = null;
    target.layoutPlayer1 = null;
    target.layoutPlayer2 = null;
    target.layoutPlayer3 = null;
    target.imgVolumeClose = null;
    target.layoutVolumeClose = null;
    target.layoutBoard = null;
    target.imgWave = null;
    target.rvMusicList = null;
    target.refreshLayout = null;
    target.imgEditModeDelete = null;
    target.layoutDelete = null;
    target.layoutSetTop = null;
    target.layoutExitEdit = null;
    target.layoutEditMode = null;
    target.bubbleBottomMenu = null;
    target.tvBubbleBottomMenu = null;
    target.indicatorBottomMenu = null;
    target.layoutList = null;
    target.animZzzz = null;
    target.layoutRoot = null;
    target.weatherView = null;
    target.redPointAD = null;
    target.layoutSpeed = null;
    target.imgMenuBottomButton = null;
    target.scaleSeekBarSpeedAndPitch = null;
    target.circleSeekbarSpeed = null;
    target.circleSeekbarPitch = null;
    target.vpBottomMenu = null;
    target.tvType = null;
    target.btPermission = null;
    target.layoutPermission = null;
    target.tvSpeed = null;
    target.tvPitch = null;
    target.imgSpeedReset = null;
    target.imgMenuLeft = null;
    target.imgBottomMenuButton = null;
    target.imgMainBottomMenuClose = null;
    target.imgWheelCenter = null;
    target.imgScaleWheel = null;
    target.seekBar1 = null;
    target.seekBar2 = null;
    target.seekBar3 = null;
    // The player icons and their second icons are cleared as separate fields, mirroring their
    // separate lookups in bind.
    target.imgIcon1 = null;
    target.imgIcon2 = null;
    target.imgIcon3 = null;
    target.imgIcon1_1 = null;
    target.imgIcon2_1 = null;
    target.imgIcon3_1 = null;
    target.imgMenuRight = null;
    target.snowView = null;
    target.imgStar = null;
    target.layoutVolume = null;
    target.imgSpeedPlus = null;
    target.imgSpeedMinus = null;
    target.tvCloseSpeedBoard = null;
    target.imgSpeedEdit = null;
    target.tvSpeedEdit = null;
    target.animSpeed = null;
    target.layoutNewMessage = null;
    target.tvNewMessage = null;
    target.tvSetTop = null;
    target.emptyViewMain = null;
    target.layoutRecycle = null;
    target.tvEditModeDelete = null;
    target.imgStrokeCycle = null;
    target.imgStrokeCycle2 = null;
    target.imgStrokeCycle3 = null;
    target.layoutWave = null;
    target.layoutOpenBottomMenu = null;
    target.layoutMenuBottomRoot = null;
    target.anim3DEntry = null;
    target.layoutMainBottomBgShadow = null;
    target.tvBullet = null;
    // This is the last stored field. The edit-speed, menu-layout and pitch views were never
    // stored, so there is nothing to clear for them.
    target.layoutBullet = null;
  }
}
