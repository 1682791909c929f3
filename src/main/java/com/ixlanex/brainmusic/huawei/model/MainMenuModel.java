/*
 * Stores one main-menu entry as a Realm object: an int id used as key, an int index, two titles
 * and three icon strings, each read and written through a plain getter and setter.
 */
package com.ixlanex.brainmusic.huawei.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class MainMenuModel extends RealmObject {
    /**
     * Realm treats id as the primary key, so stored entries must have distinct ids and can be
     * looked up by it.
     */
    @PrimaryKey
    private int id;
    private String title;
    private String title2;
    private String icon;
    private String icon2;
    private String icon3;
    private int index;

    /**
     * Realm needs this public no-argument constructor to create instances itself; it leaves every
     * field at its Java default.
     */
    public MainMenuModel() {

    }

    /**
     * Sets only id and index; titles and icons stay null until their setters run.
     */
    public MainMenuModel(int id,int index) {
        this.id = id;
        this.index = index;
    }

    public String getTitle2() {
        return title2;
    }

    public void setTitle2(String title2) {
        this.title2 = title2;
    }

    public String getIcon2() {
        return icon2;
    }

    public String getIcon3() {
        return icon3;
    }

    public void setIcon3(String icon3) {
        this.icon3 = icon3;
    }

    public void setIcon2(String icon2) {
        this.icon2 = icon2;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
