/*
 * Serves as a pull-to-refresh header for SmartRefreshLayout that shows one StressRefreshImageView
 * and passes the layout's drag callbacks on to it. While the user drags, onMoving forwards the
 * drag percent so the image steps through still frames. When refreshing starts, onStartAnimator
 * pushes the percent past the still range so the looping animation runs. onFinish then holds the
 * header for a fixed time before it retracts.
 */
package com.priteza.cosleep.library.view.refresh;

import android.content.Context;
import android.support.annotation.ColorInt;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.priteza.cosleep.library.R;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

public class CoSleepRefreshHeader extends LinearLayout implements RefreshHeader {

    StressRefreshImageView imageView;

    public CoSleepRefreshHeader(Context context) {
        super(context);
        initView();
    }

    public CoSleepRefreshHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public CoSleepRefreshHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        setGravity(Gravity.CENTER);
        imageView = new StressRefreshImageView(getContext());
        // Equal top and bottom padding of dimen30px gives the image room above and below inside
        // the centred layout.
        imageView.setPadding(0 ,
                getContext().getResources().getDimensionPixelSize(R.dimen.dimen30px),
                0 ,
                getContext().getResources().getDimensionPixelSize(R.dimen.dimen30px));
        this.addView(imageView);
    }

    @Override
    public int onFinish(RefreshLayout layout, boolean success) {
        return 500;//延迟500毫秒之后再弹回
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {

    }

    @Override
    public void setPrimaryColors(@ColorInt int... colors) {

    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        // Translate style has the layout shift this header along with the content as it is pulled.
        return SpinnerStyle.Translate;
    }

    @Override
    public void onInitialized(RefreshKernel kernel, int height, int maxDragHeight) {

    }

    @Override
    public void onStartAnimator(RefreshLayout layout, int height, int extendHeight) {
        // 1.2 gives progress round(43.2) = 43, above the 36 still frames, so the image switches to
        // its looping animation.
        imageView.setPercent(1.2f);
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
        Log.e("CoSleepRefreshHeader", "Dragging percent:"+percent );
        // A percent up to about 1.01 still rounds to at most 36 and shows a still frame, and such
        // a call also stops a running loop.
        imageView.setPercent(percent);
    }

    @Override
    public void onReleased(@NonNull RefreshLayout layout, int height, int maxDragHeight) {
        Log.e("CoSleepRefreshHeader","onReleased");
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {
    }

    @NonNull
    @Override
    public View getView() {
        return this;//真实的视图就是自己，不能返回null
    }

}
