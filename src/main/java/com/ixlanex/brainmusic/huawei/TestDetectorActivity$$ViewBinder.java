/*
 * Looks up the chart view by its required id and stores it in the TestDetectorActivity's charView
 * field. unbind sets that field back to null.
 */
package com.ixlanex.brainmusic.huawei;

import android.view.View;

import butterknife.ButterKnife;

import com.priteza.cosleep.library.view.ChartView;

public class TestDetectorActivity$$ViewBinder<T extends TestDetectorActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.char_view_imm, "field 'charView'");
    target.charView = finder.castView(view, R.id.char_view_imm, "field 'charView'");
  }

  @Override
  public void unbind(T target) {
    target.charView = null;
  }
}
