/*
 * Connects a LabFinishFragment2 to the nine views of its result page. It also clears them again
 * when the fragment's view goes away. bind finds each view by id in the source, casts it to the
 * field's type and stores it on the target. unbind nulls the same nine fields.
 */
package com.ixlanex.brainmusic.huawei.ui.fragment;

import butterknife.ButterKnife;

import com.ixlanex.brainmusic.huawei.R;

public class LabFinishFragment2$$ViewBinder<T extends LabFinishFragment2> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    // findRequiredView throws, naming the field in the message, if the id is missing from the
    // inflated layout. castView fails in the same way if the view's class does not match the field
    // type.
    target.star1 = finder.castView(finder.findRequiredView(source, R.id.star_1, "field 'star1'"), R.id.star_1, "field 'star1'");
    target.star2 = finder.castView(finder.findRequiredView(source, R.id.star_2, "field 'star2'"), R.id.star_2, "field 'star2'");
    target.star3 = finder.castView(finder.findRequiredView(source, R.id.star_3, "field 'star3'"), R.id.star_3, "field 'star3'");
    target.star4 = finder.castView(finder.findRequiredView(source, R.id.star_4, "field 'star4'"), R.id.star_4, "field 'star4'");
    target.star5 = finder.castView(finder.findRequiredView(source, R.id.star_5, "field 'star5'"), R.id.star_5, "field 'star5'");
    target.tvHbr = finder.castView(finder.findRequiredView(source, R.id.tv_hbr, "field 'tvHbr'"), R.id.tv_hbr, "field 'tvHbr'");
    target.progressHbr = finder.castView(finder.findRequiredView(source, R.id.progress_hbr, "field 'progressHbr'"), R.id.progress_hbr, "field 'progressHbr'");
    target.imgLabTitle = finder.castView(finder.findRequiredView(source, R.id.img_lab_title, "field 'imgLabTitle'"), R.id.img_lab_title, "field 'imgLabTitle'");
    target.tvTips = finder.castView(finder.findRequiredView(source, R.id.tv_tips, "field 'tvTips'"), R.id.tv_tips, "field 'tvTips'");
  }

  @Override
  public void unbind(T target) {
    // Clearing every field stops the fragment from holding views after onDestroyView. Any later
    // access to these fields before a new bind will hit null.
    target.star1 = null;
    target.star2 = null;
    target.star3 = null;
    target.star4 = null;
    target.star5 = null;
    target.tvHbr = null;
    target.progressHbr = null;
    target.imgLabTitle = null;
    target.tvTips = null;
  }
}
