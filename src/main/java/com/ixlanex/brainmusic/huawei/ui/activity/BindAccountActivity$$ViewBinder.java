/*
 * Connects a BindAccountActivity instance to its layout through ButterKnife. bind stores three
 * required views on the target and wires the back view to onClickBack. unbind clears those three
 * fields.
 */
package com.ixlanex.brainmusic.huawei.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixlanex.brainmusic.huawei.R;

public class BindAccountActivity$$ViewBinder<T extends BindAccountActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.tvTitleTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title_title, "field 'tvTitleTitle'"), R.id.tv_title_title, "field 'tvTitleTitle'");
    target.rvBindAccount = finder.castView(finder.findRequiredView(source, R.id.rv_bind_account, "field 'rvBindAccount'"), R.id.rv_bind_account, "field 'rvBindAccount'");
    target.layoutRoot = finder.castView(finder.findRequiredView(source, R.id.layout_root, "field 'layoutRoot'"), R.id.layout_root, "field 'layoutRoot'");
    View view;
    // The back view gets no field, only a DebouncingOnClickListener, so unbind has nothing to
    // clear for it. A layout without tv_title_back still fails here, because this lookup is
    // required.
    view = finder.findRequiredView(source, R.id.tv_title_back, "method 'onClickBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickBack();
      }
    });
  }

  @Override public void unbind(T target) {
    target.tvTitleTitle = null;
    target.rvBindAccount = null;
    target.layoutRoot = null;
  }
}
