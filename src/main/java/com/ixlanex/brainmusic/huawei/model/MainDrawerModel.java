/*
 * Plain in-memory item for a drawer list: an id and type, two titles, two icon values stored as
 * strings, a gap flag and a long-click flag. Nothing is persisted or checked; each setter only
 * replaces its field.
 */
package com.ixlanex.brainmusic.huawei.model;

public class MainDrawerModel {


    public boolean isLongClick() {
        return isLongClick;
    }

    public void setLongClick(boolean longClick) {
        isLongClick = longClick;
    }

    /**
     * Starts false; the accessors above read and write this field directly.
     */
    private boolean isLongClick = false;
    private int id;
    private String title;
    private String iconRes;
    private boolean needGap;
    /**
     * The second icon and title are stored on their own; nothing here ties them to the first pair
     * or to type.
     */
    private String iconRes2;
    private int type;
    private String title2;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIconRes() {
        return iconRes;
    }

    public void setIconRes(String iconRes) {
        this.iconRes = iconRes;
    }

    public boolean isNeedGap() {
        return needGap;
    }

    public void setNeedGap(boolean needGap) {
        this.needGap = needGap;
    }

    public String getIconRes2() {
        return iconRes2;
    }

    public void setIconRes2(String iconRes2) {
        this.iconRes2 = iconRes2;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle2() {
        return title2;
    }

    public void setTitle2(String title2) {
        this.title2 = title2;
    }
}
