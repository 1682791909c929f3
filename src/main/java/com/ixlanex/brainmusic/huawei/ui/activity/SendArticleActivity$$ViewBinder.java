/*
 * Connects SendArticleActivity's view fields and click handlers to the views in its layout, and
 * clears those fields again on unbind. bind looks up each id through the Finder, casts the view to
 * the field's declared type and stores it on the target. It then attaches
 * DebouncingOnClickListeners that forward taps to the activity's methods. unbind only nulls the
 * fields that bind filled, so it belongs after bind.
 */
package com.ixlanex.brainmusic.huawei.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.dreamtobe.kpswitch.widget.KPSwitchPanelLinearLayout;
import cn.dreamtobe.kpswitch.widget.KPSwitchRootLinearLayout;

import com.priteza.cosleep.library.view.TriangleView;
import com.ixlanex.brainmusic.huawei.R;

public class SendArticleActivity$$ViewBinder<T extends SendArticleActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // One local variable is reused for every lookup. Each listener captures the final target
        // rather than this variable, so reassigning it does not change what an earlier listener
        // calls.
        View view;
        // findRequiredView fails with an error when the id is not in the layout. The quoted text
        // names the field and method for that error, so a layout missing any of these ids stops
        // the whole screen from binding.
        view = finder.findRequiredView(source, R.id.tv_title_back_text, "field 'tvTitleBackText' and method 'onViewClicked'");
        // castView casts the found view to the field's declared type, here TextView. A layout
        // element of another type fails at this cast.
        target.tvTitleBackText = finder.castView(view, R.id.tv_title_back_text, "field 'tvTitleBackText'");
        // A burst of quick taps reaches onViewClicked as one click, with the tapped view whose id
        // chooses the branch there.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_title_back, "field 'tvTitleBack' and method 'onViewClicked'");
        target.tvTitleBack = finder.castView(view, R.id.tv_title_back, "field 'tvTitleBack'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_title_title, "field 'tvTitleTitle'");
        target.tvTitleTitle = finder.castView(view, R.id.tv_title_title, "field 'tvTitleTitle'");
        // Two methods are bound to this id, so one listener calls them in order. onClickCancel
        // runs first and saves the draft or finishes. onViewClicked runs second; its switch has no
        // case for this id, so it does nothing.
        view = finder.findRequiredView(source, R.id.tv_select_music_next, "field 'tvSelectMusicNext', method 'onClickCancel', and method 'onViewClicked'");
        target.tvSelectMusicNext = finder.castView(view, R.id.tv_select_music_next, "field 'tvSelectMusicNext'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickCancel();
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.layout_general_title_bg, "field 'layoutGeneralTitleBg'");
        target.layoutGeneralTitleBg = finder.castView(view, R.id.layout_general_title_bg, "field 'layoutGeneralTitleBg'");
        // divider is declared as a plain View, so it is stored without castView. viewNone below is
        // handled the same way.
        view = finder.findRequiredView(source, R.id.divider, "field 'divider'");
        target.divider = view;
        view = finder.findRequiredView(source, R.id.et_send_title, "field 'etSendTitle'");
        target.etSendTitle = finder.castView(view, R.id.et_send_title, "field 'etSendTitle'");
        view = finder.findRequiredView(source, R.id.et_send_content, "field 'etSendContent'");
        target.etSendContent = finder.castView(view, R.id.et_send_content, "field 'etSendContent'");
        view = finder.findRequiredView(source, R.id.triangle_view_play_list, "field 'triangleView'");
        target.triangleView = finder.castView(view, R.id.triangle_view_play_list, "field 'triangleView'");
        view = finder.findRequiredView(source, R.id.layout_cover_bg, "field 'layoutCoverBg'");
        target.layoutCoverBg = finder.castView(view, R.id.layout_cover_bg, "field 'layoutCoverBg'");
        view = finder.findRequiredView(source, R.id.tv_collect_title, "field 'tvCollectTitle'");
        target.tvCollectTitle = finder.castView(view, R.id.tv_collect_title, "field 'tvCollectTitle'");
        view = finder.findRequiredView(source, R.id.tv_collect_music1, "field 'tvCollectMusic1'");
        target.tvCollectMusic1 = finder.castView(view, R.id.tv_collect_music1, "field 'tvCollectMusic1'");
        view = finder.findRequiredView(source, R.id.tv_collect_music2, "field 'tvCollectMusic2'");
        target.tvCollectMusic2 = finder.castView(view, R.id.tv_collect_music2, "field 'tvCollectMusic2'");
        view = finder.findRequiredView(source, R.id.tv_collect_music3, "field 'tvCollectMusic3'");
        target.tvCollectMusic3 = finder.castView(view, R.id.tv_collect_music3, "field 'tvCollectMusic3'");
        view = finder.findRequiredView(source, R.id.tv_comment_send, "field 'tvCommentSend' and method 'onViewClicked'");
        target.tvCommentSend = finder.castView(view, R.id.tv_comment_send, "field 'tvCommentSend'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The panel, its trigger view and the root are the views the activity later hands to
        // KeyboardUtil and KPSwitchConflictUtil, so they must be bound before initView runs.
        view = finder.findRequiredView(source, R.id.panel_root, "field 'mPanelRoot'");
        target.mPanelRoot = finder.castView(view, R.id.panel_root, "field 'mPanelRoot'");
        view = finder.findRequiredView(source, R.id.view_none, "field 'viewNone'");
        target.viewNone = view;
        view = finder.findRequiredView(source, R.id.rootView, "field 'rootView'");
        target.rootView = finder.castView(view, R.id.rootView, "field 'rootView'");
        view = finder.findRequiredView(source, R.id.rv_topic_tag, "field 'rvTopicTag'");
        target.rvTopicTag = finder.castView(view, R.id.rv_topic_tag, "field 'rvTopicTag'");
        view = finder.findRequiredView(source, R.id.tv_topic, "field 'tvTopic'");
        target.tvTopic = finder.castView(view, R.id.tv_topic, "field 'tvTopic'");
        // This container has no field on the activity, only a click handler. The view is looked up
        // just to attach the listener.
        view = finder.findRequiredView(source, R.id.layout_select_topics, "method 'onClickSelectTopics'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickSelectTopics();
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.tvTitleBackText = null;
        target.tvTitleBack = null;
        target.tvTitleTitle = null;
        target.tvSelectMusicNext = null;
        target.layoutGeneralTitleBg = null;
        target.divider = null;
        target.etSendTitle = null;
        target.etSendContent = null;
        target.triangleView = null;
        target.layoutCoverBg = null;
        target.tvCollectTitle = null;
        target.tvCollectMusic1 = null;
        target.tvCollectMusic2 = null;
        target.tvCollectMusic3 = null;
        target.tvCommentSend = null;
        target.mPanelRoot = null;
        target.viewNone = null;
        target.rootView = null;
        target.rvTopicTag = null;
        target.tvTopic = null;
    }
}
