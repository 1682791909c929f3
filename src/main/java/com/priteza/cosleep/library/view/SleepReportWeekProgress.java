/*
 * Draws a horizontal 24-hour timeline across the middle of the view. A thin translucent background
 * line comes first, then one rounded bar per LineData, positioned from noon so the night sits in
 * the center. Each bar is coloured by its duration, and ranges that pass midnight are measured by
 * adding 24 to the end. setData replaces the list and redraws; the width and dark-mode setters
 * restyle the paints and redraw.
 */
package com.priteza.cosleep.library.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.priteza.cosleep.library.R;

import java.util.ArrayList;
import java.util.List;

public class SleepReportWeekProgress extends View {

    private Paint bgPaint;
    private Paint paint;
    private int shotLineColor = Color.parseColor("#FF944B");
    private int longLineColor = Color.parseColor("#3F99E5");
    private int progressWidth;
    /**
     * init runs while this is still false, so the light-background colour is always the starting
     * one; setDarkMode switches it.
     */
    private boolean darkMode = false;

    /**
     * One bar on the timeline, in hour values; from may be greater than to when the range passes
     * midnight.
     */
    public static class LineData {

        private float from;
        private float to;

        public LineData(float from, float to) {
            this.from = from;
            this.to = to;
        }

        public float getFrom() {
            return from;
        }

        public void setFrom(float from) {
            this.from = from;
        }

        public float getTo() {
            return to;
        }

        public void setTo(float to) {
            this.to = to;
        }
    }

    /**
     * Public and read on every draw; setData copies items into it rather than keeping the caller's
     * list.
     */
    public List<LineData> list = new ArrayList<>();

    public SleepReportWeekProgress(Context context) {
        super(context);
        init();
    }

    public SleepReportWeekProgress(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStrokeCap(Paint.Cap.ROUND);
        // Also serves as the horizontal inset in onDraw and starts equal to the bar stroke width.
        progressWidth = getContext().getResources().getDimensionPixelSize(R.dimen.dimen5px);
        paint.setStrokeWidth(getContext().getResources().getDimensionPixelSize(R.dimen.dimen5px));
        bgPaint = new Paint();
        bgPaint.setAntiAlias(true);
        bgPaint.setStrokeCap(Paint.Cap.ROUND);
        if (darkMode) {
            bgPaint.setColor(Color.parseColor("#20FFFFFF"));
        } else {
            bgPaint.setColor(Color.parseColor("#20000000"));
        }
        bgPaint.setStrokeWidth(getContext().getResources().getDimensionPixelSize(R.dimen.dimen2px));
    }

    /**
     * Keeps the inset and the bar stroke equal.
     */
    public void setProgressWidth(int progressWidth) {
        this.progressWidth = progressWidth;
        paint.setStrokeWidth(progressWidth);
        invalidate();
    }

    public void setProgressBgWidth(int width) {
        bgPaint.setStrokeWidth(width);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The background line spans the full width with no inset, unlike the bars.
        canvas.drawLine(0, getHeight() / 2, getWidth(), getHeight() / 2, bgPaint);
        if (list.isEmpty()) {
            return;
        }
        for (LineData lineData : list) {
            float from = lineData.getFrom();
            float to = lineData.getTo();
            // Example: 23 to 7 becomes 23 to 31, an 8-hour span.
            if (from > to) {
                to += 24;
            }
            // Spans up to 1.5 hours get the short colour. For example, 23 to 0.5 is 1.5 and counts
            // as short, while 22 to 7 is 9 and counts as long.
            if ((to - from) <= 1.5) {
                paint.setColor(shotLineColor);
            } else {
                paint.setColor(longLineColor);
            }
            // 以中午12点为时间轴起点换算位置
            float from2 = lineData.getFrom() >= 12 && lineData.getFrom() < 24 ? lineData.getFrom() - 12 : lineData.getFrom() + 12;
            // Same noon-based shift as from2: 12 → 0, 0 → 12, 11 → 23, so 24 is the right end.
            // This uses the raw end, not the +24 value.
            float to2 = lineData.getTo() >= 12 && lineData.getTo() < 24 ? lineData.getTo() - 12 : lineData.getTo() + 12;
            // Bars are inset by progressWidth on each side so the round caps stay inside the view.
            // Example: with width 240 and progressWidth 5, midnight (12) lands at 230 × 12/24 + 5
            // = 120.
            canvas.drawLine(
                    (getWidth() - progressWidth * 2) * (from2 / 24) + progressWidth,
                    getHeight() / 2,
                    (getWidth() - progressWidth * 2) * (to2 / 24) + progressWidth,
                    getHeight() / 2,
                    paint
            );
        }
    }

    /**
     * Copies the given items, so later changes to the caller's list do not reach the view; a null
     * list throws from addAll.
     */
    public void setData(List<LineData> lineDataList) {
        list.clear();
        list.addAll(lineDataList);
        invalidate();
    }

    public boolean isDarkMode() {
        return darkMode;
    }

    public void setDarkMode(boolean darkMode) {
        this.darkMode = darkMode;
        // Only the background line changes colour; the bar colours stay the same.
        if (this.darkMode) {
            bgPaint.setColor(Color.parseColor("#20FFFFFF"));
        } else {
            bgPaint.setColor(Color.parseColor("#20000000"));
        }
        invalidate();

    }
}
