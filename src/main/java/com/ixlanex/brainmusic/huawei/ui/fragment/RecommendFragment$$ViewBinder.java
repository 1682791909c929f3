/*
 * Binds each annotated view field of a RecommendFragment to the view with the matching id under
 * the given root, and attaches a debounced click listener on the close-list text that calls
 * onClickCloseList. bind must run before the fragment touches these fields, and unbind clears them
 * again.
 */
package com.ixlanex.brainmusic.huawei.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.priteza.cosleep.library.view.MyImageView;
import com.priteza.cosleep.library.view.MyRecyclerView;
import com.priteza.cosleep.library.view.refresh.StressRefreshLayout;
import com.ixlanex.brainmusic.huawei.R;

public class RecommendFragment$$ViewBinder<T extends RecommendFragment> implements ButterKnife.ViewBinder<T> {

    public void bind(final ButterKnife.Finder finder, final T t, Object obj) {
        // findRequiredView looks the id up under obj, and castView casts the result to the field's
        // declared type; the quoted field name is only used in the error message when the view is
        // missing or of another type.
        t.refreshRecommend = finder.castView(finder.findRequiredView(obj, R.id.refresh_recommend, "field 'refreshRecommend'"), R.id.refresh_recommend, "field 'refreshRecommend'");
        t.rvRecommend = finder.castView(finder.findRequiredView(obj, R.id.rv_music_brain_recommend, "field 'rvRecommend'"), R.id.rv_music_brain_recommend, "field 'rvRecommend'");
        t.emptyView = finder.castView(finder.findRequiredView(obj, R.id.tv_empty_view_recommend, "field 'emptyView'"), R.id.tv_empty_view_recommend, "field 'emptyView'");
        t.rvTag = finder.castView(finder.findRequiredView(obj, R.id.rv_tag, "field 'rvTag'"), R.id.rv_tag, "field 'rvTag'");
        t.layoutBottomClose = finder.castView(finder.findRequiredView(obj, R.id.layout_bottom_close, "field 'layoutBottomClose'"), R.id.layout_bottom_close, "field 'layoutBottomClose'");
        // vBottomLine is declared as a plain View, so no cast is needed.
        t.vBottomLine = finder.findRequiredView(obj, R.id.view_bottom_line, "field 'vBottomLine'");
        t.imgWave = finder.castView(finder.findRequiredView(obj, R.id.img_wave, "field 'imgWave'"), R.id.img_wave, "field 'imgWave'");
        t.imgCollectListClose = finder.castView(finder.findRequiredView(obj, R.id.img_collect_list_close, "field 'imgCollectListClose'"), R.id.img_collect_list_close, "field 'imgCollectListClose'");
        ((View) finder.findRequiredView(obj, R.id.tv_close_list, "method 'onClickCloseList'")).setOnClickListener(new DebouncingOnClickListener() {
            // DebouncingOnClickListener forwards the click to doClick, which calls the fragment's
            // handler.
            public void doClick(View view) {
                t.onClickCloseList();
            }
        });
    }

    /**
     * Only the eight fields are nulled; the click listener stays on its view.
     */
    public void unbind(T t) {
        t.refreshRecommend = null;
        t.rvRecommend = null;
        t.emptyView = null;
        t.rvTag = null;
        t.layoutBottomClose = null;
        t.vBottomLine = null;
        t.imgWave = null;
        t.imgCollectListClose = null;
    }
}
