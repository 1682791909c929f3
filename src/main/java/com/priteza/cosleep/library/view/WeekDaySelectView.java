/*
 * Shows a row of seven tappable day cells, labelled from the days array in order, each switching
 * between a selected and an unselected look. initWeekDay builds the cells once. Each cell's click
 * flips its own flag through the matching setDayNCheck and then reports the 1-based day number and
 * new state to the listener. The per-day setters keep each flag and its cell's text colour and
 * background in step. setWeekData, clearAllCheck and initialCheck set several days through them
 * without notifying the listener.
 */
package com.priteza.cosleep.library.view;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.priteza.cosleep.library.R;
import com.priteza.cosleep.library.view.guide.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class WeekDaySelectView extends LinearLayout {

    /**
     * Labels for cells 1 to 7, matched by index; the local list named days in initWeekDay hides
     * this field inside that method.
     */
    private String[] days = new String[]{"一", "二", "三", "四", "五", "六", "日"};

    private TextView weekday1;
    private TextView weekday2;
    private TextView weekday3;
    private TextView weekday4;
    private TextView weekday5;
    private TextView weekday6;
    private TextView weekday7;

    /**
     * Each flag mirrors the look of its cell; change it only through its setter so the two stay
     * consistent.
     */
    private boolean day1Check = false;
    private boolean day2Check = false;
    private boolean day3Check = false;
    private boolean day4Check = false;
    private boolean day5Check = false;
    private boolean day6Check = false;
    private boolean day7Check = false;

    /**
     * Null until set, and clicks then skip the callback.
     */
    private OnWeekCheckListener onWeekCheckListener;

    public WeekDaySelectView(Context context) {
        super(context);
        initTextView();
    }

    public WeekDaySelectView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initTextView();
    }

    /**
     * 初始化TextView
     */
    private void initTextView() {

        initWeekDay();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * 初始化七天
     */
    private void initWeekDay() {
        // Builds the cells at most once, since a second call finds weekday1 already set; in the
        // layout editor no cells are built.
        if (null != weekday1 || isInEditMode()) {
            return;
        }
        int width = ScreenUtils.getScreenWidth(getContext());
        // Each cell is a square of width / 14 with half a cell of margin on either side, so the
        // seven cells take about the full screen width. For example, width 1080 gives 77 px cells
        // with 38 px margins, and 7 × (77 + 76) = 1071 px.
        int cellWidth = width / 14;
        setGravity(Gravity.CENTER);
        weekday1 = new TextView(getContext());
        weekday2 = new TextView(getContext());
        weekday3 = new TextView(getContext());
        weekday4 = new TextView(getContext());
        weekday5 = new TextView(getContext());
        weekday6 = new TextView(getContext());
        weekday7 = new TextView(getContext());
        LinearLayout.LayoutParams p1 = new LinearLayout.LayoutParams(cellWidth, cellWidth);
        p1.setMargins(cellWidth / 2, 0, cellWidth / 2, 0);
        List<TextView> days = new ArrayList<>();
        days.add(weekday1);
        days.add(weekday2);
        days.add(weekday3);
        days.add(weekday4);
        days.add(weekday5);
        days.add(weekday6);
        days.add(weekday7);
        for (int i = 0; i < days.size(); i++) {
            days.get(i).setTextColor(Color.WHITE);
            // The dimension is passed as raw pixels, so no further sp scaling is applied.
            days.get(i).setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.dimen24px));
            days.get(i).setLayoutParams(p1);
            days.get(i).setText(this.days[i]);
            days.get(i).setGravity(Gravity.CENTER);
            addView(days.get(i));
        }
        // Each tap flips only its own day and then reports it. Day numbers 1 to 7 follow the order
        // the cells were added, which matches the labels.
        weekday1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                setDay1Check(!isDay1Check());
                if (onWeekCheckListener != null) {
                    onWeekCheckListener.onWeekCheck(1, day1Check);
                }
            }
        });
        weekday2.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                setDay2Check(!isDay2Check());
                if (onWeekCheckListener != null) {
                    onWeekCheckListener.onWeekCheck(2, day2Check);
                }
            }
        });
        weekday3.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                setDay3Check(!isDay3Check());
                if (onWeekCheckListener != null) {
                    onWeekCheckListener.onWeekCheck(3, day3Check);
                }
            }
        });
        weekday4.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                setDay4Check(!isDay4Check());
                if (onWeekCheckListener != null) {
                    onWeekCheckListener.onWeekCheck(4, day4Check);
                }
            }
        });
        weekday5.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                setDay5Check(!isDay5Check());
                if (onWeekCheckListener != null) {
                    onWeekCheckListener.onWeekCheck(5, day5Check);
                }
            }
        });
        weekday6.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                setDay6Check(!isDay6Check());
                if (onWeekCheckListener != null) {
                    onWeekCheckListener.onWeekCheck(6, day6Check);
                }
            }
        });
        weekday7.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                setDay7Check(!isDay7Check());
                if (onWeekCheckListener != null) {
                    onWeekCheckListener.onWeekCheck(7, day7Check);
                }
            }
        });
        // Gives every new cell the unselected text colour and background.
        clearAllCheck();
    }

    public OnWeekCheckListener getOnWeekCheckListener() {
        return onWeekCheckListener;
    }

    /**
     * Replaces any earlier listener; null stops the callbacks.
     */
    public void setOnWeekCheckListener(OnWeekCheckListener onWeekCheckListener) {
        this.onWeekCheckListener = onWeekCheckListener;
    }

    public boolean isDay1Check() {
        return day1Check;
    }

    /**
     * A selected cell gets white text and the selected image, and an unselected one gets the fixed
     * unselected text colour and image. setDay2Check to setDay7Check do the same for their own
     * cells.
     */
    public void setDay1Check(boolean day1Check) {
        this.day1Check = day1Check;
        weekday1.setTextColor(day1Check ? Color.WHITE : Color.parseColor("#4D4D4D"));
        weekday1.setBackgroundResource(day1Check ? R.mipmap.tinysleep_data_selected : R.mipmap.tinysleep_data_unselected);
    }

    public boolean isDay2Check() {
        return day2Check;
    }

    public void setDay2Check(boolean day2Check) {
        this.day2Check = day2Check;
        weekday2.setTextColor(day2Check ? Color.WHITE : Color.parseColor("#4D4D4D"));
        weekday2.setBackgroundResource(day2Check ? R.mipmap.tinysleep_data_selected : R.mipmap.tinysleep_data_unselected);
    }

    public boolean isDay3Check() {
        return day3Check;
    }

    public void setDay3Check(boolean day3Check) {
        this.day3Check = day3Check;
        weekday3.setTextColor(day3Check ? Color.WHITE : Color.parseColor("#4D4D4D"));
        weekday3.setBackgroundResource(day3Check ? R.mipmap.tinysleep_data_selected : R.mipmap.tinysleep_data_unselected);
    }

    public boolean isDay4Check() {
        return day4Check;
    }

    public void setDay4Check(boolean day4Check) {
        this.day4Check = day4Check;
        weekday4.setTextColor(day4Check ? Color.WHITE : Color.parseColor("#4D4D4D"));
        weekday4.setBackgroundResource(day4Check ? R.mipmap.tinysleep_data_selected : R.mipmap.tinysleep_data_unselected);
    }

    public boolean isDay5Check() {
        return day5Check;
    }

    public void setDay5Check(boolean day5Check) {
        this.day5Check = day5Check;
        weekday5.setTextColor(day5Check ? Color.WHITE : Color.parseColor("#4D4D4D"));
        weekday5.setBackgroundResource(day5Check ? R.mipmap.tinysleep_data_selected : R.mipmap.tinysleep_data_unselected);
    }

    public boolean isDay6Check() {
        return day6Check;
    }

    public void setDay6Check(boolean day6Check) {
        this.day6Check = day6Check;
        weekday6.setTextColor(day6Check ? Color.WHITE : Color.parseColor("#4D4D4D"));
        weekday6.setBackgroundResource(day6Check ? R.mipmap.tinysleep_data_selected : R.mipmap.tinysleep_data_unselected);
    }

    public boolean isDay7Check() {
        return day7Check;
    }

    public void setDay7Check(boolean day7Check) {
        this.day7Check = day7Check;
        weekday7.setTextColor(day7Check ? Color.WHITE : Color.parseColor("#4D4D4D"));
        weekday7.setBackgroundResource(day7Check ? R.mipmap.tinysleep_data_selected : R.mipmap.tinysleep_data_unselected);
    }

    /**
     * Applies the array only when it has exactly seven entries, with index 0 going to day 1; any
     * other length is ignored. The listener is not called.
     */
    public void setWeekData(boolean[] weekData) {
        if (weekData.length != 7) {
            return;
        }
        setDay1Check(weekData[0]);
        setDay2Check(weekData[1]);
        setDay3Check(weekData[2]);
        setDay4Check(weekData[3]);
        setDay5Check(weekData[4]);
        setDay6Check(weekData[5]);
        setDay7Check(weekData[6]);
    }

    /**
     * Unselects all seven days without calling the listener.
     */
    public void clearAllCheck() {
        setDay1Check(false);
        setDay2Check(false);
        setDay3Check(false);
        setDay4Check(false);
        setDay5Check(false);
        setDay6Check(false);
        setDay7Check(false);
    }

    /**
     * Selects days 1 to 5 and clears days 6 and 7, again without calling the listener.
     */
    public void initialCheck() {
        setDay1Check(true);
        setDay2Check(true);
        setDay3Check(true);
        setDay4Check(true);
        setDay5Check(true);
        setDay6Check(false);
        setDay7Check(false);
    }

    /**
     * week is the 1-based cell number and isCheck the state after the toggle; only taps on a cell
     * trigger it.
     */
    public interface OnWeekCheckListener {
        void onWeekCheck(int week, boolean isCheck);
    }
}
