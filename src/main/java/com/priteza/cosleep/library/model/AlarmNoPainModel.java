package com.priteza.cosleep.library.model;

import android.content.Context;

import com.priteza.cosleep.library.utils.Utils;

/**
 * One choice of the gentle-wake picker: time is in minutes (0 = off); the picker shows its text.
 */
public class AlarmNoPainModel {
    private Context context;
    private int time;

    public AlarmNoPainModel(Context context, int time) {
        this.context = context;
        this.time = time;
    }

    public int getTime() {
        return time;
    }

    public String getPickerViewText() {
        return Utils.getNoPainWakeTime(context, time);
    }
}
