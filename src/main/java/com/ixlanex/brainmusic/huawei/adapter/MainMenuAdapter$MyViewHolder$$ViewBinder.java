/*
 * Looks up the icon and title views of one main-menu row, stores them in the holder's fields on
 * bind, and clears both fields on unbind.
 */
package com.ixlanex.brainmusic.huawei.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.priteza.cosleep.library.view.MyImageView;
import com.ixlanex.brainmusic.huawei.R;

public class MainMenuAdapter$MyViewHolder$$ViewBinder<T extends MainMenuAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the item layout has no view
    // with this id, so a renamed id shows up when the row is created.
    view = finder.findRequiredView(source, R.id.dw_main_menu_icon, "field 'dwMainMenuIcon'");
    target.dwMainMenuIcon = finder.castView(view, R.id.dw_main_menu_icon, "field 'dwMainMenuIcon'");
    view = finder.findRequiredView(source, R.id.tv_main_menu_title, "field 'tvMainMenuTitle'");
    target.tvMainMenuTitle = finder.castView(view, R.id.tv_main_menu_title, "field 'tvMainMenuTitle'");
  }

  @Override
  public void unbind(T target) {
    target.dwMainMenuIcon = null;
    target.tvMainMenuTitle = null;
  }
}
