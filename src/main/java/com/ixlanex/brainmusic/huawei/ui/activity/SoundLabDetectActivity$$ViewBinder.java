/*
 * Binds the detect screen's views into the fields of a SoundLabDetectActivity and clears them
 * again. bind looks up each view by its resource id in the given source, casts it to the field's
 * declared type and stores it on the target. The back bar and the detect layout also get click
 * listeners that call the target's onViewClicked and onClickAnyWhere. unbind nulls every field
 * that bind set, so it belongs after bind, and the target must not read those fields once it has
 * run.
 */
package com.ixlanex.brainmusic.huawei.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixlanex.brainmusic.huawei.R;

/**
 * The type bound lets bind and unbind write the activity's package-private view fields directly,
 * with no reflection.
 */
public class SoundLabDetectActivity$$ViewBinder<T extends com.ixlanex.brainmusic.huawei.ui.activity.SoundLabDetectActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws when the id is absent from the source, naming the description string
   * in its message. Every id below must therefore exist in the inflated layout, or binding stops
   * at the first missing view.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // view is reused for the two views that need both a field and a listener, so the same found
    // instance is cast and also gets the listener.
    View view;
    view = finder.findRequiredView(source, R.id.tv_title_back, "field 'tvTitleBack' and method 'onViewClicked'");
    target.tvTitleBack = finder.castView(view, R.id.tv_title_back, "field 'tvTitleBack'");
    // DebouncingOnClickListener collapses rapid repeated taps into one doClick, so a double tap on
    // the back bar does not call onBackPressed twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // The remaining views only get a field. Each lookup and cast passes the same id. castView
    // fails with the field description if the found view is not of the field's declared type, for
    // example if a layout edit swaps an ImageView for a TextView.
    target.tvTitleTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title_title, "field 'tvTitleTitle'"), R.id.tv_title_title, "field 'tvTitleTitle'");
    target.layoutGeneralTitleBg = finder.castView(finder.findRequiredView(source, R.id.layout_general_title_bg, "field 'layoutGeneralTitleBg'"), R.id.layout_general_title_bg, "field 'layoutGeneralTitleBg'");
    target.imgTips = finder.castView(finder.findRequiredView(source, R.id.img_lab_tips, "field 'imgTips'"), R.id.img_lab_tips, "field 'imgTips'");
    // This listener is the only way back from a detection failure, because onClickAnyWhere acts
    // only while the activity is in its fail state.
    view = finder.findRequiredView(source, R.id.layout_lab_detect1, "field 'layoutLabDetect1' and method 'onClickAnyWhere'");
    target.layoutLabDetect1 = finder.castView(view, R.id.layout_lab_detect1, "field 'layoutLabDetect1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAnyWhere();
      }
    });
    target.detectorView = finder.castView(finder.findRequiredView(source, R.id.detectorView, "field 'detectorView'"), R.id.detectorView, "field 'detectorView'");
    target.imgHbrInit = finder.castView(finder.findRequiredView(source, R.id.img_hbr_init, "field 'imgHbrInit'"), R.id.img_hbr_init, "field 'imgHbrInit'");
    target.tvHbr = finder.castView(finder.findRequiredView(source, R.id.tv_hbr, "field 'tvHbr'"), R.id.tv_hbr, "field 'tvHbr'");
    target.layoutHbr = finder.castView(finder.findRequiredView(source, R.id.layout_hbr, "field 'layoutHbr'"), R.id.layout_hbr, "field 'layoutHbr'");
    target.tvDetectorTips = finder.castView(finder.findRequiredView(source, R.id.tv_detector_tips, "field 'tvDetectorTips'"), R.id.tv_detector_tips, "field 'tvDetectorTips'");
    target.timerView = finder.castView(finder.findRequiredView(source, R.id.timerView, "field 'timerView'"), R.id.timerView, "field 'timerView'");
    target.imgScale = finder.castView(finder.findRequiredView(source, R.id.img_scale, "field 'imgScale'"), R.id.img_scale, "field 'imgScale'");
    target.tvWebviewShare = finder.castView(finder.findRequiredView(source, R.id.tv_webview_share, "field 'tvWebviewShare'"), R.id.tv_webview_share, "field 'tvWebviewShare'");
    target.imgStep2 = finder.castView(finder.findRequiredView(source, R.id.img_step2, "field 'imgStep2'"), R.id.img_step2, "field 'imgStep2'");
    target.imgStep3 = finder.castView(finder.findRequiredView(source, R.id.img_step3, "field 'imgStep3'"), R.id.img_step3, "field 'imgStep3'");
    target.imgCycleOutside = finder.castView(finder.findRequiredView(source, R.id.img_cycle_outside, "field 'imgCycleOutside'"), R.id.img_cycle_outside, "field 'imgCycleOutside'");
    target.dwMusicBrainIcon = finder.castView(finder.findRequiredView(source, R.id.dw_music_brain_icon, "field 'dwMusicBrainIcon'"), R.id.dw_music_brain_icon, "field 'dwMusicBrainIcon'");
    target.layoutDwMusicBrainIcon = finder.castView(finder.findRequiredView(source, R.id.layout_dw_music_brain_icon, "field 'layoutDwMusicBrainIcon'"), R.id.layout_dw_music_brain_icon, "field 'layoutDwMusicBrainIcon'");
    target.imgCycleOutside2 = finder.castView(finder.findRequiredView(source, R.id.img_cycle_outside2, "field 'imgCycleOutside2'"), R.id.img_cycle_outside2, "field 'imgCycleOutside2'");
    target.dwMusicBrainIcon2 = finder.castView(finder.findRequiredView(source, R.id.dw_music_brain_icon2, "field 'dwMusicBrainIcon2'"), R.id.dw_music_brain_icon2, "field 'dwMusicBrainIcon2'");
    target.layoutDwMusicBrainIcon2 = finder.castView(finder.findRequiredView(source, R.id.layout_dw_music_brain_icon2, "field 'layoutDwMusicBrainIcon2'"), R.id.layout_dw_music_brain_icon2, "field 'layoutDwMusicBrainIcon2'");
    target.imgCycleOutside3 = finder.castView(finder.findRequiredView(source, R.id.img_cycle_outside3, "field 'imgCycleOutside3'"), R.id.img_cycle_outside3, "field 'imgCycleOutside3'");
    target.dwMusicBrainIcon3 = finder.castView(finder.findRequiredView(source, R.id.dw_music_brain_icon3, "field 'dwMusicBrainIcon3'"), R.id.dw_music_brain_icon3, "field 'dwMusicBrainIcon3'");
    target.layoutDwMusicBrainIcon3 = finder.castView(finder.findRequiredView(source, R.id.layout_dw_music_brain_icon3, "field 'layoutDwMusicBrainIcon3'"), R.id.layout_dw_music_brain_icon3, "field 'layoutDwMusicBrainIcon3'");
    target.animCodeRain = finder.castView(finder.findRequiredView(source, R.id.anim_code_rain, "field 'animCodeRain'"), R.id.anim_code_rain, "field 'animCodeRain'");
    target.animCodeRain2 = finder.castView(finder.findRequiredView(source, R.id.anim_code_rain2, "field 'animCodeRain2'"), R.id.anim_code_rain2, "field 'animCodeRain2'");
    target.cycleCodeRain = finder.castView(finder.findRequiredView(source, R.id.cycle_code_rain, "field 'cycleCodeRain'"), R.id.cycle_code_rain, "field 'cycleCodeRain'");
    target.animHbr = finder.castView(finder.findRequiredView(source, R.id.anim_hbr, "field 'animHbr'"), R.id.anim_hbr, "field 'animHbr'");
    target.tvTips = finder.castView(finder.findRequiredView(source, R.id.tv_tips, "field 'tvTips'"), R.id.tv_tips, "field 'tvTips'");
  }

  /**
   * Only the fields are cleared. The click listeners set in bind stay attached to the views
   * themselves.
   */
  @Override
  public void unbind(T target) {
    target.tvTitleBack = null;
    target.tvTitleTitle = null;
    target.layoutGeneralTitleBg = null;
    target.imgTips = null;
    target.layoutLabDetect1 = null;
    target.detectorView = null;
    target.imgHbrInit = null;
    target.tvHbr = null;
    target.layoutHbr = null;
    target.tvDetectorTips = null;
    target.timerView = null;
    target.imgScale = null;
    target.tvWebviewShare = null;
    target.imgStep2 = null;
    target.imgStep3 = null;
    target.imgCycleOutside = null;
    target.dwMusicBrainIcon = null;
    target.layoutDwMusicBrainIcon = null;
    target.imgCycleOutside2 = null;
    target.dwMusicBrainIcon2 = null;
    target.layoutDwMusicBrainIcon2 = null;
    target.imgCycleOutside3 = null;
    target.dwMusicBrainIcon3 = null;
    target.layoutDwMusicBrainIcon3 = null;
    target.animCodeRain = null;
    target.animCodeRain2 = null;
    target.cycleCodeRain = null;
    target.animHbr = null;
    target.tvTips = null;
  }
}
