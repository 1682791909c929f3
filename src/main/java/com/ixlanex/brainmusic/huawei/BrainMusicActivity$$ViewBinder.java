/*
 * Connects a BrainMusicActivity to its layout. bind looks up each view by resource id, casts it to
 * the type of the matching activity field and stores it, then attaches click and long-click
 * listeners that forward to the activity's handler methods. unbind clears the same fields
 * afterwards. The fields and handlers are reached directly, so they cannot be private, and bind
 * needs a layout that already holds every id, since each lookup is required.
 */
package com.ixlanex.brainmusic.huawei;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

// ButterKnife finds this class by the "$$ViewBinder" suffix of the activity's name.
public class BrainMusicActivity$$ViewBinder<T extends BrainMusicActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The Finder decides how views are searched for inside source. Each lookup is required: if an id
   * is absent, findRequiredView throws with the quoted description naming the field or method.
   * castView throws in the same way when the found view does not fit the field's type, so a layout
   * change fails at bind time rather than as a later null.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Scratch reference for views that need a listener. Each such block reassigns it before use,
    // so no view carries over from one block to the next.
    View view;
    // Plain field bindings look the view up and cast it in one expression. The id is passed again
    // to castView so that a type mismatch can name the id.
    target.mBlurringView = finder.castView(finder.findRequiredView(source, R.id.blurring_view, "field 'mBlurringView'"), R.id.blurring_view, "field 'mBlurringView'");
    target.tvTestTips = finder.castView(finder.findRequiredView(source, R.id.tv_test_tips, "field 'tvTestTips'"), R.id.tv_test_tips, "field 'tvTestTips'");
    target.drawerLayout = finder.castView(finder.findRequiredView(source, R.id.drawer_layout, "field 'drawerLayout'"), R.id.drawer_layout, "field 'drawerLayout'");
    target.banner = finder.castView(finder.findRequiredView(source, R.id.banner, "field 'banner'"), R.id.banner, "field 'banner'");
    target.tvAlarmTime = finder.castView(finder.findRequiredView(source, R.id.tv_alarm_time, "field 'tvAlarmTime'"), R.id.tv_alarm_time, "field 'tvAlarmTime'");
    target.tvNightModeTime = finder.castView(finder.findRequiredView(source, R.id.tv_night_mode_time, "field 'tvNightModeTime'"), R.id.tv_night_mode_time, "field 'tvNightModeTime'");
    target.imgDrawerTop = finder.castView(finder.findRequiredView(source, R.id.img_drawer_top, "field 'imgDrawerTop'"), R.id.img_drawer_top, "field 'imgDrawerTop'");
    target.imgSetting = finder.castView(finder.findRequiredView(source, R.id.img_setting, "field 'imgSetting'"), R.id.img_setting, "field 'imgSetting'");
    target.bubbleAlarm = finder.castView(finder.findRequiredView(source, R.id.bubble_alarm, "field 'bubbleAlarm'"), R.id.bubble_alarm, "field 'bubbleAlarm'");
    target.tvBubbleAlarm = finder.castView(finder.findRequiredView(source, R.id.tv_bubble_alarm, "field 'tvBubbleAlarm'"), R.id.tv_bubble_alarm, "field 'tvBubbleAlarm'");
    target.imgMessage = finder.castView(finder.findRequiredView(source, R.id.img_message, "field 'imgMessage'"), R.id.img_message, "field 'imgMessage'");
    target.imgMenuRight2 = finder.castView(finder.findRequiredView(source, R.id.img_menu_right2, "field 'imgMenuRight2'"), R.id.img_menu_right2, "field 'imgMenuRight2'");
    // A view that carries both a field and a handler is looked up once into view. The same
    // instance then goes into the field and gets the listener, and the description names both, so
    // a missing id points at each.
    view = finder.findRequiredView(source, R.id.layout_img_menu_right2, "field 'layoutMenuRight2' and method 'onClickMenu2'");
    target.layoutMenuRight2 = finder.castView(view, R.id.layout_img_menu_right2, "field 'layoutMenuRight2'");
    // DebouncingOnClickListener drops clicks that arrive before it re-enables itself on the main
    // thread, so a fast double tap runs onClickMenu2 once. In ButterKnife that enable flag is
    // shared by all debouncing listeners, so a click here also briefly blocks the others.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickMenu2();
      }
    });
    target.imgShareClose = finder.castView(finder.findRequiredView(source, R.id.img_collect_share_close, "field 'imgShareClose'"), R.id.img_collect_share_close, "field 'imgShareClose'");
    target.imgAlarm = finder.castView(finder.findRequiredView(source, R.id.img_alarm, "field 'imgAlarm'"), R.id.img_alarm, "field 'imgAlarm'");
    target.imgNight = finder.castView(finder.findRequiredView(source, R.id.img_night_mode, "field 'imgNight'"), R.id.img_night_mode, "field 'imgNight'");
    // shareView and layoutShare are stored without castView, so these fields take the found View
    // as is, with no type check.
    target.shareView = finder.findRequiredView(source, R.id.layout_share_view, "field 'shareView'");
    target.rootView = finder.castView(finder.findRequiredView(source, R.id.layout_music_brain_root, "field 'rootView'"), R.id.layout_music_brain_root, "field 'rootView'");
    target.vpMain = finder.castView(finder.findRequiredView(source, R.id.vp_main, "field 'vpMain'"), R.id.vp_main, "field 'vpMain'");
    target.rvDrawer = finder.castView(finder.findRequiredView(source, R.id.rv_drawer, "field 'rvDrawer'"), R.id.rv_drawer, "field 'rvDrawer'");
    target.layoutDecor = finder.castView(finder.findRequiredView(source, R.id.layout_music_brain_decor, "field 'layoutDecor'"), R.id.layout_music_brain_decor, "field 'layoutDecor'");
    target.layoutIndicator = finder.castView(finder.findRequiredView(source, R.id.layout_indicator, "field 'layoutIndicator'"), R.id.layout_indicator, "field 'layoutIndicator'");
    // The ids are offset from the field names: imgIndicator1 takes img_indicator and imgIndicator2
    // takes img_indicator1.
    target.imgIndicator1 = finder.castView(finder.findRequiredView(source, R.id.img_indicator, "field 'imgIndicator1'"), R.id.img_indicator, "field 'imgIndicator1'");
    target.imgIndicator2 = finder.castView(finder.findRequiredView(source, R.id.img_indicator1, "field 'imgIndicator2'"), R.id.img_indicator1, "field 'imgIndicator2'");
    target.tvTips = finder.castView(finder.findRequiredView(source, R.id.tv_tips, "field 'tvTips'"), R.id.tv_tips, "field 'tvTips'");
    target.layoutMenu = finder.castView(finder.findRequiredView(source, R.id.layout_menu, "field 'layoutMenu'"), R.id.layout_menu, "field 'layoutMenu'");
    target.layoutCloseShare = finder.castView(finder.findRequiredView(source, R.id.layout_close_share, "field 'layoutCloseShare'"), R.id.layout_close_share, "field 'layoutCloseShare'");
    target.tvShareSetName = finder.castView(finder.findRequiredView(source, R.id.tv_share_set_name, "field 'tvShareSetName'"), R.id.tv_share_set_name, "field 'tvShareSetName'");
    target.layoutShare = finder.findRequiredView(source, R.id.layout_share, "field 'layoutShare'");
    target.imgShare1 = finder.castView(finder.findRequiredView(source, R.id.img_player1_1_share, "field 'imgShare1'"), R.id.img_player1_1_share, "field 'imgShare1'");
    target.imgShare2 = finder.castView(finder.findRequiredView(source, R.id.img_player2_1_share, "field 'imgShare2'"), R.id.img_player2_1_share, "field 'imgShare2'");
    target.imgShare3 = finder.castView(finder.findRequiredView(source, R.id.img_player3_1_share, "field 'imgShare3'"), R.id.img_player3_1_share, "field 'imgShare3'");
    target.triangleViewShare = finder.castView(finder.findRequiredView(source, R.id.triangleView_share, "field 'triangleViewShare'"), R.id.triangleView_share, "field 'triangleViewShare'");
    target.layoutShareBg = finder.castView(finder.findRequiredView(source, R.id.layout_share_bg, "field 'layoutShareBg'"), R.id.layout_share_bg, "field 'layoutShareBg'");
    // Same pattern as the menu button: one lookup feeds both the layoutQrCode field and the
    // debounced call to onClickScanQRCode.
    view = finder.findRequiredView(source, R.id.layout_scan_qrcode, "field 'layoutQrCode' and method 'onClickScanQRCode'");
    target.layoutQrCode = finder.castView(view, R.id.layout_scan_qrcode, "field 'layoutQrCode'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickScanQRCode();
      }
    });
    // The avatar image acts as a button too, sending its debounced click to onClickUserAvatar.
    view = finder.findRequiredView(source, R.id.img_user_icon, "field 'imgUserAvatar' and method 'onClickUserAvatar'");
    target.imgUserAvatar = finder.castView(view, R.id.img_user_icon, "field 'imgUserAvatar'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickUserAvatar();
      }
    });
    target.tvUserName = finder.castView(finder.findRequiredView(source, R.id.tv_user_name, "field 'tvUserName'"), R.id.tv_user_name, "field 'tvUserName'");
    target.imgUserSex = finder.castView(finder.findRequiredView(source, R.id.img_user_sex, "field 'imgUserSex'"), R.id.img_user_sex, "field 'imgUserSex'");
    target.imgLeftFling = finder.castView(finder.findRequiredView(source, R.id.img_main_left_fling, "field 'imgLeftFling'"), R.id.img_main_left_fling, "field 'imgLeftFling'");
    target.layoutFlingLeft = finder.castView(finder.findRequiredView(source, R.id.layout_fling_left, "field 'layoutFlingLeft'"), R.id.layout_fling_left, "field 'layoutFlingLeft'");
    target.tvMessageUnreadCount = finder.castView(finder.findRequiredView(source, R.id.tv_message_unread_count, "field 'tvMessageUnreadCount'"), R.id.tv_message_unread_count, "field 'tvMessageUnreadCount'");
    // The five share views from here on get no field, only a listener. Each has its own debounced
    // listener, and all of them pass the clicked view v to onClickShareWay, so one handler serves
    // all five.
    view = finder.findRequiredView(source, R.id.layout_shareWechat, "method 'onClickShareWay'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickShareWay(v);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_shareWechatMoment, "method 'onClickShareWay'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickShareWay(v);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_shareQQ, "method 'onClickShareWay'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickShareWay(v);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_shareQzone, "method 'onClickShareWay'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickShareWay(v);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_shareWeibo, "method 'onClickShareWay'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickShareWay(v);
      }
    });
    // The alarm row is the only view here with two listeners: a debounced click shared with the
    // other drawer rows, and a long click.
    view = finder.findRequiredView(source, R.id.layout_alarm, "method 'onViewClickDrawerAction' and method 'onLongClickAlarm'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickDrawerAction(v);
      }
    });
    // The long click is not debounced and returns whatever onLongClickAlarm returns. Returning
    // true marks the press consumed, so Android does not also deliver a click to
    // onViewClickDrawerAction when the finger lifts; false lets that click follow.
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View v) {
        return target.onLongClickAlarm();
      }
    });
    // The night mode, setting and message rows share onViewClickDrawerAction with the alarm row,
    // each passing its own view, so one handler serves all four rows.
    view = finder.findRequiredView(source, R.id.layout_night_mode, "method 'onViewClickDrawerAction'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickDrawerAction(v);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_setting, "method 'onViewClickDrawerAction'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickDrawerAction(v);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_message, "method 'onViewClickDrawerAction'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickDrawerAction(v);
      }
    });
  }

  /**
   * Nulls each field that bind assigned, in the same order, so the activity stops holding these
   * views. Any field added to bind must also be cleared here. The listeners are not removed and
   * keep their reference to target. Reading a cleared field after this gives a
   * NullPointerException.
   */
  @Override
  public void unbind(T target) {
    target.mBlurringView = null;
    target.tvTestTips = null;
    target.drawerLayout = null;
    target.banner = null;
    target.tvAlarmTime = null;
    target.tvNightModeTime = null;
    target.imgDrawerTop = null;
    target.imgSetting = null;
    target.bubbleAlarm = null;
    target.tvBubbleAlarm = null;
    target.imgMessage = null;
    target.imgMenuRight2 = null;
    target.layoutMenuRight2 = null;
    target.imgShareClose = null;
    target.imgAlarm = null;
    target.imgNight = null;
    target.shareView = null;
    target.rootView = null;
    target.vpMain = null;
    target.rvDrawer = null;
    target.layoutDecor = null;
    target.layoutIndicator = null;
    target.imgIndicator1 = null;
    target.imgIndicator2 = null;
    target.tvTips = null;
    target.layoutMenu = null;
    target.layoutCloseShare = null;
    target.tvShareSetName = null;
    target.layoutShare = null;
    target.imgShare1 = null;
    target.imgShare2 = null;
    target.imgShare3 = null;
    target.triangleViewShare = null;
    target.layoutShareBg = null;
    target.layoutQrCode = null;
    target.imgUserAvatar = null;
    target.tvUserName = null;
    target.imgUserSex = null;
    target.imgLeftFling = null;
    target.layoutFlingLeft = null;
    target.tvMessageUnreadCount = null;
  }
}
