/*
 * Holds the data for one choice entry: image references, a period label and image, intro text, a
 * title and its _py variant, an int id and a start/end time pair. It is a plain mutable bean with
 * one getter and one setter per field and no logic between them. Every field is a String or a
 * primitive, so the whole object can go through Java serialization.
 */
package com.ixlanex.brainmusic.huawei.model;

import java.io.Serializable;

public class ChoicenessListModel implements Serializable{
    /**
     * Fixed stream version: changing it makes instances serialized under the old value fail to
     * deserialize with an InvalidClassException.
     */
    private static final long serialVersionUID = 85702292603356034L;
    private String choice_bg_img;
    private String choice_period;
    private String choice_intro;
    /**
     * Primitive id, so an entry whose id was never set reads as 0 rather than null.
     */
    private int choice_id;
    private String choice_period_img;
    private String choice_title;
    private String choice_title_py;
    /**
     * Both times are raw longs, stored and returned exactly as set. Nothing here converts their
     * units or checks that the end is not before the start.
     */
    private long choice_start_time;
    private long choice_end_time;

    public String getChoice_bg_img() {
        return choice_bg_img;
    }

    public void setChoice_bg_img(String choice_bg_img) {
        this.choice_bg_img = choice_bg_img;
    }

    public String getChoice_period() {
        return choice_period;
    }

    public void setChoice_period(String choice_period) {
        this.choice_period = choice_period;
    }

    public String getChoice_intro() {
        return choice_intro;
    }

    public void setChoice_intro(String choice_intro) {
        this.choice_intro = choice_intro;
    }

    public int getChoice_id() {
        return choice_id;
    }

    public void setChoice_id(int choice_id) {
        this.choice_id = choice_id;
    }

    public String getChoice_period_img() {
        return choice_period_img;
    }

    public void setChoice_period_img(String choice_period_img) {
        this.choice_period_img = choice_period_img;
    }

    public String getChoice_title() {
        return choice_title;
    }

    public void setChoice_title(String choice_title) {
        this.choice_title = choice_title;
    }

    public String getChoice_title_py() {
        return choice_title_py;
    }

    public void setChoice_title_py(String choice_title_py) {
        this.choice_title_py = choice_title_py;
    }

    public long getChoice_start_time() {
        return choice_start_time;
    }

    public void setChoice_start_time(long choice_start_time) {
        this.choice_start_time = choice_start_time;
    }

    public long getChoice_end_time() {
        return choice_end_time;
    }

    public void setChoice_end_time(long choice_end_time) {
        this.choice_end_time = choice_end_time;
    }
}
