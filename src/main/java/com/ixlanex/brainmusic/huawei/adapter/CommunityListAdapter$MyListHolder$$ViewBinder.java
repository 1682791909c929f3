/*
 * Copies the views of one community list row into the fields of a MyListHolder, and later clears
 * those fields. bind looks up each required view by its resource id in the row passed as source
 * and casts it to the field's declared type. unbind sets the same fields back to null. Every field
 * that bind sets is cleared in unbind, so a field added to one method needs a matching line in the
 * other. The quoted field names are used only in the messages the finder reports when a view is
 * missing or has the wrong type.
 */
package com.ixlanex.brainmusic.huawei.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.ixlanex.brainmusic.huawei.R;

/**
 * Generic over MyListHolder and its subclasses, so one binder serves any holder derived from it;
 * it implements the ButterKnife.ViewBinder interface that ButterKnife.bind dispatches to.
 */
public class CommunityListAdapter$MyListHolder$$ViewBinder<T extends CommunityListAdapter.MyListHolder> implements ButterKnife.ViewBinder<T> {
	/**
	 * Each view is found with findRequiredView, so a row layout lacking any of these ids fails the
	 * bind at once rather than leaving a null field. castView then converts the found View to the
	 * field's declared type, such as CycleProgressBar, EllipsizeTextView or
	 * CircularColorRelativeLayout.
	 */
	@Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.tv_play_count, "field 'tvPlayCount'");
		target.tvPlayCount = finder.castView(view, R.id.tv_play_count, "field 'tvPlayCount'");
		view = finder.findRequiredView(source, R.id.tv_community_title, "field 'tvCommunityTitle'");
		target.tvCommunityTitle = finder.castView(view, R.id.tv_community_title, "field 'tvCommunityTitle'");
		view = finder.findRequiredView(source, R.id.tv_community_user, "field 'tvCommunityUser'");
		target.tvCommunityUser = finder.castView(view, R.id.tv_community_user, "field 'tvCommunityUser'");
		view = finder.findRequiredView(source, R.id.img_com_like, "field 'imgComLike'");
		target.imgComLike = finder.castView(view, R.id.img_com_like, "field 'imgComLike'");
		view = finder.findRequiredView(source, R.id.tv_com_like_count, "field 'tvComLikeCount'");
		target.tvComLikeCount = finder.castView(view, R.id.tv_com_like_count, "field 'tvComLikeCount'");
		view = finder.findRequiredView(source, R.id.img_com_comment, "field 'imgComComment'");
		target.imgComComment = finder.castView(view, R.id.img_com_comment, "field 'imgComComment'");
		view = finder.findRequiredView(source, R.id.tv_com_comment_count, "field 'tvComCommentCount'");
		target.tvComCommentCount = finder.castView(view, R.id.tv_com_comment_count, "field 'tvComCommentCount'");
		view = finder.findRequiredView(source, R.id.img_com_collect, "field 'imgComCollect'");
		target.imgComCollect = finder.castView(view, R.id.img_com_collect, "field 'imgComCollect'");
		view = finder.findRequiredView(source, R.id.tv_com_collect_count, "field 'tvComCollectCount'");
		target.tvComCollectCount = finder.castView(view, R.id.tv_com_collect_count, "field 'tvComCollectCount'");
		view = finder.findRequiredView(source, R.id.layout_community_item_bottom, "field 'layoutCommunityItemBottom'");
		target.layoutCommunityItemBottom = finder.castView(view, R.id.layout_community_item_bottom, "field 'layoutCommunityItemBottom'");
		view = finder.findRequiredView(source, R.id.tv_community_content, "field 'tvCommunityContent'");
		target.tvCommunityContent = finder.castView(view, R.id.tv_community_content, "field 'tvCommunityContent'");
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
		view = finder.findRequiredView(source, R.id.img_play, "field 'imgPlay'");
		target.imgPlay = finder.castView(view, R.id.img_play, "field 'imgPlay'");
		view = finder.findRequiredView(source, R.id.layout_like, "field 'layoutLike'");
		target.layoutLike = finder.castView(view, R.id.layout_like, "field 'layoutLike'");
		view = finder.findRequiredView(source, R.id.layout_comment, "field 'layoutComment'");
		target.layoutComment = finder.castView(view, R.id.layout_comment, "field 'layoutComment'");
		view = finder.findRequiredView(source, R.id.layout_collect, "field 'layoutCollect'");
		target.layoutCollect = finder.castView(view, R.id.layout_collect, "field 'layoutCollect'");
		view = finder.findRequiredView(source, R.id.progress_music_plus_download, "field 'progressMusicPlusDownload'");
		target.progressMusicPlusDownload = finder.castView(view, R.id.progress_music_plus_download, "field 'progressMusicPlusDownload'");
		// The layoutBottom field is bound to the id img_bg, not to an id named after the field.
		// The view with that id must therefore be the RoundCornerRelativeLayout that
		// onBindViewHolder colors through setBgColor.
		view = finder.findRequiredView(source, R.id.img_bg, "field 'layoutBottom'");
		target.layoutBottom = finder.castView(view, R.id.img_bg, "field 'layoutBottom'");
		view = finder.findRequiredView(source, R.id.tv_topic, "field 'tvTopics'");
		target.tvTopics = finder.castView(view, R.id.tv_topic, "field 'tvTopics'");
		view = finder.findRequiredView(source, R.id.img_choiceness, "field 'imgChoiceness'");
		target.imgChoiceness = finder.castView(view, R.id.img_choiceness, "field 'imgChoiceness'");
	}

	/**
	 * Nulls all twenty-five fields that bind assigned, so the holder keeps no references to row
	 * views once it is unbound.
	 */
	@Override public void unbind(T target) {
		target.tvPlayCount = null;
		target.tvCommunityTitle = null;
		target.tvCommunityUser = null;
		target.imgComLike = null;
		target.tvComLikeCount = null;
		target.imgComComment = null;
		target.tvComCommentCount = null;
		target.imgComCollect = null;
		target.tvComCollectCount = null;
		target.layoutCommunityItemBottom = null;
		target.tvCommunityContent = null;
		target.imgMusic = null;
		target.layoutMusic = null;
		target.imgMusic2 = null;
		target.layoutMusic2 = null;
		target.imgMusic3 = null;
		target.layoutMusic3 = null;
		target.imgPlay = null;
		target.layoutLike = null;
		target.layoutComment = null;
		target.layoutCollect = null;
		target.progressMusicPlusDownload = null;
		target.layoutBottom = null;
		target.tvTopics = null;
		target.imgChoiceness = null;
	}
}
