package com.priteza.cosleep.library.model;

/**
 * Bus event: a text the current screen shows as a toast.
 */
public class ToastModel {
    private String toastString;

    public ToastModel(String toastString) {
        this.toastString = toastString;
    }

    public String getToastString() {
        return toastString;
    }
}
