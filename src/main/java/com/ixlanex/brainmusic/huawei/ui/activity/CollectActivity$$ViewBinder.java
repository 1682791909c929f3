/*
 * Connects a CollectActivity to the views of its inflated layout. bind looks up each view by
 * resource id in the given source, casts it to the matching field's type and stores it on the
 * target. It then attaches click and long-click listeners that call the target's handler methods.
 * unbind sets every field that bind filled back to null, so the activity no longer holds those
 * views. Every lookup is required, so bind must run after the layout exists, and unbind leaves the
 * listeners in place.
 */
package com.ixlanex.brainmusic.huawei.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixlanex.brainmusic.huawei.R;

/**
 * Implements ButterKnife's ViewBinder for CollectActivity and any subclass, through the bound type
 * T. Each field and handler named here is reached from outside the activity class, so all of them
 * must stay non-private and keep these exact names.
 */
public class CollectActivity$$ViewBinder<T extends CollectActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Finder abstracts where views come from: source is the object searched, such as an activity
     * or a view. findRequiredView(source, id, description) returns the view or throws, with the
     * description in the error message. Lookups run top to bottom, so a missing id stops binding
     * at that point: fields above it are already set and fields below it stay null. target is
     * final so that the anonymous listeners below can capture it.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup. Each listener captures target rather than this
        // local, so reassigning it later does not change which view a listener sits on or which
        // handler it calls.
        View view;
        // The description string only feeds error messages. If tv_toggle_collect is absent from
        // the layout, the exception names field 'tvToggleCollect', which points straight at the
        // failing binding.
        view = finder.findRequiredView(source, R.id.tv_toggle_collect, "field 'tvToggleCollect'");
        // castView returns the found view typed as the field's declared type, inferred from the
        // assignment. A layout element of an incompatible class therefore fails during binding,
        // not later when the activity first uses the field.
        target.tvToggleCollect = finder.castView(view, R.id.tv_toggle_collect, "field 'tvToggleCollect'");
        view = finder.findRequiredView(source, R.id.tv_toggle_recommend, "field 'tvToggleRecommend'");
        target.tvToggleRecommend = finder.castView(view, R.id.tv_toggle_recommend, "field 'tvToggleRecommend'");
        view = finder.findRequiredView(source, R.id.tv_toggle_rank_list, "field 'tvToggleRankList'");
        target.tvToggleRankList = finder.castView(view, R.id.tv_toggle_rank_list, "field 'tvToggleRankList'");
        view = finder.findRequiredView(source, R.id.include_play_list_sliding, "field 'layoutPlayListDrag'");
        target.layoutPlayListDrag = finder.castView(view, R.id.include_play_list_sliding, "field 'layoutPlayListDrag'");
        view = finder.findRequiredView(source, R.id.vp_collect, "field 'vpCollect'");
        target.vpCollect = finder.castView(view, R.id.vp_collect, "field 'vpCollect'");
        view = finder.findRequiredView(source, R.id.refresh_play_list_select, "field 'refreshPlayListSelect'");
        target.refreshPlayListSelect = finder.castView(view, R.id.refresh_play_list_select, "field 'refreshPlayListSelect'");
        view = finder.findRequiredView(source, R.id.rv_music_brain_play_list, "field 'rvPlayList'");
        target.rvPlayList = finder.castView(view, R.id.rv_music_brain_play_list, "field 'rvPlayList'");
        view = finder.findRequiredView(source, R.id.color_progress, "field 'colorfulProgress'");
        target.colorfulProgress = finder.castView(view, R.id.color_progress, "field 'colorfulProgress'");
        // The description names both the field and the click method because this one view serves
        // both. A missing id reports both in a single message.
        view = finder.findRequiredView(source, R.id.img_play_list_play, "field 'imgListPlayControl' and method 'onClickListPlayControl'");
        target.imgListPlayControl = finder.castView(view, R.id.img_play_list_play, "field 'imgListPlayControl'");
        // DebouncingOnClickListener shares one enabled flag across all of its instances and
        // re-enables it by posting to the main thread. A second tap on any debounced view before
        // that post runs is dropped, so doClick sees only the accepted clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The call goes through the captured target, so the handler runs on the activity
                // instance passed to bind, whatever state its fields are in at that moment.
                target.onClickListPlayControl();
            }
        });
        view = finder.findRequiredView(source, R.id.img_message, "field 'imgMessage'");
        target.imgMessage = finder.castView(view, R.id.img_message, "field 'imgMessage'");
        view = finder.findRequiredView(source, R.id.banner, "field 'banner'");
        target.banner = finder.castView(view, R.id.banner, "field 'banner'");
        view = finder.findRequiredView(source, R.id.tv_play_list_title, "field 'tvPlayListTitle'");
        target.tvPlayListTitle = finder.castView(view, R.id.tv_play_list_title, "field 'tvPlayListTitle'");
        view = finder.findRequiredView(source, R.id.img_play_list_select_top, "field 'tvPlayListSelectTop'");
        target.tvPlayListSelectTop = finder.castView(view, R.id.img_play_list_select_top, "field 'tvPlayListSelectTop'");
        // As with the play control, one view feeds both the tvPlayListSelectCancel field and the
        // onClickPlayListEditCancel handler, so the stored field and the listener refer to the
        // same object.
        view = finder.findRequiredView(source, R.id.layout_play_list_select_cancel, "field 'tvPlayListSelectCancel' and method 'onClickPlayListEditCancel'");
        target.tvPlayListSelectCancel = finder.castView(view, R.id.layout_play_list_select_cancel, "field 'tvPlayListSelectCancel'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickPlayListEditCancel();
            }
        });
        view = finder.findRequiredView(source, R.id.tv_play_list_select_all, "field 'tvPlayListSelectAll'");
        target.tvPlayListSelectAll = finder.castView(view, R.id.tv_play_list_select_all, "field 'tvPlayListSelectAll'");
        view = finder.findRequiredView(source, R.id.layout_share, "field 'layoutShare'");
        // No castView here: the view is stored as a plain View, which the field must accept for
        // this to compile. No type check is made on this layout element.
        target.layoutShare = view;
        view = finder.findRequiredView(source, R.id.img_player1_1_share, "field 'imgShare1'");
        target.imgShare1 = finder.castView(view, R.id.img_player1_1_share, "field 'imgShare1'");
        view = finder.findRequiredView(source, R.id.img_player2_1_share, "field 'imgShare2'");
        target.imgShare2 = finder.castView(view, R.id.img_player2_1_share, "field 'imgShare2'");
        view = finder.findRequiredView(source, R.id.img_player3_1_share, "field 'imgShare3'");
        target.imgShare3 = finder.castView(view, R.id.img_player3_1_share, "field 'imgShare3'");
        view = finder.findRequiredView(source, R.id.triangleView_share, "field 'triangleViewShare'");
        target.triangleViewShare = finder.castView(view, R.id.triangleView_share, "field 'triangleViewShare'");
        view = finder.findRequiredView(source, R.id.layout_share_bg, "field 'layoutShareBg'");
        target.layoutShareBg = finder.castView(view, R.id.layout_share_bg, "field 'layoutShareBg'");
        view = finder.findRequiredView(source, R.id.layout_close_share, "field 'layoutCloseShare'");
        target.layoutCloseShare = finder.castView(view, R.id.layout_close_share, "field 'layoutCloseShare'");
        view = finder.findRequiredView(source, R.id.tv_share_set_name, "field 'tvShareSetName'");
        target.tvShareSetName = finder.castView(view, R.id.tv_share_set_name, "field 'tvShareSetName'");
        view = finder.findRequiredView(source, R.id.layout_main, "field 'rootView'");
        target.rootView = finder.castView(view, R.id.layout_main, "field 'rootView'");
        view = finder.findRequiredView(source, R.id.img_drawer_top, "field 'imgDrawerTop'");
        target.imgDrawerTop = finder.castView(view, R.id.img_drawer_top, "field 'imgDrawerTop'");
        view = finder.findRequiredView(source, R.id.img_setting, "field 'imgSetting'");
        target.imgSetting = finder.castView(view, R.id.img_setting, "field 'imgSetting'");
        view = finder.findRequiredView(source, R.id.bubble_alarm, "field 'bubbleAlarm'");
        target.bubbleAlarm = finder.castView(view, R.id.bubble_alarm, "field 'bubbleAlarm'");
        view = finder.findRequiredView(source, R.id.tv_bubble_alarm, "field 'tvBubbleAlarm'");
        target.tvBubbleAlarm = finder.castView(view, R.id.tv_bubble_alarm, "field 'tvBubbleAlarm'");
        view = finder.findRequiredView(source, R.id.img_title_back, "field 'imgTitleBack'");
        target.imgTitleBack = finder.castView(view, R.id.img_title_back, "field 'imgTitleBack'");
        view = finder.findRequiredView(source, R.id.tv_title_back_text, "field 'tvTitleBack'");
        target.tvTitleBack = finder.castView(view, R.id.tv_title_back_text, "field 'tvTitleBack'");
        view = finder.findRequiredView(source, R.id.rv_drawer, "field 'rvDrawer'");
        target.rvDrawer = finder.castView(view, R.id.rv_drawer, "field 'rvDrawer'");
        view = finder.findRequiredView(source, R.id.img_menu_left, "field 'imgPlayListMenuLeft'");
        target.imgPlayListMenuLeft = finder.castView(view, R.id.img_menu_left, "field 'imgPlayListMenuLeft'");
        view = finder.findRequiredView(source, R.id.img_play_list_group_count, "field 'imgPlayListGroupCount'");
        target.imgPlayListGroupCount = finder.castView(view, R.id.img_play_list_group_count, "field 'imgPlayListGroupCount'");
        view = finder.findRequiredView(source, R.id.img_play_list_sound_count, "field 'imgPlayListSoundCount'");
        target.imgPlayListSoundCount = finder.castView(view, R.id.img_play_list_sound_count, "field 'imgPlayListSoundCount'");
        view = finder.findRequiredView(source, R.id.img_play_list_time_count, "field 'imgPlayListTimeCount'");
        target.imgPlayListTimeCount = finder.castView(view, R.id.img_play_list_time_count, "field 'imgPlayListTimeCount'");
        view = finder.findRequiredView(source, R.id.img_play_list_top, "field 'imgPlayListTop'");
        target.imgPlayListTop = finder.castView(view, R.id.img_play_list_top, "field 'imgPlayListTop'");
        view = finder.findRequiredView(source, R.id.layout_play_list_bg, "field 'layoutPlayListBg'");
        target.layoutPlayListBg = finder.castView(view, R.id.layout_play_list_bg, "field 'layoutPlayListBg'");
        view = finder.findRequiredView(source, R.id.img_wave_play_list, "field 'imgPlatListWave'");
        target.imgPlatListWave = finder.castView(view, R.id.img_wave_play_list, "field 'imgPlatListWave'");
        view = finder.findRequiredView(source, R.id.img_wave_play_list_select, "field 'imgPlatListSelectWave'");
        target.imgPlatListSelectWave = finder.castView(view, R.id.img_wave_play_list_select, "field 'imgPlatListSelectWave'");
        view = finder.findRequiredView(source, R.id.view_bottom_line_play_list_select, "field 'wavePlayListBottomLine'");
        // Stored uncast like layoutShare, so any view class with this id satisfies the binding.
        target.wavePlayListBottomLine = view;
        view = finder.findRequiredView(source, R.id.view_bottom_line_play_list, "field 'wavePlayListSelectBottomLine'");
        target.wavePlayListSelectBottomLine = view;
        view = finder.findRequiredView(source, R.id.layout_play_list_bottom, "field 'layoutPlayListBottom'");
        target.layoutPlayListBottom = finder.castView(view, R.id.layout_play_list_bottom, "field 'layoutPlayListBottom'");
        view = finder.findRequiredView(source, R.id.layout_bottom_play_list, "field 'layoutPlayListSelectBottom'");
        target.layoutPlayListSelectBottom = finder.castView(view, R.id.layout_bottom_play_list, "field 'layoutPlayListSelectBottom'");
        view = finder.findRequiredView(source, R.id.img_play_list_exit, "field 'imgPlayListExit'");
        target.imgPlayListExit = finder.castView(view, R.id.img_play_list_exit, "field 'imgPlayListExit'");
        view = finder.findRequiredView(source, R.id.tv_play_list_exit, "field 'tvPlayListExit'");
        target.tvPlayListExit = finder.castView(view, R.id.tv_play_list_exit, "field 'tvPlayListExit'");
        view = finder.findRequiredView(source, R.id.img_play_list_edit, "field 'imgPlayListEdit'");
        target.imgPlayListEdit = finder.castView(view, R.id.img_play_list_edit, "field 'imgPlayListEdit'");
        view = finder.findRequiredView(source, R.id.tv_play_list_edit, "field 'tvPlayListEdit'");
        target.tvPlayListEdit = finder.castView(view, R.id.tv_play_list_edit, "field 'tvPlayListEdit'");
        view = finder.findRequiredView(source, R.id.img_collect_share_close, "field 'imgShareClose'");
        target.imgShareClose = finder.castView(view, R.id.img_collect_share_close, "field 'imgShareClose'");
        view = finder.findRequiredView(source, R.id.img_alarm, "field 'imgAlarm'");
        target.imgAlarm = finder.castView(view, R.id.img_alarm, "field 'imgAlarm'");
        view = finder.findRequiredView(source, R.id.img_night_mode, "field 'imgNight'");
        target.imgNight = finder.castView(view, R.id.img_night_mode, "field 'imgNight'");
        view = finder.findRequiredView(source, R.id.layout_menu, "field 'layoutMenu'");
        target.layoutMenu = finder.castView(view, R.id.layout_menu, "field 'layoutMenu'");
        view = finder.findRequiredView(source, R.id.tv_alarm_time, "field 'tvAlarmTime'");
        target.tvAlarmTime = finder.castView(view, R.id.tv_alarm_time, "field 'tvAlarmTime'");
        view = finder.findRequiredView(source, R.id.tv_night_mode_time, "field 'tvNightModeTime'");
        target.tvNightModeTime = finder.castView(view, R.id.tv_night_mode_time, "field 'tvNightModeTime'");
        view = finder.findRequiredView(source, R.id.rv_music_brain_play_list_select, "field 'rvPlayListSelect'");
        target.rvPlayListSelect = finder.castView(view, R.id.rv_music_brain_play_list_select, "field 'rvPlayListSelect'");
        // The name playListSelectAll is also a handler method bound further down. Java keeps
        // fields and methods in separate namespaces, so both exist on the target without clashing.
        view = finder.findRequiredView(source, R.id.img_play_list_select_is_all, "field 'playListSelectAll'");
        target.playListSelectAll = finder.castView(view, R.id.img_play_list_select_is_all, "field 'playListSelectAll'");
        view = finder.findRequiredView(source, R.id.include_play_list_bottom_sliding, "field 'layoutPlayListBottomDrag'");
        target.layoutPlayListBottomDrag = finder.castView(view, R.id.include_play_list_bottom_sliding, "field 'layoutPlayListBottomDrag'");
        view = finder.findRequiredView(source, R.id.include_play_list_top_sliding, "field 'layoutPlayListTopDrag'");
        target.layoutPlayListTopDrag = finder.castView(view, R.id.include_play_list_top_sliding, "field 'layoutPlayListTopDrag'");
        view = finder.findRequiredView(source, R.id.tv_play_list_time_count, "field 'tvPlayListTimeCount'");
        target.tvPlayListTimeCount = finder.castView(view, R.id.tv_play_list_time_count, "field 'tvPlayListTimeCount'");
        view = finder.findRequiredView(source, R.id.tv_play_list_sound_count, "field 'tvPlayListSoundCount'");
        target.tvPlayListSoundCount = finder.castView(view, R.id.tv_play_list_sound_count, "field 'tvPlayListSoundCount'");
        view = finder.findRequiredView(source, R.id.tv_play_list_group_count, "field 'tvPlayListGroupCount'");
        target.tvPlayListGroupCount = finder.castView(view, R.id.tv_play_list_group_count, "field 'tvPlayListGroupCount'");
        // This view and the next two each pair a field with its own handler. The collect,
        // recommend and rank-list entries each get a distinct method rather than one shared
        // dispatcher that inspects the view.
        view = finder.findRequiredView(source, R.id.tv_go_collect, "field 'layoutGoCollect' and method 'onClickGoCollect'");
        target.layoutGoCollect = finder.castView(view, R.id.tv_go_collect, "field 'layoutGoCollect'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickGoCollect();
            }
        });
        view = finder.findRequiredView(source, R.id.tv_go_recommend, "field 'layoutGoRecommend' and method 'onClickGoRecommend'");
        target.layoutGoRecommend = finder.castView(view, R.id.tv_go_recommend, "field 'layoutGoRecommend'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickGoRecommend();
            }
        });
        view = finder.findRequiredView(source, R.id.tv_go_rank_list, "field 'layoutGoRankList' and method 'onClickGoRankList'");
        target.layoutGoRankList = finder.castView(view, R.id.tv_go_rank_list, "field 'layoutGoRankList'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickGoRankList();
            }
        });
        // The three underline views are kept as plain View fields with no cast, like the other
        // uncast bindings above.
        view = finder.findRequiredView(source, R.id.view_underline_collect, "field 'layoutUnderLineCollect'");
        target.layoutUnderLineCollect = view;
        view = finder.findRequiredView(source, R.id.view_underline_recommend, "field 'layoutUnderLineRecommend'");
        target.layoutUnderLineRecommend = view;
        view = finder.findRequiredView(source, R.id.view_underline_rank_list, "field 'layoutUnderLineRankList'");
        target.layoutUnderLineRankList = view;
        view = finder.findRequiredView(source, R.id.tips_add_collect, "field 'tipsPlayListAddCollect'");
        target.tipsPlayListAddCollect = finder.castView(view, R.id.tips_add_collect, "field 'tipsPlayListAddCollect'");
        // The avatar is both stored in imgUserAvatar, type-checked by castView, and made
        // clickable. A tap calls onClickUserAvatar with no arguments, so the handler cannot tell
        // which view fired it and does not need to.
        view = finder.findRequiredView(source, R.id.img_user_icon, "field 'imgUserAvatar' and method 'onClickUserAvatar'");
        target.imgUserAvatar = finder.castView(view, R.id.img_user_icon, "field 'imgUserAvatar'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickUserAvatar();
            }
        });
        view = finder.findRequiredView(source, R.id.tv_user_name, "field 'tvUserName'");
        target.tvUserName = finder.castView(view, R.id.tv_user_name, "field 'tvUserName'");
        view = finder.findRequiredView(source, R.id.img_user_sex, "field 'imgUserSex'");
        target.imgUserSex = finder.castView(view, R.id.img_user_sex, "field 'imgUserSex'");
        view = finder.findRequiredView(source, R.id.tv_tips, "field 'tvTips'");
        target.tvTips = finder.castView(view, R.id.tv_tips, "field 'tvTips'");
        view = finder.findRequiredView(source, R.id.layout_edit, "field 'layoutEditCollect'");
        target.layoutEditCollect = finder.castView(view, R.id.layout_edit, "field 'layoutEditCollect'");
        view = finder.findRequiredView(source, R.id.img_player1_1_edit, "field 'imgEditCollect1'");
        target.imgEditCollect1 = finder.castView(view, R.id.img_player1_1_edit, "field 'imgEditCollect1'");
        view = finder.findRequiredView(source, R.id.img_player2_1_edit, "field 'imgEditCollect2'");
        target.imgEditCollect2 = finder.castView(view, R.id.img_player2_1_edit, "field 'imgEditCollect2'");
        view = finder.findRequiredView(source, R.id.img_player3_1_edit, "field 'imgEditCollect3'");
        target.imgEditCollect3 = finder.castView(view, R.id.img_player3_1_edit, "field 'imgEditCollect3'");
        view = finder.findRequiredView(source, R.id.triangleView_edit, "field 'triangleViewEdit'");
        target.triangleViewEdit = finder.castView(view, R.id.triangleView_edit, "field 'triangleViewEdit'");
        view = finder.findRequiredView(source, R.id.layout_edit_bg, "field 'layoutEditBg'");
        target.layoutEditBg = finder.castView(view, R.id.layout_edit_bg, "field 'layoutEditBg'");
        // The seek bar's class is checked against the field's declared type. Replacing it in the
        // layout with another class makes binding fail at this line.
        view = finder.findRequiredView(source, R.id.circle_seekbar_edit, "field 'seekBarEdit'");
        target.seekBarEdit = finder.castView(view, R.id.circle_seekbar_edit, "field 'seekBarEdit'");
        view = finder.findRequiredView(source, R.id.bt_collect_edit_delete, "field 'imgCollectEditDelete'");
        target.imgCollectEditDelete = finder.castView(view, R.id.bt_collect_edit_delete, "field 'imgCollectEditDelete'");
        view = finder.findRequiredView(source, R.id.et_collect_edit_descc, "field 'etEditDesc'");
        target.etEditDesc = finder.castView(view, R.id.et_collect_edit_descc, "field 'etEditDesc'");
        view = finder.findRequiredView(source, R.id.layout_edit_share, "field 'layoutEditShare'");
        target.layoutEditShare = finder.castView(view, R.id.layout_edit_share, "field 'layoutEditShare'");
        view = finder.findRequiredView(source, R.id.layout_edit_home, "field 'layoutEditHome'");
        target.layoutEditHome = finder.castView(view, R.id.layout_edit_home, "field 'layoutEditHome'");
        view = finder.findRequiredView(source, R.id.layout_close_edit, "field 'layoutCloseEdit'");
        target.layoutCloseEdit = finder.castView(view, R.id.layout_close_edit, "field 'layoutCloseEdit'");
        view = finder.findRequiredView(source, R.id.layout_edit_view, "field 'layoutEditView'");
        target.layoutEditView = finder.castView(view, R.id.layout_edit_view, "field 'layoutEditView'");
        view = finder.findRequiredView(source, R.id.blurring_view, "field 'mBlurringView'");
        target.mBlurringView = finder.castView(view, R.id.blurring_view, "field 'mBlurringView'");
        view = finder.findRequiredView(source, R.id.drawer_layout, "field 'drawerLayout'");
        target.drawerLayout = finder.castView(view, R.id.drawer_layout, "field 'drawerLayout'");
        // shareView is stored uncast, like layoutShare above, so only the id has to exist in the
        // layout.
        view = finder.findRequiredView(source, R.id.layout_share_view, "field 'shareView'");
        target.shareView = view;
        view = finder.findRequiredView(source, R.id.tv_message_unread_count, "field 'tvMessageUnreadCount'");
        target.tvMessageUnreadCount = finder.castView(view, R.id.tv_message_unread_count, "field 'tvMessageUnreadCount'");
        // From here on, lookups only attach listeners and no field receives the view. The
        // descriptions therefore name just the method, and unbind has nothing to clear for these
        // ids.
        view = finder.findRequiredView(source, R.id.tv_title_back, "method 'onClickPlayListSelectBackCollectList'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickPlayListSelectBackCollectList();
            }
        });
        view = finder.findRequiredView(source, R.id.img_close_tips_add_collect, "method 'onClickGoAddCollect'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickGoAddCollect();
            }
        });
        // layout_alarm is the only view in bind that gets two listeners: a debounced click and a
        // long click. The description lists both methods, so a missing id reports both.
        view = finder.findRequiredView(source, R.id.layout_alarm, "method 'onViewClickDrawerAction' and method 'onLongClickAlarm'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The tapped view is passed so that one handler can serve four drawer rows: alarm,
                // night mode, setting and message. The target tells them apart by the view. For
                // example, a tap on the alarm row arrives with v.getId() equal to
                // R.id.layout_alarm, and a tap on the setting row with R.id.layout_setting.
                target.onViewClickDrawerAction(v);
            }
        });
        // The long click uses a plain View.OnLongClickListener. It is not debounced and does not
        // consult the shared flag of the click listeners.
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // The boolean from onLongClickAlarm goes straight back to Android. If it is true,
                // the long press counts as consumed and the click listener above does not also
                // fire when the finger lifts. If it is false, the click handler runs after the
                // long press as well.
                return target.onLongClickAlarm();
            }
        });
        // Same handler as the alarm row but with no long click. The target separates this row from
        // the others by the id of v.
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
        // This binds the handler method playListSelectAll, not the field of the same name. The
        // field holds img_play_list_select_is_all, while this click listener sits on the
        // layout_play_list_select_all view.
        view = finder.findRequiredView(source, R.id.layout_play_list_select_all, "method 'playListSelectAll'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.playListSelectAll();
            }
        });
        view = finder.findRequiredView(source, R.id.layout_play_list_edit, "method 'onClickPlayListEdit'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickPlayListEdit();
            }
        });
        view = finder.findRequiredView(source, R.id.tv_play_list_select_go_play, "method 'onClickPlayListGoPlay'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickPlayListGoPlay();
            }
        });
        view = finder.findRequiredView(source, R.id.layout_play_list_exit, "method 'onClickPlayListExit'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickPlayListExit();
            }
        });
        // Taps are caught on layout_img_menu, while the icon stored in imgPlayListMenuLeft comes
        // from img_menu_left. The clickable view and the stored icon are therefore different
        // objects.
        view = finder.findRequiredView(source, R.id.layout_img_menu, "method 'onClickMenuLeft'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickMenuLeft();
            }
        });
        // The five share rows below all route to onClickShareWay with the tapped view. The target
        // chooses the share channel from v.getId(), so adding a row here also needs a matching
        // case in that handler.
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
        // This is the last binding. Reaching the end of bind means every required id was found and
        // every listener attached, because any earlier failure would have thrown first.
        view = finder.findRequiredView(source, R.id.layout_shareWeibo, "method 'onClickShareWay'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickShareWay(v);
            }
        });
    }

    /**
     * Sets each field that bind assigned back to null, in the same order, so this list can be
     * checked against bind line by line. Views bound only for listeners have no field and do not
     * appear here. The listeners attached in bind are not removed and still reference target.
     */
    @Override
    public void unbind(T target) {
        // Nulling drops the activity's references to its view tree. If bind had thrown part way,
        // the fields it never reached are already null, and clearing them again does no harm.
        target.tvToggleCollect = null;
        target.tvToggleRecommend = null;
        target.tvToggleRankList = null;
        target.layoutPlayListDrag = null;
        target.vpCollect = null;
        target.refreshPlayListSelect = null;
        target.rvPlayList = null;
        target.colorfulProgress = null;
        target.imgListPlayControl = null;
        target.imgMessage = null;
        target.banner = null;
        target.tvPlayListTitle = null;
        target.tvPlayListSelectTop = null;
        target.tvPlayListSelectCancel = null;
        target.tvPlayListSelectAll = null;
        target.layoutShare = null;
        target.imgShare1 = null;
        target.imgShare2 = null;
        target.imgShare3 = null;
        target.triangleViewShare = null;
        target.layoutShareBg = null;
        target.layoutCloseShare = null;
        target.tvShareSetName = null;
        // rootView is cleared like any other binding. It held the view found under layout_main,
        // not a separately computed root.
        target.rootView = null;
        target.imgDrawerTop = null;
        target.imgSetting = null;
        target.bubbleAlarm = null;
        target.tvBubbleAlarm = null;
        target.imgTitleBack = null;
        target.tvTitleBack = null;
        target.rvDrawer = null;
        target.imgPlayListMenuLeft = null;
        target.imgPlayListGroupCount = null;
        target.imgPlayListSoundCount = null;
        target.imgPlayListTimeCount = null;
        target.imgPlayListTop = null;
        target.layoutPlayListBg = null;
        target.imgPlatListWave = null;
        target.imgPlatListSelectWave = null;
        // The two bottom-line fields are cleared by name. Their order here follows bind's
        // assignment order, not the order of the ids they hold.
        target.wavePlayListBottomLine = null;
        target.wavePlayListSelectBottomLine = null;
        target.layoutPlayListBottom = null;
        target.layoutPlayListSelectBottom = null;
        target.imgPlayListExit = null;
        target.tvPlayListExit = null;
        target.imgPlayListEdit = null;
        target.tvPlayListEdit = null;
        target.imgShareClose = null;
        target.imgAlarm = null;
        target.imgNight = null;
        target.layoutMenu = null;
        target.tvAlarmTime = null;
        target.tvNightModeTime = null;
        target.rvPlayListSelect = null;
        target.playListSelectAll = null;
        target.layoutPlayListBottomDrag = null;
        target.layoutPlayListTopDrag = null;
        target.tvPlayListTimeCount = null;
        target.tvPlayListSoundCount = null;
        target.tvPlayListGroupCount = null;
        target.layoutGoCollect = null;
        target.layoutGoRecommend = null;
        target.layoutGoRankList = null;
        // The underline fields were stored without a cast but are cleared the same way. unbind
        // does not depend on how a field was bound.
        target.layoutUnderLineCollect = null;
        target.layoutUnderLineRecommend = null;
        target.layoutUnderLineRankList = null;
        target.tipsPlayListAddCollect = null;
        target.imgUserAvatar = null;
        target.tvUserName = null;
        target.imgUserSex = null;
        target.tvTips = null;
        target.layoutEditCollect = null;
        target.imgEditCollect1 = null;
        target.imgEditCollect2 = null;
        target.imgEditCollect3 = null;
        target.triangleViewEdit = null;
        target.layoutEditBg = null;
        target.seekBarEdit = null;
        target.imgCollectEditDelete = null;
        target.etEditDesc = null;
        target.layoutEditShare = null;
        target.layoutEditHome = null;
        target.layoutCloseEdit = null;
        target.layoutEditView = null;
        // Views looked up only to attach a listener, such as the share and drawer rows, need no
        // line here because no field was set for them.
        target.mBlurringView = null;
        target.drawerLayout = null;
        target.shareView = null;
        // This clears the last field that bind sets. Any new field binding added to bind needs a
        // matching line here, or the activity keeps that view after unbind.
        target.tvMessageUnreadCount = null;
    }
}
