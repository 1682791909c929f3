/*
 * Connects an ArticleInfoActivity to the views of its inflated layout. bind looks up each view id
 * in source through the finder, casts the view to the type of the matching field on the target and
 * stores it there. For some views it also attaches a debounced click listener that forwards taps
 * to a handler method on the target. unbind later sets the same fields back to null. bind must run
 * after the layout is in place, and the string passed with each lookup only names the field or
 * method in the failure message.
 */
package com.ixlanex.brainmusic.huawei.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.airbnb.lottie.LottieAnimationView;
import com.priteza.cosleep.library.view.CircularColorRelativeLayout;
import com.priteza.cosleep.library.view.CycleProgressBar;
import com.priteza.cosleep.library.view.FlingBackRelativeLayout;
import com.priteza.cosleep.library.view.MyRecyclerView;
import com.priteza.cosleep.library.view.observableScrollView.ObservableScrollView;
import com.priteza.cosleep.library.view.refresh.StressRefreshLayout;
import com.ixlanex.brainmusic.huawei.R;

/**
 * T can be ArticleInfoActivity or any subclass of it, because every field written and every
 * handler called here is a member reachable on T, and the target passed in is written to directly.
 */
public class ArticleInfoActivity$$ViewBinder<T extends ArticleInfoActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Works through the views one at a time in a fixed order: a lookup, then a cast into a field,
   * and for some views a listener. findRequiredView throws when an id is absent, and castView
   * throws when the view is not of the field's type. So a layout change that drops or retypes any
   * of these ids stops bind at that view, and every field after it stays unset.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each listener is attached right after its own lookup
    // and before view is reassigned, so it lands on the view just found.
    View view;
    view = finder.findRequiredView(source, R.id.tv_title_back, "field 'tvTitleBack' and method 'onClickTitleBack'");
    // castView returns the view typed to the field's declared type, inferred from this assignment,
    // so no explicit cast appears in the code.
    target.tvTitleBack = finder.castView(view, R.id.tv_title_back, "field 'tvTitleBack'");
    // DebouncingOnClickListener runs doClick only while a flag shared by all its instances is set.
    // A click clears the flag and posts its reset to the view, so a second tap on this or any
    // other debounced view is dropped until that post runs. The anonymous class captures the final
    // target, which is why bind's parameters are declared final.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickTitleBack();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title_title, "field 'tvTitleTitle' and method 'onClickTitle'");
    target.tvTitleTitle = finder.castView(view, R.id.tv_title_title, "field 'tvTitleTitle'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickTitle();
      }
    });
    // Tapping the play-state animation view calls onClickPlayState; the view's own animation
    // behaviour is not touched here.
    view = finder.findRequiredView(source, R.id.anim_play_state, "field 'animPlayState' and method 'onClickPlayState'");
    target.animPlayState = finder.castView(view, R.id.anim_play_state, "field 'animPlayState'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickPlayState();
      }
    });
    // Views whose description names only a field, like this one, get a field and no listener.
    view = finder.findRequiredView(source, R.id.layout_title_music_playing, "field 'layoutTitleMusicPlaying'");
    target.layoutTitleMusicPlaying = finder.castView(view, R.id.layout_title_music_playing, "field 'layoutTitleMusicPlaying'");
    view = finder.findRequiredView(source, R.id.layout_general_title_bg, "field 'layoutGeneralTitleBg'");
    target.layoutGeneralTitleBg = finder.castView(view, R.id.layout_general_title_bg, "field 'layoutGeneralTitleBg'");
    view = finder.findRequiredView(source, R.id.tv_article_title, "field 'tvArticleTitle'");
    target.tvArticleTitle = finder.castView(view, R.id.tv_article_title, "field 'tvArticleTitle'");
    view = finder.findRequiredView(source, R.id.img_user_icon, "field 'imgUserIcon'");
    target.imgUserIcon = finder.castView(view, R.id.img_user_icon, "field 'imgUserIcon'");
    view = finder.findRequiredView(source, R.id.layout_user_icon, "field 'layoutUserIcon'");
    target.layoutUserIcon = finder.castView(view, R.id.layout_user_icon, "field 'layoutUserIcon'");
    view = finder.findRequiredView(source, R.id.img_music, "field 'imgMusic'");
    target.imgMusic = finder.castView(view, R.id.img_music, "field 'imgMusic'");
    view = finder.findRequiredView(source, R.id.layout_music, "field 'layoutMusic'");
    target.layoutMusic = finder.castView(view, R.id.layout_music, "field 'layoutMusic'");
    view = finder.findRequiredView(source, R.id.img_music2, "field 'imgMusic2'");
    target.imgMusic2 = finder.castView(view, R.id.img_music2, "field 'imgMusic2'");
    view = finder.findRequiredView(source, R.id.layout_music2, "field 'layoutMusic2'");
    target.layoutMusic2 = finder.castView(view, R.id.layout_music2, "field 'layoutMusic2'");
    view = finder.findRequiredView(source, R.id.img_music3, "field 'imgMusic3'");
    target.imgMusic3 = finder.castView(view, R.id.img_music3, "field 'imgMusic3'");
    view = finder.findRequiredView(source, R.id.layout_music3, "field 'layoutMusic3'");
    target.layoutMusic3 = finder.castView(view, R.id.layout_music3, "field 'layoutMusic3'");
    view = finder.findRequiredView(source, R.id.tv_article_content, "field 'tvArticleContent'");
    target.tvArticleContent = finder.castView(view, R.id.tv_article_content, "field 'tvArticleContent'");
    // The like icon and the like count view both route to onClickLike, so tapping either does the
    // same thing. The comment and collect pairs below are wired the same way.
    view = finder.findRequiredView(source, R.id.img_com_like, "field 'imgComLike' and method 'onClickLike'");
    target.imgComLike = finder.castView(view, R.id.img_com_like, "field 'imgComLike'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickLike();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_com_like_count, "field 'tvComLikeCount' and method 'onClickLike'");
    target.tvComLikeCount = finder.castView(view, R.id.tv_com_like_count, "field 'tvComLikeCount'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickLike();
      }
    });
    // onClickComment is the one handler in bind that receives the clicked view, so it can tell the
    // comment icon from the comment count if it needs to.
    view = finder.findRequiredView(source, R.id.img_com_comment, "field 'imgComComment' and method 'onClickComment'");
    target.imgComComment = finder.castView(view, R.id.img_com_comment, "field 'imgComComment'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickComment(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_com_comment_count, "field 'tvComCommentCount' and method 'onClickComment'");
    target.tvComCommentCount = finder.castView(view, R.id.tv_com_comment_count, "field 'tvComCommentCount'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickComment(v);
      }
    });
    view = finder.findRequiredView(source, R.id.img_com_collect, "field 'imgComCollect' and method 'onClickCollect'");
    target.imgComCollect = finder.castView(view, R.id.img_com_collect, "field 'imgComCollect'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCollect();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_com_collect_count, "field 'tvComCollectCount' and method 'onClickCollect'");
    target.tvComCollectCount = finder.castView(view, R.id.tv_com_collect_count, "field 'tvComCollectCount'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCollect();
      }
    });
    view = finder.findRequiredView(source, R.id.img_play, "field 'imgPlay'");
    target.imgPlay = finder.castView(view, R.id.img_play, "field 'imgPlay'");
    view = finder.findRequiredView(source, R.id.layout_article_info_top, "field 'layoutArticleInfoTop'");
    target.layoutArticleInfoTop = finder.castView(view, R.id.layout_article_info_top, "field 'layoutArticleInfoTop'");
    view = finder.findRequiredView(source, R.id.layout_comment_edit_text, "field 'layoutCommentEditText'");
    target.layoutCommentEditText = finder.castView(view, R.id.layout_comment_edit_text, "field 'layoutCommentEditText'");
    view = finder.findRequiredView(source, R.id.rv_article_comment, "field 'rvArticleComment'");
    target.rvArticleComment = finder.castView(view, R.id.rv_article_comment, "field 'rvArticleComment'");
    view = finder.findRequiredView(source, R.id.tv_article_user_name, "field 'tvArticleUserName'");
    target.tvArticleUserName = finder.castView(view, R.id.tv_article_user_name, "field 'tvArticleUserName'");
    view = finder.findRequiredView(source, R.id.tv_article_post_time, "field 'tvArticlePostTime'");
    target.tvArticlePostTime = finder.castView(view, R.id.tv_article_post_time, "field 'tvArticlePostTime'");
    // The id and the field name differ here: the view with id tv_article_list_title is stored in
    // tvGreatCommentCount, so searching by only one of the two names finds only one side of the
    // link.
    view = finder.findRequiredView(source, R.id.tv_article_list_title, "field 'tvGreatCommentCount'");
    target.tvGreatCommentCount = finder.castView(view, R.id.tv_article_list_title, "field 'tvGreatCommentCount'");
    view = finder.findRequiredView(source, R.id.layout_article_comment_title, "field 'layoutArticleCommentTitle'");
    target.layoutArticleCommentTitle = finder.castView(view, R.id.layout_article_comment_title, "field 'layoutArticleCommentTitle'");
    view = finder.findRequiredView(source, R.id.stressRefreshLayout, "field 'stressRefreshLayout'");
    target.stressRefreshLayout = finder.castView(view, R.id.stressRefreshLayout, "field 'stressRefreshLayout'");
    view = finder.findRequiredView(source, R.id.tv_empty_view, "field 'tvEmptyView'");
    target.tvEmptyView = finder.castView(view, R.id.tv_empty_view, "field 'tvEmptyView'");
    view = finder.findRequiredView(source, R.id.sv_observable, "field 'svObservable'");
    target.svObservable = finder.castView(view, R.id.sv_observable, "field 'svObservable'");
    view = finder.findRequiredView(source, R.id.et_user_comment, "field 'etUserComment'");
    target.etUserComment = finder.castView(view, R.id.et_user_comment, "field 'etUserComment'");
    // Only this send view triggers onClickCommentSend. The comment text sits in etUserComment,
    // bound just above, which has no listener of its own here.
    view = finder.findRequiredView(source, R.id.tv_comment_send, "field 'tvCommentSend' and method 'onClickCommentSend'");
    target.tvCommentSend = finder.castView(view, R.id.tv_comment_send, "field 'tvCommentSend'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCommentSend();
      }
    });
    // There is no castView step here. The divider is assigned as the plain View returned by the
    // lookup, so its field accepts the View as returned.
    view = finder.findRequiredView(source, R.id.view_comment_divider, "field 'viewCommentDivider'");
    target.viewCommentDivider = view;
    view = finder.findRequiredView(source, R.id.progress_music_plus_download, "field 'progressMusicPlusDownload'");
    target.progressMusicPlusDownload = finder.castView(view, R.id.progress_music_plus_download, "field 'progressMusicPlusDownload'");
    view = finder.findRequiredView(source, R.id.root, "field 'root'");
    target.root = finder.castView(view, R.id.root, "field 'root'");
    view = finder.findRequiredView(source, R.id.tv_play_count, "field 'tvPlayCount'");
    target.tvPlayCount = finder.castView(view, R.id.tv_play_count, "field 'tvPlayCount'");
    view = finder.findRequiredView(source, R.id.tv_topic, "field 'tvTopic' and method 'onViewClickedTopic'");
    target.tvTopic = finder.castView(view, R.id.tv_topic, "field 'tvTopic'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickedTopic();
      }
    });
    view = finder.findRequiredView(source, R.id.img_choiceness, "field 'imgChoiceness'");
    target.imgChoiceness = finder.castView(view, R.id.img_choiceness, "field 'imgChoiceness'");
    view = finder.findRequiredView(source, R.id.tv_bullet_screen, "field 'tvBullet'");
    target.tvBullet = finder.castView(view, R.id.tv_bullet_screen, "field 'tvBullet'");
    view = finder.findRequiredView(source, R.id.layout_bullet_screen, "field 'layoutBullet'");
    target.layoutBullet = finder.castView(view, R.id.layout_bullet_screen, "field 'layoutBullet'");
    // layout_more is looked up only to attach onClickMore, and no field keeps it, so unbind has
    // nothing to clear for it. The lookup still throws if the id is missing from the layout.
    view = finder.findRequiredView(source, R.id.layout_more, "method 'onClickMore'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickMore();
      }
    });
  }

  /**
   * Clears every field that bind assigned, in the same order, so the activity no longer holds
   * these views. The click listeners set in bind stay on the views and still reference the target,
   * because unbind does not remove them.
   */
  @Override
  public void unbind(T target) {
    target.tvTitleBack = null;
    target.tvTitleTitle = null;
    target.animPlayState = null;
    target.layoutTitleMusicPlaying = null;
    target.layoutGeneralTitleBg = null;
    target.tvArticleTitle = null;
    target.imgUserIcon = null;
    target.layoutUserIcon = null;
    target.imgMusic = null;
    target.layoutMusic = null;
    target.imgMusic2 = null;
    target.layoutMusic2 = null;
    target.imgMusic3 = null;
    target.layoutMusic3 = null;
    target.tvArticleContent = null;
    target.imgComLike = null;
    target.tvComLikeCount = null;
    target.imgComComment = null;
    target.tvComCommentCount = null;
    target.imgComCollect = null;
    target.tvComCollectCount = null;
    target.imgPlay = null;
    target.layoutArticleInfoTop = null;
    target.layoutCommentEditText = null;
    target.rvArticleComment = null;
    target.tvArticleUserName = null;
    target.tvArticlePostTime = null;
    target.tvGreatCommentCount = null;
    target.layoutArticleCommentTitle = null;
    target.stressRefreshLayout = null;
    target.tvEmptyView = null;
    target.svObservable = null;
    target.etUserComment = null;
    target.tvCommentSend = null;
    target.viewCommentDivider = null;
    target.progressMusicPlusDownload = null;
    target.root = null;
    target.tvPlayCount = null;
    target.tvTopic = null;
    target.imgChoiceness = null;
    target.tvBullet = null;
    target.layoutBullet = null;
  }
}
