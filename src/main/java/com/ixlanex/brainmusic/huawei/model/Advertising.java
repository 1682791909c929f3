/*
 * Holds one advertising entry as a serializable bean of plain strings: id, two titles, link, image
 * and display frequency. Only the two URL getters normalize their values; every other getter
 * returns the field as stored, so it can return null.
 */
package com.ixlanex.brainmusic.huawei.model;

import android.text.TextUtils;

import java.io.Serializable;

public class Advertising implements Serializable{
    /**
     * A fixed serialVersionUID stops Java serialization from deriving one from the class shape, so
     * compatible changes such as added fields don't by themselves break reading older serialized
     * data.
     */
    private static final long serialVersionUID = -2855555966805257330L;
    private String adid;
    private String title;//副标题/活动简述
    private String content;//主标题/活动名称
    private String linkurl;
    private String frequency;//投放频率,下方有说明
    private String imageurl;

    // 0：今日不再显示(次日显示),1:每次进APP强制显示,2:每天显示一次,3:每3日显示一次,4:每周显示一次
    public static final String FREQUENCY_CLOSE = "0";
    public static final String FREQUENCY_EVERY_TIME = "1";
    public static final String FREQUENCY_EVERY_DAY = "2";
    public static final String FREQUENCY_EVERY_3_DAY = "3";
    public static final String FREQUENCY_EVERY_WEEK = "4";

    public String getAdid() {
        return adid;
    }

    public void setAdid(String adid) {
        this.adid = adid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getLinkurl() {
        // A non-empty URL is trimmed. An empty or null one comes back as "".
        if (!TextUtils.isEmpty(linkurl)) {
            return linkurl.trim();
        }
        return "";
    }

    public void setLinkurl(String linkurl) {
        this.linkurl = linkurl;
    }

    public String getImageurl() {
        // Same rule as getLinkurl: trim when non-empty, otherwise "".
        if (!TextUtils.isEmpty(imageurl)) {
            return imageurl.trim();
        }
        return "";
    }

    public void setImageurl(String imageurl) {
        this.imageurl = imageurl;
    }

    /**
     * The frequency is returned raw and may be null; compare it with the FREQUENCY_ constants
     * through equals, e.g. FREQUENCY_EVERY_DAY.equals(getFrequency()), which is false rather than
     * throwing when the value is null.
     */
    public String getFrequency() {
        return frequency;
    }

    public void setFrequency(String frequency) {
        this.frequency = frequency;
    }
}
