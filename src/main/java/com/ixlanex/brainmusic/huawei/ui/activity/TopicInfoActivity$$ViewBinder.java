/*
 * Connects TopicInfoActivity's annotated fields and click handlers to views in its inflated
 * layout. bind looks up each view by resource id through the Finder, casts it to the field's
 * declared type and stores it on the target. For ids that also carry a click handler, bind reuses
 * the same view to attach a DebouncingOnClickListener that forwards to the activity method. unbind
 * clears every field that bind assigned. bind must run before any code reads these fields, and
 * after unbind they are null again.
 */
package com.ixlanex.brainmusic.huawei.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.airbnb.lottie.LottieAnimationView;
import com.priteza.cosleep.library.view.CircularColorRelativeLayout;
import com.priteza.cosleep.library.view.MyImageView;
import com.priteza.cosleep.library.view.observableScrollView.ObservableScrollView;
import com.priteza.cosleep.library.view.refresh.StressRefreshLayout;
import com.ixlanex.brainmusic.huawei.R;

public class TopicInfoActivity$$ViewBinder<T extends com.ixlanex.brainmusic.huawei.ui.activity.TopicInfoActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * findRequiredView throws when an id is not in the layout instead of returning null, so every
     * field is non-null once bind returns. The description strings only name the field or method
     * for that failure message.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // view is reused for ids that need both a field and a listener, so each such id is looked
        // up once and the same instance gets the field and the click handler.
        View view;
        view = finder.findRequiredView(source, R.id.tv_title_back, "field 'tvTitleBack' and method 'onClickBack'");
        target.tvTitleBack = finder.castView(view, R.id.tv_title_back, "field 'tvTitleBack'");
        // DebouncingOnClickListener drops a second click that arrives before the first has been
        // handled, so rapid taps on back reach onClickBack once.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickBack();
            }
        });
        target.tvTitleTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title_title, "field 'tvTitleTitle'"), R.id.tv_title_title, "field 'tvTitleTitle'");
        // The play-state animation is both stored and clickable; a click forwards to
        // onClickPlayState, which opens the currently playing article.
        view = finder.findRequiredView(source, R.id.anim_play_state, "field 'animPlayState' and method 'onClickPlayState'");
        target.animPlayState = finder.castView(view, R.id.anim_play_state, "field 'animPlayState'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickPlayState();
            }
        });
        target.layoutTitleMusicPlaying = finder.castView(finder.findRequiredView(source, R.id.layout_title_music_playing, "field 'layoutTitleMusicPlaying'"), R.id.layout_title_music_playing, "field 'layoutTitleMusicPlaying'");
        target.layoutMore = finder.castView(finder.findRequiredView(source, R.id.layout_more, "field 'layoutMore'"), R.id.layout_more, "field 'layoutMore'");
        target.layoutGeneralTitleBg = finder.castView(finder.findRequiredView(source, R.id.layout_general_title_bg, "field 'layoutGeneralTitleBg'"), R.id.layout_general_title_bg, "field 'layoutGeneralTitleBg'");
        target.imgTopicsIcon = finder.castView(finder.findRequiredView(source, R.id.img_topics_icon, "field 'imgTopicsIcon'"), R.id.img_topics_icon, "field 'imgTopicsIcon'");
        target.tvTopicTitle = finder.castView(finder.findRequiredView(source, R.id.tv_topic_title, "field 'tvTopicTitle'"), R.id.tv_topic_title, "field 'tvTopicTitle'");
        target.imgArticleCount = finder.castView(finder.findRequiredView(source, R.id.img_article_count, "field 'imgArticleCount'"), R.id.img_article_count, "field 'imgArticleCount'");
        target.tvArticleCount = finder.castView(finder.findRequiredView(source, R.id.tv_article_count, "field 'tvArticleCount'"), R.id.tv_article_count, "field 'tvArticleCount'");
        target.rvCommunityList = finder.castView(finder.findRequiredView(source, R.id.rv_topic_info_list, "field 'rvCommunityList'"), R.id.rv_topic_info_list, "field 'rvCommunityList'");
        target.svObservable = finder.castView(finder.findRequiredView(source, R.id.sv_observable, "field 'svObservable'"), R.id.sv_observable, "field 'svObservable'");
        target.refreshCommunityList = finder.castView(finder.findRequiredView(source, R.id.refresh_topics_info_list, "field 'refreshCommunityList'"), R.id.refresh_topics_info_list, "field 'refreshCommunityList'");
        target.layoutHeader = finder.castView(finder.findRequiredView(source, R.id.layout_header, "field 'layoutHeader'"), R.id.layout_header, "field 'layoutHeader'");
        target.layoutFloatingTag = finder.castView(finder.findRequiredView(source, R.id.layout_tag_floating, "field 'layoutFloatingTag'"), R.id.layout_tag_floating, "field 'layoutFloatingTag'");
        target.layoutFixedTag = finder.castView(finder.findRequiredView(source, R.id.layout_tag_fixed, "field 'layoutFixedTag'"), R.id.layout_tag_fixed, "field 'layoutFixedTag'");
        target.root = finder.castView(finder.findRequiredView(source, R.id.root, "field 'root'"), R.id.root, "field 'root'");
        target.tvIntro = finder.castView(finder.findRequiredView(source, R.id.tv_intro, "field 'tvIntro'"), R.id.tv_intro, "field 'tvIntro'");
        target.layoutCircular = finder.castView(finder.findRequiredView(source, R.id.circularLayout, "field 'layoutCircular'"), R.id.circularLayout, "field 'layoutCircular'");
        target.layoutEmpty = finder.castView(finder.findRequiredView(source, R.id.layout_empty, "field 'layoutEmpty'"), R.id.layout_empty, "field 'layoutEmpty'");
        // The intro expander is kept as a field so the activity can hide and show it, and its
        // click expands the intro text.
        view = finder.findRequiredView(source, R.id.layout_intro_open, "field 'layoutIntroOpen' and method 'onClickIntroOpen'");
        target.layoutIntroOpen = finder.castView(view, R.id.layout_intro_open, "field 'layoutIntroOpen'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickIntroOpen();
            }
        });
        // introMask is declared as a plain View, so it is assigned directly without castView.
        target.introMask = finder.findRequiredView(source, R.id.view_intro_mask, "field 'introMask'");
        target.layoutTopicInfo = finder.castView(finder.findRequiredView(source, R.id.layout_topic_info, "field 'layoutTopicInfo'"), R.id.layout_topic_info, "field 'layoutTopicInfo'");
        // Only a click handler is bound for this id; the view is not stored in a field, so unbind
        // has nothing to clear for it.
        view = finder.findRequiredView(source, R.id.img_write_community_share, "method 'onClickPostNewArticle'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickPostNewArticle();
            }
        });
        // layout_tag1 and layout_tag2 share one handler; the clicked view p0 is passed through so
        // onViewClicked can tell the two apart by id.
        view = finder.findRequiredView(source, R.id.layout_tag1, "method 'onViewClicked'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.layout_tag2, "method 'onViewClicked'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Nulls the 23 fields that bind assigned so the activity stops referencing the views; the
     * click listeners attached in bind are not removed here.
     */
    @Override
    public void unbind(T target) {
        target.tvTitleBack = null;
        target.tvTitleTitle = null;
        target.animPlayState = null;
        target.layoutTitleMusicPlaying = null;
        target.layoutMore = null;
        target.layoutGeneralTitleBg = null;
        target.imgTopicsIcon = null;
        target.tvTopicTitle = null;
        target.imgArticleCount = null;
        target.tvArticleCount = null;
        target.rvCommunityList = null;
        target.svObservable = null;
        target.refreshCommunityList = null;
        target.layoutHeader = null;
        target.layoutFloatingTag = null;
        target.layoutFixedTag = null;
        target.root = null;
        target.tvIntro = null;
        target.layoutCircular = null;
        target.layoutEmpty = null;
        target.layoutIntroOpen = null;
        target.introMask = null;
        target.layoutTopicInfo = null;
    }
}
