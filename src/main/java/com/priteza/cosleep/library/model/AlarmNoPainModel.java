package com.priteza.cosleep.library.model;

import android.content.Context;

import com.bigkoo.pickerview.model.IPickerViewData;
import com.priteza.cosleep.library.utils.Utils;

/**
 * One choice of the gentle-wake picker: time is in minutes (0 = off); the picker shows its text.
 */
public class AlarmNoPainModel implements IPickerViewData {
    private Context context;
    private int time;

    public AlarmNoPainModel(Context context, int time) {
        this.context = context;
        this.time = time;
    }

    public int getTime() {
        return time;
    }

    @Override
    public String getPickerViewText() {
        return Utils.getNoPainWakeTime(context, time);
    }
}
