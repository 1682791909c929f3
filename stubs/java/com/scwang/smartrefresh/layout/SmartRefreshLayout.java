/*
 * Stand-in for SmartRefreshLayout 1.1's com.scwang.smartrefresh.layout.SmartRefreshLayout, which is
 * not served here. It holds one content view with a refresh header above it (a child header, or
 * one made by the default header creator) and a footer below it. Pulling the content down past the
 * header's height, or autoRefresh(), starts a refresh: the header is told and the OnRefreshListener
 * is called; finishRefresh() tells the header and closes it after the delay the header asks for.
 * Loading more at the footer is not done here.
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshInternal;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Lays out the content shifted down by the spinner offset, with the header just above it and the
 * footer just below, and runs pull-to-refresh from touches, autoRefresh() and finishRefresh(). The
 * content follows the finger at half speed up to twice the header height: with a 60 px header, a
 * 100 px pull gives 50 px, and a 140 px pull gives 70 px and release-to-refresh. Letting go there
 * holds it at 60 px, Refreshing, and calls the listener. Offsets jump without animation, unlike
 * SmartRefreshLayout, which animates them, and the footer never loads more; the header's kernel
 * has no methods.
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {

    private static DefaultRefreshHeaderCreator headerCreator;
    private static DefaultRefreshFooterCreator footerCreator;

    private final RefreshKernel kernel = new RefreshKernel() {
    };
    private final int touchSlop;
    private RefreshHeader header;
    private RefreshFooter footer;
    private View content;
    private OnRefreshListener refreshListener;
    private boolean enableRefresh = true;
    private RefreshState state = RefreshState.None;
    private int[] primaryColors;
    private boolean headerInitialized;
    /** How far (px) the content is moved down. */
    private int spinner;
    private float touchDownY;
    private boolean dragging;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /** Makes the header of every layout that has none of its own. */
    public static void setDefaultRefreshHeaderCreator(@NonNull DefaultRefreshHeaderCreator creator) {
        headerCreator = creator;
    }

    /** Makes the footer of every layout that has none of its own. */
    public static void setDefaultRefreshFooterCreator(@NonNull DefaultRefreshFooterCreator creator) {
        footerCreator = creator;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        findParts();
    }

    /**
     * The first header and footer child and the first other child, the content.
     */
    private void findParts() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RefreshHeader && header == null) {
                header = (RefreshHeader) child;
            } else if (child instanceof RefreshFooter && footer == null) {
                footer = (RefreshFooter) child;
            } else if (content == null) {
                content = child;
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (content == null) {
            findParts();
        }
        if (header == null && headerCreator != null) {
            header = headerCreator.createRefreshHeader(getContext(), this);
            addView(header.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        if (footer == null && footerCreator != null) {
            footer = footerCreator.createRefreshFooter(getContext(), this);
            addView(footer.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        if (primaryColors != null) {
            applyPrimaryColors();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int wrapSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        int widthSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        if (content != null) {
            content.measure(widthSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
        if (header != null) {
            header.getView().measure(widthSpec, wrapSpec);
        }
        if (footer != null) {
            footer.getView().measure(widthSpec, wrapSpec);
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int height = b - t;
        if (content != null) {
            content.layout(0, spinner, width, spinner + height);
        }
        if (header != null) {
            int headerHeight = headerHeight();
            header.getView().layout(0, spinner - headerHeight, width, spinner);
            if (!headerInitialized && headerHeight > 0) {
                headerInitialized = true;
                header.onInitialized(kernel, headerHeight, maxDragHeight());
            }
        }
        if (footer != null) {
            View view = footer.getView();
            view.layout(0, spinner + height, width, spinner + height + view.getMeasuredHeight());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touchDownY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && canPull() && ev.getY() - touchDownY > touchSlop
                        && (content == null || !content.canScrollVertically(-1))) {
                    dragging = true;
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touchDownY = ev.getY();
                return canPull();
            case MotionEvent.ACTION_MOVE:
                if (!canPull()) {
                    return false;
                }
                dragging = true;
                // The content follows the finger at half its speed, up to the largest pull.
                moveSpinner(Math.max(0, Math.min(maxDragHeight(), (int) ((ev.getY() - touchDownY) / 2))), true);
                setState(spinner >= headerHeight() && headerHeight() > 0
                        ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                if (state == RefreshState.ReleaseToRefresh) {
                    setState(RefreshState.RefreshReleased);
                    if (header != null) {
                        header.onReleased(this, headerHeight(), maxDragHeight());
                    }
                    startRefresh();
                } else if (state == RefreshState.PullDownToRefresh) {
                    moveSpinner(0, false);
                    setState(RefreshState.None);
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public RefreshLayout setPrimaryColorsId(int... primaryColorId) {
        int[] colors = new int[primaryColorId.length];
        for (int i = 0; i < colors.length; i++) {
            colors[i] = ContextCompat.getColor(getContext(), primaryColorId[i]);
        }
        primaryColors = colors;
        applyPrimaryColors();
        return this;
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    @Override
    public boolean autoRefresh() {
        if (!canPull()) {
            return false;
        }
        startRefresh();
        return true;
    }

    @Override
    public RefreshLayout finishRefresh() {
        if (state != RefreshState.Refreshing) {
            return this;
        }
        setState(RefreshState.RefreshFinish);
        int delay = header != null ? header.onFinish(this, true) : 0;
        postDelayed(new Runnable() {
            @Override
            public void run() {
                if (state == RefreshState.RefreshFinish) {
                    moveSpinner(0, false);
                    setState(RefreshState.None);
                }
            }
        }, Math.max(0, delay));
        return this;
    }

    private boolean canPull() {
        return enableRefresh && (state == RefreshState.None || state == RefreshState.PullDownToRefresh
                || state == RefreshState.ReleaseToRefresh);
    }

    private void startRefresh() {
        moveSpinner(headerHeight(), false);
        setState(RefreshState.Refreshing);
        if (header != null) {
            header.onStartAnimator(this, headerHeight(), maxDragHeight());
        }
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        }
    }

    private void moveSpinner(int offset, boolean isDragging) {
        spinner = offset;
        if (header != null) {
            int headerHeight = headerHeight();
            header.onMoving(isDragging, headerHeight > 0 ? (float) offset / headerHeight : 0f, offset,
                    headerHeight, maxDragHeight());
        }
        requestLayout();
    }

    private void setState(RefreshState newState) {
        RefreshState oldState = state;
        if (oldState == newState) {
            return;
        }
        state = newState;
        if (header != null) {
            header.onStateChanged(this, oldState, newState);
        }
        if (footer != null) {
            footer.onStateChanged(this, oldState, newState);
        }
    }

    private void applyPrimaryColors() {
        for (RefreshInternal part : new RefreshInternal[]{header, footer}) {
            if (part != null) {
                part.setPrimaryColors(primaryColors);
            }
        }
    }

    private int headerHeight() {
        return header != null ? header.getView().getMeasuredHeight() : 0;
    }

    private int maxDragHeight() {
        return headerHeight() * 2;
    }
}
