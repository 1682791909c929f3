/*
 * Binds the views of the alarm star music share screen to the activity. For each of ten ids it
 * finds the view in the layout source, casts it into the matching field of the activity and, for
 * eight of them, attaches a click listener that calls the activity's handler method. The five
 * share icons all call the same handler, which then switches on the clicked view's id. bind needs
 * the content view to be set first, and unbind clears the same ten fields that bind assigns.
 */
package com.ixlanex.brainmusic.huawei.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.priteza.cosleep.library.view.MyImageView;
import com.ixlanex.brainmusic.huawei.R;

public class AlarmStarMusicShareActivity$$ViewBinder<T extends AlarmStarMusicShareActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for each lookup, which is safe because the listeners capture the
        // final target, not this variable.
        View view;
        view = finder.findRequiredView(source, R.id.tv_go_share_link, "field 'tvGoShareLink' and method 'onClickLink'");
        target.tvGoShareLink = finder.castView(view, R.id.tv_go_share_link, "field 'tvGoShareLink'");
        // DebouncingOnClickListener collapses rapid repeat taps into one, so a double tap does not
        // open the link page twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickLink();
            }
        });
        view = finder.findRequiredView(source, R.id.share_wechat, "field 'shareWechat' and method 'onClickShare'");
        target.shareWechat = finder.castView(view, R.id.share_wechat, "field 'shareWechat'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Only the share icons pass the clicked view on, because onClickShare picks the
                // platform from v.getId(); the other handlers take no arguments.
                target.onClickShare(v);
            }
        });
        view = finder.findRequiredView(source, R.id.share_moment, "field 'shareMoment' and method 'onClickShare'");
        target.shareMoment = finder.castView(view, R.id.share_moment, "field 'shareMoment'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickShare(v);
            }
        });
        view = finder.findRequiredView(source, R.id.share_weibo, "field 'shareWeibo' and method 'onClickShare'");
        target.shareWeibo = finder.castView(view, R.id.share_weibo, "field 'shareWeibo'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickShare(v);
            }
        });
        view = finder.findRequiredView(source, R.id.share_qq, "field 'shareQq' and method 'onClickShare'");
        target.shareQq = finder.castView(view, R.id.share_qq, "field 'shareQq'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickShare(v);
            }
        });
        view = finder.findRequiredView(source, R.id.share_more, "field 'shareMore' and method 'onClickShare'");
        target.shareMore = finder.castView(view, R.id.share_more, "field 'shareMore'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickShare(v);
            }
        });
        // This view is only assigned and gets no listener; closing is handled by the listener on
        // tvCloseList.
        view = finder.findRequiredView(source, R.id.img_collect_list_close, "field 'imgCollectListClose'");
        target.imgCollectListClose = finder.castView(view, R.id.img_collect_list_close, "field 'imgCollectListClose'");
        view = finder.findRequiredView(source, R.id.tv_close_list, "field 'tvCloseList' and method 'onClickBack'");
        target.tvCloseList = finder.castView(view, R.id.tv_close_list, "field 'tvCloseList'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickBack();
            }
        });
        // Assigned without a listener, like imgCollectListClose.
        view = finder.findRequiredView(source, R.id.layout_bottom_close, "field 'layoutBottomClose'");
        target.layoutBottomClose = finder.castView(view, R.id.layout_bottom_close, "field 'layoutBottomClose'");
        view = finder.findRequiredView(source, R.id.img_star_intro, "field 'imgStarIntro' and method 'onClickStartIntro'");
        target.imgStarIntro = finder.castView(view, R.id.img_star_intro, "field 'imgStarIntro'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickStartIntro();
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.tvGoShareLink = null;
        target.shareWechat = null;
        target.shareMoment = null;
        target.shareWeibo = null;
        target.shareQq = null;
        target.shareMore = null;
        target.imgCollectListClose = null;
        target.tvCloseList = null;
        target.layoutBottomClose = null;
        target.imgStarIntro = null;
    }
}
