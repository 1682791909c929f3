/*
 * bind fills the fragment's three @Bind fields from the inflated view, and unbind sets them back
 * to null. bind must therefore run before the fields are used, and unbind drops the fragment's
 * hold on those views.
 */
package com.ixlanex.brainmusic.huawei.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.ixlanex.brainmusic.huawei.R;

/**
 * Looks up the message page's three views by id and assigns them to the fragment's fields.
 */
public class MessageFragment$$ViewBinder<T extends MessageFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws with this field description when the layout lacks the id, instead of
    // leaving the field null.
    view = finder.findRequiredView(source, R.id.refresh_message, "field 'refreshMessage'");
    target.refreshMessage = finder.castView(view, R.id.refresh_message, "field 'refreshMessage'");
    view = finder.findRequiredView(source, R.id.rv_message, "field 'rvMessage'");
    target.rvMessage = finder.castView(view, R.id.rv_message, "field 'rvMessage'");
    view = finder.findRequiredView(source, R.id.layout_empty, "field 'layoutEmpty'");
    target.layoutEmpty = finder.castView(view, R.id.layout_empty, "field 'layoutEmpty'");
  }

  @Override
  public void unbind(T target) {
    target.refreshMessage = null;
    target.rvMessage = null;
    target.layoutEmpty = null;
  }
}
