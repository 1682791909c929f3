/*
 * Stand-in for Android-PickerView 3.2's com.bigkoo.pickerview.TimePickerView, which is not served
 * here: picks a date and time within a range with the platform's DatePicker and TimePicker, showing
 * the fields setType asks for (year, month, day, hours, minutes, seconds; seconds are not offered
 * and stay 0). Confirm reports the picked date.
 */
package com.bigkoo.pickerview;

import android.content.Context;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TimePicker;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView extends BasePickerView {

    public interface OnTimeSelectListener {

        void onTimeSelect(Date date, View v);
    }

    public static class Builder {

        private final Context context;
        private final OnTimeSelectListener listener;
        private Calendar startDate;
        private Calendar endDate;
        private boolean[] type = {true, true, true, true, true, true};

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setRangDate(Calendar startDate, Calendar endDate) {
            this.startDate = startDate;
            this.endDate = endDate;
            return this;
        }

        /** Which of year, month, day, hours, minutes, seconds are shown. */
        public Builder setType(boolean[] type) {
            this.type = type;
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }

    private final OnTimeSelectListener listener;
    private final DatePicker datePicker;
    private final TimePicker timePicker;
    private final boolean showDate;
    private final boolean showTime;

    private TimePickerView(Builder builder) {
        super(builder.context);
        listener = builder.listener;
        boolean[] type = builder.type;
        // Any of year, month or day shows the whole DatePicker, and hours or minutes the whole
        // TimePicker; Android-PickerView shows or hides each of its six wheels on its own.
        showDate = type.length > 2 && (type[0] || type[1] || type[2]);
        showTime = type.length > 4 && (type[3] || type[4]);
        datePicker = new DatePicker(context);
        datePicker.setCalendarViewShown(false);
        if (builder.startDate != null) {
            datePicker.setMinDate(builder.startDate.getTimeInMillis());
        }
        if (builder.endDate != null) {
            datePicker.setMaxDate(builder.endDate.getTimeInMillis());
        }
        timePicker = new TimePicker(context);
        timePicker.setIs24HourView(true);
        if (showDate) {
            wheels.addView(datePicker);
        }
        if (showTime) {
            wheels.addView(timePicker);
        }
    }

    public void setDate(Calendar date) {
        datePicker.updateDate(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
        timePicker.setHour(date.get(Calendar.HOUR_OF_DAY));
        timePicker.setMinute(date.get(Calendar.MINUTE));
    }

    @Override
    protected void onConfirm(View confirmButton) {
        if (listener == null) {
            return;
        }
        Calendar picked = Calendar.getInstance();
        picked.clear();
        picked.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth(),
                showTime ? timePicker.getHour() : 0, showTime ? timePicker.getMinute() : 0, 0);
        listener.onTimeSelect(picked.getTime(), confirmButton);
    }
}
