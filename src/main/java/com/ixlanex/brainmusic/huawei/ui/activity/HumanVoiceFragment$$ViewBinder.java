/*
 * Binds the views of HumanVoiceFragment's layout to its fields and connects click handlers to its
 * methods, then clears those fields again. bind looks up each view by resource id in source
 * through the ButterKnife Finder, casts it to the field's type and assigns it to the target. For
 * ids tied to a handler, it also attaches a DebouncingOnClickListener that calls the matching
 * method on the target. unbind sets every field that bind assigned back to null, in the same
 * order.
 */
package com.ixlanex.brainmusic.huawei.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixlanex.brainmusic.huawei.R;

/**
 * T is bounded by HumanVoiceFragment so bind can write that class's package-private fields and
 * call its handler methods directly.
 */
public class HumanVoiceFragment$$ViewBinder<T extends HumanVoiceFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. findRequiredView fails when an id is absent from
    // source, and the quoted string names the field and method involved, so a layout change that
    // drops an id shows up at bind time.
    View view;
    view = finder.findRequiredView(source, R.id.circle_seekbar, "field 'circleSeekbar'");
    target.circleSeekbar = finder.castView(view, R.id.circle_seekbar, "field 'circleSeekbar'");
    view = finder.findRequiredView(source, R.id.id_round_img, "field 'idRoundImg'");
    target.idRoundImg = finder.castView(view, R.id.id_round_img, "field 'idRoundImg'");
    view = finder.findRequiredView(source, R.id.img_traingle_second, "field 'imgTraingleSecond'");
    target.imgTraingleSecond = finder.castView(view, R.id.img_traingle_second, "field 'imgTraingleSecond'");
    view = finder.findRequiredView(source, R.id.img_traingle_first, "field 'imgTraingleFirst'");
    target.imgTraingleFirst = finder.castView(view, R.id.img_traingle_first, "field 'imgTraingleFirst'");
    // img_repeat is both a field and a click source, so its description names both. The cast and
    // the field assignment happen before the listener is attached to the same view.
    view = finder.findRequiredView(source, R.id.img_repeat, "field 'imgRepeat' and method 'onClickLoop'");
    target.imgRepeat = finder.castView(view, R.id.img_repeat, "field 'imgRepeat'");
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap reaches
    // onClickLoop only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target is declared final in the signature so this anonymous listener can capture it;
        // each listener holds the fragment for as long as the view keeps the listener.
        target.onClickLoop();
      }
    });
    view = finder.findRequiredView(source, R.id.img_play, "field 'imgPlay' and method 'onClickPlay'");
    target.imgPlay = finder.castView(view, R.id.img_play, "field 'imgPlay'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPlay();
      }
    });
    view = finder.findRequiredView(source, R.id.img_timer, "field 'imgTimer' and method 'onClickTimer'");
    target.imgTimer = finder.castView(view, R.id.img_timer, "field 'imgTimer'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTimer();
      }
    });
    view = finder.findRequiredView(source, R.id.img_volume_close, "field 'imgVolumeClose'");
    target.imgVolumeClose = finder.castView(view, R.id.img_volume_close, "field 'imgVolumeClose'");
    // The handler goes on the layout_volume_close container rather than on imgVolumeClose inside
    // it, so a tap anywhere in that layout closes the panel.
    view = finder.findRequiredView(source, R.id.layout_volume_close, "field 'layoutVolumeClose' and method 'onClickVolumeClose'");
    target.layoutVolumeClose = finder.castView(view, R.id.layout_volume_close, "field 'layoutVolumeClose'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickVolumeClose();
      }
    });
    view = finder.findRequiredView(source, R.id.layout_volume, "field 'layoutVolume'");
    target.layoutVolume = finder.castView(view, R.id.layout_volume, "field 'layoutVolume'");
    view = finder.findRequiredView(source, R.id.layout_board, "field 'layoutBoard'");
    target.layoutBoard = finder.castView(view, R.id.layout_board, "field 'layoutBoard'");
    view = finder.findRequiredView(source, R.id.layout_brain_top_half, "field 'layoutBrainTopHalf'");
    target.layoutBrainTopHalf = finder.castView(view, R.id.layout_brain_top_half, "field 'layoutBrainTopHalf'");
    view = finder.findRequiredView(source, R.id.img_star, "field 'imgStar'");
    target.imgStar = finder.castView(view, R.id.img_star, "field 'imgStar'");
    view = finder.findRequiredView(source, R.id.snow_view, "field 'snowView'");
    target.snowView = finder.castView(view, R.id.snow_view, "field 'snowView'");
    view = finder.findRequiredView(source, R.id.img_wave, "field 'imgWave'");
    target.imgWave = finder.castView(view, R.id.img_wave, "field 'imgWave'");
    view = finder.findRequiredView(source, R.id.layout_wave, "field 'layoutWave'");
    target.layoutWave = finder.castView(view, R.id.layout_wave, "field 'layoutWave'");
    view = finder.findRequiredView(source, R.id.rv_music_list, "field 'rvMusicList'");
    target.rvMusicList = finder.castView(view, R.id.rv_music_list, "field 'rvMusicList'");
    view = finder.findRequiredView(source, R.id.refresh_grid, "field 'refreshGrid'");
    target.refreshGrid = finder.castView(view, R.id.refresh_grid, "field 'refreshGrid'");
    view = finder.findRequiredView(source, R.id.layout_human_list, "field 'layoutHumanList'");
    target.layoutHumanList = finder.castView(view, R.id.layout_human_list, "field 'layoutHumanList'");
    view = finder.findRequiredView(source, R.id.img_brain_share, "field 'imgBrainShare'");
    target.imgBrainShare = finder.castView(view, R.id.img_brain_share, "field 'imgBrainShare'");
    view = finder.findRequiredView(source, R.id.layout_music_brain_root, "field 'layoutMusicBrainRoot'");
    target.layoutMusicBrainRoot = finder.castView(view, R.id.layout_music_brain_root, "field 'layoutMusicBrainRoot'");
    view = finder.findRequiredView(source, R.id.tv_human_desc, "field 'tvHumanDesc'");
    target.tvHumanDesc = finder.castView(view, R.id.tv_human_desc, "field 'tvHumanDesc'");
    // The id tv_human_progress fills the field named tvProgress. The id and field names differ, so
    // renaming either one means changing both places.
    view = finder.findRequiredView(source, R.id.tv_human_progress, "field 'tvProgress'");
    target.tvProgress = finder.castView(view, R.id.tv_human_progress, "field 'tvProgress'");
    view = finder.findRequiredView(source, R.id.img_menu_left, "field 'imgMenuLeft'");
    target.imgMenuLeft = finder.castView(view, R.id.img_menu_left, "field 'imgMenuLeft'");
    // The id tv_timer fills the field named nowTime.
    view = finder.findRequiredView(source, R.id.tv_timer, "field 'nowTime'");
    target.nowTime = finder.castView(view, R.id.tv_timer, "field 'nowTime'");
    // This id and the next two have a handler but no field, so they are looked up only to attach a
    // listener and do not appear in unbind.
    view = finder.findRequiredView(source, R.id.layout_menu_share, "method 'onClickShare'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickShare();
      }
    });
    view = finder.findRequiredView(source, R.id.img_traingle_point, "method 'onClickSetVolume'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSetVolume();
      }
    });
    view = finder.findRequiredView(source, R.id.layout_img_menu, "method 'onClickMenuLeft'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMenuLeft();
      }
    });
  }

  /**
   * Mirrors bind field for field. A field added to bind must also be cleared here, or the fragment
   * keeps a reference to a view after unbind.
   */
  @Override
  public void unbind(T target) {
    target.circleSeekbar = null;
    target.idRoundImg = null;
    target.imgTraingleSecond = null;
    target.imgTraingleFirst = null;
    target.imgRepeat = null;
    target.imgPlay = null;
    target.imgTimer = null;
    target.imgVolumeClose = null;
    target.layoutVolumeClose = null;
    target.layoutVolume = null;
    target.layoutBoard = null;
    target.layoutBrainTopHalf = null;
    target.imgStar = null;
    target.snowView = null;
    target.imgWave = null;
    target.layoutWave = null;
    target.rvMusicList = null;
    target.refreshGrid = null;
    target.layoutHumanList = null;
    target.imgBrainShare = null;
    target.layoutMusicBrainRoot = null;
    target.tvHumanDesc = null;
    target.tvProgress = null;
    target.imgMenuLeft = null;
    target.nowTime = null;
  }
}
