package com.priteza.cosleep.library.model;

/**
 * Bus event: a tip the collection screen shows, briefly unless always is set.
 */
public class ToastModelCollect {
    private String toastString;
    private boolean always;

    public ToastModelCollect(String toastString) {
        this.toastString = toastString;
    }

    public String getToastString() {
        return toastString;
    }

    public boolean isAlways() {
        return always;
    }
}
