/*
 * Binds the four view fields of the trailing "more" row holder in the topic list, and clears them
 * again. bind finds each id in the inflated row, casts it to the field type and stores it. unbind
 * releases the same fields.
 */
package com.ixlanex.brainmusic.huawei.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixlanex.brainmusic.huawei.R;

public class CommunityMainTopicAdapter$MyMoreHolder$$ViewBinder<T extends CommunityMainTopicAdapter.MyMoreHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_topic, "field 'tvTopic'");
    target.tvTopic = finder.castView(view, R.id.tv_topic, "field 'tvTopic'");
    view = finder.findRequiredView(source, R.id.tv_more2, "field 'tvMore2'");
    target.tvMore2 = finder.castView(view, R.id.tv_more2, "field 'tvMore2'");
    view = finder.findRequiredView(source, R.id.img_item_arrow2, "field 'imgItemArrow2'");
    target.imgItemArrow2 = finder.castView(view, R.id.img_item_arrow2, "field 'imgItemArrow2'");
    view = finder.findRequiredView(source, R.id.layout_more, "field 'layoutMore'");
    target.layoutMore = finder.castView(view, R.id.layout_more, "field 'layoutMore'");
  }

  /**
   * Clears the four fields that bind set.
   */
  @Override
  public void unbind(T target) {
    target.tvTopic = null;
    target.tvMore2 = null;
    target.imgItemArrow2 = null;
    target.layoutMore = null;
  }
}
