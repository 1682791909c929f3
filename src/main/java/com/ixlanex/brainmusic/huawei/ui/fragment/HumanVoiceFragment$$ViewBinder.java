/*
 * Connects a HumanVoiceFragment to its inflated layout: bind finds each view by resource id, casts
 * it to the type of the matching fragment field, stores it there, and attaches click handlers that
 * call the fragment's onClick methods. unbind later nulls those same fields so the fragment stops
 * referencing its views. bind has to run after the layout exists and before any bound field is
 * read, and unbind undoes only the field assignments, not the listeners.
 */
package com.ixlanex.brainmusic.huawei.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.priteza.cosleep.library.view.CircularSeekBar;
import com.priteza.cosleep.library.view.MyImageView;
import com.priteza.cosleep.library.view.MyRecyclerView;
import com.priteza.cosleep.library.view.MyRelativeLayout;
import com.priteza.cosleep.library.view.RotateImageView;
import com.priteza.cosleep.library.view.refresh.StressRefreshLayout;
import com.priteza.cosleep.library.view.snow.SnowView;
import com.ixlanex.brainmusic.huawei.R;

/**
 * T is bounded by HumanVoiceFragment so its fields and click methods are accessed directly from
 * here, which means none of them can be private.
 */
public class HumanVoiceFragment$$ViewBinder<T extends HumanVoiceFragment> implements ButterKnife.ViewBinder<T> {
    /**
     * Assignments run top to bottom; the first required id that is missing or of the wrong type
     * throws, leaving earlier fields set and every later field and listener unset.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView throws if the id is absent from source, and castView throws if the view
        // is not of the field's declared type; the quoted string names the field in either error
        // message.
        target.circleSeekbar = finder.castView(finder.findRequiredView(source, R.id.circle_seekbar, "field 'circleSeekbar'"), R.id.circle_seekbar, "field 'circleSeekbar'");
        target.idRoundImg = finder.castView(finder.findRequiredView(source, R.id.id_round_img, "field 'idRoundImg'"), R.id.id_round_img, "field 'idRoundImg'");
        target.imgTraingleSecond = finder.castView(finder.findRequiredView(source, R.id.img_traingle_second, "field 'imgTraingleSecond'"), R.id.img_traingle_second, "field 'imgTraingleSecond'");
        target.imgTraingleFirst = finder.castView(finder.findRequiredView(source, R.id.img_traingle_first, "field 'imgTraingleFirst'"), R.id.img_traingle_first, "field 'imgTraingleFirst'");
        // Views that also take a click are kept in a local so the same found view is both cast
        // into the field and given its listener; the message string names both the field and the
        // handler.
        View view = finder.findRequiredView(source, R.id.img_repeat, "field 'imgRepeat' and method 'onClickLoop'");
        target.imgRepeat = finder.castView(view, R.id.img_repeat, "field 'imgRepeat'");
        // DebouncingOnClickListener runs doClick only while a flag shared by all its instances is
        // set, clears the flag, and re-enables it by posting to the view, so a second tap on any
        // bound view before that post runs is dropped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                // target is the final parameter captured by this anonymous listener, so the
                // listener keeps the fragment reachable for as long as the view holds it.
                target.onClickLoop();
            }
        });
        View view2 = finder.findRequiredView(source, R.id.img_play, "field 'imgPlay' and method 'onClickPlay'");
        target.imgPlay = finder.castView(view2, R.id.img_play, "field 'imgPlay'");
        view2.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                target.onClickPlay();
            }
        });
        View view3 = finder.findRequiredView(source, R.id.img_timer, "field 'imgTimer' and method 'onClickTimer'");
        target.imgTimer = finder.castView(view3, R.id.img_timer, "field 'imgTimer'");
        view3.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                target.onClickTimer();
            }
        });
        target.imgVolumeClose = finder.castView(finder.findRequiredView(source, R.id.img_volume_close, "field 'imgVolumeClose'"), R.id.img_volume_close, "field 'imgVolumeClose'");
        View view4 = finder.findRequiredView(source, R.id.layout_volume_close, "field 'layoutVolumeClose' and method 'onClickVolumeClose'");
        target.layoutVolumeClose = finder.castView(view4, R.id.layout_volume_close, "field 'layoutVolumeClose'");
        view4.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                target.onClickVolumeClose();
            }
        });
        target.layoutVolume = finder.castView(finder.findRequiredView(source, R.id.layout_volume, "field 'layoutVolume'"), R.id.layout_volume, "field 'layoutVolume'");
        target.layoutBoard = finder.castView(finder.findRequiredView(source, R.id.layout_board, "field 'layoutBoard'"), R.id.layout_board, "field 'layoutBoard'");
        target.imgStar = finder.castView(finder.findRequiredView(source, R.id.img_star, "field 'imgStar'"), R.id.img_star, "field 'imgStar'");
        target.snowView = finder.castView(finder.findRequiredView(source, R.id.snow_view, "field 'snowView'"), R.id.snow_view, "field 'snowView'");
        target.imgWave = finder.castView(finder.findRequiredView(source, R.id.img_wave, "field 'imgWave'"), R.id.img_wave, "field 'imgWave'");
        target.layoutWave = finder.castView(finder.findRequiredView(source, R.id.layout_wave, "field 'layoutWave'"), R.id.layout_wave, "field 'layoutWave'");
        target.rvMusicList = finder.castView(finder.findRequiredView(source, R.id.rv_music_list, "field 'rvMusicList'"), R.id.rv_music_list, "field 'rvMusicList'");
        target.refreshGrid = finder.castView(finder.findRequiredView(source, R.id.refresh_grid, "field 'refreshGrid'"), R.id.refresh_grid, "field 'refreshGrid'");
        target.layoutHumanList = finder.castView(finder.findRequiredView(source, R.id.layout_human_list, "field 'layoutHumanList'"), R.id.layout_human_list, "field 'layoutHumanList'");
        target.imgBrainShare = finder.castView(finder.findRequiredView(source, R.id.img_brain_share, "field 'imgBrainShare'"), R.id.img_brain_share, "field 'imgBrainShare'");
        target.layoutMusicBrainRoot = finder.castView(finder.findRequiredView(source, R.id.layout_music_brain_root, "field 'layoutMusicBrainRoot'"), R.id.layout_music_brain_root, "field 'layoutMusicBrainRoot'");
        target.imgEditModeDelete = finder.castView(finder.findRequiredView(source, R.id.img_edit_mode_delete, "field 'imgEditModeDelete'"), R.id.img_edit_mode_delete, "field 'imgEditModeDelete'");
        // layout_delete and layout_exit_edit, and layout_recycle below, follow the same find,
        // cast, listen pattern; a handler renamed in the fragment must also be renamed in its
        // doClick here, since it is called by name.
        View view5 = finder.findRequiredView(source, R.id.layout_delete, "field 'layoutDelete' and method 'onClickSetDelete'");
        target.layoutDelete = finder.castView(view5, R.id.layout_delete, "field 'layoutDelete'");
        view5.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                target.onClickSetDelete();
            }
        });
        View view6 = finder.findRequiredView(source, R.id.layout_exit_edit, "field 'layoutExitEdit' and method 'onClickExitEdit'");
        target.layoutExitEdit = finder.castView(view6, R.id.layout_exit_edit, "field 'layoutExitEdit'");
        view6.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                target.onClickExitEdit();
            }
        });
        target.layoutEditMode = finder.castView(finder.findRequiredView(source, R.id.layout_edit_mode, "field 'layoutEditMode'"), R.id.layout_edit_mode, "field 'layoutEditMode'");
        View view7 = finder.findRequiredView(source, R.id.layout_recycle, "field 'layoutRecycle' and method 'onClickRecycle'");
        target.layoutRecycle = finder.castView(view7, R.id.layout_recycle, "field 'layoutRecycle'");
        view7.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                target.onClickRecycle();
            }
        });
        target.tvEditModeDelete = finder.castView(finder.findRequiredView(source, R.id.tv_edit_mode_delete, "field 'tvEditModeDelete'"), R.id.tv_edit_mode_delete, "field 'tvEditModeDelete'");
        target.tvHumanDesc = finder.castView(finder.findRequiredView(source, R.id.tv_human_desc, "field 'tvHumanDesc'"), R.id.tv_human_desc, "field 'tvHumanDesc'");
        // Here and in the next lines the id differs from the field name (tv_empty_view_main to
        // emptyViewMain, tv_human_progress to tvProgress, tv_timer to nowTime), so searching the
        // layout by field name will not find these views.
        target.emptyViewMain = finder.castView(finder.findRequiredView(source, R.id.tv_empty_view_main, "field 'emptyViewMain'"), R.id.tv_empty_view_main, "field 'emptyViewMain'");
        target.tvProgress = finder.castView(finder.findRequiredView(source, R.id.tv_human_progress, "field 'tvProgress'"), R.id.tv_human_progress, "field 'tvProgress'");
        target.imgMenuLeft = finder.castView(finder.findRequiredView(source, R.id.img_menu_left, "field 'imgMenuLeft'"), R.id.img_menu_left, "field 'imgMenuLeft'");
        // nowTime is the last field assignment; the handler-only views after it still go through
        // findRequiredView, so they are required as well.
        target.nowTime = finder.castView(finder.findRequiredView(source, R.id.tv_timer, "field 'nowTime'"), R.id.tv_timer, "field 'nowTime'");
        ((View) finder.findRequiredView(source, R.id.img_traingle_point, "method 'onClickSetVolume'")).setOnClickListener(new DebouncingOnClickListener() {
            // img_traingle_point, layout_img_menu and layout_menu_share are only given click
            // handlers, with no field, so the fragment cannot reach these views and unbind has
            // nothing to clear for them.
            public void doClick(View view) {
                target.onClickSetVolume();
            }
        });
        ((View) finder.findRequiredView(source, R.id.layout_img_menu, "method 'onClickMenuLeft'")).setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                target.onClickMenuLeft();
            }
        });
        ((View) finder.findRequiredView(source, R.id.layout_menu_share, "method 'onClickMenu'")).setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                target.onClickMenu();
            }
        });
    }

    /**
     * Nulls every field assigned in bind so the fragment no longer references its views; the click
     * listeners set in bind stay on their views and each still captures target.
     */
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
        target.imgStar = null;
        target.snowView = null;
        target.imgWave = null;
        target.layoutWave = null;
        target.rvMusicList = null;
        target.refreshGrid = null;
        target.layoutHumanList = null;
        target.imgBrainShare = null;
        target.layoutMusicBrainRoot = null;
        target.imgEditModeDelete = null;
        target.layoutDelete = null;
        target.layoutExitEdit = null;
        target.layoutEditMode = null;
        target.layoutRecycle = null;
        target.tvEditModeDelete = null;
        target.tvHumanDesc = null;
        target.emptyViewMain = null;
        target.tvProgress = null;
        target.imgMenuLeft = null;
        target.nowTime = null;
    }
}
