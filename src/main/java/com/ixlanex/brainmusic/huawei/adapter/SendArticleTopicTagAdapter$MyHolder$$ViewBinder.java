/*
 * Fills a SendArticleTopicTagAdapter.MyHolder with its two views: bind finds the topic tag text
 * view and the tag layout by id in the source view and casts each into the matching holder field,
 * and unbind sets both fields back to null.
 */
package com.ixlanex.brainmusic.huawei.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixlanex.brainmusic.huawei.R;

public class SendArticleTopicTagAdapter$MyHolder$$ViewBinder<T extends SendArticleTopicTagAdapter.MyHolder>
    implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_topic_tag, "field 'tvTopicTag'");
    target.tvTopicTag = finder.castView(view, R.id.tv_topic_tag, "field 'tvTopicTag'");
    view = finder.findRequiredView(source, R.id.topic_tag_layout, "field 'topicTagLayout'");
    target.topicTagLayout = finder.castView(view, R.id.topic_tag_layout, "field 'topicTagLayout'");
  }

  @Override public void unbind(T target) {
    target.tvTopicTag = null;
    target.topicTagLayout = null;
  }
}
