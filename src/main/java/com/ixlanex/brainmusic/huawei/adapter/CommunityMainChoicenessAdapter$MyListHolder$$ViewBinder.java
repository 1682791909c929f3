/*
 * Binds the four view fields of a choiceness list-row holder to views in its inflated row, and
 * clears them again. bind finds each id in the row, casts the view to the field's declared type
 * and stores it. unbind drops the same references.
 */
package com.ixlanex.brainmusic.huawei.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dinuscxj.ellipsize.EllipsizeTextView;
import com.priteza.cosleep.library.view.RoundCornerRelativeLayout;
import com.ixlanex.brainmusic.huawei.R;

public class CommunityMainChoicenessAdapter$MyListHolder$$ViewBinder<T extends CommunityMainChoicenessAdapter.MyListHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView call fails, quoting the field description, when the id is missing from
   * the layout. castView fails the same way when the view's class does not match the field's type,
   * so a layout edit that renames or retypes one of these ids breaks binding.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_article_title, "field 'tvArticleTitle'");
    target.tvArticleTitle = finder.castView(view, R.id.tv_article_title, "field 'tvArticleTitle'");
    view = finder.findRequiredView(source, R.id.tv_article_content, "field 'tvArticleContent'");
    target.tvArticleContent = finder.castView(view, R.id.tv_article_content, "field 'tvArticleContent'");
    view = finder.findRequiredView(source, R.id.tv_topic, "field 'tvTopic'");
    target.tvTopic = finder.castView(view, R.id.tv_topic, "field 'tvTopic'");
    view = finder.findRequiredView(source, R.id.layout_article, "field 'layoutArticle'");
    target.layoutArticle = finder.castView(view, R.id.layout_article, "field 'layoutArticle'");
  }

  /**
   * Nulls exactly the four fields that bind set.
   */
  @Override
  public void unbind(T target) {
    target.tvArticleTitle = null;
    target.tvArticleContent = null;
    target.tvTopic = null;
    target.layoutArticle = null;
  }
}
