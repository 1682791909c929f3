package com.ixlanex.brainmusic.huawei.model;

/**
 * One choice of the sex picker: 1 male, 2 female.
 */
public class SexModel {
    private int sex;

    public SexModel(int sex) {
        this.sex = sex;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    /**
     * Text the picker shows for this choice.
     */
    public String getPickerViewText() {
        return sex == 1 ? "男" : "女";
    }

    @Override
    public String toString() {
        return getPickerViewText();
    }
}
