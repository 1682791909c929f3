/*
 * Describes one activity item: a notice value, icon, cover, link, link open type, push frequency
 * and id, all reached through plain getters and setters. The FREQUENCY constants name the
 * frequency values, but nothing in this class checks activity_frequency against them, so any int
 * is stored exactly as given.
 */
package com.ixlanex.brainmusic.huawei.model;

public class NotifyOrAd {

    public static final int FREQUENCY_CLOSE = 0; // 关闭推送
    public static final int FREQUENCY_EVERY_TIME = 1; // 每次都推送
    public static final int FREQUENCY_EVERY_DAY = 2; // 每天推送
    public static final int FREQUENCY_EVERY_3_DAY = 3; // 每3天推送
    public static final int FREQUENCY_EVERY_WEEK = 4;//每周推送

    private int activity_notice;
    private String activity_icon;
    private String activity_cover;
    private String activity_link;

    public int getActivity_link_open_type() {
        return activity_link_open_type;
    }

    public void setActivity_link_open_type(int activity_link_open_type) {
        this.activity_link_open_type = activity_link_open_type;
    }

    /**
     * This field is declared after its accessors, but declaration order has no effect on defaults,
     * so it starts at 0 like the other ints.
     */
    private int activity_link_open_type;
    /**
     * Left unset, it reads 0, which is the same number as FREQUENCY_CLOSE.
     */
    private int activity_frequency;
    private int id;

    public int getActivity_notice() {
        return activity_notice;
    }

    public void setActivity_notice(int activity_notice) {
        this.activity_notice = activity_notice;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getActivity_cover() {
        return activity_cover;
    }

    public void setActivity_cover(String activity_cover) {
        this.activity_cover = activity_cover;
    }

    public int getActivity_frequency() {
        return activity_frequency;
    }

    public void setActivity_frequency(int activity_frequency) {
        this.activity_frequency = activity_frequency;
    }

    public String getActivity_icon() {
        return activity_icon;
    }

    public void setActivity_icon(String activity_icon) {
        this.activity_icon = activity_icon;
    }

    public String getActivity_link() {
        return activity_link;
    }

    public void setActivity_link(String activity_link) {
        this.activity_link = activity_link;
    }
}
