/*
 * Stand-in for SmartRefreshLayout 1.1's com.scwang.smartrefresh.layout.footer.BallPulseFooter: a
 * footer of three dots in the normal colour, which pulse in the animating colour while loading.
 */
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.SystemClock;
import android.support.annotation.ColorInt;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.view.View;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

/**
 * Draws three dots of 4 dp radius, 3 radii apart, in a view at least 60 dp tall; onStartAnimator
 * starts a pulse that redraws every frame and scales each dot between 0.6 and 1 of its radius, and
 * onFinish stops it and asks for no closing delay. setPrimaryColors and the other on- callbacks do
 * nothing.
 */
public class BallPulseFooter extends View implements RefreshFooter {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float dotRadius;
    private int normalColor = Color.parseColor("#EEEEEE");
    private int animatingColor = Color.parseColor("#888888");
    private long animationStart = -1;

    public BallPulseFooter(@NonNull Context context) {
        this(context, null);
    }

    public BallPulseFooter(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        dotRadius = 4 * context.getResources().getDisplayMetrics().density;
        setMinimumHeight((int) (dotRadius * 15));
    }

    public BallPulseFooter setNormalColor(@ColorInt int color) {
        normalColor = color;
        invalidate();
        return this;
    }

    public BallPulseFooter setAnimatingColor(@ColorInt int color) {
        animatingColor = color;
        invalidate();
        return this;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        boolean animating = animationStart >= 0;
        paint.setColor(animating ? animatingColor : normalColor);
        long elapsed = animating ? SystemClock.uptimeMillis() - animationStart : 0;
        for (int i = 0; i < 3; i++) {
            // Each dot swells and shrinks over 750 ms, a quarter period after the one before it.
            float scale = animating ? 0.6f + 0.4f * (float) Math.abs(Math.sin(Math.PI * (elapsed + i * 120) / 750)) : 1f;
            canvas.drawCircle(cx + (i - 1) * dotRadius * 3, cy, dotRadius * scale, paint);
        }
        if (animating) {
            postInvalidateOnAnimation();
        }
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        return SpinnerStyle.Translate;
    }

    @Override
    public void setPrimaryColors(@ColorInt int... colors) {
    }

    @Override
    public void onInitialized(RefreshKernel kernel, int height, int maxDragHeight) {
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
    }

    @Override
    public void onReleased(@NonNull RefreshLayout layout, int height, int maxDragHeight) {
    }

    @Override
    public void onStartAnimator(RefreshLayout layout, int height, int maxDragHeight) {
        animationStart = SystemClock.uptimeMillis();
        invalidate();
    }

    @Override
    public int onFinish(RefreshLayout layout, boolean success) {
        animationStart = -1;
        invalidate();
        return 0;
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
    }
}
