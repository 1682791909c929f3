/*
 * Binds the article-list screen's views to the fields of an ArticleListActivity and routes their
 * clicks to its handler methods, following ButterKnife's ViewBinder contract. bind looks up each
 * view by resource id inside source, casts it to the field's type and stores it on target. It
 * attaches a debounced click listener wherever the activity declares a click handler. unbind
 * clears the same fields again, so the activity keeps no view references once it is unbound.
 */
package com.ixlanex.brainmusic.huawei.ui.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.airbnb.lottie.LottieAnimationView;
import com.ixlanex.brainmusic.huawei.R;

public class ArticleListActivity$$ViewBinder<T extends ArticleListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The view variable is reused for every id that needs both a field and a listener, so the same
    // instance is stored and wired. The text string only feeds the error ButterKnife raises when a
    // required view is absent.
    view = finder.findRequiredView(source, R.id.tv_title_back, "field 'tvTitleBack' and method 'onClickBack'");
    target.tvTitleBack = finder.castView(view, R.id.tv_title_back, "field 'tvTitleBack'");
    // DebouncingOnClickListener drops rapid repeat taps, so a double tap on back calls onClickBack
    // once rather than finishing twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickBack();
      }
    });
    target.tvTitleTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title_title, "field 'tvTitleTitle'"), R.id.tv_title_title, "field 'tvTitleTitle'");
    target.imgUserIcon = finder.castView(finder.findRequiredView(source, R.id.img_user_icon, "field 'imgUserIcon'"), R.id.img_user_icon, "field 'imgUserIcon'");
    view = finder.findRequiredView(source, R.id.layout_user_icon, "field 'layoutUserIcon' and method 'onClickIcon'");
    target.layoutUserIcon = finder.castView(view, R.id.layout_user_icon, "field 'layoutUserIcon'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickIcon();
      }
    });
    view = finder.findRequiredView(source, R.id.anim_play_state, "field 'animPlayState' and method 'onClickPlayState'");
    target.animPlayState = finder.castView(view, R.id.anim_play_state, "field 'animPlayState'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickPlayState();
      }
    });
    target.vpArticle = finder.castView(finder.findRequiredView(source, R.id.vp_article, "field 'vpArticle'"), R.id.vp_article, "field 'vpArticle'");
    target.tvTag1 = finder.castView(finder.findRequiredView(source, R.id.tv_tag1, "field 'tvTag1'"), R.id.tv_tag1, "field 'tvTag1'");
    // The underline views are stored as plain View, so no castView step is needed.
    target.lineTag1 = finder.findRequiredView(source, R.id.line_tag1, "field 'lineTag1'");
    view = finder.findRequiredView(source, R.id.layout_tag1, "field 'layoutTag1' and method 'onViewClicked'");
    target.layoutTag1 = finder.castView(view, R.id.layout_tag1, "field 'layoutTag1'");
    // Both tab layouts send their clicks to onViewClicked and pass the clicked view along. The
    // activity then picks the tab by switching on that view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTag2 = finder.castView(finder.findRequiredView(source, R.id.tv_tag2, "field 'tvTag2'"), R.id.tv_tag2, "field 'tvTag2'");
    target.lineTag2 = finder.findRequiredView(source, R.id.line_tag2, "field 'lineTag2'");
    view = finder.findRequiredView(source, R.id.layout_tag2, "field 'layoutTag2' and method 'onViewClicked'");
    target.layoutTag2 = finder.castView(view, R.id.layout_tag2, "field 'layoutTag2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This button is found only to attach its click handler; it has no field, so unbind has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.img_write_community_share, "method 'onClickPostNewArticle'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickPostNewArticle();
      }
    });
  }

  /**
   * Nulls exactly the twelve fields that bind assigned, in the same order.
   */
  @Override public void unbind(T target) {
    target.tvTitleBack = null;
    target.tvTitleTitle = null;
    target.imgUserIcon = null;
    target.layoutUserIcon = null;
    target.animPlayState = null;
    target.vpArticle = null;
    target.tvTag1 = null;
    target.lineTag1 = null;
    target.layoutTag1 = null;
    target.tvTag2 = null;
    target.lineTag2 = null;
    target.layoutTag2 = null;
  }
}
