/*
 * Binds each of the 21 view fields of MemberRecentListAdapter.MyHolder to the view with the
 * matching id inside one row, and clears them again on unbind. MyHolder's constructor starts bind
 * through ButterKnife.bind(this, itemView), so the row view arrives here as source. Each field is
 * filled in two steps: a required lookup by id, then a cast to the field's declared type. The
 * quoted description string names the field so that a failure can be reported against it. unbind
 * sets the same fields back to null in the same order, so a field added to MyHolder needs a line
 * in both methods.
 */
package com.ixlanex.brainmusic.huawei.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.ixlanex.brainmusic.huawei.R;

public class MemberRecentListAdapter$MyHolder$$ViewBinder<T extends MemberRecentListAdapter.MyHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * The finder searches under source, which is the row view, so every id below must exist in
   * item_comm_member_recent_list. findRequiredView fails with the quoted field description when an
   * id is absent. castView then assigns the view to the field's declared type and fails the same
   * way if the types do not match.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_recent_date, "field 'tvRecentDate'");
    target.tvRecentDate = finder.castView(view, R.id.tv_recent_date, "field 'tvRecentDate'");
    view = finder.findRequiredView(source, R.id.tv_recent_action, "field 'tvRecentAction'");
    target.tvRecentAction = finder.castView(view, R.id.tv_recent_action, "field 'tvRecentAction'");
    view = finder.findRequiredView(source, R.id.tv_recent_like_count, "field 'tvRecentLikeCount'");
    target.tvRecentLikeCount = finder.castView(view, R.id.tv_recent_like_count, "field 'tvRecentLikeCount'");
    view = finder.findRequiredView(source, R.id.tv_comment_content, "field 'tvCommentContent'");
    target.tvCommentContent = finder.castView(view, R.id.tv_comment_content, "field 'tvCommentContent'");
    // Each of the three image and circle-layout pairs starting here serves one music slot. The
    // adapter fills these slots from entries 0, 1 and 2 of the article's realm list and tints all
    // three with the same colour.
    view = finder.findRequiredView(source, R.id.img_recent_target_music, "field 'imgRecentTargetMusic'");
    target.imgRecentTargetMusic = finder.castView(view, R.id.img_recent_target_music, "field 'imgRecentTargetMusic'");
    view = finder.findRequiredView(source, R.id.layout_recent_target_music, "field 'layoutRecentTargetMusic'");
    target.layoutRecentTargetMusic = finder.castView(view, R.id.layout_recent_target_music, "field 'layoutRecentTargetMusic'");
    view = finder.findRequiredView(source, R.id.img_recent_target_music2, "field 'imgRecentTargetMusic2'");
    target.imgRecentTargetMusic2 = finder.castView(view, R.id.img_recent_target_music2, "field 'imgRecentTargetMusic2'");
    view = finder.findRequiredView(source, R.id.layout_recent_target_music2, "field 'layoutRecentTargetMusic2'");
    target.layoutRecentTargetMusic2 = finder.castView(view, R.id.layout_recent_target_music2, "field 'layoutRecentTargetMusic2'");
    view = finder.findRequiredView(source, R.id.img_recent_target_music3, "field 'imgRecentTargetMusic3'");
    target.imgRecentTargetMusic3 = finder.castView(view, R.id.img_recent_target_music3, "field 'imgRecentTargetMusic3'");
    view = finder.findRequiredView(source, R.id.layout_recent_target_music3, "field 'layoutRecentTargetMusic3'");
    target.layoutRecentTargetMusic3 = finder.castView(view, R.id.layout_recent_target_music3, "field 'layoutRecentTargetMusic3'");
    view = finder.findRequiredView(source, R.id.tv_recent_target_title, "field 'tvRecentTargetTitle'");
    target.tvRecentTargetTitle = finder.castView(view, R.id.tv_recent_target_title, "field 'tvRecentTargetTitle'");
    view = finder.findRequiredView(source, R.id.tv_recent_target_content, "field 'tvRecentTargetContent'");
    target.tvRecentTargetContent = finder.castView(view, R.id.tv_recent_target_content, "field 'tvRecentTargetContent'");
    view = finder.findRequiredView(source, R.id.img_recent_target_user_icon, "field 'imgRecentTargetUserIcon'");
    target.imgRecentTargetUserIcon = finder.castView(view, R.id.img_recent_target_user_icon, "field 'imgRecentTargetUserIcon'");
    view = finder.findRequiredView(source, R.id.layout_recent_target_user_icon, "field 'layoutRecentTargetUserIcon'");
    target.layoutRecentTargetUserIcon = finder.castView(view, R.id.layout_recent_target_user_icon, "field 'layoutRecentTargetUserIcon'");
    view = finder.findRequiredView(source, R.id.tv_recent_target_user_name, "field 'tvRecentTargetUserName'");
    target.tvRecentTargetUserName = finder.castView(view, R.id.tv_recent_target_user_name, "field 'tvRecentTargetUserName'");
    view = finder.findRequiredView(source, R.id.tv_recent_target_time, "field 'tvRecentTargetTime'");
    target.tvRecentTargetTime = finder.castView(view, R.id.tv_recent_target_time, "field 'tvRecentTargetTime'");
    view = finder.findRequiredView(source, R.id.layout_recent_content, "field 'layoutRecentContent'");
    target.layoutRecentContent = finder.castView(view, R.id.layout_recent_content, "field 'layoutRecentContent'");
    view = finder.findRequiredView(source, R.id.tv_article_deleted_tips, "field 'tvArticleDeletedTips'");
    target.tvArticleDeletedTips = finder.castView(view, R.id.tv_article_deleted_tips, "field 'tvArticleDeletedTips'");
    view = finder.findRequiredView(source, R.id.layout_article_info, "field 'layoutArticleInfo'");
    target.layoutArticleInfo = finder.castView(view, R.id.layout_article_info, "field 'layoutArticleInfo'");
    // The id tv_recent_target_comment_parent is bound to a field named tvCommentParent. A search
    // for one name will not turn up the other, and the description string quotes the field name.
    view = finder.findRequiredView(source, R.id.tv_recent_target_comment_parent, "field 'tvCommentParent'");
    target.tvCommentParent = finder.castView(view, R.id.tv_recent_target_comment_parent, "field 'tvCommentParent'");
    view = finder.findRequiredView(source, R.id.layout_article, "field 'layoutArticle'");
    target.layoutArticle = finder.castView(view, R.id.layout_article, "field 'layoutArticle'");
  }

  /**
   * Nulls all 21 fields assigned in bind so the holder stops referencing the row's views. The
   * order matches bind line for line.
   */
  @Override public void unbind(T target) {
    target.tvRecentDate = null;
    target.tvRecentAction = null;
    target.tvRecentLikeCount = null;
    target.tvCommentContent = null;
    target.imgRecentTargetMusic = null;
    target.layoutRecentTargetMusic = null;
    target.imgRecentTargetMusic2 = null;
    target.layoutRecentTargetMusic2 = null;
    target.imgRecentTargetMusic3 = null;
    target.layoutRecentTargetMusic3 = null;
    target.tvRecentTargetTitle = null;
    target.tvRecentTargetContent = null;
    target.imgRecentTargetUserIcon = null;
    target.layoutRecentTargetUserIcon = null;
    target.tvRecentTargetUserName = null;
    target.tvRecentTargetTime = null;
    target.layoutRecentContent = null;
    target.tvArticleDeletedTips = null;
    target.layoutArticleInfo = null;
    target.tvCommentParent = null;
    target.layoutArticle = null;
  }
}
