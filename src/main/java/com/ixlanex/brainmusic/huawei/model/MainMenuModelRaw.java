package com.ixlanex.brainmusic.huawei.model;

import android.content.Context;
import android.text.TextUtils;

/**
 * Plain copy of MainMenuModel (same JSON keys), read from assets/main_menu_list.json or copied out
 * of Realm, so the menu lists stay usable after the Realm instance closes.
 * id -1 marks a page title row of the menu manager, whose index is the page number.
 */
public class MainMenuModelRaw {
    /**
     * id : 2
     * title : str_main_menu_collect
     * title2 : str_main_menu_collected
     * icon : ic_main_menu_collect
     * icon2 : ic_main_menu_collected
     * icon3 : ic_main_menu_collected_dark
     * index : 1
     */

    private int id;
    /**
     * title and title2 name string resources, so the text follows the app language; plain text is
     * shown as is. title2 and icon2/icon3 (dark theme) show an entry's active state.
     */
    private String title;
    private String title2;
    private String icon;
    private String icon2;
    private String icon3;
    private int index;

    /**
     * fastjson builds rows through this one.
     */
    public MainMenuModelRaw() {
    }

    public MainMenuModelRaw(int id, int index) {
        this.id = id;
        this.index = index;
    }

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

    public String getTitle2() {
        return title2;
    }

    public void setTitle2(String title2) {
        this.title2 = title2;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getIcon2() {
        return icon2;
    }

    public void setIcon2(String icon2) {
        this.icon2 = icon2;
    }

    public String getIcon3() {
        return icon3;
    }

    public void setIcon3(String icon3) {
        this.icon3 = icon3;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getTitleText(Context context) {
        return getText(context, title);
    }

    public String getTitle2Text(Context context) {
        return getText(context, title2);
    }

    private static String getText(Context context, String name) {
        if (TextUtils.isEmpty(name)) return "";
        int resId = context.getResources().getIdentifier(name, "string", context.getPackageName());
        return resId == 0 ? name : context.getString(resId);
    }
}
