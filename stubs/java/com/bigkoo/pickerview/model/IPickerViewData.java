/*
 * Stand-in for Android-PickerView 3.2's com.bigkoo.pickerview.model.IPickerViewData: an item that
 * names its own text in a picker.
 */
package com.bigkoo.pickerview.model;

public interface IPickerViewData {

    String getPickerViewText();
}
