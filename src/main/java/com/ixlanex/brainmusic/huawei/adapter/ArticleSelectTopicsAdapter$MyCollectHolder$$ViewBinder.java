/*
 * Connects the four views of an ArticleSelectTopicsAdapter row to holder fields and clears them on
 * unbind. Each id must exist in the row layout, since findRequiredView fails otherwise. The title,
 * mark and mark container are cast to their declared types, while the divider is kept as a plain
 * View.
 */
package com.ixlanex.brainmusic.huawei.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.priteza.cosleep.library.view.MyImageView;
import com.ixlanex.brainmusic.huawei.R;

public class ArticleSelectTopicsAdapter$MyCollectHolder$$ViewBinder<T extends ArticleSelectTopicsAdapter.MyCollectHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_item_play_list, "field 'tvItemPlayList'");
    target.tvItemPlayList = finder.castView(view, R.id.tv_item_play_list, "field 'tvItemPlayList'");
    view = finder.findRequiredView(source, R.id.img_play_list_select, "field 'imgPlayListSelect'");
    target.imgPlayListSelect = finder.castView(view, R.id.img_play_list_select, "field 'imgPlayListSelect'");
    view = finder.findRequiredView(source, R.id.layout_img_play_list_select, "field 'layoutImgPlayListSelect'");
    target.layoutImgPlayListSelect = finder.castView(view, R.id.layout_img_play_list_select, "field 'layoutImgPlayListSelect'");
    view = finder.findRequiredView(source, R.id.view_play_list_select_divider, "field 'viewPlayListSelectDivider'");
    target.viewPlayListSelectDivider = view;
  }

  /**
   * Clears the same four fields that bind sets, so the two lists must change together.
   */
  @Override public void unbind(T target) {
    target.tvItemPlayList = null;
    target.imgPlayListSelect = null;
    target.layoutImgPlayListSelect = null;
    target.viewPlayListSelectDivider = null;
  }
}
