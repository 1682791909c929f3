/*
 * Connects each view of an ArticleSelectMusicAdapter row holder to its layout id, and clears those
 * links again. bind looks up each id in source through the finder, casts the view to the field's
 * declared type and stores it on the target. unbind sets the same ten fields back to null. The
 * holder's constructor reaches this binder through ButterKnife.bind, so bind runs once for each
 * holder created.
 */
package com.ixlanex.brainmusic.huawei.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.priteza.cosleep.library.view.MyImageView;
import com.priteza.cosleep.library.view.TriangleView;
import com.ixlanex.brainmusic.huawei.R;

public class ArticleSelectMusicAdapter$MyCollectHolder$$ViewBinder<T extends ArticleSelectMusicAdapter.MyCollectHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted field when the id is absent from the
    // row. Every one of these ids must therefore exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.img_icon_1, "field 'imgIcon1'");
    // castView converts the found view to the field's type, here MyImageView, and a mismatch is
    // reported with the same field description.
    target.imgIcon1 = finder.castView(view, R.id.img_icon_1, "field 'imgIcon1'");
    view = finder.findRequiredView(source, R.id.triangle_view_play_list, "field 'triangleView'");
    target.triangleView = finder.castView(view, R.id.triangle_view_play_list, "field 'triangleView'");
    view = finder.findRequiredView(source, R.id.img_icon_2, "field 'imgIcon2'");
    target.imgIcon2 = finder.castView(view, R.id.img_icon_2, "field 'imgIcon2'");
    view = finder.findRequiredView(source, R.id.img_icon_3, "field 'imgIcon3'");
    target.imgIcon3 = finder.castView(view, R.id.img_icon_3, "field 'imgIcon3'");
    view = finder.findRequiredView(source, R.id.layout_cover_bg, "field 'layoutCover'");
    target.layoutCover = finder.castView(view, R.id.layout_cover_bg, "field 'layoutCover'");
    view = finder.findRequiredView(source, R.id.layout_item_music_cover, "field 'layoutItemMusicCover'");
    target.layoutItemMusicCover = finder.castView(view, R.id.layout_item_music_cover, "field 'layoutItemMusicCover'");
    view = finder.findRequiredView(source, R.id.tv_item_play_list, "field 'tvItemPlayList'");
    target.tvItemPlayList = finder.castView(view, R.id.tv_item_play_list, "field 'tvItemPlayList'");
    view = finder.findRequiredView(source, R.id.img_play_list_select, "field 'imgPlayListSelect'");
    target.imgPlayListSelect = finder.castView(view, R.id.img_play_list_select, "field 'imgPlayListSelect'");
    view = finder.findRequiredView(source, R.id.layout_img_play_list_select, "field 'layoutImgPlayListSelect'");
    target.layoutImgPlayListSelect = finder.castView(view, R.id.layout_img_play_list_select, "field 'layoutImgPlayListSelect'");
    // The divider field is declared as plain View, so the found view is stored without a cast.
    view = finder.findRequiredView(source, R.id.view_play_list_select_divider, "field 'viewPlayListSelectDivider'");
    target.viewPlayListSelectDivider = view;
  }

  @Override public void unbind(T target) {
    // unbind has to clear exactly the fields that bind sets; a field added to bind but not here
    // keeps its view after unbinding.
    target.imgIcon1 = null;
    target.triangleView = null;
    target.imgIcon2 = null;
    target.imgIcon3 = null;
    target.layoutCover = null;
    target.layoutItemMusicCover = null;
    target.tvItemPlayList = null;
    target.imgPlayListSelect = null;
    target.layoutImgPlayListSelect = null;
    target.viewPlayListSelectDivider = null;
  }
}
