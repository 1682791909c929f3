/*
 * Connects SoundLabPrepareActivity's view fields to the inflated layout and sends their clicks
 * back to it. bind looks up each layout id once on the given source, casts the view to the field's
 * declared type and stores it on the target. For nine of the ids it also attaches a debouncing
 * listener that calls target.onViewClicked with the clicked view. unbind clears the same sixteen
 * fields, so after it runs every bound field reads null until bind is called again.
 */
package com.ixlanex.brainmusic.huawei.ui.activity;

import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.priteza.cosleep.library.view.MyImageView;
import com.ixlanex.brainmusic.huawei.R;
import com.wx.wheelview.widget.WheelView;

/**
 * The bound on T lets bind write the activity's package-visible fields directly and call
 * onViewClicked without any cast.
 */
public class SoundLabPrepareActivity$$ViewBinder<T extends SoundLabPrepareActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused for each view that gets both a field and a listener, so the listener is attached to
    // the same instance the field refers to.
    View view;
    // findRequiredView throws when the id is absent from source instead of returning null; the
    // description names both the field and the click method, so the error says which binding
    // failed.
    view = finder.findRequiredView(source, R.id.tv_title_back, "field 'tvTitleBack' and method 'onViewClicked'");
    // castView checks the view against the field's declared type (LinearLayout here) and fails
    // with the field description rather than a bare ClassCastException.
    target.tvTitleBack = finder.castView(view, R.id.tv_title_back, "field 'tvTitleBack'");
    // The debouncing listener ignores further clicks on any of these views until the main thread
    // has finished handling the current one, so a quick double tap cannot fire two actions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Every listener here forwards to the single onViewClicked, which picks the action by the
        // clicked view's id.
        target.onViewClicked(clickedView);
      }
    });
    // Views with no click handler are found and cast in one expression, because nothing else needs
    // the raw view.
    target.tvTitleTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title_title, "field 'tvTitleTitle'"), R.id.tv_title_title, "field 'tvTitleTitle'");
    target.layoutGeneralTitleBg = finder.castView(finder.findRequiredView(source, R.id.layout_general_title_bg, "field 'layoutGeneralTitleBg'"), R.id.layout_general_title_bg, "field 'layoutGeneralTitleBg'");
    view = finder.findRequiredView(source, R.id.img_lab_user_gender, "field 'imgLabUserGender' and method 'onViewClicked'");
    target.imgLabUserGender = finder.castView(view, R.id.img_lab_user_gender, "field 'imgLabUserGender'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_type_sleep, "field 'layoutTypeSleep' and method 'onViewClicked'");
    target.layoutTypeSleep = finder.castView(view, R.id.layout_type_sleep, "field 'layoutTypeSleep'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_type_attention, "field 'layoutTypeAttention' and method 'onViewClicked'");
    target.layoutTypeAttention = finder.castView(view, R.id.layout_type_attention, "field 'layoutTypeAttention'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.img_select_gender_male, "field 'imgSelectGenderMale' and method 'onViewClicked'");
    target.imgSelectGenderMale = finder.castView(view, R.id.img_select_gender_male, "field 'imgSelectGenderMale'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.img_select_gender_female, "field 'imgSelectGenderFemale' and method 'onViewClicked'");
    target.imgSelectGenderFemale = finder.castView(view, R.id.img_select_gender_female, "field 'imgSelectGenderFemale'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.img_lab_age_younger, "field 'imgLabAgeYounger' and method 'onViewClicked'");
    target.imgLabAgeYounger = finder.castView(view, R.id.img_lab_age_younger, "field 'imgLabAgeYounger'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The wheel's id and field name differ (main_wv and whellAge); changing either in the
    // activity's annotation needs the matching change here.
    target.whellAge = finder.castView(finder.findRequiredView(source, R.id.main_wv, "field 'whellAge'"), R.id.main_wv, "field 'whellAge'");
    view = finder.findRequiredView(source, R.id.img_lab_age_older, "field 'imgLabAgeOlder' and method 'onViewClicked'");
    target.imgLabAgeOlder = finder.castView(view, R.id.img_lab_age_older, "field 'imgLabAgeOlder'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_lab_save_info, "field 'tvLabSaveInfo' and method 'onViewClicked'");
    target.tvLabSaveInfo = finder.castView(view, R.id.tv_lab_save_info, "field 'tvLabSaveInfo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // These panels need no listener; the activity only switches layoutLabStart1's visibility.
    target.layoutLabStart1 = finder.castView(finder.findRequiredView(source, R.id.layout_lab_start1, "field 'layoutLabStart1'"), R.id.layout_lab_start1, "field 'layoutLabStart1'");
    target.layoutLabStart2 = finder.castView(finder.findRequiredView(source, R.id.layout_lab_start2, "field 'layoutLabStart2'"), R.id.layout_lab_start2, "field 'layoutLabStart2'");
    target.layoutLabPrepareAll = finder.castView(finder.findRequiredView(source, R.id.layout_lab_prepare_all, "field 'layoutLabPrepareAll'"), R.id.layout_lab_prepare_all, "field 'layoutLabPrepareAll'");
    // switchAnim is bound without a listener; the activity only hides it.
    target.switchAnim = finder.castView(finder.findRequiredView(source, R.id.switch_anim, "field 'switchAnim'"), R.id.switch_anim, "field 'switchAnim'");
  }

  @Override
  public void unbind(T target) {
    // Nulling every field drops the activity's references to the view hierarchy; any use of these
    // fields before another bind throws NullPointerException.
    target.tvTitleBack = null;
    target.tvTitleTitle = null;
    target.layoutGeneralTitleBg = null;
    target.imgLabUserGender = null;
    target.layoutTypeSleep = null;
    target.layoutTypeAttention = null;
    target.imgSelectGenderMale = null;
    target.imgSelectGenderFemale = null;
    target.imgLabAgeYounger = null;
    target.whellAge = null;
    target.imgLabAgeOlder = null;
    target.tvLabSaveInfo = null;
    target.layoutLabStart1 = null;
    target.layoutLabStart2 = null;
    target.layoutLabPrepareAll = null;
    target.switchAnim = null;
  }
}
