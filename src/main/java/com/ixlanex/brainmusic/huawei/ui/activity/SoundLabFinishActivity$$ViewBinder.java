/*
 * Wires SoundLabFinishActivity's view fields and click handlers to its inflated layout through
 * ButterKnife, and clears them again later. bind looks up each resource id in source through the
 * Finder, casts the view to the type of the receiving field and stores it on target. Three of
 * those views also get click listeners that call back into the activity. unbind sets the same
 * fields to null, so both methods must stay in step with the activity's @Bind fields.
 */
package com.ixlanex.brainmusic.huawei.ui.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.priteza.cosleep.library.view.MyImageView;
import com.priteza.cosleep.library.view.ScaleTimerView;
import com.ixlanex.brainmusic.huawei.R;
import com.viewpagerindicator.LinePageIndicator;

/**
 * T is bounded by the activity so the binder can assign its package-private fields directly, which
 * works only because both classes share a package.
 */
public class SoundLabFinishActivity$$ViewBinder<T extends SoundLabFinishActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each id must exist in the layout under source. The quoted description text is what the Finder
   * reports when a lookup or cast fails.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused for the three views that need both a field and a click listener, so each of those
    // views is looked up once and used twice.
    View view;
    view = finder.findRequiredView(source, R.id.tv_title_back, "field 'tvTitleBack' and method 'onViewBack'");
    target.tvTitleBack = finder.castView(view, R.id.tv_title_back, "field 'tvTitleBack'");
    // DebouncingOnClickListener filters clicks that arrive in quick succession, so a double tap on
    // back calls onViewBack once. The anonymous listener captures target, which is why the
    // parameter is final.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewBack();
      }
    });
    // For fields with no listener, lookup and cast happen in one expression. castView takes its
    // cast type from the field being assigned, so changing a field's declared type in the activity
    // changes the cast here.
    target.tvTitleTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title_title, "field 'tvTitleTitle'"), R.id.tv_title_title, "field 'tvTitleTitle'");
    target.tvWebviewShare = finder.castView(finder.findRequiredView(source, R.id.tv_webview_share, "field 'tvWebviewShare'"), R.id.tv_webview_share, "field 'tvWebviewShare'");
    target.layoutGeneralTitleBg = finder.castView(finder.findRequiredView(source, R.id.layout_general_title_bg, "field 'layoutGeneralTitleBg'"), R.id.layout_general_title_bg, "field 'layoutGeneralTitleBg'");
    // The gender image is the view whose click flips the result pager through onClickCat.
    view = finder.findRequiredView(source, R.id.img_lab_user_gender, "field 'imgLabUserGender' and method 'onClickCat'");
    target.imgLabUserGender = finder.castView(view, R.id.img_lab_user_gender, "field 'imgLabUserGender'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickCat();
      }
    });
    // The pager is only bound here; its adapter and page listener are attached later by the
    // activity.
    target.vpLabResult = finder.castView(finder.findRequiredView(source, R.id.vp_lab_result, "field 'vpLabResult'"), R.id.vp_lab_result, "field 'vpLabResult'");
    target.layoutLabPrepareAll = finder.castView(finder.findRequiredView(source, R.id.layout_lab_prepare_all, "field 'layoutLabPrepareAll'"), R.id.layout_lab_prepare_all, "field 'layoutLabPrepareAll'");
    target.timerView = finder.castView(finder.findRequiredView(source, R.id.timerView, "field 'timerView'"), R.id.timerView, "field 'timerView'");
    target.imgScale = finder.castView(finder.findRequiredView(source, R.id.img_scale, "field 'imgScale'"), R.id.img_scale, "field 'imgScale'");
    target.imgStep3 = finder.castView(finder.findRequiredView(source, R.id.img_step3, "field 'imgStep3'"), R.id.img_step3, "field 'imgStep3'");
    target.layoutHbr = finder.castView(finder.findRequiredView(source, R.id.layout_hbr, "field 'layoutHbr'"), R.id.layout_hbr, "field 'layoutHbr'");
    target.imgCycleOutside = finder.castView(finder.findRequiredView(source, R.id.img_cycle_outside, "field 'imgCycleOutside'"), R.id.img_cycle_outside, "field 'imgCycleOutside'");
    target.dwMusicBrainIcon = finder.castView(finder.findRequiredView(source, R.id.dw_music_brain_icon, "field 'dwMusicBrainIcon'"), R.id.dw_music_brain_icon, "field 'dwMusicBrainIcon'");
    target.layoutDwMusicBrainIcon = finder.castView(finder.findRequiredView(source, R.id.layout_dw_music_brain_icon, "field 'layoutDwMusicBrainIcon'"), R.id.layout_dw_music_brain_icon, "field 'layoutDwMusicBrainIcon'");
    target.tvMusicDesc = finder.castView(finder.findRequiredView(source, R.id.tv_music_desc, "field 'tvMusicDesc'"), R.id.tv_music_desc, "field 'tvMusicDesc'");
    target.imgCycleOutside2 = finder.castView(finder.findRequiredView(source, R.id.img_cycle_outside2, "field 'imgCycleOutside2'"), R.id.img_cycle_outside2, "field 'imgCycleOutside2'");
    target.dwMusicBrainIcon2 = finder.castView(finder.findRequiredView(source, R.id.dw_music_brain_icon2, "field 'dwMusicBrainIcon2'"), R.id.dw_music_brain_icon2, "field 'dwMusicBrainIcon2'");
    target.layoutDwMusicBrainIcon2 = finder.castView(finder.findRequiredView(source, R.id.layout_dw_music_brain_icon2, "field 'layoutDwMusicBrainIcon2'"), R.id.layout_dw_music_brain_icon2, "field 'layoutDwMusicBrainIcon2'");
    target.tvMusicDesc2 = finder.castView(finder.findRequiredView(source, R.id.tv_music_desc2, "field 'tvMusicDesc2'"), R.id.tv_music_desc2, "field 'tvMusicDesc2'");
    target.imgCycleOutside3 = finder.castView(finder.findRequiredView(source, R.id.img_cycle_outside3, "field 'imgCycleOutside3'"), R.id.img_cycle_outside3, "field 'imgCycleOutside3'");
    target.dwMusicBrainIcon3 = finder.castView(finder.findRequiredView(source, R.id.dw_music_brain_icon3, "field 'dwMusicBrainIcon3'"), R.id.dw_music_brain_icon3, "field 'dwMusicBrainIcon3'");
    target.layoutDwMusicBrainIcon3 = finder.castView(finder.findRequiredView(source, R.id.layout_dw_music_brain_icon3, "field 'layoutDwMusicBrainIcon3'"), R.id.layout_dw_music_brain_icon3, "field 'layoutDwMusicBrainIcon3'");
    target.tvMusicDesc3 = finder.castView(finder.findRequiredView(source, R.id.tv_music_desc3, "field 'tvMusicDesc3'"), R.id.tv_music_desc3, "field 'tvMusicDesc3'");
    target.tvDetectorTips = finder.castView(finder.findRequiredView(source, R.id.tv_detector_tips, "field 'tvDetectorTips'"), R.id.tv_detector_tips, "field 'tvDetectorTips'");
    target.layoutLabDetect1 = finder.castView(finder.findRequiredView(source, R.id.layout_lab_detect1, "field 'layoutLabDetect1'"), R.id.layout_lab_detect1, "field 'layoutLabDetect1'");
    target.tvTimer = finder.castView(finder.findRequiredView(source, R.id.tv_timer, "field 'tvTimer'"), R.id.tv_timer, "field 'tvTimer'");
    // The finish button goes through onClickTimerFinish, which runs the same routine as the
    // natural end of the countdown.
    view = finder.findRequiredView(source, R.id.tv_lab_finish, "field 'tvLabFinish' and method 'onClickTimerFinish'");
    target.tvLabFinish = finder.castView(view, R.id.tv_lab_finish, "field 'tvLabFinish'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickTimerFinish();
      }
    });
    // Bound here but tied to vpLabResult only later, in the activity's initView.
    target.lineIndicator = finder.castView(finder.findRequiredView(source, R.id.line_indicator, "field 'lineIndicator'"), R.id.line_indicator, "field 'lineIndicator'");
    target.imgKey = finder.castView(finder.findRequiredView(source, R.id.img_key, "field 'imgKey'"), R.id.img_key, "field 'imgKey'");
    target.imgCat = finder.castView(finder.findRequiredView(source, R.id.img_cat, "field 'imgCat'"), R.id.img_cat, "field 'imgCat'");
    // The resource id and the field name differ here (img_main_left_fling feeds imgLeftFling), so
    // renaming either side means updating this pairing.
    target.imgLeftFling = finder.castView(finder.findRequiredView(source, R.id.img_main_left_fling, "field 'imgLeftFling'"), R.id.img_main_left_fling, "field 'imgLeftFling'");
    target.layoutFlingLeft = finder.castView(finder.findRequiredView(source, R.id.layout_fling_left, "field 'layoutFlingLeft'"), R.id.layout_fling_left, "field 'layoutFlingLeft'");
    target.tvTips = finder.castView(finder.findRequiredView(source, R.id.tv_tips, "field 'tvTips'"), R.id.tv_tips, "field 'tvTips'");
  }

  /**
   * Drops every reference that bind set, so the activity stops holding its views. The click
   * listeners attached in bind are not removed and stay on the views themselves.
   */
  @Override public void unbind(T target) {
    target.tvTitleBack = null;
    target.tvTitleTitle = null;
    target.tvWebviewShare = null;
    target.layoutGeneralTitleBg = null;
    target.imgLabUserGender = null;
    target.vpLabResult = null;
    target.layoutLabPrepareAll = null;
    target.timerView = null;
    target.imgScale = null;
    target.imgStep3 = null;
    target.layoutHbr = null;
    target.imgCycleOutside = null;
    target.dwMusicBrainIcon = null;
    target.layoutDwMusicBrainIcon = null;
    target.tvMusicDesc = null;
    target.imgCycleOutside2 = null;
    target.dwMusicBrainIcon2 = null;
    target.layoutDwMusicBrainIcon2 = null;
    target.tvMusicDesc2 = null;
    target.imgCycleOutside3 = null;
    target.dwMusicBrainIcon3 = null;
    target.layoutDwMusicBrainIcon3 = null;
    target.tvMusicDesc3 = null;
    target.tvDetectorTips = null;
    target.layoutLabDetect1 = null;
    target.tvTimer = null;
    target.tvLabFinish = null;
    target.lineIndicator = null;
    target.imgKey = null;
    target.imgCat = null;
    target.imgLeftFling = null;
    target.layoutFlingLeft = null;
    target.tvTips = null;
  }
}
