package com.priteza.cosleep.library.model;

/**
 * Bus event: a text the current screen shows as a toast, briefly unless always is set.
 */
public class ToastModel {
    private String toastString;
    private boolean always;

    public ToastModel(String toastString) {
        this.toastString = toastString;
    }

    public ToastModel(String toastString, boolean always) {
        this.toastString = toastString;
        this.always = always;
    }

    public String getToastString() {
        return toastString;
    }

    public boolean isAlways() {
        return always;
    }
}
