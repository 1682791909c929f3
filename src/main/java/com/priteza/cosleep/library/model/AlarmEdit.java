package com.priteza.cosleep.library.model;

/**
 * Bus event: the alarm with this id is to be edited.
 */
public class AlarmEdit {
    private int id;
    private int type;

    public AlarmEdit(int id, int type) {
        this.id = id;
        this.type = type;
    }

    public int getId() {
        return id;
    }
}
