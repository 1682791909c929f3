/*
 * Connects RankListFragment to its inflated layout. bind looks up each required view by resource
 * id in source, casts it to the type of the matching fragment field and stores it there. It also
 * attaches debouncing click listeners that call the fragment's handler methods. The week and total
 * tab texts get both a field and a listener, while the three podium icon layouts and the close
 * text get only a listener. unbind must follow bind and nulls every field bind assigned, so
 * fragment code that runs after it has to check its views for null; the click listeners stay on
 * the views.
 */
package com.ixlanex.brainmusic.huawei.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.priteza.cosleep.library.view.MyRecyclerView;
import com.priteza.cosleep.library.view.MyRelativeLayout;
import com.priteza.cosleep.library.view.refresh.StressRefreshLayout;
import com.ixlanex.brainmusic.huawei.R;

/**
 * T is bounded by RankListFragment so the binder can reach its package-private fields and handler
 * methods; the binder holds no state of its own, so one instance can serve any number of
 * fragments.
 */
public class RankListFragment$$ViewBinder<T extends RankListFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws when source holds no view with the id, and the description string
   * (field name, method name or both) becomes part of that error, so each lookup checks one entry
   * of the layout; castView reports a view of the wrong type in the same way.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_music_list, "field 'rvMusicList'");
    target.rvMusicList = finder.castView(view, R.id.rv_music_list, "field 'rvMusicList'");
    view = finder.findRequiredView(source, R.id.refresh_view, "field 'refreshView'");
    target.refreshView = finder.castView(view, R.id.refresh_view, "field 'refreshView'");
    view = finder.findRequiredView(source, R.id.rv_music_list_sum, "field 'rvMusicListSum'");
    target.rvMusicListSum = finder.castView(view, R.id.rv_music_list_sum, "field 'rvMusicListSum'");
    view = finder.findRequiredView(source, R.id.refresh_view_sum, "field 'refreshViewSum'");
    target.refreshViewSum = finder.castView(view, R.id.refresh_view_sum, "field 'refreshViewSum'");
    // Each podium slot 1 to 3 gets five views: outer ring, inner ring, icon, title and play count;
    // the fragment's setRank and downLoadMusic address them by slot number.
    view = finder.findRequiredView(source, R.id.img_cycle_outside1, "field 'imgCycleOutside1'");
    target.imgCycleOutside1 = finder.castView(view, R.id.img_cycle_outside1, "field 'imgCycleOutside1'");
    view = finder.findRequiredView(source, R.id.img_cycle_inside1, "field 'imgCycleInside1'");
    target.imgCycleInside1 = finder.castView(view, R.id.img_cycle_inside1, "field 'imgCycleInside1'");
    view = finder.findRequiredView(source, R.id.dw_music_brain_icon1, "field 'dwMusicBrainIcon1'");
    target.dwMusicBrainIcon1 = finder.castView(view, R.id.dw_music_brain_icon1, "field 'dwMusicBrainIcon1'");
    view = finder.findRequiredView(source, R.id.tv_music_brain_title1, "field 'tvMusicBrainTitle1'");
    target.tvMusicBrainTitle1 = finder.castView(view, R.id.tv_music_brain_title1, "field 'tvMusicBrainTitle1'");
    view = finder.findRequiredView(source, R.id.tv_item_listen_rate1, "field 'tvItemListenRate1'");
    target.tvItemListenRate1 = finder.castView(view, R.id.tv_item_listen_rate1, "field 'tvItemListenRate1'");
    view = finder.findRequiredView(source, R.id.img_cycle_outside2, "field 'imgCycleOutside2'");
    target.imgCycleOutside2 = finder.castView(view, R.id.img_cycle_outside2, "field 'imgCycleOutside2'");
    view = finder.findRequiredView(source, R.id.img_cycle_inside2, "field 'imgCycleInside2'");
    target.imgCycleInside2 = finder.castView(view, R.id.img_cycle_inside2, "field 'imgCycleInside2'");
    view = finder.findRequiredView(source, R.id.dw_music_brain_icon2, "field 'dwMusicBrainIcon2'");
    target.dwMusicBrainIcon2 = finder.castView(view, R.id.dw_music_brain_icon2, "field 'dwMusicBrainIcon2'");
    view = finder.findRequiredView(source, R.id.tv_music_brain_title2, "field 'tvMusicBrainTitle2'");
    target.tvMusicBrainTitle2 = finder.castView(view, R.id.tv_music_brain_title2, "field 'tvMusicBrainTitle2'");
    view = finder.findRequiredView(source, R.id.tv_item_listen_rate2, "field 'tvItemListenRate2'");
    target.tvItemListenRate2 = finder.castView(view, R.id.tv_item_listen_rate2, "field 'tvItemListenRate2'");
    view = finder.findRequiredView(source, R.id.img_cycle_outside3, "field 'imgCycleOutside3'");
    target.imgCycleOutside3 = finder.castView(view, R.id.img_cycle_outside3, "field 'imgCycleOutside3'");
    view = finder.findRequiredView(source, R.id.img_cycle_inside3, "field 'imgCycleInside3'");
    target.imgCycleInside3 = finder.castView(view, R.id.img_cycle_inside3, "field 'imgCycleInside3'");
    view = finder.findRequiredView(source, R.id.dw_music_brain_icon3, "field 'dwMusicBrainIcon3'");
    target.dwMusicBrainIcon3 = finder.castView(view, R.id.dw_music_brain_icon3, "field 'dwMusicBrainIcon3'");
    view = finder.findRequiredView(source, R.id.tv_music_brain_title3, "field 'tvMusicBrainTitle3'");
    target.tvMusicBrainTitle3 = finder.castView(view, R.id.tv_music_brain_title3, "field 'tvMusicBrainTitle3'");
    view = finder.findRequiredView(source, R.id.tv_item_listen_rate3, "field 'tvItemListenRate3'");
    target.tvItemListenRate3 = finder.castView(view, R.id.tv_item_listen_rate3, "field 'tvItemListenRate3'");
    // For the two tabs the listener goes on the view found here, which is the same object as the
    // cast field; the description names both bindings, so a missing id reports both.
    view = finder.findRequiredView(source, R.id.tv_rank_week, "field 'tvTabRankWeek' and method 'onClickRankWeek'");
    target.tvTabRankWeek = finder.castView(view, R.id.tv_rank_week, "field 'tvTabRankWeek'");
    // DebouncingOnClickListener drops clicks that arrive before the main thread has run the
    // re-enable it posts after each accepted click, so a fast double tap calls the handler once;
    // the fragment also ignores a tap on the tab already shown.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRankWeek();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_rank_sum, "field 'tvTabRankSum' and method 'onClickRankSum'");
    target.tvTabRankSum = finder.castView(view, R.id.tv_rank_sum, "field 'tvTabRankSum'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRankSum();
      }
    });
    // layoutTop, imgCollectListClose, the three headphone icons and layoutBottomClose are only
    // recoloured by the fragment when the theme changes.
    view = finder.findRequiredView(source, R.id.layout_rank_list_top, "field 'layoutTop'");
    target.layoutTop = finder.castView(view, R.id.layout_rank_list_top, "field 'layoutTop'");
    view = finder.findRequiredView(source, R.id.img_collect_list_close, "field 'imgCollectListClose'");
    target.imgCollectListClose = finder.castView(view, R.id.img_collect_list_close, "field 'imgCollectListClose'");
    view = finder.findRequiredView(source, R.id.img_head_phone1, "field 'imgHeadPhone1'");
    target.imgHeadPhone1 = finder.castView(view, R.id.img_head_phone1, "field 'imgHeadPhone1'");
    view = finder.findRequiredView(source, R.id.img_head_phone2, "field 'imgHeadPhone2'");
    target.imgHeadPhone2 = finder.castView(view, R.id.img_head_phone2, "field 'imgHeadPhone2'");
    view = finder.findRequiredView(source, R.id.img_head_phone3, "field 'imgHeadPhone3'");
    target.imgHeadPhone3 = finder.castView(view, R.id.img_head_phone3, "field 'imgHeadPhone3'");
    view = finder.findRequiredView(source, R.id.layout_bottom_close, "field 'layoutBottomClose'");
    target.layoutBottomClose = finder.castView(view, R.id.layout_bottom_close, "field 'layoutBottomClose'");
    // The three podium icon layouts and the close text have no field in the fragment, so only a
    // listener is attached and unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.layout_dw_music_brain_icon1, "method 'onClickIcon1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickIcon1();
      }
    });
    view = finder.findRequiredView(source, R.id.layout_dw_music_brain_icon2, "method 'onClickIcon2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickIcon2();
      }
    });
    view = finder.findRequiredView(source, R.id.layout_dw_music_brain_icon3, "method 'onClickIcon3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickIcon3();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_close_list, "method 'onClickClose'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickClose();
      }
    });
  }

  /**
   * Nulls the 27 fields bind assigned so the fragment no longer holds the destroyed view tree; the
   * views keep their click listeners, which still reference target.
   */
  @Override public void unbind(T target) {
    target.rvMusicList = null;
    target.refreshView = null;
    target.rvMusicListSum = null;
    target.refreshViewSum = null;
    target.imgCycleOutside1 = null;
    target.imgCycleInside1 = null;
    target.dwMusicBrainIcon1 = null;
    target.tvMusicBrainTitle1 = null;
    target.tvItemListenRate1 = null;
    target.imgCycleOutside2 = null;
    target.imgCycleInside2 = null;
    target.dwMusicBrainIcon2 = null;
    target.tvMusicBrainTitle2 = null;
    target.tvItemListenRate2 = null;
    target.imgCycleOutside3 = null;
    target.imgCycleInside3 = null;
    target.dwMusicBrainIcon3 = null;
    target.tvMusicBrainTitle3 = null;
    target.tvItemListenRate3 = null;
    target.tvTabRankWeek = null;
    target.tvTabRankSum = null;
    target.layoutTop = null;
    target.imgCollectListClose = null;
    target.imgHeadPhone1 = null;
    target.imgHeadPhone2 = null;
    target.imgHeadPhone3 = null;
    target.layoutBottomClose = null;
  }
}
