/*
 * Stand-in for Android-PickerView 3.2's com.bigkoo.pickerview.OptionsPickerView, which is not
 * served here: one wheel of options, or two where the second lists the sub-options of the first's
 * selection (the platform's NumberPicker is the wheel). Confirm reports the selected indexes.
 */
package com.bigkoo.pickerview;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {

    public interface OnOptionsSelectListener {

        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    public static class Builder {

        private final Context context;
        private final OnOptionsSelectListener listener;

        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public OptionsPickerView build() {
            return new OptionsPickerView(context, listener);
        }
    }

    private final OnOptionsSelectListener listener;
    private final NumberPicker wheel1;
    private final NumberPicker wheel2;
    private List<T> options1Items;
    private List<List<T>> options2Items;

    private OptionsPickerView(Context context, OnOptionsSelectListener listener) {
        super(context);
        this.listener = listener;
        wheel1 = new NumberPicker(context);
        wheel2 = new NumberPicker(context);
        wheel1.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        wheel2.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        wheels.addView(wheel1);
        wheels.addView(wheel2);
        wheel1.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                showOptions2(newVal);
            }
        });
    }

    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        this.options1Items = options1Items;
        this.options2Items = options2Items;
        setItems(wheel1, options1Items);
        showOptions2(0);
    }

    /** Selects the option1 at this index. */
    public void setSelectOptions(int option1) {
        if (options1Items != null && option1 >= 0 && option1 < options1Items.size()) {
            wheel1.setValue(option1);
            showOptions2(option1);
        }
    }

    @Override
    protected void onConfirm(View confirmButton) {
        if (listener != null && options1Items != null && !options1Items.isEmpty()) {
            int option2 = wheel2.getVisibility() == View.VISIBLE ? wheel2.getValue() : 0;
            // options3 is always 0 here, as there is no third wheel; Android-PickerView reports
            // the third wheel's index when setPicker was given a third list.
            listener.onOptionsSelect(wheel1.getValue(), option2, 0, confirmButton);
        }
    }

    private void showOptions2(int option1) {
        if (options2Items == null || option1 >= options2Items.size()) {
            wheel2.setVisibility(View.GONE);
            return;
        }
        setItems(wheel2, options2Items.get(option1));
        wheel2.setValue(0);
    }

    private static void setItems(NumberPicker wheel, List<?> items) {
        if (items == null || items.isEmpty()) {
            wheel.setVisibility(View.GONE);
            return;
        }
        String[] texts = new String[items.size()];
        for (int i = 0; i < texts.length; i++) {
            Object item = items.get(i);
            texts[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        }
        // The old texts must go before the range changes, or the picker checks them against it.
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(texts.length - 1);
        wheel.setDisplayedValues(texts);
        wheel.setWrapSelectorWheel(false);
        wheel.setVisibility(View.VISIBLE);
    }
}
