/*
 * Binds each view of the lab finish layout to a field of LabFinishFragment1 and routes its clicks
 * to the fragment's three handler methods. bind looks up every id in the source through the
 * Finder, casts the view to the field's type and, for clickable views, attaches a debouncing
 * listener. The three icon containers call onViewClickedBrain, the five fish call onViewClickFish
 * and the two text buttons call onViewClicked. unbind clears the same nineteen fields that bind
 * set, so it pairs with a prior bind on the same target.
 */
package com.ixlanex.brainmusic.huawei.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixlanex.brainmusic.huawei.R;

/**
 * Generic over T so one binder serves LabFinishFragment1 and its subclasses; it writes the
 * fragment's package-visible fields directly.
 */
public class LabFinishFragment1$$ViewBinder<T extends LabFinishFragment1> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView throws when the id is absent from the source, and the description
        // string names the field in that error, as it does again in castView for a type mismatch.
        target.dwMusicBrainIcon = finder.castView(finder.findRequiredView(source,
                R.id.dw_music_brain_icon, "field 'dwMusicBrainIcon'"), R.id.dw_music_brain_icon,
                "field 'dwMusicBrainIcon'");
        // One lookup result feeds both the field and the click listener, so the single view
        // variable is reused for every clickable view below.
        View view = finder.findRequiredView(source, R.id.layout_dw_music_brain_icon,
                "field 'layoutDwMusicBrainIcon' and method 'onViewClickedBrain'");
        target.layoutDwMusicBrainIcon = finder.castView(view, R.id.layout_dw_music_brain_icon,
                "field 'layoutDwMusicBrainIcon'");
        // The debouncing listener ignores a second click that arrives before the first has been
        // handled, so a quick double tap runs the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All three containers share onViewClickedBrain, which tells them apart by view
                // id.
                target.onViewClickedBrain(p0);
            }
        });
        target.dwMusicBrainIcon2 = finder.castView(finder.findRequiredView(source,
                R.id.dw_music_brain_icon2, "field 'dwMusicBrainIcon2'"), R.id.dw_music_brain_icon2,
                "field 'dwMusicBrainIcon2'");
        view = finder.findRequiredView(source, R.id.layout_dw_music_brain_icon2,
                "field 'layoutDwMusicBrainIcon2' and method 'onViewClickedBrain'");
        target.layoutDwMusicBrainIcon2 = finder.castView(view, R.id.layout_dw_music_brain_icon2,
                "field 'layoutDwMusicBrainIcon2'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClickedBrain(p0);
            }
        });
        target.dwMusicBrainIcon3 = finder.castView(finder.findRequiredView(source,
                R.id.dw_music_brain_icon3, "field 'dwMusicBrainIcon3'"), R.id.dw_music_brain_icon3,
                "field 'dwMusicBrainIcon3'");
        view = finder.findRequiredView(source, R.id.layout_dw_music_brain_icon3,
                "field 'layoutDwMusicBrainIcon3' and method 'onViewClickedBrain'");
        target.layoutDwMusicBrainIcon3 = finder.castView(view, R.id.layout_dw_music_brain_icon3,
                "field 'layoutDwMusicBrainIcon3'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClickedBrain(p0);
            }
        });
        // The five fish share onViewClickFish, which turns each id into a rating of 1 to 5.
        view = finder.findRequiredView(source, R.id.fish_1, "field 'fish1' and method 'onViewClickFish'");
        target.fish1 = finder.castView(view, R.id.fish_1, "field 'fish1'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClickFish(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.fish_2, "field 'fish2' and method 'onViewClickFish'");
        target.fish2 = finder.castView(view, R.id.fish_2, "field 'fish2'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClickFish(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.fish_3, "field 'fish3' and method 'onViewClickFish'");
        target.fish3 = finder.castView(view, R.id.fish_3, "field 'fish3'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClickFish(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.fish_4, "field 'fish4' and method 'onViewClickFish'");
        target.fish4 = finder.castView(view, R.id.fish_4, "field 'fish4'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClickFish(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.fish_5, "field 'fish5' and method 'onViewClickFish'");
        target.fish5 = finder.castView(view, R.id.fish_5, "field 'fish5'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClickFish(p0);
            }
        });
        // The retry and collect buttons share onViewClicked and are told apart by id there.
        view = finder.findRequiredView(source, R.id.tv_lab_again,
                "field 'tvLabAgain' and method 'onViewClicked'");
        target.tvLabAgain = finder.castView(view, R.id.tv_lab_again, "field 'tvLabAgain'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_lab_collect,
                "field 'tvLabCollect' and method 'onViewClicked'");
        target.tvLabCollect = finder.castView(view, R.id.tv_lab_collect, "field 'tvLabCollect'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The description texts and the cycle rings below are display only and get no listener.
        target.tvMusicDesc = finder.castView(finder.findRequiredView(source,
                R.id.tv_music_desc, "field 'tvMusicDesc'"), R.id.tv_music_desc, "field 'tvMusicDesc'");
        target.tvMusicDesc2 = finder.castView(finder.findRequiredView(source,
                R.id.tv_music_desc2, "field 'tvMusicDesc2'"), R.id.tv_music_desc2, "field 'tvMusicDesc2'");
        target.tvMusicDesc3 = finder.castView(finder.findRequiredView(source,
                R.id.tv_music_desc3, "field 'tvMusicDesc3'"), R.id.tv_music_desc3, "field 'tvMusicDesc3'");
        target.imgCycleOutside = finder.castView(finder.findRequiredView(source,
                R.id.img_cycle_outside, "field 'imgCycleOutside'"), R.id.img_cycle_outside,
                "field 'imgCycleOutside'");
        target.imgCycleOutside2 = finder.castView(finder.findRequiredView(source,
                R.id.img_cycle_outside2, "field 'imgCycleOutside2'"), R.id.img_cycle_outside2,
                "field 'imgCycleOutside2'");
        target.imgCycleOutside3 = finder.castView(finder.findRequiredView(source,
                R.id.img_cycle_outside3, "field 'imgCycleOutside3'"), R.id.img_cycle_outside3,
                "field 'imgCycleOutside3'");
    }

    @Override
    public void unbind(T target) {
        // Runs from ButterKnife.unbind in the fragment's onDestroyView, so the fragment stops
        // holding the destroyed view tree.
        target.dwMusicBrainIcon = null;
        target.layoutDwMusicBrainIcon = null;
        target.dwMusicBrainIcon2 = null;
        target.layoutDwMusicBrainIcon2 = null;
        target.dwMusicBrainIcon3 = null;
        target.layoutDwMusicBrainIcon3 = null;
        target.fish1 = null;
        target.fish2 = null;
        target.fish3 = null;
        target.fish4 = null;
        target.fish5 = null;
        target.tvLabAgain = null;
        target.tvLabCollect = null;
        target.tvMusicDesc = null;
        target.tvMusicDesc2 = null;
        target.tvMusicDesc3 = null;
        target.imgCycleOutside = null;
        target.imgCycleOutside2 = null;
        target.imgCycleOutside3 = null;
    }
}
